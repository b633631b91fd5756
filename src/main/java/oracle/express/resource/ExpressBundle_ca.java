/*
 * Catalan ("ca") values for the same 26 keys as the other ExpressBundle files, with accented
 * letters written as Unicode escapes.
 */
package oracle.express.resource;

import java.util.ListResourceBundle;

public final
class ExpressBundle_ca extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return _contents;
  }

  /**
   * Spacing is part of each value, for example "ErrorClass" ends in ": " and "at" is " a " with
   * spaces on both sides, and getString returns it exactly as stored, so trimming a value changes
   * any text built from it.
   */
  private static final Object[][] _contents =
  {
    {"ErrorClass", "Classe d'error: "},
    {"ServerErrors", "Descripcions d'error del servidor:\n"},
    {"at"," a "},
    {"Olapi", "OLAPI"},
    {"CorbaSystem", "Sistema CORBA"},
    {"UnknownError", "Error Desconegut"},
    {"ExpressFailure", "Fallada d'Express"},
    {"ExpressFatal", "Error Greu d'Express"},
    {"ExpressTerminate", "Finalitzaci\u00f3 d'Express"},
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
    {"Generic", "Gen\u00e8ric"},
    {"NullStatus", "Estat Nul"},
  };
}
