/*
 * Spain ("es_ES") values for the 26 shared keys, identical to ExpressBundle_es, so es_ES lookups
 * return the same text whichever of the two bundles answers.
 */
package oracle.express.resource;

import java.util.ListResourceBundle;

public final
class ExpressBundle_es_ES extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return _contents;
  }

  /**
   * This child bundle is searched before ExpressBundle_es for es_ES, so editing only that parent
   * does not change what es_ES lookups return for any key defined here.
   */
  private static final Object[][] _contents =
  {
    {"ErrorClass", "Clase de error: "},
    {"ServerErrors", "Descripciones de errores de Oracle Server:\n"},
    {"at"," en "},
    {"Olapi", "OLAPI"},
    {"CorbaSystem", "Sistema CORBA"},
    {"UnknownError", "Error Desconocido"},
    {"ExpressFailure", "Fallo de Oracle Express"},
    {"ExpressFatal", "Error Fatal de Oracle Express"},
    {"ExpressTerminate", "Terminación de Oracle Express"},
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
    {"Generic", "Genérico"},
    {"NullStatus", "Estado Nulo"},
  };
}
