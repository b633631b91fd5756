/*
 * A dialog window that cannot be resized; About supplies its contents and shows it.
 */
package oracle.mtg.migrationUI;

import java.awt.Frame;

import oracle.ewt.lwAWT.BufferedDialog;

/** The About box's window; About fills and shows it. */
public class AboutDialog extends BufferedDialog
{
  public AboutDialog(Frame parent, String title, boolean modal)
  {
    super(parent, title, modal);
    setResizable(false);
  }
}
