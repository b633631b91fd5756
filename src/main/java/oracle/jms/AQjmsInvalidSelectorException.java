/*
 * Carries an Oracle error code alongside the JMS selector error, either as the JMS error code
 * string or with a linked cause.
 */
package oracle.jms;

import javax.jms.InvalidSelectorException;

/**
 * This class extends the JMS InvalidSelectorException to include an
 * Oracle error code.
 */
public class AQjmsInvalidSelectorException  extends InvalidSelectorException
{
  int err_code;

  public AQjmsInvalidSelectorException(String reason, int ora_error_code)
  {
    super(reason, Integer.toString(ora_error_code));
    err_code = ora_error_code;
  }

  public AQjmsInvalidSelectorException(String message, 
                                       int ora_error_code,
                                       Exception linked_ex)
  {
    // Only the message goes to the superclass, so getErrorCode() returns null and the code is kept
    // only in err_code.
    super(message);
    err_code = ora_error_code;
    this.setLinkedException(linked_ex);
  }

}
