/*
 * Keeps a list of Host objects, looked up by name together with agent port.
 */
package oracle.olap.express.Instance;

import java.util.Vector;

public class HostVector extends Vector {

  public Host getHost(int idx) {
    return((Host)this.elementAt(idx));
  }

  /**
   * Name matches ignore case and the port must be equal; the first match is returned, or null.
   */
  public Host findHost(String hostName, int agentPort) {
    for (int i=0; i<size(); i++) {
      Host host = getHost(i);
      if (host.getName().equalsIgnoreCase(hostName) &&
          host.getExpressAgentPortNumber() == agentPort) {
        return(host);
      }
    }
    return(null);
  }

  public boolean containsHost(String hostName, int agentPort) {
    Host h = findHost(hostName, agentPort);
    if (h != null) { return(true); }
    return(false);
  }


}
