/*
 * Converts a HookId to and from JSON, with hookId as its only field. parse reads the pairs of an
 * already parsed JSON object into that field. toJSON leaves the field out when it is zero, and
 * parse defaults it to 0, so the zero ID survives a round trip.
 */
package com.evnovia.hapi.node.base.codec;

import com.evnovia.hapi.node.base.HookId;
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
 * JSON codec to parse JSON data into objects of type {@link HookId}.
 */
public final class HookIdJsonCodec implements JsonCodec<HookId> {
    @NonNull
    @Override
    public HookId parse(@Nullable JSONParser.ObjContext root, boolean strictMode, int maxDepth) throws ParseException {
        // The depth limit counts down as nesting grows: 0 is accepted, and -1 throws.
        if (maxDepth < 0) {
            throw new ParseException("Reached maximum allowed depth of nested messages");
        }
        try {
            long hookId = 0;
            for (JSONParser.PairContext kvPair : root.pair()) {
                switch (kvPair.STRING().getText()) {
                    // If "hookId" appears twice, the later value replaces the earlier one.
                    case "hookId" -> hookId = JsonTools.parseLong(kvPair.value());
                    default -> {
                        if (strictMode) {
                            // Unknown keys are ignored unless strictMode is set.
                            throw new UnknownFieldException(kvPair.STRING().getText());
                        }
                    }
                }
            }
            return new HookId(hookId);
        } catch (Exception ex) {
            // Any exception from the loop, UnknownFieldException included, leaves as a new
            // ParseException wrapping it.
            throw new ParseException(ex);
        }
    }

    @Override
    public String toJSON(@NonNull HookId data, String indent, boolean inline) {
        final StringBuilder sb = new StringBuilder();
        // The opening brace takes the indent only when not inline; the closing brace always takes
        // it, so HookId 0 prints as two braces on separate lines.
        sb.append(inline ? "{\n" : indent + "{\n");
        final String childIndent = indent + "  ";
        final List<String> fieldLines = new ArrayList<>();
        if (data.hookId() != 0L) {
            fieldLines.add(JsonTools.field("hookId", data.hookId()));
        }
        if (!fieldLines.isEmpty()) {
            sb.append(childIndent);
            sb.append(String.join(",\n" + childIndent, fieldLines));
            sb.append("\n");
        }
        sb.append(indent + "}");
        return sb.toString();
    }
}
