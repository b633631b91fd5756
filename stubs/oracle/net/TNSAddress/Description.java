// Stand-in for the network configuration API (oracle.net.TNSAddress): a connect descriptor,
// its addresses or address lists, load balancing and the connect data (SID, service name,
// instance name, server).
package oracle.net.TNSAddress;

import java.util.Vector;

public class Description implements SchemaObject
{
  public Vector  children = new Vector();
  public boolean loadBalance;
  public String  SID;
  public String  serviceName;
  public String  instanceName;
  public String  server;

  public int isA()
  {
    return DESC;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer("(DESCRIPTION=");
    if (loadBalance)
      sb.append("(LOAD_BALANCE=yes)");
    for (int i = 0; i < children.size(); i++)
      sb.append(children.elementAt(i));
    if (SID != null || serviceName != null || instanceName != null || server != null)
    {
      sb.append("(CONNECT_DATA=");
      if (SID != null)
        sb.append("(SID=").append(SID).append(')');
      if (serviceName != null)
        sb.append("(SERVICE_NAME=").append(serviceName).append(')');
      if (instanceName != null)
        sb.append("(INSTANCE_NAME=").append(instanceName).append(')');
      if (server != null)
        sb.append("(SERVER=").append(server).append(')');
      sb.append(')');
    }
    return sb.append(')').toString();
  }
}
