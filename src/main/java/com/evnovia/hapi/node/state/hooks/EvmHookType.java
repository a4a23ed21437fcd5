package com.evnovia.hapi.node.state.hooks;

import com.evnovia.pbj.runtime.EnumWithProtoMetadata;

/**
 * The types of hooks supported by the system.
 */
public enum EvmHookType implements EnumWithProtoMetadata {
    /*
     * A pure EVM hook.
     */
    PURE(0, "PURE"),
    /*
     * A lambda EVM hook.
     */
    LAMBDA(1, "LAMBDA"),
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
    EvmHookType(final int protoOrdinal, String protoName) {
        // protoOrdinal is the number used on the wire, not the Java ordinal(). Lookups by number
        // must go through fromProtobufOrdinal.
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
    public static EvmHookType fromProtobufOrdinal(final int ordinal) {
		// Only 0 and 1 are mapped. Any other number, including one from a newer schema, throws
		// instead of falling back to a default.
		return switch (ordinal) {
			case 0 -> PURE;
			case 1 -> LAMBDA;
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
	public static EvmHookType fromString(final String name) {
		// The match is exact and case-sensitive. A null name throws NullPointerException from the
		// switch itself.
		return switch(name) {
			case "PURE" -> PURE;
			case "LAMBDA" -> LAMBDA;
			default -> throw new IllegalArgumentException("Unknown token kyc status " + name);
		};
	}
}
