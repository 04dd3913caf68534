/*
 * Runs the comment requests of CommentService: paged loading of two kinds of comment list for a
 * story, posting a comment, liking and unliking a comment, and loading a comment's likes and
 * replies. Each call builds the service from the activity's Bumblebee instance and passes the
 * result to the callback inherited from ApiCallbacks, checking it for null first. Paging uses a
 * before cursor, where null means the first page. The loads and the post use anonymous listeners,
 * while like, unlike, likes and replies use named nested listeners that hold the repository and,
 * where a toast is needed, the activity.
 */
package com.zhihu.circlely.android.repository;

import android.text.TextUtils;

import com.zhihu.android.bumblebee.exception.BumblebeeException;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.circlely.android.activity.BaseActivity;
import com.zhihu.circlely.android.api.service.CommentService;
import com.zhihu.circlely.android.model.BaseObject;
import com.zhihu.circlely.android.model.CommentLike;
import com.zhihu.circlely.android.model.CommentLikes;
import com.zhihu.circlely.android.model.CommentReplies;
import com.zhihu.circlely.android.model.Comments;
import com.zhihu.circlely.android.progress.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * A failed load hands null to the callback, and a failed post shows its message. Bodies that carry
 * error messages are forwarded without any check, except by LikeListener and UnlikeListener.
 */
public final class CommentRepository extends ApiCallbacks {
    public final void loadNormalComments(BaseActivity baseActivity, Integer storyId, Integer before) {
        CommentService commentService = baseActivity.getBumblebee().create(CommentService.class);
        // A null before requests the first page of the story's comments. Otherwise before goes to the
        // "more" request.
        if (before == null) {
            commentService.getNormalComments(storyId, new RequestListener<Comments>() {
                @Override
                public final void onRequestFailure(BumblebeeException bumblebeeException) {
                    // Reusing onRequestSuccess keeps the callback null check in one place. The
                    // receiver gets null in place of Comments and must treat it as a failed load,
                    // because the exception itself is dropped.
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
            commentService.getMoreNormalComments(storyId, before, new RequestListener<Comments>() {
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
     * Same paging and failure rule as loadNormalComments, against other endpoints. For example,
     * before = null calls getComments(storyId) and before = 120 calls getMoreComments(storyId,
     * 120).
     */
    public final void loadComments(BaseActivity baseActivity, Integer storyId, Integer before) {
        CommentService commentService = baseActivity.getBumblebee().create(CommentService.class);
        if (before == null) {
            commentService.getComments(storyId, new RequestListener<Comments>() {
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
            commentService.getMoreComments(storyId, before, new RequestListener<Comments>() {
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
     * content is sent unchanged under the "content" key. Null or empty text is not checked here.
     */
    public final void postComment(BaseActivity baseActivity, Integer storyId, String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        baseActivity.getBumblebee().create(CommentService.class).createComment(storyId, params, new RequestListener<BaseObject>() {
            @Override
            public final void onRequestFailure(BumblebeeException bumblebeeException) {
                // The error body is parsed first. When it parses, its error message is toasted
                // even if empty; otherwise the exception's own message is shown. The callback is
                // not called on failure.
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

    public final void likeComment(BaseActivity baseActivity, Integer commentId) {
        // Each call gets its own LikeListener holding this repository and the activity, so any
        // error toast appears in the activity that made the request.
        baseActivity.getBumblebee().create(CommentService.class).likeComment(commentId, new LikeListener(this, baseActivity));
    }

    public final void unlikeComment(BaseActivity baseActivity, Integer commentId) {
        baseActivity.getBumblebee().create(CommentService.class).unlikeComment(commentId, new UnlikeListener(this, baseActivity));
    }

    public final void loadCommentLikes(BaseActivity baseActivity, Integer commentId) {
        // Likes and replies come back through listeners that ignore failures, so unlike the
        // comment loads a failed load never reaches the callback.
        baseActivity.getBumblebee().create(CommentService.class).getLikesOfComment(commentId, new LikesListener(this));
    }

    public final void loadCommentReplies(BaseActivity baseActivity, Integer commentId) {
        baseActivity.getBumblebee().create(CommentService.class).getRepliesOfComment(commentId, new RepliesListener(this));
    }

    /**
     * Forwards a successful BaseObject as it is. Failures are dropped silently.
     */
    public static final class ResultListener implements RequestListener<BaseObject> {
        final CommentRepository repository;

        @Override
        public final void onRequestFailure(BumblebeeException bumblebeeException) {
        }

        public ResultListener(CommentRepository commentRepository) {
            this.repository = commentRepository;
        }

        @Override
        public final void onRequestSuccess(BaseObject baseObject) {
            if (this.repository.callback != null) {
                this.repository.callback.onResult(baseObject);
            }
        }
    }

    /**
     * An error message in the body is shown as a toast, yet the body is still forwarded. Receivers
     * must check it themselves, unlike LikeListener and UnlikeListener.
     */
    public static final class ToastResultListener implements RequestListener<BaseObject> {
        final CommentRepository repository;
        final BaseActivity activity;

        public ToastResultListener(CommentRepository commentRepository, BaseActivity baseActivity) {
            this.repository = commentRepository;
            this.activity = baseActivity;
        }

        @Override
        public final void onRequestSuccess(BaseObject baseObject) {
            // When an error message is present the toast and the forward both happen, toast first.
            // An empty message gives only the forward.
            if (!TextUtils.isEmpty(baseObject.getErrorMessage())) {
                ToastUtils.show(this.activity, baseObject.getErrorMessage());
            }
            if (this.repository.callback != null) {
                this.repository.callback.onResult(baseObject);
            }
        }

        @Override
        public final void onRequestFailure(BumblebeeException bumblebeeException) {
        }
    }

    /**
     * Stricter than ToastResultListener. A body with an error message is toasted and not
     * forwarded, so the callback receives only likes that succeeded. Network failures are ignored.
     */
    public static final class LikeListener implements RequestListener<CommentLike> {
        final CommentRepository repository;
        final BaseActivity activity;

        public LikeListener(CommentRepository commentRepository, BaseActivity baseActivity) {
            this.repository = commentRepository;
            this.activity = baseActivity;
        }

        @Override
        public final void onRequestSuccess(CommentLike commentLike) {
            if (!TextUtils.isEmpty(commentLike.getErrorMessage())) {
                ToastUtils.show(this.activity, commentLike.getErrorMessage());
            } else if (this.repository.callback != null) {
                this.repository.callback.onResult(commentLike);
            }
        }

        @Override
        public final void onRequestFailure(BumblebeeException bumblebeeException) {
        }
    }

    /**
     * Same rule as LikeListener: an error message in the body means a toast only, and the
     * callback is skipped.
     */
    public static final class UnlikeListener implements RequestListener<CommentLike> {
        final CommentRepository repository;
        final BaseActivity activity;

        public UnlikeListener(CommentRepository commentRepository, BaseActivity baseActivity) {
            this.repository = commentRepository;
            this.activity = baseActivity;
        }

        @Override
        public final void onRequestSuccess(CommentLike commentLike) {
            if (!TextUtils.isEmpty(commentLike.getErrorMessage())) {
                ToastUtils.show(this.activity, commentLike.getErrorMessage());
            } else if (this.repository.callback != null) {
                this.repository.callback.onResult(commentLike);
            }
        }

        @Override
        public final void onRequestFailure(BumblebeeException bumblebeeException) {
        }
    }

    /**
     * Forwards a comment's likes on success. A failure gives no callback and no message.
     */
    public static final class LikesListener implements RequestListener<CommentLikes> {
        final CommentRepository repository;

        @Override
        public final void onRequestFailure(BumblebeeException bumblebeeException) {
        }

        public LikesListener(CommentRepository commentRepository) {
            this.repository = commentRepository;
        }

        @Override
        public final void onRequestSuccess(CommentLikes commentLikes) {
            if (this.repository.callback != null) {
                this.repository.callback.onResult(commentLikes);
            }
        }
    }

    /**
     * Works like LikesListener, for a comment's replies.
     */
    public static final class RepliesListener implements RequestListener<CommentReplies> {
        final CommentRepository repository;

        @Override
        public final void onRequestFailure(BumblebeeException bumblebeeException) {
        }

        public RepliesListener(CommentRepository commentRepository) {
            this.repository = commentRepository;
        }

        @Override
        public final void onRequestSuccess(CommentReplies commentReplies) {
            if (this.repository.callback != null) {
                this.repository.callback.onResult(commentReplies);
            }
        }
    }

    /**
     * Forwards Comments on success only. Unlike the anonymous listeners in loadComments and
     * loadNormalComments, a failure here sends no null to the callback.
     */
    public static final class CommentsListener implements RequestListener<Comments> {
        final CommentRepository repository;

        @Override
        public final void onRequestFailure(BumblebeeException bumblebeeException) {
        }

        public CommentsListener(CommentRepository commentRepository) {
            this.repository = commentRepository;
        }

        @Override
        public final void onRequestSuccess(Comments comments) {
            if (this.repository.callback != null) {
                this.repository.callback.onResult(comments);
            }
        }
    }
}
