// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): scroll box for a SpreadTable.
package oracle.ewt.table;

import oracle.ewt.scrolling.scrollBox.ScrollBox;

public class TableScrollBox extends ScrollBox
{
  public TableScrollBox()
  {
    this(null, 0, 0);
  }

  public TableScrollBox(SpreadTable table)
  {
    this(table, 0, 0);
  }

  public TableScrollBox(SpreadTable table, int hPolicy, int vPolicy)
  {
    super(table, hPolicy, vPolicy);
  }

  public SpreadTable getTable()
  {
    return (SpreadTable)getContent();
  }
}
