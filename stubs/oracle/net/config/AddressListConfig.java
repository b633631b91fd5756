// Stand-in for the network configuration API (oracle.net.config): an address list whose
// addresses can be added and removed.
package oracle.net.config;

import oracle.net.TNSAddress.AddressList;

public class AddressListConfig extends AddressList implements SchemaObjectConfig
{
  public AddressListConfig()
  {
  }

  AddressListConfig(NVNode n) throws SOExceptionConfig
  {
    for (int i = 0; i < n.children.size(); i++)
    {
      NVNode c = (NVNode)n.children.elementAt(i);
      if (c.name.equalsIgnoreCase("ADDRESS"))
        children.addElement(new AddressConfig(c));
    }
  }

  /** Adds the address unless an equal one is there. */
  public void addChild(SchemaObjectConfig child)
  {
    if (!children.contains(child))
      children.addElement(child);
  }

  public void delChild(SchemaObjectConfig child)
  {
    children.removeElement(child);
  }
}
