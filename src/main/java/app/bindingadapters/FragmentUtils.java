/*
 * Collects static view helpers called from Java and from the Kotlin extensions in ViewExtensions.
 * All click helpers end in one debounced listener, and the image helper builds a Glide request.
 * The text helpers build spans and map digits through the current LocaleManager language. The
 * overloads that take a mask supply the default arguments for callers that pass a bit mask of
 * omitted parameters.
 */
package app.bindingadapters;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import app.base.DebouncedClickListener;
import app.locale.LocaleManager;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * View helpers shared by the screens and list delegates: debounced clicks, image loading, texts
 * with clickable parts, digits in the app's language and dp conversion.
 */
public final class FragmentUtils {

    private FragmentUtils() {
    }

    /**
     * Clicks go through DebouncedClickListener, so a second tap within 600 ms is dropped.
     */
    public static void setOnClick(View view, Function1<? super View, Unit> action) {
        // Each call installs a new listener, which replaces any earlier click listener on the
        // view.
        view.setOnClickListener(new DebouncedClickListener(action));
    }

    /**
     * Same as setOnClick, as are setSafeClickListener and bindClick, so every click helper name
     * gets the same debounce.
     */
    public static void setClickListener(View view, Function1<? super View, Unit> action) {
        setOnClick(view, action);
    }

    public static void setSafeClickListener(View view, Function1<? super View, Unit> action) {
        setOnClick(view, action);
    }

    public static void bindClick(View view, Function1<? super View, Unit> action) {
        setOnClick(view, action);
    }

    /**
     * Loads url into the view; circleCrop rounds the image. The media urls are absolute
     * (ResponseMedia.getUrl), so baseUrl is not joined to them: callers hand in other values there.
     */
    public static void loadImage(ImageView view, String url, String baseUrl, boolean circleCrop) {
        // Glide.with(view) ties the load to the lifecycle of the screen that holds the view, so
        // the load stops when that screen is destroyed.
        RequestBuilder<?> request = Glide.with(view).load(url);
        if (circleCrop) {
            request = request.circleCrop();
        }
        request.into(view);
    }

    /**
     * Bit 2 of mask leaves baseUrl null and bit 4 leaves circleCrop false.
     */
    public static void loadImage(ImageView view, String url, String baseUrl, boolean circleCrop, int mask, Object marker) {
        // Example: mask 6 calls loadImage(view, url, null, false), while mask 4 keeps baseUrl but
        // turns circleCrop off. Other bits are ignored.
        loadImage(view, url, (mask & 2) != 0 ? null : baseUrl, (mask & 4) != 0 ? false : circleCrop);
    }

    public static void loadImage$default(ImageView view, String url, String baseUrl, boolean circleCrop, int mask, Object marker) {
        loadImage(view, url, baseUrl, circleCrop, mask, marker);
    }

    /**
     * Writes the texts of parts one after another, separated by a space. A part with an action
     * is drawn in color, underlined when underline is set, and runs its action when tapped.
     */
    public static void setLinkedText(TextView view, List<? extends Pair<String, ? extends Function0<Unit>>> parts, int color, boolean underline) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (Pair<String, ? extends Function0<Unit>> part : parts) {
            // A space goes only between parts: nothing comes before the first part, and an empty
            // first part leaves the length at 0, so no space follows it either.
            if (text.length() > 0) {
                text.append(' ');
            }
            // start is taken after the space, so the separator is never clickable. Parts
            // ("Accept", null) and ("terms", a) give "Accept terms", with the span covering 7 to
            // 12.
            int start = text.length();
            text.append(part.getFirst());
            final Function0<Unit> action = part.getSecond();
            if (action != null) {
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        action.invoke();
                    }

                    @Override
                    public void updateDrawState(TextPaint paint) {
                        // Replaces the default link look, so the text takes exactly this color and
                        // is underlined only when underline is set.
                        paint.setColor(color);
                        paint.setUnderlineText(underline);
                    }
                }, start, text.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        view.setText(text);
        // Without LinkMovementMethod, a TextView does not pass taps to its ClickableSpans.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Bit 4 of mask leaves underline false.
     */
    public static void setClickableSpans(TextView view, List parts, int color, boolean underline, int mask, Object marker) {
        // Example: mask 4 passes underline=false. color has no default bit and is always used as
        // given.
        setLinkedText(view, parts, color, (mask & 4) != 0 ? false : underline);
    }

    /**
     * Writes the digits of text in the digits of the app's current language.
     */
    public static String formatNumber(String text) {
        // A new Locale is built from the language's locale text on each call, so a language change
        // applies to the next string formatted.
        Locale locale = new Locale(LocaleManager.instance.getCurrentLanguage().getLocale());
        char zero = DecimalFormatSymbols.getInstance(locale).getZeroDigit();
        StringBuilder result = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Only ASCII digits are shifted, by their value above the locale's zero digit. With a
            // zero digit of '0' the text comes back unchanged, and every other character is copied
            // as it is.
            result.append(c >= '0' && c <= '9' ? (char) (zero + (c - '0')) : c);
        }
        return result.toString();
    }

    public static String formatText(String text) {
        return formatNumber(text);
    }

    public static float dpToPx(int dp) {
        // Uses the system display density rather than a Context's; at density 2.0, 8 dp becomes 16
        // px.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float toPx(int dp) {
        return dpToPx(dp);
    }

    /**
     * Runs block on the main thread while the fragment is attached to an activity.
     */
    public static void runWithBinding(Fragment fragment, Function0<Unit> block) {
        // getActivity is null before the fragment is attached and after it is detached, and then
        // block never runs.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // runOnUiThread runs block at once when called on the main thread, and otherwise posts
            // it there.
            activity.runOnUiThread(block::invoke);
        }
    }
}
