/*
 * Holds the Slovak labels for the accessibility keys, served through the standard
 * ListResourceBundle lookup that getContents feeds.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

public class AccessibilityBundle_sk extends ListResourceBundle
{

   public AccessibilityBundle_sk()
   {
   }

   /**
    * Returns the one static table that every instance shares. Each bundle instance reads it into
    * its own lookup map.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   static final Object contents[][] = {
         {
         "MONTH", "Mesiac"
      }, {
        "SELECT_ALL", "Vybra\u0165 v\u0161etko"
       }, {
     "DRILL", "Funkcia drill"
    }, {
      "INCREMENT", "Inkrement"
    }, {
     "COMMIT_EDIT", "Potvrdi\u0165 \u00fapravy"
    }, {
     "ACTIVATE", "Aktivova\u0165"
    }, {
     "DECREMENT", "Dekrement"
    }, {
     "YEAR","Rok"
    }, {
     "ZONE_OFFSET", "\u010casov\u00e9 p\u00e1smo"
    }, {
     "DAY_OF_WEEK", "De\u0148 v t\u00fd\u017edni"
    }, {
     "TOGGLE_DROP_DOWN", "Rozbali\u0165/zbali\u0165"
    },{
    "SECOND", "Sekunda"
    },{
    "HOUR_OF_DAY", "Hodina"
    },{
    "MINUTE", "Min\u00fata"
    },{
    "NAVIGATE_RIGHT", "Navig\u00e1cia doprava"
    },{
    "EDIT", "\u00dapravy"
    },{
    "TOGGLE_EXPAND", "Roz\u0161\u00edri\u0165/z\u00fa\u017ei\u0165"
    },{
    "AM_PM", "AM/PM"
    },{
    "DAY_OF_MONTH", "De\u0148"
    },{
    "NAVIGATE_LEFT", "Navig\u00e1cia do\u013eava"
    },{
    "COLLAPSE", "Zbali\u0165"
    },{
    "TOGGLE_SELECTED", "V\u00fdber/zru\u0161i\u0165 v\u00fdber"
    },{
    "CANCEL_EDIT", "Zru\u0161i\u0165 \u00fapravy"
    },{
     "MILLISECOND", "Milisekunda"
    }
   };

}
