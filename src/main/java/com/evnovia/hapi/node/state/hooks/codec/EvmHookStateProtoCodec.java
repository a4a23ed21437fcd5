/*
 * Reads and writes an EvmHookState in protobuf wire format. parse walks the tags in the input and
 * decodes ten known fields: three nested messages through parseMessage, two enums, a bool, bytes,
 * two optional int64 values read from length-delimited entries, and a uint32. Any other field is
 * rejected, kept or skipped depending on strictMode and parseUnknownFields. write emits the known
 * fields in field-number order and then replays the kept unknown fields. A static counter shared
 * by every call sets the starting capacity of the unknown-field list.
 */
package com.evnovia.hapi.node.state.hooks.codec;

import com.evnovia.hapi.node.base.ContractID;
import com.evnovia.hapi.node.base.HookId;
import com.evnovia.hapi.node.base.Key;
import com.evnovia.hapi.node.hooks.HookExtensionPoint;
import com.evnovia.hapi.node.state.hooks.EvmHookState;
import com.evnovia.hapi.node.state.hooks.EvmHookType;
import com.evnovia.hapi.node.state.hooks.schema.EvmHookStateSchema;
import com.evnovia.pbj.runtime.Codec;
import com.evnovia.pbj.runtime.FieldDefinition;
import com.evnovia.pbj.runtime.ParseException;
import com.evnovia.pbj.runtime.ProtoConstants;
import com.evnovia.pbj.runtime.ProtoParserTools;
import com.evnovia.pbj.runtime.ProtoWriterTools;
import com.evnovia.pbj.runtime.UnknownField;
import com.evnovia.pbj.runtime.UnknownFieldException;
import com.evnovia.pbj.runtime.io.ReadableSequentialData;
import com.evnovia.pbj.runtime.io.WritableSequentialData;
import com.evnovia.pbj.runtime.io.buffer.Bytes;
import com.evnovia.pbj.runtime.io.stream.EOFException;

import edu.umd.cs.findbugs.annotations.NonNull;

import java.io.IOException;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Codec to parse bytes into objects of type {@link EvmHookState}.
 */
@SuppressWarnings("DuplicatedCode")
public final class EvmHookStateProtoCodec implements Codec<EvmHookState> {
    /** initial size of the unknownFields list, grows to the largest count seen and does not shrink */
    private static int $initialSizeOfUnknownFieldsArray = 1;

    @Override
    @NonNull
    public EvmHookState parse(
            @NonNull final ReadableSequentialData input,
            final boolean strictMode,
            final boolean parseUnknownFields,
            final int maxDepth)
            throws ParseException {
        // A negative depth budget means the nesting limit is used up, so the message is refused.
        if (maxDepth < 0) {
            throw new ParseException("Reached maximum allowed depth of nested messages");
        }
        try {
            HookId hookId = null;
            // Fields absent from the input keep these defaults, and ordinal 0 gives each enum its
            // default value.
            EvmHookType type = EvmHookType.fromProtobufOrdinal(0);
            HookExtensionPoint extensionPoint = HookExtensionPoint.fromProtobufOrdinal(0);
            ContractID hookContractId = null;
            boolean deleted = false;
            Key adminKey = null;
            Bytes firstContractStorageKey = Bytes.EMPTY;
            Long previousHookId = null;
            Long nextHookId = null;
            int numStorageSlots = 0;
            // The list stays null unless an unknown field is kept, so messages without unknown
            // fields allocate no list.
            List<UnknownField> $unknownFields = null;
            while (input.hasRemaining()) {
                final int tag;
                try {
                    // Running out of bytes while reading a tag ends the message.
                    tag = input.readVarInt(false);
                } catch (EOFException ignored) {
                    break;
                }
                final int field = tag >>> 3;
                final FieldDefinition f = EvmHookStateSchema.getField(field);
                // Each tag is the field number shifted left three bits, ORed with the wire type.
                // 10 is field 1 length-delimited, 16 is field 2 varint, 40 is field 5 varint, 58
                // is field 7 length-delimited and 80 is field 10 varint.
                switch (tag) {
                    // Nested messages receive this call's strictMode and one less depth. A
                    // repeated field replaces the earlier value instead of merging with it.
                    case 10 -> hookId = parseMessage(input, HookId.PROTOBUF, "hook_id", strictMode, maxDepth - 1);
                    // An ordinal with no matching value throws IllegalArgumentException, which the
                    // catch wraps in a ParseException.
                    case 16 -> type = EvmHookType.fromProtobufOrdinal(ProtoParserTools.readEnum(input));
                    case 24 -> extensionPoint = HookExtensionPoint.fromProtobufOrdinal(ProtoParserTools.readEnum(input));
                    case 34 -> hookContractId = parseMessage(input, ContractID.PROTOBUF, "hook_contract_id", strictMode, maxDepth - 1);
                    case 40 -> deleted = ProtoParserTools.readBool(input);
                    case 50 -> adminKey = parseMessage(input, Key.PROTOBUF, "admin_key", strictMode, maxDepth - 1);
                    // The byte field is capped at 2097152 bytes.
                    case 58 -> firstContractStorageKey = ProtoParserTools.readBytes(input, 2097152L);
                    // Field 8 arrives length-delimited (tag 66). If it is absent, the value stays
                    // null rather than 0.
                    case 66 -> previousHookId = ProtoParserTools.readOptionalInt64(input);
                    case 74 -> nextHookId = ProtoParserTools.readOptionalInt64(input);
                    // The unsigned 32-bit value is stored in a Java int.
                    case 80 -> numStorageSlots = ProtoParserTools.readUint32(input);
                    default -> { // Unknown field, skip, and keep for later
                        final int wireType = tag & 7;
                        // Protobuf never uses field number 0, so this means corrupt input.
                        if (field == 0) {
                            throw new IOException("Bad protobuf encoding. We read a field value of " + field);
                        }
                        if (wireType > 5) {
                            throw new IOException("Cannot understand wire_type of " + wireType);
                        }
                        // A known field number whose tag matched no case carries the wrong wire
                        // type.
                        if (f != null) {
                            throw new IOException("Bad tag [" + tag + "], field [" + field + "] wireType [" + wireType + "]");
                        }
                        if (strictMode) {
                            throw new UnknownFieldException(field);
                        } else if (parseUnknownFields) {
                            if ($unknownFields == null) {
                                $unknownFields = new ArrayList<>($initialSizeOfUnknownFieldsArray);
                            }
                            // The raw bytes of the field are kept together with its number and
                            // wire type, so write can emit them again.
                            $unknownFields.add(new UnknownField(
                                    field,
                                    ProtoConstants.get(wireType),
                                    ProtoParserTools.extractField(input, ProtoConstants.get(wireType), 2097152L)));
                        } else {
                            // Without strict mode or parseUnknownFields, the field is passed over
                            // and lost.
                            ProtoParserTools.skipField(input, ProtoConstants.get(wireType), 2097152L);
                        }
                    }
                }
            }
            if ($unknownFields != null) {
                // Sorting puts the kept fields in UnknownField's natural order, whatever order
                // they arrived in.
                Collections.sort($unknownFields);
                // The hint only grows. For example, after one message with 3 unknown fields, later
                // lists start with capacity 3.
                $initialSizeOfUnknownFieldsArray = Math.max($initialSizeOfUnknownFieldsArray, $unknownFields.size());
            }
            return new EvmHookState(hookId, type, extensionPoint, hookContractId, deleted, adminKey,
                    firstContractStorageKey, previousHookId, nextHookId, numStorageSlots, $unknownFields);
        } catch (Exception anyException) {
            // An existing ParseException, including one from a nested parse, is rethrown
            // unchanged.
            if (anyException instanceof ParseException exception) {
                throw exception;
            }
            throw new ParseException(anyException);
        }
    }

    /**
     * Parses one length-delimited nested message, its limit narrowed to its own length.
     */
    private static <T> T parseMessage(
            final ReadableSequentialData input, final Codec<T> codec, final String name,
            final boolean strictMode, final int maxDepth) throws ParseException {
        // The varint length prefix comes first. A zero length returns the codec's default instance
        // without calling the codec.
        final int messageLength = input.readVarInt(false);
        if (messageLength == 0) {
            return codec.getDefaultInstance();
        } else if (messageLength > 2097152) {
            throw new ParseException(name + " size " + messageLength + " is greater than max " + 2097152);
        }
        final long limitBefore = input.limit();
        final long startPos = input.position();
        try {
            // A declared length that runs past the current limit fails here, before the limit is
            // changed.
            if (startPos + messageLength > limitBefore) {
                throw new BufferUnderflowException();
            }
            // Narrowing the limit makes the nested parser's hasRemaining loop stop at the end of
            // this message. For example, at position 20 with length 6, the limit becomes 26.
            input.limit(startPos + messageLength);
            final T value = codec.parse(input, strictMode, maxDepth);
            // The nested parse must consume exactly messageLength bytes; otherwise the mismatch is
            // reported as an exception that the caller wraps.
            if ((startPos + messageLength) != input.position()) {
                throw new BufferOverflowException();
            }
            return value;
        } finally {
            // The outer limit is restored on both success and failure, so the enclosing parse
            // resumes reading correctly.
            input.limit(limitBefore);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void write(@NonNull EvmHookState data, @NonNull WritableSequentialData out) throws IOException {
        ProtoWriterTools.writeMessage(out, EvmHookStateSchema.HOOK_ID, data.hookId(), HookId.PROTOBUF);
        ProtoWriterTools.writeEnum(out, EvmHookStateSchema.TYPE, data.type());
        ProtoWriterTools.writeEnum(out, EvmHookStateSchema.EXTENSION_POINT, data.extensionPoint());
        ProtoWriterTools.writeMessage(out, EvmHookStateSchema.HOOK_CONTRACT_ID, data.hookContractId(), ContractID.PROTOBUF);
        ProtoWriterTools.writeBoolean(out, EvmHookStateSchema.DELETED, data.deleted(), true);
        ProtoWriterTools.writeMessage(out, EvmHookStateSchema.ADMIN_KEY, data.adminKey(), Key.PROTOBUF);
        ProtoWriterTools.writeBytes(out, EvmHookStateSchema.FIRST_CONTRACT_STORAGE_KEY, data.firstContractStorageKey(), true);
        ProtoWriterTools.writeOptionalLong(out, EvmHookStateSchema.PREVIOUS_HOOK_ID, data.previousHookId());
        ProtoWriterTools.writeOptionalLong(out, EvmHookStateSchema.NEXT_HOOK_ID, data.nextHookId());
        ProtoWriterTools.writeInteger(out, EvmHookStateSchema.NUM_STORAGE_SLOTS, data.numStorageSlots(), true);
        // Kept unknown fields follow the known ones. Each tag is rebuilt as field<<3 ORed with the
        // wire type's ordinal, the reverse of ProtoConstants.get(wireType) in parse, and is
        // followed by the stored bytes.
        for (UnknownField uf : data.getUnknownFields()) {
            out.writeVarInt((uf.field() << 3) | uf.wireType().ordinal(), false);
            uf.bytes().writeTo(out);
        }
    }

    /**
     * Measures the number of bytes consumed when parsing one message from the input.
     */
    public int measure(@NonNull ReadableSequentialData input) throws ParseException {
        // One whole message is parsed and discarded. The result is how far the position moved,
        // cast to int.
        final long start = input.position();
        parse(input);
        return (int) (input.position() - start);
    }

    /** {@inheritDoc} */
    @Override
    public int measureRecord(EvmHookState data) {
        return data.protobufSize();
    }

    /** {@inheritDoc} */
    @Override
    public boolean fastEquals(@NonNull EvmHookState item, @NonNull ReadableSequentialData input) throws ParseException {
        // The input is decoded in full and then compared by equals, so the input's position
        // advances.
        return item.equals(parse(input));
    }

    @Override
    public EvmHookState getDefaultInstance() {
        return EvmHookState.DEFAULT;
    }
}
