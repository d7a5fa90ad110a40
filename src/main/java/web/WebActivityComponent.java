/*
 * A one-method contract. WebActivity is passed as a plain Activity and handed to the injection
 * component.
 */
package web;

import android.app.Activity;

/**
 * Injection entry point of WebActivity, cast to by InjectableBaseActivity. The parameter is the
 * Activity type because the component already has a private injectWebActivity(WebActivity) helper;
 * the component casts back to WebActivity.
 */
public interface WebActivityComponent {
    void injectWebActivity(Activity activity);
}
