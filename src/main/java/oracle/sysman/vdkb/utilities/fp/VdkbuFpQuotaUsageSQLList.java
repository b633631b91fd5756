/*
 * Holds one named query, ChargedQuota, in a single shared instance. It selects each tablespace and
 * the charged bytes divided by 1024 from sys.dba_ts_quotas for a bound user name.
 */
package oracle.sysman.vdkb.utilities.fp;

import oracle.sysman.vdb.VdbSQLList;

public class VdkbuFpQuotaUsageSQLList extends VdbSQLList
{
    public static final VdkbuFpQuotaUsageSQLList  sqlList  = new VdkbuFpQuotaUsageSQLList();

    ///////////////////// private constructor ////////////////////////////
    private VdkbuFpQuotaUsageSQLList() {
        addSQLItem("ChargedQuota", "SELECT tablespace_name, bytes/1024 from sys.dba_ts_quotas where username = ?");

    }
}
