package oracle.mtg.msaccess.parser;

import java.util.ListResourceBundle;

/**
 * Access's custom resources for application messages in displays.
 *
 */
public class MSAccessParserRes extends ListResourceBundle implements ResConsts
{
  /**
   * Keys are plain strings, so "4200" must match the PRODUCT_NAME key. A key missing here fails
   * the bundle lookup.
   */
  static final Object[][] contents =
    {
      {"4200", "Oracle Migration Workbench"}, // Not translated
      //
      // Object Parser
      //
      {ResConsts.CANNOT_CONVERT_FUNCTION, "Cannot convert function "}
    };

  //
  // Methods
  //
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy.
    return contents;
  }

}  // end of class MSAccessParserRes
