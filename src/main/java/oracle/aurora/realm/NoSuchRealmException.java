package oracle.aurora.realm;

/**
  * NoSuchRealmException is thrown by methods in the Realm class hierarchy.  It may occur
  * when a class implementing the Realm interface class is incorrect or has been misconfigured.
  */

public class NoSuchRealmException
	extends Exception
{
    /**
     * Construct an NoSuchRealmException.
     * @param  info  The exception message.
     */
    public NoSuchRealmException(String info)
    {
	// Extends Exception directly; instantiate also uses it to wrap failures while loading a realm
	// class.
	super(info);
    }
}
/*
 * Local Variables:
 * tab-width: 4
 * End:
 */
