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
 * Lists the levels of one hierarchy, chosen through setDimension and setHierarchy. Columns queued
 * with addColumn are only built when initializeContents runs.
 */
public class LevelsPanel extends ListPanel
{
  private MetadataManager m_metadataManager;

  // User provided selections for this panel
  private String m_initialSelection;
  private String m_strDimension;
  private String m_strHierarchy;
  private Vector    m_listLevelColumnInfo;

  /**
   * One column still to be built: its header and the label type passed to DataUtils.getLevels.
   */
  private class ColumnInfo
  {
    private String m_strHeaderTitle;
    private String m_strDisplayLabelType;

    public ColumnInfo(String strHeaderTitle, String strDisplayLabelType)
    {
        m_strHeaderTitle = strHeaderTitle;
        m_strDisplayLabelType = strDisplayLabelType;
    }

    public String  getHeaderTitle() {return m_strHeaderTitle;}
    public String  getDisplayLabelType() {return m_strDisplayLabelType;}
  }


  /*
  * default constructor
  */
  public LevelsPanel()
  {
    super();
    // Runs right after the superclass constructor, so the column list exists before addColumn or
    // flushContents can be called.
    initializeMembers();
  }



  /**
  * Add a new column to the list panel after it has been initialized.  The label of the space
  * should be the intended header label and the contents to be placed
  * in the space must correspond to members in the second parameter. If an empty
  * string is used for the second parameter, this indicates that intentionally
  * no contents will be placed in this space
  *
  * @param strHeaderTitle a space to be added to the list in the ListPanel
  * @param strDisplayLabelType  display label to be shown in the space
  * @return if a -1 number is returned this indicates an error occured during the call
  */
  public int addColumn(String strHeaderTitle, String strDisplayLabelType)
  {
    int nReturnValue = -1;
    ColumnInfo newColumnInfo = null;

    // Null or empty arguments give no ColumnInfo. The call then returns -1 and queues nothing.
    // Duplicate titles are accepted.
    newColumnInfo = createColumnInfo(strHeaderTitle, strDisplayLabelType);
    if (newColumnInfo==null)
      return nReturnValue;

    m_listLevelColumnInfo.addElement(newColumnInfo);

    // Index of the newly added column is returned
    nReturnValue = m_listLevelColumnInfo.size() - 1;

    // The returned index is size - 1 after appending, so the first successful call returns 0.
    return nReturnValue;

  }


  /**
  * Completely remove the contents of the panel list
  *
  */
  public void flushContents()
  {
    // Tolerates a list that has not been created yet. Only the queued descriptions are cleared,
    // not table columns already built.
    if (m_listLevelColumnInfo != null)
    {
      if (m_listLevelColumnInfo.size() > 0)
      {
        m_listLevelColumnInfo.removeAllElements();
      }
    }
  }


  /**
  * Get a single DimensionMember object containing information related to the
  * level selected in list panel. If no level object is selected,
  * this method returns null.
  *
  * @return a DimensionMember object containing information related to the selected level. Null is returned if no level is selected.
  */
  public DimensionMember getSelectedLevel()
  {
    DimensionMember  dimMemberReturnValue = null;
    Vector vectorSelectedKeys =null;
    Object userObject = null;

    vectorSelectedKeys = getSelectedLevels();
    if (vectorSelectedKeys == null || vectorSelectedKeys.size()==0)
      return null;

    // Only the first selected level is returned. SINGLE_SELECTION, set in initUITable, allows no
    // more than one.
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
  * Get a vector of DimensionMember objects containing information related to the list of selected levels.
  *
  * The vector contains only those user objects that are of instance oracle.dss.datautil.DimensionMember.
  * If there are no levels selected and this method is called, a null vector will be returned.
  * If the number of user objects contained by the vector is empty at the end of the process a null
  * vector will be returned.
  * <br>
  * @return a vector of DimensionMember objects containing information related to the selected levels. Null is returned if no levels or no supported DimensionMember objects are selected
  */
  public Vector getSelectedLevels()
  {
    int[] m_SelectedRows = null;
    Vector vectorSelectedRows = null;
    Object userObject = null;
  
    JTable table = getTable();
    if (table == null)
      return null;
    m_SelectedRows = table.getSelectedRows();
  
    if (m_SelectedRows == null || m_SelectedRows.length == 0)
      return null;
  
    vectorSelectedRows = new Vector();
    for (int i=0; i< m_SelectedRows.length; i++)
    {
      // Column 0 of each selected row holds the user object. Anything that is not a
      // DimensionMember is dropped.
      userObject = getUserObjectAt(m_SelectedRows[i],0);
      if (userObject != null && userObject instanceof DimensionMember)
       vectorSelectedRows.addElement((DimensionMember)userObject);
    }
  
    // Null, never an empty vector, signals that nothing usable is selected.
    if (vectorSelectedRows.size() == 0)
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

    // The hierarchy is not part of this check.
    if (m_metadataManager==null || m_strDimension==null || m_strDimension.length()==0)
      return false;

    bReturnValue = super.initializeContents();
    if(!bReturnValue)
      return bReturnValue;

    for (int i=0; i < m_listLevelColumnInfo.size(); i++)
    {
      colummInfoTemp = (ColumnInfo) m_listLevelColumnInfo.elementAt(i);
      if (colummInfoTemp==null)
        continue;

      // Get list of levels for column
      vectorLevelNames = new Vector();
      // The hierarchy is only checked inside the loop. With no queued columns, the method returns
      // true even if setHierarchy was never called.
      if (m_strHierarchy==null || m_strHierarchy.length()<=0)
        return false;
      // A failed lookup or an empty level list ends the method with false. Columns added for
      // earlier entries remain, and updateData is skipped. The addColumn call below passes a
      // Vector, so it reaches the inherited overload and leaves m_listLevelColumnInfo unchanged
      // during the loop.
      if (!DataUtils.getLevels(m_metadataManager, m_strDimension, m_strHierarchy, colummInfoTemp.getDisplayLabelType(), vectorLevelNames) || vectorLevelNames==null || vectorLevelNames.size()==0)
        return false;

      // Add column from list of levels
      if (addColumn(colummInfoTemp.getHeaderTitle(), vectorLevelNames) < 0)
        return false;
    }

    // Update data in the table and refresh display
    updateData();

    // Select the row matching the initial selection value, if one was set
    JTable table = getTable();
    if (table != null && vectorLevelNames != null && vectorLevelNames.size() > 0 && m_initialSelection != null)
    {
      int nIndex = getInitialSelectionIndex(vectorLevelNames);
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
    // Later entries shift down, so earlier addColumn indexes above this one drop by one. Vector
    // throws ArrayIndexOutOfBoundsException for an index below 0 or at or above size.
    m_listLevelColumnInfo.removeElementAt(index);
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
  * Set the Hierarchy name for the lists to be shown
  *
  * @param strHierarchy hierarchy to be used for display in the lists
  */
  public void setHierarchy(String strHierarchy)
  {
    m_strHierarchy = strHierarchy;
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


  // *********************protected methods *******************************


   /**
    * Performs any additional table initialization, such as setting selection modes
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
     if (table==null)
       return false;
  
     // One selected row at most, matching getSelectedLevel's use of only the first.
     table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
     return true;
   }


  // ********************* private methods *******************************


  /**
   * Create and initialize a ColumnInfo object
   *
   * @param strHeaderTitle column title of the column
   * @param strDisplayLabelType contents of the column
   * @return reference to newly created ColumnInfo object or null if error occured
   */
  private ColumnInfo createColumnInfo(String strHeaderTitle, String strDisplayLabelType)
  {
    ColumnInfo colummInfoReturnValue = null;

    // Null and empty strings are both rejected, so every queued column has a title and contents.
    if (strHeaderTitle==null || strHeaderTitle.length()==0)
      return null;

    if (strDisplayLabelType==null || strDisplayLabelType.length()==0)
      return null;

    colummInfoReturnValue = new ColumnInfo(strHeaderTitle, strDisplayLabelType);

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

    // Without a list or an initial selection, the first member is used. A negative result from
    // Utils.getSelectedIndex (no match) is also turned into 0.
    if ((vectorMembers==null) || (m_initialSelection==null))
      return 0;

    // The initial selection is a member value, so it is matched against the IDs, not the labels.
    nReturn = getMemberIndex(vectorMembers, m_initialSelection);
    if (nReturn < 0)
      nReturn = 0;

    return nReturn;
  }



  /**
   * Initialize all members of the class
   */

  protected void initializeMembers()
  {
    // Superclass members first. This is the only place m_listLevelColumnInfo is created.
    super.initializeMembers();

    // ColumnInfo
    m_listLevelColumnInfo = new Vector();
  }



}
