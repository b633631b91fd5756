/*
 * Italian ("it") values for the 26 shared keys, served by ResourceBundle for the "it" locale.
 */
package oracle.express.resource;

import java.util.ListResourceBundle;

/**
 * Declared final, so no subclass can override getContents and replace these rows.
 */
public final
class ExpressBundle_it extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return _contents;
  }

  /**
   * "at" is " in" with no trailing space and "NullStatus" is "Stato NULL", and both are returned
   * unchanged to the caller.
   */
  private static final Object[][] _contents =
  {
    {"ErrorClass", "Classe errore: "},
    {"ServerErrors", "Descrizioni errore del server:\n"},
    {"at"," in"},
    {"Olapi", "OLAPI"},
    {"CorbaSystem", "Sistema CORBA"},
    {"UnknownError", "Errore sconosciuto"},
    {"ExpressFailure", "Errore di Express"},
    {"ExpressFatal", "Errore irreversibile di Express"},
    {"ExpressTerminate", "Interruzione di Express"},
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
    {"Generic", "Generico"},
    {"NullStatus", "Stato NULL"},
  };
}
