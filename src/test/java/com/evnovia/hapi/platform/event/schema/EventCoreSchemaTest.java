/*
 * Checks EventCoreSchema lookups: field 3 is the last number, and valid() accepts only the
 * registered BIRTH_ROUND instance, refusing a copy built with the same name, type and number.
 */
package com.evnovia.hapi.platform.event.schema;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evnovia.pbj.runtime.FieldDefinition;
import com.evnovia.pbj.runtime.FieldType;
import org.junit.jupiter.api.Test;

class EventCoreSchemaTest {
    @Test
    void fieldLookups() {
        assertSame(EventCoreSchema.TIME_CREATED, EventCoreSchema.getField(3));
        assertNull(EventCoreSchema.getField(4));
        assertTrue(EventCoreSchema.valid(EventCoreSchema.BIRTH_ROUND));
        assertFalse(EventCoreSchema.valid(new FieldDefinition("birth_round", FieldType.INT64, false, false, false, 2)));
    }
}
