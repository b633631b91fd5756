package oracle.sysman.assistants.util;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.net.TNSAddress.Address;
import oracle.net.TNSAddress.AddressList;
import oracle.net.TNSAddress.Description;
import oracle.net.TNSAddress.SchemaObject;
import oracle.net.config.AddressConfig;
import oracle.net.config.AddressListConfig;
import oracle.net.config.DescriptionConfig;
import oracle.net.config.SOExceptionConfig;
import oracle.net.config.SchemaObjectConfig;
import oracle.net.config.ServiceAlias;
import oracle.net.config.ServiceAliasException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.trace.Trace;

public class NetworkUtilsOPS extends NetworkUtils
{
    private boolean m_bShared;
    private String[] m_opsNodeList; 
    private OsUtils m_osUtils;
    private OsUtilsOPS m_osUtilsOPS;
    private static final int TNSNAMES_FILE    = 1;
    private static final int LISTENER_FILE    = 4;

    public NetworkUtilsOPS(String[] nodes, String hdir)
      throws NetAPIException
    {
        super(hdir);

        // Sharing is decided once here, and every public method later branches on it.
        OracleHome oHome = new OracleHome(hdir, nodes);
        m_bShared = oHome.isShared();
        // The node list is copied, so later changes to the caller's array do not affect this
        // object.
        m_opsNodeList = new String[nodes.length];

        for (int i=0; i < nodes.length; i++)
            m_opsNodeList[i] = nodes[i];

        m_osUtils = OsUtilsBase.getOsUtils();
        m_osUtilsOPS =  OsUtilsBaseOPS.getOsUtilsOPS();
    }

    /**
     * Adds the entry for the specified DB in TNSNAMES.
     * The address portion of the entry is set to the best local
     * endpoint of the specified listener.
     * @param  globalDBName String     global database name with
     *						db domain appended (mandatory)
     * @param  listenerName String       the listener name (mandatory)
     * @param  nodeName String           node for which to add the entry
     * @return true if entry added; false if not added.
     * @exception  NetAPIException  thrown if a Net configuration error occurs
     */
    public boolean addDBNetServiceEntry(String globalDBName, 
					String listenerName,
					String nodeName)
      throws NetAPIException
    {
	return addDBNetServiceEntry(globalDBName,
				    new String[] {listenerName},
				    nodeName);
    }

    /**
     *  Private version of above method that does not use NTY specific APIs
     */
    private boolean addDBNetServiceEntry(String globalDBName,
					 String[] listenerNames)
      throws NetAPIException
    {
	Trace.out("gdbName = " + globalDBName);
	String netServiceName = appendDefaultDomain(globalDBName);
	try
	{
	    // A missing alias is created fresh by the base class. An existing one only gets this
	    // node's endpoints appended, so entries already there for other nodes are kept.
	    if (!ServiceAlias.exists(m_netConfig, netServiceName))
		return super.addTNSEntry(listenerNames, globalDBName);
	    else
	    {
		// Listener address LIST
		Vector addressStringVector = new Vector();
		for (int i = 0 ; i < listenerNames.length ; i++)
		{
		    // get the addresses for each listener
		    Address listenerAddress =
			getBestLocalListenerEndpoint(listenerNames[i]);
		    if (listenerAddress != null)
			addressStringVector.addElement(listenerAddress.toString());
		}
		// When no listener yields a local endpoint, the alias is left untouched and false is
		// returned.
		if (addressStringVector.size() == 0)
		    // cannot determine listener address for LOCAL_NODE
		    return false;

		String[] addressStringArray = new String[addressStringVector.size()];
		addressStringVector.copyInto( addressStringArray );
		Trace.out("Listeners address length=" + addressStringArray.length);

		ServiceAlias serAlias = new ServiceAlias(m_netConfig,
                        netServiceName);
		Enumeration e = serAlias.enumEndpoints();
		Vector endpoint = new Vector();

		DescriptionConfig desc = null;
		// Every endpoint, changed or not, is added back in its original order, because
		// setEndpoints replaces the whole list.
		while (e.hasMoreElements())
		{
		    SchemaObject object = (SchemaObjectConfig)e.nextElement();

		    if (object.isA() == 2) // description
		    {
			desc = (DescriptionConfig)object;
			Vector childs = desc.children;
			AddressListConfig addressList = null;

			Trace.out("child vector:" + childs.toString());
			for (int i = 0; i < childs.size(); i++)
			{

			    if (((SchemaObjectConfig)childs.elementAt(i)).isA() == 1) // address list
			    {
				// only the first AddressList of the description gets the addresses
				addressList = (AddressListConfig)childs.elementAt(i);
				Trace.out("Before adding:"+((AddressList)addressList).children.toString());
				int originalSize = ((AddressList)addressList).children.size();
				
				// add Listener addresses into the AddressList
				for (int j = 0 ; j < addressStringArray.length; j++)
				{
				    addressList.addChild(new AddressConfig(addressStringArray[j], null));
				}
				// Load balancing is switched on only if the list actually grew. For example, one
				// address plus one appended gives two and turns it on, while a list that did not
				// grow leaves the flag as it was.
				if (((AddressList)addressList).children.size() > originalSize)
				    desc.loadBalance = true;

				Trace.out("After adding:"+((AddressList)addressList).children.toString());

				break; // break from children loop
			    }
			    else
			    {
				// No AddressList; add Address directly to desc
				if (((SchemaObjectConfig)childs.elementAt(i)).isA() == 0) // address
				{
				    Trace.out("Before adding:"+desc.children.toString());
				    int originalSize = desc.children.size();

				    for (int j = 0 ; j < addressStringArray.length; j++)
				    {
					desc.addChild(new AddressConfig(addressStringArray[j], null));
				    }
				    if (desc.children.size() > originalSize)
					desc.loadBalance = true;

				    Trace.out("After adding:"+desc.children.toString());
				    break;
				}
			    }
			} // end of For children
		    }
		    endpoint.addElement(object);
		}
		serAlias.setEndpoints( endpoint );
		serAlias.save(m_netConfig, true);

		return true;
	    }
	}
	catch (ServiceAliasException se)
	{
	    // Both Net API exception types are rethrown as NetAPIException carrying only the message.
	    Trace.out("NetworkUtil: received exception:"+se.getMessage()+"");
	    throw new NetAPIException(se.getMessage());
	}
	catch (SOExceptionConfig e)
	{
	    Trace.out("NetworkUtil: received exception:"+e.getMessage()+"");
	    throw new NetAPIException(e.getMessage());
	}
    }

    /**
     * Adds the entry for the specified DB in TNSNAMES.
     * The address portion of the entry is set to the best local
     * endpoints of the specified listeners.
     * @param  globalDBName String     global database name with
     *						db domain appended (mandatory)
     * @param  listenerNames String[]    the listener names (mandatory)
     * @param  nodeName String           node for which to add the entry
     * @return true if entry added; false if not added.
     * @exception  NetAPIException  thrown if a Net configuration error occurs
     */
    public boolean addDBNetServiceEntry(String globalDBName, 
					String[] listenerNames, 
					String nodeName)
      throws NetAPIException
    {
        // Shared home: one edit covers all nodes. A NetAPIException is logged and reported as
        // false instead of being thrown.
        if (m_bShared)
        {
	    boolean bStatus = false;
            try
            {
                bStatus = addDBNetServiceEntry(globalDBName, listenerNames);
		Trace.out("addDBNetServiceEntry = " + bStatus);
            }
            catch(NetAPIException e)
            {
                Trace.out(e);
            }
            return bStatus;
        }

        // The listener file comes only from nodeName, so every node's TNSNAMES receives the
        // endpoints of nodeName's listeners. If the fetch from nodeName fails, the call returns
        // false before any TNSNAMES file is touched.
        String listenerFullName = getFileName(LISTENER_FILE);
        String tnsFullName = getFileName(TNSNAMES_FILE);
        String[] listenerName = new String[m_opsNodeList.length];
        boolean[] bStatus = new boolean[m_opsNodeList.length];  

        String sourceName = listenerFullName + "." + nodeName;
        if (!m_osUtilsOPS.copyFileFromNode(nodeName, listenerFullName, sourceName))
            return false;
        m_netConfig.setFilename(LISTENER_FILE, sourceName);

        // Each node is handled on its own. A node whose fetch, edit or copy-back fails keeps its
        // old file and only sets its own status entry to false.
        for (int i = 0; i < m_opsNodeList.length; i++)
        {
            listenerName[i]  = tnsFullName + "." + m_opsNodeList[i];
            bStatus[i] = m_osUtilsOPS.copyFileFromNode(m_opsNodeList[i],
                tnsFullName, listenerName[i]);
            if (bStatus[i])
            {
                m_netConfig.setFilename(TNSNAMES_FILE, listenerName[i]);
                try
                {
                    bStatus[i] = addDBNetServiceEntry(globalDBName, listenerNames);
                }
                catch(NetAPIException e)
                {
                    e.printStackTrace();
                    bStatus[i] = false;
                }

                if (bStatus[i])
                    bStatus[i] = m_osUtilsOPS.copyFileToNode(m_opsNodeList[i],
                        listenerName[i], tnsFullName);
                // The working copy is deleted whether or not it was copied back.
                m_osUtils.deleteFile(listenerName[i]);
            }
        }

        // Both names are restored to the values read at the start of the call, not to defaults, so
        // a name set earlier through setFileName survives.
        m_netConfig.setFilename(LISTENER_FILE, listenerFullName);
        m_netConfig.setFilename(TNSNAMES_FILE, tnsFullName);
        m_osUtils.deleteFile(sourceName);

        // True as soon as one node succeeded. False only when every node failed or the node list
        // is empty.
        for (int i = 0; i < bStatus.length; i++)
            if (bStatus[i])
                return true;

        return false;
    }

    /**
     * Adds the LISTENER_<service> entry for the specified listeners
     * in TNSNAMES.
     * @param  listenerNames String[]    names of listeners (mandatory)
     * @param  serviceName  String       service name contained in entry
     * @param  nodeName String           node for which to add the entry
     *
     * @return true if entry added; false if not added.
     * @exception  NetAPIException  thrown if a Net configuration error occurs
     */
    public boolean addLocalListenerEntry(String[] listenerNames, String serviceName, String nodeName)
      throws NetAPIException
    {
	return addLocalListenerEntry(listenerNames, serviceName, nodeName, false);
    }

    public boolean addLocalListenerEntry(String[] listenerNames, String serviceName, String nodeName, boolean skipNodeCheck)
      throws NetAPIException
    {
        boolean bStatus=false;
        String netServiceName;
        if (m_bShared)
        {
            // Listeners are first matched to nodeName by resolved IP address. Only when none match
            // does the name-suffix fallback run.
            netServiceName = getLocalListenerEntryName(serviceName);
	    
	    // see if there are listeners under this LocalNode or not
	    String[] listeners = getListenerNames(listenerNames, nodeName);
	    if (listeners.length > 0)
	    {
		bStatus = super.addLocalListenerEntry(listeners, netServiceName);
		Trace.out("AddLocalListenerEntry = " + bStatus);
	    }
	    else
	    {
		// otherwise only the listeners named after this node are added
		Vector m_nodeListener = new Vector();
		for(int i=0; i<listenerNames.length; i++)
		{
		    // The suffix is tried with the node name as given and fully upper-cased. For example,
		    // node rac1 matches LISTENER_rac1 and LISTENER_RAC1 but not LISTENER_Rac1.
		    if(listenerNames[i].endsWith(("_"+nodeName)) || 
		       listenerNames[i].endsWith(("_"+nodeName.toUpperCase())))
		    {
			Trace.out("adding listenerNames["+i+"]="+listenerNames[i]);
			m_nodeListener.addElement(listenerNames[i]);
		    }
		}
		// With no match either way, nothing is written and false is returned.
		if (m_nodeListener.size() > 0)
		{
		    String[] nodeListenerNames = new String[m_nodeListener.size()];
		    m_nodeListener.copyInto( nodeListenerNames );
		    bStatus = super.addLocalListenerEntry(nodeListenerNames, netServiceName);
		    Trace.out("AddLocalListenerEntry = " + bStatus);
		}
	    }
        }
        else
        {
            String listenerFullName = getFileName(LISTENER_FILE);
            String tnsFullName      = getFileName(TNSNAMES_FILE);

            String sourceListenerName = listenerFullName + "." + nodeName;
            String sourceName =  tnsFullName + "." + nodeName;
            if (!m_osUtilsOPS.copyFileFromNode(nodeName, listenerFullName, sourceListenerName))
                return false;
            Trace.out("NetworkUtilsOPS: copied " + listenerFullName + " to " +
		      sourceListenerName +  " from node="+nodeName);
            m_netConfig.setFilename(LISTENER_FILE, sourceListenerName);
            Trace.out("NetworkUtilsOPS: set " + listenerFullName + " to " +
		      sourceListenerName);
	    // With skipNodeCheck set, the node's TNSNAMES is neither fetched nor copied back. The
	    // entry goes into whichever TNSNAMES file m_netConfig currently names.
	    if( !skipNodeCheck )
	    {
		if (! m_osUtilsOPS.copyFileFromNode(nodeName, tnsFullName, sourceName))
		{
		    restoreListenerFile(listenerFullName, sourceListenerName);
		    return false;
		}
		m_netConfig.setFilename(TNSNAMES_FILE, sourceName);
	    }
            netServiceName = getLocalListenerEntryName(serviceName);
            bStatus        = super.addLocalListenerEntry(listenerNames, netServiceName);
            Trace.out("AddLocalListenerEntry = " + bStatus);
	    if( !skipNodeCheck )
	    {
		if (bStatus)
		    bStatus = m_osUtilsOPS.copyFileToNode(nodeName, sourceName, tnsFullName);
		m_netConfig.setFilename(TNSNAMES_FILE, tnsFullName);
		m_osUtils.deleteFile(sourceName);
	    }
            // The listener file name is restored in both modes, since it was always redirected
            // above.
            restoreListenerFile(listenerFullName, sourceListenerName);
        }

        return bStatus;
    }

    /**
     * Adds the dispatcher net service entry for the specified listener
     * on the given node. If the entry already exists, the local listener
     * addresses are added to it.
     * @param  address String[]      array of listener names (mandatory)
     * @param  listenerName  String          name of the listener (mandatory)
     * @param  nodeName String           node for which to add the entry
     * @param  skipNodeCheck boolean     if true, the node's TNSNAMES file is not copied
     *
     *  @return boolean true if entries were added, false if not
     *  @exception  NetAPIException   exception from calling NetAPIs
     */
    public boolean addMtsDispatcherEntry(String[] address, String listenerName, String nodeName, boolean skipNodeCheck)
      throws NetAPIException
    {
        boolean bStatus = false;
        // Shared home: a NetAPIException from addTNSDispatcherEntry propagates to the caller,
        // unlike in addDBNetServiceEntry.
        if (m_bShared)
        {
            bStatus = addTNSDispatcherEntry(address, listenerName);
            Trace.out("addMtsDispatcherEntry = " + bStatus);
            return bStatus;
        }

        String listenerFullName = getFileName(LISTENER_FILE);
        String tnsFullName      = getFileName(TNSNAMES_FILE);

        String sourceListenerName   = listenerFullName + "." + nodeName;
        String tnsName = tnsFullName + "." + nodeName;
        if (! m_osUtilsOPS.copyFileFromNode(nodeName, listenerFullName, sourceListenerName))
            return false;
        m_netConfig.setFilename(LISTENER_FILE, sourceListenerName);
	// As in addLocalListenerEntry, skipNodeCheck writes to the currently named TNSNAMES file and
	// leaves the node's copy alone.
	if(!skipNodeCheck)
	{
	    if (! m_osUtilsOPS.copyFileFromNode(nodeName, tnsFullName, tnsName))
	    {
		restoreListenerFile(listenerFullName, sourceListenerName);
		return false;
	    }
	    m_netConfig.setFilename(TNSNAMES_FILE, tnsName);
	}
        bStatus = addTNSDispatcherEntry(address, listenerName);
        Trace.out("addMtsDispatcherEntry = " + bStatus);

	if(!skipNodeCheck)
	{
	    if (bStatus)
		bStatus = m_osUtilsOPS.copyFileToNode(nodeName, tnsName, tnsFullName);
	    m_netConfig.setFilename(TNSNAMES_FILE, tnsFullName);
	    m_osUtils.deleteFile(tnsName);
	}
	restoreListenerFile(listenerFullName, sourceListenerName);
        return bStatus;
    }

    /**
     * Points LISTENER_FILE back at fullName and deletes the working copy tmpName.
     */
    private void restoreListenerFile(String fullName, String tmpName)
    {
        m_netConfig.setFilename(LISTENER_FILE, fullName);
        m_osUtils.deleteFile(tmpName);
    }

    /**
     * <br>Adds neccessary net service entries that enable DB administration.
     * <br>the following entries are added:
     *  <br> 	-- SID entry for each listener
     *  <br>    -- SID startup entry so DB can be started.
     *  <br>    -- DB net service entry.
     * @param  netServiceEntry String    not used
     *	@param globalDBName String   global database name of
     *						  database to be created
     * @param  listeners String[]    names of the listeners configured under
     *                         the local node
     * @param  sid String      system id of the db to be created
     * @param  nodeName String    local node
     *
     */
    public boolean addNetServiceEntries(String netServiceEntry, String globalDBName,
					String[] listeners, String sid,
					String nodeName)
      throws NetAPIException
    {
        // The results of the individual adds are only traced. The method reports false only if one
        // of them throws.
        if (m_bShared)
        {
	    boolean bStatus = false;
            try
            {
		// add netservice entries for each listener
		for (int i = 0; i < listeners.length; i++)
		    Trace.out("addSIDEntry = " + addSIDEntry(listeners[i], globalDBName, sid));

		// add SID entry for dbstartup
		Trace.out("addSIDStartupEntry = " + addSIDStartupEntry(listeners, sid));

		// add DB netservice entry
		Trace.out("addDBNetServiceEntry = " + addDBNetServiceEntry(globalDBName, listeners));

		bStatus = true;
            }
            catch(NetAPIException e)
            {
                Trace.out(e);
            }

            return bStatus;
        }

        String listenerFullName = getFileName(LISTENER_FILE);
        String tnsFullName = getFileName(TNSNAMES_FILE);
        String[] listenerName = new String[m_opsNodeList.length];
        boolean[] bStatus = new boolean[m_opsNodeList.length];  

        String sourceName = listenerFullName + "." + nodeName;
        if (!m_osUtilsOPS.copyFileFromNode(nodeName, listenerFullName, sourceName))
            return false;
        Trace.out("NetworkUtilsOPS: copied " + nodeName + ":" + listenerFullName + 
          " to " + sourceName);		  
        m_netConfig.setFilename(LISTENER_FILE, sourceName);
        Trace.out("NetworkUtilsOPS globalDBName=" + globalDBName);
	int localNode = 0;
        // The local node's TNSNAMES is not edited in this loop; it is only pushed out after the
        // loop. Every other node gets the three entries in its own fetched copy.
        for (int i = 0; i < m_opsNodeList.length; i++)
        {
	    if(m_opsNodeList[i].equalsIgnoreCase(nodeName))
	    {
		localNode=i;
	    }
	    else
	    {
		listenerName[i]  = tnsFullName + "." + m_opsNodeList[i];
		bStatus[i] = m_osUtilsOPS.copyFileFromNode(m_opsNodeList[i],
							   tnsFullName, 
							   listenerName[i]);
		if (bStatus[i])
		{
		    Trace.out("NetworkUtilsOPS: copied " + m_opsNodeList[i] + ":" + 
		      tnsFullName + " to " + listenerName[i]);
		    m_netConfig.setFilename(TNSNAMES_FILE, listenerName[i]);
		    try
		    {
			// add netservice entries for each listener
			int j = 0;
			for (; j < listeners.length; j++)
			    Trace.out("NodeName = "+m_opsNodeList[i]+" addSIDEntry = " + addSIDEntry(listeners[j], globalDBName, sid));

			// add SID entry for dbstartup
			Trace.out("NodeName = "+m_opsNodeList[i]+ " addSIDStartupEntry = " + addSIDStartupEntry(listeners, sid));

			// add DB netservice entry
			Trace.out("NodeName = "+m_opsNodeList[i]+ " addDBNetServiceEntry = " + addDBNetServiceEntry(globalDBName, listeners));

			bStatus[i] = true;
		    }
		    catch(NetAPIException e)
		    {
			e.printStackTrace();
			bStatus[i] = false;
		    }
		    
		    if (bStatus[i])
			bStatus[i] = m_osUtilsOPS.copyFileToNode(m_opsNodeList[i],
			    listenerName[i], tnsFullName);
		    m_osUtils.deleteFile(listenerName[i]);
		}
	    }
        }

	// Copies the TNSNAMES file at its unchanged path to nodeName under the same path, and that
	// copy's result becomes the local node's status.
	bStatus[localNode] = m_osUtilsOPS.copyFileToNode(nodeName, tnsFullName, tnsFullName);

        m_netConfig.setFilename(LISTENER_FILE, listenerFullName);
        m_netConfig.setFilename(TNSNAMES_FILE, tnsFullName);
        m_osUtils.deleteFile(sourceName);

        for (int i = 0; i < bStatus.length; i++)
            if (bStatus[i])
                return true;

        return false;
    }

    /**
     *  Adds the entry for the specified SID to the specified listener.
     * @param  listener  String          the listener (mandatory)
     * @param  sid  String           the system id associated with the listener
     * @param  hdir       String     oracle home
     * @param  gdbName     String    global database name
     * @param  nodeName   String    node whose listener file is updated
     * @return true if entry added; false if not added.
     * @exception  NetAPIException  thrown if an error occuring when
     *                              retrieving or saving the listener
     *                              configuration files
     */
    public boolean addSidToListener(String listener, 
				    String sid, 
				    String hdir, 
				    String gdbName,
				    String nodeName)
      throws NetAPIException
    {
         return addSidToListener(new String[] { listener }, sid, hdir, gdbName, nodeName);
    }


    /**
     *  Adds the entry for the specified SID to the specified listeners.
     * @param  listeners  String array          the listeners (mandatory)
     * @param  sid  String           the system id associated with the listener
     * @param  hdir       String     oracle home
     * @param  gdbName     String    global database name
     * @param  nodeName   String    node whose listener file is updated
     * @return true if entry added; false if not added.
     * @exception  NetAPIException  thrown if an error occuring when
     *                              retrieving or saving the listener
     *                              configuration files
     */
    public boolean addSidToListener(String[] listeners, 
				    String sid, 
				    String hdir, 
				    String gdbName,
			    String nodeName)
      throws NetAPIException
    {
        // Listeners whose resolved address belongs to nodeName get the SID. If none do, listeners
        // named with the _<node> suffix are used instead. The result is true even when nothing
        // matched.
        if (m_bShared)
        {
	    // see if there are listeners under this LocalNode or not
	    String[] listenerNames = getListenerNames(listeners, nodeName);
	    if (listenerNames.length > 0)
	    {
		for (int i = 0; i < listenerNames.length; i++)
		    super.addSidToListener(listenerNames[i], sid, hdir, gdbName, true);
		return true;
	    }
	    else
	    {
		// otherwise only the listeners named after this node get the SID
		for(int i=0; i<listeners.length; i++)
		{
		    if(listeners[i].endsWith(("_"+nodeName)) || 
		       listeners[i].endsWith(("_"+nodeName.toUpperCase())))
			super.addSidToListener(listeners[i], sid, hdir, gdbName, true);
		}
		return true;
	    }
        }

        String listenerFullName = getFileName(LISTENER_FILE);
        String listenerName = listenerFullName + "." + nodeName;
        try
        {
            // False only when the listener file cannot be fetched from the node. Base-class
            // failures surface as a rethrown NetAPIException.
            if (!m_osUtilsOPS.copyFileFromNode(nodeName, listenerFullName, listenerName))
                return false;

            m_netConfig.setFilename(LISTENER_FILE, listenerName);

	    for (int i = 0; i < listeners.length; i++)
		super.addSidToListener(listeners[i], sid, hdir, gdbName, true);

            m_osUtilsOPS.copyFileToNode(nodeName, listenerName, listenerFullName);
            restoreListenerFile(listenerFullName, listenerName);

            return true;
        }
        catch (NetAPIException e)
        {
            Trace.out(e);
            restoreListenerFile(listenerFullName, listenerName);
            throw e;
        }
    }

    /**
     * Creates the dispatcher net service entry for the specified listener,
     * or adds the local listener addresses to it if it already exists.
     * @param  addresses String[]      array of listener names (mandatory)
     * @param  listenerName  String          name of listener (mandatory)
     *
     * @return  boolean true if entry was added, false if not added
     *  @exception  NetAPIException   exception from calling NetAPIs
     */
    private boolean addTNSDispatcherEntry(String[] addresses, String listenerName)
      throws NetAPIException
    {
	// The alias is derived from listenerName and then qualified with the default domain. Lookup
	// uses the qualified form, while creation is given the unqualified one.
	String network_service = getListenerEntryName(listenerName);
	String netServiceName= appendDefaultDomain(network_service);
	Trace.out("addTNSDispatcherEntry:netServiceName="+netServiceName);
	try
	{
	    if (!ServiceAlias.exists(m_netConfig, netServiceName))
	    {
		return super.createTNSDispatcherEntry(addresses, network_service);
	    }
	    else
	    {
		// Listener address LIST
		Vector addressStringVector = new Vector();
		for (int i = 0 ; i < addresses.length ; i++)
		{
		    // get the addresses for each listener
		    Address listenerAddress = getBestLocalListenerEndpoint(addresses[i]);
		    if (listenerAddress != null)
			addressStringVector.addElement(listenerAddress.toString());
		}
		if (addressStringVector.size() == 0)
		    // cannot determine listener address for LOCAL_NODE
		    return false;

		String[] addressStringArray = new String[addressStringVector.size()];
		addressStringVector.copyInto( addressStringArray );
		Trace.out("Listeners address length=" + addressStringArray.length);

		// add new entry
		ServiceAlias serAlias = new ServiceAlias(m_netConfig,
                        netServiceName);
		Enumeration e = serAlias.enumEndpoints();
		Vector endpoint = new Vector();

		DescriptionConfig desc = null;
		while (e.hasMoreElements())
		{
		    SchemaObject object = (SchemaObjectConfig)e.nextElement();

		    if (object.isA() == 2) // description
		    {
			desc = (DescriptionConfig)object;
			Vector childs = desc.children;
			AddressListConfig addressList = null;

			Trace.out("child vector:" + childs.toString());
			for (int i = 0; i < childs.size(); i++)
			{

			    if (((SchemaObjectConfig)childs.elementAt(i)).isA() == 1) // address list
			    {
				// only the first AddressList of the description gets the addresses
				addressList = (AddressListConfig)childs.elementAt(i);
				Trace.out("Before adding:"+((AddressList)addressList).children.toString());
				int originalSize = ((AddressList)addressList).children.size();
				
				// add Listener addresses into the AddressList
				for (int j = 0 ; j < addressStringArray.length; j++)
				{
				    addressList.addChild(new AddressConfig(addressStringArray[j], null));
				}

				// Unlike addDBNetServiceEntry, the load-balance flag is not changed here.
				Trace.out("After adding:"+((AddressList)addressList).children.toString());

				break; // break from children loop
			    }
			    else
			    {
				// No AddressList; add Address directly to desc
				if (((SchemaObjectConfig)childs.elementAt(i)).isA() == 0) // address
				{
				    Trace.out("Before adding:"+desc.children.toString());
				    int originalSize = desc.children.size();

				    for (int j = 0 ; j < addressStringArray.length; j++)
				    {
					desc.addChild(new AddressConfig(addressStringArray[j], null));
				    }

				    Trace.out("After adding:"+desc.children.toString());
				    break;
				}
			    }
			} // end of For children
		    }
		    endpoint.addElement(object);
		}
		serAlias.setEndpoints( endpoint );
		serAlias.save(m_netConfig, true);

		return true;
	    }
	}
	catch (ServiceAliasException se)
	{
	    Trace.out("NetworkUtil: received exception:"+se.getMessage()+"");
	    throw new NetAPIException(se.getMessage());
	}
	catch (SOExceptionConfig e)
	{
	    Trace.out("NetworkUtil: received exception:"+e.getMessage()+"");
	    throw new NetAPIException(e.getMessage());
	}

    }

    /**
     * Adds a TNS entry on every cluster node, using the listener
     * configuration of the specified node.
     * @param  listenerName String       the listener name
     * @param  serviceName  String       service name contained in entry
     * @param  nodeName String           node whose listener file is used
     * @return true if the entry was added on at least one node
     * @exception  NetAPIException  thrown if a Net configuration error occurs
     */
    public boolean addTNSEntry(String listenerName, String serviceName, String nodeName)
      throws NetAPIException
    {
        String listenerFullName = getFileName(LISTENER_FILE);
        String tnsFullName = getFileName(TNSNAMES_FILE);
        String[] tnsName = new String[m_opsNodeList.length];
        boolean[] bStatus = new boolean[m_opsNodeList.length];

        String sourceName = listenerFullName + "." + nodeName;
        if (!m_osUtilsOPS.copyFileFromNode(nodeName, listenerFullName, sourceName))
            return false;
        m_netConfig.setFilename(LISTENER_FILE, sourceName);

        // The listener file comes from nodeName and the entry is written into every node's
        // TNSNAMES. A NetAPIException from the base class restores both names and ends the loop.
        for (int i = 0; i < m_opsNodeList.length; i++)
        {
            tnsName[i]  = tnsFullName + "." + m_opsNodeList[i];
            bStatus[i] = m_osUtilsOPS.copyFileFromNode(m_opsNodeList[i],
                tnsFullName, tnsName[i]);
            if (bStatus[i])
            {
                m_netConfig.setFilename(TNSNAMES_FILE, tnsName[i]);
                try
                {
                    bStatus[i] = super.addTNSEntry(listenerName, serviceName);
                }
                catch (NetAPIException e)
                {
                    m_netConfig.setFilename(LISTENER_FILE, listenerFullName);
                    m_netConfig.setFilename(TNSNAMES_FILE, tnsFullName);
                    m_osUtils.deleteFile(tnsName[i]);
                    m_osUtils.deleteFile(sourceName);
                    throw e;
                }

                if (bStatus[i])
                    bStatus[i] = m_osUtilsOPS.copyFileToNode(m_opsNodeList[i],
                        tnsName[i], tnsFullName);
                m_osUtils.deleteFile(tnsName[i]);
            }
        }

        m_netConfig.setFilename(LISTENER_FILE, listenerFullName);
        m_netConfig.setFilename(TNSNAMES_FILE, tnsFullName);
        m_osUtils.deleteFile(sourceName);

        for (int i = 0; i < bStatus.length; i++)
            if (bStatus[i])
                return true;

        return false;
    }

    /**
     * Adds the SID, SID startup and DB net service entries for every
     * instance of the database.
     * @param  globalDBName String   global database name
     * @param  listeners String[]    names of the listeners
     * @param  sids String[]         instance names, one per cluster node
     * @return true if the entries were added for at least one instance
     * @exception  NetAPIException  thrown if a Net configuration error occurs
     */
    public boolean createNetServiceEntries(String globalDBName, String[] listeners, String[] sids)
      throws NetAPIException
    {
        // bStatus has one slot per node, but in shared mode it is indexed by sid position, so sids
        // must not be longer than the node list.
        boolean[] bStatus = new boolean[m_opsNodeList.length];
        if (m_bShared)
        {
            for (int i = 0; i < sids.length; i++)
            {
                try
                {
                    for (int j = 0; j < listeners.length; j++)
                        Trace.out("addSIDEntry = " + addSIDEntry(listeners[j], globalDBName, sids[i]));

                    Trace.out("addSIDStartupEntry = " + addSIDStartupEntry(listeners, sids[i]));

                    Trace.out("addDBNetServiceEntry = " + addDBNetServiceEntry(globalDBName, listeners));

                    bStatus[i] = true;
                }
                catch(NetAPIException e)
                {
                    Trace.out(e);
                    bStatus[i] = false;
                }
            }
        }
        else
        {
            String listenerFullName = getFileName(LISTENER_FILE);
            // Instance i is taken to run on node i: sids[i] is paired with the listener file of
            // m_opsNodeList[i].
            for (int i = 0; i < m_opsNodeList.length; i++)
            {
                String nodeName = m_opsNodeList[i];
                String listenerName = listenerFullName + "." + nodeName;
                if (!m_osUtilsOPS.copyFileFromNode(nodeName, listenerFullName, listenerName))
                {
                    bStatus[i] = false;
                }
                else
                {
                    Trace.out("NetworkUtilsOPS: copied " + nodeName + ":" + listenerFullName +
                      " to " + listenerName);
                    // TNSNAMES is not redirected, so the entries for every instance accumulate in
                    // the single local TNSNAMES file, which is then sent to all nodes.
                    m_netConfig.setFilename(LISTENER_FILE, listenerName);
                    try
                    {
                        for (int j = 0; j < listeners.length; j++)
                            Trace.out("NodeName = "+nodeName+" addSIDEntry = " + addSIDEntry(listeners[j], globalDBName, sids[i]));

                        Trace.out("NodeName = "+nodeName+" addSIDStartupEntry = " + addSIDStartupEntry(listeners, sids[i]));

                        Trace.out("NodeName = "+nodeName+" addDBNetServiceEntry = " + addDBNetServiceEntry(globalDBName, listeners));

                        bStatus[i] = true;
                    }
                    catch(NetAPIException e)
                    {
                        Trace.out(e);
                        bStatus[i] = false;
                    }
                }
            }

            // distribute the local TNSNAMES file to all nodes
            m_osUtilsOPS.copyFileToNodes(m_opsNodeList, getFileName(TNSNAMES_FILE));
            m_netConfig.setFilename(LISTENER_FILE, listenerFullName);
            // Working copies are deleted for every node, including those whose fetch failed.
            for (int i = 0; i < m_opsNodeList.length; i++)
            {
                String listenerName = listenerFullName + "." + m_opsNodeList[i];
                m_osUtils.deleteFile(listenerName);
            }
        }

        for (int i = 0; i < bStatus.length; i++)
            if (bStatus[i])
                return true;

        return false;
    }

    /**
     * As used in this class, index 1 is TNSNAMES, 4 the listener file and 5 the directory service
     * file.
     */
    public String getFileName(int fileindex)
    {
	return m_netConfig.getFilename(fileindex);
    }

    /**
     * Gets the listeners whose TCP host resolves to the address of the
     * specified node.
     *
     * @return String[]		 array of OPS listener names
     */
    private String[] getListenerNames(String[] listeners, String nodeName)
    {
	// A listener belongs to the node when one of its TCP addresses has a HOST that resolves to the
	// same IP string as the node's host name. Addresses with any other protocol are ignored.
	Vector listenerVector = new Vector();
	for (int i = 0 ; i < listeners.length ; i++)
	{
	    // get the addresses for each listener
	    Vector addressStringVector = super.enumerateListenerAddresses(listeners[i]);
	    // A listener is added once for each of its TCP addresses that matches, so the result can
	    // list the same name more than once.
	    for (int j = 0 ; j < addressStringVector.size() ; j++)
	    {
		if( ((AddressConfig)addressStringVector.elementAt(j))
		    .prot.equalsIgnoreCase("TCP") )
		{
		    String listenerHost  =
			((AddressConfig)addressStringVector.elementAt(j))
			.getProtocolParam("HOST");
		    try
		    {
			String hostName = Cluster.getHostName(nodeName);
			Trace.out("node: "+nodeName+" ==> hostname:"+hostName);
			String hostIPAddress = InetAddress.getByName(hostName).getHostAddress();
			Trace.out("node: "+nodeName+" ==> node ip address:"+hostIPAddress);
			String listenerIPAddress = InetAddress.getByName(listenerHost).getHostAddress();
			Trace.out("host: "+listenerHost+" ==> host ip address:"+listenerIPAddress);
			// Compared as textual addresses ignoring case, so two host names match only if each
			// resolves to the same address.
			if (listenerIPAddress.equalsIgnoreCase(hostIPAddress))
			{
			    Trace.out("node IP: "+hostIPAddress+ " = host IP:"+listenerIPAddress);
			    // Add listener to Vector
			    Trace.out("adding listeners["+i+"]="+listeners[i]);
			    listenerVector.addElement(listeners[i]);
			}
		    }
		    catch(ClusterException ce)
		    {
			// A node or host that cannot be resolved only skips that address. It never fails the
			// whole lookup.
			Trace.out(ce);
		    }
		    catch(UnknownHostException uhe)
		    {
			Trace.out(uhe);
		    }
		}
	    }
	}

	String[] names;
	// Never returns null; no match gives an empty array.
	if (listenerVector.size() == 0)
	    names = new String[0];
	else
	{
	    names = new String[listenerVector.size()];
	    listenerVector.copyInto( names );
	}

	return names;
    }


    /**
     * Gets listener names using the TNS Listener Config API.
     *
     * @return String[]		 array of listener names
     */
    public String[] getListeners(String nodeName)
      	throws NetAPIException 
    {
        // Shared home: only listeners whose address resolves to nodeName are returned.
        if (m_bShared)
            return getListenerNames(super.getListeners(), nodeName);

        String listenerFullName = getFileName(LISTENER_FILE);;
        String listenerName     = listenerFullName + "." + nodeName;

        try
        {
            if (!m_osUtilsOPS.copyFileFromNode(nodeName, listenerFullName, listenerName))
                throw new NetAPIException("Unable to copy " + listenerFullName + " from node " + nodeName);
            m_netConfig.setFilename(LISTENER_FILE, listenerName);
            String[] listeners = super.getListeners();

            m_netConfig.setFilename(LISTENER_FILE, listenerFullName);
            m_osUtils.deleteFile(listenerName);

            return listeners;
        }
        catch (NetAPIException e)
        {
            Trace.out(e);
            throw e;
        }
    }

    /**
     * Gets listeners using the TNS Listener Config API.
     *
     *
     * @param sid	       String	  system ID
     * @return		       String[]	  array of listener servicenames
     */
    public String[] getListeners(String sid, String nodeName)
      	throws NetAPIException 
    {
        // Shared home: the SID's listeners are narrowed to those whose address resolves to
        // nodeName.
        if (m_bShared)
            return getListenerNames(super.getListeners(sid), nodeName);

        String listenerFullName = getFileName(LISTENER_FILE);;
        String listenerName     = listenerFullName + "." + nodeName;

        Trace.out("NetworkUtilsOPS:getListeners sid="+sid+" node="+nodeName);
        try
        {
            if (!m_osUtilsOPS.copyFileFromNode(nodeName, listenerFullName, listenerName))
                throw new NetAPIException("Unable to copy " + listenerFullName + " from node " + nodeName);
            m_netConfig.setFilename(LISTENER_FILE, listenerName);
	    String[] listeners = super.getListeners(sid);

            Trace.out("Found listeners.length="+listeners.length+" associated with sid="+sid);
            m_netConfig.setFilename(LISTENER_FILE, listenerFullName);
            m_osUtils.deleteFile(listenerName);

            return listeners;
        }
        catch (NetAPIException e)
        {
            Trace.out(e);
            throw e;
        }
    }

    /**
     * Delete the database entry from dir srvc on every cluster node.
     * @param globalDBName   String      name of db whose entry is to be
     *                       removed
     *
     * @return true if success on at least one node, false if unsuccessful.
     *
     */
    public boolean deleteDBFromDirSrvc(String globalDBName)
      throws NetAPIException
    {
        boolean[] bStatus = new boolean[m_opsNodeList.length];

        // Every node is tried even after one succeeds. The result is true if any node succeeded.
        for (int i = 0; i < m_opsNodeList.length; i++)
            bStatus[i] = deleteDBFromDirSrvc(globalDBName, m_opsNodeList[i]);

        for (int i = 0; i < bStatus.length; i++)
            if (bStatus[i])
                return true;

        return false;
    }
    /**
     * Delete the database entry from dir srvc on the specified node.
     * @param globalDBName   String      name of db whose entry is to be
     *			removed
     * @param  nodeName  String        name of node for which this operation
     *                       is to be performed
     * @return true if success, false if unsuccessful.
     *
     */
    public boolean deleteDBFromDirSrvc(String globalDBName, String nodeName)
      throws NetAPIException
    {
        // 5 is the directory service configuration file
        String dirSrvcFullName = getFileName(5);
        String dirSrvcName     = dirSrvcFullName + "." + nodeName;

        // A failed fetch gives false without changing any file name.
        if (!m_osUtilsOPS.copyFileFromNode(nodeName,
            dirSrvcFullName, dirSrvcName))
            return false;

        m_netConfig.setFilename(5, dirSrvcName);

        boolean bStatus = super.deleteDBFromDirSrvc(globalDBName);

        if (bStatus)
            bStatus = m_osUtilsOPS.copyFileToNode(nodeName, dirSrvcName, dirSrvcFullName);

        m_netConfig.setFilename(5, dirSrvcFullName);
        m_osUtils.deleteFile(dirSrvcName);

        return bStatus;
    }

    /**
     * Removes the local address of the specified listener from the
     * entry for the specified DB in TNSNAMES.
     * @param  globalDBName String     global database name with
     *						db domain appended (mandatory)
     * @param  listenerName String        the listener name (mandatory)
     * @param  nodeName String           node for which to delete the entry
     */
    public boolean deleteDBNetServiceEntry(String globalDBName,
					   String listenerName,
					   String nodeName)
    {
	return deleteDBNetServiceEntry(globalDBName,
				       new String[] {listenerName},
				       nodeName);
    }

    /*
     *  Private version of above method that does not use NTY
     *  specific APIs.
     */
    private boolean deleteDBNetServiceEntry(String globalDBName,
					    String[] listenerNames)
      throws NetAPIException
    {
        String netServiceName;
	netServiceName = appendDefaultDomain(globalDBName);
	try
	{
	    // A missing alias counts as already removed and returns true.
	    if (!ServiceAlias.exists(m_netConfig, netServiceName))
	    {
		return true;
	    }
	    else
	    {
		ServiceAlias serAlias = new ServiceAlias(m_netConfig, netServiceName);

		// Listener address LIST
		Vector addressStringVector = new Vector();
		for (int i = 0 ; i < listenerNames.length ; i++)
		{
		    // get the addresses for each listener
		    Address listenerAddress =
			getBestLocalListenerEndpoint(listenerNames[i]);
		    if (listenerAddress != null)
			addressStringVector.addElement(listenerAddress.toString());
		}
		if (addressStringVector.size() == 0)
		{
		    // cannot determine listener address for LOCAL_NODE
		    return false;
		}
		String[] addressStringArray = new String[addressStringVector.size()];
		addressStringVector.copyInto( addressStringArray );
		Trace.out("Listeners address length=" + addressStringArray.length);

		Vector endpoint = new Vector();

		DescriptionConfig desc = null;
		Enumeration e = serAlias.enumEndpoints();
		while (e.hasMoreElements())
		{
		    SchemaObject object = (SchemaObjectConfig)e.nextElement();

		    if (object.isA() == 2) // description
		    {
			desc = (DescriptionConfig)object;
			Vector childs = desc.children;
			AddressListConfig addressList = null;

			for (int i = 0; i < childs.size(); i++)
			{

			    if (((SchemaObjectConfig)childs.elementAt(i)).isA() == 1) // address list
			    {
				addressList = (AddressListConfig)childs.elementAt(i);
				Trace.out("Before deleting:"+((AddressList)addressList).children.toString());
				// delete the Listener address from the AddressList
				for (int j = 0 ; j < addressStringArray.length; j++)
				{
				    addressList.delChild(new AddressConfig(addressStringArray[j], null));
				}
				
				// if one address left, NO loadBalance
				if (((AddressList)addressList).children.size() == 1)
				    desc.loadBalance = false;

				// An emptied list leaves loadBalance as it was; only a count of exactly one clears
				// it.
				Trace.out("After deleting:"+((AddressList)addressList).children.toString());

				break; // break from children loop
			    }
			    else
			    {
				if (((SchemaObjectConfig)childs.elementAt(i)).isA() == 0) // address
				{
				    Trace.out("Before deleting:"+desc.children.toString());

				    // delete the Listener address from the Address
				    for (int j = 0 ; j < addressStringArray.length; j++)
				    {
					desc.delChild(new AddressConfig(addressStringArray[j], null));
				    }

				    // if one address left, NO loadBalance
				    if (desc.children.size() == 1)
					desc.loadBalance = false;

				    Trace.out("After deleting:"+desc.children.toString());
				    // The first bare address child triggers the removal of all listener addresses
				    // at once, so the scan stops there.
				    break;
				}
			    }
			} // end of For children
		    }
		    endpoint.addElement(object);
		}
				
		serAlias.setEndpoints( endpoint );
		serAlias.save(m_netConfig, true);
		return true;
	    }
	}
	catch (ServiceAliasException se)
	{
	    throw new NetAPIException(se.getMessage());
	}
	catch (SOExceptionConfig e)
	{
	    Trace.out("NetworkUtil: received exception:"+e.getMessage()+"");
	    throw new NetAPIException(e.getMessage());
	}
    }

    /**
     * Removes the local addresses of the specified listeners from the
     * entry for the specified DB in TNSNAMES.
     * @param  globalDBName String     global database name with
     *						db domain appended (mandatory)
     * @param  listeners    String[]        listener names (mandatory)
     * @param  nodeName String           node for which to delete the entry
     */
    public boolean deleteDBNetServiceEntry(String globalDBName,
					   String[] listeners,
					   String nodeName)
    {
        if (m_bShared)
        {
	    boolean bStatus = false;
            try
            {
		bStatus = deleteDBNetServiceEntry(globalDBName, listeners);
		Trace.out("deleteDBNetServiceEntry = " + bStatus);
            }
            catch(NetAPIException e)
            {
                Trace.out(e);
            }
            return bStatus;
        }

        String listenerFullName = getFileName(LISTENER_FILE);
        String tnsFullName = getFileName(TNSNAMES_FILE);
        String[] listenerName = new String[m_opsNodeList.length];
        boolean[] bStatus = new boolean[m_opsNodeList.length];
                
        String sourceName = listenerFullName + "." + nodeName;
        if (!m_osUtilsOPS.copyFileFromNode(nodeName, listenerFullName, sourceName))
            return false;
        m_netConfig.setFilename(LISTENER_FILE, sourceName);
                
        for (int i = 0; i < m_opsNodeList.length; i++)
        {
            listenerName[i]  = tnsFullName + "." + m_opsNodeList[i];
            bStatus[i] = m_osUtilsOPS.copyFileFromNode(m_opsNodeList[i], 
                tnsFullName, listenerName[i]);
            if (bStatus[i])
            {
                m_netConfig.setFilename(TNSNAMES_FILE, listenerName[i]);
                try
                {
                    bStatus[i] = deleteDBNetServiceEntry(globalDBName, listeners);
                }
                catch(NetAPIException e)
                {
                    e.printStackTrace();
                    bStatus[i] = false;
                }

                if (bStatus[i])
                    bStatus[i] = m_osUtilsOPS.copyFileToNode(m_opsNodeList[i], 
                        listenerName[i], tnsFullName);
                m_osUtils.deleteFile(listenerName[i]);
            }
        }

        m_netConfig.setFilename(LISTENER_FILE, listenerFullName);
        m_netConfig.setFilename(TNSNAMES_FILE, tnsFullName);
        m_osUtils.deleteFile(sourceName);

        for (int i = 0; i < bStatus.length; i++)
            if (bStatus[i])
                return true;

        return false;
    }

    /**
     * Deletes the whole net service entry for the specified DB from TNSNAMES.
     * @param  globalDBName String     global database name with
     *						db domain appended (mandatory)
     * @param  listeners  String[]          the listener names
     * @exception  NetAPIException  thrown if the entry cannot be deleted
     */
    private boolean deleteDBServiceEntry(String globalDBName,
					 String[] listeners)
      throws NetAPIException
    {
        // The alias is removed outright, whatever node addresses it still holds; listeners is not
        // used. Any exception is rethrown as NetAPIException.
        String aliasName = appendDefaultDomain(globalDBName);
	Trace.out("aliasName=" + aliasName);

	try
	{
	    ServiceAlias.delete(m_netConfig, aliasName);
	}
	catch (Exception e)
	{
	    throw new NetAPIException(e.getMessage());
	}

	return true;
    }

    /**
     * Deletes the LISTENER_<sid> entry from TNSNAMES.
     * @param  listener  String          the listener name (mandatory)
     * @param  sid           String          system id of the database (mandatory)
     * @param  nodeName String           node for which to delete the entry
     * @exception  NetAPIException  thrown if the entry cannot be deleted
     */
    public boolean deleteLocalListenerEntry(String listener, String sid, String nodeName)
      	throws NetAPIException
    {
	return deleteLocalListenerEntry(new String[] { listener }, sid, nodeName);
    }

    /*
     * Private version of above method that does not use NTY specific APIs
     */
    private boolean deleteLocalListenerEntry(String[] listeners, String sid)
      throws NetAPIException
    {
        // The whole LISTENER_<sid> alias is removed; listeners is not used.
        String aliasName = appendDefaultDomain(getLocalListenerEntryName(sid));
	Trace.out("aliasName=" + aliasName);

	try
	{
	    ServiceAlias.delete(m_netConfig, aliasName);
	}
	catch (Exception e)
	{
	    throw new NetAPIException(e.getMessage());
	}

	return true;
    }

    /**
     * Deletes the LISTENER_<sid> entry from TNSNAMES.
     * @param  listeners  String[]       the listener names (mandatory)
     * @param  sid           String          system id of the database (mandatory)
     * @param  nodeName String           node for which to delete the entry
     * @exception  NetAPIException  thrown if the entry cannot be deleted
     */
    public boolean deleteLocalListenerEntry(String[] listeners, String sid, String nodeName)
      throws NetAPIException
    {
        boolean bStatus = false;
        if (m_bShared)
        {
           	bStatus = deleteLocalListenerEntry(listeners, sid);
           	Trace.out("deleteLocalListenerEntry = " + bStatus);
           	return bStatus;
        }

        String tnsFullName = getFileName(TNSNAMES_FILE);
        String listenerFullName = getFileName(LISTENER_FILE);

        String listenerName = listenerFullName + "." + nodeName;
        String tnsName = tnsFullName + "." + nodeName;
        if (!m_osUtilsOPS.copyFileFromNode(nodeName, listenerFullName, listenerName))
            return false;
        m_netConfig.setFilename(LISTENER_FILE, listenerName);
	if (!m_osUtilsOPS.copyFileFromNode(nodeName, tnsFullName, tnsName))
	{
	    restoreListenerFile(listenerFullName, listenerName);
	    return false;
	}
	m_netConfig.setFilename(TNSNAMES_FILE, tnsName);

	bStatus = deleteLocalListenerEntry(listeners, sid);
       	Trace.out("deleteLocalListenerEntry = " + bStatus);

	// The node's file is copied back only on success. Both names are restored and both working
	// copies deleted either way.
	if (bStatus)
	    bStatus = m_osUtilsOPS.copyFileToNode(nodeName, tnsName, tnsFullName);
	m_netConfig.setFilename(LISTENER_FILE, listenerFullName);
	m_netConfig.setFilename(TNSNAMES_FILE, tnsFullName);
	m_osUtils.deleteFile(tnsName);
	m_osUtils.deleteFile(listenerName);

        return bStatus;
    }

    /**
     * <br>Deletes  net service entries that enable DB administration.
     * <br>the following entries are deleted:
     *  <br> 	-- SID entry for the specified SID
     *  <br>    -- SID startup entry.
     *  <br>    -- DB net service entry (or its local addresses).
     *  <br>    -- LISTENER_<sid> entry.
     *  <br>    -- dispatcher entry (or its local addresses).
     *	@param globalDBName String   global database name of
     *						  database
     * @param  listeners String[]    names of the listeners configured under
     *                         the local node
     * @param  sid String      system id of the db
     * @param  nodeName String    local node
     *
     */
    public boolean deleteNetServiceEntries(String globalDBName,
					String[] listeners, String sid, String nodeName)
      throws NetAPIException
    {
	// The default false keeps the DB and dispatcher aliases and removes only this node's listener
	// addresses from them.
	return deleteNetServiceEntries(globalDBName, listeners, sid, nodeName, false);
    }

    /**
     * <br>Deletes  net service entries that enable DB administration.
     * <br>the following entries are deleted:
     *  <br> 	-- SID entry for the specified SID
     *  <br>    -- SID startup entry.
     *  <br>    -- DB net service entry (or its local addresses).
     *  <br>    -- LISTENER_<sid> entry.
     *  <br>    -- dispatcher entry (or its local addresses).
     *	@param globalDBName String   global database name of
     *						  database
     * @param  listeners String[]    names of the listeners configured under
     *                         the local node
     * @param  sid String      system id of the db
     * @param  nodeName String    local node
     * @param  doneDlete boolean  if true, whole DB and dispatcher entries are deleted
     *
     */
    public boolean deleteNetServiceEntries(String globalDBName,
					String[] listeners, String sid, String nodeName, boolean doneDlete)
	throws NetAPIException
    {
        // Deletions run in a fixed order. A NetAPIException stops the remaining ones, but those
        // already saved stay deleted, and the result is false.
        if (m_bShared)
        {
	    boolean bStatus = false;
            try
            {
		// delete SID entry
		Trace.out("deleteSIDEntry = " + deleteSIDEntry(listeners, globalDBName, sid));

		// delete SID entry for dbstartup
		Trace.out("deleteSIDStartupEntry = " + deleteSIDStartupEntry(listeners, sid));

		// doneDlete removes the whole DB alias; otherwise only this node's addresses are taken out
		// of it. The same flag decides whether the dispatcher alias, derived from globalDBName, is
		// deleted whole.
		if( doneDlete )
		{
		    // delete DB netservice entry
		    Trace.out("deleteDBServiceEntry = " + deleteDBServiceEntry(globalDBName, listeners));
		}
		else
		{
		    // delete DB netservice entry
		    Trace.out("deleteDBNetServiceEntry = " + deleteDBNetServiceEntry(globalDBName, listeners));
		}

		// delete LISTENER_sid entry
		Trace.out("deleteLocalListenerEntry = " + deleteLocalListenerEntry(listeners, sid));

		// delete LISTENERS_gdbName entry for each listener
		Trace.out("deleteTNSDispatcherEntry = " + deleteTNSDispatcherEntry(listeners, globalDBName, doneDlete));

		bStatus = true;
            }
            catch(NetAPIException e)
            {
                e.printStackTrace();
            }

            return bStatus;
        }

        String listenerFullName = getFileName(LISTENER_FILE);
        String tnsFullName = getFileName(TNSNAMES_FILE);
        String[] listenerName = new String[m_opsNodeList.length];
        boolean[] bStatus = new boolean[m_opsNodeList.length];  

        String sourceName = listenerFullName + "." + nodeName;
        if (!m_osUtilsOPS.copyFileFromNode(nodeName, listenerFullName, sourceName))
            return false;
        m_netConfig.setFilename(LISTENER_FILE, sourceName);

        for (int i = 0; i < m_opsNodeList.length; i++)
        {
            listenerName[i]  = tnsFullName + "." + m_opsNodeList[i];
            bStatus[i] = m_osUtilsOPS.copyFileFromNode(m_opsNodeList[i], 
                tnsFullName, listenerName[i]);
            if (bStatus[i])
            {
                m_netConfig.setFilename(TNSNAMES_FILE, listenerName[i]);
                try
                {
			// delete SID entry
			Trace.out("NodeName = "+m_opsNodeList[i]+" deleteSIDEntry = " + deleteSIDEntry(listeners, globalDBName, sid));

			// delete SID entry for dbstartup
			Trace.out("NodeName = "+m_opsNodeList[i]+" deleteSIDStartupEntry = " + deleteSIDStartupEntry(listeners, sid));
			
			if( doneDlete )
			{
			    // delete DB netservice entry
			    Trace.out("NodeName = "+m_opsNodeList[i]+" deleteDBServiceEntry = " + deleteDBServiceEntry(globalDBName, listeners));
			}
			else
			{
			    // delete DB netservice entry
			    Trace.out("NodeName = "+m_opsNodeList[i]+" deleteDBNetServiceEntry = " + deleteDBNetServiceEntry(globalDBName, listeners));
			}

			// delete LISTENER_sid entry
			Trace.out("NodeName = "+m_opsNodeList[i]+" deleteLocalListenerEntry = " + deleteLocalListenerEntry(listeners, sid));

			// delete LISTENERS_gdbName entry for each listener
			Trace.out("NodeName = "+m_opsNodeList[i]+" deleteTNSDispatcherEntry = " + deleteTNSDispatcherEntry(listeners, globalDBName, doneDlete));

			bStatus[i] = true;
                }
                catch(NetAPIException e)
                {
		    e.printStackTrace();
                    bStatus[i] = false;
                }

                // After any failure the node's file is not copied back, so that node keeps all its
                // entries even if some deletions had succeeded in the working copy.
                if (bStatus[i])
                    bStatus[i] = m_osUtilsOPS.copyFileToNode(m_opsNodeList[i], 
                        listenerName[i], tnsFullName);
                m_osUtils.deleteFile(listenerName[i]);
            }
        }

        m_netConfig.setFilename(LISTENER_FILE, listenerFullName);
        m_netConfig.setFilename(TNSNAMES_FILE, tnsFullName);
        m_osUtils.deleteFile(sourceName);

        for (int i = 0; i < bStatus.length; i++)
            if (bStatus[i])
                return true;

        return false;
    }

    /**
     * Deletes the net service entry named after the specified SID.
     *
     * @param  listenerNames  String[]        the listener names (mandatory)
     * @param  globalDBName    String     global database name (optional)
     * @param  sid String         the SID (mandatory)
     * @return      boolean      true if the entry is deleted
     */
    private boolean deleteSIDEntry(String[] listenerNames, String globalDBName, String sid)
      throws NetAPIException
    {
        String aliasName = appendDefaultDomain(sid);
	Trace.out("aliasName=" + aliasName);

	try
	{
	    ServiceAlias.delete(m_netConfig, aliasName);
	}
	catch (Exception e)
	{
	    throw new NetAPIException(e.getMessage());
	}

	return true;
    }

    /**
     * Deletes the <sid>_STARTUP entry that enables DB startup from the
     * TNSNAMES file of every cluster node.<br>
     * Does nothing on Unix.<br>
     * @param  listener   String          the listener (mandatory)
     * @param  sid String            the ORACLE system id
     * @param  nodeName String           node whose listener file is used
     * @return  boolean
     * @exception  NetAPIException  thrown if any API error
     */
    public boolean deleteSIDStartupEntry(String listener,
					 String sid,
					 String nodeName)
      throws NetAPIException
    {
        if (OsUtilsBase.isUnix())
	return true;

        String listenerFullName = getFileName(LISTENER_FILE);
        String listenerName = listenerFullName + "." + nodeName;
        if (!m_osUtilsOPS.copyFileFromNode(nodeName, listenerFullName, listenerName))
            return false;
        m_netConfig.setFilename(LISTENER_FILE, listenerName);

        String tnsFullName = getFileName(TNSNAMES_FILE);
        String[] sourceName = new String[m_opsNodeList.length];  
        boolean[] bStatus = new boolean[m_opsNodeList.length];

        for (int i = 0; i < m_opsNodeList.length; i++)
        {
            sourceName[i]  = tnsFullName + "." + m_opsNodeList[i];
            bStatus[i] = m_osUtilsOPS.copyFileFromNode(m_opsNodeList[i],
                tnsFullName, sourceName[i]);
            if (bStatus[i])
            {
                m_netConfig.setFilename(TNSNAMES_FILE, sourceName[i]);
                try
                {
                    // The removal result itself is ignored; only an exception marks the node as
                    // failed.
                    deleteSIDStartupEntry(new String[] {listener}, sid);
		    bStatus[i] = true;
                }
                catch (NetAPIException e)
                {
                    bStatus[i] = false;
                }

                if (bStatus[i])
                    bStatus[i] = m_osUtilsOPS.copyFileToNode(m_opsNodeList[i],
                        sourceName[i], tnsFullName);
                m_osUtils.deleteFile(sourceName[i]);
            }
        }
        m_netConfig.setFilename(TNSNAMES_FILE, tnsFullName);
        m_netConfig.setFilename(LISTENER_FILE, listenerFullName);
        m_osUtils.deleteFile(listenerName);

        for (int i = 0; i < bStatus.length; i++)
            if (bStatus[i])
                return true;

        return false;
    }

    /**
     * Deletes the <sid>_STARTUP entry that enables DB startup.<br>
     * @param  listenerNames   String[]          the listeners (mandatory)
     * @param  sid String            the ORACLE system id
     * @return  boolean
     * @exception  NetAPIException  thrown if any API error
     */
    private boolean deleteSIDStartupEntry(String[] listenerNames, String sid)
      throws NetAPIException
    {
	// The name is the upper-cased SID plus _STARTUP, with the default domain. For example, sid
	// orcl gives ORCL_STARTUP before the domain is appended. It must match the name built in
	// addSIDStartupEntry.
	String aliasName = appendDefaultDomain(sid.toUpperCase() + "_STARTUP");
	Trace.out("aliasName=" + aliasName);

	try
	{
	    ServiceAlias.delete(m_netConfig, aliasName);
	}
	catch (Exception e)
	{
	    throw new NetAPIException(e.getMessage());
	}

	return true;
    }

    /**
     *  Removes the entry for the specified SID from the
     *  specified listener.<br>
     *
     * @param  listenerName  String          the listener (mandatory)
     * @param  sid  String           the SID  to remove from listener
     * @param  nodeName  String      node for which to delete the entry
     */
    public boolean deleteSidFromListener(String listenerName, String sid, String nodeName)
    {
	return deleteSidFromListener(new String[] { listenerName }, sid, nodeName);
    }

    /**
     *  Removes the entry for the specified SID from the specified listeners
     *  on a specific node.
     *
     * @param  listeners  String[]          the listeners's names (mandatory)
     * @param  sid  String           the SID  to remove from listener
     * @param  nodeName  String      node for which to delete the entry
     */
    public boolean deleteSidFromListener(String[] listeners, String sid, String nodeName)
    {
        // Shared home: every given listener is changed, with no filtering by node, unlike
        // addSidToListener.
        if (m_bShared)
	{
            for (int i = 0; i < listeners.length; i++)
		super.deleteSidFromListener(listeners[i], sid);
            return true;
        }

        String listenerFullName = getFileName(LISTENER_FILE);
        String listenerName = listenerFullName + "." + nodeName;
        if (!m_osUtilsOPS.copyFileFromNode(nodeName, listenerFullName, listenerName))
            return false;

        m_netConfig.setFilename(LISTENER_FILE, listenerName);

        // Once the fetch succeeds, the result is true.
        for (int i = 0; i < listeners.length; i++)
	    super.deleteSidFromListener(listeners[i], sid);
        m_osUtilsOPS.copyFileToNode(nodeName, listenerName, listenerFullName);

        m_netConfig.setFilename(LISTENER_FILE, listenerFullName);
        m_osUtils.deleteFile(listenerName);

        return true;
    }


    /**
     * Deletes the dispatcher net service entry for the specified listener,
     * or only removes the local listener addresses from it.
     *  If the entry does not exist, it is just ignored.
     *  @param   listeners      String[]    listener names
     *  @param   listenerName   String      name of listener whose entry is handled
     *  @param   deleteAlias    boolean     if true, the whole entry is deleted
     *
     */
    private boolean deleteTNSDispatcherEntry(String[] listeners,
					     String listenerName,
					     boolean deleteAlias)
    	throws NetAPIException 
    {
	String network_service = getListenerEntryName(listenerName);
	String netServiceName= appendDefaultDomain(network_service);
	Trace.out("deleteTNSDispatcherEntry: netServiceName=" +
		  netServiceName);
	try
	{
	    // A missing alias is treated as already removed.
	    if (!ServiceAlias.exists(m_netConfig, netServiceName))
	    {
		return true;
	    }
	    else if( deleteAlias )
	    {
	       	// Deleting the whole alias needs no listener addresses, so none are resolved.
	       	ServiceAlias.delete(m_netConfig, netServiceName);
		return true;
	    }
	    else
	    {
		// Listener address LIST
		Vector addressStringVector = new Vector();
		for (int i = 0 ; i < listeners.length ; i++)
		{
		    // get the addresses for each listener
		    Address listenerAddress = getBestLocalListenerEndpoint(listeners[i]);
		    if (listenerAddress != null)
			addressStringVector.addElement(listenerAddress.toString());
		}
		if (addressStringVector.size() == 0)
		    // cannot determine listener address for LOCAL_NODE
		    return false;

		String[] addressStringArray = new String[addressStringVector.size()];
		addressStringVector.copyInto( addressStringArray );
		Trace.out("Listeners address length=" + addressStringArray.length);

		// delete entry
		ServiceAlias serAlias = new ServiceAlias(m_netConfig,
                        netServiceName);
		Vector endpoint = new Vector();

		DescriptionConfig desc = null;
		Enumeration e = serAlias.enumEndpoints();
		while (e.hasMoreElements())
		{
		    SchemaObject object = (SchemaObjectConfig)e.nextElement();

		    if (object.isA() == 2) // description
		    {
			desc = (DescriptionConfig)object;
			Vector childs = desc.children;
			AddressListConfig addressList = null;

			for (int i = 0; i < childs.size(); i++)
			{

			    if (((SchemaObjectConfig)childs.elementAt(i)).isA() == 1) // address list
			    {
				addressList = (AddressListConfig)childs.elementAt(i);
				Trace.out("Before deleting:"+((AddressList)addressList).children.toString());
				// delete the Listener address from the AddressList
				for (int j = 0 ; j < addressStringArray.length; j++)
				{
				    addressList.delChild(new AddressConfig(addressStringArray[j], null));
				}

				// No load-balance adjustment is made on removal here.
				Trace.out("After deleting:"+((AddressList)addressList).children.toString());

				break; // break from children loop
			    }
			    else
			    {
				if (((SchemaObjectConfig)childs.elementAt(i)).isA() == 0) // address
				{
				    Trace.out("Before deleting:"+desc.children.toString());

				    // delete the Listener address from the Address
				    for (int j = 0 ; j < addressStringArray.length; j++)
				    {
					desc.delChild(new AddressConfig(addressStringArray[j], null));
				    }

				    Trace.out("After deleting:"+desc.children.toString());
				    break;
				}
			    }
			} // end of For children
		    }
		    endpoint.addElement(object);
		}
				
		serAlias.setEndpoints( endpoint );
		serAlias.save(m_netConfig, true);
		return true;
	    }
	}
	catch (ServiceAliasException se)
	{
	    throw new NetAPIException(se.getMessage());
	}
	catch (SOExceptionConfig e)
	{
	    Trace.out("NetworkUtil: received exception:"+e.getMessage()+"");
	    throw new NetAPIException(e.getMessage());
	}
    }

    public String getLocalListenerAddress(String serviceName, String nodeName) throws NetAPIException
    {
	String listenerFullName = getFileName(LISTENER_FILE);;
        String listenerName = listenerFullName + "." + nodeName;
        // null signals that the node's listener file could not be fetched.
        if (!m_osUtilsOPS.copyFileFromNode(nodeName, listenerFullName, listenerName))
            return null;
        m_netConfig.setFilename(LISTENER_FILE, listenerName);
	String localListenerAddress = super.getLocalListenerAddress(serviceName);
        m_netConfig.setFilename(LISTENER_FILE, listenerFullName);
        m_osUtils.deleteFile(listenerName);
	return localListenerAddress;
    }

    public String getTnsFileName()
    {
	return getFileName(TNSNAMES_FILE);
    }

    public boolean isDirSrvcConfigured(String nodeName)
    {
        // 5 is the directory service configuration file
        String dirSrvcFullName = getFileName(5);
        String dirSrvcName     = dirSrvcFullName + "." + nodeName;

        // A failed fetch reports false, the same as a node without a directory service
        // configuration.
        if (!m_osUtilsOPS.copyFileFromNode(nodeName,
            dirSrvcFullName, dirSrvcName))
            return false;

        m_netConfig.setFilename(5, dirSrvcName);
	boolean dirSrvcConfigured =
	  super.isDirSrvcConfigured();
        m_netConfig.setFilename(5, dirSrvcFullName);
        m_osUtils.deleteFile(dirSrvcName);

        return dirSrvcConfigured;
    }

    public static void main(String[] argv)
    {
        try
        {
            // Sample run: lists the listeners known to the base class and creates entries for one
            // instance on one node.
            String[] opsNodeList = new String[1];
            opsNodeList[0] = "node01.example";

            NetworkUtilsOPS ops = new NetworkUtilsOPS(opsNodeList, "/shared_home/dbuser/9i");

	    String[] listeners  = ops.getListeners();
	    String globalDBName = "aaj";
	    String[] instances = {"aaj1"};

	    for (int i=0; i < listeners.length; i++)
		Trace.out(i+"th listener = "+listeners[i]);

	    ops.createNetServiceEntries(globalDBName, listeners, instances);
        }
        catch (NetAPIException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Changes which file a type index names. The per-node methods restore whatever name was
     * current when they started.
     */
    public void setFileName(int fileType, String netFileName)
    {
	m_netConfig.setFilename(fileType, netFileName);
    }


    /**
     * Adds the net service entry named after the instance, using the
     * best local endpoint of the specified listener.
     * @param	listenerName	String  the listener name (mandatory)
     * @param  gdbName	String	  Global Database Name
     * @param  instanceName   String       System ID of instance
     * @return true if entry added; false if not added.
     * @exception  NetAPIException  thrown if any NetAPI error
     */
    private boolean addSIDEntry(String listenerName, String gdbName, String instanceName)
      throws NetAPIException
    {
	// No local endpoint for the listener means no entry and false.
	Address listenerAddress = getBestLocalListenerEndpoint(listenerName);
	if( listenerAddress == null )
	    return false;

	String[] addressStringArray = new String[1];
	// The single endpoint is wrapped in its own ADDRESS_LIST string.
	addressStringArray[0] = "(ADDRESS_LIST = " + listenerAddress.toString() + ")";
	Trace.out("address="+addressStringArray[0]);

	String aliasName = appendDefaultDomain(instanceName);
	Trace.out("aliasName=" + aliasName);
	try
	{
	    // Create new entry in TNSNAMES.
	    ServiceAlias.createSimpleAlias(m_netConfig, true, aliasName,
                    addressStringArray, null, gdbName, null);
	    ServiceAlias serAlias = new ServiceAlias(m_netConfig, aliasName);
	    Vector endpoint = new Vector();
	    Enumeration e = serAlias.enumEndpoints();
	    Description desc = null;
	    // Only the first description of the new alias is kept and gets its instanceName set. Any
	    // other endpoints are not saved back.
	    while (e.hasMoreElements())
	    {
		SchemaObject object = (SchemaObjectConfig)e.nextElement();
		if (object.isA() != 2) // not a description
		    continue;

		desc = (DescriptionConfig)object;
		Trace.out("Before Description config="+desc.toString());
		desc.instanceName = instanceName;
		Trace.out("After Description config="+desc.toString());
		endpoint.addElement(object);
		break;
	    }
	    serAlias.setEndpoints( endpoint );
	    serAlias.save(m_netConfig, true);
	    return true;
	}
	catch (Exception se)
	{
	    // Every exception, including runtime ones, becomes a NetAPIException.
	    throw new NetAPIException(se.getMessage());
	}
    }

    /**
     * Adds the <sid>_STARTUP entry that enables DB startup to the
     * TNSNAMES file of every cluster node.<br>
     * Does nothing on Unix.<br>
     * @param  listenerName String       the listener  (mandatory)
     * @param  sid           String        the ORACLE system id (mandatory)
     * @param  node          String        node whose listener file is used
     * @return  boolean
     * @exception  NetAPIException  thrown if any NetAPI error
     *
     */
    public boolean addSIDStartupEntry(String listenerName, String sid, String node)
      throws NetAPIException
    {
        if (OsUtilsBase.isUnix())
	return true;

        // The listener file comes from node, and the entry is written into every node's TNSNAMES.
        String listenerFullName = getFileName(LISTENER_FILE);
        String sourceListenerName = listenerFullName + "." + node;
        if (!m_osUtilsOPS.copyFileFromNode(node, listenerFullName, sourceListenerName))
            return false;
        m_netConfig.setFilename(LISTENER_FILE, sourceListenerName);

        String tnsFullName = getFileName(TNSNAMES_FILE);
        String[] sourceName = new String[m_opsNodeList.length];  
        boolean[] bStatus = new boolean[m_opsNodeList.length];

        for (int i = 0; i < m_opsNodeList.length; i++)
        {
            sourceName[i]  = tnsFullName + "." + m_opsNodeList[i];
            bStatus[i] = m_osUtilsOPS.copyFileFromNode(m_opsNodeList[i],
                tnsFullName, sourceName[i]);
            if (bStatus[i])
            {
                m_netConfig.setFilename(TNSNAMES_FILE, sourceName[i]);
                try
                {
                    // The add result itself is ignored; only an exception marks the node as
                    // failed.
                    addSIDStartupEntry(new String[] {listenerName}, sid);
		    bStatus[i] = true;
                }
                catch (NetAPIException e)
                {
                    bStatus[i] = false;
                }

                if (bStatus[i])
                    bStatus[i] = m_osUtilsOPS.copyFileToNode(m_opsNodeList[i],
                        sourceName[i], tnsFullName);
                m_osUtils.deleteFile(sourceName[i]);
            }
        }
        m_netConfig.setFilename(TNSNAMES_FILE, tnsFullName);
        m_netConfig.setFilename(LISTENER_FILE, listenerFullName);
        m_osUtils.deleteFile(sourceListenerName);

        for (int i = 0; i < bStatus.length; i++)
            if (bStatus[i])
                return true;

        return false;
    }

    private boolean addSIDStartupEntry(String listenerNames[], String sid)
      throws NetAPIException
    {
        if (OsUtilsBase.isUnix())
	return true;

	// Get listeners first
	String[] localAddresses = super.getLocalListenerAddresses(listenerNames);
	// Without local addresses nothing is written and false is returned.
	if (localAddresses == null || localAddresses.length == 0)
	    // cannot retrieve listener addresses for local node
	    return false;
	    

	StringBuffer addressList = new StringBuffer();
	// Addresses are joined with NEW_LINE inside one ADDRESS_LIST. For example, addresses A and B
	// give "(ADDRESS_LIST = A", a line break, then "B)".
	for (int i = 0; i < localAddresses.length; i++)
	{
	    addressList.append(localAddresses[i]);
	    if (i < localAddresses.length -1)
		addressList.append(NEW_LINE);
	}

	// construct the <SID>_STARTUP entry
	String[] addressStringArray = new String[1];
	addressStringArray[0] = "(ADDRESS_LIST = " + addressList.toString() + ")";
	Trace.out("address="+addressStringArray[0]);

	// The name must match the one built in deleteSIDStartupEntry, or the entry cannot be removed
	// later.
	String aliasName = appendDefaultDomain(sid.toUpperCase() + "_STARTUP");

	try
	{

	    ServiceAlias.createSimpleAlias(m_netConfig, true, aliasName,
                    addressStringArray, null, null, sid);

	    return true;
	}
	catch (ServiceAliasException e)
	{
	    throw new NetAPIException(e.getMessage());
	}
    }

}
