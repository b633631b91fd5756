/*
 * Keeps one row of JDBC type metadata, the eighteen columns that DatabaseMetaData.getTypeInfo
 * returns, in protected fields set once by the constructor and read back through one getter per
 * column. The constructor stores a null literal prefix, literal suffix or create params as the
 * text "null". As a result, no String field is null after construction, and equals can call
 * String.equals on all of them without null checks. toString renders the row as labelled lines,
 * turning the type code, nullability and searchability codes into the names of their constants.
 */
package oracle.repapi.jrepdk;

import java.sql.DatabaseMetaData;
import java.sql.Types;

/**
 * This is a holder object for a row in the ResultSet of getTypeInfo on DatabaseMetaData.
 */
public class TypeMap
{
    ////////////////////////////////////////////////////////////////////////////
    // Instance variables
    ////////////////////////////////////////////////////////////////////////////

    protected String    typeName;
    /**
     * Holds a java.sql.Types code in a short. toString matches it against the Types constants, all
     * of which fit in a short; for example, Types.INTEGER is 4.
     */
    protected short     dataType;
    protected int       precision;
    /**
     * Never null after construction. Because a null column value is stored as "null", a missing
     * prefix and a prefix that really reads null cannot be told apart.
     */
    protected String    literalPrefix;
    protected String    literalSuffix;
    protected String    createParams;
    /**
     * Expected to hold DatabaseMetaData.typeNoNulls, typeNullable or typeNullableUnknown, the only
     * three values toString names.
     */
    protected short     nullable;
    protected boolean   caseSensitive;
    /**
     * Expected to hold typePredNone, typePredChar, typePredBasic or typeSearchable from
     * DatabaseMetaData, the only four values toString names.
     */
    protected short     searchable;
    protected boolean   unsignedAttribute;
    protected boolean   fixedPrecScale;
    protected boolean   autoIncrement;
    protected String    localTypeName;
    protected short     minimumScale;
    protected short     maximumScale;
    protected int       sqlDataType;
    protected int       sqlDateTimeSub;
    protected int       numPrecRadix;


    ////////////////////////////////////////////////////////////////////////////
    // Constructor
    ////////////////////////////////////////////////////////////////////////////

    /** Constructor - takes the columns of a row from DatabaseMetaData.getTypeInfo().
     *  Null literal prefix, literal suffix and create params are stored as "null".
     */
    public TypeMap(String typeName,
                   short dataType,
                   int precision,
                   String literalPrefix,
                   String literalSuffix,
                   String createParams,
                   short nullable,
                   boolean caseSensitive,
                   short searchable,
                   boolean unsignedAttribute,
                   boolean fixedPrecScale,
                   boolean autoIncrement,
                   String localTypeName,
                   short minimumScale,
                   short maximumScale,
                   int sqlDataType,
                   int sqlDateTimeSub,
                   int numPrecRadix )
    {
        // Copying through new String throws NullPointerException when typeName is null, so callers
        // must pass a type name. The same holds for localTypeName below, which gets no
        // substitution for null.
        this.typeName            = new String( typeName);
        this.dataType            = dataType;
        this.precision           = precision;
        this.literalPrefix       = new String( (literalPrefix == null) ? "null" : literalPrefix);
        this.literalSuffix       = new String( (literalSuffix == null) ? "null" : literalSuffix );
        this.createParams        = new String( (createParams  == null) ? "null" : createParams);
        this.nullable            = nullable;
        this.caseSensitive       = caseSensitive;
        this.searchable          = searchable;
        this.unsignedAttribute   = unsignedAttribute;
        this.fixedPrecScale      = fixedPrecScale;
        this.autoIncrement       = autoIncrement;
        this.localTypeName       = new String( localTypeName);
        this.minimumScale        = minimumScale;
        this.maximumScale        = maximumScale;
        this.sqlDataType         = sqlDataType;
        this.sqlDateTimeSub      = sqlDateTimeSub;
        this.numPrecRadix        = numPrecRadix;
    }


    ////////////////////////////////////////////////////////////////////////////
    // public methods
    ////////////////////////////////////////////////////////////////////////////

    public int hashCode()
    {
        // Built only from columns that equals compares, so equal objects share a hash code.
        int h = typeName.hashCode();
        // Each step multiplies by 31 and wraps on int overflow. For example, typeName "A" (hash
        // 65), dataType 4, precision 10 and localTypeName "A" give 65, then 2019, then 62599, then
        // 1940634.
        h = 31 * h + dataType;
        h = 31 * h + precision;
        h = 31 * h + localTypeName.hashCode();
        return h;
    }

    public boolean equals(Object o ){
        // This also rejects null, since instanceof is false for null. An instance of a subclass
        // passes this test and can compare equal.
        if(! (o instanceof TypeMap))
            return false;

        TypeMap tObj = (TypeMap)o;

        // All eighteen columns must match: strings by content, numbers and flags by value. The
        // String fields are dereferenced directly because a constructed instance never holds null
        // in them.
        if( !tObj.typeName.equals(typeName)      ||
            tObj.dataType            != dataType             ||
            tObj.precision           != precision            ||
            !tObj.literalPrefix.equals(literalPrefix)        ||
            !tObj.literalSuffix.equals(literalSuffix)        ||
            !tObj.createParams.equals( createParams)         ||
            tObj.nullable            != nullable             ||
            tObj.caseSensitive       != caseSensitive        ||
            tObj.searchable          != searchable           ||
            tObj.unsignedAttribute   != unsignedAttribute    ||
            tObj.fixedPrecScale      != fixedPrecScale       ||
            tObj.autoIncrement       != autoIncrement        ||
            !tObj.localTypeName.equals(localTypeName)        ||
            tObj.minimumScale        != minimumScale         ||
            tObj.maximumScale        != maximumScale         ||
            tObj.sqlDataType         != sqlDataType          ||
            tObj.sqlDateTimeSub      != sqlDateTimeSub       ||
            tObj.numPrecRadix        != numPrecRadix )
            return false;
        
        else
            return true;
        
    }

    public boolean  getAutoIncrement() 
    { 
        return autoIncrement; 
    }
    
    public boolean  getCaseSensitive() 
    { 
        return caseSensitive; 
    }

    public String   getCreateParams() 
    { 
        return createParams; 
    }

    public short    getDataType() 
    { 
        return dataType; 
    }
    
    public boolean  getFixedPrecScale() 
    { 
        return fixedPrecScale; 
    }

    /**
     * Returns the text "null", not null, when the driver reported no prefix. getLiteralSuffix and
     * getCreateParams behave the same way.
     */
    public String   getLiteralPrefix() 
    { 
        return literalPrefix; 
    }

    public String   getLiteralSuffix() 
    { 
        return literalSuffix; 
    }

    public String   getLocalTypeName() 
    { 
        return localTypeName; 
    }

    public short    getMaximumScale() 
    { 
        return maximumScale; 
    }

    public short    getMinimumScale() 
    { 
        return minimumScale; 
    }
    
    public short    getNullable() 
    { 
        return nullable; 
    }
    
    public int      getNumPrecRadix()
    { 
        return numPrecRadix; 
    }

    public int      getPrecision() 
    { 
        return precision; 
    }

    public short    getSearchable() 
    { 
        return searchable; 
    }
    
    public int      getSqlDataType() 
    { 
        return sqlDataType; 
    }
    
    public int      getSqlDateTimeSub() 
    { 
        return sqlDateTimeSub; 
    }

    public String   getTypeName() 
    { 
        return typeName; 
    }

    public boolean  getUnsignedAttribute() 
    { 
        return unsignedAttribute; 
    }

 
    ////////////////////////////////////////////////////////////////////////////
    // public methods
    ////////////////////////////////////////////////////////////////////////////
    
    public String toString()
    {
        // Builds the first two lines, ending with the numeric type code and a colon; the switch
        // below then adds the constant's name. For example, dataType 4 yields "java.sql.Types Data
        // Type :4:INTEGER \n".
        String retVal = new StringBuffer("Type name:")
            .append(typeName)
            .append("\n")
            .append("java.sql.Types Data Type :")
            .append(dataType).append(":").toString();

        /* Names the data type after its java.sql.Types constant; unknown codes get no name.
        */
        switch ( dataType )
        {
            case Types.BIT: 
                // Each named case appends the constant's name followed by a space and a newline,
                // ending the data type line.
                retVal = new StringBuffer(retVal).append("BIT \n").toString();
                break;

            case Types.TINYINT: 
                retVal = new StringBuffer(retVal).append("TINYINT \n").toString();
                break;

            case Types.SMALLINT: 
                retVal = new StringBuffer(retVal).append("SMALLINT \n").toString();
                break;

            case Types.INTEGER: 
                retVal = new StringBuffer(retVal).append("INTEGER \n").toString();
                break;

            case Types.BIGINT: 
                retVal = new StringBuffer(retVal).append("BIGINT \n").toString();
                break;

            case Types.FLOAT: 
                retVal = new StringBuffer(retVal).append("FLOAT \n").toString();
                break;

            case Types.REAL: 
                retVal = new StringBuffer(retVal).append("REAL \n").toString();
                break;

            case Types.DOUBLE: 
                retVal = new StringBuffer(retVal).append("DOUBLE \n").toString();
                break;

            case Types.NUMERIC: 
                retVal = new StringBuffer(retVal).append("NUMERIC \n").toString();
                break;

            case Types.DECIMAL: 
                retVal = new StringBuffer(retVal).append("DECIMAL \n").toString();
                break;

            case  Types.CHAR: 
                retVal = new StringBuffer(retVal).append("CHAR \n").toString();
                break;

            case  Types.VARCHAR: 
                retVal = new StringBuffer(retVal).append("VARCHAR \n").toString();
                break;

            case  Types.LONGVARCHAR: 
                retVal = new StringBuffer(retVal).append("LONGVARCHAR \n").toString();
                break;

            case  Types.DATE: 
                retVal = new StringBuffer(retVal).append("DATE \n").toString();
                break;

            case  Types.TIME: 
                retVal = new StringBuffer(retVal).append("TIME \n").toString();
                break;

            case  Types.TIMESTAMP: 
                retVal = new StringBuffer(retVal).append("TIMESTAMP \n").toString();
                break;

            case  Types.BINARY: 
                retVal = new StringBuffer(retVal).append("BINARY \n").toString();
                break;

            case  Types.VARBINARY: 
                retVal = new StringBuffer(retVal).append("VARBINARY \n").toString();
                break;

            case  Types.LONGVARBINARY: 
                retVal = new StringBuffer(retVal).append("LONGVARBINARY \n").toString();
                break;

            case  Types.NULL: 
                retVal = new StringBuffer(retVal).append("NULL \n").toString();
                break;

            case  Types.OTHER: 
                retVal = new StringBuffer(retVal).append("OTHER \n").toString();
                break;

            case  Types.STRUCT: 
                // For the JDBC 2.0 object types, a short description is appended instead of the
                // constant's name. The description still ends the line with a newline.
                retVal = new StringBuffer(retVal)
                    .append("JDBC 2.0 A type consisting of attributes that")
                    .append(" may be any type. \n").toString();
                break;

            case  Types.DISTINCT: 
                retVal = new StringBuffer(retVal)
                    .append("JDBC 2.0 A type based on a built-in type. \n").toString();
                break;

            case  Types.REF: 
                retVal = new StringBuffer(retVal)
                    .append("JDBC 2.0 A type representing an SQL REF. \n").toString();
                break;

            case  Types.CLOB: 
                retVal = new StringBuffer(retVal)
                    .append("JDBC 2.0 A type representing an SQL Character")
                    .append(" Large Object. \n").toString();
                break;

            case  Types.BLOB: 
                retVal = new StringBuffer(retVal)
                    .append("JDBC 2.0 A type representing an SQL Binary ")
                    .append(" Large Object. \n").toString();
                break;

            case  Types.ARRAY: 
                retVal = new StringBuffer(retVal)
                    .append("JDBC 2.0 A type representing an SQL ARRAY. \n").toString();
                break;

            case  Types.JAVA_OBJECT: 
                retVal = new StringBuffer(retVal)
                    .append("JDBC 2.0 A type representing a Java Object. \n").toString();
                break;

            // A code matching no case only ends the line, so just the number appears after the
            // colon.
            default:  
                retVal = new StringBuffer(retVal).append("\n").toString();
                break;
        }

        // The remaining lines follow the column order of getTypeInfo, each a label followed by the
        // value. The string fields print "null" when the driver gave none.
        retVal = new StringBuffer(retVal).append("Precision:").append(precision).append("\n").toString();

        retVal = new StringBuffer(retVal).append("Literal_prefix:").append(literalPrefix).append("\n").toString();

        retVal = new StringBuffer(retVal).append("Literal_sufix:").append(literalSuffix).append("\n").toString();

        retVal = new StringBuffer(retVal).append("Create_params:").append(createParams).append("\n").toString();

        retVal = new StringBuffer(retVal).append("NULLABLE: ").toString();
        // There is no default branch here. A value other than the three constants appends nothing,
        // not even a newline, so the case sensitive label continues on the NULLABLE line.
        switch( nullable )
        {
            case DatabaseMetaData.typeNoNulls:        
                retVal = new StringBuffer(retVal).append("typeNoNulls \n").toString();        
                break;

            case DatabaseMetaData.typeNullable:       
                retVal = new StringBuffer(retVal).append("typeNullable \n").toString();       
                break;

            case DatabaseMetaData.typeNullableUnknown:
                retVal = new StringBuffer(retVal).append("typeNullableUnknown \n").toString();
                break;
        }


        retVal = new StringBuffer(retVal).append("case sensitive:").append(caseSensitive).append("\n").toString();

        // Unlike NULLABLE, this label has no space after the colon. As with NULLABLE, an
        // unrecognised code adds no text or newline, so unsigned_attribute follows on the same
        // line.
        retVal = new StringBuffer(retVal).append("searchable:").toString();
        switch( searchable )
        {
            case DatabaseMetaData.typePredNone:      
                retVal = new StringBuffer(retVal).append("typePredNone \n").toString();
                break;

            case DatabaseMetaData.typePredChar:      
                retVal = new StringBuffer(retVal).append("typePredChar \n").toString();
                break;

            case DatabaseMetaData.typePredBasic:     
                retVal = new StringBuffer(retVal).append("typePredBasic \n").toString();
                break;

            case DatabaseMetaData.typeSearchable:    
                retVal = new StringBuffer(retVal).append("typeSearchable \n").toString();
                break;
        }

        // Boolean columns print as true or false through StringBuffer.append.
        retVal = new StringBuffer(retVal).append("unsigned_attribute:").append(unsignedAttribute).append("\n").toString();
        retVal = new StringBuffer(retVal).append("fixed_prec_scale:").append(fixedPrecScale).append("\n").toString();
        retVal = new StringBuffer(retVal).append("auto_increment:").append(autoIncrement).append("\n").toString();
        retVal = new StringBuffer(retVal).append("local_type_name:").append(localTypeName).append("\n").toString();
        // The scale and radix columns print as plain numbers, with no translation into names.
        retVal = new StringBuffer(retVal).append("minimum scale:").append(minimumScale).append("\n").toString();
        retVal = new StringBuffer(retVal).append("maximum scale:").append(maximumScale).append("\n").toString();
        retVal = new StringBuffer(retVal).append("sql_data_type:").append(sqlDataType).append("\n").toString();
        retVal = new StringBuffer(retVal).append("sql_datetime_sub:").append(sqlDateTimeSub).append("\n").toString();
        retVal = new StringBuffer(retVal).append("num_prec_radix:").append(numPrecRadix).append("\n").toString();

        // The result always ends with a newline after the num_prec_radix value.
        return  retVal;
    }

}
