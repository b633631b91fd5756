/*
 * Checks a passphrase against the helper built from the user's stored encrypted password. The
 * challenge-response form first recovers the password from the response, and reports false instead
 * of throwing when no authentication is possible.
 */
package oracle.aurora.rdbms;

import oracle.aurora.realm.BadRealmException;
import oracle.aurora.realm.NoAuthenticationException;
import oracle.aurora.realm.NoSuchUserException;

public class O3Authenticate extends O3LoginProtocol {

  public O3Authenticate(String username) throws NoSuchUserException {
     super(username);
  }

  public O3Authenticate(DbmsUser user) throws NoSuchUserException {
    super(user);
  }

  public boolean authenticate( String passphrase ) throws NoSuchUserException, NoAuthenticationException {
    return impl.authenticate(username, passphrase);
  }

  public boolean authenticate( byte[] challenge, byte[] response) throws BadRealmException, NoSuchUserException {
    try {
      return authenticate( getPassword(challenge, response) );
    } catch (NoAuthenticationException e) {
      return false;
    }
  }

}
