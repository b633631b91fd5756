/*
 * Finnish ("fi") values for the 26 shared keys, with letters such as "ä" written directly in the
 * source.
 */
package oracle.express.resource;

import java.util.ListResourceBundle;

public final
class ExpressBundle_fi extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return _contents;
  }

  /**
   * Only keys are matched, and "Olapi" returns "OLAPI", so callers must ask with the key's exact
   * case rather than the displayed spelling.
   */
  private static final Object[][] _contents =
  {
    {"ErrorClass","Virheluokka: "},
    {"ServerErrors","Palvelimen virhekuvaukset:\n"},
    {"at"," kohteessa "},
    {"Olapi","OLAPI"},
    {"CorbaSystem","CORBA-järjestelmä"},
    {"UnknownError","Tuntematon virhe"},
    {"ExpressFailure","Express-virhe"},
    {"ExpressFatal","Vakava Express-virhe"},
    {"ExpressTerminate","Express-suoritus päättyi"},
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
    {"Generic","Yleinen"},
    {"NullStatus","Tyhjä tila"},
  };
}
