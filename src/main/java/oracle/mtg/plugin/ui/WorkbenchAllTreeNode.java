/*
 * Base class for list nodes. getChildren and headerAndTable both call instantiateService and then
 * the subclass's getAllChildren, so the children are reloaded on every call and m_children holds
 * the latest load. The node has no id of its own: getId and getParentId both return the parent id
 * given by setParentId, which getAllChildren uses to find the objects. generalUI shows a caption
 * over a two-column table of the children's labels and owners.
 */
package oracle.mtg.plugin.ui;

import java.awt.BorderLayout;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.mtg.migration.SpreadTableData;
import oracle.mtg.migration.SpreadTableHeaders;

/**
 * A node listing all objects of one kind under a parent (the tables of a database ...). The
 * subclass loads m_children in getAllChildren from the objects under m_parentId.
 */
public abstract class WorkbenchAllTreeNode extends WorkbenchTreeNode
{
  /**
   * Starts empty, so willBeMapped is false and the table has no rows before the first load.
   */
  protected TreeNode[] m_children = new TreeNode[0];
  protected int        m_parentId;

  private SpreadTable  m_table;

  public WorkbenchAllTreeNode()
  {
  }

  protected abstract String getAllLabel();

  /** Fills m_children. */
  protected abstract void getAllChildren();

  /** Hook to look up the plug-in's service before the children are loaded. */
  protected void instantiateService()
  {
  }

  public TreeNode[] getChildren()
  {
    instantiateService();
    getAllChildren();
    return m_children;
  }

  public String getLabel()
  {
    String label = super.getLabel();
    return label != null ? label : getAllLabel();
  }

  public int getId()
  {
    // Returns the parent id, the same value as getParentId.
    return m_parentId;
  }

  public int getParentId()
  {
    return m_parentId;
  }

  public void setParentId(int parentId)
  {
    m_parentId = parentId;
  }

  /** The title and a table of the children: name and second value (owner ...). */
  protected EwtContainer headerAndTable()
  {
    instantiateService();
    getAllChildren();
    EwtContainer rc = new EwtContainer(new BorderLayout());
    rc.add(new LWLabel(getAllLabel()), BorderLayout.NORTH);
    // One array per column, each as long as the child count: data[0] holds the labels and data[1]
    // the owners, so two children give data[0] = {label1, label2}.
    String[][] data = new String[2][m_children.length];
    for (int i = 0; i < m_children.length; i++)
    {
      data[0][i] = m_children[i].getLabel();
      // A child that is not a WorkbenchSingleTreeNode gets an empty owner cell.
      data[1][i] = (m_children[i] instanceof WorkbenchSingleTreeNode)
                   ? ((WorkbenchSingleTreeNode)m_children[i]).getOwner() : "";
    }
    // A new table is built on each call; m_table keeps the latest one for
    // setSpreadTableColumnWidth.
    m_table = new SpreadTable(new SpreadTableData(data),
                              new SpreadTableHeaders(new String[] {firstHeaderName(), secondHeaderName()}),
                              null);
    rc.add(new TableScrollBox(m_table, 0, 0), BorderLayout.CENTER);
    return rc;
  }

  /** The list of the children. */
  public EwtContainer generalUI()
  {
    return headerAndTable();
  }

  protected String firstHeaderName()
  {
    return s_res.getString(ResConsts.NAME);
  }

  protected String secondHeaderName()
  {
    return s_res.getString(ResConsts.OWNER);
  }

  protected void setSpreadTableColumnWidth(int column, int width)
  {
    // Ignored until headerAndTable has built a table.
    if (m_table != null)
      m_table.setColumnWidth(column, width);
  }

  /** Whether mapping has objects of this kind to map. */
  protected boolean willBeMapped()
  {
    return m_children.length > 0;
  }
}
