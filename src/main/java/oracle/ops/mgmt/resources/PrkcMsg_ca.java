/*
 * Gives the Catalan text for the 23 Prkc message codes. ResourceBundle.getBundle loads it for a
 * locale whose language is ca, with the base PrkcMsg bundle as its parent.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkcMsg_ca extends ListResourceBundle implements PrkcMsgID
{
   /**
    * Returns the same static array on each call, and the superclass turns its rows into a key map
    * only once.
    */
   public Object[][] getContents()
   {
      return contents;
   }
   /**
    * Rows contain accented letters such as those in clúster and preparació, so the file must be
    * compiled with the encoding it is saved in or the text comes out garbled. The
    * backslash-escaped quotes in the last row put literal quote marks around the node-name phrase.
    */
   static final Object[][] contents =
   {
      {NO_CLUSTER, "No s'ha detectat nodes actius al clúster"},
      {NO_SUBMIT, "Error en lliurar les comandes al buffer"},
      {PARTIAL_SUCCESS, "Cap de les comandes lliurades s'ha executat correctament"},
      {INTERRUPTED, "Interromput mentre estava bloquejat"},
      {COPY_FAIL, "Problema en copiar el fitxer als nodes"},
      {REMOVE_FAIL, "Problema en treure el fitxer dels nodes"},
      {MOVE_FAIL, "Problem en moure el fitxer als nodes"},
      {DIR_CREATE_FAIL, "Problema en crear els directoris en els nodes"},
      {DIR_REMOVE_FAIL, "Problema en treure directoris dels nodes"},
      {START_SERVICE, "No s'ha pogut iniciar el servei en tots els nodes"},
      {STOP_SERVICE, "No s'ha pogut aturar el servei en tots els nodes"},
      {DELETE_SERVICE, "No s'ha pogut eliminar el servei de tots els nodes"},
      {CREATE_SERVICE, "No s'ha pogut crear el servei en tots els nodes"},
      {PREPARE_PHASE, "Ha fallat la fase de preparació de la transacció...transacció aturada"},
      {SECOND_PHASE, "Ha fallat la segona fase de la transacció...utilitzeu procediments manuals per netejar"},
      {LINK_FAIL, "Problema en crear enllaços simbòlics entre els fitxers"},
      {ENVIRONMENT_FAIL, "Problema en recuperar el valor de la variable d'entorn"},
      {NO_RESTART, "Problema en reiniciar GSD"},
      {NO_COORDINATOR, "Error en obtenir el node de coordinador"},
      {NO_DAEMON_HANDLE, "Error en crear el gestor per al daemon al node {0}"},
      {REMOTE_EXCEPTION, "Excepció en executar l'operació en el node remot {0}"},
      {SKGXN_PROBLEM, "Problema en el clúster"},
      {NO_SUCH_NODE, "No s'ha pogut obtenir el \"nom de node\" del node {0} a {1}"}
   };
}
