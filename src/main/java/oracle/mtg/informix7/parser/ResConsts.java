/*
 * Defines a flat table of 59 string codes, "3001" through "3059", one per field, with no value
 * repeated and the fields listed in rising code order. About half the fields take a string literal
 * directly. The rest take the result of a static method in this interface that does nothing but
 * return its own literal. Nothing here is mutable, and other classes read the codes by naming the
 * fields or by implementing the interface.
 */
package oracle.mtg.informix7.parser;

/**
 * Interface fields are implicitly public, static and final, and interface static methods are
 * implicitly public, so every code and helper here is reachable from any package.
 */
public interface ResConsts
{
	/**
	 * Because this field is initialised by a method call, it is not a compile-time constant.
	 * Readers load it at run time, and it cannot be a switch case label, unlike the literal-backed
	 * fields such as CONVERTING.
	 */
	static String	CANNOT_CONVERT	= cannotConvert();
	static String	COLLECTION_VAR	= collectionVar();
	static String	COMPLEX_JOINS	= complexJoins();
	/**
	 * A literal initialiser makes this a compile-time constant, which Java copies into each class
	 * that reads it, so changing the value also requires recompiling those classes.
	 */
	static String	CONVERTING	= "3004";
	static String	CONVERTING_LINE	= "3005";
	static String	CONTINUE	= continueCode();
	static String	CURRENTLY_NOT_SUPPORTED	= currentlyNotSupported();
	static String	DDL_MANAGER_USED	= ddlManagerUsed();
	static String	DDL_MANAGER_OFF	= ddlManagerOff();
	static String	ERROR_RECOVERY	= "3010";
	static String	FAIL	= "3011";
	static String	FILE_NOT_FOUND	= "3012";
	static String	GLOB_AS_VAR	= globAsVar();
	static String	GLOBAL_TEMP	= globalTemp();
	static String	INCOMPLETE_EXCEPTIONS	= incompleteExceptions();
	static String	INVALID_SWITCH	= "3016";
	static String	IS_NOT_SUPPORTED	= "3017";
	static String	LOCK_TABLE	= lockTable();
	static String	MANUAL_CONVERSION_MAY	= manualConversionMay();
	static String	MANUAL_CONVERSION	= manualConversion();
	static String	MATCHES	= matches();
	static String	MILLISECOND_SUPPORT	= "3022";
	static String	MIMIC_INFORMIX	= mimicInformix();
	static String	NEAR	= "3024";
	static String	NEW_FUNCTION	= "3025";
	static String	NO_EMULATION	= "3026";
	static String	NO_SUCH_CONSTRUCT	= noSuchConstruct();
	static String	NOT_PARSED	= "3028";
	static String	OOPS	= oops();
	static String	OUTER_JOIN	= outerJoin();
	static String	PARSING	= parsing();
	static String	PASSED_TO_DDL	= "3032";
	static String	POSITIONAL_PARAM	= positionalParam();
	static String	REFERENCES_BYTE	= referencesByte();
	static String	REFERENCES_TEXT	= referencesText();
	static String	RETURNING_PARAM	= returningParam();
	static String	ROLLBACK_SAVEPOINT	= rollbackSavepoint();
	static String	SEARCH_PAT_CONV	= searchPatConv();
	static String	SELECT_COND	= "3039";
	static String	STATEMENT_IGNORED	= statementIgnored();
	static String	STATEMENT_NEVER_PARSED	= statementNeverParsed();
	static String	SAVEPOINT_USED	= savepointUsed();
	static String	SUBQUERY_IF	= subqueryIf();
	static String	TRIGGER_ROLLBACK	= "3044";
	static String	TO_STR	= "3045";
	static String	DB_LINKS	= dbLinks();
	static String	PROC_VAR	= procVar();
	static String	FOR_EXECUTE	= forExecute();
	static String	CURSOR_ROWCOUNT	= "3049";
	static String	UTILITIES_USED	= "3050";
	static String	SYSTEM	= system();
	static String	PARSE_OPTION_OFF	= parseOptionOff();
	static String	BESPOKE_EXCEPTION	= "3053";
	static String	EXCEPTION_HANDLING	= exceptionHandling();
	static String	ALTER_TABLE_MSG	= alterTableMsg();
	static String	RESUME_EMULATION	= resumeEmulation();
	static String	RESUME_RETURN	= resumeReturn();
	static String	RESUME_CLEAR	= resumeClear();
	static String	RESUME_RETURN_NOPARAM	= resumeReturnNoparam();
	
	/**
	 * Each helper returns one fixed literal, and its field's initialiser calls it when the
	 * interface is initialised. To change a method-backed code, edit the helper's literal rather
	 * than the field.
	 */
	static String cannotConvert()
	{
		return "3001";
	}
		
	static String collectionVar()
	{
		return "3002";
	}
	
	static String complexJoins()
	{
		return "3003";
	}
	
	static String continueCode()
	{
		return "3006";
	}

	static String currentlyNotSupported()
	{
		return "3007";
	}

	static String ddlManagerUsed()
	{
		return "3008";
	}
	
	static String ddlManagerOff()
	{
		return "3009";
	}

	static String globAsVar()
	{
		return "3013";
	}
	
	static String globalTemp()
	{
		return "3014";
	}
	
	static String incompleteExceptions()
	{
		return "3015";
	}
	
	static String lockTable()
	{
		return "3018";
	}
	
	static String manualConversionMay()
	{
		return "3019";
	}
	
	static String manualConversion()
	{
		return "3020";
	}
	
	static String matches()
	{
		return "3021";
	}
	
	static String mimicInformix()
	{
		return "3023";
	}

	static String noSuchConstruct()
	{
		return "3027";
	}
	
	static String oops()
	{
		return "3029";
	}
	
	static String outerJoin()
	{
		return "3030";
	}
	
	static String parsing()
	{
		return "3031";
	}
	
	static String positionalParam()
	{
		return "3033";
	}
	
	static String referencesByte()
	{
		return "3034";
	}
	
	static String referencesText()
	{
		return "3035";
	}
	
	static String returningParam()
	{
		return "3036";
	}
	
	static String rollbackSavepoint()
	{
		return "3037";
	}
	
	static String searchPatConv()
	{
		return "3038";
	}
	
	static String statementIgnored()
	{
		return "3040";
	}
	
	static String statementNeverParsed()
	{
		return "3041";
	}
	
	static String savepointUsed()
	{
		return "3042";
	}
	
	static String subqueryIf()
	{
		return "3043";
	}
	
	static String dbLinks()
	{
		return "3046";
	}
	
	static String procVar()
	{
		return "3047";
	}
	
	static String forExecute()
	{
		return "3048";
	}

	static String system()
	{
		return "3051";
	}
	
	static String parseOptionOff()
	{
		return "3052";
	}
	
	static String exceptionHandling()
	{
		return "3054";
	}
	
	static String alterTableMsg()
	{
		return "3055";
	}
	
	static String resumeEmulation()
	{
		return "3056";
	}
	
	static String resumeReturn()
	{
		return "3057";
	}
	
	static String resumeClear()
	{
		return "3058";
	}
	
	/**
	 * Returns "3059", the highest code in the table, so the codes from 3001 up to here are
	 * unbroken across the fields above.
	 */
	static String resumeReturnNoparam()
	{
		return "3059";
	}
}
