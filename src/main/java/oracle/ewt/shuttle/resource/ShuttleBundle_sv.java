/*
 * Swedish (sv) labels for the six shuttle action keys, which ListResourceBundle reads through
 * getContents.
 */
package oracle.ewt.shuttle.resource;

import java.util.ListResourceBundle;

public class ShuttleBundle_sv extends ListResourceBundle
{
  /**
   * Keys must match lookup keys exactly, case included.
   */
  static final Object[][] contents =
  {
    { "REMOVE",     "Ta bort"        },
    { "MOVE",       "Flytta"         },
    { "COPY",       "Kopiera"        },
    { "REMOVE_ALL", "Ta bort alla"   },
    { "MOVE_ALL",   "Flytta alla"    },
    { "COPY_ALL",   "Kopiera alla"   },
  };


  public Object[][] getContents()
  {
    return contents;
  }
}
