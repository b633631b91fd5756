package oracle.aurora.realm;

/**
 * BadGroupException is thrown by Realm methods that work with Groups.  It occurs if the designated
 * Group is illegal or invalid in way that causes the realm method to throw an exception.  No user
 * should see this; it is an Internal Error that indicates that a realm contains an illegal Group.
 */

public class BadGroupException
	extends BadRealmException
{
    /**
     * Construct an BadGroupException.
     * @param  info  A message associated with this exception.
     */
    public BadGroupException(String info)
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
