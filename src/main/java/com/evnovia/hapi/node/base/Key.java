package com.evnovia.hapi.node.base;

import com.evnovia.hapi.node.base.codec.KeyJsonCodec;
import com.evnovia.hapi.node.base.codec.KeyProtoCodec;
import com.evnovia.hapi.node.base.schema.KeySchema;
import com.evnovia.pbj.runtime.Codec;
import com.evnovia.pbj.runtime.JsonCodec;
import com.evnovia.pbj.runtime.ProtoWriterTools;
import com.evnovia.pbj.runtime.io.buffer.Bytes;

/**
 * A key, held as its encoded bytes.
 */
public final class Key {
    /** The {@link Codec} for reading and writing a {@link Key} in protobuf format. */
    public static final Codec<Key> PROTOBUF = new KeyProtoCodec();
    /** The {@link JsonCodec} for reading and writing a {@link Key} in JSON format. */
    public static final JsonCodec<Key> JSON = new KeyJsonCodec();
    /** The default instance of a {@link Key} object. */
    public static final Key DEFAULT = newBuilder().build();

    /** The bytes of the key, never null. */
    private final Bytes keyBytes;
    /** Cached hash code, -1 if not calculated yet. */
    private int $hashCode = -1;
    /** Cached protobuf encoded size, -1 if not calculated yet. */
    private int $protobufEncodedSize = -1;

    public Key(Bytes keyBytes) {
        this.keyBytes = keyBytes != null ? keyBytes : Bytes.EMPTY;
    }

    public Bytes keyBytes() {
        return keyBytes;
    }

    /** Returns the size of this object if serialized to protobuf, cached. */
    public int protobufSize() {
        if ($protobufEncodedSize == -1) {
            $protobufEncodedSize = ProtoWriterTools.sizeOfBytes(KeySchema.KEY_BYTES, keyBytes, true);
        }
        return $protobufEncodedSize;
    }

    @Override
    public int hashCode() {
        if ($hashCode == -1) {
            int result = 1;
            if (!keyBytes.equals(DEFAULT.keyBytes)) {
                result = 31 * result + keyBytes.hashCode();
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
        Key thatObj = (Key)that;
        if ($hashCode != -1 && thatObj.$hashCode != -1 && $hashCode != thatObj.$hashCode) return false;
        return keyBytes.equals(thatObj.keyBytes);
    }

    @Override
    public String toString() {
        return "Key[keyBytes=" + keyBytes + "]";
    }

    /** Provides a builder to create a new instance of this message. */
    public static Builder newBuilder() {
        return new Builder();
    }

    /** Builder class for easy creation. */
    public static final class Builder {
        private Bytes keyBytes = Bytes.EMPTY;

        public Builder() {}

        public Key build() {
            return new Key(keyBytes);
        }

        public Builder keyBytes(Bytes keyBytes) {
            this.keyBytes = keyBytes;
            return this;
        }
    }
}
