/*
 * Benefits screen activity that passes its layout and fragment container ids to the base and
 * reports itself as a fragment host. It loads no data and sets up no views of its own.
 */
package com.dalvirel.benefits;

import app.benefits.ui.LayoutIds;
import app.benefits.ui.ViewIds;

public final class BenefitsActivity extends BenefitsActivityBase {

	@Override
	protected Void createViewModel() {
		return viewModel;
	}

	@Override
	public boolean isFragmentHost() {
		return fragmentHostEnabled;
	}

	@Override
	public void loadData() {

	}

	@Override
	public void initViews() {

	}

	public BenefitsActivity() {
		super(LayoutIds.activityBenefits, ViewIds.fragmentContainer);
	}

	private final boolean fragmentHostEnabled = true;

	private Void viewModel;
}
