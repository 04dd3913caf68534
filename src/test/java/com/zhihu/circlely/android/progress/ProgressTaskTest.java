/*
 * Checks that a ProgressTask shows a ProgressDialog with its message while doInBackground runs,
 * and dismisses it both on normal completion and on cancel. The background body blocks on a latch,
 * so the dialog can be inspected before the work ends. Each test then either releases the latch or
 * cancels the task, and waits until the task reports FINISHED before checking the dialog.
 */
package com.zhihu.circlely.android.progress;

import static com.zhihu.circlely.android.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ProgressTaskTest {

    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final CountDownLatch release = new CountDownLatch(1);
    /**
     * Blocks for up to five seconds on the latch; cancel(true) interrupts the wait, so the task
     * then ends early with interrupted.
     */
    private final ProgressTask<Void, Void, String> task = new ProgressTask<Void, Void, String>(activity, "Saving") {
        @Override
        protected String doInBackground(Void... params) {
            try {
                release.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                return "interrupted";
            }
            return "done";
        }
    };

    /**
     * Must run while the latch is still closed, so that the dialog fetched as the latest one is
     * still showing.
     */
    private Dialog startAndCheckDialog() {
        task.execute();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog && dialog.isShowing());
        assertEquals("Saving", shadowOf((ProgressDialog) dialog).getMessage().toString());
        return dialog;
    }

    @Test
    public void dialogShowsWhileRunningAndCloses() throws Exception {
        Dialog dialog = startAndCheckDialog();
        release.countDown();
        assertEquals("done", task.get(5, TimeUnit.SECONDS));
        // get can return before the main-thread completion step has closed the dialog, and
        // AsyncTask sets FINISHED only after that step, so the test waits for the status.
        await(() -> task.getStatus() == AsyncTask.Status.FINISHED);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dialogClosesWhenCancelled() throws Exception {
        Dialog dialog = startAndCheckDialog();
        task.cancel(true);
        // After a cancel, onCancelled runs instead of onPostExecute; waiting for FINISHED covers
        // that path as well.
        await(() -> task.getStatus() == AsyncTask.Status.FINISHED);
        assertFalse(dialog.isShowing());
    }
}
