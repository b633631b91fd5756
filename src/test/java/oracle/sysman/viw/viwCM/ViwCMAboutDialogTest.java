/*
 * Builds the About dialog on an offscreen frame and compares the text of the first label in its
 * message component.
 */
package oracle.sysman.viw.viwCM;

import static org.junit.Assert.assertEquals;

import java.awt.Container;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;

import org.junit.Test;

public class ViwCMAboutDialogTest
{
  // the About box lists name, version, build, copyright and console, one per line
  @Test
  public void showsApplicationLines()
  {
    ViwCMAboutDialog d = new ViwCMAboutDialog(new BufferedFrame());
    // The whole message is one label whose lines are joined by newlines, starting with a leading
    // newline before the name.
    LWLabel label = (LWLabel)((Container)d.getMessageComponent()).getComponent(0);
    assertEquals("\nChange Management Pack\nVersion 9.0.1.0.0\nBuild 9.0.1.0.0"
                 + "\nCopyright (c) 1996, 2001. All rights reserved.\nManagement Console",
                 label.getText());
    d.dispose();
  }
}
