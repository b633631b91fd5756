/*
 * Reads a package body's source into the text attribute; init fails when the dictionary holds no
 * line.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;

/**
 * A stored package body; its source is read from sys.dba_source.
 */
public class VbosPackageBodyImpl extends VbosSchemaObjectImpl
{
  public void init(int flags) throws VboInitFailureException
  {
    loadSource("PACKAGE BODY");
  }
}
