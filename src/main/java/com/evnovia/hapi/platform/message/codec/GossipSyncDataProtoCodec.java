/*
 * Reads and writes GossipSyncData in protobuf binary form. parse reads tags until the input runs
 * out. It reads the window as a length-limited submessage, appends each tips entry, and rejects,
 * skips or keeps unknown fields depending on the strictMode and parseUnknownFields flags. write
 * emits the window, then the tips, then the kept unknown fields. A static counter carries the
 * largest unknown-field count seen so far into later parses, where it sizes the list.
 */
package com.evnovia.hapi.platform.message.codec;

import com.evnovia.hapi.platform.message.GossipEventWindow;
import com.evnovia.hapi.platform.message.GossipSyncData;
import com.evnovia.hapi.platform.message.schema.GossipSyncDataSchema;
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

public final class GossipSyncDataProtoCodec implements Codec<GossipSyncData> {
    /**
     * Largest number of unknown fields observed in earlier parses, used as the initial list capacity for the next parse
     */
    private static int $initialSizeOfUnknownFieldsArray = 1;
    @Override
    @NonNull
    public GossipSyncData parse(@NonNull final ReadableSequentialData input, boolean strictMode, boolean parseUnknownFields, final int maxDepth) throws ParseException {
        // Nested window parsing passes maxDepth - 1, so deeply nested input stops here with a
        // ParseException.
        if (maxDepth < 0) throw new ParseException("Reached maximum allowed depth of nested messages");
        try {
            GossipEventWindow temp_window = null;
            List<Bytes> temp_tips = Collections.emptyList();
            List<UnknownField> $unknownFields = null;
            while (input.hasRemaining()) {
                final int tag;
                // Running out of bytes while reading a tag ends the loop normally instead of
                // failing.
                try { tag = input.readVarInt(false); } catch (EOFException ignored) {
                    break;
                }
                // The low three bits of the tag are the wire type and the rest is the field
                // number. For example, tag 18 >>> 3 = 2.
                final int field = tag >>> 3;
                FieldDefinition f = GossipSyncDataSchema.getField(field);
                // The switch is on the whole tag, so only the expected wire type reaches a case:
                // 10 = (1<<3)|2 and 18 = (2<<3)|2, both length-delimited.
                switch (tag) {
                    case 10: { // field 1 of type MESSAGE
                        final GossipEventWindow value;
                        final int messageLength = input.readVarInt(false);
                        // A zero-length window gives DEFAULT rather than null, so a present but
                        // empty window differs from an absent one.
                        if (messageLength == 0) {
                            value = GossipEventWindow.DEFAULT;
                        } else {
                            if (messageLength > 2097152) { throw new ParseException("window size "+messageLength+" is greater than max 2097152"); }
                            final long limitBefore = input.limit();
                            final long startPos = input.position();
                            try {
                                // The input limit is narrowed to the submessage, so the nested
                                // parser cannot read past it. The position must then land exactly
                                // on the end, and the outer limit is restored in finally even when
                                // parsing fails.
                                if ((startPos + messageLength) > limitBefore) throw new BufferUnderflowException();
                                input.limit(startPos + messageLength);
                                value = GossipEventWindow.PROTOBUF.parse(input, strictMode, maxDepth - 1);
                                if ((startPos + messageLength) != input.position()) throw new BufferOverflowException();
                            } finally {
                                input.limit(limitBefore);
                            }
                        }
                        temp_window = value;
                        break;
                    }
                    case 18: { // field 2 of type BYTES
                        final Bytes value = ProtoParserTools.readBytes(input, 2097152);
                        // Each occurrence of field 2 appends one entry. The list is capped at
                        // 2097152 entries and each entry at 2097152 bytes.
                        if (temp_tips.size() >= 2097152) throw new ParseException("tips size %d is greater than max 2097152".formatted(temp_tips.size()));
                        temp_tips = ProtoParserTools.addToList(temp_tips, value);
                        break;
                    }
                    default: { // unknown field or unexpected wire type
                        final int wireType = tag & 7;
                        // Validate wireType first, to not skip field and report other error
                        if (field == 0) {
                            throw new IOException("Bad protobuf encoding. We read a field value of " + field);
                        } else if (wireType > 5) {
                            throw new IOException("Cannot understand wire_type of " + wireType);
                        } else if (f != null) {
                            throw new IOException("Bad tag ["+tag+"], field ["+field+"] wireType ["+wireType+"]");
                        } else if (strictMode) {
                            throw new UnknownFieldException(field);
                        } else if (parseUnknownFields) {
                            // The list is sized from the largest unknown-field count seen in
                            // earlier parses.
                            if ($unknownFields == null) $unknownFields = new java.util.ArrayList<>($initialSizeOfUnknownFieldsArray);
                            $unknownFields.add(new UnknownField(field, ProtoConstants.get(wireType), ProtoParserTools.extractField(input, ProtoConstants.get(wireType), 2097152)));
                        } else {
                            ProtoParserTools.skipField(input, ProtoConstants.get(wireType), 2097152);
                        }
                    }
                }
            }
            if ($unknownFields != null) {
                // Unknown fields are sorted before storage.
                Collections.sort($unknownFields);
                $initialSizeOfUnknownFieldsArray = Math.max($initialSizeOfUnknownFieldsArray, $unknownFields.size());
            }
            return new GossipSyncData(
            temp_window,
            temp_tips, $unknownFields);
        } catch (Exception anyException) {
            // A ParseException passes through unchanged. Any other exception is wrapped, so
            // callers see only ParseException.
            if (anyException instanceof ParseException parseException) throw parseException;
            throw new ParseException(anyException);
        }
    }
    @Override
    public void write(@NonNull final GossipSyncData data, @NonNull final WritableSequentialData out) throws IOException {
        // Output order is window, tips, then unknown fields. A null window or empty tips are left
        // to ProtoWriterTools to handle.
        ProtoWriterTools.writeMessage(out, GossipSyncDataSchema.WINDOW, data.window(),com.evnovia.hapi.platform.message.GossipEventWindow.PROTOBUF);
        ProtoWriterTools.writeBytesList(out, GossipSyncDataSchema.TIPS, data.tips());
        if (!data.getUnknownFields().isEmpty()) {
            data.getUnknownFields().forEach(uf -> {
                // The tag is rebuilt from the field number and the wire type's ordinal, reversing
                // the split done in parse.
                final int tag = (uf.field() << 3) | uf.wireType().ordinal();
                out.writeVarInt(tag, false);
                uf.bytes().writeTo(out);
            });
        }
    }
    /**
     * Parses a whole message to find its encoded length. Input is left positioned after the
     * message, and the length is the change in position.
     */
    public int measure(@NonNull final ReadableSequentialData input) throws ParseException {
        final long start = input.position();
        this.parse(input);
        final long end = input.position();
        return (int)(end-start);
    }
    @Override
    public int measureRecord(GossipSyncData data) {
        // Uses the message's cached protobufSize, so no encoding is needed.
        return data.protobufSize();
    }
    @Override
    public boolean fastEquals(@NonNull final GossipSyncData item, @NonNull final ReadableSequentialData input) throws ParseException {
        // Fully parses the input and compares with equals, which can exit early when both cached
        // hashes already differ.
        return item.equals(this.parse(input));
    }
    @Override
    public GossipSyncData getDefaultInstance() {
        return GossipSyncData.DEFAULT;
    }
}
