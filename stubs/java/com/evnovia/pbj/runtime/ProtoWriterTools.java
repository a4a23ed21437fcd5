// Stand-in for the protobuf runtime that the record-style types import.
package com.evnovia.pbj.runtime;

import com.evnovia.pbj.runtime.io.WritableSequentialData;
import com.evnovia.pbj.runtime.io.buffer.Bytes;
import java.io.IOException;
import java.util.List;

/** Measures and writes proto3 fields, tag included; with skipDefault a default value writes nothing. */
public final class ProtoWriterTools {
    private static final int VARINT = 0;
    private static final int DELIMITED = 2;

    private ProtoWriterTools() {}

    private static int tag(FieldDefinition f, int wireType) {
        return (f.number() << 3) | wireType;
    }

    private static int sizeOfTag(FieldDefinition f, int wireType) {
        return sizeOfVarInt32(tag(f, wireType));
    }

    private static int sizeOfVarLong(long value) {
        int n = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            n++;
        }
        return n;
    }

    private static int sizeOfDelimited(FieldDefinition f, int length) {
        return sizeOfTag(f, DELIMITED) + sizeOfVarInt32(length) + length;
    }

    /** Size of an int varint; a negative value takes 10 bytes. */
    public static int sizeOfVarInt32(int value) {
        return sizeOfVarLong(value);
    }

    public static int sizeOfInteger(FieldDefinition f, int value, boolean skipDefault) {
        if (skipDefault && value == 0) return 0;
        final long v = f.type() == FieldType.UINT32 ? Integer.toUnsignedLong(value) : value;
        return sizeOfTag(f, VARINT) + sizeOfVarLong(v);
    }

    public static int sizeOfLong(FieldDefinition f, long value, boolean skipDefault) {
        if (skipDefault && value == 0) return 0;
        return sizeOfTag(f, VARINT) + sizeOfVarLong(value);
    }

    public static int sizeOfBoolean(FieldDefinition f, boolean value, boolean skipDefault) {
        if (skipDefault && !value) return 0;
        return sizeOfTag(f, VARINT) + 1;
    }

    public static int sizeOfEnum(FieldDefinition f, EnumWithProtoMetadata value) {
        if (value == null || value.protoOrdinal() == 0) return 0;
        return sizeOfTag(f, VARINT) + sizeOfVarInt32(value.protoOrdinal());
    }

    public static int sizeOfBytes(FieldDefinition f, Bytes value, boolean skipDefault) {
        if (skipDefault && value.length() == 0) return 0;
        return sizeOfDelimited(f, (int) value.length());
    }

    public static <T> int sizeOfMessage(FieldDefinition f, T message, Codec<T> codec) {
        return message == null ? 0 : sizeOfDelimited(f, codec.measureRecord(message));
    }

    /** Size of an Int64Value-style wrapper message whose field 1 holds the value. */
    public static int sizeOfOptionalLong(FieldDefinition f, Long value) {
        return value == null ? 0 : sizeOfDelimited(f, sizeOfWrapped(value));
    }

    private static int sizeOfWrapped(long value) {
        return value == 0 ? 0 : 1 + sizeOfVarLong(value);
    }

    public static int sizeOfBytesList(FieldDefinition f, List<Bytes> list) {
        int size = 0;
        for (Bytes b : list) size += sizeOfDelimited(f, (int) b.length());
        return size;
    }

    public static void writeInteger(WritableSequentialData out, FieldDefinition f, int value, boolean skipDefault) {
        if (skipDefault && value == 0) return;
        out.writeVarInt(tag(f, VARINT), false);
        if (f.type() == FieldType.UINT32) {
            out.writeVarLong(Integer.toUnsignedLong(value), false);
        } else {
            out.writeVarInt(value, false);
        }
    }

    public static void writeLong(WritableSequentialData out, FieldDefinition f, long value, boolean skipDefault) {
        if (skipDefault && value == 0) return;
        out.writeVarInt(tag(f, VARINT), false);
        out.writeVarLong(value, false);
    }

    public static void writeBoolean(WritableSequentialData out, FieldDefinition f, boolean value, boolean skipDefault) {
        if (skipDefault && !value) return;
        out.writeVarInt(tag(f, VARINT), false);
        out.writeByte((byte) (value ? 1 : 0));
    }

    public static void writeEnum(WritableSequentialData out, FieldDefinition f, EnumWithProtoMetadata value) {
        if (value == null || value.protoOrdinal() == 0) return;
        out.writeVarInt(tag(f, VARINT), false);
        out.writeVarInt(value.protoOrdinal(), false);
    }

    public static void writeBytes(WritableSequentialData out, FieldDefinition f, Bytes value, boolean skipDefault) {
        if (skipDefault && value.length() == 0) return;
        out.writeVarInt(tag(f, DELIMITED), false);
        out.writeVarInt((int) value.length(), false);
        value.writeTo(out);
    }

    public static <T> void writeMessage(WritableSequentialData out, FieldDefinition f, T message, Codec<T> codec)
            throws IOException {
        if (message == null) return;
        out.writeVarInt(tag(f, DELIMITED), false);
        out.writeVarInt(codec.measureRecord(message), false);
        codec.write(message, out);
    }

    public static void writeOptionalLong(WritableSequentialData out, FieldDefinition f, Long value) {
        if (value == null) return;
        out.writeVarInt(tag(f, DELIMITED), false);
        out.writeVarInt(sizeOfWrapped(value), false);
        if (value != 0) {
            out.writeVarInt(8, false);
            out.writeVarLong(value, false);
        }
    }

    public static void writeBytesList(WritableSequentialData out, FieldDefinition f, List<Bytes> list) {
        for (Bytes b : list) writeBytes(out, f, b, false);
    }
}
