/*
 * Shows a horizontally scrolling, three-row grid of emojis whose selection builds the label of a
 * search button, but only when a remote config flag and a remote variable are both true. The emoji
 * list lives in an activity-scoped view model and is loaded once. The binding, adapter and fade-in
 * are set up once per widget instance, and every render then recomputes the label. The adapter
 * calls back into onBind and onClick, which draw or clear the selection border and, on click, flip
 * the wrapper's selected flag before the label is rebuilt from all selected wrappers.
 */
package com.bridabex.android.homeWidgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.dortevia.sdk.DorteviaVar;
import com.bridabex.android.R;
import com.bridabex.android.baseadapter.BaseAdapter;
import com.bridabex.android.databinding.WidgetEmojiBinding;
import com.bridabex.android.fragments.HomeFragment;
import com.bridabex.android.model.EmojiItemWrapper;
import com.bridabex.android.util.EmojiWidgetUtils;
import com.bridabex.android.utils.AnimatorUtils;
import com.bridabex.android.viewmodel.EmojiWidgetViewModel;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class EmojiWidget extends WidgetDefinition implements BaseAdapter.OnBindListener<EmojiItemWrapper>, BaseAdapter.OnClickListener<EmojiItemWrapper> {
    private EmojiWidgetViewModel mViewModel;
    private WidgetEmojiBinding widgetEmojiBinding;
    /**
     * Held weakly so the widget does not keep the container alive; the bind and click callbacks
     * both check it before reading resources for the selection border.
     */
    private WeakReference<ViewGroup> mContainer;
    private Button mEmojiSearchButton;

    /**
     * Defaults to false, so the widget stays hidden until Dortevia sets it true.
     */
    private DorteviaVar<Boolean> emojiWidgetEnabled = new DorteviaVar<>("emojiWidgetEnabled", false);

    /**
     * Possessive words that the search label moves toward the front; matching is exact and
     * case-sensitive against single space-separated words.
     */
    private static final String MANS = "man's";
    private static final String WOMANS = "woman's";
    private static final String BOYS = "boy's";
    private static final String BABYS = "baby's";
    private static final String GIRLS = "girl's";

    @Override
    public void renderInView(@NonNull final ViewGroup container, @NonNull final HomeFragment fragment, @NonNull final LayoutInflater inflater) {
        // Both the remote config boolean named by the string resource and the remote variable must
        // be true; otherwise the method returns without touching any view inflated earlier.
        if (FirebaseRemoteConfig.getInstance().getBoolean(container.getContext().getString(R.string.emoji_widget_enabled)) && emojiWidgetEnabled.get()) {
            // Scoped to the activity, so the emoji list outlives the fragment's view and is loaded
            // from resources only while it is still empty.
            mViewModel = ViewModelProviders.of(fragment.getActivity()).get(EmojiWidgetViewModel.class);

            if (mViewModel.getEmojis().isEmpty()) {
                ObservableArrayList<EmojiItemWrapper> itemWrappers = EmojiWidgetUtils.getAllEmojiItemWrappers(EmojiWidgetUtils.getAllEmojis(container.getContext()));
                mViewModel.setEmojis(itemWrappers);
            }

            // Inflation, adapter setup and fade-in run once per widget instance; later renders
            // only refresh the button label.
            if (null == widgetEmojiBinding) {
                widgetEmojiBinding = WidgetEmojiBinding.inflate(inflater, container, true);
                widgetEmojiBinding.setEmojiWidgetViewModel(mViewModel);

                mContainer = new WeakReference<>(container);
                // Three rows scrolling horizontally. The adapter is given the view model's list
                // itself, so it shows the same wrappers whose selection flags the label reads.
                widgetEmojiBinding.emojiRV.setLayoutManager(new GridLayoutManager(container.getContext(), 3, LinearLayoutManager.HORIZONTAL, false));
                mEmojiSearchButton = widgetEmojiBinding.emojiSearchButton;
                BaseAdapter.with(mViewModel.getEmojis())
                        .map(EmojiItemWrapper.class, R.layout.item_emoji, 76)
                        .onClickListener(this)
                        .onBindListener(this)
                        .into(widgetEmojiBinding.emojiRV);

                AnimatorUtils.fadeViewIn(widgetEmojiBinding.emojiWidgetContainer);
            }

            updateEmojiSearchButtonString();
        }
    }

    /**
     * Needs the binding and button set up by renderInView first. The button is enabled only when
     * at least one emoji is selected; otherwise it shows the default text and is disabled.
     */
    private void updateEmojiSearchButtonString() {
        Context context = widgetEmojiBinding.getRoot().getContext();
        boolean foundSelected = false;
        StringBuilder builder = new StringBuilder();

        for (EmojiItemWrapper wrapper : mViewModel.getEmojis()) {
            if (wrapper.isSelected()) {
                builder.append(wrapper.emojiItem.description);
                builder.append(" ");

                foundSelected = true;
            }
        }

        if (!foundSelected) {
            mEmojiSearchButton.setText(context.getString(R.string.btn_txt_emoji_search));
            mEmojiSearchButton.setEnabled(false);
            return;
        }

        // Words are deduplicated in first-seen order, and split drops the trailing empty token
        // left by the last space. Possessives go to the front and other words to the end:
        // selecting "cat" and then "baby's bottle" gives the words cat, baby's, bottle, which
        // become "baby's cat bottle". A possessive met while the result is still empty is just
        // appended, and later possessives are inserted before it.
        Set<String> values = new LinkedHashSet<>();
        Collections.addAll(values, builder.toString().split(" "));
        StringBuilder emojiDescriptions = new StringBuilder();

        for (String value : values) {
            if (value.equals(MANS) || value.equals(WOMANS) || value.equals(BOYS) || value.equals(GIRLS)
                    || value.equals(BABYS)) {
                if (emojiDescriptions.length() > 0) {
                    emojiDescriptions.insert(0, value + " ");
                } else {
                    emojiDescriptions.append(value);
                }
            } else {
                if (emojiDescriptions.length() > 0) {
                    emojiDescriptions.append(" ");
                    emojiDescriptions.append(value);
                } else {
                    emojiDescriptions.append(value);
                }
            }
        }

        mEmojiSearchButton.setText(context.getString(R.string.btn_txt_emoji_search_desc, emojiDescriptions));
        mEmojiSearchButton.setEnabled(true);
    }

    @Override
    public void onBind(EmojiItemWrapper emojiItemWrapper, View view, int position, boolean positionStart, boolean positionEnd) {
        if (emojiItemWrapper.isSelected()) {
            if (mContainer != null && mContainer.get() != null) {
                view.setBackground(mContainer.get().getResources().getDrawable(R.drawable.rectangle_border));
            }
        } else {
            view.setBackgroundResource(0);
        }
    }

    @Override
    public void onClick(EmojiItemWrapper emojiItemWrapper, View view, int position) {
        if (emojiItemWrapper.isSelected()) {
            emojiItemWrapper.setSelected(false);
            view.setBackgroundResource(0);
        } else {
            if (mContainer != null && mContainer.get() != null) {
                emojiItemWrapper.setSelected(true);
                view.setBackground(mContainer.get().getResources().getDrawable(R.drawable.rectangle_border));
            }
        }

        updateEmojiSearchButtonString();
    }
}
