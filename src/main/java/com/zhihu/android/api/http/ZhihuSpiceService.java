package com.zhihu.android.api.http;

import android.app.Application;
import android.app.Notification;
import android.text.TextUtils;

import com.google.api.client.auth.oauth2.Credential;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestFactory;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.JsonObjectParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Spice service whose HTTP requests all pass through initialize below. The JSON factory, token,
 * credential and extra initializers are static, so every instance shares them.
 */
public class ZhihuSpiceService extends com.b.a.a.b_2 implements HttpRequestInitializer {
    private static JsonFactory jsonFactory;
    private static String accessToken;
    private static final List<HttpRequestInitializer> initializers = new ArrayList();
    protected final HttpRequestFactory requestFactory;
    private final Credential.AccessMethod accessMethod;
    private static Credential credential;

    /**
     * Replaces any earlier settings. The list is cleared first so repeated calls don't pile up
     * initializers. Calling it with no initializers leaves the list empty.
     */
    public static void init(JsonFactory factory, String token, HttpRequestInitializer... requestInitializers) {
        jsonFactory = factory;
        accessToken = token;
        initializers.clear();
        for (HttpRequestInitializer initializer : requestInitializers) {
            initializers.add(initializer);
        }
    }

    public ZhihuSpiceService() {
        // The factory is built with this object as its initializer, so every request it creates
        // goes through initialize.
        this.requestFactory = AndroidHttp.newCompatibleTransport().createRequestFactory(this);
        this.accessMethod = new com.zhihu.android.api.b.a_2.a_3();
    }

    public static Credential getCredential() {
        return credential;
    }

    /**
     * Returns false when no credential is set, or when the refresh throws IOException. The
     * exception is logged, not rethrown.
     */
    public static boolean refreshCredential() {
        if (credential != null) {
            try {
                return credential.refreshToken();
            } catch (IOException e) {
                com.zhihu.android.base.a.a.a_2.a(e);
            }
        }
        return false;
    }

    /**
     * Steps run in this order: parser, static token, credential, then extra initializers in the
     * order given to init. A later step can overwrite what an earlier one set on the request.
     */
    public void initialize(HttpRequest request) throws IOException {
        request.setParser(new JsonObjectParser(jsonFactory));
        // The static token is applied first; a credential, if present, is applied on top of it
        if (!TextUtils.isEmpty(accessToken)) {
            this.accessMethod.intercept(request, accessToken);
        }
        if (credential != null) {
            credential.initialize(request);
        }
        for (HttpRequestInitializer initializer : initializers) {
            initializer.initialize(request);
        }
    }

    /**
     * Registers one persister and pairs it with an empty list that can be iterated while it is
     * being modified.
     */
    public final com.b.a.a.c.a_2 a(Application application) throws com.b.a.a.c.a.a_2 {
        com.b.a.a.c.a_2 cacheManager = new com.b.a.a.c.a_2();
        com.b.a.a.c.c.a.a_2 persister = new com.b.a.a.c.c.a.a_2(application);
        cacheManager.a.add(persister);
        cacheManager.b.put((com.b.a.a.c.c_2) persister, new CopyOnWriteArrayList());
        return cacheManager;
    }

    public final void a(com.b.a.a.e.a_2<?> request, Set<com.b.a.a.e.b.c_2<?>> listeners) {
        // Requests that build HTTP calls get this service's request factory
        if (request.c instanceof com.b.a.a.e.a.a_2) {
            ((com.b.a.a.e.a.a_2) request.c).a = this.requestFactory;
        }
        // The factory is assigned before the request is handed to the superclass.
        super.a(request, listeners);
    }

    public final int b() {
        return 3;
    }

    public final Notification a() {
        return null;
    }
}
