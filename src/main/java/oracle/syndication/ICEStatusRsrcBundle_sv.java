/*
 * Provides Swedish messages for the status-code keys, built the same way as the other locale
 * bundles. contents is the whole data set, getContents exposes it, and ListResourceBundle copies
 * it into a map when a key is first requested. For example, a getBundle call for this family with
 * Locale("sv") loads this class by its _sv suffix, and getString("422") then returns the text on
 * the 422 row. A code absent from the table is passed on to any parent bundle, or else raises
 * MissingResourceException.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

/**
 * No fields besides the static table, so instances are interchangeable.
 */
public class ICEStatusRsrcBundle_sv extends ListResourceBundle 
{
  /**
   * ListResourceBundle needs this override to get its data. It reads the result when it first
   * loads the lookup, and a null return or a null entry there would fail that load.
   */
  public Object[][] getContents()
  {
    // The same array object is returned every time. Callers that modify it before the first lookup
    // would change what the bundle serves.
    return contents;
  }
  
  static final Object[][] contents = {
    //SV
    {"200","OK"},                                                                                 //NO10N
    {"201","Bekr\u00e4ftat"},                                                                     //NO10N
    {"202","Status f\u00f6r paketsekvens \u00e4r redan aktuell"},                                 //NO10N
    {"300","Allm\u00e4nt allvarligt argumentfel"},                                                //NO10N
    {"301","argumentet \u00e4r ofullst\u00e4ndigt/kan inte analyseras"},                          //NO10N
    {"302","argumentet \u00e4r inte korrekt formulerat i XML"},                                   //NO10N
    {"303","kunde inte validera argument"},                                                       //NO10N
    {"320","Inkompatibel version"},                                                               //NO10N
    {"331","Kunde inte h\u00e4mta externa data"},                                                 //NO10N
    {"390","Argumentet har omdirigerats tempor\u00e4rt"},                                         //NO10N
    {"391","Argumentet har omdirigerats permanent"},                                              //NO10N
    {"400","Allm\u00e4nt fel i f\u00f6rfr\u00e5gan"},                                            //NO10N
    {"401","Ofullst\u00e4ndigt/kan inte analysera"},                                              //NO10N
    {"402","Ej korrekt formulerat i XML"},                                                        //NO10N
    {"403","Valideringsfel"},                                                                     //NO10N
    {"405","Ok\u00e4nd s\u00e4ndare"},                                                           //NO10N
    {"406","Ok\u00e4nd prenumeration"},                                                          //NO10N
    {"407","Ok\u00e4nd \u00e5tg\u00e4rd"},                                                       //NO10N
    {"408","Ok\u00e4nda \u00e5tg\u00e4rdsargument"},                                             //NO10N
    {"409","Ej tillg\u00e4ngligt med denna prenumeration"},                                      //NO10N
    {"410","Hittades inte"},                                                                      //NO10N
    {"411","Ok\u00e4nd status f\u00f6r paketsekvens"},                                           //NO10N
    {"412","Ej godk\u00e4nd"},                                                                   //NO10N
    {"413","F\u00f6rbjudet"},                                                                    //NO10N
    {"414","\u00d6vertr\u00e4delse av aff\u00e4rsvillkor"},                                      //NO10N
    {"420","Begr\u00e4nsningsfel"},                                                              //NO10N
    {"422","Schema\u00f6vertr\u00e4delse. F\u00f6rs\u00f6k igen senare"},                         //NO10N
    {"430","Ej bekr\u00e4ftat"},                                                                 //NO10N
    {"431","Fel vid h\u00e4mtning av externa data"},                                              //NO10N
    {"440","Tyv\u00e4rr"},                                                                       //NO10N
    {"441","Motf\u00f6rslag"},                                                                   //NO10N
    {"442","Omf\u00f6rhandling p\u00e5g\u00e5r"},                                                //NO10N
    {"500","Allm\u00e4nt internt svarsfel"},                                                      //NO10N
    {"501","Tillf\u00e4lligt svarsproblem"},                                                      //NO10N
    {"503","Ej implementerat"},                                                                   //NO10N
    {"601","Ej efterfr\u00e5gat meddelande m\u00e5ste bearbetas nu"},                             //NO10N
    {"602","F\u00f6r m\u00e5nga bekr\u00e4ftelser saknas"},                                      //NO10N
    {"603","Det finns inga fler bekr\u00e4ftelser att skicka"},                                   //NO10N
    {"604","Det finns inga fler ej efterfr\u00e5gade meddelanden"},                               //NO10N
    };
}
