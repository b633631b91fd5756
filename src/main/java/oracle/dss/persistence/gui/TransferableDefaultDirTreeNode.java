package oracle.dss.persistence.gui;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

import oracle.dss.bicontext.gui.DefaultDirTreeNode;

/**
 * The Transferable implementation for DefaultDirTreeNode.
 *
 */
public class TransferableDefaultDirTreeNode implements Transferable {

  private DefaultDirTreeNode m_node;

  // JVM-local object flavor carrying a DefaultDirTreeNode reference.
  public static final DataFlavor s_flavor =
        new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType +
                       ";class=oracle.dss.bicontext.gui.DefaultDirTreeNode", "DefaultDirTreeNode");

  static final DataFlavor [] s_flavors = {s_flavor};

  TransferableDefaultDirTreeNode(DefaultDirTreeNode node) {
    m_node = node;
  }

  // Returns the node itself for the supported flavor.
  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
    if(!isDataFlavorSupported(flavor))
      throw new UnsupportedFlavorException(flavor);
    // The same node instance is returned, not a copy.
    return m_node;
  }

  public DataFlavor [] getTransferDataFlavors() {
    return s_flavors;
  }

  public boolean isDataFlavorSupported(DataFlavor flavor) {
    return flavor.equals(s_flavor);
  }

  /** Returns the string form of the node's user object. */
  public String toString() {
    // The node's user object must not be null.
    return m_node.getUserObject().toString();
  }
}
