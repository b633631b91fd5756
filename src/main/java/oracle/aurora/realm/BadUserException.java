package oracle.aurora.realm;

/**
 * BadUserException is thrown by Realm methods that work with Users.  It occurs if the designated
 * User is illegal or invalid in way that causes the realm method to throw an exception.  No user
 * should see this; it is an Internal Error that indicates that a realm contains an illegal User.
 */

public class BadUserException
	extends BadRealmException
{
    /**
     * Construct an BadUserException.
     * @param  info  The exception message.
     */
    public BadUserException(String info)
    {
	// Subclass of BadRealmException, so handlers for realm errors catch this too.
	super(info);
    }
}
/*
 * Local Variables:
 * tab-width: 4
 * End:
 */
