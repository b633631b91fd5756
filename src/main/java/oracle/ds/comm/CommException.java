/*
 * Exception type for communication errors that carries a numeric id plus an optional cause and
 * message arguments, and passes each constructor straight to DSException. Its two getters tie it
 * to this package: the ids come from CommExceptionConstants and the texts from CommResourceBundle.
 */
package oracle.ds.comm;

import oracle.ds.DSException;
import oracle.ds.DSExceptionConstants;

/**
 Indicates Communication Exceptions
 */
public class CommException extends DSException implements CommExceptionConstants, DSExceptionConstants
{
  public CommException()
  {
    super();
  }
    
  public CommException (int id)
  {
    super(id);
  }

  public CommException (int id, Exception e)
  {
    super(id, e);
  }

  public CommException (int id, Exception e, Object arg0)
  {
    super(id, e, arg0);
  }

  public CommException (int id, Exception e, Object arg0, Object arg1)
  {
    super(id, e, arg0, arg1);
  }

  public CommException (int id, Exception e, Object arg0, Object arg1, Object arg2)
  {
    super(id, e, arg0, arg1, arg2);
  }

  public CommException (int id, Exception e, Object[] args)
  {
    super(id, e, args);
  }

  public CommException (int id, Object arg0)
  {
    super(id, arg0);
  }

  public CommException (int id, Object arg0, Object arg1)
  {
    super(id, arg0, arg1);
  }

  public CommException (int id, Object arg0, Object arg1, Object arg2)
  {
    super(id, arg0, arg1, arg2);
  }

  public CommException (int id, Object[] args)
  {
    super(id, args);
  }

  /**
   * Returns the same fixed value, 100, for every instance, whatever id it was built with.
   */
  public int getErrorStartCode()
  {
    return 100;
  }

  /**
   * Fully qualified base name of CommResourceBundle, so a ResourceBundle lookup by this name also
   * finds locale variants such as CommResourceBundle_ca.
   */
  public String getResourceBundleName()
  {
    return "oracle.ds.comm.CommResourceBundle";
  }
}
