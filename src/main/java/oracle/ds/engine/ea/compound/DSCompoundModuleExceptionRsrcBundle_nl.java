/*
 * Dutch message patterns for compound-module errors: getBundle selects this class for the nl
 * locale suffix, and ListResourceBundle builds its key table from getContents, so getString with a
 * key from 1 to 11 returns the pattern for later argument substitution.
 */
package oracle.ds.engine.ea.compound;

import java.util.ListResourceBundle;

public class DSCompoundModuleExceptionRsrcBundle_nl extends ListResourceBundle{

  public DSCompoundModuleExceptionRsrcBundle_nl()
  {
  }
  
  
  public Object[][] getContents() {    
      return contents;  
  }

  /**
   * In MessageFormat syntax the doubled quote in key 6, XSLT''s, prints as a single apostrophe; a
   * lone quote would start a quoted span and hide the {n} placeholders after it.
   */
  static final Object[][] contents = {
    {"1", "Module {0} ({1}): Ongeldige of ontbrekende XSLT in de moduleparameters."},
    {"2", "Module {0} ({1}): Module ontving {2} berichten. Dat zijn te veel berichten."},
    {"3", "Module {0} ({1}): Module ontving nul berichten."},
    {"4", "Module {0} ({1}): Geen bericht gevonden bij index {2}."},
    {"5", "Module {0} ({1}): XSL-fout bij toepassen van opmaakblad: {2}"},
    {"6", "Module {0} ({1}): {2} XSLT''s zijn opgegeven voor de module. Dat zijn te veel  XSLT''s."},
    {"7", "Module {0} ({1}): Ontbrekende uitvoeringsinstructie in de moduleparameters."},
    {"8", "Module {0} ({1}): Uitvoering van service {2} is mislukt: {3}"},
    {"9", "Module {0} ({1}): Er heeft zich een interne uitzondering voorgedaan: {2}"},
    {"10", "Module {0} ({1}): Na het toepassen van een enkele transformatie bevat het resulterende bericht geen segmenterende tags zoals \"{2}\">."},
    {"11", "Module {0} ({1}): De module {2} kan slechts één afhankelijkheid accepteren (b.v. meer dan één niet-null kolom in de rij in de uitvoeringsstroommatrix."}  
  }; 
  
  
}
