// Stand-in for oracle.bali.ewt.pivot.PivotTransfer of the Swing toolkit: what is dragged when a
// layer is pivoted: its source component and index.
package oracle.bali.ewt.pivot;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

import oracle.bali.share.datatransfer.TransferUtils;

public class PivotTransfer implements java.io.Serializable
{
  public static final DataFlavor DATA_FLAVOR = TransferUtils.getDataFlavor(PivotTransfer.class);

  public PivotTransfer(Object source, int index)
  {
    _source = source;
    _index = index;
  }

  public static Transferable createTransferable(Object source, int index)
  {
    final PivotTransfer t = new PivotTransfer(source, index);
    return new Transferable()
    {
      public DataFlavor[] getTransferDataFlavors() { return new DataFlavor[] { DATA_FLAVOR }; }
      public boolean isDataFlavorSupported(DataFlavor f) { return DATA_FLAVOR.equals(f); }
      public Object getTransferData(DataFlavor f) throws UnsupportedFlavorException
      {
        if (!isDataFlavorSupported(f)) throw new UnsupportedFlavorException(f);
        return t;
      }
    };
  }

  public Object getSource() { return _source; }

  public int getIndex() { return _index; }

  private final transient Object _source;
  private final int _index;
}
