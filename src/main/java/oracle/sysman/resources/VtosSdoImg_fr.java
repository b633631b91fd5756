/*
 * Maps numeric string keys 1000 to 1007 to absolute classpath paths of GIF images for a wizard,
 * returned through ListResourceBundle lookups for French locales.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtosSdoImg_fr extends ListResourceBundle implements VtosSdoImgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Lookups return these paths as plain strings; no image is loaded here.
   */
  static final Object[][] contents =
  {
    { "1000" , "/oracle/sysman/vto/vtos/images/SdoWizardIntro.gif" },
    { "1001" , "/oracle/sysman/vto/vtos/images/SdoWizProgressTop.gif"},
    { "1002" , "/oracle/sysman/vto/vtos/images/SdoWizAOI.gif"},
    { "1003" , "/oracle/sysman/vto/vtos/images/SdoWizDataType.gif"},
    { "1004" , "/oracle/sysman/vto/vtos/images/SdoWizFinish.gif"},
    { "1005" , "/oracle/sysman/vto/vtos/images/SdoWizIntro.gif"},
    { "1006" , "/oracle/sysman/vto/vtos/images/SdoWizSample.gif"},
    { "1007" , "/oracle/sysman/vto/vtos/images/SdoWizTileSize.gif"},
  };
}
