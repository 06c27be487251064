/*
 * Seeds the stubbed API server and a stored server list before MainActivity is built, then lets
 * the main looper run briefly. The decor view then has its texts printed depth-first and is drawn
 * into a PNG. The server is stopped last.
 */
package com.valrolio.bozvpn;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrolio.bozvpn.Managers.EncryptedPrefManager;
import com.valrolio.bozvpn.apiserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app in Robolectric, the phone here: the API replacement on 127.0.0.1, a stored
 * one-server list, then MainActivity. Prints the home screen's visible texts and writes
 * target/home-screen.png. Not part of the test run: mvn test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        var api = ApiServer.start("127.0.0.1", new ApiServer());
        EncryptedPrefManager.shared(RuntimeEnvironment.getApplication()).setString("scoresShared",
                "{\"list\":[{\"country\":\"DE\",\"ipAdress\":\"127.0.0.1\",\"score\":0.7,\"premium\":false}]}");
        // While paused, frame callbacks run only as the looper's clock is advanced.
        ShadowChoreographer.setPaused(true);
        var activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advances the main looper's clock by 100 ms and runs the tasks and frames due in that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        View window = activity.getWindow().getDecorView();
        printTexts(window);
        // createBitmap rejects a width or height of zero, so the decor view must have been laid
        // out by now.
        var bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and opening it fails if target does not
        // exist there.
        try (var out = new FileOutputStream("target/home-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen drawn to target/home-screen.png");
        // A delay of 0 closes the server without waiting for open exchanges.
        api.stop(0);
    }

    /**
     * Skips a view that is INVISIBLE or GONE, along with its whole subtree. It prints each
     * non-empty TextView, including subclasses such as buttons, then recurses into the children in
     * index order.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
