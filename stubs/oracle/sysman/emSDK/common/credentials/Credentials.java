// Stand-in for the management console SDK (common.credentials): Credentials
package oracle.sysman.emSDK.common.credentials;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Credentials of a target: user name and password.
 */
public class Credentials implements java.io.Externalizable
{
  private String m_username;
  private String m_password;

  public Credentials()
  {
  }

  public Credentials(String username, String password)
  {
    m_username = username;
    m_password = password;
  }

  public String getUsername()
  {
    return m_username;
  }

  public void setUsername(String username)
  {
    m_username = username;
  }

  public String getPassword()
  {
    return m_password;
  }

  public void setPassword(String password)
  {
    m_password = password;
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
    out.writeObject(m_username);
    out.writeObject(m_password);
  }

  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    m_username = (String)in.readObject();
    m_password = (String)in.readObject();
  }
}
