/*
 * Hosts the item-selection page of the query builder: an instructions header, a shuttle between
 * AvailableItemsPanel and SelectedItemsPanel, and a footer status bar whose text the child panels
 * set through setDescription. The constructor builds no components; initUIContent must run first,
 * because it creates the shuttle, both sub-panels and both labels, and setDescription called
 * before then would fail on a null label. setActive passes the activation state on to the
 * selected-items panel and to the query builder's dimension panels, and blanks or restores the
 * accessible description. firePanelStateEvent turns a boolean into a "valid" or "invalid" panel
 * state event.
 */
package oracle.dss.queryBuilder;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.util.BitSet;

import javax.accessibility.AccessibleContext;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;

import oracle.bali.ewt.statusBar.StatusBar;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.Shuttle;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.datautil.gui.panel.DefaultStandardPanel;
import oracle.dss.datautil.gui.panel.event.PanelStateEvent;

public class ItemsPanel extends DefaultStandardPanel
{
  /**
   * Panel name for the dimensions panel state.
   */
  public static final String PANELSTATE_DIMENSIONS = "dimensions";
  private static final boolean DEBUG = false;

  /**
   * Label in the dimension bar that shows the description of the current item
   */
  private JLabel m_lblDescription;
  /**
   * Label in a hidden status bar; setActive sets its text to the description when active and to ""
   * otherwise.
   */
  private JLabel m_lblItemsPanelDescription;

  /**
   * Left panel that shows the available items
   */
  public AvailableItemsPanel m_availableItems;

  /**
   * Right panel that shows the selected items
   */
  public SelectedItemsPanel m_selectedItems;

  private boolean m_blnInited;
  private boolean m_blnIsActive;

  /**
   * The builder that owns the items panel
   */
  public QueryBuilder m_queryBuilder;

  /**
   * Label that reports each text change as an accessible name change, so assistive tools announce
   * the new text.
   */
  protected static class AccessibleLabel extends JLabel
  {
    private ItemsPanel itemsPanel;

    public void setText(String newText)
    {
      // The old name must be read before super.setText, because a JLabel's default accessible name
      // follows its text. No event is fired if no accessible context has been created yet.
      String oldText = null;
      if (accessibleContext != null)
        oldText = accessibleContext.getAccessibleName();

      super.setText(newText);
      if (accessibleContext != null)
        accessibleContext.firePropertyChange(AccessibleContext.ACCESSIBLE_NAME_PROPERTY, oldText, accessibleContext.getAccessibleName());
    }

    protected AccessibleLabel(ItemsPanel panel)
    {
      itemsPanel = panel;
    }
  }

  /**
   * Only stores the builder and sets the layout; the components are created in initUIContent.
   */
  public ItemsPanel(QueryBuilder queryBuilder)
  {
    m_queryBuilder = queryBuilder;
    setLayout(new BorderLayout());
  }

  /**
   * Both strings are looked up once, when the class loads, and are shared by all instances.
   */
  protected static String m_itemsPanelTitle = DefaultBuilderContext.
      getIntlString("titleItems");

  protected static String m_itemsPanelDescription = DefaultBuilderContext.
      getIntlString("lblSelectItems");

  public String getId()
  {
    return "itemsPanel";
  }

  private void createItemsPanel()
  {
    MultiLineLabel instructions = new MultiLineLabel(WordWrapper.
        getTextWrapper(), m_itemsPanelDescription);
    // Instructions wrap to the panel width, with two rows reserved.
    instructions.setPreferredAspectRatio(0.0f);
    instructions.setPreferredRows(2);
    instructions.setAlignmentX(JComponent.LEFT_ALIGNMENT);

    m_lblItemsPanelDescription = new AccessibleLabel(this);

    StatusBar lblDescriptionPanel = new StatusBar();
    lblDescriptionPanel.add(m_lblItemsPanelDescription);
    lblDescriptionPanel.setAlignmentX(JComponent.LEFT_ALIGNMENT);

    JPanel descriptionPanel = new JPanel();
    descriptionPanel.setLayout(new BoxLayout(descriptionPanel, BoxLayout.Y_AXIS));
    descriptionPanel.add(instructions);
    descriptionPanel.add(Box.createVerticalStrut(3));
    descriptionPanel.add(new JSeparator());
    descriptionPanel.add(lblDescriptionPanel);
    // The bar stays hidden, but its label still receives text in setActive.
    lblDescriptionPanel.setVisible(false);
    descriptionPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 10, 0));

    Shuttle shuttle = getShuttle();
    shuttle.setAlignmentX(JComponent.LEFT_ALIGNMENT);

    // The header fills NORTH, the shuttle takes CENTER and the dimension bar sits in SOUTH.
    add(descriptionPanel, BorderLayout.NORTH); //<-- description
    add(shuttle, BorderLayout.CENTER); //<-- panes
    add(getDimensionBar(), BorderLayout.SOUTH); //<-- dim details
  }

  /**
   * Creates new sub-panels on each call and replaces the public fields; createItemsPanel calls it
   * once.
   */
  private Shuttle getShuttle()
  {
    m_availableItems = new AvailableItemsPanel(this);
    m_selectedItems = new SelectedItemsPanel(this);
    Shuttle shuttle = new Shuttle(m_availableItems, m_selectedItems);
    shuttle.setLocale(m_queryBuilder.getLocale());
    return shuttle;
  }

  private JPanel getDimensionBar()
  {
    m_lblDescription = new JLabel();

    Container dimPanel = new StatusBar();
    dimPanel.add(m_lblDescription);

    JPanel dimensionBar = new JPanel(new BorderLayout());
    dimensionBar.setBorder(BorderFactory.createEmptyBorder(10, 0, 0, 0));
    dimensionBar.add(dimPanel, BorderLayout.CENTER);
    // Caps the bar's height at 50 so the shuttle takes the extra vertical space.
    dimensionBar.setMaximumSize(new java.awt.Dimension(2000, 50));
    dimensionBar.setAlignmentX(JComponent.LEFT_ALIGNMENT);

    return dimensionBar;
  }

  /**
   * Shows the given text in the dimension bar.
   */
  public void setDescription(String str)
  {
    // Requires initUIContent to have run first, because m_lblDescription is created there.
    m_lblDescription.setText(str);
  }

  /**
   * Loads and returns the measure image.
   */
  public Image getImage()
  {
    return Utils.getImageResource(this, "images/measStrip.gif");
  }

  public String getTitle()
  {
    return m_itemsPanelTitle;
  }

  public boolean setActive(boolean active)
  {
    boolean rc = true;

    super.setActive(active);

    // Null until initUIContent has built the shuttle.
    if (m_selectedItems != null)
      m_selectedItems.setActive(active);

    m_queryBuilder.updateDimensionPanels(active);

    if (m_lblItemsPanelDescription != null)
      m_lblItemsPanelDescription.setText(active ? m_itemsPanelDescription : "");

    // Always true.
    return rc;
  }

  public boolean initUIContent()
  {
    // Create the Panel that houses the shuttle.
    createItemsPanel();

    // Lays out the components just added.
    revalidate();

    return true;
  }

  /**
   * Creates the button panel for this panel.
   */
  private void createButtonPanel()
  {
    BitSet bs = new BitSet();
    bs.set(5);

    add(new QueryBuilderButtonPanel(m_queryBuilder, bs),
        BorderLayout.SOUTH);

  }

  /**
   * Utility method which fires panel state events for us.
   * @param panel the name of the panel that the state is applied to
   * @param bValid true if valid, false if invalid
   */
  public void firePanelStateEvent(String panel, boolean bValid)
  {
    // Maps true to "valid" and false to "invalid" before firing the event.
    String state = "invalid";
    if (bValid)
      state = "valid";

    firePanelEvent(new PanelStateEvent(this, panel, state));
  }
}
