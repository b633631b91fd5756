// Stand-in for the management console SDK (client.omsClient): the stand-alone credential store.
package oracle.sysman.emSDK.client.omsClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;

/**
 * Database credentials kept per service by a stand-alone run, saved to the file named by the
 * system property emsdk.credentials (default ~/.emsdk_credentials).
 */
public class CredentialRegistry
{
  private Hashtable m_creds = new Hashtable();

  public CredentialRegistry()
  {
    Properties p = new Properties();
    try
    {
      FileInputStream in = new FileInputStream(file());
      try
      {
        p.load(in);
      }
      finally
      {
        in.close();
      }
    }
    catch (java.io.IOException e)
    {
      return;
    }
    for (Enumeration e = p.propertyNames(); e.hasMoreElements(); )
    {
      String k = (String)e.nextElement();
      if (!k.endsWith(".user"))
        continue;
      String s = k.substring(0, k.length() - 5);
      m_creds.put(s, new DatabaseCredentials(p.getProperty(k), p.getProperty(s + ".password"),
                                             p.getProperty(s + ".role")));
    }
  }

  private static File file()
  {
    String f = System.getProperty("emsdk.credentials");
    return new File(f != null ? f : System.getProperty("user.home") + File.separator + ".emsdk_credentials");
  }

  public Enumeration getServices()
  {
    return m_creds.keys();
  }

  public Object getDBCredential(String service)
  {
    return m_creds.get(service);
  }

  public void addDBCredential(String service, DatabaseCredentials credentials)
  {
    m_creds.put(service, credentials);
  }

  public void save()
  {
    Properties p = new Properties();
    for (Enumeration e = m_creds.keys(); e.hasMoreElements(); )
    {
      String s = (String)e.nextElement();
      DatabaseCredentials c = (DatabaseCredentials)m_creds.get(s);
      p.setProperty(s + ".user", c.getUsername() == null ? "" : c.getUsername());
      p.setProperty(s + ".password", c.getPassword() == null ? "" : c.getPassword());
      p.setProperty(s + ".role", c.getRole() == null ? "" : c.getRole());
    }
    try
    {
      FileOutputStream out = new FileOutputStream(file());
      try
      {
        p.store(out, null);
      }
      finally
      {
        out.close();
      }
    }
    catch (java.io.IOException e)
    {
      System.err.println("cannot save credentials: " + e);
    }
  }
}
