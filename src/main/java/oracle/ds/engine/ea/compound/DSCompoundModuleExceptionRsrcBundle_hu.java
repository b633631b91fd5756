/*
 * Provides Hungarian module error messages under keys "1" to "11" for ResourceBundle lookups in
 * Hungarian locales. The word order differs from the other languages, with the placeholders {0}
 * ({1}) placed before the word modul. This works because arguments are matched by index, not by
 * position.
 */
package oracle.ds.engine.ea.compound;

import java.util.ListResourceBundle;

/**
 * Type: DSCompoundModuleExceptionRsrcBundle_hu.
 * <br>Hungarian resource bundle.
 */
public class DSCompoundModuleExceptionRsrcBundle_hu
    extends ListResourceBundle {

  public Object[][] getContents() {
    return contents;
  }

  /**
   * Row 10 contains angle brackets and escaped double quotes, and neither is special in a
   * MessageFormat pattern, so only {2} is substituted there.
   */
  static final Object[][] contents = new Object[][] {
    {"1", "{0} ({1}) modul: Érvénytelen vagy hiányzó XSLT a modul paramétereiben"},
    {"2", "{0} ({1}) modul: A modul {2} üzenetet kapott. Túl sok a kapott üzenet."},
    {"3", "{0} ({1}) modul: A modul nem kapott üzenetet vagy a kapott üzenet null értékű."},
    {"4", "{0} ({1}) modul: A(z) {2} indexnél nem található üzenet."},
    {"5", "{0} ({1}) modul: XSL-hiba történt a következő stíluslap alkalmazásakor: {2}"},
    {"6", "{0} ({1}) modul: A modul számára {2} XSLT lett definiálva. Túl sok az  XSLT."},
    {"7", "{0} ({1}) modul: Hiányzik a végrehajtási direktíva a modulparaméterekből."},
    {"8", "{0} ({1}) modul: {2} szolgáltatás végrehajtása, sikertelen: {3}"},
    {"9", "{0} ({1}) modul: Belső kivétel történt: {2}"},
    {"10", "{0} ({1}) modul: Egyszeri transzformáció végrehajtása után a létrejött üzenet nem tartalmaz felosztásra használatos - például <\"{2}\"> - címkét."},
    {"11", "{0} ({1}) modul: A(z) {2} modul nem fogadhat egynél több függőséget (más szóval egynél több nem null értékű oszlopot a végrehajtási folyamatmátrixban)."},
  };
}
