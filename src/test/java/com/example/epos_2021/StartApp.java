package com.example.epos_2021;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.epos_2021.activities.AdminLoginActivity;
import com.garrotra.epos_2021.services.SocketIoForegroundService;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;

/**
 * Not a test: the app's start under Robolectric, its host here (start.sh runs it).
 * The stub server starts with the run's seed, MyApp starts (its order sync joins the server), MainActivity
 * comes up and opens the sign-in, where the seed's admin signs in; the order service that MyApp started
 * runs and syncs the business's orders, which the home page lists; then a picture of the start screen
 * is written.
 * Nothing in the app brings products to the local database: the run puts those of
 * src/test/resources/products-seed.json there, where the start screen's orders add them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static StubServer server;

    /** Up before MyApp starts, so that the app finds its servers there. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer("stubs/server/seed.json");
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    @Test
    public void start() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class)) {
            MainActivity main = c.setup().get();
            AdminLoginActivity login = Robolectric.buildActivity(AdminLoginActivity.class,
                    shadowOf(main).getNextStartedActivity()).setup().get();
            ((EditText) login.findViewById(R.id.etEmail)).setText("admin@example.com");
            ((EditText) login.findViewById(R.id.etPassword)).setText("admin123");
            login.findViewById(R.id.btnLogin).performClick();
            StubServer.await(login::isFinishing);
            System.out.println("Signed in: " + MyApp.getInstance().myPreferences.getLoggedInAdmin().selected_business.name);
            c.pause().resume();
            MyApp app = MyApp.getInstance();
            seedProducts(app);
            Robolectric.buildService(SocketIoForegroundService.class, shadowOf(app).getNextStartedService())
                    .create().startCommand(0, 1);
            StubServer.await(() -> app.appDatabase.orderDao().lastUpdatedOrderTimeStamp() != null);
            System.out.println("Orders synced, the last changed at " + app.appDatabase.orderDao().lastUpdatedOrderTimeStamp());
            RecyclerView rvHomePage = main.findViewById(R.id.rvHomePage);
            StubServer.await(() -> rvHomePage.getAdapter().getItemCount() > 0);
            View root = main.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            Bitmap shot = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            File png = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Start screen: " + png.getAbsolutePath());
        }
    }

    /** The products with their addon groups and ingredients: each table's rows, as the seed names them. */
    public static void seedProducts(MyApp app) throws Exception {
        JSONObject seed = new JSONObject(new String(Files.readAllBytes(Paths.get("src/test/resources/products-seed.json"))));
        for (Iterator<String> tables = seed.keys(); tables.hasNext(); ) {
            String table = tables.next();
            JSONArray rows = seed.getJSONArray(table);
            for (int i = 0; i < rows.length(); i++) {
                ContentValues values = new ContentValues();
                for (Iterator<String> columns = rows.getJSONObject(i).keys(); columns.hasNext(); ) {
                    String column = columns.next();
                    values.put(column, rows.getJSONObject(i).getString(column));
                }
                app.appDatabase.getOpenHelper().getWritableDatabase().insert(table, SQLiteDatabase.CONFLICT_REPLACE, values);
            }
        }
    }
}
