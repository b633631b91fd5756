/*
 * Reads a function's source into the text attribute; init fails when the dictionary holds no line.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;

/**
 * A stored function; its source is read from sys.dba_source.
 */
public class VbosFunctionImpl extends VbosSchemaObjectImpl
{
  public void init(int flags) throws VboInitFailureException
  {
    loadSource("FUNCTION");
  }
}
