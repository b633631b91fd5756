// Stand-in for the network configuration API (oracle.net.config): a connect descriptor read
// from a naming file, whose addresses can be added and removed.
package oracle.net.config;

import oracle.net.TNSAddress.Description;

public class DescriptionConfig extends Description implements SchemaObjectConfig
{
  public DescriptionConfig()
  {
  }

  DescriptionConfig(NVNode n) throws SOExceptionConfig
  {
    for (int i = 0; i < n.children.size(); i++)
    {
      NVNode c = (NVNode)n.children.elementAt(i);
      if (c.name.equalsIgnoreCase("ADDRESS"))
        children.addElement(new AddressConfig(c));
      else if (c.name.equalsIgnoreCase("ADDRESS_LIST"))
        children.addElement(new AddressListConfig(c));
      else if (c.name.equalsIgnoreCase("LOAD_BALANCE"))
        loadBalance = c.atom != null && (c.atom.equalsIgnoreCase("yes") || c.atom.equalsIgnoreCase("on")
                                         || c.atom.equalsIgnoreCase("true"));
      else if (c.name.equalsIgnoreCase("CONNECT_DATA"))
      {
        NVNode v;
        if ((v = c.child("SID")) != null)
          SID = v.atom;
        if ((v = c.child("SERVICE_NAME")) != null)
          serviceName = v.atom;
        if ((v = c.child("INSTANCE_NAME")) != null)
          instanceName = v.atom;
        if ((v = c.child("SERVER")) != null)
          server = v.atom;
      }
    }
  }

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
