/*
 * Carries a message and its cause, both passed unchanged to BIBaseException.
 */
package oracle.dss.util.persistence;

import oracle.dss.util.BIBaseException;

/**
 * Error in saving or restoring the state of a Persistable.
 */
public class BIPersistenceException extends BIBaseException
{
  public BIPersistenceException(String msg, Throwable previous)
  {
    super(msg, previous);
  }
}
