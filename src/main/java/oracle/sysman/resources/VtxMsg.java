/*
 * Supplies three rows, keyed "3002", "3004" and "3005", through getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the texts shared by the console's tools (facility Vtx).
 */
public class VtxMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows are {key, text}; the trailing comma after the last row is legal Java and adds no row.
   */
  static final Object[][] contents =
  {
    { "3002", "Version" },
    { "3004", "Copyright (c) 1996, 2001. All rights reserved." },
    { "3005", "Management Console" },
  };
}
