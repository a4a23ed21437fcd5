/*
 * Round-trips GossipSyncData, a nested GossipEventWindow plus repeated byte tips, through protobuf
 * and JSON, checks its schema lookups, and checks how the nested window parse treats unknown and
 * mistyped fields. DATA's tips include an empty value, and its last birth round 1 << 40 needs a
 * multi-byte varint.
 */
package com.evnovia.hapi.platform.message;

import static org.junit.jupiter.api.Assertions.*;

import com.evnovia.hapi.platform.message.schema.GossipSyncDataSchema;
import com.evnovia.pbj.runtime.FieldDefinition;
import com.evnovia.pbj.runtime.FieldType;
import com.evnovia.pbj.runtime.ParseException;
import com.evnovia.pbj.runtime.io.buffer.BufferedData;
import com.evnovia.pbj.runtime.io.buffer.Bytes;
import org.junit.jupiter.api.Test;

/** GossipSyncData through its protobuf and JSON codecs, and its schema. */
class GossipSyncDataTest {
    private static final GossipSyncData DATA = GossipSyncData.newBuilder()
            .window(GossipEventWindow.newBuilder().firstBirthRound(3).lastBirthRound(1L << 40))
            .tips(Bytes.wrap(new byte[] {1, 2}), Bytes.EMPTY, Bytes.wrap(new byte[] {(byte) 0xff}))
            .build();

    @Test
    void protobufRoundTrip() throws Exception {
        Bytes bytes = GossipSyncData.PROTOBUF.toBytes(DATA);
        GossipSyncData back = GossipSyncData.PROTOBUF.parse(bytes.toReadableSequentialData());
        assertEquals(DATA, back);
        // Also compares the tips list in order, including the empty entry.
        assertEquals(DATA.tips(), back.tips());
        assertEquals(bytes.length(), DATA.protobufSize());
        // field 3, varint 1: kept on parse, through copyBuilder().build() and back to bytes
        byte[] withUnknown = java.util.Arrays.copyOf(bytes.toByteArray(), (int) bytes.length() + 2);
        // 24 is field 3 with wire type 0, and 1 is its value.
        withUnknown[withUnknown.length - 2] = 24;
        withUnknown[withUnknown.length - 1] = 1;
        // With parseUnknownFields true the extra field is kept, and copyBuilder().build() must
        // carry it into the written bytes.
        GossipSyncData copy = GossipSyncData.PROTOBUF.parse(BufferedData.wrap(withUnknown), false, true, 8).copyBuilder().build();
        assertArrayEquals(withUnknown, GossipSyncData.PROTOBUF.toBytes(copy).toByteArray());
    }

    @Test
    void jsonRoundTrip() throws Exception {
        String json = GossipSyncData.JSON.toJSON(DATA);
        // Tips appear as base64 strings of {1, 2} and {0xff}, and lastBirthRound appears because
        // window fields are written only when they are nonzero.
        assertTrue(json.contains("\"AQI=\"") && json.contains("\"/w==\""), json);
        assertTrue(json.contains("\"lastBirthRound\""), json);
        assertEquals(DATA, GossipSyncData.JSON.parse(json, true, 8));
    }

    @Test
    void schemaLookups() {
        assertSame(GossipSyncDataSchema.WINDOW, GossipSyncDataSchema.getField(1));
        assertSame(GossipSyncDataSchema.TIPS, GossipSyncDataSchema.getField(2));
        assertTrue(GossipSyncDataSchema.TIPS.repeated());
        assertNull(GossipSyncDataSchema.getField(3));
        assertTrue(GossipSyncDataSchema.valid(GossipSyncDataSchema.TIPS));
        assertFalse(GossipSyncDataSchema.valid(new FieldDefinition("tips", FieldType.BYTES, true, false, false, 2)));
        assertFalse(GossipSyncDataSchema.valid(null));
    }

    @Test
    void windowUnknownAndMismatchedFields() throws Exception {
        // window {first=5, field 9 varint 7}: skipped when lax, refused when strict
        byte[] unknown = {10, 4, 8, 5, 72, 7};
        // Outer tag 10 opens a 4-byte window; inside it, 8 5 sets the first birth round to 5 and
        // tag 72 is field 9 as a varint, which lax mode skips, so the last birth round stays 0.
        assertEquals(new GossipEventWindow(5, 0), GossipSyncData.PROTOBUF.parse(BufferedData.wrap(unknown)).window());
        assertThrows(ParseException.class,
                () -> GossipSyncData.PROTOBUF.parse(BufferedData.wrap(unknown), true, 8));
        // window field 1 sent as fixed64
        byte[] badWire = {10, 9, 9, 0, 0, 0, 0, 0, 0, 0, 0};
        // Inside the 9-byte window, tag 9 is field 1 with wire type 1, which the window codec
        // refuses as a bad tag even in lax mode.
        assertThrows(ParseException.class, () -> GossipSyncData.PROTOBUF.parse(BufferedData.wrap(badWire)));
    }
}
