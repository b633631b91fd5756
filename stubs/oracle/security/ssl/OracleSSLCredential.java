// Stand-in for the maker's SSL library (oracle.security.ssl): credentials taken from a wallet, here a PKCS#12 file.
package oracle.security.ssl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.KeyStore;

public class OracleSSLCredential
{
  private KeyStore m_store;
  private char[] m_password;

  public OracleSSLCredential() {}

  /** Loads the wallet; a directory stands for the ewallet.p12 in it. */
  public void setWallet(String location, String password) throws IOException
  {
    File f = new File(location);
    if (f.isDirectory())
      f = new File(f, "ewallet.p12");
    m_password = password == null ? new char[0] : password.toCharArray();
    try (FileInputStream in = new FileInputStream(f))
    {
      KeyStore ks = KeyStore.getInstance("PKCS12");
      ks.load(in, m_password);
      m_store = ks;
    }
    catch (java.security.GeneralSecurityException e)
    {
      throw new IOException("cannot open wallet " + f + ": " + e.getMessage());
    }
  }

  KeyStore getKeyStore() { return m_store; }
  char[] getPassword() { return m_password; }
}
