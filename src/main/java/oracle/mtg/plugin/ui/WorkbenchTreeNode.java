/*
 * Base class for workbench tree nodes; it builds each node's property pane.
 * userInterfaceBeingShown creates a fresh tab panel whose first page is the subclass's generalUI,
 * then lets addPages append more. It adds a right-aligned button bar when a help topic was set
 * with addHelpButton or addApplyAndRevertButtons was called, so both must be called before the
 * pane is shown. Subclasses enable the Apply and Revert buttons through enableApplyButton and
 * enableRevertButton, and receive clicks through apply and revert. Helpers build grid-bag
 * constraints, read-only label and value panels, yes or no texts and error alerts, all from one
 * shared bundle.
 */
package oracle.mtg.plugin.ui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.bali.kodiak.CodeEditor;
import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.tabPanel.TabPanel;
import oracle.mtg.migrationUI.AccessUtils;
import oracle.mtg.migrationUI.GridBagHelper;
import oracle.mtg.migrationUI.UIIntegration;

/**
 * Base of the workbench's model tree nodes. The property pane of a node is a tab panel whose first
 * page holds generalUI(); subclasses add pages in addPages and may add Help, Apply and Revert
 * buttons under it.
 */
public abstract class WorkbenchTreeNode implements TreeNode
{
  /**
   * Static, so every node and subclass shares one bundle.
   */
  protected static ResourceBundle s_res =
    ResourceBundle.getBundle("oracle.mtg.plugin.ui.PlugInUIRes");

  /** The user interface last built by userInterfaceBeingShown. */
  protected Container m_ui;

  /**
   * Null until setIntegrationAccess is called; issueAlert and the Help action both check for that.
   */
  private UIIntegration m_integration;
  private String        m_label;
  private TabPanel      m_tabPanel;
  private PushButton    m_apply;
  private PushButton    m_revert;
  private String        m_helpBook;
  private String        m_helpTopic;
  /**
   * True once addApplyAndRevertButtons has run; m_apply and m_revert are non-null exactly then.
   */
  private boolean       m_applyAndRevert;

  /** Nodes that list objects show a folder. */
  public String getIconFile()
  {
    return "images/folder.gif";
  }

  /** The image shown over the node's property pane; the icon by default. */
  public String getImageFile()
  {
    return getIconFile();
  }

  /** The general page of the node. */
  public abstract EwtContainer generalUI();

  public Container userInterfaceBeingShown()
  {
    // Everything is built anew on each call: the tab panel, pages and button bar of an earlier
    // showing are not reused, and getTabPanel returns the latest.
    EwtContainer panel = new EwtContainer(new BorderLayout());
    m_tabPanel = new TabPanel();
    EwtContainer general = generalUI();
    // generalUI is called before addPages, so General is always the first tab.
    AccessUtils.processMnemonic(m_tabPanel.addPage(s_res.getString(ResConsts.GENERAL), general));
    addPages(m_tabPanel);
    panel.add(m_tabPanel, BorderLayout.CENTER);
    // A help topic or Apply and Revert buttons set after this call appear only at the next
    // showing.
    if (m_helpTopic != null || m_applyAndRevert)
      panel.add(_buttonBar(), BorderLayout.SOUTH);
    m_ui = panel;
    return m_ui;
  }

  /** @return false to keep the node shown. */
  public boolean userInterfaceBeingHidden()
  {
    return true;
  }

  /** Hook for further tab pages. */
  public void addPages(TabPanel tp)
  {
  }

  public void apply()
  {
  }

  public void revert()
  {
  }

  /** The next showing builds the user interface again. */
  public void refreshUserInterface()
  {
    m_ui = null;
  }

  public Container getUI()
  {
    return m_ui;
  }

  public TabPanel getTabPanel()
  {
    return m_tabPanel;
  }

  public String getLabel()
  {
    return m_label;
  }

  public void setLabel(String label)
  {
    m_label = label;
  }

  public UIIntegration getIntegrationAccess()
  {
    return m_integration;
  }

  public void setIntegrationAccess(UIIntegration integration)
  {
    m_integration = integration;
  }

  /** Adds a Help button that shows the topic of the plug-in's help book. */
  protected void addHelpButton(String helpBook, String topic)
  {
    // Only stores the book and topic; _buttonBar builds the button when the pane is next shown.
    m_helpBook = helpBook;
    m_helpTopic = topic;
  }

  public void addApplyAndRevertButtons()
  {
    m_applyAndRevert = true;
    // Both buttons start disabled. A later call replaces them with new disabled buttons, and a
    // pane built earlier keeps the old ones.
    m_apply = new PushButton(AccessUtils.getUnannotatedLabel(s_res.getString(ResConsts.APPLY)));
    m_revert = new PushButton(AccessUtils.getUnannotatedLabel(s_res.getString(ResConsts.REVERT)));
    m_apply.setEnabled(false);
    m_revert.setEnabled(false);
    // Clicks call the overridable apply and revert, which do nothing in this class.
    m_apply.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) { apply(); }
    });
    m_revert.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) { revert(); }
    });
  }

  public void enableApplyButton(boolean enable)
  {
    // Does nothing before addApplyAndRevertButtons has run.
    if (m_apply != null)
      m_apply.setEnabled(enable);
  }

  public void enableRevertButton(boolean enable)
  {
    if (m_revert != null)
      m_revert.setEnabled(enable);
  }

  public boolean isApplyEnabled()
  {
    // False when there is no Apply button.
    return m_apply != null && m_apply.isEnabled();
  }

  /** Shows an error message over the main frame. */
  protected void issueAlert(String message)
  {
    // With no integration or no frame, the message goes to standard error instead of a dialog.
    if (m_integration == null || m_integration.getFrame() == null)
    {
      System.err.println(message);
      return;
    }
    Alert alert = new Alert(m_integration.getFrame(), message, Alert.TYPE_ERROR, Alert.BUTTON_OK);
    alert.setTitle(s_res.getString(ResConsts.PRODUCT_NAME));
    alert.runAlert();
    alert.dispose();
  }

  protected void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh,
                                  int wx, int wy, int fill, int anchor)
  {
    GridBagHelper.buildConstraints(gbc, gx, gy, gw, gh, wx, wy, fill, anchor);
  }

  /** A panel of read-only "label value" rows, in the order of the labels. */
  protected EwtContainer textFieldPanel(Hashtable fields)
  {
    EwtContainer panel = new EwtContainer();
    GridBagLayout gbl = new GridBagLayout();
    panel.setLayout(gbl);
    GridBagConstraints gbc = new GridBagConstraints();
    // Copies the keys out of the Hashtable, whose order is unspecified, and sorts them so rows
    // follow label order; the keys must be mutually comparable, as Strings are.
    Object[] keys = new Object[fields.size()];
    int n = 0;
    for (Enumeration e = fields.keys(); e.hasMoreElements(); )
      keys[n++] = e.nextElement();
    Arrays.sort(keys);
    for (int i = 0; i < keys.length; i++)
    {
      LWLabel label = new LWLabel(String.valueOf(keys[i]));
      // In row i the label sits in column 0 with no weight and the value in column 1 with weight
      // 100, so only the value widens. For example, keys "B:" and "A:" give row 0 "A:" and row 1
      // "B:".
      buildConstraints(gbc, 0, i, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);
      gbl.setConstraints(label, gbc);
      panel.add(label);
      // String.valueOf turns any value into text; the field is read-only and tied to its label
      // through setLabelFor.
      LWTextField value = new LWTextField(String.valueOf(fields.get(keys[i])));
      value.setEditable(false);
      label.setLabelFor(value);
      buildConstraints(gbc, 1, i, 1, 1, 100, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);
      gbl.setConstraints(value, gbc);
      panel.add(value);
    }
    return panel;
  }

  protected String yesOrNo(boolean b)
  {
    // Reads the YES or NO text and passes it through getUnannotatedLabel, as the button labels
    // are.
    return AccessUtils.getUnannotatedLabel(s_res.getString(b ? ResConsts.YES : ResConsts.NO));
  }

  protected CodeEditor codeEditor()
  {
    // Returns a new editor on each call; this class keeps no reference to it.
    return new CodeEditor();
  }

  private EwtContainer _buttonBar()
  {
    // Order in the bar: Apply, Revert, then Help.
    EwtContainer bar = new EwtContainer(new FlowLayout(FlowLayout.RIGHT));
    if (m_applyAndRevert)
    {
      bar.add(m_apply);
      bar.add(m_revert);
    }
    if (m_helpTopic != null)
    {
      PushButton help = new PushButton(AccessUtils.getUnannotatedLabel(s_res.getString(ResConsts.HELP)));
      help.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e)
        {
          // Passes "book: topic" to showStatus; does nothing while no integration is set.
          if (m_integration != null)
            m_integration.showStatus(m_helpBook + ": " + m_helpTopic);
        }
      });
      bar.add(help);
    }
    return bar;
  }
}
