package com.evnovia.hapi.node.base;

import com.evnovia.hapi.node.base.codec.TimestampJsonCodec;
import com.evnovia.hapi.node.base.codec.TimestampProtoCodec;
import com.evnovia.hapi.node.base.schema.TimestampSchema;
import com.evnovia.pbj.runtime.Codec;
import com.evnovia.pbj.runtime.JsonCodec;
import com.evnovia.pbj.runtime.ProtoWriterTools;

/**
 * An instant in time: whole seconds since the epoch and nanoseconds within that second.
 */
public final class Timestamp {
    /** The {@link Codec} for reading and writing a {@link Timestamp} in protobuf format. */
    public static final Codec<Timestamp> PROTOBUF = new TimestampProtoCodec();
    /** The {@link JsonCodec} for reading and writing a {@link Timestamp} in JSON format. */
    public static final JsonCodec<Timestamp> JSON = new TimestampJsonCodec();
    /** The default instance of a {@link Timestamp} object. */
    public static final Timestamp DEFAULT = newBuilder().build();

    /** The number of whole seconds since the epoch. */
    private final long seconds;
    /** The number of nanoseconds after the start of the second. */
    private final int nanos;
    /** Cached pre-calculated hash code for this object. If -1, hash not calculated yet. */
    private int $hashCode = -1;
    /** Cached protobuf encoded size of this object. If -1, protobuf encoded size not calculated yet. */
    private int $protobufEncodedSize = -1;

    /**
     * Create a new instance of this message
     *
     * @param seconds The number of whole seconds since the epoch
     * @param nanos   The number of nanoseconds after the start of the second
     */
    public Timestamp(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    /** @return value of the {@code seconds} field */
    public long seconds() {
        return seconds;
    }

    /** @return value of the {@code nanos} field */
    public int nanos() {
        return nanos;
    }

    /**
     * Returns the size of this object if serialized to protobuf. The result is cached in this object.
     *
     * @return the calculated size
     */
    public int protobufSize() {
        if ($protobufEncodedSize == -1) {
            int _size = 0;
            _size += ProtoWriterTools.sizeOfLong(TimestampSchema.SECONDS, seconds, true);
            _size += ProtoWriterTools.sizeOfInteger(TimestampSchema.NANOS, nanos, true);
            $protobufEncodedSize = _size;
        }
        return $protobufEncodedSize;
    }

    @Override
    public int hashCode() {
        if ($hashCode == -1) {
            int result = 1;
            if (seconds != DEFAULT.seconds) {
                result = 31 * result + Long.hashCode(seconds);
            }
            if (nanos != DEFAULT.nanos) {
                result = 31 * result + Integer.hashCode(nanos);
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
            $hashCode = (int) hashCode;
        }
        return $hashCode;
    }

    @Override
    public boolean equals(final Object that) {
        if (that == null || this.getClass() != that.getClass()) {
            return false;
        }
        Timestamp thatObj = (Timestamp) that;
        if ($hashCode != -1 && thatObj.$hashCode != -1 && $hashCode != thatObj.$hashCode) return false;
        return seconds == thatObj.seconds && nanos == thatObj.nanos;
    }

    @Override
    public String toString() {
        return "Timestamp[seconds=" + seconds + ", nanos=" + nanos + "]";
    }

    /**
     * Provides a builder to create a new instance of this message
     *
     * @return a new builder for this message type
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Builder class for easy creation.
     */
    public static final class Builder {
        /** The number of whole seconds since the epoch. */
        private long seconds = 0;
        /** The number of nanoseconds after the start of the second. */
        private int nanos = 0;

        /**
         * Create a new empty instance
         */
        public Builder() {}

        /**
         * Create a new {@link Timestamp} object
         *
         * @return a created {@link Timestamp} object
         */
        public Timestamp build() {
            return new Timestamp(seconds, nanos);
        }

        /**
         * @param seconds value to set on the newly built object.
         * @return {@link Builder} to continue building with
         */
        public Builder seconds(long seconds) {
            this.seconds = seconds;
            return this;
        }

        /**
         * @param nanos value to set on the newly built object.
         * @return {@link Builder} to continue building with
         */
        public Builder nanos(int nanos) {
            this.nanos = nanos;
            return this;
        }
    }
}
