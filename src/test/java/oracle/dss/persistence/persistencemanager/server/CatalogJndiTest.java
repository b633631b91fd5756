/*
 * Uses the server-side persistence manager as a plain JNDI provider, opened through
 * InitialDirContext with the factory class and a user in the environment. One test binds a text
 * object in a new folder, then lists it, looks it up and searches the folder by object type. The
 * other removes a folder together with its contents, then creates it again and binds the same name
 * once more.
 */
package oracle.dss.persistence.persistencemanager.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.dss.bicontext.BIContext;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.persistence.util.MIMEPersistable;
import oracle.dss.security.BIUser;

import org.junit.Test;

/**
 * The catalog through JNDI, in process, on the in-memory directory: a folder,
 * an object bound in it, listed and read back from its XML state.
 */
public class CatalogJndiTest
{
  @Test
  public void bindListLookup() throws Exception
  {
    Hashtable env = new Hashtable();
    env.put(Context.INITIAL_CONTEXT_FACTORY, InitPersistenceManagerFactory.class.getName());
    env.put(Context.SECURITY_PRINCIPAL, "scott");
    // Besides the principal name, the BIUser object itself goes into the environment under the
    // user key.
    env.put("user", new BIUser("scott"));
    DirContext root = new InitialDirContext(env);

    DirContext folder = (DirContext)root.createSubcontext("JndiTest");
    MIMEPersistable note = new MIMEPersistable();
    note.setContent("text", "plain", "hello catalog", false);
    folder.bind("Note", note);

    // Listing the folder by its name from the root must yield exactly one entry, the bound note.
    NamingEnumeration e = root.list("JndiTest");
    assertTrue(e.hasMore());
    NameClassPair entry = (NameClassPair)e.next();
    assertEquals("Note", entry.getName());
    assertFalse(e.hasMore());

    MIMEPersistable back = (MIMEPersistable)root.lookup("JndiTest/Note");
    // The content read back must equal the text set before binding.
    assertEquals("hello catalog", back.getContent("text", "plain"));

    // a search result is named by the entry, not by its class
    SearchControls controls = new BISearchControls();
    controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
    // One-level scope with object_type MIME matches the note; the empty name makes the folder
    // context itself the search base.
    NamingEnumeration found = ((BIContext)root.lookup("JndiTest")).search("", new BasicAttributes("object_type", "MIME"), controls);
    assertEquals("Note", ((SearchResult)found.next()).getName());
  }

  /** A folder removed with its contents can be made again and its names bound again. */
  @Test
  public void recreateRemovedFolder() throws Exception
  {
    Hashtable env = new Hashtable();
    env.put(Context.INITIAL_CONTEXT_FACTORY, InitPersistenceManagerFactory.class.getName());
    env.put(Context.SECURITY_PRINCIPAL, "scott");
    env.put("user", new BIUser("scott"));
    DirContext root = new InitialDirContext(env);
    MIMEPersistable note = new MIMEPersistable();
    note.setContent("text", "plain", "again", false);
    ((DirContext)root.createSubcontext("Recreated")).bind("Note", note);
    // The folder still holds the note when it is destroyed, so the second create and bind below
    // succeed only if both the folder and its child are fully gone.
    root.destroySubcontext("Recreated");
    ((DirContext)root.createSubcontext("Recreated")).bind("Note", note);
    assertEquals("again", ((MIMEPersistable)root.lookup("Recreated/Note")).getContent("text", "plain"));
  }
}
