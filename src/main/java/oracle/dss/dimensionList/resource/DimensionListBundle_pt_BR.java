package oracle.dss.dimensionList.resource;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese resource bundle for the dimension list panel.  This class contains explicit
 * Brazilian Portuguese language information.
 */
public class DimensionListBundle_pt_BR extends ListResourceBundle{
    /**
     * The resources for the dimension list panel.
     */
    static final Object[][] resources =
            {
		{"itemsNbr", "# membros"},
        {"items", " membros"},
        {"item", " membro"},
        {"of", " de "},
        {"collapseAllTip", "Recolher Tudo"},
        {"expandAllTip", "Expandir Tudo"},
        {"findTip", "Localizar"},
        {"findDlgTitle", "Localizar Membros"},
        {"lblFind", "Texto: "},
        {"txtMatchCase", "Corresponder maiúsculas e minúsculas"},
        {"txtSearchDescendants", "Procurar descendentes"},
        {"btnClose", "Fechar"},
        {"btnNext", "Localizar Próximo"},
        {"btnHelp", "Ajuda"},
        {"lblFindMembersThat", "Localizar membros que: "},
        {"findmemContain", "Contenham"},
        {"findmemExactlyMatch", "Correspondam exatamente"},
        {"findmemStartWith", "Comecem com"},
        {"findmemEndWith", "Terminem com"},
        {"foundText", " Encontrado"},
        {"notFoundText", " Não Encontrado"},
        {"fontName", "Diálogo"},
        {"selectMember", "Selecionar membro"},
        {"selectMembers", "Selecionar membros"}
    };

    /**
     * Retrieves the resources for the dimension list panel.
     *
     * @return an array of resources
     */
    public Object[][] getContents() {
        // Matched only for Portuguese with country BR. Other Portuguese locales do not match this
        // class. Keys must match the base bundle exactly, and any missing key falls back to the
        // base English value.
        return resources;
    }
}
