/*
 * Adds a button bar below BaseWizard's card stack and keeps the buttons in step with the selected
 * page through the enableButtons hook.
 */
package oracle.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;

/**
 * Wizard with Help, Back, Next, Finish and Cancel buttons under the selected page.
 */
public class Wizard extends BaseWizard
{
  public Wizard()
  {
    setLayout(new BorderLayout());
    add(getCardContainer(), BorderLayout.CENTER);
    LWContainer bar = new LWContainer(new FlowLayout(FlowLayout.RIGHT));
    _help = _button(bar, "HELP", "Help");
    _back = _button(bar, "PREV", "< Back");
    _next = _button(bar, "NEXT", "Next >");
    _finish = _button(bar, "FINISH", "Finish");
    _cancel = _button(bar, "CANCEL", "Cancel");
    add(bar, BorderLayout.SOUTH);
    enableButtons();
  }

  private LWButton _button(LWContainer bar, String key, String text)
  {
    String label = text;
    try
    {
      label = ResourceBundle.getBundle("oracle.ewt.wizard.resource.WizardBundle").getString(key);
    }
    catch (RuntimeException e)
    {
      // the bundle or key is missing: keep the English text
    }
    final LWButton b = new LWButton(label);
    b.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // The final branch handles Help, the only button left.
        if (b == _next)
          next();
        else if (b == _back)
          back();
        else if (b == _finish)
          finish();
        else if (b == _cancel)
          cancel();
        else
          showHelp();
      }
    });
    bar.add(b);
    return b;
  }

  public void enableButtons()
  {
    // Skips the work until the constructor has made the buttons; the constructor calls this method
    // itself at the end.
    if (_next == null)
      return;
    WizardPage p = getSelectedPage();
    // Finish needs only a page that can advance, while Next also needs a later usable page: on the
    // last page that can advance, Finish is on and Next is off.
    boolean can = p != null && p.getCanAdvance();
    // Back ignores getCanAdvance and depends only on an earlier usable page.
    _back.setEnabled(p != null && getPreviousPage(p) != null);
    _next.setEnabled(can && getNextPage(p) != null);
    _finish.setEnabled(can);
  }

  public LWButton getNextButton()
  {
    return _next;
  }

  public LWButton getFinishButton()
  {
    return _finish;
  }

  private LWButton _help, _back, _next, _finish, _cancel;
}
