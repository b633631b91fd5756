/*
 * Supplies Dutch texts for the DS communication exception messages. ResourceBundle.getBundle
 * matches this class to a Dutch locale through the _nl suffix. The first time a key is requested,
 * ListResourceBundle calls getContents and builds its lookup table from the rows. Later calls to
 * getString or getObject read that table, and keys missing here go on to the parent bundle in the
 * locale chain. The three translated tables share one key set, so a key added to one of them
 * should be added to the others as well, or that locale will fall back to the parent text.
 */
package oracle.ds.comm;

import java.util.ListResourceBundle;

/**
 * Translation information for DS communication exceptions
 * <p>
 */
public class CommResourceBundle_nl extends ListResourceBundle implements CommExceptionConstants
{
  /**
   * The rows fall into numbered groups: 1-9 for communication messages, 21-24 for event messages,
   * 31-37 for initialization, 41-56 for DSE connection and execution, 61-63 for event publishing
   * and 81 for the monitor. The texts keep {0} and {1} slots, which hold places for arguments, and
   * a slot's number need not match its position in the sentence.
   */
  static final Object[][] contents = {
    { "1", "Communicatiebericht is niet geldig vanwege ontbrekende koptekst {1}." },
    { "2", "Communicatiebericht is niet geldig omdat er geen XML-bericht tijdens de validatie is." },
    { "3", "Communicatiebericht is niet geldig vanwege fout van XML-ontleding tijdens validatie." },
    { "4", "Communicatiebericht is niet geldig vanwege IO-fout tijdens lezen van leeseenheid." },
    { "5", "Communicatiebericht is niet geldig vanwege IO-fout tijdens schrijven naar schrijfeenheid." },
    { "6", "Communicatiebericht is niet geldig vanwege JMS-fout tijdens lezen van JMS-tekstbericht." },
    { "7", "Communicatiebericht heeft geen xpath {0}." },
    { "8", "Communicatiebericht niet geldig vanwege fout van XSLT-transformatie tijdens lezen van bericht." },
    { "9", "Communicatiebericht is niet geldig omdat {0} niet het type {1} bericht is." },
    
    { "21", "Gebeurtenisbericht is niet geldig omdat het niet een type gebeurtenisbericht is." },
    { "22", "Gebeurtenisbericht niet geldig vanwege JMS-fout tijdens lezen van JMS-tekstbericht." },
    { "23", "Gebeurtenisbericht niet geldig vanwege fout van XML-ontleding tijdens lezen van leeseenheid." },
    { "24", "Gebeurtenisbericht niet geldig vanwege fout van XSLT-transformatie tijdens lezen van leeseenheid." },

    { "31", "{0} kan niet worden geladen vanwege fout bij initialiseren van databaseverbinding tijdens setup van {1}." },
    { "32", "Initialisatie is mislukt vanwege verificatiefout." },
    { "33", "Initialisatie is mislukt tijdens maken van communicatiebeheer." },
    { "34", "Initialisatie is mislukt omdat communicatiebeheer null is." },
    { "35", "Initialisatie is misluk omdat direct stuurprogramma null is." },
    { "36", "{0} kan niet worden geladen omdat eigenaar van onderwerp niet kan worden aangemaakt." },
    { "37", "{0} kan niet worden geladen vanwege AQ/JMS-fout bij initialiseren van {1}." },

    { "41", "DSE-verbinding is mislukt vanwege fout bij databaseverbinding met {0}." },
    { "42", "DSE-verbinding is mislukt vanwege fout bij HTTP-verbinding met {0}." },
    { "51", "DSE-uitvoering is mislukt." },
    { "52", "DSE-uitvoering is mislukt vanwege IO-fout." },
    { "53", "DSE-uitvoering is mislukt vanwege JMS-fout." },
    { "54", "DSE-uitvoering is mislukt tijdens verlagen van null van verzoek-ID." },
    { "55", "DSE-uitvoering is mislukt bij inconsistente verzoektelling: {0}" },
    { "56", "DSE-uitvoering is mislukt bij synchronisatietype van null-verzoek." },

    { "61", "Publiceren van gebeurtenis is mislukt vanwege IO-fout." },
    { "62", "Publiceren van gebeurtenis is mislukt vanwege AQ-fout." },
    { "63", "Publiceren van gebeurtenis is mislukt vanwege DB-fout." },

    { "81", "Controle (verbinden of opstarten) is mislukt." }
  };

  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, so every call shares the same rows.
    return contents;
  }

}
