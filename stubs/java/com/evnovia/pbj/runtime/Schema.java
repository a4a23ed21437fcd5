// Stand-in for the protobuf runtime that the record-style types import.
package com.evnovia.pbj.runtime;

/** Marker for the schema class of a message type. */
public interface Schema {}
