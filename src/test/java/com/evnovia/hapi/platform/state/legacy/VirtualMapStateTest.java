/*
 * Loads the VirtualMapState file descriptor and checks its message and enum layout. It checks that
 * the hook-state key and value fields resolve to the HookId and legacy EvmHookState descriptor
 * objects, and that every message or enum field type lives in this file or a direct dependency.
 * Registering its extensions into a fresh registry must also finish without throwing.
 */
package com.evnovia.hapi.platform.state.legacy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evnovia.hapi.node.state.hooks.legacy.EvmHookStateOuterClass;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.hederahashgraph.api.proto.java.HookId;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.Test;

class VirtualMapStateTest {
    @Test
    void descriptorLoadsWithEveryFieldTypeResolved() {
        FileDescriptor file = VirtualMapState.getDescriptor();
        assertEquals(List.of("StateItem", "QueueState", "StateKey", "StateValue"),
                file.getMessageTypes().stream().map(Descriptor::getName).toList());
        assertEquals("SingletonType", file.getEnumTypes().get(0).getName());
        String hookStates = "ContractService_I_EVM_HOOK_STATES";
        // assertSame requires the exact descriptor object, not just one with the same name.
        assertSame(HookId.getDescriptor(),
                file.findMessageTypeByName("StateKey").findFieldByName(hookStates).getMessageType());
        assertSame(EvmHookStateOuterClass.getDescriptor().findMessageTypeByName("EvmHookState"),
                file.findMessageTypeByName("StateValue").findFieldByName(hookStates).getMessageType());
        // getDependencies lists only direct imports, so a field type that resolves through a
        // transitive import fails the check.
        Set<FileDescriptor> real = new HashSet<>(file.getDependencies());
        real.add(file);
        for (Descriptor message : file.getMessageTypes()) {
            for (FieldDescriptor field : message.getFields()) {
                if (field.getJavaType() == FieldDescriptor.JavaType.MESSAGE) {
                    assertTrue(real.contains(field.getMessageType().getFile()), field.getFullName());
                } else if (field.getJavaType() == FieldDescriptor.JavaType.ENUM) {
                    assertTrue(real.contains(field.getEnumType().getFile()), field.getFullName());
                }
            }
        }
        VirtualMapState.registerAllExtensions(ExtensionRegistry.newInstance());
    }
}
