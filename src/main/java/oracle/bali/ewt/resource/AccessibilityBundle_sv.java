/*
 * Supplies Swedish labels for the accessibility keys as a ListResourceBundle, which is chosen by
 * getBundle for the "sv" locale.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

public class AccessibilityBundle_sv extends ListResourceBundle
{

   /**
    * Must stay public and take no arguments so that getBundle can instantiate the class
    * reflectively.
    */
   public AccessibilityBundle_sv()
   {
   }

   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * For example, getString("MONTH") on this bundle returns the value in the MONTH row. Values are
    * plain Strings, so getString never meets a ClassCastException here.
    */
   static final Object contents[][] = {
     {
      "MONTH", "M\u00e5nad"
      },       {
    "SELECT_ALL", "Markera allt"
    }, {
    "DRILL", "Detaljgranskning"
    }, {
    "INCREMENT", "Stegvis \u00f6kning"
    }, {
    "COMMIT_EDIT", "Bekr\u00e4fta redigering"
    }, {
    "ACTIVATE", "Aktivera"
    }, {
    "DECREMENT", "Minska stegvis"
    }, {
    "YEAR","\u00c5r"
    }, {
    "ZONE_OFFSET", "Tidszon"
    }, {
    "DAY_OF_WEEK", "Veckodag"
    }, {
    "TOGGLE_DROP_DOWN", "V\u00e4xla meny"
    },{
    "SECOND", "Sekund"
    },{
    "HOUR_OF_DAY", "Timme"
    },{
    "MINUTE", "Minut"
    },{
    "NAVIGATE_RIGHT", "Navigera \u00e5t h\u00f6ger"
    },{
    "EDIT", "Redigera"
    },{
    "TOGGLE_EXPAND", "V\u00e4xla expanderat"
    },{
    "AM_PM", "AM/PM"
    },{
    "DAY_OF_MONTH", "Dag"
    },{
    "NAVIGATE_LEFT", "Navigera \u00e5t v\u00e4nster"
    },{
    "COLLAPSE", "Komprimera"
    },{
    "TOGGLE_SELECTED", "V\u00e4xla markerat"
    },{
    "CANCEL_EDIT", "Avbryt redigering"
    },{
     "MILLISECOND", "Tusendels sekund"
    }
   };

}
