/*
 * Czech ("cs") values for the 26 shared keys, with accented letters written directly rather than
 * as escapes, so the source must be compiled with a matching character encoding.
 */
package oracle.express.resource;

import java.util.ListResourceBundle;

public final
class ExpressBundle_cs extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return _contents;
  }

  /**
   * "ServerErrors" ends in a newline, so text printed after it starts on a new line, and
   * "NullStatus" maps to "Stav null".
   */
  private static final Object[][] _contents =
  {
    {"ErrorClass","Třída chyby: "},
    {"ServerErrors","Popisy chyb serveru:\n"},
    {"at"," na "},
    {"Olapi","OLAPI"},
    {"CorbaSystem","System CORBA"},
    {"UnknownError","Neznámá chyba"},
    {"ExpressFailure","Selhání serveru Express"},
    {"ExpressFatal","Kritická chyba serveru Express"},
    {"ExpressTerminate","Ukončení serveru Express"},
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
    {"Generic","Generický"},
    {"NullStatus","Stav null"},
  };
}
