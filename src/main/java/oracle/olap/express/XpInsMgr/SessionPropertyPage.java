/*
 * Shows one session's details as a two-column name/value table and lets the user terminate or
 * interrupt that session. onCreatePage creates the 2-by-15 table and fills the label column.
 * initializePage then fetches the session data from the server and fills the value column, and
 * reloadPage simply repeats that fetch. onCreatePage must run before initializePage, because the
 * table is created there; otherwise the fill fails and the failure is only logged. remove and
 * interrupt each call the server, pause briefly, then refresh the tree's data source so the node
 * list is updated.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.BorderLayout;
import java.awt.Container;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionInfoStruct;
import oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerException;
import oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionObject;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.Message;
import oracle.olap.express.Instance.HostInstance;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;

public class SessionPropertyPage extends PropertyPage
{

	private DataDrivenTree m_tree = null;

        /**
         * Null until onCreatePage creates it. The first index selects the column (0 for labels, 1
         * for values) and the second selects the row, 0 to 14.
         */
        private ArrayTwoDDataSource arrayTwoDSession  = null;
        private SessionObject m_sessionObject         = null;
        private SessionInfoStruct m_sessionInfo       = null;
        private MyClient m_clientObject               = null;
        private HostInstance m_hostInstance           = null;
        /**
         * Refreshed after remove or interrupt so the tree picks up the changed session list.
         */
        private SessionDataSource m_sessionDataSource = null;

	/**
	 * obj must be a SessionObject and treeDataSource a SessionDataSource, or the casts throw
	 * ClassCastException. nodeLabel is not read.
	 */
	public SessionPropertyPage(String nodeLabel, DataDrivenTree dataDrivenTree, HostInstance hostInstance,
				   org.omg.CORBA.Object obj, MyClient myclient, TreeDataSource treeDataSource)
	{
		super(Global.getMessage("00004"));
                Debug.println(this, "Constructor()", 2);
		m_tree = dataDrivenTree;
		m_hostInstance = hostInstance;
		m_sessionDataSource = (SessionDataSource)treeDataSource;
		m_sessionObject = (SessionObject)obj;
		setObj(myclient);
	}

	/**
	 * Keeps a typed copy before handing the object to the superclass. Any ClientObject passed here
	 * must be a MyClient.
	 */
	protected void setObj(ClientObject clientobject)
	{
		m_clientObject = (MyClient)clientobject;
		super.setObj(clientobject);
	}

	protected void initializePage()
	{
                Debug.println(this, "initalizePage()", 2);
		try
		{
			// This is a remote call. Any exception here, including one from a table not yet
			// created, is logged and swallowed, and the value column keeps whatever it held
			// before.
			m_sessionInfo = m_sessionObject.GetSessionData();
			// A thread value of -1 is shown as the literal "None"; any other value is printed as a
			// decimal number.
			if(m_sessionInfo.thread == -1)
				arrayTwoDSession.setData(1, 0, "None");
			else
				arrayTwoDSession.setData(1, 0, Long.toString(m_sessionInfo.thread));
			arrayTwoDSession.setData(1, 1, Long.toString(m_sessionInfo.sessionworkspace));
			arrayTwoDSession.setData(1, 2, SessionInfo.sessionStateToString(m_sessionInfo.state));
			arrayTwoDSession.setData(1, 3, SessionInfo.clientTypeToString(m_sessionInfo.client));
			arrayTwoDSession.setData(1, 4, m_sessionInfo.userID);
			arrayTwoDSession.setData(1, 5, m_sessionInfo.machine);
			arrayTwoDSession.setData(1, 6, m_sessionInfo.domain);
                        // The start time is formatted once just for the log, then formatted again
                        // for the table on the next line.
                        Debug.println(this, "initalizePage() : " + "SessionInfo.sessionTimeToString = " + SessionInfo.sessionTimeToString(m_sessionInfo.client, m_sessionInfo.sessionstarttime));
			arrayTwoDSession.setData(1, 7, SessionInfo.sessionTimeToString(m_sessionInfo.client, m_sessionInfo.sessionstarttime));
			arrayTwoDSession.setData(1, 8, SessionInfo.sessionTimeToString(m_sessionInfo.client, m_sessionInfo.transactionstarttime));
			// The numeric statistics use Double.toString, so 3 transactions appear as "3.0" and
			// 0.25 appears as "0.25".
			arrayTwoDSession.setData(1, 9, Double.toString(m_sessionInfo.totaltransactions));
			arrayTwoDSession.setData(1, 10, Double.toString(m_sessionInfo.totaltransactioncputime));
			arrayTwoDSession.setData(1, 11, Double.toString(m_sessionInfo.avgtransactioncputime));
			arrayTwoDSession.setData(1, 12, Double.toString(m_sessionInfo.totaltransactiontime));
			arrayTwoDSession.setData(1, 13, Double.toString(m_sessionInfo.avgtransactiontime));
			arrayTwoDSession.setData(1, 14, m_sessionInfo.splcommand);
		}
		catch(Exception exception)
		{
		        Debug.println(this, "initalizePage() :  " + "Exception while trying to do GetSessionData - " + exception);
		}
	}

	public void reloadPage()
	{
		initializePage();
	}

	protected void onCreatePage()
	{
                Debug.println(this, "onCreatePage()", 2);
		FixedBorderPainter fixedborderpainter = new FixedBorderPainter(10, 10, 10, 10);
		String columnHeaders[] =
		{
			Global.getMessage("11606"), Global.getMessage("11607")
		};
		ArrayOneDDataSource arrayonedimdatasource = new ArrayOneDDataSource(columnHeaders);
		// The table has 2 columns and 15 rows. Rows 0 to 14 here must line up with the value rows
		// that initializePage writes.
		arrayTwoDSession = new ArrayTwoDDataSource(2, 15);
		SpreadTable spreadtable = new SpreadTable(arrayTwoDSession, arrayonedimdatasource, null);
		arrayTwoDSession.setData(0, 0, Global.getMessage("11632"));
		arrayTwoDSession.setData(0, 1, Global.getMessage("11633"));
		arrayTwoDSession.setData(0, 2, Global.getMessage("11634"));
		arrayTwoDSession.setData(0, 3, Global.getMessage("11635"));
		arrayTwoDSession.setData(0, 4, Global.getMessage("11636"));
		arrayTwoDSession.setData(0, 5, Global.getMessage("11637"));
		arrayTwoDSession.setData(0, 6, Global.getMessage("11638"));
		arrayTwoDSession.setData(0, 7, Global.getMessage("11639"));
		arrayTwoDSession.setData(0, 8, Global.getMessage("11640"));
		arrayTwoDSession.setData(0, 9, Global.getMessage("11641"));
		arrayTwoDSession.setData(0, 10, Global.getMessage("11642"));
		arrayTwoDSession.setData(0, 11, Global.getMessage("11643"));
		arrayTwoDSession.setData(0, 12, Global.getMessage("11644"));
		arrayTwoDSession.setData(0, 13, Global.getMessage("11645"));
		arrayTwoDSession.setData(0, 14, Global.getMessage("11646"));
		// Fixed pixel widths: 160 for the label column and 200 for the value column.
		spreadtable.setColumnWidth(0, 160);
		spreadtable.setColumnWidth(1, 200);
		setBorderPainter(fixedborderpainter);
		((Container)this).setLayout(new BorderLayout());
		((Container)this).add("Center", new TableScrollBox(spreadtable));
		setModified(true);
	}

	public void setModified(boolean flag)
	{
		super.setModified(flag);
	}

	/**
	 * Passes the flag on to each direct child component as well, so the table's scroll box is
	 * enabled or disabled along with the page.
	 */
	public void setEnabled(boolean flag)
	{
		super.setEnabled(flag);
		for(int i = 0; i < ((Container)this).getComponentCount(); i++)
			((Container)this).getComponent(i).setEnabled(flag);

	}

	/**
	 * Does nothing, because this page is read-only and never writes changes back to the session.
	 */
	protected void updateObject()
	{
	}

	/**
	 * Terminates the session on the server, then blocks the calling thread for 200 ms before
	 * refreshing the tree data.
	 */
	public void remove()
	{
                Debug.println(this, "remove()", 2);
		try
		{
			m_sessionObject.TerminateSession();
			Thread.sleep(200L);
			Debug.println(this, "SessionDataSource refresh");
			((TreeDataSource)m_sessionDataSource).refreshData();
		}
		catch(SessionManagerException sessionmanagerexception)
		{
			Debug.println(this, "In Session Manager Exception");
			// Two error codes get specific messages: unauthenticated gives 10551 and child session
			// gives 10564. Any other SessionManagerException, and any other exception, goes to the
			// generic handler together with the host instance.
			if(sessionmanagerexception.e.equals("SESSMGR_OPERATION_UNAUTHENTICATED"))
			{
			    Debug.println(this, "SESSMGR_OPERATION_UNAUTHENTICATED");
			    Message.display("10551");
			}
			else if(sessionmanagerexception.e.equals("SESSMGR_CHILD_SESSION"))
			{
			    Debug.println(this, "SESSMGR_CHILD_SESSION");
			    Message.display("10564");
			} else
			{
			    Message.handleException(sessionmanagerexception, m_hostInstance);
			}
		}
		catch(Exception exception)
		{
		        Message.handleException(exception, m_hostInstance);
                }
	}

	/**
	 * Follows the same pattern as remove, but only the unauthenticated code gets a specific
	 * message. The child-session case falls through to the generic handler.
	 */
	public void interrupt()
	{
                Debug.println(this, "interrupt()", 2);
		try
		{
			m_sessionObject.InterruptSession();
			Thread.sleep(200L);
			Debug.println(this, "SessionDataSource refresh");
			((TreeDataSource)m_sessionDataSource).refreshData();
		}
		catch(SessionManagerException sessionmanagerexception)
		{
			Debug.println(this, "In Session Manager Exception  while Interrupting Session");
			if(sessionmanagerexception.e.equals("SESSMGR_OPERATION_UNAUTHENTICATED"))
			{
				Debug.println(this, "SESSMGR_OPERATION_UNAUTHENTICATED");
				Message.display("10551");
                        }else
			{
			    Message.handleException(sessionmanagerexception, m_hostInstance);
			}
		}
		catch(Exception exception)
		{
			    Message.handleException(exception, m_hostInstance);
		}
	}
}
