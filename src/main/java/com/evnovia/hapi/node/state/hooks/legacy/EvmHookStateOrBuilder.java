package com.evnovia.hapi.node.state.hooks.legacy;

import com.google.protobuf.ByteString;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Int64ValueOrBuilder;
import com.google.protobuf.MessageOrBuilder;
import com.evnovia.hapi.node.hooks.legacy.HookExtensionPoint;
import com.hederahashgraph.api.proto.java.ContractID;
import com.hederahashgraph.api.proto.java.ContractIDOrBuilder;
import com.hederahashgraph.api.proto.java.HookId;
import com.hederahashgraph.api.proto.java.HookIdOrBuilder;
import com.hederahashgraph.api.proto.java.Key;
import com.hederahashgraph.api.proto.java.KeyOrBuilder;

/**
 * Read accessors shared by EvmHookState and its builder. For the message-typed fields (hook id,
 * contract id, admin key and the two neighbour ids), test presence with the has method; the get
 * methods return the default instance rather than null when a field is unset. Scalar fields cannot
 * tell unset from default: an unset getDeleted is false, getFirstContractStorageKey is
 * ByteString.EMPTY and getNumStorageSlots is 0. The previous and next hook ids are wrapped in
 * Int64Value, so hasPreviousHookId and hasNextHookId separate a missing neighbour from an id of 0.
 * For the two enums, the Value method returns the raw wire number even when no known constant
 * matches it. num_storage_slots is unsigned 32-bit on the wire but is read as a Java int, so
 * 4294967295 comes back as -1.
 */
public interface EvmHookStateOrBuilder extends
    MessageOrBuilder {

  /**
   * <pre>
   * The key space for hooks
   * </pre>
   *
   * <code>.proto.HookId hook_id = 1;</code>
   * @return Whether the hookId field is set.
   */
  boolean hasHookId();
  /**
   * <pre>
   * The key space for hooks
   * </pre>
   *
   * <code>.proto.HookId hook_id = 1;</code>
   * @return The hookId.
   */
  HookId getHookId();
  /**
   * <pre>
   * The key space for hooks
   * </pre>
   *
   * <code>.proto.HookId hook_id = 1;</code>
   */
  HookIdOrBuilder getHookIdOrBuilder();

  /**
   * <pre>
   * If this hook is pure or lambda
   * </pre>
   *
   * <code>.com.evnovia.hapi.node.state.hooks.EvmHookType type = 2;</code>
   * @return The enum numeric value on the wire for type.
   */
  int getTypeValue();
  /**
   * <pre>
   * If this hook is pure or lambda
   * </pre>
   *
   * <code>.com.evnovia.hapi.node.state.hooks.EvmHookType type = 2;</code>
   * @return The type.
   */
  EvmHookType getType();

  /**
   * <pre>
   * The extension point that invokes this hook
   * </pre>
   *
   * <code>.com.evnovia.hapi.node.hooks.HookExtensionPoint extension_point = 3;</code>
   * @return The enum numeric value on the wire for extensionPoint.
   */
  int getExtensionPointValue();
  /**
   * <pre>
   * The extension point that invokes this hook
   * </pre>
   *
   * <code>.com.evnovia.hapi.node.hooks.HookExtensionPoint extension_point = 3;</code>
   * @return The extensionPoint.
   */
  HookExtensionPoint getExtensionPoint();

  /**
   * <pre>
   * The contract id of the EVM bytecode to run
   * </pre>
   *
   * <code>.proto.ContractID hook_contract_id = 4;</code>
   * @return Whether the hookContractId field is set.
   */
  boolean hasHookContractId();
  /**
   * <pre>
   * The contract id of the EVM bytecode to run
   * </pre>
   *
   * <code>.proto.ContractID hook_contract_id = 4;</code>
   * @return The hookContractId.
   */
  ContractID getHookContractId();
  /**
   * <pre>
   * The contract id of the EVM bytecode to run
   * </pre>
   *
   * <code>.proto.ContractID hook_contract_id = 4;</code>
   */
  ContractIDOrBuilder getHookContractIdOrBuilder();

  /**
   * <pre>
   * Whether the hook has been deleted
   * </pre>
   *
   * <code>bool deleted = 5;</code>
   * @return The deleted.
   */
  boolean getDeleted();

  /**
   * <pre>
   * The optional admin key to update or delete the hook
   * </pre>
   *
   * <code>.proto.Key admin_key = 6;</code>
   * @return Whether the adminKey field is set.
   */
  boolean hasAdminKey();
  /**
   * <pre>
   * The optional admin key to update or delete the hook
   * </pre>
   *
   * <code>.proto.Key admin_key = 6;</code>
   * @return The adminKey.
   */
  Key getAdminKey();
  /**
   * <pre>
   * The optional admin key to update or delete the hook
   * </pre>
   *
   * <code>.proto.Key admin_key = 6;</code>
   */
  KeyOrBuilder getAdminKeyOrBuilder();

  /**
   * <pre>
   * The key of the first lambda storage mapping slot, if any
   * (Otherwise ByteString.EMPTY)
   * </pre>
   *
   * <code>bytes first_contract_storage_key = 7;</code>
   * @return The firstContractStorageKey.
   */
  ByteString getFirstContractStorageKey();

  /**
   * <pre>
   * The prev HookId in the contract's currently active hook linked list
   * </pre>
   *
   * <code>.google.protobuf.Int64Value previous_hook_id = 8;</code>
   * @return Whether the previousHookId field is set.
   */
  boolean hasPreviousHookId();
  /**
   * <pre>
   * The prev HookId in the contract's currently active hook linked list
   * </pre>
   *
   * <code>.google.protobuf.Int64Value previous_hook_id = 8;</code>
   * @return The previousHookId.
   */
  Int64Value getPreviousHookId();
  /**
   * <pre>
   * The prev HookId in the contract's currently active hook linked list
   * </pre>
   *
   * <code>.google.protobuf.Int64Value previous_hook_id = 8;</code>
   */
  Int64ValueOrBuilder getPreviousHookIdOrBuilder();

  /**
   * <pre>
   * The next HookId in the contract's currently active hook linked list
   * </pre>
   *
   * <code>.google.protobuf.Int64Value next_hook_id = 9;</code>
   * @return Whether the nextHookId field is set.
   */
  boolean hasNextHookId();
  /**
   * <pre>
   * The next HookId in the contract's currently active hook linked list
   * </pre>
   *
   * <code>.google.protobuf.Int64Value next_hook_id = 9;</code>
   * @return The nextHookId.
   */
  Int64Value getNextHookId();
  /**
   * <pre>
   * The next HookId in the contract's currently active hook linked list
   * </pre>
   *
   * <code>.google.protobuf.Int64Value next_hook_id = 9;</code>
   */
  Int64ValueOrBuilder getNextHookIdOrBuilder();

  /**
   * <pre>
   * The number of storage slots used by this lambda
   * </pre>
   *
   * <code>uint32 num_storage_slots = 10;</code>
   * @return The numStorageSlots.
   */
  int getNumStorageSlots();
}
