/*
 * Abstract base that turns actions on a tree node for a Forms instance into property sheets, tree
 * and database updates, and start or stop jobs. onStart and onStop build a FormsJobParameter, flag
 * the instance busy in its operationMode, create a job through FormsJobManager, tag the job's
 * description and submit it with a StartJobNotification or StopJobNotification. Those callbacks
 * read the shared m_nodeData, store or clear the PID in the database and on the node, swap the
 * icon, refresh the node and then call the abstract hooks. Deleting a running instance goes
 * through a forced stop, and the node is removed when that stop completes.
 */
package oracle.sysman.vif;

import java.awt.Dialog;
import java.awt.Image;
import java.awt.event.ActionEvent;

import oracle.ewt.alert.Alert;
import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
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
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public
abstract class FormsBaseInstanceAdapter
						implements FormsConst
{
    private FormsBaseInstanceTreeProxy	m_proxy;
    private FormsBaseInstanceNode	m_node;
    private FormsJobManager		m_jobMgr;		// job scheduler
    private FormsDBManager		m_dbMgr;		// DB manager
    /**
     * Shared between the action methods and the job callbacks. onStart, onStop and onDelete
     * overwrite it, and a callback works on whatever instance data it holds when the job finishes.
     */
    private FormsBaseInstanceData	m_nodeData;		// node data (for job completion notification)

    // EM job mgmt param
    private static final String START_JOB_DESC = "StartJob";
    /**
     * A job's description is set to one of these prefixes followed by the instance id, so id 12
     * gives StopJob12. isStartJob and isStopJob recognise jobs by this prefix.
     */
    private static final String STOP_JOB_DESC = "StopJob";

    public
    FormsBaseInstanceAdapter (
			FormsBaseInstanceTreeProxy	proxy_,
			TreeItem			node_
			)
	throws IllegalArgumentException
    {
	m_proxy = null;
	m_node = null;
	m_jobMgr = null;
	m_dbMgr = null;
	m_nodeData = null;

	// make sure type of node_
	if(!(node_ instanceof FormsBaseInstanceNode))
	    throw new IllegalArgumentException();

	// init members
	m_proxy = proxy_;
	// The cast cannot fail here because of the instanceof check above, which also rejects a null
	// node_ since instanceof is false for null.
	m_node = (FormsBaseInstanceNode) node_;
	// A failure to build the job manager is only printed and m_jobMgr stays null. A later
	// createStartJob or createStopJob call then throws inside the try of onStart or onStop, where
	// clearBusy resets the instance.
	try {
	    m_jobMgr = new FormsJobManager (getProxy ().getClient ());
	} catch (Exception e) {
	    e.printStackTrace ();
	}
	m_dbMgr = FormsServices.getDBMgr ();
    }

    public void
    actionPerformed (ActionEvent e)
    {
    }

    public void
    cleanup ()
    {
    }

    // Sets the operation mode back to OPERATION_MODE_NULL and restores the default cursor. Used
    // by onStart and onStop when no job is created or creating or submitting it throws.
    private void
    clearBusy ()
    {
	m_nodeData.operationMode = FormsBaseInstanceData.OPERATION_MODE_NULL;
	VtxWindowsUtil.setCursor (0, getProxy ().tree ());
    }

    public abstract GuiObject
    getGuiObject (
    int				mode_,			// request mode
    FormsClientObject		client_obj_
    );

    public abstract Image
    getIconDown ();

    public abstract Image
    getIconUp ();

    public FormsJobManager
    getJobMgr ()
    {
	return m_jobMgr;
    }

    public FormsBaseInstanceNode
    getNode ()
    {
	return m_node;
    }

    public FormsBaseInstanceTreeProxy
    getProxy ()
    {
	return m_proxy;
    }

    public EMSelectionManager
    getSelectionMgr ()
    {
	return ((TreeProxy)getProxy ()).getTree ().getSelectionManager ();
    }

    private Target
    getTarget ()
    {
	Target ret = null;
	// The Target is built from the parent tree item's id and type, not from the instance's own
	// targetID and targetType that onStart and onStop use.
	String id = ((TreeItem)((DTreeBaseItem) getNode ()).getParent ()).getID ();
	String type = ((TreeItem)((DTreeBaseItem) getNode ()).getParent ()).getType ();
	ret = new Target (id, type);
	VxxtTRACE.out("??????? Target ID:  " + ret.name);
	VxxtTRACE.out("??????? Target type:  " + ret.type);
	return ret;
    }

    public TargetManager
    getTargetManager ()
    {
	// Looks the target manager up by resource key in the default ClientRuntime; the cast assumes
	// the resource under that key is a TargetManager.
	ClientRuntime rtObj = ClientRuntime.getDefault ();
	return (TargetManager)rtObj.getResource ("EMSDK_TGT_MGR_RSC");
    }

    private boolean
    isStartJob (
			Job		job_
    )
    {
	// A null description counts as no match; otherwise the job matches when its description begins
	// with the prefix written in onStart, and isStopJob does the same for onStop's prefix.
	String desc = ((JobAndEventBase) job_).getDescription ();
	if (desc == null)
	    return false;
	return desc.startsWith (START_JOB_DESC);
    }

    private boolean
    isStopJob (
			Job		job_
    )
    {
	String desc = ((JobAndEventBase) job_).getDescription ();
	if (desc == null)
	    return false;
	return desc.startsWith (STOP_JOB_DESC);
    }

    /**
     * Opens the property sheet in request mode 3 with the current node as a template, and blocks
     * in createModal until it closes. The entered values are then read back from client_obj.
     */
    protected void
    onCreateLike ()
    {
// same as Modify, except the inputs
// are prompted from the modal dialog
	FormsClientObject client_obj = new FormsClientObject (getProxy ().getClient (),
							getNode ());

	// need the Tree
	client_obj.setTree (((TreeProxy) getProxy ()).getTree ());

	// invoke property sheet
	GuiObject gui_obj = getGuiObject (3, client_obj);

	FormsPropertySheet ps_base = new FormsPropertySheet (((TreeProxy) getProxy ()).
										getTree ().
										getImageLoader ());
	PropertySheet ps = (PropertySheet) ps_base;
	ps.createModal (gui_obj, ((TreeProxy) getProxy ()).getTree ().getFrame ());

	// process result, add new entry to nodeDataSrc
	String new_name = (String) client_obj.getNamedValue ("VIF_INSTANCE_NAME");
	String new_param = (String) client_obj.getNamedValue ("VIF_INSTANCE_PARAM");
	String new_version = (String) client_obj.getNamedValue ("VIF_INSTANCE_VERSION");
	// Without a name or a parameter file nothing is added; the version may still be null and is
	// copied as it is.
	if(new_name == null || new_param == null)
	    return;

	// The new entry keeps the default INVALID_ID and pid -1, so it starts as not running. Its env
	// falls back to the template's list, and the node address is always copied from the template.
	FormsBaseInstanceData node_data = getNode ().data ();
	FormsBaseInstanceData new_data = new FormsBaseInstanceData ();
	new_data.label = new_name;
	new_data.param = new_param;
	new_data.version = new_version;

	// env
	new_data.env = (FormsEnvVariablesList) client_obj.getNamedValue ("VIF_INSTANCE_ENV");

	// use env from "like" obj if not specified
	if(new_data.env == null)
	    new_data.env = node_data.env;

	// copy node address from like-node's info
	new_data.node = node_data.node;

	// Adding to the parent's data source is the only store made here; this method writes nothing
	// to the database.
	getNode ().parentDS ().addItem (new_data);


    }

/**************************************************************************************/
    protected void
    onDelete ()
    {
	FormsBaseInstanceNode node = getNode ();
	// Kept in the shared field so that StopJobNotification, when a forced stop is needed, sees the
	// same data and its operationMode.
	m_nodeData = node.data ();

	// check instance status
	if(m_nodeData.operationMode != FormsBaseInstanceData.OPERATION_MODE_NULL)
	{
	    // display 'busy' message
	    onDelete_busy ();
	    return;
	}

	// confirm
	int res = onDelete_confirm (node);
	// A confirm result of 4 ends the delete with nothing changed.
	if(res == 4)
	    return;

	// A running instance is not removed yet. Mode 4 is set and onStop(true) skips the busy check
	// and confirmation and keeps that mode, so StopJobNotification.jobCompleted removes the node
	// and database entry. If no stop job is created or creating it throws, clearBusy resets the
	// mode and the instance stays.
	if(FormsBaseInstanceData.isValidPID (m_nodeData.pid))
	{
	    // stop the running instance first; removal follows on stop completion
	    m_nodeData.operationMode = 4;
	    onStop (true);
	}
	else
	{
	    // remove directly from Tree
	    removeFromTree (m_nodeData);
	}

    }

    public abstract void
    onDelete_busy ();

    public abstract int
    onDelete_confirm (
    FormsBaseInstanceNode	node_
    );

/**************************************************************************************/
    protected void
    onModify ()
    {
	// Same flow as onProp, but in request mode 1 with setButtons(11) and without refreshing the
	// PID first.
	FormsClientObject client_obj = new FormsClientObject (getProxy ().getClient (),
							getNode ());

	// need the Tree
	client_obj.setTree (((TreeProxy) getProxy ()).getTree ());

	// invoke property sheet
	GuiObject gui_obj = getGuiObject (1, client_obj);

	FormsPropertySheet ps_base = new FormsPropertySheet (((TreeProxy) getProxy ()).
										getTree ().
										getImageLoader ());
	ps_base.setButtons (11);
	PropertySheet ps = (PropertySheet) ps_base;
	ps.createModeless (gui_obj, ((TreeProxy) getProxy ()).getTree ().getFrame ());

    }

/**************************************************************************************/
    protected void
    onProp ()
    {
	// get actual PID
	FormsDBManager mgr = FormsServices.getDBMgr ();
	// Refreshes the PID from the database before opening the sheet so it shows the current
	// process; without a DB manager the cached pid is used.
	if(mgr != null)
	{
	    FormsBaseInstanceData data = getNode ().data ();
	    data.pid = mgr.getPID (data.id);
	}

	FormsClientObject client_obj = new FormsClientObject (getProxy ().getClient (),
							getNode ());

	// need the Tree
	client_obj.setTree (((TreeProxy) getProxy ()).getTree ());

	// invoke property sheet
	GuiObject gui_obj = getGuiObject (0, client_obj);

	FormsPropertySheet ps_base = new FormsPropertySheet (((TreeProxy) getProxy ()).
										getTree ().
										getImageLoader ());
	PropertySheet ps = (PropertySheet) ps_base;
	ps.createModeless (gui_obj, ((TreeProxy) getProxy ()).getTree ().getFrame ());
    }

    protected void
    onStart ()
    {
	// A valid PID means the instance is already running, and the method returns with no message;
	// only after that check is a busy operationMode reported through onStart_busy.
	m_nodeData = getNode ().data ();

	boolean validPID = FormsBaseInstanceData.isValidPID (m_nodeData.pid);
	if(validPID)
	{
	    // already running
	    return;
	}

	// check instance status
	if(m_nodeData.operationMode != FormsBaseInstanceData.OPERATION_MODE_NULL)
	{
	    // display 'busy' message
	    onStart_busy ();
	    return;
	}

	// prepare job parameters
	FormsJobParameter param = new FormsJobParameter ();

	// create job name
	param.name = "Start:" + m_nodeData.label;

	// Job names are capped at 63 characters. A 70-character label gives 76 characters with the
	// Start: prefix, which is cut to the first 60 plus three dots, 63 in all.
	if(param.name.length () > 63)
	    param.name = param.name.substring (0, 60) + "...";

	// The job runs against the instance's own target, passed as a one-element list.
	Target tmp_target = new Target (m_nodeData.targetID, m_nodeData.targetType);
	param.targetType = tmp_target.type;
	param.targetList = new Target[] {tmp_target};

	param.info = m_nodeData;
	// connectStr is set only for start jobs; onStop leaves it unset.
	param.connectStr = FormsServices.getDBMgr ().getRepositoryConnectString ();

	// wait cursor
	VtxWindowsUtil.setCursor (3, getProxy ().tree ());

	// Set before the job is created so a second click reaches onStart_busy; clearBusy below clears
	// it again if no job is created or creating it throws.
	m_nodeData.operationMode = 6;		// flag instance as busy
	try {
	    Job j = getJobMgr ().createStartJob (param);
	    if(j != null)
	    {
		((JobAndEventBase) j).setDescription (START_JOB_DESC + m_nodeData.id);
		// After submission the instance stays busy. Only the notification's jobCompleted or
		// jobExceptionOccurred clears operationMode and the wait cursor.
		getJobMgr ().submitJob (j, new StartJobNotification ());
	    }
	    else
	    {
		clearBusy ();
	    }

	} catch (Exception ex) {
	    clearBusy ();
	    ex.printStackTrace ();
	}
    }

    public abstract void
    onStart_busy ();

    protected void
    onStop (boolean force_)
    {
	FormsBaseInstanceNode node = getNode ();
	m_nodeData = node.data ();

	boolean validPID = FormsBaseInstanceData.isValidPID (m_nodeData.pid);
	// A stop on an instance without a valid PID returns silently, and this includes a forced stop,
	// although onDelete checks the PID first.
	if(!validPID)
	{
	    // not running
	    return;
	}

	// check instance status
	if(!force_ && m_nodeData.operationMode != FormsBaseInstanceData.OPERATION_MODE_NULL)
	{
	    // display 'busy' message
	    onStop_busy ();
	    return;
	}

	// user confirm and cancel
	if(!force_)
	{
	    int res = onStop_confirm (node);
	    if(res == 4)
		return;
	}

	// prepare job parameters
	FormsJobParameter param = new FormsJobParameter ();

	// create job name
	param.name = "Stop:" + m_nodeData.label;
	if(param.name.length () > 63)
	    param.name = param.name.substring (0, 60) + "...";

	Target tmp_target = new Target (m_nodeData.targetID, m_nodeData.targetType);
	param.targetType = tmp_target.type;
	param.targetList = new Target[] {tmp_target};

	param.info = m_nodeData;

	// A forced stop keeps the caller's operationMode, 4 from onDelete, instead of the stop-busy
	// value 5, and StopJobNotification relies on that to choose removal.
	if(!force_)
	    m_nodeData.operationMode = 5;		// flag instance as busy
	// wait cursor
	VtxWindowsUtil.setCursor (3, getProxy ().tree ());

	try {
	    Job j = getJobMgr ().createStopJob (param);
	    if(j != null)
	    {
		((JobAndEventBase) j).setDescription (STOP_JOB_DESC + m_nodeData.id);
		getJobMgr ().submitJob (j, new StopJobNotification ());
	    }
	    else
	    {
		clearBusy ();
	    }

	} catch (Exception ex) {
	    clearBusy ();
	    ex.printStackTrace ();
	}
    }

    public abstract void
    onStop_busy ();

    public abstract int
    onStop_confirm (
    FormsBaseInstanceNode	node_
    );

    private void
    removeFromTree (
    FormsBaseInstanceData	info_
				)
    {
	// remove directly from Tree
	DTreeItem parent = ((DTreeBaseItem) getNode ()).getParent ();
	// The tree item is removed only when the parent is a DTreeDeferringParent backed by a
	// FormsBaseInstanceDataSource; the database entry is removed in every case.
	if(parent != null)
	{
	    if(parent instanceof DTreeDeferringParent)
	    {
		OneDDataSource ds = ((DTreeDeferringParent) parent).getDataSource ();
		// Removes the item at the node's index, then calls refreshNodes with that index and a
		// count of 1.
		if(ds instanceof FormsBaseInstanceDataSource)
		{
		    ((FormsBaseInstanceDataSource) ds).removeItemAt (
					((DTreeBaseItem) getNode ()).getIndex ());
		    ((FormsBaseInstanceDataSource) ds).refreshNodes (
					((DTreeBaseItem) getNode ()).getIndex (), 1);
		}
	    }
	}

	// remove from DB
	m_dbMgr.removeInstance (info_);
    }

    protected int
    runConfirmDialog (
			String		title_,
			String		msg_
    )
    {
	// Both dialogs are parented on the tree's frame and differ only in the last Alert constructor
	// argument; the runAlert result is returned unchanged to the caller.
	BufferedFrame parent = ((TreeProxy) getProxy ()).getTree ().getFrame ();

	Alert alert = new Alert (parent, msg_, 1, 5);
	alert.setDefaultButton (1);
	((Dialog) alert).setTitle (title_);
	return alert.runAlert ();
    }

    protected int
    runMsgDialog (
			String		title_,
			String		msg_
    )
    {
	BufferedFrame parent = ((TreeProxy) getProxy ()).getTree ().getFrame ();

	Alert alert = new Alert (parent, msg_, 1, 1);
	alert.setDefaultButton (1);
	((Dialog) alert).setTitle (title_);
	return alert.runAlert ();
    }

    public abstract void
    startJobCompleted (
			long		pid_,
			String		output_
    );

    public abstract void
    startJobExceptionOccurred (
			Exception	e
    );

//*******************************************************************************
    public abstract void
    stopJobCompleted (
			int		mode_			// 'STOP' or 'DELETE'
    );

    public abstract void
    stopJobExceptionOccurred (
			Exception	e
    );

//*******************************************************************************

    // StartJob -- EM job completion callback
    class StartJobNotification
					implements
						FormsJobNotification 
    {
	public
	StartJobNotification () {}

	public void
	jobDeleted (
	Job			job_
	)
	{
	}

	public void
	jobExceptionOccurred (
	Job			job_,
	Exception		exception_,
	int			severity_
	)
	{
	    // The cursor and busy flag are cleared before any hook runs, so the instance is no longer
	    // busy when the hook sees it.
	    VtxWindowsUtil.setCursor (0, getProxy ().tree ());
	    m_nodeData.operationMode = FormsBaseInstanceData.OPERATION_MODE_NULL;		// flag instance as active

	    String msg = exception_.toString ();
	    // A message that contains Output from job after its first character and ends in lost. is
	    // treated as completion. jobCompleted gets the message as job data, its parse fails, and
	    // the PID is looked up in the database instead.
	    if(msg.indexOf ("Output from job ") > 0 &&
	       msg.endsWith ("lost."))
	    {
		// treat as normal job completion
		jobCompleted (job_, msg);
	    }
	    else
	    {
		startJobExceptionOccurred (exception_);
	    }

	    if(job_ != null)
		((JobAndEventBase) job_).release ();
	}

	public void
	jobCompleted (
	Job			job_,
	String			jobData_
	)
	{
	    // re-enable user input
	    VtxWindowsUtil.setCursor (0, getProxy ().tree ());

	    FormsBaseInstanceData data = m_nodeData;

	    // flag instance as active
	    data.operationMode = FormsBaseInstanceData.OPERATION_MODE_NULL;

	    // get PID
	    long pid = -1;
	    try {
		// Parses the trimmed job output as the PID, and non-numeric or null output gives -1.
		// Output of 4312 plus a newline gives 4312, while output such as ERR falls back to
		// m_dbMgr.getPID.
		pid = Long.parseLong (jobData_.trim ());
	    } catch (Exception e) {
		pid = -1;
	    }

	    if(pid <= 0)
		pid = m_dbMgr.getPID (data.id);

	    // Only a positive PID is saved, stored on the node and shown with the up icon;
	    // startJobCompleted is called either way, with the non-positive value on failure.
	    if(pid > 0)
	    {
		// success
		// save PID in DB
		m_dbMgr.setPID (data.id, pid);
		data.pid = pid;

		// set icon up
		Image icon = getIconUp ();
		if(icon != null)
		    data.icon = icon;

		// need to refresh node
		getNode ().refresh ();
	    }

	    startJobCompleted (pid, jobData_);

	    if(job_ != null)
		((JobAndEventBase) job_).release ();
	}

	public void
	jobStarted (
	Job			job_
	)
	{
	}
    }

    // StopJob -- EM job completion callback
    class StopJobNotification
					implements
						FormsJobNotification
    {
	public
	StopJobNotification () {}

	public void
	jobDeleted (
	Job			job_
	)
	{
	}

	public void
	jobExceptionOccurred (
	Job			job_,
	Exception		exception_,
	int			severity_
	)
	{
	    VtxWindowsUtil.setCursor (0, getProxy ().tree ());
	    // Clears the busy flag even when the stop came from onDelete, so the failed delete is
	    // dropped and the instance stays in the tree.
	    m_nodeData.operationMode = FormsBaseInstanceData.OPERATION_MODE_NULL;		// flag instance as active
	    stopJobExceptionOccurred (exception_);

	    if(job_ != null)
		((JobAndEventBase) job_).release ();
	}

	public void
	jobCompleted (
	Job			job_,
	String			output_
	)
	{
	    // re-enable user input
	    VtxWindowsUtil.setCursor (0, getProxy ().tree ());

	    // The shared data's operationMode decides the outcome: 4, set by onDelete, removes the
	    // instance, and any other mode marks it stopped.
	    FormsBaseInstanceData data = m_nodeData;

	    // reset PID
	    data.pid = -1;

	    if(data.operationMode == 4)
	    {
		removeFromTree (data);
	    }
	    else
	    {
		// reset pid in DB
		m_dbMgr.setPID (data.id, -1L);

		// set icon down
		Image icon = getIconDown ();
		if(icon != null)
		    data.icon = icon;

		// need to refresh node
		getNode ().refresh ();
	    }

	    // The hook receives the mode before it is reset below, so it can tell a delete (4) from a
	    // plain stop (5).
	    stopJobCompleted (data.operationMode);

	    // flag instance as inactive
	    data.operationMode = FormsBaseInstanceData.OPERATION_MODE_NULL;

	    if(job_ != null)
		((JobAndEventBase) job_).release ();

	}

	public void
	jobStarted (
	Job			job_
	)
	{
	}
    }


}
