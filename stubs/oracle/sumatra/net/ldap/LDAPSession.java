// Stand-in for the asynchronous LDAP client API oracle.sumatra.net.ldap: a session with a directory server. Requests
// queue up and run in order on the session's own thread over JNDI; each answer goes to the listeners as a callback.
package oracle.sumatra.net.ldap;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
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

public class LDAPSession
{
  private final String m_host;
  private final int m_port;
  private final Vector m_listeners = new Vector();
  private ExecutorService m_queue;
  private DirContext m_ctx;
  private String m_dn = "", m_password = "";

  /** host, or host:port when the directory server is not on 389. */
  public LDAPSession(String host)
  {
    this(host.matches(".*:\\d+") ? host.substring(0, host.lastIndexOf(':')) : host,
         host.matches(".*:\\d+") ? Integer.parseInt(host.substring(host.lastIndexOf(':') + 1)) : 389);
  }

  public LDAPSession(String host, int port) { m_host = host; m_port = port; }

  public void addLDAPListener(LDAPListener l) { m_listeners.addElement(l); }

  public void removeLDAPListener(LDAPListener l) { m_listeners.removeElement(l); }

  private interface Call { void on(LDAPListener l); }

  private void fire(Call c)
  {
    Object[] ls = m_listeners.toArray();
    for (int i = 0; i < ls.length; i++)
      c.on((LDAPListener)ls[i]);
  }

  /** Opens the connection; connected or connectFailed follows. */
  public synchronized void connect()
  {
    if (m_queue == null)
      m_queue = Executors.newSingleThreadExecutor(r -> { Thread t = new Thread(r, "LDAPSession " + m_host); t.setDaemon(true); return t; });
    // connected only means a TCP connection to host and port opened within 10 seconds; the socket
    // closes at once and no LDAP session is kept, since each request later goes over a JNDI
    // context opened on first use.
    m_queue.execute(() -> {
      try (Socket s = new Socket())
      {
        s.connect(new InetSocketAddress(m_host, m_port), 10000);
        LDAPEvent e = new LDAPEvent(this, new LDAPResult(0, ""), null, null, null);
        fire(l -> l.connected(e));
      }
      catch (IOException ex)
      {
        LDAPEvent e = new LDAPEvent(this, new LDAPResult(81, ex.getMessage()), null, null, ex);
        fire(l -> l.connectFailed(e));
      }
    });
  }

  public synchronized void disconnect() throws IOException
  {
    if (m_queue == null)
      return;
    m_queue.execute(this::closeContext);
    m_queue.shutdown();
    m_queue = null;
  }

  /** Queues the request; its callback carries userParm. */
  public synchronized void send(LDAPRequest req, Object userParm) throws IOException
  {
    if (m_queue == null)
      connect();
    m_queue.execute(() -> {
      try
      {
        req.run(this, userParm);
      }
      catch (Exception ex)
      {
        answer(req, userParm, result(ex), ex);
      }
    });
  }

  // ---- the requests, run on the session thread ----

  void closeContext()
  {
    try { if (m_ctx != null) m_ctx.close(); }
    catch (NamingException e) { }
    m_ctx = null;
  }

  private DirContext context() throws NamingException
  {
    if (m_ctx == null)
      m_ctx = open(m_dn, m_password);
    return m_ctx;
  }

  private DirContext open(String dn, String password) throws NamingException
  {
    Hashtable env = new Hashtable();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
    env.put(Context.PROVIDER_URL, "ldap://" + m_host + ":" + m_port + "/");
    env.put("java.naming.ldap.version", "3");
    env.put("java.naming.ldap.attributes.binary", "jpegPhoto userPKCS12 userCertificate userPassword");
    if (dn != null && dn.length() > 0 && password != null && password.length() > 0)
    {
      env.put(Context.SECURITY_AUTHENTICATION, "simple");
      env.put(Context.SECURITY_PRINCIPAL, dn);
      env.put(Context.SECURITY_CREDENTIALS, password);
    }
    else
      env.put(Context.SECURITY_AUTHENTICATION, "none");
    return new InitialDirContext(env);
  }

  void doBind(LDAPBindRequest r, Object userParm) throws NamingException
  {
    DirContext c = open(r.m_dn, r.m_password);
    closeContext();
    m_ctx = c;
    m_dn = r.m_dn;
    m_password = r.m_password;
    answer(r, userParm, new LDAPResult(0, ""), null);
  }

  void doSearch(LDAPSearchRequest r, Object userParm) throws NamingException
  {
    SearchControls sc = new SearchControls();
    sc.setSearchScope(r.m_scope == 0 ? SearchControls.OBJECT_SCOPE
                      : r.m_scope == 1 ? SearchControls.ONELEVEL_SCOPE : SearchControls.SUBTREE_SCOPE);
    sc.setCountLimit(r.m_sizeLimit);
    sc.setTimeLimit(r.m_timeLimit * 1000);
    if (r.m_attrs != null && r.m_attrs.length > 0)
      sc.setReturningAttributes(r.m_attrs);
    LDAPResult res = new LDAPResult(0, "");
    try
    {
      NamingEnumeration en = context().search(r.m_base == null ? "" : r.m_base, r.m_filter.toFilterString(), sc);
      while (en.hasMore())
      {
        SearchResult sr = (SearchResult)en.next();
        Attributes found = sr.getAttributes();
        // a plain read of the root DSE or of a subschema entry gets its operational attributes
        // (naming contexts, schema definitions) as a directory server hands them to this client
        if (r.m_scope == 0 && (r.m_attrs == null || r.m_attrs.length == 0)
            && (sr.getNameInNamespace().length() == 0 || isSubschema(found.get("objectClass"))))
          found = context().getAttributes(new javax.naming.ldap.LdapName(sr.getNameInNamespace()), new String[] { "*", "+" });
        LDAPSearchEntry entry = new LDAPSearchEntry(sr.getNameInNamespace(), attributes(found, r.m_typesOnly));
        LDAPEvent e = new LDAPEvent(this, null, entry, userParm, null);
        fire(l -> l.searchFoundEntry(e));
      }
    }
    catch (javax.naming.SizeLimitExceededException ex)
    {
      res = new LDAPResult(4, ex.getMessage());
    }
    catch (javax.naming.TimeLimitExceededException ex)
    {
      res = new LDAPResult(3, ex.getMessage());
    }
    answer(r, userParm, res, null);
  }

  private static boolean isSubschema(Attribute oc) throws NamingException
  {
    for (int i = 0; oc != null && i < oc.size(); i++)
      if (String.valueOf(oc.get(i)).equalsIgnoreCase("subschema") || String.valueOf(oc.get(i)).equalsIgnoreCase("subentry"))
        return true;
    return false;
  }

  private static LDAPAttribute[] attributes(Attributes attrs, boolean typesOnly) throws NamingException
  {
    Vector v = new Vector();
    for (NamingEnumeration ae = attrs.getAll(); ae.hasMore(); )
    {
      Attribute a = (Attribute)ae.next();
      byte[][] vals = new byte[typesOnly ? 0 : a.size()][];
      for (int i = 0; i < vals.length; i++)
      {
        Object o = a.get(i);
        vals[i] = o instanceof byte[] ? (byte[])o : String.valueOf(o).getBytes(StandardCharsets.UTF_8);
      }
      v.addElement(new LDAPAttribute(a.getID(), vals));
    }
    return (LDAPAttribute[])v.toArray(new LDAPAttribute[v.size()]);
  }

  private static Attribute jndi(LDAPAttribute a)
  {
    BasicAttribute b = new BasicAttribute(a.getType());
    byte[][] vals = a.getByteValues();
    String[] text = a.getValues();
    for (int i = 0; i < vals.length; i++)
      b.add(new String(vals[i], StandardCharsets.UTF_8).equals(text[i]) ? (Object)text[i] : vals[i]);
    return b;
  }

  void doAdd(LDAPAddRequest r, Object userParm) throws NamingException
  {
    Attributes attrs = new BasicAttributes(true);
    for (int i = 0; i < r.m_attrs.length; i++)
      attrs.put(jndi(r.m_attrs[i]));
    context().createSubcontext(r.m_dn, attrs).close();
    answer(r, userParm, new LDAPResult(0, ""), null);
  }

  void doDelete(LDAPDelRequest r, Object userParm) throws NamingException
  {
    context().destroySubcontext(r.m_dn);
    answer(r, userParm, new LDAPResult(0, ""), null);
  }

  void doModify(LDAPModifyRequest r, Object userParm) throws NamingException
  {
    ModificationItem[] mods = new ModificationItem[r.m_mods.length];
    for (int i = 0; i < mods.length; i++)
    {
      int op = r.m_mods[i].getOperation();
      mods[i] = new ModificationItem(op == 0 ? DirContext.ADD_ATTRIBUTE : op == 1 ? DirContext.REMOVE_ATTRIBUTE
                                     : DirContext.REPLACE_ATTRIBUTE, jndi(r.m_mods[i].getAttribute()));
    }
    context().modifyAttributes(r.m_dn, mods);
    answer(r, userParm, new LDAPResult(0, ""), null);
  }

  /** LDAP result code of a failure, from the server's "error code n" text where JNDI keeps it. */
  private static LDAPResult result(Exception ex)
  {
    String msg = String.valueOf(ex.getMessage());
    Matcher m = Pattern.compile("error code (\\d+)").matcher(msg);
    int code = m.find() ? Integer.parseInt(m.group(1))
               : ex instanceof javax.naming.CommunicationException ? 81
               : ex instanceof javax.naming.NameNotFoundException ? 32
               : ex instanceof javax.naming.AuthenticationException ? 49 : 80;
    return new LDAPResult(code, msg);
  }

  /**
   * Only bind, search, add, delete and modify requests answer here, so the listener's modifiedRdn
   * and compared are never called, and an unbind fires nothing.
   */
  private void answer(LDAPRequest r, Object userParm, LDAPResult res, Exception ex)
  {
    LDAPEvent e = new LDAPEvent(this, res, null, userParm, ex);
    if (r instanceof LDAPBindRequest)
      fire(l -> l.bound(e));
    else if (r instanceof LDAPSearchRequest)
      fire(l -> l.searched(e));
    else if (r instanceof LDAPAddRequest)
      fire(l -> l.added(e));
    else if (r instanceof LDAPDelRequest)
      fire(l -> l.deleted(e));
    else if (r instanceof LDAPModifyRequest)
      fire(l -> l.modified(e));
  }
}
