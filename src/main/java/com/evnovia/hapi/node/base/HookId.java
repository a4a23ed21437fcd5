package com.evnovia.hapi.node.base;

import com.evnovia.hapi.node.base.codec.HookIdJsonCodec;
import com.evnovia.hapi.node.base.codec.HookIdProtoCodec;
import com.evnovia.hapi.node.base.schema.HookIdSchema;
import com.evnovia.pbj.runtime.Codec;
import com.evnovia.pbj.runtime.JsonCodec;
import com.evnovia.pbj.runtime.ProtoWriterTools;

/**
 * The ID of a hook.
 */
public final class HookId {
    /** The {@link Codec} for reading and writing a {@link HookId} in protobuf format. */
    public static final Codec<HookId> PROTOBUF = new HookIdProtoCodec();
    /** The {@link JsonCodec} for reading and writing a {@link HookId} in JSON format. */
    public static final JsonCodec<HookId> JSON = new HookIdJsonCodec();
    /** The default instance of a {@link HookId} object. */
    public static final HookId DEFAULT = newBuilder().build();

    /** The number of the hook. */
    private final long hookId;
    /** Cached hash code, -1 if not calculated yet. */
    private int $hashCode = -1;
    /** Cached protobuf encoded size, -1 if not calculated yet. */
    private int $protobufEncodedSize = -1;

    public HookId(long hookId) {
        this.hookId = hookId;
    }

    public long hookId() {
        return hookId;
    }

    /** Returns the size of this object if serialized to protobuf, cached. */
    public int protobufSize() {
        if ($protobufEncodedSize == -1) {
            $protobufEncodedSize = ProtoWriterTools.sizeOfLong(HookIdSchema.HOOK_ID, hookId, true);
        }
        return $protobufEncodedSize;
    }

    @Override
    public int hashCode() {
        if ($hashCode == -1) {
            int result = 1;
            if (hookId != DEFAULT.hookId) {
                result = 31 * result + Long.hashCode(hookId);
            }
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

    @Override
    public boolean equals(final Object that) {
        if (that == null || this.getClass() != that.getClass()) {
            return false;
        }
        HookId thatObj = (HookId)that;
        if ($hashCode != -1 && thatObj.$hashCode != -1 && $hashCode != thatObj.$hashCode) return false;
        return hookId == thatObj.hookId;
    }

    @Override
    public String toString() {
        return "HookId[hookId=" + hookId + "]";
    }

    /** Provides a builder to create a new instance of this message. */
    public static Builder newBuilder() {
        return new Builder();
    }

    /** Builder class for easy creation. */
    public static final class Builder {
        private long hookId = 0;

        public Builder() {}

        public HookId build() {
            return new HookId(hookId);
        }

        public Builder hookId(long hookId) {
            this.hookId = hookId;
            return this;
        }
    }
}
