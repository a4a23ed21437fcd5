// Stand-in for the protobuf runtime that the record-style types import.
package com.evnovia.pbj.runtime.io;

/** Data written in order; a negative int varint is written sign-extended to 10 bytes. */
public interface WritableSequentialData {
    void writeByte(byte b);

    void writeBytes(byte[] src);

    void writeVarInt(int value, boolean zigZag);

    void writeVarLong(long value, boolean zigZag);
}
