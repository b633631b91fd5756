/*
 * A sorted list of FormsEnvVariable entries built on VxxSortedList; the constructor passes 1, the
 * value of NAME_MASK, to the base. Entries are compared by name, by value or by both, according to
 * mask bits. They are looked up by name ignoring case, and can be exported as a two-dimensional
 * string array.
 */
package oracle.sysman.vif;

import java.util.Vector;

import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class FormsEnvVariablesList extends VxxSortedList
{
  public static final int NAME_MASK = 1;
  public static final int VALUE_MASK = 2;
  
  public FormsEnvVariablesList()
  {
    super(1);
  }
  
  /**
   * Throws ClassCastException for any object that is not a FormsEnvVariable; null passes because
   * casting null succeeds.
   */
  public void checkInstanceOf(Object o) throws ClassCastException {
    FormsEnvVariable variable = (FormsEnvVariable)o;
  }
  
  // Compares by name and/or value, depending on which mask bits are set.
  public int compareWithMask(Object first, Object second, int mask)
  {
    int result = 0;
    try
    {
      FormsEnvVariable variable1 = (FormsEnvVariable)first;
      FormsEnvVariable variable2 = (FormsEnvVariable)second;
      

      if ((result == 0) && ((mask & 0x1) > 0))
      {
        result = variable1.name.compareTo(variable2.name);
      }
      if ((result == 0) && ((mask & 0x2) > 0))
      {
        result = variable1.value.compareTo(variable2.value);
      }
    }
    catch (ClassCastException e)
    {
      VxxtTRACE.out("ClassCastException");
      VxxtTRACE.stackTrace(e);
    }
    return result;
  }
  
  /**
   * A linear scan that ignores case and the sort order, returning the first matching index or -1.
   */
  public int findVariable(FormsEnvVariable variable)
  {
    for (int i = 0; i < elementCount; i++)
    {
      FormsEnvVariable current = (FormsEnvVariable)elementData[i];
      if (variable.name.equalsIgnoreCase(current.name))
      {
        return i;
      }
    }
    return -1;
  }
  
  /**
   * Same scan as findVariable but keyed by a plain name, which must not be null.
   */
  public int findVaribale(String name)
  {
    for (int i = 0; i < elementCount; i++)
    {
      if (name.equalsIgnoreCase(((FormsEnvVariable)elementData[i]).name))
      {
        return i;
      }
    }
    return -1;
  }
  

  public void print()
  {
    for (int i = 0; i < elementCount; i++)
    {
      FormsEnvVariable variable = (FormsEnvVariable)elementData[i];
    }
  }
  
  /**
   * An empty list returns null rather than an empty array. Otherwise row i holds {name, value} in
   * list order.
   */
  public String[][] toStringList()
  {
    int size = ((Vector)this).size();
    
    if (size == 0)
    {
      return null;
    }
    
    String[][] list = new String[size][2];
    
    for (int i = 0; i < size; i++)
    {
      FormsEnvVariable variable = (FormsEnvVariable)((Vector)this).elementAt(i);
      
      list[i][0] = variable.name;
      list[i][1] = variable.value;
    }
    
    return list;
  }
}
