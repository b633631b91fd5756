/*
 * Wraps provider, JDBC, AQ and general errors as one JMSException. Its int code is also kept as
 * the standard string error code, and the source exception is linked.
 */
package oracle.jms;

import java.sql.SQLException;

import javax.jms.JMSException;

import oracle.AQ.AQException;

/**
 * AQjmsException is the JMSException of the provider; the error code is the
 * provider's error number, or that of the database or AQ error it links.
 */
public class AQjmsException extends JMSException
{
  int err_code;

  public AQjmsException(String reason, int ora_error_code)
  {
    super(reason, Integer.toString(ora_error_code));
    err_code = ora_error_code;
  }

  public AQjmsException(String reason, int ora_error_code, Exception linked_ex)
  {
    this(reason, ora_error_code);
    setLinkedException(linked_ex);
  }

  public AQjmsException(SQLException sql_ex)
  {
    this(sql_ex.getMessage(), sql_ex.getErrorCode(), sql_ex);
  }

  public AQjmsException(AQException aq_ex)
  {
    this(aq_ex.getMessage(), aq_ex.getErrorCode(), aq_ex);
  }

  public AQjmsException(Exception ex)
  {
    // A plain exception has no error number, so the code is 0 and its toString becomes the reason.
    this(ex.toString(), 0, ex);
  }

  public int getErrorNumber()
  {
    return err_code;
  }
}
