/*
 * Picks a list mode from the intent extras and shows a CircleEditorFragment for it. In the editors
 * mode (4), on a first creation, it first fetches the circle and records in self whether the
 * circle's creator is the signed-in user; only then does it show the fragment and rebuild the
 * menu. Other modes show the fragment at once with self false. The menu item is inflated only when
 * self is true; it flips managing and tells the fragment found in android.R.id.content to switch
 * between modes 5 and 4. The nested IntentBuilder_ writes the extras that onCreate reads.
 */
package com.zhihu.circlely.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.fragment.BaseCircleEditorFragment;
import com.zhihu.circlely.android.fragment.CircleEditorFragment;
import com.zhihu.circlely.android.model.BaseObject;
import com.zhihu.circlely.android.model.Circle;
import com.zhihu.circlely.android.repository.ApiCallbacks;
import com.zhihu.circlely.android.repository.CircleRepository;

/**
 * Hosts the user lists of a circle in the AndroidAnnotations style: circleId with mode (4 editors,
 * with the invite header for the circle's creator; 6 invite), or circleName with listType 7 (the
 * circle's members, titled with the name). The creator's editors list has a menu item that switches
 * it to editor management (mode 5) and back.
 */
public class CircleUserListActivity_ extends BaseActivity {
    /**
     * Whether the circle's creator is the signed-in user. It is set only by the circle fetch in
     * mode 4 and is false until then, so the first menu has no manage item.
     */
    private boolean self;
    /**
     * True while editor management (mode 5) is on. It picks the menu item's title and the mode the
     * next tap sends.
     */
    private boolean managing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing mode extra means the editors list (4).
        int mode = intent.getIntExtra("mode", 4);
        // listType 7 overrides any mode extra and titles the bar with circleName; for example,
        // mode 6 with listType 7 shows mode 7.
        if (intent.getIntExtra("listType", 0) == 7) {
            mode = 7;
            getSupportActionBar().setTitle(intent.getStringExtra("circleName"));
        }
        // Read as a Serializable, so a missing extra gives null rather than a default id.
        final Integer circleId = (Integer) intent.getSerializableExtra("circleId");
        // On a restore neither branch runs, so no fragment is added and no fetch is made; self and
        // managing keep their default false.
        if (savedInstanceState == null && mode == 4) {
            // The invite header is for the circle's creator: the circle tells whether that is the
            // signed-in user.
            CircleRepository repository = new CircleRepository();
            repository.setCallback(new ApiCallbacks.Callback() {
                @Override
                public void onResult(BaseObject result) {
                    // self is set before the menu is rebuilt, so onCreateOptionsMenu sees the
                    // fetched value.
                    self = ((Circle) result).getCreator().isSelf();
                    showEditors(circleId, 4, self);
                    // Rebuilds the menu, which was first made while self was still false.
                    invalidateOptionsMenu();
                }
            });
            repository.fetchCircle(this, circleId);
        } else if (savedInstanceState == null) {
            showEditors(circleId, mode, false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (self) {
            getMenuInflater().inflate(R.menu.circle_editors, menu);
            // The title names what the next tap does: the done text while managing, the manage
            // text otherwise.
            menu.findItem(R.id.circle_editors_manage).setTitle(managing ? R.string.circle_editors_manage_done : R.string.circle_editors_manage);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items other than the manage item go to the base class.
        if (item.getItemId() != R.id.circle_editors_manage) {
            return super.onOptionsItemSelected(item);
        }
        // The flag flips first, so the fragment gets 5 when management turns on and 4 when it
        // turns off. The cast expects the fragment in android.R.id.content to be a
        // BaseCircleEditorFragment.
        managing = !managing;
        ((BaseCircleEditorFragment) getFragmentManager().findFragmentById(android.R.id.content)).setMode(managing ? 5 : 4);
        // Rebuilds the menu so the item's title follows the new state.
        invalidateOptionsMenu();
        return true;
    }

    /**
     * The parameter self shadows the field, and the parameter is what reaches the fragment; the
     * no-fetch path passes false here.
     */
    private void showEditors(Integer circleId, int mode, boolean self) {
        showFragment(CircleEditorFragment.builder().circleId(circleId).mode(mode).self(self).build());
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    /**
     * Chained extra setters for launching this activity; each one stores one extra through
     * BaseActivity.IntentBuilder.extra and returns the builder.
     */
    public static class IntentBuilder_ extends BaseActivity.IntentBuilder<IntentBuilder_> {

        public IntentBuilder_(Context context) {
            super(context, CircleUserListActivity_.class);
        }

        /**
         * onCreate reads this extra back with getSerializableExtra.
         */
        public IntentBuilder_ circleId(Integer circleId) {
            return super.extra("circleId", circleId);
        }

        /**
         * mode and listType are stored as ints and read with getIntExtra, which defaults to 4 and
         * 0.
         */
        public IntentBuilder_ mode(int mode) {
            return super.extra("mode", mode);
        }

        public IntentBuilder_ circleName(String circleName) {
            return super.extra("circleName", circleName);
        }

        public IntentBuilder_ listType(int listType) {
            return super.extra("listType", listType);
        }
    }
}
