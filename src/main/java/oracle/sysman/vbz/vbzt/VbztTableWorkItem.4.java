package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosIndexImpl;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbos.VbosTriggerImpl;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDatatypeDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniqueDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Work item for a table. It checks column, partition and constraint diffs, and builds the SQL that
 * re-creates dependent objects against an interim table.
 */
public class VbztTableWorkItem extends VbztSchemaWorkItem {
  private boolean     m_onlineUseTempTS     = false;




  private boolean   m_columnExist = false;








  /**
   * For each column in the right diffs, the name, existence and datatype values are passed on. Any
   * of them can be null when that attribute has no diff.
   */
  private void checkColumnsForDropsRenamesAndDatatype ( VbztTranslator translator )
        throws VdbSQLException, VdbLostConnectionException {
    VbzuDiffEntryEnum subAttr = VbzuDiffCollection.getSubObjectIdEnumeration(
                                                    getRightDiffs(),
                                                    VbzuDiffSubobject.COLUMN);
    if (subAttr!= null) {
        VbzuDiffEntry subEntry;
        while ((subEntry = subAttr.nextEntry()) != null) {
            String subEntryName = subEntry.getSubObjectIdName();
            VbzuStringDiffValue columnName  =
                (VbzuStringDiffValue)VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs(),
                                                     VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(subEntry.getSubObjectIdName()),
                                                     VbzuDiffAttribute.NAME);
            VbzuBoolDiffValue columnExistence =
                (VbzuBoolDiffValue)VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs(),
                                                     VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(subEntry.getSubObjectIdName()),
                                                     VbzuDiffAttribute.EXISTENCE);
            VbzuDatatypeDiffValue columnType =
                (VbzuDatatypeDiffValue)VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs(),
                                                     VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(subEntry.getSubObjectIdName()),
                                                     VbzuDiffAttribute.COLUMN_DATATYPE);

            doDependentColumns (subEntryName, columnName, columnExistence, columnType, translator );
            doUniqueAndCheckDependencies (subEntryName, columnName, 
                                   columnExistence, translator );
        }
    }
  }

  void checkForConstraintIndexNameConflict ( String name ) {
    String newKeyName = name;
    int constrType = 0;
    boolean foundKeyIdx = false;
    VbzuDiffSubobjectId nameId = new VbzuDiffSubobjectId(name);
    VbzuDiffValue keyName = VbzuDiffCollection.getScalarSubObjectAttribute (getRightDiffs(), VbzuDiffSubobject.CONSTRAINT, nameId, VbzuDiffAttribute.NAME, 2 );
    if (keyName!= null) {
       // With no name diff, the key keeps its current name.
       newKeyName = ((VbzuStringDiffValue)keyName).stringValue();
    }
    VbzuDiffValue bodyValue = VbzuDiffCollection.getScalarSubObjectAttribute (getRightDiffs(), VbzuDiffSubobject.CONSTRAINT, nameId, VbzuDiffAttribute.BODY, 2 );
    if (bodyValue != null) {
       foundKeyIdx = bodyValue instanceof VbzuUniqueDiffValue;
    }
    VbosTableImpl tablesImpl = (VbosTableImpl) getVboDBObjectImpl();
    if (tablesImpl != null) {
        VbosTabConstraint constraint = tablesImpl.getConstraint(name);
        if (constraint != null) {
            // constrType stays 0 when there is no current table object or no constraint by this
            // name.
            constrType = (constraint.type.equals("PRIMERY") || constraint.type.equals("UNIQUE"))? 1 : 0;
        }
    }

    // 4 is the index object type
    if ( ((!newKeyName.equals(name) && foundKeyIdx) || 
           ((constrType==0) && foundKeyIdx) ) &&
         m_wist.isSchemaObjectInDB (4, 
                    getNewSchemaName (VbzuDiffAttribute.SCHEMA_NAME),
                    newKeyName, getVxxObjectType(), getEntryKey()) ) {
        m_wist.logImpact ("0010", "0002", 
                            new VbztComment ("2197", name),
                            new VbztComment ("1021"),
                            getVxxObjectType(), getEntryKey()); 
    }
  }






  private void checkPartitionsForDropsEtc ( ) {
    VbosPartitionedStorageImpl tp = (VbosTableImpl) getVboDBObjectImpl();

    VbzuDiffEntryEnum subAttr = VbzuDiffCollection.getSubObjectIdEnumeration(
                                                    getRightDiffs(),
                                                    VbzuDiffSubobject.PARTITION);
    VbzuBoolDiffValue partExistence = null;
    // Without a current table object, no partition messages are produced.
    if ((subAttr!= null) && (tp != null)) {
        VbzuDiffEntry subEntry;
        while ((subEntry = subAttr.nextEntry()) != null) {
            String partitionName = subEntry.getSubObjectIdName();
            VbzuDiffValue diffValue = VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs(),
                                                     VbzuDiffSubobject.PARTITION,
                                                     subEntry.getSubObjectId(),
                                                     VbzuDiffAttribute.EXISTENCE);
            if (diffValue != null) {
                partExistence = (VbzuBoolDiffValue)diffValue;
            }
            else
                partExistence = null;

            if (partExistence != null) {
                // A false existence value means a drop. The message carries the partition's index
                // in the current storage, and no message is made if no current partition has that
                // name. A true value means an add.
                if ( partExistence.booleanValue() != true )  {
                    for ( int nParts = 0; nParts < tp.asmNumPartitions(); nParts ++ ) {
                        if ( tp.asmGetPartitionsName(nParts).equals(partitionName) ) {
                            VbztDependencyMsg msg = VbztDependencyMsg.createDropPartitionMsg(partitionName, nParts); 
                            getDependencyMsgs().addElement (msg);
                            break;
                        }
                    }
                }
                else { 
                    VbztDependencyMsg msg2 = VbztDependencyMsg.createAddPartitionMsg ( partitionName ); 
                    getDependencyMsgs().addElement (msg2);
                }
            }
        }
    }
  }





  private void checkRefdColumnTypes ( VbosTabConstraint constraint ) {
    boolean srcColExists, tgtColExists;
    // 13 is the table object type
    VbztTableWorkItem refdTable = (VbztTableWorkItem) m_wist.findWorkItem (true, VbztWorkItem.vxxObjTypeToWorkItemString(13), constraint.refdSchema, constraint.refdTable, getVxxObjectType(), getEntryKey());
    int colLength = constraint.columns.tableColumns.length;
    // Columns are compared pairwise by position, so the two lists must have equal length. On a
    // mismatch the method only traces and returns.
    if (colLength != constraint.columns.refdColumns.length) {
        VxxtTRACE.out("  Column list lengths do not match!");
        return;
    }
    VbztColumnInfo dbTab1Datatype, dbTab2Datatype;
    String col1, col2;
    for (int k = 0; k < colLength; k++) {
        col1 = constraint.columns.tableColumns[k];
        col2 = constraint.columns.refdColumns[k];
        tgtColExists = refdTable.willColumnExist(col2);
        srcColExists = willColumnExist (col1);
        if (srcColExists && tgtColExists) {
            dbTab1Datatype = getColumnInfo(col1);
            dbTab2Datatype = refdTable.getColumnInfo(col2);
            try {
                // Datatype codes must match. For databases older than 8.0, lengths must also match
                // when the source datatype code is 1 or 0.
                if ((dbTab1Datatype.m_datatype != dbTab2Datatype.m_datatype)
                      || (getVboDBObjectImpl().compareDBVersionTo("8.0") < 0
                          && dbTab1Datatype.m_length != dbTab2Datatype.m_length
                          && (dbTab1Datatype.m_datatype == 1
                              || dbTab1Datatype.m_datatype == 0)
                         )
                   ) {
                    m_wist.logImpact ("0010", "0002", 
                        new VbztComment ("2124", constraint.name, col1, col2, constraint.refdSchema, constraint.refdTable),
                        new VbztComment ("1020"),
                        getVxxObjectType(), getEntryKey()); 
                }
            } catch (VdbSQLException e) {
                 m_wist.logImpact ("0009", "0002", 
                        new VbztComment ("2011",e.reason),
                        new VbztComment ("1005"),
                        getVxxObjectType(), getEntryKey()); 
                VxxtTRACE.stackTrace(e);
            } catch (VdbLostConnectionException e) {
                 m_wist.logImpact ("0009", "0002", 
                        new VbztComment ("2012",e.reason),
                        new VbztComment ("1005"),
                        getVxxObjectType(), getEntryKey()); 
                VxxtTRACE.stackTrace(e);
            }
        }
    }
  }

  private void cloneTableData ( VbztScript script ) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
    String srcDb = m_wist.getPlanImpl().getSourceDb();

    String vdb_SourceGlobalName = m_wist.getSourceGlobalName (srcDb,
                              getVxxObjectType(),
                              getEntryKey());

    // Without the source global name, an impact is logged and no copy step is added.
    if (vdb_SourceGlobalName == null) {
        m_wist.logImpact ("0010", "0002", 
                            new VbztComment ("2152", srcDb),
                            new VbztComment ("1058"),
                            getVxxObjectType(), getEntryKey()); 
        return;
    }
    String dest_VboDb = m_wist.getDBGlobalName (m_wist.getSession(), m_wist.getDestName(), 
                              getVxxObjectType(),
                              getEntryKey());
    String quotedtarget_VdbGlobalName;
    String clone_DataText = getCloneDataText ( vdb_SourceGlobalName );
    
    // The copy step is added before the link checks, so it stays in the script even when the link
    // impact below is logged.
    script.putStep(null,  VbztScript.COPY_DATA, clone_DataText, VbztScript.NO_OP, null);

      // The destination name is normalized before comparing. If source and destination are the
      // same database, no link is needed.
      quotedtarget_VdbGlobalName = VxxString.upCaseIfNotQuoted(dest_VboDb);
      if (!vdb_SourceGlobalName.equals(quotedtarget_VdbGlobalName)) {
          VbztDBLinkWorkItem dblWI = null;
          String  diffOwner = VxxString.upCaseIfNotQuoted(m_wist.getDestCred().username);
          String  diffDBLname = m_wist.doesVisibleDBLinkExist (
                                         vdb_SourceGlobalName,
                                         diffOwner,
                                         getVxxObjectType(),
                                         getEntryKey());
                
          // An existing visible link satisfies the copy.
          if (diffDBLname != null)
              return;
          // A planned link owned by the destination user is looked for first, then a PUBLIC one.
          // An impact is logged only if neither exists.
          dblWI = (VbztDBLinkWorkItem)m_wist.findWorkItem(false, 
                                  "oracle.sysman.vbz.vbzt.VbztDBLinkWorkItem",
                                   diffOwner, 
                                   vdb_SourceGlobalName,
                                   getVxxObjectType(),
                                   getEntryKey());
          if (dblWI == null) {
            dblWI = (VbztDBLinkWorkItem)m_wist.findWorkItem(false,
                                   "oracle.sysman.vbz.vbzt.VbztDBLinkWorkItem",
                                   "PUBLIC",
                                   vdb_SourceGlobalName,
                                   getVxxObjectType(),
                                   getEntryKey());
          }
          if (dblWI == null) {
              m_wist.logImpact ("0010", "0002", 
                            new VbztComment ("2153", vdb_SourceGlobalName, srcDb),
                            new VbztComment ("1058"),
                            getVxxObjectType(), getEntryKey()); 
          }
      }
  }

  /**
   * Tracks planned adds and drops per column across diffs, and returns true on every path. Adding
   * an unknown column creates a placeholder info of zeros, marked as adding. Adding a column that
   * is not being dropped, or is already being added, logs an impact and sets m_columnExist. A
   * column that is dropped and then added is marked as adding.
   */
  protected boolean columnExistenceCheck (VbzuBoolDiffValue columnExistence, String colName) {
    VbztColumnInfo colInfo;

    if (columnExistence != null) {
        colInfo = getColumnInfo( colName );
        if ( columnExistence.booleanValue() == true) {
            if (colInfo == null) {
                colInfo = new VbztColumnInfo( colName, 0, 0, 0);
                colInfo.m_addingColumn = true;
                putColumnInfo (colName, colInfo);
            }
            else {
                if (!colInfo.m_droppingColumn || colInfo.m_addingColumn) {
                    VbztComment msg = null;
                    if (!colInfo.m_droppingColumn)
                        msg = new VbztComment ("2098", colName);
                    else
                        msg = new VbztComment ("2099", colName);
                    m_columnExist = true;
                    m_wist.logImpact("0010", "0003", msg, new VbztComment("1016"), getVxxObjectType(), getEntryKey());
                    return true;
                }
                colInfo.m_addingColumn = true;
            }
        }
        else {
            // Dropping a column with no known info logs an impact. A second drop of the same
            // column also logs one.
            if (colInfo == null) {
                m_wist.logImpact("0010", "0003", 
                                   new VbztComment ("2100", colName),
                                   new VbztComment ("1016"), 
                                   getVxxObjectType(), getEntryKey());
            }
            else {
                if (!colInfo.m_droppingColumn)
                    colInfo.m_droppingColumn = true;
                else {
                    m_wist.logImpact ("0010", "0003", 
                                  new VbztComment("2101", colName),
                                  new VbztComment ("1016"), 
                                  getVxxObjectType(), getEntryKey());
                }
            } 
        }
    }
    return true;
  }

  private void createANewAddFKContraintLike ( Vector sqList, Vector isqList, VbztTableWorkItem tbwi, VbosTableImpl tbImpl, VbosTabConstraint constraint, String newName, boolean useInterim ) throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException {
    String refName = null;
    String interimRefName = null;
    // With the scratch tablespace option, useInterim swaps which name goes into the main text and
    // which into the interim text. Without it, both are interim names: refName is derived from the
    // constraint name, and interimRefName is derived from refName.
    if (m_onlineUseTempTS) {
        if (useInterim) {
            refName = getReferencingInterimName (constraint.name);
            interimRefName = constraint.name;
        }
        else {
            refName = constraint.name;
            interimRefName = getReferencingInterimName (constraint.name);
        }
    }
    else {
        refName = getReferencingInterimName (constraint.name);
        interimRefName = getReferencingInterimName (refName);
    }
    String sql;
    String interimSql;

    short order = constraint.ordinal;
    boolean tempcons = constraint.isNew;
    String svName = constraint.name;
    String tmpName = constraint.refdTable;
    boolean tmpnoValidate = constraint.noValidate;
    boolean tmpdisable = constraint.disable;

    // The constraint is changed in place only long enough to render SQL. Every field set here is
    // saved just above and must be restored after both renderings, or the live table object keeps
    // the temporary values.
    constraint.ordinal = -1;
    constraint.isNew = true;
    constraint.name = refName;
    constraint.refdTable = newName;
    constraint.noValidate = true;
    constraint.disable = true;

    sql = tbImpl.doSQLText (VboDBObjectImpl.SHOW_SQL, VbosTableImpl.ONLY_ADD_CONSTRAINTS);

    // The second rendering differs from the first only in the constraint name.
    constraint.name = interimRefName;
    interimSql = tbImpl.doSQLText (VboDBObjectImpl.SHOW_SQL, VbosTableImpl.ONLY_ADD_CONSTRAINTS);

    sqList.addElement (sql);
    isqList.addElement (interimSql);

    constraint.refdTable = tmpName;
    constraint.ordinal = order;
    constraint.isNew = tempcons;
    constraint.name = svName;
    constraint.noValidate = tmpnoValidate;
    constraint.disable = tmpdisable;
  }

  public void createDependencyCheck ( VbztTranslator translator ) {
    handleAllFKs (translator);
  }







  /**
   * Renders re-creation SQL for indexes, triggers and referencing foreign keys, pointing them at
   * interimName. A VboInitFailureException is logged and ends processing of all remaining
   * dependents, because the catch sits outside the loop.
   */
  private void createDependentObjects ( String interimName, Vector sqList, Vector isqList, String thTableSchema, String thTableName, boolean online ) throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException {
    try {
      Vector dependents = getDependents();
      String scratchTs = getScratchTablespace();
      for (Enumeration dependent = dependents.elements(); dependent.hasMoreElements();) {
        VboxDependRow row = (VboxDependRow)dependent.nextElement();
        int type = VxxTypeConstants.typeNameToIndex(row.getType());
        String ownerName = row.getSchema();
        String objectName = row.getName();
        String fkConstrName = row.getReason();
        String depWIType = VbztWorkItem.vxxObjTypeToWorkItemString( type );

        // Object types with no work item class are skipped.
        if (depWIType == "Unknown_class")
            continue;

        // object types: 4 index, 15 trigger, 13 table
        if (type == 4 && 
             (!ownerName.equals(thTableSchema) || !objectName.equals(thTableName))) {
            VbosIndexImpl indexImpl;
            VbztIndexWorkItem idxWI = 
                (VbztIndexWorkItem) m_wist.findWorkItem(!m_wist.isBaseline(),
                                             depWIType,
                                             ownerName,
                                             objectName,
                                             getVxxObjectType(),
                                             getEntryKey());
            indexImpl = (VbosIndexImpl)idxWI.getVboDBObjectImpl();
            String sql, interimSql;
	    
            if (indexImpl != null) {
                // The partitioning flag is captured before either rendering. Each rendering below
                // is followed by setting it back; savedPartition true gives
                // asmSetUnpartitioned(false).
                boolean savedPartition = ((VbosPartitionedStorageImpl)indexImpl).asmIsPartitioned();
                if (!online) {
                    // The offline path applies the index's pending diffs and then clears them, so
                    // they are not applied a second time.
                    idxWI.applyDiffs (idxWI.getRightDiffs());
                    idxWI.setRightDiffs (null);
                    idxWI.addIndexToTablespace (getScratchTablespace(), online);
                }
                else if (m_onlineUseTempTS) {
                    indexImpl.setTablespace (scratchTs);
                    ((VbosPartitionedStorageImpl)indexImpl).asmSetUnpartitioned (true);
                    idxWI.addIndexToTablespace (getScratchTablespace(), online);
                }

                String savedOnObject = indexImpl.getOnObject();
                String savedObjectName = ((VbosSchemaObjectImpl)indexImpl).getObjectName();
                // The first text renders the index on the interim table under an interim name. The
                // second is rendered after revert(), and the on-object is set back explicitly at
                // the end.
                indexImpl.setOnObjectOnly( interimName );
                ((VbosSchemaObjectImpl)indexImpl).setObjectName( getInterimName (savedObjectName) );
                sql = idxWI.getDefinitionText();
                ((VbosPartitionedStorageImpl)indexImpl).asmSetUnpartitioned (savedPartition? false : true);
                indexImpl.revert();
                // The scratch tablespace settings are applied again here only when not online and
                // the scratch option is set.
                if (!online && m_onlineUseTempTS) {
                    indexImpl.setTablespace (scratchTs);
                    ((VbosPartitionedStorageImpl)indexImpl).asmSetUnpartitioned (true);
                }
                interimSql = idxWI.getDefinitionText();
                ((VbosPartitionedStorageImpl)indexImpl).asmSetUnpartitioned (savedPartition? false : true);
                indexImpl.revert();
                // sqList and isqList grow together. Each handled dependent adds exactly one entry
                // to each, at the same position.
                sqList.addElement (sql);
                isqList.addElement (interimSql);
                indexImpl.setOnObjectOnly(savedOnObject);
            }
            else
                VxxtTRACE.out ("Index object impl null");
        }
        else if (type == 15 && fkConstrName == "ON_OBJECT") {
            VbosTriggerImpl triggerImpl;
            VbztWorkItem triggerWorkItem = 
                (VbztTriggerWorkItem) m_wist.findWorkItem(!m_wist.isBaseline(),
                                             depWIType,
                                             ownerName,
                                             objectName,
                                             getVxxObjectType(),
                                             getEntryKey());
            triggerImpl = (VbosTriggerImpl)triggerWorkItem.getVboDBObjectImpl();
            String sql, interimSql;
            if (triggerImpl != null) {
                String savedOnTable = triggerImpl.getOnTable();
                String savedTriggerName = ((VbosSchemaObjectImpl)triggerImpl).getObjectName();
                // The first trigger text uses the interim table and an interim trigger name. The
                // second uses the interim table with the original trigger name. The table is
                // restored only after both renderings.
                triggerImpl.setOnTable( interimName );
                ((VbosSchemaObjectImpl)triggerImpl).setObjectName( getInterimName (savedTriggerName) );
                sql = triggerWorkItem.getDefinitionText();
                ((VbosSchemaObjectImpl)triggerImpl).setObjectName( savedTriggerName );
                interimSql = triggerWorkItem.getDefinitionText();
                sqList.addElement (sql);
                isqList.addElement (interimSql);
                triggerImpl.setOnTable( savedOnTable );
            }
            else
                VxxtTRACE.out ("Trigger object impl null");
        }
        else if (type == 13) {
            VbosTableImpl tableImpl;
            VbztTableWorkItem tblDepWI = (VbztTableWorkItem) m_wist.findWorkItem(!m_wist.isBaseline(),
                                                                                 depWIType,
                                                                                 ownerName,
                                                                                 objectName,
                                                                                 getVxxObjectType(),
                                                                                 getEntryKey());
            // A foreign key from this table to itself is skipped.
            if (tblDepWI == this)
                continue;
            tableImpl = (VbosTableImpl)tblDepWI.getVboDBObjectImpl();
            if (tableImpl != null) {
                VbosTabConstraint vc = null;
                vc = tableImpl.getConstraint (row.getFKName());
                // The online flag is passed on as the useInterim choice for naming.
                createANewAddFKContraintLike (sqList, isqList, tblDepWI, tableImpl, vc, interimName, online);
            }
        }
      }
    }
    catch (VboInitFailureException e) {
        m_wist.logImpact ("0009", "0002", new VbztComment ("0008", e.toString()), new VbztComment ("1008"), getVxxObjectType(), getEntryKey());
        VxxtTRACE.stackTrace(e);
    }
  }
}
