/*
 * Provides ViewPager pages built with data binding. Each list item's layout and binding variable
 * are chosen by the item's runtime class from a map that the Builder fills. instantiateItem reuses
 * a cached root of the same layout or inflates a new one, then binds the item, attaches click
 * listeners and calls the optional bind callback. destroyItem detaches a page's root and caches it
 * for reuse. setPrimaryItem notifies an optional listener and asks a WrapContentViewPager to
 * measure the current page. Builder.into creates the adapter and sets it on the pager.
 */
package com.bridabex.android.adapters;

import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bridabex.android.log.Log;
import com.bridabex.android.views.WrapContentViewPager;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BasePagerAdapter<T> extends PagerAdapter {

    /**
     * Key 0 in the click-listener array targets the page root rather than a child view id.
     */
    private static final int DEFAULT_LISTENER_INDEX = 0;
    private static final String TAG = BasePagerAdapter.class.getName();

    private final List<T> list;
    /**
     * Maps an item class to a pair of layout resource and binding variable id; lookups use
     * getClass(), so a subclass matches only if it is mapped itself.
     */
    private final Map<Class, Pair<Integer, Integer>> map;
    private final OnBindListener<T> onBindListener;
    private final SparseArray<OnClickListener<T>> clickListeners;
    private final OnSetPrimaryItemListener<T> setPrimaryItemListener;
    private LayoutInflater inflater = null;
    private ArrayDeque<ViewGroup> recycledViews;
    /**
     * Records which layout each inflated root came from so popRecycledView can match roots to
     * layouts; entries are added on every inflation and not removed here.
     */
    private final Map<View, Integer> rootLayouts = new HashMap<>();

    private BasePagerAdapter(List<T> list, Map<Class, Pair<Integer, Integer>> map, OnBindListener<T>
            onBindListener,
                             SparseArray<OnClickListener<T>> clickListeners,
                             BasePagerAdapter.OnSetPrimaryItemListener<T> setPrimaryItemListener) {
        this.list = list;
        this.map = map;
        this.onBindListener = onBindListener;
        this.clickListeners = clickListeners;
        this.setPrimaryItemListener = setPrimaryItemListener;
    }

    public static <T> Builder<T> with(List<T> list, int bindingVariable) {
        return new Builder<>(list, bindingVariable);
    }

    public static <T> Builder<T> with(List<T> list) {
        return new Builder<>(list);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages.
        return list == null ? 0 : list.size();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        if (recycledViews == null) {
            recycledViews = new ArrayDeque<>();
        }

        final ViewDataBinding binding;
        // One cache holds roots from every mapped layout, and a cached root is reused only for an
        // item mapped to the same layout.
        final int layoutId = getItemViewType(position);
        ViewGroup view = popRecycledView(layoutId);
        if (view == null) {
            if (inflater == null) {
                inflater = LayoutInflater.from(container.getContext());
            }
            // The root is inflated unattached because it is added to the container explicitly
            // below.
            binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
            rootLayouts.put(binding.getRoot(), layoutId);
        } else {
            binding = DataBindingUtil.bind(view);
            Log.i(TAG, "Restored recycled view from cache " + view.hashCode());
        }
        bindTo(position, binding);
        container.addView(binding.getRoot());
        // The returned root is the page's key object; isViewFromObject matches it by identity.
        return binding.getRoot();
    }

    private ViewGroup popRecycledView(int layoutId) {
        // push adds at the head and iteration starts there, so the most recently cached root with
        // a matching layout is reused first.
        for (ViewGroup view : recycledViews) {
            Integer layout = rootLayouts.get(view);
            if (layout != null && layout == layoutId) {
                // Returning immediately after remove keeps the loop from continuing over the
                // modified deque.
                recycledViews.remove(view);
                return view;
            }
        }
        return null;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);

        if (setPrimaryItemListener != null) {
            // The position indexes straight into the list, so the list must still match the
            // pager's count here.
            setPrimaryItemListener.onSetPrimaryItem(list.get(position), (ViewPager) container,
                    object, position);
        }

        if (container instanceof WrapContentViewPager) {
            measureViewPagerHeight((WrapContentViewPager) container, object);
        }
    }

    private void measureViewPagerHeight(WrapContentViewPager container, Object object) {
        if (object instanceof ViewGroup) {
            container.measureCurrentViewGroup((ViewGroup) object);
        } else if (object instanceof View) {
            container.measureCurrentView((View) object);
        } else {
            Log.e(TAG, "View object type dynamic height not supported: " + object);
        }
    }

    private void bindTo(int position, ViewDataBinding binding) {
        T object = list.get(position);
        // executePendingBindings applies the item to the views now, so the page shows its data
        // before it is added to the container.
        binding.setVariable(getVariableForType(position), object);
        binding.executePendingBindings();
        View root = binding.getRoot();
        // Listeners capture this item and position, so they are reattached on every bind, and a
        // recycled root then reports its new item.
        setClickListeners(clickListeners, object, position, root);
        if (onBindListener != null) {
            onBindListener.onBind(object, root, position);
        }
    }

    private int getVariableForType(int position) {
        // getItemViewType checks for an unmapped class before any view is bound, so the entry
        // exists here.
        Pair<Integer, Integer> typePair = map.get(list.get(position).getClass());
        return typePair.second;
    }

    /**
     * For example, an item whose class was never passed to Builder.map throws "Invalid viewType at
     * position N" here, before any view is inflated or bound.
     */
    private int getItemViewType(int position) {
        if (map == null) {
            throw new RuntimeException("Invalid object at position " + position);
        }
        Pair<Integer, Integer> typePair = map.get(list.get(position).getClass());
        if (typePair == null) {
            throw new RuntimeException("Invalid viewType at position " + position);
        }
        return typePair.first;
    }

    private static boolean isNullOrEmpty(SparseArray array) {
        return (array == null || array.size() == 0);
    }

    private View getViewForListener(int clickListenerId, View root) {
        // A non-zero key is looked up as a child id; if the layout lacks it, the result is null
        // and setClickListeners skips that listener.
        return (clickListenerId == DEFAULT_LISTENER_INDEX) ? root : root.findViewById(clickListenerId);
    }

    private void setClickListeners(SparseArray<OnClickListener<T>> clickListeners, T object, int
            position, View root) {
        if (isNullOrEmpty(clickListeners)) {
            return;
        }

        for (int i = 0; i < clickListeners.size(); i++) {
            View view = getViewForListener(clickListeners.keyAt(i), root);
            if (view != null) {
                // The index is copied to a final local so the lambda can read it; the callback
                // receives the found view, not the clicked argument v.
                final int index = i;
                view.setOnClickListener(v -> clickListeners.valueAt(index).onClick(object, view,
                        position));
            }
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Item roots that are not a ViewGroup are removed but not cached.
        View view = (View) object;
        // Only the root's listener is cleared; child listeners stay until the next bind replaces
        // them.
        view.setOnClickListener(null);
        container.removeView(view);
        if (view instanceof ViewGroup) {
            recycledViews.push((ViewGroup) view);
        }
        Log.i(TAG, "Stored view in cache " + object.hashCode());
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public interface OnBindListener<T> {
        void onBind(T object, View v, int position);
    }

    public interface OnClickListener<T> {
        void onClick(T object, View v, int position);
    }

    public interface OnSetPrimaryItemListener<T> {
        void onSetPrimaryItem(T object, ViewPager container, Object item, int position);
    }

    /**
     * Collects the list, an optional default binding variable, class mappings and listeners; the
     * map and listener array are handed to the adapter as the same objects, not copies.
     */
    public static class Builder<T> {
        private final List<T> list;
        private Integer variable;
        private BasePagerAdapter<T> adapter;
        private SparseArray<OnClickListener<T>> clickListenerMap = new SparseArray<>();
        private Map<Class, Pair<Integer, Integer>> map = new HashMap<>();
        private OnBindListener<T> onBind = null;
        private BasePagerAdapter.OnSetPrimaryItemListener<T> setPrimaryItemListener;

        Builder(List<T> list) {
            this.list = list;
        }

        Builder(List<T> list, int variable) {
            this.list = list;
            this.variable = variable;
        }

        public Builder<T> map(Class clazz, @LayoutRes int resId, int variable) {
            map.put(clazz, new Pair<>(resId, variable));
            return this;
        }

        public Builder<T> map(Class clazz, @LayoutRes int resId) {
            // The two-argument map needs the variable given to with(list, bindingVariable);
            // otherwise it throws.
            if (variable == null) {
                throw new NullPointerException("View Binding variable must be specified during " +
                        "construction to use this method");
            }
            return map(clazz, resId, variable);
        }

        public Builder<T> onBindListener(OnBindListener<T> onBind) {
            this.onBind = onBind;
            return this;
        }

        public Builder<T> onClickListener(OnClickListener<T> clickListener) {
            // A repeated call replaces the earlier root listener, because SparseArray.put
            // overwrites the value stored under the same key.
            clickListenerMap.put(DEFAULT_LISTENER_INDEX, clickListener);
            return this;
        }

        public Builder<T> onSetPrimaryItemListener(OnSetPrimaryItemListener<T> setPrimaryItemListener) {
            this.setPrimaryItemListener = setPrimaryItemListener;
            return this;
        }

        public Builder<T> onClickListener(@IdRes int widgetId, OnClickListener<T> clickListener) {
            // A widgetId of 0 would share the root key and replace the root listener.
            clickListenerMap.put(widgetId, clickListener);
            return this;
        }

        public BasePagerAdapter<T> into(ViewPager viewPager) {
            adapter = new BasePagerAdapter<>(list, map, onBind, clickListenerMap,
                    setPrimaryItemListener);
            // Setting the adapter makes the pager request pages through instantiateItem.
            viewPager.setAdapter(adapter);
            return adapter;
        }
    }
}
