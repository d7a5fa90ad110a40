/*
 * Runs two checks in order. isDeviceRooted short-circuits, so the file system is probed only when
 * the build tags lack the test-keys marker, and any stops at the first path that exists.
 */
package app.di3

import android.os.Build
import java.io.File

/**
 * Root check of the device, reported by ArenaApp at start. The device counts as rooted when its
 * build is signed with test keys or an su binary or Superuser app is present.
 */
object SubmitSubscriptionGameResultUseCase {

    private val suPaths = arrayOf(
        "/system/app/Superuser.apk",
        "/sbin/su",
        "/system/bin/su",
        "/system/xbin/su",
        "/data/local/xbin/su",
        "/data/local/bin/su",
        "/system/sd/xbin/su",
        "/system/bin/failsafe/su",
        "/data/local/su",
        "/su/bin/su"
    )

    fun isDeviceRooted(): Boolean = hasTestKeys() || suPaths.any { File(it).exists() }

    /**
     * Build.TAGS can be null; the safe call then yields null, and comparing with true turns that
     * into false.
     */
    private fun hasTestKeys(): Boolean = Build.TAGS?.contains("test-keys") == true
}
