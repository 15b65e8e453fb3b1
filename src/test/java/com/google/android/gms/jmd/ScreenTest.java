/*
 * Base for the screen tests. Before each test it makes Lottie run its work on the calling thread
 * and gives every shadowed media player fixed media info. After each test it puts Lottie's saved
 * executor back.
 */
package com.google.android.gms.jmd;

import com.airbnb.lottie.LottieTask;
import java.util.concurrent.Executor;
import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Set-up the screens' tests share: Lottie parses inline, and sounds have media info. */
public abstract class ScreenTest {

  private Executor lottieExecutor;

  @Before
  public void setUpHost() {
    // The static executor is saved so restoreHost can put it back; otherwise the inline executor
    // would stay set for later tests in the same run.
    lottieExecutor = LottieTask.EXECUTOR;
    LottieTask.EXECUTOR = Runnable::run;
    ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(200, 0));
  }

  @After
  public void restoreHost() {
    LottieTask.EXECUTOR = lottieExecutor;
  }
}
