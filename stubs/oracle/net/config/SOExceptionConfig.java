// Stand-in for the network configuration API (oracle.net.config): a malformed address or
// description.
package oracle.net.config;

public class SOExceptionConfig extends Exception
{
  public SOExceptionConfig(String msg)
  {
    super(msg);
  }
}
