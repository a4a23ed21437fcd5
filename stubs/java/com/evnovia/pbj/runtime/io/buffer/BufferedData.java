// Stand-in for the protobuf runtime that the record-style types import.
package com.evnovia.pbj.runtime.io.buffer;

import com.evnovia.pbj.runtime.io.ReadableSequentialData;
import com.evnovia.pbj.runtime.io.WritableSequentialData;
import com.evnovia.pbj.runtime.io.stream.EOFException;
import java.nio.BufferOverflowException;

/** A byte array with a position and a limit, read and written in order. */
public final class BufferedData implements ReadableSequentialData, WritableSequentialData {
    private final byte[] data;
    private int position;
    private int limit;

    private BufferedData(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public static BufferedData wrap(byte[] data) {
        return new BufferedData(data);
    }

    @Override
    public long position() {
        return position;
    }

    @Override
    public long limit() {
        return limit;
    }

    @Override
    public void limit(long limit) {
        this.limit = (int) Math.max(position, Math.min(limit, data.length));
    }

    @Override
    public boolean hasRemaining() {
        return position < limit;
    }

    @Override
    public long remaining() {
        return limit - position;
    }

    @Override
    public byte readByte() {
        if (position >= limit) throw new EOFException();
        return data[position++];
    }

    @Override
    public void readBytes(byte[] dst) {
        if (dst.length > remaining()) throw new EOFException();
        System.arraycopy(data, position, dst, 0, dst.length);
        position += dst.length;
    }

    @Override
    public int readVarInt(boolean zigZag) {
        final int n = (int) readVarLong(false);
        return zigZag ? (n >>> 1) ^ -(n & 1) : n;
    }

    @Override
    public long readVarLong(boolean zigZag) {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            final byte b = readByte();
            value |= (long) (b & 0x7F) << shift;
            if (b >= 0) return zigZag ? (value >>> 1) ^ -(value & 1) : value;
        }
        throw new IllegalStateException("Malformed varint");
    }

    @Override
    public void skip(long n) {
        if (n < 0 || n > remaining()) throw new EOFException();
        position += (int) n;
    }

    @Override
    public void writeByte(byte b) {
        // Writes here run to the end of the array and ignore the limit set through limit(long),
        // unlike the runtime's BufferedData, whose writes stop at the limit with a
        // BufferOverflowException.
        if (position >= data.length) throw new BufferOverflowException();
        data[position++] = b;
    }

    @Override
    public void writeBytes(byte[] src) {
        if (src.length > data.length - position) throw new BufferOverflowException();
        System.arraycopy(src, 0, data, position, src.length);
        position += src.length;
    }

    @Override
    public void writeVarInt(int value, boolean zigZag) {
        writeVarLong(zigZag ? Integer.toUnsignedLong((value << 1) ^ (value >> 31)) : value, false);
    }

    @Override
    public void writeVarLong(long value, boolean zigZag) {
        long v = zigZag ? (value << 1) ^ (value >> 63) : value;
        while ((v & ~0x7FL) != 0) {
            writeByte((byte) ((v & 0x7F) | 0x80));
            v >>>= 7;
        }
        writeByte((byte) v);
    }
}
