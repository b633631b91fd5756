/*
 * Runs the driver's main with System.out swapped for a buffer, restoring it in finally even if
 * main throws. It expects one "successful" line per path case, with line ends normalized.
 */
package oracle.dss.metadataManager.server.drivers.persistence;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * The driver's self test: "a/b/c" is created under missing, partly existing and
 * existing folders of a metadata manager.
 */
public class PersistenceMetadataDriverImplTest
{
  @Test
  public void createsObjectsAlongPaths()
  {
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf));
    try
    {
      PersistenceMetadataDriverImpl.main(new String[0]);
    }
    finally
    {
      System.setOut(out);
    }
    assertEquals("successful\nsuccessful\nsuccessful\n", buf.toString().replace("\r\n", "\n"));
  }
}
