/*
 * Italian strings for the data utility GUI, served through ListResourceBundle.
 * ResourceBundle.getBundle picks this class by its _it suffix for it, it_IT and it_CH when no more
 * specific class exists. Lookups use the keys on the left, which have to stay in step with the
 * other locale bundles. A key left out here falls back to the parent bundle instead of failing at
 * once.
 */
package oracle.dss.datautil.gui.resource;

import java.util.ListResourceBundle;

/**
 * Italian resource bundle.
 */
public class DataUtilGUIBundle_it extends ListResourceBundle
{
  /**
   * Values may include an ampersand before a letter, as in "&Applica", and it is stored as is. The
   * caller substitutes placeholders by index: qdrEachMember with Prodotto yields "Ogni Prodotto",
   * and builderStepTitle with Procedura, 3, 4 and Misure yields "Procedura, Passo 3 di 4: Misure".
   */
  static final Object[][] resources = {
    {"moreItem", "Altro..."},
    {"qualifyItem", "Qualifica..."},    
    {"OK", "OK"},
    {"Apply", "&Applica"},
    {"Cancel", "Annulla"},
    {"Help", "&?"},
    {"Close", "Chiudi"},
    {"Next", "Avanti"},
    {"Back", "Indietro"},
    {"Finish", "Fine"},
    {"Rename", "Rinomina..."},
    {"Edit", "Modifica..."},
    {"Move", "Sposta..."},
    {"Copy", "Copia..."},
    {"Delete", "Elimina"},
    {"Close", "Chiudi"},
    {"Yes", "S\u00ec"},
    {"No", "No"},
    {"Sort", "O&rdina"},
    {"Save", "&Salva"},
    
    // buttons for sorting a list
    {"Move Up", "Sposta in alto"},
    {"Move Down", "Sposta in basso"},

    // available to selected button tooltips
    {"TooltipAdd", "Aggiungi elementi selezionati"},
    {"TooltipAddAll", "Aggiungi tutti gli elementi"},
    {"TooltipRemove", "Rimuovi elementi selezionati"},
    {"TooltipRemoveAll", "Rimuovi tutti gli elementi"},

    // additional labels
    {"Available", "Di&sponibili:"},
    {"Selected", "S&elezionati:"},

    // Aggregate Methods
    {"aggregateMethodAverage", "Media"},
    {"aggregateMethodCount", "Conteggio"},
    {"aggregateMethodMaximum", "Massimo"},
    {"aggregateMethodMinimum", "Minimo"},
    {"aggregateMethodPercentTotal", "Percentuale del totale"},
    {"aggregateMethodSum", "Somma"},
    {"aggregateDefault", "Usa metodo di aggregazione predefinito per le misure"},
    {"aggregateMethod", "Aggrega a:"},
    {"aggregateItems", "Aggiungi e sottrai elementi"},
    {"AggregateDialogItems", "Selezionare gli elementi da includere nell'aggregato:"},
    {"AggregateDialogRule", "Selezionare la modalit\u00e0 di aggregazione degli elementi:"},
    {"WELCOMEDONTSHOW", "Non mostrare questa pagina in futuro"},

    {"qdrDimensionColumn", "Dimensione"},
    {"qdrMemberColumn", "Membro"},
    {"qdrEachMember", "Ogni {0}"},

    {"builderStepTitle","{0}, Passo {1} di {2}: {3}"},
    {"builderNonStepTitle","{0}: {1}"},

    // Builder Tree
    {"selectMeasure", "Seleziona misura"},
    {"expand", "Espandi tutti gli elementi della struttura"},
    {"collapse", "Comprimi tutti gli elementi della struttura"},
    {"find", "Cerca elemento nella struttura"}
   };

  /**
   * Gives ListResourceBundle the shared static table, from which it builds its key map on first
   * use.
   */
  public Object[][] getContents() { return resources; }
}
