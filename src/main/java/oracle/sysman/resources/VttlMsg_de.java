/*
 * German bundle for replication views: master and materialized view groups, sites, logs and
 * templates, keyed by four-digit strings and served through getContents to ListResourceBundle
 * lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttlMsg_de extends ListResourceBundle implements VttlMsgID 
{
	public Object[][] getContents() 
	{
		return contents;
	}

/**
 * Keys 3012 and 3013 sit out of numeric order; lookup is by key, so their position is irrelevant.
 */
static final Object[][] contents = { 
	{"3000","Multimaster-Replikation"},
	{"3001","Materialized View-Replikation"},
	{"3002","Master-Gruppen"},
	{"3003","Master-Rechner"},
	{"3004","Materialized View-Rechner"},
	{"3005","Materialized View-Logs"},
	{"3006","Vorlagen"},
	{"3012","iAS-Vorlagen"},
	{"3007","Materialized View-Gruppen"},
	{"3008","Materialized Views"},
	{"3009","Gruppen aktualisieren"},
	{"3013","Instantiierte iAS-Vorlagen"},	
	{"3010","Replikation"},
	{"3011","Administration"}
 }; 
}
