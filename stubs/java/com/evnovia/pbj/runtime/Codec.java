// Stand-in for the protobuf runtime that the record-style types import.
package com.evnovia.pbj.runtime;

import com.evnovia.pbj.runtime.io.ReadableSequentialData;
import com.evnovia.pbj.runtime.io.WritableSequentialData;
import com.evnovia.pbj.runtime.io.buffer.BufferedData;
import com.evnovia.pbj.runtime.io.buffer.Bytes;
import java.io.IOException;
import java.io.UncheckedIOException;

/** Reads and writes messages of type {@code T} in protobuf binary form. */
public interface Codec<T> {
    /** Default limit of nested message depth. */
    int DEFAULT_MAX_DEPTH = 512;

    T parse(ReadableSequentialData input, boolean strictMode, boolean parseUnknownFields, int maxDepth)
            throws ParseException;

    default T parse(ReadableSequentialData input) throws ParseException {
        return parse(input, false, false, DEFAULT_MAX_DEPTH);
    }

    default T parse(ReadableSequentialData input, boolean strictMode, int maxDepth) throws ParseException {
        return parse(input, strictMode, false, maxDepth);
    }

    void write(T item, WritableSequentialData output) throws IOException;

    int measureRecord(T item);

    boolean fastEquals(T item, ReadableSequentialData input) throws ParseException;

    T getDefaultInstance();

    /** Writes the item to protobuf bytes. */
    default Bytes toBytes(T item) {
        final byte[] buf = new byte[measureRecord(item)];
        try {
            write(item, BufferedData.wrap(buf));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Bytes.wrap(buf);
    }
}
