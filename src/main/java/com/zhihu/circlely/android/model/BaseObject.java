/*
 * Base for the JSON-backed models: extending GenericJson lets Key-annotated fields be filled by
 * the Jackson parser, and every subclass gets the shared status, error and debug fields.
 * modelFromString parses a string into whichever subclass is requested.
 */
package com.zhihu.circlely.android.model;

import android.text.TextUtils;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.client.util.Key;
import com.zhihu.android.base.util.debug.ErrorReporter;

import java.io.IOException;

public class BaseObject extends GenericJson {

	@Key("status")
	private int mCode;
	@Key("error_msg")
	private String errorMessage;
	@Key("debug_info")
	private String debugMessage;

	/**
	 * Returns null for null or empty input. It also returns null when Jackson throws IOException,
	 * after reporting it, so callers must check the result for null.
	 */
	public static <TContent extends BaseObject> TContent modelFromString(String json, Class<TContent> contentClass)
	{
		if (TextUtils.isEmpty(json)) {
			return null;
		}
		try {
			return new JacksonFactory().fromString(json, contentClass);
		} catch (IOException ex) {
			ErrorReporter.report(ex);
		}
		return null;
	}

	public String getDebugOrErrorMessage() {
		// Prefers debug_info, and falls back to error_msg when the debug text is null or empty.
		return TextUtils.isEmpty(debugMessage) ? errorMessage : debugMessage;
	}

	public String getDebugMessage() {
		return debugMessage;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public int getCode() {
		return mCode;
	}

}
