// Stand-in for the protobuf runtime that the record-style types import.
package com.evnovia.pbj.runtime.io;

/** Data read in order from a position up to a limit; reading past the limit throws EOFException. */
public interface ReadableSequentialData {
    long position();

    long limit();

    void limit(long limit);

    boolean hasRemaining();

    long remaining();

    byte readByte();

    void readBytes(byte[] dst);

    int readVarInt(boolean zigZag);

    long readVarLong(boolean zigZag);

    void skip(long n);
}
