// Stand-in for oracle.bali.ewt.wizard.WizardPage of the Swing toolkit: one page of a wizard,
// holding a component; the wizard asks it to validate before leaving it.
package oracle.bali.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

public class WizardPage
{
  public WizardPage(Component content)
  {
    this(content, null);
  }

  public WizardPage(Component content, String description)
  {
    _content = content;
    _description = description;
    _panel = new JPanel(new BorderLayout());
    if (content != null) _panel.add(content, BorderLayout.CENTER);
  }

  public Component getContent() { return _content; }

  /** The component the wizard shows for this page. */
  public Component getComponent() { return _panel; }

  public String getDescription() { return _description; }

  public boolean canAdvance() { return _canAdvance; }

  public void setCanAdvance(boolean can)
  {
    _canAdvance = can;
    if (_wizard != null) _wizard.updateButtons();
  }

  /** Whether the wizard may leave this page; true by default. */
  protected boolean validatePage()
  {
    return true;
  }

  boolean doValidate() { return validatePage(); }

  void setWizard(BaseWizard wizard) { _wizard = wizard; }

  private final Component _content;
  private final String _description;
  private final JPanel _panel;
  private boolean _canAdvance = true;
  private BaseWizard _wizard;
}
