/*
 * Adapts a RowSet to a data object list, one item per range index, each row wrapped in a
 * RowDataObjectList.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.jbo.Row;
import oracle.jbo.RowSet;

public class RowSetDataObjectList
  implements DataObjectList, DataObject
{
  RowSet rs = null;

  public RowSetDataObjectList(RowSet rs) 
  { 
    this.rs = rs;  
  }

  public int getLength() 
  {
    // A range size of -1 falls back to the estimated row count, cast to int; any other range size
    // is the length.
    if (rs.getRangeSize() == -1)
      return (int)rs.getEstimatedRowCount(); 
    else
      return rs.getRangeSize();
  }

  public DataObject getItem(int n) 
  {  
    Row row = rs.getRowAtRangeIndex(n);
    return new RowDataObjectList(row); 
  }

  public Object selectValue(RenderingContext r, Object o)
  { 
    // Selecting any key on the list itself returns the list.
    return this;
  }
}
