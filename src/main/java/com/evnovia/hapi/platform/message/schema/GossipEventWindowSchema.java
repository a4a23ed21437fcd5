package com.evnovia.hapi.platform.message.schema;

import com.evnovia.pbj.runtime.FieldDefinition;
import com.evnovia.pbj.runtime.FieldType;
import com.evnovia.pbj.runtime.Schema;

public final class GossipEventWindowSchema implements Schema {
    private GossipEventWindowSchema() {}

    public static final FieldDefinition FIRST_BIRTH_ROUND = new FieldDefinition("first_birth_round", FieldType.INT64, false,false,false, 1);
    public static final FieldDefinition LAST_BIRTH_ROUND = new FieldDefinition("last_birth_round", FieldType.INT64, false,false,false, 2);

    /** True only for the very instance registered for its number. */
    public static boolean valid(FieldDefinition f) {
        return f != null && getField(f.number()) == f;
    }

    /** Maps a protobuf field number to its definition, or null. */
    public static FieldDefinition getField(int fieldNumber) {
        switch (fieldNumber) {
            case 1: return FIRST_BIRTH_ROUND;
            case 2: return LAST_BIRTH_ROUND;
            default: return null;
        }
    }
}
