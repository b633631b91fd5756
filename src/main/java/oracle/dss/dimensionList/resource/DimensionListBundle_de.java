package oracle.dss.dimensionList.resource;

import java.util.ListResourceBundle;

/**
 * German resource bundle for the dimension list panel.  This class contains explicit
 * German language information.
 */
public class DimensionListBundle_de extends ListResourceBundle{
    /**
     * The resources for the dimension list panel.
     */
    static final Object[][] resources =
    {
            {"itemsNbr", "# Elemente"},
            {"items", " Elemente"},
            {"item", " Element"},
            {"of", " von"},
            {"collapseAllTip", "Alles ausblenden"},
            {"expandAllTip", "Alles einblenden"},
            {"findTip", "Suchen"},
            {"findDlgTitle", "Elemente suchen"},
            {"lblFind", "Text: "},
            {"txtMatchCase", "Groß-/Kleinschreibung"},
            {"txtSearchDescendants", "Nachkommen suchen"},
            {"btnClose", "Schließen"},
            {"btnNext", "Weitersuchen"},
            {"btnHelp", "Hilfe"},
            {"lblFindMembersThat", "Elemente suchen, die: "},
            {"findmemContain", "Enthalten"},
            {"findmemExactlyMatch", "Genau übereinstimmen"},
            {"findmemStartWith", "Beginnen mit"},
            {"findmemEndWith", "Enden auf"},
            {"foundText", "Gefunden"},
            {"notFoundText", "Nicht gefunden"},
            {"fontName", "Dialogfeld"},
            {"selectMember", "Element auswählen"},
            {"selectMembers", "Elemente auswählen"}
    };

    /**
     * Retrieves the resources for the dimension list panel.
     *
     * @return an array of resources
     */
    public Object[][] getContents() {
        // Matched for any German locale by language alone. Keys must match the base bundle
        // exactly. A key missing here falls back to the base English value. Unlike the base, "of"
        // has no trailing space, and "foundText" has no leading space.
        return resources;
    }
}
