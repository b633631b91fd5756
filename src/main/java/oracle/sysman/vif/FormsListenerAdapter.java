package oracle.sysman.vif;

import java.awt.Cursor;

import oracle.ewt.alert.Alert;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobAndEventBase;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * The <code>FormsListenerAdapter</code> class is used to provide listener specific implementation for event handlers
 * @see FormsListenerTreeProxy
 */
public class FormsListenerAdapter extends Object implements FormsConst
{
	private FormsListenerTreeProxy m_proxy;
	private TreeItem m_node;

/**
 * Constructor
 * @param aProxy FormsListenerTreeProxy
 * @param aNode  tree node
 */
	public FormsListenerAdapter(FormsListenerTreeProxy aProxy, TreeItem aNode)
	{
		m_proxy = aProxy;
		m_node = aNode;
	}

/**
 * Return the listener instance data source of the node
 * @return FormsListenerInstanceDataSource
 */
	public FormsListenerInstanceDataSource getDataSource()
	{
		return((FormsListenerInstanceDataSource)((DTreeDeferringParent)getNode()).getDataSource());
	}

/**
 * Return forms listener node
 * @return TreeItem
 */
	public TreeItem getNode()
	{
		return(m_node);
	}

/**
 * Return forms listener tree proxy
 * @return FormsListenerTreeProxy
 */
	public FormsListenerTreeProxy getProxy()
	{
		return(m_proxy);
	}

/**
 * Return forms listener selection manager
 * @return EMSelectionManager
 */
    public EMSelectionManager getSelectionMgr()
    {
		return(((TreeProxy)getProxy()).getTree().getSelectionManager());
    }

/**
 * Return forms listener node included in a helper target object
 * @return Target
 */
	private Target getTarget()
	{
		Target target = null;

		target = new Target(getNode().getID(), getNode().getType());
		return(target);
	}

/**
 * Event handler for Add New (listener instance) menu item
 */
	protected void onCreateNew()
	{
		FormsListenerInstanceData instData = new FormsListenerInstanceData();
		TargetManager targetMgr = null;
		int vflag = 0;

		try
		{
			// If the lookup or the parse fails, the error is only printed and the dialog still
			// opens with vflag 0. If only the parse failed, the node name already set is kept.
			targetMgr = (TargetManager)ClientRuntime.getDefault().getResource("EMSDK_TGT_MGR_RSC");

			//Get node associated with forms target
			instData.node = targetMgr.getNode(getTarget()).name;
			vflag = Integer.parseInt(targetMgr.getUserData(getTarget()));
		}
		catch (Exception e1)
		{
			e1.printStackTrace();
		}

		FormsClientObject com = new FormsClientObject(getProxy().getClient(), getNode());
		com.setTree(((TreeProxy)getProxy()).getTree());
		com.setNamedValue("VIF_NODE_DATA", instData);
		com.setVFlag(vflag);

		FormsListenerGuiObject comGui = new FormsListenerGuiObject(com);
		comGui.setNumPages(2);
		comGui.setMode(2);

		PropertySheet sheet = new FormsPropertySheet(((TreeProxy)getProxy()).getTree().getImageLoader());
		sheet.createModal(comGui, ((TreeProxy)getProxy()).getTree().getFrame());

		String listenerDisplayName = (String)com.getNamedValue("VIF_INSTANCE_NAME");
		String listenerParams = (String)com.getNamedValue("VIF_INSTANCE_PARAM");
		String versionID = (String)com.getNamedValue("VIF_INSTANCE_VERSION");

		// Unless the dialog left both a name and parameters, nothing is added to the data source.
		if (listenerDisplayName == null || listenerParams == null)
		   return;

		instData.label = listenerDisplayName;
		instData.param = listenerParams;
		instData.version = versionID;
		instData.env = (FormsEnvVariablesList)com.getNamedValue("VIF_INSTANCE_ENV");

		((FormsBaseInstanceDataSource)getDataSource()).addItem(instData);
	}

/**
 * Event handler for List RTIs (listener instances) menu item
 */
	public void onListRti()
	{
		FormsClientObject com = new FormsClientObject(getProxy().getClient(), getNode());
		com.setTree(((TreeProxy)getProxy()).getTree());

		FormsRuntimeGuiObject comGui = new FormsRuntimeGuiObject(com);
		comGui.setNumPages(1);
		
		FormsPropertySheet sheet = new FormsPropertySheet(((TreeProxy)getProxy()).getTree().getImageLoader());
        sheet.setButtons(15);
		sheet.createModeless(comGui, ((TreeProxy)getProxy()).getTree().getFrame());
	}

	/**
	 * Handles the events of the refresh job submitted by onRefreshListeners. Start and delete
	 * events need no action.
	 */
	class RefreshJobNotification implements FormsJobNotification
	{
		public void RefreshJobCompleted(String result)
		{
			// add alert dialog to show refresh job success
			runMsgDialog(
				FormsServices.getMsgBundle().getMessage(FormsMsgID.REFRESH_LIS_ALERT_TITLE,false),
				FormsServices.getMsgBundle().getMessage(FormsMsgID.REFRESH_LIS_JOB_OK,false));
		}
		
		public void RefreshJobExceptionOccurred(Exception e)
		{
			// add alert dialog to show refresh job failure
			runMsgDialog(
				FormsServices.getMsgBundle().getMessage(FormsMsgID.REFRESH_LIS_ALERT_TITLE,false),
				FormsServices.getMsgBundle().getMessage(FormsMsgID.REFRESH_LIS_JOB_FAILED_ERROR,false));
		}

		/**
		 * Both outcome paths restore the default cursor that onRefreshListeners set to wait, and
		 * release the job once it has been handled.
		 */
		public void jobCompleted(Job job, String result)
		{
			// update target node to get up-to-date targets information...
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getProxy().tree());
			((FormsBaseInstanceDataSource)getDataSource()).refreshNodes(((DTreeItem)getNode()).getIndex(), 1);
			RefreshJobCompleted(result);
			if(job != null)
				((JobAndEventBase)job).release();
		}
		
		public void jobDeleted(Job aJob)
		{
		}

		public void jobExceptionOccurred(Job job, Exception e, int num)
		{
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getProxy().tree());
			RefreshJobExceptionOccurred(e);
			
			if(job != null)
				((JobAndEventBase)job).release();
		}
		
		public void jobStarted(Job job)
		{
		}

		public int runMsgDialog(String aTitle, String aMsg)
		{
			BufferedFrame frame = null;
			int         answer = -1;

			frame = ((TreeProxy)getProxy()).getTree().getFrame();

			Alert alert = new Alert(frame, aMsg, 1, 1);

            alert.setDefaultButton(1);
			alert.setTitle(aTitle);
			answer = alert.runAlert();
			return(answer);
		}
	}

	public void onRefreshListeners()
	{
		FormsJobParameter p = new FormsJobParameter();
		Target tgtList = new Target(getNode().getID(), getNode().getType());
		p.name = "Refresh:" + tgtList.name; 
		
		// Names over 63 characters are cut to the first 60 plus "...", giving exactly 63. A
		// 70-character name therefore becomes 63 characters.
		if (p.name.length() > 63) {
			p.name = p.name.substring(0, 60) + "...";
		}
		p.targetType = tgtList.type;
		p.targetList = new Target[1];
		p.targetList[0] = tgtList;

		//Set connect string
		p.connectStr = FormsServices.getDBMgr().getRepositoryConnectString();
	
		// The wait cursor is reset by RefreshJobNotification, or below if no job is created or
		// building the job throws. submitJob catches its own errors, so they never reach the catch.
		VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getProxy().tree());

		try
		{
			FormsJobManager jobMgr = new FormsJobManager(getProxy().getClient());
			Job job = jobMgr.createRefreshListenerJob(p);

			if (job != null)
			{
				((JobAndEventBase)job).setDescription(p.name);
				jobMgr.submitJob(job, new RefreshJobNotification());
			}
			else
				VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getProxy().tree());
		}
		catch (Exception e)
		{
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getProxy().tree());
			e.printStackTrace();
		}
	}
}
