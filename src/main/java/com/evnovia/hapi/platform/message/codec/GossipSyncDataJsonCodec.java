/*
 * Converts GossipSyncData to and from JSON. parse walks the key/value pairs of a parsed JSON
 * object, decoding the window through GossipEventWindow's JSON codec and the tips as base64
 * strings. toJSON writes only the fields that are set.
 */
package com.evnovia.hapi.platform.message.codec;

import com.evnovia.hapi.platform.message.GossipEventWindow;
import com.evnovia.hapi.platform.message.GossipSyncData;
import com.evnovia.hapi.platform.message.schema.GossipSyncDataSchema;
import com.evnovia.pbj.runtime.JsonCodec;
import com.evnovia.pbj.runtime.JsonTools;
import com.evnovia.pbj.runtime.ParseException;
import com.evnovia.pbj.runtime.UnknownFieldException;
import com.evnovia.pbj.runtime.io.buffer.Bytes;
import com.evnovia.pbj.runtime.jsonparser.JSONParser;

import edu.umd.cs.findbugs.annotations.NonNull;
import edu.umd.cs.findbugs.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GossipSyncDataJsonCodec implements JsonCodec<GossipSyncData> {
    @Override
    @NonNull
    public GossipSyncData parse(@Nullable final JSONParser.ObjContext root, final boolean strictMode, final int maxDepth) throws ParseException {
        // Each nested message is parsed with maxDepth - 1, so this guard bounds recursion depth.
        if (maxDepth < 0) throw new ParseException("Reached maximum allowed depth of nested messages");
        try {
            GossipEventWindow temp_window = null;
            List<Bytes> temp_tips = Collections.emptyList();
            // Pairs are applied in order, so a repeated key overwrites the earlier value.
            for (JSONParser.PairContext kvPair: root.pair()) {
                switch (kvPair.STRING().getText()) {
                    case "window" -> {
                        // Nested windows are always parsed with strict mode off, whatever the
                        // caller requested.
                        temp_window = GossipEventWindow.JSON.parse(kvPair.value().getChild(JSONParser.ObjContext.class, 0),false, maxDepth - 1);
                    }
                    case "tips" -> {
                        // Every array element must be a JSON string holding base64 text, and each
                        // is decoded into a Bytes value.
                        temp_tips = kvPair.value().arr().value().stream().map(v -> Bytes.fromBase64(v.STRING().getText())).toList();
                    }
                    default -> {
                        // Unrecognized keys are ignored unless strict mode is on.
                        if (strictMode) throw new UnknownFieldException(kvPair.STRING().getText());
                    }
                }
            }
            return new GossipSyncData(
            temp_window,
            temp_tips
            );
        } catch (Exception ex) {
            // Every failure, including an unknown key in strict mode, is rethrown wrapped in a
            // ParseException.
            throw new ParseException(ex);
        }
    }
    @Override
    public String toJSON(@NonNull final GossipSyncData data, final String indent, final boolean inline) {
        StringBuilder sb = new StringBuilder();
        // With inline set, the opening brace gets no indent because it continues the caller's
        // current line.
        sb.append(inline ? "{\n" : indent+"{\n");
        final String childIndent = indent + "  ";
        List<String> fieldLines = new ArrayList<>();
        // A null window and an empty tips list are both omitted, so the default instance prints as
        // an empty object.
        if (data.window() != null) fieldLines.add(JsonTools.field(childIndent,"window", com.evnovia.hapi.platform.message.GossipEventWindow.JSON, data.window()));
        if (!data.tips().isEmpty()) fieldLines.add(JsonTools.arrayField("tips", GossipSyncDataSchema.TIPS, data.tips()));
        if (!fieldLines.isEmpty()) {
            sb.append(childIndent);
            // Fields are joined with a comma, a newline and the child indent, so no trailing comma
            // appears.
            sb.append(String.join(",\n" + childIndent, fieldLines));
            sb.append("\n");
        }
        sb.append(indent + "}");
        return sb.toString();
    }
}
