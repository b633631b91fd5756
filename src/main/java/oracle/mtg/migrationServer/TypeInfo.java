/*
 * Holds a column's Oracle and source type names with precision or length, scale and a sequence
 * name. At construction it turns both type names into the integer codes declared here. The two
 * private lookups compare names ignoring case and return -1 for any name they do not list; the
 * getters only return stored values.
 */
package oracle.mtg.migrationServer;

public class TypeInfo 
{
    private String      m_oracleDtype = null;
    private int         m_oraclePrecisionOrLength = 0;
    private int         m_oracleScale = 0;
    private String      m_sourceDtype = null;
    private String      m_sequenceName = null;
    /**
     * -1 marks an unrecognized type; the constructor overwrites both codes with lookup results.
     */
    private int         m_sdt = -1;
    private int         m_odt = -1;

    //Datatype codes
    public static final int LONG              = 0;
    public static final int LONG_RAW          = 1;
    public static final int BLOB              = 2;
    public static final int CLOB              = 3;
    public static final int NCLOB             = 4;
    public static final int NUMBER            = 5;
    public static final int FLOAT             = 6;
    public static final int DATE              = 7;
    public static final int CHAR              = 8;
    public static final int NCHAR             = 9;
    public static final int VARCHAR           = 10;
    public static final int NVARCHAR          = 11;
    public static final int VARCHAR2          = 12;
    public static final int NVARCHAR2         = 13;
    public static final int RAW               = 14;
    public static final int TIMESTAMP         = 15;
    /**
     * Codes 15 to 18 are the only ones the source lookup returns; the Oracle lookup returns 0 to
     * 14 or -1.
     */
    public static final int UNIQUE_IDENTIFIER = 16;
    public static final int BOOLEAN           = 17;
    public static final int INTERVAL          = 18;
    
    public TypeInfo(String oracleType,
                    int oraclePrecisionOrLength,
                    int oracleScale, 
                    String sourceType,
                    String sequenceName) {
      m_oracleDtype = oracleType;
      m_oraclePrecisionOrLength = oraclePrecisionOrLength;
      m_oracleScale = oracleScale;
      m_sourceDtype = sourceType;
      m_sequenceName = sequenceName;
      // Both type strings must be non-null, since each lookup calls equalsIgnoreCase on its
      // argument and a null throws NullPointerException here.
      m_sdt = getSourceColumnDataType(sourceType);
      m_odt = getColumnDataType(oracleType);
    }

    public String getOracleType()
    {
        return m_oracleDtype;
    }

    public int getOraclePrecisionOrLength()
    {
        return m_oraclePrecisionOrLength;
    }

    public int getOracleScale()
    {
        return m_oracleScale;
    }

    public String getSourceType()
    {
        return m_sourceDtype;
    }

    public String getSequenceName()
    {
        return m_sequenceName;
    }

    /**
     * Either 15 to 18 or -1, as set by the source lookup.
     */
    public int getSourceDataType()
    {
        return m_sdt;
    }
    
    public int getOracleDataType()
    {
        return m_odt;
    }
    
    /**
    This function takes a string containing a source datatype,
    converts it to a constant value, and returns it

    @param a_sSourceDatatype    source datatype as a string
    */
    private final int getSourceColumnDataType(String a_sSourceDatatype)
    {
        // Only these four names map to a code, so a source type such as "VARCHAR" gets -1 even
        // though VARCHAR has its own constant.
        if (a_sSourceDatatype.equalsIgnoreCase("TIMESTAMP"))
            return TIMESTAMP;
        else if (a_sSourceDatatype.equalsIgnoreCase("UNIQUE_IDENTIFIER"))
            return UNIQUE_IDENTIFIER;
        else if (a_sSourceDatatype.equalsIgnoreCase("BOOLEAN"))
            return BOOLEAN;
        else if (a_sSourceDatatype.equalsIgnoreCase("INTERVAL"))
            return INTERVAL;
         else
            return -1;
    }


    /**
    This function takes a string containing an Oracle datatype, converts
    it to a constant value, and returns it

    @param a_sOracleDatatype    Oracle datatype as a string
    */
    private final int getColumnDataType(String a_sOracleDatatype)
    {
        // The name is matched with a space, "LONG RAW", while the constant is LONG_RAW: "long raw"
        // maps to 1, but "LONG_RAW" maps to -1.
        if (a_sOracleDatatype.equalsIgnoreCase("LONG"))
            return LONG;
        else if (a_sOracleDatatype.equalsIgnoreCase("LONG RAW"))
            return LONG_RAW;
        else if (a_sOracleDatatype.equalsIgnoreCase("RAW"))
            return RAW;
        else if (a_sOracleDatatype.equalsIgnoreCase("BLOB"))
            return BLOB;
        else if (a_sOracleDatatype.equalsIgnoreCase("CLOB"))
            return CLOB;
        else if (a_sOracleDatatype.equalsIgnoreCase("NCLOB"))
            return NCLOB;
        else if (a_sOracleDatatype.equalsIgnoreCase("NUMBER"))
            return NUMBER;
        else if (a_sOracleDatatype.equalsIgnoreCase("FLOAT"))
            return FLOAT;
        else if (a_sOracleDatatype.equalsIgnoreCase("DATE"))
            return DATE;
        else if (a_sOracleDatatype.equalsIgnoreCase("CHAR"))
            return CHAR;
        else if (a_sOracleDatatype.equalsIgnoreCase("NCHAR"))
            return NCHAR;
        else if (a_sOracleDatatype.equalsIgnoreCase("VARCHAR"))
            return VARCHAR;
        else if (a_sOracleDatatype.equalsIgnoreCase("NVARCHAR"))
            return NVARCHAR;
        else if (a_sOracleDatatype.equalsIgnoreCase("VARCHAR2"))
            return VARCHAR2;
        else if (a_sOracleDatatype.equalsIgnoreCase("NVARCHAR2"))
            return NVARCHAR2;
        else
            return -1;
    }
    
}
