/*
 * Wraps a fixed string as a data object that returns that string for any key.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;

public class StringDataObject
  implements DataObject
{
  String sValue = "";

  public StringDataObject(String s)
  {
    sValue = s;
  }

  public Object selectValue(RenderingContext r, Object o) { return sValue; }
}
