/*
 * Operators are created from captured source under the OPERATOR keyword.
 */
package oracle.sysman.vbz.vbzt;

/**
 * An operator, created from its captured definition.
 */
public class VbztOperatorWorkItem extends VbztDDLWorkItem
{
  public String getTypeName()
  {
    return "OPERATOR";
  }
}
