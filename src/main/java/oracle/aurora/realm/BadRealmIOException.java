package oracle.aurora.realm;

import java.io.IOException;

/**
  * BadRealmIOException is thrown by methods in the Realm class hierarchy.  It occurs when a realm
  * reaches an undefined state due to an IOException; generally, this is considered to be an Internal
  * Error.
  */
public class BadRealmIOException
	extends BadRealmException
{
    /** The underlying cause of the BadRealmIOException */
    private IOException exception;

    /**
     * Construct an BadRealmIOException.
     * @param  e  The underlying IOException.
     * @param  info  A message or data associated with this exception.
     */
    public BadRealmIOException(IOException e, String info)
    {
	// The IOException is kept in its own field, not passed as the standard cause, so getCause()
	// returns null; use getException().
	super(info);
	exception = e;
    }

    /** Retrieve the IOException. */
    public IOException getException()
    {
	return exception;
    }
}
/*
 * Local Variables:
 * tab-width: 4
 * End:
 */
