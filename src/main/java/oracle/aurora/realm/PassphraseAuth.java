package oracle.aurora.realm;

/**
 * The PassphraseAuth interface should be implemented by those UserSecurityInfo classes which
 * implement some sort of user name and password authentication scheme. However it is implemented,
 * the basic intent is that the user supply a unique name for they will be authenticated, plus some
 * password.
 * <p>
 * Note that a user (per c.s.r.User) may implement multiple user security info classes.  A realm
 * implementation is not required to provide any more than one, and doesn't go out of its way to
 * find more, but never-the-less they can be made to work with more than one.  If they do so, they
 * must all be UserSecurityInfo subclasses (per oracle.aurora.auth).
 * @see oracle.aurora.realm.User
 */
public interface PassphraseAuth
{
    /**
     * Authenticates a user from the password passed.
     * @param passphrase the password that must match the one stored in the user security info.
     * @exception NoSuchUserException This exception is thrown when:
     * 	<li> the user name supplied does not match a valid user. 
     * @exception NoAuthenticationException This exception is thrown when either
     * 	<ul>
     * 	<li> authentication for this user has been disabled for some reason.
     * 	<li> the user does not have a membership in any realm.
     * 	</ul>
     * @return  The boolean value returned is true if associated user name and passphrase match,
     * 	or false if the passphrase does not match.
     */
    public boolean authenticate(String passphrase)
	throws NoSuchUserException, NoAuthenticationException;
}
/*
 * Local Variables:
 * tab-width: 4
 * End:
 */
