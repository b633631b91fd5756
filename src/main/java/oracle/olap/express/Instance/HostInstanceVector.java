/*
 * Keeps a list of HostInstance objects, with lookups that cast elements and filter them by login
 * state or by host.
 */
package oracle.olap.express.Instance;

import java.util.Vector;

import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.Credentials;

public class HostInstanceVector extends Vector {

  /**
   * Throws ClassCastException if the element is not a HostInstance.
   */
  public HostInstance getHostInstance(int idx) {
    return((HostInstance)this.elementAt(idx));
  }

  public String[] getInstanceList() {
    String list[] = new String[size()];
    for (int i=0; i<size(); i++) {
      HostInstance instance = getHostInstance(i);
      list[i] = instance.getName();
    }
    return(list);
  }

  /**
   * Uses the same test as isLogged: a non-null session agent object.
   */
  public Vector getLoggedInstanceList() {
    Vector loggedList = new Vector();
    for (int i=0; i<size(); i++) {
      HostInstance instance = getHostInstance(i);
      if (instance.getSessionAgentObject() != null) {
        loggedList.addElement(instance);
      }
    }
    return(loggedList);
  }

  /**
   * Returns the first non-null credentials of an instance whose host name equals this host's
   * exactly, case included, without comparing agent ports; null if none.
   */
  public Credentials getHostCredential(Host host) {
    Credentials cred = null;
    String hostName = host.getName();
    for (int i=0; i<size(); i++) {
      HostInstance instance = getHostInstance(i);
      Host instHost = instance.getHost();
      if (instHost.getName().equals(hostName)) {
        cred = instance.getCredentials();
        if (cred != null) { return(cred);}
      }
    }
    return (cred);
  }

}
