package com.evnovia.hapi.platform.message;

import com.evnovia.hapi.platform.message.codec.GossipEventWindowJsonCodec;
import com.evnovia.hapi.platform.message.codec.GossipEventWindowProtoCodec;
import com.evnovia.hapi.platform.message.schema.GossipEventWindowSchema;
import com.evnovia.pbj.runtime.Codec;
import com.evnovia.pbj.runtime.JsonCodec;
import com.evnovia.pbj.runtime.ProtoWriterTools;

/**
 * The range of birth rounds of the events a node offers in a gossip sync.
 */
public final class GossipEventWindow {
    /** The {@link Codec} for reading and writing a {@link GossipEventWindow} in protobuf format. */
    public static final Codec<GossipEventWindow> PROTOBUF = new GossipEventWindowProtoCodec();
    /** The {@link JsonCodec} for reading and writing a {@link GossipEventWindow} in JSON format. */
    public static final JsonCodec<GossipEventWindow> JSON = new GossipEventWindowJsonCodec();
    /** The default instance of a {@link GossipEventWindow} object. */
    public static final GossipEventWindow DEFAULT = newBuilder().build();

    /** The first birth round of the window. */
    private final long firstBirthRound;
    /** The last birth round of the window. */
    private final long lastBirthRound;
    /** Cached hash code, -1 if not calculated yet. */
    private int $hashCode = -1;
    /** Cached protobuf encoded size, -1 if not calculated yet. */
    private int $protobufEncodedSize = -1;

    public GossipEventWindow(long firstBirthRound, long lastBirthRound) {
        this.firstBirthRound = firstBirthRound;
        this.lastBirthRound = lastBirthRound;
    }

    public long firstBirthRound() {
        return firstBirthRound;
    }

    public long lastBirthRound() {
        return lastBirthRound;
    }

    /** Returns the size of this object if serialized to protobuf, cached. */
    public int protobufSize() {
        if ($protobufEncodedSize == -1) {
            int _size = 0;
            _size += ProtoWriterTools.sizeOfLong(GossipEventWindowSchema.FIRST_BIRTH_ROUND, firstBirthRound, true);
            _size += ProtoWriterTools.sizeOfLong(GossipEventWindowSchema.LAST_BIRTH_ROUND, lastBirthRound, true);
            $protobufEncodedSize = _size;
        }
        return $protobufEncodedSize;
    }

    @Override
    public int hashCode() {
        if ($hashCode == -1) {
            int result = 1;
            if (firstBirthRound != DEFAULT.firstBirthRound) {
                result = 31 * result + Long.hashCode(firstBirthRound);
            }
            if (lastBirthRound != DEFAULT.lastBirthRound) {
                result = 31 * result + Long.hashCode(lastBirthRound);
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
        GossipEventWindow thatObj = (GossipEventWindow)that;
        if ($hashCode != -1 && thatObj.$hashCode != -1 && $hashCode != thatObj.$hashCode) return false;
        return firstBirthRound == thatObj.firstBirthRound && lastBirthRound == thatObj.lastBirthRound;
    }

    @Override
    public String toString() {
        return "GossipEventWindow[firstBirthRound=" + firstBirthRound + ", lastBirthRound=" + lastBirthRound + "]";
    }

    /** Provides a builder to create a new instance of this message. */
    public static Builder newBuilder() {
        return new Builder();
    }

    /** Builder class for easy creation. */
    public static final class Builder {
        private long firstBirthRound = 0;
        private long lastBirthRound = 0;

        public Builder() {}

        public GossipEventWindow build() {
            return new GossipEventWindow(firstBirthRound, lastBirthRound);
        }

        public Builder firstBirthRound(long firstBirthRound) {
            this.firstBirthRound = firstBirthRound;
            return this;
        }

        public Builder lastBirthRound(long lastBirthRound) {
            this.lastBirthRound = lastBirthRound;
            return this;
        }
    }
}
