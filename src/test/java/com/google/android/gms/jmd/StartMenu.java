/*
 * Starts the app the way a launcher does. It resolves the MAIN/LAUNCHER activity, builds it, then
 * builds whatever activity that one started. It steps the main looper through 4 s of frames,
 * drawing the decor view into a bitmap each time, and saves the last frame as a PNG. Last, it
 * walks the view tree and prints the texts that would be drawn.
 */
package com.google.android.gms.jmd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.airbnb.lottie.LottieTask;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the program as the host would: the MAIN/LAUNCHER activity, then the activity it hands on
 * to; draws that screen to target/screens/menu.png and prints its visible texts.
 * Run: mvn -B test -Dtest=StartMenu -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartMenu {

  @Test
  public void start() throws Exception {
    // The class does not extend ScreenTest, so the same two settings are made here directly and
    // are not restored afterwards.
    LottieTask.EXECUTOR = Runnable::run;
    ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(200, 0));

    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    // The launcher activity's class name is looked up through the package manager with the same
    // MAIN/LAUNCHER intent, limited to this app's package.
    String launcher = RuntimeEnvironment.getApplication().getPackageManager()
        .resolveActivity(main, 0).activityInfo.name;
    Activity first = Robolectric.buildActivity(activityClass(launcher), main).setup().get();
    // The first activity only hands on, so the menu is the activity it started, read from the
    // shadow's record of started intents.
    Intent next = shadowOf(first).getNextStartedActivity();
    Activity menu = Robolectric.buildActivity(activityClass(next.getComponent().getClassName()), next)
        .setup().get();

    // Frames every 100 ms for 4 s, so the screen's intro animations run to their end. The frame
    // time goes where a device's view root puts it: the views' animations read it.
    View decor = menu.getWindow().getDecorView();
    // mAttachInfo and its mDrawingTime are hidden framework fields, so they are reached by
    // reflection.
    Object attachInfo = ReflectionHelpers.getField(decor, "mAttachInfo");
    // One 720x1280 bitmap is reused for every frame, matching the exact measure specs and layout
    // bounds below.
    Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
    // Forty frames at 100 ms each gives the 4 s of animation time.
    for (int frame = 0; frame < 40; frame++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
      decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
      decor.layout(0, 0, 720, 1280);
      // Clearing to transparent keeps the previous frame's pixels from showing through where this
      // frame draws nothing.
      bitmap.eraseColor(0);
      decor.draw(new Canvas(bitmap));
    }
    File png = new File("target/screens/menu.png");
    // The parent folder is created first, because FileOutputStream fails if the folder does not
    // exist.
    png.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("launcher " + launcher + " -> " + menu.getClass().getName() + ", " + png);
    printTexts(decor);
  }

  private static Class<? extends Activity> activityClass(String name) throws Exception {
    // asSubclass throws ClassCastException if the resolved class is not an Activity.
    return Class.forName(name).asSubclass(Activity.class);
  }

  /** Prints the texts that are drawn: a view is drawn while it is visible or animating. */
  private static void printTexts(View view) {
    // A hidden view is still drawn while it has an animation, so its subtree is skipped only when
    // it is both not visible and not animating.
    if (view.getVisibility() != View.VISIBLE && view.getAnimation() == null) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("  " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        printTexts(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
