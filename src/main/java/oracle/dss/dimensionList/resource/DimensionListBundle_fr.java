package oracle.dss.dimensionList.resource;

import java.util.ListResourceBundle;

/**
 * French resource bundle for the dimension list panel.  This class contains explicit
 * French language information.
 */
public class DimensionListBundle_fr extends ListResourceBundle{
    /**
     * The resources for the dimension list panel.
     */
    static final Object[][] resources =
            {
		{"itemsNbr", "# membres"},
        {"items", " membres"},
        {"item", " membre"},
        {"of", " de "},
        {"collapseAllTip", "Tout réduire"},
        {"expandAllTip", "Tout développer"},
        {"findTip", "Rechercher"},
        {"findDlgTitle", "Rechercher les membres"},
        {"lblFind", "Texte : "},
        {"txtMatchCase", "Respecter maj/min"},
        {"txtSearchDescendants", "Rechercher les descendants"},
        {"btnClose", "Fermer"},
        {"btnNext", "Suivant"},
        {"btnHelp", "Aide"},
        {"lblFindMembersThat", "Rechercher les membres qui : "},
        {"findmemContain", "Contiennent"},
        {"findmemExactlyMatch", "Correspondent exactement"},
        {"findmemStartWith", "Commencent par"},
        {"findmemEndWith", "Se terminent par"},
        {"foundText", " Trouvé"},
        {"notFoundText", " Introuvable"},
        {"fontName", "Boîte de dialogue"},
        {"selectMember", "Sélectionner les membre"},
        {"selectMembers", "Sélectionner les membres"}
    };

    /**
     * Retrieves the resources for the dimension list panel.
     *
     * @return an array of resources
     */
    public Object[][] getContents() {
        // Matched for any French locale by language alone. Keys must match the base bundle
        // exactly, and a missing key falls back to the base English value. The space before each
        // colon, as in "Texte : ", is part of the text.
        return resources;
    }
}
