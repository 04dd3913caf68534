/*
 * On a first creation it shows the splash fragment and starts two jobs: fetching a splash and
 * loading categories. When a SplashBaseFragment attaches, its splashAnimation gets a listener, and
 * the end of that animation replaces the screen with the story list. The switch is therefore
 * driven by the animation, not by either job finishing.
 */
package com.zhihu.circlely.android.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.view.animation.Animation;

import com.zhihu.circlely.android.fragment.SplashBaseFragment;
import com.zhihu.circlely.android.fragment.SplashFragment;
import com.zhihu.circlely.android.fragment.StoryListFragment;
import com.zhihu.circlely.android.repository.CategoryRepository;
import com.zhihu.circlely.android.repository.SplashRepository;

/**
 * The launcher: shows the splash and starts the jobs of every start (the splash for the next
 * start, the categories); the main story list follows once the splash animation ends.
 */
public class LaunchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on a restore, so the splash and the two jobs do not start again.
        if (savedInstanceState == null) {
            showFragment(SplashFragment.builder().build());
            new SplashRepository().fetchSplash(this);
            new CategoryRepository().loadCategories(this);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Only splash fragments get the listener. setAnimationListener replaces any listener the
        // animation already had.
        if (fragment instanceof SplashBaseFragment) {
            ((SplashBaseFragment) fragment).splashAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Shows the main story list in place of the splash.
                    showFragment(StoryListFragment.builder().build());
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }
}
