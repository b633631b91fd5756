/*
 * Supplies Hungarian text for the numbered PRKP messages through the standard ResourceBundle
 * mechanism. ResourceBundle.getBundle picks this class for a Hungarian locale by its _hu suffix
 * and calls getContents. Requests such as getString("1005") are then answered from the key and
 * pattern pairs below, and any key this table lacks is looked up in the parent bundle.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/** This has the Hungarian version of the PRKP messages */
public class PrkpMsg_hu extends ListResourceBundle implements PrkpMsgID
{

  /**
   * Hands back the static table itself rather than a copy. ListResourceBundle reads it when the
   * bundle is first queried and builds its own key map from it, so later lookups do not scan this
   * array.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a key string followed by its pattern, and row order does not affect lookup, which
   * goes by key. Placeholder numbers name argument positions, not positions in the sentence. For
   * 1001, called with (instance, node), Hungarian word order prints the node {1} before the
   * instance {0}. Translations may therefore reorder placeholders freely but must keep their
   * indices.
   */
  static final Object[][] contents =
  {
    { "1000",
      "Nem lehet beolvasni a(z) {0} csoportadatb\u00e1zis konfigur\u00e1ci\u00f3j\u00e1t"},
    { "1001",
      "Hiba a(z) {1} csom\u00f3pontban tal\u00e1lhat\u00f3 {0} p\u00e9ld\u00e1ny ind\u00edt\u00e1sakor "},
    { "1002",
      "Hiba a(z) {1} csom\u00f3pontban tal\u00e1lhat\u00f3 {0} p\u00e9ld\u00e1ny le\u00e1ll\u00edt\u00e1sakor "},
    { "1003",
      "Ind\u00edt\u00e1si m\u0171velet r\u00e9szben sikertelen"},
    { "1004",
      "Le\u00e1ll\u00edt\u00e1si m\u0171velet r\u00e9szben sikertelen"},
    { "1005",
      "A(z) {0} csoportadatb\u00e1zis ind\u00edt\u00e1sa nem siker\u00fclt"},
    { "1006",
      "A(z) {0} csoportadatb\u00e1zis le\u00e1ll\u00edt\u00e1sa nem siker\u00fclt"},
    { "1007",
      "Nem siker\u00fclt elind\u00edtani a(z) {0} csoportadatb\u00e1zis p\u00e9ld\u00e1nyaival t\u00e1rs\u00edtott \u00f6sszes figyel\u0151t"},
    { "1009",
      "Nem siker\u00fclt le\u00e1ll\u00edtani a(z) {0} csoportadatb\u00e1zis p\u00e9ld\u00e1nyaival t\u00e1rs\u00edtott figyel\u0151ket le\u00e1ll\u00edtani"},
    { "1008",
      "Nem siker\u00fcl elind\u00edtani a(z) {1} csom\u00f3ponton lev\u0151 {0} p\u00e9ld\u00e1nnyal t\u00e1rs\u00edtott figyel\u0151ket"},
    { "1010",
      "Nem siker\u00fclt le\u00e1ll\u00edtani a(z) {1} csom\u00f3ponton lev\u0151 {0} p\u00e9ld\u00e1nnyal t\u00e1rs\u00edtott \u00f6sszes figyel\u0151t"},
    { "1011",
      "Nem siker\u00fclt beolvasni a(z) {1} csom\u00f3ponton lev\u0151 {0} p\u00e9ld\u00e1nnyal t\u00e1rs\u00edtott \u00f6sszes figyel\u0151t"},
    { "1011",
      "Nem siker\u00fclt beolvasni a(z) {1} csom\u00f3ponton lev\u0151 {0} p\u00e9ld\u00e1nnyal t\u00e1rs\u00edtott figyel\u0151k \u00e1llapot\u00e1t"},
    { "1012",
      "A(z) {1} csoport-adatb\u00e1zis {0} k\u00f6rnyezetiv\u00e1ltoz\u00f3-be\u00e1ll\u00edt\u00e1sa \u00e9rv\u00e9nytelen"},
    { "1013",
      "{0}: a(z) {1} csoport-adatb\u00e1zis k\u00f6rnyezeti v\u00e1ltoz\u00f3ja nincs defini\u00e1lva"},
    { "1014",
      "{0}: a(z) {2} csoport-adatb\u00e1zis {1} p\u00e9ld\u00e1ny\u00e1nak k\u00f6rnyezeti v\u00e1ltoz\u00f3ja nincs defini\u00e1lva"},
    { "1015",
      "{0}: nem defini\u00e1lt k\u00f6rnyezeti v\u00e1ltoz\u00f3"}
  };
}
