/*
 * Brazilian Portuguese (pt_BR) labels for the shuttle actions; a pt_BR lookup reads this bundle
 * before its pt parent.
 */
package oracle.ewt.shuttle.resource;

import java.util.ListResourceBundle;

public class ShuttleBundle_pt_BR extends ListResourceBundle
{
  static final Object[][] contents =
  {
    { "REMOVE",     "Remover"        },
    { "MOVE",       "Mover"          },
    { "COPY",       "Copiar"         },
    { "REMOVE_ALL", "Remover Tudo"   },
    { "MOVE_ALL",   "Mover Tudo"     },
    { "COPY_ALL",   "Copiar Tudo"    },
  };


  /**
   * ListResourceBundle reads these pairs for key lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
