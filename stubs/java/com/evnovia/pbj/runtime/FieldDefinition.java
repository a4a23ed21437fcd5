// Stand-in for the protobuf runtime that the record-style types import.
package com.evnovia.pbj.runtime;

/** One field of a message: its name, type, flags and field number. */
public record FieldDefinition(
        String name, FieldType type, boolean repeated, boolean optional, boolean oneOf, int number) {}
