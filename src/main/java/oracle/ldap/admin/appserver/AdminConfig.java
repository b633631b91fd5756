/*
 * Holds the configuration of one object, keyed by a URL string. It holds a list of configuration
 * property values and three filter lists, one each for properties, children and commands. These
 * are read and written through the AdminProp getProp/setProp id scheme, and init registers the ids
 * and messages. init resets every field to null, so each constructor assigns url, profile and
 * owner after calling it. Saving writes nothing itself; saveChanges only sends a change event to
 * the transformer owner, if one is set.
 */
package oracle.ldap.admin.appserver;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropView;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

public class AdminConfig extends AdminProp implements Serializable {
  /**
   * Gates the System.out printing in debugDumpConfigObj and writeObject.
   */
  static boolean DEBUG = false;

  public static final int PR_OBJECT_KEY             = 1052928;
  public static final int PR_CONFIG_PROPS           = 4722946;

	public static final int PR_PROP_FILTER_LIST       = 4264196;
	public static final int PR_CHILD_FILTER_LIST      = 4264197;
	public static final int PR_COMMAND_FILTER_LIST    = 4264198;

  static final int CONFIG_TAB_NAME       = 10;
  static final int MSG_SAVE_CHANGE_FAILED = 11;

  /**
   * The counter is static and is bumped by each constructor, so toString shows the class-wide
   * total. After three constructions, every instance prints "<AdminConfig.3:>".
   */
  static transient int m_objSerialNumber = 0;

  String m_url;
  AdminList m_configprops;
  ConfigFilterList m_propfilters;
  ConfigFilterList m_childfilters;
  ConfigFilterList m_commandfilters;
  /**
   * These fields are not serialized, and readObject leaves them null through init. After
   * deserialization, call setTransformerOwner again before saveChanges can notify anyone.
   */
  transient AdminProp m_transformerOwner;
  transient UserProfile m_profile;

  public AdminConfig(UserProfile p, String url) {
    this(p,url,null);
  }

  /**
   * Order matters. init nulls every field, then initConfigProps creates the list, and only then
   * are the arguments stored, so init does not erase them.
   */
  public AdminConfig(UserProfile p, String url, AdminProp transformerOwner) {
    m_objSerialNumber++;
    init();
    initConfigProps();
    m_url=url;
    m_profile=p;
    m_transformerOwner=transformerOwner;
  }

  private void init() {
    m_url                = null;
    m_profile            = null;
    m_transformerOwner   = null;
    m_childfilters       = null;
    m_commandfilters     = null;
    m_propfilters        = null;
    m_configprops        = null;

    registerProp(PR_OBJECT_KEY,"Object Name","The DisplayName of Object to be configured");
    registerProp(PR_CONFIG_PROPS,"Configuration Properties","The list of properties used to configure the object");

    registerProp(PR_PROP_FILTER_LIST,"Property Filters","The list of filters to apply to the object's properties");
    registerProp(PR_CHILD_FILTER_LIST,"Child Filters","The list of filters to apply to the object's children");
    registerProp(PR_COMMAND_FILTER_LIST,"Command Filters","The list of filters to apply to the object's commands");

    registerMessage(CONFIG_TAB_NAME,"Configuration");
    registerMessage(MSG_SAVE_CHANGE_FAILED,"Failed to save changes for configuration.");
  }

  public void initConfigProps() {
    // Failures while configuring the list go to sUnexpectedException rather than being thrown, so
    // the constructor still completes.
    m_configprops = new AdminList(this);
    try {
      m_configprops.setProp(2162725, new Integer(256));
      m_configprops.setDisplayName("AdminList");
      m_configprops.setSampleChild(new ConfigPropValue(this,0,null));
    } catch(PropertyException e) {
      sUnexpectedException(e);
    }
  }

  public String getObjKey() {
    return m_url;
  }
  /**
   * Pushes the owner only to filter lists that are already set. Lists assigned later through
   * setPropFilters or setProp do not receive it.
   */
  public void setTransformerOwner(AdminProp transformerOwner) throws PropertyException {
    m_transformerOwner=transformerOwner;
    if (m_propfilters!=null) m_propfilters.setTransformerOwner(m_transformerOwner);
    if (m_childfilters!=null) m_childfilters.setTransformerOwner(m_transformerOwner);
    if (m_commandfilters!=null) m_commandfilters.setTransformerOwner(m_transformerOwner);
  }

  /**
   * Returns null when the list or its child vector is null, and an empty array for an empty
   * vector. Each child is cast, so a child of another type throws ClassCastException.
   */
  public ConfigPropValue[] getConfigProps() {
    if (m_configprops == null) return null;

    Vector v = m_configprops.getChildren();
    if (v==null) return null;

    ConfigPropValue[] children = new ConfigPropValue[v.size()];

    for (int i = 0; i < v.size(); i++) {
      children[i] = (ConfigPropValue)v.elementAt(i);
    }
    return children;
  }

  public ConfigFilterList getPropFilters() {
    return m_propfilters;
  }

  public ConfigFilterList getChildFilters() {
    return m_childfilters;
  }

  public ConfigFilterList getCommandFilters() {
    return m_commandfilters;
  }

  /**
   * Unlike the filter setters, this and setConfigProps mark the object modified, which changes
   * what getProp returns for id 3080204.
   */
  public void setObjKey(String url) {
    m_url = url;
    setModified(true);
  }

  /**
   * A null array becomes a null child vector; otherwise the elements are copied in order.
   * m_configprops must be non-null, which the constructors ensure through initConfigProps.
   */
  public void setConfigProps(ConfigPropValue[] children) {
    Vector v = null;
    if (children != null) {
      v = new Vector();
      for (int i = 0; i < children.length; i++) {
        v.addElement(children[i]);
      }
    }
    m_configprops.setChildren(v);
    setModified(true);
  }

  public void setPropFilters(ConfigFilterList filterlist) {
    m_propfilters=filterlist;
  }

  public void setChildFilters(ConfigFilterList filterlist) {
    m_childfilters=filterlist;
  }

  public void setCommandFilters(ConfigFilterList filterlist) {
    m_commandfilters=filterlist;
  }

  /**
   * DEBUG gates only the printing, so the loops still run, and m_configprops must be non-null.
   */
  public void debugDumpConfigObj() {
     if (DEBUG) System.out.println("* Configuration: "+this.getObjKey() +" *");

    Vector v = m_configprops.getChildren();
    if (v!=null) {
       if (DEBUG)System.out.println("Configuration Properties:");
       for (int i=0;i<v.size();i++) {
          if (DEBUG)System.out.println(v.elementAt(i));
       }
    }
    if (m_propfilters!=null) {
       for (int i=0;i<m_propfilters.size();i++) {
          if (DEBUG)System.out.println(m_propfilters.getFilterAt(i));
       }
    }

    if (m_childfilters!=null) {
       for (int i=0;i<m_childfilters.size();i++) {
          if (DEBUG)System.out.println(m_childfilters.getFilterAt(i));
       }
    }

		if (m_commandfilters!=null) {
       for (int i=0;i<m_commandfilters.size();i++) {
          if (DEBUG) System.out.println(m_commandfilters.getFilterAt(i));
       }
    }

		return;
  }

  public Object getProp(int propId) throws PropertyException {
    switch(propId) {
      case PR_OBJECT_KEY:
        return getObjKey();

      case PR_PROP_FILTER_LIST:
        return getPropFilters();

      case PR_CHILD_FILTER_LIST:
        return getChildFilters();

      case PR_COMMAND_FILTER_LIST:
        return getCommandFilters();

      case PR_CONFIG_PROPS:
        return m_configprops;

      case 272695330:
        // a view of this object followed by the three filter lists
        AdminPropView view = new AdminPropView(this,
                                                      new int[] {3080204},
                                                      new Object[] {new Integer(8196), null, null, null});
        
	      IAdminProp[] children = new IAdminProp[4];
        int count=0;
        children[count++]=view;
        
        children[count++] = this.getPropFilters();
        // The logged size is 0 when the list is unset.
        debugMessageLn("AdminConfig::Displaying PropFilters "+(this.m_propfilters==null?0:this.m_propfilters.size()));

				children[count++] = this.getChildFilters();
        debugMessageLn("AdminConfig::Displaying ChildFilters "+(this.m_childfilters==null?0:this.m_childfilters.size()));

				children[count++] = this.getCommandFilters();
        debugMessageLn("AdminConfig::Displaying CommandFilters "+(this.m_commandfilters==null?0:this.m_commandfilters.size()));

				return children;

      case 1114113:
        return this.getMessage(CONFIG_TAB_NAME);

      case 2686979: return new Integer(3);
      // Bit 0x1000 is always set, and 2 is added only while unmodified. The result is 4098
      // unmodified and 4096 once a setter has marked the object modified.
      case 3080204: return new Integer((isModified()?0:2)| 0x1000);

    }
    return super.getProp(propId);
  }

  public void setProp(int propId, Object val) throws PropertyException {
    switch(propId) {
      case PR_OBJECT_KEY:
      // Id 1114113 reads back the tab title message, but writing it changes the object key
      // instead.
      case 1114113:
        setObjKey((String)val);
        break;

      case PR_PROP_FILTER_LIST:
        // Assigning a filter list here neither marks the object modified nor passes it the
        // transformer owner.
        m_propfilters=(ConfigFilterList)val;
        break;

      case PR_CHILD_FILTER_LIST:
        m_childfilters=(ConfigFilterList)val;
        break;

      case PR_COMMAND_FILTER_LIST:
        m_commandfilters=(ConfigFilterList)val;
        break;
      case PR_CONFIG_PROPS:
        // The value must be a ConfigPropValue array or null; any other type throws
        // ClassCastException.
        setConfigProps((ConfigPropValue[])val);
        break;
      default:
        super.setProp(propId,val);
    }
  }

  /**
   * Only fires event 273612805 on the transformer owner. With no owner the call does nothing and
   * throws nothing.
   */
  public void saveChanges(int msgId) throws SaveChangeException {
    if (m_transformerOwner!=null) {
      m_transformerOwner.sendAdminPropertyChangeEvents(273612805,null);
    }
  }

  public static void main(String[] args) {
  }

  public String toString() {
    StringBuffer b = new StringBuffer();
    b.append("<AdminConfig.").append(m_objSerialNumber).append(":").append(">");
    return b.toString();
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    if (DEBUG) System.out.print("serializing "+getClass().getName()+"...");
    out.defaultWriteObject();
    if (DEBUG) System.out.println("done");
  }

  /**
   * init runs first, so the property and message registrations exist again and the transient
   * fields are null. defaultReadObject then restores the serialized fields over those nulls. The
   * static counter is not incremented here.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    init();
    in.defaultReadObject();
  }
}
