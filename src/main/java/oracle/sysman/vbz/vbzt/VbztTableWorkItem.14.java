package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosOneTablePartitionImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTableWorkItem extends VbztSchemaWorkItem                                                  
{
   // collection of references to this table
   private Vector m_references;
   /**
    * Primary-key state read only through getters that run doTableAnalysis first.
    */
   private String m_primaryKeyName = null;
   private String m_oldPKName = null;
   private boolean m_droppingPK = false;
   private boolean m_pkExisted = false;
   /**
    * VbztColumnInfo entries keyed by old column name.
    */
   private Hashtable m_columnInfo = null;
   private boolean m_repairRows = false;
   private String m_repairRowsPartitionName = null;
   private boolean m_repairRowsCK = false;
   /**
    * Original name of the column wrapped in TO_LOB when getOldColumnsText is asked for conversion.
    */
   private String m_longToLobColName = null;

   // returns text for copying data from remote table to cloned table
   private String getCloneDataText(String fullDBLinkName)
   {
      // Stays null when there is no table impl.
      String text = null;
      VbosTableImpl table = (VbosTableImpl) getVboDBObjectImpl();
      if (table != null) {

         // brace-delimited sections: old columns, new columns, new column types,
         // select statement, insert statement, commit interval
         final String delim12 = " ";
         final String openb = "{ ";
         final String close = " } ";
         String oldCols = new StringBuffer(openb).append(getOldColumnsText(table,delim12,true))
                                     .append(close).toString();
         String newCols = new StringBuffer(openb).append(getNewColumnsText(table,delim12,true))
                                     .append(close).toString();
         String newColsType = new StringBuffer(openb).append(
                                                getNewColumnsTypeList(table, delim12, true))
                                    .append(close).toString();
         String fromText = new StringBuffer(openb).append("SELECT ")
                                     .append(getOldColumnsText(table, ", ", true))
                                     .append(" FROM \"")
                                     .append(getPreMapSchemaName())
                                     .append("\".\"")
                                     .append(getObjectName())
                                     .append("\"@")
                                     .append(fullDBLinkName)
                                     .append(close)
                                     .toString();

         final String oInsertText = new StringBuffer(openb).append("INSERT INTO \"")
                                     .append(table.getSchemaName())
                                     .append("\".\"")
                                     .append(table.getObjectName())
                                     .append("\" ( ").append(getNewColumnsText(table,", ", true))
                                     .append(" ) VALUES").append( close ).toString();
         final String commitIntervalText = new StringBuffer(Integer.toString(getCommitInterval())).append(
                    " ").toString();
         text = new StringBuffer(oldCols).append(newCols).append(newColsType).append(fromText)
                    .append(oInsertText).append(commitIntervalText)
                    .toString();
      }
      return text;
   } // end getCloneDataText



   private VbztColumnInfo getColumnInfo(String oldColumnName)
   {
      // Keyed by the old column name; null when that column has no entry.
      return (VbztColumnInfo) m_columnInfo.get(oldColumnName);
   }


   protected int getCommitInterval()
   {
      return m_wist.getCommitInterval();
   }

   protected Vector getDefinitionTextVector(short mode)
                                     throws VboInsufficientInitException
   {
      try {
         final VbosTableImpl table = (VbosTableImpl)
                                     getVboDBObjectImpl();
         if (table != null) {
            // Set before the text is produced.
            table.setUseConstraintStorage(false);
            return table.doSQLTextArray(VboDBObjectImpl.DEFINITION, mode);
         }
      } catch (VdbSQLException domE) {
         m_wist.logImpact("0009", "0002", new VbztComment("2011",
                          domE.reason), new VbztComment("1008"),
                           getVxxObjectType(), getEntryKey());

         VxxtTRACE.stackTrace(domE);

      } catch (VdbLostConnectionException domE) {
         m_wist.logImpact("0009", "0002", new VbztComment("2012",
                          domE.reason), new VbztComment("1008"),
                           getVxxObjectType(), getEntryKey());
         VxxtTRACE.stackTrace(domE);
      }

      // Never null: the result is empty when there is no table impl or when SQL or connection
      // errors occur, which are logged as impacts first.
      return new Vector();
   }  // end getDefinitionTextVector()

   // returns text to copy the columns to be dropped into the recovery table
   private String getDropColInsertText(String recoveryName,
                                       VbosTabColumn[] toBeDropped)
   {
      String text = null;
      VbosTableImpl table = (VbosTableImpl)
                            getVboDBObjectImpl();
      if (table != null) {
         // build insert statement for insert from this table to recovery table
         String orig_column_names = "";
         // Names are joined with ", " and each is double-quoted, e.g. "A", "B".
         for (int ii = 0; ii < toBeDropped.length; ii++) {
            if (ii > 0) {
               orig_column_names = new StringBuffer(orig_column_names).append(
                  ", ").toString();
            }
            orig_column_names = new StringBuffer(orig_column_names)
                                .append("\"")
                                .append(toBeDropped[ii].name)
                                .append("\"")
                                .toString();
         }
         // The ROWID of each source row is saved in "OCM$$ROWID" so the revert UPDATE can put each
         // value back on the same row; the same column list is used on both sides, so positions
         // match. At least one column is expected.
         text = new StringBuffer("INSERT /*+ APPEND */ "
                                 + "INTO \"")
                .append(getSchemaName())
                .append("\".\"")
                .append(recoveryName)
                .append("\" ( \"OCM$$ROWID\", ")
                .append(orig_column_names)
                .append(" ) ")
                .append("SELECT ROWID, ")
                .append(orig_column_names)
                .append(" FROM ")
                .append("\"")
                .append(table.getSchemaName())
                .append("\".\"")
                .append(table.getObjectName())
                .append("\"")
                .toString();
      }
      return text;
   }

   // returns text for DDL to create table recovery table
   private String getDropColRecoTableDef(String recoveryName,
                                         VbosTabColumn[] toBeDropped,
                                         String tableSpaceName)
   {
      String ddlText = null;
      VbosTableImpl table = (VbosTableImpl)
                            getVboDBObjectImpl();
      if (table != null) {
         VdbAutoCommitSession sess = table.getSession();
         // Without a session the column types cannot be described, so the result stays null.
         if (sess != null) {
            ddlText = new StringBuffer("CREATE TABLE  \"")
                      .append(getSchemaName())
                      .append("\".\"")
                      .append(recoveryName)
                      .toString();
            // The first column has type ROWID to hold the source ROWID, matching the INSERT and
            // UPDATE texts that use "OCM$$ROWID".
            ddlText = new StringBuffer(ddlText).append("\" ( \"OCM$$ROWID\" ROWID")
                      .toString();
            for (int ii = 0; ii < toBeDropped.length; ii++) {
               // The type is taken from the column description so the recovery column can hold the
               // dropped values.
               String specialType = VbosTabColumnList.datatypeDesc(toBeDropped[ii], sess);
               ddlText = new StringBuffer(ddlText).append(
                  ", \"")
                         .append(toBeDropped[ii].name)
                         .append("\" ")
                         .append(specialType)
                         .toString();
            }
            ddlText = new StringBuffer(ddlText).append(")").toString();
         }
      }
      return ddlText;
   }

   // returns UPDATE text that restores dropped columns from the recovery table
   private String getDropColRevertUpdateText(String recoveryName,
                                             String origSchemaName,
                                             String origTableName,
                                             VbosTabColumn[] toBeDropped)
   {
      String text = new StringBuffer("UPDATE \"")
                              .append(origSchemaName)
                              .append("\".\"")
                              .append(origTableName)
                              .append("\" T")
                              .append(" SET ( ")
                              .toString();
      String orig_column_names = "";
      for (int ii = 0; ii < toBeDropped.length; ii++) {
         if (ii > 0) {
            orig_column_names = new StringBuffer(orig_column_names).append(
               ", ").toString();
         }
         orig_column_names = new StringBuffer(orig_column_names)
                             .append("\"")
                             .append(toBeDropped[ii].name)
                             .append("\"")
                             .toString();
      }
      // Correlated update, e.g. columns A, B give SET ( "A", "B" ) = ( SELECT "A", "B" FROM ... R
      // WHERE T.ROWID = R."OCM$$ROWID" ). By SQL rules a row with no recovery match gets NULL in
      // these columns, so ROWIDs must not change between the copy and the revert.
      text = new StringBuffer(text)
                       .append(orig_column_names)
                       .append(" ) = ( SELECT ")
                       .append(orig_column_names)
                       .append(" FROM \"")
                       .append(getSchemaName())
                       .append("\".\"")
                       .append(recoveryName)
                       .append("\" R WHERE T.ROWID = R.\"OCM$$ROWID\" )")
                       .toString();
      return text;
   }

   // Current TABLE DROP statement text
   private String getDropText(String theSchemaName, String theObjectName)
   {
      String text = new StringBuffer("DROP TABLE \"")
                       .append(theSchemaName)
                       .append("\".\"")
                       .append(theObjectName)
                       .append("\"")
                       .toString();

      return text;
   }

   protected String getDropText(boolean planAnalysis)
   {
      String sName = getSchemaName();
      String oName = getObjectName();
      VbosSchemaObjectImpl table = (VbosSchemaObjectImpl)getVboDBObjectImpl();
      // During plan analysis the work item's own names are used; otherwise the impl's names are
      // used, falling back to the work item's names when there is no impl.
      if ( planAnalysis == false && (table != null)) {
         sName = table.getSchemaName();
         oName = table.getObjectName();
      }

      return getDropText( sName, oName );
   }

   private String getDropTextWithCascadeConstraints(boolean planAnalysis)
   {
      // CASCADE CONSTRAINTS also drops foreign keys in other tables that reference this one.
      String text = new StringBuffer(getDropText(planAnalysis)).append(
         " CASCADE CONSTRAINTS")
                    .toString();
      return text;
   }

   // ----------------------------------------------------------------------------------------
   String getOldPKName()
   {
      // Each getter runs doTableAnalysis before reading its field.
      doTableAnalysis();
      return m_oldPKName;
   }

   boolean getDroppingPK()
   {
      doTableAnalysis();
      return m_droppingPK;
   }

   boolean getPKExisted()
   {
      doTableAnalysis();
      return m_pkExisted;
   }

   String getPrimaryKeyName()
   {
      doTableAnalysis();
      return m_primaryKeyName;
   }

   private String getIndexColListString(String[] cList)
   {
      // An empty list gives null, not "(  )".
      if (cList.length == 0) {
         return null;
      }
      // Each name gets its 1-based position, e.g. ["A", "B"] gives "( 'A-1', 'B-2' )".
      StringBuffer txt = new StringBuffer("( ");
      for (int kk = 0; kk < cList.length; kk++) {
         if (kk == 0) {
            txt.append("\'");
         }
         else txt.append(", \'");
         txt.append(cList[kk]);
         txt.append('-');
         txt.append(Integer.toString(kk + 1));
         txt.append("\'"); // trailing quote
      }
      txt.append(" )");
      return txt.toString();
   }

   // Insert alter-changed table from recovery table (normal case)
   private String getInsertText()
   {
      String text = null;
      VbosTableImpl table = (VbosTableImpl)
                            getVboDBObjectImpl();
      if (table != null) {
         // build insert statement for insert from the recovery table
         text = new StringBuffer("INSERT /*+ APPEND */ INTO \"")
                .append(table.getSchemaName())
                .append("\".\"")
                .append(table.getObjectName())
                .append("\" ( ")
                .append(getNewColumnsText(table, ", ",
                                          false))
                .append(" ) ")
                .append("SELECT ")
                .append(getOldColumnsText(table, ", ",
                                          false, true))
                .append(" FROM ")
                .append("\"")
                .append(getSchemaName())
                .append("\".\"")
                .append(getRecoveryName(getObjectName()))
                .append("\"")
                .toString();
      }
      return text;
   }

   // Insert recovery table from the original table (normal case)
   private String getInsertTextUL()
   {
      String text = null;
      VbosTableImpl table = (VbosTableImpl)
                            getVboDBObjectImpl();
      if (table != null) {
         // The recovery name comes from the work item's object name, while the source is the
         // impl's object name.
         text = getInsertTextUL(
            table.getObjectName(),
            getRecoveryName(getObjectName()));
      }
      return text;
   }

   // Insert recovery table from the given original table
   private String getInsertTextUL(String origTabName, String recoveryTabName)
   {
      String text = null;
      VbosTableImpl table = (VbosTableImpl)
                            getVboDBObjectImpl();
      if (table != null) {
         // build insert statement for insert into recovery table from original table
         text = new StringBuffer("INSERT /*+ APPEND */ ")
                .append("INTO \"")
                .append(getSchemaName())
                .append("\".\"")
                .append(recoveryTabName)
                .append("\" ( ")
                .append(getOldColumnsText(table, ", ",
                                          false))
                .append(" ) ")
                .append("SELECT ")
                .append(getOldColumnsText(table, ", ",
                                          false))
                .append(" FROM ")
                .append("\"")
                .append(table.getSchemaName())
                .append("\".\"")
                .append(origTabName)
                .append("\"")
                .toString();
      }
      return text;
   }

   private String getInterimName(String tabName)
   {
      // The interim name is derived from tabName with "$OEM"; getReferencingInterimName uses
      // "$ROEM" so the two cannot coincide for the same tabName.
      return getGeneratedName(tabName, "$OEM");
   }

   private static String getLockTableSQL(String tabName)
   {
      // tabName is inserted as given, so the caller supplies any quoting or schema qualifier.
      return new StringBuffer("LOCK TABLE ").append(tabName).append(" IN EXCLUSIVE MODE").toString();
   }

   // --------------------------------------------------------------------
   // LONG column support
   // --------------------------------------------------------------------

   // Insert alter-changed table from recovery table (LONG case) using driven array
   private String getLongInsertText()
   {
      String text = null;
      VbosTableImpl table = (VbosTableImpl)
                            getVboDBObjectImpl();
      if (table != null) {
         // build driven array insert statement for LONG table
         final String delim12 = " ";
         final String openb = "{ ";
         final String close = " } ";
         String oldCols = new StringBuffer(openb)
                          .append(getOldColumnsText(table, delim12,
                           false))
                          .append(close)
                          .toString();
         String newCols = new StringBuffer(openb)
                          .append(getNewColumnsText(table, delim12,
                           false))
                          .append(close)
                          .toString();
         String newColsType = new StringBuffer(openb)
                          .append(getNewColumnsTypeList(table, delim12, false))
                          .append(close)
                          .toString();
         String recoToText = new StringBuffer(openb)
                             .append("SELECT ")
                             .append(getOldColumnsText(table, ", ",
                              false))
                             .append(" FROM ")
                             .append("\"")
                             .append(getSchemaName())
                             .append("\".\"")
                             .append(getRecoveryName(getObjectName()))
                             .append("\"")
                             .append(close)
                             .toString();

         final String oInsertText = new StringBuffer(openb)
                          .append("INSERT INTO ")
                          .append("\"")
                          .append(table.getSchemaName())
                          .append("\".\"")
                          .append(table.getObjectName())
                          .append("\" ( ")
                          .append(getNewColumnsText(table, ", ",
                           false))
                          .append(" ) VALUES").append(close)
                          .toString();
         final String commitIntervalText = new StringBuffer(Integer.toString(
            getCommitInterval())).append(" ").toString();
         // Section order: source columns, target columns, target types, SELECT, INSERT ... VALUES,
         // commit interval. Unlike getInsertText, no TO_LOB wrapping is added here.
         text = new StringBuffer(oldCols)        // to
                .append(newCols)        // to
                .append(newColsType)
                .append(recoToText)     // from
                .append(oInsertText)
                .append(commitIntervalText)
                .toString();
      }
      return text;
   }

   // Insert recovery table from the original table (LONG case)
   private String getLongInsertTextUL()
   {
      String text = null;
      VbosSchemaObjectImpl table = (VbosTableImpl)getVboDBObjectImpl();
      if (table != null) {
         text = getLongInsertTextUL( table.getObjectName(), getRecoveryName(getObjectName()));
      }
      return text;
   }

   // Insert from the given source table into the given target table (LONG case) using driven array
   private String getLongInsertTextUL(String origTabName, String recoveryTabName)
   {
      String text = null;
      VbosTableImpl table = (VbosTableImpl)getVboDBObjectImpl();
      if (table != null) {
         // build driven array insert statement for LONG table
         final String delim12 = " ";
         final String openb = "{ ";
         final String close = " } ";
         final String oldColORC = new StringBuffer("{ ").append(getOldColumnsText(table, delim12,
                                                    false)).append(close).toString();
         final String newColORC = new StringBuffer("{ ").append(getNewColumnsTypeList(table, delim12,
                                                    false)).append(close).toString();
         final String fromText = new StringBuffer(openb).append("SELECT ")
                                     .append(getOldColumnsText(table, ", ",
                                                               false))
                                     .append(" FROM ")
                                     .append("\"")
                                     .append(table.getSchemaName())
                                     .append("\".\"")
                                     .append(origTabName)
                                     .append("\"")
                                     .append(close)
                                     .toString();
         final String recoToText = new StringBuffer(openb).append("INSERT INTO ")
                                      .append("\"")
                                      .append(getSchemaName())
                                      .append("\".\"")
                                      .append(recoveryTabName)
                                      .append("\" ( ")
                                      .append(getOldColumnsText(table, ", ",
                                                                false))
                                      .append(" ) VALUES").append(close)
                                      .toString();
         final String commitIntervalText = new StringBuffer(Integer.toString(
            getCommitInterval())).append(" ").toString();
         // oldColORC appears twice because source and target both use the original column layout;
         // the section order is the same as in getLongInsertText.
         text = new StringBuffer(oldColORC) // from
                .append(oldColORC) // to
                .append(newColORC)
                .append(fromText)
                .append(recoToText)
                .append(commitIntervalText)
                .toString();
      }
      return (text);
   }

   // Insert original table back from the recovery table (LONG case) using driven array
   private String getLongRevertInsertTextUL()
   {
      String text = null;
      VbosSchemaObjectImpl table = (VbosTableImpl) getVboDBObjectImpl();
      if (table != null) {
         // The arguments are swapped: the recovery table becomes the source and the table becomes
         // the target. The source stays qualified with the table's schema and the target with
         // getSchemaName().
         text = getLongInsertTextUL( getRecoveryName(getObjectName()), table.getObjectName() );
      }
      return text;
   }

   // --------------------------------------------------------------------
   // end LONG column support
   // --------------------------------------------------------------------


   public String getNewColumnName(String oldName)
   {
      String newName = null;
      VbztColumnInfo info = (VbztColumnInfo) m_columnInfo.get(oldName);
      if (info != null) {
         newName = info.m_newName;
      }
      // Falls back to the old name when there is no entry or the entry has no new name, so the
      // result is null only if oldName is null.
      if (newName == null) {
         newName = oldName;
      }
      return newName;
   }


   private String getNewColumnsText(VbosTableImpl table,
                                    String separator1,
                                    boolean forSelect)
   {
      try {
         StringBuffer clist = new StringBuffer();
         Enumeration columns = ((Vector) table.getCurrentColumns()).elements();
         boolean first = true;
         VbosTabColumn tabColumn;
         while (columns.hasMoreElements()) {
            tabColumn = (VbosTabColumn) columns.nextElement();
            if (includeColumn(forSelect, tabColumn)) {
               if (!first) {
                  clist.append(separator1);
               }
               else {
                  first = false;
               }
               // Only the column names are quoted; the separator is written as given.
               clist.append(new StringBuffer("\"")
                            .append(tabColumn.name)
                            .append("\"").toString());
            }
         } // end  while (columns.hasMoreElements())
         // Any exception is traced and gives null instead of a list.
         return new String(clist);
      } catch (Exception ee) {
         VxxtTRACE.stackTrace(ee);
      }
      return null;
   } // end getNewColumnsText(VbosTableImpl)

   private String getNewColumnsTypeList(VbosTableImpl table,
                                        String separator1,
                                        boolean forSelect)
   {
      try {
         StringBuffer clist = new StringBuffer();
         Enumeration columns = ((Vector) table.getCurrentColumns()).elements();
         boolean first = true;
         VbosTabColumn col;
         while (columns.hasMoreElements()) {
            col = (VbosTabColumn) columns.nextElement();
            if (includeColumn(forSelect, col)) {
               if (!first) {
                  clist.append(separator1);
               }
               else {
                  first = false;
               }
               clist.append("\"");
               // Each type description is quoted as its own token, and the work item session is
               // used rather than the table's session.
               clist.append(VbosTabColumnList.datatypeDesc(col, m_wist.getSession()));
               clist.append("\"");
            }
         } // end  while (columns.hasMoreElements())
         return new String(clist);
      }catch (Exception ee) {
         VxxtTRACE.stackTrace(ee);
      }
      return null;
   } // end getNewColumnsTypeList(VbosTableImpl)


   public VboDBObjectImpl getNewDBObjectImpl()
   {
      return new VbosTableImpl();
   }

   private String getOldColumnsText(VbosTableImpl table,
                                    String separator1,
                                    boolean usedForInsertIntoORC)
   {
      return getOldColumnsText(table, separator1, usedForInsertIntoORC, false);
   }

   // usedForORCSystemQuestionMark -- use current column names, else original column names
   // addLongConversion -- add TO_LOB( ) for LONG-to-LOB conversion only when true
   private String getOldColumnsText(VbosTableImpl table,
                                    String separator1,
                                    boolean usedForORCSystemQuestionMark,
                                    boolean addLongConversion)
   {
      try {
         StringBuffer clist = new StringBuffer();

         VbosTabColumnList orig_cols = table.getOriginalColumns();

         Enumeration columns = ((Vector) table.getCurrentColumns()).elements();
         boolean first = true;
         VbosTabColumn current; // current table columns

         VbosTabColumn orig; // orig table columns

         while (columns.hasMoreElements()) {

            // get current table column
            current = (VbosTabColumn) columns.nextElement();
            if (!includeColumn(usedForORCSystemQuestionMark, current)) {
               continue;
            }

            if (!first) {
               clist.append(separator1);
            }
            else {
               first = false;
            }

            // With true, current names are used and the original column list is not consulted for
            // this column.
            if (usedForORCSystemQuestionMark == true) {
               clist.append(new StringBuffer("\"")
                            .append(current.name)
                            .append("\"").toString());

               continue;
            }

            // get original column
            orig = orig_cols.columnWithOrdinal(current.ordinal);
            // TO_LOB is applied only when the caller asks for it and a conversion column is set,
            // and it is matched against the original name, not the current one.
            if ((addLongConversion == true) && m_longToLobColName != null) {
               // wrap the LONG-to-LOB column in TO_LOB
               String colstring;
               if (m_longToLobColName.equals(orig.name)) {
                  colstring = new StringBuffer("TO_LOB(\"")
                               .append(orig.name)
                               .append("\")").toString();
               }
               else {
                  colstring = new StringBuffer("\"")
                               .append(orig.name)
                               .append("\"")
                               .toString();
               }
               clist.append(colstring);
            }else {// normal cases
               clist.append(new StringBuffer("\"")
                            .append(orig.name)
                            .append("\"").toString());
            }
         } // end while (columns.hasMoreElements()

         return new String(clist);
      } catch (Exception ee) {
         VxxtTRACE.stackTrace(ee);
      }

      return null;
   } // end getOldColumnsText

   private VbosTabConstraint getPKConstraint(VbosTableImpl table)
   {

      Enumeration cons = ((Vector) table.getCurrentConstraints()).elements();
      VbosTabConstraint con;
      while (cons.hasMoreElements()) {
         con = (VbosTabConstraint) cons.nextElement();
         // The first constraint of type "PRIMARY" wins; null means the table has none.
         if (con.type.equals("PRIMARY")) {
            return con;
         }
      }
      return null;
   }

   /**
    * Build the implementation of the named table partition and apply the
    * partition diffs to it.
    *
    * @param    partName   - the partition subobject name
    * @param    preMapName - when not null, the pre-map schema name is used to locate the partition
    * @return                the partition implementation, or null when it cannot be found
    */
   private VbosOneTablePartitionImpl getPartitionImpl(String partName, String preMapName)
                                       throws VboInsufficientInitException
   {
      if ( partName == null ) return null;

      // create VxxdDBObject partition name
      String entryKeyPartName = null;
      // Only whether preMapName is null matters: the key is then pre-map schema, object and
      // partition, else entry key and partition, e.g. "S.T.P1".
      if ( preMapName != null ) {
         entryKeyPartName = new StringBuffer( getPreMapSchemaName() )
                .append(".")
                .append(getObjectName())
                .append(".")
                .append(partName).toString();
      } else {
         entryKeyPartName = new StringBuffer( getEntryKey() )
                .append(".")
                .append(partName).toString();
      }
      VbosOneTablePartitionImpl pImpl = null;
      try {
         pImpl = new VbosOneTablePartitionImpl();
         pImpl.initExisting(m_wist.getLocale(),
                            m_wist.getSession(),
                            entryKeyPartName,
                            -1);
         // Names are mapped after initExisting, so the lookup above uses the unmapped key.
         pImpl.mapSchemaNames(m_wist.getSchemaMap());

         // get only the partition diffs and apply to the partition-impl
         VbzuDiffSubobjectId partOid
               = new VbzuDiffSubobjectId(partName);
         VbzuDiffEntryEnum enu
               = VbzuDiffCollection.getScalarSubObjectAttributeEnum(
                  this.getRightDiffs(),
                  VbzuDiffSubobject.PARTITION,
                  partOid);
         if (enu != null) {
            VbzuDiffEntry de;
            // A diff that cannot be applied is skipped on its own, so the remaining partition
            // diffs are still applied.
            while ( (de = enu.nextEntry()) != null) {
               try {
                  pImpl.applyDiff(de);
               } catch (VboDiffNotAppliedException vdnaEx) {
                  // diff not applied; skipped
               }
            }
         }
      } catch (VboInitFailureException ifEx) {
         // cannot find table partition
         VxxtTRACE.out( new StringBuffer("getPartitionImpl(): Cannot find table partition ")
                        .append(entryKeyPartName)
                        .toString());
         // An unknown partition gives null rather than an exception; callers must check.
         pImpl = null;
      }
      return pImpl;
   }

   /**
    *   getter for the references Vector
    *
    *   @return the Vector containing references
    */
   public Vector getReferences()
   {
      return m_references;
   }


   public boolean getRepairRows()
   {
      return m_repairRows;
   }

   public boolean getRepairRowsCK()
   {
      return m_repairRowsCK;
   }

   public String getRepairRowsPartitionName()
   {
      return m_repairRowsPartitionName;
   }


   private String getReferencingInterimName(String tabName)
   {
      return getGeneratedName(tabName, "$ROEM");
   }
}
