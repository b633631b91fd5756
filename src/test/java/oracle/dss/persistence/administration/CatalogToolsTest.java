/*
 * Runs the catalog tools against three stores: a file catalog in a temporary folder, a database
 * catalog named by service, and an in-memory directory adapter. pxif writes a small PXIF document
 * with folder Reports holding object Sales. Import gets user, password, service (-s) and
 * storage-manager class (-c), then reads that file. Each test reopens the same store through a
 * storage manager built from a Hashtable environment to export, clean up or modify it. So the
 * import and the later reads must name the same service and user.
 */
package oracle.dss.persistence.administration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.StringWriter;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.directory.BasicAttributes;

import oracle.dss.persistence.persistencemanager.common.PersistenceNameParserImpl;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.persistence.storagemanager.bi.BIFileStorageManagerImpl;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerImpl;
import oracle.dss.persistence.storagemanager.reference.DirectoryAdapter;
import oracle.dss.security.BIUser;
import oracle.dss.security.SecurityDriverManagerImpl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The catalog tools on the file catalog: Import a PXIF file, Export it back, Cleanup.
 */
public class CatalogToolsTest
{
  /**
   * The rule gives each test an empty folder and removes it afterwards, so file catalogs never
   * carry over between tests.
   */
  @Rule
  public TemporaryFolder m_tmp = new TemporaryFolder();

  private File pxif() throws Exception
  {
    File in = m_tmp.newFile("in.xml");
    FileWriter w = new FileWriter(in);
    w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?><PXIF version=\"0.5\">"
            + "<Folder object_name=\"Reports\" object_type=\"Folder\" id=\"1\">"
            + "<StateAgent object_name=\"Sales\" object_type=\"MIME\" user_visible=\"true\" description=\"Sales by region\" id=\"2\">"
            + "<![CDATA[<MIME/>]]></StateAgent></Folder></PXIF>");
    w.close();
    return in;
  }

  @Test
  public void importExportCleanup() throws Exception
  {
    File catalog = m_tmp.newFolder("catalog");
    File in = pxif();
    Import.main(new String[] {"-u", "scott", "-p", "tiger", "-s", catalog.getPath(),
                              "-c", BIFileStorageManagerImpl.class.getName(), in.getPath()});
    // The file catalog keeps a directory per folder and a file per object inside it.
    assertTrue(new File(catalog, "Reports/Sales.xml").exists());

    Hashtable env = new Hashtable();
    env.put("service", catalog.getPath());
    env.put(Context.SECURITY_PRINCIPAL, "scott");
    env.put("user", new BIUser("scott"));
    BIFileStorageManagerImpl sm = new BIFileStorageManagerImpl();
    // The environment names the catalog directory as the service and the user whose view is read;
    // both match the import's -s and -u.
    sm.init(env);

    StringWriter out = new StringWriter();
    new Export().Export(sm, new BasicAttributes(), out);
    String pxif = out.toString();
    assertTrue(pxif, pxif.contains("<Folder object_name=\"Reports\""));
    assertTrue(pxif, pxif.contains("description=\"Sales by region\""));

    new Cleanup().cleanup(sm, new BasicAttributes());
    // After cleanup the root lists nothing and the folder's directory is gone from disk.
    assertEquals(0, sm.list(PersistenceNameParserImpl.parseName("")).size());
    assertFalse(new File(catalog, "Reports").exists());
  }

  /** A second import into a folder that already exists adds its objects to that folder. */
  @Test
  public void importIntoExistingFolder() throws Exception
  {
    File catalog = m_tmp.newFolder("catalog");
    String[] args = {"-u", "scott", "-p", "tiger", "-s", catalog.getPath(),
                     "-c", BIFileStorageManagerImpl.class.getName(), null};
    // Slot 8 holds the input file and is filled in per import, while the other arguments stay the
    // same.
    args[8] = pxif().getPath();
    Import.main(args);
    File in = m_tmp.newFile("more.xml");
    FileWriter w = new FileWriter(in);
    w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?><PXIF version=\"0.5\">"
            + "<Folder object_name=\"Reports\" object_type=\"Folder\" id=\"1\">"
            + "<StateAgent object_name=\"Costs\" object_type=\"MIME\" user_visible=\"true\" id=\"3\">"
            + "<![CDATA[<MIME/>]]></StateAgent></Folder></PXIF>");
    w.close();
    args[8] = in.getPath();
    // The second file names the same Reports folder, so Costs must appear beside Sales in it.
    Import.main(args);
    assertTrue(new File(catalog, "Reports/Sales.xml").exists());
    assertTrue(new File(catalog, "Reports/Costs.xml").exists());
  }

  /** Replacing an attribute of a stored object keeps its file readable, with the new value. */
  @Test
  public void replaceAttributeInFileCatalog() throws Exception
  {
    File catalog = m_tmp.newFolder("catalog");
    Import.main(new String[] {"-u", "scott", "-p", "tiger", "-s", catalog.getPath(),
                              "-c", BIFileStorageManagerImpl.class.getName(), pxif().getPath()});
    Hashtable env = new Hashtable();
    env.put("service", catalog.getPath());
    env.put(Context.SECURITY_PRINCIPAL, "scott");
    env.put("user", new BIUser("scott"));
    BIFileStorageManagerImpl sm = new BIFileStorageManagerImpl();
    sm.init(env);
    javax.naming.Name name = PersistenceNameParserImpl.parseName("Reports/Sales");
    sm.modifyAttributes(name, new javax.naming.directory.ModificationItem[] {
      new javax.naming.directory.ModificationItem(javax.naming.directory.DirContext.REPLACE_ATTRIBUTE,
        new javax.naming.directory.BasicAttribute("description", "Sales by month"))});
    // The value is read back from the same storage manager after the replace.
    assertEquals("Sales by month", sm.getAttributes(name, null).get("description").get());
  }

  /** Data that starts with the CDATA end sequence is written as well-formed XML. */
  @Test
  public void cdataEndSequenceAtStart() throws Exception
  {
    StringWriter out = new StringWriter();
    // The data begins with "]]>", which closes a CDATA section, so it must still parse back as
    // text.
    XMLBranch.getInstance("Data", out).setData("]]>x");
    String xml = "<Data>" + out + "</Data>";
    org.w3c.dom.Document doc = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
      .parse(new org.xml.sax.InputSource(new java.io.StringReader(xml)));
    // Whitespace is stripped before comparing; the XML itself is the failure message.
    assertEquals(xml, "]]>x", doc.getDocumentElement().getTextContent().replaceAll("\\s", ""));
  }

  /** Import then Export on the catalog in the database (object ids are RAW, bound as hex text). */
  @Test
  public void importExportOnDatabase() throws Exception
  {
    Import.main(new String[] {"-u", "scott", "-p", "tiger", "-s", "CATTOOLS",
                              "-c", BIStorageManagerImpl.class.getName(), pxif().getPath()});
    Hashtable env = new Hashtable();
    env.put("user_name", "scott");
    env.put("password", "tiger");
    env.put("service", "CATTOOLS");
    env.put(Context.SECURITY_PRINCIPAL, "scott");
    env.put("user", new BIUser("scott"));
    // The database storage manager also takes a security driver manager built from the same
    // environment.
    env.put("securityDriverManager", new SecurityDriverManagerImpl(env, null, null));
    BIStorageManagerImpl sm = new BIStorageManagerImpl();
    sm.init(env);
    StringWriter out = new StringWriter();
    new Export().Export(sm, new BasicAttributes(), out);
    // The expected text shows the object imported with id 2 exported with id "ID2", followed by
    // its CDATA content on the next line.
    assertTrue(out.toString(), out.toString().contains("description=\"Sales by region\" id=\"ID2\">\n<![CDATA[<MIME/>]]>"));
  }

  @Test
  public void importCleanupInMemory() throws Exception
  {
    Import.main(new String[] {"-u", "scott", "-p", "tiger", "-s", "x",
                              "-c", DirectoryAdapter.class.getName(), pxif().getPath()});
    Hashtable env = new Hashtable();
    env.put(Context.SECURITY_PRINCIPAL, "scott");
    // The adapter's store is found again by the principal alone and holds the one object imported
    // under Reports.
    StorageManager sm = DirectoryAdapter.getStorageManager(env);
    assertEquals(1, sm.list(PersistenceNameParserImpl.parseName("Reports")).size());
    // the search results' folders are loaded through the adapter
    new Cleanup().cleanup(sm, new BasicAttributes());
    // Cleanup empties the in-memory store, as it did the file catalog.
    assertEquals(0, sm.list(PersistenceNameParserImpl.parseName("")).size());
  }
}
