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

  /** With fixQuotes the value is made safe inside a quoted literal; without, it is SQL text. */
  public void addItem(String value, boolean fixQuotes)
  {
    addElement(fixQuotes ? VdbSQLItem.fixQuotes(value) : value);
  }
}
