/*
 * Checked exception with an optional message; the no-argument form leaves it null.
 */
package oracle.sysman.assistants.util.sqlEngine;

/**
 * The SQL session failed; the script cannot go on.
 */
public class SQLFatalErrorException extends Exception
{
  public SQLFatalErrorException()
  {
  }

  public SQLFatalErrorException(String msg)
  {
    super(msg);
  }
}
