/*
 * Supplies Romanian labels for the accessibility keys as a ListResourceBundle.
 * ResourceBundle.getBundle returns it for the "ro" locale, and the bundle builds its lookup table
 * from getContents.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

public class AccessibilityBundle_ro extends ListResourceBundle
{

   /**
    * getBundle creates the bundle through this public no-argument constructor. No setup is needed
    * because all the data lives in the static table.
    */
   public AccessibilityBundle_ro()
   {
   }

   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Each row is a {String key, value} pair. When ListResourceBundle builds its map, a non-String
    * key fails with ClassCastException and a null key or value fails with NullPointerException.
    */
   static final Object contents[][] = {
      {
         "MONTH", "Lun\u0103"
      }, {
        "SELECT_ALL", "Selectare integral\u0103"
       }, {
     "DRILL", "Detaliere"
    }, {
      "INCREMENT", "M\u0103rire"
    }, {
     "COMMIT_EDIT", "Confirmare editare"
    }, {
     "ACTIVATE", "Activare"
    }, {
     "DECREMENT", "Mic\u015forare"
    }, {
     "YEAR","An"
    }, {
     "ZONE_OFFSET", "Fus orar"
    }, {
     "DAY_OF_WEEK", "Zi din s\u0103pt\u0103m\u00e2n\u0103"
    }, {
     "TOGGLE_DROP_DOWN", "Comutare desf\u0103\u015furare"
    },{
    "SECOND", "Secund\u0103"
    },{
    "HOUR_OF_DAY", "Or\u0103"
    },{
    "MINUTE", "Minut"
    },{
    "NAVIGATE_RIGHT", "Navigare la dreapta"
    },{
    "EDIT", "Editare"
    },{
    "TOGGLE_EXPAND", "Comutare expandare"
    },{
    "AM_PM", "AM/PM"
    },{
    "DAY_OF_MONTH", "Zi"
    },{
    "NAVIGATE_LEFT", "Navigare la st\u00e2nga"
    },{
    "COLLAPSE", "Restr\u00e2ngere"
    },{
    "TOGGLE_SELECTED", "Comutare selectate"
    },{
    "CANCEL_EDIT", "Anulare editare"
    },{
     "MILLISECOND", "Milisecund\u0103"
    }
   };

}
