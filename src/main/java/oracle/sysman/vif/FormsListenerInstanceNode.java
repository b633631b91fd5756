/*
 * Tree node for a single listener. It finds its listener data source through the parent of the
 * underlying tree item, and asks that source to reload just this node's row.
 */
package oracle.sysman.vif;

import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

/**
FormsListenerInstanceNode is a subclass of FormsBaseInstanceNode.
This class is the Forms listener instance node, which represents
the Forms Listener in the tree of Forms.
 */
public class FormsListenerInstanceNode extends FormsBaseInstanceNode
{

     	public FormsListenerInstanceNode(TreeItem newtreeitem)
    	{
             	super(newtreeitem);
    	}

	public FormsListenerInstanceNode(TreeProxy proxy, String type)
	{
		super( proxy, type);
	}



	public FormsListenerInstanceData getData()
	{
		return (FormsListenerInstanceData) super.data();
	}

	public FormsListenerInstanceDataSource getParentDS()
	{

		FormsListenerInstanceDataSource ds = null;

		// The parent lookup yields null unless the parent is a deferring parent whose data source
		// is a FormsListenerInstanceDataSource. In that case both parentDS and refresh see null.
		DTreeItem ditm = (DTreeItem) super.m_original_node;
		ditm = ditm.getParent();

		if( ditm instanceof DTreeDeferringParent)
		{
			OneDDataSource oned =  ((DTreeDeferringParent) ditm).getDataSource();
			if( (Object) oned instanceof  FormsListenerInstanceDataSource)
				ds = (FormsListenerInstanceDataSource)(Object)oned;
		}

		return ds;
	}

	public FormsBaseInstanceDataSource parentDS()
	{
		return getParentDS();
	}

	public void refresh()
	{
		FormsBaseInstanceDataSource ds = getParentDS();
		// Passes this node's index with a count of 1, so only this row is reloaded. Nothing
		// happens when no data source is found.
		if( ds != null)
			ds.refreshNodes(((DTreeBaseItem )this).getIndex(),1);
	}

}
