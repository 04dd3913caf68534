package com.zhihu.circlely.android;

/**
 * The web links of circles, for sharing.
 */
public final class CircleLinks {

    private CircleLinks() {
    }

    public static String url(Integer circleId) {
        return "https://news.service.example/circle/" + circleId;
    }
}
