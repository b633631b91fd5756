// Stand-in for the maker's SSL library (oracle.security.ssl): an SSL socket factory over JSSE, keyed by the wallet
// credentials; peers are trusted by the wallet's certificates, or by the JDK's defaults when no wallet is set.
package oracle.security.ssl;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class OracleSSLSocketFactoryImpl extends SSLSocketFactory implements OracleSSLSocketFactory
{
  private SSLSocketFactory m_factory = (SSLSocketFactory)SSLSocketFactory.getDefault();

  public OracleSSLSocketFactoryImpl() {}

  /** JSSE negotiates the protocol version itself (the old SSL 3.0 the callers name is off in the JDK). */
  public void setSSLProtocolVersion(int version) { }

  public void setSSLCredentials(OracleSSLCredential cred)
  {
    if (cred == null || cred.getKeyStore() == null)
      return;
    try
    {
      KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      kmf.init(cred.getKeyStore(), cred.getPassword());
      TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      tmf.init(cred.getKeyStore());
      SSLContext ctx = SSLContext.getInstance("TLS");
      ctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
      m_factory = ctx.getSocketFactory();
    }
    catch (java.security.GeneralSecurityException e)
    {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  public String[] getDefaultCipherSuites() { return m_factory.getDefaultCipherSuites(); }
  /**
   * Returns the default suites, the same list that getDefaultCipherSuites gives, whereas a JSSE
   * SSLSocketFactory's getSupportedCipherSuites lists every suite the factory can enable, which is
   * usually a longer list.
   */
  public String[] getSupportedCipherSuites() { return m_factory.getDefaultCipherSuites(); }

  public Socket createSocket(Socket s) throws IOException
  {
    return m_factory.createSocket(s, s.getInetAddress().getHostName(), s.getPort(), true);
  }
  public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException
  { return m_factory.createSocket(s, host, port, autoClose); }
  public Socket createSocket(String host, int port) throws IOException
  { return m_factory.createSocket(host, port); }
  public Socket createSocket(InetAddress host, int port) throws IOException
  { return m_factory.createSocket(host, port); }
  public Socket createSocket(String host, int port, InetAddress local, int lport) throws IOException
  { return m_factory.createSocket(host, port, local, lport); }
  public Socket createSocket(InetAddress host, int port, InetAddress local, int lport) throws IOException
  { return m_factory.createSocket(host, port, local, lport); }
}
