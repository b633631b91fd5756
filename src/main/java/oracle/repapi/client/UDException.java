/*
 * An IOException subtype, with an optional message, so methods that declare IOException can throw
 * it.
 */
package oracle.repapi.client;

import java.io.IOException;

/** A value or data type the client cannot put into a ResultSet or map to a local type. */
public class UDException extends IOException
{
  public UDException()
  {
    super();
  }

  public UDException(String msg)
  {
    super(msg);
  }
}
