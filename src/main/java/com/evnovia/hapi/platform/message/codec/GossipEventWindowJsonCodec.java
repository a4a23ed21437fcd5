/*
 * Reads a GossipEventWindow's two int64 birth rounds from a parsed JSON object and writes them
 * back as indented JSON text. parse keeps the last value seen for each known key and builds the
 * record after the loop, and toJSON writes only non-zero fields, so zeros come back through the
 * local defaults.
 */
package com.evnovia.hapi.platform.message.codec;

import com.evnovia.hapi.platform.message.GossipEventWindow;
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
 * JSON codec to parse JSON data into objects of type {@link GossipEventWindow}.
 */
public final class GossipEventWindowJsonCodec implements JsonCodec<GossipEventWindow> {
    @NonNull
    @Override
    public GossipEventWindow parse(@Nullable JSONParser.ObjContext root, boolean strictMode, int maxDepth) throws ParseException {
        // The window nests no messages, so the depth is only checked here and never decremented.
        if (maxDepth < 0) {
            throw new ParseException("Reached maximum allowed depth of nested messages");
        }
        try {
            long firstBirthRound = 0;
            long lastBirthRound = 0;
            for (JSONParser.PairContext kvPair : root.pair()) {
                switch (kvPair.STRING().getText()) {
                    case "firstBirthRound" -> firstBirthRound = JsonTools.parseLong(kvPair.value());
                    case "lastBirthRound" -> lastBirthRound = JsonTools.parseLong(kvPair.value());
                    // Unknown keys are silently dropped in lax mode; in strict mode the key name
                    // is reported.
                    default -> {
                        if (strictMode) {
                            throw new UnknownFieldException(kvPair.STRING().getText());
                        }
                    }
                }
            }
            return new GossipEventWindow(firstBirthRound, lastBirthRound);
        } catch (Exception ex) {
            // Every failure comes out wrapped as a ParseException, including the strict-mode
            // unknown-field error and a null root failing on its first call.
            throw new ParseException(ex);
        }
    }

    @Override
    public String toJSON(@NonNull GossipEventWindow data, String indent, boolean inline) {
        final StringBuilder sb = new StringBuilder();
        // inline only drops the indent before the opening brace; the closing brace always gets it,
        // and fields sit two spaces deeper.
        sb.append(inline ? "{\n" : indent + "{\n");
        final String childIndent = indent + "  ";
        final List<String> fieldLines = new ArrayList<>();
        if (data.firstBirthRound() != 0L) {
            fieldLines.add(JsonTools.field("firstBirthRound", data.firstBirthRound()));
        }
        if (data.lastBirthRound() != 0L) {
            fieldLines.add(JsonTools.field("lastBirthRound", data.lastBirthRound()));
        }
        // With both fields zero the result is just the braces, e.g. "{\n}" for an empty indent.
        if (!fieldLines.isEmpty()) {
            sb.append(childIndent);
            sb.append(String.join(",\n" + childIndent, fieldLines));
            sb.append("\n");
        }
        sb.append(indent + "}");
        return sb.toString();
    }
}
