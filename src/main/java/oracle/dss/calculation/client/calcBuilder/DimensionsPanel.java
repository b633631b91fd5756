package oracle.dss.calculation.client.calcBuilder;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.datautil.gui.panel.ListPanel;
import oracle.dss.metadataManager.client.MetadataManager;

/**
 * The DimensionsPanel displays a table that lists the current dimension and
 * member label information.
 *
 */
public class DimensionsPanel extends ListPanel
{
  /**
   * Every new panel starts with one column for the dimension medium name, added by
   * initializeMembers.
   */
  public DimensionsPanel()
  {
    initializeMembers();
  }

  /**
   * Add a new column in the table by specifying the header title and 
   * the dimension type. 
   * The dimension type is used to decide the kind of dimension
   * labels in this column.
   *
   * @param strHeaderTitle the title in column header
   * @param strDimensionType the dimension type of this column
   * 
   * @return the column index
   */
  public int addColumn(String strHeaderTitle, String strDimensionType)
  {
    // Returns -1 for a null or empty title or type; otherwise the new column's index, e.g. 0 for
    // the default column and 1 for the next one added.
    ColumnInfo columnInfo = null;

    columnInfo = createColumnInfo(strHeaderTitle, strDimensionType);
    if (columnInfo == null)
      return -1;
    m_listDimColumnInfo.addElement(columnInfo);
    return (m_listDimColumnInfo.size() - 1);
  }

  /**
   * Flush or clear the contents of the panel.
   *
   **/
  public void flushContents()
  {
    // This also drops the default column, so a later initializeContents adds no columns.
    if (m_listDimColumnInfo.size() > 0)
      m_listDimColumnInfo.removeAllElements();
  }

  /**
   * With single selection set in initUITable, at most one row is selected; this returns its member
   * or null.
   */
  public DimensionMember getSelectedDimension()
  {
    Vector vecSelectedDimensions = null;
    Object objSelected = null;

    vecSelectedDimensions = getSelectedDimensions();
    if ((vecSelectedDimensions == null) || vecSelectedDimensions.size() == 0 )
      return null;

    objSelected = vecSelectedDimensions.elementAt(0);
    if (objSelected == null || !(objSelected instanceof DimensionMember))
      return null;

    return (DimensionMember)objSelected;
  }

  public Vector getSelectedDimensions()
  {
    JTable tblListView = null;
    int iSelectedRows[] = null;
    int i = 0;
    Vector vecSelectedDimensions = null;
    Object objSelectedDimension = null; 

    tblListView = getTable();
    if (tblListView == null)
      return null;

    // The result is null, never an empty Vector, when no row is selected or no selected row's
    // column 0 holds a DimensionMember.
    iSelectedRows = tblListView.getSelectedRows();
    if (iSelectedRows == null || iSelectedRows.length == 0)
      return null;
    vecSelectedDimensions = new Vector();
    for (i = 0; i < iSelectedRows.length; i++)
    {
      objSelectedDimension = getUserObjectAt(iSelectedRows[i], 0);
      if(objSelectedDimension != null &&  
         objSelectedDimension instanceof DimensionMember)
      {
        vecSelectedDimensions.addElement(objSelectedDimension);
      }
    }
    if (vecSelectedDimensions.size() == 0)
      return null;

    return vecSelectedDimensions;
  }

  /**
   * Initialize the contents of the panel.
   *
   * @return true, if initialized successfully.
   *
   **/
  public boolean initializeContents()
  {
    int iCol = 0;
    int i = 0;
    int j = 0;
    ColumnInfo columnInfo = null;
    int nRet = -1;
    boolean bRet = false;
    boolean bInList = false;
    String strMemberID = null;
    String strFilter = null;
    Object objFilter = null;
    Vector vecDimensions = null;
    Vector vecNewDimensions = null;
    DimensionMember dimensionMember = null;

    // setMetadataManager must be called first; without it initialization fails.
    if (m_metadataManager == null)
      return false;

    bRet = super.initializeContents();
    if (!bRet)
      return bRet;

    // For each column: fetch the dimensions of its label type, drop the filtered ones, then add a
    // table column. A label type with no dimensions fails the whole call, leaving the columns
    // added so far.
    for (iCol = 0; iCol < m_listDimColumnInfo.size(); iCol++)
    {
      columnInfo = (ColumnInfo)(m_listDimColumnInfo.elementAt(iCol));
      if (columnInfo == null)
        continue;
      vecDimensions = new Vector();
      // get all dimensions at specified dimension type.
      bRet = CalcBuilderUtils.getAllDimensions(m_metadataManager, 
             columnInfo.getDisplayLabelType(), vecDimensions);
      if (!bRet || vecDimensions == null || vecDimensions.size() == 0)
        return false;
      vecNewDimensions = new Vector();
      for (i = 0; i < vecDimensions.size(); i++)
      {
        bInList = false;
        // The cast assumes getAllDimensions fills the Vector only with DimensionMember objects.
        dimensionMember = (DimensionMember)vecDimensions.elementAt(i);
        // ignore the dimensions that are specified in filter.
        if (m_listFilterDimensions != null)
        {
          // Only String filter entries take part; entries of other types are ignored.
          for (j = 0; j < m_listFilterDimensions.size(); j++)
          {
            objFilter = m_listFilterDimensions.elementAt(j);
            if (objFilter instanceof String)
            {
              // Compare member ID.
              strMemberID = dimensionMember.getDimMemberID();
              strFilter = (String)objFilter;
              // A member with a null ID is dropped whenever the filter holds at least one String
              // entry.
              if (strMemberID == null )
              {
                bInList = true;
                break;
              }
              // IDs are compared ignoring case.
              if (strMemberID.equalsIgnoreCase(strFilter))
              {
                bInList = true;
                break;
              }
            } // filter object is a string of dimension memeber ID
          } // end for while filter list
        } // filer list exists
        if (!bInList)
          vecNewDimensions.addElement(dimensionMember);
      } // end for while dimensions
      // This is the overload taking a Vector of members, not addColumn(String, String) above; a
      // negative result aborts initialization.
      nRet = addColumn(columnInfo.getHeaderTitle(), vecNewDimensions);
      if (nRet < 0)
        return false;
    }
    // Reached only after every column was added.
    updateData();

    // Select the row matching the initial selection, if one was set
    JTable tblView = getTable();
    if (tblView != null && vecNewDimensions != null && m_initialSelection != null)
    {
      int nIndex = getInitialSelectionIndex(vecNewDimensions);
      if (nIndex < tblView.getRowCount())
        tblView.setRowSelectionInterval(nIndex, nIndex);
    }
    return true;
  }

  /**
   * An index outside the column list throws ArrayIndexOutOfBoundsException from the Vector.
   */
  public void removeColumnAt(int iModelCol) throws ArrayIndexOutOfBoundsException
  {
    m_listDimColumnInfo.removeElementAt(iModelCol);
  }

  /**
   * Set the filter dimension list.
   * Since some dimension members are used as input dimensions or to be 
   * calculated, they should be removed from available list.
   * The filter list contains a list of the dimension member ID that
   * should be removed from the available list.
   *
   * @param vecFilterDimensionMembers a list of the dimension member ID
   * in string format.
   */
  public void setFilterDimensions(Vector vecFilterDimensionMembers)
  {
    // The Vector is stored as given, so the filter must be set before initializeContents, and
    // later changes to it by the caller apply on the next call.
    m_listFilterDimensions = vecFilterDimensionMembers;
  }

  /**
   * Set the string ID of initial selection.
   * Sets the initial selection with specified member ID.
   *
   * @param strMemberID  the string ID of the default selection.
   */
  public void setInitialSelection(String strMemberID)
  {
    m_initialSelection = strMemberID;
  }

  public void setMetadataManager(MetadataManager metadataManager)
  {
    m_metadataManager = metadataManager;
  }

  protected boolean initUITable()
  {
    boolean bRet = false;
    JTable tblView = null;

    bRet = super.initUITable();
    if (!bRet)
      return bRet;
    tblView = getTable();
    if (tblView == null)
      return false;

    // Single selection is what lets getSelectedDimension take the first row as the only one.
    tblView.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    return true;
  }

  private ColumnInfo createColumnInfo(String strHeaderTitle,
                                      String strDisplayLabelType)
  {
    ColumnInfo columnInfo = null;

    // check the header title
    if (strHeaderTitle == null || strHeaderTitle.length() == 0)
      return null;

    // check the dimension label type attribute
    if (strDisplayLabelType == null || strDisplayLabelType.length() == 0)
      return null;

    columnInfo = new ColumnInfo(strHeaderTitle, strDisplayLabelType);
    return columnInfo;
  }

  /**
   * Returns 0 when there is no list, no initial selection, or no match.
   */
  private int getInitialSelectionIndex(Vector vecDimensionLabels)
  {
    int nInitialSelectionIndex = -1;

    if (vecDimensionLabels == null || m_initialSelection == null)
      return 0;

    // The initial selection is a member ID, so it is matched against the IDs, not the labels.
    nInitialSelectionIndex = getMemberIndex(vecDimensionLabels, 
                                            m_initialSelection);
    if (nInitialSelectionIndex < 0)
      nInitialSelectionIndex = 0;
   
    return nInitialSelectionIndex;
  }

  protected void initializeMembers()
  {
    super.initializeMembers();
    m_listDimColumnInfo = new Vector();
    // "dimMediumName" is the label type passed to getAllDimensions for this column.
    addColumn(
      DefaultBuilderContext.getIntlString("tblHdrLblDimension"),
      "dimMediumName");
  }

  //------------------------------------------------------------------
  // Private Inner Class and Member Data
  //------------------------------------------------------------------
  private class ColumnInfo
  {
    public ColumnInfo(String strHeaderTitle,
                      String strDisplayLabelType)
    {
      m_strHeaderTitle = strHeaderTitle;
      m_strDisplayLabelType = strDisplayLabelType;
    }

    public String getHeaderTitle() { return m_strHeaderTitle; }
    public String getDisplayLabelType() { return m_strDisplayLabelType; }

    private String m_strHeaderTitle = null;
    private String m_strDisplayLabelType = null;
  }

  // member data
  private MetadataManager m_metadataManager = null;
  private String m_initialSelection = null;
  private Vector m_listDimColumnInfo = null;
  private Vector m_listFilterDimensions = null;
}
