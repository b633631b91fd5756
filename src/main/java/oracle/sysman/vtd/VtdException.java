/*
 * Base checked exception of the gatherer classes; it holds only a message.
 */
package oracle.sysman.vtd;

/**
 * An error of the data gatherer or of a collection.
 */
public class VtdException extends Exception
{
  public VtdException(String msg)
  {
    super(msg);
  }
}
