package com.zhihu.circlely.android.fragment;

import static com.zhihu.circlely.android.StandIn.await;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import stubserver.Server;

/**
 * Test helper for the list screens: read a row, page, add users.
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

    /** Adds count users named "user i" to the server; each is handed to with. */
    static void addUsers(Server server, int count, java.util.function.Consumer<JSONObject> with) {
        for (int i = 0; i < count; i++) {
            JSONObject user = new JSONObject();
            user.put("name", "user " + i);
            with.accept(server.insert("users", user));
        }
    }
}
