/*
 * Describes, for the Protocol Buffers runtime, a schema of state entries: StateItem pairs a key
 * with a value, QueueState carries a head and a tail, and StateKey and StateValue each hold one of
 * many typed alternatives. A static initializer checks the runtime version, then rebuilds the file
 * descriptor from an embedded serialized form, linking it to the descriptor of each imported file.
 * It then takes the four message descriptors by position and builds a reflection accessor table
 * for each, before resolving features and touching each dependency again. The descriptor and table
 * fields are package-private and assigned only inside that initializer. getDescriptor exposes the
 * finished file descriptor to any caller.
 */
package com.evnovia.hapi.platform.state.legacy;

public final class VirtualMapState {
  /**
   * The private constructor keeps this holder of static state from being instantiated, so every
   * use goes through the static members and therefore through the static initializer.
   */
  private VirtualMapState() {}
  /**
   * The body leaves the registry unchanged, so calling it with any registry, even one already
   * filled from other files or a null reference, has no effect and throws nothing.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Overload for the full registry type, which extends the lite type. The explicit cast is needed:
   * without it, overload resolution would choose this same, more specific method and the call
   * would recurse until the stack overflows.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Descriptor of StateItem, taken at position 0 of the file's message list. It is final and
   * assigned once in the static block, after the file descriptor exists.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_evnovia_hapi_platform_state_StateItem_descriptor;
  /**
   * Accessor table for StateItem, created from its descriptor and the names Key and Value. The
   * accessors are bound only later, when ensureFieldAccessorsInitialized is called with the
   * message and builder classes.
   */
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_evnovia_hapi_platform_state_StateItem_fieldAccessorTable;
  /**
   * Descriptor of QueueState, taken at position 1 of the file's message list. Like the other
   * descriptor fields, it stays null until the static block reaches its assignment.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_evnovia_hapi_platform_state_QueueState_descriptor;
  /**
   * Accessor table for QueueState, which maps its two fields, named Head and Tail, to accessor
   * methods looked up by reflection.
   */
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_evnovia_hapi_platform_state_QueueState_fieldAccessorTable;
  /**
   * Descriptor of StateKey, taken at position 2 of the file's message list.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_evnovia_hapi_platform_state_StateKey_descriptor;
  /**
   * Accessor table for StateKey, which has the longest key list in the file. Its name array must
   * follow the descriptor's field order, entry for entry.
   */
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_evnovia_hapi_platform_state_StateKey_fieldAccessorTable;
  /**
   * Descriptor of StateValue, taken at position 3 of the file's message list, the last message the
   * static block reads.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_evnovia_hapi_platform_state_StateValue_descriptor;
  /**
   * Accessor table for StateValue. Its name array differs from the StateKey one in both length and
   * content, so the two cannot be edited as parallel lists.
   */
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_evnovia_hapi_platform_state_StateValue_fieldAccessorTable;

  /**
   * The first call to this method triggers class initialization, so a caller from outside the
   * class gets the descriptor built in the static block. If that block throws, the class fails to
   * initialize and access raises an error rather than returning null.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Set exactly once, by the building step in the static block. The getDescriptor calls that
   * follow it read this field, so the building step has to stay ahead of every getMessageTypes
   * lookup.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor descriptor;
  static {
    // Runs before anything is built, so a protobuf runtime that does not match the version this
    // code expects stops class initialization at once. The numeric arguments are the major, minor
    // and patch parts that the library compares, and the class name identifies where the check
    // failed in the error it raises.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      4,
      31,
      1,
      "",
      VirtualMapState.class.getName());
    // Serialized file descriptor, written as adjacent literals joined with + into one constant.
    // The builder reads each character as a single byte, so the octal and other escapes must be
    // kept exactly as written: re-encoding or reformatting them would corrupt the bytes and break
    // parsing.
    java.lang.String[] descriptorData = {
      "\n&platform/state/virtual_map_state.proto\022" +
      "\037com.evnovia.hapi.platform.state\032\030service" +
      "s/timestamp.proto\032\032services/basic_types." +
      "proto\032\031services/hook_types.proto\032\034servic" +
      "es/exchange_rate.proto\032.services/auxilia" +
      "ry/hints/crs_publication.proto\032(services" +
      "/auxiliary/tss/tss_message.proto\032%servic" +
      "es/auxiliary/tss/tss_vote.proto\032#platfor" +
      "m/state/platform_state.proto\032\037services/s" +
      "tate/primitives.proto\032\033services/state/co" +
      "mmon.proto\032%services/state/addressbook/n" +
      "ode.proto\032,services/state/blockrecords/b" +
      "lock_info.proto\0320services/state/blockrec" +
      "ords/running_hashes.proto\0322services/stat" +
      "e/blockstream/block_stream_info.proto\0327s" +
      "ervices/state/congestion/congestion_level" +
      "_starts.proto\032$services/state/consensus/" +
      "topic.proto\032&services/state/contract/byt" +
      "ecode.proto\032*services/state/contract/sto" +
      "rage_slot.proto\032,services/state/contract" +
      "/evm_hook_state.proto\032)services/state/ent" +
      "ity/entity_counts.proto\032\036services/state" +
      "/file/file.proto\032&services/state/hints/h" +
      "ints_types.proto\032*services/state/history" +
      "/history_types.proto\032,services/state/rec" +
      "ordcache/recordcache.proto\032\"services/sta" +
      "te/roster/roster.proto\032(services/state/r" +
      "oster/roster_state.proto\032&services/state" +
      "/schedule/schedule.proto\0327services/state" +
      "/throttles/throttle_usage_snapshots.proto" +
      "\032\"services/state/token/account.proto\0322se" +
      "rvices/state/token/account_pending_airdro" +
      "p.proto\0322services/state/token/network_st" +
      "aking_rewards.proto\032\'services/state/toke" +
      "n/node_rewards.proto\032\036services/state/tok" +
      "en/nft.proto\032,services/state/token/stakin" +
      "g_node_info.proto\032 services/state/token/" +
      "token.proto\032)services/state/token/token_" +
      "relation.proto\032,services/state/tss/tss_e" +
      "ncryption_keys.proto\032,services/state/tss" +
      "/tss_message_map_key.proto\032)services/sta" +
      "te/tss/tss_vote_map_key.proto\"\177\n\tStateIt" +
      "em\0226\n\003key\030\002 \001(\0132).com.evnovia.hapi.platfo" +
      "rm.state.StateKey\022:\n\005value\030\003 \001(\0132+.com.e" +
      "vnovia.hapi.platform.state.StateValue\"(\n\n" +
      "QueueState\022\014\n\004head\030\001 \001(\004\022\014\n\004tail\030\002 \001(\004\"\240" +
      "\025\n\010StateKey\022C\n\tsingleton\030\001 \001(\0162..com.evn" +
      "ovia.hapi.platform.state.SingletonTypeH\000\022" +
      "3\n\027TokenService_I_ACCOUNTS\030\002 \001(\0132\020.proto" +
      ".AccountIDH\000\0223\n\026TokenService_I_ALIASES\030\003" +
      " \001(\0132\021.proto.ProtoBytesH\000\0223\n\031ContractSer" +
      "vice_I_STORAGE\030\004 \001(\0132\016.proto.SlotKeyH\000\0227" +
      "\n\032ContractService_I_BYTECODE\030\005 \001(\0132\021.pro" +
      "to.ContractIDH\000\022,\n\023FileService_I_FILES\030\006" +
      " \001(\0132\r.proto.FileIDH\000\022/\n\025TokenService_I_T" +
      "OKENS\030\007 \001(\0132\016.proto.TokenIDH\000\022+\n\023TokenSe" +
      "rvice_I_NFTS\030\010 \001(\0132\014.proto.NftIDH\000\0228\n\031To" +
      "kenService_I_TOKEN_RELS\030\t \001(\0132\023.proto.En" +
      "tityIDPairH\000\022;\n\034TokenService_I_STAKING_I" +
      "NFOS\030\n \001(\0132\023.proto.EntityNumberH\000\022>\n!Sch" +
      "eduleService_I_SCHEDULES_BY_ID\030\016 \001(\0132\021.pr" +
      "oto.ScheduleIDH\000\022E\n)ScheduleService_I_SCH" +
      "EDULES_BY_EXPIRY_SEC\030\017 \001(\0132\020.proto.Proto" +
      "LongH\000\022D\n\'ScheduleService_I_SCHEDULES_BY_" +
      "EQUALITY\030\020 \001(\0132\021.proto.ProtoBytesH\000\0229\n\032A" +
      "ddressBookService_I_NODES\030\024 \001(\0132\023.proto." +
      "EntityNumberH\000\0223\n\031ConsensusService_I_TOPI" +
      "CS\030\025 \001(\0132\016.proto.TopicIDH\000\022B\n\037TokenServi" +
      "ce_I_PENDING_AIRDROPS\030\031 \001(\0132\027.proto.Pend" +
      "ingAirdropIdH\000\0224\n\027RosterService_I_ROSTERS" +
      "\030\034 \001(\0132\021.proto.ProtoBytesH\000\022E\n\"ScheduleS" +
      "ervice_I_SCHEDULED_COUNTS\030\035 \001(\0132\027.proto." +
      "TimestampSecondsH\000\022F\n)ScheduleService_I_S" +
      "CHEDULE_ID_BY_EQUALITY\030\036 \001(\0132\021.proto.Pro" +
      "toBytesH\000\022Z\n\035TssBaseService_I_TSS_MESSAGE" +
      "S\030\037 \001(\01321.com.evnovia.hapi.node.state.tss" +
      ".TssMessageMapKeyH\000\022T\n\032TssBaseService_I_" +
      "TSS_VOTES\030  \001(\0132..com.evnovia.hapi.node.s" +
      "tate.tss.TssVoteMapKeyH\000\022C\n\"ScheduleServ" +
      "ice_I_SCHEDULED_ORDERS\030! \001(\0132\025.proto.Sch" +
      "eduledOrderH\000\022E\n\"ScheduleService_I_SCHEDU" +
      "LED_USAGES\030\" \001(\0132\027.proto.TimestampSecond" +
      "sH\000\022B\n#TssBaseService_I_TSS_ENCRYPTION_KE" +
      "Y\030# \001(\0132\023.proto.EntityNumberH\000\022X\n\035HintsSe" +
      "rvice_I_HINTS_KEY_SETS\030% \001(\0132/.com.evnovia" +
      ".hapi.node.state.hints.HintsPartyIdH\000\022d\n\"" +
      "HintsService_I_PREPROCESSING_VOTES\030( \001(\0132" +
      "6.com.evnovia.hapi.node.state.hints.Prepro" +
      "cessingVoteIdH\000\022R\n\037HistoryService_I_PROOF" +
      "_KEY_SETS\030+ \001(\0132\'.com.evnovia.hapi.platfor" +
      "m.state.NodeIdH\000\022f\n#HistoryService_I_HIST" +
      "ORY_SIGNATURES\030. \001(\01327.com.evnovia.hapi.n" +
      "ode.state.history.ConstructionNodeIdH\000\022_\n" +
      "\034HistoryService_I_PROOF_VOTES\030/ \001(\01327.com" +
      ".evnovia.hapi.node.state.history.Construct" +
      "ionNodeIdH\000\022R\n\037HintsService_I_CRS_PUBLICA" +
      "TIONS\0301 \001(\0132\'.com.evnovia.hapi.platform.st" +
      "ate.NodeIdH\000\022:\n!ContractService_I_EVM_HOO" +
      "K_STATES\0303 \001(\0132\r.proto.HookIdH\000\022\\\n ContractServ" +
      "ice_I_LAMBDA_STORAGE\0304 \001(\01320.com.evnovia." +
      "hapi.node.state.hooks.LambdaSlotKeyH\000\022,\n\"" +
      "RecordCacheTransactionReceiptQueue\030~ \001(\004" +
      "H\000\022)\n\036FileService_I_UPGRADE_DATA_150\030\221N \001" +
      "(\004H\000\022)\n\036FileService_I_UPGRADE_DATA_151\030\222N" +
      " \001(\004H\000\022)\n\036FileService_I_UPGRADE_DATA_152\030" +
      "\223N \001(\004H\000\022)\n\036FileService_I_UPGRADE_DATA_15" +
      "3\030\224N \001(\004H\000\022)\n\036FileService_I_UPGRADE_DATA_" +
      "154\030\225N \001(\004H\000\022)\n\036FileService_I_UPGRADE_DATA" +
      "_155\030\226N \001(\004H\000\022)\n\036FileService_I_UPGRADE_DA" +
      "TA_156\030\227N \001(\004H\000\022)\n\036FileService_I_UPGRADE_" +
      "DATA_157\030\230N \001(\004H\000\022)\n\036FileService_I_UPGRAD" +
      "E_DATA_158\030\231N \001(\004H\000\022)\n\036FileService_I_UPGR" +
      "ADE_DATA_159\030\232N \001(\004H\000B\005\n\003key\"\247%\n\nStateVa" +
      "lue\022:\n\033EntityIdService_I_ENTITY_ID\030\001 \001(\013" +
      "2\023.proto.EntityNumberH\000\0221\n\027TokenService_" +
      "I_ACCOUNTS\030\002 \001(\0132\016.proto.AccountH\000\0222\n\026To" +
      "kenService_I_ALIASES\030\003 \001(\0132\020.proto.Accou" +
      "ntIDH\000\0225\n\031ContractService_I_STORAGE\030\004 \001(\013" +
      "2\020.proto.SlotValueH\000\0225\n\032ContractService_I" +
      "_BYTECODE\030\005 \001(\0132\017.proto.BytecodeH\000\022*\n\023Fi" +
      "leService_I_FILES\030\006 \001(\0132\013.proto.FileH\000\022-" +
      "\n\025TokenService_I_TOKENS\030\007 \001(\0132\014.proto.Tok" +
      "enH\000\022)\n\023TokenService_I_NFTS\030\010 \001(\0132\n.prot" +
      "o.NftH\000\0229\n\031TokenService_I_TOKEN_RELS\030\t \001(" +
      "\0132\024.proto.TokenRelationH\000\022>\n\034TokenServic" +
      "e_I_STAKING_INFOS\030\n \001(\0132\026.proto.StakingN" +
      "odeInfoH\000\022N\n&TokenService_I_STAKING_NETWO" +
      "RK_REWARDS\030\013 \001(\0132\034.proto.NetworkStakingR" +
      "ewardsH\000\022]\n4CongestionThrottleService_I_T" +
      "HROTTLE_USAGE_SNAPSHOTS\030\014 \001(\0132\035.proto.Thr" +
      "ottleUsageSnapshotsH\000\022[\n3CongestionThrott" +
      "leService_I_CONGESTION_LEVEL_STARTS\030\r \001(" +
      "\0132\034.proto.CongestionLevelStartsH\000\022<\n!Sche" +
      "duleService_I_SCHEDULES_BY_ID\030\016 \001(\0132\017.pr" +
      "oto.ScheduleH\000\022H\n)ScheduleService_I_SCHED" +
      "ULES_BY_EXPIRY_SEC\030\017 \001(\0132\023.proto.Schedule" +
      "ListH\000\022F\n\'ScheduleService_I_SCHEDULES_BY_" +
      "EQUALITY\030\020 \001(\0132\023.proto.ScheduleListH\000\022=\n\033" +
      "FeeService_I_MIDNIGHT_RATES\030\021 \001(\0132\026.proto" +
      ".ExchangeRateSetH\000\022C\n#BlockRecordService_" +
      "I_RUNNING_HASHES\030\022 \001(\0132\024.proto.RunningHa" +
      "shesH\000\0227\n\033BlockRecordService_I_BLOCKS\030\023 \001" +
      "(\0132\020.proto.BlockInfoH\000\022S\n\032AddressBookServ" +
      "ice_I_NODES\030\024 \001(\0132-.com.evnovia.hapi.node" +
      ".state.addressbook.NodeH\000\0221\n\031ConsensusSer" +
      "vice_I_TOPICS\030\025 \001(\0132\014.proto.TopicH\000\022>\n!Fr" +
      "eezeService_I_UPGRADE_FILE_HASH\030\026 \001(\0132\021." +
      "proto.ProtoBytesH\000\0227\n\033FreezeService_I_FRE" +
      "EZE_TIME\030\027 \001(\0132\020.proto.TimestampH\000\022j\n&Blo" +
      "ckStreamService_I_BLOCK_STREAM_INFO\030\030 \001(" +
      "\01328.com.evnovia.hapi.node.state.blockstrea" +
      "m.BlockStreamInfoH\000\022G\n\037TokenService_I_PEN" +
      "DING_AIRDROPS\030\031 \001(\0132\034.proto.AccountPendi" +
      "ngAirdropH\000\022_\n%PlatformStateService_I_PLA" +
      "TFORM_STATE\030\032 \001(\0132..com.evnovia.hapi.plat" +
      "form.state.PlatformStateH\000\022W\n\034RosterServi" +
      "ce_I_ROSTER_STATE\030\033 \001(\0132/.com.evnovia.hap" +
      "i.node.state.roster.RosterStateH\000\022M\n\027Rost" +
      "erService_I_ROSTERS\030\034 \001(\0132*.com.evnovia.h" +
      "api.node.state.roster.RosterH\000\022D\n\"Schedul" +
      "eService_I_SCHEDULED_COUNTS\030\035 \001(\0132\026.proto" +
      ".ScheduledCountsH\000\022F\n)ScheduleService_I_S" +
      "CHEDULE_ID_BY_EQUALITY\030\036 \001(\0132\021.proto.Sche" +
      "duleIDH\000\022k\n\035TssBaseService_I_TSS_MESSAGES" +
      "\030\037 \001(\0132B.com.evnovia.hapi.services.auxilia" +
      "ry.tss.TssMessageTransactionBodyH\000\022e\n\032Tss" +
      "BaseService_I_TSS_VOTES\030  \001(\0132?.com.evnovia.hapi.serv" +
      "ices.auxiliary.tss.TssVoteTransactionBody" +
      "H\000\022?\n\"ScheduleService_I_SCHEDULED_ORDERS\030" +
      "! \001(\0132\021.proto.ScheduleIDH\000\022K\n\"ScheduleSe" +
      "rvice_I_SCHEDULED_USAGES\030\" \001(\0132\035.proto.T" +
      "hrottleUsageSnapshotsH\000\022a\n#TssBaseService" +
      "_I_TSS_ENCRYPTION_KEY\030# \001(\01322.com.evnovia.hapi.node.s" +
      "tate.tss.TssEncryptionKeysH\000\022W\n\035HintsServ" +
      "ice_I_HINTS_KEY_SETS\030% \001(\0132..com.evnovia.h" +
      "api.node.state.hints.HintsKeySetH\000\022h\n(Hin" +
      "tsService_I_ACTIVE_HINTS_CONSTRUCTION\030& \001" +
      "(\01324.com.evnovia.hapi.node.state.hints.Hin" +
      "tsConstructionH\000\022f\n&HintsService_I_NEXT_H" +
      "INTS_CONSTRUCTION\030\' \001(\01324.com.evnovia.hapi" +
      ".node.state.hints.HintsConstructionH\000\022b\n\"" +
      "HintsService_I_PREPROCESSING_VOTES\030( \001(\0132" +
      "4.com.evnovia.hapi.node.state.hints.Prepro" +
      "cessingVoteH\000\022[\n\037EntityIdService_I_ENTITY" +
      "_COUNTS\030) \001(\01320.com.evnovia.hapi.node.stat" +
      "e.entity.EntityCountsH\000\0227\n\032HistoryService" +
      "_I_LEDGER_ID\030* \001(\0132\021.proto.ProtoBytesH\000\022[" +
      "\n\037HistoryService_I_PROOF_KEY_SETS\030+ \001(\01320" +
      ".com.evnovia.hapi.node.state.history.Proof" +
      "KeySetH\000\022s\n*HistoryService_I_ACTIVE_PROOF" +
      "_CONSTRUCTION\030, \001(\0132=.com.evnovia.hapi.no" +
      "de.state.history.HistoryProofConstructio" +
      "nH\000\022q\n(HistoryService_I_NEXT_PROOF_CONST" +
      "RUCTION\030- \001(\0132=.com.evnovia.hapi.node.sta" +
      "te.history.HistoryProofConstructionH\000\022l\n" +
      "#HistoryService_I_HISTORY_SIGNATURES\030. \001(" +
      "\0132=.com.evnovia.hapi.node.state.history.Re" +
      "cordedHistorySignatureH\000\022]\n\034HistoryServi" +
      "ce_I_PROOF_VOTES\030/ \001(\01325.com.evnovia.hapi." +
      "node.state.history.HistoryProofVoteH\000\022O\n" +
      "\030HintsService_I_CRS_STATE\0300 \001(\0132+.com.ev" +
      "novia.hapi.node.state.hints.CRSStateH\000\022s\n" +
      "\037HintsService_I_CRS_PUBLICATIONS\0301 \001(\0132H" +
      ".com.evnovia.hapi.services.auxiliary.hints" +
      ".CrsPublicationTransactionBodyH\000\0229\n\033Toke" +
      "nService_I_NODE_REWARDS\0302 \001(\0132\022.proto.No" +
      "deRewardsH\000\022\\\n!ContractService_I_EVM_HOOK" +
      "_STATES\0303 \001(\0132/.com.evnovia.hapi.node.sta" +
      "te.hooks.EvmHookStateH\000\022<\n ContractServic" +
      "e_I_LAMBDA_STORAGE\0304 \001(\0132\020.proto.SlotVal" +
      "ueH\000\022N\n\"RecordCacheTransactionReceiptQue" +
      "ue\030~ \001(\0132 .proto.TransactionReceiptEntrie" +
      "sH\000\022C\n\013queue_state\030\301> \001(\0132+.com.evnovia.h" +
      "api.platform.state.QueueStateH\000\022<\n\036FileSe" +
      "rvice_I_UPGRADE_DATA_150\030\221N \001(\0132\021.proto.P" +
      "rotoBytesH\000\022<\n\036FileService_I_UPGRADE_DATA" +
      "_151\030\222N \001(\0132\021.proto.ProtoBytesH\000\022<\n\036FileS" +
      "ervice_I_UPGRADE_DATA_152\030\223N \001(\0132\021.proto." +
      "ProtoBytesH\000\022<\n\036FileService_I_UPGRADE_DAT" +
      "A_153\030\224N \001(\0132\021.proto.ProtoBytesH\000\022<\n\036File" +
      "Service_I_UPGRADE_DATA_154\030\225N \001(\0132\021.proto" +
      ".ProtoBytesH\000\022<\n\036FileService_I_UPGRADE_DA" +
      "TA_155\030\226N \001(\0132\021.proto.ProtoBytesH\000\022<\n\036Fil" +
      "eService_I_UPGRADE_DATA_156\030\227N \001(\0132\021.prot" +
      "o.ProtoBytesH\000\022<\n\036FileService_I_UPGRADE_D" +
      "ATA_157\030\230N \001(\0132\021.proto.ProtoBytesH\000\022<\n\036Fi" +
      "leService_I_UPGRADE_DATA_158\030\231N \001(\0132\021.pro" +
      "to.ProtoBytesH\000\022<\n\036FileService_I_UPGRADE_" +
      "DATA_159\030\232N \001(\0132\021.proto.ProtoBytesH\000B\007\n\005v" +
      "alue*\336\t\n\rSingletonType\022\013\n\007UNKNOWN\020\000\022\037\n\033" +
      "EntityIdService_I_ENTITY_ID\020\001\022*\n&TokenSe" +
      "rvice_I_STAKING_NETWORK_REWARDS\020\013\0228\n4Con" +
      "gestionThrottleService_I_THROTTLE_USAGE_S" +
      "NAPSHOTS\020\f\0227\n3CongestionThrottleService_I" +
      "_CONGESTION_LEVEL_STARTS\020\r\022\037\n\033FeeService" +
      "_I_MIDNIGHT_RATES\020\021\022\'\n#BlockRecordServic" +
      "e_I_RUNNING_HASHES\020\022\022\037\n\033BlockRecordServi" +
      "ce_I_BLOCKS\020\023\022%\n!FreezeService_I_UPGRADE" +
      "_FILE_HASH\020\026\022\037\n\033FreezeService_I_FREEZE_T" +
      "IME\020\027\022*\n&BlockStreamService_I_BLOCK_STRE" +
      "AM_INFO\020\030\022)\n%PlatformStateService_I_PLAT" +
      "FORM_STATE\020\032\022 \n\034RosterService_I_ROSTER_S" +
      "TATE\020\033\022,\n(HintsService_I_ACTIVE_HINTS_CO" +
      "NSTRUCTION\020&\022*\n&HintsService_I_NEXT_HINT" +
      "S_CONSTRUCTION\020\'\022#\n\037EntityIdService_I_ENT" +
      "ITY_COUNTS\020)\022\036\n\032HistoryService_I_LEDGER_" +
      "ID\020*\022.\n*HistoryService_I_ACTIVE_PROOF_CON" +
      "STRUCTION\020,\022,\n(HistoryService_I_NEXT_PROO" +
      "F_CONSTRUCTION\020-\022\034\n\030HintsService_I_CRS_ST" +
      "ATE\0200\022\037\n\033TokenService_I_NODE_REWARDS\0202\022&" +
      "\n\"RecordCacheTransactionReceiptQueue\020~\022#" +
      "\n\036FileService_I_UPGRADE_DATA_150\020\221N\022#\n\036Fi" +
      "leService_I_UPGRADE_DATA_151\020\222N\022#\n\036FileSe" +
      "rvice_I_UPGRADE_DATA_152\020\223N\022#\n\036FileServi" +
      "ce_I_UPGRADE_DATA_153\020\224N\022#\n\036FileService_" +
      "I_UPGRADE_DATA_154\020\225N\022#\n\036FileService_I_UP" +
      "GRADE_DATA_155\020\226N\022#\n\036FileService_I_UPGRA" +
      "DE_DATA_156\020\227N\022#\n\036FileService_I_UPGRADE_D" +
      "ATA_157\020\230N\022#\n\036FileService_I_UPGRADE_DATA_" +
      "158\020\231N\022#\n\036FileService_I_UPGRADE_DATA_159\020\232" +
      "NB*\n&com.evnovia.hapi.platform.state.legac" +
      "yP\001b\006proto3"
    };
    // Parses the joined data into a FileDescriptor and links it to the descriptor of each file it
    // imports. This lets message and field types declared elsewhere resolve against real
    // descriptors. Evaluating each getDescriptor call while building this array also forces those
    // classes through their own static setup before this file's types are linked.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.hederahashgraph.api.proto.java.TimestampOuterClass.getDescriptor(),
          com.hederahashgraph.api.proto.java.BasicTypes.getDescriptor(),
          com.evnovia.hapi.node.hooks.legacy.HookTypes.getDescriptor(),
          com.hederahashgraph.api.proto.java.ExchangeRateOuterClass.getDescriptor(),
          com.evnovia.hapi.services.auxiliary.hints.legacy.CrsPublication.getDescriptor(),
          com.evnovia.hapi.services.auxiliary.tss.legacy.TssMessage.getDescriptor(),
          com.evnovia.hapi.services.auxiliary.tss.legacy.TssVote.getDescriptor(),
          com.evnovia.hapi.platform.state.legacy.PlatformStateOuterClass.getDescriptor(),
          com.hederahashgraph.api.proto.java.Primitives.getDescriptor(),
          com.hederahashgraph.api.proto.java.Common.getDescriptor(),
          com.hederahashgraph.api.proto.java.NodeOuterClass.getDescriptor(),
          com.hederahashgraph.api.proto.java.BlockInfoOuterClass.getDescriptor(),
          com.hederahashgraph.api.proto.java.RunningHashesOuterClass.getDescriptor(),
          com.hederahashgraph.api.proto.java.BlockStreamInfoOuterClass.getDescriptor(),
          com.hederahashgraph.api.proto.java.CongestionLevelStartsOuterClass.getDescriptor(),
          com.hederahashgraph.api.proto.java.TopicOuterClass.getDescriptor(),
          com.hederahashgraph.api.proto.java.BytecodeOuterClass.getDescriptor(),
          com.hederahashgraph.api.proto.java.StorageSlot.getDescriptor(),
          com.evnovia.hapi.node.state.hooks.legacy.EvmHookStateOuterClass.getDescriptor(),
          com.hederahashgraph.api.proto.java.EntityCountsOuterClass.getDescriptor(),
          com.hederahashgraph.api.proto.java.FileOuterClass.getDescriptor(),
          com.hederahashgraph.api.proto.java.HintsTypes.getDescriptor(),
          com.hederahashgraph.api.proto.java.HistoryTypes.getDescriptor(),
          com.hederahashgraph.api.proto.java.Recordcache.getDescriptor(),
          com.hederahashgraph.api.proto.java.RosterOuterClass.getDescriptor(),
          com.hederahashgraph.api.proto.java.RosterStateOuterClass.getDescriptor(),
          com.hederahashgraph.api.proto.java.ScheduleOuterClass.getDescriptor(),
          com.hederahashgraph.api.proto.java.ThrottleUsageSnapshotsOuterClass.getDescriptor(),
          com.hederahashgraph.api.proto.java.AccountOuterClass.getDescriptor(),
          com.hederahashgraph.api.proto.java.AccountPendingAirdropOuterClass.getDescriptor(),
          com.hederahashgraph.api.proto.java.NetworkStakingRewardsOuterClass.getDescriptor(),
          com.hederahashgraph.api.proto.java.NodeRewardsOuterClass.getDescriptor(),
          com.hederahashgraph.api.proto.java.NftOuterClass.getDescriptor(),
          com.hederahashgraph.api.proto.java.StakingNodeInfoOuterClass.getDescriptor(),
          com.hederahashgraph.api.proto.java.TokenOuterClass.getDescriptor(),
          com.hederahashgraph.api.proto.java.TokenRelationOuterClass.getDescriptor(),
          com.evnovia.hapi.node.state.tss.legacy.TssEncryptionKeysOuterClass.getDescriptor(),
          com.evnovia.hapi.node.state.tss.legacy.TssMessageMapKeyOuterClass.getDescriptor(),
          com.evnovia.hapi.node.state.tss.legacy.TssVoteMapKeyOuterClass.getDescriptor(),
        });
    // The messages are read by index in declaration order, with 0 for StateItem, 1 for QueueState,
    // 2 for StateKey and 3 for StateValue. If the order inside the descriptor data changes and
    // these indices do not, each field and table binds to the wrong message type.
    internal_static_com_evnovia_hapi_platform_state_StateItem_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The table pairs the i-th name with the i-th field of the descriptor. For example, Key
    // becomes the camel-case base for accessors such as getKey and hasKey, and Value for getValue.
    // The number and order of names must match the descriptor's fields.
    internal_static_com_evnovia_hapi_platform_state_StateItem_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_evnovia_hapi_platform_state_StateItem_descriptor,
        new java.lang.String[] { "Key", "Value", });
    // Position 1 follows StateItem in the declaration order of the serialized data.
    internal_static_com_evnovia_hapi_platform_state_QueueState_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Head and Tail are paired with the message's first and second fields, so reflective access
    // goes through getHead and getTail and their builder setters.
    internal_static_com_evnovia_hapi_platform_state_QueueState_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_evnovia_hapi_platform_state_QueueState_descriptor,
        new java.lang.String[] { "Head", "Tail", });
    // Position 2 is read only after the first two tables exist, but nothing in a table depends on
    // another, so what matters here is the index, not the order of these steps.
    internal_static_com_evnovia_hapi_platform_state_StateKey_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // The table takes one name per field and then one per oneof, so the trailing Key names a oneof
    // grouping the alternatives before it. Counting gives Singleton, 32 typed key entries, and ten
    // upgrade data entries numbered 150 to 159, which makes 43 field names plus Key for 44
    // entries. Adding a key means inserting its name at the matching field position, ahead of Key.
    internal_static_com_evnovia_hapi_platform_state_StateKey_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_evnovia_hapi_platform_state_StateKey_descriptor,
        new java.lang.String[] { "Singleton", "TokenServiceIACCOUNTS", "TokenServiceIALIASES", "ContractServiceISTORAGE", "ContractServiceIBYTECODE", "FileServiceIFILES", "TokenServiceITOKENS", "TokenServiceINFTS", "TokenServiceITOKENRELS", "TokenServiceISTAKINGINFOS", "ScheduleServiceISCHEDULESBYID", "ScheduleServiceISCHEDULESBYEXPIRYSEC", "ScheduleServiceISCHEDULESBYEQUALITY", "AddressBookServiceINODES", "ConsensusServiceITOPICS", "TokenServiceIPENDINGAIRDROPS", "RosterServiceIROSTERS", "ScheduleServiceISCHEDULEDCOUNTS", "ScheduleServiceISCHEDULEIDBYEQUALITY", "TssBaseServiceITSSMESSAGES", "TssBaseServiceITSSVOTES", "ScheduleServiceISCHEDULEDORDERS", "ScheduleServiceISCHEDULEDUSAGES", "TssBaseServiceITSSENCRYPTIONKEY", "HintsServiceIHINTSKEYSETS", "HintsServiceIPREPROCESSINGVOTES", "HistoryServiceIPROOFKEYSETS", "HistoryServiceIHISTORYSIGNATURES", "HistoryServiceIPROOFVOTES", "HintsServiceICRSPUBLICATIONS", "ContractServiceIEVMHOOKSTATES", "ContractServiceILAMBDASTORAGE", "RecordCacheTransactionReceiptQueue", "FileServiceIUPGRADEDATA150", "FileServiceIUPGRADEDATA151", "FileServiceIUPGRADEDATA152", "FileServiceIUPGRADEDATA153", "FileServiceIUPGRADEDATA154", "FileServiceIUPGRADEDATA155", "FileServiceIUPGRADEDATA156", "FileServiceIUPGRADEDATA157", "FileServiceIUPGRADEDATA158", "FileServiceIUPGRADEDATA159", "Key", });
    // Position 3 is the last message index used, so the data describes at least four messages in
    // this order.
    internal_static_com_evnovia_hapi_platform_state_StateValue_descriptor =
      getDescriptor().getMessageTypes().get(3);
    // Field names come first, then the oneof name, as in the StateKey table. Counting gives 63
    // field names and the trailing Value, for 64 entries. Names such as ActiveHintsConstruction,
    // FreezeTime and QueueState appear only in this list, so the field positions here do not match
    // those in StateKey.
    internal_static_com_evnovia_hapi_platform_state_StateValue_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_evnovia_hapi_platform_state_StateValue_descriptor,
        new java.lang.String[] { "EntityIdServiceIENTITYID", "TokenServiceIACCOUNTS", "TokenServiceIALIASES", "ContractServiceISTORAGE", "ContractServiceIBYTECODE", "FileServiceIFILES", "TokenServiceITOKENS", "TokenServiceINFTS", "TokenServiceITOKENRELS", "TokenServiceISTAKINGINFOS", "TokenServiceISTAKINGNETWORKREWARDS", "CongestionThrottleServiceITHROTTLEUSAGESNAPSHOTS", "CongestionThrottleServiceICONGESTIONLEVELSTARTS", "ScheduleServiceISCHEDULESBYID", "ScheduleServiceISCHEDULESBYEXPIRYSEC", "ScheduleServiceISCHEDULESBYEQUALITY", "FeeServiceIMIDNIGHTRATES", "BlockRecordServiceIRUNNINGHASHES", "BlockRecordServiceIBLOCKS", "AddressBookServiceINODES", "ConsensusServiceITOPICS", "FreezeServiceIUPGRADEFILEHASH", "FreezeServiceIFREEZETIME", "BlockStreamServiceIBLOCKSTREAMINFO", "TokenServiceIPENDINGAIRDROPS", "PlatformStateServiceIPLATFORMSTATE", "RosterServiceIROSTERSTATE", "RosterServiceIROSTERS", "ScheduleServiceISCHEDULEDCOUNTS", "ScheduleServiceISCHEDULEIDBYEQUALITY", "TssBaseServiceITSSMESSAGES", "TssBaseServiceITSSVOTES", "ScheduleServiceISCHEDULEDORDERS", "ScheduleServiceISCHEDULEDUSAGES", "TssBaseServiceITSSENCRYPTIONKEY", "HintsServiceIHINTSKEYSETS", "HintsServiceIACTIVEHINTSCONSTRUCTION", "HintsServiceINEXTHINTSCONSTRUCTION", "HintsServiceIPREPROCESSINGVOTES", "EntityIdServiceIENTITYCOUNTS", "HistoryServiceILEDGERID", "HistoryServiceIPROOFKEYSETS", "HistoryServiceIACTIVEPROOFCONSTRUCTION", "HistoryServiceINEXTPROOFCONSTRUCTION", "HistoryServiceIHISTORYSIGNATURES", "HistoryServiceIPROOFVOTES", "HintsServiceICRSSTATE", "HintsServiceICRSPUBLICATIONS", "TokenServiceINODEREWARDS", "ContractServiceIEVMHOOKSTATES", "ContractServiceILAMBDASTORAGE", "RecordCacheTransactionReceiptQueue", "QueueState", "FileServiceIUPGRADEDATA150", "FileServiceIUPGRADEDATA151", "FileServiceIUPGRADEDATA152", "FileServiceIUPGRADEDATA153", "FileServiceIUPGRADEDATA154", "FileServiceIUPGRADEDATA155", "FileServiceIUPGRADEDATA156", "FileServiceIUPGRADEDATA157", "FileServiceIUPGRADEDATA158", "FileServiceIUPGRADEDATA159", "Value", });
    // Resolves the feature settings of every descriptor in the file and makes them immutable. It
    // runs last, after the file and all four message descriptors are in place.
    descriptor.resolveAllFeaturesImmutable();
    // Each call below names a dependency in the same order as the array passed to the builder.
    // Those classes were already initialized while that array was evaluated, and a class
    // initializes only once, so these calls start no new static setup.
    com.hederahashgraph.api.proto.java.TimestampOuterClass.getDescriptor();
    com.hederahashgraph.api.proto.java.BasicTypes.getDescriptor();
    com.evnovia.hapi.node.hooks.legacy.HookTypes.getDescriptor();
    com.hederahashgraph.api.proto.java.ExchangeRateOuterClass.getDescriptor();
    com.evnovia.hapi.services.auxiliary.hints.legacy.CrsPublication.getDescriptor();
    com.evnovia.hapi.services.auxiliary.tss.legacy.TssMessage.getDescriptor();
    com.evnovia.hapi.services.auxiliary.tss.legacy.TssVote.getDescriptor();
    com.evnovia.hapi.platform.state.legacy.PlatformStateOuterClass.getDescriptor();
    com.hederahashgraph.api.proto.java.Primitives.getDescriptor();
    com.hederahashgraph.api.proto.java.Common.getDescriptor();
    com.hederahashgraph.api.proto.java.NodeOuterClass.getDescriptor();
    com.hederahashgraph.api.proto.java.BlockInfoOuterClass.getDescriptor();
    com.hederahashgraph.api.proto.java.RunningHashesOuterClass.getDescriptor();
    com.hederahashgraph.api.proto.java.BlockStreamInfoOuterClass.getDescriptor();
    com.hederahashgraph.api.proto.java.CongestionLevelStartsOuterClass.getDescriptor();
    com.hederahashgraph.api.proto.java.TopicOuterClass.getDescriptor();
    com.hederahashgraph.api.proto.java.BytecodeOuterClass.getDescriptor();
    // A storage slot dependency sits among the others. Any import added to the serialized data
    // needs a matching entry both in the builder's array and in this run of calls.
    com.hederahashgraph.api.proto.java.StorageSlot.getDescriptor();
    com.evnovia.hapi.node.state.hooks.legacy.EvmHookStateOuterClass.getDescriptor();
    com.hederahashgraph.api.proto.java.EntityCountsOuterClass.getDescriptor();
    com.hederahashgraph.api.proto.java.FileOuterClass.getDescriptor();
    com.hederahashgraph.api.proto.java.HintsTypes.getDescriptor();
    com.hederahashgraph.api.proto.java.HistoryTypes.getDescriptor();
    com.hederahashgraph.api.proto.java.Recordcache.getDescriptor();
    com.hederahashgraph.api.proto.java.RosterOuterClass.getDescriptor();
    com.hederahashgraph.api.proto.java.RosterStateOuterClass.getDescriptor();
    com.hederahashgraph.api.proto.java.ScheduleOuterClass.getDescriptor();
    com.hederahashgraph.api.proto.java.ThrottleUsageSnapshotsOuterClass.getDescriptor();
    com.hederahashgraph.api.proto.java.AccountOuterClass.getDescriptor();
    com.hederahashgraph.api.proto.java.AccountPendingAirdropOuterClass.getDescriptor();
    com.hederahashgraph.api.proto.java.NetworkStakingRewardsOuterClass.getDescriptor();
    com.hederahashgraph.api.proto.java.NodeRewardsOuterClass.getDescriptor();
    com.hederahashgraph.api.proto.java.NftOuterClass.getDescriptor();
    com.hederahashgraph.api.proto.java.StakingNodeInfoOuterClass.getDescriptor();
    com.hederahashgraph.api.proto.java.TokenOuterClass.getDescriptor();
    com.hederahashgraph.api.proto.java.TokenRelationOuterClass.getDescriptor();
    com.evnovia.hapi.node.state.tss.legacy.TssEncryptionKeysOuterClass.getDescriptor();
    com.evnovia.hapi.node.state.tss.legacy.TssMessageMapKeyOuterClass.getDescriptor();
    // Last dependency call. When the block ends, the file descriptor, the four message descriptors
    // and their accessor tables are all assigned, and getDescriptor returns the finished file
    // descriptor.
    com.evnovia.hapi.node.state.tss.legacy.TssVoteMapKeyOuterClass.getDescriptor();
  }
}
