/*
 * Checked exception for selection failures; both constructors pass the message and an optional
 * cause (null when absent) up to BIBaseException.
 */
package oracle.dss.selection;

import oracle.dss.util.BIBaseException;

/**
 * A selection or one of its steps that cannot be read, built or evaluated.
 */
public class SelectionException extends BIBaseException
{
  public SelectionException(String msg)
  {
    super(msg, null);
  }

  public SelectionException(String msg, Throwable previous)
  {
    super(msg, previous);
  }
}
