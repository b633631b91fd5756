/*
 * Supplies the French text for cache management menus, wizard labels and confirmation dialogs as a
 * ListResourceBundle keyed by constants from VttIcacheMsgID. ResourceBundle calls getContents
 * once, on the first lookup, and caches the pairs in a map. Every later getString reads from that
 * map.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

///
// NAME
//   VttIcacheMsg_fr.java
// DESCRIPTION
//   This file contains the French messages needed by VtIcache.
//
public class VttIcacheMsg_fr extends ListResourceBundle implements VttIcacheMsgID
{
    /**
     * Returns the shared static table itself rather than a copy. Every key in the first column
     * must be a String and no value may be null, or building the lookup map fails.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Patterns with {0} and {1} double each apostrophe, because java.text.MessageFormat treats a
     * lone one as the start of quoted text. For example, "d''origine, {1}" with {1}=DB1 formats to
     * "d'origine, DB1". Texts without placeholders keep single apostrophes.
     */
    static final Object[][] contents = {
        // Menu items
        {CACHES_MENU, "Caches"},
        {ADDOBJCACHE_MENU, "Ajouter des objets aux caches..."},
        {DROPOBJCACHE_MENU, "Enlever des objets des caches..."},
        {SYNCCACHE_MENU, "Synchroniser les objets en m\u00e9moire cache..."},
        {STARTALLCACHE_MENU, "D\u00e9marrer tout..."},
        {STOPALLCACHE_MENU, "Arr\u00eater tout..."},
        {PAUSEALLCACHE_MENU, "Suspendre tout..."},
        {UPDATEALLUSERS_MENU, "Mettre \u00e0 jour toutes les listes d'utilisateurs..."},

        // Messages in wizards
        {BULKCOPY_LBL, "Copier des objets en m\u00e9moire cache..."},
        {UPDATEUSER_LBL, "Mettre \u00e0 jour la liste d'utilisateurs..."},

        // Messages in dialog boxes
        {STARTALLCACHE_CFM, "Voulez-vous vraiment d\u00e9marrer tous les caches pour cette base de donn\u00e9es d'origine et activer l'acheminement des interrogations vers ceux-ci ?"},
        {STOPALLCACHE_CFM, "Voulez-vous vraiment arr\u00eater tous les caches pour cette base de donn\u00e9es d'origine ?"},
        {PAUSEALLCACHE_CFM, "Voulez-vous vraiment mettre en pause l'acheminement des interrogations vers tous les caches pour cette base de donn\u00e9es d'origine ?"},
        {UPDATEONECACHE_CFM, "Cache Manager mettra \u00e0 jour la liste des utilisateurs et leurs attributs pour la m\u00e9moire cache {0}, afin que cette liste soit identique \u00e0 celle de la base de donn\u00e9es d''origine, {1}.  \n\nVous devez red\u00e9marrer votre application pour que celle-ci prenne en compte les modifications apport\u00e9es \u00e0 la liste d''utilisateurs.\n\nVoulez-vous continuer cette op\u00e9ration ?"},
        {UPDATEALLCACHE_CFM, "Cache Manager va mettre \u00e0 jour la liste des utilisateurs et leurs attributs pour tous les caches associ\u00e9s \u00e0 la base de donn\u00e9es d''origine {0} afin que cette liste soit identique \u00e0 celle de la base de donn\u00e9es d''origine. \n\nVous devez red\u00e9marrer votre application pour que celle-ci prenne en compte les modifications apport\u00e9es \u00e0 la liste d''utilisateurs.\n\nVoulez-vous continuer cette op\u00e9ration ?"},
    };
}
