// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): hears cell edits of a table.
package oracle.ewt.table;

import java.util.EventListener;

public interface TableEditListener extends EventListener
{
  void cellEditing(TableEvent e);
  void cellEdited(TableEvent e);
}
