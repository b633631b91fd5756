/*
 * Strips the first "&" from the label and makes the character after it the button's mnemonic.
 */
package oracle.dss.datautil.gui;

import javax.swing.JButton;

/**
 * The push button of the builder dialogs: its text may carry a mnemonic marked with "&".
 */
public class StandardButton extends JButton
{
  public StandardButton(String text)
  {
    super();
    int i = text == null ? -1 : text.indexOf('&');
    // No "&", or an "&" as the last character, leaves the text as given; for example "&OK" shows
    // "OK" with mnemonic O.
    if (i >= 0 && i + 1 < text.length())
    {
      setText(text.substring(0, i) + text.substring(i + 1));
      setMnemonic(text.charAt(i + 1));
    }
    else
      setText(text);
  }
}
