/*
 * JSON model holding the list of splash creatives.
 */
package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

import java.util.List;

public class Splash extends BaseObject {
    @Key("creatives")
    private List<SplashCreative> creatives;

    public List<SplashCreative> getCreatives() {
        return creatives;
    }

    public void setCreatives(List<SplashCreative> creatives) {
        this.creatives = creatives;
    }
}
