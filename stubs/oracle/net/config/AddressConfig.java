// Stand-in for the network configuration API (oracle.net.config): an address parsed from its
// text, (ADDRESS=(PROTOCOL=TCP)(HOST=h)(PORT=1521)).
package oracle.net.config;

import oracle.net.TNSAddress.Address;

public class AddressConfig extends Address implements SchemaObjectConfig
{
  public AddressConfig(String text, SchemaObjectConfig parent) throws SOExceptionConfig
  {
    this(NVNode.parse(text));
  }

  AddressConfig(NVNode n) throws SOExceptionConfig
  {
    if (!n.name.equalsIgnoreCase("ADDRESS"))
      throw new SOExceptionConfig("ADDRESS expected: " + n);
    for (int i = 0; i < n.children.size(); i++)
    {
      NVNode p = (NVNode)n.children.elementAt(i);
      if (p.name.equalsIgnoreCase("PROTOCOL"))
        prot = p.atom;
      else
        params.addElement(new String[] { p.name.toUpperCase(), p.atom });
    }
    if (prot == null)
      throw new SOExceptionConfig("PROTOCOL missing: " + n);
  }
}
