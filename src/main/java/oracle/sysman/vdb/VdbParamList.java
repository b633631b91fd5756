package oracle.sysman.vdb;

import java.util.Vector;

/**
 * Values put in place of the %s marks of a statement, in order.
 */
public class VdbParamList extends Vector
{
  public void addItem(String value)
  {
    addElement(value);
  }
}
