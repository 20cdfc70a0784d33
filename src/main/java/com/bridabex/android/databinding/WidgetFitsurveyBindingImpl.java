/*
 * Pushes FitSurveyViewModel state into the survey views: product name, brand, image URL and
 * container visibility come from the model's FitUIObs, and click and dismiss callbacks forward to
 * the model. Three dirty bits drive this: 0x1 when the observed FitUIObs reports a change, 0x2
 * when a new model is set, and 0x4 on a full invalidate. executeBindings reads and clears them
 * under the lock, then reapplies only the groups those bits touch. The FitUIObs is registered in
 * local slot 0 whenever the data group runs, so its notifications return through onFieldChange.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bridabex.android.R;
import com.bridabex.android.uiobservables.FitUIObs;
import com.bridabex.android.viewmodel.FitSurveyViewModel;
import com.bridabex.android.views.M2WidgetHeader;
import com.bridabex.android.views.SquareNetworkImageView;

public class WidgetFitsurveyBindingImpl extends WidgetFitsurveyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 and 9 are found by view id; mapBindings fills the other non-root slots from view
        // tags.
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.tv_thank_you, 9);
    }
    // views
    @NonNull
    private final TextView mboundView4;
    /**
     * These cached listener objects are reused across rebinds, and setValue swaps the model inside
     * them instead of allocating new ones.
     */
    private OnClickListenerImpl mViewModelSubmitFitAndroidViewViewOnClickListener;
    private OnWidgetDismissedCallbackImpl mViewModelWidgetDismissedComBridabexAndroidViewsM2WidgetHeaderOnWidgetDismissedCallback;

    public WidgetFitsurveyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, slots 1 to 7 from tags, and 8 and 9 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WidgetFitsurveyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used only for the FitUIObs observable.
        super(bindingComponent, root, 1
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (Button) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (M2WidgetHeader) bindings[1]
            , (SquareNetworkImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.btnPerfect.setTag(null);
        this.btnTooBig.setTag(null);
        this.btnTooSmall.setTag(null);
        this.containerFitSurvey.setTag(null);
        this.m2WidgetHeader.setTag(null);
        // Slot 4 has no public field in the parent, so the product-name TextView is held here.
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.squareNetworkImageView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x7 and 0x6 masks, so a full invalidate reruns the data
                // group and the listener group.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id of the viewModel variable
        if (14 == variableId) {
            setViewModel((FitSurveyViewModel) variable);
        }
        else {
            // Any id other than 14 leaves the binding unchanged and returns false, telling the
            // caller this layout does not declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FitSurveyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in both masks, because the listeners wrap the model and the data is read
            // from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiObservable((FitUIObs) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiObservable(FitUIObs ViewModelUiObservable, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x1 reruns only the data group; the listener group's 0x6 mask does
                    // not include it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelUiObservableShowWidgetVisibility = 0;
        String viewModelUiObservableBrandName = null;
        String viewModelUiObservableImageUrl = null;
        FitSurveyViewModel viewModel = mViewModel;
        String viewModelUiObservableProductName = null;
        FitUIObs viewModelUiObservable = null;
        OnClickListenerImpl viewModelSubmitFitAndroidViewViewOnClickListener = null;
        OnWidgetDismissedCallbackImpl viewModelWidgetDismissedComBridabexAndroidViewsM2WidgetHeaderOnWidgetDismissedCallback = null;

        // Any of bits 0x7 reruns the data group; for example, a FitUIObs change sets only 0x1, so
        // text, image and visibility refresh while the listeners are left untouched.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.uiObservable
                    viewModelUiObservable = viewModel.getUiObservable();
                }
                // This runs even when the observable is null, so slot 0 drops any FitUIObs
                // registered earlier and it no longer triggers rebinds.
                updateRegistration(0, viewModelUiObservable);


                // With a null model or observable, the defaults stand: null strings and visibility
                // 0, which is View.VISIBLE.
                if (viewModelUiObservable != null) {
                    // read viewModel.uiObservable.brandName
                    viewModelUiObservableBrandName = viewModelUiObservable.getBrandName();
                    // read viewModel.uiObservable.imageUrl
                    viewModelUiObservableImageUrl = viewModelUiObservable.getImageUrl();
                    // read viewModel.uiObservable.productName
                    viewModelUiObservableProductName = viewModelUiObservable.getProductName();
                    // read viewModel.uiObservable.showWidgetVisibility
                    viewModelUiObservableShowWidgetVisibility = viewModelUiObservable.getShowWidgetVisibility();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the locals stay null, and the setters below clear the
                // listeners.
                if (viewModel != null) {
                    // read viewModel::submitFit
                    viewModelSubmitFitAndroidViewViewOnClickListener = (((mViewModelSubmitFitAndroidViewViewOnClickListener == null) ? (mViewModelSubmitFitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSubmitFitAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::widgetDismissed
                    viewModelWidgetDismissedComBridabexAndroidViewsM2WidgetHeaderOnWidgetDismissedCallback = (((mViewModelWidgetDismissedComBridabexAndroidViewsM2WidgetHeaderOnWidgetDismissedCallback == null) ? (mViewModelWidgetDismissedComBridabexAndroidViewsM2WidgetHeaderOnWidgetDismissedCallback = new OnWidgetDismissedCallbackImpl()) : mViewModelWidgetDismissedComBridabexAndroidViewsM2WidgetHeaderOnWidgetDismissedCallback).setValue(
viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All three buttons share one listener, and submitFit receives whichever button was
            // clicked as its argument.
            this.btnPerfect.setOnClickListener(viewModelSubmitFitAndroidViewViewOnClickListener);
            this.btnTooBig.setOnClickListener(viewModelSubmitFitAndroidViewViewOnClickListener);
            this.btnTooSmall.setOnClickListener(viewModelSubmitFitAndroidViewViewOnClickListener);
            this.m2WidgetHeader.setWidgetDismissedListener(viewModelWidgetDismissedComBridabexAndroidViewsM2WidgetHeaderOnWidgetDismissedCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.containerFitSurvey.setVisibility(viewModelUiObservableShowWidgetVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelUiObservableProductName);
            this.squareNetworkImageView.setImageUrl(viewModelUiObservableImageUrl);
            TextViewBindingAdapter.setText(this.textView, viewModelUiObservableBrandName);
        }
    }


    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private FitSurveyViewModel value;
        public OnClickListenerImpl setValue(FitSurveyViewModel value) {
            this.value = value;
            // Returning null for a null model lets the binding clear the listener instead of
            // installing one whose call would dereference null.
            return value == null ? null : this;        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is installed, because setValue returns null
            // otherwise.
            this.value.submitFit(arg0); 
        }
    }
    public static class OnWidgetDismissedCallbackImpl implements M2WidgetHeader.OnWidgetDismissedCallback{
        private FitSurveyViewModel value;
        public OnWidgetDismissedCallbackImpl setValue(FitSurveyViewModel value) {
            this.value = value;
            // Same null rule as OnClickListenerImpl: no callback object is returned for a null
            // model.
            return value == null ? null : this;        }
        @Override
        public void widgetDismissed() {
            this.value.widgetDismissed(); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
