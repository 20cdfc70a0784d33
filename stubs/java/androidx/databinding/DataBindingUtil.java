// Stand-in for androidx.databinding.DataBindingUtil (data-binding runtime, not served): inflates or
// binds a data-binding layout through the generated mappers.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates or binds data-binding layouts through one shared mapper, much as the library class
 * does, and returns the binding already made for a root rather than making another. Unlike
 * androidx's DataBindingUtil, this stub has no findBinding or convertBrIdToString methods, so code
 * that calls them cannot compile against it.
 */
public class DataBindingUtil {
  private static final DataBinderMapper sMapper = new DataBinderMapperImpl();
  private static DataBindingComponent sDefaultComponent = null;

  private DataBindingUtil() {}

  public static DataBindingComponent getDefaultComponent() {
    return sDefaultComponent;
  }

  public static void setDefaultComponent(DataBindingComponent component) {
    sDefaultComponent = component;
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
    boolean useChildren = parent != null && attachToParent;
    int startChildren = useChildren ? parent.getChildCount() : 0;
    View view = inflater.inflate(layoutId, parent, attachToParent);
    if (useChildren) {
      return bindToAddedViews(component, parent, startChildren, layoutId);
    }
    return bind(component, view, layoutId);
  }

  public static <T extends ViewDataBinding> T bind(View root) {
    return bind(root, sDefaultComponent);
  }

  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent component) {
    T binding = getBinding(root);
    if (binding != null) {
      return binding;
    }
    Object tag = root.getTag();
    if (!(tag instanceof String)) {
      throw new IllegalArgumentException("View is not a binding layout");
    }
    int layoutId = sMapper.getLayoutId((String) tag);
    if (layoutId == 0) {
      throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
    }
    return (T) sMapper.getDataBinder(component, root, layoutId);
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
    return (T) sMapper.getDataBinder(component, root, layoutId);
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent component, View[] roots, int layoutId) {
    return (T) sMapper.getDataBinder(component, roots, layoutId);
  }

  /** The binding already made for a layout root, or null. */
  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T getBinding(View view) {
    return (T) ViewDataBinding.getBinding(view);
  }

  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
    return setContentView(activity, layoutId, sDefaultComponent);
  }

  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId,
      DataBindingComponent component) {
    activity.setContentView(layoutId);
    ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
    return bindToAddedViews(component, contentView, 0, layoutId);
  }

  private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component,
      ViewGroup parent, int startChildren, int layoutId) {
    int added = parent.getChildCount() - startChildren;
    if (added == 1) {
      return bind(component, parent.getChildAt(startChildren), layoutId);
    }
    View[] children = new View[added];
    for (int i = 0; i < added; i++) {
      children[i] = parent.getChildAt(i + startChildren);
    }
    return bind(component, children, layoutId);
  }
}
