/*
 * Posts the typed email and password to the admin sign-in endpoint. On success it saves the
 * answer's admin, business id, site settings, restaurant and user, then closes; on failure it
 * re-enables the button and shows a message.
 */
package com.example.epos_2021.activities;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.example.epos_2021.MyApp;
import com.example.epos_2021.R;
import com.example.epos_2021.comman.Validators;
import com.example.epos_2021.models.AdminLoginResponse;
import com.example.epos_2021.network.ApiEndPoints;
import com.example.epos_2021.storageutils.MyPreferences;
import com.example.epos_2021.utils.ToastUtils;
import com.google.android.material.button.MaterialButton;

/**
 * The admin signs in with email and password. The app keeps the admin with the business it works
 * for, that business's id and site settings; NetworkInterceptor keeps the tokens the answer
 * carries, as this is an admin call. Then the screen closes, back to the one that opened it.
 */
public class AdminLoginActivity extends AppCompatActivity {

    /**
     * Read while the activity is constructed; MyApp.onCreate has already set the preferences by
     * then.
     */
    private final MyPreferences myPreferences = MyApp.getInstance().myPreferences;

    private EditText etEmail;
    private EditText etPassword;
    private MaterialButton btnLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_login);
        etEmail = findViewById(R.id.etEmail);
        etPassword = findViewById(R.id.etPassword);
        btnLogin = findViewById(R.id.btnLogin);
        btnLogin.setOnClickListener(v -> login());
    }

    private void login() {
        // The email is trimmed, but the password is sent exactly as typed, spaces included.
        String email = etEmail.getText().toString().trim();
        String password = etPassword.getText().toString();
        if (Validators.isNullOrEmpty(email) || Validators.isNullOrEmpty(password)) {
            ToastUtils.makeSnackToast(this, "Enter your email and password");
            return;
        }
        // Disabled until the request ends, so no second sign-in is sent meanwhile; only the error
        // path enables it again, because success closes the screen.
        btnLogin.setEnabled(false);
        AndroidNetworking.post(ApiEndPoints.ADMIN_LOGIN)
                .addBodyParameter("email", email)
                .addBodyParameter("password", password)
                .build().getAsObject(AdminLoginResponse.class, new ParsedRequestListener<AdminLoginResponse>() {
            @Override
            public void onResponse(AdminLoginResponse response) {
                myPreferences.saveLoggedInAdmin(response.admin);
                myPreferences.saveBusinessId(response.admin.selected_business.id);
                // Settings are replaced only when the answer carries them; otherwise the ones
                // stored earlier stay.
                if (response.site_settings != null) {
                    myPreferences.saveSiteSettings(response.site_settings);
                }
                myPreferences.saveRestaurant(response.restaurant);
                myPreferences.saveLoggedInUser(response.user);
                // Updates the shared static permission at once, so screens see it without a
                // restart; it is null when the answer has no user.
                MyApp.userPermission = response.user == null ? null : response.user.permission;
                // Returns to the start screen, whose onResume now loads the home page.
                finish();
            }

            @Override
            public void onError(ANError anError) {
                btnLogin.setEnabled(true);
                // HTTP 400 is read as wrong credentials; any other failure, including no
                // connection, gets the general message.
                ToastUtils.makeSnackToast(AdminLoginActivity.this,
                        anError.getErrorCode() == 400 ? "Wrong email or password" : "Sign-in failed, please try again");
            }
        });
    }
}
