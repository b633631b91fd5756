package oracle.aurora.realm;

/**
  * BadRealmException is thrown by methods in the Realm class hierarchy.  It occurs when a realm
  * reaches an undefined state; generally, this is considered to be an Internal Error.
  */
public class BadRealmException
	extends Exception
{
    /**
     * Construct an BadRealmException.
     * @param  info  A message or data associated with this exception.
     */
    public BadRealmException(String info)
    {
	// Base of the Bad*Exception types; catching it covers ACL, group, user and I/O realm errors.
	super(info);
    }
}
/*
 * Local Variables:
 * tab-width: 4
 * End:
 */
