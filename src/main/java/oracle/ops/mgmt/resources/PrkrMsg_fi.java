/*
 * Provides the Finnish wording of the srvconfig message keys as a ListResourceBundle. The _fi
 * suffix lets ResourceBundle.getBundle choose it for any Finnish locale, whatever the country
 * part. getContents exposes the static table, and the parent class builds its key map from it on
 * first use. Keys missing here fall back to the base bundle. Each placeholder keeps its index, so
 * a translation can move {0} or {1} within the Finnish sentence without any change to the callers
 * that supply the arguments.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * <code>PrkrMsg_fi</code> sis\u00e4lt\u00e4\u00e4 srvconfig-sanomat paikallistettuna fi -kielen\u00e4.
 *
 */

public class PrkrMsg_fi extends ListResourceBundle implements PrkrMsgID
{
   /**
    * This is a hook for the ListResourceBundle parent class, which turns the pairs into its map
    * the first time a key is looked up. Callers fetch messages through getString or getObject
    * rather than calling this directly.
    */
   public Object[][] getContents()
   {
      // The same static array is returned on every call, so all instances of this bundle share one
      // table.
      return contents;
   }

   static final Object[][] contents  =
   {
      { "1023", "tiedostoa {0} ei ole" },
      { "1024", "tiedostolla {0} ei ole k\u00e4ytt\u00f6oikeuksia {1}" },
      { "1025", "tiedosto {0} ei sis\u00e4ll\u00e4 ominaisuutta {1}" },
      { "1026", "ominaisuutta {0} ei ole asetettu tiedostossa {1}" },
      { "1001", "ryv\u00e4stietokantaa {0} ei ole" },
      { "1002", "ryv\u00e4stietokanta {0} on jo olemassa" },
      { "1003", "instanssia {0} ei ole" },
      { "1004", "instanssi {0} on jo olemassa" },
      { "1057", "ymp\u00e4rist\u00f6muuttujaa ei ole" },
      { "1005", "ryv\u00e4stietokannan {0} kokoonpanon lis\u00e4ys " +
           "ep\u00e4onnistui, {1}" },
      { "1006", "ryv\u00e4stietokannan {0} kokoonpanon poisto ep\u00e4onnistui," +
           " {1}" },
      { "1007", "ryv\u00e4stietokannan {0} kokoonpanon haku " +
           "ep\u00e4onnistui, {1}" },
      { "1008", "instanssin {0} solmussa {1} lis\u00e4ys tietokantaan {2}" +
           " ep\u00e4onnistui, {3}" },
      { "1009", "instanssin {0} poisto ryv\u00e4stietokannasta {1} " +
           "ep\u00e4onnistui, {2}" },
      { "1010", "instanssin {0} siirto solmuun {1} ryv\u00e4stietokannassa " +
           "{2} ep\u00e4onnistui, {3}" },
      { "1011", "instanssin {0} uudelleennime\u00e4minen instanssiksi {1} " +
           "ryv\u00e4stietokannassa {2} ep\u00e4onnistui, {3}" },
      { "1012", "virhe {0} ryv\u00e4stietokannan {1} kokoonpanon sarjoituksessa" },
      { "1013", "virhe {0} ryv\u00e4stietokannan {1} kokoonpanon " +
           "sarjoituksen poistossa" },
      { "1014", "virhe {0} hakemiston sarjoituksessa" },
      { "1015", "virhe {0} hakemiston sarjoituksen poistossa" },
      { "1016", "ryv\u00e4stietokannan {0} kokoonpanon luku ep\u00e4onnistui, " +
           "{1}, {2}" },
      { "1017", "ryv\u00e4stietokannan {0} kokoonpanon kirjoitus " +
           "ep\u00e4onnistui, {1}, {2}" },
      { "1018", "hakemiston luku ep\u00e4onnistui, {0}, {1}" },
      { "1019", "hakemiston kirjoitus ep\u00e4onnistui, {0}, {1}" },
      { "1020", "versiotietojen luku ep\u00e4onnistui, {0}, {1}" },
      { "1021", "versiotietojen kirjoitus ep\u00e4onnistui, {0}, {1}" },
      { "1028", "raw-laite {0} on virheellinen\n[VIHJE: k\u00e4yt\u00e4  " +
           "\"srvconfig\"-ty\u00f6kalua raw-laitteen alustuksessa]" },
      { "1022", "raw-laite {0} sis\u00e4lt\u00e4\u00e4 yhteensopimattoman " +
           "version, {1} != {2}" },
      { "1027", "ryv\u00e4stietokantalistan haku ep\u00e4onnistui" },
      { "1029", "K\u00e4ytt\u00f6: srvconfig [valinnat]\n\nvalintoihin " +
           "sis\u00e4ltyv\u00e4t:" },
      { "1030", "\t-help        n\u00e4yt\u00e4 komentoriviohjesanoma" },
      { "1031", "\t-?           sama kuin -help-valinta" },
      { "1032", "\t-init        alusta raw-laitteen kokoonpano" },
      { "1033", "\t-init -f     pakota raw-laitteen kokoonpanon " +
           "alustus" },
      { "1034", "\t-exp <tied>  vie kokoonpanon raw-laitesis\u00e4lt\u00f6" +
           " m\u00e4\u00e4ritettyyn tekstitiedostoon" },
      { "1035", "\t-imp <tied>  tuo m\u00e4\u00e4ritetyn tekstitiedoston " +
           "sis\u00e4lt\u00f6 kokoonpanon raw-laitteeseen" },
      { "1036", "\t-conv <tied> muunna m\u00e4\u00e4ritetyn " +
           "kokoonpanotiedoston sis\u00e4lt\u00f6 9.0-tyyliseksi kokoonpanoksi" },
      { "1037", "\t-version     n\u00e4yt\u00e4 raw-laitteen " +
           "versiotiedot" },
      { "1038", "-init-valinnan argumentti {0} on virheellinen" },
      { "1039", "virheellinen valinta {0}" },
      { "1055", "virheelliset ylim\u00e4\u00e4r\u00e4iset parametrit {0} " +
           "valinnassa {1}" },
      { "1040", "<tiedosto>-argumentti puuttuu valinnasta {0} " },
      { "1045", "raw-laitteen versio \"{0}\"" },
      { "1041", "srvconfig on alustanut raw-laitteen \"{0}\"" },
      { "1043", "srvconfig on vienyt ryv\u00e4stietokannan kokoonpanot " +
           "tiedostoon \"{0}\"" },
      { "1042", "srvconfig on tuonut kokoonpanot tiedostosta \"{0}\" " +
           "ryv\u00e4stietokantoihin {1}" },
      { "1044", "srvconfig on muuntanut ryv\u00e4stietokannan \"{0}\" " +
           "kokoonpanon" },
      { "1046", "srvconfig on havainnut hyv\u00e4ksytyn raw-laitteen " +
           "\"{0}\"\n[VIHJE: pakota sen alustus valinnalla -init -f]" },
      { "1047", "raw-laite {0} on ohjelmien k\u00e4yt\u00f6ss\u00e4 " +
           "solmuissa {1}" },
      { "1048", "# \u00c4L\u00c4 " +
           "MUOKKAA T\u00c4T\u00c4 TIEDOSTOA  - \"srvconfig\" on generoinut sen" },
      { "1049", "\n########## Ryv\u00e4stietokannan \"{0}\" kokoonpano on " +
           "seuraava ##########\n" },
      { "1050", "tiedoston {0} luonti hakemistoon {1} ep\u00e4onnistui, " +
           "tarkista k\u00e4ytt\u00f6oikeudet jne." },
      { "1051", "tiedostossa {0} ei ole tietokannan {1} kirjausta" },
      { "1052", "tiedoston nimen {0} muoto ei ole <ryv\u00e4stietokannan " +
           "nimi>.conf" },
      { "1053", "virheellinen arvov\u00e4li {0} lauseessa node_list = {1}" },
      { "1054", "virheellinen parametri {0} lauseessa inst_oracle_sid = " +
           "{1}" },
      { "1056", "l\u00f6ytyi virheellinen rekisterikirjaus {0}, " +
           "pit\u00e4isi olla muodossa {1}" }
   };
}
