package oracle.aurora.realm;

/**
 * NoSuchGroupException is thrown by Realm methods that work with User Groups.  It occurs if there
 * is no User Group stored in the realm that matches the requested User Group.
 */
public class NoSuchGroupException
	extends Exception
{
    /**
     * Construct an NoSuchGroupException.
     * @param  info  The exception message.
     */
    public NoSuchGroupException(String info)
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
