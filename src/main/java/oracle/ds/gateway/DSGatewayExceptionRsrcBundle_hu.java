/*
 * Holds the Hungarian texts for the gateway exception codes as key/message rows. For a Hungarian
 * locale, ResourceBundle lookup loads this class, calls getContents once and caches the pairs, so
 * later lookups never touch the array again. Keys are the code numbers as strings and must match
 * the codes the other language bundles use. A code that is not listed is resolved through the
 * parent bundle instead.
 */
package oracle.ds.gateway;

import java.util.ListResourceBundle;

/**
 * Adds nothing beyond the table; ListResourceBundle does all searching.
 */
public class DSGatewayExceptionRsrcBundle_hu extends ListResourceBundle
{
   public Object[][] getContents()
   {
      // Hands back the static table directly; ListResourceBundle reads it when the bundle is first
      // used.
      return contents;
   }

   /**
    * Rows pair a code with its text; keys skip numbers such as 5 to 8 and 10, and a null key or
    * message would make loading the bundle fail.
    */
   static final Object[][] contents =
   {
      { "1", "Nem található kontextus a következő Átjárókontextus-azonosítóval: {0}" },
      { "2", "Nem található Átjárókontextus-azonosító leképezés a következőhöz:{0}." },
      { "3", "Nem sikerült a DBConnection készletet inicializálni a következővel: {0}@{1}." },
      { "4", "Nem sikerült a DBConnection készletet bezárni." },
      { "9", "Belső hiba az átjárókontextusban: {0}" },
      { "11", "Nem lett kapcsolatkészlet leképezve a következő Átjárókontextus-azonosítóra: {0}." },
      { "12", "Nem sikerült a DSConnection készletet a DSConnections metódussal inicializálni" },
      { "13", "Nem sikerült a DSConnection metódust a Kapcsolatkészletben használva kapcsolódni." },
      { "14", "Nem sikerült a DSConnection metódust a Kapcsolatkészletben bezárni." },
      { "19", "Belső kapcsolatkészleti hiba: {0}" },
      { "21", "Alapértelmezett kérelemírási/-olvasási eltérés, ByteRead paraméter:{0}, BytesWritten paraméter:{1}" },
      { "22", "Alapértelmezettkérelem-írási hiba" },
      { "23", "Alapértelmezett kérelem nem található, ProviderId:{0}, ServiceId:{1}" },
      { "31", "A portálszolgáltató nem található" },
      { "32", "A portálportlet nem található" },
      { "33", "A portálportlet már hozzá lett rendelve" },
      { "34", "A szolgáltatási bemeneti adatok feldolgozójának nincs helye a súgó URL-jének tárolására." },
      { "35", "A(z) {0} szolgáltatás REQSKELETON része nem tlálható" },
      { "36", "A(z) {0} szolgáltatás REQSKELETON része érvénytelen" },
      { "37", "A(z) {0} szolgáltatás input2htmlform.xsl eleme nem található" },
      { "38", "A(z) {0} szolgáltatás input2html.xsl eleme nem tlálható" },
      { "39", "DSWebProvider belső hiba" },
   };
}
