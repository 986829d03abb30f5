/*
 * Runs as a single JUnit test under Robolectric, so no device is needed. It starts the stub server
 * through TestServer, picks an activity from the launch.activity property or the manifest's
 * launcher entry, and adds string extras from launch.extras. It then builds the activity, pumps
 * the main looper, draws the window into a PNG under screenshot.dir, and prints every visible
 * text.
 */
package com.obtatix.huajianzhucrm;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import server.StubServer;

/**
 * Starts the client for a person to look at (Robolectric is the host): the replacement server runs
 * in-process, the activity is built as a launcher or an intent starts it, its screen is saved as a
 * PNG and the texts it shows are printed.
 *
 * <pre>
 *   mvn -q test -Dtest=ClientLauncher [-Dlaunch.activity=fqcn] [-Dlaunch.extras=key=value,key2=value2]
 * </pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ClientLauncher {

    @Test
    public void launch() throws Exception {
        // Started first so requests made while the activity is set up already reach the stub
        // server.
        StubServer server = TestServer.start();
        Context context = RuntimeEnvironment.getApplication();
        String className = System.getProperty("launch.activity", "");
        Intent intent;
        // With no launch.activity set, the launcher intent is used, and its component supplies the
        // class name for the screenshot file.
        if (className.isEmpty()) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            assertNotNull("no launcher activity in the manifest", intent);
            className = intent.getComponent().getClassName();
        } else {
            intent = new Intent().setClassName(context, className);
        }
        // An unset property splits to one empty string and adds nothing; pairs without a key are
        // skipped; "a=b=c" splits at the first '=' into key a and value "b=c".
        for (String pair : System.getProperty("launch.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        // Fails with an exception if the class is missing or is not an Activity.
        Class<? extends Activity> activityClass = Class.forName(className).asSubclass(Activity.class);
        try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, intent)) {
            Activity activity = controller.setup().get();
            // 20 rounds of idle plus 50 ms, about one second, let posted work and network replies
            // land before capture.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            View decor = activity.getWindow().getDecorView();
            // Under the xhdpi qualifier (2 px per dp), the 360x640 dp window gives a 720x1280
            // bitmap.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            // getPixels copies the bitmap row by row, with stride w, into w*h packed ARGB ints
            // (921,600 for 720x1280); setRGB takes the same layout, so no conversion is needed.
            int[] argb = new int[w * h];
            bitmap.getPixels(argb, 0, w, 0, 0, w, h);
            BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            image.setRGB(0, 0, w, h, argb, 0, w);
            File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
            dir.mkdirs();
            // The file is named after the activity's simple class name, so a rerun overwrites the
            // last screenshot of that activity.
            File png = new File(dir, activityClass.getSimpleName() + ".png");
            ImageIO.write(image, "png", png);
            System.out.println("Screen of " + className + ": " + png.getAbsolutePath());
            printTexts(decor);
        } finally {
            // Stops the server once the activity work has run or thrown.
            server.stop();
        }
    }

    /**
     * Walks the tree depth first. A view that is INVISIBLE or GONE is skipped together with all
     * its children.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().toString();
            // An empty EditText prints its hint in brackets so input fields still show up.
            if (shown.isEmpty() && view instanceof EditText && text.getHint() != null) {
                shown = "[" + text.getHint() + "]";
            }
            // Text that is empty or only whitespace is not printed.
            if (!shown.trim().isEmpty()) {
                System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
