package com.dalvirel.coreui.utils;

import glide.AppGlideModule;

/**
 * Has no overrides, so Glide's defaults apply.
 */
public final class MyGlideModule extends AppGlideModule {
}
