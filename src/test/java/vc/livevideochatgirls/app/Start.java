/*
 * Walks the app from its launcher activity as the system would: each screen is built from the
 * intent the previous one started, its shown texts are printed, and the last screen is drawn to a
 * PNG.
 */
package vc.livevideochatgirls.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The host's part, as Android would do it: `mvn -q test -Dtest=Start` starts the launcher activity, then each one the app starts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start
{
    @Test public void start() throws Exception
    {
        // The same MAIN and LAUNCHER intent a launcher sends, aimed at Loadings.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(RuntimeEnvironment.getApplication(), Loadings.class);
        Activity screen = null;
        while (intent != null)
        {
            // Builds the class the intent names and hands it the intent itself, so its extras
            // reach the new screen.
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().visible().get();
            intent = null;
            // Up to 100 rounds of 50 ms; intent stays null when the screen starts nothing, which
            // ends the outer loop with that screen as the last.
            for (int i = 0; intent == null && i < 100; i++, Thread.sleep(50))
            {
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            StringBuilder texts = new StringBuilder();
            collect(screen.getWindow().getDecorView(), texts);
            System.out.println("screen: " + screen.getClass().getSimpleName() + texts);
        }
        View root = screen.getWindow().getDecorView();
        // root has a size only because visible() laid the window out; createBitmap throws on a
        // zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
        System.out.println("last screen saved as target/screen.png");
    }

    private static void collect(View view, StringBuilder texts)
    {
        // Skips views that are not shown, and with them every child of a hidden group.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).length() > 0) texts.append(" | ").append(((TextView) view).getText());
        // The instanceof test in the condition ends the loop at once for views that are not
        // groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
