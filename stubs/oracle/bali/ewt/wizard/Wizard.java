// Stand-in for oracle.bali.ewt.wizard.Wizard of the Swing toolkit: a BaseWizard with Back, Next,
// Finish and Cancel buttons. Property changes "wizardFinished" and "wizardCancelled" tell the owner.
package oracle.bali.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

public class Wizard extends BaseWizard
{
  public Wizard()
  {
    JPanel bar = new JPanel(new FlowLayout(FlowLayout.TRAILING));
    bar.add(_back);
    bar.add(_next);
    bar.add(_finish);
    bar.add(_cancel);
    add(bar, BorderLayout.SOUTH);
    _back.addActionListener(e -> doPrevious());
    _next.addActionListener(e -> doNext());
    _finish.addActionListener(e -> doFinish());
    _cancel.addActionListener(e -> doCancel());
    updateButtons();
  }

  protected void doNext()
  {
    if (!validateSelectedPage()) return;
    WizardPage next = getNextPage(getSelectedPage());
    if (next != null) selectPage(next, true);
  }

  protected void doPrevious()
  {
    WizardPage prev = getPreviousPage(getSelectedPage());
    if (prev != null) selectPage(prev, true);
  }

  protected void doApply()
  {
    firePropertyChange("wizardApplied", false, true);
  }

  protected void doFinish()
  {
    if (!validateSelectedPage()) return;
    firePropertyChange("wizardFinished", false, true);
  }

  protected void doCancel()
  {
    firePropertyChange("wizardCancelled", false, true);
  }

  protected void updateButtons()
  {
    if (_back == null) return;
    WizardPage page = getSelectedPage();
    boolean can = page == null || page.canAdvance();
    _back.setEnabled(page != null && getPreviousPage(page) != null);
    _next.setEnabled(can && page != null && getNextPage(page) != null);
    _finish.setEnabled(can);
  }

  private final JButton _back = new JButton("< Back");
  private final JButton _next = new JButton("Next >");
  private final JButton _finish = new JButton("Finish");
  private final JButton _cancel = new JButton("Cancel");
}
