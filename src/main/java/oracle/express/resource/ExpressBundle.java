/*
 * Serves the texts by key through ListResourceBundle, which reads getContents to build its lookup
 * table; asking for an unknown key throws MissingResourceException.
 */
package oracle.express.resource;

import java.util.ListResourceBundle;

/**
 * Default (English) texts of the server error messages; the locale bundles carry the same keys.
 */
public class ExpressBundle extends ListResourceBundle
{
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy.
    return _contents;
  }

  /**
   * Several entries map a key to identical text, yet a locale bundle can still give them other
   * texts under the same keys.
   */
  private static final Object[][] _contents =
  {
    {"ErrorClass", "Error class: "},
    {"ServerErrors", "Oracle Server error descriptions:\n"},
    {"at", " at "},
    {"Olapi", "OLAPI"},
    {"CorbaSystem", "CORBA System"},
    {"UnknownError", "Unknown Error"},
    {"ExpressFailure", "Oracle Express Failure"},
    {"ExpressFatal", "Oracle Express Fatal Error"},
    {"ExpressTerminate", "Oracle Express Termination"},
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
    {"Generic", "Generic"},
    {"NullStatus", "Null Status"},
  };
}
