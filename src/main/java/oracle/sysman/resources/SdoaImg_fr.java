/*
 * Maps numeric string keys to the paths of GIF images under the sdoa images directory for the
 * French locale. The table holds paths only, so loading the images is left to the caller. Keys
 * 1000 to 1017 name toolbar, splash and icon images, and keys 1100 to 1112 name the color images.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The two key ranges leave a gap between 1017 and 1100, so a key in that gap is not found here,
 * and lookup falls back to a parent bundle or throws MissingResourceException. Each path begins
 * with a slash, which makes it absolute from the classpath root if it is passed to
 * Class.getResource.
 */
public class SdoaImg_fr extends ListResourceBundle implements SdoaImgID
{

    // ************************************************************
    // STATIC DATA MEMBERS

    static final Object[][] contents =
    {
        { "1000", "/oracle/sysman/sdo/sdoa/images/SdoAddLayer.gif" },
        { "1001", "/oracle/sysman/sdo/sdoa/images/SdoSplash.gif" },
        { "1002", "/oracle/sysman/sdo/sdoa/images/SdoQueryRectangle.gif" },
        { "1003", "/oracle/sysman/sdo/sdoa/images/SdoSchema.gif" },
        { "1004", "/oracle/sysman/sdo/sdoa/images/SdoZoomIn.gif" },
        { "1005", "/oracle/sysman/sdo/sdoa/images/SdoZoomOut.gif" },
        { "1006", "/oracle/sysman/sdo/sdoa/images/SdoZoomRectangle.gif" },
        { "1007", "/oracle/sysman/sdo/sdoa/images/SdoOracle.gif" },
        { "1008", "/oracle/sysman/sdo/sdoa/images/SdoTable.gif" },
        { "1009", "/oracle/sysman/sdo/sdoa/images/SdoDrawLayer.gif"  },
        { "1010", "/oracle/sysman/sdo/sdoa/images/SdoDrawAll.gif"  },
        { "1011", "/oracle/sysman/sdo/sdoa/images/SdoZoomReasonable.gif"  },
        { "1012", "/oracle/sysman/sdo/sdoa/images/SdoShowAOITiles.gif" },
        { "1013", "/oracle/sysman/sdo/sdoa/images/SdoShowFixedTiles.gif" },
        { "1014", "/oracle/sysman/sdo/sdoa/images/SdoShowVariableTiles.gif" },
        { "1015", "/oracle/sysman/sdo/sdoa/images/SdoStop.gif" },
        { "1016", "/oracle/sysman/sdo/sdoa/images/SdoIcon16.gif" },
        { "1017", "/oracle/sysman/sdo/sdoa/images/SdoIcon32.gif" },

        { "1100", "/oracle/sysman/sdo/sdoa/images/ColorBlack.gif" },
        { "1101", "/oracle/sysman/sdo/sdoa/images/ColorBlue.gif" },
        { "1102", "/oracle/sysman/sdo/sdoa/images/ColorCyan.gif" },
        { "1103", "/oracle/sysman/sdo/sdoa/images/ColorDarkGray.gif" },
        { "1104", "/oracle/sysman/sdo/sdoa/images/ColorGray.gif" },
        { "1105", "/oracle/sysman/sdo/sdoa/images/ColorGreen.gif" },
        { "1106", "/oracle/sysman/sdo/sdoa/images/ColorLightGray.gif" },
        { "1107", "/oracle/sysman/sdo/sdoa/images/ColorMagenta.gif" },
        { "1108", "/oracle/sysman/sdo/sdoa/images/ColorOrange.gif" },
        { "1109", "/oracle/sysman/sdo/sdoa/images/ColorPink.gif" },
        { "1110", "/oracle/sysman/sdo/sdoa/images/ColorRed.gif" },
        { "1111", "/oracle/sysman/sdo/sdoa/images/ColorWhite.gif" },
        { "1112", "/oracle/sysman/sdo/sdoa/images/ColorYellow.gif" },
    };


    // ************************************************************
    // CONSTRUCTOR

    public SdoaImg_fr()
    {
        // Public no-argument constructor so ResourceBundle.getBundle can create the bundle by
        // reflection.
        super();
    }

    // ************************************************************
    // SUPPORTED PUBLIC METHODS

    public Object[][] getContents()
    {
        // Returns the shared static array; ListResourceBundle copies its pairs into a map on the
        // first lookup.
        return contents;
    }

}
