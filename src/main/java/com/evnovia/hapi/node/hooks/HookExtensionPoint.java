package com.evnovia.hapi.node.hooks;

import com.evnovia.pbj.runtime.EnumWithProtoMetadata;

/**
 * The extension points at which hooks can be invoked.
 */
public enum HookExtensionPoint implements EnumWithProtoMetadata {
    /*
     * A hook run at the account allowance extension point.
     */
    ACCOUNT_ALLOWANCE_HOOK(0, "ACCOUNT_ALLOWANCE_HOOK"),
    ;

    /** Field ordinal for this enum value, as defined by the protobuf file */
    private final int protoOrdinal;
    private final String protoName;

    /**
     * Constructor for this enum value.
     *
     * @param protoOrdinal The ordinal for this enum value, as defined by the
     * protobuf file.
     * @param protoName The name of this enum value, as defined by the protobuf file.
     */
    HookExtensionPoint(final int protoOrdinal, String protoName) {
        this.protoOrdinal = protoOrdinal;
        this.protoName = protoName;
    }

    /** {@inheritDoc} */
    @Override
    public int protoOrdinal() {
        return protoOrdinal;
    }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String protoName() {
		return protoName;
	}

    /**
     * Get an instance of this enum given its protobuf field ordinal.
     *
     * @param ordinal The protobuf ordinal of the enum value
     * @return An instance of this enum
     * @throws IllegalArgumentException if the provided value does not match an
     *      enum value.
     */
    public static HookExtensionPoint fromProtobufOrdinal(final int ordinal) {
		return switch (ordinal) {
			case 0 -> ACCOUNT_ALLOWANCE_HOOK;
			default -> throw new IllegalArgumentException("Unknown protobuf ordinal " + ordinal);
		};
    }

	/**
	 * Get an instance of this enum given its string name.
	 *
	 * @param name The string name, exactly as spelled in the proto source file,
	 *             of the enum value.
	 * @return An instance of this enum
	 * @throws IllegalArgumentException if the provided value does not match
	 * an enum value.
	 */
	public static HookExtensionPoint fromString(final String name) {
		return switch(name) {
			case "ACCOUNT_ALLOWANCE_HOOK" -> ACCOUNT_ALLOWANCE_HOOK;
			default -> throw new IllegalArgumentException("Unknown hook extension point " + name);
		};
	}
}
