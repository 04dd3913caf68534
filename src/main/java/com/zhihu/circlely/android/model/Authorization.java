/*
 * Records how the user signed in: either a Zhihu access token or a WeChat code, tagged with a
 * source string. Each factory fills only its own credential and leaves the other null, so
 * getSource tells which getter holds a value.
 */
package com.zhihu.circlely.android.model;

public class Authorization {

    private String accessToken;
    private String source;
    private String wechatCode;

    public static Authorization zhihu(String accessToken) {
        Authorization authorization  = new Authorization();
        authorization.accessToken = accessToken;
        authorization.source = "zhihu";
        return authorization;
    }

    public static Authorization wechat(String code) {
        Authorization authorization = new Authorization();
        authorization.wechatCode = code;
        authorization.source = "wechat";
        return authorization;
    }

    public String getWechatCode() {
        return wechatCode;
    }

    public void save() {

    }

    public String getSource(){
        return this.source;
    }

    /**
     * Changes only the tag, not the credential fields, so afterwards the source and the filled
     * credential can disagree.
     */
    public void setSource(String source) {
        this.source = source;
    }

    public String getAccessToken() {
        return this.accessToken;
    }
}
