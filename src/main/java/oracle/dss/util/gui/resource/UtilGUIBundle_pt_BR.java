/*
 * Brazilian Portuguese labels for the layout UI, which ResourceBundle picks for the pt_BR locale;
 * keys missing here fall back through the parent chain to the default bundle.
 */
package oracle.dss.util.gui.resource;

import java.util.ListResourceBundle;

/**
 * This class contains the resource names as keys and resources as values
 * for internationalization (i18n) of its Brazilian Portuguese resources.
 */
public class UtilGUIBundle_pt_BR extends ListResourceBundle
{

  /**
   * Read once by ListResourceBundle on first lookup to fill its key map.
   */
  public Object[][] getContents()
  {
    return resources;
  }

  /**
   * Each key equals its default-bundle key; the letter after "&" becomes the mnemonic, and "{0}"
   * marks where a value is inserted.
   */
  final static  Object[][] resources = {

    {"Insert", "&Inserir"},
    {"Insert-S","In&serir"},
    {"Insert-R","Inse&rir"},
    {"ellipses", "{0}..."},
    {"Orientation","Orientação"},
    {"Automatic","Automático"},
    {"Show Page Items","&Mostrar Itens de Página"},
    {"Page items:", "&Itens de página:"},
    {"Move to","Mover para {0}"},
    {"Move in","Mover em {0}"},
    {"Swap with","Trocar com"},
    {"Hide","Ocultar"},
    {"Page","&Página"},
    {"Before", "Antes {0}"},
    {"Last", "Último"},
    {"crosstabLayoutDesc", "Para alterar o layout dos itens da folha de trabalho, clique e arraste-os até o local desejado."},
    {"Row", "Linha"},
    {"Column", "Coluna"},
    {"Measures", "Medidas"},
    {"Hide Duplicate Rows", "Ocultar Linhas &Duplicadas"},
  };
}
