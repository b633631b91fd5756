/*
 * Supplies Slovak text for message codes 1000 through 1015, covering cluster database
 * configuration, instance and listener start and stop failures, and undefined environment
 * variables. ResourceBundle reads the rows through getContents and resolves each code to its text.
 * Placeholders such as {0}, {1} and {2} stay unfilled here, so substitution is up to the code that
 * fetches the text.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * The _sk suffix is what lets ResourceBundle.getBundle choose this class for a Slovak locale.
 */
public class PrkpMsg_sk extends ListResourceBundle implements PrkpMsgID {
    /**
     * Gives back the shared static array itself, not a copy.
     */
    public Object[][] getContents() { return contents; }

    /**
     * Rows map a code string to its text; since lookup goes by key, row order such as 1009 before
     * 1008 has no effect.
     */
    static final Object[][] contents = {
                { "1000",		"Nie je možné vyvolať konfiguráciu pre klastrovú databázu {0}" },
                { "1001",	"Chyba pri štarte inštancie {0} na uzle {1}" },
                { "1002",	"Chyba pri zastavovaní inštancie {0} na uzle {1}" },
                { "1003",	"Operácia štartu čiastočne zlyhala" },
                { "1004",	"Operácia vypnutia čiastočne zlyhala" },
                { "1005",	"Zlyhanie pri štarte klastrovej databázy {0}" },
                { "1006",	"Zlyhanie pri vypnutí klastrovej databázy {0}" },
                { "1007",	"Nepodarilo sa naštartovať všetky prijímače spojené so všetkými inštanciami klastrovej databázy {0}" },
                { "1009",	"Nepodarilo sa zastaviť všetky prijímače spojené so všetkými inštanciami klastrovej databázy {0}" },
                { "1008",	"Nepodarilo sa naštartovať prijímače spojené s inštanciou {0} na uzle {1}" },
                { "1010",	"Nepodarilo sa zastaviť všetky prijímače spojené s inštanciou {0} na uzle {1}" },
                { "1011",	"Nepodarilo sa získať všetky prijímače spojené s inštanciou {0} na uzle {1}" },
                { "1011",	"Nepodarilo sa získať stav všetkých prijímačov spojených s inštanciou {0} na uzle {1}" },
                { "1012",	"Neplatné nastavenie premennej prostredia {0} pre klastrovú databázu {1}" },
                { "1013",	"{0}: Nedefinovaná premenná prostredia pre klastrovú databázu {1}" },
                { "1014",	"{0}: nedefinovaná premenná prostredia pre inštanciu {1} klastrovej databázy {2}" },
                { "1015",	"{0}: nedefinovaná premenná prostredia" }
    };
}
