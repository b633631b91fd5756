/*
 * Index types are created from captured source under the INDEXTYPE keyword.
 */
package oracle.sysman.vbz.vbzt;

/**
 * An index type, created from its captured definition.
 */
public class VbztIndexTypeWorkItem extends VbztDDLWorkItem
{
  public String getTypeName()
  {
    return "INDEXTYPE";
  }
}
