/*
 * Runs VersionedObject.replace over a subclass that keeps its versions in fields. It checks that a
 * failed version creation leaves the earlier object and version number current.
 */
package oracle.aurora.rdbms.security;

import static org.junit.Assert.*;

import java.util.HashSet;

import oracle.aurora.rdbms.Schema;
import oracle.aurora.rdbms.SharedDataHandle;

import org.junit.Test;

public class VersionedObjectTest
{
  /** Keeps the versions in memory instead of in the database's shared data. */
  static class Versions extends VersionedObject
  {
    int latest;
    boolean failCreate;

    Versions() { super(Schema.lookup("SYS"), "vo"); }

    void lock() {}
    int latest() { return latest; }
    void sqlExecute(String sqlText) {}
    HashSet existingVersions() { return new HashSet(); }
    SharedDataHandle getHandle(int version) { return null; }
    /**
     * The only override with an effect: it records the new number as latest or, when failCreate is
     * set, throws before recording it.
     */
    void createVersion(int newVersion, Object newObject)
    {
      if (failCreate)
        throw new RuntimeException("create failed");
      latest = newVersion;
    }
  }

  @Test
  public void replaceKeepsTheNewObjectOrOnFailureTheOldVersion()
  {
    Versions vo = new Versions();
    vo.replace("first");
    assertEquals("first", vo.get());
    assertEquals(1, vo.currentVersion());

    vo.failCreate = true;
    try
    {
      vo.replace("second");
      fail();
    }
    catch (RuntimeException e)
    {
      // rolled back
    }
    assertEquals("first", vo.get());
    assertEquals(1, vo.currentVersion());
  }
}
