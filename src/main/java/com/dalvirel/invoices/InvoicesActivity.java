/*
 * Invoices screen that passes its layout and header ids to the base class and supplies an
 * InvoicesViewModel on request. Its view and data hooks are empty.
 */
package com.dalvirel.invoices;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import generated.LayoutIds;
import generated.ViewIds;

public final class InvoicesActivity extends BaseInjectActivity {

    /**
     * ViewModelLazy calls the three producers only on the first getValue. After that it reuses the
     * ViewModel it found in, or added to, the activity's ViewModelStore.
     */
    private final Lazy viewModelDelegate = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(InvoicesViewModel.class),
            new InvoicesActivity$StoreProducer(this),
            new InvoicesActivity$FactoryProducer(this),
            new InvoicesActivity$ExtrasProducer(null, this)
    );

    public InvoicesActivity() {
        super(LayoutIds.activityInvoices, ViewIds.header);
    }

    @Override
    public void initViews() {}

    @Override
    public void loadData() {}

    @Override
    protected InvoicesViewModel createViewModel() {
        // Repeated calls return the same instance held by the lazy delegate.
        return (InvoicesViewModel) viewModelDelegate.getValue();
    }
}
