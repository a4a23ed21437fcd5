/*
 * Read-only view shared by the hook creation details message and its builder: extension point,
 * hook id, an EVM hook variant and an optional admin key.
 */
package com.evnovia.hapi.node.hooks.legacy;

import com.google.protobuf.MessageOrBuilder;
import com.hederahashgraph.api.proto.java.Key;
import com.hederahashgraph.api.proto.java.KeyOrBuilder;

public interface HookCreationDetailsOrBuilder extends MessageOrBuilder {
    /**
     * Raw enum number, kept even when the enum has no matching constant.
     */
    int getExtensionPointValue();

    HookExtensionPoint getExtensionPoint();

    long getHookId();

    boolean hasPureEvmHook();

    PureEvmHook getPureEvmHook();

    PureEvmHookOrBuilder getPureEvmHookOrBuilder();

    boolean hasLambdaEvmHook();

    LambdaEvmHook getLambdaEvmHook();

    LambdaEvmHookOrBuilder getLambdaEvmHookOrBuilder();

    boolean hasAdminKey();

    Key getAdminKey();

    KeyOrBuilder getAdminKeyOrBuilder();

    /**
     * Reports which hook variant is set, if any.
     */
    HookCreationDetails.HookCase getHookCase();
}
