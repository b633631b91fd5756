/*
 * Wraps a Crosstab in a layout panel: edge layers and measures fill its column, row and measure
 * areas, and page-edge layers appear in a separate paging component. The constructor runs init,
 * which wires the popup managers and pivot listeners, and then loads localized labels.
 * updateLayerDisplay copies the edges into the headers and picks the measure orientation.
 * performPivot passes most pivots to the superclass and reorders measures within the grid itself.
 * apply writes the paging-control visibility to the PagingControlAttributes before the superclass
 * applies the rest.
 */
package oracle.dss.util.gui.layout;

import java.util.Vector;

import oracle.dss.util.PagingControlAttributes;

/**
 * The CrosstabLayout is a Layout that presents the row, column and measure
 * layers in a Crosstab.
 */
public class CrosstabLayout extends Layout
{
  /**
   * Constructs a CrosstabLayout.
   */
  public CrosstabLayout()
  {
    super();

    init();

    // Must run after init, because it sets names on m_measuresPopupManager, which init creates.
    updateTextUsingCorrectLocale();
  }

  protected void updateTextUsingCorrectLocale()
  {
    super.updateTextUsingCorrectLocale();

    String measuresstring = m_rBundle.getString("Measures");
    m_popupManager.setRowName(m_rBundle.getString("Row"));
    m_popupManager.setColumnName(m_rBundle.getString("Column"));
    m_popupManager.setMeasureName(measuresstring);

    m_measuresPopupManager.setMeasureName(measuresstring);
  }

  private void init()
  {
    // Both popup managers share this one listener, while the crosstab gets its own separate
    // LayoutPivotListener.
    LayoutPivotListener listener = new LayoutPivotListener();
    m_popupManager.setPivotListener(listener);
    m_popupManager.setPageLayoutComponent(m_pageEdgeLayers);

    m_crosstab = new Crosstab();
    m_crosstab.addPivotListener(new LayoutPivotListener());
    m_crosstab.setPopupManager(m_popupManager);

    m_measuresPopupManager = new PopupManager(this);
    m_measuresPopupManager.setPivotListener(listener);
    m_measuresPopupManager.setShowHideMenuItem(false);

    // Must follow the creation of m_crosstab and m_measuresPopupManager, since it calls into both.
    setMeasuresPivotable(true);

    m_crosstab.setAlignmentX(0.0F);
    add(m_crosstab);
  }

  /**
   * Sets the attribute object used for paging control settings in this
   * Crosstab.
   * 
   * @param pca
   *          The PagingControlAttributes object.
   * 
   * @see oracle.dss.util.PagingControlAttributes
   */
  public void setPagingControlAttributes(PagingControlAttributes pca)
  {
    m_pca = pca;

    // A null pca only clears the reference; the checkbox keeps its current state.
    if (m_pca != null)
    {
      m_showPageItemsChkBox.setSelected(m_pca.isPagingControlVisible());
    }
  }

  private PagingControlAttributes m_pca;

  /**
   * Apply the current changes.
   * 
   * @return true if changes were applied
   */
  public boolean apply()
  {
    // if we have a pca, set the data to it directly
    if (m_pca != null)
    {
      // Written before super.apply() so the attributes object gets the visibility even though the
      // superclass applies everything else.
      m_pca.setPagingControlVisible(m_bPagingControlVisible);
    }

    return super.apply();

  }

  /**
   * Gets the descriptive text for this panel.
   * 
   * @return String The descriptive text.
   */
  public String getDescriptionText()
  {
    return m_rBundle.getString("crosstabLayoutDesc");
  }

  public void setMeasuresPivotable(boolean measuresPivotable)
  {
    m_bMeasuresPivotable = measuresPivotable;

    if (measuresPivotable)
    {
      m_crosstab.setGridPopupManager(m_popupManager);
    }
    else
    {
      m_crosstab.setGridPopupManager(m_measuresPopupManager);
    }
  }

  public boolean isMeasuresPivotable()
  {
    return m_bMeasuresPivotable;
  }

  public String getHelpContextID()
  {
    if (m_bPagingControlVisible)
    {
      return new StringBuffer(getClass().getName()).append("_PageCtrl").toString();
    }
    else
    {
      return new StringBuffer(getClass().getName()).append("_NoPageCtrl").toString();
    }
  }

  protected void updateLayerDisplay()
  {
    super.updateLayerDisplay();

    // Layers on edge 2 go to the paging component instead of the crosstab.
    addLayersToPagingComponent(m_pageEdgeLayers, 2, true, true);

    Vector tmp = null;
    tmp = getEdgeLayers(1);
    // Edge 1 fills the row header and edge 0 fills the column header.
    String[] rows = new String[tmp.size()];
    tmp.copyInto(rows);

    tmp = getEdgeLayers(0);
    String[] columns = new String[tmp.size()];
    tmp.copyInto(columns);

    m_crosstab.getColumnHeader().setItems(columns);
    m_crosstab.getRowHeader().setItems(rows);

    // Measures on edge 1 give orientation 1; any other edge gives 0.
    if (m_layoutAccess.getMeasureEdge() == 1)
    {
      m_crosstab.setDataPointOrientation(1);
    }
    else
    {
      m_crosstab.setDataPointOrientation(0);
    }

    m_crosstab.getDataPointGrid().setItems(getMeasures());
  }

  protected boolean performPivot(int srcEdge, int dstEdge, int srcIndex, int dstIndex, boolean bDraggingLayer)
  {
    // Only a move with both edges equal to -1, within the measure grid, continues below; anything
    // else goes straight to the superclass.
    if (srcEdge != dstEdge || srcEdge != -1)
    {
      return super.performPivot(srcEdge, dstEdge, srcIndex, dstIndex, bDraggingLayer);
    }

    try
    {
      // Even within the grid, the superclass gets the first try; measures are reordered here only
      // if it returns false.
      if (!super.performPivot(srcEdge, dstEdge, srcIndex, dstIndex, bDraggingLayer))
      {
        //intra grid pivot.
        String[] measures = null;
        int numOfMeasures = 0;
        if (m_layoutAccess != null)
        {
          measures = m_layoutAccess.getMeasures("value");
          if (measures != null)
          {
            numOfMeasures = measures.length;
          }
          else
          {
            return false;
          }
          // Both indices must fall inside the measure list; otherwise nothing changes and false is
          // returned.
          if (srcIndex > -1 && srcIndex < numOfMeasures && dstIndex > -1 && dstIndex < numOfMeasures)
          {
            String[] newMeasures = new String[numOfMeasures];
            Vector temp = new Vector();

            for (int i = 0; i < numOfMeasures; i++)
            {
              temp.addElement(measures[i]);
            }

            String obj = measures[srcIndex];
            String obj2 = measures[dstIndex];

            // With measures [A,B,C], src 0 and dst 2, dragging gives [B,C,A], while swapping gives
            // [C,B,A].
            if (bDraggingLayer)
            {
              temp.removeElementAt(srcIndex);
              temp.insertElementAt(obj, dstIndex);
            }
            else
            {
              temp.setElementAt(obj2, srcIndex);
              temp.setElementAt(obj, dstIndex);
            }
            temp.copyInto(newMeasures);
            m_layoutAccess.setMeasures(newMeasures);
            return true;
          }
          else
          {
            return false;
          }
        }
      }
    }
    catch (Exception ex)
    {
      // After an exception is printed, the method falls through to false, as it also does when
      // m_layoutAccess is null.
      ex.printStackTrace();
    }
    return false;
  }

  /**
   * Starts true, matching init's call to setMeasuresPivotable(true).
   */
  private boolean m_bMeasuresPivotable = true;

  protected Crosstab m_crosstab;

  private PopupManager m_measuresPopupManager;
}
