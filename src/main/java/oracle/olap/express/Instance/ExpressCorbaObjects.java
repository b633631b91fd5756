/*
 * Keeps the list of Express hosts and their service instances for one client, and builds that list
 * in one of two ways. The discovery methods ask each host's Express Agent over CORBA, either
 * directly or through a proxy agent, for its service admin objects. addHostInstances instead
 * builds the list from strings without contacting any host. Both lists are shared state that init,
 * empty and each discovery or load replace with new vectors, so init (or the two-argument
 * constructor) must run before any of them. The class also stores database login details for
 * opening JDBC connections, and picks display messages by server type.
 */
package oracle.olap.express.Instance;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.text.Collator;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.bali.share.sort.Sort;
import oracle.bali.share.sort.StringComparator;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgent;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentHelper;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObject;
import oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManager;
import oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerHelper;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.SortName;
import oracle.sysman.emSDK.client.omsClient.ClientComponent;

/**
 * The single-argument constructor leaves the ORB and both lists null, so an init call must follow
 * before discovery, releaseAll or the list getters are used; the two-argument constructor does
 * this itself.
 */
public class ExpressCorbaObjects
{
  // ----Host/HostInstance supported OS  Types----
  public final static int OS_WINNT = 0;
  public final static int OS_UNIX  = 1;
  public final static int OS_WIN95 = 2;
  public final static int OS_WIN98 = 3;

  // ----Service Types----
  public final static String NON_OES_SERVICE = "NonOESService";
  public final static String OEO_SERVICE     = "OEOService";
  /**
   * Besides being one of the types discoverHost accepts, OES_SERVICE is the type given to the
   * placeholder instances that discoverOEMTarget builds when a target can't be fully found.
   */
  public final static String OES_SERVICE     = "OESService";
  public final static String CONSOLE_SERVICE = "OESConsole";
  /**
   * Only this value changes what the four display-string getters return; any other server type
   * gives the alternate message.
   */
  public final static String OLAP_SERVICE    = "OLAPServer";

  private ClientComponent   m_client;          // The controlling client

  /**
   * Both lists are replaced with new objects rather than cleared, so a reference obtained earlier
   * from getHostVector or getHostInstanceVector keeps the old contents.
   */
  private HostVector        _hostVector;        // list of hosts
  private HostInstanceVector _hostInstanceVector;  // list of host instances
  private String            m_filterTarget;

  /**
   * Compared against OLAP_SERVICE by the display-string getters; only the single-argument
   * constructor sets it.
   */
  private String            _serverType;

  /**
   * Used to turn IOR strings into object references for agents and session managers; null until
   * init runs.
   */
  private ClientORB         m_orb;           // The Java Corba ORB Object

  /**
   * Held as given by setDatabaseConnectionInfo; _dbConnection is the URL handed to DriverManager
   * together with _dbuser and _dbpasswd.
   */
  private String _dbuser;
  private String _dbpasswd;
  private String _dbrole;
  private String _dbConnection;
  private String _dbConnectionDisplay;
  // ---------------------------------------------------------------------------
  // Class constructor
  // ---------------------------------------------------------------------------
  public ExpressCorbaObjects(String serverType) {
    Debug.println(this,"Constructor",2);
    _hostVector = null;
    _hostInstanceVector = null;
    m_client = null;
    m_orb = null;
    _serverType = serverType;
  }	

  // ---------------------------------------------------------------------------
  // Class constructor
  // ---------------------------------------------------------------------------
  public ExpressCorbaObjects(ClientORB orb, String filterTarget)
  {
    Debug.println(this,"Constructor()",2);
    init(orb, filterTarget);
  }

  // ---------------------------------------------------------------------------
  //housekeeping
  // ---------------------------------------------------------------------------
  public void init(ClientORB orb, String filterTarget)
  {
    // Calling init again swaps in the new ORB and starts two empty lists, which drops any hosts
    // and instances found before.
    m_orb = orb;
    m_filterTarget = filterTarget;
    _hostVector = new HostVector();
    _hostInstanceVector = new HostInstanceVector();
  }

  // ---------------------------------------------------------------------------
  // release ServiceAdminObject by servers.
  // ---------------------------------------------------------------------------
  public void releaseAll()
  {
    for(int i = 0; i < _hostInstanceVector.size(); i++)
    {
      HostInstance instance;
      instance = _hostInstanceVector.getHostInstance(i);
      // Only instances that still hold a client-specific admin object are disconnected.
      if(instance.getClientSpecificServiceAdminObject()!=null)
      {
        // An exception from one disconnect is swallowed, so the loop still goes on to the
        // remaining instances.
        try
        {
          Debug.println(this,"releaseAll(): ReleaseSelf on " + instance.getName());
          instance.disconnect();
        }
        catch(Exception ex)
        {;}
      }
    }
  }

  // ---------------------------------------------------------------------------
  // clean up data.
  // ---------------------------------------------------------------------------
  public void empty()
  {
    // No instance is disconnected here; the old vectors are just dropped from this object.
    _hostVector = new HostVector();
    _hostInstanceVector = new HostInstanceVector();
  }

  // ---------------------------------------------------------------------------
  // Discover hosts only
  // ---------------------------------------------------------------------------
  public void getExpressServersDirectly(String[] hostList) throws DiscoverHostsException, NoClassDefFoundError
  {
    Debug.println(this,"getExpressServersDirectly():",2);
    try
    {
      // A null discovery host makes every host in the list be contacted directly instead of
      // through a proxy agent.
      getExpressServersDirectly(null,hostList);
    }
    catch (DiscoverHostsException ex)
    {
      throw ex;
    }
  }

  // ---------------------------------------------------------------------------
  // Discover hosts only
  // ---------------------------------------------------------------------------
  public void getExpressServersDirectly(String discoveryHost,String[] hostList) throws DiscoverHostsException, NoClassDefFoundError
  {
    boolean oneOrMoreFailures = false;
    int i;
    // The previous instance list is kept aside and passed to each HostInstance built during this
    // run, before both lists are replaced with empty ones.
    HostInstanceVector targetHostInstances = _hostInstanceVector;
    _hostVector = new HostVector();
    _hostInstanceVector = new HostInstanceVector();

    Vector failedList = new Vector();
    ExpressAgent discoveryHostObj = null;

    Debug.println(this,"getExpressServersDirectly()",2);
    
    // lookup the discovery host (in case we are going through the proxy)
    if (discoveryHost!= null && discoveryHost.length() > 0)
    {
      try
      {
        discoveryHostObj = getProxyExpressAgent(discoveryHost);  //look it up at the IOR
        Debug.println(this,"getExpressServersDirectly(): gotproxyExpressAgent",2);
      }
      catch (Exception ex)
      {
        return;
      }
    }
    
    // Lookup each target host in turn
    for (i=0; i < hostList.length; i++)
    {
      try
      {
        discoverHost(discoveryHostObj,hostList[i],"",targetHostInstances);
        Debug.println(this,"getExpressServersDirectly(): done discoverHost",2);
      }
      // a missing class cannot be recovered from here; pass it on to the caller
      catch (NoClassDefFoundError error) {
        Debug.println(this,"getExpressServersDirectly(): NoClassDefFoundError thrown ");
        Debug.println(this,error);
        throw error;
      }
      catch (Exception ex)
      {
        Debug.println(this,ex);
        failedList.addElement(hostList[i]);
        oneOrMoreFailures = true;
      }
    }

    // For example, with hosts {a, b, c} and b unreachable, the entries for a and c stay in the
    // lists and the exception carries {"b"}.
    if (oneOrMoreFailures)
    {
      String[] failedHosts;
      failedHosts = new String[failedList.size()];
      for (i=0; i < failedList.size(); i ++)
      {
        failedHosts[i] = (String)failedList.elementAt(i);
      }
      throw new DiscoverHostsException(failedHosts);
    }
  }

  // ---------------------------------------------------------------------------
  // Discover a single host
  // ---------------------------------------------------------------------------
  public void discoverOEMTarget(String hostAndInstance)
         throws DiscoverHostException, DiscoverOEMTgtException, NoClassDefFoundError
  {
    Debug.println(this,"discoverOEMTarget()",2);
    // Lookup the host, then the instance.
    String[]        hostAndInstanceTokens; // for splitting the host from the instance
    // Null or empty input returns without changing anything.
    if (hostAndInstance == null || hostAndInstance.length() <= 0)
    {
      return;
    }

    // The first dot-separated token is the host (optionally host:port), the last is the service
    // name, and any middle tokens are ignored. For example, "srv:7052.db.SALES" gives host
    // "srv:7052" and service "SALES". A single token such as "srv" serves as both.
    StringTokenizer tokenizer = new StringTokenizer( hostAndInstance,".");
    hostAndInstanceTokens = new String[tokenizer.countTokens()];

    int i = 0;
    while (tokenizer.hasMoreTokens())
    {
      hostAndInstanceTokens[i++] = tokenizer.nextToken();
    }

    // The list sizes are recorded before discovery, so afterward the code can tell whether the
    // host and a matching instance were added.
    int hostsBefore = _hostVector.size();
    int instancesBefore = _hostInstanceVector.size();
    try
    {
      // No proxy and no earlier instance list are passed; discoverHost appends to the current
      // lists instead of replacing them.
      discoverHost(null,hostAndInstanceTokens[0],hostAndInstanceTokens[hostAndInstanceTokens.length - 1],null);
    }
    // a missing class cannot be recovered from here; pass it on to the caller
    catch (NoClassDefFoundError noclassfd) 
    {
      Debug.println(this,"discoverOEMTarget(): NoClassDefFoundError thrown");
      Debug.println(this,noclassfd);
      throw noclassfd;
    }
    catch(Exception ex)
    {
      Debug.println(this,ex);
      Debug.println(this,"discoverOEMTarget(): hostList.size()=" + _hostVector.size());

      // Only when the failure came before the host was added, meaning the agent could not be
      // reached, are the lists replaced by one placeholder host and OES instance, returned through
      // DiscoverHostException. A failure after the host was added falls through to the instance
      // check below.
      if (_hostVector.size() == hostsBefore)
      {
        _hostVector = new HostVector();
        _hostInstanceVector = new HostInstanceVector();

        StringTokenizer tokenizer1 = new StringTokenizer( hostAndInstanceTokens[0],":");
        String[] aHost = new String[tokenizer1.countTokens()];
        int i1 = 0;
        while (tokenizer1.hasMoreTokens())
        {
          aHost[i1++] = tokenizer1.nextToken();
        }

        // The port stays 7051 when nothing follows the colon or the text parses to 0; text that
        // isn't a number throws NumberFormatException out of this method.
        int port = 7051;
        if (aHost.length > 1 && aHost[1] != null && aHost[1].length() > 0) {
          port = (new Integer(aHost[1])).intValue();
          if (port == 0) port = 7051;
        }
 	
        // Host sets OS type 1 only for the UNIX host string, so this placeholder gets OS type 0
        // and has no agent reference.
        Host newHost = new Host(aHost[0],"HostName_WINNT",null, port);

	_hostVector.addElement(newHost);
        HostInstance newInstance = new
          HostInstance(newHost,hostAndInstanceTokens[hostAndInstanceTokens.length - 1],
                       ExpressCorbaObjects.OES_SERVICE,null,null); 
        _hostInstanceVector.addElement(newInstance);
        throw new DiscoverHostException(hostAndInstanceTokens[0],newInstance);
      }
    }

    Debug.println(this,"discoverOEMTarget(): hostInstanceList.size()=" + _hostInstanceVector.size());
    // The host answered, but the named service was absent or not an accepted type. A placeholder
    // OES instance on the host just added is returned through the exception.
    if (_hostInstanceVector.size() == instancesBefore)
    {
      // Only the instance list is replaced; the host list keeps every host, and the last entry is
      // the one discoverHost just added.
      _hostInstanceVector = new HostInstanceVector();
      Host newHost = _hostVector.getHost(_hostVector.size() - 1);
      HostInstance newInstance = new HostInstance(newHost,hostAndInstanceTokens[hostAndInstanceTokens.length - 1],ExpressCorbaObjects.OES_SERVICE,null,null);
      _hostInstanceVector.addElement(newInstance);
      throw new DiscoverOEMTgtException(hostAndInstanceTokens[0],hostAndInstanceTokens[hostAndInstanceTokens.length-1],newInstance);
    }
  }

  // ---------------------------------------------------------------------------
  // Discover a single host and all the instances service on it
  // ---------------------------------------------------------------------------
  public void discoverHost(ExpressAgent discHost, String dischost,
                           String targetService, HostInstanceVector targetHostInstances)
         throws Exception, NoClassDefFoundError 
  {
    String serviceName;
    int iPortNumber;
    ExpressAgent ourExpressAgent  = null;
    StringTokenizer tokenizer;
    String[] oneHost;
    org.omg.CORBA.Object   discoverObjRef;     // used to get a discovery Express Agent ref

    // ---- Get an ExpressAgent Ref  ---
    try
    {
      Debug.println(this,"discoverHost() -   dischost = " + dischost,2);
      // The host string is split on ':' into a name and an optional port, with the same defaulting
      // rules as discoverOEMTarget.
      tokenizer = new StringTokenizer(dischost,":");
      oneHost = new String[tokenizer.countTokens()];
      int i = 0;
      while (tokenizer.hasMoreTokens())
      {
         oneHost[i++] = tokenizer.nextToken();
      }

      iPortNumber = 7051;

      if (oneHost.length > 1 && oneHost[1] != null && oneHost[1].length() > 0) {
          iPortNumber = (new Integer(oneHost[1])).intValue();
          if (iPortNumber == 0) iPortNumber = 7051;
      }
 	
       // get the Express Server for the selected host
      discoverObjRef=null;
      // Without a proxy, the agent reference comes from an IOR that RemoteIOR builds for the host
      // and port; with a proxy, that agent hands back the reference.
      if (discHost == null)  // build the Express Agent IOR for the host directly
      {
         String eaIOR = RemoteIOR.getIOR(oneHost[0], iPortNumber);
         discoverObjRef= m_orb.string_to_object(eaIOR);
         ourExpressAgent = ExpressAgentHelper.narrow(discoverObjRef);
      }
      else  // use Express Agent Discovery Host proxy
      {
         ourExpressAgent = discHost.getExpressAgent(oneHost[0], iPortNumber);
      }
      Debug.println(this,"discoverHost(): got ExpressAgent",2);

      // The host is added before its services are listed, so a failure while enumerating services
      // still leaves the host in _hostVector. discoverOEMTarget relies on this to tell an
      // unreachable host from a missing service.
      Host newHost = new Host(oneHost[0],ourExpressAgent.sOSType(),ourExpressAgent, iPortNumber);

      _hostVector.addElement(newHost);

      PseudoServiceAdminObject[] saoList;
      // Each PseudoServiceAdminObject describes one service known to the host's service manager.
      saoList = ourExpressAgent.GetServiceManagerObject().EnumServiceAdminObjectsDefault();

      Debug.println(this,"discoverHost(): got ServiceManager & PseudoServiceAdminObject",2);
      for( i = 0; i < saoList.length; i++)
      {
        serviceName = saoList[i].sName();
        // An empty targetService keeps every service; otherwise only an exact, case-sensitive name
        // match is kept. The callers pass "" to mean all.
        if (targetService.length() == 0 || targetService.equals(serviceName))
        {
          String serviceType = saoList[i].sServiceType();
          Debug.println(this,"discoverHost() svcName = " + serviceName + " type = " + serviceType,2);

          // Types are compared ignoring case, and services of any other type, such as OEO_SERVICE,
          // are skipped.
          if (serviceType.equalsIgnoreCase(ExpressCorbaObjects.NON_OES_SERVICE) ||
              serviceType.equalsIgnoreCase(ExpressCorbaObjects.OES_SERVICE)     ||
              serviceType.equalsIgnoreCase(ExpressCorbaObjects.CONSOLE_SERVICE))
          {
             HostInstance newInstance = new HostInstance(newHost,serviceName,
                saoList[i].sServiceType(),saoList[i], targetHostInstances);
             _hostInstanceVector.addElement(newInstance);
          }
        }
      }
    }
    //Exception handling the real caller would handle
    catch(Exception ex) {
      throw ex;
    }
    // a missing class cannot be recovered from here; pass it on to the caller
    catch (NoClassDefFoundError error) {
      Debug.println(this,"discoverHost(): NoClassDefFoundError thrown");
      Debug.println(this,error);
      throw error;
    }
  }

  // ---------------------------------------------------------------------------
  // Get a reference to an ExpressAgent if possible
  // ---------------------------------------------------------------------------
  public ExpressAgent getProxyExpressAgent(String dischost)
         throws Exception
  {
    org.omg.CORBA.Object discoverObjRef; // for getting handle to discovery host Express Agent
    ExpressAgent discHost;
  
    try 
    {
      Debug.println(this,"getProxyExpressAgent():",2);
      // ---- Get an ExpressAgent Ref  ---
      discoverObjRef=null;    

      // The proxy agent is always looked up on port 7051, with dischost used whole as the host
      // name.
      String eaIOR = RemoteIOR.getIOR(dischost, 7051);
      discoverObjRef= m_orb.string_to_object(eaIOR);
      // narrow converts the generic reference into an ExpressAgent; exceptions from any step reach
      // the caller.
      discHost = ExpressAgentHelper.narrow(discoverObjRef);
      return discHost;
    }
    catch (Exception ex) 
    {
      throw ex;
    }
  }

  // ---------------------------------------------------------------------------
  // Get, Set methods
  // ---------------------------------------------------------------------------
  public void setClientComponent(ClientComponent clientComponent)
  {
    m_client = clientComponent;
  }

  public ClientComponent getClientComponent()
  {
    return m_client;
  }

  /**
   * Rebuilds both lists from strings without contacting any host. Every valid entry adds a new
   * instance, host objects are reused where one already exists, and the result is sorted by
   * instance name.
   */
  public void addHostInstances(Vector serverList, String serviceType)
  {
    Debug.println(this,"addHostInstnaces():");

    // The existing lists are dropped first, so this replaces rather than appends.
    empty();

    for (int instanceNum=0;
         instanceNum < serverList.size();
         instanceNum ++)
    {
      String hostAndService = (String)serverList.elementAt(instanceNum);

      String host_name = HostInstance.ParseGetHostName(hostAndService);
      String inst_name = HostInstance.ParseGetServiceName(hostAndService);
      // If the port can't be parsed, 7051 stays and the exception is ignored.
      int port_num = 7051;
      try  {
        port_num = HostInstance.ParseGetPortNumber(hostAndService);
      } catch (Exception ex) {;}

      // Entries that lack a host name or a service name are skipped without notice.
      if (host_name.length() > 0 && inst_name.length() > 0)
      {
        // Reuses a host already added for this name and port when findHost returns one; otherwise
        // a new Host is added with no agent reference and no OS type.
        Host aHost = _hostVector.findHost(host_name,port_num);
        if (aHost == null)
        {
           // For a list of instances we do not discover we do not get the 
           // Express Agent Object reference nor do we get the OS type.
           aHost = new Host(host_name,port_num);
	  _hostVector.addElement(aHost);
        }

        // Add the service - every entry is added as a new instance object,
        // without matching it against existing ones.
        HostInstance aInstance = new HostInstance(aHost,inst_name,serviceType);
	_hostInstanceVector.addElement(aInstance);
      }
    }
    // The sort runs once, after every entry has been added.
    sortInstanceList();
  }

  public HostVector getHostVector()
  {
     return _hostVector;
  }

  public HostInstanceVector getHostInstanceVector()
  {
     return _hostInstanceVector;
  }

  // ---------------------------------------------------------------------------
  // Various methods to manipulate the database connection information for the service
  // ---------------------------------------------------------------------------
  public void setDatabaseConnectionInfo(String user, String passwd, String role,
                                       String connection, String connectionDisplay)
  {
    _dbuser = user;
    _dbpasswd = passwd;
    _dbrole = role;
    _dbConnection = connection;
    _dbConnectionDisplay = connectionDisplay;
  }
  
  public Connection getDatabaseConnection()
         throws SQLException
  {
    Connection connnection = null;
    
    try
    {
      // Opens a new JDBC connection on each call from the stored URL, user and password; the role
      // isn't passed. The caller owns the returned connection and must close it.
      connnection = DriverManager.getConnection(_dbConnection, _dbuser, _dbpasswd);
    }
    catch (SQLException ex)
    {
      throw ex;
    }
    
    return connnection;
  }
  
  public String getDatabaseUser()
  {
    return _dbuser;
  }
  
  public String getDatabasePassword()
  {
    return _dbpasswd;
  }
  
  public String getDatabaseRole()
  {
    return _dbrole;
  }

  // ---------------------------------------------------------------------------
  // Get the orb reference
  // ---------------------------------------------------------------------------
  public ClientORB getORB()
  {
    return m_orb;
  }

  // ---------------------------------------------------------------------------
  // The host instance list needs sorting prior to being displayed.
  // ---------------------------------------------------------------------------
  private void sortInstanceList() {

    Debug.println(this, "sortInstanceList()",2);

    SortName comparator = new SortName();
    // sort with the collator of the current locale
    Collator coll = Collator.getInstance();
    StringComparator stringComparator = new StringComparator(coll);
 
    String[] instanceStringList = new String[_hostInstanceVector.size()]; // for actual strings to sort
    int[] ppIndices = new int[_hostInstanceVector.size()]; // pointer to current element indexes

    // Load up instance strings to sort by
    for (int i = 0; i < instanceStringList.length; i++)
      instanceStringList[i] = _hostInstanceVector.getHostInstance(i).getName();

    // indirectQSort leaves the names in place and returns the sorted order as indexes. For
    // example, names {"b","a","c"} give {1,0,2}, so the new list takes old entries 1, 0, 2.
    ppIndices = Sort.indirectQSort(instanceStringList,_hostInstanceVector.size(),stringComparator);

    HostInstanceVector newList = new HostInstanceVector();
    // setSize fills the new vector with nulls, so setElementAt can put each entry at its sorted
    // position.
    newList.setSize(instanceStringList.length);

    // Ok rearrange the list to the right sorted order
    for (int i = 0; i < instanceStringList.length; i++)
      newList.setElementAt(_hostInstanceVector.elementAt(ppIndices[i]),i);

    // The vector object is replaced, so references fetched earlier keep the unsorted order.
    _hostInstanceVector = newList;
  }
  
  public String getExpressAgentDisplayString()
  {
    // This and the three getters below pick one of two message keys, depending on whether the
    // server type equals OLAP_SERVICE, ignoring case.
    if (_serverType.equalsIgnoreCase(OLAP_SERVICE))
    {
      return Global.getMessage2("00302");
    }
    else
    {
      return Global.getMessage2("00301");
    }
  }

  public String getExpressServerDisplayString()
  {
    if (_serverType.equalsIgnoreCase(OLAP_SERVICE))
    {
      return Global.getMessage2("00304");
    }
    else
    {
      return Global.getMessage2("00303");
    }
  }

  public String getExpressServerScript()
  {
    if (_serverType.equalsIgnoreCase(OLAP_SERVICE))
    {
      return Global.getMessage2("00308");
    }
    else
    {
      return Global.getMessage2("00307");
    }
  }

  public String getExpressAppName()
  {
    if (_serverType.equalsIgnoreCase(OLAP_SERVICE))
    {
      return Global.getMessage2("00305");
    }
    else
    {
      return Global.getMessage2("00306");
    }
  }

  public void SystemOutDisplay()
  {
    // Writes one debug line per instance, noting whether its host has an agent reference and
    // whether it holds an admin object.
    for(int i = 0; i < _hostInstanceVector.size(); i++)
    {
      HostInstance instance1 = _hostInstanceVector.getHostInstance(i);
      Debug.print (instance1.getName());
      if( instance1.getHost().getExpressAgent() != null)
        Debug.print(" ExpressAgent=obj");
      else
        Debug.print(" ea=null");
      if( instance1.getPseudoServiceAdminObject() != null)
        Debug.println(this, "SystemOutDisplay(): sao=obj");
      else
        Debug.println(this, "SystemOutDisplay(): sao=null");
    }
  }

  public SessionManager getSessionManagerObject(String sm_ior_str)  {
    org.omg.CORBA.Object discoverObjRef; // handle to the session manager object
    SessionManager sm;

    // The IOR string is turned into a generic reference by the ORB, and narrow converts it to a
    // SessionManager.
    discoverObjRef = m_orb.string_to_object(sm_ior_str);
    sm = SessionManagerHelper.narrow(discoverObjRef);
    return(sm);
  }
}
