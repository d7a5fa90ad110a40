/*
 * Holds the nine TextViews of one order's detail, which BlockchainTokenFragment fills by hand.
 * mapBindings puts the root in slot 0 and each listed id's view in the slot given here, and the
 * constructor casts slots 1 to 9 to the fields in that order. The layout has no variables, so a
 * rebind only clears the dirty flags.
 */
package com.dalvirel.blockchains.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvirel.R;

/**
 * Binding of one blockchain order's detail (fragment_blockchain_token): the token's title and the
 * order's transaction data.
 */
public class BlockchainTokenBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot of the bindings array: order_token_title goes to slot 1 and so to
        // tokenTitle, and order_transaction_hash goes to slot 9 and so to transactionHash.
        // Changing a number means changing the matching cast.
        sViewsWithIds.put(R.id.order_token_title, 1);
        sViewsWithIds.put(R.id.order_reference_number, 2);
        sViewsWithIds.put(R.id.order_transaction_date, 3);
        sViewsWithIds.put(R.id.order_bought_from, 4);
        sViewsWithIds.put(R.id.order_sent_from, 5);
        sViewsWithIds.put(R.id.order_receiver, 6);
        sViewsWithIds.put(R.id.order_blockchain_used, 7);
        sViewsWithIds.put(R.id.order_blockchain_explorer, 8);
        sViewsWithIds.put(R.id.order_transaction_hash, 9);
    }

    public final TextView tokenTitle;
    public final TextView referenceNumber;
    public final TextView transactionDate;
    public final TextView boughtFrom;
    public final TextView sentFrom;
    public final TextView receiver;
    public final TextView blockchainUsed;
    public final TextView blockchainExplorer;
    public final TextView transactionHash;

    /**
     * -1 marks everything dirty until invalidateAll sets the single flag.
     */
    private long mDirtyFlags = -1L;

    public BlockchainTokenBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root plus the nine text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BlockchainTokenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.tokenTitle = (TextView) bindings[1];
        this.referenceNumber = (TextView) bindings[2];
        this.transactionDate = (TextView) bindings[3];
        this.boughtFrom = (TextView) bindings[4];
        this.sentFrom = (TextView) bindings[5];
        this.receiver = (TextView) bindings[6];
        this.blockchainUsed = (TextView) bindings[7];
        this.blockchainExplorer = (TextView) bindings[8];
        this.transactionHash = (TextView) bindings[9];
        // Tags the root so this binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag is enough: with no variables there is only ever the initial bind to run.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
