/*
 * Describes a share target for the share menu: a display name, an icon as a Drawable or a drawable
 * resource id, and optionally a package and activity class. Static factories build each fixed
 * target. allApps assembles those targets into the menu's order. Equality compares names only, so
 * lookups in a list match by display name.
 */
package com.zhihu.circlely.android.model;

import android.graphics.drawable.Drawable;

import com.zhihu.circlely.android.R;

import java.util.ArrayList;
import java.util.List;

public class AppInfo {

	private String name;

	private String packageName;

	private String launchClassName;

	/**
	 * The factories set only iconResourceId and leave icon null; icon is filled only through
	 * setIcon.
	 */
	private Drawable icon;

    private int iconResourceId;

    public AppInfo(){
    }

    public AppInfo(String name, int iconId){
        this.name = name;
        this.iconResourceId = iconId;
    }

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getLaunchClassName() {
		return launchClassName;
	}

	public void setLaunchClassName(String launchClassName) {
		this.launchClassName = launchClassName;
	}

	public Drawable getIcon() {
		return icon;
	}

	public void setIcon(Drawable icon) {
		this.icon = icon;
	}

    public int getIconResourceId() {
        return iconResourceId;
    }

    public void setIconResourceId(int iconResourceId) {
        this.iconResourceId = iconResourceId;
    }

    /**
     * Builds a new list on every call in a fixed order: WeChat timeline, WeChat, Sina Weibo, then
     * Evernote and Youdao Note only when isSelf is false, then QQ, the Zhihu share entry and the
     * more-platforms entry. So isSelf true yields 6 entries and false yields 8.
     */
    public static List<AppInfo> allApps(boolean isSelf){
        List<AppInfo> apps = new ArrayList<AppInfo>();
        apps.add(wechatTimeline());
        apps.add(wechat());
        apps.add(sinaWeibo());
        if (!isSelf){
            apps.add(evernote());
            apps.add(youdaoNote());
        }
        apps.add(qq());
        apps.add(zhihuPin());
        apps.add(moreApps());
        return apps;
    }

    public static AppInfo zhihuPin(){
        AppInfo appInfo = new AppInfo();
        appInfo.setName("分享至知乎");
        appInfo.setIconResourceId(R.drawable.share);
        return appInfo;
    }

    /**
     * The only factory that sets packageName and launchClassName; every other factory sets just a
     * name and an icon resource id and leaves both null.
     */
    public static AppInfo sinaWeibo(){
        AppInfo sinaWeibo = new AppInfo();
        sinaWeibo.setName("新浪微博");
        sinaWeibo.setIconResourceId(R.drawable.share_sina);
        sinaWeibo.setPackageName("com.sina.weibo");
        sinaWeibo.setLaunchClassName("com.sina.weibo.EditActivity");
        return sinaWeibo;
    }

    public static AppInfo wechat(){
        AppInfo wechat = new AppInfo();
        wechat.setName("微信");
        wechat.setIconResourceId(R.drawable.share_wechat);
        return wechat;
    }

    public static AppInfo wechatTimeline(){
        AppInfo timeline = new AppInfo();
        timeline.setName("微信朋友圈");
        timeline.setIconResourceId(R.drawable.share_friends);
        return timeline;
    }

    public static AppInfo evernote(){
        AppInfo evernote = new AppInfo();
        evernote.setName("印象笔记");
        evernote.setIconResourceId(R.drawable.share_evernote);
        return evernote;
    }

    public static AppInfo qq(){
        AppInfo qq = new AppInfo();
        qq.setName("QQ");
        qq.setIconResourceId(R.drawable.share_qq);
        return qq;
    }

    public static AppInfo youdaoNote(){
        AppInfo youdao = new AppInfo();
        youdao.setName("有道云笔记");
        youdao.setIconResourceId(R.drawable.share_youdao);
        return youdao;
    }

    public static AppInfo moreApps(){
        AppInfo more = new AppInfo();
        more.setName("更多平台");
        more.setIconResourceId(R.drawable.share_more);
        return more;
    }

	/**
	 * Two entries with the same name are equal even if their packages differ. Throws
	 * NullPointerException when this object's name is null, for example one built with the no-arg
	 * constructor and never named.
	 */
	@Override
	public boolean equals(Object o) {
		if (o instanceof AppInfo) {
            AppInfo another = (AppInfo)o;
			return this.getName().equals(another.getName());
		}
		return  false;
	}

	/**
	 * Prints name, package and launch class, one per line; neither icon field is included.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("name: ").append(name).append("\n");
		sb.append("packageName: ").append(packageName).append("\n");
		sb.append("launchClassName: ").append(launchClassName).append("\n");
		return sb.toString();
	}
}
