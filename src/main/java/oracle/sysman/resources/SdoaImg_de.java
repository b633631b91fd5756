/*
 * Maps numeric keys to image resource paths for a spatial tool in German locales through a
 * ListResourceBundle. Keys 1000 to 1017 name tool images, and keys 1100 to 1112 each name one
 * color image, running from black to yellow. Every value is an absolute path starting with a
 * slash, so a Class.getResource lookup with it resolves from the classpath root, not relative to
 * the calling class's package.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Spatial images resource bundle.
 */
public class SdoaImg_de extends ListResourceBundle
	    implements SdoaImgID
{
    /**
     * Called by the base class on the first key lookup. The order of rows in the table does not
     * matter, since lookups go through a map built from the rows.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array directly, so any change to its rows would be seen by
        // every instance of this bundle.
        return contents;
    }

	// Icons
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
		    { "1009", "/oracle/sysman/sdo/sdoa/images/SdoDrawLayer.gif" },
		    { "1010", "/oracle/sysman/sdo/sdoa/images/SdoDrawAll.gif" },
		    { "1011", "/oracle/sysman/sdo/sdoa/images/SdoZoomReasonable.gif" },
		    { "1012", "/oracle/sysman/sdo/sdoa/images/SdoShowAOITiles.gif" },
		    { "1013", "/oracle/sysman/sdo/sdoa/images/SdoShowFixedTiles.gif" },
		    { "1014", "/oracle/sysman/sdo/sdoa/images/SdoShowVariableTiles.gif" },
		    { "1015", "/oracle/sysman/sdo/sdoa/images/SdoStop.gif" },
		    { "1016", "/oracle/sysman/sdo/sdoa/images/SdoIcon16.gif" },
		    { "1017", "/oracle/sysman/sdo/sdoa/images/SdoIcon32.gif" },

		    // for color image button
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
}
