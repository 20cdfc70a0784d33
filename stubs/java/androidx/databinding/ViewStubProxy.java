// Stand-in for androidx.databinding.ViewStubProxy (data-binding runtime, not served): wraps a
// ViewStub of a binding layout and, once the stub inflates, binds what it inflated.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

public class ViewStubProxy {
  private ViewStub mViewStub;
  private ViewDataBinding mViewDataBinding;
  private View mRoot;
  private ViewStub.OnInflateListener mOnInflateListener;
  private ViewDataBinding mContainingBinding;

  public ViewStubProxy(ViewStub viewStub) {
    mViewStub = viewStub;
    mViewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
      @Override
      public void onInflate(ViewStub stub, View inflated) {
        mRoot = inflated;
        DataBindingComponent component =
            mContainingBinding == null ? null : mContainingBinding.mBindingComponent;
        if (inflated.getTag() instanceof String) {
          mViewDataBinding = DataBindingUtil.bind(component, inflated, stub.getLayoutResource());
        }
        mViewStub = null;
        if (mOnInflateListener != null) {
          mOnInflateListener.onInflate(stub, inflated);
          mOnInflateListener = null;
        }
        if (mContainingBinding != null) {
          mContainingBinding.invalidateAll();
          mContainingBinding.executePendingBindings();
        }
      }
    });
  }

  public void setContainingBinding(ViewDataBinding containingBinding) {
    mContainingBinding = containingBinding;
  }

  public boolean isInflated() {
    return mRoot != null;
  }

  public View getRoot() {
    return mRoot;
  }

  /** The binding of the inflated layout, or null before inflation or for a plain layout. */
  public ViewDataBinding getBinding() {
    return mViewDataBinding;
  }

  /** The stub, or null once it has inflated. */
  public ViewStub getViewStub() {
    return mViewStub;
  }

  public void setOnInflateListener(ViewStub.OnInflateListener listener) {
    if (mViewStub != null) {
      mOnInflateListener = listener;
    }
  }
}
