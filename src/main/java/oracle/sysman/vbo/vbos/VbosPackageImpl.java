/*
 * Reads a package specification's source into the text attribute; init fails when no line is
 * found.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;

/**
 * A stored package; its source is read from sys.dba_source.
 */
public class VbosPackageImpl extends VbosSchemaObjectImpl
{
  public void init(int flags) throws VboInitFailureException
  {
    loadSource("PACKAGE");
  }
}
