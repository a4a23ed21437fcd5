/*
 * Proves that the protobuf-java EvmHookState and the PBJ record of the same name decode each
 * other's bytes into equal values. record() and legacy() describe the same hook field for field
 * from shared byte arrays, and each is encoded by its own library and parsed by the other. A field
 * added to one builder but not the other makes the equality checks fail.
 */
package com.evnovia.hapi.node.state.hooks.legacy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.evnovia.hapi.node.base.ContractID;
import com.evnovia.hapi.node.base.HookId;
import com.evnovia.hapi.node.base.Key;
import com.evnovia.hapi.node.hooks.legacy.HookExtensionPoint;
import com.evnovia.pbj.runtime.io.buffer.BufferedData;
import com.evnovia.pbj.runtime.io.buffer.Bytes;
import com.google.protobuf.ByteString;
import com.google.protobuf.Int64Value;
import org.junit.jupiter.api.Test;

/** The legacy and the record-style EvmHookState share one wire form. */
class EvmHookStateWireFormTest {
    /**
     * Both builders share these arrays, so the two styles hold identical key bytes.
     */
    private static final byte[] ADMIN_KEY = {1, 2, 3};
    private static final byte[] STORAGE_KEY = {9, 8};

    private static com.evnovia.hapi.node.state.hooks.EvmHookState record() {
        return com.evnovia.hapi.node.state.hooks.EvmHookState.newBuilder()
                .hookId(HookId.newBuilder().hookId(7))
                .type(com.evnovia.hapi.node.state.hooks.EvmHookType.LAMBDA)
                .extensionPoint(com.evnovia.hapi.node.hooks.HookExtensionPoint.ACCOUNT_ALLOWANCE_HOOK)
                .hookContractId(ContractID.newBuilder().contractNum(1001))
                .deleted(true)
                .adminKey(Key.newBuilder().keyBytes(Bytes.wrap(ADMIN_KEY)))
                .firstContractStorageKey(Bytes.wrap(STORAGE_KEY))
                .previousHookId(0L)
                .numStorageSlots(4)
                .build();
    }

    /**
     * previousHookId is wrapped in Int64Value so zero is sent as present, matching the record's
     * explicit 0L; nextHookId is left unset in both.
     */
    private static EvmHookState legacy() {
        return EvmHookState.newBuilder()
                .setHookId(com.hederahashgraph.api.proto.java.HookId.newBuilder().setHookId(7))
                .setType(EvmHookType.LAMBDA)
                .setExtensionPoint(HookExtensionPoint.ACCOUNT_ALLOWANCE_HOOK)
                .setHookContractId(com.hederahashgraph.api.proto.java.ContractID.newBuilder().setContractNum(1001))
                .setDeleted(true)
                .setAdminKey(com.hederahashgraph.api.proto.java.Key.newBuilder().setKeyBytes(ByteString.copyFrom(ADMIN_KEY)))
                .setFirstContractStorageKey(ByteString.copyFrom(STORAGE_KEY))
                .setPreviousHookId(Int64Value.of(0))
                .setNumStorageSlots(4)
                .build();
    }

    @Test
    void bytesOfEitherStyleParseInTheOther() throws Exception {
        byte[] fromRecord = com.evnovia.hapi.node.state.hooks.EvmHookState.PROTOBUF.toBytes(record()).toByteArray();
        // The legacy parse must see no next hook id, because the record never set one.
        EvmHookState parsedLegacy = EvmHookState.parseFrom(fromRecord);
        assertEquals(legacy(), parsedLegacy);
        assertFalse(parsedLegacy.hasNextHookId());

        byte[] fromLegacy = legacy().toByteArray();
        var parsedRecord = com.evnovia.hapi.node.state.hooks.EvmHookState.PROTOBUF.parse(BufferedData.wrap(fromLegacy));
        assertEquals(record(), parsedRecord);
        // The record keeps the present zero distinct from the absent nextHookId, which parses to
        // null.
        assertEquals(0L, parsedRecord.previousHookId());
        assertEquals(null, parsedRecord.nextHookId());
    }
}
