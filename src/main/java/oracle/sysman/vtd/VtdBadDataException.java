/*
 * Subclass of VtdException, so handlers of VtdException also catch it.
 */
package oracle.sysman.vtd;

/**
 * Data the gatherer returned that cannot be read.
 */
public class VtdBadDataException extends VtdException
{
  public VtdBadDataException(String msg)
  {
    super(msg);
  }
}
