package oracle.sysman.oii.oiif.oiift;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.dataSource.OneDDataSource;

/** <p> Title: OiiftTreeParentNode </p>
	 <p> Description: This class represents the node for a tree-view.
     </p> */

public class OiiftTreeParentNode extends DTreeDeferredParent
{
    private String  m_ID;

    /**
     * Cache for isExpandable: -1 not yet asked, 0 false, 1 true.
     */
    private int     m_isExpandable = -1;

    /** Plain Constructor
     *  @param dataSource <code>OiiftTreeDataSource</code> denoting the datasource associated with this node.
     */
    public OiiftTreeParentNode(OiiftTreeDataSource dataSource)
    {
        // The data source must not be null, since setNode is called on it. Afterwards the source
        // reports this node through getNode.
        super(dataSource);
        // Let the data source know the node it belongs to.
        dataSource.setNode(this);
    }

    /** Returns the data source of this node as its item factory.
     ** @return <code>DTreeItemFactory</code> that creates the children of this node.
     */
    public DTreeItemFactory getItemFactory()
    {
        return (DTreeItemFactory)getDataSource();
    }

    /** This method returns the id string for this tree-item.
     *  @return <code>String</code> representing the id.
     */
    public String getID()
    {
        if (m_ID == null)
            m_ID = getLabel();
        return m_ID;
    }

    /** This method sets the id for this tree-item. */
    public void setID(String id)
    {
         m_ID = id;
    }

	/** Expands or collapses the node, refreshing the data before expanding and clearing it after collapsing.
     *  @param expanded <code>boolean</code> true, if expand, false if collapse.
     */
    public void setExpanded(boolean expanded)
    {
        // Acting only on a real change avoids refreshing or clearing the data twice.
        if (this.isExpanded() != expanded)
        {
            OneDDataSource dataSource = (OneDDataSource)getDataSource();
            if( dataSource instanceof OiiftTreeDataSource )
            {
                //* In case of expanding just refresh the data
                if(expanded) ((OiiftTreeDataSource)dataSource).refreshData();

                // Data is refreshed before expanding so the children exist when shown, and cleared
                // only after the node has collapsed.
                super.setExpanded( expanded );
                //collapsed
                if(!expanded) ((OiiftTreeDataSource)dataSource).clearData();
            }
            else
            {
                super.setExpanded(expanded);
            }		
        }
    }

    /** This method returns the label corresponding to this tree-item.
     *  @return <code>String</code> containing the label of this tree-item.
     */
    public String getLabel()
    {
        DTreeDeferringParent dtdFather = getDeferringParent();
        if(dtdFather != null)
        {
            OiiftTreeItemData dataTree =(OiiftTreeItemData)dtdFather.getChildData(getIndex());
            if(dataTree != null)
                return dataTree.getLabel();
        }
        else
            return "";
        return "";
    }

    /** This method returns the icon corresponding to this tree-item.
     *  @return <code>Image</code> that this tree-item has.
     */
    public Image getIcon()
    {
        DTreeDeferringParent dtdFather = getDeferringParent();
        if(dtdFather != null)
        {
            OiiftTreeItemData dataTree =(OiiftTreeItemData)dtdFather.getChildData(getIndex());
            if(dataTree != null)
                return dataTree.getIcon();
        }
        else
            return null;
        return null;
    }

    /* Asks the data source once whether this node is expandable and caches the answer. */
    public boolean isExpandable()
    {
        if(m_isExpandable == -1)
        {
            // A data source of another type leaves the cache at -1, so it is asked again on each
            // call and false is returned.
            OneDDataSource dataSource = (OneDDataSource)getDataSource();
            if( dataSource instanceof OiiftTreeDataSource )
            {
                m_isExpandable = (((OiiftTreeDataSource)dataSource).isNodeExpandable() ? 1 : 0);
            }
        }
        if(m_isExpandable <= 0 )
            return false;
        return true;
    }

}
