/*
 * Gives the loader_placeholder drawable id the constant name PLACEHOLDER.
 */
package app.constants;

import com.dalvirel.R;

/**
 * Names for the app's drawable resources.
 */
public final class ImageResources {

    private ImageResources() {
    }

    public static final int PLACEHOLDER = R.drawable.loader_placeholder;
}
