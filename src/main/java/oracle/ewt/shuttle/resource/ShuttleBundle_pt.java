/*
 * Portuguese (pt) labels for six shuttle action keys, found by ResourceBundle through the class
 * name's locale suffix.
 */
package oracle.ewt.shuttle.resource;

import java.util.ListResourceBundle;

public class ShuttleBundle_pt extends ListResourceBundle
{
  static final Object[][] contents =
  {
    { "REMOVE",     "Retirar"      },
    { "MOVE",       "Deslocar"         },
    { "COPY",     "Copiar"       },
    { "REMOVE_ALL", "Retirar Todos"  },
    { "MOVE_ALL",   "Deslocar Todos"   },
    { "COPY_ALL", "Copiar Todos" },
  };


  /**
   * Returns the shared static array itself, not a copy.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
