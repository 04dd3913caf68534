/*
 * Shows one header row above another adapter's rows by wrapping that adapter in HeaderAdapter.
 * HeaderAdapter reserves position 0 for the header and shifts every wrapped position by one in
 * both directions: reads subtract one before asking the wrapped adapter, and change notifications
 * from it add one before being passed on. The wrapped adapter keeps its own data and view holders.
 */
package com.zhihu.circlely.android.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.zhihu.circlely.android.view.HeaderView;

/**
 * A RecyclerView that shows a header row above its adapter's items: addHeaderView wraps the
 * adapter that is set, so the header takes position 0.
 */
public class RecyclerViewWithHeader extends RecyclerView {

    /**
     * The wrapped adapter's view types must not use this value, or its rows would be created as
     * the header.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;

    public RecyclerViewWithHeader(Context context) {
        super(context);
    }

    public RecyclerViewWithHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Wraps whatever adapter is current, so setAdapter must be called first; with no adapter,
     * registering the observer in the constructor fails on null.
     */
    public void addHeaderView(HeaderView headerView) {
        setAdapter(new HeaderAdapter(headerView, getAdapter()));
    }

    private static final class HeaderAdapter extends Adapter<ViewHolder> {
        private final HeaderView header;
        private final Adapter<ViewHolder> items;

        @SuppressWarnings("unchecked")
        HeaderAdapter(HeaderView header, Adapter<?> items) {
            this.header = header;
            this.items = (Adapter<ViewHolder>) items;
            // Three items inserted at wrapped position 0, for example, are announced here at
            // positions 1 to 3.
            items.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + 1, itemCount);
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? TYPE_HEADER : items.getItemViewType(position - 1);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER) {
                // Full width, height from content; the same header instance backs every holder
                // created for this type.
                header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return new ViewHolder(header) {
                };
            }
            return items.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Position 0 is the header, which has nothing to bind.
            if (position > 0) {
                items.onBindViewHolder(holder, position - 1);
            }
        }

        @Override
        public int getItemCount() {
            // An empty wrapped adapter still gives a count of 1, so the header shows alone.
            return items.getItemCount() + 1;
        }
    }
}
