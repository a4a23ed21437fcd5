package com.evnovia.hapi.node.base.schema;

import com.evnovia.pbj.runtime.FieldDefinition;
import com.evnovia.pbj.runtime.FieldType;
import com.evnovia.pbj.runtime.Schema;

public final class HookIdSchema implements Schema {
    private HookIdSchema() {}

    public static final FieldDefinition HOOK_ID = new FieldDefinition("hook_id", FieldType.INT64, false,false,false, 1);

    /** True only for the very instance registered for its number. */
    public static boolean valid(FieldDefinition f) {
        return f != null && getField(f.number()) == f;
    }

    /** Maps a protobuf field number to its definition, or null. */
    public static FieldDefinition getField(int fieldNumber) {
        switch (fieldNumber) {
            case 1: return HOOK_ID;
            default: return null;
        }
    }
}
