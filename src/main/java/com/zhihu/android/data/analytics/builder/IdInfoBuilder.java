package com.zhihu.android.data.analytics.builder;

import com.zhihu.za.proto.IDInfo;
import com.zhihu.za.proto.User;

public final class IdInfoBuilder {
    /**
     * A user id of -1 means no user: user_id is left out and the user is not logged in.
     */
    public IDInfo build(String deviceToken, String sessionId, long userId, String userToken,
                        User.Type userType) {
        return new IDInfo.Builder()
                .device_id(deviceToken)
                .session_id(sessionId)
                .user_id(userId == -1 ? null : userId)
                .member_hash_id(userToken)
                .user_type(userType)
                .is_user_logged_in(userId != -1)
                .build();
    }
}
