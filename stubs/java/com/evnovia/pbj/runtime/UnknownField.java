// Stand-in for the protobuf runtime that the record-style types import.
package com.evnovia.pbj.runtime;

import com.evnovia.pbj.runtime.io.buffer.Bytes;
import java.util.Arrays;

/** A field not known to the schema: its number, wire type and raw bytes after the tag. */
public record UnknownField(int field, ProtoConstants wireType, Bytes bytes) implements Comparable<UnknownField> {
    @Override
    public int compareTo(UnknownField o) {
        int c = Integer.compare(field, o.field);
        if (c == 0) c = wireType.compareTo(o.wireType);
        return c != 0 ? c : Arrays.compareUnsigned(bytes.toByteArray(), o.bytes.toByteArray());
    }

    /** Appends this field in a readable form. */
    public void printToString(StringBuilder sb) {
        sb.append("UnknownField[field=").append(field).append(", wireType=").append(wireType)
                .append(", bytes=").append(bytes).append(']');
    }
}
