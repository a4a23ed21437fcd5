package com.evnovia.hapi.node.hooks.schema;

import com.evnovia.pbj.runtime.FieldDefinition;
import com.evnovia.pbj.runtime.FieldType;
import com.evnovia.pbj.runtime.Schema;

/**
 * Utility class for hook definition
 */
@javax.annotation.Generated("PBJ Pipeline")
public final class PureEvmHookSchema implements Schema {

    private PureEvmHookSchema() {
        // no-op
    }

    /**
     * <b>(FIELD 1)</b> The specification for this pure EVM hook
     */
    public static final FieldDefinition SPEC = new FieldDefinition("spec",
            FieldType.MESSAGE,
            false,
            false,
            false,
            1);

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
			case 1 -> SPEC;
			default -> null;
		};
    }
}
