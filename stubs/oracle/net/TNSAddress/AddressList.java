// Stand-in for the network configuration API (oracle.net.TNSAddress): (ADDRESS_LIST=...) of
// addresses.
package oracle.net.TNSAddress;

import java.util.Vector;

public class AddressList implements SchemaObject
{
  public Vector children = new Vector();

  public int isA()
  {
    return ADDR_LIST;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer("(ADDRESS_LIST=");
    for (int i = 0; i < children.size(); i++)
      sb.append(children.elementAt(i));
    return sb.append(')').toString();
  }
}
