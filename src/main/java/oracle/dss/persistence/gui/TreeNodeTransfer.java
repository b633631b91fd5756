/*
 * Wraps one DefaultMutableTreeNode for data transfer in two flavors: the node itself for targets
 * in the same JVM, and its string form for any other target.
 */
package oracle.dss.persistence.gui;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Carries a picked tree node (in this JVM) or its text.
 */
public class TreeNodeTransfer implements Transferable
{
  /**
   * The JVM-local MIME type hands over the node reference itself, not a serialized copy, so it
   * works only inside this JVM.
   */
  public static final DataFlavor NODE_FLAVOR =
    new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + ";class="
                   + DefaultMutableTreeNode.class.getName(), "Tree node");

  private DefaultMutableTreeNode m_node;

  public TreeNodeTransfer(DefaultMutableTreeNode node)
  {
    m_node = node;
  }

  public DataFlavor[] getTransferDataFlavors()
  {
    return new DataFlavor[] {NODE_FLAVOR, DataFlavor.stringFlavor};
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return NODE_FLAVOR.equals(flavor) || DataFlavor.stringFlavor.equals(flavor);
  }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
  {
    if (NODE_FLAVOR.equals(flavor))
      return m_node;
    if (DataFlavor.stringFlavor.equals(flavor))
      return String.valueOf(m_node);
    throw new UnsupportedFlavorException(flavor);
  }
}
