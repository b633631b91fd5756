/*
 * Korean message box bundle with the same eight keys and font as the base bundle. All labels,
 * including okLabel, are written as Unicode escapes.
 */
package oracle.sysman.assistants.util;

import java.awt.Font;
import java.util.ListResourceBundle;

public class LocalizedMessageBoxList_ko extends ListResourceBundle
{
  public Object[][] getContents()
  { return contents; }

  /**
   * Only okLabel keeps leading spaces; the other labels have no padding.
   */
  static final Object[][] contents =
  {
    { "applicationFont", new Font("SansSerif", 0, 11) },
    { "okLabel", "  \uD655\uC778" },               
    { "cancelLabel", "\uCDE8\uC18C" }, 
    { "ignoreLabel", "\uBB34\uC2DC" }, 
    { "abortLabel", "\uC911\uC9C0" },
    { "yesLabel", "\uC608" },                 
    { "noLabel", "\uC544\uB2C8\uC624" },       
    { "retryLabel", "\uC7AC\uC2DC\uB3C4" }        
  };
}
