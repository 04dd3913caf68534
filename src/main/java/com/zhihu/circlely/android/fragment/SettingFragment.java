/*
 * Backs the settings screen: it binds the screen's views, seeds the shake, notification and
 * night-mode switches from stored settings, and routes clicks and the exit menu item. During
 * onCreate this fragment's own notifier is swapped in, so the listener registration lands in it.
 * onCreateView then supplies the root view, and onViewCreated fires that notifier. That call runs
 * onViewChanged, which looks up every view through findViewById against the stored root, so
 * rootView must be set before the notification. The presenter is built before the base onCreate
 * runs.
 */
package com.zhihu.circlely.android.fragment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.account.AccountManager;
import com.zhihu.circlely.android.activity.BaseActivity;
import com.zhihu.circlely.android.progress.SettingsPresenter;
import com.zhihu.circlely.android.progress.SettingsUtils;

public final class SettingFragment extends SettingFragmentBase
        implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    private View rootView;

    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        // Set before super.onCreate, so the presenter is already non-null while the base class's
        // onCreate runs.
        settingsPresenter = new SettingsPresenter(getActivity());
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Used as the finder in onViewChanged; before onCreateView or after onDestroyView there is no
     * root, so every lookup yields null.
     */
    public final View findViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        // The base class may already supply a view; only when it returns null is fragment_setting
        // inflated here.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_setting, container, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        // Cleared before the base teardown, so lookups during or after it return null rather than
        // views from the discarded layout.
        rootView = null;
        super.onDestroyView();

    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must follow super.onViewCreated and the rootView assignment in onCreateView, because
        // onViewChanged resolves every field through this fragment's findViewById.
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        avatarContainer = finder.findViewById(R.id.setting_avatar_container);
        scanButton = finder.findViewById(R.id.setting_scan);
        switchServerTypeText = (TextView) finder.findViewById(R.id.setting_switch_server_type);
        protocolView = finder.findViewById(R.id.setting_protocol);
        currentWechatStatus = finder.findViewById(R.id.setting_current_wechat_status);
        zhihuView = finder.findViewById(R.id.setting_zhihu);
        blueBgContainer = finder.findViewById(R.id.setting_blue_bg_container);
        clearCacheView = finder.findViewById(R.id.setting_clear_cache);
        switchServerView = finder.findViewById(R.id.setting_switch_server);
        scrollView = (ScrollView) finder.findViewById(R.id.setting_scrollview);
        smileView = finder.findViewById(R.id.setting_smile);
        shakeSwitch = (SwitchCompat) finder.findViewById(R.id.setting_shake_switch);
        usernameText = (TextView) finder.findViewById(R.id.setting_username);
        accountCardView = finder.findViewById(R.id.setting_cardview_account);
        userinfoText = (TextView) finder.findViewById(R.id.setting_userinfo);
        // The Ref fields alias the same view objects as their plain counterparts; listeners below
        // are attached through either name.
        avatarContainerRef = avatarContainer;
        scanRedPoint = finder.findViewById(R.id.setting_scan_little_red_point);
        wechatView = finder.findViewById(R.id.setting_wechat);
        hintZhihuView = finder.findViewById(R.id.setting_hint_zhihu);
        notificationSwitch = (SwitchCompat) finder.findViewById(R.id.setting_notification_switch);
        currentZhihuStatus = finder.findViewById(R.id.setting_current_zhihu_status);
        checkUpdateView = finder.findViewById(R.id.setting_check_update);
        feedbackView = finder.findViewById(R.id.setting_feedback);
        usernameContainer = finder.findViewById(R.id.setting_username_container);
        userinfoTextRef = userinfoText;
        loginButton = (AppCompatButton) finder.findViewById(R.id.setting_login);
        loginButtonRef = loginButton;
        usernameTextRef = usernameText;
        userinfoContainer = finder.findViewById(R.id.setting_userinfo_container);
        hintWechatView = finder.findViewById(R.id.setting_hint_wechat);
        nightmodeSwitch = (SwitchCompat) finder.findViewById(R.id.setting_nightmode_switch);
        avatarView = (SimpleDraweeView) finder.findViewById(R.id.setting_avatar);
        versionText = (TextView) finder.findViewById(R.id.setting_current_version);
        cacheSizeText = (TextView) finder.findViewById(R.id.setting_current_cache);

        // Defaults to true when the key has never been written.
        boolean shakeToInstabug = preferences.getBoolean(getString(R.string.preference_key_shake_to_instabug), true);
        shakeSwitch.setChecked(shakeToInstabug);
        // Runs only after every field above is assigned.
        super.refreshAccountState();
        // Each of these clicks is delivered to this fragment as the listener.
        scanButton.setOnClickListener(this);
        loginButtonRef.setOnClickListener(this);
        smileView.setOnClickListener(this);
        zhihuView.setOnClickListener(this);
        wechatView.setOnClickListener(this);
        feedbackView.setOnClickListener(this);
        protocolView.setOnClickListener(this);
        usernameTextRef.setOnClickListener(this);
        userinfoTextRef.setOnClickListener(this);
        clearCacheView.setOnClickListener(this);
        checkUpdateView.setOnClickListener(this);
        avatarContainer.setOnClickListener(this);
        versionText.setText(super.getVersionName());
        cacheSizeText.setText(super.getCacheSize());
        shakeSwitch.setOnCheckedChangeListener(checkedChangeListener);
        notificationSwitch.setChecked(SettingsUtils.isNotificationEnabled(getActivity()));
        notificationSwitch.setOnCheckedChangeListener(checkedChangeListener);
        nightmodeSwitch.setChecked(SettingsUtils.isNightModeEnabled(getActivity()));
        nightmodeSwitch.setOnCheckedChangeListener(checkedChangeListener);
        // Registered on the scroll view's tree observer, so it hears every scroll change in that
        // tree.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangedListener());
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the exit item is handled here; every other id defers to the base class for its
        // answer.
        boolean handled = true;

        switch (item.getItemId()) {
            case R.id.setting_exit:
                // Assumes the host activity is a BaseActivity; any other host makes this cast
                // throw.
                AccountManager.getInstance(getActivity()).logout((BaseActivity) getActivity());
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }
}
