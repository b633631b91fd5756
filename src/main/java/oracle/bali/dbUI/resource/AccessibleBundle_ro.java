/*
 * Provides the Romanian texts of the AccessibleBundle family as a static table of key/text pairs;
 * ResourceBundle.getBundle chooses this class for the ro locale, and ListResourceBundle answers
 * lookups from it, deferring to the parent bundle for keys absent here.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

/**
 * Loaded by reflection under the exact name AccessibleBundle_ro, so the class must stay public, in
 * this package, and keep its implicit no-argument constructor.
 */
public class AccessibleBundle_ro extends ListResourceBundle {

/**
 * Rows are key/text pairs with the key first; lookups are by key only, so row order is free, but a
 * duplicate key keeps only its last text and a null entry makes the first lookup fail with
 * NullPointerException. Letters outside ASCII are written as Unicode escapes, which the compiler
 * resolves. Texts containing {0} and {1} expect two arguments when the caller formats them with
 * MessageFormat.
 */
static final Object[][] contents = {
    {"REMOVE_OR","\u015etergere condi\u0163ie OR"},
    {"TOGGLE_EXPANDED","Comutare expandare"},
    {"TABLECOMPONENT.COLUMN_NAME","coloana de nume de coloane"},
    {"TOGGLE_MINIMIZE","Minimizare"},
    {"SCHEMA_VIEWER_NAME","Explorare BD"},
    {"TABLECOMPONENT.P_U","{0} este cheie primar\u0103 tipul este {1}"},
    {"VIEWBUILDER.GREATER","mai mare dec\u00E2t"},
    {"TOGGLE_SELECT","Comutare selectate"},
    {"REMOVE_AND","\u015etergere condi\u0163ie AND"},
    {"CREATE_OR","Creare condi\u0163ie OR"},
    {"TABLECOMPONENT.COLUMN_NAME_DESC","ap\u0103sa\u0163i bara de spa\u0163iu pentru a sorta dup\u0103 numele coloanelor"},
    {"TABLECOMPONENT.UNIQUE_KEY","coloana de chei unice"},
    {"TABLECOMPONENT.ALL_COLUMNS","toate coloanele sunt selectate"},
    {"VIEWBUILDER.LESS","mai mic dec\u00E2t"},
    {"TABLECOMPONENT.U","{0} este cheie unic\u0103 tipul este {1}"},
    {"VIEWBUILDER.NOT_EQUAL","diferit de"},
    {"SCHEMAVIEWER.SCHEMA","schem\u0103"},
    {"TABLECOMPONENT.S","{0} este selectat\u0103 tipul este {1}"},
    {"TABLECOMPONENT.S_P_U","{0} este selectat\u0103 este cheie primar\u0103 este cheie unic\u0103 tipul este {1}"},
    {"TABLECOMPONENT.PRIMARY_KEY_DESC","ap\u0103sa\u0163i bara de spa\u0163iu pentru a sorta dup\u0103 cheia primar\u0103"},
    {"PERFORM_NOT","Efectuare NOT boolean"},
    {"TABLECOMPONENT.P","{0} este cheie primar\u0103 tipul este {1}"},
    {"TABLECOMPONENT.PRIMARY_KEY","coloana de chei primare"},
    {"TABLECOMPONENT.ALL_COLUMNS_DESC","ap\u0103sa\u0163i bara de spa\u0163iu pentru a deselecta toate coloanele"},
    {"CHANGE_TO_OR","Schimbarea condi\u0163iei din AND \u00EEn OR"},
    {"SCHEMAVIEWER.TABLE","tabel"},
    {"CREATE_AND","Creare condi\u0163ie AND"},
    {"TABLECOMPONENT.NONE","{0} tipul este {1}"},
    {"ROOT","Component\u0103 r\u0103d\u0103cin\u0103"},
    {"TABLECOMPONENT.S_U","{0} este selectat\u0103 este cheie unic\u0103 tipul este {1}"},
    {"TABLECOMPONENT.NOT_ALL_COLUMNS_DESC","ap\u0103sa\u0163i bara de spa\u0163iu pentru a selecta toate coloanele"},
    {"TABLECOMPONENT.S_P","{0} este selectat\u0103 este cheie primar\u0103 tipul este {1}"},
    {"VIEWBUILDER.LESSEQUAL","mai mic sau egal cu"},
    {"TABLECOMPONENT.NOT_ALL_COLUMNS","nu sunt selectate toate coloanele"},
    {"SCHEMAVIEWER.DATABASE","BD"},
    {"CHANGE_TO_AND","Schimbarea condi\u0163iei din OR \u00EEn AND"},
    {"DELETE","\u015etergere condi\u0163ie"},
    {"VIEWBUILDER_CANVAS_NAME","\u015Eevalet ViewBuilder"},
    {"CLOSE_COMPONENT","\u00CEnchidere component\u0103"},
    {"SCHEMAVIEWER.COLUMN","coloan\u0103"},
    {"ADD_CONSTRAINT","Ad\u0103ugare condi\u0163ie"},
    {"TABLECOMPONENT.UNIQUE_KEY_DESC","ap\u0103sa\u0163i bara de spa\u0163iu pentru a sorta dup\u0103 cheia unic\u0103"},
    {"SIMPLIFY","Configura\u0163ie de simplificare a condi\u0163iilor"},
    {"VIEWBUILDER.GREATEREQUAL","mai mare sau egal cu"},
    {"VIEWBUILDER.EQUAL","egal cu"},
    {"REMOVE_NOT","Eliminare nega\u0163ie"},
  };

  /**
   * Returns the static array directly; it is read once into the bundle's lookup map the first time
   * a key is requested.
   */
  public Object[][] getContents() { return contents; }
}
