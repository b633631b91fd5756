/*
 * Supplies Swedish text for message codes 1000 through 1015, covering cluster database
 * configuration, instance and listener start and stop failures, and undefined environment
 * variables. ResourceBundle pulls the rows through getContents and answers each lookup by code.
 * The {0}-style placeholders are left in place, so filling them falls to the code that fetches the
 * text.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * The _sv suffix is what lets ResourceBundle.getBundle select this class for a Swedish locale.
 */
public class PrkpMsg_sv extends ListResourceBundle implements PrkpMsgID {
    /**
     * Returns the one static array on every call instead of a copy.
     */
    public Object[][] getContents() { return contents; }

    /**
     * Each row maps a code string to its text; lookup is by key, so listing 1009 ahead of 1008
     * changes nothing.
     */
    static final Object[][] contents = {
                { "1000",		"Kunde inte hämta konfiguration för klusterdatabas {0}" },
                { "1001",	"Ett fel uppstod när instansen {0} startades på noden {1}" },
                { "1002",	"Ett fel uppstod när instansen {0} stoppades på noden {1}" },
                { "1003",	"Startoperationen misslyckades delvis." },
                { "1004",	"Stängningsoperationen misslyckades delvis." },
                { "1005",	"Kunde inte starta klusterdatabasen {0}" },
                { "1006",	"Kunde inte stänga klusterdatabasen {0}" },
                { "1007",	"Kunde inte starta alla avlyssnare som associeras med alla instanser av klusterdatabasen {0}" },
                { "1009",	"Kunde inte stoppa alla avlyssnare som associeras med alla instanser av klusterdatabasen {0}" },
                { "1008",	"Kunde inte starta avlyssnare som associeras med instansen {0} på noden {1}" },
                { "1010",	"Kunde inte stoppa alla avlyssnare som associeras med instansen {0} på noden {1}" },
                { "1011",	"Kunde inte hämta alla avlyssnare som associeras med instansen {0} på noden {1}" },
                { "1011",	"Kunde inte hämta status för avlyssnare som associeras med instansen {0} på noden {1}" },
                { "1012",	"Ogiltig inställning för miljövariabeln {0} för klusterdatabasen {1}" },
                { "1013",	"{0}: odefinierad miljövariabel för klusterdatabasen {1}" },
                { "1014",	"{0}: odefinierad miljövariabel för instansen {1} i klusterdatabasen {2}" },
                { "1015",	"{0}: odefinierad miljövariabel" }
    };
}
