/*
 * A JMS exception that carries a numeric error code, both as an int field and as the standard
 * error-code string.
 */
package oracle.jms;

import javax.jms.JMSException;

public class AQjmsParseException extends JMSException
{
  int err_code;

  AQjmsParseException(String reason, int err_code)
  {
    super(reason, Integer.toString(err_code));
    this.err_code = err_code;
  }
}
