package oracle.sysman.vbz.vbzu;

/**
 * A key already in a tree that takes each key once.
 */
public class VbzuUniquenessException extends Exception
{
  public VbzuUniquenessException(String msg)
  {
    super(msg);
  }
}
