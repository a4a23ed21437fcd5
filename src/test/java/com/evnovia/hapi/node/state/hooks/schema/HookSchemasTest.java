/*
 * Checks field lookup by number and the identity rule of valid() across three hook schemas.
 * getField returns the registered instance, or null at 0 or past the last number. valid accepts
 * only that exact instance and refuses an equal copy, another schema's field, or null.
 */
package com.evnovia.hapi.node.state.hooks.schema;

import static org.junit.jupiter.api.Assertions.*;

import com.evnovia.hapi.node.hooks.schema.HookCreationDetailsSchema;
import com.evnovia.hapi.node.hooks.schema.PureEvmHookSchema;
import com.evnovia.pbj.runtime.FieldDefinition;
import com.evnovia.pbj.runtime.FieldType;
import org.junit.jupiter.api.Test;

class HookSchemasTest {
    @Test
    void lookUpsByNumberAndIdentity() {
        assertSame(EvmHookStateSchema.PREVIOUS_HOOK_ID, EvmHookStateSchema.getField(8));
        assertSame(EvmHookStateSchema.NUM_STORAGE_SLOTS, EvmHookStateSchema.getField(10));
        assertNull(EvmHookStateSchema.getField(11));
        assertTrue(EvmHookStateSchema.valid(EvmHookStateSchema.TYPE));
        // It has the same name, type and number as TYPE but is a different object, so valid()
        // returns false.
        assertFalse(EvmHookStateSchema.valid(new FieldDefinition("type", FieldType.ENUM, false, false, false, 2)));
        assertSame(HookCreationDetailsSchema.LAMBDA_EVM_HOOK, HookCreationDetailsSchema.getField(4));
        assertNull(HookCreationDetailsSchema.getField(0));
        assertTrue(HookCreationDetailsSchema.valid(HookCreationDetailsSchema.ADMIN_KEY));
        assertFalse(HookCreationDetailsSchema.valid(PureEvmHookSchema.SPEC));
        assertSame(PureEvmHookSchema.SPEC, PureEvmHookSchema.getField(1));
        assertNull(PureEvmHookSchema.getField(2));
        assertTrue(PureEvmHookSchema.valid(PureEvmHookSchema.SPEC));
        assertFalse(PureEvmHookSchema.valid(null));
    }
}
