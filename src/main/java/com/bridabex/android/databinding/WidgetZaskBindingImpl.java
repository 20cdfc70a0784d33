/*
 * Binds a ZAskWidgetViewModel to the widget_zask views. The model's UIObservable supplies the
 * widget's visibility, the question, brand and product texts, the image URL and whether the answer
 * input is enabled. The model itself backs the header's dismiss listener and the input's submit
 * listener. mDirtyFlags keeps one bit per source: 0x1 for the observable as a whole, 0x2 for the
 * model, 0x4 to 0x80 for single observable properties and 0x100 for a full refresh. setViewModel
 * and observable callbacks set bits and schedule a pass; executeBindings then reads only the
 * getters whose bits are set and writes only the affected views.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bridabex.android.R;
import com.bridabex.android.viewmodel.ZAskWidgetViewModel;
import com.bridabex.android.views.M2WidgetHeader;
import com.bridabex.android.views.SquareNetworkImageView;
import com.bridabex.android.views.SubmitInputView;

public class WidgetZaskBindingImpl extends WidgetZaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions take slots 7 to 9; slots 0 to 6 hold the
        // tagged views that receive values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView10, 7);
        sViewsWithIds.put(R.id.textView13, 8);
        sViewsWithIds.put(R.id.tv_thank_you, 9);
    }
    /**
     * The product-name text view sits in slot 5 and has no id, so the base class has no public
     * field for it.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * A listener stub that is created once and reused on later passes; only the model it points to
     * is replaced.
     */
    private OnAnswerInteractionsCallbackImpl mOldViewModelAnswerSubmittedComBridabexAndroidViewsSubmitInputViewOnAnswerInteractionsCallback;
    private OnWidgetDismissedCallbackImpl mOldViewModelWidgetDismissedComBridabexAndroidViewsM2WidgetHeaderOnWidgetDismissedCallback;
    /**
     * Every bit is set at first, which matches every mask until the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public WidgetZaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WidgetZaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for the model's UIObservable.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (M2WidgetHeader) bindings[1]
            , (SquareNetworkImageView) bindings[3]
            , (SubmitInputView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.containerZask.setTag(null);
        this.header.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.squareNetworkImageView.setTag(null);
        this.submitInputView.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 alone is enough, because it appears in every mask that executeBindings
                // tests, so all getters are read again and all views rewritten.
                mDirtyFlags = 0x100L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false.
        if (14 == variableId) {
            setViewModel((ZAskWidgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ZAskWidgetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of every mask, so a new model rewrites every view and rebuilds both
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the UIObservable registered in executeBindings, is watched; changes
        // reported for any other slot return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiObservable((ZAskWidgetViewModel.UIObservable) object, fieldId);
        }
        return false;
    }
    // Maps a changed UIObservable property id to its dirty-flag bit.
    private boolean onChangeViewModelUiObservable(ZAskWidgetViewModel.UIObservable ViewModelUiObservable, int fieldId) {
        // Field id 0 means any property of the observable may have changed, so it sets 0x1, which
        // every mask contains. Each other id maps to one bit, matched by the masks below: 67 to
        // 0x4 for visibility, 62 to 0x8 for the question, 2 to 0x10 for the image URL, 71 to 0x20
        // for the brand, 63 to 0x40 for the product and 72 to 0x80 for the enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unmapped ids set no bit and return false, so they trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, and all later reads in this pass use that
        // reference.
        ZAskWidgetViewModel viewModel = mViewModel;
        // Without a model or observable, these defaults are written: visibility 0, null texts and
        // image URL, a disabled input and null listeners.
        int widgetVisibilityViewModelUiObservableInt = 0;
        boolean viewModelUiObservableIsAnswerViewEnabled = false;
        SubmitInputView.OnAnswerInteractionsCallback viewModelAnswerSubmittedComBridabexAndroidViewsSubmitInputViewOnAnswerInteractionsCallback = null;
        String viewModelUiObservableBrandName = null;
        M2WidgetHeader.OnWidgetDismissedCallback viewModelWidgetDismissedComBridabexAndroidViewsM2WidgetHeaderOnWidgetDismissedCallback = null;
        String viewModelUiObservableImageUrl = null;
        String viewModelUiObservableQuestionText = null;
        String viewModelUiObservableProductName = null;

        // Each mask combines the bits of the view model, its UIObservable and the single property it reads.
        if ((dirtyFlags & 0x1ffL) != 0) {
                ZAskWidgetViewModel.UIObservable viewModelUiObservable = null;
                if (viewModel != null) {
                        viewModelUiObservable = viewModel.getUiObservable();
                }

                // Re-registers slot 0 on every pass, so replacing the model or its observable
                // moves the change listener to the current one; a null observable leaves nothing
                // registered.
                updateRegistration(0, viewModelUiObservable);

                // Example: field id 72 sets only 0x80. 0x80 & 0x183 is nonzero, so this getter
                // runs, while 0x80 & 0x123 is 0, so the brand name is not read.
                if ((dirtyFlags & 0x183L) != 0 && viewModelUiObservable != null) {
                        viewModelUiObservableIsAnswerViewEnabled = viewModelUiObservable.getIsAnswerViewEnabled();
                }
                if ((dirtyFlags & 0x123L) != 0 && viewModelUiObservable != null) {
                        viewModelUiObservableBrandName = viewModelUiObservable.getBrandName();
                }
                if ((dirtyFlags & 0x113L) != 0 && viewModelUiObservable != null) {
                        viewModelUiObservableImageUrl = viewModelUiObservable.getImageUrl();
                }
                if ((dirtyFlags & 0x143L) != 0 && viewModelUiObservable != null) {
                        viewModelUiObservableProductName = viewModelUiObservable.getProductName();
                }
                if ((dirtyFlags & 0x10bL) != 0 && viewModelUiObservable != null) {
                        viewModelUiObservableQuestionText = viewModelUiObservable.getQuestionText();
                }
                if ((dirtyFlags & 0x107L) != 0 && viewModelUiObservable != null) {
                        widgetVisibilityViewModelUiObservableInt = viewModelUiObservable.getWidgetVisibility();
                }
                // Both listeners depend only on the model, hence the mask of bits 0x2 and 0x100.
                // With no model, both stay null and the views' listeners are cleared.
                if ((dirtyFlags & 0x102L) != 0 && viewModel != null) {
                        // The stub is created on first use and reused afterwards; setValue yields
                        // null when given a null model.
                        viewModelAnswerSubmittedComBridabexAndroidViewsSubmitInputViewOnAnswerInteractionsCallback = (((mOldViewModelAnswerSubmittedComBridabexAndroidViewsSubmitInputViewOnAnswerInteractionsCallback == null) ? (mOldViewModelAnswerSubmittedComBridabexAndroidViewsSubmitInputViewOnAnswerInteractionsCallback = new OnAnswerInteractionsCallbackImpl()) : mOldViewModelAnswerSubmittedComBridabexAndroidViewsSubmitInputViewOnAnswerInteractionsCallback).setValue(viewModel));
                        viewModelWidgetDismissedComBridabexAndroidViewsM2WidgetHeaderOnWidgetDismissedCallback = (((mOldViewModelWidgetDismissedComBridabexAndroidViewsM2WidgetHeaderOnWidgetDismissedCallback == null) ? (mOldViewModelWidgetDismissedComBridabexAndroidViewsM2WidgetHeaderOnWidgetDismissedCallback = new OnWidgetDismissedCallbackImpl()) : mOldViewModelWidgetDismissedComBridabexAndroidViewsM2WidgetHeaderOnWidgetDismissedCallback).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x107L) != 0) {
            this.containerZask.setVisibility(widgetVisibilityViewModelUiObservableInt);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // Runs only for a new model or a full refresh, so property changes on the observable
            // never re-set the listeners.
            this.header.setWidgetDismissedListener(viewModelWidgetDismissedComBridabexAndroidViewsM2WidgetHeaderOnWidgetDismissedCallback);
            this.submitInputView.setSubmitListener(viewModelAnswerSubmittedComBridabexAndroidViewsSubmitInputViewOnAnswerInteractionsCallback);
        }
        if ((dirtyFlags & 0x143L) != 0) {
            // Example: field id 63 sets 0x40. 0x40 & 0x143 is nonzero, so the product text is
            // rewritten, while 0x40 & 0x113 and 0x40 & 0x123 are 0, so the image and brand are
            // left alone.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelUiObservableProductName);
        }
        if ((dirtyFlags & 0x113L) != 0) {
            this.squareNetworkImageView.setImageUrl(viewModelUiObservableImageUrl);
        }
        if ((dirtyFlags & 0x183L) != 0) {
            // The enabled state defaults to false when the observable is null, so the input is
            // disabled until a model provides one.
            this.submitInputView.setEnabled(viewModelUiObservableIsAnswerViewEnabled);
        }
        if ((dirtyFlags & 0x10bL) != 0) {
            TextViewBindingAdapter.setText(this.textView11, viewModelUiObservableQuestionText);
        }
        if ((dirtyFlags & 0x123L) != 0) {
            TextViewBindingAdapter.setText(this.textView12, viewModelUiObservableBrandName);
        }
    }
    // Listener Stub Implementations
    public static class OnAnswerInteractionsCallbackImpl implements SubmitInputView.OnAnswerInteractionsCallback{
        private ZAskWidgetViewModel value;
        /**
         * Returning null for a null model lets the caller install no listener at all rather than a
         * stub with nothing behind it.
         */
        public OnAnswerInteractionsCallbackImpl setValue(ZAskWidgetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void answerSubmitted(String answer) {
            // Forwards the answer to whichever model was set last; executeBindings installs the
            // stub only when that model is non-null.
            value.answerSubmitted(answer);
        }
    }
    public static class OnWidgetDismissedCallbackImpl implements M2WidgetHeader.OnWidgetDismissedCallback{
        private ZAskWidgetViewModel value;
        public OnWidgetDismissedCallbackImpl setValue(ZAskWidgetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void widgetDismissed() {
            // Forwards the dismissal to the model held by the stub; as with the answer stub, it is
            // installed only when a model is present.
            value.widgetDismissed();
        }
    }
}
