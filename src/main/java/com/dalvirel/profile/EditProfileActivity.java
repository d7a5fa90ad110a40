/*
 * Hosts the edit-profile screens by passing its layout and the nav host id to the base class,
 * while its data loading and view setup hooks do nothing.
 */
package com.dalvirel.profile;

import com.dalvirel.R;

public final class EditProfileActivity extends EditProfileActivityBase {
    private EditProfileViewModel viewModel;

    public EditProfileActivity() {
        super(R.layout.activity_edit_profile, R.id.nav_host_edit_profile);
    }

    @Override
    protected EditProfileViewModel createViewModel() {
        return this.viewModel;
    }

    @Override
    public void loadData() {}

    @Override
    public void initViews() {}
}
