/*
 * Thrown when the server's API major version differs from 6 or its minor version is below 3.
 */
package oracle.express.connection;

import java.util.Locale;

public class InvalidVersionConnectionFailureException extends ConnectionFailureException {
    /**
     * Package-private, so only code in this package can create it.
     */
    InvalidVersionConnectionFailureException() {
    }

    public String getLocalizedMessage(Locale locale) {
        return _getResource("IDLVersionMismatch", locale);
    }
}
