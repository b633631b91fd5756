/*
 * Draws step-tree rows, giving nodes whose user object is a StepNode that node's icon in the open,
 * closed and leaf states, and giving other nodes folder icons. The constructor loads fallback
 * folder images only for states the look and feel leaves without an icon, and reports any load
 * failure to the error handler. Each render call sets the icons and then hands text and selection
 * painting to DefaultTreeCellRenderer.
 */
package oracle.dss.queryBuilder.stepView;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

import oracle.dss.queryBuilder.QueryBuilderUtils;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;

public class StepRenderer extends DefaultTreeCellRenderer
{
  public StepRenderer()
  {
    getIcons();
  }

  private void getIcons()
  {
    try
    {
      // set default closed icon if UIManager does not already provide one
      if (UIManager.get("Tree.closedIcon") == null)
        m_icoClosed = new ImageIcon( QueryBuilderUtils.getImageResource("images/folder-c.gif"));
    }
    catch(Exception e)
    {
      getErrorHandler().error(e, getClass().getName(), "getIcons");
    }

    try
    {
      // set default open icon if UIManager does not already provide one
      if (UIManager.get("Tree.openIcon") == null)
        m_icoOpen = new ImageIcon( QueryBuilderUtils.getImageResource("images/folder-o.gif"));
    }
    catch(Exception e)
    {
      getErrorHandler().error(e, getClass().getName(), "getIcons");
    }
  }

  public Component getTreeCellRendererComponent( JTree tree, Object value, boolean selected,
                                                 boolean expanded, boolean leaf, int row, boolean focus )
  {
    // Every tree value must be a DefaultMutableTreeNode; any other node type makes this cast throw
    // ClassCastException.
    Object obj = ((DefaultMutableTreeNode)value).getUserObject();
    if (obj instanceof StepNode)
    {
      Icon ico = null;

      StepNode node = (StepNode)obj;
      if (node != null)
      {
        ico = node.getIcon();

        // One renderer instance paints every row, so the icons are set on each call; otherwise a
        // step row's icon would stay in place for the next folder row.
        setOpenIcon(ico);
        setClosedIcon(ico);
        setLeafIcon(ico);
      }
    }
    else
    {
      setClosedIcon(m_icoClosed != null ? m_icoClosed : getDefaultClosedIcon());

      setOpenIcon(m_icoOpen != null ? m_icoOpen : getDefaultOpenIcon());

      // Leaves that are not steps get no icon.
      setLeafIcon(null);
    }


    return super.getTreeCellRendererComponent( tree, value, selected, expanded, leaf, row, focus);
  }

  //------------------------------------------------
  // ErrorHandler methods 
  //------------------------------------------------
  public void setErrorHandler(ErrorHandler handler)
  {
    m_errorHandler = handler;
  }

  private ErrorHandler getErrorHandler()
  {
    // The handler is created lazily, so errors raised from the constructor still reach a
    // DefaultErrorHandler when none has been set.
    if (m_errorHandler == null)
      m_errorHandler = new DefaultErrorHandler();
    return m_errorHandler;
  }

  private transient ErrorHandler m_errorHandler = null;
  private ImageIcon m_icoClosed = null;
  private ImageIcon m_icoOpen = null;
}
