/*
 * Shared base for O3 login checks. The constructor normalizes the username, fetches that user's
 * encrypted password from native code and wraps it in a helper, which issues challenges bound to
 * the current session and recovers passwords from responses. Subclasses supply the actual
 * passphrase check. The string challenge-response overload converts both arguments to bytes with
 * the platform default charset and delegates to the byte form.
 */
package oracle.aurora.rdbms;

import oracle.aurora.net.SessionID;
import oracle.aurora.realm.BadRealmException;
import oracle.aurora.realm.ChallengeResponseAuth;
import oracle.aurora.realm.NoAuthenticationException;
import oracle.aurora.realm.NoSuchUserException;
import oracle.aurora.realm.PassphraseAuth;
import oracle.security.o3logon.O3LoginProtocolHelper;

public abstract class O3LoginProtocol implements ChallengeResponseAuth, PassphraseAuth {

  public static final String CHALLENGE_TYPE = "Oracle O3 Login";

  public final  String username;
  final O3LoginProtocolHelper impl;
  /**
   * Shared across all instances; O3SessionReauth scales its delay by this value.
   */
  static int failures = 0;

  public abstract boolean authenticate( String passphrase ) throws NoSuchUserException, NoAuthenticationException;

  public O3LoginProtocol(String username) 
  throws NoSuchUserException {
    // A quoted username (containing a double-quote char) keeps its case
    // and only the text between the first and last quote chars is used.
    // Any other username is taken as unquoted and converted to uppercase.
    int startquote = username.indexOf('\"');
    if (startquote < 0) {
      this.username = username.toUpperCase();
    } else {
      int endquote = username.lastIndexOf('\"');
      // The last quote char must come after the first one.
      if (endquote <= startquote)
        throw new NoSuchUserException( "No matching end quote: " + username );
      // Keeps only the text between the outer quotes, e.g. x"Ab"y gives Ab with its case
      // preserved.
      this.username = username.substring(startquote+1, endquote);
    }
    byte epw[] = DbmsJava._native_getEncryptedPassword(this.username);
    // A null result means the user has no stored password, which is reported as no such user.
    if (epw == null) {
      throw new NoSuchUserException(this.username);
    } else {
      impl = new O3LoginProtocolHelper(epw);
    }
  }

  public O3LoginProtocol(DbmsUser user) throws NoSuchUserException {
    this(user.getName());
  }

  public boolean authenticate( String challenge, String response) throws BadRealmException, NoSuchUserException {
    return authenticate(challenge.getBytes(),response.getBytes());
  }

  public abstract boolean authenticate( byte[] challenge, byte[] response) throws BadRealmException, NoSuchUserException;

  public String getChallenge() throws NoAuthenticationException {
    return new String( getChallengeBytes() );
  }

  public byte[] getChallengeBytes() throws NoAuthenticationException {
    return impl.getChallenge(SessionID.THIS_SESSION.toByteArray());
  }

  public String getChallengeType() {
    return CHALLENGE_TYPE;
  }

  /**
   * Only the response reaches the helper; the challenge argument is not used here.
   */
  String getPassword(byte[] challenge, byte[] response ) {
    return impl.getPassword(response);
  }

}
