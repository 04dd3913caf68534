/*
 * Runs a RoboSpice service that gives each GoogleHttpClientSpiceRequest passed to addRequest one
 * shared request factory. That factory calls back into initialize for every request it builds,
 * which adds a JSON parser, then the static access token, then the shared credential, then any
 * extra initializers. The static fields are set by init, so init has to run before requests
 * execute, because initialize reads them on each call. Results are cached through one JSON
 * persister, three threads run requests, and no default notification is returned.
 */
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
import com.octo.android.robospice.SpiceService;
import com.octo.android.robospice.persistence.CacheManager;
import com.octo.android.robospice.persistence.exception.CacheCreationException;
import com.octo.android.robospice.persistence.googlehttpclient.json.Jackson2ObjectPersisterFactory;
import com.octo.android.robospice.request.CachedSpiceRequest;
import com.octo.android.robospice.request.googlehttpclient.GoogleHttpClientSpiceRequest;
import com.octo.android.robospice.request.listener.RequestListener;
import com.zhihu.android.base.util.debug.ErrorReporter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ZhihuSpiceService extends SpiceService implements HttpRequestInitializer {
    /**
     * Shared by all instances; set only by init and read on every initialize call.
     */
    private static JsonFactory jsonFactory;
    private static String accessToken;
    /**
     * Cleared and refilled by each init call, so a later init replaces the earlier initializers
     * rather than adding to them.
     */
    private static final List<HttpRequestInitializer> initializers = new ArrayList<>();
    protected final HttpRequestFactory requestFactory;
    private final Credential.AccessMethod accessMethod;
    /**
     * Static and shared; when it is null, initialize and refreshCredential simply skip it.
     */
    private static Credential credential;

    /**
     * Replaces all static configuration in one call; passing no initializers leaves the list
     * empty.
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
        // The factory is given this object as its initializer, so initialize below runs for every
        // request this factory builds.
        this.requestFactory = AndroidHttp.newCompatibleTransport().createRequestFactory(this);
        this.accessMethod = new com.zhihu.android.api.b.a_2.a_3();
    }

    public static Credential getCredential() {
        return credential;
    }

    /**
     * Returns false when there is no credential or when the refresh throws an IOException, which
     * is reported rather than rethrown; otherwise it returns what refreshToken returns.
     */
    public static boolean refreshCredential() {
        if (credential != null) {
            try {
                return credential.refreshToken();
            } catch (IOException e) {
                ErrorReporter.report(e);
            }
        }
        return false;
    }

    /**
     * The parser is set first and the extra initializers run last, so they can override anything
     * the token or credential set.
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
     * Registers one persister, a factory of persisters that keep results as JSON files.
     */
    public final CacheManager createCacheManager(Application application) throws CacheCreationException {
        CacheManager cacheManager = new CacheManager();
        cacheManager.addPersister(new Jackson2ObjectPersisterFactory(application));
        return cacheManager;
    }

    public final void addRequest(CachedSpiceRequest<?> request, Set<RequestListener<?>> listeners) {
        // Requests that build HTTP calls get this service's request factory
        if (request.getSpiceRequest() instanceof GoogleHttpClientSpiceRequest) {
            ((GoogleHttpClientSpiceRequest<?>) request.getSpiceRequest()).setHttpRequestFactory(this.requestFactory);
        }
        // Requests of any other type reach the base service with no factory set here.
        super.addRequest(request, listeners);
    }

    /**
     * Fixed at three concurrent request threads.
     */
    public final int getThreadCount() {
        return 3;
    }

    /**
     * Returning null means the service supplies no notification of its own.
     */
    public final Notification createDefaultNotification() {
        return null;
    }
}
