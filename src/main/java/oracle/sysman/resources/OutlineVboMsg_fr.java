/*
 * Holds the French messages for deleting, creating and generating outlines, and for bind variable
 * and server object errors, served by key through ListResourceBundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Key 1000 is a MessageFormat-style pattern: the doubled apostrophe yields one apostrophe, and {0}
 * is filled by the caller's argument, shown between quotes. Keys 1003 and 1004 end in a colon and
 * newline, so any text joined after them starts on a new line.
 */
public class OutlineVboMsg_fr extends ListResourceBundle implements OutlineVboMsgID
{

    // ************************************************************
    // STATIC DATA MEMBERS

    static final Object[][] contents =
    {
        { "1000",
          "Etes-vous sûr de vouloir supprimer le plan d''exécution \"{0}\" ?" },
        { "1001",
          "Le plan d'exécution ne peut pas être supprimé." },
        { "1002",
          "Les tables temporaires du plan d'exécution ne peuvent pas être créées." },
        { "1003",
          "Erreur lors de l'exécution de l'instruction SQL de prégénération :\n" },
        { "1004",
          "Erreur lors de la génération des statistiques d'exécution :\n" },
        { "1005",
          "Une erreur s'est produite. Impossible d'initialiser l'objet serveur. Déconnectez-vous et réessayez." },
        { "1006",
          "Erreur lors de la détermination des variables de liaison dans l'instruction SQL." },
        { "1007",
          "Une erreur de syntaxe de variable de liaison s'est produite. L'instruction SQL comporte des erreurs de syntaxe ou les variables de liaison sont utilisées dans une opération de définition de données, ce qui n'est pas pris en charge." },
        { "1008",
          "Ce plan d'exécution a été créé dans une version antérieure d'Oracle. Vous pouvez encore l'utiliser mais ne pouvez pas le mettre à niveau pour le modifier." },

    };

    // ************************************************************
    // CONSTRUCTOR

    public OutlineVboMsg_fr()
    {
        // Public no-argument constructor lets ResourceBundle.getBundle instantiate the class by
        // reflection.
        super();
    }

    // ************************************************************
    // SUPPORTED PUBLIC METHODS

    public Object[][] getContents()
    {
        // Returns the shared static table, which the superclass turns into its key lookup on first
        // use.
        return contents;
    }

}
