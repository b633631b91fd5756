package oracle.aurora.realm;

/**
 * The SessionRealm class is an abstract base class from which all session-type realms must be
 * derived.  Unlike the "regular" realm, these realms define specialized support for accessing
 * (mostly user-related) information within a session.
 * @see Realm
 */
public abstract class SessionRealm
	extends Realm
{
    /**
     * Retrieves a new reference to the current user; obviously, this may change without warning.
     */
    public abstract User currentUser();

    /**
     * Retrieves a new reference to the logged in user.
     * @see  currentUser
     */
    public abstract User loginUser();

    /**
     * Retrieves a new reference to the public user.
     * @see  publicUser
     */
    public abstract User publicUser();

    /**
     * Retrieves a new reference to the system user.
     * @see  systemUser
     */
    public abstract User systemUser();
}
/*
 * Local Variables:
 * tab-width: 4
 * End:
 */
