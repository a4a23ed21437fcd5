/*
 * Converts an EvmHookState to and from JSON. parse sets each of the ten fields to its default and
 * overwrites it for each matching key. The nested hookId, hookContractId and adminKey objects are
 * handed to the JSON codecs of those types with one less depth, and then the record is built.
 * toJSON writes only the fields that differ from those defaults. It nests message fields through
 * the same codecs at one extra indent level and joins the lines with commas.
 */
package com.evnovia.hapi.node.state.hooks.codec;

import com.evnovia.hapi.node.base.ContractID;
import com.evnovia.hapi.node.base.HookId;
import com.evnovia.hapi.node.base.Key;
import com.evnovia.hapi.node.hooks.HookExtensionPoint;
import com.evnovia.hapi.node.state.hooks.EvmHookState;
import com.evnovia.hapi.node.state.hooks.EvmHookType;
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
 * JSON codec to parse JSON data into objects of type {@link EvmHookState}.
 */
@SuppressWarnings("DuplicatedCode")
public final class EvmHookStateJsonCodec implements JsonCodec<EvmHookState> {
    @NonNull
    @Override
    public EvmHookState parse(@Nullable JSONParser.ObjContext root, boolean strictMode, int maxDepth) throws ParseException {
        // A negative depth budget is refused before any key is read.
        if (maxDepth < 0) {
            throw new ParseException("Reached maximum allowed depth of nested messages");
        }
        try {
            HookId hookId = null;
            // The enum value with protobuf ordinal 0 is the default. For HookExtensionPoint this
            // is ACCOUNT_ALLOWANCE_HOOK.
            EvmHookType type = EvmHookType.fromProtobufOrdinal(0);
            HookExtensionPoint extensionPoint = HookExtensionPoint.fromProtobufOrdinal(0);
            ContractID hookContractId = null;
            boolean deleted = false;
            Key adminKey = null;
            Bytes firstContractStorageKey = Bytes.EMPTY;
            // The boxed Long uses null for an absent id, which keeps absent distinct from an
            // explicit 0.
            Long previousHookId = null;
            Long nextHookId = null;
            int numStorageSlots = 0;
            for (JSONParser.PairContext kvPair : root.pair()) {
                final JSONParser.ValueContext v = kvPair.value();
                switch (kvPair.STRING().getText()) {
                    // getChild takes the JSON object inside the value. Nested objects are parsed
                    // with strictMode false, so their unknown keys pass even in strict mode. With
                    // maxDepth 0 here, the nested call gets -1 and fails.
                    case "hookId" -> hookId = HookId.JSON.parse(
                            v.getChild(JSONParser.ObjContext.class, 0), false, maxDepth - 1);
                    // fromString throws IllegalArgumentException for a name it does not know, and
                    // the catch below turns that into a ParseException.
                    case "type" -> type = EvmHookType.fromString(JsonTools.parseString(v));
                    case "extensionPoint" -> extensionPoint = HookExtensionPoint.fromString(JsonTools.parseString(v));
                    case "hookContractId" -> hookContractId = ContractID.JSON.parse(
                            v.getChild(JSONParser.ObjContext.class, 0), false, maxDepth - 1);
                    case "deleted" -> deleted = JsonTools.parseBoolean(v);
                    case "adminKey" -> adminKey = Key.JSON.parse(
                            v.getChild(JSONParser.ObjContext.class, 0), false, maxDepth - 1);
                    case "firstContractStorageKey" -> firstContractStorageKey = JsonTools.parseBytes(v);
                    case "previousHookId" -> previousHookId = JsonTools.parseLong(v);
                    case "nextHookId" -> nextHookId = JsonTools.parseLong(v);
                    case "numStorageSlots" -> numStorageSlots = JsonTools.parseInteger(v);
                    default -> {
                        if (strictMode) {
                            // Unknown keys fail only in strict mode; otherwise they are dropped.
                            throw new UnknownFieldException(kvPair.STRING().getText());
                        }
                    }
                }
            }
            return new EvmHookState(hookId, type, extensionPoint, hookContractId, deleted, adminKey,
                    firstContractStorageKey, previousHookId, nextHookId, numStorageSlots);
        } catch (Exception ex) {
            // Every failure, including one from a nested codec, is wrapped again in a
            // ParseException.
            throw new ParseException(ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toJSON(@NonNull EvmHookState data, String indent, boolean inline) {
        final StringBuilder sb = new StringBuilder();
        // When inline, the brace continues text the caller has already written, such as a field
        // name, so it gets no indent.
        sb.append(inline ? "{\n" : indent + "{\n");
        final String childIndent = indent + "  ";
        // Default values are left out; the optional ids are written whenever set, 0 included.
        final List<String> fieldLines = new ArrayList<>();
        if (data.hookId() != null) {
            // The nested codec receives childIndent so that its closing brace lines up with this
            // field's line.
            fieldLines.add(JsonTools.field(childIndent, "hookId", HookId.JSON, data.hookId()));
        }
        // Ordinal 0 is the default and is omitted. HookExtensionPoint's only value has ordinal 0,
        // so the extensionPoint line is not emitted for any current value.
        if (data.type() != null && data.type().protoOrdinal() != 0) {
            fieldLines.add(JsonTools.field("type", data.type()));
        }
        if (data.extensionPoint() != null && data.extensionPoint().protoOrdinal() != 0) {
            fieldLines.add(JsonTools.field("extensionPoint", data.extensionPoint()));
        }
        if (data.hookContractId() != null) {
            fieldLines.add(JsonTools.field(childIndent, "hookContractId", ContractID.JSON, data.hookContractId()));
        }
        // Only true is written, because false is the default.
        if (data.deleted()) {
            fieldLines.add(JsonTools.field("deleted", true));
        }
        if (data.adminKey() != null) {
            fieldLines.add(JsonTools.field(childIndent, "adminKey", Key.JSON, data.adminKey()));
        }
        // An empty byte array is the default and is skipped.
        if (data.firstContractStorageKey().length() != 0) {
            fieldLines.add(JsonTools.field("firstContractStorageKey", data.firstContractStorageKey()));
        }
        if (data.previousHookId() != null) {
            // For example, previousHookId 0 is written, while numStorageSlots 0 below is left out.
            fieldLines.add(JsonTools.field("previousHookId", data.previousHookId().longValue()));
        }
        if (data.nextHookId() != null) {
            fieldLines.add(JsonTools.field("nextHookId", data.nextHookId().longValue()));
        }
        if (data.numStorageSlots() != 0) {
            fieldLines.add(JsonTools.field("numStorageSlots", data.numStorageSlots()));
        }
        // With no lines, the result is just the two braces. For example, DEFAULT with an empty
        // indent gives an opening brace, a newline and a closing brace.
        if (!fieldLines.isEmpty()) {
            sb.append(childIndent);
            sb.append(String.join(",\n" + childIndent, fieldLines));
            sb.append("\n");
        }
        sb.append(indent + "}");
        return sb.toString();
    }
}
