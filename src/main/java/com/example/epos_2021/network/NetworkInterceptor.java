/*
 * OkHttp interceptor that puts the stored auth headers on each request, stores new tokens that a
 * response returns, and clears the admin session when an admin request gets a 403. getQueryMap
 * parses the request's query string; request_for=admin, in any case, picks the admin token set and
 * the admin save and clear paths, and any other query picks the user set. Tokens are read from and
 * written to MyApp's preferences, so when a response carries both new tokens, later requests send
 * those instead.
 */
package com.example.epos_2021.network;

import android.content.Intent;
import android.util.Log;

import com.example.epos_2021.MyApp;
import com.example.epos_2021.activities.AdminLoginActivity;
import com.example.epos_2021.comman.Validators;
import com.example.epos_2021.utils.LogUtils;
import com.example.epos_2021.utils.ToastUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Response response;

        Request request = chain.request();

        HashMap<String, String> queryMap = getQueryMap(request.url().url().getQuery());
        // Example: "?request_for=Admin&page=2" gives true; a query without request_for, or with
        // another value, gives false.
        boolean isSuperAdmin = queryMap.containsKey("request_for") && queryMap.get("request_for").equalsIgnoreCase("admin");

        try {
            //create Request
            Request.Builder builder = request.newBuilder();

            Map<String, String> tokens ;

            if (isSuperAdmin) {
                tokens = MyApp.getInstance().myPreferences.getAdminAuthToken();
            } else {
                tokens = MyApp.getInstance().myPreferences.getUserAuthToken();
            }

            // addHeader appends, while header() in the loop below replaces any value of the same
            // name, so stored tokens take the place of headers the caller already set.
            builder.addHeader("package-name", MyApp.getInstance().getPackageName());
            if (tokens != null) {
                for (Map.Entry<String, String> entry : tokens.entrySet()) {
                    builder.header(entry.getKey(), entry.getValue());
                }
            }

            //forwarding Request
            response = chain.proceed(builder.build());

            //getting updated tokens
            String sessionToken = response.header("x-token", /* defaultValue = */ null);
            // Both headers must be present before anything is saved; a response carrying only one
            // of them leaves the stored pair as it was.
            String refreshToken = response.header("x-refresh-token", /* defaultValue = */ null);

            //saving updated tokens
            if (sessionToken != null && refreshToken != null) {
                if (isSuperAdmin) {
                    MyApp.getInstance().myPreferences.saveAdminTokens(sessionToken, refreshToken);
                } else {
                    MyApp.getInstance().myPreferences.saveUserTokens(sessionToken, refreshToken);
                }

            }

            // Logs only whether each token arrived, never its value.
            Log.e("Token"," "+(sessionToken != null));
            Log.e("Token"," "+(refreshToken != null));

            Log.e("BusinessId"," "+MyApp.getInstance().myPreferences.getBusinessId());

        } catch (SocketException | UnknownHostException e) {
            // Socket and unknown-host failures also show a snackbar; every IOException is
            // rethrown, so the call still fails for its caller.
            e.printStackTrace();
            ToastUtils.makeSnackToast(MyApp.getInstance().getApplicationContext(), "Session timeout, Please try again later");
            throw e;
        } catch (IOException e) {
            LogUtils.e(e);
            e.printStackTrace();
            throw e;
        }

        // Only a 403 on an admin request is acted on here; all other responses, user 403s
        // included, are returned unchanged.
        if (response.code() > 300) {
            if (response.code() == 403) {
                if (isSuperAdmin) {
                    // Clears the stored admin, business id and admin tokens before opening the
                    // login screen, so admin requests that follow no longer use the old session.
                    // NEW_TASK is needed because the activity is started from the application
                    // context.
                    MyApp.getInstance().myPreferences.saveLoggedInAdmin(null);
                    MyApp.getInstance().myPreferences.saveBusinessId(null);
                    MyApp.getInstance().myPreferences.saveAdminTokens(null, null);
                    MyApp.getInstance().startActivity(new Intent(MyApp.getInstance(), AdminLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    ToastUtils.makeSnackToast(MyApp.getInstance().getApplicationContext(), "Session expired");
                }
            }
        }

        return response;
    }

    /**
     * Splits on "&", then on "="; a parameter yields a value only when it splits into exactly two
     * parts. Example: "a=1&b&c=2=3&d=" gives a→1, b→null, c→null and d→null, because split drops
     * the trailing empty part of "d=". A null or empty query gives an empty map, a repeated key
     * keeps its last value, and nothing is URL-decoded.
     */
    public static HashMap<String, String> getQueryMap(String query) {
        HashMap<String, String> map = new HashMap<>();
        if (Validators.isNullOrEmpty(query)) {
            return map;
        }
        String[] params = query.split("&");
        for (String param : params) {

            String keystr = param.split("=")[0];

            String valuestr = null;
            String[] vs = param.split("=");
            if (vs.length == 2) {
                 valuestr = param.split("=")[1];
            }
            map.put(keystr, valuestr);
        }
        return map;
    }
}
