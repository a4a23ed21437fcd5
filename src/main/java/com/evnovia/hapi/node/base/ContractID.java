package com.evnovia.hapi.node.base;

import com.evnovia.hapi.node.base.codec.ContractIDJsonCodec;
import com.evnovia.hapi.node.base.codec.ContractIDProtoCodec;
import com.evnovia.hapi.node.base.schema.ContractIDSchema;
import com.evnovia.pbj.runtime.Codec;
import com.evnovia.pbj.runtime.JsonCodec;
import com.evnovia.pbj.runtime.ProtoWriterTools;

/**
 * The ID of a contract.
 */
public final class ContractID {
    /** The {@link Codec} for reading and writing a {@link ContractID} in protobuf format. */
    public static final Codec<ContractID> PROTOBUF = new ContractIDProtoCodec();
    /** The {@link JsonCodec} for reading and writing a {@link ContractID} in JSON format. */
    public static final JsonCodec<ContractID> JSON = new ContractIDJsonCodec();
    /** The default instance of a {@link ContractID} object. */
    public static final ContractID DEFAULT = newBuilder().build();

    /** The number of the contract. */
    private final long contractNum;
    /** Cached hash code, -1 if not calculated yet. */
    private int $hashCode = -1;
    /** Cached protobuf encoded size, -1 if not calculated yet. */
    private int $protobufEncodedSize = -1;

    public ContractID(long contractNum) {
        this.contractNum = contractNum;
    }

    public long contractNum() {
        return contractNum;
    }

    /** Returns the size of this object if serialized to protobuf, cached. */
    public int protobufSize() {
        if ($protobufEncodedSize == -1) {
            $protobufEncodedSize = ProtoWriterTools.sizeOfLong(ContractIDSchema.CONTRACT_NUM, contractNum, true);
        }
        return $protobufEncodedSize;
    }

    @Override
    public int hashCode() {
        if ($hashCode == -1) {
            int result = 1;
            if (contractNum != DEFAULT.contractNum) {
                result = 31 * result + Long.hashCode(contractNum);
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
        ContractID thatObj = (ContractID)that;
        if ($hashCode != -1 && thatObj.$hashCode != -1 && $hashCode != thatObj.$hashCode) return false;
        return contractNum == thatObj.contractNum;
    }

    @Override
    public String toString() {
        return "ContractID[contractNum=" + contractNum + "]";
    }

    /** Provides a builder to create a new instance of this message. */
    public static Builder newBuilder() {
        return new Builder();
    }

    /** Builder class for easy creation. */
    public static final class Builder {
        private long contractNum = 0;

        public Builder() {}

        public ContractID build() {
            return new ContractID(contractNum);
        }

        public Builder contractNum(long contractNum) {
            this.contractNum = contractNum;
            return this;
        }
    }
}
