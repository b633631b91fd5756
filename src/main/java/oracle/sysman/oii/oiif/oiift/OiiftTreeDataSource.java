package oracle.sysman.oii.oiif.oiift;

import java.awt.AWTEvent;
import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.event.ListenerManager;

/** <p> Title: OiiftTreeDataSource </p>
	 <p> Description: This class is the base class for all datasources that are to be used by OiiftDataDrivenTree class.
     </p> */

public abstract class OiiftTreeDataSource implements OneDDataSource, DTreeItemFactory
{
    private ListenerManager             m_oneDManager;
    private OiiftTreeDataSource[]       m_dsList;
    private DTreeItem                   m_node;			// associated tree node
    private Image[]                     m_imageList;	// list of images to use for nodes
    private OiiftDataDrivenTree         m_tree;
    /**
     * Helper class to create a datasource by combining different data sources into one.
     */
    class DSHelper
    {
        /**
         * dsIndex selects the entry in m_dsList; itemIndex is the position within that one source.
         */
        int dsIndex, itemIndex;
        DSHelper(int ix, int iix)
        {
            dsIndex = ix;
            itemIndex = iix;
        }
    }

    /** Constructor - linking the tree
     *  @param tree <code>OiiftDataDrivenTree</code> for which this data source has to be set.
     */
    public OiiftTreeDataSource(OiiftDataDrivenTree tree)
    {
        m_tree = tree;
        // init() runs inside the base constructor, before subclass field initializers, so an
        // override must not rely on subclass fields set there.
        init();
    }

    /** Plain -vanilla Constructor - No tree instantiated till now */
    protected OiiftTreeDataSource()
    {
    }

    /**
     *  <p>
     *  This method is called by the constructor and the setTree() method.
     *  </p>
     ** Override in the derived class, to start the process of setting up the nodes corresponding to this tree.
     */
    protected void init()
    {
        ;
    }

    /**
     *  <p>
     *  Sets the tree for this data source and initializes it again.
     *  </p>
     ** @param tree <code>OiiftDataDrivenTree</code> for which this data source has to be set.
     */
    public void setTree(OiiftDataDrivenTree tree)
    {
        m_tree = tree;
        // Unlike resetTree, this rebuilds the nodes through init() for the new tree.
        init();
    }

    /** Sets the tree for this data source without initializing it again.
     ** @param tree <code>OiiftDataDrivenTree</code> for which this data source has to be set.
     */
    public void resetTree(OiiftDataDrivenTree tree)
    {
        m_tree = tree;
    }

    /**
     *  <p>
	 *  Implemented by the derived classes to create the tree-item for the given index of this data source.
	 *  </p>
     */
    protected abstract DTreeItem internal_createItem(DTreeDeferringParent parent, int index);

    /** Implementation for this method in your subclass.
	 *  Number returned according to the separate implementations for nodes in their respective classes.
	 *  ** @return int denoting the number of children
	 */
    protected abstract int internal_getItemCount();

    /** Subclass should implement this method.
     *  It returns the data with respect to the particular index given to this datasource.
     *
     *  ** @param index The index of offset in this data source
     *  @return <code>Object</code> which contains the data corresponding to this index inside this tree.
     */
    protected abstract Object internal_getData(int index);

    /** Implementation for this in your subclass.
     *  This method sets the data with respect to the particular index given to this datasource.
     ** @param index <code>int</code> denoting the index of offset in this data source
     *  @param value <code>Object</code> denoting the new data to be set
     */
    protected abstract void internal_setData(int index, Object value);

    /** Implement this in the subclass.
     *  It will clear the tree, which corresponds to this datasource, when the particular node is collapsed.
     */
    protected abstract void internal_clearData();

    /** Implement in the subclass.
     *  It will refresh teh tree, which corresponds to this datasource, when a particular node is expanded.
     */
    protected abstract void internal_refreshData();

    /** Sets the list of images.
     ** @param imageList	list of images to use for the nodes
     */
    protected void setImageList(Image[] imageList)
    {
        m_imageList = imageList;
    }

    /** Returns the list of images that will be used for tree. */
    protected Image[] getImageList()
    {
        return m_imageList;
    }

    /** This method returns the tree node associated with this data source.
     ** @return <code>DTreeItem</code> associated with this data source.
     */
    public DTreeItem getNode()
    {
        return m_node;
    }

    /** This method sets the tree node associated with this data source.
     ** @param item <code>DTreeItem</code> associated with this data source.
     */
    protected void setNode(DTreeItem item)
    {
        m_node = item;
    }

    /**
     ** @return Returns the Data Driven Tree.
     */
     protected OiiftDataDrivenTree getTree()
     {
         return m_tree;
     }

	    /**
     * Data Model Event Stuff
	 * ** @param odsEvent <code>OneDDataSourceEvent</code> corresponding to a particular node in the tree.
     */
    protected void processEvent(OneDDataSourceEvent odsEvent)
    {
        // No listener was ever added, so there is no one to notify.
        if (m_oneDManager == null)
            return;
        Enumeration dsListeners = m_oneDManager.getListeners();
        if(dsListeners == null) return;
        // The event id selects the listener callback; ids other than the three handled below are
        // ignored.
        int type = ((AWTEvent)odsEvent).getID();
        while (dsListeners.hasMoreElements())
        {
            OneDDataSourceListener listener = (OneDDataSourceListener)dsListeners.nextElement();
            switch (type)
            {
                case 2001:
                    listener.itemsAdded(odsEvent);
                    break;

                case 2002:
                    listener.itemsRemoved(odsEvent);
                    break;

                case 2003:
                    listener.invalidateItems(odsEvent);
                    break;
            }
        }
    }

    /**** Implementation of the methods defined by the interface: OneDDataSource and DTreeItemFactory ****/

    /** Subclass does not override this method.
	 *  Number returned according to the separate implementations for nodes in their respective classes.
	 *  ** @return int denoting the number of children
	 */
    public final int getItemCount()
    {
        // The source list is built on first use. Only the first entry, this source, is counted.
        if (m_dsList == null)
            _loadDataSources();

        return m_dsList[0].internal_getItemCount();
    }

    /** Subclass does not override this method.
     *  It returns the data with respect to the particular index given to this datasource.
     ** @param index The index of offset in this data source
     *  @return <code>Object</code> which contains the data corresponding to this index inside this tree.
     */
    public final Object getData(int index)
    {
        // An index beyond all sources yields null rather than an exception.
        DSHelper DSH = _locate(index);
        if (DSH == null)
            return null;
        return m_dsList[DSH.dsIndex].internal_getData(DSH.itemIndex);
    }

    /** Subclass does not override this method.
     *  This method sets the data with respect to the particular index given to this datasource.
     ** @param index <code>int</code> denoting the index of offset in this data source
     *  @param value <code>Object</code> denoting the new data to be set
     */
    public final void setData(int index, Object value)
    {
        DSHelper DSH = _locate(index);
        if (DSH == null)
        {
            return;
        }
        m_dsList[DSH.dsIndex].internal_setData(DSH.itemIndex, value);
    }

    /**  This method registers the listener to the data source object */
    public final void addDataSourceListener(OneDDataSourceListener l)
    {
        // The manager is created lazily, so processEvent must cope with it being null.
        if (m_oneDManager == null)
            m_oneDManager = new ListenerManager();

        m_oneDManager.addListener(l);
    }

    /**  This method unregisters the listener from the data source object */
    public final void removeDataSourceListener(OneDDataSourceListener l)
    {
        if (m_oneDManager != null)
            m_oneDManager.removeListener(l);
    }


    /**
     *  <p>
     *  This method creates a node corresponding to the [k]th child of the parent node.
	 *  Returns the tree-item that is constructed by the data source that holds the given index.
     *
     ** @param parent <code>DTreeDeferringParent</code> denoting the Parent node for which children should be created.
     *  @param index	which child is to be created
     *
     *  @return <code>DTreeItem</code> representing the node corresponding to this particular data source.
     */
    public final DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
        DSHelper DSH = _locate(index);
        if (DSH == null)
            return null;

        return m_dsList[DSH.dsIndex].internal_createItem(parent, DSH.itemIndex);
    }

    /** This method clears the datasource for a particular parent node, i.e. it clears all the children of this node from the view.
     *  Called when the node gets collapsed.
      */
    public final void clearData()
    {
        if(m_dsList == null)
            _loadDataSources();
        m_dsList[0].internal_clearData();
    }


    /** This method refreshes the data for all the children of this datasource for a particular parent node. i.e. it will clear the children views as well as retcreate those those.
     * Called first when the node gets expanded.
     */
    public final void refreshData()
    {
        if(m_dsList == null)
            _loadDataSources();
        m_dsList[0].internal_refreshData();
    }

    public boolean isNodeExpandable()
    {
        // Builds the source list as a side effect. The answer is always true, and
        // OiiftTreeParentNode caches it.
        if(m_dsList == null)
            _loadDataSources();
        return true; //initially set to true; 
    }

	    /////////////  Private Helper Methods /////////////
	
    /**
     * Locate a datasource inside current datasource that contains the requested index.
     */
    private DSHelper _locate(int ix)
    {
        int it;
        // Subtracts each source's count until the index fits. With counts 3 and 5, index 4 gives
        // source 1, item 1, and index 8 or more gives null. m_dsList must already be built.
        for (int i = 0; i < m_dsList.length; ++i)
            if (ix < (it = m_dsList[i].internal_getItemCount()))
                return new DSHelper(i, ix);
            else
                ix -= it;
        return null;
    }

    /**
     * Builds the list of aggregated data sources, with this data source first.
     * The aggregated ones share the node and listeners of this data source.
     */
    private void _loadDataSources()
    {
        Vector v = null;
        int sz = 0;
        // Slot 0 always holds this source; getItemCount, clearData and refreshData use only that
        // slot. With sz at zero the loop does not run.
        m_dsList = new OiiftTreeDataSource[sz + 1];
        m_dsList[0] = this;

        for (int i = 0; i < sz; ++i)
        {
            m_dsList[i+1] = ((OiiftTreeDataSource)v.elementAt(i));
            // Aggregated sources take this source's node and listener manager as they are at this
            // point.
            m_dsList[i+1].m_node = m_node;
            m_dsList[i+1].m_oneDManager = m_oneDManager;
        }
    }

}
