/*
 * Maps numeric string keys to classpath paths of GIF images and serves them through
 * ListResourceBundle for the zh_CN locale. The keys form two blocks: "1000" to "1017", and "1100"
 * to "1112", which holds the Color*.gif images. A key between the blocks, such as "1050", is not
 * in this table. Its lookup falls through to any parent bundle and otherwise throws
 * MissingResourceException. Callers receive a path string, not an image, and must load the
 * resource themselves.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class SdoaImg_zh_CN extends ListResourceBundle implements SdoaImgID {

   /**
    * Returns the static table for ListResourceBundle to index. The base class calls this when it
    * first builds its map, not on every getString or getObject.
    */
   public Object[][] getContents() {
      return contents;
   }

   /**
    * Every path begins with a slash, which is the form Class.getResource resolves from the
    * classpath root instead of relative to a class's package.
    */
   static final Object[][] contents = {
     {"1000",          "/oracle/sysman/sdo/sdoa/images/SdoAddLayer.gif"},
     {"1001",          "/oracle/sysman/sdo/sdoa/images/SdoSplash.gif"},
     {"1002",          "/oracle/sysman/sdo/sdoa/images/SdoQueryRectangle.gif"},
     {"1003",          "/oracle/sysman/sdo/sdoa/images/SdoSchema.gif"},
     {"1004",          "/oracle/sysman/sdo/sdoa/images/SdoZoomIn.gif"},
     {"1005",          "/oracle/sysman/sdo/sdoa/images/SdoZoomOut.gif"},
     {"1006",          "/oracle/sysman/sdo/sdoa/images/SdoZoomRectangle.gif"},
     {"1007",          "/oracle/sysman/sdo/sdoa/images/SdoOracle.gif"},
     {"1008",          "/oracle/sysman/sdo/sdoa/images/SdoTable.gif"},
     {"1009",          "/oracle/sysman/sdo/sdoa/images/SdoDrawLayer.gif"},
     {"1010",          "/oracle/sysman/sdo/sdoa/images/SdoDrawAll.gif"},
     {"1011",          "/oracle/sysman/sdo/sdoa/images/SdoZoomReasonable.gif"},
     {"1012",          "/oracle/sysman/sdo/sdoa/images/SdoShowAOITiles.gif"},
     {"1013",          "/oracle/sysman/sdo/sdoa/images/SdoShowFixedTiles.gif"},
     {"1014",          "/oracle/sysman/sdo/sdoa/images/SdoShowVariableTiles.gif"},
     {"1015",          "/oracle/sysman/sdo/sdoa/images/SdoStop.gif"},
     {"1016",          "/oracle/sysman/sdo/sdoa/images/SdoIcon16.gif"},
     {"1017",          "/oracle/sysman/sdo/sdoa/images/SdoIcon32.gif"},
     // Colors
     {"1100",          "/oracle/sysman/sdo/sdoa/images/ColorBlack.gif"},
     {"1101",          "/oracle/sysman/sdo/sdoa/images/ColorBlue.gif"},
     {"1102",          "/oracle/sysman/sdo/sdoa/images/ColorCyan.gif"},
     {"1103",          "/oracle/sysman/sdo/sdoa/images/ColorDarkGray.gif"},
     {"1104",          "/oracle/sysman/sdo/sdoa/images/ColorGray.gif"},
     {"1105",          "/oracle/sysman/sdo/sdoa/images/ColorGreen.gif"},
     {"1106",          "/oracle/sysman/sdo/sdoa/images/ColorLightGray.gif"},
     {"1107",          "/oracle/sysman/sdo/sdoa/images/ColorMagenta.gif"},
     {"1108",          "/oracle/sysman/sdo/sdoa/images/ColorOrange.gif"},
     {"1109",          "/oracle/sysman/sdo/sdoa/images/ColorPink.gif"},
     {"1110",          "/oracle/sysman/sdo/sdoa/images/ColorRed.gif"},
     {"1111",          "/oracle/sysman/sdo/sdoa/images/ColorWhite.gif"},
     {"1112",          "/oracle/sysman/sdo/sdoa/images/ColorYellow.gif"},
   };
}
