/*
 * Builds SQL text for creating, selecting, inserting, updating, deleting, locking and viewing
 * tables from an array of ColumnMetadata, binds values to the prepared statements, reads column
 * values back into Java objects, and checks names against database metadata. The construct methods
 * write a ? placeholder for each value that must be bound and append a BindColPos to the caller's
 * Vector; bindColumns then walks that same Vector in order, so the placeholders and the bound
 * parameters line up. Every column name is wrapped in the shared quotes field, which getDBInfo or
 * getQuoteString fills from the driver, so those should run before any statement is built.
 * Concrete subclasses supply queue handling, driver registration and primary key error detection,
 * and may override the empty hooks for read-only views, post-create text, BLOB reads and LOB
 * fetches.
 */
package oracle.repapi.jrepdk;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Locale;
import java.util.Vector;

/**
 * This class is an abstract class which <p>
 * provides method that let us create statements that will be<p>
 * used in jrepdk classses.<p>
 * We may need to override some of the methods in a derived class<p>
 * if they cannot be used directly.
 */

public abstract class JRepUtil {
      /**
       * Wrapped around every column name in generated SQL. It starts as a single space, so names
       * come out padded but unquoted until getQuoteString replaces it with the driver's identifier
       * quote string.
       */
      protected String quotes = " ";
      /**
       * Operator strings that can be passed in the operators array of constructWhereClause, which
       * places them verbatim between the column name and the value.
       */
      public static String EQ = "=";
      public static String LT = "<";
      public static String GT = ">";
      public static String LE = "<=";
      public static String GE = ">=";
      /**
       * 0.30103 approximates log10(2), so multiplying a binary precision by it gives decimal
       * digits; for example 126 bits times 0.30103 is about 37.9 digits.
       */
      public static final double BPR2DEC_CONVERSION_RATIO = 0.30103;

      /**
       * Binds values of values of Object[] values to PreparedStatement.
       * The values to be bound are at the indeces specified in bindPosV,
       * the metadata information about the columns is ColumnMetadata[] cmdt
       * This method is assumes that offfset at which the binding must start
       * is position one.
       */
      public void  bindColumns(PreparedStatement pstmt, ColumnMetadata[] cmdt,
                               Object[] values, Vector bindPosV)
                                 throws SQLException, IOException {
         // Starts at parameter index 1, the first JDBC parameter position, which fits a statement
         // whose only placeholders came from one construct call or from a chain of them sharing
         // one Vector.
         bindColumns(pstmt , cmdt, values ,  bindPosV, 1);
      }

      /**
       * Binds values of values of Object[] values to PreparedStatement.
       * The values to be bound are at the indeces specified in bindPosV,
       * the metadata information about the columns is ColumnMetadata[] cmdt
       * The binding begins at position bindOffset.
       */
      public void  bindColumns(PreparedStatement pstmt, ColumnMetadata[] cmdt,
                               Object[] values, Vector bindPosV, int bindOffset)
                                 throws SQLException, IOException {
         // bindOffset is the JDBC parameter index of the next ? and goes up by one each time a
         // value is bound, so the order of entries in bindPosV must match the order in which the
         // construct methods wrote their placeholders.
         int i = 0;
         int cmdtColPos = 0;
         int valColPos = 0;
         int bp = 0;
         BindColPos bindColPos = null ;
         //values array is aligned with cmdt array for the values in bindPosV
         for(i = 0; i < bindPosV.size(); i++)
         {
            // Each entry pairs a 0-based index into cmdt with a 0-based index into values; for
            // example, with offset 1 and entries for values 0 and 2, those values bind to
            // parameters 1 and 2.
            bindColPos = (BindColPos ) bindPosV.get(i);
            cmdtColPos = bindColPos.cmdtCol;
            valColPos = bindColPos.valCol;
            // The construct methods always write a placeholder for a null value, so nulls have to
            // be bound here, whatever the column type.
            if (values[valColPos] == null)
             {
                    // setNull takes the column's JDBC type from the metadata, which some drivers
                    // need in order to type the NULL.
                    pstmt.setNull(bindOffset++, cmdt[cmdtColPos].getJavaType());
             }
             else
             {
            // The setter is chosen from the metadata type, not from the runtime class of the
            // value, so the value has to be of the class the case casts to, or the cast throws
            // ClassCastException.
            switch ( cmdt[cmdtColPos].getJavaType() )
                {
                 // CHAR and VARCHAR always reach here when non-null, because the construct methods
                 // never inline character values.
                 case java.sql.Types.CHAR:
                 case java.sql.Types.VARCHAR:
                 case java.sql.Types.LONGVARCHAR:
                         pstmt.setString(bindOffset++,(String)values[valColPos]);
                         break;
                 case Types.NUMERIC:
                 case Types.DECIMAL:
                         pstmt.setBigDecimal(bindOffset++,
                                                 (BigDecimal)values[valColPos]);
                         break;
                 case java.sql.Types.FLOAT:
                 case java.sql.Types.DOUBLE:
                         // FLOAT and DOUBLE columns accept either a Double, bound as a double, or
                         // a BigDecimal, bound as a BigDecimal.
                         if (values[valColPos] instanceof java.lang.Double)
                         {
                            pstmt.setDouble(bindOffset++,
                                                    (Double)values[valColPos]);
                         }
                         else if (values[valColPos] instanceof BigDecimal)
                         {
                            pstmt.setBigDecimal(bindOffset++,
                                                    (BigDecimal)values[valColPos]);
                         }
                        break;
                 // DATE columns are also bound through setTimestamp, so their values must be
                 // java.sql.Timestamp objects, not java.sql.Date.
                 case java.sql.Types.TIMESTAMP:
                 case java.sql.Types.DATE:
                         pstmt.setTimestamp(bindOffset++,
                                                    (Timestamp)values[valColPos]);
                         break;
                // A CLOB value is expected as a String and is sent with setString rather than
                // through a Clob object.
                case java.sql.Types.CLOB:
                        pstmt.setString(bindOffset++,
                                        (String)values[valColPos]);
                        break;
                 // All binary and BLOB columns expect a byte array.
                 case java.sql.Types.LONGVARBINARY:
                 case java.sql.Types.BINARY:
                 case java.sql.Types.VARBINARY:
                 case java.sql.Types.BLOB:
                        pstmt.setBytes(bindOffset++,
                                       (byte [])values[valColPos]);
                        break;
                 // These types are handed to the driver with setObject and the target JDBC type,
                 // leaving the conversion to the driver.
                 case java.sql.Types.BIGINT:
                 case java.sql.Types.BIT:
                 case java.sql.Types.TIME:
                 case java.sql.Types.REAL:
                        pstmt.setObject(bindOffset++, values[valColPos],
                                        cmdt[cmdtColPos].getJavaType());
                        break;
                 // Some types are marked as bound by needsBinding(int) but have no case above,
                 // such as OTHER. They end here and raise IOException.
                 default:
                        if (needsBinding(cmdt[cmdtColPos].getJavaType()) )
                        {
                          // The message starts with the numeric JDBC type code; for example, an
                          // OTHER column gives "1111: needs binding".
                          throw (new IOException(cmdt[cmdtColPos].getJavaType() + ": needs binding"));
                        }
                        break;
                }
              }// end else for setting NULL
         }//end for loop
      }

      /**
       * Canonicalize the passed in user name.
       */

      public  String canonicalizeUsername(String userName) {
          // A name wrapped in double quotes keeps its case and loses the quotes; any other name is
          // uppercased with the default locale. For example, "\"Scott\"" becomes Scott and scott
          // becomes SCOTT.
          if (userName.startsWith("\"") && userName.endsWith("\"")) {
               return userName.substring(1, userName.length()-1);
          }else return userName.toUpperCase(Locale.getDefault());
      }

      public String constructCreateTableStmt(String userName, String tableName,
                                             ColumnMetadata[] cmd) {
         // The statement is put together from three overridable pieces: the opening from
         // getInitialCreateTableStmt, the parenthesised column and key list, and the trailing text
         // from getPostCreateTableStmt.
         String cstmt = getInitialCreateTableStmt(userName, tableName);

         // Example with user U, table T, quotes set to a double quote and one primary key column A
         // of type NUMBER with precision 10 and scale 2: CREATE TABLE U.T (  "A" NUMBER ( 10, 2 ),
         // PRIMARY KEY ( "A") ) . The key part brings its own leading comma, and it is empty when
         // no column is a key.
         cstmt = cstmt + " ( " + getColumnInformation(cmd) +
                                          getPrimaryKeyInformation(cmd) + " ) ";
         cstmt = cstmt + getPostCreateTableStmt(userName, tableName, cmd);
         return cstmt;
      }

      public  String constructCreateViewStmt(String userName, String viewName,
                                             String tableName,
                                             ColumnMetadata[] cmd,
                                             boolean readOnly)
      {
        // Schema and view names are joined unquoted; only the selected column names get the quote
        // string.
        String vstmt = "CREATE VIEW ";
        vstmt += (userName + "." + viewName + " AS SELECT ");
        for(int i = 0; i < cmd.length; i++)
            {
               //add only non-hidden columns to the view
               if (!cmd[i].isHiddenColumn())
               {
                // Each selected column is followed by a comma, and the last comma is cut off
                // below.
                vstmt += (" " + quotes + cmd[i].getColumnName() + quotes + ",");
               }
               }
        // Removes the comma after the last non-hidden column.
        vstmt = vstmt.substring(0, vstmt.length()-1);
        vstmt += (" FROM " + userName + "." + tableName);
        if (readOnly)
        {
            // The base getReadOnlyClause returns an empty string, so a read-only view gets no
            // extra clause unless a subclass supplies one.
            vstmt += getReadOnlyClause();

        }
        return vstmt;
      }

      public String constructDeleteStmt(String userName, String tableName) {
         // Deletes every row of the table unless the caller appends a WHERE clause, for example
         // one from constructWhereClause. The schema and table names are not quoted.
         return new String("DELETE FROM " + userName + "." + tableName);
      }

      public String constructDropTableStmt(String userName, String tableName) {
         // The schema and table names are joined unquoted.
         return new String("DROP TABLE " + userName + "." + tableName);
      }

    public String constructInsertStmt(String userName,
                                 String tableName,
                                 ColumnMetadata[] cmdt,
                                 Object[] values,
                                 int[] colPos,
                                 Vector bindPosV)
         {
         // colPos holds 1-based positions into cmdt, parallel to values, so values[i] goes into
         // column cmdt[colPos[i] - 1].
         String istmt = "INSERT INTO " + userName + "." + tableName + " (";
         String svalue ="";
         int i = 0;
         int cmdtColPos = 0;
         String lPrefix = null;
         String lSuffix = null;
         for(i = 0; i < values.length; i++)
         {
            cmdtColPos =  colPos[i] - 1;
            istmt = istmt + " "  + quotes + cmdt[cmdtColPos].getColumnName() +
                    quotes + ",";
         }
         // Cuts the comma after the last column name and opens the VALUES list.
         istmt = istmt.substring(0, istmt.length() -1 ) + ") VALUES (";
         for(i = 0; i < values.length; i++)
         {
            cmdtColPos =  colPos[i] - 1;
            // A value becomes a placeholder when it is null, when its column metadata says it
            // needs binding, or when the column is CHAR or VARCHAR; only the remaining values are
            // written into the SQL text as literals.
            if ((values[i] == null) || (cmdt[cmdtColPos].needsBinding()) ||
                isCharacterType(cmdt[cmdtColPos].getJavaType()))
            {
                istmt = istmt  +  " ?,";
                // Entries are appended and the Vector is never cleared, so a caller building
                // several clauses for one statement must pass the same Vector in the same order
                // the clauses appear in the SQL.
                bindPosV.addElement(new BindColPos(cmdtColPos, i));
            }
            else
            {
                // Example: values {5, "x"} with colPos {1, 2}, where column 1 is INTEGER with no
                // binding needed and column 2 is VARCHAR, gives INSERT INTO U.T ( "C1", "C2")
                // VALUES ( 5, ?) and adds one entry (1, 1).
                svalue = getStringValue(values[i], cmdt[cmdtColPos]);
                istmt = istmt  + " " + svalue + ",";
            }
         }
         istmt = istmt.substring(0, istmt.length() -1 ) + ")";
         return istmt;
      }

     public String constructLockTableStmt(String userName, String tableName, Connection conn) {
        // The connection is not used here, and the schema and table names go in unquoted.
        return "LOCK TABLE "+   userName + "." + tableName + " IN EXCLUSIVE MODE";
    }

    public  String  constructOrderByClause(ColumnMetadata[] cmd,
                                           short[] orderByColPos)
      {
         String obc = "";
         // A null or empty position array yields an empty string, so the result can always be
         // appended to a select.
         if ((orderByColPos == null) || (orderByColPos.length <= 0))
         {
            return obc;
         }
         // Starts with a space so it can follow a select directly; positions are 1-based, and {1,
         // 2} gives  ORDER BY "A", "B".
         obc = " ORDER BY";
         for(int i = 0; i < orderByColPos.length; i++)
         {
          obc += (" " + quotes + cmd[orderByColPos[i] -1].getColumnName() + quotes + ",") ;
         }
         obc = obc.substring(0, obc.length() -1);
         return obc;
      }

    public String constructSelectStmt(String userName,
                                     String tableName,
                                     ColumnMetadata[] cmd,
                                     short[] fetchColPos)
      {
         String selStmt = "SELECT";
         int i = 0;

         // A null fetchColPos selects every column in cmd order.
         if(fetchColPos == null)
         {
            for(i = 0; i < cmd.length; i++)
            {
             selStmt += (" " + quotes + cmd[i].getColumnName() + quotes + ",");
            }
         }
         else if (fetchColPos.length > 0)
         {
            //fetchColPos is 1 based.
            for(i = 0; i < fetchColPos.length; i++)
            {
             // fetchColPos is 1-based; for example {2} gives SELECT "B" FROM U.T.
             selStmt += (" " + quotes + cmd[fetchColPos[i] - 1].getColumnName() +
                                            quotes + ",");
            }
         }
         selStmt = selStmt.substring(0, selStmt.length() -1);
         selStmt += (" FROM " + userName + "." + tableName);
         return selStmt;
      }

      public String constructUnLockTableStmt(String userName, String tableName, Connection conn) {
        // The base class has no unlock statement and returns null.
        return null;
    }

      public String constructUpdateStmt(String userName,
                                        String tableName,
                                        ColumnMetadata[] cmdt,
                                        Object[] values,
                                        int[] colPos,
                                        Vector bindPosV)
         {
         // Only the SET list is built; any WHERE clause has to be appended by the caller, sharing
         // the same bindPosV so the placeholders stay in order.
         String ustmt = "UPDATE " + userName + "." + tableName + " SET";
         int i;
         int cmdtColPos = 0;
         String lPrefix = null;
         String lSuffix = null;
         String svalue = null;
          for(i = 0; i < values.length; i++)
         {
            cmdtColPos = colPos[i] -1;
            ustmt = ustmt + " "  + quotes + cmdt[cmdtColPos].getColumnName() +
                                                            quotes + " =";
            // Uses the same placeholder rule as constructInsertStmt: null values, values whose
            // column metadata needs binding, and CHAR or VARCHAR values.
            if ((values[i] == null) || (cmdt[cmdtColPos].needsBinding()) ||
                isCharacterType(cmdt[cmdtColPos].getJavaType()))
            {
               ustmt = ustmt  + " ?,";
               bindPosV.addElement(new BindColPos(cmdtColPos, i));
            }
            else
            {
                svalue = getStringValue(values[i], cmdt[cmdtColPos]);
                ustmt = ustmt  + " " + svalue + ",";
            }
         }
         // Example: a VARCHAR column A and an INTEGER column B set to 5 give UPDATE U.T SET "A" =
         // ?, "B" = 5.
         ustmt = ustmt.substring(0, ustmt.length() -1);
         return ustmt;
      }

      public String constructWhereClause(ColumnMetadata[] cmdt,
                                        String[] operators,
                                        Object[] values,
                                        int[] valPos,
                                        int[] colPos,
                                        Vector bindPosV)
         {
         // colPos, operators and valPos are parallel arrays: colPos is 1-based into cmdt, while
         // valPos is a 0-based index into values, so one value can serve several conditions.
         String wstmt ="WHERE ";
         int i = 0;
         int cmdtColPos = 0;
         int valInd  = 0;
         String svalue = null;
         String lPrefix = null;
         String lSuffix = null;
         for(i = 0; i < colPos.length; i++)
         {
            cmdtColPos = colPos[i] -1;
            valInd = valPos[i];
            // The operator string, such as EQ or LE, is written verbatim between the column name
            // and the value.
            wstmt = wstmt + " " + quotes + cmdt[cmdtColPos].getColumnName() +
                                              quotes + " " + operators[i];
            if ((values[valInd] == null) || (cmdt[cmdtColPos].needsBinding()) ||
                isCharacterType(cmdt[cmdtColPos].getJavaType()))
            {
                wstmt = wstmt +" ? AND";
                // The entry stores valPos[i], not i, so bindColumns reads the same values element
                // that this condition refers to.
                bindPosV.addElement(new BindColPos(cmdtColPos, valPos[i]));
            }
            else
            {
                svalue = getStringValue(values[valInd], cmdt[cmdtColPos]);
                wstmt += (" " + svalue + " AND");
           }
         }
         // With no conditions, a single space is returned instead of a bare WHERE keyword.
         if (colPos.length <= 0)
         {
            // Example: colPos {1}, operators {EQ}, valPos {0} and a VARCHAR column A give WHERE
            // "A" = ? once the last " AND" is cut.
            wstmt = " ";
         }
         else
         {
            //drop the trailing " AND"
            wstmt = wstmt.substring(0, wstmt.length() - 4);
         }
         return wstmt;
      }

      /**
       * Implemented by each concrete subclass; the base class holds no queue logic.
       */
      public abstract void createQueue(String queueName, Connection conn)
              throws SQLException;

      public abstract void disableQueue(String queueName, Connection conn)
              throws SQLException;

    /**
     * Checks if a specific table exist.
     */

    public boolean doesTableExist(String schemaName, String tableName,
                                    String[] tableTypes, Connection conn)
        throws SQLException
    {

        boolean retVal = false;

        ResultSet rset = null;

        // Asks the driver's metadata instead of querying the table, so it needs no access to the
        // table itself.
        DatabaseMetaData dmd = conn.getMetaData();

        // The catalog is null, so it is ignored. Under JDBC the schema and table names are search
        // patterns in which % and _ are wildcards, and a null tableTypes array means every table
        // type.
        rset = dmd.getTables(null , schemaName , tableName , tableTypes);

        // Any returned row counts as a match.
        if ( rset.next())
        {
            retVal = true;
        }
        else
        {
            retVal = false;
        }

        // Closes the result set before returning, since only its first row was needed.
        rset.close();

        return retVal;
    }

      public abstract void dropQueue(String queueName, String string,
                                     Connection conn)
              throws SQLException;

      /**
       * Prints each element's toString with its array index to standard output; a null array
       * prints a note instead.
       */
      public static void dumpColumnMetadata(ColumnMetadata[] cmdt)
      {
         int i = 0;
         if (cmdt != null)
         {
            System.out.println("Column Metadata dump : begin");
            for(i =0; i < cmdt.length; i++)
            {
                System.out.println("Column:------: " + i);
                System.out.println(cmdt[i].toString());
            }
            System.out.println("Column Metadata dump : end");
         }
         else
         {
            System.out.println("Column Metadata is null");
         }
      } //end method dumpColumnMetadata(ColumnMetadata[] cmdt)

/**
 * Prints the type information of the database for debugging.
 */

     public void dumpDBTypeInfo( DatabaseMetaData dmd)
     {
          try
          {
              // Columns are read by position, 1 to 18, in the order JDBC defines for getTypeInfo;
              // col is reset at the start of every row.
              ResultSet rs = dmd.getTypeInfo();
              int i = 1, col = 1;
              short s;

              while (rs.next() )
              {
                 col=1;
                 System.out.println("================================Type#"+i++);
                System.out.println("Type name:"+rs.getString(col++));
                s=rs.getShort(col++);
                System.out.print("java.sql.Types Data Type :"+s+":");
                switch(s)
                {
                  // The codes 2000 to 2006 are the values of the JDBC 2.0 Types constants named in
                  // each message.
                  case 2000: System.out.println("JDBC 2.0 A type representing a Java Object."); break; // sundry
                  case 2001: System.out.println("JDBC 2.0 A type based on a built-in type."); break; // sundry
                  case 2002: System.out.println("JDBC 2.0 A type consisting of attributes that may be any type."); break; // java.sql.Struct.
                  case 2003: System.out.println("JDBC 2.0 A type representing an SQL ARRAY."); break; // java.sql.Array
                  case 2004: System.out.println("JDBC 2.0 A type representing an SQL Binary  Large Object."); break; // byte []
                  case 2005: System.out.println("JDBC 2.0 A type representing an SQL Character Large Object."); break; // String
                  case 2006: System.out.println("JDBC 2.0 A type representing an SQL REF."); break; // java.sql.Ref.
                  case Types.DECIMAL : System.out.println("DECIMAL"); break;
                  case Types.OTHER : System.out.println("OTHER"); break;
                  case Types.BIGINT: System.out.println("BIGINT"); break;
                  case Types.CHAR: System.out.println("CHAR"); break;
                  case Types.DATE: System.out.println("DATE"); break;
                  case Types.DOUBLE: System.out.println("DOUBLE"); break;
                  case Types.FLOAT: System.out.println("FLOAT"); break;
                  case Types.INTEGER: System.out.println("INTEGER"); break;
                  case Types.TIME: System.out.println("TIME"); break;
                  case Types.BINARY: System.out.println("BINARY"); break;
                  case Types.BIT: System.out.println("BIT"); break;
                  case Types.LONGVARBINARY: System.out.println("LONGVARBINARY"); break;
                  case Types.LONGVARCHAR: System.out.println("LONGVARCHAR"); break;
                  case Types.REAL: System.out.println("REAL"); break;
                  case Types.NUMERIC: System.out.println("NUMERIC"); break;
                  case Types.NULL: System.out.println("NULL"); break;
                  case Types.SMALLINT: System.out.println("SMALLINT"); break;
                  case Types.TIMESTAMP: System.out.println("TIMESTAMP"); break;
                  case Types.TINYINT: System.out.println("TINYINT"); break;
                  case Types.VARBINARY: System.out.println("VARBINARY"); break;
                  case Types.VARCHAR: System.out.println("VARCHAR"); break;
                 default: System.out.println("DEFAULT");
                }
                System.out.println("Precision:"+rs.getInt(col++));
                System.out.println("Literal_prefix:"+rs.getString(col++));
                System.out.println("Literal_sufix:"+rs.getString(col++));
                System.out.println("Create_params:"+rs.getString(col++));
                System.out.print("NULLABLE:");
                s=rs.getShort(col++) ;
                switch(s)
                {
                  case DatabaseMetaData.typeNoNulls           : System.out.println("typeNoNulls"); break;
                  case DatabaseMetaData.typeNullable          : System.out.println("typeNullable");  break;
                  case DatabaseMetaData.typeNullableUnknown: System.out.println("typeNullableUnknown"); break;
                  default:
                }
                System.out.println("case sensitive:"+rs.getBoolean(col++) );
                System.out.print("searchable:");
                s=rs.getShort(col++);
                switch(s)
                {
                   case DatabaseMetaData.typePredNone : System.out.println("typePredNone"); break;
                   case DatabaseMetaData.typePredChar : System.out.println("typePredChar"); break;
                   case DatabaseMetaData.typePredBasic : System.out.println("typePredBasic"); break;
                   case DatabaseMetaData.typeSearchable : System.out.println("typeSearchable"); break;
                   default:
                }
                System.out.println("unsigned_attribute:"+rs. getBoolean(col++));
                System.out.println("fixed_prec_scale:"+rs. getBoolean(col++));
                System.out.println("auto_increment:"+rs. getBoolean(col++));
                System.out.println("local_type_name:"+rs. getString(col++));
                System.out.println("minimum scale:"+rs. getShort(col++));
                System.out.println("maximum scale:"+rs. getShort(col++));
                System.out.println("sql_data_type:"+rs. getInt(col++));
                System.out.println("sql_datetime_sub:"+rs. getInt(col++));
                System.out.println("num_prec_radix:"+rs. getInt(col++));
              }// end while
            }
            catch (Exception e)
            {
            // Any exception is printed and swallowed, so the dump ends early and nothing reaches
            // the caller.
            e.printStackTrace();
        }
     } // end method dumpDBTypeInfo

      public abstract void enableQueue(String queueName, Connection conn)
              throws SQLException;

      public byte[] fetchLob(int tranid, int seqno, int colno, byte oldnew,
                             Connection conn) throws SQLException
      {
         // The base class only prints its name and returns null; a subclass that supports LOBs
         // supplies the real fetch.
         System.out.println("JRepUtil.fetchLob");
         return(null);
      }

    /**
     * It is expected that the driver specific utility implements this method.
     * This methos is expected to get the value in a byte array format and
     * is called from getObjValFromResultSet() in this class.
     */
    public byte [] getBLOBValueFromRSet(ResultSet rset, int colpos)
    {
        // Without an override, getObjValFromResultSet gets null for every BLOB column.
        System.out.println("JRepUtil.getBLOBValueFromRSet");

        return(null);
    }

      public String getColumnInformation(ColumnMetadata[] cmd)
      {
         String cstmt = "";
         String localTypeName = null;
         //create table stmt

         for(int i = 0; i < cmd.length ; i++)
         {
            // Column definitions go by the metadata's local type name, matched without regard to
            // case, not by its JDBC type.
            localTypeName = cmd[i].getTypeName();
            cstmt = cstmt + " " + quotes + cmd[i].getColumnName() + quotes + " " +
                                       localTypeName;
            //remember to use the local type name for which the column is set.
            if (localTypeName.equalsIgnoreCase("NUMBER"))
            {
                    // NUMBER gets ( precision, scale ) only when the decimal precision is
                    // positive; otherwise it is left bare, with the database's default precision.
                    if (cmd[i].getDecimalPrecision() > 0)
                    {
                        //precision is the number of significant digits
                        cstmt = cstmt +  " ( " + cmd[i].getDecimalPrecision() +
                                                    ", " + cmd[i].getScale() + " ),";

                     }
                     else
                     {
                        cstmt = cstmt + ",";
                     }
            }
            else if (localTypeName.equalsIgnoreCase("FLOAT"))
            {
                // FLOAT takes the binary precision, so FLOAT with 126 gives FLOAT ( 126 ).
                if (cmd[i].getBinaryPrecision() > 0 )
                {
                       cstmt = cstmt +   " ( " + cmd[i].getBinaryPrecision() + " )," ;
                }
                else
                {
                   cstmt = cstmt + ",";
                }
            }
            else if (localTypeName.equalsIgnoreCase("RAW") ||
                     localTypeName.equalsIgnoreCase("VARCHAR2") ||
                     localTypeName.equalsIgnoreCase("CHAR"))
            {
                // RAW, VARCHAR2 and CHAR always get their size, so a VARCHAR2 of size 20 gives "N"
                // VARCHAR2 ( 20 ).
                cstmt = cstmt + " ( "+ cmd[i].getSize() + " ),";
            }
            else if (localTypeName.equalsIgnoreCase("LONG RAW") ||
                     localTypeName.equalsIgnoreCase("LONG") ||
                     localTypeName.equalsIgnoreCase("REAL") ||
                     localTypeName.equalsIgnoreCase("BLOB") ||
                     localTypeName.equalsIgnoreCase("CLOB") ||
                     localTypeName.equalsIgnoreCase("DOUBLE PRECISION") ||
                     localTypeName.equalsIgnoreCase("DATE") )
             {
                    //ideally we should peek at the underlying lengths
                    //when creating columns as long and enforce
                    //the same.
                    cstmt = cstmt + ",";
             }
             else
             {
                    // These listed types and any type not matched above get no length clause, only
                    // the separating comma.
                    cstmt = cstmt + ",";
             }
         }
         //remove the trailing comma.
         cstmt = cstmt.substring(0, cstmt.length() - 1);

         return cstmt;
      }

      public void getDBInfo(DatabaseMetaData dmd)  throws SQLException
      {
          // Only loads the identifier quote string into quotes, so it should run before any
          // construct method is called.
          getQuoteString(dmd);
      }

      public String getDropViewStmt(String userName, String viewName)
      {
         // The schema and view names are joined unquoted.
         return new String("DROP VIEW " + userName + "." + viewName);
      }

      public String getInitialCreateTableStmt(String userName, String tableName)
      {
         // Hook for subclasses; constructCreateTableStmt appends the column list and the
         // post-create text after this.
         return "CREATE TABLE " + userName + "." + tableName;
      }

    /**
    Returns the type mapping of DB types to JDBC Java types.
    DK extensions can override this method and return the proper mappings.
    */

    public Vector getJavaToFdsTypeMapping(DatabaseMetaData dmd)
        throws SQLException
    {

        // Holds one TypeMap per row of getTypeInfo, in the order the driver returns them.
        Vector javaToFDSMapVector = new Vector();

        ResultSet rs = dmd.getTypeInfo();

        TypeMap typeMap = null;

        while (rs.next())
        {
              // Columns are read by their JDBC label, so this does not depend on column order the
              // way dumpDBTypeInfo does.
              typeMap = new TypeMap(        rs.getString("TYPE_NAME"),
                                      rs.getShort("DATA_TYPE"),
                                      rs.getInt("PRECISION"),
                                      rs.getString("LITERAL_PREFIX"),
                                      rs.getString("LITERAL_SUFFIX"),
                                      rs.getString("CREATE_PARAMS"),
                                      rs.getShort("NULLABLE"),
                                      rs.getBoolean("CASE_SENSITIVE"),
                                      rs.getShort("SEARCHABLE"),
                                      rs.getBoolean("UNSIGNED_ATTRIBUTE"),
                                      rs.getBoolean("FIXED_PREC_SCALE"),
                                      rs.getBoolean("AUTO_INCREMENT"),
                                      rs.getString("LOCAL_TYPE_NAME"),
                                      rs.getShort("MINIMUM_SCALE"),
                                      rs.getShort("MAXIMUM_SCALE"),
                                      rs.getInt("SQL_DATA_TYPE"),
                                      rs.getInt("SQL_DATETIME_SUB"),
                                      rs.getInt("NUM_PREC_RADIX"));
            javaToFDSMapVector.add(typeMap);
        }

        return javaToFDSMapVector;
   }

   /**
    * This method should return 0 if unknown.
    */

    public int getMaxColumnsInSelect(DatabaseMetaData dmd)throws SQLException
    {
        // Passes through the driver's value unchanged.
        return(dmd.getMaxColumnsInSelect());
    }

    public int getMaxColumnsInTable(DatabaseMetaData dmd)throws SQLException
    {
        // Passes through the driver's value; under JDBC 0 means no limit or unknown.
        return(dmd.getMaxColumnsInTable());
    }

    /**
     * Reads the value of a column from the result set as an object.
     */
    public Object getObjValFromResultSet(ColumnMetadata[] cmdt,  ResultSet rset,
                                          ResultSetMetaData rsm, short colpos)
         throws SQLException, IOException
    {
        ByteArrayInputStream tbis = null;
        DataInputStream tdis = null;
        Object retVal = new Object();
        // The case is chosen from the result set's column type, while cmdt is consulted only for
        // DECIMAL and NUMERIC, where cmdt[colpos - 1] assumes the result set columns come in the
        // same order as cmdt.
        switch(rsm.getColumnType(colpos))
              {
                case java.sql.Types.VARCHAR:
                case java.sql.Types.CHAR:
                case java.sql.Types.LONGVARCHAR:
                      // A NULL string is first replaced by an empty string, but the wasNull check
                      // at the end still returns null for it.
                      retVal = rset.getString(colpos);
                      if(retVal == null)
                        retVal = new String("");
                      break;

                 case java.sql.Types.DATE:
                         retVal = rset.getDate(colpos);
                         break;
                 case java.sql.Types.TIME:
                         retVal = rset.getTime(colpos);
                         break;
                 case java.sql.Types.DECIMAL:
                 case java.sql.Types.NUMERIC:
                         // A numeric column whose metadata says SMALLINT comes back as a Short;
                         // for example, the value 7 gives Short 7 instead of BigDecimal 7.
                         if (cmdt[colpos - 1].getJavaType() == java.sql.Types.SMALLINT)
                         {
                            retVal = new Short(rset.getShort(colpos));
                         }
                         else
                         {
                            retVal =rset.getBigDecimal(colpos);
                         }
                         break;
                  case java.sql.Types.REAL:
                         retVal = new Float(rset.getFloat(colpos));
                         break;
                  case java.sql.Types.FLOAT:
                  case java.sql.Types.DOUBLE:
                        retVal = new Double(rset.getDouble(colpos));
                        break;
                  case java.sql.Types.INTEGER:
                        retVal = new Integer(rset.getInt(colpos));
                        break;
                  case java.sql.Types.TIMESTAMP:
                        retVal = rset.getTimestamp(colpos);
                        break;
                  case java.sql.Types.BIT:
                     retVal = new Boolean(rset.getBoolean(colpos));
                     break;
                  case java.sql.Types.BIGINT:
                     retVal = new Long(rset.getLong(colpos));
                     break;
                  case java.sql.Types.LONGVARBINARY:
                  case java.sql.Types.BINARY:
                       byte[] ba = rset.getBytes(colpos);
                       retVal = ba;
                       break;
                  case java.sql.Types.TINYINT:
                       retVal = new Byte(rset.getByte(colpos));
                       break;
                  case java.sql.Types.SMALLINT:
                       retVal = new Short(rset.getShort(colpos));
                       break;
                  case java.sql.Types.VARBINARY:
                       retVal = rset.getBytes(colpos);
                       break;
               case java.sql.Types.BLOB:
                   //driver specific utility gets the BLOB value
                   retVal = getBLOBValueFromRSet(rset, colpos);
                   break;

               case java.sql.Types.CLOB:
                    retVal = rset.getClob(colpos);
                    break;
              default:
                  // Any other type is left to the driver's getObject mapping.
                  retVal = rset.getObject(colpos);
                   break;
               }

         // wasNull reports on the last getter call, so primitive getters such as getInt, which
         // return 0 for SQL NULL, still give null here instead of a boxed zero.
         if (rset.wasNull())
         {
             retVal = null;
         }

         return retVal;
    }

    public String getPostCreateTableStmt(String userName, String tableName,
                                         ColumnMetadata[] cmd)
    {
        // Hook that returns text placed after the closing parenthesis of CREATE TABLE; the base
        // adds nothing.
        return "";
    }

      public PreparedStatement getPreparedStmt(Connection con, String stmt)
              throws SQLException
      {
         PreparedStatement pstmt;
         // The caller owns the returned statement and must close it.
         pstmt = con.prepareStatement(stmt);
         return pstmt;
      }

      public String getPrimaryKeyInformation(ColumnMetadata[] cmd)
      {
         // Collects the indexes of the key columns in cmd order, so the key lists columns in
         // metadata order, not in any separate key order.
         Vector pks = new Vector();
         String cstmt = "";
         int i =0;
         for(i = 0; i < cmd.length; i++)
         {
             if (cmd[i].isPrimaryKey())
             {
                 pks.addElement(new Integer(i));
             }
         }
         if ( pks.size() > 0 )
         {
             // The leading comma lets this follow the column list directly; with keys A and B the
             // result is , PRIMARY KEY ( "A", "B").
             cstmt = cstmt + ", PRIMARY KEY (";
             for(i = 0 ; i < pks.size(); i++)
             {
                cstmt = cstmt + " " + quotes + cmd[((Integer)pks.elementAt(i)).intValue()].getColumnName() +
                                                        quotes + ",";
             }
             cstmt = cstmt.substring(0, cstmt.length() -1 ) + ")";
         }
         return cstmt;
      }

      public void getQuoteString(DatabaseMetaData dmd)
              throws SQLException
      {
          // Under JDBC a driver without identifier quoting returns a single space, which matches
          // the default value of quotes.
          quotes = dmd.getIdentifierQuoteString();
      }

      public String getReadOnlyClause()
      {
        // Hook appended after the FROM part of a read-only view; the base returns an empty string.
        return ("");
      }

      public String getStringValue(Object objval, ColumnMetadata cmdt)
      {
        String lPrefix;
        String lSuffix;
        String retVal = "";
      // Any type without a case here returns an empty string.
      switch ( cmdt.getJavaType() )
      {
         case Types.CHAR :
         case Types.VARCHAR:
              String sval = null;
              lPrefix = cmdt.getLiteralPrefix();
              lSuffix = cmdt.getLiteralSuffix();
              sval = new String((String)objval);

              // With both a prefix and a suffix, each prefix in the value is doubled before
              // wrapping; with prefix and suffix both ', the value O'Neil becomes 'O''Neil'.
              if (lPrefix != null && lSuffix != null)
              {
                //escape the literal prefix inside the value by doubling it
                sval = sval.replace(lPrefix, lPrefix + lPrefix);
                retVal = new String( lPrefix + sval + lSuffix);
              }
              else
              {
                 // Without a full prefix and suffix pair, the raw value is returned unwrapped.
                 retVal = sval;
              }
              break;
          case Types.INTEGER:
          case Types.TINYINT:
                // INTEGER and TINYINT values must be an Integer or a Short; anything else fails
                // the Short cast.
                if (objval instanceof java.lang.Integer)
                {
                    retVal = new String(""+ ((Integer)objval).intValue() + "");
                }
                else
                {
                    retVal = new String(""+ ((Short)objval).shortValue());
                }
              break;
         case Types.SMALLINT:
            retVal = new String(""+ ((Short)objval).shortValue());
            break;
        }// end switch on java.sql.Types
      return retVal;

      }

      public String  getUniqueSiteId(Connection conn) {
         // Builds JREPDK_ followed by the current time in milliseconds; the connection is not
         // used.
         return new StringBuffer("JREPDK_").append(System.currentTimeMillis()).toString();
      }

      public boolean isDollarSupported(DatabaseMetaData dmd)
         throws SQLException
      {
           // 0x24 is the dollar sign character.
           char dollarChar = 0x24;
           // getExtraNameCharacters lists the characters beyond letters, digits and underscore
           // that the database allows in unquoted names.
           String extraChars = dmd.getExtraNameCharacters();
           int ind = extraChars.indexOf(dollarChar);
           if (ind == -1)
           {
            return false;
           }
           else
           {
            return true;
           }
      }

     public boolean  isKeyword(String str, Connection conn)
         throws SQLException
      {

         DatabaseMetaData dmd = conn.getMetaData();
         String keywords;
         // getSQLKeywords returns the driver's keywords as one comma-separated string.
         keywords = dmd.getSQLKeywords();

         //we have a list of all the keywords now
         if (keywords == null)
         {
            return false; //JDBC3.0 shouldn't return null
         }
         String kw    = null;
         int stOffset  = 0;
         // The list is split by hand: each keyword runs from stOffset up to the next comma or to
         // the end of the string.
         int  endOffset = keywords.indexOf(',');

         if (endOffset == -1)
         {
            //Since, you might be looking at just one keyword
                endOffset = keywords.length();
         }
         do
         {
            kw = keywords.substring(stOffset, endOffset);
            // Entries are compared without regard to case but without trimming, so a list such as
            // ABORT,ACCESS matches access only because it has no spaces after the commas.
            if (str.equalsIgnoreCase(kw))
            {
                    return true;
            }
            else
            {
                   //now get the next key word
                     stOffset = endOffset + 1;
                  // Example: for ABORT,ACCESS, the first pass reads ABORT from 0 to 5, and the
                  // second starts at 6, finds no comma and reads ACCESS up to the end at 12.
                  endOffset = keywords.indexOf(',', stOffset);
                  if (endOffset == -1)
                  {
                    //since you might be looking at the last keyword
                    endOffset = keywords.length();

                     }
            }
         }while (stOffset < keywords.length());
         return false; //no match
      }

    /**
     * Subclasses decide from the SQLException whether it reports a primary key violation.
     */
    public abstract boolean isPrimaryKeyException(SQLException e);

      /**
       * Checks that the column name fits the maximum length and is not a keyword.
       */
      public boolean  isValidColumnName(String cname, Connection conn)
         throws SQLException
      {
            DatabaseMetaData dmd = conn.getMetaData();
            // A maximum length of 0 means the driver reports no limit or an unknown one, so only
            // the keyword check applies.
            if (dmd.getMaxColumnNameLength() == 0 || cname.length() <= dmd.getMaxColumnNameLength())
            {
         if (!isKeyword(cname, conn))
                  {
               return true;
                  }
            }
            return false;
       }

   public boolean  isValidTableName(String tableName, Connection conn)
            throws SQLException
         {
            //check limits
            DatabaseMetaData dmd = conn.getMetaData();

            // Uses the same rule as isValidColumnName: the length must fit unless the limit is 0,
            // and the name must not be a keyword.
            if (dmd.getMaxTableNameLength() == 0 || tableName.length() <= dmd.getMaxTableNameLength())
         {
                  if (!isKeyword(tableName, conn))
                   {
                  return true;
               }
            }
            return false;
         }

      public boolean needsBinding(int type)
      {
          // True for binary, large object, exact numeric, floating point, date and time, and JDBC
          // 2.0 object types. False for CHAR, VARCHAR, INTEGER, SMALLINT, TINYINT and any code not
          // listed. bindColumns uses this to decide whether a type with no setter case is an
          // error.
          boolean retval = false;
          switch (type)
          {
            case Types.BINARY :
            case Types.BIT :
            case Types.BIGINT :
            case Types.NULL :
            case Types.LONGVARBINARY :
            case Types.LONGVARCHAR : // String
            case Types.NUMERIC : // java.math.BigDecimal
            case Types.DECIMAL : // java.math.BigDecimal
            case Types.TIME : // java.sql.Time
            case Types.TIMESTAMP : // java.sql.Timestamp
            case Types.REAL: // float
            case Types.FLOAT : // double
            case Types.DOUBLE: // double
         case Types.OTHER : // sundry
         case Types.JAVA_OBJECT: // sundry JDBC 2.0 A type representing a Java Object.
         case Types.DISTINCT: // sundry JDBC 2.0 A type based on a built-in type.
         case Types.STRUCT: // java.sql.Struct JDBC 2.0

            // A type consisting of attributes that may be any type.
         case Types.ARRAY: // java.sql.Array JDBC 2.0

            //  A type representing an SQL ARRAY.
         case Types.BLOB: // byte[] JDBC 2.0

            //  A type representing an SQL Binary  Large Object.
         case Types.CLOB: // String JDBC 2.0

            //  A type representing an SQL Character Large Object.
         case Types.REF: // java.sql.Ref JDBC 2.0

            //  A type representing an SQL REF.
         case Types.DATE :
            case java.sql.Types.VARBINARY:
                retval = true;
                break;
            default:
                retval = false;
                break;
          }
          return retval;
      }//end boolean needsBinding

      private boolean isCharacterType(int type)
      {
          // CHAR and VARCHAR values always become placeholders in the construct methods, so string
          // data is sent as parameters there instead of being written into the SQL text.
          return type == Types.CHAR || type == Types.VARCHAR;
      }

      /**
       * Each concrete subclass registers its own JDBC driver.
       */
      public abstract void registerDriver() throws IOException;

      public abstract void setupCreateQueue(String queueName, Connection conn);

      public abstract void wrapupCreateQueue(String queueName, String string,
                                             Connection conn)
              throws SQLException;

      /**
       * An inner class, so instances are created from instance methods of JRepUtil. It records
       * where one placeholder's value comes from: cmdtCol is the 0-based metadata index and valCol
       * the 0-based index into the values array.
       */
      public class BindColPos
      {
         protected int cmdtCol = 0;
         protected int valCol = 0;
         public BindColPos(int bindCol, int valPos)
         {
            cmdtCol = bindCol;
            valCol = valPos;
         }
         public String toString()
         {
            // Gives both indexes, for use when printing a bind position Vector.
            return("cmdtColPos:" + cmdtCol + " valColPos:" + valCol);
         }
      }
}
