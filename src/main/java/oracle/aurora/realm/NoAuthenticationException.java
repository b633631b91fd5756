package oracle.aurora.realm;

/**
 * NoAuthenticationException signals that there is no UserSecurityInfo class will be provided for
 * the user being authenticated, and that therefore they will not be able to be authenticated.
 *
 * @see PassphraseAuth
 * @see SignatureAuth
 * @see ChallengeResponseAuth
 */
public class NoAuthenticationException
	extends Exception
{
    /**
     * Constructs an NoAuthenticationException object.
     * @param  info  Data or a message associated with this exception.
     */
    public NoAuthenticationException(String info)
    {
	// Checked, and unrelated to BadRealmException; PassphraseAuth.authenticate and
	// ChallengeResponseAuth.getChallenge declare it.
	super(info);
    }
}
/*
 * Local Variables:
 * tab-width: 4
 * End:
 */
