/*
 * Defines the protobuf field metadata for an event core message: creator node id and birth round
 * as int64 fields 1 and 2, and time created as a nested message, field 3. getField maps a field
 * number back to its constant.
 */
package com.evnovia.hapi.platform.event.schema;

import com.evnovia.pbj.runtime.FieldDefinition;
import com.evnovia.pbj.runtime.FieldType;
import com.evnovia.pbj.runtime.Schema;

public final class EventCoreSchema implements Schema {
    private EventCoreSchema() {}

    public static final FieldDefinition CREATOR_NODE_ID = new FieldDefinition("creator_node_id", FieldType.INT64, false,false,false, 1);
    public static final FieldDefinition BIRTH_ROUND = new FieldDefinition("birth_round", FieldType.INT64, false,false,false, 2);
    public static final FieldDefinition TIME_CREATED = new FieldDefinition("time_created", FieldType.MESSAGE, false,false,false, 3);

    /**
     * A definition counts as valid only if it is the very instance getField returns for its
     * number, so an equal-looking definition built elsewhere fails this identity check.
     */
    public static boolean valid(FieldDefinition f) {
        return f != null && getField(f.number()) == f;
    }

    public static FieldDefinition getField(int fieldNumber) {
        switch (fieldNumber) {
            case 1: return CREATOR_NODE_ID;
            case 2: return BIRTH_ROUND;
            case 3: return TIME_CREATED;
            default: return null;
        }
    }
}
