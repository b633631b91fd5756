/*
 * Modal dialog that shows a given font pane above a right-aligned bar of OK and Cancel buttons
 * labelled from the Swing look-and-feel strings. Both buttons record which was pressed and hide
 * the dialog. That ends the blocking show in runDialog, which returns the recorded choice.
 */
package oracle.ewt.font;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.util.WindowUtils;

/**
 * Modal dialog around a font pane with OK and Cancel; runDialog is true for OK.
 */
class FontDialog extends BufferedDialog
{
  FontDialog(FontPane pane, String title, Component parent)
  {
    // The owner frame is found from the given component; the component itself is kept for
    // centring.
    super(WindowUtils.parentFrame(parent), title, true);
    _parent = parent;
    setLayout(new BorderLayout());
    add(pane, BorderLayout.CENTER);
    LWContainer bar = new LWContainer(new FlowLayout(FlowLayout.RIGHT));
    _ok = _button(bar, javax.swing.UIManager.getString("OptionPane.okButtonText"), true);
    _button(bar, javax.swing.UIManager.getString("OptionPane.cancelButtonText"), false);
    add(bar, BorderLayout.SOUTH);
  }

  private LWButton _button(LWContainer bar, String text, final boolean ok)
  {
    LWButton b = new LWButton(text);
    b.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        _result = ok;
        setVisible(false);
      }
    });
    bar.add(b);
    return b;
  }

  boolean runDialog()
  {
    // Reset so a run not ended by OK returns false rather than an earlier run's result.
    _result = false;
    pack();
    WindowUtils.centerWindow(this, _parent);
    setVisible(true);
    return _result;
  }

  private Component _parent;
  private LWButton _ok;
  private boolean _result;
}
