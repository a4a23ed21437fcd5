/*
 * Checks that the protobuf-java hook messages survive a toByteArray/parseFrom round trip with
 * their oneof case intact, for both the pure and the lambda EVM variants, and that the generated
 * descriptor carries the expected proto package.
 */
package com.evnovia.hapi.node.hooks.legacy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.protobuf.ByteString;
import com.hederahashgraph.api.proto.java.ContractID;
import com.hederahashgraph.api.proto.java.Key;
import org.junit.jupiter.api.Test;

class HookTypesTest {
    @Test
    void hookCreationDetailsRoundTripsThroughBytes() throws Exception {
        // Sets the pure variant along with a hook id and an admin key, so all three must come back
        // from the bytes.
        HookCreationDetails pure = HookCreationDetails.newBuilder()
                .setHookId(7)
                .setPureEvmHook(PureEvmHook.newBuilder().setSpec(EvmHookSpec.newBuilder()
                        .setContractId(ContractID.newBuilder().setContractNum(1001))))
                .setAdminKey(Key.newBuilder().setKeyBytes(ByteString.copyFromUtf8("admin")))
                .build();
        HookCreationDetailsOrBuilder parsed = HookCreationDetails.parseFrom(pure.toByteArray());
        assertEquals(pure, parsed);
        assertEquals(HookCreationDetails.HookCase.PURE_EVM_HOOK, parsed.getHookCase());
        assertEquals(1001, parsed.getPureEvmHook().getSpec().getContractId().getContractNum());

        // One single-byte value serves as key, value, mapping slot and preimage, because only
        // structure and equality are checked.
        ByteString slot = ByteString.copyFrom(new byte[] {1});
        // Two storage updates are added, one holding a storage slot and one holding mapping
        // entries.
        HookCreationDetails lambda = HookCreationDetails.newBuilder()
                .setLambdaEvmHook(LambdaEvmHook.newBuilder()
                        .addStorageUpdates(LambdaStorageUpdate.newBuilder()
                                .setStorageSlot(LambdaStorageSlot.newBuilder().setKey(slot).setValue(slot)))
                        .addStorageUpdates(LambdaStorageUpdate.newBuilder()
                                .setMappingEntries(LambdaMappingEntries.newBuilder().setMappingSlot(slot)
                                        .addEntries(LambdaMappingEntry.newBuilder().setPreimage(slot).setValue(slot)))))
                .build();
        HookCreationDetails back = HookCreationDetails.parseFrom(lambda.toByteArray());
        assertEquals(lambda, back);
        assertEquals(HookCreationDetails.HookCase.LAMBDA_EVM_HOOK, back.getHookCase());
        assertEquals("com.evnovia.hapi.node.hooks", HookTypes.getDescriptor().getPackage());
    }
}
