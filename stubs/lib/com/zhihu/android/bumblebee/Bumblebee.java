// Stand-in for the maker's HTTP client (Bumblebee, not served). create(Class) returns a proxy of a
// service interface: each call runs the request its annotations describe with google-http-client,
// off the main thread, and hands the parsed answer to the listener on the main thread.
package com.zhihu.android.bumblebee;

import android.os.Handler;
import android.os.Looper;

import com.google.api.client.http.ByteArrayContent;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpContent;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestFactory;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.InputStreamContent;
import com.google.api.client.http.UrlEncodedContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.http.json.JsonHttpContent;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.zhihu.android.bumblebee.annotation.Cache;
import com.zhihu.android.bumblebee.annotation.DELETE;
import com.zhihu.android.bumblebee.annotation.Endpoint;
import com.zhihu.android.bumblebee.annotation.Field;
import com.zhihu.android.bumblebee.annotation.FieldMap;
import com.zhihu.android.bumblebee.annotation.GET;
import com.zhihu.android.bumblebee.annotation.POST;
import com.zhihu.android.bumblebee.annotation.Path;
import com.zhihu.android.bumblebee.annotation.Query;
import com.zhihu.android.bumblebee.exception.BumblebeeException;
import com.zhihu.android.bumblebee.listener.CachedRequestListener;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.android.bumblebee.util.CacheType;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Bumblebee {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final JacksonFactory JSON = JacksonFactory.getDefaultInstance();

    private final String buildName;
    private final HttpRequestFactory requestFactory;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The last good body of each CACHE_THEN_NETWORK url. */
    private final Map<String, String> cache = new ConcurrentHashMap<>();

    /**
     * @param buildName   picks the base url among the service's @Endpoint entries
     * @param initializer runs on every request (e.g. to add the account's token)
     */
    public Bumblebee(String buildName, HttpRequestInitializer initializer) {
        this.buildName = buildName;
        this.requestFactory = new NetHttpTransport().createRequestFactory(initializer);
    }

    /** The build name this client picks its base urls by. */
    public String getBuildName() {
        return buildName;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service) {
        final String baseUrl = baseUrl(service);
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }
                call(baseUrl, method, args == null ? new Object[0] : args);
                return null;
            }
        });
    }

    private String baseUrl(Class<?> service) {
        for (String entry : service.getAnnotation(Endpoint.class).value()) {
            if (entry.startsWith(buildName + ":")) {
                String url = entry.substring(buildName.length() + 1);
                // The stand-in server (the JVM's HTTP proxy, when set) speaks plain HTTP, for the
                // https services too.
                return System.getProperty("http.proxyHost") == null ? url : url.replaceFirst("^https:", "http:");
            }
        }
        throw new IllegalArgumentException("No endpoint for " + buildName + " in " + service.getName());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void call(String baseUrl, Method method, Object[] args) throws IOException {
        String httpMethod;
        String path;
        if (method.isAnnotationPresent(GET.class)) {
            httpMethod = "GET";
            path = method.getAnnotation(GET.class).value();
        } else if (method.isAnnotationPresent(DELETE.class)) {
            httpMethod = "DELETE";
            path = method.getAnnotation(DELETE.class).value();
        } else {
            httpMethod = "POST";
            path = method.getAnnotation(POST.class).value();
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        Map<String, Object> query = new LinkedHashMap<>();
        RequestListener listener = null;
        Type type = String.class;
        boolean hasStream = false;
        InputStream stream = null;
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (RequestListener.class.isAssignableFrom(method.getParameterTypes()[i])) {
                listener = (RequestListener) arg;
                type = ((ParameterizedType) method.getGenericParameterTypes()[i]).getActualTypeArguments()[0];
            } else if (InputStream.class.isAssignableFrom(method.getParameterTypes()[i])) {
                hasStream = true;
                stream = (InputStream) arg;
            }
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof Path) {
                    path = path.replace("{" + ((Path) annotation).value() + "}", URLEncoder.encode(String.valueOf(arg), "UTF-8"));
                } else if (annotation instanceof Query && arg != null) {
                    query.put(((Query) annotation).value(), arg);
                } else if (annotation instanceof Field && arg != null) {
                    fields.put(((Field) annotation).value(), arg);
                } else if (annotation instanceof FieldMap && arg != null) {
                    fields.putAll((Map<String, Object>) arg);
                }
            }
        }
        HttpContent content = null;
        if (!"POST".equals(httpMethod)) {
            query.putAll(fields);
        } else if (hasStream) {
            content = stream == null ? new ByteArrayContent(null, new byte[0]) : new InputStreamContent("application/octet-stream", stream);
        } else if (method.isAnnotationPresent(com.zhihu.android.bumblebee.annotation.UrlEncodedContent.class)) {
            content = new UrlEncodedContent(fields);
        } else {
            content = new JsonHttpContent(JSON, fields);
        }
        GenericUrl url = new GenericUrl(baseUrl + path);
        url.putAll(query);
        Cache cache = method.getAnnotation(Cache.class);
        boolean cached = cache != null && cache.value() == CacheType.CACHE_THEN_NETWORK;
        EXECUTOR.execute(new Call(httpMethod, url, content, cached, (Class<?>) type, listener));
    }

    private static Object parse(String body, Class<?> type) throws IOException {
        return type == String.class ? body : JSON.fromString(body, type);
    }

    /** One request, run on a worker thread. */
    private final class Call implements Runnable {
        private final String method;
        private final GenericUrl url;
        private final HttpContent content;
        private final boolean cached;
        private final Class<?> type;
        @SuppressWarnings("rawtypes")
        private final RequestListener listener;

        @SuppressWarnings("rawtypes")
        Call(String method, GenericUrl url, HttpContent content, boolean cached, Class<?> type, RequestListener listener) {
            this.method = method;
            this.url = url;
            this.content = content;
            this.cached = cached;
            this.type = type;
            this.listener = listener;
        }

        @Override
        public void run() {
            String key = url.build();
            String cachedBody = cache.get(key);
            if (cached && cachedBody != null && listener instanceof CachedRequestListener) {
                try {
                    deliver(parse(cachedBody, type), null, true);
                } catch (IOException ignored) {
                    // an unreadable cached body is skipped; the network answer follows
                }
            }
            String body = null;
            int status = 0;
            try {
                HttpRequest request = requestFactory.buildRequest(method, url, content);
                request.setThrowExceptionOnExecuteError(false);
                HttpResponse response = request.execute();
                status = response.getStatusCode();
                body = response.parseAsString();
                if (!response.isSuccessStatusCode()) {
                    deliver(null, new BumblebeeException(status, body, null), false);
                    return;
                }
                Object result = parse(body, type);
                if (cached) {
                    cache.put(key, body);
                }
                deliver(result, null, false);
            } catch (IOException | RuntimeException e) {
                deliver(null, new BumblebeeException(status, body, e), false);
            }
        }

        private void deliver(final Object result, final BumblebeeException failure, final boolean fromCache) {
            if (listener == null) {
                return;
            }
            mainHandler.post(new Runnable() {
                @Override
                @SuppressWarnings("unchecked")
                public void run() {
                    if (failure != null) {
                        listener.onRequestFailure(failure);
                    } else if (fromCache) {
                        ((CachedRequestListener) listener).onLoadCacheSuccess(result);
                    } else {
                        listener.onRequestSuccess(result);
                    }
                }
            });
        }
    }
}
