package browser.intent;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.locale.AppLanguage;
import app.locale.LocaleManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import strings.AppStrings;

/**
 * Helper functions for handling Android [Intent]s and opening links.
 */
public abstract class IntentUtils {

    /**
     * Open the given [url] in an external app, or call [onBrowserAppNotFound]
     * if no application was found to handle the request.
     *
     * @param onBrowserAppNotFound Lambda called if no app was found.
     */
    public static final void openUrlOrFallback(
            Context context,
            String url,
            Function0 onBrowserAppNotFound) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(onBrowserAppNotFound, "onBrowserAppNotFound");
        Intent intent = createViewIntent(url);
        // The resolve check alone is not enough, because startActivity can still throw
        // ActivityNotFoundException, so both cases end in the fallback.
        if (intent.resolveActivity(context.getPackageManager()) != null)
            try {
                context.startActivity(intent);
                return;
            } catch (ActivityNotFoundException e) {
            }
        // Reached only when no activity resolved or startActivity threw.
        onBrowserAppNotFound.invoke();
    }

    public static final void openLink(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // There is no resolve check here, so this throws ActivityNotFoundException when nothing
        // can handle the link.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static final void openWhatsApp(Context context, String whatsAppUrl) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // A null link does nothing: no intent is started and no store page is opened.
        if (whatsAppUrl != null) {
            Intent whatsAppIntent = new Intent(Intent.ACTION_VIEW);
            whatsAppIntent.setData(Uri.parse(whatsAppUrl));
            whatsAppIntent.setPackage("com.whatsapp");
            // The intent is pinned to one package, so it resolves only if that app is installed;
            // otherwise its store listing is opened.
            if (whatsAppIntent.resolveActivity(context.getPackageManager()) == null) {
               openPlayStore(context, "com.whatsapp");
            } else {
                context.startActivity(whatsAppIntent);
            }
        }
    }

    public static final void openPdf(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "application/pdf");
        context.startActivity(Intent.createChooser(
                intent, context.getString(AppStrings.chooserTitle)));
    }

    public static final void openPlayStore(Context context, String packageName) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // This silently does nothing when no app handles market links.
        if (intent.resolveActivity(context.getPackageManager()) != null) context.startActivity(intent);
    }

    public static final void openUrlInBrowser(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }

    public static final void openUrlWithPortalQuery(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // The url argument becomes the hash query value; the manage, id and update-payment
        // parameters are all left out.
        context.startActivity(new Intent(Intent.ACTION_VIEW, buildPortalUri(url,
                null, false, false)));
    }

    /**
     * Open the portal "side" link with the manage flag set.
     *
     * @param hash          The value of the hash query parameter.
     * @param mobile        The optional value of the id query parameter.
     * @param updatePayment Whether the update-payment query parameter is added.
     */
    public static final void openPortalSide(
            Context context,
            String hash,
            String mobile,
            boolean updatePayment) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        context.startActivity(new Intent(Intent.ACTION_VIEW, buildPortalUri(hash,
                mobile, updatePayment, true)));
    }

    public static void openPortalSide(Context context,
                                      String hash,
                                      String mobile,
                                      boolean updatePayment,
                                      int i,
                                      Object obj) {
        // Bit 2 of the mask resets mobile to null and bit 4 resets updatePayment to false. With i
        // = 6 both are reset; bit 1 and obj are ignored.
        if ((i & 2) != 0) {
            mobile = null;
        }
        if ((i & 4) != 0) {
            updatePayment = false;
        }
        openPortalSide(context, hash, mobile, updatePayment);
    }

    /**
     * Build a new VIEW [Intent] for [Uri] handling purposes.
     *
     * @param uri the target uri.
     */
    public static final Intent createViewIntent(final String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uri));
        return intent;
    }

    /**
     * Create a link to the portal "side" page.
     *
     * @param hash         The value of the hash query parameter.
     * @param mobile       The optional value of the id query parameter.
     * @param updatePay    Whether the link should include the update-payment parameter.
     * @param manageLinked Whether the link should include the manage parameter.
     */
    private static final Uri buildPortalUri(
            String hash,
            String mobile,
            boolean updatePay,
            boolean manageLinked) {
        // Parameters are appended in a fixed order: hash, manage, id, update-payment, then lang.
        // For example, ("abc", "5", true, true) gives
        // side?hash=abc&manage=true&id=5&update-payment=true&lang=...
        Uri.Builder builder = new Uri.Builder().scheme("https")
                .authority("members.example").appendPath("side").appendQueryParameter("hash", hash);
        if (manageLinked)
            builder = builder.appendQueryParameter("manage", "true");
        if (mobile != null)
            builder = builder.appendQueryParameter("id", mobile);
        if (updatePay)
            builder = builder.appendQueryParameter("update-payment", "true");
        // lang is always appended, and its value is null when no current language is set.
        AppLanguage language=LocaleManager.instance.getCurrentLanguage();
        Uri uri = builder
                        .appendQueryParameter("lang", language!=null?language.getLocale():null)
                        .build();
        Intrinsics.checkNotNullExpressionValue(uri, "Builder().scheme(Externa\u2026       )\n        .build()");
        return uri;
    }
}
