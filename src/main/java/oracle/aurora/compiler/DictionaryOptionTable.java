/*
 * Stores option values in a Dictionary under the keys appTag/name, appTag/name/1, appTag/name/2
 * and so on, so one setting can hold a sequence of values. LookupState walks these keys in order
 * and stops at the first missing one.
 */
package oracle.aurora.compiler;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

public class DictionaryOptionTable extends OptionTable {
  Dictionary levels;
  DictionaryOptionTable (Dictionary levels) {
    super();
    if ( levels == null ) {
      levels = new Hashtable();
    }
    this.levels = levels;
  }

  protected void addValue(String appTag, String name, String value) {
    // Steps past every stored value so the key lands on the first free slot. With two values
    // already present, the new value goes under appTag/name/2.
    LookupState values = new LookupState(appTag, name);
    while ( values.hasMoreElements() ) {
      values.nextElement();
    }
    levels.put( values.getKey(), value );
  }

  protected Enumeration getValues(String appTag, String name) {
    return new LookupState(appTag, name);
  }

  /* Make sure we have no values for these settings.  Since we only
     have a way to find them by getting them, this can be a little
     awkward. */
  protected void resetValues(String appTag, String name)
  {
    for ( LookupState values = new LookupState(appTag, name);
          values.hasMoreElements(); ) {
      // Each key is removed before advancing, so every stored entry is deleted in order.
      levels.remove(values.getKey());
      values.nextElement();
    }
  }

  class LookupState implements Enumeration {

    String appTag;
    String name;
    int n = 0;
    String value;

    LookupState(String appTag, String name) {
      this.appTag = appTag;
      this.name = name;
      n = 0;
      lookup();
    }

    String getKey() {
      String key = appTag + "/" + name;
      if ( n > 0 ) {
        key += "/" + n;
      }
      return key;
    }

    public boolean hasMoreElements() {
      return value != null;
    }

    void lookup() {
      value = (String)levels.get(getKey());
    }

    public Object nextElement() {
      String result = value;

      if ( result != null ) {
        n++;
        lookup();
      }

      return result;
    }
  }

}
