/*
 * Norwegian message patterns for compound-module errors, exposed through ListResourceBundle so
 * getString on a key from 1 to 11 returns the matching pattern; getBundle chooses this class for
 * the no locale suffix.
 */
package oracle.ds.engine.ea.compound;

import java.util.ListResourceBundle;

public class DSCompoundModuleExceptionRsrcBundle_no extends ListResourceBundle{

  /**
   * Left public and argument-free because ResourceBundle.getBundle instantiates bundle classes
   * reflectively.
   */
  public DSCompoundModuleExceptionRsrcBundle_no()
  {
  }
  
  
  public Object[][] getContents() {    
      return contents;  
  }

  /**
   * Patterns are stored unformatted; a caller passing the module values for {0} and {1} and a
   * message count for {2} renders key 2 as a full sentence.
   */
  static final Object[][] contents = {
    {"1", "Modulen {0} ({1}): Ugyldig eller manglende XSLT i modulparametrene"},
    {"2", "Modulen {0} ({1}): Modulen mottok {2} meldinger. For mange meldinger ble mottatt"},
    {"3", "Modulen {0} ({1}): Modulen mottok en nullmelding"},
    {"4", "Modulen {0} ({1}): Ingen melding ble funnet på indeksen {2}"},
    {"5", "Modulen {0} ({1}): XSL-feil ved bruk av stilarket: {2}"},
    {"6", "Modulen {0} ({1}): {2} XSLTer er angitt for modulen. For mange XSLTer"},
    {"7", "Modulen {0} ({1}): Manglende utføringsdirektiv i modulparametrene"},
    {"8", "Modulen {0} ({1}): Utføring av tjenesten {2}, mislyktes: {3}"},
    {"9", "Modulen {0} ({1}): Det oppstod et internt unntak: {2}"},
    {"10", "Modulen {0} ({1}): Etter bruk av enkelt transformering, inneholder resultatmeldingen ikke seksjoneringsmerker som {2}>"},
    {"11", "Modulen {0} ({1}): Modulen {2} kan ikke godta mer enn én avhengighet (f.eks. mer enn én ikke-nullkolonne i raden i utføringsflytmatrisen)."}
  }; 
  
  
}
