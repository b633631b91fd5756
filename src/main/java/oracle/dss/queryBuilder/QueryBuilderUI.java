/*
 * Builds and keeps the ordered list of panels a query builder displays, asking the QueryBuilder
 * which panels are visible and which mode it is in. init clears the list, adds the default panels
 * in a fixed order, then re-inserts panels registered earlier through addPanel. setDimensionPanels
 * later syncs the dimension panels with a list of dimension IDs: it drops stale panels and inserts
 * new ones ahead of the panel whose id is hiddenDimensionsPanel, or at the end if no panel has
 * that id. getPanelList hands out m_panels itself, and m_dimensionPanels holds a subset of its
 * entries.
 */
package oracle.dss.queryBuilder;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComponent;

import oracle.dss.datautil.gui.StandardBorder;
import oracle.dss.util.gui.layout.Layout;

public class QueryBuilderUI {
  private QueryBuilder         m_queryBuilder;
  private QueryBuilderWelcomePanel m_welcomePanel;
  private ItemsPanel               m_itemsPanel;
  private QueryBuilderLayoutPanel  m_layoutPanel;
  /**
   * Dimension panels in the order they were added; each one is also an entry of m_panels, so
   * removals and additions must touch both lists.
   */
  private Vector                   m_dimensionPanels;
  private HiddenDimensionsPanel    m_hiddenDimensionsPanel;
  /**
   * Display list in panel order; getPanelIndex casts every entry to StandardPanel and compares its
   * getId, so a lookup fails on an entry that is not one.
   */
  private Vector                   m_panels;
  /**
   * Panels registered by addPanel, kept across init calls so createCustomPanels can put them back
   * after the display list is cleared.
   */
  private Vector  m_customPanels;
  /**
   * Layout remembered by setViewLayoutPanel so it can also be applied to a layout panel created by
   * a later init.
   */
  private Layout  m_layout;

  /**
   * Pairs a registered panel with the id of the panel it should be inserted in front of.
   */
  private class PosPanel {
    public oracle.dss.datautil.gui.panel.StandardPanel  m_standardPanel;
    public String  m_strPanelId;
    public PosPanel(oracle.dss.datautil.gui.panel.StandardPanel  panel, String panelID) {
      m_standardPanel = panel;
      m_strPanelId    = panelID;
    }
  }

  public QueryBuilderUI(QueryBuilder qb) {
    m_queryBuilder    = qb;
    m_dimensionPanels = new Vector();
    m_panels          = new Vector();
    m_customPanels    = new Vector();

  }

  public ItemsPanel
  getItemsPanel() {
    return m_itemsPanel;
  }

  public QueryBuilderLayoutPanel
  getLayoutPanel() {
    return m_layoutPanel;
  }

  public void
  setViewLayoutPanel(Layout  viewlayout) {
    m_layout = viewlayout;
    if (m_layoutPanel != null && m_layout != null)
      m_layoutPanel.setViewLayoutPanel(m_layout);
  }

  public Vector
  getDimensionPanels() {
    return m_dimensionPanels;
  }

  public HiddenDimensionsPanel
  getHiddenDimensionsPanel() {
    return m_hiddenDimensionsPanel;
  }

  /*
   * Collects the current dimension of each dimension panel, in panel order.
   */
  private Vector
  getDimensionsForAllDimensionPanels() {
    Vector dimensions = new Vector();
    for (Enumeration e = m_dimensionPanels.elements(); e.hasMoreElements();) {
      dimensions.addElement(((DimensionPanel)e.nextElement()).getCurrentDimension());
    }

    return dimensions;
  }

  /**
   * Removes from both lists every dimension panel whose current dimension is not in dimObjIDs; it
   * walks a clone because removing from m_dimensionPanels while enumerating it would shift the
   * elements and skip some.
   */
  private void
  removeUnusedDimensionPanels(Vector dimObjIDs) {

    // Remove all unused dimension panels.
    getDimensionsForAllDimensionPanels();
    for (Enumeration e = ((Vector)m_dimensionPanels.clone()).elements();
         e.hasMoreElements();) {
      Object obj = e.nextElement();
      if (!dimObjIDs.contains(((DimensionPanel)obj).getCurrentDimension())) {
        m_dimensionPanels.removeElement(obj);
        m_panels.removeElement(obj);
      }
    }
  }

  /**
   * Creates a bordered DimensionPanel, in list order, for each ID that no existing panel already
   * shows. IDs are cast to String, and each new panel goes just before the panel with id
   * hiddenDimensionsPanel, or at the end if none matches.
   */
  private void
  addNewDimensionPanels(Vector dimObjIDs) {

    Vector dimensionsPanels = this.getDimensionsForAllDimensionPanels();
    for (Enumeration e = dimObjIDs.elements(); e.hasMoreElements();) {
      String currentDimension = (String)e.nextElement();
      if (!dimensionsPanels.contains(currentDimension)) {
        DimensionPanel newDimensionPanel =
          new DimensionPanel(m_queryBuilder);
        newDimensionPanel.setCurrentDimension(currentDimension);
        newDimensionPanel.setBorder(new StandardBorder());
        m_dimensionPanels.addElement(newDimensionPanel);
        addCustomPanel(newDimensionPanel,
                       "hiddenDimensionsPanel");
      }
    }
  }

  /**
   * Example: panels show A and B and dimObjIDs is [B, C]; A's panel is removed, B's is kept, a
   * panel for C is inserted, and the hidden-dimensions panel is then added or removed to match its
   * visibility flag.
   */
  public void
  setDimensionPanels(Vector dimObjIDs) {

    removeUnusedDimensionPanels(dimObjIDs);
    addNewDimensionPanels(dimObjIDs);

    updateHiddenDimensionsPanel();
  }

  /**
   * Only records the panel; it joins the display list at the next init, in front of the panel with
   * id panelID. A null panel is ignored.
   */
  public void
  addPanel(oracle.dss.datautil.gui.panel.StandardPanel  panel, String  panelID) {
    if (panel != null) {
      m_customPanels.addElement(new PosPanel(panel, panelID));
    }
  }

  /**
   * Inserts before the first panel whose id equals panelID, shifting that panel and the ones after
   * it one place right; a null or unmatched id appends instead.
   */
  private void
  addCustomPanel(oracle.dss.datautil.gui.panel.StandardPanel  panel, String panelID) {
    if (panel == null) {
      return;
    }
    int idx = getPanelIndex(panelID);
    if (idx == -1) {
      m_panels.addElement(panel);
    }
    else {
      m_panels.insertElementAt(panel, idx);
    }
  }

  public int
  getPanelCount() {
    return m_panels.size();
  }

  public Vector
  getPanelList() {
    return m_panels;
  }

  /**
   * Must run before the panel list is used; each call rebuilds the list from scratch, so dimension
   * panels added by setDimensionPanels since the last call are dropped.
   */
  public void
  init() {
    createDefaultPanels();
    createCustomPanels();
  }

  /**
   * Panel fields such as m_itemsPanel are only reassigned when that panel is visible, and are not
   * reset here.
   */
  private void
  createDefaultPanels() {
    m_panels.removeAllElements();
    m_dimensionPanels.removeAllElements();

    // Welcome Panel
    if (m_queryBuilder.isWelcomePanelVisible() &&
        m_queryBuilder.getMode().equals("wizard")) {
      m_welcomePanel = new QueryBuilderWelcomePanel();
      m_panels.addElement(m_welcomePanel);
    }

    // Items Panel
    if (m_queryBuilder.isItemsPanelVisible()) {
      m_itemsPanel = new ItemsPanel(m_queryBuilder);
      m_itemsPanel.setBorder(new StandardBorder());
      m_panels.addElement(m_itemsPanel);
    }

    // Layout Panel
    if (m_queryBuilder.isLayoutPanelVisible()) {
      m_layoutPanel = new QueryBuilderLayoutPanel(m_queryBuilder);
      if (m_layout != null)
        m_layoutPanel.setViewLayoutPanel(m_layout);
      m_layoutPanel.setBorder(new StandardBorder());
      m_panels.addElement(m_layoutPanel);
    }

    // Dimensions Panel
    if (m_queryBuilder.getMode().equals("tabbed")) {
      // Dimension panels and the hidden-dimensions panel are built only in tabbed mode; this first
      // panel gets no dimension set here, unlike those made by addNewDimensionPanels.
      if (m_queryBuilder.isDimensionsPanelVisible()) {
        JComponent firstDimensionPanel = new DimensionPanel(m_queryBuilder);
        firstDimensionPanel.setBorder(new StandardBorder());

        m_dimensionPanels.addElement(firstDimensionPanel);
        m_panels.addElement(firstDimensionPanel);
      }
      updateHiddenDimensionsPanel();
    }
  }

  private void
  createCustomPanels() {
    //now loop through list of custom panels and recreate them
    PosPanel p;
    for (Enumeration e = m_customPanels.elements();e.hasMoreElements();) {
      p = (PosPanel)e.nextElement();
      addCustomPanel(p.m_standardPanel, p.m_strPanelId);
    }
  }

  /**
   * The hidden-dimensions panel is created once and reused: when visible it is appended at the end
   * if absent, and when not visible it leaves the list but the instance is kept for later.
   */
  private void
  updateHiddenDimensionsPanel() {
    if (m_queryBuilder.isHiddenDimensionsPanelVisible()) {
          if (m_hiddenDimensionsPanel == null) {
            m_hiddenDimensionsPanel =
              new HiddenDimensionsPanel(m_queryBuilder);
            m_hiddenDimensionsPanel.setBorder(new
              StandardBorder());
          }
          if (!m_panels.contains(m_hiddenDimensionsPanel)) {
              m_panels.addElement(m_hiddenDimensionsPanel);
            }
        }
        else {
          if (m_hiddenDimensionsPanel != null) {
            if (m_panels.contains(m_hiddenDimensionsPanel)) {
              m_panels.removeElement(m_hiddenDimensionsPanel);
            }
          }
        }
    
  }

  /**
   * Linear scan returning the index of the first panel whose getId equals panelID, or -1.
   */
  private int getPanelIndex(String panelID) {
    if (panelID == null) {
      return -1;
    }

// For now, we'll just loop through the panels until we find the panel we're looking for.
// But we could alternatively have each panel remember it's postion when it's created so
// that we wouldn't need this extra processing.
    for (int i = 0; i < m_panels.size(); ++i) {
      if (((oracle.dss.datautil.gui.panel.StandardPanel )
           m_panels.elementAt(i)).getId().equals(panelID)) {
        return i;
      }
    }
    return -1;

  }

}
