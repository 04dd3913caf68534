/*
 * Starts story-list calls whose listeners report to this request's callback field, inherited from
 * ApiCallbacks, so setCallback must run before an answer arrives or the answer is dropped; a
 * failure reaches the callback as null.
 */
package com.zhihu.circlely.android.repository;

import com.zhihu.circlely.android.activity.BaseActivity;
import com.zhihu.circlely.android.api.service.StoryService;
import com.zhihu.circlely.android.model.Stories;
import com.zhihu.circlely.android.request.BaseRequest;

/**
 * Story lists: a circle's, and (through the inner listeners) the recommenders' posts.
 */
public final class StoryRequest extends ApiCallbacks {
    /**
     * A null time asks for the circle's first page, otherwise the page before it.
     */
    public final void requestCircleStories(BaseActivity baseActivity, Integer circleId, Integer time) {
        StoryService storyService = baseActivity.getBumblebee().create(StoryService.class);
        // Both branches use a fresh BaseRequest bound to this object, so whichever page is asked
        // for lands in the same callback.
        if (time == null) {
            storyService.getStoriesOfCircle(circleId, new BaseRequest<Stories>(this));
        } else {
            storyService.getMoreStoriesOfCircle(circleId, time, new BaseRequest<Stories>(this));
        }
    }

    /**
     * Inner, not static: each listener is bound to its enclosing StoryRequest, so it is created as
     * request.new RecommendersOfSelfCallback() and answers to that request's callback.
     */
    public final class RecommendersOfSelfCallback extends BaseRequest<Stories> {
        public RecommendersOfSelfCallback() {
            super(StoryRequest.this);
        }
    }

    public final class MoreRecommendersOfSelfCallback extends BaseRequest<Stories> {
        public MoreRecommendersOfSelfCallback() {
            super(StoryRequest.this);
        }
    }

    public final class RecommendersOfUserCallback extends BaseRequest<Stories> {
        public RecommendersOfUserCallback() {
            super(StoryRequest.this);
        }
    }

    public final class MoreRecommendersOfUserCallback extends BaseRequest<Stories> {
        public MoreRecommendersOfUserCallback() {
            super(StoryRequest.this);
        }
    }
}
