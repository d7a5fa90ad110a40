package com.dalvirel.splash;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.NoArgAction;

import runtime.LambdaBase;

public final class ViewModelOwnerSupplier extends LambdaBase implements NoArgAction {
    final NoArgAction supplier;

    public ViewModelOwnerSupplier(NoArgAction supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // The supplied object must implement ViewModelStoreOwner, or this cast throws.
        return (ViewModelStoreOwner) supplier.invoke();
    }
}
