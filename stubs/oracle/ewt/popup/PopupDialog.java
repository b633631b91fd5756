// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a borderless modal pop-up dialog.
package oracle.ewt.popup;

import java.awt.Frame;

import oracle.ewt.lwAWT.BufferedDialog;

public class PopupDialog extends BufferedDialog
{
  public PopupDialog(Frame parent)
  {
    super(parent, "", true);
    setUndecorated(true);
  }
}
