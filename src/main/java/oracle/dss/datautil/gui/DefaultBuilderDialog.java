/*
 * Builds a modal dialog from the context's StandardPanels, either as wizard pages or as tabs with
 * OK and Cancel. initialize creates the pages for the visible panels, and m_visible keeps them in
 * the same order as the pages or tabs, so one index serves both. Each page or tab change goes
 * through activate: the panel left is deactivated and the new one activated. run blocks on the
 * modal setVisible until finish or cancel hides the dialog, and then returns m_bOK. initialize
 * must come before run, and setPanelVisible only changes pages once initialize has built them.
 */
package oracle.dss.datautil.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import oracle.bali.ewt.wizard.ImageWizardPage;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.dss.datautil.gui.panel.StandardPanel;
import oracle.dss.datautil.gui.panel.event.PanelEventListener;

/**
 * The dialog of a builder: its context's panels as the pages of a wizard
 * ("wizard" mode) or as tabs with OK and Cancel ("tabbed" mode). A panel
 * builds its UI when first shown and writes its contents back when left or
 * on Next and Finish (OK), where it validates what it wrote.
 */
public class DefaultBuilderDialog extends JDialog implements BuilderDialog, PanelEventListener
{
  protected BuilderContext m_builderContext;
  protected CustomWizard m_wizard;
  protected JTabbedPane m_tabbedPane;
  protected JButton m_btnOK;
  /**
   * Panels shown, in page or tab order.
   */
  protected Vector m_visible = new Vector();
  private StandardPanel m_active;
  /**
   * Result of the last run; only finish sets it to true.
   */
  private boolean m_bOK = false;

  public DefaultBuilderDialog(BuilderContext builderContext, Frame parent, String title)
  {
    super(parent, title, true);
    m_builderContext = builderContext;
    setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
  }

  public BuilderContext getBuilderContext()
  {
    return m_builderContext;
  }

  public Component getComponent()
  {
    return getContentPane();
  }

  public String getDefaultTitle()
  {
    return null;
  }

  protected boolean isWizardMode()
  {
    // A null context or any mode other than "wizard", ignoring case, means tabbed.
    return m_builderContext != null && "wizard".equalsIgnoreCase(m_builderContext.getMode());
  }

  /** The context's panels, in order. */
  protected Vector getPanels()
  {
    // Entries of the panel list that are not StandardPanels are left out.
    Vector v = new Vector(), all = m_builderContext == null ? null : m_builderContext.getPanelList();
    for (int i = 0; all != null && i < all.size(); i++)
      if (all.elementAt(i) instanceof StandardPanel)
        v.addElement(all.elementAt(i));
    return v;
  }

  public StandardPanel getPanel(String strId)
  {
    Vector v = getPanels();
    // Ids match ignoring case; a null id finds nothing.
    for (int i = 0; strId != null && i < v.size(); i++)
      if (strId.equalsIgnoreCase(((StandardPanel)v.elementAt(i)).getId()))
        return (StandardPanel)v.elementAt(i);
    return null;
  }

  /** The id of the panel on the wizard page or tab of the index. */
  public String getPanelId(int nIndex)
  {
    return nIndex >= 0 && nIndex < m_visible.size() ? ((StandardPanel)m_visible.elementAt(nIndex)).getId() : null;
  }

  public WizardPage getWizardPage(String strId)
  {
    return m_wizard == null ? null : m_wizard.getWizardPage(strId);
  }

  public int getWizardState()
  {
    return m_wizard == null ? 2006 : m_wizard.getWizardState();
  }

  /** Builds the panels and the pages or tabs of the visible ones. */
  public boolean initialize()
  {
    // initialize can run again: the content and the visible list are cleared and the wizard or
    // tabs are built anew.
    getContentPane().removeAll();
    m_visible.removeAllElements();
    Vector panels = getPanels();
    for (int i = 0; i < panels.size(); i++)
    {
      StandardPanel p = (StandardPanel)panels.elementAt(i);
      p.setContainer(this);
      // Removing before adding keeps a repeated initialize from registering the dialog twice on a
      // panel.
      p.removePanelEventListener(this);
      p.addPanelEventListener(this);
    }
    if (getTitle() == null || getTitle().length() == 0)
      setTitle(getDefaultTitle());
    if (isWizardMode())
    {
      m_wizard = new CustomWizard();
      m_wizard.addPropertyChangeListener(new PropertyChangeListener()
      {
        public void propertyChange(PropertyChangeEvent e)
        {
          if ("wizardFinished".equals(e.getPropertyName()))
            finish();
          else if ("wizardCancelled".equals(e.getPropertyName()))
            cancel();
          else if ("selectedPage".equals(e.getPropertyName()))
          {
            // A page change activates the new page's panel and lets the Finish state follow it.
            activate(m_wizard.getCurrentPageIndex());
            setFinishButtonState(getPanelId(m_wizard.getCurrentPageIndex()));
          }
        }
      });
      getContentPane().add(m_wizard, BorderLayout.CENTER);
    }
    else
    {
      m_tabbedPane = new JTabbedPane();
      m_tabbedPane.addChangeListener(new javax.swing.event.ChangeListener()
      {
        public void stateChanged(javax.swing.event.ChangeEvent e)
        {
          activate(m_tabbedPane.getSelectedIndex());
        }
      });
      m_btnOK = new JButton(DefaultBuilderContext.getIntlString("OK"));
      JButton cancel = new JButton(DefaultBuilderContext.getIntlString("Cancel"));
      m_btnOK.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          finish();
        }
      });
      cancel.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          cancel();
        }
      });
      JPanel buttons = new JPanel(new FlowLayout(FlowLayout.TRAILING));
      buttons.add(m_btnOK);
      buttons.add(cancel);
      getContentPane().add(m_tabbedPane, BorderLayout.CENTER);
      getContentPane().add(buttons, BorderLayout.SOUTH);
    }
    // Panels are added in the context's order; those the context marks hidden get no page or tab.
    for (int i = 0; i < panels.size(); i++)
    {
      StandardPanel p = (StandardPanel)panels.elementAt(i);
      if (m_builderContext.isPanelVisible(p.getId()))
        showPanel(p);
    }
    if (m_builderContext instanceof DefaultBuilderContext && ((DefaultBuilderContext)m_builderContext).getHelpProvider() != null)
    {
      JButton help = new JButton(DefaultBuilderContext.getIntlString("Help"));
      help.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          showHelp();
        }
      });
      JPanel bar = new JPanel(new FlowLayout(FlowLayout.LEADING));
      bar.add(help);
      // In tabbed mode SOUTH already holds OK and Cancel, so the Help bar goes NORTH.
      getContentPane().add(bar, m_wizard != null ? BorderLayout.SOUTH : BorderLayout.NORTH);
    }
    // Without this reset, a panel left active by an earlier initialize would match index 0, and
    // activate would return before calling setActive(true).
    m_active = null;
    activate(0);
    setFinishButtonState(getPanelId(0));
    if (m_builderContext.getSize() != null)
      setSize(m_builderContext.getSize());
    else
      pack();
    return true;
  }

  /** Adds the panel's page or tab, in the order of the context's panels. */
  private void showPanel(final StandardPanel p)
  {
    Vector panels = getPanels();
    int at = 0;
    // The insertion point keeps the context's order: with panels [A, B, C] and [A, C] shown, B
    // goes to index 1, because A comes before B and C does not.
    while (at < m_visible.size() && panels.indexOf(m_visible.elementAt(at)) < panels.indexOf(p))
      at++;
    m_visible.insertElementAt(p, at);
    if (m_wizard != null)
    {
      WizardPage page = new ImageWizardPage((Component)p, p.getImage(), p.getTitle())
      {
        protected boolean validatePage()
        {
          // Leaving a page with Next or Finish first stores the panel's contents, then validates
          // them; a false from either keeps the wizard on the page.
          return p.updateData(false) && p.validateContents(getValidateContentsHint(p.getId()));
        }
      };
      Vector pages = new Vector();
      WizardPage shown = m_wizard.getSelectedPage();
      for (int i = 0; i < m_wizard.getPageCount(); i++)
        pages.addElement(m_wizard.getPageAt(i));
      // All pages are removed and added back in the new order, and the page shown before is
      // selected again, so showing a panel does not move the user.
      for (int i = 0; i < pages.size(); i++)
        m_wizard.removePage((WizardPage)pages.elementAt(i));
      pages.insertElementAt(page, at);
      for (int i = 0; i < pages.size(); i++)
        m_wizard.addPage((WizardPage)pages.elementAt(i));
      if (shown != null)
        m_wizard.selectPage(shown, false);
    }
    else
      m_tabbedPane.insertTab(p.getTitle(), null, (Component)p, null, at);
  }

  private void hidePanel(StandardPanel p)
  {
    // The index in m_visible is also the page or tab index, since both are kept in step; a panel
    // not shown is ignored.
    int at = m_visible.indexOf(p);
    if (at < 0)
      return;
    m_visible.removeElementAt(at);
    if (m_wizard != null)
      m_wizard.removePage(m_wizard.getPageAt(at));
    else
      m_tabbedPane.removeTabAt(at);
  }

  /**
   * Shows the panel of the page or tab: the one shown before stores its
   * contents, the new one builds its UI (the first time) and loads them.
   */
  protected void activate(int index)
  {
    StandardPanel p = index >= 0 && index < m_visible.size() ? (StandardPanel)m_visible.elementAt(index) : null;
    // Re-selecting the active panel does nothing, and an index out of range leaves no panel
    // active.
    if (p == m_active)
      return;
    // The panel left is deactivated first, then the new one is activated.
    if (m_active != null)
      m_active.setActive(false);
    m_active = p;
    if (p != null)
      p.setActive(true);
  }

  /** Each call shows the dialog again with the current contents. */
  public boolean refresh()
  {
    // With no active panel there is nothing to reload, so the result is true.
    return m_active == null || m_active.updateData(true);
  }

  /** Shows the dialog until Finish/OK or Cancel; true for Finish/OK. */
  public boolean run()
  {
    m_bOK = false;
    // After finish clears m_active, a second run activates the page or tab currently selected
    // again.
    if (m_active == null && (m_wizard != null || m_tabbedPane != null))
      activate(m_wizard != null ? m_wizard.getCurrentPageIndex() : m_tabbedPane.getSelectedIndex());
    refresh();
    if (getOwner() != null)
      setLocationRelativeTo(getOwner());
    // The dialog is modal, so this blocks until finish or cancel hides it.
    setVisible(true);
    return m_bOK;
  }

  public boolean setPanelVisible(String strId, boolean visible)
  {
    StandardPanel p = getPanel(strId);
    if (p == null)
      return false;
    // Before initialize there are no pages to change; the context's record decides what initialize
    // shows later.
    if (m_wizard == null && m_tabbedPane == null)
      return true;
    if (visible && !m_visible.contains(p))
      showPanel(p);
    else if (!visible)
      hidePanel(p);
    return true;
  }

  /** The hint a panel validates its contents against; none by default. */
  protected Object getValidateContentsHint(String strId)
  {
    return null;
  }

  public void panelActionPerformed(EventObject event)
  {
    processPanelEvent(event);
  }

  /** Reacts to a panel's event; false when it is refused. */
  protected boolean processPanelEvent(EventObject evt)
  {
    // Accepts any non-null event; panelActionPerformed ignores the result.
    return evt != null;
  }

  /** Sets the Finish (OK) button for the panel shown. */
  protected void setFinishButtonState(String strId)
  {
  }

  public void setFinishButtonState(boolean enabled)
  {
    // Only tabbed mode has an OK button, so in wizard mode this does nothing.
    if (m_btnOK != null)
      m_btnOK.setEnabled(enabled);
  }

  /** Asks the context's help provider for the help of the panel shown. */
  protected void showHelp()
  {
    int i = m_wizard != null ? m_wizard.getCurrentPageIndex() : m_tabbedPane.getSelectedIndex();
    try
    {
      // The Help button is created only for a DefaultBuilderContext with a provider, so the cast
      // and the provider hold here.
      if (i >= 0 && i < m_visible.size())
        ((DefaultBuilderContext)m_builderContext).getHelpProvider().showHelp((Component)m_visible.elementAt(i));
    }
    catch (oracle.bali.ewt.help.HelpUnavailableException e)
    {
      javax.swing.JOptionPane.showMessageDialog(this, e.getMessage());
    }
  }

  /** Stores the contents of the panel shown (the others did when left) and validates them, then closes. */
  protected void finish()
  {
    // A false from storing or from validating leaves the dialog open with the panel still active.
    if (m_active != null && !m_active.setActive(false))
      return;
    if (m_active != null && !m_active.validateContents(getValidateContentsHint(m_active.getId())))
      return;
    // Clearing m_active makes the next run activate the shown panel again.
    m_active = null;
    m_bOK = true;
    setVisible(false);
  }

  protected void cancel()
  {
    m_bOK = false;
    setVisible(false);
  }
}
