// Stand-in for oracle.bali.share.datatransfer.TransferUtils of the Swing toolkit: data flavor helpers.
package oracle.bali.share.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

public final class TransferUtils
{
  /** A local-JVM flavor for objects of the given class. */
  public static DataFlavor getDataFlavor(Class c)
  {
    try
    {
      return new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + ";class=\"" + c.getName() + "\"",
                            null, c.getClassLoader());
    }
    catch (ClassNotFoundException e)
    {
      return new DataFlavor(c, c.getName());
    }
  }

  public static boolean supportsDataFlavor(DataFlavor flavor, DataFlavor wanted)
  {
    return flavor != null && flavor.equals(wanted);
  }

  public static boolean supportsDataFlavor(DataFlavor[] flavors, DataFlavor wanted)
  {
    if (flavors != null)
      for (int i = 0; i < flavors.length; i++)
        if (supportsDataFlavor(flavors[i], wanted)) return true;
    return false;
  }

  public static boolean supportsDataFlavor(Transferable t, DataFlavor wanted)
  {
    return t != null && t.isDataFlavorSupported(wanted);
  }

  private TransferUtils() {}
}
