/*
 * Shows notifications in a ListView whose adapter reads the notifications list and binds each row
 * against lastTime. loadData(true) runs on creation and replaces both the list and lastTime.
 * loadData(false) runs when scrolling stops with the last row visible, and it appends the next
 * page. The loading flag lets only one request run at a time; both success and failure clear it.
 */
package com.zhihu.circlely.android.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.zhihu.android.bumblebee.exception.BumblebeeException;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.circlely.android.api.service.NotificationService;
import com.zhihu.circlely.android.model.Notification;
import com.zhihu.circlely.android.model.Notifications;
import com.zhihu.circlely.android.view.NotificationItemLayout;
import com.zhihu.circlely.android.view.NotificationItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * The notifications list: rows built with NotificationItemView, the next page (before the oldest
 * row's time) loaded when the list settles at its end.
 */
public class NotificationListActivity extends BaseActivity {
    /**
     * Shared by the adapter and loadData. The last element's time is the cursor for the next page.
     */
    final List<Notification> notifications = new ArrayList<>();
    /** The server's last read time: rows not newer than it show as read. */
    private int lastTime;
    /**
     * Set while a request is in flight; a scroll-end during that time is ignored.
     */
    private boolean loading;
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return notifications.size();
        }

        @Override
        public Notification getItem(int position) {
            return notifications.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are the notification ids.
            return getItem(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when there is one and builds a new row otherwise. The cast
            // expects every row to come from NotificationItemView.build.
            NotificationItemLayout row = convertView == null
                    ? NotificationItemView.build(NotificationListActivity.this) : (NotificationItemLayout) convertView;
            row.bindNotification(getItem(position), lastTime);
            return row;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ListView listView = new ListView(this);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads more when the last adapter position is visible at rest; for example, with
                // 20 rows and position 19 visible, the next page is requested.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == adapter.getCount() - 1) {
                    loadData(false);
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
            }
        });
        setContentView(listView);
        loadData(true);
    }

    final void loadData(final boolean refresh) {
        // A non-refresh with no rows has no cursor. It returns here, which keeps
        // notifications.get(-1) below from ever being reached.
        if (loading || (!refresh && notifications.isEmpty())) {
            return;
        }
        loading = true;
        RequestListener<Notifications> listener = new RequestListener<Notifications>() {
            @Override
            public void onRequestSuccess(Notifications result) {
                if (refresh) {
                    notifications.clear();
                    // A missing last time becomes 0.
                    lastTime = result.getLastTime() == null ? 0 : result.getLastTime();
                }
                // On a refresh the page replaces the cleared list; otherwise it is appended after
                // the current rows.
                notifications.addAll(result.getList());
                adapter.notifyDataSetChanged();
                loading = false;
            }

            @Override
            public void onRequestFailure(BumblebeeException e) {
                // Only the flag is cleared. The list is unchanged, and the next scroll-end tries
                // again.
                loading = false;
            }
        };
        NotificationService service = getBumblebee().create(NotificationService.class);
        if (refresh) {
            service.getNotifications(listener);
        } else {
            // The last row's time is the cursor; for example, a last row at time 1000 asks for the
            // page before 1000.
            service.getMoreNotifications(notifications.get(notifications.size() - 1).getTime(), listener);
        }
    }
}
