package com.evnovia.hapi.platform.message.schema;

import com.evnovia.pbj.runtime.FieldDefinition;
import com.evnovia.pbj.runtime.FieldType;
import com.evnovia.pbj.runtime.Schema;

public final class GossipSyncDataSchema implements Schema {
    private GossipSyncDataSchema() {}

    public static final FieldDefinition WINDOW = new FieldDefinition("window", FieldType.MESSAGE, false,false,false, 1);
    public static final FieldDefinition TIPS = new FieldDefinition("tips", FieldType.BYTES, true,false,false, 2);

    /** True only for the very instance registered for its number. */
    public static boolean valid(FieldDefinition f) {
        return f != null && getField(f.number()) == f;
    }

    /** Maps a protobuf field number to its definition, or null. */
    public static FieldDefinition getField(int fieldNumber) {
        switch (fieldNumber) {
            case 1: return WINDOW;
            case 2: return TIPS;
            default: return null;
        }
    }
}
