/*
 * Starts the app under Robolectric and checks the launch path. The application object must be the
 * MyApp singleton, and the launcher intent must resolve to MainActivity alone. Bringing that
 * activity up must show its tvAuto view and, with no admin stored, start AdminLoginActivity next.
 */
package com.example.epos_2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.example.epos_2021.activities.AdminLoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void theLauncherIntentOpensTheStartScreen() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        // The application Robolectric built must be the same object that MyApp.getInstance
        // returns, or the later checks on app fields would read another instance.
        assertSame(app, MyApp.getInstance());

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        // Exactly one launcher activity is declared for the package.
        assertEquals(1, found.size());
        assertEquals(MainActivity.class.getName(), found.get(0).activityInfo.name);

        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, launcher)) {
            // setup drives the activity through create, start and resume, so the screen is laid
            // out and visible when it is checked.
            MainActivity activity = c.setup().get();
            View tvAuto = activity.findViewById(R.id.tvAuto);
            assertTrue(tvAuto.isShown());
            // MyApp keeps a reference to the start screen's tvAuto, and it must be the very view
            // on screen.
            assertSame(tvAuto, app.tvAuto);
            // no admin has signed in yet: the sign-in opens over the start screen
            assertEquals(AdminLoginActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
