package com.zhihu.circlely.android.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.text.format.Formatter;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.StandIn;
import com.zhihu.circlely.android.account.AccountManager;
import com.zhihu.circlely.android.activity.ExploreActivity;
import com.zhihu.circlely.android.activity.SettingActivity;
import com.zhihu.circlely.android.model.User;
import com.zhihu.circlely.android.progress.SettingsUtils;
import com.zhihu.circlely.android.signin.SignInActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.Server;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stopServer() {
        Server.stop();
    }

    /**
     * setupActivity runs the activity through create, start, resume and visible, so its views
     * exist when it returns.
     */
    private SettingActivity open() {
        return Robolectric.setupActivity(SettingActivity.class);
    }

    private static void click(SettingActivity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Takes the next intent started anywhere in the application and removes it from the queue; it
     * returns null when nothing was started.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void switchesStoreAndRestoreTheirValues() {
        SettingActivity activity = open();
        SwitchCompat shake = (SwitchCompat) activity.findViewById(R.id.setting_shake_switch);
        SwitchCompat notification = (SwitchCompat) activity.findViewById(R.id.setting_notification_switch);
        SwitchCompat nightMode = (SwitchCompat) activity.findViewById(R.id.setting_nightmode_switch);
        // With nothing stored, the defaults are shake and notification on and night mode off.
        assertTrue(shake.isChecked() && notification.isChecked() && !nightMode.isChecked());

        shake.toggle();
        notification.toggle();
        nightMode.toggle();
        // The lookup's default is true, so a false result can only come from a false value the
        // toggle stored.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean(app.getString(R.string.preference_key_shake_to_instabug), true));
        assertFalse(SettingsUtils.isNotificationEnabled(app));
        assertTrue(SettingsUtils.isNightModeEnabled(app));

        // A new activity must show the stored states, not the defaults.
        activity = open();
        assertFalse(((SwitchCompat) activity.findViewById(R.id.setting_shake_switch)).isChecked());
        assertFalse(((SwitchCompat) activity.findViewById(R.id.setting_notification_switch)).isChecked());
        assertTrue(((SwitchCompat) activity.findViewById(R.id.setting_nightmode_switch)).isChecked());
    }

    @Test
    public void signedInShowsTheAccountAndExitShowsTheSignedOutState() {
        // Logs in user 1 with a bio and a token before the screen opens, so the screen renders the
        // signed-in state.
        AccountManager.getInstance(app).login(User.modelFromString("{\"id\":1,\"name\":\"alice\",\"bio\":\"读书\","
                + "\"avatar\":\"http://pic.example/a.png\",\"zhihu_url_token\":\"alice\"}", User.class), "token-alice");
        SettingActivity activity = open();
        assertEquals("alice", ((TextView) activity.findViewById(R.id.setting_username)).getText().toString());
        assertEquals("读书", ((TextView) activity.findViewById(R.id.setting_userinfo)).getText().toString());
        // When signed in, the sign-in row is hidden, and both the bound account's status and the
        // unbound account's hint show.
        assertEquals(View.GONE, activity.findViewById(R.id.setting_login).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.setting_current_zhihu_status).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.setting_hint_wechat).getVisibility());
        // A bound account, or a signed-in one's name, does not ask to sign in; an unbound one does.
        click(activity, R.id.setting_zhihu);
        click(activity, R.id.setting_username);
        assertNull(nextStarted());
        // The unbound account's row starts sign-in with "wechat" as the message extra.
        click(activity, R.id.setting_wechat);
        Intent login = nextStarted();
        assertEquals(SignInActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("wechat", login.getStringExtra(SignInActivity.EXTRA_MESSAGE));

        // The activity fills a RoboMenu through its own menu creation, so the exit item can be
        // found and selected by id.
        Menu menu = new RoboMenu(activity);
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.setting_exit));
        // Exit clears the current user, and the same screen switches to the signed-out layout at
        // once.
        assertNull(AccountManager.getCurrentUser(app));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.setting_login).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.setting_username_container).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.setting_hint_zhihu).getVisibility());
        // When signed out, each of these three views starts SignInActivity.
        for (int id : new int[]{R.id.setting_login, R.id.setting_avatar_container, R.id.setting_zhihu}) {
            click(activity, id);
            assertEquals(SignInActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void clearCacheEmptiesTheCacheAndShowsItsSize() throws Exception {
        // Writes 4096 bytes into a subfolder of the cache dir, so the size shown must include
        // files inside subfolders.
        File dir = new File(app.getCacheDir(), "images");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a"))) {
            out.write(new byte[4096]);
        }
        SettingActivity activity = open();
        TextView size = (TextView) activity.findViewById(R.id.setting_current_cache);
        // The expected text comes from the platform formatter, so the check does not depend on how
        // sizes are written out.
        assertEquals(Formatter.formatFileSize(app, 4096), size.getText().toString());

        click(activity, R.id.setting_clear_cache);
        // Clearing also removes the subfolder, leaving the cache dir with no entries, a shown size
        // of 0 and a toast.
        assertEquals(0, app.getCacheDir().listFiles().length);
        assertEquals(Formatter.formatFileSize(app, 0), size.getText().toString());
        assertEquals(app.getString(R.string.setting_cache_cleared), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkUpdateShowsTheAnnouncementOfTheServer() throws Exception {
        Server server = StandIn.start(app, null);
        SettingActivity activity = open();
        assertEquals("1.0", ((TextView) activity.findViewById(R.id.setting_current_version)).getText().toString());
        assertEquals("debug", ((TextView) activity.findViewById(R.id.setting_switch_server_type)).getText().toString());

        click(activity, R.id.setting_check_update);
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's message must contain the url from the first row of the versions table. The
        // positive button opens that url, and its intent shows up once the main looper is idle.
        String url = server.table("versions").getJSONObject(0).getString("url");
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains(url));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(url, nextStarted().getDataString());

        // The newest version gets a text and no url to open.
        server.table("versions").clear();
        // reset() drops the old dialog, so the await below waits for a new one.
        ShadowDialog.reset();
        click(activity, R.id.setting_check_update);
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // With the table empty, the message mentions the current version 1.0 and the positive
        // button is hidden.
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("1.0"));
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
    }

    @Test
    public void eachRowEndsInItsResult() {
        SettingActivity activity = open();
        // The red point shows until the scan row is tapped once; it stays hidden on a new screen,
        // so the tap is stored.
        View redPoint = activity.findViewById(R.id.setting_scan_little_red_point);
        assertEquals(View.VISIBLE, redPoint.getVisibility());
        click(activity, R.id.setting_scan);
        assertEquals(View.GONE, redPoint.getVisibility());
        assertEquals(SettingFragmentBase.ACTION_SCAN, nextStarted().getAction());
        assertEquals(View.GONE, open().findViewById(R.id.setting_scan_little_red_point).getVisibility());

        // Protocol and feedback both open ExploreActivity with their URL string in the "url"
        // extra.
        click(activity, R.id.setting_protocol);
        Intent page = nextStarted();
        assertEquals(ExploreActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(app.getString(R.string.setting_protocol_url), page.getStringExtra("url"));
        click(activity, R.id.setting_feedback);
        assertEquals(app.getString(R.string.setting_feedback_url), nextStarted().getStringExtra("url"));

        // The rate row opens the store page for this app's package.
        click(activity, R.id.setting_smile);
        assertEquals("market://details?id=" + app.getPackageName(), nextStarted().getDataString());

        ScrollView scrollView = (ScrollView) activity.findViewById(R.id.setting_scrollview);
        scrollView.scrollTo(0, 100);
        // The observer's scroll dispatch is called by reflection so that the screen's scroll
        // listener runs after scrollTo.
        ReflectionHelpers.callInstanceMethod(scrollView.getViewTreeObserver(), "dispatchOnScrollChanged");
        // The header background moves up by the scroll amount: at a scrollY of 100 its
        // translationY is -100.
        assertEquals(-scrollView.getScrollY(), activity.findViewById(R.id.setting_blue_bg_container).getTranslationY(), 0);
    }
}
