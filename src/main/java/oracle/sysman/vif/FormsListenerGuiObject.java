package oracle.sysman.vif;

import java.awt.Dimension;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

/**
FormsListenerGuiObject is a subclass of GuiObject which contains only property
pages.  This class has references to FormsClientObject, and it also holds
one property which is a readOnly flag used for detail page.
*/

public class FormsListenerGuiObject extends GuiObject implements FormsConst
{

    /**
     * Creates a new GUIObject for the given client object.
     *
     * @param client The Object on which this GUIObject will enable operations.
     */
	public FormsListenerGuiObject(FormsClientObject client)
    {
        // The client is kept by GuiObject; getClientObj() and createPageAt() cast it back to
        // FormsClientObject.
        super(client);
    }

    /**
     * Returns an indication to allow the pages to be resized or not.
     *
     * @return true - can resize the pages.
     */
    protected boolean arePagesResizable()
    {
        return true;
    }

    /**
     * Gets an instance of the Pages associated to the GUIObject.  Creates the
     * requested page.
     *
     * @param pagenumber The ordinal position of the page to be retrieved.
     * @return PropertyPage The prop/wizard page.
     */
    public PropertyPage createPageAt(int pagenumber)
    {

	    // Every page is built on the same client object, so all of them read the same tree node.
	    FormsClientObject client = (FormsClientObject)getClientObject();
	    FormsPropPageBase formspage = null;


	    // The adapter sets three pages only for mode 0 and two for modes 1 and 3, so the runtime
	    // page (case 2) is reached only in mode 0.
	    switch (pagenumber)
	    {
		    case 0:
			    // Mode 0 shows the read-only general page. Every other mode shows the general page
			    // of FormsListenerGeneralPage.
			    if( getMode() == 0) {
				    formspage = new FormsListenerPropPage(client);
			    } else {
				    formspage = new FormsListenerGeneralPage(client);
			    }
			    break;

		    case 1:
			    formspage = new FormsEnvPage(client);
			    // Only mode 0 makes the environment page read-only. Modes 0 and 1 read it from the
			    // database, and any other mode (such as 3) does not.
			    if( getMode() == 0) {
				    ((FormsEnvPage) formspage).setIsReadOnly(true);
				    ((FormsEnvPage) formspage).setDataSrcToDB(true);

			    } else if (getMode() == 1) {
				    ((FormsEnvPage) formspage).setIsReadOnly(false);
				    ((FormsEnvPage) formspage).setDataSrcToDB(true);

			    } else {
			    	((FormsEnvPage) formspage).setIsReadOnly(false);
			    	((FormsEnvPage) formspage).setDataSrcToDB(false);
			    }
			    break;

		    case 2:
		    	
			    // The table starts empty and is filled from the database when it is constructed.
			    formspage = new FormsListenerRuntimePage(client, new RTITableData(this,FormsListenerRuntimePage.COLUMN_NUM, 0));
			    	
			    break;
			
	    }
	    // The mode is set after the page is built, so a page's constructor still sees its default
	    // mode.
	    formspage.setMode( getMode());
	    return formspage;
    }

	public FormsClientObject getClientObj()
	{
		return (FormsClientObject)getClientObject();
	}

 
     /**
     * Returns the Short Display Name that is appended with short menu item
     * names
     *
     * @return String Display Name
     */
    public java.lang.String getDisplayName()
    {
    	// No short name is given; only getFullDisplayName() supplies a title.
    	return null;
    }

    /**
     * Returns the Qualified Display Name that is appended with the fully
     * qualified menu item names.
     *
     * @return String Qualified Display Name
     */
    public java.lang.String getFullDisplayName()
    {
    	return FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_PROP_SHEET_TITLE, false); 

    }	

    private boolean m_bReadOnly = false;
    
    int getMode() {
	    return m_mode;
    }
	

	
    /**
     * Gets number of pages.
     *
     * @return int Number of pages.
     */
    public int getNumPages()
    {
        // Defaults to 2 unless setNumPages() is called.
        return m_numPages;
    }

    /**
     * Returns the desired size of the property pages.
     *
     * @return A Dimension specifying the desired window size.
     */
    public Dimension getPreferredPageSize()
    {
        return new Dimension(400,450);
    }

	
	public void setMode( int mode) {
		m_mode = mode;
	}
	
    /**
     * Sets number of pages.
     *
     * @param n Number of pages
     */
    protected void setNumPages(int n)
    {
        m_numPages = n;
    }

    /**
     * Table of runtime instances of the listener shown on the runtime page. Every row belongs to
     * the listener of the owner's tree node.
     */
    static class RTITableData extends FormsDBTableData {
    		
		private final FormsListenerGuiObject owner;
		


	    public RTITableData(FormsListenerGuiObject owner, int colcount, int rowcount)
	    {
	        // The rowcount argument is ignored; rows come only from copyFrom().
	        super( colcount, 0);
	        // Must be set before getInstanceData() below, which reads the owner.
	        this.owner = owner;

	        FormsDBManager dbaccess = FormsServices.getDBMgr();
	        FormsBaseInstanceData idata = getInstanceData();
	        // With no DB manager, or when the node is not an instance node, the table stays empty.
	        if(dbaccess!= null && idata != null)
	        	copyFrom( dbaccess.getRuntimeInstances(idata.id));
	    }

	    /**
	     * Replaces every row with the given data. Null data leaves the table empty. Each row must
	     * hold at least getColumnCount() entries; extra entries are ignored.
	     */
	    private void copyFrom( String[][] data)
	    {
	        removeRows( 0, getRowCount());

	        int rcnt = 0;
	        if( data != null)
	        	rcnt = data.length;
	        
	        addRows( 0, rcnt);

	        int ccnt = getColumnCount();

	        for( int i=0; i<rcnt; i++)
	        {
	            for( int k=0; k<ccnt; k++)
	                setData( k, i, data[i][k]);

	        }
	    }

	    public void addRows(int row, int count, boolean usedb)
	    {
	    	
	    }

	    public void removeRows(int row, int count, boolean usedb)
	    {
	    	// Each row is removed locally only after the database reports 1 for it. Without a DB
	    	// manager nothing is removed.
	    	if( usedb) {

		    	FormsDBManager dbaccess = FormsServices.getDBMgr();	    	
		    	FormsBaseInstanceData idata = null;
		    	String pidString = null;
		    	long pid =-1;
		        int rval;
		        int removed = 0;
		    	if( dbaccess != null ) {
		    		for( int i=0; i<count; i++) {
		    			idata = getInstanceData(row + i - removed);
		    			if( idata != null) {
		    				// Column 1 is FormsListenerRuntimePage.PID_COLUMN.
		    				pidString = (String)getData(1, row + i - removed);
		    				if( pidString == null)
		    					continue;
		    				
		    				try {
		    					// A pid that is missing or does not parse skips that row; it does
		    					// not stop the loop.
		    					pid = Long.parseLong( pidString.trim());
		    				} catch( Exception e) {
		    					continue;
		    				}
		    				
		    				rval= dbaccess.removeRuntimeInstance(idata.id, pid);
		    				if( rval == 1) {
		    					super.removeRows( row + i - removed,1);
		    					removed++;
		    				}
		    			}
		    		}
		    	}
	
	    	} else {
	    		super.removeRows( row, count);
	    	}
	    }


	    public void setData( int colnum, int rownum, java.lang.Object value, boolean usedb)
	    {
	    	// With usedb, only LOG_COLUMN is written to the database. Any other column leaves rval
	    	// at 0 and so is never stored.
	    	if( usedb) {

		    	FormsDBManager dbaccess = FormsServices.getDBMgr();
		    	String typeStr = null;
		    	FormsBaseInstanceData idata = null;
		    	if( dbaccess != null ) {
		    		idata = getInstanceData( rownum);	    		
		    		if( idata != null) {
		    			int rval = 0;
		    			if( colnum == FormsListenerRuntimePage.LOG_COLUMN) {
		    				// The row's USR_COLUMN must hold a non-null String. Its trimmed value
		    				// selects whose log status is set.
		    				typeStr = ((String)getData( FormsListenerRuntimePage.USR_COLUMN, rownum)).trim();
		    				rval= dbaccess.setRtiLogStatus( idata.id, typeStr, (String)value);
		    			}
		    			if( rval == 1)
		    				super.setData( colnum, rownum, value);
		    		}
		    	}
	    	} else {
	    		super.setData( colnum, rownum, value);
	    	}
	    }

	    /**
	     * Reloads all rows from the database. Nothing changes when there is no DB manager or
	     * instance node.
	     */
	    public void refresh()
	    {
	        FormsDBManager dbaccess = FormsServices.getDBMgr();
	        FormsBaseInstanceData idata = getInstanceData();
	        if(dbaccess!= null && idata != null)
	        	copyFrom( dbaccess.getRuntimeInstances(idata.id));
	    }



		public Object getDataForNamedColumn(int col, int row)
	    {
	        return getData( col, row);
	    }

	    /**
	     * Overrides getInstanceData.
	     *
	     * @return FormsBaseInstanceData
	     */
	    public FormsBaseInstanceData getInstanceData()
	    {
	        FormsClientObject co = owner.getClientObj();
	        TreeItem node = co.getNode();
	        
	        // Returns null when the client's node is not a FormsBaseInstanceNode.
	        if(!(node instanceof FormsBaseInstanceNode))
	        	return null;
	        
	        return ((FormsBaseInstanceNode)node).data();
	    }

	    /**
	     * Overrides getInstanceData.
	     *
	     * @return FormsBaseInstanceData
	     */
	    public FormsBaseInstanceData getInstanceData(int row)
	    {
	        // The row is ignored: every row maps to the same listener instance.
	        return getInstanceData();
	    }
        
    	
    }
	private int m_numPages = 2;
	private int m_mode = 0;
    
}
