package oracle.dss.dimensionList.resource;

import java.util.ListResourceBundle;

/**
 * Italian resource bundle for the dimension list panel.  This class contains explicit
 * Italian language information.
 */
public class DimensionListBundle_it extends ListResourceBundle{
    /**
     * The resources for the dimension list panel.
     */
    static final Object[][] resources =
            {
        {"itemsNbr", "N° membri"},
        {"items", " membri"},
        {"item", " membro"},
        {"of", " di "},
        {"collapseAllTip", "Comprimi tutto"},
        {"expandAllTip", "Espandi tutto"},
        {"findTip", "Trova"},
        {"findDlgTitle", "Trova membri"},
        {"lblFind", "Testo: "},
        {"txtMatchCase", "Maiuscole/minuscole"},
        {"txtSearchDescendants", "Cerca discendenti"},
        {"btnClose", "Chiudi"},
        {"btnNext", "Trova successivo"},
        {"btnHelp", "?"},
        {"lblFindMembersThat", "Trova i membri che: "},
        {"findmemContain", "contengono"},
        {"findmemExactlyMatch", "corrispondono esattamente a"},
        {"findmemStartWith", "iniziano con"},
        {"findmemEndWith", "finiscono con"},
        {"foundText", " Trovati"},
        {"notFoundText", " Non trovati"},
        {"fontName", "Finestra di dialogo"},
        {"selectMember", "Seleziona membro"},
        {"selectMembers", "Seleziona membri"}
    };

    /**
     * Retrieves the resources for the dimension list panel.
     *
     * @return an array of resources
     */
    public Object[][] getContents() {
        // Matched for any Italian locale by language alone. Keys must match the base bundle
        // exactly, and a missing key falls back to the base English value. The help button label
        // here is a single question mark.
        return resources;
    }
}
