/*
 * Exposes one Row as a data object list whose length is the attribute count and whose every item
 * is itself.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.jbo.Row;

class RowDataObjectList
  implements DataObjectList, DataObject
{
  Row row = null;
  public RowDataObjectList(Row row) 
  { 
    this.row = row;  
  }

  public int getLength() 
  {
    if (row == null)
      return 0;
    else
      return row.getAttributeCount(); 
  }

  public DataObject getItem(int n) {  return this; }

  /**
   * The key's toString() is the attribute name; a null row yields null, a null attribute value
   * yields "", otherwise the value's string form.
   */
  public Object selectValue(RenderingContext r, Object o)
  { 
    String s = o.toString();

    if (row == null) return null;
    Object attrVal = row.getAttribute(s);

    if (attrVal == null)
      return "";
    else
      return attrVal.toString();
    }

}
