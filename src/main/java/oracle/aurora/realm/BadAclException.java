package oracle.aurora.realm;

/**
 * BadAclException is thrown by Realm methods that work with ACLs.  It occurs if the designated Acl
 * is illegal or invalid in way that causes the realm method to throw an exception.
 */
public class BadAclException
	extends BadRealmException
{
    /**
     * Construct an BadAclException.
     * @param  info  The exception message.
     */
    public BadAclException(String info)
    {
	// Subclass of BadRealmException, so handlers for that type also receive this.
	super(info);
    }
}
/*
 * Local Variables:
 * tab-width: 4
 * End:
 */
