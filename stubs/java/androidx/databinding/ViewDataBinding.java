// Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime, not served): the base of
// every generated *Binding. It finds the layout's views by their "binding_N" tags and mapped ids,
// keeps the observables and LiveData a binding reads registered, and re-runs the generated
// executeBindings() on the main thread whenever a variable or an observed value changes.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
  private static final String BINDING_TAG_PREFIX = "binding_";
  private static final Map<View, ViewDataBinding> ROOT_BINDINGS = new WeakHashMap<>();
  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  protected final DataBindingComponent mBindingComponent;
  private final View mRoot;
  private final Registration[] mLocalFieldObservers;
  private final Runnable mRebindRunnable = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        mPendingRebind = false;
      }
      executePendingBindings();
    }
  };
  private boolean mPendingRebind;
  private boolean mIsExecutingPendingBindings;
  private ViewDataBinding mContainingBinding;
  private LifecycleOwner mLifecycleOwner;
  private LifecycleEventObserver mStartObserver;

  protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    mBindingComponent = bindingComponent;
    mRoot = root;
    mLocalFieldObservers = new Registration[localFieldCount];
  }

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    this((DataBindingComponent) bindingComponent, root, localFieldCount);
  }

  @Override
  public View getRoot() {
    return mRoot;
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, Object value);

  /** Whether a change of the observed value in the local field needs a rebind; none by default. */
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  protected abstract void executeBindings();

  /** Binds now what has changed since the last pass, on the binding that contains this one. */
  public void executePendingBindings() {
    if (mContainingBinding == null) {
      executeBindingsInternal();
    } else {
      mContainingBinding.executePendingBindings();
    }
  }

  private void executeBindingsInternal() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    mIsExecutingPendingBindings = true;
    try {
      executeBindings();
    } finally {
      mIsExecutingPendingBindings = false;
    }
  }

  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executeBindingsInternal();
  }

  /** Schedules a pass on the main thread; with a lifecycle owner, waits until it is started. */
  protected void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
      return;
    }
    LifecycleOwner owner = mLifecycleOwner;
    if (owner != null
        && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      return;
    }
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    MAIN.post(mRebindRunnable);
  }

  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) {
      included.mContainingBinding = this;
    }
  }

  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    if (mLifecycleOwner == lifecycleOwner) {
      return;
    }
    if (mLifecycleOwner != null && mStartObserver != null) {
      mLifecycleOwner.getLifecycle().removeObserver(mStartObserver);
    }
    mLifecycleOwner = lifecycleOwner;
    if (lifecycleOwner != null) {
      if (mStartObserver == null) {
        mStartObserver = (source, event) -> {
          if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
          }
        };
      }
      lifecycleOwner.getLifecycle().addObserver(mStartObserver);
    }
    for (Registration registration : mLocalFieldObservers) {
      if (registration != null) {
        registration.setLifecycleOwner(lifecycleOwner);
      }
    }
  }

  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  /** Drops every registration on observed values. */
  public void unbind() {
    for (int i = 0; i < mLocalFieldObservers.length; i++) {
      unregisterFrom(i);
    }
  }

  protected boolean updateRegistration(int localFieldId, Observable observable) {
    return updateRegistrationTo(localFieldId, observable);
  }

  protected boolean updateRegistration(int localFieldId, ObservableList<?> observable) {
    return updateRegistrationTo(localFieldId, observable);
  }

  protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
    return updateRegistrationTo(localFieldId, observable);
  }

  private boolean updateRegistrationTo(int localFieldId, Object observable) {
    if (observable == null) {
      return unregisterFrom(localFieldId);
    }
    Registration current = mLocalFieldObservers[localFieldId];
    if (current != null && current.target == observable) {
      return false;
    }
    unregisterFrom(localFieldId);
    Registration registration = new Registration(localFieldId, observable);
    mLocalFieldObservers[localFieldId] = registration;
    registration.register(mLifecycleOwner);
    return true;
  }

  protected boolean unregisterFrom(int localFieldId) {
    Registration registration = mLocalFieldObservers[localFieldId];
    if (registration == null) {
      return false;
    }
    registration.unregister();
    mLocalFieldObservers[localFieldId] = null;
    return true;
  }

  private void handleFieldChange(int localFieldId, Object object, int fieldId) {
    if (onFieldChange(localFieldId, object, fieldId)) {
      requestRebind();
    }
  }

  protected void setRootTag(View view) {
    ROOT_BINDINGS.put(view, this);
  }

  protected void setRootTag(View[] views) {
    for (View view : views) {
      ROOT_BINDINGS.put(view, this);
    }
  }

  static ViewDataBinding getBinding(View view) {
    return view == null ? null : ROOT_BINDINGS.get(view);
  }

  protected static int getBuildSdkInt() {
    return Build.VERSION.SDK_INT;
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
      int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  public static boolean safeUnbox(Boolean boxed) {
    return boxed != null && boxed;
  }

  public static int safeUnbox(Integer boxed) {
    return boxed == null ? 0 : boxed;
  }

  public static long safeUnbox(Long boxed) {
    return boxed == null ? 0L : boxed;
  }

  public static float safeUnbox(Float boxed) {
    return boxed == null ? 0f : boxed;
  }

  public static double safeUnbox(Double boxed) {
    return boxed == null ? 0d : boxed;
  }

  public static char safeUnbox(Character boxed) {
    return boxed == null ? '\u0000' : boxed;
  }

  /**
   * Collects the views of a layout into an array: the root by its "layout/name_N" tag, bound views
   * by their "binding_N" tags, the others by the ids in viewsWithIds, and included data-binding
   * layouts as their own bindings.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    for (View root : roots) {
      mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    }
    return bindings;
  }

  private static void mapBindings(DataBindingComponent bindingComponent, View view,
      Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) {
      return;
    }
    Object objTag = view.getTag();
    String tag = objTag instanceof String ? (String) objTag : null;
    int index = -1;
    if (isRoot && tag != null && tag.startsWith("layout")) {
      index = parseTagInt(tag, tag.lastIndexOf('_') + 1);
    } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
      index = parseTagInt(tag, BINDING_TAG_PREFIX.length());
    } else if (view.getId() != View.NO_ID && viewsWithIds != null) {
      int mapped = viewsWithIds.get(view.getId(), -1);
      if (mapped >= 0) {
        index = mapped;
      }
    }
    if (index >= 0 && index < bindings.length && bindings[index] == null) {
      bindings[index] = view;
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    int includeIndex = index;
    int count = group.getChildCount();
    for (int i = 0; i < count; i++) {
      View child = group.getChildAt(i);
      Object childTag = child.getTag();
      if (childTag instanceof String && ((String) childTag).startsWith("layout")) {
        // an included layout: one root, or the consecutive roots of a <merge> layout
        String prefix = ((String) childTag).substring(0, ((String) childTag).lastIndexOf('_') + 1);
        int end = i + 1;
        while (end < count && group.getChildAt(end).getTag() instanceof String
            && ((String) group.getChildAt(end).getTag()).startsWith(prefix)
            && !(prefix + "0").equals(group.getChildAt(end).getTag())) {
          end++;
        }
        View[] roots = new View[end - i];
        for (int k = i; k < end; k++) {
          roots[k - i] = group.getChildAt(k);
        }
        bindInclude(bindingComponent, roots, prefix, bindings, includes, includeIndex);
        i = end - 1;
      } else {
        mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
      }
    }
  }

  /** Binds the roots of a layout that the parent at parentIndex includes, as that layout's binding. */
  private static void bindInclude(DataBindingComponent bindingComponent, View[] roots,
      String tagPrefix, Object[] bindings, IncludedLayouts includes, int parentIndex) {
    if (includes == null || parentIndex < 0 || includes.layouts[parentIndex] == null) {
      return;
    }
    String name = tagPrefix.substring(tagPrefix.indexOf('/') + 1, tagPrefix.length() - 1);
    String[] names = includes.layouts[parentIndex];
    for (int k = 0; k < names.length; k++) {
      int slot = includes.indexes[parentIndex][k];
      if (names[k].equals(name) && bindings[slot] == null) {
        int layoutId = includes.layoutIds[parentIndex][k];
        bindings[slot] = roots.length == 1
            ? DataBindingUtil.bind(bindingComponent, roots[0], layoutId)
            : DataBindingUtil.bind(bindingComponent, roots, layoutId);
        return;
      }
    }
  }

  private static int parseTagInt(String tag, int start) {
    try {
      return Integer.parseInt(tag.substring(start));
    } catch (NumberFormatException notANumber) {
      return -1;
    }
  }

  /** Where a layout includes other data-binding layouts, by the binding index of the parent view. */
  public static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }

  /** One observed value (Observable, ObservableList or LiveData) held in a local field slot. */
  private class Registration extends ObservableList.OnListChangedCallback<ObservableList<?>>
      implements Observer<Object> {
    final int localFieldId;
    final Object target;
    private final Observable.OnPropertyChangedCallback propertyCallback;
    private LifecycleOwner owner;

    Registration(int localFieldId, Object target) {
      this.localFieldId = localFieldId;
      this.target = target;
      this.propertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
          handleFieldChange(Registration.this.localFieldId, sender, propertyId);
        }
      };
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void register(LifecycleOwner lifecycleOwner) {
      if (target instanceof Observable) {
        ((Observable) target).addOnPropertyChangedCallback(propertyCallback);
      } else if (target instanceof ObservableList) {
        ((ObservableList) target).addOnListChangedCallback(this);
      } else {
        setLifecycleOwner(lifecycleOwner);
      }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void unregister() {
      if (target instanceof Observable) {
        ((Observable) target).removeOnPropertyChangedCallback(propertyCallback);
      } else if (target instanceof ObservableList) {
        ((ObservableList) target).removeOnListChangedCallback(this);
      } else {
        ((LiveData<Object>) target).removeObserver(this);
      }
    }

    @SuppressWarnings("unchecked")
    void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      if (!(target instanceof LiveData) || lifecycleOwner == owner) {
        return;
      }
      LiveData<Object> liveData = (LiveData<Object>) target;
      liveData.removeObserver(this);
      owner = lifecycleOwner;
      if (lifecycleOwner != null) {
        liveData.observe(lifecycleOwner, this);
      }
    }

    @Override
    public void onChanged(Object value) {
      handleFieldChange(localFieldId, target, 0);
    }

    @Override
    public void onChanged(ObservableList<?> sender) {
      handleFieldChange(localFieldId, sender, 0);
    }

    @Override
    public void onItemRangeChanged(ObservableList<?> sender, int start, int count) {
      onChanged(sender);
    }

    @Override
    public void onItemRangeInserted(ObservableList<?> sender, int start, int count) {
      onChanged(sender);
    }

    @Override
    public void onItemRangeMoved(ObservableList<?> sender, int from, int to, int count) {
      onChanged(sender);
    }

    @Override
    public void onItemRangeRemoved(ObservableList<?> sender, int start, int count) {
      onChanged(sender);
    }
  }
}
