/*
 * Success screen shown after a name change. It builds its own lazily created EditProfileViewModel
 * scoped to this fragment, in the same way as the edit screen. initViews shows a success icon and
 * title in the header, and onContentReady wires the continue button to finish the host activity.
 * Outcomes reaching onResult are cast and passed to handleState, which ignores them.
 */
package com.dalvirel.profile;

import com.dalvirel.R;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.dalvirel.coreui.components.header.Gravity;
import com.dalvirel.coreui.components.header.HeaderItem;
import com.dalvirel.coreui.components.header.HeaderMode;
import com.dalvirel.coreui.components.header.ViewId;
import com.dalvirel.profile.databinding.FragmentEditNameSuccessBinding;

import app.identity2.Outcome;

import app.header.HeaderModeController;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.bindingadapters.FragmentUtils;

public final class EditNameSuccessFragment extends EditNameSuccessFragmentBase {

    private final Lazy viewModelLazy;

    public EditNameSuccessFragment() {
        super(R.layout.fragment_edit_name_success);
        Function0 producerMethod = new EditNameSuccessFragment$FragmentProvider(this);
        // With NONE there is no locking; the owner resolves to this fragment through
        // FragmentProvider and StoreOwnerProvider.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new EditNameSuccessFragment$StoreOwnerProvider(producerMethod)
        );
        // Because the owner is this fragment, this EditProfileViewModel is a different instance
        // from the one EditNameFragment holds.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EditProfileViewModel.class),
            new EditNameSuccessFragment$ViewModelStoreProvider(ownerLazy),
            new EditNameSuccessFragment$CreationExtrasProvider(null, ownerLazy), new EditNameSuccessFragment$ViewModelFactoryProvider(this, ownerLazy));
    }

    @Override
    protected EditProfileViewModel getViewModel() {
        return (EditProfileViewModel) viewModelLazy.getValue();
    }

    // This screen does not react to state changes
    public void handleState(Outcome state) {
    }

    @Override
    public void onContentReady() {
        final FragmentEditNameSuccessBinding binding = (FragmentEditNameSuccessBinding) getBinding();
        // Without a binding or button no listener is set, so the screen cannot be closed through
        // it.
        if (binding == null) return;

        final AppCompatButton btnContinue = binding.btnContinue;
        if (btnContinue == null) return;

        FragmentUtils.setClickListener(btnContinue, new ClickAction());
    }


    @Override
    public void initViews() {
        final HeaderModeController headerController = this.getHeaderCallbacks();
        // With no header controller the header is left as it is.
        if (headerController != null) {

            // The arguments go to the IconItem constructor exactly as written.
            final HeaderItem.ContentItem.IconItem successIcon = new HeaderItem.ContentItem.IconItem(
                ViewId.TitleId.INSTANCE, Gravity.StartGravity.INSTANCE,
                    null, com.dalvirel.R.drawable.ic_success,
                    null, null, null, 116, null
            );

            // The title text is read through getString at call time, so the fragment must be
            // attached to a context.
            headerController.changeHeaderMode(
                new HeaderMode.StartMode(
                    successIcon,
                    this.getString(com.dalvirel.R.string.success_title),
                    null, 4, null
                )
            );
        }
    }

    @Override
    public void onResult(Object state) {
        // A non-Outcome result throws ClassCastException before handleState is reached.
        this.handleState((Outcome) state);
    }


    // Closes the hosting activity
    private final class ClickAction extends Lambda implements Function1 {

        ClickAction() {
            super(1);
        }

        /**
         * Closes the host activity itself, not just this fragment; with no activity attached the
         * click does nothing.
         */
        public final void onClick(View it) {
            Activity activity = EditNameSuccessFragment.this.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public Object invoke(Object view) {
            // Function1 entry point: casts the argument to View, runs onClick and returns
            // Unit.INSTANCE.
            this.onClick((View) view);
            return Unit.INSTANCE;
        }
    }
}
