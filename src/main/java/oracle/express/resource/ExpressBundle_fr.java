/*
 * French ("fr") values for the 26 shared keys, returned by ResourceBundle exactly as written.
 */
package oracle.express.resource;

import java.util.ListResourceBundle;

public final
class ExpressBundle_fr extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return _contents;
  }

  /**
   * Here the "at" value " à" has a leading space and no trailing one, and since values are
   * returned verbatim, any space after it must come from the caller.
   */
  private static final Object[][] _contents =
  {
    {"ErrorClass", "Classe d'erreurs : "},
    {"ServerErrors", "Description des errers du serveur :\n"},
    {"at"," à"},
    {"Olapi", "OLAPI"},
    {"CorbaSystem", "Système CORBA"},
    {"UnknownError", "Erreur inconnue"},
    {"ExpressFailure", "Echec d'Express"},
    {"ExpressFatal", "Erreur grave d'Express"},
    {"ExpressTerminate", "Fin d'Express"},
    {"ENG", "ENG"},
    {"MDP", "MDP"},
    {"OES", "OES"},
    {"ECM", "ECM"},
    {"DPR", "DPR"},
    {"TRN", "TRN"},
    {"DEF", "DEF"},
    {"CUR", "CUR"},
    {"SPL", "SPL"},
    {"CTL", "CTL"},
    {"INI", "INI"},
    {"SCO", "SCO"},
    {"INT", "INT"},
    {"SEL", "SEL"},
    {"EXP", "EXP"},
    {"Generic", "Générique"},
    {"NullStatus", "Statut Null"},
  };
}
