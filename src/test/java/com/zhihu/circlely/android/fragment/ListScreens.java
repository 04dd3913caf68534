package com.zhihu.circlely.android.fragment;

import static com.zhihu.circlely.android.StandIn.await;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zhihu.circlely.android.StandIn;

import stubserver.Server;

/**
 * Test helper for the list screens: read a row, page, refresh, find the fragment, add users.
 */
final class ListScreens {
    private ListScreens() {
    }

    static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Waits for the first page, scrolls to its end and waits for the list to hold all rows. */
    static void pages(RecyclerView list, int first, int all) throws InterruptedException {
        await(() -> list.getAdapter().getItemCount() == first);
        list.smoothScrollToPosition(first - 1);
        await(() -> list.getAdapter().getItemCount() == all);
    }

    /**
     * A refresh that the server refuses (the user's session has expired), then refreshes until one
     * goes through: the list holds its rows until it holds the first page again, and nothing else.
     */
    static void refreshAfterARefusal(JSONObject me, Runnable refresh, RecyclerView list, int first) throws InterruptedException {
        int before = list.getAdapter().getItemCount();
        String token = me.getString("token");
        me.put("token", "expired");
        refresh.run();
        StandIn.settle();
        me.put("token", token);
        await(() -> {
            refresh.run();
            int rows = list.getAdapter().getItemCount();
            assertTrue("rows: " + rows, rows == before || rows == first);
            return rows == first;
        });
    }

    /** The activity's fragment of that type. */
    static <T> T fragment(Activity activity, Class<T> type) {
        for (android.app.Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** Adds count users named "user i" to the server; each is handed to with. */
    static void addUsers(Server server, int count, java.util.function.Consumer<JSONObject> with) {
        for (int i = 0; i < count; i++) {
            JSONObject user = new JSONObject();
            user.put("name", "user " + i);
            with.accept(server.insert("users", user));
        }
    }
}
