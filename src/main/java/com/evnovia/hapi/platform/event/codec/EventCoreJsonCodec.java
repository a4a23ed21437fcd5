package com.evnovia.hapi.platform.event.codec;

import com.evnovia.hapi.node.base.Timestamp;
import com.evnovia.hapi.platform.event.EventCore;
import com.evnovia.pbj.runtime.JsonCodec;
import com.evnovia.pbj.runtime.JsonTools;
import com.evnovia.pbj.runtime.ParseException;
import com.evnovia.pbj.runtime.UnknownFieldException;
import com.evnovia.pbj.runtime.jsonparser.JSONParser;

import edu.umd.cs.findbugs.annotations.NonNull;
import edu.umd.cs.findbugs.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON codec to parse JSON data into objects of type {@link EventCore}.
 */
@SuppressWarnings("DuplicatedCode")
public final class EventCoreJsonCodec implements JsonCodec<EventCore> {
    @NonNull
    @Override
    public EventCore parse(@Nullable JSONParser.ObjContext root, boolean strictMode, int maxDepth) throws ParseException {
        // Each nested message level lowers maxDepth by one, so a negative value means nesting went
        // deeper than the caller allows. Parsing stops before any pair is read.
        if (maxDepth < 0) {
            throw new ParseException("Reached maximum allowed depth of nested messages");
        }
        try {
            long creatorNodeId = 0;
            long birthRound = 0;
            Timestamp timeCreated = null;

            // A key missing from the object keeps its default: zero for the two numbers and null
            // for timeCreated. A key repeated in the object keeps its last value.
            for (JSONParser.PairContext kvPair : root.pair()) {
                switch (kvPair.STRING().getText()) {
                    case "creatorNodeId" -> creatorNodeId = JsonTools.parseLong(kvPair.value());
                    case "birthRound" -> birthRound = JsonTools.parseLong(kvPair.value());
                    // The nested object is parsed with one less level of depth remaining.
                    case "timeCreated" -> timeCreated = Timestamp.JSON.parse(
                            kvPair.value().getChild(JSONParser.ObjContext.class, 0), false, maxDepth - 1);
                    default -> {
                        if (strictMode) {
                            throw new UnknownFieldException(kvPair.STRING().getText());
                        }
                    }
                }
            }

            return new EventCore(creatorNodeId, birthRound, timeCreated);
        } catch (Exception ex) {
            // Any failure reaches the caller as a ParseException, including an unknown key in
            // strict mode.
            throw new ParseException(ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toJSON(@NonNull EventCore data, String indent, boolean inline) {
        // Create a string builder to build the JSON string. Pass it to all recursive calls.
        final StringBuilder sb = new StringBuilder();
        // open json object
        sb.append(inline ? "{\n" : indent + "{\n");
        // We calculate this indent once here for the recursive calls
        final String childIndent = indent + "  ";
        // Create a list of string that will contain all field string lines and do not add if string value is default
        final List<String> fieldLines = new ArrayList<>();
        // assemble the json fields for this object
        if (data.creatorNodeId() != 0L) {
            // Zero numbers are left out because the parser restores zero for a missing key.
            fieldLines.add(JsonTools.field("creatorNodeId", data.creatorNodeId()));
        }
        if (data.birthRound() != 0L) {
            fieldLines.add(JsonTools.field("birthRound", data.birthRound()));
        }
        if (data.timeCreated() != null) {
            fieldLines.add(JsonTools.field(childIndent, "timeCreated", Timestamp.JSON, data.timeCreated()));
        }
        // write all field lines to the output
        if (!fieldLines.isEmpty()) {
            sb.append(childIndent);
            // Joining with a comma and newline puts each field on its own line and leaves no
            // trailing comma after the last one.
            sb.append(String.join(",\n" + childIndent, fieldLines));
            sb.append("\n");
        }
        // close json object
        sb.append(indent + "}");
        return sb.toString();
    }
}
