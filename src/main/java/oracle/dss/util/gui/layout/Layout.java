/*
 * Builds a vertical panel holding the check box row and a paging component, then tracks one
 * LayoutAccess. setLayoutAccess moves the listener registration to a new data director and clears
 * cached names; the director's data events store the latest DataAccess and call
 * updateLayerDisplay, which subclasses extend to fill their areas from getEdgeLayers and
 * addLayersToPagingComponent. Pivots from drags, views and the popup menu reach performPivot
 * through LayoutPivotListener and move layers on the director at once; apply later commits them
 * with update. cleanup(true) drops the listener.
 */
package oracle.dss.util.gui.layout;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import oracle.bali.ewt.pivot.PageItem;
import oracle.bali.ewt.pivot.PagingComponent;
import oracle.bali.ewt.pivot.PivotEvent;
import oracle.bali.ewt.pivot.PivotListener;
import oracle.bali.ewt.util.StringUtils;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.LayoutAccess;
import oracle.dss.util.LayoutContext;
import oracle.dss.util.WaitDataAvailableEvent;

/**
 * Base of the layout pages: shows the layers of a query's edges, the page
 * items and the "Show Page Items" check box, and pivots layers through the
 * data director of the LayoutAccess.
 */
public abstract class Layout extends JPanel implements DataDirectorListener
{
  // pivot types handed to the data director
  private static final int PIVOT_MOVE = 0;
  private static final int PIVOT_SWAP = 1;

  public Layout()
  {
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    // Loaded once with the locale at construction; texts are set only when
    // updateTextUsingCorrectLocale runs, so the check box has no label before that.
    m_rBundle = ResourceBundle.getBundle("oracle.dss.util.gui.resource.UtilGUIBundle", getLocale());

    m_chkBoxHolderPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    m_chkBoxHolderPanel.setAlignmentX(0.0F);
    m_showPageItemsChkBox = new JCheckBox();
    // The check box mirrors m_bPagingControlVisible; its listener only records the flag and does
    // not itself hide or show the paging component.
    m_showPageItemsChkBox.setSelected(m_bPagingControlVisible);
    m_showPageItemsChkBox.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        m_bPagingControlVisible = (e.getStateChange() == ItemEvent.SELECTED);
      }
    });
    m_chkBoxHolderPanel.add(m_showPageItemsChkBox);
    add(m_chkBoxHolderPanel);

    m_pageEdgeLayers = new PagingComponent();
    ((javax.swing.JComponent)m_pageEdgeLayers).setAlignmentX(0.0F);
    add(m_pageEdgeLayers);

    // The popup manager keeps this page so it can read m_rBundle for its menu texts.
    m_popupManager = new PopupManager(this);
  }

  protected void updateTextUsingCorrectLocale()
  {
    String s = m_rBundle.getString("Show Page Items");
    // One bundle string yields both the shown text, with the mnemonic marker stripped, and the
    // mnemonic key code.
    m_showPageItemsChkBox.setText(StringUtils.stripMnemonic(s));
    m_showPageItemsChkBox.setMnemonic(StringUtils.getMnemonicKeyCode(s));
    m_popupManager.setPageName(StringUtils.stripMnemonic(m_rBundle.getString("Page")));
  }

  public abstract String getDescriptionText();

  public abstract String getHelpContextID();

  public Component getInitialFocus()
  {
    return m_showPageItemsChkBox;
  }

  public void setLayoutContext(LayoutContext lc)
  {
    m_layoutContext = lc;
    // A null context keeps the current LayoutAccess instead of clearing it.
    if (lc != null)
      setLayoutAccess(lc.createLayoutAccess());
  }

  public LayoutContext getLayoutContext()
  {
    return m_layoutContext;
  }

  /**
   * Sets the <CODE>LayoutAccess</CODE> whose layers this page shows.
   */
  public void setLayoutAccess(LayoutAccess l)
  {
    // Unregistering from the old director first stops its later events from updating this page
    // after the switch.
    if (m_dataDirector != null)
      m_dataDirector.removeDataDirectorListener(this);
    m_layoutAccess = l;
    m_dataDirector = null;
    m_dataAccess = null;
    // Cached names were read from the old access; keeping them would let getEdgeLayers return them
    // for the new one.
    m_nameTable.clear();
    if (l != null && l.getDataSource() != null)
    {
      m_dataDirector = l.getDataSource().createCubeDataDirector();
      // the director answers with viewDataAvailable, which fills the display
      if (m_dataDirector != null)
        m_dataDirector.addDataDirectorListener(this);
    }
    // Runs even when no director was created; m_dataAccess is null then, so every edge reads as
    // having no layers.
    updateLayerDisplay();
  }

  public LayoutAccess getLayoutAccess()
  {
    return m_layoutAccess;
  }

  /**
   * Applies the pivots made on this page; the layers already moved on the
   * data director, so this only commits the director.
   */
  public boolean apply()
  {
    // Without a director nothing was pivoted, so apply reports false; an exception from update is
    // printed and also reported as false.
    if (m_dataDirector == null)
      return false;
    try
    {
      m_dataDirector.update();
      return true;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return false;
    }
  }

  public void cleanup(boolean bRelease)
  {
    // With bRelease false the page stays registered and keeps receiving director events.
    if (bRelease && m_dataDirector != null)
    {
      m_dataDirector.removeDataDirectorListener(this);
      m_dataDirector = null;
    }
  }

  public void viewDataAvailable(DataAvailableEvent event)
  {
    // Unlike viewDataChanged, this keeps the cached layer names.
    m_dataAccess = event.getDataAccess();
    updateLayerDisplay();
  }

  public void viewDataChanged(DataChangedEvent event)
  {
    // A change event without an access keeps the current one; the name cache is cleared either
    // way, so names are read again from the access.
    if (event.getDataAccess() != null)
      m_dataAccess = event.getDataAccess();
    m_nameTable.clear();
    updateLayerDisplay();
  }

  /**
   * Wait events are ignored; the display changes only on available or changed data.
   */
  public void waitDataAvailable(WaitDataAvailableEvent event)
  {
  }

  /**
   * Refreshes the check box; subclasses fill their views after this.
   */
  protected void updateLayerDisplay()
  {
    m_showPageItemsChkBox.setSelected(m_bPagingControlVisible);
  }

  /**
   * Long names of the layers on an edge; empty without data.
   */
  protected Vector getEdgeLayers(int edge)
  {
    Vector names = new Vector();
    // a relational access has no page edge
    if (m_dataAccess == null || edge >= m_dataAccess.getEdgeCount())
      return names;
    // Any exception stops the scan, and the names read before it are still returned.
    try
    {
      int layers = m_dataAccess.getLayerCount(edge);
      for (int i = 0; i < layers; i++)
      {
        // The cache key joins edge and layer, so layer 1 of edge 0 is "0:1"; a null long name is
        // cached as an empty string and is not looked up again.
        String key = edge + ":" + i;
        Object name = m_nameTable.get(key);
        if (name == null)
        {
          name = m_dataAccess.getLayerMetadata(edge, i, "longName");
          if (name == null)
            name = "";
          m_nameTable.put(key, name);
        }
        names.addElement(name.toString());
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return names;
  }

  protected String[] getMeasures()
  {
    String[] measures = null;
    if (m_layoutAccess != null)
      measures = m_layoutAccess.getMeasures("longName");
    // A null result becomes an empty array, so callers can loop without a null check.
    return (measures != null) ? measures : new String[0];
  }

  /**
   * Fills the paging component with one page item per layer of the edge,
   * listing the layer's members when bShowMembers is set.
   */
  protected void addLayersToPagingComponent(Component comp, int edge, boolean bClear, boolean bShowMembers)
  {
    final PagingComponent paging = (PagingComponent)comp;
    if (bClear)
      paging.removeAll();
    // Each page item lists the layer name first and then, when members are shown, one long name
    // per slice of the edge: a layer on an edge with 3 slices gives 4 values.
    Vector layers = getEdgeLayers(edge);
    for (int i = 0; i < layers.size(); i++)
    {
      Vector values = new Vector();
      values.addElement(layers.elementAt(i));
      if (bShowMembers && m_dataAccess != null)
      {
        try
        {
          // A failure while reading members is printed and the item keeps the values added before
          // it.
          int slices = m_dataAccess.getEdgeExtent(edge);
          for (int s = 0; s < slices; s++)
            values.addElement(m_dataAccess.getMemberMetadata(edge, i, s, "longName"));
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
      final PageItem item = new PageItem(values.toArray());
      item.addMouseListener(new MouseAdapter()
      {
        public void mousePressed(MouseEvent e)
        {
          // Selecting on press makes the pressed item current whether or not this press opens the
          // menu.
          paging.setSelectedItem(item);
          // The popup trigger is checked on both press and release because platforms differ on
          // which of the two events carries it.
          if (e.isPopupTrigger())
            m_popupManager.show(paging, paging.getIndex(item), item, e.getX(), e.getY());
        }

        public void mouseReleased(MouseEvent e)
        {
          if (e.isPopupTrigger())
            m_popupManager.show(paging, paging.getIndex(item), item, e.getX(), e.getY());
        }
      });
      paging.addItem(item);
    }
    // Items were added after layout, so revalidate and repaint make them appear.
    paging.revalidate();
    paging.repaint();
  }

  /**
   * Moves (bDraggingLayer) or swaps a layer between edges through the data
   * director. Edge -1 is the measure area, which the subclasses handle.
   */
  protected boolean performPivot(int srcEdge, int dstEdge, int srcIndex, int dstIndex, boolean bDraggingLayer)
  {
    // With no director nothing can pivot, so false is returned and callers skip redrawing.
    if (srcEdge == -1 || dstEdge == -1 || m_dataDirector == null)
      return false;
    try
    {
      // pivotOK is asked first, so a refused pivot changes nothing and returns false; a drag moves
      // the layer and any other event swaps it.
      int type = bDraggingLayer ? PIVOT_MOVE : PIVOT_SWAP;
      if (!m_dataDirector.pivotOK(srcEdge, dstEdge, srcIndex, dstIndex, type))
        return false;
      return m_dataDirector.pivot(srcEdge, dstEdge, srcIndex, dstIndex, type);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return false;
    }
  }

  /** Edge shown by a pivot source or destination: 2 for the page items. */
  int getEdgeOf(Object o)
  {
    // Any object that is neither an area nor the page component gets -2, which LayoutPivotListener
    // ignores.
    if (o instanceof LayoutComponent)
      return ((LayoutComponent)o).getEdge();
    if (o == m_pageEdgeLayers)
      return 2;
    return -2;
  }

  /**
   * Turns the pivot events of the views into pivots of the page.
   */
  protected class LayoutPivotListener implements PivotListener
  {
    public void pivot(PivotEvent e)
    {
      pivot(e, true);
    }

    public void swap(PivotEvent e)
    {
      pivot(e, false);
    }

    private void pivot(PivotEvent e, boolean bDragging)
    {
      int src = getEdgeOf(e.getSource());
      int dst = getEdgeOf(e.getDestination());
      if (src == -2 || dst == -2)
        return;
      // The display is redrawn only when the director accepted the pivot.
      if (performPivot(src, dst, e.getSourceIndex(), e.getDestinationIndex(), bDragging))
        updateLayerDisplay();
    }
  }

  /**
   * The popup menu of the layers: move the layer to another area, or hide it
   * by moving it to the page edge.
   */
  public static class PopupManager
  {
    public PopupManager(Layout layout)
    {
      m_layout = layout;
    }

    public void setRowName(String name) { m_rowName = name; }
    public void setColumnName(String name) { m_columnName = name; }
    public void setMeasureName(String name) { m_measureName = name; }
    public void setPageName(String name) { m_pageName = name; }

    public void setPivotListener(PivotListener l) { m_listener = l; }

    public void setShowHideMenuItem(boolean show) { m_bShowHide = show; }

    public void setPageLayoutComponent(Component c) { m_page = c; }
    public void setColumnLayoutComponent(Component c) { m_column = c; }
    public void setRowLayoutComponent(Component c) { m_row = c; }
    public void setMeasureLayoutComponent(Component c) { m_measure = c; }

    /**
     * Shows the menu for item index of source at x, y of invoker.
     */
    public void show(final Component source, final int index, Component invoker, int x, int y)
    {
      // A press outside any item gives index -1, and without a listener no move could be sent, so
      // no menu appears in either case.
      if (index < 0 || m_listener == null)
        return;
      JPopupMenu menu = new JPopupMenu();
      // One move entry is added for each area that has both a component and a name, skipping the
      // area the item came from.
      addMove(menu, source, index, m_row, m_rowName);
      addMove(menu, source, index, m_column, m_columnName);
      addMove(menu, source, index, m_page, m_pageName);
      addMove(menu, source, index, m_measure, m_measureName);
      // The hide entry moves the item to the page area, so it appears only when a page component
      // exists and the item is not already there.
      if (m_bShowHide && m_page != null && source != m_page)
      {
        JMenuItem hide = new JMenuItem(m_layout.m_rBundle.getString("Hide"));
        hide.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            fire(source, index, m_page);
          }
        });
        menu.add(hide);
      }
      // The menu opens only if at least one entry was added.
      if (menu.getComponentCount() > 0)
        menu.show(invoker, x, y);
    }

    private void addMove(JPopupMenu menu, final Component source, final int index, final Component target, String name)
    {
      if (target == null || target == source || name == null)
        return;
      // The area name fills the first argument of the bundle's "Move to" pattern.
      JMenuItem item = new JMenuItem(MessageFormat.format(m_layout.m_rBundle.getString("Move to"), new Object[] {name}));
      item.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          fire(source, index, target);
        }
      });
      menu.add(item);
    }

    /** Moves the item to the end of the target. */
    void fire(Component source, int index, Component target)
    {
      // The destination index is the target's current item count, so the layer lands after the
      // last item: a row area holding 2 layers receives index 2. A target of any other type gets
      // 0.
      int count = 0;
      if (target instanceof LayoutComponent)
        count = ((LayoutComponent)target).getItemCount();
      else if (target instanceof PagingComponent)
        count = ((PagingComponent)target).getItemCount();
      m_listener.pivot(new PivotEvent(source, PivotEvent.PIVOT, target, index, count));
    }

    private Layout m_layout;
    private PivotListener m_listener;
    private boolean m_bShowHide = true;
    private Component m_page, m_column, m_row, m_measure;
    private String m_rowName, m_columnName, m_measureName, m_pageName;
  }

  protected ResourceBundle m_rBundle;
  protected PopupManager m_popupManager;
  protected LayoutContext m_layoutContext;
  protected LayoutAccess m_layoutAccess;
  protected DataDirector m_dataDirector;
  protected DataAccess m_dataAccess;
  protected Component m_pageEdgeLayers;
  protected JCheckBox m_showPageItemsChkBox;
  protected JPanel m_chkBoxHolderPanel;
  /**
   * Starts true; only the check box listener changes it.
   */
  protected boolean m_bPagingControlVisible = true;
  // cached layer names, "edge:layer" to long name
  protected Hashtable m_nameTable = new Hashtable();
}
