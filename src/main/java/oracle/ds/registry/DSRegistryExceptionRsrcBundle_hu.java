/*
 * Gives the Hungarian texts for the registry's numbered error messages as a ListResourceBundle,
 * which ResourceBundle.getBundle returns for hu locales. A message is fetched by its code string,
 * and its {0} and {1} slots are filled with caller arguments.
 */
package oracle.ds.registry;

import java.util.ListResourceBundle;

/**
 * Beyond the table, everything comes from ListResourceBundle. It builds its key map lazily and
 * asks parent bundles for any code not listed here.
 */
public class DSRegistryExceptionRsrcBundle_hu extends ListResourceBundle {
  /**
   * Returns the shared static array directly, without copying.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Placeholders keep their index whatever the word order. Code 23 names the user {1} before the
   * privilege {0}, so with privilege S and user U it reads A(z) U felhasználó nem rendelkezik S
   * szolgáltatási jogosultsággal. No text has an apostrophe, so none needs MessageFormat quoting.
   * Raw letters such as ő and ű lie outside ISO-8859-1, so the compile encoding must match the
   * file's own.
   */
  static final Object[][] contents = {  
       {"1", "Nem lehet a regisztrációs adatbázissal kommunikálni."},
       {"6", "Nem lehet a kérelmet kiszolgálni."},
       {"11", "Nem támogatott művelet"},
       {"19", "A(z) {0} kategória nem üres."},
       {"21", "Nem jogosult a szolgáltatás használatára. Belépés megtagadva." },
       {"22", "Nem rendelkezik megfelelő jogosultsággal."},
       {"23", "A(z) {1} felhasználó nem rendelkezik {0} szolgáltatási jogosultsággal."},
       {"24", "A(z) {0} felhasználó nem rendelkezik adminisztratív szolgáltatási jogosultsággal."},
       {"31", "A(z) {0} szolgáltatás nem létezik."},
       {"32", "A(z) {0} katgória nem létezik."},
       {"33", "A(z) {0} tulajdonság nem létezik."},
       {"34", "A(z) {0} felhasználó nem létezik."},
       {"35", "A(z) {0} vezérlő nem lett bejegyezve."},
       {"36", "A(z) {0} dokumentum nem létezik."},
       {"37", "A(z) {0} bináris elem nem létezik."},
       {"38", "A(z) {0} szolgáltatáshoz tartozó kategória nem létezik."},
       {"51", "A(z) {0} szolgáltatás létezik."},
       {"52", "A(z) {0} kategória létezik."},
       {"53", "A(z) {0} tulajdon létezik."},
       {"54", "A(z) {0} felhasználó létezik."},
       {"55", "A vezérlő bejegyzése megtörtént."},
       {"61", "Érvénytelen XML dokumentum: {0}"},
       {"62", "Érvénytelen szolgáltatási csomag - hiba a következő összetevő elérésekor: {0}."},
       {"63", "Érvénytelen szolgáltatási csomag - Hiányzik a(z) {0} összetevő {1} kulcsa."},
       {"66", "Érvénytelen vagy null értékű kategória-karakterlánc (\"{0}\") - szintaktikai hiba"},
       {"67", "Érvénytelen besorolásiséma-állandó: {0}"},
       {"68", "Érvénytelen vagy null értékű kulcsszó-karakterlánc (\"{0}\") - szintaktikai hiba"},
       {"69", "Érvénytelen vagy null értékű illesztőfelület-karakterlánc (\"{0}\") - szintaktikai hiba"},
       {"75", "Érvénytelen feldolgozó metaadat-objektum : {0}"},
       {"79", "Érvénytelen objektum - objektum: {0} ; ok: {1}"},
       {"91", "Belső hiba (rossz konfiguráció) - paraméter: {0} ; szükséges osztálytípus (ha van): {1}"},
       {"92", "Belső hiba (hiba a DSRegistryProvider felépítésének ellenőrzésekor) - szolgáltató osztály: {0}; felépítési teszt metódusa: {1}"},
       {"93", "Belső hiba (belső erőforrások inicializálása) - erőforrás neve (ha ismert): {0}"},
       {"94", "Belső hiba (váratlan null értékű objektum) - objektum : {0}"},
       {"95", "Belső hiba (a regisztrációs adatbázis integritásának megsértése) - kapcsolódó objektum: {0}"},
       {"96", "Belső hiba (eltér az írási méret) - várt: {0} bájt; valódi: {1} bájt"},
       {"99", "Belső hiba (egyéb) - {0}"}  
  };
}
