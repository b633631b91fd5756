/*
 * Checked exception with an optional message; the no-argument form leaves the message null.
 */
package oracle.sysman.assistants.util;

/**
 * An instance entry (oratab, registry, service) could not be read or changed.
 */
public class InstanceAccessException extends Exception
{
  public InstanceAccessException()
  {
  }

  public InstanceAccessException(String msg)
  {
    super(msg);
  }
}
