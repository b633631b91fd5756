/*
 * Libraries are created from captured source under the LIBRARY keyword.
 */
package oracle.sysman.vbz.vbzt;

/**
 * A library of external routines, created from its captured definition.
 */
public class VbztLibraryWorkItem extends VbztDDLWorkItem
{
  public String getTypeName()
  {
    return "LIBRARY";
  }
}
