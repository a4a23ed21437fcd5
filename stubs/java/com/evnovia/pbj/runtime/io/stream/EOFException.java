// Stand-in for the protobuf runtime that the record-style types import.
package com.evnovia.pbj.runtime.io.stream;

/** Thrown when reading past the end of the data; unchecked. */
public class EOFException extends RuntimeException {
    public EOFException() {
        super("Read past the end of the data");
    }
}
