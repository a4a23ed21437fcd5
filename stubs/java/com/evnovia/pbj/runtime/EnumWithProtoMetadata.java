// Stand-in for the protobuf runtime that the record-style types import.
package com.evnovia.pbj.runtime;

/** An enum value with its number and name as the .proto file gives them. */
public interface EnumWithProtoMetadata {
    int protoOrdinal();

    String protoName();
}
