/*
 * Contract for hiding, resetting or switching the header's mode. The nested bridge lets callers
 * invoke changeHeaderMode with an omitted argument, which is replaced by null before the instance
 * method runs.
 */
package app.header;

import com.dalvirel.coreui.components.header.HeaderMode;

/** A controller that controls which header mode to use. */
public interface HeaderModeController {

    void hideHeader();

    void resetHeader();

    void changeHeaderMode(HeaderMode headerMode);

    abstract class DefaultArgsBridge {
        public static void changeHeaderMode(HeaderModeController instance, HeaderMode headerMode, int mask, Object method) {
            // A non-null method argument means a super call was requested, and that is rejected
            // outright.
            if (method != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: changeHeaderMode");
            } else {
                // Bit 0 of mask marks headerMode as omitted, so null is passed; for example mask 1
                // sends null and mask 0 keeps the caller's value.
                if ((mask & 1) != 0) {
                    headerMode = (HeaderMode) null;
                }
                instance.changeHeaderMode(headerMode);
            }
        }
    }
}
