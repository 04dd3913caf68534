package com.zhihu.circlely.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhihu.circlely.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Test
    public void launchShowsTheDefaultSplash() {
        LaunchActivity activity = Robolectric.setupActivity(LaunchActivity.class);
        ImageView splash = (ImageView) activity.findViewById(R.id.splash);
        TextView text = (TextView) activity.findViewById(R.id.text);
        assertEquals(activity.getString(R.string.splash_text), text.getText().toString());
        assertEquals(R.drawable.splash, Shadows.shadowOf(splash.getDrawable()).getCreatedFromResId());
        assertNotNull(splash.getAnimation());
    }
}
