// Stand-in for oracle.bali.share.datatransfer.ObjectTransferable of the Swing toolkit: transfers
// one object in the local flavor of its class (plus plain text for strings).
package oracle.bali.share.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

public class ObjectTransferable implements Transferable
{
  public ObjectTransferable(Object data)
  {
    _data = data;
    _flavor = TransferUtils.getDataFlavor(data.getClass());
  }

  public static Transferable createTransferable(Object data)
  {
    return new ObjectTransferable(data);
  }

  public DataFlavor[] getTransferDataFlavors()
  {
    if (_data instanceof String)
      return new DataFlavor[] { _flavor, DataFlavor.stringFlavor };
    return new DataFlavor[] { _flavor };
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return _flavor.equals(flavor) || (_data instanceof String && DataFlavor.stringFlavor.equals(flavor));
  }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
  {
    if (!isDataFlavorSupported(flavor)) throw new UnsupportedFlavorException(flavor);
    return _data;
  }

  private final Object _data;
  private final DataFlavor _flavor;
}
