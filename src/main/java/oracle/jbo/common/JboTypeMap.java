/*
 * Holds a process-wide table of type mappings, each entry linking a SQL column type base, a Java
 * type name, a SQL type name, a JDBC type number, a default size string and a numeric flag. A
 * static initializer fills the table once by instantiating an entries class chosen from the
 * typemap property, and every JboTypeMap built while loading is enabled registers itself in the
 * shared list. The public static converters each run one linear first-match search keyed on one
 * representation and return another field of the match. When nothing matches they fall back to
 * null, the input or a default. After the first load the list is frozen until bldList is set back
 * to true and populateEntries runs again.
 */
package oracle.jbo.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import oracle.jbo.JboException;

/**
 * BC4J-internal class that serves as a central repository of mappings among different
 * representations of data types.
 */
public class JboTypeMap
{
 
  /**
   *  Helper method to lookup a mapping by NUMBER.
   *  @param sqlTypeId the type of JDBC expression
   *  @return true if argument is one of the SQL numeric types
   */
  public static boolean isNumericType(int sqlTypeId)
  {
    // The first entry registered with this number decides the answer; an unmapped number gives
    // false.
    JboTypeMap jt = findBySQLTypeId(sqlTypeId);
    return jt!=null?jt.mNumeric:false;
  }

  /**
   *  Helper method to lookup a mapping by NUMBER
   *  @param sqlTypeId the type of JDBC expression
   *  @return true if argument is one of the SQL character types
   */
  public static boolean isCharType(int sqlTypeId)
  {
    JboTypeMap jt = findBySQLTypeId(sqlTypeId);
    if (jt == null)
      return false;
    // True only when an entry exists for the number and that number is CHAR or VARCHAR; an
    // unmapped CHAR id still gives false, because the lookup comes first.
    switch (jt.getSQLTypeId())
    {
      case java.sql.Types.CHAR:
      case java.sql.Types.VARCHAR :
        return true;
      default:
        return false;
    }
  }

  /**
   * Central repository of shared data mappings.
   */
  static ArrayList    mapList = new ArrayList(1);
  /**
   * Column type base without length or precision; findByColumnType compares it to an uppercased
   * input with any parenthesis suffix removed, so an entry only matches when this is stored in
   * upper case.
   */
  String mColumnType;
  String mJavaType;
  /**
   * Derived lazily from mJavaType by getAttrType; none of the constructors shown set it.
   */
  String mAttrType;
  String mSQLType;
  /**
   * Appended verbatim to the column type by getColumnType, so any parentheses must be part of this
   * string itself.
   */
  String mSize;
  int    mSQLTypeId;
  boolean mNumeric;

  // For switching Typemaps
  static boolean bldList = true;

  /**
   * mapList and bldList are declared above this block, so they are initialized before it runs;
   * clearing bldList afterwards makes later populateEntries calls and new instances leave mapList
   * alone until the flag is set back to true.
   */
  static 
  {
    populateEntries();
    // After populateEntries, do not allow changes
    bldList = false;
  }

  /**
   *  Calls populateEntries(String) using the static PN_SQLTYPEMAP property
   */
  public static void populateEntries() 
  {
    // A null property value selects the default entries class in the overload below.
    populateEntries(PropertyMetadata.PN_SQLTYPEMAP.getProperty());
  }

  /**
   *  This routine will populate the common Java variables 
   *  with cross-RDBMS and cross-datatype mappings.
   *  Any other name is loaded as the class name of the typemap entries.
   *  
   *  @param typeMap A String name that refers to the BC4J desired typemap.
   *  @see oracle.jbo.common.PropertyConstants#ORACLE
   *  @see oracle.jbo.common.PropertyConstants#JAVA
   *  @see oracle.jbo.common.PropertyConstants#OLITE
   *  @see oracle.jbo.common.PropertyMetadata#PN_SQLTYPEMAP
   */

  public static void populateEntries(String typeMap)
  {
    // Allow changes only if loading enabled
    if (bldList)
    {
      // A fresh list is installed before the entries class is instantiated, so a reload discards
      // all earlier entries rather than appending to them.
      mapList = new ArrayList(10);
      String className = typeMap;
      // Null and the default name select the default entries class, the JAVA and OLITE names both
      // select the same Java entries class, and any other string is used as a class name as is.
      if (typeMap == null ||
          typeMap.equals(PropertyConstants.ORACLE))
        className = "oracle.jbo.server.OracleTypeMapEntries";

      else if (typeMap.equals(PropertyConstants.JAVA))
        className = "oracle.jbo.server.JavaTypeMapEntries";

      else if (typeMap.equals(PropertyConstants.OLITE))
        className = "oracle.jbo.server.JavaTypeMapEntries";

      try 
      {
        Diagnostic.println("Loading Typemap entries from " + className);
        // The instance itself is discarded; any JboTypeMap objects constructed meanwhile add
        // themselves to the new list through init. If one of the exceptions caught below occurs,
        // the list keeps only what was added so far, possibly nothing, and lookups then find
        // nothing.
        JBOClass.forName(className).newInstance();
      }
      catch( java.lang.ClassNotFoundException ce )
      {
      }
      catch(java.lang.SecurityException ecurity) 
      {
      }
      catch(java.lang.InstantiationException instantiationexception) 
      {
      }
      catch(java.lang.IllegalAccessException illegal) 
      {
      }
      catch(java.lang.IllegalArgumentException badargument) 
      {
      }
    }
    else
    {
      Diagnostic.println("*** Attempt to reload typemap ignored ***");
    }
  }

  /** 
   * Constructor with a boolean flag stating whether or not this is and numeric JDBC
   *  type.
   */
  public JboTypeMap(String pmColumnType, String pmJavaType, String pmSQLType, 
	   int    pmSQLTypeId, String pmSize, boolean pmNumeric)
  {
    // Delegates to init, which also registers the entry while loading is enabled.
    init(pmColumnType, pmJavaType,   pmSQLType, 
	 pmSQLTypeId, pmSize, pmNumeric);
    
  }

  /** 
   * Constructor, the call variety with no boolean flag stating whether or not this is and numeric JDBC
   *  type.
   */
  public JboTypeMap(String pmColumnType, String pmJavaType, String pmSQLType, 
	   int    pmSQLTypeId, String pmSize)
  {
    // Same as the other constructor with the numeric flag false, so isNumericType reports false
    // for entries built this way.
    init(pmColumnType, pmJavaType,   pmSQLType, 
	 pmSQLTypeId, pmSize, false);
    
  }

  /** 
   * Initializes this entry and adds it to the typemap list if loading is enabled.
   *
   */
  void init(String pmColumnType, String pmJavaType, String pmSQLType, 
	   int    pmSQLTypeId, String pmSize, boolean pmNumeric)
  {
    // All fields are set before the entry is added, so the list never holds a half-filled entry;
    // an instance made outside a load is usable but invisible to the static lookups.
    mColumnType = pmColumnType;
    mSQLType    = pmSQLType;
    mJavaType   = pmJavaType;
    mSQLTypeId  = pmSQLTypeId;
    mSize       = pmSize;
    mNumeric    = pmNumeric;
    // Allow changes only if loading enabled
    if (bldList)
      mapList.add(this);
  }

  /** 
   * Unsupported constructor; always throws JBO-25024.
   *
   */
  public JboTypeMap(String pmColumnType, String pmJavaType, String pmSQLType, 
     String pmAttrType, int    pmSQLTypeId, String pmSize)
  {
    throw new JboException(oracle.jbo.CSMessageBundle.class,
          "25024",
          new Object[]{"JboTypeMap(Constructor)"});
  }

  /**
   * Getter method for from attribute type
   */
  public String getAttrType()
  {
    // Constructed from java type if set
    if (mAttrType == null && mJavaType != null)
    {
      // Keeps the text after the last dot, e.g. java.lang.String becomes String; a name without a
      // dot is used whole. The result is cached in mAttrType, so the derivation runs once per
      // entry.
      int colonPos = mJavaType.lastIndexOf('.');
      if (colonPos > -1)
        mAttrType = mJavaType.substring(colonPos + 1);
      else
        mAttrType = mJavaType;
    }
    // Null when the entry has no Java type, as with the fallback entries made by findBySQLType.
    return mAttrType;
  }

  /** 
   * Getter method for SQL column type base (i.e. no length or precision/scale)
   */
  String getColumnTypeBase()
  {
    return mColumnType;
  }

  /** 
   * Getter method for SQL datatye
   */
  public String getSQLType()
  {
    return mSQLType;
  }

  /** 
   * Getter method for from Java type expression
   * @return the string for the Java type expression
   */
  public String getJavaType()
  {
    return mJavaType;
  }

  /** 
   * Getter method for from SQL number
   * @return the SQL type id
   */
  public int getSQLTypeId()
  {
    return mSQLTypeId;
  }

  /**
   *  Getter method for from default length
   *  @return the default length
   */
  public String getSize()
  {
    return mSize;
  }

  /**
   *  Getter method for column type with length
   *  @return the column type as a string
   */
  public String getColumnType()
  {
    // Joins base and size with no separator, e.g. base NUMBER and size (10) give NUMBER(10); a
    // null size leaves the base alone.
    String returnString = mColumnType;
    if (mSize != null)
    {
      returnString += mSize;
    }
    return returnString;
  }

  /**
   * Iterate over all JboTypeMap objects and return
   * the first JboTypeMap with a matching attribute type.
   * @param s the attribute type to lookup
   */
  private static JboTypeMap findByAttrType(String      s)
  {
    // The comparison goes through getAttrType, so the first search also fills each entry's cached
    // attribute type; s must not be null, since equals is called on it.
    int e = mapList.size();
    for (int i=0;i<e;i++)
    {
      JboTypeMap t = (JboTypeMap)(mapList.get(i));
      if (s.equals(t.getAttrType()))
        return t;
    }
    return null;
  }

  /**
   * Iterate over all JboTypeMap objects and return
   * the first JboTypeMap with a matching Column type.
   * @param pmColumnType the column type to lookup
   *
   */
  private static JboTypeMap findByColumnType(String pmColumnType)
  {
    // A null column type gives null without searching.
    if (pmColumnType != null)
    {
      // Drops any length or precision suffix and uppercases, e.g. char(30) becomes CHAR before the
      // comparison.
      int parenPos = pmColumnType.indexOf('(');
      if (parenPos >= 0)
         pmColumnType = pmColumnType.substring(0,parenPos);
      pmColumnType = pmColumnType.toUpperCase();
      int e = mapList.size();
      for (int i=0;i<e;i++)
      {
        JboTypeMap t = (JboTypeMap)(mapList.get(i));
        if (pmColumnType.equals(t.getColumnTypeBase()))
          return t;
      }
      return null;
    }
    return null;
    }

  /**
   * Iterate over all JboTypeMap objects and return
   * the first JboTypeMap with a matching SQL type.
   * @param pmSQLType the SQL type (as a string) to lookup
   */
  private static JboTypeMap findBySQLType(String pmSQLType)
  {
    JboTypeMap tempJt = null;

    // A null name throws here; the stored SQL type is compared as is, so it must be upper case to
    // match.
    String upperSQLType = pmSQLType.toUpperCase();

    // Unknown SQL types yield a default entry instead of an error
    int e2 = mapList.size();
    for (int i=0;i<e2;i++)  
    {
      tempJt = (JboTypeMap)(mapList.get(i));
      if (upperSQLType.equals(tempJt.getSQLType()))
        return tempJt;
    }

    // Never returns null: an unknown name yields a new entry using the name as given for both
    // column and SQL type, with no Java type or size and id 0. If loading is enabled at that
    // moment, init also appends this entry to mapList.
    return new JboTypeMap(pmSQLType, null, pmSQLType, 0, null );
  }

  /** 
   * Iterate over all JboTypeMap objects and return
   * the first JboTypeMap with a matching Java type.
   * @param pmType the Java type 
   */
  private static JboTypeMap findByJavaType(String pmType)
  {
      // Null gives null; otherwise the Java type name must match exactly, case included.
      if (pmType != null)
      {
         int e = mapList.size();
         for (int i=0;i<e;i++)
         {
            JboTypeMap t = (JboTypeMap)(mapList.get(i));
            if (pmType.equals(t.getJavaType()))
               return t;
         }
         return null;
      }
      else
      {
         return null;
      }
   }

  /**
   * This routine will find a typemap entry by a number that the 
   * jdbc driver mapped.
   * @param pmSQLTypeId Values from java.sql.Types or types in an oracle jdbc driver.
   * @return A typemap entry, or returns null if not found.
   * @see java.sql.Types
   */

  private static JboTypeMap findBySQLTypeId(int pmSQLTypeId)
  {
    // Linear first-match search on the exact JDBC number; entries built without an id carry 0.
    int e = mapList.size();
    for (int i=0;i<e;i++)
    {
      JboTypeMap t = (JboTypeMap)(mapList.get(i));
 
      if (pmSQLTypeId == t.getSQLTypeId())
        return t;
    }
    return null;
  }

  /**
   * columnTypeToAttrType
   * @param pmColumnType
   * @return attribute version of specified column type
   */
  public static String columnTypeToAttrType(String pmColumnType)
  {
    JboTypeMap jt = findByColumnType(pmColumnType);
    if (jt == null) 
      return null;
    
    return jt.getAttrType();
  }

  /**
   * Maps from a db-specific identifier of a type 
   * to a generic value.  This allows a cross-database
   * way to get like datatypes.
   * @param pmColumnType
   * @return ANSI sql equivalent datatype
   */
  public static String columnTypeToSQLType(String pmColumnType)
  {
    // Any REF type with a named target, e.g. REF EMP_T, is reduced to the plain REF key before
    // lookup; a null argument throws on startsWith.
    if ((pmColumnType.startsWith("REF ")) && (pmColumnType.length() > 4))
      pmColumnType = "REF";
    JboTypeMap jt = findByColumnType(pmColumnType);
    if (jt == null) 
      return null;

    return jt.getSQLType();
  }

  /**
   * columnTypeToSQLTypeId
   * @param pmColumnType
   * @param pmDefaultType returned if the column type is not mapped
   * @return JDBC sql type
   */
  public static int columnTypeToSQLTypeId(String pmColumnType , int pmDefaultType)
  {
    // Same REF reduction as columnTypeToSQLType; the caller's default covers column types the
    // lookup reports as null.
    if ((pmColumnType.startsWith("REF ")) && (pmColumnType.length() > 4))
      pmColumnType = "REF";
    JboTypeMap jt = findByColumnType(pmColumnType);
    if (jt == null) 
      return pmDefaultType;

    return jt.getSQLTypeId();
  }

  /**
   * This routine returns the default length for a given column type.
   * @param pmColumnType
   * @return default length for the column type
   */
  public static String getDefaultColumnLength(String pmColumnType)
  {
    JboTypeMap jt = findByColumnType(pmColumnType);
    if (jt == null) 
      return null;

    return jt.getSize();
  }

  /**
   * sqlTypeToColumnTypeBase
   * @param pmSQLType
   * @return columnType, without length/precision/scale
   */
  public static String sqlTypeToColumnTypeBase(String pmSQLType)
  {
    // findBySQLType always returns an entry, so for an unknown name this yields the fallback
    // entry's column type, which is the input itself.
    JboTypeMap jt = findBySQLType(pmSQLType);
    if (jt == null) 
      return pmSQLType;

    return jt.getColumnTypeBase();
  }

  /**
   * sqlTypeToSQLTypeId
   * @param pmSQLType
   * @return SQL type number for specified SQL data type
   */
  public static int sqlTypeToSQLTypeId(String pmSQLType)
  {
    // An unknown name reaches the fallback entry, whose id is 0.
    JboTypeMap jt = findBySQLType(pmSQLType);
    if (jt == null) 
      return 0;

    return jt.getSQLTypeId();
  }

  /**
   * attrTypeToColumnType
   * @param pmAttrType
   * @return column type version of specified attribute type
   */
  public static String attrTypeToColumnType(String pmAttrType)
  {
    // The result includes the default size, unlike sqlTypeToColumnTypeBase.
    JboTypeMap jt = findByAttrType(pmAttrType);
    if (jt == null) 
      return null;

    return jt.getColumnType();
  }

  /**
   * attrTypeToJavaType
   * @param pmAttrType
   * @return Java type expression for specified attribute type
   */
  public static String attrTypeToJavaType(String pmAttrType)
  {
    // Unmapped attribute types are returned unchanged, so a fully qualified class name passes
    // straight through.
    JboTypeMap jt = findByAttrType(pmAttrType);
    if (jt == null) 
      return pmAttrType;

    return jt.getJavaType();
  }

  /**
   * attrTypeToSQLType
   * @param pmAttrType
   * @return SQL type expression for specified attribute type
   */
  public static String attrTypeToSQLType(String pmAttrType)
  {
    JboTypeMap jt = findByAttrType(pmAttrType);
    if (jt == null) 
      return pmAttrType;

    return jt.getSQLType();
  }

  /** 
   * Returns the attribute type representation of the passed Java type name,
   * or the passed name itself if it is not mapped.
   * @param pmJavaType
   * @return attribute type expression for specified Java type
   */
  public static String javaTypeToAttrType(String pmJavaType)
  {
    // Reverses the attribute derivation: with an entry for java.lang.String this returns String;
    // unmapped names come back unchanged.
    JboTypeMap jt = findByJavaType(pmJavaType);
    if (jt == null) 
      return pmJavaType;

    return jt.getAttrType();
  }

  /** 
   * Returns the column type, including the default length, for the passed Java type.
   * @param pmJavaType
   * @return Column type expression for specified Java type
   */
  public static String javaTypeToColumnType(String pmJavaType)
  {
    // Unmapped Java types come back as given rather than null.
    JboTypeMap jt = findByJavaType(pmJavaType);
    if (jt == null) 
      return pmJavaType;

    return jt.getColumnType();
  }

  /** 
   * Returns the SQL type for the passed SQL number.
   * If the SQL number is not mapped, then null is returned.
   * @param pmSQLTypeId
   * @return SQL type for specified SQL type id
   */
  public static String sqlTypeIdToSQLType(int pmSQLTypeId)
  {
    JboTypeMap jt = findBySQLTypeId(pmSQLTypeId);
    if (jt == null) 
      return null;

    return jt.getSQLType();
  }

  /** Returns an array with a unique list of all attribute types for 
   *  use with displaying the list of available shared datatypes to
   *  the user.
   */
    public static String[] getAttrTypesForDisplay() 
    {
       // The map's keys form the set of distinct attribute types; HashMap iteration order is
       // arbitrary, so the sort below fixes the display order.
       HashMap aList = new HashMap(mapList.size());        
       for (int i=0;i<mapList.size();i++)
       {
          JboTypeMap sEntry = (JboTypeMap)(mapList.get(i));
          String atName = sEntry.getAttrType();
          // Using HashMap to avoid duplicates
          aList.put(atName, atName);        
       }
       String staticArray[] = new String[aList.size()];
       
       Iterator aIter = aList.keySet().iterator();        
       int aCount = 0;
       while (aIter.hasNext()) 
       {
          String atName = (String)aIter.next();            
          staticArray[aCount++] = atName;
       }
       return SortStringArray(staticArray);
    }

  /**
   *   Simple insertion sort for a String[]
   */
  static String[] SortStringArray(String[] jsArray)
  {
    // Builds the result by inserting each element before the first list element that compares
    // greater, or at the end, so ties land after existing equal values. Example: [b, a, c] gives
    // [b], then [a, b], then [a, b, c]. Ordering is String.compareTo, so upper case sorts before
    // lower case.
    ArrayList aList = new ArrayList(jsArray.length);        
    
    int lastSorted = 0;

    aList.add(jsArray[lastSorted]);
    
    for (int i = lastSorted+1; i < (jsArray.length); i++)
    {
      String elem = jsArray[i];
      // Insert sorted
      for (int t=0; t < aList.size(); t++)
      {
        if (elem.compareTo((String)aList.get(t)) < 0)
        {
          aList.add(t,elem);
          break;
        }
        else if (t==(aList.size()-1))
        {
          aList.add(elem);
          break;
        }
      }
    }
    String sArray[] = new String[aList.size()];
    return (String[])aList.toArray(sArray);
  }
  
}
