/*
 * Abstract binding base for a layout whose only exposed view is a RecyclerView; subclasses supply
 * the concrete binding. Both inflate overloads end in inflateInternal with the recyclerList layout
 * id and cast the result, so that layout must produce a binding of this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config.LayoutIds;

public abstract class RecyclerBinding2 extends ViewDataBinding {

  // region Members
  public final RecyclerView recyclerView;
  // endregion

  // region Constructors
  protected RecyclerBinding2(Object bindingComponent, View v2, int localFieldCount,
      RecyclerView recyclerView) {
    super(bindingComponent, v2, localFieldCount);
    this.recyclerView = recyclerView;
  }
  public static RecyclerBinding2 inflate(final LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The three-argument form fetches the default component but discards it and passes null on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }
  public static RecyclerBinding2 inflate(final LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (RecyclerBinding2) inflateInternal(inflater, LayoutIds.recyclerList, root, attachToRoot, bindingComponent);
  }
  // endregion
}
