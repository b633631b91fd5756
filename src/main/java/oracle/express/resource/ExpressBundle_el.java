/*
 * Greek ("el") values for the 26 shared keys, with Greek letters written directly, so the source
 * encoding must match when compiling.
 */
package oracle.express.resource;

import java.util.ListResourceBundle;

public final
class ExpressBundle_el extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return _contents;
  }

  /**
   * Values may be any Object, but getString casts the value to String, so every value here is a
   * String, which keeps getString from throwing ClassCastException.
   */
  private static final Object[][] _contents =
  {
    {"ErrorClass","Κλάση σφάλματος: "},
    {"ServerErrors","Περιγραφές σφαλμάτων του server:\n"},
    {"at"," σε "},
    {"Olapi","OLAPI"},
    {"CorbaSystem","Σύστημα CORBA"},
    {"UnknownError","Άγνωστο σφάλμα"},
    {"ExpressFailure","Αποτυχία του Express"},
    {"ExpressFatal","Κρίσιμο σφάλμα του Express"},
    {"ExpressTerminate","Τερματισμός του Express"},
    {"ENG","ENG"},
    {"MDP","MDP"},
    {"OES","OES"},
    {"ECM","ECM"},
    {"DPR","DPR"},
    {"TRN","TRN"},
    {"DEF","DEF"},
    {"CUR","CUR"},
    {"SPL","SPL"},
    {"CTL","CTL"},
    {"INI","INI"},
    {"SCO","SCO"},
    {"INT","INT"},
    {"SEL","SEL"},
    {"EXP","EXP"},
    {"Generic","Γενικό"},
    {"NullStatus","Κατάσταση null"},
  };
}
