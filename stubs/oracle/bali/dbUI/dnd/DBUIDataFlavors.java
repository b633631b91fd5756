// Stand-in for oracle.bali.dbUI.dnd.DBUIDataFlavors of the query-builder widgets: the flavors in
// which tables, columns and descriptors are dragged (local objects of their types).
package oracle.bali.dbUI.dnd;

import java.awt.datatransfer.DataFlavor;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.Table;
import oracle.bali.share.datatransfer.TransferUtils;

public final class DBUIDataFlavors
{
  public static final DataFlavor TABLE_FLAVOR = TransferUtils.getDataFlavor(Table.class);
  public static final DataFlavor COLUMN_FLAVOR = TransferUtils.getDataFlavor(Column.class);
  public static final DataFlavor DATA_DESCRIPTOR_FLAVOR = TransferUtils.getDataFlavor(DataDescriptor.class);

  private DBUIDataFlavors() {}
}
