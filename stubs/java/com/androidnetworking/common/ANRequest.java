/*
 * Each builder collects path, query and form parameters and hands its maps to the request at
 * build(). Each getAs method then passes send a parser and the listener's two methods. send builds
 * the OkHttp request before enqueueing it. A failure at any point (a URL that will not build, no
 * connection, a status of 400 or more, or a body that will not parse) reaches onError as an
 * ANError posted through onMain. Because the request holds the builder's own maps, later calls on
 * that builder still change it.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stands in for Fast Android Networking's ANRequest (com.amitshekhar.android:android-networking,
 * which no registry here serves): a GET, or a POST of a form, that OkHttp sends off the main
 * thread. "{name}" in the URL takes the path parameter of that name. A status of 400 or more is an
 * error; an answer is parsed (org.json or Gson) off the main thread and handed to the listener on it.
 */
public class ANRequest {

    private static final Gson gson = new Gson();

    private final OkHttpClient client;
    private final String url;
    private final Map<String, String> pathParameters;
    private final Map<String, String> queryParameters;
    private final Map<String, String> bodyParameters;

    private ANRequest(OkHttpClient client, String url, Map<String, String> pathParameters,
                      Map<String, String> queryParameters, Map<String, String> bodyParameters) {
        this.client = client;
        this.url = url;
        this.pathParameters = pathParameters;
        this.queryParameters = queryParameters;
        this.bodyParameters = bodyParameters;
    }

    public static class GetRequestBuilder {
        private final OkHttpClient client;
        private final String url;
        private final Map<String, String> pathParameters = new HashMap<>();
        private final Map<String, String> queryParameters = new LinkedHashMap<>();

        public GetRequestBuilder(OkHttpClient client, String url) {
            this.client = client;
            this.url = url;
        }

        public GetRequestBuilder addPathParameter(String key, String value) {
            pathParameters.put(key, value);
            return this;
        }

        public GetRequestBuilder addQueryParameter(Map<String, String> queryParameterMap) {
            queryParameters.putAll(queryParameterMap);
            return this;
        }

        public ANRequest build() {
            return new ANRequest(client, url, pathParameters, queryParameters, null);
        }
    }

    public static class PostRequestBuilder {
        private final OkHttpClient client;
        private final String url;
        private final Map<String, String> pathParameters = new HashMap<>();
        private final Map<String, String> bodyParameters = new LinkedHashMap<>();

        public PostRequestBuilder(OkHttpClient client, String url) {
            this.client = client;
            this.url = url;
        }

        public PostRequestBuilder addPathParameter(String key, String value) {
            pathParameters.put(key, value);
            return this;
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            bodyParameters.put(key, value);
            return this;
        }

        public PostRequestBuilder addBodyParameter(Map<String, String> bodyParameterMap) {
            bodyParameters.putAll(bodyParameterMap);
            return this;
        }

        public ANRequest build() {
            return new ANRequest(client, url, pathParameters, new HashMap<>(), bodyParameters);
        }
    }

    public void getAsString(StringRequestListener listener) {
        send(body -> body, listener::onResponse, listener::onError);
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        send(JSONObject::new, listener::onResponse, listener::onError);
    }

    public <T> void getAsObject(Class<T> objectClass, ParsedRequestListener<T> listener) {
        send(body -> gson.fromJson(body, objectClass), listener::onResponse, listener::onError);
    }

    /** The answer is a JSON array, handed over as an ArrayList of objectClass. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> void getAsObjectList(Class<T> objectClass, ParsedRequestListener<? extends List<T>> listener) {
        ParsedRequestListener raw = listener;
        send(body -> (ArrayList<T>) gson.fromJson(body, TypeToken.getParameterized(ArrayList.class, objectClass).getType()),
                raw::onResponse, listener::onError);
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private interface Parser<R> {
        R parse(String body) throws Exception;
    }

    private interface Delivery<R> {
        void deliver(R value);
    }

    private <R> void send(Parser<R> parser, Delivery<R> onResponse, Delivery<ANError> onError) {
        Request request;
        try {
            request = buildRequest();
        } catch (Exception e) {
            onMain(() -> onError.deliver(new ANError(e)));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onMain(() -> onError.deliver(new ANError(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody responseBody = response.body()) {
                    String body = responseBody == null ? "" : responseBody.string();
                    if (response.code() >= 400) {
                        ANError error = new ANError(response.code(), body);
                        onMain(() -> onError.deliver(error));
                        return;
                    }
                    R parsed = parser.parse(body);
                    onMain(() -> onResponse.deliver(parsed));
                } catch (Exception e) {
                    onMain(() -> onError.deliver(new ANError(e)));
                }
            }
        });
    }

    private Request buildRequest() {
        String path = url;
        for (Map.Entry<String, String> entry : pathParameters.entrySet()) {
            path = path.replace("{" + entry.getKey() + "}", String.valueOf(entry.getValue()));
        }
        HttpUrl.Builder urlBuilder = HttpUrl.get(path).newBuilder();
        for (Map.Entry<String, String> entry : queryParameters.entrySet()) {
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build());
        if (bodyParameters != null) {
            // a form; a parameter without a value is left out
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : bodyParameters.entrySet()) {
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
            builder.post(form.build());
        }
        return builder.build();
    }
}
