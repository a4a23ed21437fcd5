package com.evnovia.hapi.node.state.hooks.schema;

import com.evnovia.pbj.runtime.FieldDefinition;
import com.evnovia.pbj.runtime.FieldType;
import com.evnovia.pbj.runtime.Schema;

/**
 * Schema for EvmHookState message type.
 */
public final class EvmHookStateSchema implements Schema {
    /**
     * Only static field definitions; never instantiated.
     */
    private EvmHookStateSchema() {
    }

    /**
     * <p>
     * The key space for hooks
     * </p>
     */
    public static final FieldDefinition HOOK_ID = new FieldDefinition(
            "hook_id",
            FieldType.MESSAGE,
            false,
            false,
            false,
            1);

    /**
     * <p>
     * If this hook is pure or lambda
     * </p>
     */
    public static final FieldDefinition TYPE = new FieldDefinition(
            "type",
            FieldType.ENUM,
            false,
            false,
            false,
            2);

    /**
     * <p>
     * The extension point that invokes this hook
     * </p>
     */
    public static final FieldDefinition EXTENSION_POINT = new FieldDefinition(
            "extension_point",
            FieldType.ENUM,
            false,
            false,
            false,
            3);

    /**
     * <p>
     * The contract id of the EVM bytecode to run
     * </p>
     */
    public static final FieldDefinition HOOK_CONTRACT_ID = new FieldDefinition(
            "hook_contract_id",
            FieldType.MESSAGE,
            false,
            false,
            false,
            4);

    /**
     * <p>
     * Whether the hook has been deleted
     * </p>
     */
    public static final FieldDefinition DELETED = new FieldDefinition(
            "deleted",
            FieldType.BOOL,
            false,
            false,
            false,
            5);

    /**
     * <p>
     * The optional admin key to update or delete the hook
     * </p>
     */
    public static final FieldDefinition ADMIN_KEY = new FieldDefinition(
            "admin_key",
            FieldType.MESSAGE,
            false,
            false,
            false,
            6);

    /**
     * <p>
     * The key of the first lambda storage mapping slot, if any (Otherwise
     * ByteString.EMPTY)
     * </p>
     */
    public static final FieldDefinition FIRST_CONTRACT_STORAGE_KEY = new FieldDefinition(
            "first_contract_storage_key",
            FieldType.BYTES,
            false,
            false,
            false,
            7);

    /**
     * <p>
     * The prev HookId in the contract's currently active hook linked list
     * </p>
     */
    public static final FieldDefinition PREVIOUS_HOOK_ID = new FieldDefinition(
            "previous_hook_id",
            FieldType.INT64,
            false,
            true,
            false,
            8);

    /**
     * <p>
     * The next HookId in the contract's currently active hook linked list
     * </p>
     */
    public static final FieldDefinition NEXT_HOOK_ID = new FieldDefinition(
            "next_hook_id",
            FieldType.INT64,
            false,
            true,
            false,
            9);

    /**
     * <p>
     * The number of storage slots used by this lambda
     * </p>
     */
    public static final FieldDefinition NUM_STORAGE_SLOTS = new FieldDefinition(
            "num_storage_slots",
            FieldType.UINT32,
            false,
            false,
            false,
            10);

    /**
     * Checks whether the given field definition belongs to this schema.
     */
    public static boolean valid(final FieldDefinition field) {
        // Compares by identity, so only these constants pass. An equal but separately built
        // FieldDefinition with the same number fails, and null gives false.
        return field != null && getField(field.number()) == field;
    }

    /**
     * Looks up the field definition for a field number, or null if unknown.
     */
    public static FieldDefinition getField(final int fieldNumber) {
        // Field numbers match the message's tags 1 to 10. Any other number, such as 0 or 11, gives
        // null, and callers must handle that.
        return switch (fieldNumber) {
            case 1 -> HOOK_ID;
            case 2 -> TYPE;
            case 3 -> EXTENSION_POINT;
            case 4 -> HOOK_CONTRACT_ID;
            case 5 -> DELETED;
            case 6 -> ADMIN_KEY;
            case 7 -> FIRST_CONTRACT_STORAGE_KEY;
            // The two neighbour ids are the only fields declared with the fourth flag true; the
            // legacy proto types carry them as Int64Value wrappers.
            case 8 -> PREVIOUS_HOOK_ID;
            case 9 -> NEXT_HOOK_ID;
            case 10 -> NUM_STORAGE_SLOTS;
            default -> null;
        };
    }
}
