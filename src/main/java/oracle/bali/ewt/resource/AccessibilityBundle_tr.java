/*
 * Holds Turkish labels for the accessibility keys, returned by getBundle for the "tr" locale
 * through the ListResourceBundle mechanism.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

public class AccessibilityBundle_tr extends ListResourceBundle
{

   public AccessibilityBundle_tr()
   {
   }

   /**
    * ListResourceBundle calls this lazily, when the first key is requested, rather than in the
    * constructor.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Each key maps to a String. Lookups compare keys exactly, ignoring case rules of any locale,
    * so the keys must keep their upper-case form. Adding a row with a new key makes it visible
    * here, but not in the other locale bundles.
    */
   static final Object contents[][] = {
      {
      "MONTH", "Ay"
      }
      , {
      "SELECT_ALL", "T\u00fcm\u00fcn\u00fc Se\u00e7"
      }, {
      "DRILL", "Detay"
      }, {
      "INCREMENT", "Art\u0131r"
      }, {
      "COMMIT_EDIT", "D\u00fczeni Belle\u011fe Kaydet"
      }, {
      "ACTIVATE", "Etkinle\u015ftir"
      }, {
      "DECREMENT", "Azalt"
      }, {
      "YEAR","Y\u0131l"
      }, {
      "ZONE_OFFSET", "Saat Dilimi"
      }, {
      "DAY_OF_WEEK", "Haftan\u0131n G\u00fcn\u00fc"
      }, {
      "TOGGLE_DROP_DOWN", "A\u015fa\u011f\u0131ya Do\u011fru A\u00e7ma Kapama"
      },{
      "SECOND", "Saniye"
      },{
      "HOUR_OF_DAY", "Saat"
      },{
      "MINUTE", "Dakika"
      },{
      "NAVIGATE_RIGHT", "Sa\u011fa Git"
      },{
      "EDIT", "Edit"
      },{
      "TOGGLE_EXPAND", "Geni\u015fletmek i\u00e7in A\u00e7ma Kapama"
      },{
      "AM_PM", "AM/PM"
      },{
      "DAY_OF_MONTH", "G\u00fcn"
      },{
      "NAVIGATE_LEFT", "Sola Git"
      },{
      "COLLAPSE", "Daralt"
      },{
      "TOGGLE_SELECTED", "Se\u00e7ililer Aras\u0131nda De\u011fi\u015ftir"
      },{
      "CANCEL_EDIT", "D\u00fczeni \u0130ptal Et"
      },{
     "MILLISECOND", "Milisaniye"
      }
   };

}
