/*
 * Maps numeric string keys to classpath paths of GIF images for the simplified-Chinese locale,
 * through ListResourceBundle. Callers receive a path string, not an image.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtosSdoImg_zh_CN extends ListResourceBundle implements VtosSdoImgID
{
  /**
   * Returns the static table without copying it.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each path starts with '/', so Class.getResource resolves it from the classpath root.
   */
  static final Object[][] contents =
  {
    { "1000",     "/oracle/sysman/vto/vtos/images/SdoWizardIntro.gif" },
    { "1001",     "/oracle/sysman/vto/vtos/images/SdoWizProgressTop.gif" },
    { "1002",     "/oracle/sysman/vto/vtos/images/SdoWizAOI.gif" },
    { "1003",     "/oracle/sysman/vto/vtos/images/SdoWizDataType.gif" },
    { "1004",     "/oracle/sysman/vto/vtos/images/SdoWizFinish.gif" },
    { "1005",     "/oracle/sysman/vto/vtos/images/SdoWizIntro.gif" },
    { "1006",     "/oracle/sysman/vto/vtos/images/SdoWizSample.gif" },
    { "1007",     "/oracle/sysman/vto/vtos/images/SdoWizTileSize.gif" }
  };
}
