// Stand-in for the network configuration API (oracle.net.TNSAddress): one protocol address,
// (ADDRESS=(PROTOCOL=TCP)(HOST=h)(PORT=1521)). Addresses are equal when their text is, ignoring
// case and blanks.
package oracle.net.TNSAddress;

import java.util.Vector;

public class Address implements SchemaObject
{
  public String prot;
  /** The protocol parameters after PROTOCOL, as {name, value} pairs in file order. */
  protected Vector params = new Vector();

  public int isA()
  {
    return ADDR;
  }

  public String getProtocolParam(String name)
  {
    for (int i = 0; i < params.size(); i++)
    {
      String[] p = (String[])params.elementAt(i);
      if (p[0].equalsIgnoreCase(name))
        return p[1];
    }
    return null;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer("(ADDRESS=(PROTOCOL=").append(prot).append(')');
    for (int i = 0; i < params.size(); i++)
    {
      String[] p = (String[])params.elementAt(i);
      sb.append('(').append(p[0]).append('=').append(p[1]).append(')');
    }
    return sb.append(')').toString();
  }

  public boolean equals(Object o)
  {
    return (o instanceof Address)
      && toString().replaceAll("\\s", "").equalsIgnoreCase(o.toString().replaceAll("\\s", ""));
  }

  public int hashCode()
  {
    return toString().replaceAll("\\s", "").toUpperCase().hashCode();
  }
}
