// Stand-in for the database maker's JDBC driver class oracle.jdbc2.BatchUpdateException (the
// JDBC 2 class of drivers for JDK 1.1); the stand-in driver's batches fail with it.
package oracle.jdbc2;

public class BatchUpdateException extends java.sql.BatchUpdateException
{
  public BatchUpdateException(String reason, String state, int code, int[] counts, Throwable cause)
  {
    super(reason, state, code, counts, cause);
  }
}
