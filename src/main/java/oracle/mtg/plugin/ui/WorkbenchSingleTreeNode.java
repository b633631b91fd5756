/*
 * Base class for nodes that show one repository object. The constructor stores name, owner and id
 * and makes the name the label. generalUI stacks headerPanel over an optional caption and
 * bottomPanel, and the node reports no children. Subclasses override bottomPanel, bottomPanelLabel
 * and getSecondLabelName to add details. The owner also fills the second column of
 * WorkbenchAllTreeNode's table.
 */
package oracle.mtg.plugin.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Hashtable;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.mtg.migrationUI.MigrationUI;

/**
 * A node for one schema object: a header with its name and second label (owner, database, base
 * type ...) and a bottom panel the subclass fills.
 */
public abstract class WorkbenchSingleTreeNode extends WorkbenchTreeNode
{
  private String m_name;
  private String m_owner;
  private int    m_id;
  /**
   * Kept apart from m_id; only setParentId sets it.
   */
  private int    m_parentId;

  /**
   * Leaves name, owner and label null and the id 0.
   */
  public WorkbenchSingleTreeNode()
  {
  }

  /**
   * @param helpKey help topic of the node
   * @param name object name, also the node's label
   * @param owner value shown under getSecondLabelName()
   * @param id object id in the repository
   */
  public WorkbenchSingleTreeNode(String helpKey, String name, String owner, int id)
  {
    m_name = name;
    m_owner = owner;
    m_id = id;
    setLabel(name);
    // A help button is added only for a non-empty key; its help book is MigrationUI.ACTIVE_PLUGIN.
    if (helpKey != null && helpKey.length() > 0)
      addHelpButton(MigrationUI.ACTIVE_PLUGIN, helpKey);
  }

  public String getName()
  {
    return m_name;
  }

  public String getOwner()
  {
    return m_owner;
  }

  public int getId()
  {
    return m_id;
  }

  public int getParentId()
  {
    return m_parentId;
  }

  public void setParentId(int parentId)
  {
    m_parentId = parentId;
  }

  /** A single object has no child nodes of its own. */
  public TreeNode[] getChildren()
  {
    return null;
  }

  public EwtContainer generalUI()
  {
    EwtContainer rc = new EwtContainer();
    GridBagLayout gbl = new GridBagLayout();
    rc.setLayout(gbl);
    GridBagConstraints gbc = new GridBagConstraints();
    EwtComponent header = headerPanel();
    EwtComponent bottom = bottomPanel();
    // When the header is alone it takes all spare height, so it sits at the top. With a bottom
    // panel it gets no spare height, and the bottom panel, in row 2 with weight 100, fills the
    // rest.
    buildConstraints(gbc, 0, 0, 1, 1, 100, bottom == null ? 100 : 0,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    gbl.setConstraints(header, gbc);
    rc.add(header);
    if (bottom != null)
    {
      // Row 1 holds a caption only when bottomPanelLabel returns text; otherwise row 1 stays empty
      // and the bottom panel still sits in row 2.
      String text = bottomPanelLabel();
      if (text != null)
      {
        LWLabel label = new LWLabel(text);
        buildConstraints(gbc, 0, 1, 1, 1, 100, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);
        gbl.setConstraints(label, gbc);
        rc.add(label);
      }
      buildConstraints(gbc, 0, 2, 1, 1, 100, 100, GridBagConstraints.BOTH, GridBagConstraints.SOUTH);
      gbl.setConstraints(bottom, gbc);
      rc.add(bottom);
    }
    return rc;
  }

  /** Name and second label of the object. */
  protected EwtContainer headerPanel()
  {
    Hashtable fields = new Hashtable();
    // A null name shows as an empty field, and a null owner leaves out the second row.
    // textFieldPanel sorts the rows by label, so their order follows the bundle texts, not the
    // order of insertion.
    fields.put(s_res.getString(ResConsts.NAME) + ":", m_name == null ? "" : m_name);
    if (m_owner != null)
      fields.put(getSecondLabelName(), m_owner);
    return textFieldPanel(fields);
  }

  protected String getSecondLabelName()
  {
    return s_res.getString(ResConsts.OWNER) + ":";
  }

  /** The object's details under the header; null for none. */
  protected EwtComponent bottomPanel()
  {
    return null;
  }

  protected String bottomPanelLabel()
  {
    return null;
  }
}
