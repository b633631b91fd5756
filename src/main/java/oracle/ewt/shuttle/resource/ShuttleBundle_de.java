/*
 * Supplies labels for the six shuttle action keys under the locale suffix de.
 */
package oracle.ewt.shuttle.resource;

import java.util.ListResourceBundle;

public class ShuttleBundle_de extends ListResourceBundle
{
  /**
   * Key names must stay identical to the base ShuttleBundle, or lookups return the parent value.
   */
  static final Object[][] contents =
  {
    {
      "REMOVE"    ,"Entfernen"
    }, 
    {
      "MOVE"      ,"Verschieben"
    },
    {
      "COPY"      ,"Kopieren"
    },
    {
      "REMOVE_ALL","Alle Entfernen"
    },
    {
      "MOVE_ALL"  ,"Alle Verschieben"
    },
    {
      "COPY_ALL"  ,"Alle Kopieren"
    }
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
