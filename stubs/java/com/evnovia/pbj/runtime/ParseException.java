// Stand-in for the protobuf runtime that the record-style types import.
package com.evnovia.pbj.runtime;

/** Thrown when input cannot be parsed into a message. */
public class ParseException extends Exception {
    public ParseException(String message) {
        super(message);
    }

    public ParseException(Throwable cause) {
        super(cause);
    }
}
