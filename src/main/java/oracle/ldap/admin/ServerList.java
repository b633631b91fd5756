/*
 * Holds the configured directory servers as Server children and offers add, edit and remove
 * commands for them. The constructor loads the children from a configuration file in the user's
 * home directory, then installs a sample child and the command list. doCommand dispatches on the
 * command id stored in each CommandProp. getProp answers a fixed set of property ids and passes
 * the rest to AdminList. saveChanges writes the children back through the same ConfigFile object
 * that loaded them.
 */
package oracle.ldap.admin;

import java.io.File;
import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 *  Data class holding the list of configured directory servers.
 */

public class ServerList extends AdminList
	implements ICommandParent
{

	static final boolean DEBUG = false;
	/**
	 * Add and remove use the literal ids -8 and -9 instead of named constants; doCommand must
	 * compare against the same values.
	 */
	static final int CMD_EDIT         = 1;

	
	/**
	 * Created by loadData and reused by saveData, which writes through it whatever file name it is
	 * given.
	 */
	public ConfigFile m_cfgFile;

	IAdminProp[] _cmdList;

	// Name of the configuration file
	static final String CONFIG_FILE = "osdadmin.ini";
	static final char ENDOFLINE_MARK       = '\n';
	static final char SEPARATOR_MARK       = '@';
    
	//========================================================================
	/**
	 * constructor
	 */
	public ServerList()
	{
		// Starts with an empty child vector that loadData then fills; the sample child and the
		// commands are set after loading.
		super(null, new Vector());

		loadData(CONFIG_FILE);

		setSampleChild(new ServerSample());

		buildCmdList();
	}	

	public void registerMessages()
	{
		super.registerMessages();
	}
    

	public void buildCmdList()
	{
		try
			{
				// The size 3 matches the three commands below, so adding a command means enlarging
				// the array.
				_cmdList = new CommandProp[3];

				
				// add
				int cmd = 0;
				// The commands are built in the order add, edit, remove; because cmd is
				// post-incremented it ends at 3, so cmd-1 below refers to the remove command.
				_cmdList[cmd++] = 
					new CommandProp(this,
									-8,
									LDAPLang.getStrAccessAddPlbl(),
									LDAPLang.getStrAddDescp(),
									"images/create.gif");
				// edit
				_cmdList[cmd++] = 
					new CommandProp(this,
									CMD_EDIT,
									LDAPLang.getStrEditLabel(),
									LDAPLang.getStrEditDescp1(),
									"images/edit.gif",
									1, 1);
				// remove
				_cmdList[cmd++] = 
					new CommandProp(this,
									-9,
									LDAPLang.getStrRemove(),
									LDAPLang.getStrDeleteDescp5(),
									"images/delete.gif",
									1, 0);
				// confirmation text shown before removing
				_cmdList[cmd-1].setProp(1639168,
										LDAPLang.getStrConfirmRemoveServer());

				setCommandList(_cmdList);
			}
		catch (Exception e)
			{
				// Any failure is reported, and setCommandList is then skipped.
				unexpectedException(e);
			}
	}


	//========================================================================
	/**
	 * Invoked to perform a command specified by name.
	 *
	 * @param cmdProp specifies the CommandProp to invoke
	 * @return the IAdminProp reference required by IAdminProp.doCommand, 
	 *         specifically either a IAdminProp[] 
	 *         or a IAdminProp depending on the type of the command 
	 * @exception PropertyException is thrown as appropriate
	 */
	//========================================================================
	public IAdminProp doCommand(IAdminProp cmdProp) throws PropertyException 
	{
		try
			{
				// The command id is read from the property and assumed to be an Integer.
				int cmd = ((Integer)cmdProp.getProp(2687496)).intValue();

				if (cmd == -8)
					{
						// Add returns a new Server editor attached to this list.
						IAdminProp dlg =
							new Server(this);
						return dlg;
					} 
				// remove page
				else if( cmd == -9 )
					{
						// Remove hands the whole command property to AdminList.removeChildren and
						// returns nothing.
						removeChildren(cmdProp);

						return null;
					}
				else if (cmd == CMD_EDIT)
					{
						IAdminProp context = null;
						IAdminProp[] items = null;
						try
							{
								// For edit, the selection is read from the command property; only
								// the first selected item is returned, and a null selection falls
								// through to the final return null.
								items = 
									(IAdminProp[])cmdProp.getProp(273220105);

							}
						catch (Exception e)
							{
								unexpectedException(e);
								return null;
							}

						if (items != null)
							return items[0];
					}
			} // try 
		catch (PropertyException pe)
			{
				// PropertyException passes through unchanged, and any other failure is wrapped in
				// one.
				throw pe;
			}
		catch (Exception e)
			{
				throw new PropertyException(e);
			}
		return null;
	}
    

	public Object getProp(int propID) throws PropertyException
	{
		Object obj = null;
		// The listed ids return fixed values; every other id is answered by AdminList.
		switch(propID)
			{	
			case 2031768:  
				obj = LDAPLang.getStrEditorTitle28();  					 
				break;
			case 1639538:  
				obj = "images/manageDomains.gif";    
				break;
			case 1049370: 
				obj = RootList.getHelpBaseFileName();
				break;
			case 1048745:
				obj = "select_directory_server";
				break;
			case 1049873: 
				obj = RootList.getEMHelpBaseFileName();
				break;
			case 3080204:
				obj = new Integer(66);
				break;
			case 8978950:
				obj = Boolean.TRUE;
				break;
			case 2688106: 
				obj = new Integer(3); 
				break;
			case 273219601:
				{
					// Each child is cast to Server and checked for availability before the array
					// is returned.
					IAdminProp[] servers = (IAdminProp[])super.getProp(propID);
					if( servers != null)
					{
						for (int inc=0; inc < servers.length; inc++ )
						{
							((Server)servers[inc]).checkAvailable();
						}
						return( servers );
					}
					else
						return( servers );
				}
			case 276366443:
				{
					// Host names are returned in child order; an empty list gives a zero-length
					// array.
					int count = countChildren();
					String[] servers = new String[count];
					for(int i=0; i < count; i++ )
					{
						servers[i] = ((Server)nthChild(i)).getHost();
					}
					return servers;
				}
			case 2162725:
				// 50 * 1024 = 51200.
				return new Integer(50 * 1024);
			default:
				return super.getProp(propID);
			}
		return obj;
	}    

	public void saveChanges(int mode) throws SaveChangeException
	{
		// An empty list is never saved; the localized exception reports why.
		if( countChildren() == 0 )
			throw new SaveChangeException(LDAPLang.getStrNoServers());

		saveData(CONFIG_FILE);
	}
	//========================================================================
	/**
	 * Returns the default server, the first one, or localhost if there is none
	 */
	//========================================================================
	public Server getDefaultServer()
	{
		// The first child flagged as default wins; if none is flagged, the first child is used.
		int count = countChildren();
		for(int i = 0; i < count; i++ )
			{
				Server server = (Server)nthChild(i);
				if( server.isDefaultServer() )
					{
						return( server );
					}
			}
		if( count!=0 )
			{
				return( (Server)nthChild(0) );
			}
		else
		{
			// With no children, a new localhost Server on port 389 is returned; this method does
			// not add it to the list.
			Server server = new Server(this, "localhost", new Integer(389));
				return( server );
		}
	}


/**
 *========================================================================
 * Unset default server
 *========================================================================
 */
	public void unsetDefServer()
	{
		// Clears the default flag on every child, for example before another server is made the
		// default.
		int count = countChildren();
		for(int i = 0; i < count; i++ )
			{
				Server server = (Server)nthChild(i);
				server.unsetDefaultServer();
			}		
	}

/**
 *========================================================================
 * find for the host the port number
 *========================================================================
 */
    public int getHostPort( String curr_server, int curr_port)
    {
        int nchild = countChildren();
        for( int i=0; i < nchild; i++)
        {
            // Hosts match case-insensitively, so getHostPort("ldap1", 389) returns the stored port
            // of a child named "LDAP1"; the first match wins, and with no match the given port
            // comes back unchanged.
            if( ((Server)nthChild(i)).getHost().equalsIgnoreCase( curr_server ) )
            {
                return( ((Server)nthChild(i)).getPort() );
            }
        }
        return( curr_port );
    }
/**
 *========================================================================
 * find the server with the given host and port
 *========================================================================
 */
    public Server getCurrentServer(String host, int port)
    {
        int nchild = countChildren();
        for( int i=0; i < nchild; i++)
        {
			Server server = (Server)nthChild(i);
            // Both the host (ignoring case) and the port must match; null means no child matches.
            if( server.getHost().equalsIgnoreCase( host ) &&
				server.getPort().intValue() == port)
            {
                return( server );
            }
        }
        return( null );
    }

	public String getConfigPath()
	{
		// The directory falls back from user.home to java.home to the current directory, and is
		// trimmed before use.
		String configFile = System.getProperty("user.home");
		if( configFile == null )
			configFile = System.getProperty("java.home");

		// At least, we must have something!
		if( configFile == null )
			configFile = ".";
		return( configFile.trim() );
	}


	//========================================================================
	/** Returns a File object associated with name filename
	 */
	//========================================================================
	public File getConfigFile( String filename )
	{
		String configFile = getConfigPath();
		return new File(configFile, filename);
	}

	//========================================================================
	/**
	 *    Loads the configuration information from the given file. Returns true
	 *    if successful; otherwise returns false.
	 */
	//========================================================================
	public boolean loadData(String filename)
	{
		Vector tmp = null;

		// Each call replaces m_cfgFile; a null result returns false and leaves the children
		// untouched, and otherwise the loaded servers are appended to any existing children.
		m_cfgFile = new ConfigFile(filename, this );
		tmp = m_cfgFile.loadData();
		if( tmp == null )
			return( false );

		// get data from server list file
		for( int i = 0; i < tmp.size(); i++)
			addChild((Server)tmp.elementAt(i));

		return true;
	}

	//========================================================================
	/**
	 *    Writes configuration information into a file
	 */
	//========================================================================
	public boolean saveData(String filename)
	{
		return( m_cfgFile.saveData() );
	}
	
	public ConfigFile getCfgFile()
	{
		return( m_cfgFile );
	}

 } // class
