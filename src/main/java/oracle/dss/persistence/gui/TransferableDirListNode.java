package oracle.dss.persistence.gui;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

/**
 * The Transferable implementation for a DirListNode class.
 *
 */
public class TransferableDirListNode implements Transferable {

  private DirListNode m_node;

  // JVM-local object flavor carrying a DirListNode reference.
  public static final DataFlavor s_flavor =
      new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType +
                     ";class=oracle.dss.persistence.gui.DirListNode", "DirListNode");

  static final DataFlavor [] s_flavors = {s_flavor};

  TransferableDirListNode(DirListNode node) {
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

  /** Returns the string form of the node. */
  public String toString() {
    return m_node.toString();
  }
}
