/*
 * Reads and writes a ContractID in protobuf wire format, with contractNum as field 1. parse loops
 * over tags until the input runs out, keeping field 1 and rejecting or skipping anything else.
 * write emits the field through ProtoWriterTools. measureRecord returns the object's cached
 * protobufSize, which is built from the same schema field and flag, so the two must change
 * together. fastEquals decides by parsing the input in full.
 */
package com.evnovia.hapi.node.base.codec;

import com.evnovia.hapi.node.base.ContractID;
import com.evnovia.hapi.node.base.schema.ContractIDSchema;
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
 * Codec to parse bytes into objects of type {@link ContractID}. Unknown fields are not kept.
 */
public final class ContractIDProtoCodec implements Codec<ContractID> {
    @Override
    @NonNull
    public ContractID parse(
            @NonNull final ReadableSequentialData input,
            final boolean strictMode,
            final boolean parseUnknownFields,
            final int maxDepth)
            throws ParseException {
        // maxDepth counts down per nesting level: 0 still parses, and only a negative value is
        // refused.
        if (maxDepth < 0) {
            throw new ParseException("Reached maximum allowed depth of nested messages");
        }
        try {
            long contractNum = 0;
            while (input.hasRemaining()) {
                final int tag;
                try {
                    // If the input reports data left but no whole tag can be read, the loop ends
                    // and the value read so far is returned.
                    tag = input.readVarInt(false);
                } catch (EOFException ignored) {
                    break;
                }
                final int field = tag >>> 3;
                final FieldDefinition f = ContractIDSchema.getField(field);
                switch (tag) {
                    // Tag 8 is (1 << 3) | 0, field 1 with wire type 0; a repeated field 1
                    // overwrites, so the last value wins.
                    case 8 -> contractNum = ProtoParserTools.readInt64(input); // field 1, varint
                    default -> {
                        final int wireType = tag & 7;
                        // Field number 0 and wire types above 5 are both invalid in protobuf.
                        if (field == 0) {
                            throw new IOException("Bad protobuf encoding. We read a field value of " + field);
                        }
                        if (wireType > 5) {
                            throw new IOException("Cannot understand wire_type of " + wireType);
                        }
                        // A known field number arriving here has the wrong wire type: tag 9 is
                        // field 1 with wire type 1, which the schema knows, so it fails instead of
                        // being skipped.
                        if (f != null) {
                            throw new IOException("Bad tag [" + tag + "], field [" + field + "] wireType [" + wireType + "]");
                        }
                        if (strictMode) {
                            throw new UnknownFieldException(field);
                        }
                        // Outside strict mode the value of an unknown field is skipped according
                        // to its wire type, so later fields still parse.
                        ProtoParserTools.skipField(input, ProtoConstants.get(wireType), 2097152L);
                    }
                }
            }
            return new ContractID(contractNum);
        } catch (Exception anyException) {
            // A ParseException passes through unchanged; IOException and other errors are wrapped.
            if (anyException instanceof ParseException exception) {
                throw exception;
            }
            throw new ParseException(anyException);
        }
    }

    @Override
    public void write(@NonNull ContractID data, @NonNull WritableSequentialData out) throws IOException {
        ProtoWriterTools.writeLong(out, ContractIDSchema.CONTRACT_NUM, data.contractNum(), true);
    }

    @Override
    public int measureRecord(ContractID data) {
        return data.protobufSize();
    }

    @Override
    public boolean fastEquals(@NonNull ContractID item, @NonNull ReadableSequentialData input) throws ParseException {
        // A freshly parsed object has no cached hash, so equals goes straight to comparing
        // contractNum.
        return item.equals(parse(input));
    }

    @Override
    public ContractID getDefaultInstance() {
        return ContractID.DEFAULT;
    }
}
