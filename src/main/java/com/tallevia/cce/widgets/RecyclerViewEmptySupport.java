/*
 * The adapter observer, the setters and setAdapter all funnel into updateViews. It recomputes
 * which of three views is visible from the loading flag, the item count and which views are set.
 * setAdapter moves the observer from the old adapter to the new one, so counts are tracked only
 * for the current adapter. If the loading view or empty view is unset, the list itself simply
 * stays visible.
 */
package com.tallevia.cce.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that shows its loading view while loading, otherwise its empty view when the
 * adapter has no items, and otherwise itself.
 */
public class RecyclerViewEmptySupport extends RecyclerView {

    private View emptyView;
    private View loadingView;
    private boolean loading;

    /**
     * Only change, insert and remove events are handled. Moves and in-place item updates keep the
     * count, so they need no recheck.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateViews();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateViews();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateViews();
        }
    };

    public RecyclerViewEmptySupport(Context context) {
        super(context);
    }

    public RecyclerViewEmptySupport(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        updateViews();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateViews();
    }

    public void setLoadingView(View loadingView) {
        this.loadingView = loadingView;
        updateViews();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        updateViews();
    }

    private void updateViews() {
        Adapter adapter = getAdapter();
        boolean empty = adapter == null || adapter.getItemCount() == 0;
        boolean showLoading = loading && loadingView != null;
        // Loading wins over empty. With loading true and no loading view, neither extra view shows
        // and the list stays visible even when it is empty.
        boolean showEmpty = !loading && empty && emptyView != null;
        if (loadingView != null) {
            loadingView.setVisibility(showLoading ? VISIBLE : GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(showEmpty ? VISIBLE : GONE);
        }
        setVisibility(showLoading || showEmpty ? GONE : VISIBLE);
    }
}
