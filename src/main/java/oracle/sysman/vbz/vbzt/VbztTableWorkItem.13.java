package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosIndexImpl;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTableWorkItem extends VbztSchemaWorkItem
{
   /**
    * This hash is static, so every table work item shares one instance; getAlterHash exposes it.
    */
   protected static VbzuRuleHash m_alterHash  = new VbzuRuleHash();

   private boolean               m_ukCommentsWanted = true;
   private boolean               m_fkCommentsWanted = true;

   /**
    * Constraint name to index work item; used by generateUKPrelude().
    */
   private Hashtable         m_constraintIndexes  = null;

   private boolean           m_cloneData          = false;

   /**
    * Whether indexes are moved to the scratch tablespace.
    */
   private boolean           m_onlineUseTempTS    = false;

   /**
    * Whether rows are being repaired for check constraints; suppresses the
    * FK prelude and wrapup comments.
    */
   private boolean           m_repairRowsCK       = false;

   /**
    * Whether the alter is done with the drop/create method.
    */
   private boolean m_alterDropCreate      = false;

   protected VbzuRuleHash getAlterHash()
   {
      return m_alterHash;
   }

   /**
    * Builds the ADD text for the table's PK and the definition of the first dependent index the PK
    * would drop, and puts both as script steps. For a new item they are forward steps, index
    * first, then PK. For an old item they are undo texts with no forward text. Returns that index
    * work item, or null when no dependent qualifies.
    */
   private VbztIndexWorkItem generateCreatePKAndIndexStep( VbztScript script,
                                                           String     odOwner,
                                                           VbosTableImpl      old,
                                                           boolean    isOld,
                                                           boolean    isTemp )
      throws VboInsufficientInitException,
             VdbLostConnectionException,
             VdbSQLException
   {
      VbosTabConstraint con = getPKConstraint( old );
      String name = con.name;
      String oldName = con.name;
      short  ordinal = con.ordinal;
      // The PK keeps its own name only when isOld and m_onlineUseTempTS are both false, when the
      // item is new, not temp and the scratch tablespace is used, or when it is old and temp and
      // the scratch tablespace is used. Example: isOld=false, m_onlineUseTempTS=false gives
      // getInterimName(con.name).
      if( (!m_onlineUseTempTS && !isOld) ||
          (!isOld && isTemp && m_onlineUseTempTS) ||
          (isOld && !isTemp && m_onlineUseTempTS) )
          name = getInterimName( con.name );
      boolean isNew = con.isNew;
      // Temporarily mark the PK as a new constraint to get its ADD text
      con.ordinal = -1;
      con.isNew = true;
      con.name = name;
      String pkdef = old.doSQLText(VboDBObjectImpl.SHOW_SQL,
                                   VbosTableImpl.ONLY_ADD_CONSTRAINTS);
      con.name = oldName;
      con.ordinal = ordinal;
      con.isNew = isNew;

      for( Enumeration e = getDependents().elements(); e.hasMoreElements(); )
      {
         VboxDependRow dep = (VboxDependRow)e.nextElement();
         int deptype = VxxTypeConstants.typeNameToIndex( dep.getType() );
         String depowner = dep.getSchema();
         String depname = dep.getName();
         dep.getReason();
         String depClassName = VbztWorkItem.vxxObjTypeToWorkItemString(deptype);
         if( depClassName != "Unknown_class" )
         {
            // Only dependents of type 4 are handled here; they are cast to index work items.
            if( deptype == 4 )
            {
               VbztIndexWorkItem wiDep = (VbztIndexWorkItem)m_wist.findWorkItem(
                                                    !m_wist.isBaseline(),
                                                    depClassName,
                                                    depowner,
                                                    depname,
                                                    getVxxObjectType(),
                                                    getEntryKey() );
               VbosIndexImpl depObj = (VbosIndexImpl)wiDep.getVboDBObjectImpl();
               /*
                * If the PK does not enforce this index to be there we don't have to create
                * a second, duplicate index with a temporary name.
                */
               if( depObj != null && wiDep.wouldUKOrPKDrop(con) )
               {
                  // Every change made to depObj below is undone before returning: the on-object
                  // owner, partitioning, tablespace and name. The index object must be left as it
                  // was found.
                  boolean depObjWasPartitioned;
                  String  depODOwner = depObj.getOnObject();
                  depObj.setOnObjectOnly( odOwner );

                  String depOldName = depObj.getObjectName();
                  depObjWasPartitioned = depObj.asmIsPartitioned();

                  /* tablespace for tmp_ index */
                  if (!isOld)
                  {
                     if (!isTemp)
                     {
                        // The right diffs are applied once and then cleared, so a later pass over
                        // this index does not apply them again.
                        wiDep.applyDiffs( wiDep.getRightDiffs() );
                        wiDep.setRightDiffs( null );
                        wiDep.addIndexToTablespace( getScratchTablespace(), isTemp );
                     }
                     else if( m_onlineUseTempTS )
                     {
                        depObj.setTablespace(getScratchTablespace());
                        depObj.asmSetUnpartitioned(true);
                        wiDep.addIndexToTablespace( getScratchTablespace(), isTemp );
                     }
                     depObj.setObjectName( getInterimName(depOldName) );
                  }
                  // Old, not Temp
                  else if( !isTemp &&  m_onlineUseTempTS )
                  {
                     depObj.setTablespace(getScratchTablespace());
                     depObj.asmSetUnpartitioned(true);
                  }

                  // The definition is captured while the interim name, scratch tablespace and
                  // partition settings are in effect. The restore steps follow immediately.
                  String tmpidxdef = wiDep.getDefinitionText();
                  /* Reset to original */
                  depObj.asmSetUnpartitioned(!depObjWasPartitioned);
                  depObj.revert();
                  depObj.setOnObjectOnly(depODOwner);
                  String dropText = null;
                  if( !isOld )
                  {
                     script.putStep( null, tmpidxdef, dropText );
                     // The original name is set back only after tmpidxdef has been put, so the
                     // step keeps the interim name.
                     depObj.setObjectName( depOldName );
                     script.putStep( null, pkdef, (String)null );
                  }
                  else
                  {
                     script.putStep( null, (String)null, pkdef );
                     script.putStep( null, dropText, tmpidxdef );
                  }

                  // Only the first qualifying dependent index is handled.
                  return wiDep;
               }
            }
         }
      }
      return null;
   }

   /**
    * Create the table with a temporary name on a temporary tablespace.
    *
    * @param script the current script
    * @param table the table object
    * @param isOld old or not
    * @param isTemp temp or not
    * @exception VboInsufficientInitException
    * @exception VdbLostConnectionException
    * @exception VdbSQLException
    */
   private void generateCreateTableWithTempName( VbztScript     script,
                                                 VbosTableImpl            table,
                                                 boolean         isOld,
                                                 boolean         isTemp )
      throws VboInsufficientInitException,
             VdbLostConnectionException,
             VdbSQLException
   {
      // set stuff such that we create the table non-partitioned on a tmp space.
      String oldTS = table.getTablespace();
      boolean oldTablePartitioned = table.asmIsPartitioned();
      String scrTS = null;
      // The table goes non-partitioned into the scratch tablespace for a new temp item when
      // m_onlineUseTempTS is set, and for any old item that is not temp. Otherwise it keeps its
      // own tablespace and partitioning.
      if( (m_onlineUseTempTS && isTemp && !isOld) ||
          (!isTemp && isOld) )
      {
         table.asmSetUnpartitioned(true);
         scrTS = getScratchTablespace();
         table.setTablespace(scrTS);
      }
      // The definition texts are captured while the scratch settings are applied; the table is
      // restored straight after, before any step is put.
      Vector savedDefTexts = getDefinitionTextVector(VbosTableImpl.NO_CONSTRAINTS);
      // Set back
      table.setTablespace(oldTS);
      table.asmSetUnpartitioned( !oldTablePartitioned );

      // create
      String createTableSql = getSqlText(savedDefTexts, 0);
      String dTableSql = getDropTextWithCascadeConstraints(false);

      // A new item gets forward steps, with the drop as undo of the create only. An old item gets
      // undo-only steps for the follow-ups in reverse order, then a forward drop whose undo is the
      // create.
      if( !isOld )
      {
         script.putStep(null, createTableSql, dTableSql);
         for (int ordinal = 1; ordinal < savedDefTexts.size(); ordinal++)
         {
            String  sqltext = getSqlText(savedDefTexts, ordinal);
            script.putStep(null, sqltext, (String)null);

         }

      }
      else
      {
         // undo steps in reverse order, then the table drop/create
         for (int ordinal = savedDefTexts.size() - 1; ordinal >= 1; ordinal--)
         {
            String  sqltext = getSqlText(savedDefTexts, ordinal);
            String nullText = null;
            script.putStep(null, nullText, sqltext);
         }
         script.putStep(null, dTableSql, createTableSql);
      }
   }

  /**
    * Generates the script step that applies the FK prelude diffs of this table.
    *
    * @param script the script
    * @param tr the VbztTranslator context of the script
    */
   public void generateFKPrelude( VbztScript      script,
                                  VbztTranslator  tr)
      throws VdbSQLException,
             VdbLostConnectionException
   {
      VbosTableImpl old = (VbosTableImpl)getVboDBObjectImpl();
      if( old == null )
         return;

      // Constraint storage is turned off before the early returns, so it stays off even when no
      // step is put.
      old.setUseConstraintStorage(false);

      if( getState() == 2 )
         return;

      if( getFKPreludeDiffs() == null || getFKPreludeDiffs().isEmpty() )
         return;

      // The introductory comments are given once per translator, across all tables. With
      // m_repairRowsCK set they are skipped and the flag stays unset, so a later table can still
      // give them.
      if( !tr.m_fkPreludeCommentGiven && m_fkCommentsWanted )
      {
         int stepNo = script.getStepNo();
         ++stepNo;
         if( !m_repairRowsCK )
         {
            script.putCommentProceed(stepNo, new VbztComment("3108"));
            script.putCommentProceed(stepNo, new VbztComment("3103"));
            tr.m_fkPreludeCommentGiven = true;
         }
      }

      try
      {
         // Reverting first means the SQL text holds only the prelude diffs, with reverseAlter as
         // the undo.
         old.revert();
         applyDiffs( getFKPreludeDiffs() );
         script.putStep( getFKPreludeComments(),
                         old.getSQLText(),
                         this.reverseAlter() );
      }
      catch( IllegalArgumentException e )
      {
         tr.logImpact(                         "0009",
                                               "0002",
                                               new VbztComment("0008", e.toString()),
                                               new VbztComment("1008"),
                                               getVxxObjectType(),
                                               getEntryKey());
         VxxtTRACE.stackTrace(e);
      }
      catch( VboInsufficientInitException e )
      {
         tr.logImpact(                         "0009",
                                               "0002",
                                               new VbztComment("0008", "2123"),
                                               new VbztComment("1008"),
                                               getVxxObjectType(),
                                               getEntryKey());
         VxxtTRACE.stackTrace(e);
      }
      old.revert();
   }

   /**
    * Generates the script step that applies the FK wrapup diffs of this table.
    *
    * @param script the script
    * @param tr the VbztTranslator context of the script
    */
   public void generateFKWrapup( VbztScript      script,
                                 VbztTranslator  tr )
   {
      VbosTableImpl old = (VbosTableImpl)getVboDBObjectImpl();

      if( old == null )
         return;

      old.setUseConstraintStorage(false);

      if( getFKPreludeDiffs() == null ||
          getFKPreludeDiffs().isEmpty() )
         ;
      old.revert();
      try
      {

         // Forced extent clauses are cleared both before the diffs and again after initDropColumn.
         // This way the generated text never carries them, whatever the calls in between set.
         if( !((VbosPartitionedStorageImpl)old).asmIsPartitioned() )
         {
            ((VbosStorageImpl)old).asmSetForceExtentClauses(false);
         }
         else
         {
           ((VbosPartitionedStorageImpl)old).asmClearAllPartitionsForceExtent();
         }
         // The order matters: prelude and right diffs are applied before switchOriginalAndCurrent;
         // right and wrapup diffs are applied after it.
         applyDiffs( getFKPreludeDiffs() );
         applyDiffs( getRightDiffs() );
         old.switchOriginalAndCurrent();
         applyDiffs( getRightDiffs() );
         Vector diffs = getFKWrapupDiffs();
         applyDiffs( diffs );

         old.initDropColumn();

         if( !((VbosPartitionedStorageImpl)old).asmIsPartitioned() )
         {
            ((VbosStorageImpl)old).asmSetForceExtentClauses(false);
         }
         else
         {
           ((VbosPartitionedStorageImpl)old).asmClearAllPartitionsForceExtent();
         }
         String sql = old.getSQLText();
         String re = this.reverseAlter();
         boolean sqlEmpty = sql == null || sql.length() == 0;
         boolean reEmpty = re == null || re.length() == 0;
         // A step is put when either the forward or the undo text is non-empty. The introductory
         // comment is given only when there is forward text.
         if( !sqlEmpty || !reEmpty )
         {
           if( !tr.m_fkWrapupCommentGiven &&
               !sqlEmpty &&
               m_fkCommentsWanted )
           {
              int stepNo = script.getStepNo();
              ++stepNo;
            if( !m_repairRowsCK )
           {
               script.putCommentProceed(stepNo, new VbztComment("3110"));
               tr.m_fkWrapupCommentGiven = true;
            }
           }

           script.putStep( getFKWrapupComments(), sql, re );
         }
      }
      catch( VboInsufficientInitException e )
      {
         tr.logImpact(                         "0009",
                                               "0002",
                                               new VbztComment("0008", "2123"),
                                               new VbztComment("1008"),
                                               getVxxObjectType(),
                                               getEntryKey());
         VxxtTRACE.stackTrace(e);
      }
      catch( Exception e )
      {
         tr.logImpact(                         "0009",
                                               "0002",
                                               new VbztComment("0008", e.toString()),
                                               new VbztComment("1008"),
                                               getVxxObjectType(),
                                               getEntryKey());
         VxxtTRACE.stackTrace(e);
      }
      old.revert();
   }

   /**
    * Generates the script step that applies the UK prelude diffs of this table
    * and removes the constraint indexes from their tablespaces.
    *
    * @param script the script
    * @param tr the VbztTranslator context of the script
    */
   public void generateUKPrelude( VbztScript      script,
                                  VbztTranslator  tr )
      throws VdbSQLException,
             VdbLostConnectionException
   {
      VbosTableImpl old = (VbosTableImpl)getVboDBObjectImpl();
      if( old == null )
         return;

      old.setUseConstraintStorage(false);

      if( getState() == 2 )
         return;

      if( getUKPreludeDiffs() == null ||
          getUKPreludeDiffs().isEmpty() )
         return;

      // Unlike the FK prelude, this comment is not suppressed by m_repairRowsCK.
      if( !tr.m_ukPreludeCommentGiven && m_ukCommentsWanted )
      {
         int stepNo = script.getStepNo();
             ++stepNo;
         script.putCommentProceed(stepNo, new VbztComment("3109"));
         script.putCommentProceed(stepNo, new VbztComment("3112"));
         tr.m_ukPreludeCommentGiven = true;
      }
      try
      {
         old.revert();
         applyDiffs( getUKPreludeDiffs() );
         String sql = old.getSQLText();
         String re = this.reverseAlter();

         script.putStep( getUKPreludeComments(),sql, re );

         // After the prelude step, each constraint index is removed from its tablespace in the
         // translator's accounting, keyed by constraint name.
         for( Enumeration e = m_constraintIndexes.keys();
               e.hasMoreElements(); )
         {
            String cName =  (String)e.nextElement();
            VbztIndexWorkItem wiIdx = (VbztIndexWorkItem)m_constraintIndexes.get(cName);
            VbosIndexImpl idxObj = (VbosIndexImpl)wiIdx.getVboDBObjectImpl();
            String tbSpace = idxObj.getTablespace();
            tr.removeObjectFromTablespace(idxObj,
                                          tbSpace,
                                          getTypeName(),
                                          "generateUKPrelude for constraint " +
                                          cName );
         }
      }
      catch( IllegalArgumentException e )
      {
         tr.logImpact(                         "0009",
                                               "0002",
                                               new VbztComment("0008", e.toString()),
                                               new VbztComment("1008"),
                                               getVxxObjectType(),
                                               getEntryKey());
         VxxtTRACE.stackTrace(e);
      }
      catch( VboInsufficientInitException e )
      {
         tr.logImpact(                         "0009",
                                               "0002",
                                               new VbztComment("0008", "2123"),
                                               new VbztComment("1008"),
                                               getVxxObjectType(),
                                               getEntryKey());
         VxxtTRACE.stackTrace(e);
      }
      catch( VboInitFailureException e )
      {
         tr.logImpact(                         "0009",
                                               "0002",
                                               new VbztComment("0008", e.toString()),
                                               new VbztComment("1008"),
                                               getVxxObjectType(),
                                               getEntryKey());
         VxxtTRACE.stackTrace(e);
      }

      old.revert();

      return;
   }

   /**
    * Generates the script step that applies the UK wrapup diffs of this table.
    *
    * @param script the script
    * @param tr the VbztTranslator context of the script
    */
   public void generateUKWrapup( VbztScript      script,
                                 VbztTranslator  tr )
   {
      VbosTableImpl old = (VbosTableImpl)getVboDBObjectImpl();
      if( old == null )
         return;
      // The wrapup is generated only when this table had UK prelude diffs. This check comes before
      // setUseConstraintStorage, so an early return leaves that setting untouched.
      if( getUKPreludeDiffs() == null ||
          getUKPreludeDiffs().isEmpty() )
         return;

      old.setUseConstraintStorage(false);

      old.revert();
      try
      {
         if( !((VbosPartitionedStorageImpl)old).asmIsPartitioned() )
         {
            ((VbosStorageImpl)old).asmSetForceExtentClauses(false);
         }
         else
         {
            ((VbosPartitionedStorageImpl)old).asmClearAllPartitionsForceExtent();
         }
         applyDiffs( getUKPreludeDiffs() );
         applyDiffs( getRightDiffs() );
         // Same order as the FK wrapup: prelude and right diffs before the switch, then right and
         // wrapup diffs after it.
         old.switchOriginalAndCurrent();
         applyDiffs( getRightDiffs() );
         Vector diffs = getUKWrapupDiffs();
         applyDiffs( diffs );

         old.initDropColumn();
         if( !((VbosPartitionedStorageImpl)old).asmIsPartitioned() )
         {
            ((VbosStorageImpl)old).asmSetForceExtentClauses(false);
         }
         else
         {
            ((VbosPartitionedStorageImpl)old).asmClearAllPartitionsForceExtent();
         }
         String sql = old.getSQLText();
         String re = this.reverseAlter();
         boolean sqlEmpty = sql == null || sql.length() == 0;
         boolean reEmpty = re == null || re.length() == 0;
         if( !sqlEmpty || !reEmpty )
         {
           if( !tr.m_ukWrapupCommentGiven &&
               !sqlEmpty &&
               m_ukCommentsWanted )
           {
              int stepNo = script.getStepNo();
              ++stepNo;
              script.putCommentProceed(stepNo, new VbztComment("3111"));
              tr.m_ukWrapupCommentGiven = true;
           }
              script.putStep( getUKWrapupComments(), sql, re );
         }
      }
      catch( VboInsufficientInitException e )
      {
         tr.logImpact(                         "0009",
                                               "0002",
                                               new VbztComment("0008", "2123"),
                                               new VbztComment("1008"),
                                               getVxxObjectType(),
                                               getEntryKey());
         VxxtTRACE.stackTrace(e);
      }
      catch( Exception e )
      {
         tr.logImpact(                         "0009",
                                               "0002",
                                               new VbztComment("0008", e.toString()),
                                               new VbztComment("1008"),
                                               getVxxObjectType(),
                                               getEntryKey());
         VxxtTRACE.stackTrace(e);
      }

      old.revert();
      return;
   }

   public boolean getAlterDropCreate()
   {
      return m_alterDropCreate;
   }

   private String getAlterTableMoveLOBsText( String schemaName,
                                             String tabName,
                                             String colName,
                                             String tsName )
   {
      // Each name is wrapped in double quotes, so it is used exactly as given. Example: schema S,
      // table T, column C, tablespace TS1 gives ALTER TABLE "S"."T" MOVE LOB ("C") STORE AS
      // (TABLESPACE "TS1").
      return "ALTER TABLE \""+schemaName+"\".\""+tabName+"\" MOVE LOB (\""+colName+"\") STORE AS (TABLESPACE \""+tsName+"\")";
   }

   private String getAlterTableMovePartitionsText( String schemaName,
                                                   String tabName,
                                                   String partition,
                                                   String tsName )
   {
      // No storage clause is appended.
      return getAlterTableMovePartitionsText(schemaName, tabName,
                                             partition, tsName, false, 0);
   }

   private String getAlterTableMoveText( String schemaName,
                                         String tabName,
                                         String tsName )
   {
      return getAlterTableMoveText(schemaName, tabName, tsName, false);
   }

   private String getAlterTableModDefAttText( String schemaName,
                                              String tabName,
                                              String tsName )
   {
      return "ALTER TABLE \""+schemaName+"\".\""+tabName+"\" MODIFY DEFAULT ATTRIBUTES TABLESPACE \""+tsName+"\"";
   }

   private String getAlterTableMovePartitionsText( String schemaName,
                                                   String tabName,
                                                   String partition,
                                                   String tsName,
                                                   boolean needStorage,
                                                   int posnInMultipleSpaceString )
   {
      String storageStr = "";
      if( needStorage )
      {
         // A storage clause is added only when needStorage is set and the work item has an object.
         // It is appended directly after the closing quote with no separator.
         VbosPartitionedStorageImpl tab = (VbosTableImpl)getVboDBObjectImpl();
         if( tab != null )
            storageStr = tab.asmPartitionStorageClause( posnInMultipleSpaceString,
                                                        13 );
      }
      return "ALTER TABLE \""+schemaName+"\".\""+tabName+"\" MOVE PARTITION \""+partition+
             "\" TABLESPACE \""+tsName+"\""+storageStr;
   }

   private String getAlterTableMoveText( String schemaName,
                                         String tabName,
                                         String tsName,
                                         boolean needStorage )
   {
      String storageStr = "";
      if( needStorage )
      {
         // Example without storage: schema S, table T, tablespace TS1 gives ALTER TABLE "S"."T"
         // MOVE TABLESPACE "TS1".
         VbosStorageImpl tab = (VbosTableImpl)getVboDBObjectImpl();
         if( tab != null )
            storageStr = tab.asmStorageClause();
      }
      return "ALTER TABLE \""+schemaName+"\".\""+tabName+"\" MOVE TABLESPACE \""+tsName+"\""+storageStr;
   }

   boolean getCloneData()
   {
      return m_cloneData;
   }
}
