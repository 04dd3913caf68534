package com.zhihu.circlely.android.repository;

import com.zhihu.android.bumblebee.exception.BumblebeeException;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.circlely.android.activity.BaseActivity;
import com.zhihu.circlely.android.api.service.CommentService;
import com.zhihu.circlely.android.model.BaseObject;
import com.zhihu.circlely.android.model.Comments;
import com.zhihu.circlely.android.progress.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * A failed load hands null to the callback, and a failed post shows its message. Bodies that carry
 * error messages are forwarded without any check.
 */
public final class CommentRepository extends ApiCallbacks {
    public final void loadNormalComments(BaseActivity baseActivity, Integer num, Integer num2) {
        CommentService commentService = baseActivity.getBumblebee().create(CommentService.class);
        // A null num2 requests the first page of comments for num. Otherwise num2 goes to the
        // "more" request.
        if (num2 == null) {
            commentService.getNormalComments(num, new RequestListener<Comments>() {
                @Override
                public final void onRequestFailure(BumblebeeException bumblebeeException) {
                    onRequestSuccess(null);
                }

                @Override
                public final void onRequestSuccess(Comments comments) {
                    if (CommentRepository.this.callback != null) {
                        CommentRepository.this.callback.onResult(comments);
                    }
                }
            });
        } else {
            commentService.getMoreNormalComments(num, num2, new RequestListener<Comments>() {
                @Override
                public final void onRequestFailure(BumblebeeException bumblebeeException) {
                    onRequestSuccess(null);
                }

                @Override
                public final void onRequestSuccess(Comments comments) {
                    if (CommentRepository.this.callback != null) {
                        CommentRepository.this.callback.onResult(comments);
                    }
                }
            });
        }
    }

    public final void loadComments(BaseActivity baseActivity, Integer num, Integer num2) {
        CommentService commentService = baseActivity.getBumblebee().create(CommentService.class);
        // This uses the same paging rule as loadNormalComments, but against the general comment
        // endpoints.
        if (num2 == null) {
            commentService.getComments(num, new RequestListener<Comments>() {
                @Override
                public final void onRequestFailure(BumblebeeException bumblebeeException) {
                    onRequestSuccess(null);
                }

                @Override
                public final void onRequestSuccess(Comments comments) {
                    if (CommentRepository.this.callback != null) {
                        CommentRepository.this.callback.onResult(comments);
                    }
                }
            });
        } else {
            commentService.getMoreComments(num, num2, new RequestListener<Comments>() {
                @Override
                public final void onRequestFailure(BumblebeeException bumblebeeException) {
                    onRequestSuccess(null);
                }

                @Override
                public final void onRequestSuccess(Comments comments) {
                    if (CommentRepository.this.callback != null) {
                        CommentRepository.this.callback.onResult(comments);
                    }
                }
            });
        }
    }

    /**
     * str is sent unchanged under the "content" key. Null or empty text is not checked here.
     */
    public final void postComment(BaseActivity baseActivity, Integer num, String str) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("content", str);
        baseActivity.getBumblebee().create(CommentService.class).createComment(num, hashMap, new RequestListener<BaseObject>() {
            @Override
            public final void onRequestFailure(BumblebeeException bumblebeeException) {
                BaseObject baseObject = BaseObject.modelFromString(bumblebeeException.getContent(), BaseObject.class);
                ToastUtils.show(baseActivity, baseObject != null ? baseObject.getErrorMessage() : bumblebeeException.getMessage());
            }

            @Override
            public final void onRequestSuccess(BaseObject baseObject) {
                if (CommentRepository.this.callback != null) {
                    CommentRepository.this.callback.onResult(baseObject);
                }
            }
        });
    }

    public final void likeComment(BaseActivity baseActivity, Integer num) {
        baseActivity.getBumblebee().create(CommentService.class).likeComment(num, new CommentRepository$5(this, baseActivity));
    }

    public final void unlikeComment(BaseActivity baseActivity, Integer num) {
        baseActivity.getBumblebee().create(CommentService.class).unlikeComment(num, new CommentRepository$6(this, baseActivity));
    }

    public final void loadCommentLikes(BaseActivity baseActivity, Integer num) {
        baseActivity.getBumblebee().create(CommentService.class).getLikesOfComment(num, new CommentRepository$7(this));
    }

    public final void loadCommentReplies(BaseActivity baseActivity, Integer num) {
        baseActivity.getBumblebee().create(CommentService.class).getRepliesOfComment(num, new CommentRepository$8(this));
    }
}
