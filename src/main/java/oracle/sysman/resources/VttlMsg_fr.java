/*
 * Provides French labels for the replication tree, looked up by VttlMsgID keys: multimaster and
 * materialized view nodes, their sites, groups, logs and templates.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

///
// NAME
//   VttlMsg_fr.java
// DESCRIPTION
//   This file contains the French messages needed by VttlMgr.
//
public class VttlMsg_fr extends ListResourceBundle implements VttlMsgID
{
    /**
     * Called by ListResourceBundle when the bundle is first queried, and returns the static table
     * unchanged.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * No value here contains a {n} placeholder or an apostrophe, so message formatting would leave
     * each one as stored.
     */
    static final Object[][] contents = {
        // nodes in tree control
        {MP_TNODE, "R\u00e9plication \u00e0 plusieurs ma\u00eetres"},
        {MV_TNODE, "R\u00e9plication des vues mat\u00e9rialis\u00e9es"},
        {MASTER_GROUPS, "Groupes ma\u00eetres"},
        {MASTER_SITE, "Site ma\u00eetre"},
        {MV_SITE, "Site de vues mat\u00e9rialis\u00e9es"},
        {MV_LOGS, "Journaux des vues mat\u00e9rialis\u00e9es"},
        {TEMPLATE, "Mod\u00e8les"},
        {IAS_TEMPLATE, "Mod\u00e8les iAS"},
        {RGROUP, "Groupes de vues mat\u00e9rialis\u00e9es"},
        {MV, "Vues mat\u00e9rialis\u00e9es"},
        {ROLLBACK_SEG, "Groupes de r\u00e9g\u00e9n\u00e9ration"},
	{DEPLOYED_IAS_TEMPLATE, "Mod\u00e8les iAS instanci\u00e9s"},
	{REPLICATION, "R\u00e9plication"},
	{ADMIN, "Administration"},
    };
}
