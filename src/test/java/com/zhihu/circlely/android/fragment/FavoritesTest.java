package com.zhihu.circlely.android.fragment;

import static com.zhihu.circlely.android.StandIn.await;
import static com.zhihu.circlely.android.StandIn.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.sina.weibo.sdk.auth.sso.AuthorizeActivity;
import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.StandIn;
import com.zhihu.circlely.android.activity.FavoritesActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Server;

/**
 * Drives the favorites screen against the server from StandIn.start. It covers paging a 45-row
 * favorites table 20 rows at a time, with one fetch when the end of the list is reached twice, and
 * the empty view. It also covers importing favorites from another account through the authorize
 * screen and the confirm dialog, and giving the import up. The fields hold the current activity,
 * its controller and its list; show() replaces all three, so the helpers always act on the latest
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    private Server server;
    private ActivityController<FavoritesActivity> controller;
    private FavoritesActivity activity;
    private RecyclerView list;

    @After
    public void stopServer() {
        Server.stop();
    }

    /**
     * Each call builds a fresh activity; the earlier ones are torn down only where a test does it
     * through controller.
     */
    private void show() {
        controller = Robolectric.buildActivity(FavoritesActivity.class).setup();
        activity = controller.get();
        list = (RecyclerView) activity.findViewById(R.id.favorite_list_listview);
    }

    /**
     * Reads the row's text from the item view itself, which must be a TextView for the cast to
     * work. The row must be laid out, or findViewHolderForAdapterPosition returns null.
     */
    private String title(int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    /**
     * The import prompt's OK button; the tests use its absence (null) to tell that the import is
     * no longer offered.
     */
    private View importOk() {
        return activity.findViewById(R.id.favorites_import_ok);
    }

    /**
     * Checks the message of the most recent dialog and presses its positive button; the latest
     * dialog must be an AlertDialog.
     */
    private static void confirm(String message) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Names the account on the stand-in authorize screen, taps its button and hands back the result. */
    private void authorize(String account, int button) {
        importOk().performClick();
        // The tap starts the authorize activity for a result; the request is taken from the shadow
        // so that the same request can be answered below.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity auth = Robolectric.buildActivity(AuthorizeActivity.class, request).setup().get();
        // The first child of the content frame is the form: its child 0 is the account field, and
        // button picks another child by index (the tests pass 1 to go on and 2 to cancel).
        ViewGroup form = (ViewGroup) ((ViewGroup) auth.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(account);
        form.getChildAt(button).performClick();
        // Delivers the authorize activity's result code and data back to the favorites activity,
        // as the system would.
        shadowOf(activity).receiveResult(request, shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());
    }

    @Test
    public void pagesTheFavoritesAndShowsTheEmptyView() throws Exception {
        server = StandIn.start(RuntimeEnvironment.getApplication(), "bob");
        // Adds 45 favorites for user 2, each with a later time than the one before, so story 45 is
        // the newest and is shown first.
        for (int i = 1; i <= 45; i++) {
            JSONObject story = new JSONObject();
            story.put("title", "story " + i);
            JSONObject favorite = new JSONObject();
            favorite.put("user_id", 2);
            favorite.put("story_id", server.insert("stories", story).getIntValue("id"));
            favorite.put("time", 1500000000 + i);
            server.table("favorites").add(favorite);
        }
        show();
        await(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("story 45", title(0));
        assertEquals(View.GONE, activity.findViewById(R.id.favorite_list_empty).getVisibility());
        // No import prompt is offered for this account.
        assertNull(importOk());

        // Scrolling to row 19, the last of page one, fetches page two, for 40 rows.
        list.smoothScrollToPosition(19);
        await(() -> list.getAdapter().getItemCount() == 40);
        // The list stops at its end twice before the next page is back: the page comes once.
        FavoriteListFragmentBase favorites = ListScreens.fragment(activity, FavoriteListFragmentBase.class);
        // Two loads in a row, before the first answers, must add the last page only once: 40 + 5 =
        // 45 rows, and a second copy would go past that.
        favorites.loadFavorites(false);
        favorites.loadFavorites(false);
        await(() -> list.getAdapter().getItemCount() == 45);
        // After settling, row 44 is scrolled into view; the oldest favorite, story 1, must be
        // last, and the count must still be 45.
        StandIn.settle();
        list.scrollToPosition(44);
        await(() -> list.findViewHolderForAdapterPosition(44) != null);
        assertEquals("story 1", title(44));
        assertEquals(45, list.getAdapter().getItemCount());

        // With the table emptied, a new screen must show the empty view.
        server.table("favorites").clear();
        show();
        await(() -> activity.findViewById(R.id.favorite_list_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void importsAfterAuthorizingAndConfirming() throws Exception {
        server = StandIn.start(RuntimeEnvironment.getApplication(), "alice");
        show();
        // The import prompt appears once the list has loaded, and row 1 holds an existing
        // favorite.
        await(() -> importOk() != null);
        assertEquals("一本好书", title(1));

        // An account with no favorites ends in the not-found toast, and the prompt stays for
        // another try.
        authorize("nobody", 1);
        await(() -> toasted("没有找到该账号的收藏夹"));
        assertTrue(importOk() != null);

        // A known account brings a confirm dialog with its name and a count of 2. Confirming
        // imports both favorites for user 1, clears the server's importable flag, and keeps the
        // authorized uid in the weibo SDK's shared preferences.
        authorize("reader", 1);
        await(() -> ShadowDialog.getLatestDialog() != null);
        confirm(activity.getString(R.string.favorites_import_success_content, "书友", 2));
        await(() -> toasted("操作成功，导入中") && importOk() == null);
        assertEquals(2, server.select("favorites", f -> f.getIntValue("user_id") == 1).size());
        assertFalse(server.find("users", 1).getBooleanValue("favorites_importable"));
        assertEquals("reader", activity.getSharedPreferences("com_weibo_sdk_android", Context.MODE_PRIVATE).getString("uid", null));

        // Leaving the screen before the import's answer is back.
        server.find("users", 1).put("favorites_importable", true);
        show();
        await(() -> importOk() != null);
        authorize("reader", 1);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        confirm(activity.getString(R.string.favorites_import_success_content, "书友", 2));
        // Runs the main thread's pending work before the screen is paused, stopped and destroyed.
        // The server must still end with the flag cleared, and settling lets any late answer run
        // within the test.
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().destroy();
        await(() -> !server.find("users", 1).getBooleanValue("favorites_importable"));
        StandIn.settle();
    }

    @Test
    public void cancelsTheAuthorizationAndGivesUp() throws Exception {
        server = StandIn.start(RuntimeEnvironment.getApplication(), "alice");
        show();
        await(() -> importOk() != null);
        // Button 2 cancels, and the Cancel toast is already there with no wait.
        authorize("reader", 2);
        assertTrue(toasted("Cancel"));

        // Giving up asks for confirmation; once confirmed, the prompt is gone and the server's
        // importable flag is false.
        activity.findViewById(R.id.favorites_import_cancel).performClick();
        confirm("放弃后即永久不能导入晨读的收藏夹，确认要放弃么？");
        await(() -> importOk() == null && !server.find("users", 1).getBooleanValue("favorites_importable"));
    }
}
