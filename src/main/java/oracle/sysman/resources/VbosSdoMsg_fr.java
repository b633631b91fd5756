/*
 * Supplies French text for estimating a spatial index's tessellation level, tiles per geometry and
 * indexing time, including multi-line analysis and recommendation reports. The class is a
 * ListResourceBundle that getBundle loads for the VbosSdoMsg base name in a French locale. Most
 * report values carry {0}, {1} or {2} placeholders and doubled apostrophes, which is
 * java.text.MessageFormat pattern syntax, where '' prints one apostrophe.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Key lookup, fallback to a parent bundle and MissingResourceException on an unknown key all come
 * from ListResourceBundle; this class adds only the table.
 */
public class VbosSdoMsg_fr extends ListResourceBundle implements VbosSdoMsgID
{
   /**
    * ListResourceBundle calls this when it first needs a key and builds its map from the returned
    * pairs, so the table is read once per instance.
    */
   public Object[][] getContents()
   {
      // The shared static array is handed back as is, with no copy.
      return contents;
   }
   
   /**
    * Rows are matched by key, so 1013, which sits between 1002 and 1003, still resolves.
    * Formatting 1003 with arguments 5 and 12 gives "* La durée d'indexation estimée au niveau 5
    * est de 12 secondes. ". The \n and \t escapes lay out the reports in lines and tab-separated
    * columns, as in the level and tile-count header at the end of 1009. Value 1005 stops
    * mid-sentence, and 1006 to 1008 begin in lower case, so changing the wording of one can break
    * the sentence they form together.
    */
   static final Object[][] contents =
   {
      {
         "1000",
         "* Estimation par zone d'intérêt - Niveau de mosaïque : "
      },
      {
         "1001",
         "* Estimation par taille de carreau - Niveau de mosaïque : "
      },
      {
         "1002",
         "* Estimation par échantillonnage - Niveau de mosaïque : "
      },
      {
         "1013",
         "* Estimation par échantillonnage - Nombre de carreaux par géométrie : "
      },
      {
         "1003",
         "* La durée d''indexation estimée au niveau {0} est de {1} secondes. "
      },
      {
         "1004",
         " ---------- Analyse de la zone d''intérêt ------------- \n\n\t Niveau de mosaïque : \t {0}  \n\nSi vous connaissez votre zone d''intérêt standard, ce\n niveau de mosaïque optimise les performances d''interrogation \n de la zone d''intérêt indiquée.\n\n Cependant, si ce niveau de mosaïque est supérieur à celui \n recommandé ci-après, gardez à l''esprit \n que l''index sera plus grand."
      },
      {
         "1005",
         " \n\n ------------ Analyse de la zone d''intérêt ------------------ \n\n\t Niveau de mosaïque : \t {0} \n\n Cette méthode d''analyse estime le niveau de mosaïque \n qui sera utilisé comme point de départ de la méthode d''analyse par \n échantillonnage.\n\n Pour connaître le niveau de mosaïque, l''assistant utilise \n"
      },
      {
         "1006",
         "carreaux afin de couvrir la surface minimale du \n rectangle de délimitation encadrant toutes les géométries."
      },
      {
         "1007",
         "carreaux afin de couvrir l'intégralité du système de \n coordonnées."
      },
      {
         "1008",
         "carreaux afin de couvrir la taille moyenne de \n tous les objets géométriques."
      },
      {
         "1009",
         " \n\n ------------ Echantillonnage - Niveau de mosaïque -------------- \n\n\t Niveau de mosaïque : \t {0} \n\n Cette méthode analyse un échantillon  \n des données. Elle indexe cet échantillon plusieurs \n fois pour définir la taille minimale des carreaux qu''elle peut utiliser \n sans que l''index devienne trop grand. L''indexation \n commence au niveau généré par la méthode \n d''analyse de la taille des carreaux. \n\n\t Niveau de mosaïque \t Nombre de carreaux \n\t ------------- \t ------------- "
      },
      {
         "1011",
         " \n\n --------------- Recommandation -------------------- \n\n\t Niveau de mosaïque : \t {0} \n\t Nombre de carreaux par géométrie : \t {1} \n\t Durée d''indexation estimée (secondes) : \t {2}"
      },
      {
         "1012",
         " \n\n --------------- Recommandation -------------------- \n\n\t Niveau de mosaïque : \t {0}"
      },
      {
         "1014",
         "Le niveau de mosaïque, {0}, est non valide ; il doit être supérieur à 0."
      },
      {
         "1015",
         " \n\n ----- Echantillonnage - Nombre de carreaux par géométrie ----- \n\n\t Nombre de carreaux par géométrie : \t {0} \n\n Cette méthode analyse un échantillon \n des données. Elle indexe cet échantillon plusieurs \n fois pour définir un niveau de mosaïque et un \n nombre de carreaux par géométrie optimaux, et générer \n un index hybride optimal."
      },
      {
         "1016",
         " \n\n ---------- Echantillonnage - Durée d''indexation ---------------- \n\n\t Durée d''indexation (secondes) : \t {0} \n\n Cette méthode indexe un échantillon \n des données avec le niveau de mosaïque et le \n nombre de carreaux par géométrie recommandés. Elle \n estime la durée \n d''indexation de l''intégralité des données."
      },
      {
         "1017",
         "Le nombre de carreaux, {0}, est non valide ; il doit être supérieur à 0 pour les index hybrides."
      },
      { "1018", "L''ID de référence spatiale {0} spécifié pour la colonne {1} n''est pas pris en charge par cette base de données. Définissez le système de coordonnées dans la table MDSYS.CS_SRS."}
   };
}
