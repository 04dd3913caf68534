/*
 * Builds the share title, link and thumbnail for either a story or a circle, for Weibo, WeChat and
 * QQ. Each constructor fixes the type, title and thumbnail, plus a uri tagged with utm_campaign
 * and utm_medium. Story shares also keep the story and an optional circle description. The
 * per-platform title getters switch on type, and the Weibo one appends getUriWithSource, which
 * adds utm_source only when a story is present.
 */
package com.zhihu.circlely.android.model;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import com.zhihu.circlely.android.CircleLinks;
import com.zhihu.circlely.android.R;

public class Sharing {
    /**
     * Set by the constructors and read by the title getters' switches; any other value makes those
     * getters return an empty string.
     */
    private static final int TYPE_STORY = 1;
    private static final int TYPE_CIRCLE = 2;

    private Uri uri;
    private String title;
    // short word display in wechat and qq
    private String description;
    private String thumbnailUrl;
    private Story story;

    private int type;

    /**
     * story is read directly for its title, url and thumbnail; recommender and circle may be null.
     */
    public Sharing(Story story, Editor recommender, Circle circle) {
        this.story = story;

        title = story.getTitle();

        // Without a named circle, description stays null, and the title getters then leave out the
        // " - description" part.
        if (circle != null && !TextUtils.isEmpty(circle.getName())) {
            description = String.format("来自「%s」", circle.getName());
        }

        uri = buildUrl(story, recommender, circle);

        thumbnailUrl = story.getThumbnailUrl();
        type = TYPE_STORY;
    }

    /**
     * Circle shares leave story and description null, so getUriWithSource returns the uri without
     * utm_source. circle.getCreator() is dereferenced here.
     */
    public Sharing(Circle circle) {
        uri = buildUrl(circle);

        // For example, a circle named X whose creator is Y gives "X - Y 的日报".
        title = String.format("%s - %s 的日报", circle.getName(), circle.getCreator().getName());
        thumbnailUrl = circle.getThumbnail();
        type = TYPE_CIRCLE;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    private Uri getUri() {
        return uri;
    }

    /**
     * Keeps the story url as parsed and appends the utm tags. from_circle is added only together
     * with from_user, so a circle passed without a recommender id leaves no trace. For example,
     * recommender 7 and circle 3 end with ...&utm_medium=Android&from_user=7&from_circle=3.
     */
    public Uri buildUrl(Story story, Editor recommender, Circle circle) {
        Uri.Builder builder =
            Uri.parse(story.getUrl())
                .buildUpon()
                .appendQueryParameter("utm_campaign", "in_app_share")
                .appendQueryParameter("utm_medium", "Android");

        if (recommender != null && recommender.getId() != null) {
            builder.appendQueryParameter("from_user", recommender.getId().toString());
            if (circle != null && circle.getId() != null) {
                builder.appendQueryParameter("from_circle", circle.getId().toString());
            }
        }

        return builder.build();
    }

    /**
     * Starts from CircleLinks.url for the circle id and adds the same two utm tags, with no user
     * or circle source.
     */
    public Uri buildUrl(Circle circle) {
        Uri.Builder builder =
            Uri.parse(CircleLinks.url(circle.getId()))
                .buildUpon()
                .appendQueryParameter("utm_campaign", "in_app_share")
                .appendQueryParameter("utm_medium", "Android");

        return builder.build();
    }

    /**
     * Only story shares get utm_source, one per call; uri itself stays as it is. A null uri gives
     * "".
     */
    public String getUriWithSource(String source) {
        String uriString = "";
        if (uri != null) {
            if (story != null) {
                uriString = uri.buildUpon().appendQueryParameter("utm_source", source).build().toString();
            } else {
                uriString = uri.toString();
            }
        }

        return uriString;
    }

    public String getIconUri(Context context) {
        Resources resources = context.getResources();

        return Uri.parse("android.resource://" +
            resources.getResourcePackageName(R.mipmap.ic_launcher) + '/' +
            resources.getResourceTypeName(R.mipmap.ic_launcher) + '/' +
            resources.getResourceEntryName(R.mipmap.ic_launcher)).toString();
    }

    /**
     * sina
     */
    public String getWeiboTitle() {
        String weiboTitle = "";
        switch (type) {
            case TYPE_STORY:
                // With title T and description D this gives "T - D <link>"; without D it gives "T
                // <link>". For story shares the link carries utm_source=sina.
                weiboTitle = TextUtils.isEmpty(description) ? (title + " " + getUriWithSource("sina")) :
                    (String.format("%s - %s", title, description) + " " + getUriWithSource("sina"));
                break;
            case TYPE_CIRCLE:
                weiboTitle = title + " " + getUriWithSource("sina");
                break;

            default:
                break;
        }

        return weiboTitle;
    }

    /**
     * wx session
     */
    public String getWxSessionTitle() {
        // Returns the bare title for both types, without description or link.
        return title;
    }

    /**
     * wx timeline
     */
    public String getWxTimelineTitle() {
        String wxTitle = "";
        switch (type) {
            case TYPE_STORY:
                // Same rule as the QQ title: the description is appended after " - " only when
                // present, and no link is added.
                wxTitle = TextUtils.isEmpty(description) ? title :
                    String.format("%s - %s", title, description);
                break;
            case TYPE_CIRCLE:
                wxTitle = title;
                break;

            default:
                break;
        }

        return wxTitle;
    }

    /**
     * QQ
     */
    public String getQQTitle() {
        String qq_title = "";
        switch (type) {
            case TYPE_STORY:
                // For example, title T and description D give "T - D"; circle shares get just the
                // title.
                qq_title = TextUtils.isEmpty(description) ? title :
                    String.format("%s - %s", title, description);
                break;
            case TYPE_CIRCLE:
                qq_title = title;
                break;

            default:
                break;
        }

        return qq_title;
    }

    public Story getStory() {
        return story;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
