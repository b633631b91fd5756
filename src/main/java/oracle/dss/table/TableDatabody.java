package oracle.dss.table;

import java.awt.Color;
import java.awt.Image;
import java.beans.BeanInfo;
import java.text.MessageFormat;
import java.util.BitSet;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.UIManager;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.grid.GeneralGridSelectionManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.bigCell.BigCellPainter;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.util.ImmInsets;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.dataView.managers.ViewStyleCallback;
import oracle.dss.gridView.DatabodyViewStyle;
import oracle.dss.gridView.GridViewAppearanceMgr;
import oracle.dss.gridView.GridViewData;
import oracle.dss.gridView.GridViewDatabody;
import oracle.dss.gridView.GridViewTextPainter;
import oracle.dss.gridView.GridlinePainter;
import oracle.dss.util.DataException;
import oracle.dss.util.WaitData;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * This class represents the body of a Table, or the cell area.
 */
public class TableDatabody extends Grid implements GridViewDatabody, ViewStyleCallback {
  /**
   * When true, getDefaultAppearance rebuilds the default style instead of returning the cached
   * one; only resetToDefault sets it, and clears it again.
   */
  private boolean resetToDef = false;


  /**
   * The table.
   */
  protected Table table;


  /*
   * Properties
   */

  /**
   * Indicates visibility of this Table component; has default value true (initial value), so use
   * immutable constant (visible). This property can be accessed using the accessor methods
   * setVisible(boolean visible) and isVisible().
   */
  public final static boolean visible = true;
  public final static String a_visible = "visible";


  /*
   * Utility objects
   */

  // debugging flag
  private static final boolean DEBUG = false;
  // Appearance Manager for the data area.
  protected GridViewAppearanceMgr appearanceMgr;
  // Tooltip handler.
  protected TableTips tips;

  protected DatabodyViewStyle defaultViewStyle;
  protected boolean updateHeights=true;
  private ResourceBundle rBundle;


  //Method names used in error logs
  private static final String m_method_stylechanged =
	 "styleChanged(int attributeId, String attributeName, Object oldValue, Object newValue)";
  private static final String m_method_updateforpropset =
	 "updateforpropset(BitSet bs)";
  private static final String m_method_getgraphicimage =
	 "getGraphicImage(int column, int row)";
  private static final String m_method_getgraphicbarratio =
	 "getGraphicBarRatio(int column, int row)";
  private static final String m_method_isdrillout =
	 "isDrillOut(int column, int row, int x, int y)";


  /**
   * Constructor.
   * Initializes the databody with a data model.
   * @param dataModel The data model being displayed.  Should extend TableData.
   */
  public TableDatabody(TableData dataModel) {
    // The table, appearance manager, painter and default style stay null until init runs, and most
    // methods here dereference the table, so init must be called before the databody is used.
    super(dataModel);
  }


  /**
   * Called after model is initialized so property change events can be sent and causing
   * update. This also initializes the grid view manager.
   * @param table The primary table.
   */
  public void init(Table table){
    this.table = table;
    // Loads the bundle used for accessible names; init is the only caller, so accessible names
    // need init to have run.
    updateResourceBundle(this.table.getLocale());
    appearanceMgr = new TableAppearanceMgr(this.table,this);
    setAppearanceManager(appearanceMgr);
    // The painter has to be a BigCellPainter before the big cell separator setters below run,
    // because those setters do nothing for any other painter.
    setPainter( new BigCellPainter( new GridViewTextPainter( this.table )));

    // Grid separators are hidden; the big cell painter draws the separators
    setHorizontalSeparatorPainter( new GridlinePainter( true, false ));
    setVerticalSeparatorPainter( new GridlinePainter( false, false ));
    setHorizontalSeparatorsVisible( false );
    setVerticalSeparatorsVisible( false );
    setBigCellHorizontalSeparatorsVisible( true );
    setBigCellVerticalSeparatorsVisible( true );

    // defaultViewStyle is still null here, so this builds a fresh default from the UI defaults;
    // the table must already be set because the style is built with it.
    defaultViewStyle = (DatabodyViewStyle)getDefaultAppearance();
    appearanceMgr.setAppearance(defaultViewStyle);
    defaultViewStyle.setView(this.table);
    defaultViewStyle.setViewStyleCallback(this);

    setGridSelectionManager(new GeneralGridSelectionManager(2, 2, 2));
    setDrawFocusCellHighlite( true );

    TableDatabodyInputHandler tdih = new TableDatabodyInputHandler(this.table);
    setDefaultInputHandler(tdih);

  }

  /**
   * Access to the model.
   * @return Data model cast to a TableData instance.
   */
  public TableData getTableData(){
	return (TableData)getModel();
  }

  /**
   * Access to the model.
   * @return Data model cast to a GridViewData instance.
   */
  public GridViewData getGridViewData(){
    return (GridViewData)getModel();
  }

  /**
   * Returns whether the big cell horizontal separators are visible.
   */
  public boolean getBigCellHorizontalSeparatorsVisible()
  {
	// With any other painter, big cell separators count as hidden.
	if( getPainter() instanceof BigCellPainter )
		return( ((BigCellPainter)getPainter()).getHorizontalSeparatorsVisible() );
	else
		return( false );
  }//getBigCellHorizontalSeparatorsVisible


  public void setBigCellHorizontalSeparatorsVisible( boolean visible )
  {
	// With any other painter, this call is ignored and nothing is repainted.
	if( getPainter() instanceof BigCellPainter )
	{
		((BigCellPainter)getPainter()).setHorizontalSeparatorsVisible( visible );
		repaintInterior();
	}
  }//setBigCellHorizontalSeparatorsVisible


  public boolean getBigCellVerticalSeparatorsVisible()
  {
	if( getPainter() instanceof BigCellPainter )
		return( ((BigCellPainter)getPainter()).getVerticalSeparatorsVisible() );
	else
		return( false );
  }//getBigCellVerticalSeparatorsVisible


  public void setBigCellVerticalSeparatorsVisible( boolean visible )
  {
	if( getPainter() instanceof BigCellPainter )
	{
		((BigCellPainter)getPainter()).setVerticalSeparatorsVisible( visible );
		repaintInterior();
	}
  }//setBigCellVerticalSeparatorsVisible


  public int getID(){
    return 5;
  }

  public String getComponentName() {
    // Uses the same ID that getID returns.
    return table.getNameFromID(5);
  }

  public BeanInfo getBeanInfo(){
    return null;
  }

  public void setPainter(Painter painter){
    setDefaultPainter(painter);
  }
  public Painter getPainter(){
    return getDefaultPainter();
  }

  public void setVisible(boolean visible) {
    // The old value is read before the change so the property change event carries both values.
    boolean oldv = isVisible();
    super.setVisible(visible);
    table.firePropertyChange(this,"Visible",new Boolean(oldv), new Boolean(visible));
  }

  public boolean isVisible(){
	return super.isVisible();
  }

  /**
   * Returns the data area <code>ViewStyle</code>.
   * Cannot be null.
   */
  public ViewStyle getViewStyle() {
    return defaultViewStyle;
  }

  /**
   * Sets the data area <code>ViewStyle</code> for this view.
   * If null, log an error.
   */
  public void setViewStyle(ViewStyle vs){
    if( vs==null ){
      table.getErrorHandler().log("invalid ViewStyle",getClass().getName(),
                              "setViewStyle");
      return;
    }else{
      // Row heights are not recalculated while the new style is built and attached. They are
      // recalculated once below, from the differences bit set.
      updateHeights=false;
      DatabodyViewStyle oldPtr = defaultViewStyle;
      // A plain ViewStyle has no edit colors, graphic bar or page break settings, so these are
      // taken over from the current style.
      defaultViewStyle = new DatabodyViewStyle(
        vs, oldPtr.getEditBackground(),
        oldPtr.getEditForeground(),
        oldPtr.getGraphicBarColor(),
        oldPtr.isGraphicBarVisible(),
        oldPtr.isHPageBreak(),
        oldPtr.isVPageBreak() );
      defaultViewStyle.setViewStyleCallback(this);
      defaultViewStyle.setView(table);
      updateHeights=true;
      updateForPropSet(DatabodyViewStyle.createDifferencesBitSet(oldPtr, defaultViewStyle));
      table.firePropertyChange(this,"ViewStyle", oldPtr, defaultViewStyle);
    }
  }

  protected void propSet() {
      // Runs before the bit set is inspected, so the style manager is notified and caches are
      // cleared even when the set is null.
      table.getTableModel().getGridViewDatabodyStyleManager().dataStyleChanged();
      clearCache();
  }

  /**
   * Sets the data area <code>DatabodyViewStyle</code> for this view.
   */
  public void setViewStyle(DatabodyViewStyle vs) {
    setDatabodyViewStyle(vs);
  }

  /**
   * Sets the data area <code>DatabodyViewStyle</code> for this view.
   */
  public void setDatabodyViewStyle(DatabodyViewStyle vs){
    // Same sequence as setViewStyle(ViewStyle), but the incoming style is cloned, so later changes
    // to the caller's object do not reach this view.
    updateHeights=false;
    DatabodyViewStyle oldPtr = defaultViewStyle;
    defaultViewStyle = (DatabodyViewStyle)vs.clone();
    defaultViewStyle.setView(table);
    defaultViewStyle.setViewStyleCallback(this);
    updateHeights=true;
    updateForPropSet(DatabodyViewStyle.createDifferencesBitSet(oldPtr, defaultViewStyle));
    table.firePropertyChange(this, "ViewStyle", oldPtr, defaultViewStyle);
  }

  /**
   * Returns the data area <code>DatabodyViewStyle</code> .
   * Cannot be null.
   */
  public DatabodyViewStyle getDatabodyViewStyle()
  {
     return defaultViewStyle;
  }

  /**
   * Fires a style change property change notice.
   * If attribute is invalid, log an error.
   */
  public void styleChanged(int attribute, String name, Object oldPtr, Object newPtr){
    // Attribute indices must lie in 0..34; anything else is logged and ignored, and no event is
    // fired.
    if (attribute < 0 || attribute > 34) {
      table.getErrorHandler().log("invalid view style attribute",
                              getClass().getName(),m_method_stylechanged);
      return;
    }
    BitSet bs = DatabodyViewStyle.createDifferencesBitSet(attribute);
    updateForPropSet(bs);
    table.firePropertyChange(this, name, oldPtr, newPtr);
  }

  /**
   * Force one or more areas to update.
   * If bit set is null, log an error.
   */
  protected void updateForPropSet(BitSet set){
    propSet();
    if(set == null){
      table.getErrorHandler().log("invalid bitset", getClass().getName(),
                              m_method_updateforpropset);
      return;
    }
    // Attributes that affect row heights
    if ((set.get(1) ||
         set.get(3) ||
         set.get(4) ||
         set.get(5) ||
         set.get(6) ||
         set.get(7) ||
         set.get(8) ||
         set.get(33) ||
         set.get(16) ||
         set.get(18)) &&
          updateHeights) {
        // Skipped while updateHeights is false, that is, while a new style is being installed.
        table.updateRowHeights();
    }

    // Edit background and edit foreground
    if (set.get(29) ||
            set.get(30)) {
      // appearanceMgr is null before init. In that case the edit colors are not copied into the
      // manager's appearance.
      if (appearanceMgr != null) {
        GridViewAppearanceMgr gvam = (GridViewAppearanceMgr)getAppearanceManager();
        DatabodyViewStyle dvs = gvam.getAppearance();
        if (set.get(29)) {
          dvs.setEditBackground(defaultViewStyle.getEditBackground());
        }
        if (set.get(30)) {
          dvs.setEditForeground(defaultViewStyle.getEditForeground());
        }
        // The modified appearance is set back on the manager after changing it in place.
        gvam.setAppearance(dvs);
      }
    }

    table.repaint();
  }

  /**
   * Is the location in a cell drillout?
   * Returns false if column or row are invalid.
   */
  public boolean isDrillOut(int column, int row, int x, int y) {
    if (column < 0) {
      table.getErrorHandler().log("invalid column value",
                              getClass().getName(),m_method_isdrillout);
      return false;
    }
    if (row < 0) {
      table.getErrorHandler().log("invalid row value",
                              getClass().getName(),m_method_isdrillout);
      return false;
    }

    boolean ret = false;
    Image img = getGraphicImage(column, row);
    int imgWidth = 0;
    int imgHeight = 0;
    // With no image, nothing counts as a drill out.
    if (img != null) {
      imgWidth = img.getWidth(this);
      imgHeight = img.getHeight(this);
      GridViewAppearanceMgr am = (GridViewAppearanceMgr)getAppearanceManager();
      Appearance app = (Appearance)am.getCellAppearance(column, row);
      ImmInsets insets = app.getInsets();
      // Inclusive hit box from the cell insets to insets plus image size. For example, left inset
      // 3 and width 16 accept x from 3 to 19. An image whose size is not yet known reports -1,
      // which makes a hit unlikely.
      ret =
          (x >= insets.left && x <= imgWidth + insets.left) &&
          (y >= insets.top && y <= imgHeight + insets.top);
    }

    return ret;
  }

  /**
   * Access to an image for a cell.
   * Returns null if column or row are invalid.
   */
  public Image getGraphicImage(int column, int row) {
	if (column < 0) {
      table.getErrorHandler().log("invalid column index",
                              getClass().getName(),m_method_getgraphicimage);
	  return null;
    }

	if (row < 0) {
      table.getErrorHandler().log("invalid row index",
                              getClass().getName(),m_method_getgraphicimage);
	  return null;
    }

	int imageIndex = -1;
    // Data is read only for real data rows. When the incremental fetch row is shown, it is the
    // last row (row count minus 1), and it never has an image.
    if (!table.isIncrementalFetchEnabled() ||
       ((!table.getTable().isIncrementalFetchRowVisible() && row <  getTableData().getRowCount()) ||
       (table.getTable().isIncrementalFetchRowVisible() && row < getTableData().getRowCount()-1))) {
      try {
    	// Table coordinates are mapped to data coordinates before the data access call.
    	int tmpCol = table.getTableModel().getDataFromTableCol(column);
        int tmpRow = table.getTableModel().getDataFromTableRow(row);

    	int groupSort = getTableData().getGroupSortData(tmpCol, tmpRow);

    	Object data = null;
    	if(table.isPrintOrPreviewMode()){
    		// On the first printed row, group sort values 2 and 3 still get an image, but this
    		// row's entry in the calculated heights is set to -1 first.
    		if( table.getFirstPrintedRow()==row){
    			if( groupSort==2 || groupSort==3 )
    				table.getTable().m_calculatedRowHeights[row]=-1;
    			if(table.isDataImageSupported())
    				data = table.getGridViewModel().getDataAccess().getValue(tmpRow, tmpCol, "dataImage");
    		}
    		else if( groupSort==2 || groupSort==3 )
    			return null;
    		else
    		{
    			if(table.isDataImageSupported())
    				data = table.getGridViewModel().getDataAccess().getValue(tmpRow, tmpCol, "dataImage");
    		
    		}
    	}else {
    			// A row already waiting on data returns no image and does not request the value
    			// again.
    			if (table.getWaitDataForRow(tmpRow) != null) {
    				return null;
    			} else {
    				// Fetch data.
    				if (table.isDataImageSupported()) {
    					data = table.getGridViewModel().getDataAccess().getValue(tmpRow, tmpCol, "dataImage");
    					if (data instanceof WaitData) {
    						// The wait is recorded for the row so later calls take the early
    						// return above until the data arrives.
    						table.setWaitDataForRow(tmpRow, (WaitData)data);
    						return null;
    					}
    				}
    				// This check comes after the fetch, so a pending WaitData is recorded even for
    				// these rows.
    				if( groupSort==2 || groupSort==3 )
    					return null;
				}
    	}

        // Any non-Integer value leaves imageIndex at -1, so no image is returned.
        if(data instanceof Integer)
          imageIndex = ((Integer)data).intValue();
      }catch(DataException e){
        // imageIndex stays -1, so no image is returned.
        table.getErrorHandler().error(e, getClass().getName(),"getGraphicImage");
      }
	}

	// Indices outside 0 to getGraphicImageCount() minus 1 give null instead of an exception.
	return ((imageIndex < 0) || (imageIndex >= table.getGraphicImageCount())) ?
		null :
		table.getGraphicImage(imageIndex);
  }

  /**
   * Clears cached information held in the appearance manager.  This insures
   * that subclasses which change the behavior of the appearance manager
   * will work properly.
   */
  public void clearCache () {
    if (appearanceMgr != null) {
      appearanceMgr.clearCache();
    }
  }

  /**
   * Access to a default style.
   * This caches the default appearance locally, unless resetToDef is set.
   */
  public Appearance getDefaultAppearance() {
	if (defaultViewStyle != null && !resetToDef)
	{
	  return defaultViewStyle;
	} else
	{
	  Appearance defApp = (Appearance)UIManager.get("Grid.DefaultAppearance");
	  // The new style replaces the cached one, so later calls return it until the next reset.
	  defaultViewStyle = new DatabodyViewStyle(table,defApp);
      // Insets are at least 3 on top, left, bottom and right.
      ImmInsets oi = ((Appearance)defaultViewStyle).getInsets();
      // Each inset is raised to at least 3. For example, (1, 5, 0, 2) becomes (3, 5, 3, 3).
      oi = new ImmInsets( oi.top < 3 ? 3 : oi.top,
                       oi.left < 3 ? 3 : oi.left,
                       oi.bottom < 3 ? 3 : oi.bottom,
                       oi.right < 3 ? 3 : oi.right );
      ((Appearance)defaultViewStyle).setInsets( oi );
      // The background is always forced to white, while the foreground is only filled in when the
      // UI default left it null.
      defaultViewStyle.setBackground(Color.white);
      if (defaultViewStyle.getForeground() == null) {
        defaultViewStyle.setForeground(Color.black);
      }
	  defaultViewStyle.setHorizontalJustify(2);
      defaultViewStyle.setVerticalJustify(1);
      // Clears the used flags after the defaults above are applied.
      defaultViewStyle.clearUsedBits();
	  return defaultViewStyle;
	}
  }

/**
  * Returns the ratio that is used to work out how much of the cell to fill.
  * Returns 0 if row or column are invalid.
  */
  public float getGraphicBarRatio(int column, int row) {
  	float ratio = 0;

	if(column < 0) {
      table.getErrorHandler().log("invalid column index",
                              getClass().getName(),m_method_getgraphicbarratio);
	  return 0;
	}

	if(row < 0) {
      table.getErrorHandler().log("invalid row index",
                              getClass().getName(),m_method_getgraphicbarratio);
	  return 0;
	}


	// Same data row rule as getGraphicImage: the incremental fetch row never has a ratio.
	if (!table.isIncrementalFetchEnabled() ||
       ((!table.getTable().isIncrementalFetchRowVisible() && row <  getTableData().getRowCount()) ||
       (table.getTable().isIncrementalFetchRowVisible() && row < getTableData().getRowCount()-1))) {
	  try {
        int tmpCol = table.getTableModel().getDataFromTableCol(column);
        int tmpRow = table.getTableModel().getDataFromTableRow(row);
    	int groupSort = getTableData().getGroupSortData(tmpCol, tmpRow);  
        
    	Object data = null;
    	// if we are in print or preview mode, don't do incremental
    	if(table.isPrintOrPreviewMode()){
    		// first row of the page
    		if(table.getFirstPrintedRow() == row){
    			if(table.isDataRatioSupported())
    				data = table.getTableModel().getDataAccess().getValue(tmpRow, tmpCol, "dataRatio");
    		}
    		else if( groupSort==2 || groupSort==3 ) // in any place outside first row, we don't let hierachy info go through
    			return 0;
    		else
    			if(table.isDataRatioSupported())
    				data = table.getTableModel().getDataAccess().getValue(tmpRow, tmpCol, "dataRatio");
    	}
    	else {
    		if (table.getWaitDataForRow(tmpRow) != null) {
    			return 0;
    		} else {
    			// Fetch data.
    			if (table.isDataRatioSupported()) {
    				data = table.getTableModel().getDataAccess().getValue(tmpRow, tmpCol, "dataRatio");
    				if (data instanceof WaitData) {
    					table.setWaitDataForRow(tmpRow, (WaitData)data);
    					return 0;
    				}
    			}
    			if( groupSort==2 || groupSort==3 )
    				return 0;
			}
   		}

	    // Any non-Float value leaves the ratio at 0.
	    if(data instanceof Float)
          ratio = ((Float)data).floatValue();
      }catch (DataException e){
        table.getErrorHandler().error(e, getClass().getName(),"getGraphicBarRatio");
        // On a data error the ratio is 0, the same as for invalid indices.
        return 0;
      }
	}

	return ratio;
  }

  /**
   * Select all is always enabled.
   */
  protected boolean isSelectAllEnabled() {
    return true;
  }

  /**
   * The table for this databody.
   */
  protected Table getTable(){
	return table;
  }

  /**
   * Set the properties based on some XML.
   */
  protected void setXML(ObjectNode objectNode, String path, int selectionLevel) {
    PropertyNode p =  objectNode.getProperty("visible");
    if (p != null)
      setVisible(p.getValueAsBoolean());
    ObjectNode dbvs = objectNode.getPropertyValueAsObjectNode("DatabodyViewStyle",true);
    if (dbvs != null) {
      getDatabodyViewStyle().setXML(dbvs, path, selectionLevel);
    }
  }


  /**
   * Return as XML.
   */
  protected ObjectNode getXML(boolean full) {
    ObjectNode databody = new ObjectNode("Databody");
    boolean needSave = false;

    // Visibility is written only when full output is requested or when it differs from the default
    // of true.
    if (full || (!isVisible())) {
      databody.addProperty("visible",isVisible());
      needSave = true;
    }

    ObjectNode subNode = getDatabodyViewStyle().getXML(full, 4, 0);
    if (subNode != null) {
      databody.addProperty(subNode);
      needSave = true;
    }

    if (needSave) {
      return databody;
    }
    // Null means nothing differs from the defaults, so callers can leave the Databody node out.
    return null;
  }

  /**
   * Repaints the cells when cell editing permission changes.
   *
   * @param allowed true means cell can be editible
   */
  void setCellEditingAllowed(boolean allowed) {
    repaintInterior();
  }

  protected void resetToDefault(){
    // Forces getDefaultAppearance to build a new style instead of returning the cached one. It
    // must be cleared at the end, or every later call would rebuild.
    resetToDef = true;
	// Restores visibility to true, which fires a Visible property change.
	setVisible(visible);
    defaultViewStyle = (DatabodyViewStyle)getDefaultAppearance();
    // Edit colors and their used flags are cleared so the reset style carries no edit settings.
    defaultViewStyle.setEditBackground(null);
    defaultViewStyle.setEditForeground(null);
    defaultViewStyle.setEditBackgroundUsed(false);
    defaultViewStyle.setEditForegroundUsed(false);
	appearanceMgr.setAppearance(defaultViewStyle);
	defaultViewStyle.setView(table);
	defaultViewStyle.setViewStyleCallback(this);
	propSet();

	resetToDef = false;
  }

  private void updateResourceBundle(Locale loc) {
    // A null locale falls back to the default locale's bundle.
    if (loc != null) {
      rBundle = ResourceBundle.getBundle("oracle.dss.table.resource.TableBundle",loc);
    } else {
      rBundle = ResourceBundle.getBundle("oracle.dss.table.resource.TableBundle");
    }
  }

  protected Grid.AccessibleGrid createAccessibleGrid() {
    return new TableAccessibleGrid(this);
  }

  protected static class TableAccessibleGrid extends Grid.AccessibleGrid {
    private TableDatabody tableDatabody;
    public TableAccessibleGrid(TableDatabody databody) {
      super(databody);
      this.tableDatabody = databody;
    }
    protected String getAccessibleName(int col, int row, Object value) {

      // Each matching condition below wraps the current name through a bundle pattern, in this
      // order: image, graphic bar, page break.
      String accString = super.getAccessibleName(col, row, value);

      Image image = tableDatabody.getGraphicImage(col, row);

      if( image != null )
        accString =
          MessageFormat.format(tableDatabody.rBundle.getString("Graphic Image"), new String[] {accString});

      boolean visible = false;
      boolean isHPageBreak = false;
      Appearance app = ((Grid)tableDatabody).getAppearanceManager().getCellPaintingAppearance(col,row);
      if (app instanceof  DatabodyViewStyle) {
	     visible = ((DatabodyViewStyle)app).isGraphicBarVisible();
         isHPageBreak = ((DatabodyViewStyle)app).isHPageBreak();
      }
      if(visible) {
        // The bar text depends on whether the cell also shows an image.
        if (image != null) {
          accString =
            MessageFormat.format(tableDatabody.rBundle.getString("Bar 1"), new String[] {accString});
        } else {
          accString =
            MessageFormat.format(tableDatabody.rBundle.getString("Bar 2"), new String[] {accString});
        }
      }

      if (isHPageBreak) {
        accString =
          MessageFormat.format(tableDatabody.rBundle.getString("horiz break"),
                               new String[] {accString});
      }

      return accString;
    }
  }

}
