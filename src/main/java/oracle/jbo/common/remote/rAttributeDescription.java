/*
 * Serializable value object for one attribute. It carries the attribute's name, column names, type
 * name, SQL type code, kind, query and update flags, key and mandatory flags, and precision and
 * scale. All fields are public, and the full constructor normalizes only the three name strings.
 */
package oracle.jbo.common.remote;

import java.io.Serializable;

/** Serializable description of an attribute
  */
public final class rAttributeDescription implements Serializable
{
    static final long serialVersionUID = 8411559511898114805L;

    public String name;
    public String columnName;
    public String columnNameForQuery;
    public String type;
    public int sqlType; 
   public byte kind;
   public boolean isQueriable;
   public boolean isFromReference;
   public byte updateable;
   public boolean primarykey;
   public boolean mandatory;
   public int precision;
   public int scale;
    

    /**
     * Leaves every field at its Java default, so the strings are null and the numeric and boolean
     * fields are zero or false.
     */
    public rAttributeDescription() {}

    public rAttributeDescription(
            String pName, 
            String pColumnName,
            String pColumnNameForQuery,
            String pType,
            int pSqlType,
            byte pKind,
            boolean pIsQueriable,
            boolean pIsFromReference,
            byte pUpdateable,
            boolean pPrimaryKey,
            boolean pMandatory,
            int pPrecision,
            int pScale
            )
    {
        // A null name becomes an empty string. The type name below is stored as given and may
        // remain null.
        name = (pName == null) ? "" : pName;
        columnName = (pColumnName == null) ? "" : pColumnName;
        columnNameForQuery = (pColumnNameForQuery == null) ? "" : pColumnNameForQuery;
        type = pType;
        sqlType = pSqlType;
        kind = pKind;
        isQueriable = pIsQueriable;
        isFromReference = pIsFromReference;
        updateable = pUpdateable;
        primarykey = pPrimaryKey;
        mandatory = pMandatory;
        precision = pPrecision;
        scale = pScale;
    }
}
