package oracle.dss.calculation.client.calcBuilder;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.datautil.gui.panel.ListPanel;
import oracle.dss.metadataManager.client.MetadataManager;

/**
 * Lists the hierarchies of the dimension set through setDimension. Columns queued with addColumn
 * are only built when initializeContents runs, so they must be queued before that.
 */
public class HierarchyPanel extends ListPanel
{
  private MetadataManager m_metadataManager;

  // User provided selections for this panel
  private String          m_initialSelection;
  private String          m_strDimension;

  // List of ColumnInfo objects
  private Vector          m_listColumnInfo;


  /**
   * Describes one column that initializeContents will build: its header and the label type passed
   * to DataUtils.getHierarchies to fill it.
   */
  private class  ColumnInfo
  {
    private String  m_strHeaderTitle;
    private String  m_strDisplayLabelType;

    public ColumnInfo(String strHeaderTitle, String strDisplayLabelType)
    {
      m_strHeaderTitle = strHeaderTitle;
      m_strDisplayLabelType = strDisplayLabelType;
    }

    public String  getHeaderTitle() {return m_strHeaderTitle;}
    public String  getDisplayLabelType() {return m_strDisplayLabelType;}
  }



  // Public methods


  /**
   * Add a new column to the list panel after it has been initialized.  The title
   * of the space should be the intended header title and the contents to be placed
   * in the space must correspond to members in the second parameter. If an empty
   * string is used for the second parameter, this indicates that intentionally
   * no contents will be placed in this space
   *
   * @param strLabelTitle a space to be added to the list in the ListPanel
   * @param strDisplayLabelType  display label to be shown in the space
   * @return if a -1 number is returned this indicates an error occured during the call
   */
  public int addColumn(String strLabelTitle, String strDisplayLabelType)
  {
    int nReturnValue = -1;
    ColumnInfo newColumnInfo = null;

    // A null or empty title or label type yields no ColumnInfo, so such calls return -1 and queue
    // nothing. Duplicate titles are accepted.
    newColumnInfo = createColumnInfo(strLabelTitle, strDisplayLabelType);
    if (newColumnInfo==null)
      return nReturnValue;

    m_listColumnInfo.addElement(newColumnInfo);

    // Index of the newly added column is returned
    nReturnValue = m_listColumnInfo.size() - 1;

    return nReturnValue;
  }



  /**
   * Completely remove the contents of the panel list
   *
   */
  public void flushContents()
  {
    // Only the queued column descriptions are cleared. Columns already built by initializeContents
    // are not affected here. m_listColumnInfo must already exist, which only initializeMembers
    // ensures.
    if (m_listColumnInfo.size() > 0)
    {
      m_listColumnInfo.removeAllElements();
    }
  }


  /**
   * Get a single DimensionMember object containing information related to the
   * hierarchy selected in list panel. If no hierarchy object is selected,
   * this method returns null.
   *
   * @return a DimensionMember object containing information related to the selected hierarchy. Null is returned if no hierarchy is selected.
   */
  public DimensionMember getSelectedHierarchy()
  {
    DimensionMember  dimMemberReturnValue = null;
    Vector vectorSelectedKeys =null;
    Object userObject = null;

    vectorSelectedKeys = getSelectedHierarchies();
    if (vectorSelectedKeys == null || vectorSelectedKeys.size()==0)
      return null;

    // Only the first entry is used. With the table in SINGLE_SELECTION mode there is at most one.
    userObject = vectorSelectedKeys.elementAt(0);
    if (userObject==null)
      return null;

    if (userObject instanceof DimensionMember)
    {
      dimMemberReturnValue = (DimensionMember)userObject;
    }

    return dimMemberReturnValue;
  }



  /**
   * Get a vector of DimensionMember objects containing information related to the list of selected hierarchies.
   *
   * The vector contains only those user objects that are of instance oracle.dss.datautil.DimensionMember.
   * If there are no hierarchies selected and this method is called, a null vector will be returned.
   * If the number of user objects contained by the vector is empty at the end of the process a null
   * vector will be returned.
   * <br>
   * @return a vector of DimensionMember objects containing information related to the selected hierarchies. Null is returned if no hierarchies or no supported DimensionMember objects are selected
   */
  public Vector getSelectedHierarchies()
  {
    int[] m_SelectedRows = null;
    Vector vectorSelectedRows = null;
    Object userObject = null;

    JTable table = getTable();
    if (table==null)
      return null;

    m_SelectedRows = table.getSelectedRows();

    if (m_SelectedRows==null || m_SelectedRows.length==0)
      return null;

    vectorSelectedRows = new Vector();
    for (int i=0; i < m_SelectedRows.length; i++)
    {
      // Each row's DimensionMember is read from column 0. Rows holding any other object there are
      // skipped rather than causing a failure.
      userObject = getUserObjectAt(m_SelectedRows[i],0);
      if (userObject!=null && userObject instanceof DimensionMember)
        vectorSelectedRows.addElement((DimensionMember)userObject);
    }

    // An empty result becomes null, so callers only need to test for null.
    if (vectorSelectedRows.size()==0)
      vectorSelectedRows = null;

    return vectorSelectedRows;
  }



  /**
   * Initialize contents of the List Panel
   *
   * Initialization is manual, otherwise may spend a lot of time initializing
   * contents that are not to be shown
   *
   * @return Boolean indicating success or failure of initialization
   */
  public boolean initializeContents()
  {
    boolean   bReturnValue = false;
    ColumnInfo colummInfoTemp = null;
    Vector    vectorLevelNames = null;
    Vector    vectorFirstColumn = null;

    // A MetadataManager and a non-empty dimension are both required. Without them nothing is
    // initialized, not even the superclass.
    if (m_metadataManager==null || m_strDimension==null || m_strDimension.length()==0)
      return false;

    // The superclass is initialized before any column is added.
    bReturnValue = super.initializeContents();
    if (!bReturnValue)
      return bReturnValue;

    for (int i=0; i < m_listColumnInfo.size(); i++)
    {
      colummInfoTemp = (ColumnInfo)m_listColumnInfo.elementAt(i);
      if (colummInfoTemp==null)
        continue;

      // Get list of hierarchies for column
      vectorLevelNames = new Vector();
      // Any failed lookup or empty hierarchy list ends the method with false. Columns added for
      // earlier entries stay in place, and updateData is skipped. The addColumn call below passes
      // a Vector, so it resolves to the inherited overload, not addColumn(String, String). That
      // means m_listColumnInfo does not grow while it is being iterated.
      if (!DataUtils.getHierarchies(m_metadataManager, m_strDimension, colummInfoTemp.getDisplayLabelType(), vectorLevelNames) || vectorLevelNames==null || vectorLevelNames.size()==0)
        return false;

      // Add column from list of hierarchies
      if (addColumn(colummInfoTemp.getHeaderTitle(), vectorLevelNames) < 0)
        return false;
      if (vectorFirstColumn==null)
        vectorFirstColumn = vectorLevelNames;
    }

    // Update data in the table and refresh display
    updateData();

    // Apply the initial selection, if one was set
    JTable table = getTable();
    if (table!=null && vectorFirstColumn!=null && m_initialSelection!=null)
    {
      int nIndex = getInitialSelectionIndex(vectorFirstColumn);
      if (nIndex < table.getRowCount())
        table.setRowSelectionInterval(nIndex, nIndex);
    }

    return true;
  }



  /**
   * Remove a column that was previously added using addColumn
   * The index of the column to be removed starts with the number 0. 0 is the 1st column
   *
   * @param   index of column to be removed
   * @exception ArrayIndexOutOfBoundsException if the index used is smaller than the 1st index or larger than the last index.
   */
  public void removeColumnAt(int index) throws ArrayIndexOutOfBoundsException
  {
    // Later entries shift down by one, which changes indexes returned earlier by addColumn. With
    // three entries, removing 0 turns the former index 2 into 1. Vector throws
    // ArrayIndexOutOfBoundsException for an index below 0 or at or above size.
    m_listColumnInfo.removeElementAt(index);
  }


  /**
   * Set the MetadataManager object to be used by the list panel
   *
   * @param metadataManager a MetadatManager object that will be used to retrieve information
   */
  public void setMetadataManager(MetadataManager metadataManager)
  {
    m_metadataManager = metadataManager;
  }


  /**
   * Set the Dimension name for the lists to be shown
   *
   * @param strDimension dimension to be used for display in the lists
   */
  public void setDimension(String strDimension)
  {
    m_strDimension = strDimension;
  }


  /**
   * Set the value to be initially used for selection. This is the dimension member value that will be used on startup.
   * This is not the display label.
   *
   * @param strSrcMemVal String indicating initial value to be used for selection
   */
  public void setInitialSelection(String strSrcMemVal)
  {
    m_initialSelection = strSrcMemVal;
  }



  // Protected Methods


  /**
   * Perform any addition table initialization, e.g. set selection modes
   *
   */
  protected boolean initUITable()
  {
    boolean   bReturnValue = false;
    JTable    table = null;

    bReturnValue = super.initUITable();
    if(!bReturnValue)
      return bReturnValue;

    table = getTable();
    if(table==null)
      return false;

    // Limits the table to one selected row, which getSelectedHierarchy relies on when it returns
    // only the first.
    table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    return true;
  }



  // Private Methods


  /**
   * Create new instance of ColumnInfo
   *
   * @param strLabelTitle  title of column
   * @param strDisplayLabelType contents of intended column/hierarchy
   * @return a ColumnInfo object that will be added to the list, null returned if any error occurs or values are incorrect
   */
  private ColumnInfo createColumnInfo(String strLabelTitle, String strDisplayLabelType)
  {
    ColumnInfo colummInfoReturnValue = null;

    // Empty strings are rejected as well as null, so every queued column has a title and contents.
    if (strLabelTitle==null || strLabelTitle.length()==0)
      return null;
    if (strDisplayLabelType==null || strDisplayLabelType.length()==0)
      return null;

    colummInfoReturnValue = new ColumnInfo(strLabelTitle, strDisplayLabelType);

    return colummInfoReturnValue;
  }


  /**
   * Get the position of the selected value in list
   * This value is determined from the value set in setInitialSelection
   *
   * @param vectorMembers vector of all members in the list
   * @return position or index of the value to be used
   */
  private int getInitialSelectionIndex(Vector vectorMembers)
  {
    int nReturn = -1;
    // Falls back to 0, the first member, when there is no list, no initial selection, or no match
    // (a negative index from Utils.getSelectedIndex).
    if (vectorMembers==null || m_initialSelection==null)
      return 0;

    // The initial selection is a member value, so it is matched against the IDs, not the labels.
    nReturn = getMemberIndex(vectorMembers, m_initialSelection);
    if (nReturn < 0)
      nReturn = 0;

    return nReturn;
  }



  protected void initializeMembers()
  {
    // Superclass members are set up first. m_listColumnInfo is created only here, and the methods
    // above use it without a null check.
    super.initializeMembers();

    // ColumnInfo
    m_listColumnInfo = new Vector();
  }

}
