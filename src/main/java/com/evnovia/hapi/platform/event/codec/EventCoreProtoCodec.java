package com.evnovia.hapi.platform.event.codec;

import com.evnovia.hapi.node.base.Timestamp;
import com.evnovia.hapi.platform.event.EventCore;
import com.evnovia.hapi.platform.event.schema.EventCoreSchema;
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
import com.evnovia.pbj.runtime.io.stream.EOFException;

import edu.umd.cs.findbugs.annotations.NonNull;

import java.io.IOException;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Codec to parse bytes into objects of type {@link EventCore}.
 */
@SuppressWarnings("DuplicatedCode")
public final class EventCoreProtoCodec implements Codec<EventCore> {
    /** initial size of the unknownFields list, grows to the largest count seen and does not shrink */
    private static int $initialSizeOfUnknownFieldsArray = 1;

    /**
     * Fields are read until the input runs out. A field that never appears keeps its default, and
     * a field that appears more than once keeps its last value.
     */
    @Override
    @NonNull
    public EventCore parse(
            @NonNull final ReadableSequentialData input,
            final boolean strictMode,
            final boolean parseUnknownFields,
            final int maxDepth)
            throws ParseException {
        // Each nested message lowers maxDepth by one, so a negative value means the nesting limit
        // was passed.
        if (maxDepth < 0) {
            throw new ParseException("Reached maximum allowed depth of nested messages");
        }
        try {
            // values that need to be set before constructing record
            long creatorNodeId = 0;
            long birthRound = 0;
            Timestamp timeCreated = null;
            List<UnknownField> $unknownFields = null;
            // loop through bytes keeping track of last field tag read, break when end of bytes
            while (input.hasRemaining()) {
                final int tag;
                try {
                    // if we reach end of buffer exception at this point we should not throw and exit loop
                    tag = input.readVarInt(false);
                } catch (EOFException ignored) {
                    break;
                }
                // The low three bits of a tag hold the wire type and the rest hold the field
                // number. For example, tag 26 is field 3 (26 >>> 3) with wire type 2 (26 & 7).
                final int field = tag >>> 3;
                final FieldDefinition f = EventCoreSchema.getField(field);
                // A case matches only when both the field number and the expected wire type match.
                // A known field that arrives with another wire type falls through to default and
                // is rejected there.
                switch (tag) {
                    case 8 -> creatorNodeId = ProtoParserTools.readInt64(input); // field 1, varint: creator_node_id
                    case 16 -> birthRound = ProtoParserTools.readInt64(input); // field 2, varint: birth_round
                    // 26 = (3 << 3) | 2, which is field 3, length-delimited.
                    case 26 -> { // field 3, length-delimited: time_created
                        final Timestamp value;
                        final int messageLength = input.readVarInt(false);
                        // A zero length encodes an empty message, so the default instance is used
                        // and the limit is never narrowed.
                        if (messageLength == 0) {
                            value = Timestamp.DEFAULT;
                        } else if (messageLength > 2097152) {
                            throw new ParseException("time_created size " + messageLength + " is greater than max "
                                    + 2097152);
                        } else {
                            // The limit is narrowed to the nested message's end so the Timestamp
                            // parser cannot read into outer fields. The finally block restores the
                            // outer limit even when parsing throws.
                            final long limitBefore = input.limit();
                            final long startPos = input.position();
                            try {
                                // A length that runs past the current limit means the input is
                                // truncated.
                                if (startPos + messageLength > limitBefore) {
                                    throw new BufferUnderflowException();
                                }
                                input.limit(startPos + messageLength);
                                value = Timestamp.PROTOBUF.parse(input, strictMode, maxDepth - 1);
                                // The nested parser must consume exactly messageLength bytes. Any
                                // bytes left over would otherwise be misread as outer fields.
                                if ((startPos + messageLength) != input.position()) {
                                    throw new BufferOverflowException();
                                }
                            } finally {
                                input.limit(limitBefore);
                            }
                        }
                        timeCreated = value;
                    }
                    default -> { // Unknown field, skip, and keep for later
                        final int wireType = tag & 7;
                        // Field number 0 is never valid in protobuf.
                        if (field == 0) {
                            throw new IOException("Bad protobuf encoding. We read a field value of " + field);
                        }
                        // Only wire types 0 through 5 are defined.
                        if (wireType > 5) {
                            throw new IOException("Cannot understand wire_type of " + wireType);
                        }
                        if (f == null) {
                            if (strictMode) {
                                // In strict mode we expect all fields to be known, so we throw an exception
                                throw new UnknownFieldException(field);
                            } else if (parseUnknownFields) {
                                // We prefer to retain and save unknown data, so we re-encode for serialization
                                if ($unknownFields == null) {
                                    // The starting capacity is the largest count kept by any
                                    // earlier parse. The field is static, so this size is shared
                                    // by every parse.
                                    $unknownFields = new ArrayList<>($initialSizeOfUnknownFieldsArray);
                                }
                                $unknownFields.add(new UnknownField(
                                        field,
                                        ProtoConstants.get(wireType),
                                        ProtoParserTools.extractField(
                                                input, ProtoConstants.get(wireType), 2097152L)));
                            } else {
                                // The user prefers to ignore this field, so we skip it
                                ProtoParserTools.skipField(input, ProtoConstants.get(wireType), 2097152L);
                            }
                        } else {
                            // By definition of this else, we know f is NOT NULL, so we expected the wireType to match
                            // the one defined by f. Instead, we found something different, so throw, something is
                            // wrong.
                            throw new IOException("Bad tag [" + tag + "], field [" + field + "] wireType [" + wireType + "]");
                        }
                    }
                }
            }
            if ($unknownFields != null) {
                // Sorting gives the kept unknown fields a fixed order that does not depend on the
                // order in which they arrived.
                Collections.sort($unknownFields);
                $initialSizeOfUnknownFieldsArray = Math.max($initialSizeOfUnknownFieldsArray, $unknownFields.size());
            }
            return new EventCore(creatorNodeId, birthRound, timeCreated, $unknownFields);
        } catch (Exception anyException) {
            // A ParseException is rethrown as it is so it is not wrapped twice. Every other
            // exception is wrapped, including IOException and buffer exceptions.
            if (anyException instanceof ParseException exception) {
                throw exception;
            }
            throw new ParseException(anyException);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void write(@NonNull EventCore data, @NonNull WritableSequentialData out) throws IOException {
        // write fields
        ProtoWriterTools.writeLong(out, EventCoreSchema.CREATOR_NODE_ID, data.creatorNodeId(), true);
        ProtoWriterTools.writeLong(out, EventCoreSchema.BIRTH_ROUND, data.birthRound(), true);
        ProtoWriterTools.writeMessage(out, EventCoreSchema.TIME_CREATED, data.timeCreated(), Timestamp.PROTOBUF);
        // write unknown fields
        if (!data.getUnknownFields().isEmpty()) {
            data.getUnknownFields().forEach(uf -> {
                // The tag is rebuilt as field << 3 | the wire type's ordinal. For example, field 5
                // with ordinal 2 gives 42.
                final int tag = (uf.field() << 3) | uf.wireType().ordinal();
                out.writeVarInt(tag, false);
                // The stored bytes follow the tag unchanged.
                uf.bytes().writeTo(out);
            });
        }
    }

    /**
     * Measures the number of bytes consumed when parsing one message from the input.
     */
    public int measure(@NonNull ReadableSequentialData input) throws ParseException {
        // The input is consumed and not rewound, so its position ends just after the message.
        final long start = input.position();
        parse(input);
        final long end = input.position();
        // The byte count is narrowed to int.
        return (int) (end - start);
    }

    /** {@inheritDoc} */
    @Override
    public int measureRecord(EventCore data) {
        return data.protobufSize();
    }

    /** {@inheritDoc} */
    @Override
    public boolean fastEquals(@NonNull EventCore item, @NonNull ReadableSequentialData input) throws ParseException {
        // The whole message is parsed and compared, which advances the input past it.
        return item.equals(parse(input));
    }

    @Override
    public EventCore getDefaultInstance() {
        return EventCore.DEFAULT;
    }
}
