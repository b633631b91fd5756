package oracle.sysman.assistants.util.sqlEngine;

import java.util.Hashtable;

/**
 * Decides for each ORA- or MGR- output line whether SQLEngine fails the current batch or ignores
 * the error.
 */
public interface SQLErrorHandler
{
  /*
   * Returns true if the error does not need to be raised in an exception
   * Returns false if the error needs to be raised in an exception
   */
  public boolean handleError(String arrayOfSQLErrors);

  /*
   * Returns true if the error does not need to be raised in an exception
   * Returns false if the error needs to be raised in an exception
   */
  public boolean handleError(String[] arrayOfSQLErrors);

  public Hashtable getFatalErrors();

  public Hashtable getIgnorableErrors();
}
