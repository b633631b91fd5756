package oracle.mtg.sybase.ui;

import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.ewt.EwtComponent;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.plugin.ui.WorkbenchSingleTreeNode;

/**
 * Sybase UI UserType node
 *
 */
public class SybaseUserType extends WorkbenchSingleTreeNode
                            implements MTGAccessibility, ResConsts
{
  private String m_size;
  private String m_precision;
  private String m_scale;
  /**
   * Nonzero means nulls are allowed: 1 shows as "true", 0 as "false".
   */
  private int m_bNullsAllowed;
  private int m_dbId;
  private String _objectType;
  
  static String m_accessibleName; 
  static String m_accessibleDescription;

  /**
   * This class loads its own copy of the bundle once, when the class is loaded.
   */
  protected static ResourceBundle m_res = 
    ResourceBundle.getBundle("oracle.mtg.sybase.ui.SybaseUIRes");

  /**
   * Constructor for SybaseUserType node
   * 
   * @param helpKey the help-topic ID
   * @param name the name of the object
   * @param basetype the base type of the object
   * @param id the object's ID
   * @param size the size of the object
   * @param precision the precision of the object
   * @param scale the scale of the object
   * @param bNullsAllowed whether nulls are allowed
   */
  public SybaseUserType(String helpKey, String name, String basetype, int id, 
                        int size, int precision, int scale, int bNullsAllowed)
  {
    // The base type is passed as the node's second value, which getSecondLabelName captions as the
    // base type.
    super(helpKey, name, basetype, id);
    // Numbers are kept as decimal text for display, e.g. size 10 becomes "10".
    m_size = (new Integer(size)).toString();
    m_precision = (new Integer(precision)).toString();
    m_scale = (new Integer(scale)).toString();
    m_bNullsAllowed = bNullsAllowed;
    _objectType = "UDT";
    // Always 0, so getDbId returns 0 for every user type node.
    m_dbId = 0;
    // These fields are static, so every user type node shows the same text.
    m_accessibleName = m_res.getString("5082");
    m_accessibleDescription = m_res.getString("5083");
  }

  @Override
  /*
   * See TreeNode.getIconFile
   */
  public String getIconFile()
  {
    return "images/usertype.gif";
  }

  @Override
  /*
   * See TreeNode.getImageFile
   */
  public String getImageFile()
  {
    return "images/usertype_B.gif";
  }
  
  @Override
  public String getAccessibleName()
  {
    return m_accessibleName;
  }
  
  @Override
  public String getAccessibleDescription()
  {
    return m_accessibleDescription;
  }
  
  @Override
  public boolean getNodeLabel()
  {
        return true;
  }
  
  @Override
  protected String getSecondLabelName()
  {
    return m_res.getString(oracle.mtg.plugin.ui.ResConsts.BASETYPE) + ":";
  }

  @Override
  /* See WorkbenchSingleTreeNode.bottomPanel */
  protected EwtComponent bottomPanel()
  {
    Hashtable data = new Hashtable();
    
    data.put(m_res.getString(oracle.mtg.plugin.ui.ResConsts.SCALE_LENGTH) + ":", getPrecision());
    data.put(m_res.getString(oracle.mtg.plugin.ui.ResConsts.PRECISION) + ":", getScale());
    // None of these values can be null, which Hashtable would reject.
    data.put(m_res.getString(oracle.mtg.plugin.ui.ResConsts.NULLS_ALLOWED), isNullAllowed());
    return textFieldPanel(data);
}

  @Override
  /* See WorkbenchSingleTreeNode.bottomPanelLabel */
  protected String bottomPanelLabel()
  {
    return m_res.getString(oracle.mtg.plugin.ui.ResConsts.TYPE_DATA);
  }
  private String getPrecision()
  {
    return m_precision;
  }

  private String getScale()
  {
    return m_scale;
  }

  private String isNullAllowed()
  {
    // Any nonzero flag counts as true, e.g. 2 gives "true".
    return (new Boolean(m_bNullsAllowed != 0)).toString();
  }

  protected int getDbId() 
  {
    return m_dbId;
  }

  protected String getObjectType() 
  {
    return _objectType;
  }
}
