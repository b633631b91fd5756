/*
 * Holds the Swedish messages of the PrkcMsg bundle, which ResourceBundle lookup picks by the _sv
 * suffix for a Swedish locale. ListResourceBundle calls getContents once on first lookup and keeps
 * the pairs in a map keyed by the message number strings.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Defines the same 23 keys, 1000 to 1022, as the Slovak bundle.
 */
public class PrkcMsg_sv extends ListResourceBundle implements PrkcMsgID
{
  /**
   * Returns the shared static array, not a copy; the map built from it on first lookup is kept.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Texts are returned exactly as written, so the trailing space in 1016 and 1021 shows in the
   * output, and {0} marks the node name that a formatter fills in.
   */
  static final Object[][] contents =
  {{"1000",    "Inga aktiva noder har upptäckts i klustret"},
   {"1001",    "Ett fel uppstod när kommandona i bufferten skickades"},
   {"1002",    "Alla skickade kommandon utfördes inte felfritt"},
   {"1003",    "Avbruten vid blockering"},
   {"1004",    "Problem uppstod när fil kopierades till noder"},
   {"1005",    "Problem uppstod när fil togs bort från noder"},
   {"1006",    "Problem uppstod när fil flyttades till noder"},
   {"1007",    "Problem uppstod när kataloger skapades på noderna"},
   {"1008",    "Problem uppstod när kataloger togs bort från noderna"},
   {"1009",    "Kunde inte starta tjänsten på alla noder"},
   {"1010",    "Kunde inte stoppa tjänsten på alla noder"},
   {"1011",    "Kunde inte ta bort tjänsten från alla noder"},
   {"1012",    "Kunde inte skapa tjänsten på alla noder"},
   {"1013",    "Kunde inte förbereda transaktionsfas... transaktionen återställdes"},
   {"1014",    "Kunde inte förbereda den andra transaktionsfasen... använd manuella procedurer för att rensa"},
   {"1015",    "Problem uppstod när symboliska länkar mellan filerna skapades"},
   {"1016",    "Problem uppstod när miljövariabelns värde hämtades "},
   {"1017",    "Problem uppstod när GSD startades om"},
   {"1018",    "Ett fel uppstod när koordinatornoden hämtades"},
   {"1019",    "Ett fel uppstod när handtag till daemonen på noden {0} skapades"},
   {"1020",    "Ett undantag uppstod när operationen på fjärrnoden {0} utfördes"},
   {"1021",    "Problem uppstod i klusterprogramvara "},
   {"1022",    "Kunde inte hämta \"nodnamn\" för noden {0} i {1}"}
  };
}
