/*
 * Reauthenticates a user through DbmsJava.reauth, where a result of 0 means success. Each attempt
 * first sleeps one second per count in the shared failures counter.
 */
package oracle.aurora.rdbms;

import oracle.aurora.realm.BadRealmException;
import oracle.aurora.realm.NoAuthenticationException;
import oracle.aurora.realm.NoSuchUserException;

public class O3SessionReauth extends O3LoginProtocol {

  public O3SessionReauth(String username) throws NoSuchUserException {
    super(username);
  }

  public O3SessionReauth(DbmsUser user) throws NoSuchUserException {
    super(user);
  }

  public boolean authenticate( String passphrase ) throws NoSuchUserException, NoAuthenticationException {
    // delay proportional to the number of failures
    try {
      // With failures at 3 the thread sleeps 3000 ms; an interrupt only ends the wait early, and
      // the check still runs.
      Thread.sleep(failures*1000);
    } catch ( InterruptedException e) {;}
    // SYS is passed the flag 0x20 and every other user 0.
    boolean success = (DbmsJava.reauth(this.username, passphrase, (this.username.equals("SYS") ? 0x20 : 0)) == 0);
    return success;
  }

  public boolean authenticate( byte[] challenge, byte[] response) throws BadRealmException, NoSuchUserException {
    try {
      return authenticate( getPassword(challenge, response) );
    } catch (NoAuthenticationException e) {
      return false;
    }
  }

}
