/*
 * Holds the Finnish, language-only text for the same accessibility keys as the other tables. For a
 * requested locale such as fi_FI, getBundle first tries a bundle named with the _fi_FI suffix and,
 * finding none, settles on this class. This class then serves Finnish users whatever their
 * country. A key it lacks is looked up next in the base bundle.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

/**
 * The _fi suffix carries no country part, so this class sits one level above any country-specific
 * Finnish bundle in the fallback chain and directly below the base bundle.
 */
public class AccessibleBundle_fi extends ListResourceBundle {

  /**
   * Called by the superclass when it first needs a value. It must return key and value pairs with
   * non-null String keys, or building the lookup fails.
   */
  public Object[][] getContents() {
    // The shared static table is returned directly, so nothing stops a caller from altering
    // entries that later lookups will see.
    return contents;
  }

  /**
   * Keeps the same keys in the same order as the other locale tables, which makes entries easy to
   * compare line by line. If a key is added to one table but not here, Finnish users get the base
   * bundle's text for it, if the base bundle has that key. Patterns with {0} and {1} must keep
   * both slots in any rewording. Escaped characters are resolved by the compiler, so the table
   * stays pure ASCII on disk.
   */
  static final Object[][] contents = {
      {
        "REMOVE_OR",
        "Poista OR-ehto"
      },
      {
        "TOGGLE_EXPANDED",
        "Vaihda laajennustila"
      },
      {
        "TABLECOMPONENT.COLUMN_NAME",
        "sarakenimien sarake"
      },
      {
        "TOGGLE_MINIMIZE",
        "Pienenn\u00e4 ikkuna"
      },
      {
        "SCHEMA_VIEWER_NAME",
        "Selaa tietokantaa"
      },
      {
        "TABLECOMPONENT.P_U",
        "{0} on perusavaintyyppi on {1}"
      },
      {
        "VIEWBUILDER.GREATER",
        "suurempi kuin"
      },
      {
        "TOGGLE_SELECT",
        "Vaihda valittu-tila"
      },
      {
        "REMOVE_AND",
        "Poista AND-ehto"
      },
      {
        "CREATE_OR",
        "Luo uusi OR-ehto"
      },
      {
        "TABLECOMPONENT.COLUMN_NAME_DESC",
        "lajittele sarakenimien perusteella painamalla v\u00e4lily\u00f6nti\u00e4"
      },
      {
        "TABLECOMPONENT.UNIQUE_KEY",
        "yksil\u00f6iv\u00e4n avaimen sarake"
      },
      {
        "TABLECOMPONENT.ALL_COLUMNS",
        "kaikki sarakkeet on valittu"
      },
      {
        "VIEWBUILDER.LESS",
        "pienempi kuin"
      },
      {
        "TABLECOMPONENT.U",
        "{0} on yksil\u00f6iv\u00e4n avaimen tyyppi on {1}"
      },
      {
        "VIEWBUILDER.NOT_EQUAL",
        "erisuuri kuin"
      },
      {
        "SCHEMAVIEWER.SCHEMA",
        "kaava"
      },
      {
        "TABLECOMPONENT.S",
        "{0} on valittu tyyppi on {1}"
      },
      {
        "TABLECOMPONENT.S_P_U",
        "{0} on valittu on perusavain on yksil\u00f6iv\u00e4n avaimen tyyppi on {1}"
      },
      {
        "TABLECOMPONENT.PRIMARY_KEY_DESC",
        "lajittele perusavaimien perusteella painamalla v\u00e4lily\u00f6nti\u00e4"
      },
      {
        "PERFORM_NOT",
        "Suorita totuusarvo NOT"
      },
      {
        "TABLECOMPONENT.P",
        "{0} on perusavaintyyppi on {1}"
      },
      {
        "TABLECOMPONENT.PRIMARY_KEY",
        "perusavaimen sarake"
      },
      {
        "TABLECOMPONENT.ALL_COLUMNS_DESC",
        "poista kaikkien sarakkeiden valinta painamalla v\u00e4lily\u00f6nti\u00e4"
      },
      {
        "CHANGE_TO_OR",
        "Muuta AND-ehto OR-ehdoksi"
      },
      {
        "SCHEMAVIEWER.TABLE",
        "taulu"
      },
      {
        "CREATE_AND",
        "Luo uusi AND-ehto"
      },
      {
        "TABLECOMPONENT.NONE",
        "{0} tyyppi on {1}"
      },
      {
        "ROOT",
        "Juurikomponentti"
      },
      {
        "TABLECOMPONENT.S_U",
        "{0} on valittu on yksil\u00f6iv\u00e4n avaimen tyyppi on {1}"
      },
      {
        "TABLECOMPONENT.NOT_ALL_COLUMNS_DESC",
        "valitse kaikki sarakkeet painamalla v\u00e4lily\u00f6nti\u00e4"
      },
      {
        "TABLECOMPONENT.S_P",
        "{0} on valittu on perusavaintyyppi on {1}"
      },
      {
        "VIEWBUILDER.LESSEQUAL",
        "pienempi tai yht\u00e4suuri kuin"
      },
      {
        "TABLECOMPONENT.NOT_ALL_COLUMNS",
        "kaikkia sarakkeita ei ole valittu"
      },
      {
        "SCHEMAVIEWER.DATABASE",
        "tietokanta"
      },
      {
        "CHANGE_TO_AND",
        "Muuta OR-ehto AND-ehdoksi"
      },
      {
        "DELETE",
        "Poista ehto"
      },
      {
        "VIEWBUILDER_CANVAS_NAME",
        "ViewBuilder-pohja"
      },
      {
        "CLOSE_COMPONENT",
        "Sulje komponentti"
      },
      {
        "SCHEMAVIEWER.COLUMN",
        "sarake"
      },
      {
        "ADD_CONSTRAINT",
        "Lis\u00e4\u00e4 uusi ehto"
      },
      {
        "TABLECOMPONENT.UNIQUE_KEY_DESC",
        "lajittele yksil\u00f6ivien avaimien perusteella painamalla v\u00e4lily\u00f6nti\u00e4"
      },
      {
        "SIMPLIFY",
        "Yksinkertaista ehtom\u00e4\u00e4rityksi\u00e4"
      },
      {
        "VIEWBUILDER.GREATEREQUAL",
        "suurempi tai yht\u00e4suuri kuin"
      },
      {
        "VIEWBUILDER.EQUAL",
        "yht\u00e4suuri kuin"
      },
      {
        "REMOVE_NOT",
        "Poista NOT-ehto"
      }
  };
}
