/*
 * Supplies German texts for cache administration menu items and confirmation prompts as a
 * ListResourceBundle, so ResourceBundle.getBundle returns it for a German locale and answers
 * getString by four-digit key. getContents hands back the static contents table, which the base
 * class reads when first queried to build its key lookup. A key absent here falls back to the
 * parent bundle chain, or raises MissingResourceException if no bundle has it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttIcacheMsg_de extends ListResourceBundle implements VttIcacheMsgID
{
 /**
  * Returns the static table itself rather than a copy, so any change to contents changes what
  * every later lookup sees.
  */
 public Object[][] getContents() {
   return contents;
 }

 /**
  * Each row pairs a key with its text, and row order has no effect on lookup. In 0203 and 0204,
  * {0} and {1} follow MessageFormat placeholder syntax, and \n\n splits each prompt into
  * paragraphs.
  */
 static final Object[][] contents = {
 { "0001", "Caches" },
 { "0002", "Objekte zu Caches hinzufügen..." },
 { "0003", "Objekte aus Caches entfernen..." },
 { "0004", "Objekte im Cache synchronisieren..." },
 { "0005", "Alle starten..." },
 { "0006", "Alle stoppen..." },
 { "0007", "Alle unterbrechen..." },
 { "0009", "Alle Benutzerlisten aktualisieren..." },
 { "0100", "Objekte in Cache kopieren..." },
 { "0101", "Benutzerliste aktualisieren..." },
 { "0200", "Möchten Sie wirklich alle Caches für diese Originaldatenbank starten und die Umleitung von Abfragen an diese aktivieren?" },
 { "0201", "Möchten Sie wirklich alle Caches für diese Originaldatenbank stoppen?" },
 { "0202", "Möchten Sie die Umleitung von Abfragen an alle Caches für diese Originaldatenbank wirklich unterbrechen?" },
 { "0203", "Cache Manager aktualisiert die Liste der Benutzer und deren Attribute für Cache {0}, sodass die Liste identisch mit der Liste der Benutzer in der Originaldatenbank, {1}, ist.  \n\nDamit die Änderungen an der Benutzerliste für Ihre Anwendung sichtbar sind, müssen Sie die Anwendung neu starten. \n\nMöchten Sie mit diesem Vorgang fortfahren?" },
 { "0204", "Cache Manager aktualisiert die Liste der Benutzer und deren Attribute für alle Caches, die mit der Originaldatenbank, {0}, verknüpft sind, sodass die Liste identisch mit der Liste der Benutzer in der Originaldatenbank ist.  \n\nDamit die Änderungen an der Benutzerliste in Ihrer Anwendung sichtbar sind, müssen Sie die Anwendung neu starten. \n\nMöchten Sie mit diesem Vorgang fortfahren?" }
 };
}
