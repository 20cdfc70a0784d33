package com.bridabex.android.baseadapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data-binding RecyclerView adapter, built like {@link com.bridabex.android.adapters.BasePagerAdapter}:
 * each item's layout and binding variable are looked up by the item's exact runtime class, and
 * the view type is the layout resource. With selection mode enabled, a long click on a row turns
 * selection mode on and clicks then add or remove rows from the selected items; the toolbar
 * shows how many are selected, and the selection listener is told when the mode changes.
 */
public class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.ViewHolder> {

    private static final int DEFAULT_LISTENER_INDEX = 0;

    private final List<T> list;
    private final Map<Class, Mapping<T>> map;
    private final OnBindListener<T> onBindListener;
    private final SparseArray<OnClickListener<T>> clickListeners;
    private final OnLongClickListener<T> onLongClickListener;
    private final SelectionModeOnClickListener<T> selectionModeClickListener;
    private final Toolbar selectionToolbar;
    private final boolean selectionEnabled;
    private List<T> selectedItems;
    private boolean selectionModeActivated;

    private BaseAdapter(Builder<T> builder) {
        this.list = builder.list;
        this.map = builder.map;
        this.onBindListener = builder.onBind;
        this.clickListeners = builder.clickListenerMap;
        this.onLongClickListener = builder.onLongClick;
        this.selectionModeClickListener = builder.selectionModeClickListener;
        this.selectionToolbar = builder.toolbar;
        this.selectionEnabled = builder.selectionEnabled;
        this.selectedItems = builder.selectedItems != null ? builder.selectedItems : new ArrayList<>();
        // A restored selection reopens selection mode.
        this.selectionModeActivated = selectionEnabled && !selectedItems.isEmpty();
    }

    public static <T> Builder<T> with(List<T> list, int bindingVariable) {
        return new Builder<>(list, bindingVariable);
    }

    public static <T> Builder<T> with(List<T> list) {
        return new Builder<>(list);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        T item = list.get(position);
        Mapping<T> mapping = map.get(item.getClass());
        if (mapping == null) {
            throw new RuntimeException("Invalid viewType at position " + position);
        }
        if (mapping.selector == null) {
            return mapping.layouts[0];
        }
        return mapping.layouts[mapping.selector.getViewType(item, position)];
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = list.get(position);
        holder.binding.setVariable(map.get(item.getClass()).variable, item);
        // Pending bindings run now so the views are filled in before the listeners see them.
        holder.binding.executePendingBindings();
        View root = holder.binding.getRoot();
        setClickListeners(item, position, root);
        if (onBindListener != null) {
            onBindListener.onBind(item, root, position, selectionModeActivated, selectedItems.contains(item));
        }
    }

    private void setClickListeners(T item, int position, View root) {
        for (int i = 0; i < clickListeners.size(); i++) {
            int id = clickListeners.keyAt(i);
            OnClickListener<T> listener = clickListeners.valueAt(i);
            // Key 0 means the row's root; ids that are not found are skipped.
            View view = id == DEFAULT_LISTENER_INDEX ? root : root.findViewById(id);
            if (view != null) {
                view.setOnClickListener(v -> listener.onClick(item, v, position));
            }
        }
        if (selectionEnabled) {
            // In selection mode a click on the row toggles it instead of opening it.
            OnClickListener<T> rootListener = clickListeners.get(DEFAULT_LISTENER_INDEX);
            root.setOnClickListener(v -> {
                if (selectionModeActivated) {
                    toggleSelection(item, position);
                } else if (rootListener != null) {
                    rootListener.onClick(item, v, position);
                }
            });
            root.setOnLongClickListener(v -> {
                if (!selectionModeActivated) {
                    setSelectionModeActivated(true);
                }
                toggleSelection(item, position);
                return true;
            });
        } else if (onLongClickListener != null) {
            root.setOnLongClickListener(v -> {
                onLongClickListener.onLongClick(item, v, position);
                return true;
            });
        }
    }

    private void toggleSelection(T item, int position) {
        if (!selectedItems.remove(item)) {
            selectedItems.add(item);
        }
        updateToolbar();
        notifyItemChanged(position);
    }

    private void updateToolbar() {
        if (selectionModeActivated && selectionToolbar != null) {
            selectionToolbar.setTitle(String.valueOf(selectedItems.size()));
        }
    }

    private void setSelectionModeActivated(boolean activated) {
        selectionModeActivated = activated;
        // Leaving the mode starts a new selection: a list already handed out (the items a screen goes on to return)
        // keeps what was chosen.
        if (!activated) {
            selectedItems = new ArrayList<>();
        }
        notifyDataSetChanged();
        // The listener restores its own toolbar when the mode ends.
        if (selectionModeClickListener != null) {
            selectionModeClickListener.refreshViewState();
        }
        updateToolbar();
    }

    /**
     * Turns selection mode on. With notifyListener false the selection listener is not told.
     */
    public void enableSelectionMode(boolean notifyListener) {
        if (!notifyListener) {
            selectionModeActivated = true;
            notifyDataSetChanged();
            updateToolbar();
            return;
        }
        setSelectionModeActivated(true);
    }

    public void disableSelectionMode() {
        setSelectionModeActivated(false);
    }

    public boolean isSelectionModeActivated() {
        return selectionModeActivated;
    }

    public List<T> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Tells the listener which items are deleted while they are still counted (so it can see
     * whether every item goes), then removes them and leaves selection mode.
     */
    public void deleteSelectedItems(OnItemDeletedListener<T> listener) {
        List<T> deleted = new ArrayList<>(selectedItems);
        if (listener != null) {
            listener.onItemsDeleted(deleted);
        }
        list.removeAll(deleted);
        setSelectionModeActivated(false);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class Mapping<T> {
        final int[] layouts;
        final int variable;
        final Function<T, Integer, Integer> selector;

        Mapping(int[] layouts, int variable, Function<T, Integer, Integer> selector) {
            this.layouts = layouts;
            this.variable = variable;
            this.selector = selector;
        }
    }

    public interface OnBindListener<T> {
        void onBind(T item, View view, int position, boolean selectionModeActivated, boolean selected);
    }

    public interface OnClickListener<T> {
        void onClick(T item, View view, int position);
    }

    public interface OnLongClickListener<T> {
        void onLongClick(T item, View view, int position);
    }

    /** Told when selection mode turns on or off. */
    public interface SelectionModeOnClickListener<T> {
        void refreshViewState();
    }

    public interface OnItemDeletedListener<T> {
        void onItemsDeleted(List<T> items);
    }

    public static class Builder<T> {
        private final List<T> list;
        private Integer variable;
        private final Map<Class, Mapping<T>> map = new HashMap<>();
        private final SparseArray<OnClickListener<T>> clickListenerMap = new SparseArray<>();
        private OnBindListener<T> onBind;
        private OnLongClickListener<T> onLongClick;
        private SelectionModeOnClickListener<T> selectionModeClickListener;
        private Toolbar toolbar;
        private boolean selectionEnabled;
        private List<T> selectedItems;

        Builder(List<T> list) {
            this.list = list;
        }

        Builder(List<T> list, int variable) {
            this.list = list;
            this.variable = variable;
        }

        public Builder<T> map(Class clazz, @LayoutRes int resId, int variable) {
            map.put(clazz, new Mapping<>(new int[]{resId}, variable, null));
            return this;
        }

        public Builder<T> map(Class clazz, @LayoutRes int resId) {
            // The shorter form needs the binding variable given to with(list, bindingVariable).
            if (variable == null) {
                throw new NullPointerException("View Binding variable must be specified during " +
                        "construction to use this method");
            }
            return map(clazz, resId, variable);
        }

        /** The selector returns, per item, an index into layouts. */
        public Builder<T> map(Class clazz, int[] layouts, int variable, Function<T, Integer, Integer> selector) {
            map.put(clazz, new Mapping<>(layouts, variable, selector));
            return this;
        }

        public Builder<T> onBindListener(OnBindListener<T> onBind) {
            this.onBind = onBind;
            return this;
        }

        public Builder<T> onClickListener(OnClickListener<T> clickListener) {
            clickListenerMap.put(DEFAULT_LISTENER_INDEX, clickListener);
            return this;
        }

        public Builder<T> onClickListener(@IdRes int widgetId, OnClickListener<T> clickListener) {
            clickListenerMap.put(widgetId, clickListener);
            return this;
        }

        public Builder<T> onLongClickListener(OnLongClickListener<T> onLongClick) {
            this.onLongClick = onLongClick;
            return this;
        }

        public Builder<T> selectionModeClickListener(SelectionModeOnClickListener<T> listener) {
            this.selectionModeClickListener = listener;
            return this;
        }

        /** Lets a long click start selection mode; the toolbar shows the selected count. */
        public Builder<T> enableSelectionMode(Toolbar toolbar) {
            this.toolbar = toolbar;
            this.selectionEnabled = true;
            return this;
        }

        /** The list that collects the selection; kept by reference. */
        public Builder<T> selectedItems(List<T> selectedItems) {
            this.selectedItems = selectedItems;
            return this;
        }

        public BaseAdapter<T> into(RecyclerView recyclerView) {
            BaseAdapter<T> adapter = new BaseAdapter<>(this);
            recyclerView.setAdapter(adapter);
            return adapter;
        }
    }
}
