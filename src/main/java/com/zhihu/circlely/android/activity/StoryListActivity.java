/*
 * Shows the stories of the circle named by the circleId extra. It also fetches the circle only to
 * set the action bar title to the circle's name. The fragment is added on a first creation only,
 * while the title fetch runs on every creation.
 */
package com.zhihu.circlely.android.activity;

import android.os.Bundle;

import com.zhihu.circlely.android.fragment.StoryListFragment;
import com.zhihu.circlely.android.model.BaseObject;
import com.zhihu.circlely.android.model.Circle;
import com.zhihu.circlely.android.repository.ApiCallbacks;
import com.zhihu.circlely.android.repository.CircleRepository;

/**
 * Hosts the stories of the circle given by the circleId extra, titled with the circle's name.
 */
public class StoryListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getIntExtra gives 0 when the extra is missing; the int is boxed for the builder and the
        // repository.
        Integer circleId = getIntent().getIntExtra("circleId", 0);
        if (savedInstanceState == null) {
            showFragment(StoryListFragment.builder().withCircleId(circleId).build());
        }
        // Not guarded by the restore check, so the title is fetched and set again after each
        // recreation.
        CircleRepository repository = new CircleRepository();
        repository.setCallback(new ApiCallbacks.Callback() {
            @Override
            public void onResult(BaseObject result) {
                getSupportActionBar().setTitle(((Circle) result).getName());
            }
        });
        repository.fetchCircle(this, circleId);
    }
}
