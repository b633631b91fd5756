/*
 * Supplies Romanian texts for the same registry error codes through the standard
 * ListResourceBundle mechanism. ResourceBundle.getBundle picks this class for a Romanian locale by
 * its _ro suffix and builds its lookup table from getContents the first time it is needed.
 * Messages are then fetched by numeric code, for example "31".
 */
package oracle.ds.registry;

import java.util.ListResourceBundle;

/**
 * A code absent from this table is resolved through the parent bundle chain, if there is one,
 * rather than here.
 */
public class DSRegistryExceptionRsrcBundle_ro extends ListResourceBundle
{
  /**
   * Hands back the class's static table directly on every call. The base class reads it once and
   * caches the pairs in its own map.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows are key/message pairs keyed by the error number as text, with gaps between codes. If a
   * key were listed twice, the later row would replace the earlier one in the loaded map. Indexed
   * placeholders stay in the returned string: "96" keeps {0} for the expected byte count and {1}
   * for the actual count.
   */
  static final Object[][] contents = {
    {"1" , "Nu s-a putut comunica cu registratura"},
    {"6" , "Nu s-a putut deservi solicitarea"},
    {"11" , "Operaţie neacceptată"},
    {"19" , "Categoria {0} nu este necompletată"},
    {"21" , "Consumator de servicii neautorizat. Conectare refuzată."},
    {"22" , "Drepturi insuficiente"},
    {"23" , "Privilegiul {0} nu este acordat utilizatorului {1}"},
    {"24" , "Dreptul administrativ nu îi este acordat utilizatorului {0}"},
    {"31" , "Serviciul {0} nu există"},
    {"32" , "Categoria {0} nu există"},
    {"33" , "Proprietatea {0} nu există"},
    {"34" , "Utilizatorul {0} nu există"},
    {"35" , "Motorul {0} nu a fost înregistrat"},
    {"36" , "Documentul {0} nu există"},
    {"37" , "Formatul binar {0} nu există"},
    {"38" , "Categoria pentru serviciul {0} nu există"},
    {"51" , "Serviciul {0} există"},
    {"52" , "Categoria {0} există"},
    {"53" , "Proprietatea {0} există"},
    {"54" , "Utilizatorul {0} există"},
    {"55" , "Motorul a fost înregistrat"},
    {"61" , "Documentul XML nu este valid {0}"},
    {"62" , "Pachet serviciu nevalid - eroare la accesarea componentei {0}"},
    {"63" , "Pachet serviciu nevalid - componentei {0} îi lipseşte cheia {1}"},
    {"66" , "Şirul categoriei nu este valid sau este nul \"{0}\" - eroare de sintaxă"},
    {"67" , "Constanta schemei de clasificare nu este validă {0}"},
    {"68" , "Şirul cuvântului cheie nu este valid sau este nul \"{0}\" - eroare de sintaxă"},
    {"69" , "Şirul interfeţei nu este valid sau este nul \"{0}\" - eroare de sintaxă"},
    {"75" , "Metadatele motorului nu sunt valide- obiect : {0}"},
    {"79" , "Obiect nevalid - obiect: {0} ; motiv: {1}"},
    {"91" , "Eroare internă (configuraţie necorespunzătoare) - parametru: {0} ; tipul clasei obligatorii (dacă este cazul): {1}"},
    {"92" , "Eroare internă (eroare la verificarea integrităţii DSRegistryProvider) - clasă furnizor: {0}; metodă de testare a integrităţii: {1}"},
    {"93" , "Eroare internă (se iniţializează resursele interne) - nume resursă (dacă este cunoscut): {0}"},
    {"94" , "Eroare internă (obiect nul neaşteptat) - obiect : {0}"},
    {"95" , "Eroare internă (violarea integrităţii registraturii) - în legătură cu obiectul: {0}"},
    {"96" , "Eroare internă (neconcordanţă în dimensiunea datelor scrise) - se aşteptau: {0} octeţi; în realitate: {1} octeţi"},
    {"99" , "Eroare internă (altele) - {0}"},
  };
}
