/*
 * Screen where the user edits their display name. The constructor wires a lazily created
 * EditProfileViewModel scoped to this fragment. initViews posts a header change, binds the view
 * model and fills the field with the stored username. onContentReady hooks the save button, which
 * sends the typed name with the current phone number as an intent. When onResult later delivers
 * NameUpdated, handleState stores updated user info and navigates to the success screen.
 */
package com.dalvirel.profile;

import com.dalvirel.R;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.material.textfield.TextInputLayout;
import com.dalvirel.coreui.components.header.HeaderItem;
import com.dalvirel.coreui.components.header.HeaderMode;
import com.dalvirel.domain.models.CurrentUserInfoModel;
import com.dalvirel.profile.databinding.FragmentEditNameBinding;

import app.config.AppConfigRepository;

import app.identity2.Identity;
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

import app.state.UserProfile;

import app.bindingadapters.FragmentUtils;

public final class EditNameFragment extends EditNameFragmentBase {

    /**
     * Holds the lazy from createViewModelLazy; the view model is fetched or created on the first
     * getValue, not in the constructor.
     */
    private final Lazy viewModelLazy;

    public EditNameFragment() {
        super(R.layout.fragment_edit_name);
        Function0 producerMethod = new EditNameFragment$FragmentProvider(this);
        // LazyThreadSafetyMode.NONE does no locking, so the owner must be first read on a single
        // thread. FragmentProvider and StoreOwnerProvider make it resolve to this fragment.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new EditNameFragment$StoreOwnerProvider(producerMethod)
        );
        // All three providers share ownerLazy, so store, extras and factory come from the same
        // owner. The null producer makes CreationExtrasProvider fall back to the owner's default
        // extras.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EditProfileViewModel.class),
            new EditNameFragment$ViewModelStoreProvider(ownerLazy),
            new EditNameFragment$CreationExtrasProvider(null, ownerLazy), new EditNameFragment$ViewModelFactoryProvider(this, ownerLazy));
    }

    @Override
    protected EditProfileViewModel getViewModel() {
        return (EditProfileViewModel) viewModelLazy.getValue();
    }

    /**
     * Walks binding, tilName, EditText and text, and returns "" at the first null, so callers
     * always get a non-null string.
     */
    private final String getNameInput() {
        FragmentEditNameBinding binding = (FragmentEditNameBinding) this.getBinding();
        if (binding != null) {
            TextInputLayout inputLayout = binding.tilName;
            if (inputLayout != null) {
                EditText editText = inputLayout.getEditText();
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        String name = text.toString();
                        if (name != null) {
                            return name;
                        }
                    }
                }
            }
        }
        return "";
    }

    @Override
    public void onContentReady() {
        final FragmentEditNameBinding binding = (FragmentEditNameBinding) getBinding();
        // With no binding or no button, no click listener is set and saving cannot start.
        if (binding == null) return;

        final AppCompatButton appCompatButton = binding.btnSave;
        if (appCompatButton == null) return;

        // Sends the entered name together with the current phone number to the view model
        final class SaveClickAction extends Lambda implements Function1 {

            SaveClickAction() {
                super(1);
            }

            public final void onClick(View it) {
                // With no stored profile or no phone number, a click sends nothing.
                final UserProfile currentProfile = EditNameFragment.this.getStateHolder();
                if (currentProfile != null) {
                    final String phoneNumber = currentProfile.getPhoneNumber();
                    if (phoneNumber != null) {
                        EditNameFragment fragment = EditNameFragment.this;
                        // The name is read from the field at click time, so edits made after the
                        // prefill are included.
                        fragment.sendIntent(new Identity.PhoneIdentity(fragment.getNameInput(), phoneNumber));
                    }
                }
            }

            @Override
            public Object invoke(Object view) {
                this.onClick((View) view);
                return Unit.INSTANCE;
            }
        }

        FragmentUtils.setClickListener(appCompatButton, new SaveClickAction());
    }

    public void handleState(Outcome state) {
        // Only NameUpdated is acted on; every other outcome is ignored.
        if (!(state instanceof Outcome.NameUpdated)) {
            return;
        }

        final UserProfile currentProfile = getStateHolder();
        CurrentUserInfoModel model = null;

        if (currentProfile != null) {
            final String uuid = currentProfile.getUuid();
            final String phoneNumber = currentProfile.getPhoneNumber();
            final String accessToken = currentProfile.getAccessToken();

            // Keeps uuid, phone number and access token from the stored profile and takes the name
            // from the field. The model stays null if no profile is held.
            model = new CurrentUserInfoModel(uuid, this.getNameInput(), phoneNumber, accessToken);
        }

        final AppConfigRepository navigationHandler = this.getNavigationHandler();
        if (navigationHandler != null) {
            navigationHandler.setCurrentUserInfo(model);
        }

        // Runs whether or not a profile or navigation handler was found, so every NameUpdated
        // leads to the success screen.
        FragmentKt.findNavController(this).navigate(R.id.action_edit_name_to_success);
    }


    @Override
    public void initViews() {
        final View view = this.getView();
        if (view != null) {
            // Posted to the view's queue, so the header change runs later on the UI thread instead
            // of inside initViews.
            view.post(() -> navigateBack(this));
        }

        final FragmentEditNameBinding viewBinding = (FragmentEditNameBinding) this.getBinding();
        if (viewBinding != null) {
            // Gives the layout's binding expressions the same view model instance that
            // getViewModel returns.
            viewBinding.setViewModel(this.getViewModel());
        }

        final FragmentEditNameBinding nameBinding = (FragmentEditNameBinding) this.getBinding();
        if (nameBinding != null) {
            final TextInputLayout inputLayout = nameBinding.tilName;
            if (inputLayout != null) {
                final TextView nameField = inputLayout.getEditText();
                if (nameField != null) {
                    final UserProfile currentProfile = this.getStateHolder();
                    final String firstName = currentProfile != null ? currentProfile.getUsername() : null;

                    // TextView.setText(null) shows empty text, so a missing profile leaves the
                    // field blank.
                    nameField.setText(firstName);
                }
            }
        }
    }

    private static final void navigateBack(EditNameFragment fragment) {
        // Without a header controller this does nothing. The constructor arguments are passed
        // exactly as written.
        final HeaderModeController headerController = fragment.getHeaderCallbacks();
        if (headerController != null) {
            headerController.changeHeaderMode(
                new HeaderMode.StartMode(
                    new HeaderItem.ContentItem.SpaceItem(null, 0, 3, null),
                    null, null, 6, null
                )
            );
        }
    }

    @Override
    public void onResult(Object state) {
        this.handleState((Outcome) state);
    }
}
