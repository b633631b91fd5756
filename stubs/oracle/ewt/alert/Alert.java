// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): message box of a given type (icon) and set of buttons.
package oracle.ewt.alert;

import java.awt.Dialog;
import java.awt.Frame;

public class Alert extends BaseAlert
{
  public static final int TYPE_NONE = 0;
  public static final int TYPE_INFORMATION = 1;
  public static final int TYPE_WARNING = 2;
  public static final int TYPE_ERROR = 3;
  public static final int TYPE_QUESTION = 4;

  public Alert(Frame parent, String message, int type, int buttons)
  {
    super(parent, message, buttons);
    _type = type;
  }

  public Alert(Dialog parent, String message, int type, int buttons)
  {
    super(parent, message, buttons);
    _type = type;
  }

  public int getAlertType()
  {
    return _type;
  }

  private int _type;
}
