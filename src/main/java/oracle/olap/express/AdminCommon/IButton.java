/*
 * Gives the dialogs one button type, built empty or with a label.
 */
package oracle.olap.express.AdminCommon;

import oracle.ewt.button.PushButton;

/**
 * The push button of the admin dialogs.
 */
public class IButton extends PushButton
{
  public IButton()
  {
    super();
  }

  public IButton(String label)
  {
    super(label);
  }
}
