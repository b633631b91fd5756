package oracle.sysman.vif;

import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

/** Enterprise Forms specific extension of the base tree node
 * 
 * --> see FormsBaseInstanceNode documentation for details
 * 
 */
public class FormsMetricsServerInstanceNode extends FormsBaseInstanceNode
{
	
	public FormsMetricsServerInstanceNode(TreeItem item)
	{
		super(item);
	}
	
	public FormsMetricsServerInstanceNode(TreeProxy proxy, String sKeyName)
	{
		super(proxy, sKeyName);
	}
	
	public FormsMetricsServerInstanceData getData()
	{
		return (FormsMetricsServerInstanceData)super.data();
	}
	
	public FormsMetricsServerInstanceDataSource getParentDS()
	{
		 FormsMetricsServerInstanceDataSource theDataSrc = null;
						 
		 // Assumes the wrapped node is a DTreeItem; a cast failure otherwise.
		 DTreeItem pDtreeItem = ((DTreeItem)super.m_original_node).getParent();
		 
		 // Returns null when the parent is not a deferring parent or its data source is not a
		 // metrics server data source.
		 if(pDtreeItem instanceof DTreeDeferringParent)
		 {
			  DTreeDeferringParent pDtreDeferringParent = (DTreeDeferringParent)pDtreeItem;	  
			  OneDDataSource oneDDS = pDtreDeferringParent.getDataSource();
		  
			  if(oneDDS instanceof FormsMetricsServerInstanceDataSource)
			  {
			  	theDataSrc = (FormsMetricsServerInstanceDataSource)oneDDS;
			  }
		}
						 
		 return theDataSrc;
	}
										
								
	/**
	 * To return the data source which the node belongs to.
	 *
	 * @return the data source which this node is in. 
	 */
	public FormsBaseInstanceDataSource parentDS()
	{
		return getParentDS();
	}
									    							
									    							
	/**
	 * Make the node refresh itself.
	 */
	public void refresh()
	{	
	 	// Without a metrics server data source as parent nothing is refreshed. Otherwise only this
	 	// node's single row is reloaded.
	 	FormsBaseInstanceDataSource datasrc = getParentDS();
		if(datasrc != null)
		{
		  datasrc.refreshNodes(this.getIndex(), 1);
		}
	}
										    							
}
