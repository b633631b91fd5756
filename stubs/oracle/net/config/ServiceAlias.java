// Stand-in for the network configuration API (oracle.net.config): a net service name of the
// tnsnames file and its endpoints (descriptions or addresses), saved back as one entry.
package oracle.net.config;

import java.util.Enumeration;
import java.util.Vector;

public class ServiceAlias
{
  private String m_name;
  private Vector m_endpoints = new Vector();

  public ServiceAlias(Config config, String name) throws ServiceAliasException
  {
    m_name = name;
    try
    {
      NVNode entry = config.getEntry(Config.TNSNAMES, name);
      if (entry == null)
        throw new ServiceAliasException("net service name " + name + " does not exist");
      for (int i = 0; i < entry.children.size(); i++)
        addEndpoints((NVNode)entry.children.elementAt(i));
    }
    catch (SOExceptionConfig e)
    {
      throw new ServiceAliasException(e.getMessage());
    }
  }

  private void addEndpoints(NVNode n) throws SOExceptionConfig
  {
    if (n.name.equalsIgnoreCase("DESCRIPTION_LIST"))
      for (int i = 0; i < n.children.size(); i++)
        addEndpoints((NVNode)n.children.elementAt(i));
    else if (n.name.equalsIgnoreCase("DESCRIPTION"))
      m_endpoints.addElement(new DescriptionConfig(n));
    else if (n.name.equalsIgnoreCase("ADDRESS_LIST"))
      m_endpoints.addElement(new AddressListConfig(n));
    else if (n.name.equalsIgnoreCase("ADDRESS"))
      m_endpoints.addElement(new AddressConfig(n));
  }

  public String getName()
  {
    return m_name;
  }

  public Enumeration enumEndpoints()
  {
    return m_endpoints.elements();
  }

  public void setEndpoints(Vector endpoints)
  {
    m_endpoints = endpoints;
  }

  /** Writes the alias with its endpoints; without overwrite an existing entry is an error. */
  public void save(Config config, boolean overwrite) throws ServiceAliasException
  {
    try
    {
      if (!overwrite && config.getEntry(Config.TNSNAMES, m_name) != null)
        throw new ServiceAliasException("net service name " + m_name + " already exists");
      NVNode entry = new NVNode(m_name, null);
      NVNode list = entry;
      if (m_endpoints.size() > 1)
      {
        list = new NVNode("DESCRIPTION_LIST", null);
        entry.children.addElement(list);
      }
      for (int i = 0; i < m_endpoints.size(); i++)
        list.children.addElement(NVNode.parse(m_endpoints.elementAt(i).toString()));
      config.putEntry(Config.TNSNAMES, m_name, entry);
    }
    catch (SOExceptionConfig e)
    {
      throw new ServiceAliasException(e.getMessage());
    }
  }

  public static boolean exists(Config config, String name) throws ServiceAliasException
  {
    try
    {
      return config.getEntry(Config.TNSNAMES, name) != null;
    }
    catch (SOExceptionConfig e)
    {
      throw new ServiceAliasException(e.getMessage());
    }
  }

  public static void delete(Config config, String name) throws ServiceAliasException
  {
    try
    {
      config.putEntry(Config.TNSNAMES, name, null);
    }
    catch (SOExceptionConfig e)
    {
      throw new ServiceAliasException(e.getMessage());
    }
  }

  /**
   * Creates the alias with one description over the given addresses (or address lists) and
   * the connect data.
   */
  public static void createSimpleAlias(Config config, boolean overwrite, String name,
                                       String[] addresses, String sid, String serviceName,
                                       String server) throws ServiceAliasException
  {
    try
    {
      DescriptionConfig d = new DescriptionConfig();
      for (int i = 0; i < addresses.length; i++)
      {
        NVNode n = NVNode.parse(addresses[i]);
        d.children.addElement(n.name.equalsIgnoreCase("ADDRESS_LIST")
                              ? (Object)new AddressListConfig(n) : new AddressConfig(n));
      }
      d.SID = sid;
      d.serviceName = serviceName;
      d.server = server;
      ServiceAlias a = new ServiceAlias(name);
      a.m_endpoints.addElement(d);
      a.save(config, overwrite);
    }
    catch (SOExceptionConfig e)
    {
      throw new ServiceAliasException(e.getMessage());
    }
  }

  private ServiceAlias(String name)
  {
    m_name = name;
  }
}
