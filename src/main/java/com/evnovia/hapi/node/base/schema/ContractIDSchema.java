package com.evnovia.hapi.node.base.schema;

import com.evnovia.pbj.runtime.FieldDefinition;
import com.evnovia.pbj.runtime.FieldType;
import com.evnovia.pbj.runtime.Schema;

public final class ContractIDSchema implements Schema {
    private ContractIDSchema() {}

    public static final FieldDefinition CONTRACT_NUM = new FieldDefinition("contract_num", FieldType.INT64, false,false,false, 1);

    /** True only for the very instance registered for its number. */
    public static boolean valid(FieldDefinition f) {
        return f != null && getField(f.number()) == f;
    }

    /** Maps a protobuf field number to its definition, or null. */
    public static FieldDefinition getField(int fieldNumber) {
        switch (fieldNumber) {
            case 1: return CONTRACT_NUM;
            default: return null;
        }
    }
}
