// Stand-in backend (see Server): the sign-in stand-in and what the app fetches at start.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.nio.file.Files;
import java.nio.file.Paths;

final class StartRoutes {
    private StartRoutes() {
    }

    /** Sign-in stand-in: {"name"} of a seed user -> that user with its access_token. */
    static Object signIn(Server.Request r) throws Exception {
        String name = r.body().getString("name");
        for (JSONObject user : r.server.select("users", u -> u.getString("name").equals(name))) {
            JSONObject view = Views.user(user, user);
            view.put("access_token", user.getString("token"));
            return view;
        }
        throw new Server.Fail(404, "没有这个用户");
    }

    /** The splash creatives stored in the seed's "splash" section. */
    static Object splash(Server.Request r) {
        JSONObject splash = new JSONObject();
        splash.put("creatives", r.server.table("splash"));
        return splash;
    }

    /** The image file (beside the seed file) of splash creative {id}. */
    static Object splashImage(Server.Request r) throws Exception {
        JSONObject creative = r.server.find("splash", r.id("id"));
        return Files.readAllBytes(Paths.get(r.server.seedDir, creative.getString("image_file")));
    }

    static Object categories(Server.Request r) {
        r.requireMe();
        JSONObject answer = new JSONObject();
        answer.put("categories", r.server.table("categories"));
        return answer;
    }
}
