/*
 * Maps numeric keys to slash-rooted paths of GIF images through the standard ListResourceBundle
 * lookup, for the Brazilian Portuguese locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtosSdoImg_pt_BR  extends ListResourceBundle
                                implements VtosSdoImgID
 {
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Values are resource paths, not translated text; the trailing comma after the last row is
    * legal Java.
    */
   static final Object[][] contents =
   {
      { "1000", "/oracle/sysman/vto/vtos/images/SdoWizardIntro.gif" },
      { "1001", "/oracle/sysman/vto/vtos/images/SdoWizProgressTop.gif" },
      { "1002", "/oracle/sysman/vto/vtos/images/SdoWizAOI.gif" },
      { "1003", "/oracle/sysman/vto/vtos/images/SdoWizDataType.gif" },
      { "1004", "/oracle/sysman/vto/vtos/images/SdoWizFinish.gif" },
      { "1005", "/oracle/sysman/vto/vtos/images/SdoWizIntro.gif" },
      { "1006", "/oracle/sysman/vto/vtos/images/SdoWizSample.gif" },
      { "1007", "/oracle/sysman/vto/vtos/images/SdoWizTileSize.gif" },
   };

 } /* End of class */
