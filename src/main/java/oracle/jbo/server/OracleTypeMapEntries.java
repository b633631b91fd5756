/*
 * Declares the type mappings that pair database column type names with Java classes, SQL type
 * names, java.sql.Types codes and an optional default size suffix. The constructor only creates
 * JboTypeMap objects and keeps none of them in a field or variable, so whatever effect they have
 * comes from the JboTypeMap constructor itself. Several database names appear more than once with
 * different Java classes or type codes, so one name can map in more than one way.
 */
package oracle.jbo.server;

import java.sql.Types;

import oracle.jbo.common.JboTypeMap;

/**
 * Has no fields; constructing it is the only way its entries get created.
 */
public class OracleTypeMapEntries
{
	  /**
	   * Each call creates the whole set again. The argument order is database type, Java class,
	   * SQL type name, type code, size suffix, and an optional flag that the number entries set to
	   * true.
	   */
	  public OracleTypeMapEntries()
	  {
		            // Numbers
		            new JboTypeMap("NUMBER",          "oracle.jbo.domain.Number", "NUMERIC",    Types.NUMERIC,      null, true);
		            new JboTypeMap("TINYINT",         "oracle.jbo.domain.Number", "TINYINT",    Types.TINYINT,      null, true);
		            new JboTypeMap("SMALLINT",        "oracle.jbo.domain.Number", "SMALLINT",   Types.SMALLINT,     null, true);
		            new JboTypeMap("INTEGER",         "oracle.jbo.domain.Number", "INTEGER",    Types.INTEGER,      null, true);
		            // BIGINT uses the NUMERIC name and code instead of a BIGINT one.
		            new JboTypeMap("BIGINT",          "oracle.jbo.domain.Number", "NUMERIC",	Types.NUMERIC,      null, true);
		            new JboTypeMap("REAL",            "oracle.jbo.domain.Number", "REAL",       Types.REAL,         null, true);
		            new JboTypeMap("DOUBLE PRECISION","oracle.jbo.domain.Number", "DOUBLE",     Types.DOUBLE,       null, true);
		            new JboTypeMap("FLOAT",           "oracle.jbo.domain.Number", "FLOAT",      Types.FLOAT,        null, true);
		            new JboTypeMap("DECIMAL",         "oracle.jbo.domain.Number", "DECIMAL",    Types.DECIMAL,      null, true);
		            new JboTypeMap("NUMERIC",         "oracle.jbo.domain.Number", "NUMERIC",    Types.NUMERIC,      null, true);
		            // This BIT entry gives no sixth argument, unlike the number entries above it.
		            new JboTypeMap("BIT",             "oracle.jbo.domain.Number", "BIT",        Types.BIT,          null);

	            // Numbers that are actually boolean.
		            new JboTypeMap("NUMBER",          "java.lang.Boolean",        "BIT",		Types.BIT,          null);

		            // Strings.
		            new JboTypeMap("VARCHAR2",        "java.lang.String",         "VARCHAR",    Types.VARCHAR,      "(255)");
		            // Variable-length strings default to the suffix (255), fixed CHAR to (32), and
		            // LONG has none.
		            new JboTypeMap("NVARCHAR2",       "java.lang.String",         "VARCHAR",    Types.VARCHAR,      "(255)");
		            new JboTypeMap("CHAR",            "java.lang.String",         "CHAR",       Types.CHAR,         "(32)");
		            new JboTypeMap("VARCHAR",         "java.lang.String",         "VARCHAR",    Types.VARCHAR,      "(255)");
		            new JboTypeMap("LONG",            "java.lang.String",         "LONGVARCHAR", Types.LONGVARCHAR, null);

		            // Streams.
		            new JboTypeMap("RAW",             "oracle.jbo.domain.Raw",      "BINARY",        Types.BINARY,       null);
		            // RAW is listed three times so that each binary type code pairs with the Raw
		            // domain.
		            new JboTypeMap("RAW",             "oracle.jbo.domain.Raw",      "VARBINARY",     Types.VARBINARY,    null);
		            new JboTypeMap("RAW",             "oracle.jbo.domain.Raw",      "LONGVARBINARY", Types.LONGVARBINARY, null);
		            new JboTypeMap("LONG RAW",        "oracle.jbo.domain.Raw",      "LONGVARBINARY", Types.LONGVARBINARY, null);
		            new JboTypeMap("CLOB",            "oracle.jbo.domain.ClobDomain", "CLOB",    Types.CLOB,         null);
		            new JboTypeMap("BLOB",            "oracle.jbo.domain.BlobDomain", "BLOB",    Types.BLOB,         null);
		            // BFILE gives its type code as a literal rather than a java.sql.Types
		            // constant.
		            new JboTypeMap("BFILE",           "oracle.jbo.domain.BFileDomain", "BFILE",   -13,                null);

		            // Date-Time
		            new JboTypeMap("TIMESTAMP",       "oracle.jbo.domain.Date",   "TIMESTAMP",  Types.TIMESTAMP,    null);
		            // TIME is listed with both the TIME and TIMESTAMP codes but uses the TIMESTAMP
		            // name in both.
		            new JboTypeMap("TIME",            "oracle.jbo.domain.Date",   "TIMESTAMP",  Types.TIME,         null);
		            new JboTypeMap("TIME",            "oracle.jbo.domain.Date",   "TIMESTAMP",  Types.TIMESTAMP,    null);
		            new JboTypeMap("DATE",            "oracle.jbo.domain.Date",   "DATE",       Types.DATE,         null);
		            // DATE likewise pairs with both the DATE and TIMESTAMP codes.
		            new JboTypeMap("DATE",            "oracle.jbo.domain.Date",   "TIMESTAMP",  Types.TIMESTAMP,    null);

		            // RowID
		            new JboTypeMap("ROWID",         "oracle.jbo.domain.RowID",   "VARCHAR",    Types.VARCHAR,    null);

		            // Character data
		            new JboTypeMap("VARCHAR2",        "oracle.jbo.domain.Char",   "VARCHAR",    Types.VARCHAR,      "(255)");
		            // These repeat the string entries with the same database names, sizes and
		            // codes, but for the Char domain.
		            new JboTypeMap("NVARCHAR2",       "oracle.jbo.domain.Char",   "VARCHAR",    Types.VARCHAR,      "(255)");
		            new JboTypeMap("CHAR",            "oracle.jbo.domain.Char",   "CHAR",       Types.CHAR,         "(32)");
		            new JboTypeMap("VARCHAR",         "oracle.jbo.domain.Char",   "VARCHAR",    Types.VARCHAR,      "(255)");
		            new JboTypeMap("LONG",            "oracle.jbo.domain.Char",   "LONGVARCHAR", Types.LONGVARCHAR, null);

		            // Generic inverse types.
		            new JboTypeMap("VARCHAR",         "java.lang.String",         "VARCHAR",    Types.VARCHAR,      null);
		            // NUMBER also maps to Integer and BigDecimal, both with the NUMERIC code.
		            new JboTypeMap("NUMBER",          "java.lang.Integer",        "NUMERIC",    Types.NUMERIC,      null, true);
		            new JboTypeMap("NUMBER",          "java.math.BigDecimal",     "NUMERIC",    Types.NUMERIC,      null, true);
		            new JboTypeMap("TIMESTAMP",       "java.sql.Timestamp",       "TIMESTAMP",  Types.TIMESTAMP,    null);
		            new JboTypeMap("DATE",            "java.sql.Date",            "DATE",       Types.DATE,      null);
		            // STRUCT to Object appears again later with the OTHER name and code.
		            new JboTypeMap("STRUCT",          "java.lang.Object",         "STRUCT",     Types.STRUCT,       null);

		            // ORDSYS media types.
		            new JboTypeMap("ORDSYS.ORDIMAGE",     "oracle.ord.im.OrdImageDomain",         "STRUCT",	Types.STRUCT,	null, false);
		            // The media-type entries pass false as the last argument explicitly.
		            new JboTypeMap("ORDSYS.ORDAUDIO",     "oracle.ord.im.OrdAudioDomain",         "STRUCT",	Types.STRUCT,	null, false);
		            new JboTypeMap("ORDSYS.ORDVIDEO",     "oracle.ord.im.OrdVideoDomain",         "STRUCT",	Types.STRUCT,	null, false);
		            new JboTypeMap("ORDSYS.ORDVIR",       "oracle.ord.im.OrdVirDomain",   	      "STRUCT",	Types.STRUCT,	null, false);
		            new JboTypeMap("ORDSYS.ORDDOC",       "oracle.ord.im.OrdDocDomain",         	  "STRUCT",	Types.STRUCT,	null, false);
		            new JboTypeMap("ORDSYS.ORDIMAGESIGNATURE","oracle.ord.im.OrdImageSignatureDomain","STRUCT",Types.STRUCT, null, false);

		            // Array
		            new JboTypeMap("ARRAY",           "oracle.jbo.domain.Array",  "ARRAY",      Types.ARRAY,        null);

		            // Ref
		            new JboTypeMap("REF",             "oracle.sql.REF",            "REF",        Types.REF,           null);

		            // Object
		            new JboTypeMap("STRUCT",          "java.lang.Object",         "OTHER",      Types.OTHER,        null);

		            // Inverse Numbers
		            new JboTypeMap("SMALLINT",        "java.lang.Byte",           "SMALLINT",   Types.SMALLINT,     null, true);
		            new JboTypeMap("SMALLINT",        "java.lang.Short",          "SMALLINT",   Types.SMALLINT,     null, true);
		            new JboTypeMap("INTEGER",         "java.lang.Integer",        "INTEGER",    Types.INTEGER,      null, true);
		            // Long maps to NUMBER but uses the FLOAT name and code.
		            new JboTypeMap("NUMBER",          "java.lang.Long",           "FLOAT",      Types.FLOAT,        null, true);
		            new JboTypeMap("FLOAT",           "java.lang.Float",          "FLOAT",      Types.FLOAT,        null, true);
		            // The list ends with a CHAR to Character entry with size (1) and the flag set
		            // to false.
		            new JboTypeMap("DOUBLE PRECISION","java.lang.Double",         "DOUBLE", 	Types.DOUBLE,       null, true);

		            // Chars
		            new JboTypeMap("CHAR",            "java.lang.Character",      "CHAR",       Types.CHAR,         "(1)"  , false);
	  }
	}
