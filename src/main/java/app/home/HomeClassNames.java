/*
 * Returns one fixed string: a fully qualified home view-model class name.
 */
package app.home;

public abstract class HomeClassNames {
    public static String viewModelClassName() {
        return "com.dalvirel.home.tabs.home.HomeViewModel";
    }
}
