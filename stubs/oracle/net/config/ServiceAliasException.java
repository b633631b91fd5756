// Stand-in for the network configuration API (oracle.net.config): a net service name that is
// missing, or a naming file that cannot be read or written.
package oracle.net.config;

public class ServiceAliasException extends Exception
{
  public ServiceAliasException(String msg)
  {
    super(msg);
  }
}
