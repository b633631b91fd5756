/*
 * Holds one metrics client tree node and its tree proxy, and from them runs the create-new flow
 * for a metrics client instance. onCreateNew fills a FormsMetricsClientInstanceData from the
 * target manager and from a modal property sheet, then adds it to the node's data source. The
 * other accessors supply the casts that flow relies on.
 */
package oracle.sysman.vif;

import java.awt.event.ActionEvent;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;

/**
 * Adapter handling menu commands for metrics client tree nodes.
 */
public class FormsMetricsClientAdapter implements FormsConst
{

  private FormsMetricsClientTreeProxy m_proxy;
  private TreeItem m_node;

  /**
	Constructor
 */
 public FormsMetricsClientAdapter(FormsMetricsClientTreeProxy proxy, TreeItem node)
{
	  m_proxy = proxy;
	  m_node = node;
 }

  /**
	Handle the menu selection.
 */
  public void actionPerformed(ActionEvent e)
{
}

  /**
	Get the underlying DataSource.
 */
 public FormsMetricsClientInstanceDataSource getDataSource()
{
	  FormsMetricsClientInstanceDataSource src;
	  src = (FormsMetricsClientInstanceDataSource)
	((DTreeDeferringParent)getNode()).getDataSource();
	  return src;
 }

  public TreeItem getNode()
{
	  return m_node;
 }

  public FormsMetricsClientTreeProxy getProxy()
{
	  return m_proxy;
 }

 public EMSelectionManager getSelectionMgr()
{
	 return ((TreeProxy)getProxy()).getTree().getSelectionManager();
 }

 private Target getTarget()
{
	  Target tar = null;
	  // A new Target is built on each call from the node's ID and type.
	  tar=new Target(getNode().getID(), getNode().getType());
	  return tar;
 }

  private void onCreateLike()
{

 }
public void onCreateNew()
{
	FormsBaseInstanceData data = new FormsMetricsClientInstanceData();
	int flags = 0;
	try
	{
	 	TargetManager tMgr = (TargetManager)
	  	ClientRuntime.getDefault().getResource("EMSDK_TGT_MGR_RSC"); 
	 	String nodeName = tMgr.getNode(getTarget()).name;
	 	data.node = nodeName;
	 	String userData = tMgr.getUserData(getTarget());
	 	// The user data string must parse as an int; if the resource lookup, the node query or the
	 	// parse throws, the stack trace is printed and flags stays 0, and data.node stays unset
	 	// when the failure comes before it is assigned.
	 	flags = Integer.parseInt(userData);
	}
	catch(Exception e)
	{
	 e.printStackTrace();
	}

	FormsClientObject clientObj =
		new FormsClientObject(getProxy().getClient(), getNode());
	clientObj.setTree(((TreeProxy)getProxy()).getTree());
	clientObj.setNamedValue("VIF_NODE_DATA", data);
	clientObj.setVFlag(flags);

	FormsMetricsClientGuiObject guiObj = new FormsMetricsClientGuiObject(clientObj);
	guiObj.setNumPages(2);
	guiObj.setMode(2);
	FormsPropertySheet instanceWizard = new FormsPropertySheet(((TreeProxy)getProxy()).getTree().getImageLoader());
	// The named values below are read only after createModal returns, so the sheet is expected to
	// have stored them on clientObj by then.
	instanceWizard.createModal(guiObj, ((TreeProxy)getProxy()).getTree().getFrame());

	String instName = (String)clientObj.getNamedValue("VIF_INSTANCE_NAME");
	String instDir = (String)clientObj.getNamedValue("VIF_INSTANCE_PARAM");
	String version = (String)clientObj.getNamedValue("VIF_INSTANCE_VERSION");
	
	// Only name and directory are required here; version and env are copied into data even when
	// null.
	if (instName == null || instDir == null)
	    return; // wizard was cancelled
	
        // put the environment variables in to the data being added 
        data.label = instName;
        data.param = instDir;
        data.version = version;
	data.env = (FormsEnvVariablesList)clientObj.getNamedValue("VIF_INSTANCE_ENV");

	FormsMetricsClientInstanceDataSource srcData = 
		(FormsMetricsClientInstanceDataSource)getDataSource();

	srcData.addItem(data);
}

} // end class

// End of FormsMetricsClientAdapter.java
