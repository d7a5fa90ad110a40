/*
 * Shows one web page, given by the intent's ACTION_URL extra, in a WebView and reports how it
 * loaded. onCreate stores the URL in the WebViewModel, then configureWebView applies settings,
 * works out the URL to load, starts loading and installs the clients. The page-finished callback
 * records in the view model whether the WebView has back history, and onBackPressed reads that to
 * choose between leaving and going back. Load results go to analytics through
 * sendEmbeddedClickEvent, and a page's file request opens a system chooser whose answer
 * onFileChooserResult passes back.
 */
package com.dalvirel.eweb;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelLazy;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsLogger;
import analytics.events.AnalyticsParam;

import ui.databinding.WebLayoutBinding;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.state.UserProfile;

import app.bindingadapters.FragmentUtils;

import web.WebIds;
import web.WebLayouts;
import web.WebViewModel;

public final class WebActivity extends InjectableBaseActivity {

    /**
     * The view model is built on the first getValue(), so the providers are not asked while the
     * activity is still being constructed. Every createViewModel() call then returns this same
     * cached instance.
     */
    private final Lazy<WebViewModel> viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(WebViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this),
            new CreationExtrasProvider(null, this)
    );

    // Callback of the page's pending file chooser request
    private ValueCallback<Uri[]> fileChooserCallback;

    // Launcher for the file chooser opened by the page
    private ActivityResultLauncher<Intent> fileChooserLauncher;

    public WebActivity() {
        super(WebLayouts.ACTIVITY_WEB, WebIds.MENU);
    }

    @Override
    protected WebViewModel createViewModel() {
        return viewModel.getValue();
    }

    @Override
    public void initViews() {
    }

    @Override
    public void loadData() {
    }

    // Status values reported with the embedded-click analytics event.
    public final String getSuccessResult() {
        return successResult;
    }

    public final String getFailResult() {
        return failResult;
    }

    private final String successResult = "success";
    private final String failResult = "fail";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first, because the context listener that injects this activity
        // fires during it.
        super.onCreate(savedInstanceState);

        // Pass the URL from the intent to the ViewModel.
        createViewModel().setUrl(getIntent().getStringExtra("ACTION_URL"));

        // Configure the WebView once the component is created.
        configureWebView();

        // Register the file chooser launcher.
        fileChooserLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onFileChooserResult
        );

        // Set a listener for the close button.
        WebLayoutBinding binding = (WebLayoutBinding) getBinding();
        // The close button gets a listener only when the binding and its imageView both exist. The
        // lambda returns Unit.INSTANCE because the listener is a Kotlin function type.
        if (binding != null && binding.imageView != null) {
            FragmentUtils.setOnClick(binding.imageView, it -> {
                finish();
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void onBackPressed() {
        // If the ViewModel indicates we are at the root of the web history, finish the Activity.
        // Otherwise, tell the WebView to go back.
        if (Intrinsics.areEqual(createViewModel().getAtFirstPage().getValue(), true)) {
            // Reached only when atFirstPage holds true, meaning the last finished page had no back
            // history.
            super.onBackPressed();
        } else {
            // Also taken while atFirstPage is still null, before any page has finished, because
            // areEqual(null, true) is false. goBack on an empty history does nothing.
            WebLayoutBinding binding = (WebLayoutBinding) getBinding();
            if (binding != null && binding.webView != null) {
                binding.webView.goBack();
            }
        }
    }

    /**
     * Configures the WebView and its clients and loads the URL from the ViewModel.
     * The WebViewClient reports page results to analytics and updates the ViewModel.
     */
    private void configureWebView() {
        // Without a URL, nothing is configured or loaded, and the WebView stays blank.
        String url = createViewModel().getUrl();
        if (url == null) return;

        WebLayoutBinding binding = (WebLayoutBinding) getBinding();
        // webView is null when there is no binding. Every later step checks for that, so the
        // method then only works out pageUrl.
        WebView webView = binding != null ? binding.webView : null;
        if (webView != null) {
            webView.setWebChromeClient(new WebChromeClient());
        }

        // Basic WebView settings
        WebSettings settings = webView != null ? webView.getSettings() : null;
        if (settings != null) {
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
        }

        // Special cache and user agent logic for "collardtickets"
        String pageUrl;
        // A case-sensitive substring test (ignoreCase false): a host containing the marker
        // anywhere matches, and one that differs only in capitals does not.
        String host = Uri.parse(url).getHost();
        if (host != null && StringsKt.contains(host, "collardtickets", false)) {
            // For matching hosts, stored web state is wiped before the first load, so the page
            // starts without earlier cookies, cache or history.
            clearWebCache();
            if (settings != null) {
                // Appended with no space. The general marker below is added afterwards with a
                // space, so for a base agent X the result is X, then this marker, then a space and
                // the second marker.
                settings.setUserAgentString(settings.getUserAgentString() + "ArenaApp");
            }
            UserProfile profile = getSessionManager();
            // Only the loaded URL carries the added phone and token query parameters. The url
            // reported to analytics stays the original one.
            pageUrl = Uri.parse(url).buildUpon().appendQueryParameter("phone", String.valueOf(profile != null ? profile.getPhoneNumber() : null)).appendQueryParameter("token", "TOKEN_PLACEHOLDER").build().toString();
        } else {
            pageUrl = url;
        }

        // Append the app's marker to the user agent.
        if (settings != null) {
            String userAgent = settings.getUserAgentString();
            // Runs for every host, after any host-specific marker has been added.
            settings.setUserAgentString(userAgent + " SampleFans07");
        }

        if (webView != null) {
            // Start loading the initial URL
            webView.loadUrl(pageUrl);

            // Set the Chrome client for file handling
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    // Only the latest request's callback is kept. onFileChooserResult answers it
                    // and then clears it.
                    fileChooserCallback = filePathCallback;
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    // The chooser offers only MP4 video, whatever types the page's
                    // FileChooserParams ask for.
                    intent.setType("video/mp4");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    fileChooserLauncher.launch(Intent.createChooser(intent, "File Chooser"));
                    // Returning true tells the WebView that this activity will answer
                    // filePathCallback.
                    return true;
                }
            });

            // Set the custom WebViewClient
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String finishedUrl) {
                    super.onPageFinished(view, finishedUrl);
                    // Tell the ViewModel whether the WebView is at the start of its history.
                    createViewModel().getAtFirstPage().setValue(view != null ? !view.canGoBack() : null);
                    // Runs for every finished page, including later navigations and goBack, and
                    // always reports the original url rather than the page that finished.
                    sendEmbeddedClickEvent(url, getSuccessResult(), false);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // This callback also fires for failed subresources such as images, so one page
                    // can send several fail events.
                    sendEmbeddedClickEvent(url, getFailResult(), false);
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // This override adds only a log line and a fail event on top of the default
                    // handling from super.
                    super.onReceivedSslError(view, handler, error);
                    Log.e("ssl", String.valueOf(error != null ? error.getUrl() : null));
                    sendEmbeddedClickEvent(url, getFailResult(), false);
                }
            });
        }
    }

    /**
     * Clears the WebView cache, history, form data, and cookies.
     */
    private void clearWebCache() {
        WebLayoutBinding binding = (WebLayoutBinding) getBinding();
        if (binding != null && binding.webView != null) {
            binding.webView.clearCache(true);
            binding.webView.clearHistory();
            binding.webView.clearFormData();
            binding.webView.clearMatches();
            // Removes cookies for every site in the app's WebViews, not only this host. The null
            // argument means no completion callback.
            CookieManager.getInstance().removeAllCookies(null);
            // LOAD_NO_CACHE stays set for the rest of this WebView's life, so later pages in this
            // activity also bypass the cache.
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
    }

    /**
     * Hands the chosen file, if any, back to the page's file chooser callback.
     */
    private void onFileChooserResult(ActivityResult result) {
        // results stays null when the chooser is cancelled, and a null answer tells the page that
        // nothing was picked.
        Uri[] results = null;
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null && data.getData() != null) {
                results = new Uri[]{data.getData()};
            } else {
                // An OK result with no Uri gives an empty array rather than null.
                results = new Uri[0];
            }
        }
        // The callback is answered at most once and then dropped, so a result with no pending
        // request changes nothing.
        if (fileChooserCallback != null) {
            fileChooserCallback.onReceiveValue(results);
        }
        fileChooserCallback = null;
    }

    /**
     * Sends the embedded-click analytics event for the given URL and status.
     */
    private void sendEmbeddedClickEvent(String url, String status, boolean isSsl) {
        // No event is sent when there is no tracker.
        final AnalyticsLogger logger = getTracker();
        if (logger != null) {
            AnalyticsEvent event = AnalyticsEvent.EVENT_EMBEDDED_CLICKED;
            Bundle eventParams = new Bundle();
            UserProfile profile = getSessionManager();
            // The user id is null when there is no profile. Bundle stores the null as the value.
            eventParams.putString(AnalyticsParam.USER_ID.getValue(), profile != null ? profile.getUserId() : null);
            eventParams.putString(AnalyticsParam.URL.getValue(), url);
            eventParams.putString(AnalyticsParam.STATUS.getValue(), status);
            eventParams.putString(AnalyticsParam.IS_SSL.getValue(), String.valueOf(isSsl));
            // The 4 marks the third parameter as taking its declared default, so the null passed
            // in its place is not used.
            AnalyticsLogger.DefaultImpls.sendEvent$default(logger, event, eventParams, null, 4, null);
        }
    }
}
