/*
 * Declares the common shape of the bindings for the view_melody_hero layout: public references to
 * its views, the MelodyHeroResponse variable, and static inflate and bind factories. The factories
 * go through DataBindingUtil, which returns the concrete subclass that matches the inflated layout
 * variant. That subclass fills the view fields and implements the setter.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.symphony.melody.MelodyHeroResponse;

public abstract class ViewMelodyHeroBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    /**
     * heroCallToAction, heroCopy, heroFooter and heroHeading are passed as null by
     * ViewMelodyHeroBindingImpl; heroImage is set by both implementations.
     */
    @NonNull
    public final android.widget.TextView heroCallToAction;
    @NonNull
    public final android.widget.TextView heroCopy;
    @NonNull
    public final android.view.View heroFooter;
    @NonNull
    public final android.widget.TextView heroHeading;
    @NonNull
    public final android.widget.ImageView heroImage;
    /**
     * The four melodySearchCurated views are set only by ViewMelodyHeroBindingImpl and are null in
     * ViewMelodyHeroBindingLandImpl, so code that uses these fields must allow for the layout
     * variant.
     */
    @NonNull
    public final android.widget.TextView melodySearchCuratedCopy;
    @NonNull
    public final android.widget.TextView melodySearchCuratedItemCallToAction;
    @NonNull
    public final android.view.View melodySearchCuratedItemFooter;
    @NonNull
    public final android.widget.TextView melodySearchCuratedItemHeading;
    // variables
    @Nullable
    protected MelodyHeroResponse mMelodyHeroResponse;

    /**
     * Stores the view references exactly as passed, nulls included; the subclass decides which
     * slot of its mapped array feeds each parameter.
     */
    protected ViewMelodyHeroBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull androidx.constraintlayout.widget.Guideline guideline
        , @NonNull android.widget.TextView heroCallToAction
        , @NonNull android.widget.TextView heroCopy
        , @NonNull android.view.View heroFooter
        , @NonNull android.widget.TextView heroHeading
        , @NonNull android.widget.ImageView heroImage
        , @NonNull android.widget.TextView melodySearchCuratedCopy
        , @NonNull android.widget.TextView melodySearchCuratedItemCallToAction
        , @NonNull android.view.View melodySearchCuratedItemFooter
        , @NonNull android.widget.TextView melodySearchCuratedItemHeading
    ) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.heroCallToAction = heroCallToAction;
        this.heroCopy = heroCopy;
        this.heroFooter = heroFooter;
        this.heroHeading = heroHeading;
        this.heroImage = heroImage;
        this.melodySearchCuratedCopy = melodySearchCuratedCopy;
        this.melodySearchCuratedItemCallToAction = melodySearchCuratedItemCallToAction;
        this.melodySearchCuratedItemFooter = melodySearchCuratedItemFooter;
        this.melodySearchCuratedItemHeading = melodySearchCuratedItemHeading;
    }

    /**
     * Both implementations store the value in mMelodyHeroResponse, mark it dirty and schedule a
     * rebind.
     */
    public abstract void setMelodyHeroResponse(@Nullable MelodyHeroResponse MelodyHeroResponse);

    @Nullable
    public MelodyHeroResponse getMelodyHeroResponse() {
        // Returns the last value given to the setter, or null before any value has been set.
        return mMelodyHeroResponse;
    }

    @NonNull
    public static ViewMelodyHeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMelodyHeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewMelodyHeroBinding)DataBindingUtil.inflate(inflater, R.layout.view_melody_hero, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewMelodyHeroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMelodyHeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the returned root is not yet in any hierarchy,
        // and the caller must add it.
        return (ViewMelodyHeroBinding)DataBindingUtil.inflate(inflater, R.layout.view_melody_hero, null, false, bindingComponent);
    }

    @NonNull
    public static ViewMelodyHeroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMelodyHeroBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that was already inflated from view_melody_hero instead of inflating a new
        // one.
        return (ViewMelodyHeroBinding)bind(bindingComponent, view, R.layout.view_melody_hero);
    }
}
