/*
 * Declares the typed binding for the FAQ section layout. It exposes the RecyclerView named
 * imagesRecyclerView and the SymphonyFAQSResponse that fills it. All inflate overloads reach
 * DataBindingUtil.inflate with R.layout.view_symphony_faqs, while bind wraps an existing view of
 * that layout. The overloads that omit a component use DataBindingUtil's default. The subclass
 * implements setSymphonyFAQsResponse to keep the response and queue a rebind of its FAQ list.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.symphony.SymphonyFAQSResponse;

public abstract class ViewSymphonyFaqsBinding extends ViewDataBinding {
  /**
   * Set in the constructor; despite its name it is the list that the subclass fills with the
   * response's faqs.
   */
  public final RecyclerView imagesRecyclerView;

  /**
   * Null until setSymphonyFAQsResponse runs; the getter returns the stored value as is.
   */
  protected SymphonyFAQSResponse mSymphonyFAQsResponse;

  protected ViewSymphonyFaqsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView imagesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagesRecyclerView = imagesRecyclerView;
  }

  public abstract void setSymphonyFAQsResponse(SymphonyFAQSResponse symphonyFAQsResponse);

  public SymphonyFAQSResponse getSymphonyFAQsResponse() {
    return mSymphonyFAQsResponse;
  }

  public static ViewSymphonyFaqsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSymphonyFaqsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.view_symphony_faqs, root, attachToRoot, component);
  }

  public static ViewSymphonyFaqsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent and no attach, so the caller must insert the returned
   * root view.
   */
  public static ViewSymphonyFaqsBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.view_symphony_faqs, null, false, component);
  }

  public static ViewSymphonyFaqsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSymphonyFaqsBinding bind(View view, DataBindingComponent component) {
    // The cast requires a view inflated from R.layout.view_symphony_faqs, whose id is passed so
    // bind returns the matching binding.
    return (ViewSymphonyFaqsBinding) bind(component, view, R.layout.view_symphony_faqs);
  }
}
