/*
 * Serves as the data area of a crosstab: a pivot grid built on the crosstab's data source, whose
 * cells are drawn through a GridViewAppearanceMgr and a text painter. A single DatabodyViewStyle
 * in defaultViewStyle acts as the default cell style. Replacing it, or changing one of its
 * attributes, produces a BitSet of changed attribute ids. updateForPropSet uses that set to clear
 * the appearance cache, recompute row heights, copy edit colors and repaint, and the crosstab then
 * fires a property change. Per-cell graphic images and bar ratios are read with the "dataImage"
 * and "dataRatio" keys, and a WaitData result is parked on the crosstab for that row. Nested grid
 * and header subclasses build accessible names from slice labels and the bundles the constructor
 * loads.
 */
package oracle.dss.crosstab;

import java.awt.Color;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.beans.BeanInfo;
import java.beans.PropertyVetoException;
import java.text.MessageFormat;
import java.util.BitSet;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.header.NullInputHandler;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.pivot.PivotGrid;
import oracle.bali.ewt.selection.OneDSelection;
import oracle.bali.ewt.table.SpreadTable;
import oracle.bali.ewt.util.ImmInsets;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.dataView.managers.ViewStyleCallback;
import oracle.dss.gridView.DatabodyViewStyle;
import oracle.dss.gridView.GridViewAppearanceMgr;
import oracle.dss.gridView.GridViewData;
import oracle.dss.gridView.GridViewDatabody;
import oracle.dss.gridView.GridViewDatabodyInputHandler;
import oracle.dss.gridView.GridViewTextPainter;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.WaitData;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Also acts as the ViewStyleCallback of its own default style, so edits to a single attribute of
 * that style come back through styleChanged.
 */
public class CrosstabDatabody extends PivotGrid implements
     GridViewDatabody, ViewStyleCallback 
{
    /**
     * One instance serves as the item input handler of both the row and the column header. A
     * right-click arms the item and makes sure it is selected, so a following context action
     * targets it. Releasing the button clears the armed item.
     */
    private static class HandleInputHandler extends NullInputHandler
    {

        public void mousePressed(MouseEvent event, Header header, int item)
        {
            // Only right-button presses do anything here; other buttons leave the arm state and
            // the selection untouched.
            if(SwingUtilities.isRightMouseButton(event))
            {
                header.setArmedItem(item);
                OneDSelection selection = header.getSelection();
                // An item that is already selected keeps the whole current selection, so
                // right-clicking inside a multi-item selection does not collapse it.
                if(!selection.contains(item))
                    try
                    {
                        // If setSelection is vetoed, the exception is swallowed after deselectAll
                        // has already run, so the header can be left with nothing selected.
                        header.deselectAll();
                        OneDSelection newSelection = new OneDSelection(item);
                        header.setSelection(newSelection);
                    }
                    catch(PropertyVetoException vetoException) { }
            }
        }

        public void mouseReleased(MouseEvent event, Header header, int item)
        {
            // -1 is the "no armed item" value.
            header.setArmedItem(-1);
        }

        HandleInputHandler(CrosstabDatabody owner)
        {
            databody = null;
            databody = owner;
        }

        private CrosstabDatabody databody;
    }

    /**
     * Made by createPivotGridGrid. It keeps the owning databody so its accessible context can
     * reach the crosstab model and the resource bundles.
     */
    public static class CrosstabPivotGridGrid extends PivotGrid.PivotGridGrid
    {
        protected static class CrosstabAccessibleGrid extends Grid.AccessibleGrid
        {

            /**
             * Formats the "AccessibleNameForTable" pattern with three arguments: the long-name
             * slice label of the column on edge 0, the long-name slice label of the row on edge 1,
             * and the cell text. The grid column and row are used directly as slice indexes, with
             * none of the table-to-data mapping that getGraphicBarRatio applies. If either index
             * is out of range, the result is an empty string.
             */
            protected String getAccessibleNameForTable(int column, int row, Object value, String text)
            {
            	String label="";
                try{
                String collabel = (String)grid.databody.crosstab.getCrosstabModel()
                .getDataAccess().getSliceLabel(0,column,"longName");
                String rowlabel = (String)grid.databody.crosstab.getCrosstabModel()
                .getDataAccess().getSliceLabel(1,row,"longName");
                    label=  MessageFormat.format(grid.databody.cBundle.getString("AccessibleNameForTable"), new String [] { collabel, rowlabel, text});
                } catch(EdgeOutOfRangeException | SliceOutOfRangeException e)
				{
				}
                return label;
            }


            /**
             * Starts from the base accessible name and wraps it once for each decoration, in a
             * fixed order: graphic image, then bar, then horizontal page break. Each pattern takes
             * the previous name as its only argument, so later wrappers enclose earlier ones. For
             * example, a cell with both an image and a visible bar goes through "Graphic Image"
             * and then "Bar 1".
             */
            protected String getAccessibleName(int column, int row, Object value)
            {
                String name = super.getAccessibleName(column, row, value);

                boolean barVisible = false;
                boolean hPageBreak = false;

                Image image = grid.databody.getGraphicImage(column, row);
                if(image != null)
                     name = MessageFormat.format(grid.databody.gBundle.getString("Graphic Image"), new String [] { name });

                // A null cell appearance passes the cast but fails instanceof, which leaves both
                // flags false.
                DatabodyViewStyle databodyviewstyle = (DatabodyViewStyle)((GridViewAppearanceMgr)grid.getAppearanceManager()).getCellAppearance(column, row);
                if(databodyviewstyle instanceof DatabodyViewStyle)
                {
                    barVisible = ((DatabodyViewStyle)databodyviewstyle).isGraphicBarVisible();
                    hPageBreak = ((DatabodyViewStyle)databodyviewstyle).isHPageBreak();
                }

                // The bar wording depends on whether an image was found: "Bar 1" applies when an
                // image was also found, and "Bar 2" applies when there is only a bar.
                if(barVisible)
                    if(image != null)
                        name = MessageFormat.format(grid.databody.gBundle.getString("Bar 1"), new String [] { name });
                    else
                    name = MessageFormat.format(grid.databody.gBundle.getString("Bar 2"), new String [] { name });

                if(hPageBreak)
                     name = MessageFormat.format(grid.databody.gBundle.getString("horiz break"), new String [] { name });

                return name;
            }

            private CrosstabPivotGridGrid grid;

            public CrosstabAccessibleGrid(CrosstabPivotGridGrid crosstabpivotgridgrid)
            {
                super(crosstabpivotgridgrid);
                grid = null;
                grid = crosstabpivotgridgrid;
            }
        }

        /**
         * Read by CrosstabAccessibleGrid through grid.databody to get to the crosstab and the
         * bundles.
         */
        private CrosstabDatabody databody;

        public CrosstabPivotGridGrid(CrosstabDatabody crosstabdatabody, TwoDModel twodmodel)
        {
            super(crosstabdatabody, twodmodel);
            databody = null;
            databody = crosstabdatabody;
        }

        protected Grid.AccessibleGrid createAccessibleGrid()
        {
            return new CrosstabAccessibleGrid(this);
        }
    }

    /**
     * Header for a single edge; orientation is 0 for the column header and 1 for the row header,
     * as passed by createPivotGridColumnHeader and createPivotGridRowHeader.
     */
    public static class CrosstabPivotGridHeader extends PivotGrid.PivotGridHeader
    {
        public static class CrosstabAccessibleHeader extends Header.AccessibleHeader
        {
            /**
             * Orientation 0 labels the item with its edge-0 slice label under the "Column Handle
             * for" pattern, and orientation 1 uses the edge-1 label under "Row Handle for". Any
             * other orientation falls back to the base name. An out-of-range slice leaves the name
             * as an empty string.
             */
            public String getAccessibleName(int item)
            {
                String name = "";
            	String label="";
                try{
                if(header.orientation == 0 )
				{
						label = (String)header.databody.crosstab.getCrosstabModel()
								.getDataAccess().getSliceLabel(0,item,"longName");
					            
					             name= MessageFormat.format( 
	                                		header.databody.cBundle.getString("Column Handle for"),
									new Object[] {label});
	            }else if(header.orientation == 1 )

 				{
					label = (String)header.databody.crosstab.getCrosstabModel()
								.getDataAccess().getSliceLabel(1,item,"longName");
 					
	                   name= MessageFormat.format( 
                                    	header.databody.cBundle.getString("Row Handle for"),
                                    	new Object[] { label });
            }
            else
                    	        name =   super.getAccessibleName(item);
            	} catch(EdgeOutOfRangeException | SliceOutOfRangeException e) 
        	{
        	}
        	return name;

            }

            private CrosstabPivotGridHeader header;

            public CrosstabAccessibleHeader(CrosstabPivotGridHeader crosstabpivotgridheader)
            {
                super(crosstabpivotgridheader);
                header = null;
                header = crosstabpivotgridheader;
            }
        }

        private CrosstabDatabody databody;
		/**
		 * Package-private so the nested accessible header can choose which edge to read labels
		 * from.
		 */
		int orientation;

        public CrosstabPivotGridHeader(CrosstabDatabody crosstabdatabody, OneDModel onedmodel, int headerOrientation)
        {
            super(crosstabdatabody, onedmodel, headerOrientation);
            databody = null;
			orientation= 0;

            databody = crosstabdatabody;

			orientation= headerOrientation;

        }

        protected Header.AccessibleHeader createAccessibleHeader()
        {
            return new CrosstabAccessibleHeader(this);
        }
    }


    /**
     * The order of steps matters. The bundles load before anything that formats accessible names.
     * The appearance manager exists before getDefaultAppearance, whose result is installed on it.
     * defaultViewStyle is still null at that point, so getDefaultAppearance builds a fresh one.
     * Registering this databody as the callback routes later attribute edits to styleChanged.
     */
    public CrosstabDatabody(Crosstab owner)
    {
        super(owner.getCrosstabModel().getCrosstabDataSource());
        bodyHighlighter = true;
        rowHighlighter = true;
        columnHighlighter = true;
        tips = null;
        updateHeights = true;
        resetToDef = false;
        crosstab = owner;
        updateResourceBundle(crosstab.getLocale());
        appearanceMgr = new GridViewAppearanceMgr(crosstab, this);
        setAppearanceManager(appearanceMgr);
        // setPainter installs the text painter as the grid's default painter. The next two lines
        // give horizontal and vertical separators their own gridline painters.
        setPainter(new GridViewTextPainter(crosstab));
        
        ((PivotGrid) this).getGrid().setHorizontalSeparatorPainter(new CrosstabGridlinePainter(true, false));
        ((PivotGrid) this).getGrid().setVerticalSeparatorPainter(new CrosstabGridlinePainter(false, false));
        defaultViewStyle = (DatabodyViewStyle)getDefaultAppearance();
        appearanceMgr.setAppearance(defaultViewStyle);
        defaultViewStyle.setView(crosstab);
        defaultViewStyle.setViewStyleCallback(this);

        	// The body grid gets a databody input handler. Both headers share the one
        	// HandleInputHandler instance created below.
        	GridViewDatabodyInputHandler gridviewdatabodyinputhandler = new GridViewDatabodyInputHandler(crosstab);
        	((PivotGrid) this).getGrid().setDefaultInputHandler(gridviewdatabodyinputhandler);

    	HandleInputHandler handleinputhandler = new HandleInputHandler(this);
     	((SpreadTable) this).getRowHeader().setItemInputHandler(handleinputhandler);
    	((SpreadTable) this).getColumnHeader().setItemInputHandler(handleinputhandler); 
    }

    /**
     * Casts the same model that getGridViewData returns, so the model has to implement both
     * CrosstabData and GridViewData, or one of the two casts fails.
     */
    public CrosstabData getCrosstabData()
    {
        return(CrosstabData)((PivotGrid) this).getModel();
    }

    public GridViewData getGridViewData()
    {
        return (GridViewData)((PivotGrid) this).getModel();
    }

    /**
     * The same id 5 is what getComponentName passes to the crosstab to look up the display name.
     */
    public int getID()
    {
        return 5;
    }

    public String getComponentName()
    {
        return crosstab.getNameFromID(5);
    }

    public BeanInfo getBeanInfo()
    {
        return null;
    }

    public void setPainter(Painter painter)
    {
        ((PivotGrid) this).getGrid().setDefaultPainter(painter);
    }

    public Painter getPainter()
    {
        return ((PivotGrid) this).getGrid().getDefaultPainter();
    }

    /**
     * Reads the old visibility before changing it, so the "Visible" event carries both the old and
     * the new value.
     */
    public void setVisible(boolean visibleFlag)
    {
        boolean oldVisible = isVisible();
        super.setVisible(visibleFlag);
        crosstab.firePropertyChange(this, "Visible", new Boolean(oldVisible), new Boolean(visibleFlag));
    }

    public boolean isVisible()
    {
        return super.isVisible();
    }

    public ViewStyle getViewStyle()
    {
        return defaultViewStyle;
    }

    /**
     * Builds a new DatabodyViewStyle from the generic style. The databody-only values come from
     * the current default: edit colors, bar color and visibility, and both page breaks. While
     * updateHeights is false, any updateForPropSet call skips the row-height recalculation. The
     * flag is restored before the diff is applied, so that single update can recalculate heights.
     * A null style is logged, and nothing changes and no event fires.
     */
    public void setViewStyle(ViewStyle viewstyle)
    {
        if(viewstyle == null)
        {
            crosstab.getErrorHandler().log("invalid ViewStyle", getClass().getName(), "setDatabodyViewStyle");
        } else
        {
            updateHeights = false;
            DatabodyViewStyle oldStyle = defaultViewStyle;
            defaultViewStyle = new DatabodyViewStyle(viewstyle, defaultViewStyle.getEditBackground(), defaultViewStyle.getEditForeground(), defaultViewStyle.getGraphicBarColor(), defaultViewStyle.isGraphicBarVisible(), defaultViewStyle.isHPageBreak(), defaultViewStyle.isVPageBreak());
            defaultViewStyle.setViewStyleCallback(this);
            defaultViewStyle.setView(crosstab);
            updateHeights = true;
            // Only the attribute ids that differ between the old and new style are set, so
            // updateForPropSet does only the work those ids require.
            BitSet bitset = oracle.dss.gridView.DatabodyViewStyle.createDifferencesBitSet(oldStyle, defaultViewStyle);
            updateForPropSet(bitset);
            crosstab.firePropertyChange(this, "ViewStyle", oldStyle, defaultViewStyle);
        }
    }

    /**
     * Tells the style manager the data style changed and drops cached cell appearances so cells
     * pick up the new style.
     */
    protected void propSet()
    {
        crosstab.getCrosstabModel().getGridViewDatabodyStyleManager().dataStyleChanged();
        clearCache();
    }

    /**
     * Java chooses this overload over setViewStyle(ViewStyle) whenever the argument's static type
     * is DatabodyViewStyle. The style is then cloned as it is, rather than rebuilt with the
     * current databody-only values.
     */
    public void setViewStyle(DatabodyViewStyle databodyviewstyle)
    {
        setDatabodyViewStyle(databodyviewstyle);
    }

    public void setDatabodyViewStyle(DatabodyViewStyle databodyviewstyle)
    {
        if(databodyviewstyle == null)
        {
            crosstab.getErrorHandler().log("invalid DatabodyViewStyle", getClass().getName(), "setDatabodyViewStyle");
        } else
        {
            updateHeights = false;
            DatabodyViewStyle oldStyle = defaultViewStyle;
            // The clone keeps the caller's instance separate from the style the databody registers
            // itself on.
            defaultViewStyle = (DatabodyViewStyle)databodyviewstyle.clone();
            defaultViewStyle.setView(crosstab);
            defaultViewStyle.setViewStyleCallback(this);
            updateHeights = true;
            BitSet bitset = oracle.dss.gridView.DatabodyViewStyle.createDifferencesBitSet(oldStyle, defaultViewStyle);
            updateForPropSet(bitset);
            crosstab.firePropertyChange(this, "ViewStyle", oldStyle, defaultViewStyle);
        }
    }

    public DatabodyViewStyle getDatabodyViewStyle()
    {
        return defaultViewStyle;
    }

    /**
     * Accepts attribute ids 0 through 34. For example, id 29 gives a set with only bit 29, which
     * copies the edit background. An id such as 35 or -1 is logged, with no update and no event.
     */
    public void styleChanged(int attributeId, String attributeName, Object oldValue, Object newValue)
    {
        if(attributeId < 0 || attributeId > 34)
        {
            crosstab.getErrorHandler().log("invalid view style attribute", getClass().getName(), "styleChanged(int attributeId, String attributeName, Object oldValue, Object newValue)");
        } else
        {
            BitSet bitset = oracle.dss.gridView.DatabodyViewStyle.createDifferencesBitSet(attributeId);
            updateForPropSet(bitset);
            crosstab.firePropertyChange(this, attributeName, oldValue, newValue);
        }
    }

    protected void updateForPropSet(BitSet bitset)
    {
        if(bitset == null)
        {
            crosstab.getErrorHandler().log("invalid bit set", getClass().getName(), "updateForPropSet(BitSet bs)");
        } else
        {
            propSet();
            // A change to any of these attribute ids triggers a row-height recalculation, unless a
            // style replacement is in progress.
            if((bitset.get(1) || bitset.get(3) || bitset.get(4) || bitset.get(5) || bitset.get(6) || bitset.get(7) || bitset.get(8) || bitset.get(33) || bitset.get(16) || bitset.get(18)) && updateHeights)
                crosstab.updateRowHeights();
            // Attribute ids 29 and 30 copy the default style's edit background and foreground into
            // the manager's current appearance. That appearance is then set back on the manager.
            if((bitset.get(29) || bitset.get(30)) && appearanceMgr != null)
            {
                GridViewAppearanceMgr gridviewappearancemgr = (GridViewAppearanceMgr)((PivotGrid) this).getAppearanceManager();
                DatabodyViewStyle databodyviewstyle = (DatabodyViewStyle)gridviewappearancemgr.getAppearance();
                if(bitset.get(29))
                    databodyviewstyle.setEditBackground(defaultViewStyle.getEditBackground());
                if(bitset.get(30))
                    databodyviewstyle.setEditForeground(defaultViewStyle.getEditForeground());
                gridviewappearancemgr.setAppearance(databodyviewstyle);
            }
            // Every non-null bit set ends with a repaint, even when no listed bit is set.
            crosstab.repaint();
        }
    }

    /**
     * Returns true only when the cell shows a graphic image and the point falls on it. x and y are
     * compared against the cell's insets, so they are read in the cell's own coordinates. Negative
     * indexes are logged and return false.
     */
    public boolean isDrillOut(int column, int row, int x, int y)
    {
        if(column < 0)
        {
            crosstab.getErrorHandler().log("invalid column index", getClass().getName(), "isDrillOut(int column, int row, int x, int y)");
            return false;
        }
        if(row < 0)
        {
            crosstab.getErrorHandler().log("invalid row index", getClass().getName(), "isDrillOut(int column, int row, int x, int y)");
            return false;
        }
        boolean drillOut = false;
        Image image = getGraphicImage(column, row);
        if(image != null)
        {
            // Example: with insets left 3 and top 3 and a 16x16 image, x and y must each be in
            // 3..19, ends included. Image.getWidth returns -1 while the width is unknown, which
            // makes right smaller than left, so no point matches.
            int right = 0; int bottom = 0;
            right = image.getWidth(this);
            bottom = image.getHeight(this);
            Appearance appearance = (Appearance)((GridViewAppearanceMgr)((PivotGrid) this).getAppearanceManager()).getCellAppearance(column, row);
            ImmInsets immutableinsets = appearance.getInsets();
            right += immutableinsets.left;
            bottom += immutableinsets.top;
            // the point must lie on the image drawn at the cell's top-left inset
            if(x >= immutableinsets.left && x <= right && y >= immutableinsets.top && y <= bottom )
                drillOut = true;
        }
        return drillOut;
    }

    public Image getGraphicImage(int column, int row)
    {
        if(column < 0)
        {
            crosstab.getErrorHandler().log("invalid column index", getClass().getName(), "getGraphicImage(int column, int row)");
            return null;
        }
        if(row < 0)
        {
            crosstab.getErrorHandler().log("invalid row index", getClass().getName(), "getGraphicImage(int column, int row)");
            return null;
        }
        // -1 means "no image". A disabled data-image feature, a non-Integer value or a
        // DataException all leave it at -1 and end in null.
        int imageIndex = -1;
        try
        {
            Object value = null;

     	// A row with pending WaitData returns null right away, without asking the data access
     	// again.
     	if(crosstab.getWaitDataForRow(row) != null)
      		return null;

            if(crosstab.isDataImageSupported())
            {
                // Uses the table row and column as they are, in row-then-column order.
                // getGraphicBarRatio, by contrast, maps them to data indexes first.
                value = crosstab.getGridViewModel().getDataAccess().getValue(row, column, "dataImage");
                if(value instanceof Integer)
                    imageIndex = ((Integer)value).intValue();
                else
                if(value instanceof WaitData)
                {
                    // The WaitData is parked on the crosstab so later calls for this row return
                    // early, as the check above shows.
                    crosstab.setWaitDataForRow(row, (WaitData)value);
                    return null;
                }
            }
        }
        catch(DataException dataexception)
        {
            crosstab.getErrorHandler().error(dataexception, getClass().getName(), "getGraphicImage");
        }
        // The value indexes the crosstab's image list: with 3 images, a value of 2 returns the
        // third image, and a value of 3 returns null.
        if(imageIndex >= 0 && imageIndex < crosstab.getGraphicImageCount())
            return crosstab.getGraphicImage(imageIndex);
        else
            return null;
    }

    public void clearCache()
    {
        if(appearanceMgr != null)
            appearanceMgr.clearCache();
    }

    /**
     * Builds a new default only when none exists or resetToDefault has set resetToDef. Otherwise
     * it returns the current default unchanged. The base appearance comes from the UIManager key
     * "Grid.DefaultAppearance".
     */
    public Appearance getDefaultAppearance()
    {
        if(defaultViewStyle == null || resetToDef)
        {
            Appearance appearance = (Appearance)UIManager.get("Grid.DefaultAppearance");
            defaultViewStyle = new DatabodyViewStyle(crosstab, appearance);
            ImmInsets insets = ((Appearance)defaultViewStyle).getInsets();
            // every inset is at least 3 pixels
            int left = 3; int right = 3; int top = 3; int bottom = 3;
            // Example: incoming insets of top 2, left 5, bottom 0 and right 3 become top 3, left
            // 5, bottom 3 and right 3.
            left = insets.left >= 3 ? insets.left : 3;
            right = insets.right >= 3 ? insets.right : 3;
            top = insets.top >= 3 ? insets.top : 3;
            bottom = insets.bottom >= 3 ? insets.bottom : 3;
            // ImmInsets takes top, left, bottom, right in that order, not the order the locals are
            // declared in.
            ImmInsets immutableinsets = new ImmInsets(top, left, bottom, right);
            ((Appearance)defaultViewStyle).setInsets(immutableinsets);
            ((ViewStyle)defaultViewStyle).setBackground(Color.white);
            // The background is always forced to white, but the foreground falls back to black
            // only when the base appearance gave none.
            if(((ViewStyle)defaultViewStyle).getForeground() == null)
                ((ViewStyle)defaultViewStyle).setForeground(Color.black);
            ((Appearance)defaultViewStyle).setHorizontalJustify(2);
            ((Appearance)defaultViewStyle).setVerticalJustify(1);
            ((ViewStyle)defaultViewStyle).clearUsedBits();
        }
        return defaultViewStyle;
    }

    /**
     * Select-all follows the body highlighter flag.
     */
    protected boolean isSelectAllEnabled()
    {
        if(!bodyHighlighter)
            return false;
        else
            return true;
    }

    /**
     * Converts the table column and row to data indexes through the crosstab model before reading
     * "dataRatio". The WaitData check still uses the table row. A value that is not a Float, a
     * disabled ratio feature, a pending row or a DataException all yield 0.
     */
    public float getGraphicBarRatio(int column, int row)
    {
        if(column < 0)
        {
            crosstab.getErrorHandler().log("invalid column index", getClass().getName(), "getGraphicBarRatio(int column, int row)");
            return 0.0F;
        }
        if(row < 0)
        {
            crosstab.getErrorHandler().log("invalid row index", getClass().getName(), "getGraphicBarRatio(int column, int row)");
            return 0.0F;
        }
        float ratio = 0.0F;
        try
        {
            int dataCol = crosstab.getCrosstabModel().getDataFromTableCol(column);
            int dataRow = crosstab.getCrosstabModel().getDataFromTableRow(row);

     	    if(crosstab.getWaitDataForRow(row) != null)
      		    return 0.0F;

            Object value = null;

            if(!crosstab.isDataRatioSupported())
                return 0.0F;

            value = crosstab.getCrosstabModel().getDataAccess().getValue(dataRow, dataCol, "dataRatio");
            if(value instanceof Float)
                ratio = ((Float)value).floatValue();
            else
            if(value instanceof WaitData)
            {
                crosstab.setWaitDataForRow(row, (WaitData)value);
                return 0.0F;
            }
        }
        catch(DataException dataexception)
        {
            crosstab.getErrorHandler().error(dataexception, getClass().getName(), "getGraphicBarRatio(int column, int row)");
            ratio = 0.0F;
        }
        return ratio;
    }

    /**
     * Only the properties present in the node are applied, so a missing "visible" keeps the
     * current visibility. The style node is applied to the existing style object rather than
     * replacing it.
     */
    protected void setXML(ObjectNode objectnode, String name, int version)
    {
        PropertyNode propertynode = objectnode.getProperty("visible");
        if(propertynode != null)
            setVisible(propertynode.getValueAsBoolean());
        ObjectNode styleNode = objectnode.getPropertyValueAsObjectNode("DatabodyViewStyle", true);
        if(styleNode != null)
            getDatabodyViewStyle().setXML(styleNode, name, version);
    }

    /**
     * "visible" is written only when all properties are requested or when the databody is hidden.
     * A null result means there is nothing to save, so the caller can leave the node out.
     */
    protected ObjectNode getXML(boolean allProperties)
    {
        boolean hasContent = false;
        ObjectNode objectnode = new ObjectNode("Databody");
        if(allProperties || !isVisible())
        {
            objectnode.addProperty("visible", isVisible());
            hasContent = true;
        }
        ObjectNode styleNode = getDatabodyViewStyle().getXML(allProperties, 4, 0);
        if(styleNode != null)
        {
            objectnode.addProperty(styleNode);
            hasContent = true;
        }
        if(hasContent)
            return objectnode;
        else
            return null;
    }

    /**
     * Only repaints the interior; unlike the row and column versions, it changes no header.
     */
    void setBodyHighlighterVisible(boolean highlighterVisible)
    {
        bodyHighlighter = highlighterVisible;
        repaintInterior();
    }

    boolean isBodyHighlighterVisible()
    {
        return bodyHighlighter;
    }

    /**
     * Shows or hides the column header together with the flag.
     */
    void setColumnHighlighterVisible(boolean highlighterVisible)
    {
        setColumnHeaderVisible(highlighterVisible);
        columnHighlighter = highlighterVisible;
    }

    boolean isColumnHighlighterVisible()
    {
        return columnHighlighter;
    }

    /**
     * Shows or hides the row header, then lays out again so the body can take up the freed or
     * needed width.
     */
    void setRowHighlighterVisible(boolean highlighterVisible)
    {
        setRowHeaderVisible(highlighterVisible);
        rowHighlighter = highlighterVisible;
        ((PivotGrid) this).doLayout();
    }

    boolean isRowHighlighterVisible()
    {
        return rowHighlighter;
    }

    void setCellEditingAllowed(boolean allowed)
    {
        repaintInterior();
    }

    /**
     * Setting resetToDef forces getDefaultAppearance to build a new default. The flag is cleared
     * at the end so later calls reuse that default. This path fires a "Visible" event through
     * setVisible and calls propSet, but fires no "ViewStyle" event and does no row-height update.
     */
    protected void resetToDefault()
    {
        resetToDef = true;
        setVisible(true);
        defaultViewStyle = (DatabodyViewStyle)getDefaultAppearance();
        appearanceMgr.setAppearance(defaultViewStyle);
        defaultViewStyle.setView(crosstab);
        defaultViewStyle.setViewStyleCallback(this);
        propSet();
        resetToDef = false;
    }

    /**
     * A null locale loads both bundles for the JVM's default locale.
     */
    private void updateResourceBundle(Locale locale)
    {
        if(locale != null)
        {
            gBundle = ResourceBundle.getBundle("oracle.dss.gridView.resource.GridViewBundle", locale);
            cBundle = ResourceBundle.getBundle("oracle.dss.crosstab.resource.CrosstabBundle", locale);
        } else
        {
            gBundle = ResourceBundle.getBundle("oracle.dss.gridView.resource.GridViewBundle");
            cBundle = ResourceBundle.getBundle("oracle.dss.crosstab.resource.CrosstabBundle");
        }
    }

   /**
    * Called back by PivotGrid to create the body grid, so the crosstab accessible grid is used.
    */
   protected PivotGrid.PivotGridGrid createPivotGridGrid(TwoDModel twodmodel)
    {
        return new CrosstabPivotGridGrid(this, twodmodel);
    }

    /**
     * Orientation 0 marks the column header for CrosstabAccessibleHeader.
     */
    protected PivotGrid.PivotGridHeader createPivotGridColumnHeader(OneDModel onedmodel)
    {
        return new CrosstabPivotGridHeader(this, onedmodel, 0);
    }
    /**
     * Orientation 1 marks the row header.
     */
    protected PivotGrid.PivotGridHeader createPivotGridRowHeader(OneDModel onedmodel)
    {
        return new CrosstabPivotGridHeader(this, onedmodel, 1);
    }

private boolean bodyHighlighter;
private boolean rowHighlighter;
private boolean columnHighlighter;
    protected CrosstabTips tips;
    protected Crosstab crosstab;
    protected DatabodyViewStyle defaultViewStyle;
    /**
     * Gates the row-height recalculation in updateForPropSet; it is false only while a style is
     * being swapped in.
     */
    protected boolean updateHeights;
    private ResourceBundle gBundle;
    private ResourceBundle cBundle;
    /**
     * True only during resetToDefault; it makes getDefaultAppearance rebuild even when a default
     * already exists.
     */
    private boolean resetToDef;
    private static final boolean DEBUG = false;
    public static final boolean visible = true;
    public static final String a_visible = "visible";
    /**
     * Stays null until the constructor sets it; updateForPropSet and clearCache check for that.
     */
    protected GridViewAppearanceMgr appearanceMgr;
    private static final String STYLE_CHANGED_METHOD = "styleChanged(int attributeId, String attributeName, Object oldValue, Object newValue)";
    private static final String UPDATE_FOR_PROP_SET_METHOD = "updateForPropSet(BitSet bs)";
    private static final String IS_DRILL_OUT_METHOD = "isDrillOut(int column, int row, int x, int y)";
    private static final String GET_GRAPHIC_IMAGE_METHOD = "getGraphicImage(int column, int row)";
    private static final String GET_GRAPHIC_BAR_RATIO_METHOD = "getGraphicBarRatio(int column, int row)";
    private static final String SET_DATABODY_VIEW_STYLE_METHOD = "setDatabodyViewStyle";




}
