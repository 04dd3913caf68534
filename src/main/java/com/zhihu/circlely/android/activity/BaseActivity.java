package com.zhihu.circlely.android.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.zhihu.android.bumblebee.Bumblebee;
import com.zhihu.circlely.android.MainApplication;

import org.androidannotations.api.builder.ActivityIntentBuilder;

/**
 * Base of the app's activities: hosts the framework fragments and hands them the activity results
 * that arrive here.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * The app's HTTP client, which creates the api services.
     */
    public Bumblebee getBumblebee() {
        return ((MainApplication) getApplication()).getBumblebee();
    }

    /**
     * Shows the fragment as the content of this activity.
     */
    public void showFragment(Fragment fragment) {
        getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The AndroidAnnotations-style intent builder of the app's screens.
     */
    public static class IntentBuilder<I extends IntentBuilder<I>> extends ActivityIntentBuilder<I> {
        IntentBuilder(Context context, Class<?> type) {
            super(context, type);
        }

        @Override
        public void startForResult(int requestCode) {
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
        }
    }
}
