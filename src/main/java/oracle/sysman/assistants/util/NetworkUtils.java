/*
 * Reads and edits the net configuration files of one Oracle home through the Config built in the
 * constructor. Listener addresses are gathered by walking NVNode trees for ADDRESS nodes,
 * getBestLocalListenerEndpoint picks one per listener, and the add methods turn those endpoints
 * into one alias through ServiceAlias. SID lists are entries named SID_LIST_ plus the listener;
 * they are edited in memory and written back with putEntry. Config read errors are traced and
 * become empty or false results, while failures to write an alias or to add a SID become
 * NetAPIException.
 */
package oracle.sysman.assistants.util;

import java.net.InetAddress;
import java.util.Vector;

import oracle.net.TNSAddress.Address;
import oracle.net.config.AddressConfig;
import oracle.net.config.Config;
import oracle.net.config.NVNode;
import oracle.net.config.SOExceptionConfig;
import oracle.net.config.ServiceAlias;
import oracle.net.config.ServiceAliasException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Network configuration of an Oracle home for the assistants: net service names in the
 * tnsnames file, listeners and their SID lists in the listener file, the default domain of the
 * sqlnet file. The files are those of m_netConfig, which the cluster variant points at the
 * copies it fetched from a node.
 */
public class NetworkUtils
{
  protected static final String NEW_LINE = System.getProperty("line.separator");

  protected Config m_netConfig;
  protected String m_oracleHome;

  public NetworkUtils(String oracleHome) throws NetAPIException
  {
    // A null home is refused before any Config is built.
    if (oracleHome == null)
      throw new NetAPIException("no Oracle home");
    m_oracleHome = oracleHome;
    m_netConfig = new Config(oracleHome);
  }

  /** name.domain with NAMES.DEFAULT_DOMAIN of the sqlnet file; names with a dot stay. */
  public String appendDefaultDomain(String name)
  {
    try
    {
      // The domain is appended only when the entry exists with a non-empty value and the name has
      // no dot: with domain "world", "orcl" becomes "orcl.world", while "orcl.x" stays as it is.
      NVNode d = m_netConfig.getEntry(Config.SQLNET, "NAMES.DEFAULT_DOMAIN");
      if (d != null && d.atom != null && d.atom.length() > 0 && name.indexOf('.') < 0)
        return name + "." + d.atom;
    }
    catch (SOExceptionConfig e)
    {
      // A read error is traced and the name comes back unchanged, so callers never see it.
      Trace.out(e);
    }
    return name;
  }

  /** Net service name of the listeners of a database, e.g. LISTENERS_ORCL. */
  public String getListenerEntryName(String name)
  {
    return "LISTENERS_" + name.toUpperCase();
  }

  /** Net service name of an instance's local listener, e.g. LISTENER_ORCL1. */
  public String getLocalListenerEntryName(String sid)
  {
    return "LISTENER_" + sid.toUpperCase();
  }

  /**
   * Depth-first walk: an ADDRESS node becomes one AddressConfig built from its text and is not
   * searched further, and any other node's children are visited in order, so addresses come out in
   * file order. An address that fails to parse is traced and skipped.
   */
  private static void collectAddresses(NVNode n, Vector out)
  {
    if (n.name.equalsIgnoreCase("ADDRESS"))
    {
      try
      {
        out.addElement(new AddressConfig(n.toString(), null));
      }
      catch (SOExceptionConfig e)
      {
        Trace.out(e);
      }
      return;
    }
    for (int i = 0; i < n.children.size(); i++)
      collectAddresses((NVNode)n.children.elementAt(i), out);
  }

  /** The addresses (AddressConfig) the listener listens on. */
  public Vector enumerateListenerAddresses(String listener)
  {
    Vector v = new Vector();
    try
    {
      NVNode entry = m_netConfig.getEntry(Config.LISTENER, listener);
      // A missing entry or a read error gives an empty Vector, never null.
      if (entry != null)
        collectAddresses(entry, v);
    }
    catch (SOExceptionConfig e)
    {
      Trace.out(e);
    }
    return v;
  }

  /**
   * The listener's address to reach it from this node: a TCP address whose host is this
   * machine, else the first TCP one, else the first; null when it has none.
   */
  public Address getBestLocalListenerEndpoint(String listener)
  {
    Vector v = enumerateListenerAddresses(listener);
    Address firstTcp = null;
    for (int i = 0; i < v.size(); i++)
    {
      AddressConfig a = (AddressConfig)v.elementAt(i);
      // Non-TCP addresses take no part in the ranking, but the first address of any kind is still
      // the last fallback.
      if (!"TCP".equalsIgnoreCase(a.prot))
        continue;
      if (firstTcp == null)
        firstTcp = a;
      try
      {
        // A host that is loopback or this machine wins at once. For addresses A (IPC), B (TCP,
        // other host), C (TCP, localhost) the result is C; without C it is B; with only A it is A.
        InetAddress host = InetAddress.getByName(a.getProtocolParam("HOST"));
        if (host.isLoopbackAddress() || host.equals(InetAddress.getLocalHost()))
          return a;
      }
      catch (Exception e)
      {
        // A host that cannot be resolved is only traced, and the loop moves on to the next
        // address.
        Trace.out("unknown host of " + a);
      }
    }
    return firstTcp != null ? firstTcp : (v.size() > 0 ? (Address)v.elementAt(0) : null);
  }

  /**
   * Gives one endpoint per listener as text, in the given order; listeners without any address are
   * left out, so the array can be shorter than the input or empty.
   */
  private String[] localEndpoints(String[] listeners)
  {
    Vector v = new Vector();
    for (int i = 0; i < listeners.length; i++)
    {
      Address a = getBestLocalListenerEndpoint(listeners[i]);
      if (a != null)
        v.addElement(a.toString());
    }
    String[] s = new String[v.size()];
    v.copyInto(s);
    return s;
  }

  public String[] getLocalListenerAddresses(String[] listeners)
  {
    return localEndpoints(listeners);
  }

  /** The local address of the listener, as text; null if it has none. */
  public String getLocalListenerAddress(String listener) throws NetAPIException
  {
    Address a = getBestLocalListenerEndpoint(listener);
    return a == null ? null : a.toString();
  }

  private boolean createAlias(String alias, String[] addresses, String serviceName)
    throws NetAPIException
  {
    // With no endpoints nothing is written and false is returned; this is what the add methods
    // report when none of the listeners has an address.
    if (addresses.length == 0)
      return false;
    try
    {
      ServiceAlias.createSimpleAlias(m_netConfig, true, alias, addresses, null, serviceName, null);
      return true;
    }
    catch (ServiceAliasException e)
    {
      throw new NetAPIException(e.getMessage());
    }
  }

  /** Net service name of the database (with the default domain) over the listeners' endpoints. */
  public boolean addTNSEntry(String[] listeners, String globalDBName) throws NetAPIException
  {
    // The alias name gets the default domain, but the service name is passed on as given: "orcl"
    // gives alias "orcl.world" with service "orcl".
    return createAlias(appendDefaultDomain(globalDBName), localEndpoints(listeners), globalDBName);
  }

  public boolean addTNSEntry(String listener, String globalDBName) throws NetAPIException
  {
    return addTNSEntry(new String[] { listener }, globalDBName);
  }

  /** Net service name (for LOCAL_LISTENER) over the listeners' endpoints, without connect data. */
  public boolean addLocalListenerEntry(String[] listeners, String netServiceName) throws NetAPIException
  {
    return createAlias(appendDefaultDomain(netServiceName), localEndpoints(listeners), null);
  }

  /** Net service name of the dispatchers' listeners over the given listeners' endpoints. */
  public boolean createTNSDispatcherEntry(String[] listeners, String netServiceName)
    throws NetAPIException
  {
    return createAlias(appendDefaultDomain(netServiceName), localEndpoints(listeners), null);
  }

  /** Listener names of the listener file: entries that hold addresses. */
  public String[] getListeners() throws NetAPIException
  {
    Vector names = new Vector();
    try
    {
      // An entry counts as a listener only when its tree holds an ADDRESS node, so entries without
      // addresses, such as SID lists, are left out.
      Vector entries = m_netConfig.readEntries(Config.LISTENER);
      for (int i = 0; i < entries.size(); i++)
      {
        NVNode n = (NVNode)entries.elementAt(i);
        Vector a = new Vector();
        collectAddresses(n, a);
        if (a.size() > 0)
          names.addElement(n.name);
      }
    }
    catch (SOExceptionConfig e)
    {
      Trace.out(e);
    }
    String[] s = new String[names.size()];
    names.copyInto(s);
    return s;
  }

  /**
   * Returns the SID_DESC under the entry's SID_LIST child whose SID_NAME matches sid, ignoring
   * case. It returns null when the entry, its SID_LIST or a match is missing, and descriptions
   * without a SID_NAME are passed over.
   */
  private NVNode sidDesc(NVNode sidList, String sid)
  {
    NVNode list = sidList == null ? null : sidList.child("SID_LIST");
    for (int i = 0; list != null && i < list.children.size(); i++)
    {
      NVNode d = (NVNode)list.children.elementAt(i);
      NVNode name = d.child("SID_NAME");
      if (name != null && sid.equalsIgnoreCase(name.atom))
        return d;
    }
    return null;
  }

  /** The listeners whose SID list serves sid. */
  public String[] getListeners(String sid) throws NetAPIException
  {
    String[] all = getListeners();
    Vector v = new Vector();
    for (int i = 0; i < all.length; i++)
    {
      try
      {
        // A read error for one listener is traced and only that listener is left out.
        if (sidDesc(m_netConfig.getEntry(Config.LISTENER, "SID_LIST_" + all[i]), sid) != null)
          v.addElement(all[i]);
      }
      catch (SOExceptionConfig e)
      {
        Trace.out(e);
      }
    }
    String[] s = new String[v.size()];
    v.copyInto(s);
    return s;
  }

  /** Adds (GLOBAL_DBNAME, ORACLE_HOME, SID_NAME) to SID_LIST_&lt;listener&gt; unless there. */
  public boolean addSidToListener(String listener, String sid, String oracleHome, String gdbName,
                                  boolean staticEntry) throws NetAPIException
  {
    try
    {
      String name = "SID_LIST_" + listener;
      NVNode entry = m_netConfig.getEntry(Config.LISTENER, name);
      // A listener without a SID list gets an empty SID_LIST entry in memory, which reaches the
      // file only through the putEntry below.
      if (entry == null)
      {
        entry = new NVNode(name, null);
        entry.children.addElement(new NVNode("SID_LIST", null));
      }
      // A SID already listed, in any case, counts as success and nothing is written, so repeated
      // calls add no duplicate.
      if (sidDesc(entry, sid) != null)
        return true;
      NVNode d = new NVNode("SID_DESC", null);
      // GLOBAL_DBNAME is left out when gdbName is null; ORACLE_HOME and SID_NAME are always
      // written.
      if (gdbName != null)
        d.children.addElement(new NVNode("GLOBAL_DBNAME", gdbName));
      d.children.addElement(new NVNode("ORACLE_HOME", oracleHome));
      d.children.addElement(new NVNode("SID_NAME", sid));
      entry.child("SID_LIST").children.addElement(d);
      m_netConfig.putEntry(Config.LISTENER, name, entry);
      return true;
    }
    catch (SOExceptionConfig e)
    {
      throw new NetAPIException(e.getMessage());
    }
  }

  /** Removes sid from SID_LIST_&lt;listener&gt;; false when it was not there or the file is bad. */
  public boolean deleteSidFromListener(String listener, String sid)
  {
    try
    {
      String name = "SID_LIST_" + listener;
      NVNode entry = m_netConfig.getEntry(Config.LISTENER, name);
      NVNode d = sidDesc(entry, sid);
      if (d == null)
        return false;
      // The description is removed from the same tree that sidDesc searched, and the whole entry
      // is then written back.
      entry.child("SID_LIST").children.removeElement(d);
      m_netConfig.putEntry(Config.LISTENER, name, entry);
      return true;
    }
    catch (SOExceptionConfig e)
    {
      Trace.out(e);
      return false;
    }
  }

  /** A directory server is configured when the directory file names DIRECTORY_SERVERS. */
  public boolean isDirSrvcConfigured()
  {
    try
    {
      // Only the presence of the entry is checked; a read error counts as not configured.
      return m_netConfig.getEntry(Config.LDAP, "DIRECTORY_SERVERS") != null;
    }
    catch (SOExceptionConfig e)
    {
      return false;
    }
  }

  /**
   * Removes the database's entry from the directory service. Without a directory service
   * there is nothing to remove; with one, the entry cannot be reached from here.
   */
  public boolean deleteDBFromDirSrvc(String globalDBName) throws NetAPIException
  {
    // The result is the negation of isDirSrvcConfigured: true without a directory service, false
    // with one.
    return !isDirSrvcConfigured();
  }
}
