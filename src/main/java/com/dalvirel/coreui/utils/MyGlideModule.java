/*
 * An empty AppGlideModule subclass that adds no options or components to Glide's defaults.
 */
package com.dalvirel.coreui.utils;

import com.bumptech.glide.module.AppGlideModule;

public final class MyGlideModule extends AppGlideModule {
}
