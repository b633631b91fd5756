package oracle.aurora.realm;

/**
 * NoSuchUserException is thrown by Realm methods that work with Users.  It occurs if there is no
 * User stored in the realm that matches the requested User.
 */
public class NoSuchUserException
	extends Exception
{
    /**
     * Construct an NoSuchUserException.
     * @param  info  The exception message.
     */
    public NoSuchUserException(String info)
    {
	// Extends Exception directly, so a catch of BadRealmException does not catch it.
	super(info);
    }
}
/*
 * Local Variables:
 * tab-width: 4
 * End:
 */
