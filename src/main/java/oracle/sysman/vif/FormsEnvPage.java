/*
 * A property page that edits a Forms instance's environment variables in a two-column name/value
 * table. onCreatePage copies the client object's variable list into a FormsTableData and builds a
 * FormsSpreadTable over it. updateObject reads the rows back, drops incomplete ones, and saves the
 * result either as a named value on the client object or through the database manager. The
 * read-only flag has to be set before the page is created, because createTable reads it to fix
 * editability.
 */
package oracle.sysman.vif;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.adminObj.client.GuiException;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;

public class FormsEnvPage extends FormsPropPageBase
{
  public static final String NAME_VALUE_SEPARATOR = "=";
  public static final String NAMED_VALUE_SEPARATOR = ";";
  public static final int NAME_COLUMN = 0;
  public static final int VALUE_COLUMN = 1;
  protected FormsSpreadTable envVariableSpreadTable = null;
  protected FormsEnvVariablesList m_envList;
  private FormsBaseInstanceData m_nodeData = null;
  private boolean m_bReadOnly = false;
  private boolean m_bDataSrcDB = false;
  private FormsTableData m_envData = null;
  private SingleSelection m_tableSelection;
  
  public FormsEnvPage(FormsClientObject clientObject)
  {
    super(clientObject);
    
    super.setTitle(FormsServices.getMsgBundle().getMessage(FormsMsgID.ENVIRONMENT, false));
  }
  





  /**
   * The container must already use a GridBagLayout, or the cast throws ClassCastException. Each
   * call builds fresh constraints for the component it adds.
   */
  private void addComponent(Container container, Component component, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
  {
    LayoutManager layoutManager = container.getLayout();
    
    GridBagLayout layout = (GridBagLayout)layoutManager;
    GridBagConstraints constraints = new GridBagConstraints();
    
    constraints.anchor = anchor;
    constraints.fill = fill;
    constraints.gridheight = gridheight;
    constraints.gridwidth = gridwidth;
    constraints.gridx = gridx;
    constraints.gridy = gridy;
    constraints.insets = insets;
    constraints.ipadx = ipadx;
    constraints.ipady = ipady;
    constraints.weightx = weightx;
    constraints.weighty = weighty;
    
    layout.setConstraints(component, constraints);
    container.add(component);
  }
  

  protected void cleanup() {}
  

  protected FormsSpreadTable createTable()
  {
    String[] headers = new String[2];
    headers[0] = FormsServices.getMsgBundle().getMessage(FormsMsgID.ENVIRONMENT_VARIABLE, false);
    headers[1] = FormsServices.getMsgBundle().getMessage(FormsMsgID.VALUE, false);
    
    // Both columns get editable flag 0 when read-only and 1 otherwise, and the table's
    // expandability follows the same flag.
    int[] editable = new int[2];
    if (isReadOnly())
    {
      editable[0] = 0;
      editable[1] = 0;
    }
    else
    {
      editable[0] = 1;
      editable[1] = 1;
    }
    
    FormsSpreadTable table = new FormsSpreadTable(m_envData, headers, editable, null, this);
    
    table.setExpandable(!isReadOnly());
    
    Grid grid = ((SpreadTable)((MultiColumnWidget)table).getTable()).getGrid();
    

    // Replaces the grid's selection model with a single-selection one, and links the model back to
    // the grid as its parent.
    m_tableSelection = new SingleSelection();
    grid.setGridSelection(m_tableSelection);
    m_tableSelection.setParent(grid);
    
    return table;
  }
  
  public boolean dataSrcIsDB()
  {
    return m_bDataSrcDB;
  }
  

  public void initializePage() {}
  

  /**
   * Always true, so updateObject writes whenever the page is not read-only.
   */
  protected boolean isModified()
  {
    return true;
  }
  

  public boolean isReadOnly()
  {
    return m_bReadOnly;
  }
  

  protected void onCreatePage()
  {
    m_envList = getClientObject().getEnvList();
    // An empty list gives a table with zero rows.
    int size = ((Vector)m_envList).size();
    




    m_envData = new FormsTableData(2, size);
    // Each row holds the variable's name in column 0 and its value in column 1, the indexes
    // updateObject reads back.
    for (int row = 0; row < size; row++)
    {
      FormsEnvVariable variable = (FormsEnvVariable)((Vector)m_envList).elementAt(row);
      ((SortableTwoDDataSource)m_envData).setData(0, row, variable.name);
      ((SortableTwoDDataSource)m_envData).setData(1, row, variable.value);
    }
    
    ((Container)this).setLayout(new GridBagLayout());
    

    envVariableSpreadTable = createTable();
    // In AWT, anchor 17 is WEST, fill 1 is BOTH, gridwidth 0 is REMAINDER, and gridx/gridy -1 is
    // RELATIVE, so the table fills the whole page.
    addComponent(this, envVariableSpreadTable, 17, 1, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 1.0D);
    
    ((EwtComponent)this).validate();
  }
  
  public void setDataSrcToDB(boolean dataSrcDB)
  {
    m_bDataSrcDB = dataSrcDB;
  }
  
  public void setIsReadOnly(boolean readOnly)
  {
    m_bReadOnly = readOnly;
  }
  

  // Rows with an empty name or value are skipped.
  protected void updateObject()
    throws GuiException
  {
    // A null m_envData means onCreatePage has not run, so there is nothing to save.
    if ((!isReadOnly()) && (isModified()))
    {
      if (m_envData == null)
      {
        return;
      }
      FormsEnvVariablesList list = new FormsEnvVariablesList();
      int rowCount = ((SortableTwoDDataSource)m_envData).getRowCount();
      for (int row = 0; row < rowCount; row++)
      {
        String name = (String)((SortableTwoDDataSource)m_envData).getData(0, row);
        
        String value = (String)((SortableTwoDDataSource)m_envData).getData(1, row);
        
        // Example: the row (" PATH ", " /bin ") is saved as ("PATH", "/bin"), while ("X", "  ") or
        // a row with a null cell is dropped.
        if ((name != null) && (value != null))
        {
          name = name.trim();
          value = value.trim();
          if ((!name.equals("")) && (!value.equals("")))
          {
            FormsEnvVariable variable = new FormsEnvVariable(name, value);
            ((Vector)list).addElement(variable);
          }
        }}
      FormsBaseInstanceNode node = getNode();
      // Without a node, or in any mode other than 1, the list is stored on the client object under
      // "VIF_INSTANCE_ENV". Otherwise it goes to the database manager, and nothing is saved if
      // that manager is null.
      if ((node == null) || (getMode() != 1))
      {

        getClientObject().setNamedValue("VIF_INSTANCE_ENV", list);
      }
      else
      {
        FormsDBManager dbMgr = FormsServices.getDBMgr();
        if (dbMgr != null)
        {
          FormsBaseInstanceData data = node.data();
          // The new list is put on the node's data object, which is then passed to updateEnvList.
          data.env = list;
          dbMgr.updateEnvList(data);
        }
      }
    }
  }
}
