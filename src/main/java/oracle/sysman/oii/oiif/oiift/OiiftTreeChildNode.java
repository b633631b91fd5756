package oracle.sysman.oii.oiif.oiift;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredChild;
import oracle.ewt.dTree.DTreeDeferringParent;

/** <p> Title: OiiftTreeChildNode </p>
	 <p> Description: This class represents the node for delay instantiation for tree-nodes
     </p> */

public class OiiftTreeChildNode extends DTreeDeferredChild
{
    private String  m_ID;

    /** This method returns the id string for this tree-item.
     *  @return <code>String</code> representing the id.
     */
    public String getID()
    {
        // The ID falls back to the label and is cached on first read. A later label change does
        // not change it, and an empty label is cached as well.
        if (m_ID == null)
            m_ID = getLabel();
        return m_ID;
    }

    /** This method sets the id for this tree-item. */
    public void setID(String id)
    {
         m_ID = id;
    }

    /** This method returns the label corresponding to this tree-item.
     *  @return <code>String</code> containing the label of this tree-item.
     */
    public String getLabel()
    {
        DTreeDeferringParent dtdFather = getDeferringParent();
        if(dtdFather != null)
        {
            // The parent's data at this child's index must be an OiiftTreeItemData, or the cast
            // throws.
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

    /** Overrides the expandable property of DTreeDeferredChild: a child node never expands.
     * @return 'false'.
     */
    public boolean isExpandable()
    {
        // Returning false keeps child nodes as leaves that never show an expand control.
        return false;
    }
}
