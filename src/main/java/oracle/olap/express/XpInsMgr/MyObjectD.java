/*
 * Represents one node of the instance-management tree and builds the property sheet and pages
 * shown for it, choosing each one by comparing the node type string against RootDataSourceD
 * constants. createPropertySheet must run before createPageAt for the same node, because most page
 * branches hand the new page to the sheet field set there, and with that field still null the call
 * throws NullPointerException. getNumPages tells the container how many page indexes to request: 2
 * for instance and parameter nodes, 1 otherwise. Every sheet created is also appended to a list
 * that callers walk through getAllPropertySheetsSize and getPropertySheetAtIndex.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.Dimension;
import java.util.Vector;

import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.Instance.ExpressCorbaObjects;
import oracle.olap.express.Instance.HostInstance;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;

// Tree Item for the Nodes in the Module Hierarchy

public class MyObjectD extends GuiObject
{
  /**
   * Keeps each argument in a field because createPageAt forwards them to the page constructors;
   * the sheets themselves are built later, on demand.
   */
  public MyObjectD(String sType, String sLabel, DataDrivenTree tree,
    HostInstance hostInstance, org.omg.CORBA.Object corbaObject,
    MyClient clientObject,
    TreeDataSource treeDataSource, RootDataSourceD rootDataSource,
    ExpressCorbaObjects expressCorbaObjects,
    String objectID)
  {
    super(clientObject);
    Debug.println(this, "MyObjectD(): created type=" + sType, 2);

    m_tree = tree;
    m_strType = sType;
    m_strLabel = sLabel;
    m_corbaObject = corbaObject;
    m_treeDataSource = treeDataSource;
    m_rootDataSource = rootDataSource;
    m_hostInstance = hostInstance;
    _propertySheets = new Vector();
    _objectID = objectID;
    // Save the all-important ExpressCorbaObjects
    _expressCorbaObjects = expressCorbaObjects;
  }

  /**
   * Builds a sheet matching m_strType, keeps it in the typed field that createPageAt later fills
   * with a page, and appends it to _propertySheets. A type with no branch gets a plain
   * PropertySheet and sets no typed field. Each call creates a new sheet, so a second call
   * replaces the typed field and adds a second list entry.
   */
  public PropertySheet createPropertySheet(ImageLoader imageLoader)
  {
    Debug.println(this, "createPropertySheet()", 2);

    PropertySheet propertySheet = null;

    if (m_strType.equals(RootDataSourceD.SUBTYPE_SESSIONS))
    {
      m_sessionPropertySheet = new SessionPropertySheet(imageLoader, m_strLabel, m_hostInstance);
      propertySheet = m_sessionPropertySheet;
    }
    else if (m_strType.equals(RootDataSourceD.SUBTYPE_LOG))
    {
      m_logPropertySheet = new LogPropertySheet(imageLoader, m_hostInstance);
      propertySheet = m_logPropertySheet;
    }
    else if (m_strType.equals(RootDataSourceD.SUBTYPE_INSTANCE))
    {
      m_serverPropertySheet = new ServerPropertySheet(imageLoader, m_hostInstance);
      propertySheet = m_serverPropertySheet;
    }
    else if (m_strType.equals(RootDataSourceD.SUBTYPE_MODULES))
    {
      m_modulePropertySheet = new ModulePropertySheet(imageLoader, m_hostInstance);
      propertySheet = m_modulePropertySheet;
    }
    else if (m_strType.equals(RootDataSourceD.SUBTYPE_PARAMETERS))
    {
      m_paramPropertySheet = new ParamPropertySheet(imageLoader, m_hostInstance);
      propertySheet = m_paramPropertySheet;
    }
    else if (m_strType.equals(RootDataSourceD.SUBTYPE_USERS))
    {
      m_userPropertySheet = new UserPropertySheet(imageLoader, m_hostInstance);
      propertySheet = m_userPropertySheet;
    }
    else if ( m_strType.equals( RootDataSourceD.NODE_TYPE_INSTANCESECURITY) )
    {
      // Unlike the other sheets, this one gets no host instance; its page receives the
      // ExpressCorbaObjects instead.
      m_instanceSecuritySheet   = new InstanceSecuritySheet(imageLoader);
      propertySheet = m_instanceSecuritySheet;
    }
    else
    {
      // Generic sheet for any other node type
      propertySheet =  new PropertySheet(imageLoader);
    }
    _propertySheets.addElement(propertySheet);
    return propertySheet;
  }

  /**
   * Returns the type string, not the label, so every node of one type shows the same name.
   */
  public String getDisplayName()
  {
    return m_strType;
  }

  /**
   * Returns a new two-element array on each call: index 0 is the help book and index 1 the topic,
   * and the pair is the same for every node type.
   */
  public String[] getHelpBookNTopic()
  {
    String[] bookTopic = new String[2];
    bookTopic[0] = new String("testbook");
    bookTopic[1] = new String("server_log");
    return bookTopic;
  }

  /**
   * Must agree with createPageAt: for instance and parameter nodes, indexes 0 and 1 are built; for
   * the other handled types only index 0 is requested, and their branches ignore the index.
   */
  public int getNumPages()
  {
    int nNumPages = 1;
    if (m_strType.equals(RootDataSourceD.SUBTYPE_INSTANCE))
    {
      nNumPages = 2;
    }
    else if (m_strType.equals(RootDataSourceD.SUBTYPE_PARAMETERS))
    {
      nNumPages = 2;
    }
    return (nNumPages);
  }

  /**
   * Instance and parameter nodes pick the page by index: 0 gives the main page, which is
   * registered with its sheet so the sheet can reach it, and 1 gives a second page that is
   * returned without registration. Other known types return their single page whatever the index.
   * A type with no branch, or an index other than 0 or 1 for the two-page types, reaches the
   * assertion and returns null.
   */
  public PropertyPage createPageAt(int nIndex)
  {
    Debug.println(this, "createPageAt() = " + m_strType, 2);
    Debug.println(this, "createPageAt() = " + nIndex, 2);
    if (m_strType.equals(RootDataSourceD.SUBTYPE_INSTANCE))
    {
      if (nIndex == 0)
      {
        ServerPropertyPage spp = new ServerPropertyPage(m_strType, m_tree, m_hostInstance, m_corbaObject, m_clientObject, m_treeDataSource, m_rootDataSource,_objectID);
        m_serverPropertySheet.setServerPropertyPage(spp);
        return spp;
      }
      else if (nIndex == 1)
      {
        return new ServerModePropertyPage(m_strType, m_tree, m_hostInstance, m_corbaObject, m_clientObject, m_treeDataSource,_objectID);
      }
    }
    else
    {
      if (m_strType.equals(RootDataSourceD.SUBTYPE_MODULES))
      {
        ModulesPropertyPage mpp = new ModulesPropertyPage(m_strType, m_tree, m_hostInstance, m_corbaObject, m_clientObject,_objectID);
        m_modulePropertySheet.setModulePropertyPage(mpp);
        return mpp;
      }
      else if (m_strType.equals(RootDataSourceD.SUBTYPE_LOG))
      {
        LogPropertyPage lpp = new LogPropertyPage(m_strType, m_tree, m_hostInstance, m_corbaObject, m_clientObject);
        m_logPropertySheet.setLogPropertyPage(lpp);
        return lpp;
      }
      else if (m_strType.equals(RootDataSourceD.SUBTYPE_PARAMETERS))
      {
        if (nIndex == 0)
        {
          Debug.println(this, "createPageAt(): String Label = " + m_strLabel);
          Debug.println(this, "createPageAt(): ostype = " + m_hostInstance.getHost().getOSType());
          ParamPropertyPage ppp = new ParamPropertyPage(m_strType, m_strLabel, m_tree, m_hostInstance, m_corbaObject, m_clientObject);
          m_paramPropertySheet.setParamPropertyPage(ppp);
          return ppp;
        }
        else if (nIndex == 1)
        {
          return new ParamMorePropertyPage(m_strType, m_strLabel, m_tree, m_hostInstance, m_corbaObject, m_clientObject);
        }
      }
      else if (m_strType.equals(RootDataSourceD.SUBTYPE_SESSIONS))
      {
        Debug.println(this, "createPageAt(): Session PropertyPage");
        SessionPropertyPage spp = new SessionPropertyPage(m_strType, m_tree, m_hostInstance, m_corbaObject, m_clientObject, m_treeDataSource);
        m_sessionPropertySheet.setSessionPropertyPage(spp);
        return spp;
      }
      else if (m_strType.equals(RootDataSourceD.SUBTYPE_USERS))
      {
        UserPropertyPage upp = new UserPropertyPage(m_strType, m_strLabel, m_tree, m_hostInstance, m_corbaObject, m_clientObject);
        m_userPropertySheet.setUserPropertyPage(upp);
        return upp;
      }
      else if ( m_strType.equals(RootDataSourceD.NODE_TYPE_INSTANCESECURITY) )
      {
        InstanceSecurityPage ispp   =   new InstanceSecurityPage(m_strType, m_tree, m_hostInstance, m_corbaObject, m_clientObject,_expressCorbaObjects,_objectID);
        m_instanceSecuritySheet.setModulePropertyPage( ispp );
        return ispp;
      }
    }
    Debug.Assert(false, "MyObjectD.createPageAt should never reach here");
    return (null);
  }

  /**
   * Fixed 450 by 450 pixels regardless of node type.
   */
  public Dimension getPreferredPageSize()
  {
    return new Dimension(450, 450);
  }

  public void doCleanUp()
  {
    Debug.println(this, "doCleanUp()");

  }

  private String m_strType = ""; // type of node
  private String m_strLabel = ""; // label if the node
  private DataDrivenTree m_tree;
  private MyClient m_clientObject = new MyClient();
  private UserPropertyPage up;

  private SessionPropertySheet m_sessionPropertySheet;
  private LogPropertySheet m_logPropertySheet;
  private ServerPropertySheet m_serverPropertySheet;
  private ModulePropertySheet m_modulePropertySheet;
  private ParamPropertySheet m_paramPropertySheet;
  private UserPropertySheet m_userPropertySheet;
  private InstanceSecuritySheet     m_instanceSecuritySheet;

  /**
   * Every sheet made by createPropertySheet, in creation order; this class appends to it and never
   * removes entries.
   */
  private Vector _propertySheets;

  private org.omg.CORBA.Object m_corbaObject;
  private TreeDataSource m_treeDataSource;
  private RootDataSourceD m_rootDataSource;
  private HostInstance m_hostInstance;

  private String _objectID;

  //Keep track of all of the ExpressCorbaObjects
  private ExpressCorbaObjects  _expressCorbaObjects;
  /**
   * Returns the instance-security sheet, the same object as getInstanceSecuritySheet. Like the
   * other typed getters, it returns null until createPropertySheet has run for that node type.
   */
  public InstanceSecuritySheet getModulePropertySheet()
  {
    return m_instanceSecuritySheet;
  }
  public ServerPropertySheet getServerPropertySheet()
  {
    return m_serverPropertySheet;
  }
  public ParamPropertySheet getParamPropertySheet()
  {
    return m_paramPropertySheet;
  }
  public UserPropertySheet getUserPropertySheet()
  {
    return m_userPropertySheet;
  }
  public InstanceSecuritySheet getInstanceSecuritySheet()
  {
    return m_instanceSecuritySheet;
  }
  public int getAllPropertySheetsSize()
  {
    return _propertySheets.size();
  }
  /**
   * The element is cast to GenPropertySheet, so a sheet of another class raises
   * ClassCastException. An index outside 0 to size minus 1 raises ArrayIndexOutOfBoundsException.
   * Both are rethrown unchanged.
   */
  public GenPropertySheet getPropertySheetAtIndex(int index) throws Exception
  {
    try
    {
      return (GenPropertySheet) _propertySheets.elementAt(index);
    }
    catch (Exception e)
    {
      throw e;
    }
  }


}
