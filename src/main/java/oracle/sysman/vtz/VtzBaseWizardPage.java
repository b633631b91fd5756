/*
 * Base of the wizard pages. It keeps the owning wizard, lays its content out as an optional left
 * image panel beside the controls, and manages one help frame. showHelp opens a help frame that
 * reports back to this page as its listener, and actionPerformed disposes it. Subclasses override
 * onSelection, which the wizard calls on entry; throwing VtzException sends the wizard back.
 */
package oracle.sysman.vtz;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.wizard.WizardPage;

/**
 * A page of a change-management wizard: an image panel beside the page's controls, and its help
 * text shown in a help frame.
 */
public class VtzBaseWizardPage extends WizardPage implements ActionListener
{
  protected VtzBaseWizard wiz;
  public String helpTitle = "";
  public String helpInfoTitle = "";
  public String helpString = "";
  private VtzWizardHelpFrame m_helpFrame;

  public VtzBaseWizardPage(EwtContainer container, String title, VtzBaseWizard wiz)
  {
    super(container, title);
    this.wiz = wiz;
    // The help title starts as the page title, while helpInfoTitle and helpString stay empty until
    // set.
    helpTitle = title;
  }

  /** The image panel (may be null) on the left, the controls filling the rest. */
  public void wizardLayout(Component left, Component right)
  {
    // The page content is cast to an AWT Container, and its layout is replaced on every call.
    Container c = (Container)getContent();
    c.setLayout(new BorderLayout());
    if (left != null)
      c.add(left, BorderLayout.WEST);
    c.add(right, BorderLayout.CENTER);
  }

  /** The page is entered. */
  public void onSelection() throws VtzException
  {
  }

  public void showHelp()
  {
    // Each call makes a new frame, and only the latest one is kept for actionPerformed to close.
    m_helpFrame = new VtzWizardHelpFrame(this, this);
  }

  /** The OK of the help frame closes it. */
  public void actionPerformed(ActionEvent e)
  {
    // An action with no open frame is ignored; clearing the field makes a second action do
    // nothing.
    if (m_helpFrame != null)
    {
      m_helpFrame.dispose();
      m_helpFrame = null;
    }
  }
}
