/*
 * Reads and writes a HookId in protobuf wire format, its single field being hookId as field 1.
 * parse reads tags until the input is exhausted, stores field 1 and rejects malformed tags, or
 * skips unknown ones outside strict mode. write sends the field through ProtoWriterTools, and
 * measureRecord reports the object's cached protobufSize, which uses the same schema field and
 * flag, so both must stay in step. fastEquals parses the whole input and then compares.
 */
package com.evnovia.hapi.node.base.codec;

import com.evnovia.hapi.node.base.HookId;
import com.evnovia.hapi.node.base.schema.HookIdSchema;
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
 * Codec to parse bytes into objects of type {@link HookId}. Unknown fields are not kept.
 */
public final class HookIdProtoCodec implements Codec<HookId> {
    @Override
    @NonNull
    public HookId parse(
            @NonNull final ReadableSequentialData input,
            final boolean strictMode,
            final boolean parseUnknownFields,
            final int maxDepth)
            throws ParseException {
        // A maxDepth of 0 is still parsed; only a negative value is refused.
        if (maxDepth < 0) {
            throw new ParseException("Reached maximum allowed depth of nested messages");
        }
        try {
            long hookId = 0;
            while (input.hasRemaining()) {
                final int tag;
                try {
                    // Running out of bytes while reading a tag ends the loop and keeps what was
                    // already read.
                    tag = input.readVarInt(false);
                } catch (EOFException ignored) {
                    break;
                }
                final int field = tag >>> 3;
                final FieldDefinition f = HookIdSchema.getField(field);
                switch (tag) {
                    // Tag 8 is (1 << 3) | 0, field 1 as a varint; when the field appears more than
                    // once, the last value is kept.
                    case 8 -> hookId = ProtoParserTools.readInt64(input); // field 1, varint
                    default -> {
                        final int wireType = tag & 7;
                        // Protobuf defines neither field number 0 nor wire types 6 and 7, so both
                        // fail here.
                        if (field == 0) {
                            throw new IOException("Bad protobuf encoding. We read a field value of " + field);
                        }
                        if (wireType > 5) {
                            throw new IOException("Cannot understand wire_type of " + wireType);
                        }
                        // Reaching this with a known field means its wire type did not match: tag
                        // 10 is field 1 length-delimited, which the schema knows, so it is an
                        // error rather than a skip.
                        if (f != null) {
                            throw new IOException("Bad tag [" + tag + "], field [" + field + "] wireType [" + wireType + "]");
                        }
                        if (strictMode) {
                            throw new UnknownFieldException(field);
                        }
                        // Skipping by wire type moves past the unknown value so that parsing
                        // resumes at the next tag.
                        ProtoParserTools.skipField(input, ProtoConstants.get(wireType), 2097152L);
                    }
                }
            }
            return new HookId(hookId);
        } catch (Exception anyException) {
            // ParseException is rethrown as it is, and any other exception is wrapped in one.
            if (anyException instanceof ParseException exception) {
                throw exception;
            }
            throw new ParseException(anyException);
        }
    }

    @Override
    public void write(@NonNull HookId data, @NonNull WritableSequentialData out) throws IOException {
        ProtoWriterTools.writeLong(out, HookIdSchema.HOOK_ID, data.hookId(), true);
    }

    @Override
    public int measureRecord(HookId data) {
        return data.protobufSize();
    }

    @Override
    public boolean fastEquals(@NonNull HookId item, @NonNull ReadableSequentialData input) throws ParseException {
        // The parsed copy has no cached hash, so equals skips the hash check and compares hookId.
        return item.equals(parse(input));
    }

    @Override
    public HookId getDefaultInstance() {
        return HookId.DEFAULT;
    }
}
