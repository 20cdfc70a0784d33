// Stand-in for androidx.databinding.ObservableArrayList (data-binding runtime, not served; the
// ObservableList interface comes from the served databinding-common): an ArrayList that tells its
// list callbacks which range was inserted, changed or removed.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
  /**
   * Every notice walks a copy of this list, so a callback that another callback removes during the
   * same notice is still called in this stub, unlike the library's registry, which skips it.
   */
  private transient List<OnListChangedCallback<? extends ObservableList<T>>> mCallbacks = new ArrayList<>();

  @Override
  public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
    if (!mCallbacks.contains(callback)) {
      mCallbacks.add(callback);
    }
  }

  @Override
  public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
    mCallbacks.remove(callback);
  }

  @Override
  public boolean add(T object) {
    super.add(object);
    notifyAdd(size() - 1, 1);
    return true;
  }

  @Override
  public void add(int index, T object) {
    super.add(index, object);
    notifyAdd(index, 1);
  }

  @Override
  public boolean addAll(Collection<? extends T> collection) {
    int oldSize = size();
    boolean added = super.addAll(collection);
    if (added) {
      notifyAdd(oldSize, size() - oldSize);
    }
    return added;
  }

  @Override
  public boolean addAll(int index, Collection<? extends T> collection) {
    boolean added = super.addAll(index, collection);
    if (added) {
      notifyAdd(index, collection.size());
    }
    return added;
  }

  @Override
  public void clear() {
    int oldSize = size();
    super.clear();
    if (oldSize != 0) {
      notifyRemove(0, oldSize);
    }
  }

  @Override
  public T remove(int index) {
    T removed = super.remove(index);
    notifyRemove(index, 1);
    return removed;
  }

  @Override
  public boolean remove(Object object) {
    int index = indexOf(object);
    if (index < 0) {
      return false;
    }
    remove(index);
    return true;
  }

  @Override
  public T set(int index, T object) {
    T old = super.set(index, object);
    for (OnListChangedCallback<? extends ObservableList<T>> callback : new ArrayList<>(mCallbacks)) {
      cast(callback).onItemRangeChanged(this, index, 1);
    }
    return old;
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    super.removeRange(fromIndex, toIndex);
    notifyRemove(fromIndex, toIndex - fromIndex);
  }

  private void notifyAdd(int start, int count) {
    for (OnListChangedCallback<? extends ObservableList<T>> callback : new ArrayList<>(mCallbacks)) {
      cast(callback).onItemRangeInserted(this, start, count);
    }
  }

  private void notifyRemove(int start, int count) {
    for (OnListChangedCallback<? extends ObservableList<T>> callback : new ArrayList<>(mCallbacks)) {
      cast(callback).onItemRangeRemoved(this, start, count);
    }
  }

  @SuppressWarnings("unchecked")
  private OnListChangedCallback<ObservableList<T>> cast(OnListChangedCallback<?> callback) {
    return (OnListChangedCallback<ObservableList<T>>) callback;
  }
}
