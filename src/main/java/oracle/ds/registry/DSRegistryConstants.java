package oracle.ds.registry;

/**
 * Class DSRegistryConstants<br>
 * defines string constants
 */
public interface DSRegistryConstants {
	// database related constants
	public static final String  DSE_ROOT_USER                   = "DSSYS";   // Database root user where schema is installed
    /**
     * Kept equal to DSE_ROOT_USER, because the installing user and the default schema are the same
     * account.
     */
    public static final String  DSE_DATABASE_SCHEMA             = "DSSYS";   // Default schema name
    /**
     * A literal rather than built from DSE_DATABASE_SCHEMA, so it must be edited by hand whenever
     * the schema name changes.
     */
    public static final String  QUOTED_DSE_DATABASE_SCHEMA      = "\"DSSYS\""; // Schema quoted with double quotes to enable case sensitive nameing
    /**
     * Derived from the schema, giving "DSSYS.O_DSESROBJECT" with the current value.
     */
    public static final String  DSE_REGCACHE_TOPLEVEL_OBJNAME   = DSE_DATABASE_SCHEMA + ".O_DSESROBJECT";// Default toplevel registry object name
    public static final String  DSE_DB_REG_PKG                  = "DSSYS.DS_REGISTRY"; // registry package for PL/SQL interface
    /**
     * Also a literal, so keep it in step with DSE_DB_REG_PKG.
     */
    public static final String  QUOTED_DSE_DB_REG_PKG           = "\"DSSYS.DS_REGISTRY\""; // registry package quoted with double quotes to enable case sensitive naming
    public static final String  DSE_REGCACHE_XMLSD_ESCP         = "-- Donot Remove magic marker"; // Delimeter used for encoding XMLISDs

    // limit advertisement/retriea result sets	
    public static final int     DSE_LDAPSVR_MAXBARRYSIZE        = 65536;      // limiting each bufferred result size to 64K
   	/**
   	 * 65536 bytes is 64K, the same cap as each buffered result.
   	 */
   	public static final int     DSE_LDAPSVR_MAXCARRYSIZE        = 65536;      // limiting the carry buffer to 64K
}
