package oracle.dss.util.gui.layout;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.Border;

import oracle.bali.ewt.border.BorderAdapter;
import oracle.bali.ewt.border.UIBorderFactory;
import oracle.bali.ewt.painter.SeparatorBorderPainter;
import oracle.bali.ewt.pivot.PagingComponent;
import oracle.bali.ewt.selection.TwoDSelection;
import oracle.bali.ewt.util.StringUtils;
import oracle.dss.util.LayoutAccess;
import oracle.dss.util.PagingControlAttributes;

/**
 * Layout page for a table, with an optional
 * "Hide Duplicate Rows" check box.
 */
public class TableLayout
          extends Layout
{
  /**
   * The property that is fired when the user changes the state of the
   * "Hide Duplicate Rows" check box.
   */

  public static final String HIDE_DUPLICATE_ROWS = "HideDuplicateRows";

  //
  // Helper class for listening to table events.
  //

  private class TablePropertyChangeListener
                implements PropertyChangeListener
  {
    /**
     * Reacts only to "selection" changes from the layer table; other properties the table fires
     * are ignored.
     */
    public void propertyChange(PropertyChangeEvent evt)
    {
      if("selection".equals(evt.getPropertyName()))
      {
        // An empty selection is skipped, so clearing the table selection does not in turn clear
        // the page edge selection.
        if(!TwoDSelection.getEmptySelection().equals(evt.getNewValue()))
        {
          tableSelectionChanged();
        }
      }
    }
  }

  public TableLayout()
  {
    m_listener = new TablePropertyChangeListener();
    LayoutPivotListener l = new LayoutPivotListener();

    m_duplicateRowsChkBox = new JCheckBox();
    m_duplicateRowsChkBox.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent evt)
      {
        boolean state = (evt.getStateChange() == ItemEvent.SELECTED);
        // The old value is always the opposite of the new one, so every toggle is reported as a
        // change from the previous state.
        firePropertyChange(HIDE_DUPLICATE_ROWS, !state, state);
      }
    });

    m_table = new LayoutSpreadTable();
    // The table shows the layers of edge 0; updateLayerDisplay fills its items from edge 0 as
    // well.
    m_table.setEdge(0);
    // The same pivot listener is given to the popup manager below, so pivots from the table and
    // from popup menus reach one listener.
    m_table.addPivotListener(l);
    ((JComponent)m_table).addPropertyChangeListener(m_listener);
    m_scrollPane = new JScrollPane((java.awt.Component)m_table);
    m_scrollPane.setVerticalScrollBarPolicy(
      JScrollPane.VERTICAL_SCROLLBAR_NEVER);

    m_scrollPane.setBorder(BORDER_SINGLE_LINE);
    JPanel panel = new JPanel(new BorderLayout());
    panel.add(m_scrollPane, BorderLayout.CENTER);
    panel.setBorder(UIBorderFactory.getLoweredBevelBorder());

    add(panel);

    m_popupManager.setPageLayoutComponent(m_pageEdgeLayers);
    m_popupManager.setColumnLayoutComponent(m_table);
    m_table.setPopupManager(m_popupManager);
    m_popupManager.setPivotListener(l);

    // Must come after the duplicate rows check box is created, because it sets that check box's
    // label and mnemonic.
    updateTextUsingCorrectLocale();
  }

  /**
   * Specify knowledge of the paging control attributes.
   * @param pca the <CODE>PagingControlAttributes</CODE> to use
   */

  public void setPagingControlAttributes(PagingControlAttributes pca)
  {
    m_pca = pca;
    // With null attributes the check box keeps its current state, and apply() leaves the paging
    // control alone.
    if(m_pca != null)
    {
      m_showPageItemsChkBox.setSelected(m_pca.isPagingControlVisible());
    }
  }

  /**
   * Applies the user's layout choices.
   *
   * @return   Whether or not the changes were successful.
   */

  public boolean apply()
  {
    if(m_pca != null)
    {
      // Pushes the field value, not the check box state.
      m_pca.setPagingControlVisible(m_bPagingControlVisible);
    }
    return super.apply();
  }

  /**
   * Gets the description text to be displayed on the page.
   *
   * @return                          the description text for the Table page
   */

  public String getDescriptionText()
  {
    return(m_rBundle.getString("crosstabLayoutDesc"));
  }

  /**
   * Sets the Hide Duplicate check box visibility.
   */

  public void setDuplicateRowsControlVisible(
    boolean bDuplicateRowsControlVisible)
  {
    // Passing the current value is a no-op, so the panel is rebuilt only on a real change.
    if(m_bDuplicateRowsControlVisible != bDuplicateRowsControlVisible)
    {
      m_bDuplicateRowsControlVisible = bDuplicateRowsControlVisible;
      // The panel is emptied first and gets the Show Page Items check box back either way.
      m_chkBoxHolderPanel.removeAll();
      m_chkBoxHolderPanel.add(m_showPageItemsChkBox);
      if(m_bDuplicateRowsControlVisible)
      {
        // A fixed 100-pixel gap separates the two check boxes.
        m_chkBoxHolderPanel.add(Box.createHorizontalStrut(100));
        m_chkBoxHolderPanel.add(m_duplicateRowsChkBox);
      }
      m_chkBoxHolderPanel.revalidate();
    }
  }

  /**
   * Determines if the Hide Duplicate check box is visible.
   */

  public boolean isDuplicateRowsControlVisible()
  {
    return(m_bDuplicateRowsControlVisible);
  }

  /**
   * Sets the <CODE>LayoutAccess</CODE> object with which 
   * this layout should communicate.
   */

  public void setLayoutAccess(LayoutAccess l)
  {
    m_layoutAccess = l;
    // l must not be null; it is used at once.
    m_layoutAccess.setCursorEvaluation(true);

    // Clear any cached member names
    m_nameTable.clear();

    // Get data director information
    if(m_layoutAccess.getDataSource() != null)
    {
      m_dataDirector =
        m_layoutAccess.getDataSource().createRelationalDataDirector();
      // Only a non-null director gets this page as a listener.
      if(m_dataDirector != null)
      {
        m_dataDirector.addDataDirectorListener(this);
      }
    }

    updateLayerDisplay();
  }

  /**
   * Returns the component to receive keyboard focus when the
   * page is displayed.
   *
   * @return  the component to receive initial keyboard focus
   */

  public Component getInitialFocus()
  {
    // give focus to the show page items check box
    if(m_showPageItemsChkBox.isEnabled())
      return(m_showPageItemsChkBox);
    else if(isDuplicateRowsControlVisible())
      return(m_duplicateRowsChkBox);
    else // give focus to the pivot table
      return(m_table);
  }

  /**
   * Releases the resources held by this class.
   */

  public void cleanup(boolean bRelease)
  {
    // With false nothing is released. After true the table, scroll pane, check box and listener
    // are null, so no method that uses them may run afterwards.
    if(bRelease)
    {
      ((JComponent)m_table).removePropertyChangeListener(m_listener);
      // Items are cleared before the table's own cleanup.
      m_table.setItems(null);
      m_table.cleanup();

      removeAll();

      m_duplicateRowsChkBox = null;
      m_scrollPane = null;
      m_table = null;
      m_listener = null;
    }
  }

  /**
   * Gets the help context string for this page.
   */

  public String getHelpContextID()
  {
    // One of four help IDs from the two flags, prefixed with the runtime class name; e.g. paging
    // shown and no duplicate control gives
    // "oracle.dss.util.gui.layout.TableLayout_PageCtrl_NoDupCtrl".
    if(m_bPagingControlVisible)
    {
      if(m_bDuplicateRowsControlVisible)
        return getClass().getName() + "_PageCtrl_DupCtrl";
      else
        return getClass().getName() + "_PageCtrl_NoDupCtrl";
    }
    else
    {
      if(m_bDuplicateRowsControlVisible)
        return getClass().getName() + "_NoPageCtrl_DupCtrl";
      else
        return getClass().getName() + "_NoPageCtrl_NoDupCtrl";
    }
  }

  protected void updateTextUsingCorrectLocale()
  {
    super.updateTextUsingCorrectLocale();
    m_popupManager.setColumnName(m_rBundle.getString("Column"));
    // The bundle value marks the mnemonic with &, as in "Hide &Duplicate Rows"; the label is taken
    // with the marker stripped and the key code from the marked letter.
    m_duplicateRowsChkBox.setText(StringUtils.stripMnemonic(m_rBundle.getString("Hide Duplicate Rows")));
    m_duplicateRowsChkBox.setMnemonic(StringUtils.getMnemonicKeyCode((m_rBundle.getString("Hide Duplicate Rows"))));
  }

  protected void updateLayerDisplay()
  {
    super.updateLayerDisplay();
    addLayersToPagingComponent(m_pageEdgeLayers, 2, true, true);

    // Long names of the layers on edge 0, shown as the table items
    String[] layerItems = null;
    // Without data access the items stay null, which empties the table.
    if(m_dataAccess != null)
    {
      try
      {
        int layers = m_dataAccess.getEdgeExtent(0);
        // One slot per layer; if a lookup throws, the later slots stay null and the partly filled
        // array is still set on the table.
        layerItems = new String[layers];
        for(int i = 0; i < layers; i++)
        {
          layerItems[i] = (String)m_dataAccess.getMemberMetadata(0,
            i, i, "longName");
        }
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
    }
    m_table.setItems(layerItems);
    revalidate();
    repaint();
  }

  void deselectAll()
  {
    m_table.clearSelection();
    ((PagingComponent)m_pageEdgeLayers).setSelectedItem(null);
  }

  /**
   * A new table selection clears the page edge selection, so only one area holds a selection at a
   * time.
   */
  void tableSelectionChanged()
  {
    ((PagingComponent)m_pageEdgeLayers).setSelectedItem(null);
  }

  ////////////////////////////  Static Data  //////////////////////////////////

  protected final static Border BORDER_SINGLE_LINE
    = new BorderAdapter(new SeparatorBorderPainter(1, true,
    0));

  //////////////////////////  Instance Variables  /////////////////////////////

  private JCheckBox m_duplicateRowsChkBox;
  private LayoutSpreadTable m_table;
  private JScrollPane m_scrollPane;
  private TablePropertyChangeListener m_listener;
  private PagingControlAttributes m_pca;
  private boolean m_bDuplicateRowsControlVisible = false;
}
