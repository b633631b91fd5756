// Stand-in for the management console SDK (client.integration): the resources of the console.
package oracle.sysman.emSDK.client.integration;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactory;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.target.TargetNLSDriver;

/**
 * The console's resources by id: EMSDK_JOB_MGR_RSC, EMSDK_TGT_MGR_RSC, EMSDK_SEL_MGR_RSC,
 * EMSDK_EM_SEL_MGR_RSC, EMSDK_SYS_CMD_ADP_RSC, EMSDK_MNU_FCT_ADP_RSC, EMSDK_NAV_TREE_RSC, and
 * those of the plug-ins' resource providers.
 */
public class ClientRuntime
{
  private static ClientRuntime s_default;

  private Hashtable m_resources = new Hashtable();
  private Vector    m_providers = new Vector();
  private Vector    m_plugins = new Vector();
  private Hashtable m_folders = new Hashtable();

  public ClientRuntime()
  {
    EMSelectionManager sel = new EMSelectionManager();
    m_resources.put("EMSDK_SEL_MGR_RSC", sel);
    m_resources.put("EMSDK_EM_SEL_MGR_RSC", sel);
    m_resources.put("EMSDK_SYS_CMD_ADP_RSC", new SystemCommandAdapter());
    m_resources.put("EMSDK_MNU_FCT_ADP_RSC", new MenuFactoryAdapter());
  }

  /**
   * The console's runtime; on first use it loads the plug-in classes named in the system
   * property emsdk.plugins (comma separated), each as loadPlugin says.
   */
  public static synchronized ClientRuntime getDefault()
  {
    if (s_default == null)
    {
      s_default = new ClientRuntime();
      String p = System.getProperty("emsdk.plugins");
      String[] names = p == null ? new String[0] : p.split(",");
      for (int i = 0; i < names.length; i++)
        s_default.loadPlugin(names[i].trim());
    }
    return s_default;
  }

  /**
   * Loads a plug-in class: integration components are initialized, tests data sources
   * registered, menu factories added to the menu factory adapter, display and NLS drivers given
   * the runtime. "TYPE=CLASS" names the data source (or tree proxy) of the navigator folder of
   * that type.
   */
  public void loadPlugin(String className)
  {
    String type = null;
    int eq = className.indexOf('=');
    if (eq > 0)
    {
      type = className.substring(0, eq).trim();
      className = className.substring(eq + 1).trim();
    }
    try
    {
      Object o = Class.forName(className).getDeclaredConstructor().newInstance();
      m_plugins.addElement(o);
      if (type != null)
        m_folders.put(o, type);
      if (o instanceof IntegrationComponent)
        ((IntegrationComponent)o).initialize(this);
      if (o instanceof TestsDataSource)
        Client.getInstance(this).registerTests((TestsDataSource)o);
      if (o instanceof MenuFactory)
        ((MenuFactoryAdapter)getResource("EMSDK_MNU_FCT_ADP_RSC")).addMenuFactory(o);
      if (o instanceof DisplayDriver)
        ((DisplayDriver)o).setClientRuntime(this);
      if (o instanceof TargetNLSDriver)
        ((TargetNLSDriver)o).setClientRuntime(this);
    }
    catch (Exception e)
    {
      System.err.println("plug-in " + className + ": " + e);
    }
  }

  /**
   * The loaded plug-in objects of the kind (a class or interface).
   */
  public Vector getPlugins(Class kind)
  {
    Vector v = new Vector();
    for (int i = 0; i < m_plugins.size(); i++)
      if (kind.isInstance(m_plugins.elementAt(i)))
        v.addElement(m_plugins.elementAt(i));
    return v;
  }

  /**
   * The navigator folder type a plug-in was loaded for; null for other plug-ins.
   */
  public String getFolderType(Object plugin)
  {
    return (String)m_folders.get(plugin);
  }

  public Object getResource(String id)
  {
    if ("EMSDK_JOB_MGR_RSC".equals(id))
      return Client.getInstance(this).getJobManager();
    if ("EMSDK_TGT_MGR_RSC".equals(id))
      return Client.getInstance(this).getTargetManager();
    Object r = m_resources.get(id);
    for (int i = 0; r == null && i < m_providers.size(); i++)
      r = ((ResourceProvider)m_providers.elementAt(i)).getResource(id);
    return r;
  }

  public void setResource(String id, Object resource)
  {
    if (resource == null)
      m_resources.remove(id);
    else
      m_resources.put(id, resource);
  }

  public void addResourceProvider(ResourceProvider provider)
  {
    if (!m_providers.contains(provider))
      m_providers.addElement(provider);
  }
}
