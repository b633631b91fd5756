/*
 * As an IOException, it is caught by any handler for the local store's I/O errors.
 */
package oracle.repapi.client;

import java.io.IOException;

/** A row that clashes with one of the same primary key in a local table. */
public class PKException extends IOException
{
  public PKException(String msg)
  {
    super(msg);
  }
}
