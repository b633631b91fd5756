/*
 * Supplies Brazilian Portuguese text for the datautil GUI under the same keys as the other locale
 * variants. ResourceBundle.getBundle picks it for a pt_BR locale by the class-name suffix, and
 * ListResourceBundle loads it through getContents. Keys missing here resolve through a parent
 * bundle, if one is found. The {n} placeholders are filled by the caller. For example,
 * builderStepTitle formatted with java.text.MessageFormat and the arguments Assistente, 2, 5,
 * Layout gives "Assistente, Etapa 2 de 5: Layout". The word order around the placeholders differs
 * by language, while the argument positions stay fixed.
 */
package oracle.dss.datautil.gui.resource;

import java.util.ListResourceBundle;

/**
 * Localized resources
 * in Brazilian-Portuguese
 */

public class DataUtilGUIBundle_pt_BR extends ListResourceBundle {
  //Constants
  static final Object[][] resources = new Object[][] {
    { "moreItem", "Mais..." },
    { "qualifyItem", "Qualificar..." },

    // Standard buttons
    { "OK", "OK" },
    { "Apply", "&Aplicar" },
    { "Cancel", "Cancelar" },
    { "Help", "&Ajuda" },
    { "Close", "Fechar" },
    { "Next", "Próximo" },
    { "Back", "Voltar" },
    { "Finish", "Finalizar" },
    { "Rename", "Renomear..." },
    { "Edit", "Editar..." },
    { "Move", "Mover..." },
    { "Copy", "Copiar..." },
    { "Delete", "Deletar" },
    { "Close", "Fechar" },
    { "Yes", "Sim" },
    { "No", "Não" },
    { "Sort", "Classifica&r" },
    { "Save", "&Salvar" },

    { "Move Up", "Mover para Cima" },
    { "Move Down", "Mover para Baixo" },

    // Transfer buttons
    { "TooltipAdd", "Adicionar itens selecionados" },
    { "TooltipAddAll", "Adicionar todos os itens" },
    { "TooltipRemove", "Remover itens selecionados" },
    { "TooltipRemoveAll", "Remover todos os itens" },
    
    // Transfer field labels
    { "Available", "Disponí&veis:" },
    { "Selected", "S&elecionados:" },
    
    { "aggregateMethodAverage", "Média" },
    { "aggregateMethodCount", "Contagem" },
    { "aggregateMethodMaximum", "Máximo" },
    { "aggregateMethodMinimum", "Mínimo" },
    { "aggregateMethodPercentTotal", "Percentual do Total" },
    { "aggregateMethodSum", "Soma" },
    { "aggregateDefault", "Usar método de agregação default para medidas" },
    { "aggregateMethod", "Agregar a:" },
    { "aggregateItems", "Adicionar e Subtrair Itens" },
    { "AggregateDialogItems", "Selecione os itens a serem incluídos em seu agregado:" },
    { "AggregateDialogRule", "Selecione como você deseja agregar esses itens:" },

    { "WELCOMEDONTSHOW", "Não mostrar esta página novamente" },
    { "qdrDimensionColumn", "Dimensão" },
    { "qdrMemberColumn", "Membro" },
    { "qdrEachMember", "Cada {0}" },

    // Builder titles with step number and step name
    { "builderStepTitle", "{0}, Etapa {1} de {2}: {3}" },
    // Builder titles without step number
    { "builderNonStepTitle", "{0}: {1}" },

    { "selectMeasure", "Selecionar medida" },

    { "expand", "Expandir todos os itens da árvore" },
    { "collapse", "Recolher todos os itens da árvore" },
    { "find", "Procurar item na árvore" }
  };
  
  /**
   * Returns the static table directly, so changing an element of the array would change it for
   * every instance. The bundle reads the table once into its own map on the first lookup. Because
   * Close appears twice with the text Fechar, the lookup returns Fechar no matter which entry is
   * kept.
   */
  public Object[][] getContents() { return resources; }
}
