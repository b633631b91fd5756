// Stand-in for the native LDAP client binding oracle.net.ldap: a synchronous session with a cursor over the entries
// of the last search, over JNDI. Calls return 0 or an LDAP result code. Authentication levels: 0 none, 1 simple,
// 5 SSL without certificates, 6 SSL with server authentication, 7 SSL with client and server authentication (the
// wallet given to setAuthInfo, a PKCS#12 file or directory, supplies the keys and the trusted certificates).
package oracle.net.ldap;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.net.SocketFactory;

import oracle.security.ssl.OracleSSLCredential;
import oracle.security.ssl.OracleSSLSocketFactoryImpl;

public class NNFLWrapper
{
  // the cursor
  public String currDN;
  public String currAttr;
  public String[] currVals;
  public byte[][] currBinVals;
  public int numVals;

  private DirContext m_ctx;
  private int m_level;
  private String[] m_wallet;
  private int m_sizeLimit, m_timeLimit;
  private NamingEnumeration m_results;
  private Attributes m_entry;
  private NamingEnumeration m_attrs;
  private boolean m_plainBase;

  /** JNDI builds sockets through this by name; it uses the wallet of the last SSL log-in. */
  public static class WalletSocketFactory extends SocketFactory
  {
    static SocketFactory s_factory;
    public static SocketFactory getDefault() { return new WalletSocketFactory(); }
    public Socket createSocket(String h, int p) throws IOException { return s_factory.createSocket(h, p); }
    public Socket createSocket(InetAddress h, int p) throws IOException { return s_factory.createSocket(h, p); }
    public Socket createSocket(String h, int p, InetAddress l, int lp) throws IOException
    { return s_factory.createSocket(h, p, l, lp); }
    public Socket createSocket(InetAddress h, int p, InetAddress l, int lp) throws IOException
    { return s_factory.createSocket(h, p, l, lp); }
  }

  public NNFLWrapper() {}

  public int setAuthInfo(int level, String[] sslInfo)
  {
    m_level = level;
    m_wallet = sslInfo;
    return 0;
  }

  public int openBindConn(String host, int port, String user, String password, int level, Object connAttr)
  {
    m_level = level;
    Hashtable env = new Hashtable();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
    env.put(Context.PROVIDER_URL, "ldap://" + host + ":" + port + "/");
    env.put("java.naming.ldap.attributes.binary", "jpegPhoto userPKCS12 userCertificate");
    try
    {
      if (level >= 5)
      {
        env.put(Context.SECURITY_PROTOCOL, "ssl");
        OracleSSLSocketFactoryImpl f = new OracleSSLSocketFactoryImpl();
        if (m_wallet != null && m_wallet[0] != null && m_wallet[0].length() > 0)
        {
          OracleSSLCredential cred = new OracleSSLCredential();
          cred.setWallet(m_wallet[0].startsWith("file:") ? m_wallet[0].substring(5) : m_wallet[0], m_wallet[1]);
          f.setSSLCredentials(cred);
        }
        WalletSocketFactory.s_factory = f;
        env.put("java.naming.ldap.factory.socket", WalletSocketFactory.class.getName());
      }
      if (level == 7)
        env.put(Context.SECURITY_AUTHENTICATION, "EXTERNAL");
      else if (user != null && user.length() > 0 && password != null && password.length() > 0)
      {
        env.put(Context.SECURITY_AUTHENTICATION, "simple");
        env.put(Context.SECURITY_PRINCIPAL, user);
        env.put(Context.SECURITY_CREDENTIALS, password);
      }
      else
        env.put(Context.SECURITY_AUTHENTICATION, "none");
      m_ctx = new InitialDirContext(env);
      return 0;
    }
    catch (Exception e)
    {
      return code(e);
    }
  }

  /** 3 size limit, 4 time limit (seconds). */
  public int setOptions(int option, int value)
  {
    if (option == 3)
      m_sizeLimit = value;
    else if (option == 4)
      m_timeLimit = value;
    return 0;
  }

  /** Scope 0 base, 1 one level, 2 subtree; an empty filter matches every entry. */
  public int queryByFilter(String base, int scope, String filter, String[] attrs, boolean attrsOnly)
  {
    SearchControls sc = new SearchControls();
    sc.setSearchScope(scope == 0 ? SearchControls.OBJECT_SCOPE : scope == 1 ? SearchControls.ONELEVEL_SCOPE
                      : SearchControls.SUBTREE_SCOPE);
    sc.setCountLimit(m_sizeLimit);
    sc.setTimeLimit(m_timeLimit * 1000);
    sc.setReturningAttributes(attrs);
    sc.setReturningObjFlag(false);
    m_plainBase = scope == 0 && (attrs == null || attrs.length == 0);
    if (filter == null || filter.length() == 0)
      filter = "(objectclass=*)";
    else if (!filter.startsWith("("))
      filter = "(" + filter + ")";
    try
    {
      m_results = m_ctx.search(base == null ? "" : base, filter, sc);
      return 0;
    }
    catch (Exception e)
    {
      m_results = null;
      return code(e);
    }
  }

  /** Moves to the next entry of the search; 0 when there is one. */
  public int getNextEntry()
  {
    try
    {
      if (m_results == null || !m_results.hasMore())
        return 4;
      SearchResult r = (SearchResult)m_results.next();
      currDN = r.getNameInNamespace();
      m_entry = r.getAttributes();
      // a plain read of the root DSE gets its operational attributes (naming contexts, schema
      // entry) as a directory server hands them to this client
      if (m_plainBase && currDN.length() == 0)
        m_entry = m_ctx.getAttributes("", new String[] { "*", "+" });
      m_attrs = m_entry.getAll();
      return 0;
    }
    catch (NamingException e)
    {
      m_results = null;
      return e instanceof javax.naming.SizeLimitExceededException ? 4 : code(e);
    }
  }

  /** Moves to the next attribute of the entry, its values as text; 0 when there is one. */
  public int getAttrValues()
  {
    try
    {
      if (m_attrs == null || !m_attrs.hasMore())
        return 4;
      Attribute a = (Attribute)m_attrs.next();
      currAttr = a.getID();
      numVals = a.size();
      currVals = new String[numVals];
      for (int i = 0; i < numVals; i++)
      {
        Object v = a.get(i);
        currVals[i] = v instanceof byte[] ? new String((byte[])v) : String.valueOf(v);
      }
      return 0;
    }
    catch (NamingException e)
    {
      return code(e);
    }
  }

  /** The values of the named attribute of the entry as bytes; 0 when it has some. */
  public int getAttrBinValues(String name)
  {
    try
    {
      Attribute a = m_entry == null ? null : m_entry.get(name);
      if (a == null)
        return 16;
      currAttr = a.getID();
      numVals = a.size();
      currBinVals = new byte[numVals][];
      for (int i = 0; i < numVals; i++)
      {
        Object v = a.get(i);
        currBinVals[i] = v instanceof byte[] ? (byte[])v : String.valueOf(v).getBytes();
      }
      return 0;
    }
    catch (NamingException e)
    {
      return code(e);
    }
  }

  /** Operation 0 adds the entry; 1 adds values, 2 deletes values, 3 replaces them. */
  public int updateEntry(String dn, String newRdn, NNFLUpdateParam[] params, int operation)
  {
    try
    {
      if (operation == 0)
      {
        Attributes attrs = new BasicAttributes(true);
        for (NNFLUpdateParam p : params)
          attrs.put(attribute(p));
        m_ctx.createSubcontext(dn, attrs).close();
        return 0;
      }
      ModificationItem[] mods = new ModificationItem[params.length];
      for (int i = 0; i < params.length; i++)
        mods[i] = new ModificationItem(operation == 1 ? DirContext.ADD_ATTRIBUTE : operation == 2
                                       ? DirContext.REMOVE_ATTRIBUTE : DirContext.REPLACE_ATTRIBUTE,
                                       params[i].isEmpty() ? new BasicAttribute(params[i].m_attr) : attribute(params[i]));
      m_ctx.modifyAttributes(dn, mods);
      return 0;
    }
    catch (NamingException e)
    {
      return code(e);
    }
  }

  private static Attribute attribute(NNFLUpdateParam p)
  {
    BasicAttribute a = new BasicAttribute(p.m_attr);
    for (Object v : p.m_values)
      a.add(v);
    return a;
  }

  public int deleteNamedEntry(String dn)
  {
    try
    {
      m_ctx.destroySubcontext(dn);
      return 0;
    }
    catch (NamingException e)
    {
      return code(e);
    }
  }

  public int closeConn()
  {
    try
    {
      if (m_ctx != null)
        m_ctx.close();
    }
    catch (NamingException e) { }
    m_ctx = null;
    return 0;
  }

  /** LDAP result code of a failure, from the server's "error code n" text. */
  private static int code(Exception e)
  {
    Matcher m = Pattern.compile("error code (\\d+)").matcher(String.valueOf(e.getMessage()));
    return m.find() ? Integer.parseInt(m.group(1)) : e instanceof javax.naming.CommunicationException ? 81 : 80;
  }
}
