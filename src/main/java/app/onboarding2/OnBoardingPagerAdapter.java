/*
 * ViewPager2 adapter whose page count is the size of the given list, while each page is a new
 * OnBoardingExploreFragment2 built from its index alone. The list's elements are never read, only
 * its size.
 */
package app.onboarding2;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OnBoardingPagerAdapter extends FragmentStateAdapter {
    private final List fragments;

    public OnBoardingPagerAdapter(Fragment f, List fragments) {
        super(f);
        Intrinsics.checkNotNullParameter(f, "f");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int index) {
        // The index is the only input, so page 2 always gets newInstance(2) whatever the list
        // holds at that index.
        return OnBoardingExploreFragment2.Companion.newInstance(index);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

}
