// Stand-in for the protobuf runtime that the record-style types import.
package com.evnovia.pbj.runtime;

/** Protobuf field types that the schemas use. */
public enum FieldType { INT32, INT64, UINT32, BOOL, ENUM, BYTES, MESSAGE }
