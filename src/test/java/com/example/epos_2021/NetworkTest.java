/*
 * Drives the app's network layer against a StubServer seeded from a JSON file, started before each
 * test and closed after it, so every test talks to a fresh server. The call helper sends one GET
 * and blocks until the listener answers, so the tests can check the token pairs in MyPreferences
 * right after a request. The tests cover the admin sign-in from a fresh start, token rotation,
 * keeping the admin and user pairs apart, the sign-out on an admin 403, and
 * NetworkInterceptor.getQueryMap.
 */
package com.example.epos_2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.example.epos_2021.activities.AdminLoginActivity;
import com.example.epos_2021.models.Admin;
import com.example.epos_2021.network.ApiEndPoints;
import com.example.epos_2021.network.NetworkInterceptor;
import com.example.epos_2021.storageutils.MyPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    private StubServer server;
    /**
     * Shared with the app, so what a test saves here is what the network layer reads, and what the
     * app saves during a call shows here.
     */
    private final MyPreferences preferences = MyApp.getInstance().myPreferences;

    @Before
    public void startServer() throws Exception {
        // its tokens expire at once: each call with a live refresh token gets a new pair back
        server = new StubServer("src/test/resources/server-seed.json");
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** GETs the url for business 7 and waits: the HTTP status, or 0 with no answer. */
    private int call(String url) throws InterruptedException {
        // -1 marks no answer yet; a one-element array lets the listener, an inner class, write the
        // result.
        int[] status = {-1};
        // The url's business_id placeholder is filled with 7, the business the tests sign in to or
        // save.
        AndroidNetworking.get(url).addPathParameter("business_id", "7").build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                // Any successful response counts as 200, whatever status the server actually sent.
                status[0] = 200;
            }

            @Override
            public void onError(ANError anError) {
                status[0] = anError.getErrorCode();
            }
        });
        // Blocks the test until one of the two callbacks has run.
        StubServer.await(() -> status[0] != -1);
        return status[0];
    }

    @Test
    public void theAdminSignsInFromAFreshStartAndTheNextCallCarriesTheHeaders() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no admin stored, MainActivity's next started activity is the sign-in, and the
        // sign-in screen is built from that very intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        AdminLoginActivity login = Robolectric.buildActivity(AdminLoginActivity.class, next).setup().get();
        EditText etPassword = login.findViewById(R.id.etPassword);
        ((EditText) login.findViewById(R.id.etEmail)).setText("admin@example.com");
        etPassword.setText("wrong");
        login.findViewById(R.id.btnLogin).performClick();
        // The test waits for the button to be enabled again before checking that the failed
        // sign-in stored no admin.
        StubServer.await(() -> login.findViewById(R.id.btnLogin).isEnabled());
        assertNull(preferences.getLoggedInAdmin());

        etPassword.setText("secret");
        login.findViewById(R.id.btnLogin).performClick();
        // With the right password, the sign-in activity finishes.
        StubServer.await(login::isFinishing);
        assertEquals("7", preferences.getLoggedInAdmin().selected_business.id);
        assertEquals("7", preferences.getBusinessId());
        assertEquals("2 High Street", MyApp.getInstance().findSetting("address").value);
        // the till's user, whose permission the home page reads
        assertEquals("u-1", preferences.getLoggedInUser().id);
        assertTrue(MyApp.userPermission.waiting.actions.list);
        // The pair stored at sign-in, compared below with the pair stored after the next call.
        Map<String, String> tokens = preferences.getAdminAuthToken();
        assertNotNull(tokens);

        // only a call that carried the pair gets a new one (the route itself may be missing: 404)
        assertNotEquals(403, call(ApiEndPoints.MERCHANT_BUSINESSES_ALL_TRANSACTIONS));
        assertNotNull(preferences.getAdminAuthToken());
        // A different pair after the call shows that the rotated tokens the server returned were
        // stored, and the next line shows rotation keeps the admin signed in.
        assertNotEquals(tokens, preferences.getAdminAuthToken());
        assertNotNull(preferences.getLoggedInAdmin());
    }

    @Test
    public void a403OnAnAdminCallSignsTheAdminOutAndOpensTheSignIn() throws Exception {
        // An admin is stored alongside user tokens the server does not know.
        preferences.saveLoggedInAdmin(new Admin());
        preferences.saveBusinessId("7");
        preferences.saveUserTokens("unknown", "unknown");
        // A 403 on a route sent with the user pair does not sign the admin out.
        assertEquals(403, call(ApiEndPoints.online_orders + "1"));
        assertNotNull(preferences.getLoggedInAdmin());

        preferences.saveAdminTokens("unknown", "unknown");
        // A 403 on a route sent with the admin pair clears the admin, the business id and the
        // admin tokens, and opens the sign-in.
        assertEquals(403, call(ApiEndPoints.MERCHANT_BUSINESSES_ALL_TRANSACTIONS));
        assertNull(preferences.getLoggedInAdmin());
        assertNull(preferences.getBusinessId());
        assertNull(preferences.getAdminAuthToken());
        Intent next = shadowOf(MyApp.getInstance()).getNextStartedActivity();
        assertEquals(AdminLoginActivity.class.getName(), next.getComponent().getClassName());
        // The sign-in is started from the application, not an activity, which Android allows only
        // with FLAG_ACTIVITY_NEW_TASK.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void rotatedTokensAreKeptForTheAdminAndTheUserApart() throws Exception {
        preferences.saveAdminTokens("admin-old", "admin-refresh");
        preferences.saveUserTokens("user-old", "user-refresh");
        // The merchant route uses the admin pair, so only that pair's refresh token changes.
        call(ApiEndPoints.MERCHANT_BUSINESSES_ALL_TRANSACTIONS);
        Map<String, String> admin = preferences.getAdminAuthToken();
        assertNotEquals("admin-refresh", admin.get("x-refresh-token"));
        assertEquals("user-refresh", preferences.getUserAuthToken().get("x-refresh-token"));

        // The online-orders route uses the user pair, which rotates, while the admin pair stays as
        // the first call left it.
        call(ApiEndPoints.online_orders + "1");
        assertNotEquals("user-refresh", preferences.getUserAuthToken().get("x-refresh-token"));
        assertEquals(admin, preferences.getAdminAuthToken());
    }

    @Test
    public void getQueryMapSplitsOnAmpersandThenOnEquals() {
        // Both a null query and an empty one give an empty map.
        assertTrue(NetworkInterceptor.getQueryMap(null).isEmpty());
        assertTrue(NetworkInterceptor.getQueryMap("").isEmpty());
        // Six pairs give five keys: a appears twice and the later a=2 wins. b has no equals sign,
        // c has two, and d= has an empty value, so each of these three maps to null. e keeps %41
        // undecoded.
        HashMap<String, String> map = NetworkInterceptor.getQueryMap("a=1&b&c=x=y&d=&e=%41&a=2");
        assertEquals(5, map.size());
        assertEquals("2", map.get("a"));
        assertTrue(map.containsKey("b") && map.containsKey("c") && map.containsKey("d"));
        assertNull(map.get("b"));
        assertNull(map.get("c"));
        assertNull(map.get("d"));
        assertEquals("%41", map.get("e"));
    }
}
