package oracle.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.util.WindowUtils;

/**
 * Dialog running a wizard; runDialog returns true when it finished, false when cancelled.
 */
public class WizardDialog extends BufferedDialog
{
  public WizardDialog(Wizard wizard, Frame parent, boolean modal)
  {
    super(parent, "", modal);
    _wizard = wizard;
    setLayout(new BorderLayout());
    add(wizard, BorderLayout.CENTER);
    wizard.addWizardListener(new WizardListener()
    {
      public void wizardSelectionChanged(WizardEvent e)
      {
      }

      public void wizardApplyState(WizardEvent e)
      {
      }

      public void wizardFinished(WizardEvent e)
      {
        _finished = true;
        setVisible(false);
      }

      public void wizardCanceled(WizardEvent e)
      {
        _finished = false;
        setVisible(false);
      }
    });
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        _wizard.cancel();
      }
    });
  }

  public Wizard getWizard()
  {
    return _wizard;
  }

  public void setHelpBook(String book)
  {
    super.setHelpBook(book);
    _wizard.setHelpBook(book);
  }

  public void setHelpTopic(String topic)
  {
    super.setHelpTopic(topic);
    _wizard.setHelpTopic(topic);
  }

  public boolean runDialog()
  {
    _finished = false;
    pack();
    WindowUtils.centerWindow(this, getOwner());
    setVisible(true);
    return _finished;
  }

  private Wizard _wizard;
  private boolean _finished;
}
