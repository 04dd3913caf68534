/*
 * Drives the settings screen. It shows the account card, the scan red dot and the server build
 * name; saves switch changes to shared preferences; and routes row taps to login, cache clearing,
 * an update check, web pages, a scanner or the app store. The preferences come from
 * settingsPresenter, which must be set before onCreate. A listener on them redraws the account
 * card after any preference change, from its registration in onCreate until its removal in
 * onDestroy. The view fields must be filled before onStart or refreshAccountState runs, because
 * both write to them without null checks.
 */
package com.zhihu.circlely.android.fragment;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zhihu.android.bumblebee.exception.BumblebeeException;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.account.AccountManager;
import com.zhihu.circlely.android.activity.BaseActivity;
import com.zhihu.circlely.android.activity.ExploreActivity;
import com.zhihu.circlely.android.analytics.Analytics;
import com.zhihu.circlely.android.api.service.StatusService;
import com.zhihu.circlely.android.model.Announcement;
import com.zhihu.circlely.android.model.User;
import com.zhihu.circlely.android.progress.LoginUtils;
import com.zhihu.circlely.android.progress.SettingsPresenter;
import com.zhihu.circlely.android.progress.ToastUtils;

/**
 * The settings screen: account card, switches stored in the default preferences, version, cache,
 * and the rows that open other screens. SettingFragment binds the views and wires the listeners.
 */
public class SettingFragmentBase extends AbstractFavoriteFragment implements View.OnClickListener {

    /**
     * The intent action of the scanner apps.
     */
    static final String ACTION_SCAN = "com.google.zxing.client.android.SCAN";

    View avatarContainer;
    View avatarContainerRef;
    SimpleDraweeView avatarView;
    View accountCardView;
    View blueBgContainer;
    ScrollView scrollView;
    AppCompatButton loginButton;
    AppCompatButton loginButtonRef;
    View usernameContainer;
    TextView usernameText;
    TextView usernameTextRef;
    View userinfoContainer;
    TextView userinfoText;
    TextView userinfoTextRef;
    View zhihuView;
    View currentZhihuStatus;
    View hintZhihuView;
    View wechatView;
    View currentWechatStatus;
    View hintWechatView;
    SwitchCompat shakeSwitch;
    SwitchCompat notificationSwitch;
    SwitchCompat nightmodeSwitch;
    View scanButton;
    View scanRedPoint;
    View clearCacheView;
    TextView cacheSizeText;
    View checkUpdateView;
    TextView versionText;
    View switchServerView;
    TextView switchServerTypeText;
    View protocolView;
    View feedbackView;
    View smileView;

    /**
     * Must be non-null before onCreate, which reads it first; otherwise a NullPointerException is
     * thrown.
     */
    SettingsPresenter settingsPresenter;

    SharedPreferences preferences;

    /**
     * Stores each switch under the key its reader uses.
     */
    final CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Any button other than the shake and notification switches is stored as night mode.
            // Example: turning notificationSwitch off writes false under the notification key,
            // while a new, unmatched switch would overwrite night mode.
            int key;
            if (buttonView == shakeSwitch) {
                key = R.string.preference_key_shake_to_instabug;
            } else if (buttonView == notificationSwitch) {
                key = R.string.preference_key_notification;
            } else {
                key = R.string.preference_key_night_mode;
            }
            // apply updates the in-memory preferences at once and writes to disk in the
            // background. The write also fires accountListener.
            preferences.edit().putBoolean(getString(key), isChecked).apply();
        }
    };

    /**
     * The account lives in the preferences too: the card follows a sign-in or a logout.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener accountListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // Fires for every key, not only account keys, so a switch toggle or a scan-dot write
            // also redraws the card.
            refreshAccountState();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before the base onCreate and the listener registration, both of which come
        // after it here.
        preferences = settingsPresenter.getPreferences();
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // SharedPreferences holds its listeners weakly, so keeping this one in a field keeps it
        // alive. It is paired with the unregister in onDestroy.
        preferences.registerOnSharedPreferenceChangeListener(accountListener);
    }

    @Override
    public void onDestroy() {
        preferences.unregisterOnSharedPreferenceChangeListener(accountListener);
        super.onDestroy();
    }

    @Override
    final void initScreenName() {
        // Called from the base onCreate; final, so subclasses keep this screen name.
        screenName = "Setting";
    }

    @Override
    public void onStart() {
        super.onStart();
        Analytics.trackScreen(screenName);
        // Defaults to true, so the dot shows until the first scan tap stores false.
        boolean showRedPoint = preferences.getBoolean(getString(R.string.preference_key_scan_red_point), true);
        scanRedPoint.setVisibility(showRedPoint ? View.VISIBLE : View.GONE);
        // The host must be a BaseActivity for this cast to succeed.
        switchServerTypeText.setText(((BaseActivity) getActivity()).getBumblebee().getBuildName());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.setting, menu);
    }

    /**
     * Signed in: the user's avatar, name, info and binding states. Signed out: the login button.
     */
    void refreshAccountState() {
        User user = AccountManager.getCurrentUser(getActivity());
        // An anonymous user counts as signed out here and in onClick.
        boolean signedIn = user != null && !user.isAnonymous();
        loginButton.setVisibility(signedIn ? View.GONE : View.VISIBLE);
        usernameContainer.setVisibility(signedIn ? View.VISIBLE : View.GONE);
        userinfoContainer.setVisibility(signedIn ? View.VISIBLE : View.GONE);
        // When signed out, null is passed so the avatar and texts from a previous user are
        // cleared.
        avatarView.setImageURI(signedIn ? user.getAvatar() : null);
        usernameText.setText(signedIn ? user.getName() : null);
        userinfoText.setText(signedIn ? user.getBio() : null);
        // When signed out, bound is false, so both hints show and both status views hide.
        showBinding(currentZhihuStatus, hintZhihuView, signedIn && user.isZhihuBound());
        showBinding(currentWechatStatus, hintWechatView, signedIn && user.isWechatBound());
    }

    private static void showBinding(View status, View hint, boolean bound) {
        status.setVisibility(bound ? View.VISIBLE : View.GONE);
        hint.setVisibility(bound ? View.GONE : View.VISIBLE);
    }

    String getVersionName() {
        return settingsPresenter.getVersionName();
    }

    String getCacheSize() {
        return settingsPresenter.getCacheSize();
    }

    @Override
    public void onClick(View view) {
        User user = AccountManager.getCurrentUser(getActivity());
        boolean signedIn = user != null && !user.isAnonymous();
        int id = view.getId();
        // Example: when signed out, a tap on the username starts the plain login. When signed in,
        // the same tap matches no branch and does nothing.
        if (id == R.id.setting_login || (!signedIn && (id == R.id.setting_username
                || id == R.id.setting_userinfo || id == R.id.setting_avatar_container))) {
            LoginUtils.startLogin(getActivity(), null);
        } else if (id == R.id.setting_zhihu && (!signedIn || !user.isZhihuBound())) {
            LoginUtils.startLogin(getActivity(), "zhihu");
        } else if (id == R.id.setting_wechat && (!signedIn || !user.isWechatBound())) {
            LoginUtils.startLogin(getActivity(), "wechat");
        } else if (id == R.id.setting_clear_cache) {
            settingsPresenter.clearCache();
            // The size is read again after clearing, so the label shows the new cache size.
            cacheSizeText.setText(getCacheSize());
            ToastUtils.show(getActivity(), getString(R.string.setting_cache_cleared));
        } else if (id == R.id.setting_check_update) {
            checkUpdate();
        } else if (id == R.id.setting_protocol) {
            startActivity(ExploreActivity.intent(getActivity(), "protocol", getString(R.string.setting_protocol_url)));
        } else if (id == R.id.setting_feedback) {
            startActivity(ExploreActivity.intent(getActivity(), "feedback", getString(R.string.setting_feedback_url)));
        } else if (id == R.id.setting_scan) {
            // The dot is hidden and stored off before the launch, so it stays off even when no
            // scanner is installed.
            preferences.edit().putBoolean(getString(R.string.preference_key_scan_red_point), false).apply();
            scanRedPoint.setVisibility(View.GONE);
            try {
                // An implicit intent. ActivityNotFoundException means no installed app handles the
                // scan action.
                startActivity(new Intent(ACTION_SCAN));
            } catch (ActivityNotFoundException e) {
                ToastUtils.show(getActivity(), getString(R.string.setting_no_scanner));
            }
        } else if (id == R.id.setting_smile) {
            // A smile for the app: its page in the app store, to rate it.
            try {
                // The market scheme opens this package's store page. Without an app that handles
                // it, the toast shows instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
            } catch (ActivityNotFoundException e) {
                ToastUtils.show(getActivity(), getString(R.string.setting_no_market));
            }
        }
    }

    /**
     * Asks the status service about this version and shows its text, with a button to its url if it
     * has one.
     */
    private void checkUpdate() {
        // Needs a BaseActivity host, both for the cast and for its Bumblebee instance.
        BaseActivity context = (BaseActivity) getActivity();
        StatusService service = context.getBumblebee().create(StatusService.class);
        service.getAnnouncement(getVersionName(), settingsPresenter.getVersionCode(), new RequestListener<Announcement>() {
            @Override
            public void onRequestSuccess(final Announcement announcement) {
                // The reply can arrive after the fragment has detached. In that case getActivity
                // is null and no dialog is built.
                if (getActivity() == null) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.setting_check_update);
                // Example: with text "New version" and an empty url, only the text shows and there
                // is no button. With a url, the message is the text, a newline and then the url,
                // plus an open button.
                if (TextUtils.isEmpty(announcement.getUrl())) {
                    builder.setMessage(announcement.getText());
                } else {
                    builder.setMessage(announcement.getText() + "\n" + announcement.getUrl());
                    builder.setPositiveButton(R.string.setting_open, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens the announcement url with whatever app handles VIEW for it.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(announcement.getUrl())));
                        }
                    });
                }
                builder.create().show();
            }

            @Override
            public void onRequestFailure(BumblebeeException e) {
                // The toast shows the exception's message only while the fragment is still
                // attached.
                if (getActivity() != null) {
                    ToastUtils.show(getActivity(), e.getMessage());
                }
            }
        });
    }

    /**
     * Moves the blue background with the scroll, so it scrolls away with the account card.
     */
    final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
        @Override
        public void onScrollChanged() {
            // Negated so the background moves up by the same pixels the scroll view scrolled: a
            // scrollY of 120 gives a translationY of -120.
            blueBgContainer.setTranslationY(-scrollView.getScrollY());
        }
    }
}
