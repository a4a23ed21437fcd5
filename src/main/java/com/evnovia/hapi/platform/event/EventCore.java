package com.evnovia.hapi.platform.event;

import com.evnovia.hapi.node.base.Timestamp;
import com.evnovia.hapi.platform.event.codec.EventCoreJsonCodec;
import com.evnovia.hapi.platform.event.codec.EventCoreProtoCodec;
import com.evnovia.hapi.platform.event.schema.EventCoreSchema;
import com.evnovia.pbj.runtime.Codec;
import com.evnovia.pbj.runtime.JsonCodec;
import com.evnovia.pbj.runtime.ProtoWriterTools;
import com.evnovia.pbj.runtime.UnknownField;

import edu.umd.cs.findbugs.annotations.NonNull;
import edu.umd.cs.findbugs.annotations.Nullable;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

/**
 * Immutable fields of an event for building a unique hash.
 */
@SuppressWarnings({"DataFlowIssue", "NullableProblems", "StringBufferReplaceableByString"})
public final class EventCore  {
    /**
     * The {@link com.evnovia.pbj.runtime.Codec} for reading and writing a {@link EventCore} in
     * protobuf format .
     */
    public static final Codec<EventCore> PROTOBUF = new EventCoreProtoCodec();
    /**
     * The {@link JsonCodec} for reading and writing a  {@link EventCore} in JSON format .
     */
    public static final JsonCodec<EventCore> JSON = new EventCoreJsonCodec();
    /**
     * The default instance of a {@link EventCore} object.
     */
    public static final EventCore DEFAULT = newBuilder().build();

    /** The node ID of the creator of the event */
    private final long creatorNodeId;
    /** The birth round of the event. */
    private final long birthRound;
    /** The timestamp of the event. May be null. */
    @Nullable
    private final Timestamp timeCreated;
    /** Cached pre-calculated hash code for this object. If -1, hash not calculated yet. */
    private int $hashCode = -1;
    /** Cached protobuf encoded size of this object. If -1, protobuf encoded size not calculated yet. */
    private int $protobufEncodedSize = -1;
    /** A list of the unknown fields received while parsing this object. */
    private final List<UnknownField> $unknownFields;

    /**
     * Create a new instance of this message
     *
     * @param creatorNodeId   The node ID of the creator of the event
     * @param birthRound      The birth round of the event
     * @param timeCreated     The timestamp of the event
     */
    public EventCore(long creatorNodeId, long birthRound, Timestamp timeCreated) {
        // Builds without unknown fields.
        $unknownFields = null;
        this.creatorNodeId = creatorNodeId;
        this.birthRound = birthRound;
        this.timeCreated = timeCreated;
    }

    /**
     * Create a new instance of this message, keeping the given unknown fields.
     *
     * @param creatorNodeId   The node ID of the creator of the event
     * @param birthRound      The birth round of the event
     * @param timeCreated     The timestamp of the event
     * @param $unknownFields A list of the unknown fields received while parsing this object.
     */
    public EventCore(long creatorNodeId, long birthRound, Timestamp timeCreated, List<UnknownField> $unknownFields) {
        // unmodifiableList is a read-only view, not a copy. Callers must not change the passed
        // list afterwards, or the cached size and hash go stale.
        this.$unknownFields = $unknownFields == null ? null : Collections.unmodifiableList($unknownFields);
        this.creatorNodeId = creatorNodeId;
        this.birthRound = birthRound;
        this.timeCreated = timeCreated;
    }

    /**
     * The node ID of the creator of the event
     *
     * @return
     *      value of the {@code creatorNodeId} field
     */
    public long creatorNodeId() {
        return creatorNodeId;
    }

    /**
     * The birth round of the event.
     *
     * @return
     *      value of the {@code birthRound} field
     */
    public long birthRound() {
        return birthRound;
    }

    /**
     * The timestamp of the event.
     *
     * @return
     *      value of the {@code time_created} field
     */
    public Timestamp timeCreated() {
        return timeCreated;
    }

    /**
     * Returns the fields that were present in the parsed bytes but are not known to this type.
     *
     * @return
     *      list of unknown fields received in the parsed bytes
     */
    @NonNull
    public List<UnknownField> getUnknownFields() {
        // Never returns null; a missing list reads as empty.
        return $unknownFields == null ? Collections.emptyList() : $unknownFields;
    }

    /**
     * Returns the size of this object if serialized to protobuf. The result is cached in this object.
     *
     * @return the calculated size
     */
    public int protobufSize() {
        // -1 marks a size not yet computed. The fields are final, so a stored size stays valid.
        if ($protobufEncodedSize == -1) {
            int _size = 0;
            _size +=  ProtoWriterTools.sizeOfLong(EventCoreSchema.CREATOR_NODE_ID, creatorNodeId,true);
            _size +=  ProtoWriterTools.sizeOfLong(EventCoreSchema.BIRTH_ROUND, birthRound,true);
            _size +=  ProtoWriterTools.sizeOfMessage(EventCoreSchema.TIME_CREATED, timeCreated, Timestamp.PROTOBUF);
            if ($unknownFields != null) {
                for(int i = 0; i < $unknownFields.size(); i++) {
                     UnknownField uf = $unknownFields.get(i);
                    // Each unknown field adds its tag as a varint, (field << 3) | wire-type
                    // ordinal. For example, field 11 with ordinal 2 gives 90, which takes one
                    // byte, while field 16 with ordinal 0 gives 128, which takes two.
                    _size += ProtoWriterTools.sizeOfVarInt32(uf.field() << 3 | uf.wireType().ordinal());
                    // toIntExact throws ArithmeticException instead of wrapping when a length
                    // exceeds the int range.
                    _size += java.lang.Math.toIntExact(uf.bytes().length());
                }
            }
            $protobufEncodedSize = _size;
        }
        return $protobufEncodedSize;
    }

    /**
     * There are pre-calculated and cached values for the hashcode of this object.
     *
     * @return the hashcode of this object
     */
    @Override
    public int hashCode() {
        // Uses the same -1 sentinel as the size. If the mixed hash itself is -1, it is recomputed
        // on each call, with the same result.
        if ($hashCode == -1) {
            int result = 1;
            // Fields equal to the default add nothing, so a default instance hashes from result 1.
            // For example, creatorNodeId 5 with the other fields at default gives 31 * 1 + 5 = 36
            // before mixing.
            if (creatorNodeId != DEFAULT.creatorNodeId) {
                result = 31 * result + Long.hashCode(creatorNodeId);
            }
            if (birthRound != DEFAULT.birthRound) {
                result = 31 * result + Long.hashCode(birthRound);
            }
            // A null timestamp adds nothing, matching DEFAULT, whose timestamp is unset.
            if (timeCreated != null && !timeCreated.equals(DEFAULT.timeCreated)) {
                result = 31 * result + timeCreated.hashCode();
            }
            // Order matters: the same unknown fields in another order hash differently. A null
            // list and an empty list hash alike, just as equals treats them alike.
            if ($unknownFields != null) {
                for (int i = 0; i < $unknownFields.size(); i++) {
                    result = 31 * result + $unknownFields.get(i).hashCode();
                }
            }
            // Widens to long and mixes with shift-add and shift-xor steps so that small
            // differences in result spread across all bits; the cast keeps the low 32 bits.
            long hashCode = result;
            hashCode += hashCode << 30;
            hashCode ^= hashCode >>> 27;
            hashCode += hashCode << 16;
            hashCode ^= hashCode >>> 20;
            hashCode += hashCode << 5;
            hashCode ^= hashCode >>> 18;
            hashCode += hashCode << 10;
            hashCode ^= hashCode >>> 24;
            hashCode += hashCode << 30;
            $hashCode = (int)hashCode;
        }
        return $hashCode;
    }

    /**
     * Compares some other object to "this" for equality. The other object must be of this type and all fields must
     * be equal, <b>including the unknown fields</b>.
     *
     * @param that the other object to compare to
     * @return {@code true} if "that" is of this type and has equal values in all fields (including the unknown
     * fields), otherwise {@code false}.
     */
    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(final Object that) {
        // Exact class check; the class is final, so this excludes only null and other types.
        if (that == null || this.getClass() != that.getClass()) {
            return false;
        }
        EventCore thatObj = (EventCore)that;
        // Shortcut: if both hashes are already cached and differ, the objects cannot be equal.
        // Uncached hashes are never computed here.
        if ($hashCode != -1 && thatObj.$hashCode != -1 && $hashCode != thatObj.$hashCode) return false;
        if (creatorNodeId != thatObj.creatorNodeId) {
            return false;
        }
        if (birthRound != thatObj.birthRound) {
            return false;
        }
        // Together with the next check, a null timestamp equals only a null timestamp.
        if (timeCreated == null && thatObj.timeCreated != null) {
            return false;
        }
        if (timeCreated != null && !timeCreated.equals(thatObj.timeCreated)) {
            return false;
        }
        // Each flag is true when its list is null or empty; null and empty both count as no
        // unknown fields.
        boolean thisUnknownEmpty = $unknownFields == null || $unknownFields.isEmpty();
        boolean thatUnknownEmpty = thatObj.$unknownFields == null || thatObj.$unknownFields.isEmpty();
        if (thisUnknownEmpty && thatUnknownEmpty) {
            return true;
        } else {
            // Unknown fields are compared in order, element by element.
            if ($unknownFields != null && !$unknownFields.isEmpty()) {
                if (thatObj.$unknownFields == null) return false;
                if ($unknownFields.size() != thatObj.$unknownFields.size()) return false;
                return $unknownFields.equals(thatObj.$unknownFields);
            } else {
                // This side has no unknown fields, so the two are equal only if the other side has
                // none as well.
                return !(thatObj.$unknownFields != null && !thatObj.$unknownFields.isEmpty());
            }
        }
    }

    /**
     * Converts this object to a debug string.
     *
     * @return Debug String
     */
    @Override
    public String toString() {
        // Unknown fields are appended only when present, so a message without them prints just its
        // three fields.
        String $ufstr = null;
        if($unknownFields != null && !$unknownFields.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < $unknownFields.size(); i++) {
                if(i > 0) sb.append(", ");
                $unknownFields.get(i).printToString(sb);
            }
            $ufstr = sb.toString();
        }
        return "EventCore[" + 
            "creatorNodeId=" + creatorNodeId +
            ", birthRound=" + birthRound +
            ", timeCreated=" + timeCreated +
            ($ufstr == null ? "" : ", " + $ufstr) +
            "]";
    }
    
    /**
     * Returns {@code true} if field {@link #timeCreated} has been set.
     * @return
     *      {@code true} if {@link #timeCreated} is not null
     */
    public boolean hasTimeCreated() {
        return timeCreated != null;
    }
    
    /**
     * Returns the value of field {@link #timeCreated}. If not set, returns the given default value.
     * @param defaultValue The default value if not set
     * @return The value of this field if set, or the given default value if not set
     */
    public Timestamp timeCreatedOrElse(@NonNull Timestamp defaultValue) {
        // Returns the default as given; it is not copied or checked for null.
        return hasTimeCreated() ? timeCreated : defaultValue;
    }
    
    /**
     * Returns the value of field {@link #timeCreated} only if it is set.
     * 
     * @throws NullPointerException If the value is not set
     * @return The value of this field
     */
    @NonNull
    public Timestamp timeCreatedOrThrow() {
        // Throws NullPointerException with this message when the timestamp is unset.
        return Objects.requireNonNull(timeCreated,"Field timeCreated is null");
    }
    
    /**
     * Invokes the given {@code ifPresent} consumer with the value of this field if it is set.
     * 
     * @param ifPresent Consumer to invoke if field is set
     */
    public void ifTimeCreated(@NonNull Consumer<Timestamp> ifPresent) {
        if (hasTimeCreated()) {
            ifPresent.accept(timeCreated);
        }
    }
    
    /**
     * Provides a builder that can be used to create a copy of this object
     * 
     * @return A new builder, pre-populated with the data from this object
     */
    public Builder copyBuilder() {
        return new Builder(creatorNodeId,birthRound,timeCreated,$unknownFields);
    }

    /**
     * Provides a builder to create a new instance of this message
     *
     * @return a new builder for this message type
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    // ------ Builder Class -----------------------------------------------------------------------------------------------

    /**
     * Builder class for easy creation. This will <b>NOT</b> produce an instance of {@link EventCore} with any
     * unknown fields. If you need to be able to preserve unknown fields then create an instance directly using
     * the constructor and pass in the values for the unknown fields.
     *
     * @see EventCore#EventCore(long, long, Timestamp)
     */
    public static final class Builder {
        /** The node ID of the creator of the event */
        private long creatorNodeId = 0;
        /** The birth round of the event. */
        private long birthRound = 0;
        /** The timestamp of the event. May be null. */
        @Nullable
        private Timestamp timeCreated = null;
        /** A list of the unknown fields received while parsing this object. */
        private final List<UnknownField> $unknownFields;

        /**
         * Create a new empty instance
         */
        public Builder() {
            $unknownFields = null;
        }

        /**
         * Create a new instance pre-populated with the given values.
         *
         * @param creatorNodeId   The node ID of the creator of the event
         * @param birthRound      The birth round of the event
         * @param timeCreated     The timestamp of the event
         */
        public Builder(long creatorNodeId, long birthRound, Timestamp timeCreated) {
            this.$unknownFields = null;
            this.creatorNodeId = creatorNodeId;
            this.birthRound = birthRound;
            this.timeCreated = timeCreated;
        }

        /**
         * Create a new instance pre-populated with the given values.
         *
         * @param creatorNodeId   The node ID of the creator of the event
         * @param birthRound      The birth round of the event
         * @param timeCreated     The timestamp of the event
         * @param $unknownFields A list of the unknown fields received while parsing this object.
         */
        public Builder(long creatorNodeId, long birthRound, Timestamp timeCreated, List<UnknownField> $unknownFields) {
            // Read-only view of the caller's list, not a copy.
            this.$unknownFields = $unknownFields == null ? null : Collections.unmodifiableList($unknownFields);
            this.creatorNodeId = creatorNodeId;
            this.birthRound = birthRound;
            this.timeCreated = timeCreated;
        }

        /**
         * Create a new {@link EventCore} object
         *
         * @return a created {@link EventCore} object
         */
        public EventCore build() {
            return new EventCore(creatorNodeId, birthRound, timeCreated, $unknownFields);
        }

        /**
         * The node ID of the creator of the event
         *
         * @param creatorNodeId value to set on the newly built object.
         * @return {@link Builder} to continue building with
         */
        public Builder creatorNodeId(long creatorNodeId) {
            this.creatorNodeId = creatorNodeId;
            return this;
        }

        /**
         * The birth round of the event.
         *
         * @param birthRound value to set on the newly built object.
         * @return {@link Builder} to continue building with
         */
        public Builder birthRound(long birthRound) {
            this.birthRound = birthRound;
            return this;
        }

        /**
         * The timestamp of the event.
         *
         * @param timeCreated value to set on the newly built object.
         * @return {@link Builder} to continue building with
         */
        public Builder timeCreated(@Nullable Timestamp timeCreated) {
            // Null clears the timestamp, so the built event reports hasTimeCreated() as false.
            this.timeCreated = timeCreated;
            return this;
        }

        /**
         * The timestamp of the event.
         *
         * @param builder the builder for the value to set on the newly built object.
         * @return {@link Builder} to continue building with
         */
        public Builder timeCreated(Timestamp.Builder builder) {
            // A null builder throws NullPointerException here.
            this.timeCreated = builder.build();
            return this;
        }
    }
}
