/*
 * Joins the user, password and connection into one byte array for the agent.
 */
package oracle.olap.express.AdminCommon;

/**
 * Credential fields sent to the agent: the connect string "user/password@connection" (empty parts
 * left out) as UTF-8 bytes. The stand-in agent reads them as text; nothing is encrypted.
 */
public final class EncryptionUtils
{
  private EncryptionUtils()
  {
  }

  public static byte[] makeConnectString(String user, String password, String connection)
  {
    // A null user starts empty: ("u", "", "c") gives "u@c", and (null, "p", null) gives "/p".
    StringBuffer s = new StringBuffer(user == null ? "" : user);
    if (password != null && password.length() > 0)
      s.append('/').append(password);
    if (connection != null && connection.length() > 0)
      s.append('@').append(connection);
    return s.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
  }
}
