/*
 * Parses a version-check response: a status code, a message, the latest version and a link.
 * getStatus and getMessage replace absent values with defaults.
 */
package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

public class AppVersion extends BaseObject {


    @Key("status")
    private Integer status; //当前版本状态，不要提示升级，提示升级，不推荐使用，拒绝使用

    @Key("msg")
    private String message; //版本问题提示信息

    @Key("latest")
    private String latestVersion; //最新的版本

    @Key("url")
    private String url; //跳转链接

    /**
     * Integer codes compared against the raw status value; getStatus returns these ints, not the
     * enum below.
     */
    public static final int STATUS_IS_LATEST = 0;
    public static final int STATUS_NEED_UPGRADE = 1;

    public static enum AppVersionStatus{
        CURRENT_IS_LATEST,
        NEED_UPGRADE,
        NOT_RECOMMENDED,
        NOT_SUPPORT
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public Integer getStatus() {
        // A missing status reads as STATUS_IS_LATEST (0), so an absent key looks like being up to
        // date.
        return status == null ? STATUS_IS_LATEST : status;
    }

    public String getMessage() {
        // An absent message becomes an empty string.
        return message == null ? "" : message;
    }

	public String getUrl() {
		return url;
	}

}
