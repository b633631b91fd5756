package oracle.jms;

import javax.jms.InvalidDestinationException;

/**
 * This exception must be thrown when a destination is not understood.
 */

public class AQjmsInvalidDestinationException extends InvalidDestinationException
{
    int err_code;

    /**
     * The Oracle code is kept as an int and also passed as the JMS error code string, for example
     * 904 becomes "904".
     */
    public AQjmsInvalidDestinationException(String reason,
                                     int ora_error_code)
    {
        super(reason, Integer.toString(ora_error_code));
        err_code = ora_error_code;
    }

}
