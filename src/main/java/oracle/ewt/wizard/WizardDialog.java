/*
 * Hosts a Wizard in a dialog and maps its finish and cancel events to a stored result, hiding the
 * dialog either way; closing the window counts as cancel. runDialog packs, centres and shows the
 * dialog, then reports that result.
 */
package oracle.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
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
        // a page filled as it is reached (a plug-in's database list) may need more room
        Dimension need = getPreferredSize();
        // Only while showing, and the dialog only grows: with a preferred size of 500 by 400 and a
        // current size of 450 by 400, the width exceeds it, so the dialog is packed and centred
        // again; a smaller preference changes nothing.
        if (isShowing() && (need.width > getWidth() || need.height > getHeight()))
        {
          pack();
          WindowUtils.centerWindow(WizardDialog.this, getOwner());
        }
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

  /** A component added besides the wizard (a plug-in's status bar) goes below it. */
  protected void addImpl(Component comp, Object constraints, int index)
  {
    // Only components added without constraints, other than the wizard, are sent south; the wizard
    // itself is added with CENTER.
    super.addImpl(comp, (constraints == null && comp != _wizard) ? BorderLayout.SOUTH : constraints, index);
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
    // With a modal dialog this call blocks until finish or cancel hides the dialog, so _finished
    // then holds the outcome.
    setVisible(true);
    return _finished;
  }

  private Wizard _wizard;
  private boolean _finished;
}
