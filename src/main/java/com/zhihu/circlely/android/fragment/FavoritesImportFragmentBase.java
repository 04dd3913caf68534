/*
 * Runs the favorites import after a Weibo authorisation. WeiboAuthCallback passes a successful
 * login to handleAuthComplete, which parses the access token and asks the server for import info
 * with it. If that reply carries no error, a confirmation dialog shows the name and count, and
 * confirming calls startImport with the returned import token. startImport sends the import
 * request and, on success, removes this fragment and shows a toast. onActivityResult forwards
 * results to the SSO handler, which the subclass must create first.
 */
package com.zhihu.circlely.android.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.Toast;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.activity.BaseActivity;
import com.zhihu.circlely.android.api.service.FavoriteService;
import com.zhihu.circlely.android.analytics.Analytics;
import com.zhihu.circlely.android.repository.ApiCallbacks;
import com.zhihu.circlely.android.repository.FavoritesTask;
import com.zhihu.circlely.android.request.ImportFavoritesCallback;
import com.zhihu.circlely.android.request.ImportInfoCallback;
import com.zhihu.circlely.android.model.BaseObject;
import com.zhihu.circlely.android.model.FavoriteImportInfo;
import com.zhihu.circlely.android.progress.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class FavoritesImportFragmentBase extends AbstractFavoriteFragment {

    /**
     * Must be set before any activity result arrives, since onActivityResult calls it directly.
     */
    SsoHandler ssoHandler;
    AuthInfo authInfo;
    /**
     * Token from the most recent successful authorisation; its values feed both the import-info
     * request and the saved preferences.
     */
    private Oauth2AccessToken accessToken;

    @Override
    final void initScreenName() {
        screenName = "ImportFavorite";
    }

    /**
     * importToken comes from the import-info response. A non-empty error message is toasted and
     * the fragment stays. A null result, or one that comes after the fragment left its activity,
     * does nothing.
     */
    void startImport(final String importToken) {
        FavoritesTask task = new FavoritesTask();
        // The callback is registered before the request is sent, and ImportFavoritesCallback
        // passes the reply to this task.
        task.execute(new ApiCallbacks.Callback<BaseObject>() {
            @Override
            public void onResult(BaseObject result) {
                if (result != null && getActivity() != null) {
                    if (!TextUtils.isEmpty(result.getErrorMessage())) {
                        ToastUtils.show(getActivity(), result.getErrorMessage());
                        return;
                    }

                    // Removal happens only on a result without an error message, so a failed
                    // import leaves the screen in place for another try.
                    getActivity().getFragmentManager().beginTransaction().remove(FavoritesImportFragmentBase.this).commit();
                    ToastUtils.show(getActivity(), "操作成功，导入中");
                }
            }
        });

        BaseActivity context = (BaseActivity) this.getActivity();
        FavoriteService service = context.getBumblebee().create(FavoriteService.class);
        service.importFavorites(importToken, new ImportFavoritesCallback(task));
    }

    void handleAuthComplete(final Bundle values) {

        // 从 Bundle 中解析 Token
        accessToken = Oauth2AccessToken.parseAccessToken(values);

        // 查询导入信息，确认后开始导入
        FavoritesTask task = new FavoritesTask();
        // Runs when ImportInfoCallback delivers the import-info reply, from which the name, count
        // and import token are read.
        task.execute(new ApiCallbacks.Callback<BaseObject>() {
            @Override
            public void onResult(BaseObject object) {
                final FavoriteImportInfo result = (FavoriteImportInfo) object;
                if (result != null && getActivity() != null) {

                    if (!TextUtils.isEmpty(result.getErrorMessage())) {
                        ToastUtils.show(getActivity(), result.getErrorMessage());
                        return;
                    }

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle);
                    builder.setTitle("确认导入");
                    // The string resource is formatted with the name and count taken from the
                    // reply.
                    builder.setMessage(getString(R.string.favorites_import_success_content, result.getName(), result.getCount()));
                    builder.setPositiveButton("导入", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // result is final so this click handler can read its import token when
                            // the dialog is confirmed later.
                            startImport(result.getImportToken());
                        }
                    });
                    builder.setNegativeButton("取消操作", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            }
        });

        BaseActivity context = (BaseActivity) this.getActivity();
        // Parameters: source is fixed to sina, access_token is always sent, and user is added only
        // when the token has a non-empty uid.
        String token = accessToken.getToken();
        String uid = accessToken.getUid();
        Map<String, Object> params = new HashMap<>();
        params.put("source", "sina");
        params.put("access_token", token);
        if (!TextUtils.isEmpty(uid)) {
            params.put("user", uid);
        }
        FavoriteService service = context.getBumblebee().create(FavoriteService.class);
        service.getInfoOfFavoriteImport(params, new ImportInfoCallback(task));

        // 保存 Token 到 SharedPreferences
        if (accessToken.isSessionValid()) {
            Context prefsContext = getActivity();
            Oauth2AccessToken savedToken = accessToken;
            if (prefsContext != null && savedToken != null) {
                // Writes the keys uid, access_token, refresh_token and expires_in, the expiry as a
                // long; commit writes the values synchronously.
                SharedPreferences.Editor editor = prefsContext.getSharedPreferences("com_weibo_sdk_android", Context.MODE_APPEND).edit();
                editor.putString("uid", savedToken.getUid());
                editor.putString("access_token", savedToken.getToken());
                editor.putString("refresh_token", savedToken.getRefreshToken());
                editor.putLong("expires_in", savedToken.getExpiresTime());
                editor.commit();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // SSO 授权回调
        ssoHandler.authorizeCallBack(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tracks the screen under the value currently held in screenName.
        Analytics.trackScreen(screenName);
    }

    /**
     * Cancel and error only show a long toast; the fragment stays, and the user can press OK
     * again.
     */
    final class WeiboAuthCallback implements WeiboAuthListener {
        @Override
        public void onComplete(Bundle values) {
            handleAuthComplete(values);
        }

        @Override
        public void onCancel() {
            Toast.makeText(getActivity(), "Cancel", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onWeiboException(WeiboException e) {
            Toast.makeText(getActivity(), "Auth exception : " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

}
