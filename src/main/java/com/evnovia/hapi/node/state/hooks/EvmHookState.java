package com.evnovia.hapi.node.state.hooks;

import com.evnovia.hapi.node.base.ContractID;
import com.evnovia.hapi.node.base.HookId;
import com.evnovia.hapi.node.base.Key;
import com.evnovia.hapi.node.hooks.HookExtensionPoint;
import com.evnovia.hapi.node.state.hooks.codec.EvmHookStateJsonCodec;
import com.evnovia.hapi.node.state.hooks.codec.EvmHookStateProtoCodec;
import com.evnovia.hapi.node.state.hooks.schema.EvmHookStateSchema;
import com.evnovia.pbj.runtime.Codec;
import com.evnovia.pbj.runtime.JsonCodec;
import com.evnovia.pbj.runtime.ProtoWriterTools;
import com.evnovia.pbj.runtime.UnknownField;
import com.evnovia.pbj.runtime.io.buffer.Bytes;

import edu.umd.cs.findbugs.annotations.NonNull;
import edu.umd.cs.findbugs.annotations.Nullable;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

/**
 * The state of a hook in the ledger. This includes the hook configuration and its storage linked list.
 */
public final class EvmHookState
{

    /**
     * Protobuf codec for reading and writing in protobuf format.
     */
    public static final Codec<EvmHookState> PROTOBUF = new EvmHookStateProtoCodec();

    /**
     * JSON codec.
     */
    public static final JsonCodec<EvmHookState> JSON = new EvmHookStateJsonCodec();

    /**
	 * The default instance of {@link EvmHookState}
	 */
	public static final EvmHookState DEFAULT = newBuilder().build();

    private final HookId hookId;
    private final EvmHookType type;
    private final HookExtensionPoint extensionPoint;
    private final ContractID hookContractId;
    private final boolean deleted;
    private final Key adminKey;
    private final Bytes firstContractStorageKey;
    private final Long previousHookId;
    private final Long nextHookId;
    private final int numStorageSlots;

    private int $hashCode = -1;
    private int $protobufEncodedSize = -1;
    private final List<UnknownField> $unknownFields;

    /**
     * Convenience constructor that passes arguments unchanged.
     *
     * @param hookId The ID of the hook.
     * @param type The type of hook, either PURE or LAMBDA.
     * @param extensionPoint The type of extension point for this hook.
     * @param hookContractId The contract ID of the hook.
     * @param deleted A flag to indicate if the hook is deleted.
     * @param adminKey A Key controlling the hook.
     * @param firstContractStorageKey The key of the first storage slot in the hook's linked list.
     * @param previousHookId The ID of the previous hook in the linked list.
     * @param nextHookId The ID of the next hook in the linked list.
     * @param numStorageSlots The number of storage slots in the hook's linked list.
     */
    public EvmHookState(
        final HookId hookId,
        final EvmHookType type,
        final HookExtensionPoint extensionPoint,
        final ContractID hookContractId,
        final boolean deleted,
        final Key adminKey,
        final Bytes firstContractStorageKey,
        final Long previousHookId,
        final Long nextHookId,
        final int numStorageSlots) {

		this.$unknownFields = null;
		this.hookId = hookId;
		this.type = type;
		this.extensionPoint = extensionPoint;
		this.hookContractId = hookContractId;
		this.deleted = deleted;
		this.adminKey = adminKey;
		// A null storage key is replaced with Bytes.EMPTY, so the getter never returns null.
		// Passing null and passing an empty value build equal instances.
		this.firstContractStorageKey = (firstContractStorageKey != null) ? firstContractStorageKey : Bytes.EMPTY;
		this.previousHookId = previousHookId;
		this.nextHookId = nextHookId;
		this.numStorageSlots = numStorageSlots;
    }

    /**
     * Constructor that also carries the unknown fields found during parsing.
     *
     */
    @SuppressWarnings("unused")
    public EvmHookState(
		final HookId hookId,
		final EvmHookType type,
		final HookExtensionPoint extensionPoint,
		final ContractID hookContractId,
		final boolean deleted,
		final Key adminKey,
		final Bytes firstContractStorageKey,
		final Long previousHookId,
		final Long nextHookId,
		final int numStorageSlots,
		@Nullable final List<UnknownField> $unknownFields) {

		// Collections.unmodifiableList gives a read-only view, not a copy. Later changes made
		// through the caller's own list still show through it.
		this.$unknownFields = ($unknownFields == null) ? null : Collections.unmodifiableList($unknownFields);
		this.hookId = hookId;
		this.type = type;
		this.extensionPoint = extensionPoint;
		this.hookContractId = hookContractId;
		this.deleted = deleted;
		this.adminKey = adminKey;
		this.firstContractStorageKey = (firstContractStorageKey != null) ? firstContractStorageKey : Bytes.EMPTY;
		this.previousHookId = previousHookId;
		this.nextHookId = nextHookId;
		this.numStorageSlots = numStorageSlots;
	}

    /**
     * Returns the ID of the hook.
     *
     * @return the value of the <b>hook_id</b> field.
     */
    public HookId hookId() {
        return hookId;
    }

    /**
     * Returns the type of hook, either PURE or LAMBDA.
     *
     * @return the value of the <b>type</b> field.
     */
    public EvmHookType type() {
        return type;
    }

    /**
     * Returns the type of extension point for this hook.
     *
     * @return the value of the <b>extension_point</b> field.
     */
    public HookExtensionPoint extensionPoint() {
        return extensionPoint;
    }

    /**
     * Returns the contract ID of the hook.
     *
     * @return the value of the <b>hook_contract_id</b> field.
     */
    public ContractID hookContractId() {
        return hookContractId;
    }

    /**
     * Returns a flag to indicate if the hook is deleted.
     *
     * @return the value of the <b>deleted</b> field.
     */
    public boolean deleted() {
        return deleted;
    }

    /**
     * Returns a Key controlling the hook.
     *
     * @return the value of the <b>admin_key</b> field.
     */
    public Key adminKey() {
        return adminKey;
    }

    /**
     * Returns the key of the first storage slot in the hook's linked list.
     *
     * @return the value of the <b>first_contract_storage_key</b> field.
     */
    public Bytes firstContractStorageKey() {
        return firstContractStorageKey;
    }

    /**
     * Returns the ID of the previous hook in the linked list.
     *
     * @return the value of the <b>previous_hook_id</b> field.
     */
    public Long previousHookId() {
        return previousHookId;
    }

    /**
     * Returns the ID of the next hook in the linked list.
     *
     * @return the value of the <b>next_hook_id</b> field.
     */
    public Long nextHookId() {
        return nextHookId;
    }

    /**
     * Returns the number of storage slots in the hook's linked list.
     *
     * @return the value of the <b>num_storage_slots</b> field.
     */
    public int numStorageSlots() {
        return numStorageSlots;
    }

	/**
	 * Gets the List of {@link UnknownField}s found during parsing. This is useful for forward compatibility, where we
	 * can keep track of fields we didn't understand. This provides a way to pass bytes unchanged, even if we don't
	 * understand them. If there were no unknown fields found, an empty list is returned.
	 *
	 * @return A non-null list of unknown fields, which might be empty, found during parsing.
	 */
	@NonNull
	public List<UnknownField> getUnknownFields() {
		return ($unknownFields == null) ? Collections.emptyList() : $unknownFields;
	}

	/**
     * Get the number of bytes required to write this {@link EvmHookState} to
     * a protobuf output stream.
     *
     * @return The number of bytes required to write this
     * {@link EvmHookState} object.
     */
    public int protobufSize() {
        // -1 means the size has not been computed yet. Every field is final, so concurrent callers
        // that both see -1 each compute the same value and the cache write is harmless.
        int size = $protobufEncodedSize;
        if (size == -1) {
            size = 0;
            size += ProtoWriterTools.sizeOfMessage(EvmHookStateSchema.HOOK_ID, hookId, HookId.PROTOBUF);
            size += ProtoWriterTools.sizeOfEnum(EvmHookStateSchema.TYPE, type);
            size += ProtoWriterTools.sizeOfEnum(EvmHookStateSchema.EXTENSION_POINT, extensionPoint);
            size += ProtoWriterTools.sizeOfMessage(EvmHookStateSchema.HOOK_CONTRACT_ID, hookContractId, ContractID.PROTOBUF);
            size += ProtoWriterTools.sizeOfBoolean(EvmHookStateSchema.DELETED, deleted, true);
            size += ProtoWriterTools.sizeOfMessage(EvmHookStateSchema.ADMIN_KEY, adminKey, Key.PROTOBUF);
            size += ProtoWriterTools.sizeOfBytes(EvmHookStateSchema.FIRST_CONTRACT_STORAGE_KEY, firstContractStorageKey, true);
            size += ProtoWriterTools.sizeOfOptionalLong(EvmHookStateSchema.PREVIOUS_HOOK_ID, previousHookId);
            size += ProtoWriterTools.sizeOfOptionalLong(EvmHookStateSchema.NEXT_HOOK_ID, nextHookId);
            size += ProtoWriterTools.sizeOfInteger(EvmHookStateSchema.NUM_STORAGE_SLOTS, numStorageSlots, true);
			if (($unknownFields != null) && !$unknownFields.isEmpty()) {
				for (int i = 0; i < $unknownFields.size(); i++) {
					UnknownField uf = $unknownFields.get(i);
					// Each unknown field is written as its tag varint followed by its stored
					// bytes. The tag is (field << 3) | wire type, using the enum ordinal as the
					// wire type number. Field 12 with ordinal 2 gives 98, under 128, so one byte.
					// Field 16 gives at least 128, so two bytes.
					size += ProtoWriterTools.sizeOfVarInt32((uf.field() << 3) | uf.wireType().ordinal());
					// Math.toIntExact throws ArithmeticException rather than wrapping if a stored
					// length exceeds the int range.
					size += Math.toIntExact(uf.bytes().length());
				}
			}
            $protobufEncodedSize = size;
        }
        return size;
    }

    /**
     * <p>Overridden to compute and cache the hash code</p>
     */
    @Override
    public int hashCode() {
        // -1 marks an uncomputed hash. A result that happens to equal -1 is recomputed on every
        // call; the value is the same, only the caching is lost.
        if ($hashCode == -1) {
            int result = 1;
			// Fields equal to their value in DEFAULT are skipped. An instance with every field at
			// its default, and no unknown fields, keeps result = 1 before mixing. Explicitly
			// setting a field to its default therefore hashes the same as leaving it unset.
			if ((hookId != null) && (!hookId.equals(DEFAULT.hookId))) result = (31 * result) + hookId.hashCode();
			if ((type != null) && (!type.equals(DEFAULT.type))) result = (31 * result) + Integer.hashCode(type.protoOrdinal());
			if ((extensionPoint != null) && (!extensionPoint.equals(DEFAULT.extensionPoint))) result = (31 * result) + Integer.hashCode(extensionPoint.protoOrdinal());
			if ((hookContractId != null) && (!hookContractId.equals(DEFAULT.hookContractId))) result = (31 * result) + hookContractId.hashCode();
			if ((deleted != DEFAULT.deleted)) result = (31 * result) + Boolean.hashCode(deleted);
			if ((adminKey != null) && (!adminKey.equals(DEFAULT.adminKey))) result = (31 * result) + adminKey.hashCode();
			if ((firstContractStorageKey != null) && (!firstContractStorageKey.equals(DEFAULT.firstContractStorageKey))) result = (31 * result) + firstContractStorageKey.hashCode();
			if ((previousHookId != null) && (!previousHookId.equals(DEFAULT.previousHookId))) result = (31 * result) + Long.hashCode(previousHookId);
			if ((nextHookId != null) && (!nextHookId.equals(DEFAULT.nextHookId))) result = (31 * result) + Long.hashCode(nextHookId);
			if ((numStorageSlots != DEFAULT.numStorageSlots)) result = (31 * result) + Integer.hashCode(numStorageSlots);
			// A null list and an empty list add nothing here. This matches equals, which treats
			// the two the same.
			if ($unknownFields != null) {
				for (int i = 0; i < $unknownFields.size(); i++) {
					result = 31 * result + $unknownFields.get(i).hashCode();
				}
			}
            // spread the bits of the combined field hashes
            long hashCode = result;
            // The shifts run on a long so high bits can feed back into the low 32. Only the final
            // cast truncates back to int.
            hashCode += hashCode << 30;
            hashCode ^= hashCode >>> 27;
            hashCode += hashCode << 16;
            hashCode ^= hashCode >>> 20;
            hashCode += hashCode << 5;
            hashCode ^= hashCode >>> 18;
            hashCode += hashCode << 10;
            hashCode ^= hashCode >>> 24;
            hashCode += hashCode << 30;
            $hashCode = (int) hashCode;
        }
        return $hashCode;
    }

    /**
     * <p>Overridden to quickly compare cached hash codes before comparing fields.</p>
     *
     * @param that the other instance to compare.
     * @return true if and only if the other object is equal.
     */
    @Override
    public boolean equals(final Object that) {
        // The class is final, so this class comparison accepts exactly the same objects as an
        // instanceof check.
        if (that == null || this.getClass() != that.getClass()) {
            return false;
        }
        final EvmHookState thatObj = (EvmHookState)that;
        // Hashes are compared only when both are already cached; different hashes prove inequality
        // without touching any field. An uncached side falls through to the field checks.
        if ($hashCode != -1 && thatObj.$hashCode != -1 && $hashCode != thatObj.$hashCode) {
            return false;
        }
		if ((hookId == null) && (thatObj.hookId != null)) return false;
		if ((hookId != null) && (!hookId.equals(thatObj.hookId))) return false;
		if ((type == null) && (thatObj.type != null)) return false;
		if ((type != null) && (!type.equals(thatObj.type))) return false;
		if ((extensionPoint == null) && (thatObj.extensionPoint != null)) return false;
		if ((extensionPoint != null) && (!extensionPoint.equals(thatObj.extensionPoint))) return false;
		if ((hookContractId == null) && (thatObj.hookContractId != null)) return false;
		if ((hookContractId != null) && (!hookContractId.equals(thatObj.hookContractId))) return false;
		if ((deleted != thatObj.deleted)) return false;
		if ((adminKey == null) && (thatObj.adminKey != null)) return false;
		if ((adminKey != null) && (!adminKey.equals(thatObj.adminKey))) return false;
		if ((firstContractStorageKey == null) && (thatObj.firstContractStorageKey != null)) return false;
		if ((firstContractStorageKey != null) && (!firstContractStorageKey.equals(thatObj.firstContractStorageKey))) return false;
		if ((previousHookId == null) && (thatObj.previousHookId != null)) return false;
		if ((previousHookId != null) && (!previousHookId.equals(thatObj.previousHookId))) return false;
		if ((nextHookId == null) && (thatObj.nextHookId != null)) return false;
		if ((nextHookId != null) && (!nextHookId.equals(thatObj.nextHookId))) return false;
		if ((numStorageSlots != thatObj.numStorageSlots)) return false;
		// A null unknown-field list and an empty one count as equal on either side. This keeps
		// equals consistent with hashCode.
		if (($unknownFields != null) && (!$unknownFields.isEmpty())) {
			if (thatObj.$unknownFields == null) return false;
			// The size check is a cheap early exit before the element-by-element list comparison.
			if ($unknownFields.size() != thatObj.$unknownFields.size()) return false;
			if (!$unknownFields.equals(thatObj.$unknownFields)) return false;
		} else if ((thatObj.$unknownFields != null) && (!thatObj.$unknownFields.isEmpty())) return false;
        return true;
    }

    /**
     * <p>Overridden to provide helpful debug-type String.</p>
     */
    @Override
    public String toString() {
        // The unknown-field text is appended only when at least one unknown field exists.
        // Otherwise the output ends right after numStorageSlots.
        String $ufstr = null;
        if (($unknownFields != null) && (!$unknownFields.isEmpty())) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < $unknownFields.size(); i++) {
                if (i > 0) sb.append(", ");
                $unknownFields.get(i).printToString(sb);
            }
            $ufstr = sb.toString();
        }
        return "EvmHookState["
            + "hookId=" + hookId + ", " 
            + "type=" + type + ", " 
            + "extensionPoint=" + extensionPoint + ", " 
            + "hookContractId=" + hookContractId + ", " 
            + "deleted=" + deleted + ", " 
            + "adminKey=" + adminKey + ", " 
            + "firstContractStorageKey=" + firstContractStorageKey + ", " 
            + "previousHookId=" + previousHookId + ", " 
            + "nextHookId=" + nextHookId + ", " 
            + "numStorageSlots=" + numStorageSlots 
            + (($ufstr == null) ? "" : (", " + $ufstr)) + "]";
    }

    // Field presence methods

	/**
	 * Checks if {@code hookId} is set.
	 *
	 * @return true if {@code hookId} is not null, false if it is.
	 */
	public boolean hasHookId() {
		// Presence here means non-null. There is no separate flag, so a hookId equal to a default
		// instance still counts as set.
		return hookId != null;
	}

	public HookId hookIdOrElse(@NonNull HookId defaultValue) {
		return hasHookId() ? hookId : defaultValue;
	}

	@NonNull
	public HookId hookIdOrThrow() {
		return Objects.requireNonNull(hookId, "Field hookId is null");
	}

	public void ifHookId(@NonNull Consumer<HookId> ifPresent) {
		if (hasHookId()) {
			ifPresent.accept(hookId);
		}
	}

	/**
	 * Checks if {@code hookContractId} is set.
	 *
	 * @return true if {@code hookContractId} is not null, false if it is.
	 */
	public boolean hasHookContractId() {
		return hookContractId != null;
	}

	public ContractID hookContractIdOrElse(@NonNull ContractID defaultValue) {
		return hasHookContractId() ? hookContractId : defaultValue;
	}

	@NonNull
	public ContractID hookContractIdOrThrow() {
		return Objects.requireNonNull(hookContractId, "Field hookContractId is null");
	}

	public void ifHookContractId(@NonNull Consumer<ContractID> ifPresent) {
		if (hasHookContractId()) {
			ifPresent.accept(hookContractId);
		}
	}

	/**
	 * Checks if {@code adminKey} is set.
	 *
	 * @return true if {@code adminKey} is not null, false if it is.
	 */
	public boolean hasAdminKey() {
		return adminKey != null;
	}

	public Key adminKeyOrElse(@NonNull Key defaultValue) {
		return hasAdminKey() ? adminKey : defaultValue;
	}

	@NonNull
	public Key adminKeyOrThrow() {
		return Objects.requireNonNull(adminKey, "Field adminKey is null");
	}

	public void ifAdminKey(@NonNull Consumer<Key> ifPresent) {
		if (hasAdminKey()) {
			ifPresent.accept(adminKey);
		}
	}

	/**
	 * Checks if {@code previousHookId} is set.
	 *
	 * @return true if {@code previousHookId} is not null, false if it is.
	 */
	public boolean hasPreviousHookId() {
		// previousHookId is a boxed Long, so absent (null) is distinct from a stored 0.
		return previousHookId != null;
	}

	/**
	 * The default value is returned as passed when the field is absent; it is not checked for null
	 * here.
	 */
	public Long previousHookIdOrElse(@NonNull Long defaultValue) {
		return hasPreviousHookId() ? previousHookId : defaultValue;
	}

	@NonNull
	public Long previousHookIdOrThrow() {
		// Throws NullPointerException with this message when absent, rather than returning null.
		return Objects.requireNonNull(previousHookId, "Field previousHookId is null");
	}

	/**
	 * The consumer is not called at all when the field is absent.
	 */
	public void ifPreviousHookId(@NonNull Consumer<Long> ifPresent) {
		if (hasPreviousHookId()) {
			ifPresent.accept(previousHookId);
		}
	}

	/**
	 * Checks if {@code nextHookId} is set.
	 *
	 * @return true if {@code nextHookId} is not null, false if it is.
	 */
	public boolean hasNextHookId() {
		// nextHookId follows the same rule: null means absent, and 0 is a real value.
		return nextHookId != null;
	}

	public Long nextHookIdOrElse(@NonNull Long defaultValue) {
		return hasNextHookId() ? nextHookId : defaultValue;
	}

	@NonNull
	public Long nextHookIdOrThrow() {
		return Objects.requireNonNull(nextHookId, "Field nextHookId is null");
	}

	public void ifNextHookId(@NonNull Consumer<Long> ifPresent) {
		if (hasNextHookId()) {
			ifPresent.accept(nextHookId);
		}
	}

    /**
     * Creates a builder pre-filled with the values of this instance, including its unknown fields.
     *
     * @return a new builder
     */
    public Builder copyBuilder() {
        return new Builder(hookId, type, extensionPoint, hookContractId, deleted, adminKey, firstContractStorageKey,
                previousHookId, nextHookId, numStorageSlots, $unknownFields);
    }

    /**
     * Creates an empty builder.
     *
     * @return a new builder
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * A builder class for creating unmodifiable instances of {@link EvmHookState}.
     */
    public static final class Builder {
        private HookId hookId = null;
        /**
         * Ordinal 0 resolves to the same enum values that DEFAULT holds. A freshly built instance
         * therefore skips these fields in hashCode.
         */
        private EvmHookType type = EvmHookType.fromProtobufOrdinal(0);
        private HookExtensionPoint extensionPoint = HookExtensionPoint.fromProtobufOrdinal(0);
        private ContractID hookContractId = null;
        private boolean deleted = false;
        private Key adminKey = null;
        @NonNull
        private Bytes firstContractStorageKey = Bytes.EMPTY;
        private Long previousHookId = null;
        private Long nextHookId = null;
        private int numStorageSlots = 0;
		@Nullable
		private final List<UnknownField> $unknownFields;

		/**
		 * A builder created this way carries no unknown fields.
		 */
		public Builder() {
			this.$unknownFields = null;
		}

        public Builder(
            final HookId hookId,
            final EvmHookType type,
            final HookExtensionPoint extensionPoint,
            final ContractID hookContractId,
            final boolean deleted,
            final Key adminKey,
            final Bytes firstContractStorageKey,
            final Long previousHookId,
            final Long nextHookId,
            final int numStorageSlots) {

			this.$unknownFields = null;
			this.hookId = hookId;
			this.type = type;
			this.extensionPoint = extensionPoint;
			this.hookContractId = hookContractId;
			this.deleted = deleted;
			this.adminKey = adminKey;
			this.firstContractStorageKey = (firstContractStorageKey != null) ? firstContractStorageKey : Bytes.EMPTY;
			this.previousHookId = previousHookId;
			this.nextHookId = nextHookId;
			this.numStorageSlots = numStorageSlots;
        }

		public Builder(
			final HookId hookId,
			final EvmHookType type,
			final HookExtensionPoint extensionPoint,
			final ContractID hookContractId,
			final boolean deleted,
			final Key adminKey,
			final Bytes firstContractStorageKey,
			final Long previousHookId,
			final Long nextHookId,
			final int numStorageSlots,
			@Nullable final List<UnknownField> $unknownFields) {

			// Wraps the given list in a read-only view, the same way the matching constructor
			// does.
			this.$unknownFields = ($unknownFields == null) ? null : Collections.unmodifiableList($unknownFields);
			this.hookId = hookId;
			this.type = type;
			this.extensionPoint = extensionPoint;
			this.hookContractId = hookContractId;
			this.deleted = deleted;
			this.adminKey = adminKey;
			this.firstContractStorageKey = (firstContractStorageKey != null) ? firstContractStorageKey : Bytes.EMPTY;
			this.previousHookId = previousHookId;
			this.nextHookId = nextHookId;
			this.numStorageSlots = numStorageSlots;
		}

        /**
         * Build an instance of {@link EvmHookState}.
         *
         * @return An instance of {@link EvmHookState}.
         */
        public EvmHookState build() {
            return new EvmHookState(
				hookId,
				type,
				extensionPoint,
				hookContractId,
				deleted,
				adminKey,
				firstContractStorageKey,
				previousHookId,
				nextHookId,
				numStorageSlots,
				$unknownFields);
        }

        /**
         * Set the ID of the hook.
         *
         * @param hookId the hookId to use in building.
         * @return a reference to this Builder
         */
        @SuppressWarnings("UnusedReturnValue")
        public Builder hookId(@Nullable final HookId hookId) {
            this.hookId = hookId;
            return this;
        }

        /**
         * Set the ID of the hook.
		 * @see #hookId
         * @param builder the hookId builder to use in building.
         * @return a reference to this Builder
		 */
		public Builder hookId(final HookId.Builder builder) {
			// The nested builder is built right away. Changes made to that builder afterwards do
			// not reach this one, and a null builder throws NullPointerException.
			this.hookId = builder.build();
			return this;
		}

        /**
         * Set the type of hook, either PURE or LAMBDA.
         *
         * @param type the type to use in building.
         * @return a reference to this Builder
         */
        @SuppressWarnings("UnusedReturnValue")
        public Builder type(@NonNull final EvmHookType type) {
            // There is no null check here; a null type is stored as given. hashCode and equals
            // both tolerate a null type.
            this.type = type;
            return this;
        }

        /**
         * Set the type of extension point for this hook.
         *
         * @param extensionPoint the extensionPoint to use in building.
         * @return a reference to this Builder
         */
        @SuppressWarnings("UnusedReturnValue")
        public Builder extensionPoint(@NonNull final HookExtensionPoint extensionPoint) {
            this.extensionPoint = extensionPoint;
            return this;
        }

        /**
         * Set the contract ID of the hook.
         *
         * @param hookContractId the hookContractId to use in building.
         * @return a reference to this Builder
         */
        @SuppressWarnings("UnusedReturnValue")
        public Builder hookContractId(@Nullable final ContractID hookContractId) {
            this.hookContractId = hookContractId;
            return this;
        }

        /**
         * Set the contract ID of the hook.
		 * @see #hookContractId
         * @param builder the hookContractId builder to use in building.
         * @return a reference to this Builder
		 */
		public Builder hookContractId(final ContractID.Builder builder) {
			// Built immediately, like the hookId overload; later edits to the passed builder are
			// not seen.
			this.hookContractId = builder.build();
			return this;
		}

        /**
         * Set the flag to indicate if the hook is deleted.
         *
         * @param deleted the deleted to use in building.
         * @return a reference to this Builder
         */
        @SuppressWarnings("UnusedReturnValue")
        public Builder deleted(final boolean deleted) {
            this.deleted = deleted;
            return this;
        }

        /**
         * Set the admin key of the hook.
         *
         * @param adminKey the adminKey to use in building.
         * @return a reference to this Builder
         */
        @SuppressWarnings("UnusedReturnValue")
        public Builder adminKey(@Nullable final Key adminKey) {
            this.adminKey = adminKey;
            return this;
        }

        /**
         * Set the admin key of the hook.
		 * @see #adminKey
         * @param builder the adminKey builder to use in building.
         * @return a reference to this Builder
		 */
		public Builder adminKey(final Key.Builder builder) {
			// Built immediately; passing a null builder throws NullPointerException.
			this.adminKey = builder.build();
			return this;
		}

        /**
         * Set the key of the first storage slot in the hook's linked list.
         *
         * @param firstContractStorageKey the firstContractStorageKey to use in building.
         * @return a reference to this Builder
         */
        @SuppressWarnings("UnusedReturnValue")
        public Builder firstContractStorageKey(@NonNull final Bytes firstContractStorageKey) {
            // Despite the annotation, null is accepted and stored as Bytes.EMPTY, the same rule
            // the constructors apply.
            this.firstContractStorageKey = (firstContractStorageKey != null) ? firstContractStorageKey : Bytes.EMPTY;
            return this;
        }

        /**
         * Set the ID of the previous hook in the linked list.
         *
         * @param previousHookId the previousHookId to use in building.
         * @return a reference to this Builder
         */
        @SuppressWarnings("UnusedReturnValue")
        public Builder previousHookId(@Nullable final Long previousHookId) {
            this.previousHookId = previousHookId;
            return this;
        }

        /**
         * Set the ID of the next hook in the linked list.
         *
         * @param nextHookId the nextHookId to use in building.
         * @return a reference to this Builder
         */
        @SuppressWarnings("UnusedReturnValue")
        public Builder nextHookId(@Nullable final Long nextHookId) {
            this.nextHookId = nextHookId;
            return this;
        }

        /**
         * Set the number of storage slots in the hook's linked list.
         *
         * @param numStorageSlots the numStorageSlots to use in building.
         * @return a reference to this Builder
         */
        @SuppressWarnings("UnusedReturnValue")
        public Builder numStorageSlots(final int numStorageSlots) {
            // Any int is accepted as given; negative counts are not rejected here.
            this.numStorageSlots = numStorageSlots;
            return this;
        }
    }
}
