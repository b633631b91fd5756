/*
 * Hungarian ("hu") values for the 26 shared keys, looked up by exact key through ResourceBundle.
 */
package oracle.express.resource;

import java.util.ListResourceBundle;

public final
class ExpressBundle_hu extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return _contents;
  }

  /**
   * Here "ErrorClass" ends in a colon with no space and "at" becomes " helye:", and this text is
   * returned exactly as written, colons and spaces included.
   */
  private static final Object[][] _contents =
  {
    {"ErrorClass","Hibaosztály:"},
    {"ServerErrors","Kiszolgálóhiba leírásai:\n"},
    {"at"," helye:"},
    {"Olapi","OLAPI"},
    {"CorbaSystem","CORBA System"},
    {"UnknownError","Ismeretlen hiba"},
    {"ExpressFailure","Express hiba"},
    {"ExpressFatal","Express végzetes hiba"},
    {"ExpressTerminate","Express leállás"},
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
    {"Generic","Általános"},
    {"NullStatus","Null állapot"},
  };
}
