/*
 * Wraps a background task in a modal progress dialog that is shown before the work starts and
 * dismissed when the task finishes or is cancelled. Subclasses supply the work itself.
 * onPreExecute and onPostExecute are final, so subclasses cannot skip the dialog handling. Every
 * dialog call is guarded, so a failure is reported through ErrorReporter instead of propagating.
 */
package com.zhihu.circlely.android.progress;

import android.app.ProgressDialog;
import android.content.Context;

import com.zhihu.android.base.util.BaseAsyncTask;
import com.zhihu.android.base.util.debug.ErrorReporter;

public abstract class ProgressTask<Params, Progress, Result> extends BaseAsyncTask<Params, Progress, Result> {

	private final Context context;
	private final String message;
	private ProgressDialog progressDialog;

	public ProgressTask(Context context, String message) {
		this.context = context;
		this.message = message;
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
        try {
            // Shown as not cancelable, so the user cannot dismiss it. If showing fails,
            // progressDialog stays null and the later dismiss calls are skipped.
            progressDialog = ProgressDialog.show(context, null, message, false, false);
        } catch (Exception ex){
            ErrorReporter.report(ex);
        }
	}

	@Override
	protected final void onPostExecute(Result result) {
		super.onPostExecute(result);
		if (progressDialog != null) {
            try{
                progressDialog.dismiss();
            }catch (Exception ex){
                ErrorReporter.report(ex);
            }
		}
	}

    /**
     * On cancellation, dismisses the dialog with the same null check and error reporting as
     * onPostExecute.
     */
    @Override
    public void onCancelled(Result result) {
        super.onCancelled(result);
        if (progressDialog != null){
            try {
                progressDialog.dismiss();
            } catch (Exception ex){
                ErrorReporter.report(ex);
            }
        }
    }
}
