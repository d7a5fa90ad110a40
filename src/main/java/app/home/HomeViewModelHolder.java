package app.home;

import ph.d_2;
import sh.a_2;

public abstract class HomeViewModelHolder implements a_2 {
    /**
     * Passes the view model class name through d_2.d and casts the result to String.
     */
    public static String resolveViewModel() {
        return (String) d_2.d(HomeClassNames.viewModelClassName());
    }
}
