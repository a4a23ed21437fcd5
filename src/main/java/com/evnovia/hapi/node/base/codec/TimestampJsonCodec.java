/*
 * Converts a Timestamp to and from JSON. parse reads the key-value pairs of an already parsed JSON
 * object into seconds and nanos, and toJSON builds indented text that leaves out any field equal
 * to zero. The class has no fields, so calls do not affect one another.
 */
package com.evnovia.hapi.node.base.codec;

import com.evnovia.hapi.node.base.Timestamp;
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
 * JSON codec to parse JSON data into objects of type {@link Timestamp}.
 */
@SuppressWarnings("DuplicatedCode")
public final class TimestampJsonCodec implements JsonCodec<Timestamp> {
    @NonNull
    @Override
    public Timestamp parse(@Nullable JSONParser.ObjContext root, boolean strictMode, int maxDepth) throws ParseException {
        // A negative depth budget is refused before any key is read.
        if (maxDepth < 0) {
            throw new ParseException("Reached maximum allowed depth of nested messages");
        }
        try {
            long seconds = 0;
            int nanos = 0;
            // Keys missing from the object keep their zero defaults, and a key that appears twice
            // keeps its last value.
            for (JSONParser.PairContext kvPair : root.pair()) {
                switch (kvPair.STRING().getText()) {
                    case "seconds" -> seconds = JsonTools.parseLong(kvPair.value());
                    case "nanos" -> nanos = JsonTools.parseInteger(kvPair.value());
                    default -> {
                        if (strictMode) {
                            throw new UnknownFieldException(kvPair.STRING().getText());
                        }
                    }
                }
            }
            return new Timestamp(seconds, nanos);
        } catch (Exception ex) {
            // Every failure is rethrown wrapped in a ParseException, including the strict-mode
            // UnknownFieldException and any error from JsonTools.
            throw new ParseException(ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toJSON(@NonNull Timestamp data, String indent, boolean inline) {
        final StringBuilder sb = new StringBuilder();
        // When inline, the brace follows text the caller has already written, so it gets no
        // indent.
        sb.append(inline ? "{\n" : indent + "{\n");
        final String childIndent = indent + "  ";
        final List<String> fieldLines = new ArrayList<>();
        // Zero values are skipped. For example, seconds 5 with nanos 0 produces only the seconds
        // line.
        if (data.seconds() != 0L) {
            fieldLines.add(JsonTools.field("seconds", data.seconds()));
        }
        if (data.nanos() != 0) {
            fieldLines.add(JsonTools.field("nanos", data.nanos()));
        }
        if (!fieldLines.isEmpty()) {
            sb.append(childIndent);
            // With both fields set, the lines are joined as childIndent, seconds, a comma and
            // newline, childIndent, nanos, and then a final newline.
            sb.append(String.join(",\n" + childIndent, fieldLines));
            sb.append("\n");
        }
        sb.append(indent + "}");
        return sb.toString();
    }
}
