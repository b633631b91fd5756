/*
 * Provides the Catalan (_ca) texts for the Prkp keys. ResourceBundle.getBundle prefers this class
 * over the base PrkpMsg when the locale's language is Catalan. It has a row for each row of the
 * base table, so a Prkp lookup on this bundle is answered here without reaching the parent.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkpMsg_ca extends ListResourceBundle implements PrkpMsgID
{
  /**
   * Returns the shared static array rather than a copy. ListResourceBundle calls this when it
   * first builds its lookup map and reuses that map afterwards.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The placeholder numbers follow the base English text, so a translation that reorders its words
   * still keeps the indices. CHECK_LISTENER_I here still uses {0} for the instance and {1} for the
   * node, as in PrkpMsg.
   */
  static final Object[][] contents = {

  {NO_CONFIG, "No es pot treure la configuraci\u00f3 de la base de dades de cl\u00fasters {0}"}, // $NON-NLS-1
  {START_INST, "Error en arrancar l'instance {0} al node {1}"}, // $NON-NLS-1
  {STOP_INST, "Error en aturar l'instance {0} al node {1}"}, // $NON-NLS-1
  {PARTIAL_START, "Fallada parcial a l'operaci\u00f3 d'arrencada"}, // $NON-NLS-1
  {PARTIAL_STOP, "Fallada parcial a l'operaci\u00f3 d'aturada"}, // $NON-NLS-1
  {START_OPS, "No s'ha pogut arrancar la base de dades de cl\u00fasters {0}"}, // $NON-NLS-1
  {STOP_OPS, "No s'ha pogut aturar la base de dades de cl\u00fasters {0}"}, // $NON-NLS-1
  {START_LISTENER, "No s'han pogut iniciar tots els guaitadors associats amb totes les instances de la base de dades de cl\u00fasters {0}"},
  {STOP_LISTENER, "No s'han pogut aturar tots els guaitadors associats amb totes les instances de la base de dades de cl\u00fasters {0}"},
  {START_LISTENER_I, "No s'han pogut arrancar tots els guaitadors associats amb l'instance {0} del node {1}"},
  {STOP_LISTENER_I, "No s'han pogut aturar tots els guaitadors associats amb l'instance {0} del node{1}"},
  {GET_LISTENER, "No s'han pogut obtenir tots els guaitadors associats amb l'instance {0} al node{1}"},
  {CHECK_LISTENER_I, "No s'ha pogut obtenir l'estat dels guaitadors associats amb l'instance {0} al node {1}"},
  {INVALID_ENV, "Opci\u00f3 de variable d'entorn no v\u00e0lida {0} per a la base de dades de cl\u00fasters {1}"}, // $NON-NLS-1
  {UNDEFINED_ENV_OPS, "{0}: variable d'entorn no definida per a la base de dades de cl\u00fasters {1}"}, // $NON-NLS-1
  {UNDEFINED_ENV_INST, "{0}: variable d'entorn no definida per a l'instance {1} de la base de dades de cl\u00fasters {2}"}, // $NON-NLS-1
  {UNDEFINED_ENV, "{0}: variable d'entorn no definida"}, // $NON-NLS-1
  };
}
