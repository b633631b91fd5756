package oracle.mtg.informix7.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Hashtable;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.mtg.informix7.server.Column;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.SpreadTableData;
import oracle.mtg.migration.SpreadTableHeaders;
import oracle.mtg.migrationUI.AccessUtils;
import oracle.mtg.migrationUI.MTGAccessibility;

/**
 * Informix7Index displays basic information about an index object.
 */
public class Informix7Index
    extends Informix7SingleTreeNode
    implements ResConsts, MTGAccessibility
{
  /**
   * Name of index object.
   */
  private String m_indName;

  /**
   * Array of Column objects which comprise the index.
   */
  protected Column[] m_columns;

  /**
   * Table body and headers cached by spreadTable() after the columns are first loaded.
   */
  private SpreadTableData m_tableData;
  private SpreadTableHeaders m_headerData;

  /**
   * Owner of the index object.
   */
  private String m_indOwner;

  /**
   * Name of the table for which the index is created.
   */
  private String m_indTableName;

  /**
   * Index id
   */
  private int m_indId;

 /**
  * Determines whether the index is unique
  */
  private boolean m_uniqueFlag;




 /**
  * LWTextField which displays index name string in the header panel.
  */
  private LWTextField _nameField;


  /**
   * Shared by every instance and reassigned by each constructor.
   */
  static String m_accessibleName;
  static String m_accessibleDescription;



  /**
   * Constructor for subclass primary key, to allow choice of different type value.
   * @param service IntegrationService instance.
   * @param dbId database id.
   * @param indId index id.
   * @param indName name of the index object.
   * @param indOwner owner of the index object.
   * @param tableName name of the table for which the index is created.
   * @param unique determines whether the index is unique.
   * @param objId object ID in the repository refering to this index.
   * @param type type value for this node.
   */
  // constructor for primary key
  public Informix7Index(String service, int dbId, int indId, String indName, String indOwner, String tableName, boolean unique, int objId, String type)
  {
    super(service, indName, tableName, dbId, objId, type, indId);
    // Only this constructor sets m_indId from its arguments.
    m_indId = indId;
    m_indName = indName;
    m_indOwner = indOwner;
    m_indTableName = tableName;
    m_uniqueFlag = unique;

    // These strings are static, so every constructor overwrites the values shared by all index
    // nodes, each time with the same resource text.
    m_accessibleName = Informix7SingleTreeNode.m_res.getString(ACCESSIBILITY_INDEX_NAME);
    m_accessibleDescription = Informix7SingleTreeNode.m_res.getString(ACCESSIBILITY_INDEX_DESCRIPTION);
  }

  /**
   * This constructor calls "I" as the index type value. The type "I" represents 
   * an index.
   * @param service IntegrationService instance.
   * @param dbId database id.
   * @param indId index id.
   * @param indName name of the index object.
   * @param indOwner owner of the index object.
   * @param tableName name of the table for which the index is created.
   * @param unique determines whether the index is unique.
   * @param objId object ID in the repository refering to this index.
   */
  public Informix7Index (String service, int dbId, int indId, String indName, String indOwner, String tableName, boolean unique, int objId)
  {
    // The nine-argument form exists so a primary key subclass can pass its own type value instead
    // of "I".
    this(service, dbId, indId, indName, indOwner, tableName, unique, objId, "I");
  }
  
  /**
  * This constructor is used when there is no id populated for the index.
  * @param service   IntegrationService instance.
  * @param indName   name of the index object.
  * @param indOwner  owner of the index object.
  * @param dbId      database id.
  * @param indTableName    name of the table for which the index is created.
  * @param unique    determines whether the index is unique.
  * @param objId     object ID in the repository refering to this index.
  * @param type      type value for this node.
  */
  public Informix7Index(String service, String indName, String indOwner, int dbId,
                      String indTableName, boolean unique, int objId,
                      String type)
 {
   // This form takes no index id, so m_indId stays 0 and getIndId and getIndexNumber return 0.
   super(service,indName,indOwner,dbId,objId,type);
   m_indName = indName;
   m_indOwner = indOwner;
   m_indTableName = indTableName;
   m_uniqueFlag = unique;

   m_accessibleName = Informix7SingleTreeNode.m_res.getString(ACCESSIBILITY_INDEX_NAME);
   m_accessibleDescription = Informix7SingleTreeNode.m_res.getString(ACCESSIBILITY_INDEX_DESCRIPTION);
 }

 /**
  * This constructor calls "I" as the index type value. The type "I" represents
  * an index.
  * @param service   IntegrationService instance.
  * @param indName   name of the index object.
  * @param indOwner  owner of the index object.
  * @param dbId      database id.
  * @param indTableName    name of the table for which the index is created.
  * @param unique    determines whether the index is unique.
  * @param objId     object ID in the repository refering to this index.
  */
 public Informix7Index(String service, String indName, String indOwner, int dbId,
                     String indTableName, boolean unique, int objId)
 {
   this(service,indName,indOwner,dbId,indTableName,unique, objId,"I");
 }

 /**
  * Constructor with an extra id and name passed on to the parent node.
  * @param service   IntegrationService instance.
  * @param indName   name of the index object.
  * @param indOwner  owner of the index object.
  * @param dbId      database id.
  * @param indTableName    name of the table for which the index is created.
  * @param unique    determines whether the index is unique.
  * @param objId     object ID in the repository refering to this index.
  * @param type      type value for this node.
  * @param extraId   extra id for this node.
  * @param extraName extra string text for this node.
  */
 public Informix7Index(String service, String indName, String indOwner, int dbId,
                     String indTableName, boolean unique, int objId,
                     String type, int extraId, String extraName)

 {
   // extraId and extraName go only to the parent node; m_indId stays 0 here as well.
   super(service, indName, indOwner, dbId, objId, type, extraId, extraName);
   m_indName = indName;
   m_indOwner = indOwner;
   m_indTableName = indTableName;
   m_uniqueFlag = unique;

   m_accessibleName = Informix7SingleTreeNode.m_res.getString(ACCESSIBILITY_INDEX_NAME);
   m_accessibleDescription = Informix7SingleTreeNode.m_res.getString(ACCESSIBILITY_INDEX_DESCRIPTION);

 }

  /**
   * Returns the name of the index object.
   * @return the name of the index object.
   */
  public String getObjectName()
  {
    return m_indName;
  }

  /**
   * Returns owner of the index object.
   * @return owner of the index object.
   */
  public String getObjectOwner()
  {
    return m_indOwner;
  }

  /**
   * Returns the name of the table for which the index is created.
   * @return name of the table.
   */
  public String getObjectTable()
  {
    return m_indTableName;
  }

  /**
   * Returns the string indicating the name of the image file.
   * @return the string indicating the name of the image file.
   */
  public String getImageFile()
  {
    return "images/index_B.gif";
  }

  /**
   * Returns the string indicating the name of the icon file.
   * @return the string indicating the name of the icon file.
   */
  public String getIconFile()
  {
    return "images/index.gif";
  }

  public String getAccessibleName()
  {
    return m_accessibleName;
  }

  public String getAccessibleDescription()
  {
    return m_accessibleDescription;
  }

  /**
   * Indicates whether the name of the object should be included in the label of the object node.
   * @return the name of the object should be included in the label of the object node.
   */
  public boolean getNodeLabel()
  {
    return true;
  }

  /**
   * Label of the panel showing highest level of the bottom section subtabs.
   * @return label of the panel showing highest level of the bottom section subtabs.
   */
  protected String bottomPanelLabel()
  {
    return m_res.getString(oracle.mtg.plugin.ui.ResConsts.INDEX_DATA);
  }

  /**
   * Returns the header panel for the topmost component of this object.
   * @return the header panel for the topmost component of this object.
   */
  protected EwtContainer headerPanel()
  {
    String tmp = "";
    EwtContainer topPanel = new EwtContainer();
    GridBagLayout gbLayout = new GridBagLayout();
    GridBagConstraints gbConst = new GridBagConstraints();
    topPanel.setLayout(gbLayout);

    // The first column: an icon for the object spanning both rows.
    LWLabel objImage = new LWLabel();
    objImage.setImage(getIntegrationAccess().getImage(getImageFile()));
    // The icon spans both header rows. Column weights 20, 20 and 60 split extra width between
    // icon, labels and fields, so the fields get the most.
    buildConstraints(gbConst, 0, 0, 1, 2, 20, 0,
                     GridBagConstraints.HORIZONTAL,
                     GridBagConstraints.NORTH);
    gbLayout.setConstraints(objImage, gbConst);

    // The second column: a label in the first row containing the
    // object's name label.
    LWLabel nameLabel = new LWLabel(m_res.getString(oracle.mtg.plugin.ui.ResConsts.NAME)+":");
    buildConstraints(gbConst, 1, 0, 1, 1, 20, 0,
                     GridBagConstraints.HORIZONTAL,
                     GridBagConstraints.NORTH);
    gbLayout.setConstraints(nameLabel, gbConst);

    // The third column: a text field in the first row which contains the
    // object's name.
    _nameField = new LWTextField(getName());
    // Accessible text is the textbox prefix, the name, a space, the label prefix, a space and the
    // name label with a colon; the owner field below follows the same pattern.
    String tmpFld = m_res.getString(oracle.mtg.plugin.ui.ResConsts.ACCESSIBLE_TEXTBOX_TEXT)+getName()+" "+
    m_res.getString(oracle.mtg.plugin.ui.ResConsts.ACCESSIBLE_LABEL_TEXT)+" "+m_res.getString(oracle.mtg.plugin.ui.ResConsts.NAME)+":";
    AccessUtils.setAccessible(_nameField, "nameLabel",tmpFld);

    // Header fields only display the node's name and owner, so they are read-only.
    _nameField.setEditable(false);
    buildConstraints(gbConst, 2, 0, 1, 1, 60, 0,
                     GridBagConstraints.HORIZONTAL,
                     GridBagConstraints.NORTH);
    gbLayout.setConstraints(_nameField, gbConst);

    // The second column of the second row from the top
    // This column shows the label for the owner of the object.
    LWLabel ownerLabel = new LWLabel(getSecondLabelName());
    buildConstraints(gbConst, 1, 1, 1, 1, 20, 0,
                     GridBagConstraints.HORIZONTAL,
                     GridBagConstraints.NORTH);
    gbLayout.setConstraints(ownerLabel, gbConst);

    // The third column of the second row from the top
    // This column shows the name of the owner of the object.
    LWTextField ownerField = new LWTextField(getIndOwner());
    // Same pattern as the name field, ending with the second label name instead of the name label.
    tmpFld = m_res.getString(oracle.mtg.plugin.ui.ResConsts.ACCESSIBLE_TEXTBOX_TEXT)+getIndOwner()+" "+
    m_res.getString(oracle.mtg.plugin.ui.ResConsts.ACCESSIBLE_LABEL_TEXT)+" "+getSecondLabelName();
    AccessUtils.setAccessible(ownerField, "ownerField",tmpFld);

    ownerField.setEditable(false);
    buildConstraints(gbConst, 2, 1, 1, 1, 60, 0,
                     GridBagConstraints.HORIZONTAL,
                     GridBagConstraints.NORTH);
    gbLayout.setConstraints(ownerField, gbConst);

    topPanel.add(objImage);
    topPanel.add(nameLabel);
    topPanel.add(_nameField);
    topPanel.add(ownerLabel);
    topPanel.add(ownerField);

    return topPanel;
  }

  /**
   * Returns the panel showing the bottom section of this object.
   * @return the panel showing the bottom section of this object.
   */
  protected EwtComponent bottomPanel()
  {
    EwtContainer bottomPanel = new EwtContainer();
    GridBagLayout gbLayout = new GridBagLayout();
    GridBagConstraints gbConst = new GridBagConstraints();
    bottomPanel.setLayout(gbLayout);

    Hashtable table = new Hashtable();
    // A single entry, so textFieldPanel gets one label/value pair: the table the index belongs to.
    table.put(m_res.getString(oracle.mtg.plugin.ui.ResConsts.TABLE_NAME),getIndTable());
    EwtComponent panel1 = textFieldPanel(table);
    buildConstraints(gbConst, 0, 0, 1, 1, 0, 0,
                     GridBagConstraints.HORIZONTAL,
                     GridBagConstraints.NORTH);
    gbLayout.setConstraints(panel1, gbConst);

    LWComponent panel2 = checkboxPanel();
    buildConstraints(gbConst, 1, 0, 1, 1, 0, 0,
                     GridBagConstraints.HORIZONTAL,
                     GridBagConstraints.SOUTH);
    gbLayout.setConstraints(panel2, gbConst);
    // The unique flag is hidden whenever isPrimaryKey() returns true; this class always returns
    // false, so only an overriding subclass hides it.
    panel2.setVisible(!isPrimaryKey());

    TableScrollBox panel3 = spreadTable();
    // The column table spans both columns of row 1 and is the only part with weight, so it takes
    // all extra space.
    buildConstraints(gbConst, 0, 1, 2, 1, 100, 100,
                     GridBagConstraints.BOTH,
                     GridBagConstraints.NORTH);
    gbLayout.setConstraints(panel3, gbConst);

    bottomPanel.add(panel1);
    bottomPanel.add(panel2);
    bottomPanel.add(panel3);

    return bottomPanel;
  }

  /**
   * This method returns the panel for the unique flag.
   * @return panel for the unique flag.
   */
  protected LWComponent checkboxPanel()
  {
    LWLabel checkboxLabel = new LWLabel(m_res.getString(oracle.mtg.plugin.ui.ResConsts.UNIQUE));
    // The image comes from yesOrNo applied to the unique flag; the label text stays the Unique
    // resource.
    checkboxLabel.setImage(getIntegrationAccess().getCachedImage(yesOrNo(m_uniqueFlag)));
    return checkboxLabel;
  }

  /**
   * Determines whether the index is a primary key.
   * @return true if the index is a primary key; false otherwise.
   */
  protected boolean isPrimaryKey()
  {
    // Subclasses that represent primary keys override this to hide the unique flag in the bottom
    // panel.
    return false;
  }

  /**
   * Returns a panel containing the table.
   * @return panel containing the table.
   */
  private TableScrollBox spreadTable()
  {
    // The table data is only built when the columns are first loaded
    if (m_columns == null)
    {
      // Column data is fetched and both arrays are built only on the first call; later calls wrap
      // the cached m_tableData and m_headerData in a new table.
      getColumns();
      Column[] columns = (m_columns == null) ? new Column[0] : m_columns;
      // Row 0 holds each index column's name and row 1 its colno as text. An index on columns a
      // and b with colno 3 and 1 gives {{"a","b"},{"3","1"}}.
      String[][] textTable = new String[2][columns.length];
      for (int i = 0; i < columns.length; i++) {
         textTable[0][i] = columns[i].columnName;
         textTable[1][i] = new Integer(columns[i].colno).toString();
       }
      m_tableData = new SpreadTableData(textTable);
      String[] headerData = new String[2];
      headerData[0] = m_res.getString(oracle.mtg.plugin.ui.ResConsts.TABLE_COLUMN);
      headerData[1] = m_res.getString(oracle.mtg.plugin.ui.ResConsts.ORDER);
      m_headerData = new SpreadTableHeaders(headerData);
    }
    SpreadTable spreadTable = new SpreadTable(m_tableData, m_headerData, null);
    // Each column starts 200 wide.
    spreadTable.setDefaultColumnWidth(200);
    return new TableScrollBox(spreadTable, 0, 0);
  }

 /**
  * Returns index number.
  * @return index number.
  */
  private String getIndexNumber()
  {
    return String.valueOf(getIndId());
  }

 /**
  * Returns index ID.
  * @return index ID.
  */
  protected int getIndId ()
  {
    return m_indId;
  }

 /**
  * Returns index name.
  * @return index name.
  */
  protected String getIndName()
  {
    return m_indName;
  }

 /**
  * Returns index owner.
  * @return index owner.
  */
  protected String getIndOwner()
  {
    return m_indOwner;
  }

 /**
  * Returns name of the table for which the index is created.
  * @return name of the table.
  */
  protected String getIndTable ()
  {
    return m_indTableName;
  }

 /**
  * Fills in m_columns with the Column objects that make up the index.
  */
  protected void getColumns ()
  {
    try
    {
      // On MigrationSQLException the reason is shown in an alert and m_columns keeps its previous
      // value.
      m_columns = m_service.getIndexColumns(getDbId(), getIndName(), getIndOwner());
    }
    catch (MigrationSQLException sqle)
    {
      issueAlert(sqle.reason);
    }
  }
}
