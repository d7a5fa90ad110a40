/*
 * As a ViewModel, this state outlives configuration changes of the screen.
 */
package web

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The web screen's page: the URL it was opened with, and whether the WebView is at the start of
 * its history, so back leaves the screen instead of going back a page.
 */
class WebViewModel : ViewModel() {
    /**
     * This is a plain var, not LiveData, so changing it notifies no observer. It stays null until
     * set.
     */
    var url: String? = null

    /** True until a page is finished with history behind it. */
    val atFirstPage: MutableLiveData<Boolean?> = MutableLiveData(true)
}
