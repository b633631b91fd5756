/*
 * Checked exception that NetworkUtils throws when a net service name or a SID list cannot be
 * written.
 */
package oracle.sysman.assistants.util;

/**
 * A network configuration (listener, net service names) could not be read or changed.
 */
public class NetAPIException extends Exception
{
  public NetAPIException()
  {
  }

  public NetAPIException(String msg)
  {
    super(msg);
  }
}
