/*
 * Supplies Slovak text for the same status-code keys, again as a ListResourceBundle whose only
 * data is the static contents table. ResourceBundle selects the class from the _sk suffix, and
 * ListResourceBundle turns the table into a key map on first lookup. The table's key set matches
 * the Russian and Swedish tables exactly, so switching between these locales changes only the
 * returned wording, never which codes resolve.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

/**
 * Stateless subclass, so one cached instance per locale is all that is needed.
 */
public class ICEStatusRsrcBundle_sk extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this once when it lazily builds its lookup map, not on every
   * getString call.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
  static final Object[][] contents = {
    //SK
    {"200","OK"},                                                                      //NO10N
    {"201","Potvrden\u00e9"},                                                          //NO10N
    {"202","Stav sekvencie bal\u00edka je u\u017e aktu\u00e1lny"},                     //NO10N
    {"300","Generick\u00e1 katastrofick\u00e1 chyba kapacity prenosu d\u00e1t"},       //NO10N
    {"301","payload je ne\u00fapln\u00fd/nemo\u017eno analyzova\u0165"},                //NO10N
    {"302","payload nie je spr\u00e1vne vytvoren\u00fd XML"},                          //NO10N
    {"303","zlyhanie overenia payload"},                                               //NO10N
    {"320","Nekompatibiln\u00e1 verzia"},                                              //NO10N
    {"331","Zlyhanie pri vyvol\u00e1van\u00ed extern\u00fdch d\u00e1t"},               //NO10N
    {"390","Do\u010dasn\u00e9 presmerovanie payload"},                                 //NO10N
    {"391","Trval\u00e9 presmerovanie payload"},                                       //NO10N
    {"400","Generick\u00e1 chyba po\u017eiadavky"},                                    //NO10N
    {"401","Ne\u00fapln\u00e9/nemo\u017eno analyzova\u0165"},                          //NO10N
    {"402","Nespr\u00e1vne vytvoren\u00fd XML"},                                       //NO10N
    {"403","Zlyhanie overenia"},                                                       //NO10N
    {"405","Nezn\u00e1my odosielate\u013e"},                                           //NO10N
    {"406","Nezn\u00e1ma subskripcia"},                                                //NO10N
    {"407","Nezn\u00e1ma oper\u00e1cia"},                                              //NO10N
    {"408","Nezn\u00e1me argumenty oper\u00e1cie"},                                    //NO10N
    {"409","Nie je k dispoz\u00edcii v r\u00e1mci tejto subskripcie"},                 //NO10N
    {"410","Nen\u00e1jden\u00e9"},                                                     //NO10N
    {"411","Nezn\u00e1my stav sekvencie bal\u00edka"},                                 //NO10N
    {"412","Neautorizovan\u00e9"},                                                     //NO10N
    {"413","Zak\u00e1zan\u00e9"},                                                      //NO10N
    {"414","Poru\u0161enie obchodn\u00fdch podmienok"},                                //NO10N
    {"420","Zlyhanie obmedzenia"},                                                     //NO10N
    {"422","Poru\u0161enie pl\u00e1nu. Zopakujte pokus nesk\u00f4r"},                   //NO10N
    {"430","Nepotvrden\u00e9"},                                                        //NO10N
    {"431","Chyba pri vyvol\u00e1van\u00ed extern\u00fdch d\u00e1t"},                  //NO10N
    {"440","Sorry"},                                                                   //NO10N
    {"441","Protin\u00e1vrh"},                                                         //NO10N
    {"442","Prebieha renegoci\u00e1cia"},                                              //NO10N
    {"500","Generick\u00e1 intern\u00e1 chyba respondera"},                            //NO10N
    {"501","Do\u010dasn\u00fd probl\u00e9m s responderom"},                            //NO10N
    {"503","Neimplementovan\u00e9"},                                                   //NO10N
    {"601","Teraz sa mus\u00ed spracova\u0165 nevy\u017eiadan\u00e1 spr\u00e1va"},      //NO10N
    {"602","Nadbyto\u010dn\u00e9 nevybaven\u00e9 potvrdenia"},                         //NO10N
    {"603","Nie je viac potvrden\u00ed na poslanie"},                                  //NO10N
    {"604","U\u017e \u017eiadne nevy\u017eiadan\u00e9 spr\u00e1vy"},                   //NO10N
    };
}
