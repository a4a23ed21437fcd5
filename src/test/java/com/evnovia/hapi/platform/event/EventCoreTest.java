/*
 * Tests EventCore's PBJ codecs: protobuf round trips with size measurement and fastEquals, kept
 * unknown fields of four wire types, depth limits, JSON with an unknown key, and varint sizes for
 * negative and malformed input. EVENT, with a nonzero creator, a birth round and a nested
 * timestamp, is the shared fixture.
 */
package com.evnovia.hapi.platform.event;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evnovia.hapi.node.base.Timestamp;
import com.evnovia.hapi.platform.event.codec.EventCoreProtoCodec;
import com.evnovia.pbj.runtime.Codec;
import com.evnovia.pbj.runtime.ParseException;
import com.evnovia.pbj.runtime.io.buffer.BufferedData;
import com.evnovia.pbj.runtime.io.buffer.Bytes;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

class EventCoreTest {
    private static final int DEPTH = Codec.DEFAULT_MAX_DEPTH;
    private static final EventCore EVENT = EventCore.newBuilder().creatorNodeId(5).birthRound(300)
            .timeCreated(Timestamp.newBuilder().seconds(1_700_000_000L).nanos(42)).build();

    @Test
    void protobufRoundTrip() throws Exception {
        final Bytes bytes = EventCore.PROTOBUF.toBytes(EVENT);
        assertEquals(EVENT, EventCore.PROTOBUF.parse(bytes.toReadableSequentialData()));
        assertEquals(bytes.length(), EventCore.PROTOBUF.measureRecord(EVENT));
        // measure reads the encoded bytes rather than the record, and must agree with
        // measureRecord.
        assertEquals(bytes.length(), ((EventCoreProtoCodec) EventCore.PROTOBUF).measure(bytes.toReadableSequentialData()));
        assertTrue(EventCore.PROTOBUF.fastEquals(EVENT, bytes.toReadableSequentialData()));
        assertFalse(EventCore.PROTOBUF.fastEquals(EventCore.DEFAULT, bytes.toReadableSequentialData()));

        // unknown fields 9 (delimited), 10 (fixed32), 11 (fixed64), 12 (varint), in the order they are written back
        final byte[] extra = {0x4A, 2, 'h', 'i', 0x55, 1, 2, 3, 4, 0x59, 1, 2, 3, 4, 5, 6, 7, 8, 0x60, (byte) 0x96, 1};
        // Each extra tag is field << 3 | wire type: 0x4A is field 9 type 2, 0x55 is 10/5, 0x59 is
        // 11/1, 0x60 is 12/0, and 0x96 0x01 is the varint 150.
        final byte[] input = Arrays.copyOf(bytes.toByteArray(), (int) bytes.length() + extra.length);
        System.arraycopy(extra, 0, input, (int) bytes.length(), extra.length);
        final EventCore kept = EventCore.PROTOBUF.parse(BufferedData.wrap(input), false, true, DEPTH);
        assertEquals(4, kept.getUnknownFields().size());
        // Writing the kept record must reproduce the input byte for byte, so unknown fields go
        // back after the known ones in read order.
        assertArrayEquals(input, EventCore.PROTOBUF.toBytes(kept).toByteArray());
        assertEquals(kept, kept.copyBuilder().build());
        assertEquals(EVENT, EventCore.PROTOBUF.parse(BufferedData.wrap(input)));
        assertThrows(ParseException.class, () -> EventCore.PROTOBUF.parse(BufferedData.wrap(input), true, DEPTH));

        // A maximum depth of 1 still parses this event, while 0 is refused.
        assertEquals(EVENT, EventCore.PROTOBUF.parse(bytes.toReadableSequentialData(), false, 1));
        assertThrows(ParseException.class, () -> EventCore.PROTOBUF.parse(bytes.toReadableSequentialData(), false, 0));
    }

    @Test
    void jsonRoundTrip() throws Exception {
        final String json = EventCore.JSON.toJSON(EVENT);
        // int64 values are written to JSON as quoted strings.
        assertTrue(json.contains("\"creatorNodeId\": \"5\""), json);
        assertEquals(EVENT, EventCore.JSON.parse(json, false, DEPTH));
        // The unknown value is an array holding an object, so the lax parser must skip nested
        // values; strict parsing refuses it.
        final String unknown = json.replace("\"birthRound\"", "\"other\": [1, {}], \"birthRound\"");
        assertEquals(EVENT, EventCore.JSON.parse(unknown, false, DEPTH));
        assertThrows(ParseException.class, () -> EventCore.JSON.parse(unknown, true, DEPTH));
    }

    @Test
    void wireRules() throws Exception {
        // negative int64 and int32 values take 10-byte varints
        final EventCore negative = new EventCore(-1, Long.MIN_VALUE, new Timestamp(-5, -1));
        final Bytes bytes = EventCore.PROTOBUF.toBytes(negative);
        // creatorNodeId and birthRound each take a tag plus a 10-byte varint, 11 bytes; the
        // timestamp adds a tag and a length byte, then 11 bytes for each negative part, 46 in all.
        assertEquals(11 + 11 + 2 + 11 + 11, bytes.length());
        assertEquals(negative, EventCore.PROTOBUF.parse(bytes.toReadableSequentialData()));
        // a varint cut short, and field 1 sent as fixed64 instead of varint
        assertThrows(ParseException.class, () -> EventCore.PROTOBUF.parse(BufferedData.wrap(Arrays.copyOf(bytes.toByteArray(), 5))));
        assertThrows(ParseException.class, () -> EventCore.PROTOBUF.parse(BufferedData.wrap(new byte[] {9, 1, 2, 3, 4, 5, 6, 7, 8})));
    }
}
