// Stand-in for the app's sign-in service (not rebuilt): the stand-in server's sign-in call, which
// answers the seed user of that name with its access_token.
package com.zhihu.circlely.android.signin;

import com.zhihu.android.bumblebee.annotation.Endpoint;
import com.zhihu.android.bumblebee.annotation.Field;
import com.zhihu.android.bumblebee.annotation.JsonHttpContent;
import com.zhihu.android.bumblebee.annotation.POST;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.circlely.android.model.User;

@Endpoint({
        "release:https://news.service.example/api/7",
        "debug:http://test.service.example/api/7",
        "mock-test:http://mock01.service.example/api/7",
        "mock-release:http://mock02.service.example/api/7"
})
public interface SignInService {
    @POST("/sign_in")
    @JsonHttpContent
    void signIn(@Field("name") String name, RequestListener<User> requestListener);
}
