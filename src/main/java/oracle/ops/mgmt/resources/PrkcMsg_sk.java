/*
 * Supplies the Slovak messages of the PrkcMsg bundle. ResourceBundle lookup picks this class by
 * its _sk suffix for a Slovak locale, and ListResourceBundle calls getContents on first use to
 * build a map of the key and message pairs.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Keys run from 1000 to 1022, and a key missing here is looked up in the parent bundle.
 */
public class PrkcMsg_sk extends ListResourceBundle implements PrkcMsgID
{
  /**
   * Returns the static array itself, not a copy; ListResourceBundle reads it once and caches the
   * pairs.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The caller fills the slots {0} and {1} when it formats the message, so 1019 with node n1 ends
   * in "uzle n1".
   */
  static final Object[][] contents =
  {{"1000",    "V klastri neboli zistené žiadne aktívne uzly"},
   {"1001",    "Chyba pri predkladaní príkazov v buffri"},
   {"1002",    "Všetky predložené príkazy sa nevykonali úspešne"},
   {"1003",    "Prerušené v zablokovanom stave"},
   {"1004",    "Problém pri kopírovaní súboru na uzly"},
   {"1005",    "Problém pri odstraňovaní súboru z uzlov"},
   {"1006",    "Problém pri premiestňovaní súboru na uzly"},
   {"1007",    "Problém pri vytváraní adresárov na uzloch"},
   {"1008",    "Problém pri odstraňovaní adresárov z uzlov"},
   {"1009",    "Nepodarilo sa naštartovať službu na všetkých uzloch"},
   {"1010",    "Nepodarilo sa zastaviť službu na všetkých uzloch"},
   {"1011",    "Nepodarilo sa odstrániť službu zo všetkých uzlov"},
   {"1012",    "Nepodarilo sa vytvoriť službu na všetkých uzloch"},
   {"1013",    "Prípravná fáza transakcie zlyhala. Transakcia vrátená"},
   {"1014",    "Druhá fáza transakcie zlyhala. Použite manuálne postupy na vymazanie"},
   {"1015",    "Problém pri vytváraní symbolických prepojení medzi súbormi"},
   {"1016",    "Problém pri vyvolávaní hodnoty premennej prostredia"},
   {"1017",    "Problém pri reštarte GSD"},
   {"1018",    "Chyba pri získavaní uzla koordinátora"},
   {"1019",    "Chyba pri vytváraní handle na daemona na uzle {0}"},
   {"1020",    "Výnimka počas uskutočňovania operácie na vzdialenom uzle {0}"},
   {"1021",    "Problém v clusterware"},
   {"1022",    "Nie je možné získať \"názov uzla\" pre uzol {0} v {1}"}
  };
}
