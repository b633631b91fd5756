/*
 * Turns a database SQLException into an AQException carrying the same error code and message, with
 * the SQLException as its cause.
 */
package oracle.AQ;

import java.sql.SQLException;

/** AQOracleSQLException wraps an SQLException raised by the database
 *  during an AQ operation; the error code is that of the SQLException.
 */
public class AQOracleSQLException extends AQException
{
  public AQOracleSQLException(SQLException sqlex)
  {
    super(sqlex.getErrorCode(), sqlex.getMessage(), sqlex);
  }

  public SQLException getSQLException()
  {
    // The cast holds because the only constructor stores the SQLException as next_ex.
    return (SQLException) next_ex;
  }
}
