/*
 * Exercises the record-style EvmHookState through its PBJ protobuf and JSON codecs and its two
 * enums. The shared STATE fixture is encoded, parsed back and compared. Unknown fields are
 * appended to its bytes to check that they are kept only on request and written back in place, and
 * malformed inputs and enum lookups must fail with the expected exceptions.
 */
package com.evnovia.hapi.node.state.hooks;

import static org.junit.jupiter.api.Assertions.*;

import com.evnovia.hapi.node.base.ContractID;
import com.evnovia.hapi.node.base.HookId;
import com.evnovia.hapi.node.base.Key;
import com.evnovia.hapi.node.hooks.HookExtensionPoint;
import com.evnovia.pbj.runtime.Codec;
import com.evnovia.pbj.runtime.ParseException;
import com.evnovia.pbj.runtime.io.buffer.BufferedData;
import com.evnovia.pbj.runtime.io.buffer.Bytes;
import org.junit.jupiter.api.Test;

class EvmHookStateTest {
    /**
     * previousHookId is set to 0 explicitly while nextHookId is left unset, so the tests can tell
     * a present zero from an absent value.
     */
    private static final EvmHookState STATE = EvmHookState.newBuilder()
            .hookId(HookId.newBuilder().hookId(7))
            .type(EvmHookType.LAMBDA)
            .extensionPoint(HookExtensionPoint.ACCOUNT_ALLOWANCE_HOOK)
            .hookContractId(ContractID.newBuilder().contractNum(1001))
            .deleted(true)
            .adminKey(Key.newBuilder().keyBytes(Bytes.wrap(new byte[] {1, 2, 3})))
            .firstContractStorageKey(Bytes.wrap(new byte[] {9, 8}))
            .previousHookId(0L)
            .numStorageSlots(3)
            .build();

    private static EvmHookState parse(byte[] bytes) throws ParseException {
        return EvmHookState.PROTOBUF.parse(BufferedData.wrap(bytes));
    }

    @Test
    void protobufRoundTripKeepsOrRefusesUnknownFields() throws Exception {
        final Bytes bytes = EvmHookState.PROTOBUF.toBytes(STATE);
        assertEquals(STATE.protobufSize(), bytes.length());
        final EvmHookState back = parse(bytes.toByteArray());
        assertEquals(STATE, back);
        assertEquals(0L, back.previousHookId());
        assertNull(back.nextHookId());

        // field 20, varint 5
        final byte[] withUnknown = new byte[(int) bytes.length() + 3];
        System.arraycopy(bytes.toByteArray(), 0, withUnknown, 0, (int) bytes.length());
        withUnknown[withUnknown.length - 3] = (byte) 0xA0;
        withUnknown[withUnknown.length - 2] = 0x01;
        withUnknown[withUnknown.length - 1] = 0x05;
        // When unknown fields are kept, writing must reproduce the input byte for byte with the
        // extra field back at the end, and copyBuilder must carry that field too.
        final EvmHookState kept =
                EvmHookState.PROTOBUF.parse(BufferedData.wrap(withUnknown), false, true, Codec.DEFAULT_MAX_DEPTH);
        assertEquals(1, kept.getUnknownFields().size());
        assertArrayEquals(withUnknown, EvmHookState.PROTOBUF.toBytes(kept).toByteArray());
        assertEquals(kept, kept.copyBuilder().build());
        // The default parse drops the unknown field, and a strict parse refuses it.
        assertEquals(STATE, parse(withUnknown));
        assertThrows(ParseException.class,
                () -> EvmHookState.PROTOBUF.parse(BufferedData.wrap(withUnknown), true, Codec.DEFAULT_MAX_DEPTH));
    }

    @Test
    void badProtobufRefused() {
        final byte[] bytes = EvmHookState.PROTOBUF.toBytes(STATE).toByteArray();
        // Valid bytes are still refused at depth 0.
        assertThrows(ParseException.class, () -> EvmHookState.PROTOBUF.parse(BufferedData.wrap(bytes), false, 0));
        assertThrows(ParseException.class, () -> parse(new byte[] {16, 2})); // type 2 unknown
        assertThrows(ParseException.class, () -> parse(new byte[] {42, 0})); // deleted as bytes
        assertThrows(ParseException.class, () -> parse(new byte[] {10, 5, 8})); // hook_id cut short
    }

    @Test
    void jsonRoundTrip() throws Exception {
        final String json = EvmHookState.JSON.toJSON(STATE);
        assertEquals(STATE, EvmHookState.JSON.parse(json, true, Codec.DEFAULT_MAX_DEPTH));
        // A key the strict JSON parser does not recognize is refused.
        assertThrows(ParseException.class, () -> EvmHookState.JSON.parse("{\"hookid\": 1}", true, 1));
    }

    @Test
    void enumsByNumberAndName() {
        // LAMBDA is number 1 and ACCOUNT_ALLOWANCE_HOOK is number 0, while 2 and 1 are undefined
        // for those enums; name lookup is case-sensitive, so "lambda" fails.
        assertEquals(EvmHookType.LAMBDA, EvmHookType.fromProtobufOrdinal(1));
        assertEquals(EvmHookType.PURE, EvmHookType.fromString("PURE"));
        assertEquals(HookExtensionPoint.ACCOUNT_ALLOWANCE_HOOK, HookExtensionPoint.fromProtobufOrdinal(0));
        assertEquals(HookExtensionPoint.ACCOUNT_ALLOWANCE_HOOK, HookExtensionPoint.fromString("ACCOUNT_ALLOWANCE_HOOK"));
        assertThrows(IllegalArgumentException.class, () -> EvmHookType.fromProtobufOrdinal(2));
        assertThrows(IllegalArgumentException.class, () -> EvmHookType.fromString("lambda"));
        assertThrows(IllegalArgumentException.class, () -> HookExtensionPoint.fromProtobufOrdinal(1));
        assertThrows(IllegalArgumentException.class, () -> HookExtensionPoint.fromString("PURE"));
    }
}
