/*
 * Supplies the metrics server branch of the tree. It creates the matching data object and node for
 * each entry, and it reports the icons, the instance type 1 that the general page's name check
 * also uses, and the type string that identifies these entries.
 */
package oracle.sysman.vif;

import java.awt.Image;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;

public class FormsMetricsServerInstanceDataSource extends FormsBaseInstanceDataSource
{
	public FormsMetricsServerInstanceDataSource(DataDrivenTree aTree)
	{
		super(aTree);
	}
	
	public FormsBaseInstanceData createInstanceData()
	{
		return new FormsMetricsServerInstanceData();
	}
	
	public FormsBaseInstanceNode createNode(FormsBaseInstanceTreeProxy proxy, String path)
	{
		return new FormsMetricsServerInstanceNode(proxy, path);
	}
										   							
	public Image getIconUp()
	{
		return FormsIconStore.getIcon("2010");
	}
										    							
	public Image getIconDown()
	{
		return FormsIconStore.getIcon("2015");
	}
										    							
	/**
	 * To get the instance type of the metrics server.
	 * 
	 * @return instance type of the metrics server
	 */
	public int getInstanceType()
	{
		return 1;
	}

									
	public String getType()
	{
		return "oracle_metrics_server_instance";
	}
}
