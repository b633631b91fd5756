// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): modal message box with a row of buttons; runAlert shows it and
// returns the id of the button pressed (1 OK/Yes, 2 No, 4 Cancel, 8 Help, 0 a user button).
package oracle.ewt.alert;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.util.WindowUtils;

public abstract class BaseAlert extends BufferedDialog
{
  public static final int BUTTON_OK = 1;
  public static final int BUTTON_YES = 1;
  public static final int BUTTON_NO = 2;
  public static final int BUTTON_CANCEL = 4;
  public static final int BUTTON_HELP = 8;
  public static final int BUTTON_USER = 0;

  protected BaseAlert(Frame parent, String message, int buttons)
  {
    super(parent, "", true);
    _init(message, buttons);
  }

  protected BaseAlert(Dialog parent, String message, int buttons)
  {
    super(parent, "", true);
    _init(message, buttons);
  }

  private void _init(String message, int buttons)
  {
    _buttonMask = buttons;
    setLayout(new BorderLayout(8, 8));
    _label = new MultiLineLabel(message);
    _label.setPreferredAspectRatio(5f);
    _iconLabel = new LWLabel("");
    _center = new LWContainer(new BorderLayout(8, 8));
    _center.add(_label, BorderLayout.CENTER);
    _center.add(_iconLabel, BorderLayout.WEST);
    add(_center, BorderLayout.CENTER);
    _buttonBar = new LWContainer(new FlowLayout(FlowLayout.RIGHT));
    add(_buttonBar, BorderLayout.SOUTH);
    boolean yesNo = (buttons & BUTTON_NO) != 0;
    int[] ids = { BUTTON_OK, BUTTON_NO, BUTTON_CANCEL, BUTTON_HELP };
    String[] keys = { yesNo ? "OptionPane.yesButtonText" : "OptionPane.okButtonText", "OptionPane.noButtonText",
                      "OptionPane.cancelButtonText", "Help" };
    for (int i = 0; i < ids.length; i++)
      if ((buttons & ids[i]) != 0)
      {
        String text = javax.swing.UIManager.getString(keys[i]);
        _addButton(new LWButton(text != null ? text : keys[i]), ids[i]);
      }
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        _close((_buttonMask & BUTTON_CANCEL) != 0 ? BUTTON_CANCEL : _defaultButton);
      }
    });
  }

  private void _addButton(final LWButton b, final int id)
  {
    _buttonBar.add(b);
    b.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        if (id == BUTTON_HELP)
          showHelp();
        else
          _close(id);
      }
    });
    if (id == BUTTON_OK && _buttons[0] == null)
      _buttons[0] = b;
    else if (id == BUTTON_NO)
      _buttons[1] = b;
    else if (id == BUTTON_CANCEL)
      _buttons[2] = b;
    else if (id == BUTTON_HELP)
      _buttons[3] = b;
  }

  private void _close(int result)
  {
    _result = result;
    setVisible(false);
  }

  /** The button for an id (1, 2, 4, 8), or null. */
  public LWButton getButton(int id)
  {
    int i = (id == BUTTON_OK) ? 0 : (id == BUTTON_NO) ? 1 : (id == BUTTON_CANCEL) ? 2 : (id == BUTTON_HELP) ? 3 : -1;
    return (i < 0) ? null : _buttons[i];
  }

  /** Adds a button of the caller's own; pressing it closes the alert with BUTTON_USER unless it has listeners. */
  public void addUserButton(oracle.ewt.button.PushButton b)
  {
    _buttonBar.add(b, 0);
  }

  public void setDefaultButton(int id)
  {
    _defaultButton = id;
  }

  public int getDefaultButton()
  {
    return _defaultButton;
  }

  public void setButtonMnemonicChar(int id, char c)
  {
    LWButton b = getButton(id);
    if (b != null && b.getLabel() != null)
      b.setMnemonicIndex(b.getLabel().toUpperCase().indexOf(Character.toUpperCase(c)));
  }

  public String getMessage()
  {
    return _label.getText();
  }

  public void setMessage(String message)
  {
    _label.setText(message);
  }

  public void setIcon(Image icon)
  {
    _iconLabel.setImage(icon);
  }

  public void setExtraComponent(Component c)
  {
    if (_extra != null)
      _center.remove(_extra);
    _extra = c;
    if (c != null)
      _center.add(c, BorderLayout.SOUTH);
  }

  /** Shows the alert modally and returns the id of the button that closed it. */
  public int runAlert()
  {
    _result = _defaultButton;
    LWButton def = getButton(_defaultButton);
    if (def != null)
      def.setDefault(true);
    pack();
    WindowUtils.centerWindow(this, getOwner());
    setVisible(true);
    if (def != null)
      def.setDefault(false);
    return _result;
  }

  private int _buttonMask;
  private int _defaultButton = BUTTON_OK;
  private int _result;
  private LWButton[] _buttons = new LWButton[4];
  private MultiLineLabel _label;
  private LWLabel _iconLabel;
  private LWContainer _center, _buttonBar;
  private Component _extra;
}
