// Stand-in for the protobuf runtime that the record-style types import.
package com.evnovia.pbj.runtime;

import java.io.IOException;

/** Thrown in strict mode when the input holds a field the schema does not know. */
public class UnknownFieldException extends IOException {
    public UnknownFieldException(int fieldNumber) {
        super("Unknown field number " + fieldNumber);
    }

    public UnknownFieldException(String fieldName) {
        super("Unknown field " + fieldName);
    }
}
