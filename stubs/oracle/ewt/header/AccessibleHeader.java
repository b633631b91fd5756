// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): accessible context of a header.
package oracle.ewt.header;

import oracle.ewt.access.AccessibleLWComponent;

public class AccessibleHeader extends AccessibleLWComponent
{
  public AccessibleHeader(Header header)
  {
    super(header);
  }

  /** Accessible name of an item: its label. */
  public String getAccessibleName(int item)
  {
    Object o = ((Header)getComponent()).getDataSource().getData(item);
    return (o == null) ? null : o.toString();
  }

  public String getAccessibleDescription(int item)
  {
    return null;
  }
}
