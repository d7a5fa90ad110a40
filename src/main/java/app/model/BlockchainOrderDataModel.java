/*
 * Holds one blockchain order as twelve nullable strings and turns it into a BlockchainItem through
 * toBlockchainOrder. Every field is set once in the constructor and never changes. Ten fields have
 * getters, but orderId and tokenId do not. equals, hashCode and toString all walk the twelve
 * fields in the same declaration order, so two instances match only when every field matches. Only
 * five of the fields reach the BlockchainItem.
 */
package app.model;

import app.cards.BlockchainItem;

import kotlin.jvm.internal.Intrinsics;

public final class BlockchainOrderDataModel {
    /**
     * Nullable like every field here; toBlockchainOrder is the one place in this class that swaps
     * a null for an empty string.
     */
    private final String orderId;
    private final String tokenId;
    private final String tokenTitle;
    private final String tokenLogo;
    private final String referenceNumber;
    private final String transactionDate;
    private final String boughtFrom;
    private final String sentFrom;
    private final String receiver;
    private final String blockchainUsed;
    private final String blockchainExplorer;
    private final String transactionHash;
    /**
     * All twelve parameters are strings and are taken by position, so swapping two arguments still
     * compiles but silently stores values in the wrong fields; keep callers in this order.
     */
    public BlockchainOrderDataModel(String orderId, String tokenId, String tokenTitle, String tokenLogo, String referenceNumber, String transactionDate, String boughtFrom, String sentFrom, String receiver, String blockchainUsed, String blockchainExplorer, String transactionHash) {
        this.orderId = orderId;
        this.tokenId = tokenId;
        this.tokenTitle = tokenTitle;
        this.tokenLogo = tokenLogo;
        this.referenceNumber = referenceNumber;
        this.transactionDate = transactionDate;
        this.boughtFrom = boughtFrom;
        this.sentFrom = sentFrom;
        this.receiver = receiver;
        this.blockchainUsed = blockchainUsed;
        this.blockchainExplorer = blockchainExplorer;
        this.transactionHash = transactionHash;
    }
    public final String getBlockchainExplorer() {
        return this.blockchainExplorer;
    }
    public final String getBlockchainUsed() {
        return this.blockchainUsed;
    }
    public final String getBoughtFrom() {
        return this.boughtFrom;
    }
    public final String getReceiver() {
        return this.receiver;
    }
    public final String getReferenceNumber() {
        return this.referenceNumber;
    }
    public final String getSentFrom() {
        return this.sentFrom;
    }
    public final String getTokenLogo() {
        return this.tokenLogo;
    }
    public final String getTokenTitle() {
        return this.tokenTitle;
    }
    public final String getTransactionDate() {
        return this.transactionDate;
    }
    public final String getTransactionHash() {
        return this.transactionHash;
    }
    /**
     * Compares field by field with Kotlin's null-safe Intrinsics.areEqual, so two nulls count as
     * equal and a null never equals a non-null. The first mismatch returns false at once. Because
     * the class is final, the instanceof test admits only this exact type.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BlockchainOrderDataModel)) {
            return false;
        }
        BlockchainOrderDataModel blockchainOrderDataModel = (BlockchainOrderDataModel) o;
        if (!Intrinsics.areEqual(this.orderId, blockchainOrderDataModel.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenId, blockchainOrderDataModel.tokenId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenTitle, blockchainOrderDataModel.tokenTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenLogo, blockchainOrderDataModel.tokenLogo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referenceNumber, blockchainOrderDataModel.referenceNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionDate, blockchainOrderDataModel.transactionDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.boughtFrom, blockchainOrderDataModel.boughtFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sentFrom, blockchainOrderDataModel.sentFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiver, blockchainOrderDataModel.receiver)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blockchainUsed, blockchainOrderDataModel.blockchainUsed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blockchainExplorer, blockchainOrderDataModel.blockchainExplorer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionHash, blockchainOrderDataModel.transactionHash)) {
            return false;
        }
        return true;
    }
    /**
     * Folds the fields in declaration order as result = (result + fieldHash) * 31, with a null
     * field counting as 0, so equal instances always hash alike. An all-null instance hashes to 0.
     * If transactionHash, with hash h, is the only non-null field, the result is just h, because
     * the last field is added after the final multiply. Int overflow wraps around as ordinary Java
     * arithmetic does.
     */
    @Override
    public int hashCode() {
        String orderId = this.orderId;
        // Stays 0 when transactionHash is null; otherwise it takes that string's hash further
        // down.
        int i = 0;
        int hashCode = (orderId != null ? orderId.hashCode() : 0) * 31;
        String tokenId = this.tokenId;
        int hashCode2 = (hashCode + (tokenId != null ? tokenId.hashCode() : 0)) * 31;
        String tokenTitle = this.tokenTitle;
        int hashCode3 = (hashCode2 + (tokenTitle != null ? tokenTitle.hashCode() : 0)) * 31;
        String tokenLogo = this.tokenLogo;
        int hashCode4 = (hashCode3 + (tokenLogo != null ? tokenLogo.hashCode() : 0)) * 31;
        String referenceNumber = this.referenceNumber;
        int hashCode5 = (hashCode4 + (referenceNumber != null ? referenceNumber.hashCode() : 0)) * 31;
        String transactionDate = this.transactionDate;
        int hashCode6 = (hashCode5 + (transactionDate != null ? transactionDate.hashCode() : 0)) * 31;
        String boughtFrom = this.boughtFrom;
        int hashCode7 = (hashCode6 + (boughtFrom != null ? boughtFrom.hashCode() : 0)) * 31;
        String sentFrom = this.sentFrom;
        int hashCode8 = (hashCode7 + (sentFrom != null ? sentFrom.hashCode() : 0)) * 31;
        String receiver = this.receiver;
        int hashCode9 = (hashCode8 + (receiver != null ? receiver.hashCode() : 0)) * 31;
        String blockchainUsed = this.blockchainUsed;
        int hashCode10 = (hashCode9 + (blockchainUsed != null ? blockchainUsed.hashCode() : 0)) * 31;
        String blockchainExplorer = this.blockchainExplorer;
        int hashCode11 = (hashCode10 + (blockchainExplorer != null ? blockchainExplorer.hashCode() : 0)) * 31;
        String transactionHash = this.transactionHash;
        if (transactionHash != null) {
            i = transactionHash.hashCode();
        }
        return hashCode11 + i;
    }
    /**
     * Passes orderId, tokenLogo, tokenTitle, referenceNumber and transactionDate to BlockchainItem
     * in that argument order. The other seven fields do not reach the item.
     */
    public final BlockchainItem toBlockchainOrder() {
        String orderId = this.orderId;
        // Only orderId gets this fallback to an empty string; the other four values pass through
        // as they are, nulls included.
        if (orderId == null) {
            orderId = "";
        }
        return new BlockchainItem(orderId, this.tokenLogo, this.tokenTitle, this.referenceNumber, this.transactionDate);
    }
    /**
     * Prints every field as name=value in declaration order; a null field prints as the word null.
     */
    @Override
    public String toString() {
        return "BlockchainOrderDataModel(orderId=" + this.orderId + ", tokenId=" + this.tokenId + ", tokenTitle=" + this.tokenTitle + ", tokenLogo=" + this.tokenLogo + ", referenceNumber=" + this.referenceNumber + ", transactionDate=" + this.transactionDate + ", boughtFrom=" + this.boughtFrom + ", sentFrom=" + this.sentFrom + ", receiver=" + this.receiver + ", blockchainUsed=" + this.blockchainUsed + ", blockchainExplorer=" + this.blockchainExplorer + ", transactionHash=" + this.transactionHash + ")";
    }
}
