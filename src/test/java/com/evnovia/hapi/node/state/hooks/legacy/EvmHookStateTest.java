package com.evnovia.hapi.node.state.hooks.legacy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evnovia.hapi.node.hooks.legacy.HookExtensionPoint;
import com.google.protobuf.ByteString;
import com.google.protobuf.Int64Value;
import com.hederahashgraph.api.proto.java.ContractID;
import com.hederahashgraph.api.proto.java.HookId;
import org.junit.jupiter.api.Test;

class EvmHookStateTest {
    @Test
    void legacyEvmHookStateRoundTripsThroughBytes() throws Exception {
        EvmHookState state = EvmHookState.newBuilder()
                .setHookId(HookId.newBuilder().setHookId(42))
                .setType(EvmHookType.LAMBDA)
                .setHookContractId(ContractID.newBuilder().setContractNum(1001))
                .setFirstContractStorageKey(ByteString.copyFrom(new byte[] {1, 2}))
                .setPreviousHookId(Int64Value.of(0))
                .setNumStorageSlots(3)
                .build();
        EvmHookStateOrBuilder parsed = EvmHookState.parseFrom(state.toByteArray());
        assertEquals(state, parsed);
        assertTrue(parsed.hasPreviousHookId());
        assertEquals(0, parsed.getPreviousHookId().getValue());
        assertFalse(parsed.hasNextHookId());
        assertSame(HookExtensionPoint.getDescriptor(),
                EvmHookState.getDescriptor().findFieldByName("extension_point").getEnumType());
    }
}
