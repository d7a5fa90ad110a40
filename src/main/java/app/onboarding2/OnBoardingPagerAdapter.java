package app.onboarding2;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import fi.Intrinsics;

import java.util.List;

public final class OnBoardingPagerAdapter extends FragmentStateAdapter {
    private final List fragments;

    public OnBoardingPagerAdapter(Fragment f, List fragments) {
        super(f);
        Intrinsics.e(f, "f");
        Intrinsics.e(fragments, "fragments");
        this.fragments = fragments;
    }

    @Override
    public Fragment E(int index) {
        // Pages are built from the index alone; fragments only sets how many pages there are.
        return OnBoardingExploreFragment2.Companion.newInstance(index);
    }

    @Override
    public int e() {
        return this.fragments.size();
    }

}
