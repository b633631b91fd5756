package oracle.sysman.oii.oiif.oiifc;

import java.awt.Color;
import java.awt.Font;
import java.util.Vector;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.ewt.grid.hGrid.HDataObject;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.painter.Painter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiif.oiifm.OiifmDetailsAlert;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Two-column table of components and their install status, built from the dependency engine. Rows
 * are loaded at most three levels deep.
 */
public class OiifcCompTree extends SpreadTable implements OiifcIDepEngErrListener
{
    /**
     * Also the number of columns each row's tree object is stored in.
     */
    private static int NUM_COLS = 2;
    private static int S_CMP_COL_WIDTH                  = 395;
    private static int S_INSTALL_STATUS_COL_WIDTH       = 120;

    /** Reuses OiifcDepEngine to avoid reloading the inventory and prerequisite files. 
        @param inEng previously created OiifcDepEngine
    */
    public OiifcCompTree(OiiodDepEngine inEng)
    {
        this(inEng, false);
    }

    /** Reuses OiifcDepEngine to avoid reloading the inventory and
	prerequisite files.  Enables
	you to turn on (for True) or off (for False) the ability for a
	component tree to load all components.
	@param inEng previously created OiifcDepEngine to avoid re-creating
	@param bDefault set to True to avoid filtering components
    */
    public OiifcCompTree(OiiodDepEngine inEng, boolean bDefault)
    {
        // Both fields must be set before initDataSource, which reads them through getChildren.
        m_depEngine = inEng;
        m_bShowAll = bDefault;
        OiifcCTTwoDDataSource dataSource = new OiifcCTTwoDDataSource(NUM_COLS,0);
        String headers[] =  {
                                 OiixResourceBundle.getString("S_CT_CMP_HEADER"), 
                                 OiixResourceBundle.getString("S_CT_IS_HEADER")
                            };

        ArrayOneDDataSource header = new ArrayOneDDataSource(headers);
        Grid grid = this.getGrid();
        dataSource.setTreeObject(this);
        setDataSources(dataSource, header, null);

        // Must run after setDataSources, because addChildrenToTree reads the source back from the
        // grid through getDataSource().
        initDataSource(dataSource);
        getColumnHeader().setHeaderSelection(NullItemSelection.getHeaderSelection());
        setFont(new Font(OiixResourceBundle.getString("S_DEFAULT_FONT"), Font.PLAIN, 11));
        // The default width ends up applying to column 1 only, since column 0 is set explicitly
        // next.
        setDefaultColumnWidth(S_INSTALL_STATUS_COL_WIDTH);
        setColumnWidth(0,S_CMP_COL_WIDTH);
        
        setHorizontalSeparatorsVisible(true);
        
        grid.setGridSelection( new SingleRowSelection());
        
        // Element 0 is column 0's painter and element 1 its input handler.
        Vector chkBoxVector = OiifcCTUtils.createCTProxies(grid);
        grid.setColumnPainter( 0, (Painter)chkBoxVector.elementAt(0));
        // get the cell input handler
        // we have proxy selection on here
        grid.setColumnCellInputHandler(0, (CellInputHandler) chkBoxVector.elementAt(1));
        
        // set the other column painter
       	grid.setColumnPainter(1, new OiifcCTGridDisablingPainter(new OiifcCTInstallStatusPainter()));
        // The install status column takes no input.
        grid.setColumnCellInputHandler(1, NullInputHandler.getCellInputHandler());
        
        // set the tool tip.
        grid.setToolTipValue(OiifcCTToolTipClient.getToolTipClient());
        ComplexAppearanceManager cam = new ComplexAppearanceManager();
        grid.setAppearanceManager(cam);
        // set the second column to have a grey background
        Appearance appear = cam.getColumnAppearance(1);
        // The appearance is read, changed, then stored back for column 1.
        appear.setForeground(Color.black);
        appear.setBackground(Color.lightGray);
        cam.setColumnAppearance(1, appear);
  }
    
     /** Returns the OiifcCTTwoDDataSource portion of this grid.
	Unfortunately this cannot be cast directly to OiifcTwoDDataSource
	but we know it is.
        @returns the OiifcTwoDDataSource portion of this grid
    */
     public OiifcCTTwoDDataSource getDataSource()
     {
        // Null when the grid holds another source type. hasItems and enableSubtree use the result
        // without a null check.
        TwoDDataSource dataSource = this.getGrid().getDataSource();
        if (dataSource instanceof OiifcCTTwoDDataSource)
        {
           return ((OiifcCTTwoDDataSource) dataSource);
        }
             
        return null;
     }
   
     /* Initializes the grid's OiifcCTTwoDDataSource.
        @param ds the OiifcTwoDDataSource portion of this grid
     */
     protected void initDataSource(OiifcCTTwoDDataSource ds)
     {
        if (ds == null)
        {
           return;
        }
        // need to add children to the grid
        addChildrenToTree(-1,null, true, 0);
     }
     
    // checks whether we have any items in the component
    // tree
    public boolean hasItems()
    {
        // True only when there is at least one row.
        HArrayTwoDDataSource dataSource = (HArrayTwoDDataSource) getDataSource();
        if (dataSource.getRowCount() <= 0)
	{
	    return false;
	}
	else
	{
	    return true;
	}
    }
    
    /* enables or disables a subtree
      @param rowIndex the row to start from
      @param enable whether to enable or disable descendants
      of this row
    */
    public void enableSubtree(int rowIndex, boolean enable)
    {
       // Descendants sit in rows rowIndex+1 to rowIndex+n. Disabling reaches every one of them.
       // Enabling skips the subtree below a node that does not allow enabled children, leaving it
       // as it was. Example: rowIndex 4 with a child at row 5 that has 2 descendants and disallows
       // children; i jumps from 1 to 3, so rows 6 and 7 are skipped and the loop continues at row
       // 8.
       HArrayTwoDDataSource dataSource = getDataSource();
       int nDescendants = dataSource.getDescendantCount(rowIndex);
       // go through the descendant cmps
       for (int i = 1; i <= nDescendants; ++i)
       {
           // Tree objects are read from column 0. Every column holds the same object.
           OiifcCompTreeObject treeObj = OiifcCTUtils.getExpandedCTObjectFromHGrid(getGrid(), 0, rowIndex + i);
           OiifcIDepBaseObject iDepBase = treeObj.getInterfaceObject();
           
           treeObj.setEnabled(enable);
           
           // skip the descendants if they cannot have children enabled
           if (!OiifcCTUtils.allowChildrenEnabled(treeObj))
           {
	       if (enable)
	       {
		   i += dataSource.getDescendantCount(rowIndex + i);
	       }
           }
	   treeObj.repaint();
        }
    }

    public Vector getChildren(int rowIndex, OiifcIDepBaseObject parent, boolean bEnabled)
    {
       Vector children = null;
       // rowIndex -1 together with a null parent asks for top-level selectors. Any other call
       // needs a non-null parent. m_bShowAll chooses all items or only visible ones.
       if (rowIndex == -1 && parent == null)
       {
           if (!m_bShowAll)          
           {
               children = m_depEngine.getVisibleTopLevelSelectors();
           }
           else
           {
               children = m_depEngine.getTopLevelSelectors();
           }
       }
       else
       {
           if (!m_bShowAll)
           {
               children = parent.getVisibleChildren();
           }
           else
           {
               children = parent.getAllChildren();
           }
       }
       return children;
    }
    
    /** Method to fill the component tree with branches for components
	@param rowIndex the row to start adding branches
	@param parent the parent component to get branches from
	@param bEnabled whether the parent is enabled or not
	@param treeLevel the distance from the top of the tree
     rowIndex will equal -1 and parent will be null when requesting toplevel selectors.
    */
    public void addChildrenToTree(int rowIndex, OiifcIDepBaseObject parent,
                                  boolean bEnabled, int treeLevel)
    {
       // do not go deeper than 3 levels
       if (treeLevel > 2)
       {
          // treeLevel is 0 for the top-level selectors, so only levels 0, 1 and 2 are loaded.
          return;
       }
       
       OiifcCTTwoDDataSource dataSource = getDataSource();
       boolean bRootAdd = (rowIndex == -1);

       
       // all children or only the visible ones, depending on m_bShowAll
       Vector children = getChildren(rowIndex, parent, bEnabled);

       if (children == null)
       {
          return;
       }
       
       boolean bAddRows = true;
       // A row that already has descendants is not given new rows. Its existing tree objects are
       // walked instead. A root call always adds rows.
       if ( (rowIndex != -1) && (dataSource.getDescendantCount(rowIndex) > 0))
       {
           // already been added - do not add to the dataSource
           bAddRows  = false;
       }
       
       int nChildren = children.size();
       // add the rows to the data source
       if (bAddRows)
       {
          if (bRootAdd)
          {
             // Top-level rows are inserted at position 0.
             dataSource.addRootRows(0, nChildren);
          }
          else
          {
             dataSource.addChildrenRows(rowIndex, nChildren);
          }
       }

       OiifcIDepBaseObject child;
       
       // rowIndex now points at the first child row. For a root call, -1 becomes 0.
       ++rowIndex;
       // go through the children and either add as data or
       // set the expand data as OiifcCompTreeObjects with the
       // correct parents
       for (int i = 0; i < nChildren; ++i)
       {
          child = (OiifcIDepBaseObject) children.elementAt(i);
          boolean bStartEnabled = bEnabled;
          
          OiifcCompTreeObject treeObj = null;
          
          // if we are adding the rows to the data source
          // need to create the tree objects
          if (bAddRows)
          {
             treeObj = new OiifcCompTreeObject(this, rowIndex, child);
             // The child takes the parent's flag.
             treeObj.setEnabled(bStartEnabled);
             child.addUIListener(treeObj);
             // set the expanded data
             for (int j = 0; j < NUM_COLS; ++j)
             {
               // The same tree object goes in every column so a lookup in any column finds it.
               dataSource.setExpandedData(j, rowIndex, treeObj);
             }
             // The flag passed to this child's children depends only on allowChildrenEnabled for
             // this child, not on bEnabled.
             bStartEnabled = OiifcCTUtils.allowChildrenEnabled(treeObj);
          }
          else
          {
             // we have already added this to the data source so get
             // the OiifcCompTreeObject and see if we should start disabled
             Object cellContents = dataSource.getExpandedData(0, rowIndex);
             
             if (cellContents instanceof HDataObject)
             {
                Object userCont = ((HDataObject) cellContents).getData();
                if (userCont instanceof OiifcCompTreeObject)
                {
                   treeObj = (OiifcCompTreeObject) userCont;
                }
             }
             if (treeObj == null)
             {
                // no tree object stored for this row, skip it
                continue; 
             }
             bStartEnabled = OiifcCTUtils.allowChildrenEnabled(treeObj);
          }        
          
          // The recursion runs before expanding and before advancing, because the child's
          // descendant count includes only rows that exist at that point.
          addChildrenToTree(rowIndex, child, bStartEnabled,treeLevel + 1);

          // see if we need to expand
          if (child.isExpandedByDefault())
          {
             dataSource.expandExpandedRow(rowIndex);
          }

          // Moves past the child's whole subtree to the next sibling. Example: a child at row 3
          // with 4 descendants puts the next sibling at row 8.
          rowIndex = rowIndex +  dataSource.getDescendantCount(rowIndex) + 1;
       }
    
    }

    /* Method to get the comp install id from the currently
       highligted tree item
       @return the OiiiCompInstallID from the currently selected
       tree item and null if there is none.
    */
    public OiiiCompInstallID getHilightedCompID()
    {
        Grid grid = getGrid();
        GridSelection selection = grid.getGridSelection();
        OiifcIDepBaseObject obj;
        int selectedRow[];

        if (selection == null) 
        {
            return null;
        }

        // Only the first selected row is used. The constructor installs SingleRowSelection.
        selectedRow = selection.getSelectedRows();
        
        if ( (selectedRow != null) && (selectedRow.length > 0))
        {
            obj = OiifcCTUtils.getIObjectFromHGrid(grid, 0, selectedRow[0]);
            if (obj != null)
            {
                return obj.getCompInstallID();
            }
        }
        
        return null;
    }

////////////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////////////
// methods required by interface

    /** Method called when a fatal error has occured.
	This method displays an error dialog with the specified message
	and a Details button which displays the specified Vector of details.
	@param sError error message
	@param sErrors Vector of error messages
    */
    public void processError(String sError, Vector sErrors)
    {
	OiifmDetailsAlert.displayError(WindowUtils.parentFrame(this), 
				       OiixResourceBundle.getString("S_ERROR"), 
				       sError, 
				       sErrors );
    }
    
    /** Method called when a non-fatal error has occured and the user
	may have a choice about continuing.  
	This method displays an error dialog with the specified message
	and a Details button which displays the specified Vector of details.
	@param sWarning warning message
	@param sWarnings Vector of warning messages
	@return whether to continue processing
    */
    public int processWarning(String sWarning, Vector sWarnings)
    {
	// An alert result of 1 is returned as 0, and any other result as 1.
	if( OiifmDetailsAlert.displayAlert(WindowUtils.parentFrame(this), 1, OiixResourceBundle.getString("S_CAUTION"), sWarning, sWarnings) == 1)
	{
	    return 0; 
	}
	else
	{
	    return 1;
	}
    }

    /** Creates the custom grid to use for the component tree.
	@return the custom grid to use
     */
    protected Grid createGrid(TwoDDataSource ds)
    {
	return new OiifcCTHGrid(ds);
    }

    /////////////////////////////////////////////////////////////////////////////
    // private member variables 
    private OiiodDepEngine m_depEngine;
    /**
     * When true, every top-level selector and child is listed. When false, only the visible ones
     * are.
     */
    private boolean m_bShowAll = false;
    
}
