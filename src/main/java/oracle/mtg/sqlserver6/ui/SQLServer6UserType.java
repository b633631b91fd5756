package oracle.mtg.sqlserver6.ui;

import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.ewt.EwtComponent;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.plugin.ui.WorkbenchSingleTreeNode;

/**
 * This class is the properties panel node which models user defined data 
 * type.
 */    
public class SQLServer6UserType
  extends WorkbenchSingleTreeNode implements MTGAccessibility, ResConsts {

  /**
   * This is the class constructor.
   * @param execIndic A {@link String Java String} denoting whether this node 
   * is able to be executed. If the field is left blank the node will not be 
   * able to be selected for execution. If this field contains any value then 
   * it will be able to be executed.
   * @param label A {@link String Java String} denoting the user defined 
   * data type label.
   * @param baseType A {@link String Java String} denoting the base type.
   * @param selectId An int denoting the SelectId. A 
   * unique id for each node created.
   * @param size An int denoting the size.
   * @param prec An int denoting the precision.
   * @param scale An int denoting the scale.
   * @param nullsAllowed An int denoting whether 
   * nulls are allowed.
   */
  public SQLServer6UserType(String execIndic, String label, String baseType, 
            int selectId, int size, int prec, int scale, int nullsAllowed) {
    // baseType fills the superclass slot that getSecondLabelName labels as the base type.
    super(execIndic, label, baseType, selectId);
    // The numbers are kept as decimal text because the panel Hashtable takes String values. For
    // example, prec 10 is stored as "10".
    m_size = new Integer(size).toString();
    m_precision = new Integer(prec).toString();
    m_scale = new Integer(scale).toString();
    // This is kept as the raw int. isNullAllowed treats any non-zero value as true.
    m_bNullsAllowed = nullsAllowed;
    // getObjectType returns this value.
    m_objectType = "UDT";       // user defined type
    // This is never changed after construction. getDbId therefore reports 0 for every user defined
    // type.
    m_dbId = 0;
    // These overwrite the static fields shared by all instances. getString throws
    // MissingResourceException if the key is absent from SQLServer6UIRes and its parent.
    m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_USER_DEF_TYPE_NAME);
    m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_USER_DEF_TYPE_DESCRIPTION);    
  }
  
  /**
   * This method is used to set the icon for the user defined data type 
   * properties panel node.
   * @return A {@link String Java String} denoting the file of the properties 
   * panel node icon.
   */
  public String getIconFile() {
    return "images/usertype.gif";
  }

  /**
   * This method is used to set the icon for the user defined data type 
   * browser panel node.
   * @return A {@link String Java String} denoting the file of the browser 
   * panel node icon.
   */
  public String getImageFile() {
    return "images/usertype_B.gif";
  }
  
  /**
   * This method is used to set the data type's base label.
   * @return A {@link String Java String} object denoting the label of the 
   * data type's base.
   */
  protected String getSecondLabelName(){
    return m_res.getString(oracle.mtg.plugin.ui.ResConsts.BASETYPE) + ":";
  }

  /**
   * This is used to load all of the base information into the 
   * properties panel. The information includes scale length, 
   * precision and whether nulls are allowed.
   * @return A component containing the type data fields.
   */               
  protected EwtComponent bottomPanel(){
    // Keys are label texts, so these three labels must stay distinct or a field is lost. All
    // values are Strings, so none may be null.
    Hashtable t = new Hashtable();
    t.put(m_res.getString(oracle.mtg.plugin.ui.ResConsts.SCALE_LENGTH) + ":", getScale());
    t.put(m_res.getString(oracle.mtg.plugin.ui.ResConsts.PRECISION) + ":", getPrecision());
    t.put(m_res.getString(oracle.mtg.plugin.ui.ResConsts.NULLS_ALLOWED), isNullAllowed());
    return textFieldPanel(t);
  }

  /**
   * This method is used to set the properties panel's label.
   */
  protected String bottomPanelLabel(){
    return m_res.getString(oracle.mtg.plugin.ui.ResConsts.TYPE_DATA);
  }
  
  /**
   * This method returns the data type's precision.
   * @return A {@link String Java String} denoting the precision of the 
   * user defined data type.
   */  
  private String getPrecision() { return m_precision; }

  /**
   * This method returns the data type's scale.
   * @return A {@link String Java String} denoting the scale of the 
   * user defined data type.
   */  
  private String getScale() { return m_scale; }
  
  /**
   * This method will determine whether the data type will allow nulls.
   * @return A {@link String Java String} indicating whether nulls are 
   * allowed. 
   */  
  private String isNullAllowed() { 
    // For example, 1 gives "true" and 0 gives "false". Any other non-zero value also gives "true".
    return String.valueOf(m_bNullsAllowed != 0); 
  }
  
  /**
   * This is return the database id for the data type.
   * @return An int denoting the database id.
   */
  protected int getDbId() { return m_dbId; }

  /**
   * This method returns the object type.
   * @return A {@link String Java String} denoting the object type.
   */  
  protected String getObjectType() { return m_objectType; }

  public String getAccessibleName() {
    return m_accessibleName;
  }
  public String getAccessibleDescription() {
    return m_accessibleDescription;
  }
  
  public boolean getNodeLabel(){
    return true;
  }
  
  private String   m_size;
  private String   m_precision;
  private String   m_scale;
  private int      m_bNullsAllowed;
  private int      m_dbId;
  private String   m_objectType;
  static String m_accessibleName;
  static String m_accessibleDescription;
  /**
   * The bundle is loaded when the class is initialised. If it is missing, the resulting
   * MissingResourceException surfaces as ExceptionInInitializerError.
   */
  protected static ResourceBundle m_res = ResourceBundle.getBundle("oracle.mtg.sqlserver6.ui.SQLServer6UIRes"); 

}
