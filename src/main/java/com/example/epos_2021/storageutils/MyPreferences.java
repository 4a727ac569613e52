/*
 * Wraps one private SharedPreferences file. Objects go through read and write as Gson JSON strings
 * under fixed keys, and plain string values such as the business id are stored directly. Token
 * pairs sit under keys prefixed "admin_" or "user_" and come back as a map keyed by the bare
 * header names. Every write uses apply, so a read right after sees the new value while the disk
 * write happens in the background.
 */
package com.example.epos_2021.storageutils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.epos_2021.models.Admin;
import com.example.epos_2021.models.BusinessCardReader;
import com.example.epos_2021.models.Printer;
import com.example.epos_2021.models.Restaurant;
import com.example.epos_2021.models.SiteSetting;
import com.example.epos_2021.models.User;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** The app's stored state: who is signed in, their tokens, the business and the device's choices. */
public class MyPreferences {

    /**
     * The header names double as key suffixes, so the admin token is stored under "admin_x-token".
     */
    private static final String TOKEN_HEADER = "x-token";
    private static final String REFRESH_TOKEN_HEADER = "x-refresh-token";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public MyPreferences(Context context) {
        // Every instance opens the same named file, so separate instances share the same data.
        preferences = context.getSharedPreferences("epos_2021", Context.MODE_PRIVATE);
    }

    private <T> T read(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        // A missing key gives null, not an empty object.
        return json == null ? null : gson.fromJson(json, type);
    }

    private void write(String key, Object value) {
        // Storing null for a key acts as removing it in SharedPreferences, so the next read
        // returns null.
        preferences.edit().putString(key, value == null ? null : gson.toJson(value)).apply();
    }

    public Admin getLoggedInAdmin() {
        return read("logged_in_admin", Admin.class);
    }

    public void saveLoggedInAdmin(Admin admin) {
        write("logged_in_admin", admin);
    }

    /** The signed-in admin's merchant role: 2 admin, 1 supervisor, 0 none or no admin. */
    public int getMerchantRole() {
        Admin admin = getLoggedInAdmin();
        // role is taken as stored in the Admin JSON; with no admin signed in, the role is 0.
        return admin == null ? 0 : admin.role;
    }

    public User getLoggedInUser() {
        return read("logged_in_user", User.class);
    }

    public void saveLoggedInUser(User user) {
        write("logged_in_user", user);
    }

    public String getBusinessId() {
        return preferences.getString("business_id", null);
    }

    public void saveBusinessId(String businessId) {
        preferences.edit().putString("business_id", businessId).apply();
    }

    private Map<String, String> tokens(String prefix) {
        String token = preferences.getString(prefix + TOKEN_HEADER, null);
        String refreshToken = preferences.getString(prefix + REFRESH_TOKEN_HEADER, null);
        // Both halves must be present; either one missing gives null, the same as signed out.
        if (token == null || refreshToken == null) {
            return null;
        }
        // Keys are the bare header names without the prefix, as in {"x-token": token,
        // "x-refresh-token": refreshToken}.
        Map<String, String> headers = new HashMap<>();
        headers.put(TOKEN_HEADER, token);
        headers.put(REFRESH_TOKEN_HEADER, refreshToken);
        return headers;
    }

    /**
     * Both values are written in one edit so they are applied together; passing nulls clears the
     * pair.
     */
    private void saveTokens(String prefix, String token, String refreshToken) {
        preferences.edit()
                .putString(prefix + TOKEN_HEADER, token)
                .putString(prefix + REFRESH_TOKEN_HEADER, refreshToken)
                .apply();
    }

    /** The admin's token pair as request headers, or null before the admin signs in. */
    public Map<String, String> getAdminAuthToken() {
        return tokens("admin_");
    }

    public void saveAdminTokens(String token, String refreshToken) {
        saveTokens("admin_", token, refreshToken);
    }

    /** The user's token pair as request headers, or null when there is none. */
    public Map<String, String> getUserAuthToken() {
        return tokens("user_");
    }

    public void saveUserTokens(String token, String refreshToken) {
        saveTokens("user_", token, refreshToken);
    }

    public Printer getDefaultPrinter() {
        return read("default_printer", Printer.class);
    }

    public void saveDefaultPrinter(Printer printer) {
        write("default_printer", printer);
    }

    public BusinessCardReader getDefaultCardReader() {
        return read("default_card_reader", BusinessCardReader.class);
    }

    public void saveDefaultCardReader(BusinessCardReader cardReader) {
        write("default_card_reader", cardReader);
    }

    /** The business's site settings, as MyApp.findSetting looks them up. */
    public ArrayList<SiteSetting> getSiteSettings() {
        String json = preferences.getString("site_settings", null);
        // The TypeToken keeps the element type, so Gson builds SiteSetting objects rather than
        // generic maps.
        ArrayList<SiteSetting> settings = json == null ? null
                : gson.fromJson(json, new TypeToken<ArrayList<SiteSetting>>() { }.getType());
        // Never returns null: with no stored settings, the result is an empty list.
        return settings == null ? new ArrayList<>() : settings;
    }

    public void saveSiteSettings(ArrayList<SiteSetting> settings) {
        write("site_settings", settings);
    }

    public Restaurant getRestaurant() {
        return read("restaurant", Restaurant.class);
    }

    public void saveRestaurant(Restaurant restaurant) {
        write("restaurant", restaurant);
    }

    /** How orders sync: "auto" (the default) sends them over the sync's socket as they change. */
    public String getOrderSyncMode() {
        // Falls back to "auto" when the key is missing.
        return preferences.getString("order_sync_mode", "auto");
    }

    public String getWifiConnectionId() {
        return preferences.getString("wifi_connection_id", null);
    }

    public void saveWifiConnectionId(String ip) {
        preferences.edit().putString("wifi_connection_id", ip).apply();
    }
}
