package com.zhihu.circlely.android.fragment;

import static com.zhihu.circlely.android.StandIn.await;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.robolectric.Robolectric;

import stubserver.Server;

/**
 * Test helper for the list screens: open a screen from the intent the app made, read a row, page.
 */
final class ListScreens {
    private ListScreens() {
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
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
