// Stand-in for the session-IIOP client's login helper: logs a session in through its
// /etc/login object. Sign-in is the database server's; here the user, password and role are
// handed to the LoginServer as they are.
package oracle.aurora.client;

import oracle.aurora.AuroraServices.LoginServer;

public class Login
{
  private final LoginServer server;

  public Login(LoginServer server)
  {
    this.server = server;
  }

  /** True when the server accepted the user; a null role logs in without one. */
  public boolean authenticate(String user, String password, String role)
  {
    return server.login(user, password, role);
  }
}
