package com.evnovia.hapi.node.base.schema;

import com.evnovia.pbj.runtime.FieldDefinition;
import com.evnovia.pbj.runtime.FieldType;
import com.evnovia.pbj.runtime.Schema;

public final class TimestampSchema implements Schema {
    private TimestampSchema() {}

    public static final FieldDefinition SECONDS = new FieldDefinition("seconds", FieldType.INT64, false,false,false, 1);
    public static final FieldDefinition NANOS = new FieldDefinition("nanos", FieldType.INT32, false,false,false, 2);

    /**
     * A definition counts as valid only if it is the very instance registered for its number.
     */
    public static boolean valid(FieldDefinition f) {
        return f != null && getField(f.number()) == f;
    }

    /**
     * Maps a protobuf field number to its definition, or null.
     */
    public static FieldDefinition getField(int fieldNumber) {
        switch (fieldNumber) {
            case 1: return SECONDS;
            case 2: return NANOS;
            default: return null;
        }
    }
}
