/*
 * Concrete screen that offers importing favorites through a Weibo login. After the view is
 * created, onViewChanged calls bindImportViews, which wires the cancel and OK buttons and creates
 * the AuthInfo and SsoHandler. The cancel button asks for confirmation in a dialog; on confirm it
 * sends the give-up request and removes this fragment. The OK button starts Weibo authorisation,
 * whose outcome arrives through WeiboAuthCallback in the base class. findViewById searches only
 * the view kept from onCreateView.
 */
package com.zhihu.circlely.android.fragment;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.activity.BaseActivity;
import com.zhihu.circlely.android.api.service.FavoriteService;
import com.zhihu.circlely.android.repository.FavoritesTask;
import com.zhihu.circlely.android.request.GiveUpImportCallback;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FavoritesImportFragment extends FavoritesImportFragmentBase implements HasViews, OnViewChangedListener {

    private View contentView;
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle bundle) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        // The listener is registered while this instance's notifier is current, so
        // notifyViewChanged in onViewCreated reaches onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The import layout is inflated only when the superclass gives no view.
        contentView = super.onCreateView(inflater, container, bundle);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_favorites_import, container, false);
        }
        return contentView;
    }

    @Override
    public final void onDestroyView() {
        contentView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    public static ArgumentsBuilder builder() {
        return new ArgumentsBuilder();
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        bindImportViews();
    }

    final void bindImportViews() {
        // Each button is looked up through this fragment's findViewById and wired only if the
        // layout contains it; a missing button is skipped without error.
        View cancelButtonView = this.findViewById(R.id.favorites_import_cancel);
        if (cancelButtonView != null) {
            cancelButtonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(FavoritesImportFragment.this.getActivity(), R.style.AlertDialogStyle);
                    builder.setTitle("放弃导入");
                    builder.setMessage("放弃后即永久不能导入晨读的收藏夹，确认要放弃么？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The fragment is removed right after the give-up request is sent,
                            // without waiting for the reply.
                            FavoritesTask task = new FavoritesTask();
                            BaseActivity context = (BaseActivity) FavoritesImportFragment.this.getActivity();
                            FavoriteService service = context.getBumblebee().create(FavoriteService.class);
                            service.giveupImportFavorites(new GiveUpImportCallback(task));
                            // The removal goes through the activity's fragment manager, which must
                            // be the one holding this fragment.
                            FavoritesImportFragment.this.getActivity().getFragmentManager().beginTransaction().remove(FavoritesImportFragment.this).commit();
                        }
                    });
                    // The negative button only closes the dialog, so nothing is sent and the
                    // fragment stays.
                    builder.setNegativeButton("取消操作", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            });
        }

        View okButtonView = this.findViewById(R.id.favorites_import_ok);
        if (okButtonView != null) {
            okButtonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ssoHandler is assigned later in this method, but a click can only happen
                    // after bindImportViews has returned, so the handler is set by then.
                    ssoHandler.authorize(new WeiboAuthCallback());
                }
            });
        }

        // 创建授权认证信息
        authInfo = new AuthInfo(this.getActivity(), "YOUR_WEIBO_APP_KEY", "http://app.example/sina_weibo/auth", null);

        // The handler is bound to the current activity; its login result comes back through
        // onActivityResult in the base class, which forwards it to authorizeCallBack.
        ssoHandler = new SsoHandler(this.getActivity(), authInfo);
    }

    public static final class ArgumentsBuilder extends FragmentBuilder<ArgumentsBuilder, FavoritesImportFragmentBase> {
        public final FavoritesImportFragmentBase build() {
            FavoritesImportFragment fragment = new FavoritesImportFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

}
