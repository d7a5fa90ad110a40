package com.google.firebase.crashlytics.internal.common;

import java.io.InputStream;

/** Interface for a crash report. */
interface y_2 {
    /**
     * The interface is package-private, so only code in this package can implement or call it.
     */
    String a();

    com.google.firebase.crashlytics.internal.model.CrashlyticsReport.FilesPayload.File c();

    InputStream b();
}
