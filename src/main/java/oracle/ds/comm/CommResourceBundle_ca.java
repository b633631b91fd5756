/*
 * Catalan translation of the communication error table, with the same keys as CommResourceBundle.
 * ResourceBundle.getBundle picks it for locales whose language is ca, and falls back to the parent
 * bundle only for keys missing here.
 */
package oracle.ds.comm;

import java.util.ListResourceBundle;

/**
 Indicates Communication Resource Bundle
 */
public class CommResourceBundle_ca extends ListResourceBundle implements CommExceptionConstants 
{
   /**
    * Hands ListResourceBundle the static table below, uncopied, as the source of its key lookups.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Rows keep the keys and placeholder positions of the English table so that one argument list
    * fits both; key 9, for instance, puts the checked object at {0} and the expected type at {1}
    * in both languages. In MessageFormat syntax a lone apostrophe opens a quoted run that would
    * hide later placeholders. For that reason, the rows that carry placeholders, such as 31, 36,
    * 37, 41, 42 and 55, write each apostrophe as two, while rows without placeholders, like 51 or
    * 54, use a single one. Keep that rule when editing a translated text.
    */
   static final Object[][] contents = {
      { "1", "Missatge de Comunicació no vàlid perquè manca la capçalera {1}" },
      { "2", "Missatge de Comunicació no vàlid perquè no hi ha cap missatge XML mentre es valida" },
      { "3", "Missatge de Comunicació no vàlid perquè ha fallat l'anàlisi XML mentre es validava" },
      { "4", "Missatge de Comunicació no vàlid perquè ha fallat l'E/S mentre es llegia la capçalera" },
      { "5", "Missatge de Comunicació no vàlid perquè ha fallat l'E/S mentre s'escrivia en l'escriptor" },
      { "6", "Missatge de Comunicació no vàlid per causa d'un error JMS mentre es llegia el Missatge de Text JMS" },
      { "7", "El Missatge de Comunicació no té xpath {0}" },
      { "8", "Missatge de Comunicació no vàlid perquè ha fallat la transformació XSLT mentre es llegia el missatge" },
      { "9", "Missatge de Comunicació no vàlid perquè {0} no és del tipus del missatge {1}" },
      { "21", "Missatge d'Esdeveniment no vàlid perquè no és del tipus de missatge d'Esdeveniment" },
      { "22", "Missatge d'Esdeveniment no vàlid per causa d'un error JMS mentre es llegia el Missatge de Text JMS" },
      { "23", "Missatge d'Esdeveniment no vàlid perquè ha fallat l'anàlisi XML mentre es llegia des del lector" },
      { "24", "Missatge d'Esdeveniment no vàlid perquè ha fallat la transformació XSLT mentre es llegia des del lector" },
      { "31", "No s''ha pogut carregar {0} perquè no s''ha pogut establir la Connexió de BD durant la configuració {1}" },
      { "32", "Ha fallat la inicialització per un error d'autenticació" },
      { "33", "Ha fallat la inicialització en crear el gestor de comunicació" },
      { "34", "Ha fallat la inicialització perquè el gestor de comunicació és nul" },
      { "35", "Ha fallat la inicialització perquè el controlador directe és nul" },
      { "36", "No s''ha pogut carregar {0} perquè no es pot crear el propietari del tema." },
      { "37", "No s''ha pogut carregar {0} per causa d''un error d''AQ/JMS en inicialitzar {1}." },

      { "41", "Ha fallat la Connexió DSE per causa d''un error de connexió de la BD a {0}" },
      { "42", "Ha fallat la Connexió DSE per causa d''un error de connexió HTTP a {0}" },

      { "51", "Ha fallat l'Execució de DSE" },
      { "52", "Ha fallat l'Execució de DSE per un error d'E/S" },
      { "53", "Ha fallat l'execució de DSE per un error de JMS" },
      { "54", "Ha fallat l'Execució de DSE en intentar decrementar l'ID de Petició nul" },
      { "55", "Ha fallat l''Execució de DSE amb Recompte de Peticions inconsistent: {0}" },
      { "56", "Ha fallat l'Execució de DSE amb tipus de sinc. de petició nul" },

      { "61", "Ha fallat l'esdeveniment de publicació per un error d'E/S" },
      { "62", "Ha fallat l'esdeveniment de publicació per un error d'AQ" },
      { "63", "Ha fallat l'esdeveniment de publicació per un error de BD" },

      { "81", "Ha fallat el monitor (connexió o inici)" }


      };
}
