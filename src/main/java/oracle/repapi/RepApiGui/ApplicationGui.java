package oracle.repapi.RepApiGui;

import java.applet.Applet;
import java.awt.Image;

/**
 *
 * Application based tool
 */

public class ApplicationGui extends Applet
{
  public Image     image;
  
  // Construct the application
  public ApplicationGui(int width, int height)
  {
    // Instantiate it as an applet object so that it can paint its own GUI
    new AppletGui(width,height);
  }

  // Main method
  public static void main(String[] args)
  {
    // Fixed 490x388 window; AppletGui builds, centres and shows its own frame.
    new ApplicationGui(490, 388);
  }
}
