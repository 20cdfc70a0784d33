/*
 * Binds an account model's title and subtitle into two text views, using dirty bits shared by the
 * setter, invalidateAll and the rebind pass. setAccountModel (or setVariable with id 1) stores the
 * model, sets bit 0x1 and asks for a rebind. invalidateAll replaces the flags with 0x2.
 * executeBindings later takes and clears the flags under the object lock and, if either bit is
 * set, reads both model properties and writes them to the views. The constructor maps the views
 * before anything else touches them.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bridabex.android.R;
import com.bridabex.android.model.account.AccountModel;

public class ItemAccountBindingImpl extends ItemAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expression are found by resource id into fixed slots of the
        // five-entry array from mapBindings: the image goes to slot 3 and the right arrow to slot
        // 4, while slots 0 to 2 hold the container and the two bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.right_arrow, 4);
    }

    /**
     * Bit 0x1 marks a new account model and bit 0x2 a full invalidation; zero means the views
     * already match the model.
     */
    private long mDirtyFlags = -1L;

    public ItemAccountBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0], (ImageView) bindings[3]
                , (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        // Clears the tags on the three bound views once they are mapped; setRootTag then ties the
        // root view to this binding.
        this.accountContainer.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write both text views even if no model is ever set,
        // in which case they receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped; the 0x3 mask in
            // executeBindings covers both bits, so the outcome is the same full rebind.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 belongs to this layout; for example setVariable(7, x) changes nothing
        // and returns false, so the caller can tell the variable is not here.
        if (1 == variableId) {
            setAccountModel((AccountModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccountModel(@Nullable AccountModel AccountModel) {
        this.mAccountModel = AccountModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Observers of property 1 are told of the change before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter call that lands after this point
            // sets its bit again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        AccountModel accountModel = mAccountModel;
        java.lang.String accountModelTitle = null;
        java.lang.CharSequence accountModelSubTitle = null;

        // With a null model both strings stay null and are still written below, so the views get
        // null rather than keeping the previous model's text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (accountModel != null) {
                // read accountModel.title
                accountModelTitle = accountModel.getTitle();
                // read accountModel.subTitle
                accountModelSubTitle = accountModel.getSubTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, accountModelSubTitle);
            TextViewBindingAdapter.setText(this.title, accountModelTitle);
        }
    }
}
