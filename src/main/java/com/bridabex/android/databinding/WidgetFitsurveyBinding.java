/*
 * Exposes the fit survey layout, which holds three answer buttons, a header, an image, texts and a
 * container, along with a bindable FitSurveyViewModel. Static factories inflate
 * R.layout.widget_fitsurvey or bind an existing view through DataBindingUtil, and use the default
 * component when none is given. A subclass supplies the located views through the protected
 * constructor. It must also implement setViewModel, while getViewModel just returns the stored
 * model, which is null until one is set.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.viewmodel.FitSurveyViewModel;
import com.bridabex.android.views.M2WidgetHeader;
import com.bridabex.android.views.SquareNetworkImageView;

public abstract class WidgetFitsurveyBinding extends ViewDataBinding {
  public final Button btnPerfect;

  public final Button btnTooBig;

  public final Button btnTooSmall;

  public final ConstraintLayout containerFitSurvey;

  public final M2WidgetHeader m2WidgetHeader;

  public final SquareNetworkImageView squareNetworkImageView;

  public final TextView textView;

  public final TextView textView2;

  public final TextView tvThankYou;

  @Bindable
  protected FitSurveyViewModel mViewModel;

  protected WidgetFitsurveyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnPerfect, Button btnTooBig, Button btnTooSmall,
      ConstraintLayout containerFitSurvey, M2WidgetHeader m2WidgetHeader,
      SquareNetworkImageView squareNetworkImageView, TextView textView, TextView textView2,
      TextView tvThankYou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPerfect = btnPerfect;
    this.btnTooBig = btnTooBig;
    this.btnTooSmall = btnTooSmall;
    this.containerFitSurvey = containerFitSurvey;
    this.m2WidgetHeader = m2WidgetHeader;
    this.squareNetworkImageView = squareNetworkImageView;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvThankYou = tvThankYou;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind, because getViewModel
   * reads only the field.
   */
  public abstract void setViewModel(FitSurveyViewModel viewModel);

  public FitSurveyViewModel getViewModel() {
    return mViewModel;
  }

  public static WidgetFitsurveyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetFitsurveyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, DataBindingComponent bindingComponent) {
    // The cast depends on R.layout.widget_fitsurvey being tied to this binding type; any other
    // layout throws ClassCastException.
    return (WidgetFitsurveyBinding)DataBindingUtil.inflate(inflater, R.layout.widget_fitsurvey, root, attachToRoot, bindingComponent);
  }

  public static WidgetFitsurveyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetFitsurveyBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // No parent and no attach, so the root is returned detached and without parent layout params.
    return (WidgetFitsurveyBinding)DataBindingUtil.inflate(inflater, R.layout.widget_fitsurvey, null, false, bindingComponent);
  }

  public static WidgetFitsurveyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetFitsurveyBinding bind(View view, DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from R.layout.widget_fitsurvey instead of inflating a new one.
    return (WidgetFitsurveyBinding)bind(bindingComponent, view, R.layout.widget_fitsurvey);
  }
}
