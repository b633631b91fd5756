/*
 * Exercises the catalog through JNDI. Each test opens an InitialDirContext with connect, which
 * names the persistence manager factory, the BI storage manager driver and a security driver
 * manager. The test then drives folders and objects through DirContext and BIContext calls and
 * checks what lookup, list, getAttributes and search return. Stored objects are MIMEPersistable
 * notes, and their text/plain content is compared after each step. Each test passes its own
 * service name to connect; removalIsCommitted and copyAndSetAcl connect more than once to the same
 * service.
 */
package oracle.dss.persistence.storagemanager.bi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.util.Hashtable;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.dss.bicontext.BIContext;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.bicontext.Privilege;
import oracle.dss.persistence.persistencemanager.common.PersistenceManager;
import oracle.dss.persistence.persistencemanager.server.PersistenceManagerImpl;
import oracle.dss.persistence.security.common.AclEntry;
import oracle.dss.persistence.security.common.AclEntryImpl;
import oracle.dss.persistence.security.common.UserImpl;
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
  /**
   * Builds the object each test stores; the tests read it back with getContent("text", "plain"),
   * so the type and subtype set here must match those reads.
   */
  static MIMEPersistable note(String text)
  {
    MIMEPersistable note = new MIMEPersistable();
    note.setContent("text", "plain", text, false);
    return note;
  }

  /**
   * Opens a session for user on service. The database login stays scott/tiger whatever user is
   * passed; only the principal and the BIUser change. SecurityDriverManagerImpl is built from this
   * same table after the principal and user are put in it.
   */
  static DirContext connect(String service, String user) throws Exception
  {
    Hashtable env = new Hashtable();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "oracle.dss.persistence.persistencemanager.server.InitPersistenceManagerFactory");
    env.put("user_name", "scott");
    env.put("password", "tiger");
    env.put("service", service);
    env.put("sm_driver", BIStorageManagerImpl.class.getName());
    env.put(Context.SECURITY_PRINCIPAL, user);
    env.put("user", new BIUser(user));
    env.put("securityDriverManager", new SecurityDriverManagerImpl(env, null, null));
    return new InitialDirContext(env);
  }

  @Test
  public void storeListLookupRemove() throws Exception
  {
    DirContext root = connect("BISMTEST", "scott");

    // The folder is then used two ways: through its own context for bind, and by the path Reports
    // from root for list and lookup, so both must reach the same folder.
    DirContext folder = (DirContext)root.createSubcontext("Reports", new BasicAttributes());
    folder.bind("Note", note("hello catalog"));
    NamingEnumeration e = root.list("Reports");
    NameClassPair entry = (NameClassPair)e.next();
    assertEquals("Note", entry.getName());
    // Exactly one entry is expected, the note just bound.
    assertFalse(e.hasMore());
    assertEquals("hello catalog", ((MIMEPersistable)root.lookup("Reports/Note")).getContent("text", "plain"));

    // a name is bound once in a folder; rebind replaces the object
    try
    {
      // A second bind of the same name must throw NameAlreadyBoundException; fail runs only if it
      // does not.
      folder.bind("Note", note("again"));
      fail("bound twice");
    }
    catch (NameAlreadyBoundException expected)
    {
    }
    // Rebind goes through root by path, not through the folder context, and must replace the
    // content in place.
    root.rebind("Reports/Note", note("hello again"));
    assertEquals("hello again", ((MIMEPersistable)root.lookup("Reports/Note")).getContent("text", "plain"));

    // The note is unbound first so the folder is empty before destroySubcontext; after that, root
    // must list nothing under this service.
    root.unbind("Reports/Note");
    assertFalse(root.list("Reports").hasMore());
    root.destroySubcontext("Reports");
    assertFalse(root.list("").hasMore());
  }

  /** The attributes of an object whose name holds a quote, all of them or the ones asked for. */
  @Test
  public void attributesOfQuotedName() throws Exception
  {
    DirContext root = connect("BISMQUOTE", "scott");
    root.bind("O'Brien", note("quoted"));
    // The quoted name is checked both with getAttributes limited to object_name and with the form
    // that returns every attribute, since these are two separate calls.
    assertEquals("O'Brien", root.getAttributes("O'Brien", new String[] {"object_name"}).get("object_name").get());
    assertEquals("O'Brien", root.getAttributes("O'Brien").get("object_name").get());
  }

  /** The explorer opens a folder it found by searching the root. */
  @Test
  public void searchResultOpensItsFolder() throws Exception
  {
    DirContext root = connect("BISMSRCH", "scott");
    ((DirContext)root.createSubcontext("Reports", new BasicAttributes())).bind("Note", note("found"));
    // An empty attribute set is passed and only the first result is used. Its object is cast to
    // DirContext and listed, so the search must return the Reports folder as a context whose
    // listing shows Note.
    SearchResult r = (SearchResult)root.search("", new BasicAttributes()).next();
    assertEquals("Note", ((NameClassPair)((DirContext)r.getObject()).list("").next()).getName());
  }

  /** SessionUtil's find -s SUBTREE_SCOPE: the objects of a name in the folders below, by their paths. */
  @Test
  public void subTreeSearchFindsByName() throws Exception
  {
    DirContext root = connect("BISMTREE", "scott");
    DirContext reports = (DirContext)root.createSubcontext("Reports", new BasicAttributes());
    ((DirContext)reports.createSubcontext("Q1", new BasicAttributes())).bind("Note", note("deep"));
    // Other is bound so that a name that does not match object_name=Note is shown to be left out.
    reports.bind("Other", note("other"));
    root.bind("Note", note("top"));
    BISearchControls controls = new BISearchControls();
    controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
    NamingEnumeration e = ((BIContext)root.lookup("")).search("", new BasicAttributes("object_name", "Note"), controls);
    // A TreeSet sorts the names so the expected string does not depend on result order; names are
    // paths relative to root, giving Note and Reports/Q1/Note.
    java.util.Set names = new java.util.TreeSet();
    while (e.hasMore())
      names.add(((NameClassPair)e.next()).getName());
    assertEquals("[Note, Reports/Q1/Note]", names.toString());
  }

  /** An object removed stays removed for the next session. */
  @Test
  public void removalIsCommitted() throws Exception
  {
    DirContext root = connect("BISMRM", "scott");
    root.bind("Note", note("gone"));
    root.unbind("Note");
    // A new session on the same service must list nothing, so the unbind has to reach storage that
    // the next session reads.
    assertFalse(connect("BISMRM", "scott").list("").hasMore());
  }

  /** SessionUtil's cp -d and setacl -s/-d: a deep copy of a folder, entries stored and read back. */
  @Test
  public void copyAndSetAcl() throws Exception
  {
    connect("BISMACL", "adams"); // a second user for the entries
    DirContext root = connect("BISMACL", "scott");
    DirContext a = (DirContext)root.createSubcontext("A", new BasicAttributes());
    a.bind("Note", note("copied"));
    root.createSubcontext("B", new BasicAttributes());
    PersistenceManager top = (PersistenceManager)root.lookup("");
    // Copies A from top into B, which gives B/A.
    top.copy(root.getNameParser("").parse("A"), (PersistenceManager)root.lookup("B"), null, 1);
    assertEquals("copied", ((MIMEPersistable)root.lookup("B/A/Note")).getContent("text", "plain"));
    // After A/Note is unbound the copy still reads copied, so B/A holds its own objects and does
    // not refer to A's.
    root.unbind("A/Note");
    assertEquals("copied", ((MIMEPersistable)root.lookup("B/A/Note")).getContent("text", "plain"));

    BIContext folder = (BIContext)root.lookup("A");
    Vector entries = new Vector();
    entries.addElement(new AclEntryImpl(new UserImpl("adams"), Privilege.WRITE));
    // Adds a WRITE entry for adams to A's ACL and reads it back as a single entry with that user
    // and privilege.
    folder.getAcl().addEntries(entries, false);
    Vector read = folder.getAcl().entries();
    assertEquals(1, read.size());
    assertEquals("adams", ((AclEntry)read.elementAt(0)).getUser().getName());
    assertEquals(Privilege.WRITE, ((AclEntry)read.elementAt(0)).getPrivilege());
    // B's ACL stays empty, so the entry went only to A and not to the copy made earlier.
    assertEquals(0, ((BIContext)root.lookup("B")).getAcl().entries().size());
    folder.getAcl().removeEntries(entries, false);
    assertEquals(0, folder.getAcl().entries().size());
  }

  /** The adapter refuses an attribute it does not know, here a title spelt Title, and the title stays. */
  @Test
  public void unknownAttributeIsRefused() throws Exception
  {
    DirContext root = connect("BISMMOD", "scott");
    root.bind("Note", note("titled"));
    // The lowercase title goes through the directory context and reads back as Q1.
    root.modifyAttributes("Note", new ModificationItem[] {
      new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("title", "Q1"))});
    assertEquals("Q1", root.getAttributes("Note", new String[] {"title"}).get("title").get());
    // Reflection reaches the storage manager's private m_adapter so that modifyAttributes can be
    // called on the adapter itself, with the storage manager's current folder ID and the attribute
    // spelt Title.
    BIStorageManagerImpl sm = (BIStorageManagerImpl)((PersistenceManagerImpl)root.lookup("")).getStorageManager();
    java.lang.reflect.Field f = BIStorageManagerImpl.class.getDeclaredField("m_adapter");
    f.setAccessible(true);
    try
    {
      ((Adapter)f.get(sm)).modifyAttributes(sm.getFolderID(), "Note", new ModificationItem[] {
        new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("Title", "Q2"))});
      fail("unknown attribute accepted");
    }
    catch (NamingException expected)
    {
    }
    // The refused modification must leave the stored title at Q1.
    assertEquals("Q1", root.getAttributes("Note", new String[] {"title"}).get("title").get());
  }
}
