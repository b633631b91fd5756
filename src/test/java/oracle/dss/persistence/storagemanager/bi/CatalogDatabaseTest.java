package oracle.dss.persistence.storagemanager.bi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

import oracle.dss.persistence.util.MIMEPersistable;
import oracle.dss.security.BIUser;
import oracle.dss.security.SecurityDriverManagerImpl;

import org.junit.Test;

/**
 * The catalog on the database, as SessionUtil opens it: the database storage manager over the
 * JDBC stand-in with the catalog's packages stood in. A folder, an object stored, listed, looked
 * up, rebound and removed.
 */
public class CatalogDatabaseTest
{
  static MIMEPersistable note(String text)
  {
    MIMEPersistable note = new MIMEPersistable();
    note.setContent("text", "plain", text, false);
    return note;
  }

  @Test
  public void storeListLookupRemove() throws Exception
  {
    Hashtable env = new Hashtable();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "oracle.dss.persistence.persistencemanager.server.InitPersistenceManagerFactory");
    env.put("user_name", "scott");
    env.put("password", "tiger");
    env.put("service", "BISMTEST");
    env.put("sm_driver", BIStorageManagerImpl.class.getName());
    env.put(Context.SECURITY_PRINCIPAL, "scott");
    env.put("user", new BIUser("scott"));
    env.put("securityDriverManager", new SecurityDriverManagerImpl(env, null, null));
    DirContext root = new InitialDirContext(env);

    DirContext folder = (DirContext)root.createSubcontext("Reports", new BasicAttributes());
    folder.bind("Note", note("hello catalog"));
    NamingEnumeration e = root.list("Reports");
    NameClassPair entry = (NameClassPair)e.next();
    assertEquals("Note", entry.getName());
    assertFalse(e.hasMore());
    assertEquals("hello catalog", ((MIMEPersistable)root.lookup("Reports/Note")).getContent("text", "plain"));

    // a name is bound once in a folder; rebind replaces the object
    try
    {
      folder.bind("Note", note("again"));
      fail("bound twice");
    }
    catch (NameAlreadyBoundException expected)
    {
    }
    root.rebind("Reports/Note", note("hello again"));
    assertEquals("hello again", ((MIMEPersistable)root.lookup("Reports/Note")).getContent("text", "plain"));

    root.unbind("Reports/Note");
    assertFalse(root.list("Reports").hasMore());
    root.destroySubcontext("Reports");
    assertFalse(root.list("").hasMore());
  }
}
