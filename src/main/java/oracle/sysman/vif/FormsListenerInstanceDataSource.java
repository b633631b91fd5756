package oracle.sysman.vif;

import java.awt.Image;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;

/**
FormsListenerInstanceDataSource is a subclass of FormsBaseInstanceDataSource
which supplies the Forms listener instances shown in the tree.
 */

public class FormsListenerInstanceDataSource extends FormsBaseInstanceDataSource
{
	/**
	 * This FormsListenerInstanceDataSource routine is the constructor for the class.
	 *Requires parent tree as an argument to instantiate itself.
     *
     * @param dnt DataDrivenTree
	 * @see DataDrivenTree
	 * @see FormsBaseInstanceDataSource
	 */
	public FormsListenerInstanceDataSource( DataDrivenTree dnt)
	{
		super( dnt);
	}

	public FormsBaseInstanceData createInstanceData()
	{
		// Every listener node's data is of this type, which FormsListenerInstanceNode.getData()
		// depends on.
		return new FormsListenerInstanceData();
	}

	public FormsBaseInstanceNode createNode( FormsBaseInstanceTreeProxy proxy, String type )
	{

		return new FormsListenerInstanceNode( proxy, type);

	}

	public Image getIconDown()
	{
		// Uses the same icon keys as FormsListenerInstanceAdapter, so the tree and the adapter
		// show the same images.
		return FormsIconStore.getIcon("2005");
	}

	public Image getIconUp()
	{
		return FormsIconStore.getIcon("2000");
	}

	/**
	 * Returns the type of instance represented by this data source.
     * @return int the instance type
     */
	public int getInstanceType()
	{
         return 0;
    }

    public String getType()
    {
    	// Identifies the listener type of node.
    	return "oracle_forms_listener_instance";
    }

}
