/*
 * English bundle mapping three numeric-string keys to their texts, served from its own static
 * table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the change-management tools' texts (facility Viw).
 */
public class ViwMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * A lookup of a key not listed here, such as "3001", falls through to the parent bundle or
   * fails.
   */
  static final Object[][] contents =
  {
    { "3000", "Change Management Pack" },
    { "3144", "About Change Management Pack" },
    { "3147", "Build 9.0.1.0.0" },
  };
}
