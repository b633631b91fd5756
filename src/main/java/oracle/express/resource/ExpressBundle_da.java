/*
 * Danish ("da") values for the 26 shared keys, looked up through ResourceBundle by exact key.
 */
package oracle.express.resource;

import java.util.ListResourceBundle;

public final
class ExpressBundle_da extends ListResourceBundle
{
  /**
   * Returns the same static array on each call, and ListResourceBundle calls this lazily on the
   * first lookup and then caches the map it builds from the array.
   */
  public Object[][] getContents()
  {
    return _contents;
  }

  private static final Object[][] _contents =
  {
    {"ErrorClass", "Fejlklasse: "},
    {"ServerErrors", "Beskrivelser af serverfejl:\n"},
    {"at"," i "},
    {"Olapi", "OLAPI"},
    {"CorbaSystem", "CORBA-system"},
    {"UnknownError", "Ukendt fejl"},
    {"ExpressFailure", "Express-fejl"},
    {"ExpressFatal", "Express - alvorlig"},
    {"ExpressTerminate", "Express - afslut"},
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
    {"Generic", "Generisk"},
    {"NullStatus", "NULL-status"},
  };
}
