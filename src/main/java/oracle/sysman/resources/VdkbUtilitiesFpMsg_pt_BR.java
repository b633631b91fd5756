package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
*  This class implements the Brazilian Portuguese resource bundle for the ResourceBundle 
*  VdkbUtilitiesFpMsg. 
*
* <br> Identifiers for the bundle contents are specified in VdkbUtilitiesFpMsgID.java.
*
*/
public class VdkbUtilitiesFpMsg_pt_BR extends ListResourceBundle implements oracle.sysman.resources.VdkbUtilitiesFpMsgID
{
/**
* contents is the array of key/message pairs for this bundle.
* Each entry contains two elements:
* (a) Resource Identifier
* (b) Resource String (translated from English)
*/
  static final Object[][] contents =
  {
     { "2001",             "Espa\u00e7o livre insuficiente no Tablespace {0}.\nEspa\u00e7o livre dispon\u00edvel: {1}{2}.\nEspa\u00e7o livre necess\u00e1rio: {3}{2}." }
     ,{ "2003",             "Espa\u00e7o livre insuficiente no Tablespace {0}.\nEspa\u00e7o livre dispon\u00edvel com extens\u00e3o autom\u00e1tica: {1}{2}.\nEspa\u00e7o livre necess\u00e1rio: {3}{2}." }
     ,{ "2004", "Aumente o tamanho do Tablespace {0} para o valor sugerido na advert\u00eancia de recurso para o Tablespace {0}." }

     ,{ "2005",                 "Cota de tablespace insuficiente para o Tablespace {0}.\nCota de tablespace dispon\u00edvel: {1}{2}.\nCota de tablespace necess\u00e1ria: {3}{2}." }
     ,{ "2006",           "Aumente a cota de Usu\u00e1rio {0} no Tablespace {1} para o valor sugerido na advert\u00eancia de recurso para o Usu\u00e1rio {0}." }

     ,{ "2007",            "A defini\u00e7\u00e3o m\u00e1xima de extens\u00f5es est\u00e1 muito baixa.\nDefini\u00e7\u00e3o de MAXEXTENTS atual: {0} extens\u00f5es." }
     ,{ "2008",      "Aumente a defini\u00e7\u00e3o de MAXEXTENTS para pelo menos: {0} extens\u00f5es." }

     ,{ "2009",          "Espa\u00e7o livre insuficiente no Tablespace {0}.\nAlgumas opera\u00e7\u00f5es envolvendo o Tablespace {0} podem falhar." }
     ,{ "2010",    "Aumente o tamanho do Tablespace {0} para pelo menos {1}{2}." }

     ,{ "2011",          "Espa\u00e7o livre insuficiente no Tablespace {0} mesmo com a extens\u00e3o autom\u00e1tica.\nAlgumas opera\u00e7\u00f5es envolvendo o Tablespace {0} podem falhar." }
     ,{ "2012","Aumente o tamanho do Tablespace {0} para pelo menos {1}{2}." }

     ,{ "2013",               "Cota insuficiente para o Usu\u00e1rio {0} no Tablespace {1}.\nAlgumas opera\u00e7\u00f5es para o Usu\u00e1rio {0} no Tablespace {1} podem falhar." }
     ,{ "2014",         "Aumente a cota do Usu\u00e1rio {0} no Tablespace {1} para pelo menos {2}{3}." }
  };

//---------------------------------------------------------------------

/**
* getContents() returns an array of entries in the bundle.
* See Javadoc for ListResourceBundle, the superclass of VdkbUtilitiesFpMsg_pt_BR.
*/
  public Object[][] getContents()
  {
    // Returns the shared static array itself. In "2001", "2003" and "2005", index {2} appears
    // twice, so the available and required amounts share one unit argument and are written flush
    // against it. For example, arguments USERS, 10, MB and 25 produce "disponível: 10MB" and
    // "necessário: 25MB". "2010" and "2012" have identical text. "2014" takes its amount from {2}
    // and its unit from {3}. "2002" is absent, so it comes from the parent bundle or fails with
    // MissingResourceException.
    return contents;
  }
//---------------------------------------------------------------------

}
