package oracle.aurora.realm;

/**
 * NoSuchAclException is thrown by Realm methods that work with ACLs.  It occurs if there is no Acl
 * stored in the realm that matches the requested Acl.
 */
public class NoSuchAclException
	extends Exception
{
    /**
     * Construct an NoSuchAclException.
     * @param  info  The exception message.
     */
    public NoSuchAclException(String info)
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
