// Stand-in for the protobuf runtime that the record-style types import.
package com.evnovia.pbj.runtime;

import com.evnovia.pbj.runtime.io.ReadableSequentialData;
import com.evnovia.pbj.runtime.io.buffer.Bytes;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Reads proto3 field values; the field's tag has already been read. */
public final class ProtoParserTools {
    private ProtoParserTools() {}

    public static int readInt32(ReadableSequentialData in) {
        return in.readVarInt(false);
    }

    public static int readUint32(ReadableSequentialData in) {
        return in.readVarInt(false);
    }

    public static long readInt64(ReadableSequentialData in) {
        return in.readVarLong(false);
    }

    public static boolean readBool(ReadableSequentialData in) {
        return in.readVarLong(false) != 0;
    }

    public static int readEnum(ReadableSequentialData in) {
        return in.readVarInt(false);
    }

    /** Reads a length varint and that many bytes. */
    public static Bytes readBytes(ReadableSequentialData in, long maxSize) throws ParseException {
        final int length = in.readVarInt(false);
        if (length < 0 || length > maxSize) {
            throw new ParseException("Length " + length + " is out of range (max " + maxSize + ")");
        }
        return Bytes.wrap(read(in, length));
    }

    /** Reads an Int64Value-style wrapper message and returns its field 1 (0 when absent). */
    public static Long readOptionalInt64(ReadableSequentialData in) throws ParseException {
        final int length = in.readVarInt(false);
        if (length < 0 || length > in.remaining()) {
            throw new ParseException("Wrapper length " + length + " runs past the data");
        }
        final long limitBefore = in.limit();
        in.limit(in.position() + length);
        try {
            long value = 0;
            while (in.hasRemaining()) {
                final int tag = in.readVarInt(false);
                if (tag == 8) {
                    value = in.readVarLong(false);
                } else if (tag >>> 3 == 0) {
                    throw new ParseException("Field number 0 in wrapper");
                } else {
                    skipField(in, ProtoConstants.get(tag & 7), length);
                }
            }
            return value;
        } catch (IOException | RuntimeException e) {
            throw new ParseException(e);
        } finally {
            in.limit(limitBefore);
        }
    }

    /** Returns a mutable list with the value appended. */
    public static <T> List<T> addToList(List<T> list, T value) {
        final List<T> result = list instanceof ArrayList<T> ? list : new ArrayList<>(list);
        result.add(value);
        return result;
    }

    /** Returns the raw bytes of a field after its tag (for DELIMITED: length varint and payload). */
    public static Bytes extractField(ReadableSequentialData in, ProtoConstants wireType, long maxSize)
            throws IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        switch (wireType) {
            case WIRE_TYPE_VARINT_OR_ZIGZAG -> copyVarint(in, out);
            case WIRE_TYPE_FIXED_64_BIT -> out.write(read(in, 8));
            case WIRE_TYPE_FIXED_32_BIT -> out.write(read(in, 4));
            case WIRE_TYPE_DELIMITED -> out.write(read(in, checkLength(copyVarint(in, out), maxSize)));
            default -> throw new IOException("Groups are not supported");
        }
        return Bytes.wrap(out.toByteArray());
    }

    /** Advances past a field after its tag. */
    public static void skipField(ReadableSequentialData in, ProtoConstants wireType, long maxSize)
            throws IOException {
        switch (wireType) {
            case WIRE_TYPE_VARINT_OR_ZIGZAG -> in.readVarLong(false);
            case WIRE_TYPE_FIXED_64_BIT -> in.skip(8);
            case WIRE_TYPE_FIXED_32_BIT -> in.skip(4);
            case WIRE_TYPE_DELIMITED -> in.skip(checkLength(in.readVarLong(false), maxSize));
            default -> throw new IOException("Groups are not supported");
        }
    }

    private static int checkLength(long length, long maxSize) throws IOException {
        if (length < 0 || length > maxSize || length > Integer.MAX_VALUE) {
            throw new IOException("Length " + length + " is out of range (max " + maxSize + ")");
        }
        return (int) length;
    }

    private static byte[] read(ReadableSequentialData in, int n) {
        final byte[] data = new byte[n];
        in.readBytes(data);
        return data;
    }

    private static long copyVarint(ReadableSequentialData in, ByteArrayOutputStream out) throws IOException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            final byte b = in.readByte();
            out.write(b);
            value |= (long) (b & 0x7F) << shift;
            if (b >= 0) return value;
        }
        throw new IOException("Malformed varint");
    }
}
