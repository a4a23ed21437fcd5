/*
 * Holds a gossip sync message: an optional event window, a list of byte-array tips, and any
 * unknown protobuf fields kept from parsing. The static PROTOBUF and JSON codecs convert instances
 * to and from the wire. protobufSize and hashCode are computed lazily and cached in fields that
 * use -1 to mean not yet computed. The nested Builder gathers values and build() passes them to
 * the three-argument constructor, while copyBuilder starts a Builder from an existing instance's
 * values.
 */
package com.evnovia.hapi.platform.message;

import com.evnovia.hapi.platform.message.codec.GossipSyncDataJsonCodec;
import com.evnovia.hapi.platform.message.codec.GossipSyncDataProtoCodec;
import com.evnovia.hapi.platform.message.schema.GossipSyncDataSchema;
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

public final class GossipSyncData {
    public static final Codec<GossipSyncData> PROTOBUF = new GossipSyncDataProtoCodec();
    public static final JsonCodec<GossipSyncData> JSON = new GossipSyncDataJsonCodec();
    /**
     * Built from an empty Builder, so it has a null window, an empty tips list and no unknown
     * fields. The proto codec's getDefaultInstance returns it.
     */
    public static final GossipSyncData DEFAULT = newBuilder().build();
    @Nullable
    private final GossipEventWindow window;
    @NonNull
    private final List<Bytes> tips;
    /**
     * Both caches use -1 as "not computed". A real hash of -1 is simply recomputed on every call.
     */
    private int $hashCode = -1;
    private int $protobufEncodedSize = -1;
    /**
     * Null means no unknown fields. The three-argument constructor wraps a non-null list as
     * unmodifiable.
     */
    private final List<UnknownField> $unknownFields;
    /**
     * A null tips argument becomes an empty list, so tips() never returns null.
     */
    public GossipSyncData(final GossipEventWindow window, final List<Bytes> tips) {
        $unknownFields = null;
        this.window = window;
        this.tips = tips != null ? tips : Collections.emptyList();
    }
    public GossipSyncData(final GossipEventWindow window, final List<Bytes> tips, final List<UnknownField> $unknownFields) {
        this.$unknownFields = $unknownFields == null ? null : Collections.unmodifiableList($unknownFields);
        this.window = window;
        this.tips = tips != null ? tips : Collections.emptyList();
    }
    public GossipEventWindow window() { return window; }
    public List<Bytes> tips() { return tips; }
    @NonNull
    public List<UnknownField> getUnknownFields() {
        // Returns an empty list instead of null, so write() and other callers can iterate without
        // a null check.
        return $unknownFields == null ? Collections.EMPTY_LIST : $unknownFields;
    }
    /**
     * Sums the encoded size of the window and of the tips, then adds each unknown field's tag
     * varint and raw bytes. For example, unknown field 5 with wire type 0 has tag (5<<3)|0 = 40,
     * which takes one varint byte.
     */
    public int protobufSize() {
        if ($protobufEncodedSize == -1) {
            int _size = 0;
            _size += ProtoWriterTools.sizeOfMessage(GossipSyncDataSchema.WINDOW, window, GossipEventWindow.PROTOBUF);
            _size += ProtoWriterTools.sizeOfBytesList(GossipSyncDataSchema.TIPS, tips);
            if ($unknownFields != null) {
                for (int i=0; i < $unknownFields.size(); i++) {
                    UnknownField uf = $unknownFields.get(i);
                    _size += ProtoWriterTools.sizeOfVarInt32((uf.field() << 3) | uf.wireType().ordinal());
                    // Math.toIntExact throws ArithmeticException if a field's byte length does not
                    // fit in an int.
                    _size += Math.toIntExact(uf.bytes().length());
                }
            }
            $protobufEncodedSize = _size;
        }
        return $protobufEncodedSize;
    }
    @Override
    public int hashCode() {
        if ($hashCode == -1) {
            int result = 1;
            // DEFAULT has no window, so this compares against a null window and any non-null
            // window contributes.
            if (window != null && !window.equals(DEFAULT.window)) result = (31 * result) + window.hashCode();
            if (tips != null) {
                for (Object o : tips) {
                    if (o != null) {
                        result = (31 * result) + o.hashCode();
                    } else {
                        result = (31 * result);
                    }
                }
            }
            if ($unknownFields != null) {
                for (int i=0; i < $unknownFields.size(); i++) {
                    result = (31 * result) + $unknownFields.get(i).hashCode();
                }
            }
            // The shift-add and shift-xor rounds spread the 31-based accumulator over 64 bits
            // before it is truncated back to an int.
            long hashCode = result;
            hashCode += (hashCode << 30);
            hashCode ^= (hashCode >>> 27);
            hashCode += (hashCode << 16);
            hashCode ^= (hashCode >>> 20);
            hashCode += (hashCode << 5);
            hashCode ^= (hashCode >>> 18);
            hashCode += (hashCode << 10);
            hashCode ^= (hashCode >>> 24);
            hashCode += (hashCode << 30);
            $hashCode = (int)hashCode;
        }
        return $hashCode;
    }
    @Override
    public boolean equals(final Object that) {
        if (that != null && this.getClass() == that.getClass()) {
            GossipSyncData thatObj = (GossipSyncData) that;
            // If both hashes are already cached and differ, the objects cannot be equal, so the
            // field comparison is skipped.
            if (this.$hashCode != -1 && thatObj.$hashCode != -1 && this.$hashCode != thatObj.$hashCode) return false;
            if (window == null && thatObj.window != null) return false;
            if (window != null && !window.equals(thatObj.window)) return false;
            if (tips == null && thatObj.tips != null) return false;
            if (tips != null && !tips.equals(thatObj.tips)) return false;
            // A null unknown-field list and an empty one are treated as equal.
            if ($unknownFields != null && !$unknownFields.isEmpty()) {
                if (thatObj.$unknownFields == null || $unknownFields.size() != thatObj.$unknownFields.size()) return false;
                if (!$unknownFields.equals(thatObj.$unknownFields)) return false;
            } else if (thatObj.$unknownFields != null && !thatObj.$unknownFields.isEmpty()) {
                return false;
            }
            return true;
        }
        return false;
    }
    @Override
    public String toString() {
        String $ufstr = null;
        if ($unknownFields != null && !$unknownFields.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (int i=0; i < $unknownFields.size(); i++) {
                if (i > 0) sb.append(", ");
                $unknownFields.get(i).printToString(sb);
            }
            $ufstr = sb.toString();
        }
        // Unknown fields are appended only when there are some, each printed by its own
        // printToString.
        return "GossipSyncData["+"window="+window+", tips="+tips+($ufstr == null ? "" : ", "+$ufstr)+"]";
    }
    public boolean hasWindow() {
        return window != null;
    }
    /**
     * Falls back to defaultValue only when the window is null. A present but default window is
     * returned as is.
     */
    public GossipEventWindow windowOrElse(@NonNull final GossipEventWindow defaultValue) {
        return hasWindow() ? window : defaultValue;
    }
    @NonNull
    public GossipEventWindow windowOrThrow() {
        // Throws NullPointerException with a field-specific message when no window is set.
        return Objects.requireNonNull(window, "Field window is null");
    }
    public void ifWindow(@NonNull Consumer<GossipEventWindow> ifPresent) {
        if (hasWindow()) { ifPresent.accept(window); }
    }
    /**
     * Passes the current references, so the new Builder shares the tips list. The unknown fields
     * are wrapped unmodifiable again.
     */
    public Builder copyBuilder() {
        return new Builder(window, tips, $unknownFields);
    }
    public static Builder newBuilder() {
        return new Builder();
    }
    /**
     * Starts with no window and an empty tips list. Each setter returns this, so calls can be
     * chained.
     */
    public static final class Builder {
        @Nullable
        private GossipEventWindow window = null;
        @NonNull
        private List<Bytes> tips = Collections.emptyList();
        private final List<UnknownField> $unknownFields;
        public Builder() {
            $unknownFields = null;
        }
        public Builder(final GossipEventWindow window, final List<Bytes> tips) {
            $unknownFields = null;
            this.window = window;
            this.tips = tips != null ? tips : Collections.emptyList();
        }
        public Builder(final GossipEventWindow window, final List<Bytes> tips, final List<UnknownField> $unknownFields) {
            this.$unknownFields = $unknownFields == null ? null : Collections.unmodifiableList($unknownFields);
            this.window = window;
            this.tips = tips != null ? tips : Collections.emptyList();
        }
        /**
         * Hands the current values to the three-argument constructor without copying the tips
         * list.
         */
        public GossipSyncData build() { return new GossipSyncData(window, tips, $unknownFields); }
        public Builder window(@Nullable final GossipEventWindow window) {
            this.window = window ;
            return this;
        }
        /**
         * Builds the nested builder immediately, so later changes to that builder do not reach
         * this message.
         */
        public Builder window(com.evnovia.hapi.platform.message.GossipEventWindow.Builder builder) {
            this.window = builder.build() ;
            return this;
        }
        public Builder tips(@NonNull final List<Bytes> tips) {
            this.tips = tips != null ?
            tips : Collections.emptyList();
            return this;
        }
        /**
         * List.of copies the varargs into an unmodifiable list and throws NullPointerException if
         * any element is null.
         */
        public Builder tips(final Bytes... values) {
            this.tips = values == null ?
            Collections.emptyList() : List.of(values);
            return this;
        }
    }
}
