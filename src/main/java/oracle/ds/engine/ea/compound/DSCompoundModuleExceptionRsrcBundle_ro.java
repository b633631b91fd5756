/*
 * Holds the Romanian wording of the eleven numbered module error messages and serves it through
 * ListResourceBundle for locales that resolve to ro. Lookups use the keys "1" to "11". Every
 * pattern starts with the slots {0} and {1}, and most then take one more value, such as a count or
 * an index, in {2}.
 */
package oracle.ds.engine.ea.compound;

import java.util.ListResourceBundle;

/**
 *
 * <i>DSCompoundModuleExceptionRsrcBundle_ro</i> contains Romanian NLS resources for the compound
 * exception module.
 */

public class DSCompoundModuleExceptionRsrcBundle_ro extends ListResourceBundle 
{
  public DSCompoundModuleExceptionRsrcBundle_ro(){}

  /**
   * The returned array is read once to build the lookup table; a null key or value in it makes
   * that step throw NullPointerException.
   */
  public Object[][] getContents() 
  {
    return contents;
  }

  static final Object[][] contents = 
  {
    {"1","Modul {0} ({1}): XSLT nu este valid sau lipse\u015fte din parametrii modulului"}, 
    {"2","Modul {0} ({1}): Modulul a primit {2} mesaje. Prea multe mesaje primite"},
    {"3","Modul {0} ({1}): Modulul a primit zero mesaje sau mesaje nule"},
    {"4","Modul {0} ({1}): Nu a fost găsit nici un mesaj  la indexul {2}"},
    {"5","Modul {0} ({1}): Eroare XSL la aplicarea foii de stil: {2}"},
    {"6","Modul {0} ({1}): Au fost specificate {2} XSLT-uri pentru modul. Prea multe XSLT-uri"},
    {"7","Modul {0} ({1}): Lipse\u015fte directiva de execu\u0163ie din parametrii modulului"},
    {"8","Modul {0} ({1}): Executarea serviciului {2} a e\u015fuat: {3}"},
    {"9","Modul {0} ({1}): A survenit o excep\u0163ie internă: {2}"},
    {"10","Modul {0} ({1}): După aplicarea unei singure transformări mesajul rezultat nu con\u0163ine tag-uri de separare în sec\u0163iuni, precum \"{2}\">"},
    {"11","Modul {0} ({1}): Modulul {2} nu poate accepta mai mult de o dependen\u0163ă (ex. mai mult de o coloană nenulă în rândul din matricea fluxurilor de execu\u0163ie)."}
  };

}
