package com.evnovia.hapi.node.hooks.schema;

import com.evnovia.pbj.runtime.FieldDefinition;
import com.evnovia.pbj.runtime.FieldType;
import com.evnovia.pbj.runtime.Schema;

/**
 * Utility class for hook definition
 */
@javax.annotation.Generated("PBJ Pipeline")
public final class HookCreationDetailsSchema implements Schema {

    private HookCreationDetailsSchema() {
        // no-op
    }

    /**
     * <b>(FIELD 1)</b> The type of extension point for this hook
     */
    public static final FieldDefinition EXTENSION_POINT = new FieldDefinition("extension_point",
            FieldType.ENUM,
            false,
            false,
            false,
            1);

    /**
     * <b>(FIELD 2)</b> The ID to use for this hook within its extension point
     */
    public static final FieldDefinition HOOK_ID = new FieldDefinition("hook_id",
            FieldType.INT64,
            false,
            false,
            false,
            2);

    /**
     * <b>(FIELD 3)</b> A pure EVM implementation for this hook
     */
    public static final FieldDefinition PURE_EVM_HOOK = new FieldDefinition("pure_evm_hook",
            FieldType.MESSAGE,
            false,
            false,
            true,
            3);

    /**
     * <b>(FIELD 4)</b> A lambda implementation for this hook
     */
    public static final FieldDefinition LAMBDA_EVM_HOOK = new FieldDefinition("lambda_evm_hook",
            FieldType.MESSAGE,
            false,
            false,
            true,
            4);

    /**
     * <b>(FIELD 5)</b> A key controlling this hook
     */
    public static final FieldDefinition ADMIN_KEY = new FieldDefinition("admin_key",
            FieldType.MESSAGE,
            false,
            false,
            false,
            5);

    /**
     * Validate that a field definition is one of the definitions of this schema.
     *
     * @param f Field definition to validate
     * @return {@code true} if the field is not null and is the definition registered
     * for its field number.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public static boolean valid(final FieldDefinition f) {
        return (f != null && getField(f.number()) == f);
    }

    /**
     * Get the Field Definition for the field for the given field number.
     *
     * @param fieldNumber The field number to look up the field definition for
     * @return the definition of the field, or null if not found
     */
    public static FieldDefinition getField(final int fieldNumber) {
		return switch (fieldNumber) {
			case 1 -> EXTENSION_POINT;
			case 2 -> HOOK_ID;
			case 3 -> PURE_EVM_HOOK;
			case 4 -> LAMBDA_EVM_HOOK;
			case 5 -> ADMIN_KEY;
			default -> null;
		};
    }
}
