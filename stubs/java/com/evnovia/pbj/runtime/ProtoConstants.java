// Stand-in for the protobuf runtime that the record-style types import.
package com.evnovia.pbj.runtime;

/** Protobuf wire types; the ordinal is the wire number. */
public enum ProtoConstants {
    WIRE_TYPE_VARINT_OR_ZIGZAG,
    WIRE_TYPE_FIXED_64_BIT,
    WIRE_TYPE_DELIMITED,
    WIRE_TYPE_GROUP_START,
    WIRE_TYPE_GROUP_END,
    WIRE_TYPE_FIXED_32_BIT;

    private static final ProtoConstants[] VALUES = values();

    /** Returns the wire type with the given number (0 to 5). */
    public static ProtoConstants get(int wireType) {
        if (wireType < 0 || wireType >= VALUES.length) {
            throw new IllegalArgumentException("Unknown wire type " + wireType);
        }
        return VALUES[wireType];
    }
}
