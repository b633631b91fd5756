/*
 * Yields the Integer keys of a Hashtable in ascending numeric order. The constructor copies the
 * keys into an array and bubble-sorts it, then hasMoreElements and nextElement walk that array by
 * index.
 */
package oracle.aurora.ncomp.asm;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A helper enumeration class for switch data.
 */
  
class SwitchDataEnumeration implements Enumeration {

  private Integer table[];  
  private int current_index;

  SwitchDataEnumeration(Hashtable hashtable) {
    table = new Integer[hashtable.size()];
    int i = 0;
    Enumeration e = hashtable.keys();
    while(e.hasMoreElements()) table[i++] = (Integer)e.nextElement();
    sortTable();
    current_index = 0;
  }

  public boolean hasMoreElements() {
    if(current_index>=table.length) return false;
    else return true;
  }

  public Object nextElement() {
    return table[current_index++];
  }

  private void sortTable() {
     boolean table_is_sorted;
     Integer switch_element;
     Integer switch_table[] = table;
     do {
       table_is_sorted = true;
       // Each pass walks from the end and swaps adjacent pairs that are out of order. Passes
       // repeat until one makes no swap; for example, 3,1,2 becomes 1,3,2, then 1,2,3, and a third
       // pass confirms the order.
       for(int i = table.length - 1; i>0; i--) {
         if(switch_table[i-1].intValue()>switch_table[i].intValue()) {
           switch_element = switch_table[i];
           switch_table[i]=switch_table[i-1];
           switch_table[i-1] = switch_element;
           table_is_sorted = false;
         }
       }
     } while(!table_is_sorted);
  }
}
