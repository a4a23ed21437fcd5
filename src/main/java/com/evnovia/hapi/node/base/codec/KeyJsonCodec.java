/*
 * Converts a Key to and from JSON, with keyBytes as its only field. parse reads the pairs of an
 * already parsed JSON object, turning the value under "keyBytes" into Bytes. toJSON writes the
 * field only when the bytes are non-empty, and parse starts from Bytes.EMPTY, so an empty key
 * round-trips to an equal Key.
 */
package com.evnovia.hapi.node.base.codec;

import com.evnovia.hapi.node.base.Key;
import com.evnovia.pbj.runtime.JsonCodec;
import com.evnovia.pbj.runtime.JsonTools;
import com.evnovia.pbj.runtime.ParseException;
import com.evnovia.pbj.runtime.UnknownFieldException;
import com.evnovia.pbj.runtime.io.buffer.Bytes;
import com.evnovia.pbj.runtime.jsonparser.JSONParser;

import edu.umd.cs.findbugs.annotations.NonNull;
import edu.umd.cs.findbugs.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON codec to parse JSON data into objects of type {@link Key}.
 */
public final class KeyJsonCodec implements JsonCodec<Key> {
    @NonNull
    @Override
    public Key parse(@Nullable JSONParser.ObjContext root, boolean strictMode, int maxDepth) throws ParseException {
        // maxDepth counts down per nesting level: 0 still parses, and only a negative value stops.
        if (maxDepth < 0) {
            throw new ParseException("Reached maximum allowed depth of nested messages");
        }
        try {
            // Starting from Bytes.EMPTY matches the Key constructor and builder defaults, so a
            // missing field gives an equal default Key.
            Bytes keyBytes = Bytes.EMPTY;
            for (JSONParser.PairContext kvPair : root.pair()) {
                switch (kvPair.STRING().getText()) {
                    // A repeated key overwrites the earlier value, so the last one wins.
                    case "keyBytes" -> keyBytes = JsonTools.parseBytes(kvPair.value());
                    default -> {
                        if (strictMode) {
                            throw new UnknownFieldException(kvPair.STRING().getText());
                        }
                    }
                }
            }
            return new Key(keyBytes);
        } catch (Exception ex) {
            // Every failure in the try, UnknownFieldException included, is wrapped in a new
            // ParseException.
            throw new ParseException(ex);
        }
    }

    @Override
    public String toJSON(@NonNull Key data, String indent, boolean inline) {
        final StringBuilder sb = new StringBuilder();
        // When inline, the opening brace has no indent, but the closing brace always has one; an
        // empty key prints as just the two braces.
        sb.append(inline ? "{\n" : indent + "{\n");
        final String childIndent = indent + "  ";
        final List<String> fieldLines = new ArrayList<>();
        // The test is on length rather than on null, because a Key never holds null bytes.
        if (data.keyBytes().length() != 0) {
            fieldLines.add(JsonTools.field("keyBytes", data.keyBytes()));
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
