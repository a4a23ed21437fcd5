/*
 * Reads and writes a Timestamp in protobuf wire format, with seconds as field 1 and nanos as field
 * 2, both varints. parse reads tags until the input runs out. It matches each whole tag, which is
 * the field number shifted left three bits, ORed with the wire type. A known field number arriving
 * with another wire type therefore falls to the default branch and is rejected. write emits both
 * fields through ProtoWriterTools. measureRecord and fastEquals rely on Timestamp's own size and
 * equality.
 */
package com.evnovia.hapi.node.base.codec;

import com.evnovia.hapi.node.base.Timestamp;
import com.evnovia.hapi.node.base.schema.TimestampSchema;
import com.evnovia.pbj.runtime.Codec;
import com.evnovia.pbj.runtime.FieldDefinition;
import com.evnovia.pbj.runtime.ParseException;
import com.evnovia.pbj.runtime.ProtoConstants;
import com.evnovia.pbj.runtime.ProtoParserTools;
import com.evnovia.pbj.runtime.ProtoWriterTools;
import com.evnovia.pbj.runtime.UnknownFieldException;
import com.evnovia.pbj.runtime.io.ReadableSequentialData;
import com.evnovia.pbj.runtime.io.WritableSequentialData;
import com.evnovia.pbj.runtime.io.stream.EOFException;

import edu.umd.cs.findbugs.annotations.NonNull;

import java.io.IOException;

/**
 * Codec to parse bytes into objects of type {@link Timestamp}.
 */
@SuppressWarnings("DuplicatedCode")
public final class TimestampProtoCodec implements Codec<Timestamp> {
    /**
     * Fields are read until the input runs out. Unknown fields are refused in strict mode and
     * skipped otherwise; a Timestamp keeps none.
     */
    @Override
    @NonNull
    public Timestamp parse(
            @NonNull final ReadableSequentialData input,
            final boolean strictMode,
            final boolean parseUnknownFields,
            final int maxDepth)
            throws ParseException {
        // A negative depth budget means the nesting limit is used up, so the message is refused
        // before reading.
        if (maxDepth < 0) {
            throw new ParseException("Reached maximum allowed depth of nested messages");
        }
        try {
            long seconds = 0;
            int nanos = 0;
            while (input.hasRemaining()) {
                final int tag;
                try {
                    // Running out of bytes while reading a tag ends the message instead of
                    // failing.
                    tag = input.readVarInt(false);
                } catch (EOFException ignored) {
                    break;
                }
                // The low three bits are the wire type and the rest is the field number. For
                // example, tag 16 is field 2 with wire type 0.
                final int field = tag >>> 3;
                final FieldDefinition f = TimestampSchema.getField(field);
                // Tag 8 is 1<<3|0 and tag 16 is 2<<3|0, so only varint encodings of the two fields
                // match.
                switch (tag) {
                    case 8 -> seconds = ProtoParserTools.readInt64(input); // field 1, varint: seconds
                    case 16 -> nanos = ProtoParserTools.readInt32(input); // field 2, varint: nanos
                    default -> {
                        final int wireType = tag & 7;
                        // Protobuf never uses field number 0, so a tag below 8 means corrupt
                        // input.
                        if (field == 0) {
                            throw new IOException("Bad protobuf encoding. We read a field value of " + field);
                        }
                        // Wire types above 5 are not defined by protobuf and cannot be skipped.
                        if (wireType > 5) {
                            throw new IOException("Cannot understand wire_type of " + wireType);
                        }
                        // A field number the schema knows whose tag did not match has the wrong
                        // wire type. For example, tag 10 is field 1 with wire type 2.
                        if (f != null) {
                            throw new IOException("Bad tag [" + tag + "], field [" + field + "] wireType [" + wireType + "]");
                        }
                        if (strictMode) {
                            throw new UnknownFieldException(field);
                        }
                        // The unknown field's bytes are passed over according to its wire type,
                        // with the same 2097152-byte cap used elsewhere.
                        ProtoParserTools.skipField(input, ProtoConstants.get(wireType), 2097152L);
                    }
                }
            }
            return new Timestamp(seconds, nanos);
        } catch (Exception anyException) {
            // An existing ParseException is rethrown as is, so it is not wrapped twice.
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
    public void write(@NonNull Timestamp data, @NonNull WritableSequentialData out) throws IOException {
        ProtoWriterTools.writeLong(out, TimestampSchema.SECONDS, data.seconds(), true);
        ProtoWriterTools.writeInteger(out, TimestampSchema.NANOS, data.nanos(), true);
    }

    /** {@inheritDoc} */
    @Override
    public int measureRecord(Timestamp data) {
        return data.protobufSize();
    }

    /** {@inheritDoc} */
    @Override
    public boolean fastEquals(@NonNull Timestamp item, @NonNull ReadableSequentialData input) throws ParseException {
        // The input is decoded in full with the one-argument parse and then compared by equals, so
        // the input's position moves.
        return item.equals(parse(input));
    }

    @Override
    public Timestamp getDefaultInstance() {
        return Timestamp.DEFAULT;
    }
}
