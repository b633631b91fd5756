/*
 * German strings for the data utility GUI. ResourceBundle.getBundle picks this class by its _de
 * suffix for any German locale, so a request for de_AT or de_CH lands here unless a more specific
 * class exists. A key that is absent here is looked up in the parent bundle, and if no bundle in
 * the chain has it, a MissingResourceException is thrown. Callers look strings up by key, so the
 * keys must stay the same as in the other locale bundles.
 */
package oracle.dss.datautil.gui.resource;

import java.util.ListResourceBundle;

/**
 * German resource bundle.
 */
public class DataUtilGUIBundle_de extends ListResourceBundle
{
  /**
   * Each row is a key and value pair, and non-ASCII letters are written as Unicode escapes so the
   * source stays ASCII. The caller fills placeholders by position: builderStepTitle with Wizard,
   * 2, 5 and Items yields "Wizard, Schritt 2 von 5: Items". Ampersands inside values are kept as
   * plain text, and the code that reads a value decides what they mean.
   */
  static final Object[][] resources = {
    {"moreItem", "Weiter..."},
    {"qualifyItem", "Spezifizieren..."},
    {"OK", "OK"},
    {"Apply", "&Anwenden"},
    {"Cancel", "Abbrechen"},
    {"Help", "&Hilfe"},
    {"Close", "Schlie\u00dfen"},
    {"Next", "Weiter"},
    {"Back", "Zur\u00fcck"},
    {"Finish", "Fertig stellen"},
    {"Rename", "Umbenennen..."},
    {"Edit", "Bearbeiten..."},
    {"Move", "Verschieben..."},
    {"Copy", "Kopieren..."},
    {"Delete", "L\u00f6schen"},
    {"Close", "Schlie\u00dfen"},
    {"Yes", "Ja"},
    {"No", "Nein"},
    {"Sort", "So&rtieren"},
    {"Save", "&Speichern"},
    
    // buttons for sorting a list
    {"Move Up", "Nach oben"},
    {"Move Down", "Nach unten"},

    // available to selected button tooltips
    {"TooltipAdd", "Ausgew\u00e4hlte Elemente hinzuf\u00fcgen"},
    {"TooltipAddAll", "Alle Elemente hinzuf\u00fcgen"},
    {"TooltipRemove", "Ausgew\u00e4hlte Elemente entfernen"},
    {"TooltipRemoveAll", "Alle Elemente entfernen"},

    // additional labels
    {"Available", "&Verf\u00fcgbar:"},
    {"Selected","A&usgew\u00e4hlt:"},

    // Aggregate Methods
    {"aggregateMethodAverage", "Durchschnitt"},
    {"aggregateMethodCount", "Anzahl"},
    {"aggregateMethodMaximum", "Maximum"},
    {"aggregateMethodMinimum", "Minimum"},
    {"aggregateMethodPercentTotal", "Prozentualer Anteil der Gesamtsumme"},
    {"aggregateMethodSum", "Summe"},

    {"aggregateDefault", "Standard-Aggregationsmethode f\u00fcr Gr\u00f6\u00dfen verwenden"},
    {"aggregateMethod", "Aggregieren zu:"},
    {"aggregateItems", "Elemente addieren und subtrahieren"},
    {"AggregateDialogItems", "W\u00e4hlen Sie die Elemente, die in Ihr Aggregat aufgenommen werden sollen: "},
    {"AggregateDialogRule", "W\u00e4hlen Sie, wie Sie diese Elemente aggregieren m\u00f6chten:"},
    {"WELCOMEDONTSHOW", "Diese Seite nicht mehr anzeigen"},

    {"qdrDimensionColumn", "Dimension"},
    {"qdrMemberColumn", "Element"},
    {"qdrEachMember", "Jede {0}"},

    {"builderStepTitle","{0}, Schritt {1} von {2}: {3}"},
    {"builderNonStepTitle","{0}: {1}"},

    // Builder Tree
    {"selectMeasure", "Gr\u00f6\u00dfe ausw\u00e4hlen"},
    {"expand", "Alle Elemente im Baum einblenden"},
    {"collapse", "Alle Elemente im Baum ausblenden"},
    {"find", "Element im Baum suchen"}
    };

  /**
   * Returns the static table itself rather than a copy, so every instance shares it.
   * ListResourceBundle builds its lookup map from it on first access.
   */
  public Object[][] getContents() { return resources; }
}
