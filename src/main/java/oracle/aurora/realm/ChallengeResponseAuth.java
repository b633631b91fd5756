package oracle.aurora.realm;

/**
 * The ChallengeResponseAuth interface should be implemented by those UserSecurityInfo classes which
 * implement a challenge-and-response authentication scheme.
 * <p>
 * Note that a user (per c.s.r.User) may implement multiple user security info classes.  A realm
 * implementation is not required to provide any more than one, and doesn't go out of its way to
 * find more, but never-the-less they can be made to work with more than one.  If they do so, they
 * must all be UserSecurityInfo subclasses (per oracle.aurora.auth).
 *
 * @see Realm
 * @see UserSecurityInfo
 */
public interface ChallengeResponseAuth
{
    /**
     * Authenticates a user by validating their response to the challenge.
     * <p>Often, the challenge and response for a given user caused by a single handshake are unique;
     * each challenge may therefore manifest a salt or time factor.
     * @param  user		A String representing the username of the user to be authenticated.
     * @param  response		A String representing the response given by user.
     * @exception  BadRealmException	Signals an Internal Error in the Realm; finding the security
     *	info within the realm caused it to fatally misbehave.
     * @exception  BadUserException	Signals an Internal Error in the Realm;
     *  The security info for the user being authenticated is not in a state that permits any
     *  interpretation whatsover.
     * @exception  NoSuchUserException	Signals an Application Error;
     * 	The realm does not contain a user with the specified name.
     * @return  Returns true if the user should be allowed to log in (when used by the login manager),
     *	 or true if the response for an authenticatable resource should be allowed
     *	(when used by the servlet support).
     */
    public boolean authenticate(String user, String response)
	throws BadRealmException, NoSuchUserException;

    /**
     * Retrieves some information to the user that will allow it to generate its response to the
     * next challenge-response authentication attempt.
     * <p>If you do not want to authenticate a given user, or plan to do your authentication at a
     * different time, then this method (by throwing a NoAuthtenticationException) can be used to
     * disallow authentication of a user.
     * @exception  NoAuthenticationException	Signals either
     * 	<ul>
     *	<li>an Application Error/Configuration Error;
     * 	    Authentication for this user has been disabled by a system operator.
     *	<li> an Internal Error;
     * 	    The user does not have a membership in any realm; perhaps an orphan?
     *	</ul>
     * @return  Returns the challenge string.  Must not be null.
     * @see getChallengeType
     */
    public String getChallenge()
	throws NoAuthenticationException;

    /**
     * Describes the challenge type; used to permit client to choose an algorithm.
     * @return  The challenge type, as defined by the special IRM token for HTTP authentication.
     * Note, this must not be empty--if you don't have a challenge type, this is not the
     * challenge-response authentication that you are looking for.
     */
    public String getChallengeType();
}
/*
 * Local Variables:
 * tab-width: 4
 * End:
 */
