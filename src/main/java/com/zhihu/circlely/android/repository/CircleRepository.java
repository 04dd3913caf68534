/*
 * Runs the circle requests of CircleService and passes their results on: circle lists by story, by
 * owner, by the current or another user, and related circles, plus one circle by id, joining,
 * quitting and uploading a thumbnail. Each request is made through the activity's Bumblebee
 * instance. Results go to the callback field inherited from ApiCallbacks, which is checked for
 * null every time, so callers may leave it unset. List loads use CacheRequestListener and forward
 * from both the cache and the request overrides, so a receiver may get a cached copy followed by
 * the network result. The nested listener classes forward a single Circle in the same way, each
 * with its own failure handling.
 */
package com.zhihu.circlely.android.repository;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.zhihu.android.bumblebee.exception.BumblebeeException;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.activity.BaseActivity;
import com.zhihu.circlely.android.api.service.CircleService;
import com.zhihu.circlely.android.listener.CacheRequestListener;
import com.zhihu.circlely.android.account.AccountManager;
import com.zhihu.circlely.android.model.BaseObject;
import com.zhihu.circlely.android.model.Circle;
import com.zhihu.circlely.android.model.Circles;
import com.zhihu.circlely.android.model.User;
import com.zhihu.circlely.android.progress.LoginUtils;
import com.zhihu.circlely.android.progress.ToastUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state of its own. Each listener reads the callback field when its response arrives, so
 * a response goes to whichever callback is set at that moment, not the one set when the request
 * started.
 */
public final class CircleRepository extends ApiCallbacks {
    public final void loadStoryCircles(BaseActivity baseActivity, Integer storyId) {
        // There is no login check and no failure override. The story's cached and network circles
        // both reach the callback, and errors are left to CacheRequestListener.
        baseActivity.getBumblebee().create(CircleService.class).getCirclesOfStory(storyId, new CacheRequestListener<Circles>() {
            @Override
            public final void onLoadCacheSuccess(Circles circles) {
                if (CircleRepository.this.callback != null) {
                    CircleRepository.this.callback.onResult(circles);
                }
            }

            @Override
            public final void onRequestSuccess(Circles circles) {
                if (CircleRepository.this.callback != null) {
                    CircleRepository.this.callback.onResult(circles);
                }
            }
        });
    }

    public final void loadOwnedCircles(final BaseActivity baseActivity) {
        baseActivity.getBumblebee().create(CircleService.class).getOwnedCirclesOfSelf(new CacheRequestListener<Circles>() {
            @Override
            public final void onLoadCacheSuccess(Circles circles) {
                // Unlike the other cache overrides here, this one runs the parent handler before
                // forwarding.
                super.onLoadCacheSuccess(circles);
                if (CircleRepository.this.callback != null) {
                    CircleRepository.this.callback.onResult(circles);
                }
            }

            @Override
            public final void onRequestSuccess(Circles circles) {
                // The owned-circle count is saved under the preference key before the callback
                // runs. For example, a response with 3 circles stores 3 and an empty list stores
                // 0. A cached copy does not update the value.
                PreferenceManager.getDefaultSharedPreferences(baseActivity).edit().putInt(baseActivity.getString(R.string.preference_key_user_has_circle), circles.getCircles().size()).apply();
                if (CircleRepository.this.callback != null) {
                    CircleRepository.this.callback.onResult(circles);
                }
            }

            @Override
            public final void onRequestFailure(BumblebeeException bumblebeeException) {
                // The parent failure handling runs for every status code; only a 401 adds the
                // steps below.
                super.onRequestFailure(bumblebeeException);
                if (bumblebeeException.getStatusCode() == 401) {
                    // On a 401 the error body is parsed. When it parses, its debug message is
                    // toasted and the login screen opens. An unparsable body gives neither.
                    BaseObject baseObject = BaseObject.modelFromString(bumblebeeException.getContent(), BaseObject.class);
                    if (baseObject != null) {
                        Toast.makeText(baseActivity, baseObject.getDebugMessage(), Toast.LENGTH_SHORT).show();
                        LoginUtils.startLogin(baseActivity, null);
                    }
                }
            }
        });
    }

    /**
     * Anonymous or logged-out users get nothing: no request, no callback and no login prompt,
     * unlike joinCircle.
     */
    public final void loadSelfCircles(BaseActivity baseActivity, Integer time, Map<String, Object> map) {
        User user = AccountManager.getCurrentUser(baseActivity);
        if (user != null && !user.isAnonymous()) {
            CircleService circleService = baseActivity.getBumblebee().create(CircleService.class);
            // A null time requests the first page. Otherwise time goes to the "more" request along
            // with the same query map.
            if (time == null) {
                circleService.getCirclesOfSelf(map, new CacheRequestListener<Circles>() {
                    @Override
                    public final void onLoadCacheSuccess(Circles circles) {
                        if (CircleRepository.this.callback != null) {
                            CircleRepository.this.callback.onResult(circles);
                        }
                    }

                    @Override
                    public final void onRequestSuccess(Circles circles) {
                        if (CircleRepository.this.callback != null) {
                            CircleRepository.this.callback.onResult(circles);
                        }
                    }
                });
            } else {
                circleService.getMoreCirclesOfSelf(time, map, new CacheRequestListener<Circles>() {
                    @Override
                    public final void onLoadCacheSuccess(Circles circles) {
                        if (CircleRepository.this.callback != null) {
                            CircleRepository.this.callback.onResult(circles);
                        }
                    }

                    @Override
                    public final void onRequestSuccess(Circles circles) {
                        if (CircleRepository.this.callback != null) {
                            CircleRepository.this.callback.onResult(circles);
                        }
                    }
                });
            }
        }
    }

    /**
     * There is no login check here. A null time requests the first page. Otherwise time goes to
     * the "more" request for that user.
     */
    public final void loadUserCircles(BaseActivity baseActivity, Integer userId, Integer time, Map<String, Object> map) {
        CircleService circleService = baseActivity.getBumblebee().create(CircleService.class);
        if (time == null) {
            circleService.getCirclesOfUser(userId, map, new CacheRequestListener<Circles>() {
                @Override
                public final void onLoadCacheSuccess(Circles circles) {
                    if (CircleRepository.this.callback != null) {
                        CircleRepository.this.callback.onResult(circles);
                    }
                }

                @Override
                public final void onRequestSuccess(Circles circles) {
                    if (CircleRepository.this.callback != null) {
                        CircleRepository.this.callback.onResult(circles);
                    }
                }
            });
        } else {
            circleService.getMoreCirclesOfUser(userId, time, map, new CacheRequestListener<Circles>() {
                @Override
                public final void onLoadCacheSuccess(Circles circles) {
                    if (CircleRepository.this.callback != null) {
                        CircleRepository.this.callback.onResult(circles);
                    }
                }

                @Override
                public final void onRequestSuccess(Circles circles) {
                    if (CircleRepository.this.callback != null) {
                        CircleRepository.this.callback.onResult(circles);
                    }
                }
            });
        }
    }

    public final void quitCircle(final BaseActivity baseActivity, Integer circleId) {
        // Network failures are ignored, with no toast and no callback.
        baseActivity.getBumblebee().create(CircleService.class).quitCircle(circleId, new RequestListener<Circle>() {
            @Override
            public final void onRequestFailure(BumblebeeException bumblebeeException) {
            }

            @Override
            public final void onRequestSuccess(Circle circle) {
                // An empty error message counts as success: the unsubscribe toast is shown and the
                // circle is forwarded. A non-empty message is toasted and nothing is forwarded.
                if (TextUtils.isEmpty(circle.getErrorMessage())) {
                    ToastUtils.show(baseActivity, "已取消订阅");
                    if (CircleRepository.this.callback != null) {
                        CircleRepository.this.callback.onResult(circle);
                        return;
                    }
                    return;
                }
                ToastUtils.show(baseActivity, circle.getErrorMessage());
            }
        });
    }

    public final void joinCircle(final BaseActivity baseActivity, Integer circleId, final Integer invitationId) {
        User user = AccountManager.getCurrentUser(baseActivity);
        if (user == null || user.isAnonymous()) {
            // Unlike loadSelfCircles, which returns silently, this sends a missing or anonymous
            // user to login, and no join request is made.
            LoginUtils.startLogin(baseActivity, null);
            return;
        }
        // A fresh map is built per call, so an invitation id from one join never carries into the
        // next.
        Map<String, Object> params = new HashMap<>();
        // invitation_id is sent only when invitationId is given. It also picks which success toast is
        // shown.
        if (invitationId != null) {
            params.put("invitation_id", invitationId);
        }
        // Network failures are ignored here as in quitCircle.
        baseActivity.getBumblebee().create(CircleService.class).joinCircle(circleId, params, new RequestListener<Circle>() {
            @Override
            public final void onRequestFailure(BumblebeeException bumblebeeException) {
            }

            @Override
            public final void onRequestSuccess(Circle circle) {
                // As in quitCircle, an error message in the body is shown and the callback is
                // skipped.
                if (TextUtils.isEmpty(circle.getErrorMessage())) {
                    // With invitationId 7 the request carries invitation_id=7 and the second toast
                    // text is shown. With null the map is empty and the first text is shown.
                    if (invitationId == null) {
                        ToastUtils.show(baseActivity, "订阅成功");
                    } else {
                        ToastUtils.show(baseActivity, "已成为主编");
                    }
                    if (CircleRepository.this.callback != null) {
                        CircleRepository.this.callback.onResult(circle);
                        return;
                    }
                    return;
                }
                ToastUtils.show(baseActivity, circle.getErrorMessage());
            }
        });
    }

    public final void uploadThumbnail(BaseActivity baseActivity, Integer circleId, Bitmap bitmap) {
        // The dialog is indeterminate and cancelable, with an empty title and message. It is
        // dismissed on failure, and on success only after the callback returns.
        final ProgressDialog progressDialog = ProgressDialog.show(baseActivity, "", "", true, true);
        ByteArrayInputStream thumbnail = null;
        // A null bitmap sends a null thumbnail stream to the service.
        if (bitmap != null) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // The whole PNG is held in memory and then copied into the input stream. PNG is
            // lossless, so Bitmap.compress ignores the quality value 70.
            bitmap.compress(Bitmap.CompressFormat.PNG, 70, png);
            thumbnail = new ByteArrayInputStream(png.toByteArray());
        }
        baseActivity.getBumblebee().create(CircleService.class).uploadThumbnail(circleId, thumbnail, new RequestListener<Circle>() {
            @Override
            public final void onRequestFailure(BumblebeeException bumblebeeException) {
                progressDialog.dismiss();
            }

            @Override
            public final void onRequestSuccess(Circle circle) {
                // The callback runs while the dialog is still showing; the dismiss follows it.
                if (CircleRepository.this.callback != null) {
                    CircleRepository.this.callback.onResult(circle);
                }
                progressDialog.dismiss();
            }
        });
    }

    /**
     * The circles related to the circle circleId. Both the cached copy and the network result go to the
     * callback.
     */
    public final void loadRelatedCircles(BaseActivity baseActivity, Integer circleId) {
        baseActivity.getBumblebee().create(CircleService.class).getRelatedCircles(circleId, new CacheRequestListener<Circles>() {
            @Override
            public final void onLoadCacheSuccess(Circles circles) {
                if (CircleRepository.this.callback != null) {
                    CircleRepository.this.callback.onResult(circles);
                }
            }

            @Override
            public final void onRequestSuccess(Circles circles) {
                if (CircleRepository.this.callback != null) {
                    CircleRepository.this.callback.onResult(circles);
                }
            }
        });
    }

    public final void fetchCircle(BaseActivity baseActivity, Integer circleId) {
        // Only onRequestSuccess is overridden, so handling of a cached copy or a failure is left
        // to CacheRequestListener.
        baseActivity.getBumblebee().create(CircleService.class).getCircleById(circleId, new CacheRequestListener<Circle>() {
            @Override
            public final void onRequestSuccess(Circle circle) {
                if (CircleRepository.this.callback != null) {
                    CircleRepository.this.callback.onResult(circle);
                }
            }
        });
    }

    /**
     * Forwards on both outcomes. On failure the error body is parsed as a Circle, which is null
     * when it does not parse, so receivers must handle null as well as a Circle that carries an
     * error message.
     */
    public static final class CircleOrErrorListener implements RequestListener<Circle> {
        final CircleRepository repository;

        public CircleOrErrorListener(CircleRepository circleRepository) {
            this.repository = circleRepository;
        }

        @Override
        public final void onRequestSuccess(Circle circle) {
            if (this.repository.callback != null) {
                this.repository.callback.onResult(circle);
            }
        }

        @Override
        public final void onRequestFailure(BumblebeeException bumblebeeException) {
            if (this.repository.callback != null) {
                this.repository.callback.onResult(Circle.modelFromString(bumblebeeException.getContent(), Circle.class));
            }
        }
    }

    /**
     * Forwards a successful Circle and dismisses the given dialog on either outcome, the same
     * steps as the listener inside uploadThumbnail. The caller shows the dialog before passing it
     * in.
     */
    public static final class ProgressDialogListener implements RequestListener<Circle> {
        final CircleRepository repository;
        final ProgressDialog dialog;

        public ProgressDialogListener(CircleRepository circleRepository, ProgressDialog progressDialog) {
            this.repository = circleRepository;
            this.dialog = progressDialog;
        }

        @Override
        public final void onRequestSuccess(Circle circle) {
            if (this.repository.callback != null) {
                this.repository.callback.onResult(circle);
            }
            this.dialog.dismiss();
        }

        @Override
        public final void onRequestFailure(BumblebeeException bumblebeeException) {
            this.dialog.dismiss();
        }
    }

    /**
     * Forwards a successful Circle. Failures are dropped without a message, so the callback hears
     * only of successes.
     */
    public static final class CircleListener implements RequestListener<Circle> {
        final CircleRepository repository;

        @Override
        public final void onRequestFailure(BumblebeeException bumblebeeException) {
        }

        public CircleListener(CircleRepository circleRepository) {
            this.repository = circleRepository;
        }

        @Override
        public final void onRequestSuccess(Circle circle) {
            if (this.repository.callback != null) {
                this.repository.callback.onResult(circle);
            }
        }
    }

    /**
     * Same forwarding as CircleListener: success goes to the callback and failure does nothing.
     */
    public static final class CircleResultListener implements RequestListener<Circle> {
        final CircleRepository repository;

        public CircleResultListener(CircleRepository circleRepository) {
            this.repository = circleRepository;
        }

        @Override
        public final void onRequestSuccess(Circle circle) {
            if (this.repository.callback != null) {
                this.repository.callback.onResult(circle);
            }
        }

        @Override
        public final void onRequestFailure(BumblebeeException bumblebeeException) {
        }
    }
}
