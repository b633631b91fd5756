/*
 * Holds the working state of one Forms administration object: the console client, the tree node it
 * was opened on, a mode number, an integer flag, the tree and a map of named values.
 * Environment-variable lists are loaded by instance id through the shared DB manager when the node
 * is an instance node, and otherwise built from defaults. Both paths pad the list to ten rows. The
 * job manager is built once in the constructor and is null if its construction threw, so callers
 * of getJobManager must check for null.
 */
package oracle.sysman.vif;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class FormsClientObject extends ClientObject
{
	private Client 				m_client;
	private TreeItem 			m_node;
	/**
	 * Starts true and nothing in this class changes it, so isCreating and getName follow this
	 * initial value.
	 */
	private boolean 			m_creating 		= true;
	/**
	 * Stays -1 until setMode is called; the FormsConst MODE_ values run from 0 to 6, so -1 matches
	 * none of them.
	 */
	private int 				m_mode 			= -1;
	private FormsJobManager 	m_jobMgr;
	private int 				m_vflag			= 0;
	private Hashtable 			m_namedValue	= null;
	private DataDrivenTree 		m_tree			= null;

	public FormsClientObject(Client client)
	{
		this(client, null);
	}

	/**
	 * node may be null, as the one-argument constructor passes; getEnvList then takes the default
	 * path because null fails instanceof.
	 */
	public FormsClientObject(Client client, TreeItem node)
	{
		m_client = client;
		m_node = node;
		try
		{
			// Any exception here is swallowed and leaves m_jobMgr null.
			m_jobMgr = new FormsJobManager(m_client);
		}
		catch (Exception e)
		{
			m_jobMgr = null;
		}
	}

	public Client getClient()
	{
		return m_client;
	}

	public FormsDBManager getDBManager()
	{
		return FormsServices.getDBMgr();
	}

	/**
	 * Two rows come from envs, then eight rows of single-space name and value follow, for exactly
	 * ten.
	 */
	public FormsEnvVariablesList getDefaultEnvList()
	{
		String[][] envs =	{ { " ", " " },
							  { " ", " "} };
		
		FormsEnvVariablesList list = new FormsEnvVariablesList();
		for (int i = 0; i < envs.length; i++)
		{
			((Vector) list).addElement(new FormsEnvVariable(envs[i][0], envs[i][1]));
		}
		
		// pad the list to ten entries
		for (int i = envs.length; i < 10; i++)
		{
			((Vector) list).addElement(new FormsEnvVariable(" ",  " "));
		}
		
		return list;
	}

	public FormsEnvVariablesList getEnvList()
	{
		FormsBaseInstanceNode instanceNode = null;
		FormsEnvVariablesList list = null;
		TreeItem node = getNode();
		if (node instanceof FormsBaseInstanceNode)
		{
			instanceNode = (FormsBaseInstanceNode) node;
			// The instance node's data id keys the DB lookup.
			list = getEnvList( instanceNode.data().id );
		}
		else
		{
			list = getDefaultEnvList();
		}
		return list;
	}
	
	/**
	 * count stays 0 when there is no DB manager or it returns null, giving ten single-space rows.
	 * With 3 DB rows, 7 padding rows follow. With 12 rows the padding loop does not run and the
	 * list has 12.
	 */
	public FormsEnvVariablesList getEnvList(long id)
	{
		int count = 0;
		FormsEnvVariablesList list = new FormsEnvVariablesList();
		
		if ( getDBManager() != null)
		{
			String[][] envs = getDBManager().getEnvList(id);
			
			if (envs != null)
			{
				count = envs.length;
				list = new FormsEnvVariablesList();
				for (int i = 0; i < count; i++)
				{
					((Vector) list).addElement(new FormsEnvVariable(envs[i][0], envs[i][1]));
				}				
			}
		}
		
		// pad the list to ten entries
		for (int i = count; i < 10; i++)
		{
			((Vector) list).addElement(new FormsEnvVariable(" ",  " "));
		}
		
		return list;		
	}

	public FormsJobManager getJobManager()
	{
		return m_jobMgr;
	}

	public int getMode()
	{
		return m_mode;
	}

	public MessageBundle getMsgBundle()
	{
		return FormsServices.getMsgBundle();
	}

	public String getName()
	{
		if (isCreating())
			return "New_Listener";
		else
			return "";
	}

	public Object getNamedValue(String name)
	{
		if (m_namedValue == null)
			return null;
		return m_namedValue.get(name);
	}

	public TreeItem getNode()
	{
		return m_node;
	}

	/**
	 * Returns null when no DB manager is available; otherwise it returns the manager's rows for
	 * this id.
	 */
	public String[][] getRuntimeInstances(long id)
	{
		if (getDBManager() == null)
			return null;
		return getDBManager().getRuntimeInstances(id);
	}

	public DataDrivenTree getTree()
	{
		return m_tree;
	}

	public int getVFlag()
	{
		return m_vflag;
	}

	public boolean isCreating()
	{
		return m_creating;
	}

	public void setMode(int mode)
	{
		m_mode = mode;
	}

	/**
	 * The map is created on the first set, so getNamedValue returns null for every name before
	 * then. Hashtable throws NullPointerException on a null name or value.
	 */
	public void setNamedValue(String name, Object value)
	{
		if (m_namedValue == null)
			m_namedValue = new Hashtable();
		m_namedValue.put(name, value);
	}

	public void setTree(DataDrivenTree tree)
	{
		m_tree = tree;
	}

	public void setVFlag(int flag)
	{
		m_vflag = flag;
	}
}
