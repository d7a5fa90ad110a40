/*
 * Declares a single inject method that receives a HomeFragment instance.
 */
package app.home;

import com.dalvirel.home.tabs.home.HomeFragment;

public interface HomeFragmentInjector {
    void inject(HomeFragment fragment);
}
