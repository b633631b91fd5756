/*
 * German ("de") values for the 26 shared keys, with accented text left to the ResourceBundle
 * lookup.
 */
package oracle.express.resource;

import java.util.ListResourceBundle;

public final
class ExpressBundle_de extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return _contents;
  }

  /**
   * If a key appeared twice here, the later row would silently replace the earlier one, because
   * ListResourceBundle loads the rows into a hash map in order.
   */
  private static final Object[][] _contents =
  {
    {"ErrorClass","Fehlerklasse: "},
    {"ServerErrors","Beschreibungen Server-Fehler:\n"},
    {"at"," auf "},
    {"Olapi","OLAPI"},
    {"CorbaSystem","CORBA-System"},
    {"UnknownError","Unbekannter Fehler"},
    {"ExpressFailure","Express-Fehler"},
    {"ExpressFatal","Express-Abbruchfehler"},
    {"ExpressTerminate","Express-Beendigung"},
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
    {"Generic","Allgemein"},
    {"NullStatus","Null-Status"},
  };
}
