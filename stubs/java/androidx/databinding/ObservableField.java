// Stand-in for androidx.databinding.ObservableField (data-binding runtime, not served): a value that
// tells its observers when set to a different value.
package androidx.databinding;

import java.util.Objects;

public class ObservableField<T> extends BaseObservable {
  private T mValue;

  public ObservableField() {}

  public ObservableField(T value) {
    mValue = value;
  }

  public T get() {
    return mValue;
  }

  public void set(T value) {
    if (!Objects.equals(value, mValue)) {
      mValue = value;
      notifyChange();
    }
  }
}
