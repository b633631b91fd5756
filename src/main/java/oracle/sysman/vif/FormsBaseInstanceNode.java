/*
 * Represents one Forms instance as a leaf in the tree. It holds its own label, icons, ID, type,
 * proxy and attached instance record. It can be copied from another TreeItem, as the data source
 * does with a TreeChildNode, or built from a proxy and type. It never expands and has no item
 * factory. getSize and paint both reserve room for an optional state icon drawn left of the normal
 * item painting, and setStateIcon invalidates the row so the change shows.
 */
package oracle.sysman.vif;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeDeferredChild;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.TreeUI;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

public abstract class FormsBaseInstanceNode
  extends DTreeDeferredChild
  implements TreeItem
{

    /**
     * The node this one was copied from; null when built from a proxy and type.
     */
    public TreeItem m_original_node;
    private String m_label;
    private Image m_icon;
    private TreeProxy m_proxy;
    private String m_type;
    private String m_context;
    private String m_ID;
    /**
     * Optional icon drawn to the left of the label; null means no extra space is used.
     */
    private Image _stateIcon; 

    private FormsBaseInstanceData m_data;


/******************************
 Constructor
******************************/

  public FormsBaseInstanceNode(TreeItem node) 
  {
      m_original_node = null;
      m_label = null;
      m_icon = null;
      m_proxy = null;
      m_type = null;
      m_context = null;
      m_ID = null;
      m_data = null;

      m_original_node = node;
      m_proxy = node.getProxy();
      m_type = node.getType();
      m_label = node.getLabel();
      m_ID = node.getID();
      m_icon = node.getIcon();

      // Only these three node kinds supply a state icon; for any other source it stays null.
      if (node instanceof TreeChildNode)
        _stateIcon = ((TreeChildNode)node).getStateIcon();
      else if (node instanceof TreeParentNode)
        _stateIcon = ((TreeParentNode)node).getStateIcon();
      else if (node instanceof FormsBaseInstanceNode)
        _stateIcon = ((FormsBaseInstanceNode)node).getStateIcon();

      // The instance record is carried over only when copying another FormsBaseInstanceNode.
      if (node instanceof FormsBaseInstanceNode)
        m_data = ((FormsBaseInstanceNode)node).data();
  }


/******************************
 Constructor
******************************/

  public FormsBaseInstanceNode(TreeProxy proxy, String type)
  {
      m_original_node = null;
      m_label = null;
      m_icon = null;
      m_proxy = null;
      m_type = null;
      m_context = null;
      m_ID = null;
      m_data = null;

      m_proxy = proxy;
      m_type = type;

      m_original_node = null;
  }


  public FormsBaseInstanceData data()
  {
      return m_data;
  } 


  public String getContext()
  {
    return m_context;
  }


  /**
   * Falls back to the label and caches it, so a label set later does not change an ID already
   * cached; a null label yields null and is retried on the next call.
   */
  public String getID()
  {
    if (m_ID == null)
      m_ID = getLabel();

    return (m_ID);
  }


  public Image getIcon()
  {
    return m_icon;
  }


  /**
   * No factory, so together with isExpandable this node has no children.
   */
  public DTreeItemFactory getItemFactory()
  {
    return null;
  }


  public String getLabel()
  {
    return m_label;
  }


  public TreeProxy getProxy()
  {
    return m_proxy;
  }


  /**
   * A detached node measures 0 by 0; otherwise the painter's size is widened by the state icon and
   * made at least as tall, e.g. 80x16 with a 12x20 icon gives 92x20.
   */
  public Dimension getSize()
  {
    DTreeBaseItem item = (DTreeBaseItem)this;

    if (item.getParent() == null)
      return new Dimension(0, 0);

    LWComponent tree = (LWComponent) getTree();
     
    Painter itemPainter =
      ((TreeUI)tree.getUI()).getItemPainter(tree, this);
    
    Dimension size = 
        itemPainter.getPreferredSize(getPaintContext());

      Image stateIcon = getStateIcon();

      if (stateIcon != null) {
        size.width += stateIcon.getWidth(tree);
        size.height = Math.max(stateIcon.getHeight(tree), size.height);
      }

    return size;
  }


  public Image getStateIcon()
  {
    return _stateIcon;
  }


  public String getType()
  {
    return m_type;
  }


  public boolean isExpandable()
  {
    return false;
  }


  /**
   * The state icon sits at x 0, centred vertically (height 20, icon 16 gives y 2), and the item
   * painter is shifted right and narrowed by the icon's width.
   */
  public void paint(
    Graphics g, 
    boolean selected, 
    boolean hasFocus, 
    int width, 
    int height)
  {
      int stateIconWidth = 0;
      LWComponent tree = (LWComponent) getTree();
 
      Painter itemPainter =
        ((TreeUI)tree.getUI()).getItemPainter(tree, this);

      PaintContext pc = getPaintContext(selected, hasFocus);
      Image stateIcon = getStateIcon();

      if (stateIcon != null) {
        stateIconWidth = stateIcon.getWidth(tree);

        g.drawImage(
          stateIcon,
          0, (height - stateIcon.getHeight(tree))/2,
          tree);
      }

      itemPainter.paint(
        pc, 
        g, 
        stateIconWidth,
        0, 
        width - stateIconWidth, 
        height);
  }


  abstract public FormsBaseInstanceDataSource parentDS();


  abstract public void refresh();


  public void setData(FormsBaseInstanceData data)
  {
      m_data = data;
  } 


  /**
   * Expansion requests are ignored because this is a leaf.
   */
  public void setExpanded(boolean expanded)
  {
  }


  public void setID(String ID)
  {
    m_ID = ID;
  }


  public void setIcon(Image icon)
  {
    m_icon = icon;
  }


  public void setLabel(String label)
  {
    m_label = label;
  }


  /**
   * Only a different image marks this one row invalid so the tree re-measures and repaints it; a
   * node not yet in a tree just stores the icon.
   */
  public void setStateIcon(Image stateIcon) {
      if (stateIcon != _stateIcon) {
          _stateIcon = stateIcon;

          DTree tree = getTree();

          if (null != tree)
            tree.itemsInvalidated(getParent(), getIndex(), 1);
      }
   }

}   //  CLASS
