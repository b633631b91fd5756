// Stand-in for the enterprise user directory API (oracle.sysman.vd.euser.net): keeps a user's wallet in the
// directory, on the entry's userPKCS12 attribute, over JNDI. With SSL level 3 the wallet's key signs the client in
// (SASL EXTERNAL); otherwise a simple bind with the user's DN and password.
package oracle.sysman.vd.euser.net;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Hashtable;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;
import javax.net.SocketFactory;

import oracle.security.ssl.OracleSSLCredential;
import oracle.security.ssl.OracleSSLSocketFactoryImpl;
import oracle.sysman.vd.euser.directory.Login;
import oracle.sysman.vd.euser.directory.Wallet;

public class NNFLAdministrator
{
  private DirContext m_ctx;

  /** Socket factory JNDI instantiates by name; it uses the wallet of the current log-in. */
  public static class WalletSocketFactory extends SocketFactory
  {
    static OracleSSLSocketFactoryImpl s_factory;
    public static SocketFactory getDefault() { return new WalletSocketFactory(); }
    public Socket createSocket(String h, int p) throws IOException { return s_factory.createSocket(h, p); }
    public Socket createSocket(InetAddress h, int p) throws IOException { return s_factory.createSocket(h, p); }
    public Socket createSocket(String h, int p, InetAddress l, int lp) throws IOException
    { return s_factory.createSocket(h, p, l, lp); }
    public Socket createSocket(InetAddress h, int p, InetAddress l, int lp) throws IOException
    { return s_factory.createSocket(h, p, l, lp); }
  }

  public void initializeDirectory(Login login) throws NamingException, IOException
  {
    Hashtable env = new Hashtable();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
    env.put(Context.PROVIDER_URL, "ldap://" + login.getHost() + ":" + login.getPort() + "/");
    if (login.isSSLEnabled())
    {
      env.put(Context.SECURITY_PROTOCOL, "ssl");
      if (login.getSSLAuthenticationLevel() == 3)
      {
        OracleSSLCredential cred = new OracleSSLCredential();
        cred.setWallet(login.getSSLWalletLocation(), login.getSSLWalletPassword());
        OracleSSLSocketFactoryImpl f = new OracleSSLSocketFactoryImpl();
        f.setSSLCredentials(cred);
        WalletSocketFactory.s_factory = f;
        env.put("java.naming.ldap.factory.socket", WalletSocketFactory.class.getName());
        env.put(Context.SECURITY_AUTHENTICATION, "EXTERNAL");
      }
    }
    else if (login.getUserDN() != null)
    {
      env.put(Context.SECURITY_AUTHENTICATION, "simple");
      env.put(Context.SECURITY_PRINCIPAL, login.getUserDN());
      env.put(Context.SECURITY_CREDENTIALS, login.getPassword() == null ? "" : login.getPassword());
    }
    m_ctx = new InitialDirContext(env);
  }

  public void setEnterpriseUserEncryptedWallet(String dn, Wallet w) throws NamingException
  {
    m_ctx.modifyAttributes(dn, new ModificationItem[] {
        new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("userPKCS12", w.getPKCS12Wallet())) });
  }

  public Wallet getEnterpriseUserEncryptedWallet(String dn) throws NamingException
  {
    m_ctx.addToEnvironment("java.naming.ldap.attributes.binary", "userPKCS12");
    Attribute a = m_ctx.getAttributes(dn, new String[] { "userPKCS12" }).get("userPKCS12");
    if (a == null)
      throw new NamingException("No wallet stored for " + dn);
    Wallet w = new Wallet();
    w.setPKCS12Wallet((byte[])a.get());
    return w;
  }

  public void disconnect() throws NamingException
  {
    if (m_ctx != null)
      m_ctx.close();
    m_ctx = null;
  }
}
