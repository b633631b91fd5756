package oracle.ds.utils;

/**
 * Error numbers are plain positive ints without the prefix, to compare with
 * SQLException.getErrorCode(). For example, ORA-01017 is 1017. The 20090–20092 values fall in the
 * -20000..-20999 range used by RAISE_APPLICATION_ERROR. PLSERR_NOTDECLARED is PLS-00201.
 */
public interface OraErrorCode {
	/** ORA-00001: Unique constraint violated */
	public static final int ORAERR_UNIQUE_CONSTRAINT = 1;

	/** ORA-01017  Invalid connect credentials */
	public static final int ORAERR_LOGON_DENIED = 1017;
	/** ORA-01031  Insufficient privileges */
	public static final int ORAERR_INSUFFICIENT_PRIVILEGES = 1031;

	/** ORA-01400  Null value */
	public static final int ORAERR_CANNOT_INSERT_NULL = 1400;

	/** ORA-01403  No data found */
	public static final int ORAERR_NO_DATA_FOUND = 1403;

	/** ORA-01422  Exact fetch returns more than requested number of rows */
	public static final int ORAERR_EXACT_FETCH_MORE_THAN_ONE = 1422;

	/** ORA-02091  Transaction rolled back */
	public static final int ORAERR_TX_ROLLBACK = 2091;

	/** ORA-02291  Integrity constraint violated - parent key not found */
	public static final int ORAERR_IC_PARENT_KEY_NOT_FOUND = 2291;

	/** ORA-02292  Integrity constraint violated - child record found */
	public static final int ORAERR_IC_CHILD_RECORD_FOUND = 2292;

	/** ORA-06550  PL/SQL not compiled */
	public static final int ORAERR_PLSQL_NOT_COMPILED = 6550;

	/** ORA-22908  reference to NULL table value */
	public static final int ORAERR_REF_TO_NULL_TABLE_VALUE = 22908;

	/** ORA-22881  reference points to a deleted or invalid row */
	public static final int ORAERR_DANGLING_REF = 22881;

	/** PLS compiler error: identifier not declared */
	public static final int PLSERR_NOTDECLARED = 201;
	
	/** Application roles admin privileges required */
	public static final int DSAPPERR_NO_ADMIN_PRIV = 20090;
	/** Application role does not exist */
	public static final int DSAPPERR_OBJ_NOT_FOUND = 20091;
	/** Application role already bound to target */
	public static final int DSAPPERR_OBJ_ALREADY_BOUND = 20092;

}
