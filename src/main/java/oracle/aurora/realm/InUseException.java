package oracle.aurora.realm;

/**
  * InUseException is thrown by Realm methods that work with ACLs.  It occurs if the method affects
  * a a principal who is a member of an Acl.
  */
public class InUseException
	extends Exception
{
    /**
     * Construct an InUseException.
     * @param  info  The exception message.
     */
    public InUseException(String info)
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
