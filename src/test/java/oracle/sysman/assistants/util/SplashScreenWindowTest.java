package oracle.sysman.assistants.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;

import org.junit.Assume;
import org.junit.Test;

/**
 * Shows a splash window for a frame that is not yet visible, then shows the frame and checks that
 * the splash gets disposed on its own.
 */
public class SplashScreenWindowTest
{
   // job: the splash window shows the start-up status until the application's window shows
   @Test(timeout = 30000)
   public void splashUntilParentShows() throws Exception
   {
      // The test is skipped, not failed, where no display exists.
      Assume.assumeFalse(GraphicsEnvironment.isHeadless());
      Frame parent = new Frame("app");
      BufferedImage img = new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB);
      // The same image is used for both image arguments.
      SplashScreenWindow splash = new SplashScreenWindow(parent, img, img, "Assistant", "Starting", "(c)");
      splash.setActionText("Loading");
      // The splash must be on screen as soon as it is constructed.
      assertTrue(splash.isShowing());
      parent.setSize(100, 100);
      parent.setVisible(true);
      // Polls at most 50 times, 100 ms apart (about 5 seconds), and stops early once the splash is
      // no longer displayable.
      for (int i = 0; i < 50 && splash.isDisplayable(); i++)
         Thread.sleep(100);
      assertFalse(splash.isDisplayable());
      parent.dispose();
   }
}
