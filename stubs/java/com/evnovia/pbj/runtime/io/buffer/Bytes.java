// Stand-in for the protobuf runtime that the record-style types import.
package com.evnovia.pbj.runtime.io.buffer;

import com.evnovia.pbj.runtime.io.ReadableSequentialData;
import com.evnovia.pbj.runtime.io.WritableSequentialData;
import java.util.Arrays;
import java.util.Base64;
import java.util.HexFormat;

/** An immutable sequence of bytes, equal by content. */
public final class Bytes {
    public static final Bytes EMPTY = new Bytes(new byte[0]);

    private final byte[] data;

    private Bytes(byte[] data) {
        this.data = data;
    }

    /** Wraps the array without copying; it must not change afterwards. */
    public static Bytes wrap(byte[] data) {
        return new Bytes(data);
    }

    public static Bytes fromBase64(String base64) {
        return new Bytes(Base64.getDecoder().decode(base64));
    }

    public String toBase64() {
        return Base64.getEncoder().encodeToString(data);
    }

    public long length() {
        return data.length;
    }

    public void writeTo(WritableSequentialData out) {
        out.writeBytes(data);
    }

    public byte[] toByteArray() {
        return data.clone();
    }

    public ReadableSequentialData toReadableSequentialData() {
        return BufferedData.wrap(data.clone());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Bytes b && Arrays.equals(data, b.data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        return "Bytes[" + HexFormat.of().formatHex(data) + "]";
    }
}
