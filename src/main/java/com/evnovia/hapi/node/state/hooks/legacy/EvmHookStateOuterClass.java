/*
 * Holds the protobuf file descriptor for the EVM hook state message types, plus the per-message
 * descriptors and field accessor tables that reflective access needs. The static initializer
 * checks the protobuf runtime version, builds the file descriptor from the embedded serialized
 * data and its three dependency descriptors, then looks up both message types by index and pairs
 * each with its field names. Everything is reached through getDescriptor or the package-private
 * static fields, which are ready once the class is initialized.
 */
package com.evnovia.hapi.node.state.hooks.legacy;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.WrappersProto;
import com.evnovia.hapi.node.hooks.legacy.HookTypes;
import com.hederahashgraph.api.proto.java.BasicTypes;

/**
 * <pre>
 * File descriptor holder for the EVM hook state types
 * </pre>
 */
public final class EvmHookStateOuterClass {
  /**
   * Private so the class is never instantiated; all members are static.
   */
  private EvmHookStateOuterClass() {}
  /**
   * No extensions are declared, so registration does nothing.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast picks the lite overload; without it this call would resolve back to itself and
    // recurse forever.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  static final Descriptors.Descriptor
    internal_static_com_evnovia_hapi_node_state_hooks_EvmHookState_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_com_evnovia_hapi_node_state_hooks_EvmHookState_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_com_evnovia_hapi_node_state_hooks_LambdaSlotKey_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_com_evnovia_hapi_node_state_hooks_LambdaSlotKey_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Throws at class load if the protobuf runtime is incompatible with the version given here,
    // rather than failing later during parsing.
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
        EvmHookStateOuterClass.class.getName());
    String[] descriptorData = {
      "\n," + "services/state/contract/evm_hook_state.proto\022!" + "com.evnovia.hapi.node.state.hooks\032\032" + "services/basic_types.proto\032\031services/hoo" + "k_types.proto\032\036google/protobuf/wrappers." + "proto\"\274\003\n" + "\014EvmHookState\022\036\n" + "\007hook_id\030\001 \001(\0132\r.proto.HookId\022" + "<\n" + "\004type\030\002 \001(\0162..com.evnovia.hapi.node.stat" + "e.hooks.EvmHookType\022H\n" + "\017extension_point\030\003 \001(\0162/." + "com.evnovia.hapi.node.hooks.HookExtension" + "Point\022+\n" + "\020hook_contract_id\030\004 \001(\0132\021.proto" + ".ContractID\022\017\n" + "\007deleted\030\005 \001" + "(\b\022\035\n" + "\tadmin_key\030\006 \001(\0132\n" + ".proto.Key\022\"\n" + "\032first_contract_storage_key\030\007 \001(\f\0225" + "\n" + "\020previous_hook_id\030\010 \001(\0132\033.g" + "oogle.protobuf.Int64Value\0221\n" + "\014next_hook_id\030\t \001(\0132\033.google" + ".protobuf.Int64Value\022\031\n" + "\021num_storage_slots\030\n" + " \001(\r\"<\n\r" + "LambdaSlotKey\022\036\n" + "\007hook_id\030\001 \001(\0132\r.p" + "roto.HookId\022\013\n" + "\003key\030\002 \001(\f*#\n" + "\013EvmHookType\022\b\n" + "\004PURE\020\000\022\n\n" + "\006LAMBDA\020\001B,\n" + "(com.evnovia.hapi.node.state.hooks.legacyP\001b\006proto3"
    };
    // The dependency array must cover every file the serialized data imports, since HookId,
    // ContractID, Key and Int64Value fields resolve through these descriptors.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          BasicTypes.getDescriptor(),
          HookTypes.getDescriptor(),
          WrappersProto.getDescriptor(),
        });
    // Index 0 is the first message declared in the descriptor data; the accessor names below must
    // follow its field order.
    internal_static_com_evnovia_hapi_node_state_hooks_EvmHookState_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_com_evnovia_hapi_node_state_hooks_EvmHookState_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_evnovia_hapi_node_state_hooks_EvmHookState_descriptor,
        new String[] { "HookId", "Type", "ExtensionPoint", "HookContractId", "Deleted", "AdminKey", "FirstContractStorageKey", "PreviousHookId", "NextHookId", "NumStorageSlots", });
    // Index 1 is the second declared message.
    internal_static_com_evnovia_hapi_node_state_hooks_LambdaSlotKey_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_com_evnovia_hapi_node_state_hooks_LambdaSlotKey_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_evnovia_hapi_node_state_hooks_LambdaSlotKey_descriptor,
        new String[] { "HookId", "Key", });
    // Feature resolution finishes here, before any caller can reach the descriptor.
    descriptor.resolveAllFeaturesImmutable();
    // These calls make sure each dependency class is initialized along with this one.
    BasicTypes.getDescriptor();
    HookTypes.getDescriptor();
    WrappersProto.getDescriptor();
  }
}
