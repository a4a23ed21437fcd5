/*
 * Builds an EventCore, encodes it to protobuf bytes, parses those bytes back and prints the parsed
 * object and its JSON form. It then encodes an EvmHookState with the library's codec and decodes
 * the same bytes with the legacy class of that name, so both classes must agree on one wire
 * format. Last, it lists the message types declared in the VirtualMapState descriptor.
 */
import com.evnovia.hapi.node.base.ContractID;
import com.evnovia.hapi.node.base.HookId;
import com.evnovia.hapi.node.base.Timestamp;
import com.evnovia.hapi.node.state.hooks.EvmHookState;
import com.evnovia.hapi.node.state.hooks.EvmHookType;
import com.evnovia.hapi.platform.event.EventCore;
import com.evnovia.hapi.platform.state.legacy.VirtualMapState;
import com.evnovia.pbj.runtime.io.buffer.Bytes;
import com.google.protobuf.Descriptors;

/** Writes and reads the library's types the way a user does; run it as the README says. */
public class LedgerTypesExample {
    public static void main(String[] args) throws Exception {
        EventCore event = EventCore.newBuilder()
                .creatorNodeId(3)
                .birthRound(42)
                .timeCreated(Timestamp.newBuilder().seconds(1_700_000_000L).nanos(500))
                .build();
        Bytes bytes = EventCore.PROTOBUF.toBytes(event);
        // The parse reads a sequential view over the bytes just written, so the printed object
        // should equal the one built above.
        EventCore parsed = EventCore.PROTOBUF.parse(bytes.toReadableSequentialData());
        System.out.println("EventCore from " + bytes.length() + " bytes: " + parsed);
        System.out.println(EventCore.JSON.toJSON(parsed));

        EvmHookState state = EvmHookState.newBuilder()
                .hookId(HookId.newBuilder().hookId(7))
                .type(EvmHookType.LAMBDA)
                .hookContractId(ContractID.newBuilder().contractNum(1001))
                .previousHookId(0L)
                .numStorageSlots(2)
                .build();
        byte[] stateBytes = EvmHookState.PROTOBUF.toBytes(state).toByteArray();
        System.out.println("Legacy EvmHookState read from record-style bytes:");
        // print rather than println, because a protobuf message's text form already ends each line
        // with a newline.
        System.out.print(com.evnovia.hapi.node.state.hooks.legacy.EvmHookState.parseFrom(stateBytes));

        System.out.print("VirtualMapState messages:");
        for (Descriptors.Descriptor message : VirtualMapState.getDescriptor().getMessageTypes()) {
            System.out.print(" " + message.getName());
        }
        System.out.println();
    }
}
