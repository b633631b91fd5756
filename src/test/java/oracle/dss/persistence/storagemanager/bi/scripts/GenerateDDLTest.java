/*
 * Runs the schema script generator's main with data and index tablespace options and an output
 * path in a JUnit temporary folder. It then checks the written script for a table creation, an
 * index placed in the index tablespace, and a clause placing objects in the data tablespace.
 */
package oracle.dss.persistence.storagemanager.bi.scripts;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * GenerateDDL writes the catalog schema script with the tablespaces given.
 */
public class GenerateDDLTest
{
  @Rule
  public TemporaryFolder m_tmp = new TemporaryFolder();

  @Test
  public void writesSchemaIntoTablespaces() throws Exception
  {
    File out = new File(m_tmp.getRoot(), "catalog.sql");
    GenerateDDL.main(new String[] {"-ts", "SYSTS", "-ti", "IDXTS", out.getPath()});
    // The script is read as UTF-8 and checked by substring, so the text around these fragments can
    // change without breaking the test.
    String ddl = new String(Files.readAllBytes(out.toPath()), "UTF-8");
    assertTrue(ddl.contains("create table BISM_OBJECTS"));
    assertTrue(ddl.contains("on BISM_OBJECT_TYPES (OBJECT_TYPE_NAME) tablespace IDXTS;"));
    assertTrue(ddl.contains("tablespace SYSTS;"));
  }
}
