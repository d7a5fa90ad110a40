/*
 * Data-binding base for a layout with an image, a fragment container and a web view; the subclass
 * finds the three views and passes them in once, and these fields never change after that.
 */
package ui.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class WebLayoutBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final FragmentContainerView fragmentContainer;
    public final WebView webView;

    protected WebLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, FragmentContainerView fragmentContainer, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.fragmentContainer = fragmentContainer;
        this.webView = webView;
    }
}
