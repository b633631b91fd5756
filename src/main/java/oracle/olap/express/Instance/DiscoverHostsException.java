package oracle.olap.express.Instance;

// Discovery Hosts exception class -- carries the host names.
public class DiscoverHostsException extends Exception {
  public String[] m_hosts;

  /**
   * The array is stored as given; no message is passed.
   */
  public DiscoverHostsException(String[] hosts) {
    m_hosts = hosts;
  }
}
