package oracle.dss.dimensionList.resource;

import java.util.ListResourceBundle;

/**
 * Spanish resource bundle for the dimension list panel.  This class contains explicit
 * Spanish language information.
 */
public class DimensionListBundle_es_ES extends ListResourceBundle{
    /**
     * The resources for the dimension list panel.
     */
    static final Object[][] resources =
            {
		{"itemsNbr", "número de miembros"},
        {"items", " miembros"},
        {"item", " miembro"},
        {"of", " de "},
        {"collapseAllTip", "Reducir Todo"},
        {"expandAllTip", "Ampliar Todo"},
        {"findTip", "Buscar"},
        {"findDlgTitle", "Buscar Miembros"},
        {"lblFind", "Texto: "},
        {"txtMatchCase", "Coincidir mayúsculas/minúsculas"},
        {"txtSearchDescendants", "Buscar descendientes"},
        {"btnClose", "Cerrar"},
        {"btnNext", "Buscar Siguiente"},
        {"btnHelp", "Ayuda"},
        {"lblFindMembersThat", "Buscar miembros que: "},
        {"findmemContain", "Contengan"},
        {"findmemExactlyMatch", "Coincidan exactamente con"},
        {"findmemStartWith", "Empiecen por"},
        {"findmemEndWith", "Terminen en"},
        {"foundText", " Encontrado"},
        {"notFoundText", " No Encontrado"},
        {"fontName", "Diálogo"},
        {"selectMember", "Seleccionar Miembro"},
        {"selectMembers", "Seleccionar Miembros"}
    };

    /**
     * Retrieves the resources for the dimension list panel.
     *
     * @return an array of resources
     */
    public Object[][] getContents() {
        // Matched only for Spanish with country ES. Other Spanish locales do not match this class.
        // Keys must match the base bundle exactly, and any missing key falls back to the base
        // English value.
        return resources;
    }
}
