package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbo.vbox.VboxPrimaryDepend;
import oracle.sysman.vbo.vbox.VboxUniqueDepend;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTableWorkItem extends VbztSchemaWorkItem {

  // ****************************************************************************
  // Fields for table-specific information
  // ****************************************************************************

  private boolean m_wasLongColumn = false;
  private String m_primaryKeyName = null;

  private boolean m_alterTableMove = false;

  private boolean m_alterDropColumn = false;

  private boolean m_dropColOnRevert = false;

  private Hashtable m_columnInfo = null;
  private Hashtable m_renamedColumns = null;

  private boolean m_cloneData = false;

  private boolean m_replaceIfExists = false;

  private Vector m_TSDropCreates = null;
  private boolean m_repairRows = false;
  private String m_repairRowsPartitionName = null;
  private boolean m_repairRowsCK = false; 

  private String m_longToLobColName = null;

  private boolean m_alterDropCreate = false;

  private boolean m_addingColumns = false;
  private boolean m_modifyingColumnDatatypes = false;

  protected void sendFkDropCreateToReferences( String consName, 
                                               boolean forceDrop ) {
    // get this table's db object
    VbosTableImpl thisTable = (VbosTableImpl)getVboDBObjectImpl();
    if (thisTable == null) return;

    try {
      VbosTabConstraint cons = thisTable.getConstraint(consName);
      if (cons == null)
        return;
      // Only unique and primary key constraints can be referenced by foreign keys, so any other
      // constraint type has nothing to notify.
      if (!cons.type.equals("UNIQUE") && !cons.type.equals("PRIMARY"))
        return;

      VboxDependRow dependRow = null;

      // get the dependents of this constraint to find the foreign keys on 
      // child tables which need to be dropped.
      VboxUniqueDepend depend = new VboxUniqueDepend(m_wist.getSession());
      Vector dependents = getDependents();
      // Without a session, no dependents are queried and only those already recorded on this work
      // item are walked.
      if (m_wist.getSession() != null) {
        depend.getDependents(consName, getSchemaName());
        VboxDependRow.addToDependVector(dependents, depend);
      }
      Vector uniqueDependents = dependents;
      Enumeration dependt = uniqueDependents.elements();

      int type;
      String schema;
      String name;
      String reason;
      String fkName;
       
      VbztTableWorkItem dependentWI;

      while (dependt.hasMoreElements()) {
        dependRow = (VboxDependRow) dependt.nextElement();
        type = VxxTypeConstants.typeNameToIndex(dependRow.getType());
        schema = dependRow.getSchema();
        name = dependRow.getName();
        dependRow.isHard();
        fkName = dependRow.getFKName();
        reason = dependRow.getReason();

        switch (type) {
        case 13:

          dependentWI = (VbztTableWorkItem)m_wist.findWorkItem(!m_wist.isBaseline(),
                                                               "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                                                               schema, name, getVxxObjectType(),
                                                               getEntryKey());
          boolean renameFkJustToBeSafe = true;
          // When dropping a column, a child FK is dropped and recreated only if it actually
          // references this constraint. Otherwise it is always done.
          if (m_alterDropColumn) {
            renameFkJustToBeSafe = false;

            VbosTableImpl VBOdepentWI = (VbosTableImpl)dependentWI.getVboDBObjectImpl();
            if (VBOdepentWI != null && VBOdepentWI.getConstraint(fkName).refdConsName.equals(consName))
              renameFkJustToBeSafe = true;
          }

          if (renameFkJustToBeSafe) {
            // forceDrop is passed inverted. The child FK node is then made to depend on this
            // table's unique constraint node, which orders the two in the dependency tree.
            dependentWI.dropCreateFKMsg(fkName, reason, !forceDrop, m_wist);
            VbztConstraintNode foreignNode = 
                m_wist.findOrCreateUniqueConstraint(this);
            m_wist.findOrCreateForeignConstraint(dependentWI).addToDependencyTree(foreignNode);
          }
        }
      }

      // Snapshot logs depending on the primary key (current or the one being
      // dropped) are notified as well.
      if (consName.equals(getPrimaryKeyName()) ||
        (getDroppingPK() && consName.equals(getOldPKName()))) 
      {
        VboxPrimaryDepend family = new VboxPrimaryDepend(m_wist.getSession());
        dependents = VboxDependRow.getDependVector(family);
        if (m_wist.getSession() != null) {
          family.getDependents(consName, getSchemaName());
        }

        dependt = dependents.elements();
        while (dependt.hasMoreElements()) {
          dependRow = (VboxDependRow) dependt.nextElement();
          type = VxxTypeConstants.typeNameToIndex(dependRow.getType());
          schema = dependRow.getSchema();
          name = dependRow.getName();
          dependRow.isHard();
          reason = dependRow.getReason();

          boolean isSnapshotLog = (type == 33);

          if (isSnapshotLog) {
            // snapshot log on PK: use the planned primary key name if there is one
            String constraintNameToUse = consName;
            if (getPrimaryKeyName() != null)
                constraintNameToUse = getPrimaryKeyName();

            VbztWorkItem snapshotLogWI = 
                m_wist.findWorkItem(!m_wist.isBaseline(),
                                    "oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem",
                                    schema, name, getVxxObjectType(),
                                    getEntryKey());
            // Only rows whose reason is SNAPSHOT_LOG and that have a matching work item get the
            // message. It is always sent with true as the third argument, unlike the FK case
            // above.
            if (snapshotLogWI != null && reason == "SNAPSHOT_LOG")
              snapshotLogWI.dropCreateFKMsg(constraintNameToUse, reason, true, m_wist);
          }

        } // end while
      }

    }
    catch(VdbSQLException e) {
      // Database errors are logged as an impact and traced rather than rethrown, so callers
      // continue with whatever notifications were already sent.
      m_wist.logImpact("0009",
                       "0002",
                       new VbztComment("2011", e.reason),
                       new VbztComment("1005"),
                       getVxxObjectType(), getEntryKey());
      VxxtTRACE.stackTrace(e);
    }

    catch(VdbLostConnectionException e) {
      m_wist.logImpact("0009",
                       "0002",
                       new VbztComment("2012", e.reason),
                       new VbztComment("1005"),
                       getVxxObjectType(), getEntryKey());
      VxxtTRACE.stackTrace(e);
    }
  }

  /**
   * Tells dependent index work items to leave the scratch tablespace. A dependency row naming the
   * given table itself is skipped.
   */
  private void sendRemoveFpMessages(String tableSchema, String tableName, boolean forceDrop) 
                                         throws VboInsufficientInitException, 
                                                VdbLostConnectionException, 
                                                VdbSQLException
  {
    String tablespaceName = getScratchTablespace();

    Vector dependents = getDependents();
    Enumeration dependt = dependents.elements();
    int type;
    String className;
    String schema;
    String name;
    VbztWorkItem indexWI;

    while (dependt.hasMoreElements()) {
      VboxDependRow dependRow = (VboxDependRow)dependt.nextElement();
      type = VxxTypeConstants.typeNameToIndex(dependRow.getType());
      schema = dependRow.getSchema();
      name = dependRow.getName();
      dependRow.getReason();

      className = VbztWorkItem.vxxObjTypeToWorkItemString(type);

      if (className != "Unknown_class") {
        switch (type) {
        // Only rows of type 4 with a known work-item class are handled. Rows without a matching
        // work item are ignored.
        case 4:
          // find index
          if (!tableSchema.equals(schema) || !tableName.equals(name))  {
            indexWI = m_wist.findWorkItem(!m_wist.isBaseline(),
                                          className, schema, name, getVxxObjectType(),
                                          getEntryKey());
            if (indexWI != null) {
              ((VbztIndexWorkItem)indexWI).removeIndexFromTablespace(tablespaceName,
                  forceDrop);
            }
          }
        }
      }
    }
  }

  public void setAddingColumns( boolean addingColumns) {
    m_addingColumns = addingColumns;
  }

  void setAlterDropColumn( boolean alterDropColumn ) {
    m_alterDropColumn = alterDropColumn;
  }

  public void setAlterDropCreate(boolean alterDropCreate) {
    m_alterDropCreate = alterDropCreate;
  }
  
  void setAlterTableMove( boolean alterTableMove ) {
    m_alterTableMove = alterTableMove;
  }

  void setCloneData( boolean cloneData ) {
    m_cloneData = cloneData;
  }

  void setDropColOnRevert( boolean dropColOnRevert ) {
    m_dropColOnRevert = dropColOnRevert;
  }

  void setLongToLobColName( String longToLobColName ) {
    m_longToLobColName = longToLobColName;
  }

  public void setModifyingColumnDatatypes( boolean modifyingColumnDatatypes) {
    m_modifyingColumnDatatypes = modifyingColumnDatatypes;
  }
  
  /**
  * @param primaryKeyName the primary key name to set
  */
  void setPrimaryKeyName(String primaryKeyName) {
      m_primaryKeyName = primaryKeyName;
  }

  void setRepairRows() {
    m_repairRows = true;
  }

  void setRepairRowsCK()
  {
    m_repairRowsCK = true;
  }

  void setRepairRowsPartitionName( String repairRowsPartitionName ) {
    m_repairRowsPartitionName = repairRowsPartitionName;
  }

  void setReplaceIfExists( boolean replaceIfExists ) {
    m_replaceIfExists = replaceIfExists;
  }

  /**
   * Set the local state of this work-item; a requested state 4 becomes 6 when
   * the table can be moved with an alter table move.
   * 
   * @param localState
   * @param dependRow
   * @param parent
   * @return always true
   */
  protected boolean setState(int localState, VboxDependRow dependRow, VbztWorkItem parent) {
    int tableState = localState;

    // A requested state of 4 is only reconsidered when there is a dependency row and this item is
    // not already in state 4. Otherwise the requested state is applied unchanged.
    if (dependRow != null && getState() != 4) {
      if (localState == 4) {
        boolean can_move = false;
        try {
          VbosTableImpl thisVboDBObjectImpl = (VbosTableImpl)getVboDBObjectImpl();
          if (dependRow.getReason().equals("STORAGE") ||
              dependRow.getReason().equals("LOB_STORAGE")) {
            can_move = canAlterTableMove(thisVboDBObjectImpl);
          }
          else if (dependRow.getReason().equals("PARTITION_STORAGE") ||
                   dependRow.getReason().equals("LOB_INDEX_STORAGE")) {
            can_move = canAlterTableMovePartition(thisVboDBObjectImpl);
            if (can_move)
              if (dependRow.getReason().equals("PARTITION_STORAGE")) {
                // For partition storage rows, the dependency row's FK name holds the partition
                // name. It is compared against each partition to find the index for the move
                // message.
                String fk = dependRow.getFKName();
                VbosPartitionedStorageImpl partImpl =  (VbosPartitionedStorageImpl) thisVboDBObjectImpl;
                for (int i=0; i < partImpl.asmNumPartitions(); i++) {
                  // add alter table/index move msg (one per moved-partition).
                  if (partImpl.asmGetPartitionsName(i).equals(fk)) {
                    VbztDependencyMsg alterMoveMsg = 
                      VbztDependencyMsg.createAlterMoveMsg(i);
                    getDependencyMsgs().addElement(alterMoveMsg);
                    // Only the first partition with a matching name gets a message, so at most one
                    // is added per call.
                    break;
                  }
                }
              }
          }
          else if( dependRow.getReason().equals("DEF_TABLESPACE") )
          {
            // A default tablespace change allows a move only for a partitioned table. A
            // non-partitioned table keeps state 4.
            VbosPartitionedStorageImpl partImpl =  (VbosPartitionedStorageImpl) thisVboDBObjectImpl;
            if( partImpl.asmIsPartitioned() ) 
            {
              can_move = true;
            }
          }

          // When an error is caught below, this line is skipped and the requested state is kept,
          // so a failed check never yields state 6.
          if (can_move && tableState == 4) 
            tableState = 6;
        }
        catch(VdbSQLException e) {
          m_wist.logImpact("0009",
                           "0002",
                           new VbztComment("2011", e.reason),
                           new VbztComment("1008"),
                           getVxxObjectType(), getEntryKey());
          VxxtTRACE.stackTrace(e);
        }
        catch(VdbLostConnectionException e) {
          m_wist.logImpact("0009",
                           "0002",
                           new VbztComment("2012", e.reason),
                           new VbztComment("1008"),
                           getVxxObjectType(), getEntryKey());
          VxxtTRACE.stackTrace(e);
        }
        catch(VboInsufficientInitException e) {
          m_wist.logImpact("0009",
                           "0002",
                           new VbztComment("0008", "2123"),
                                           new VbztComment("1019"),
                                           getVxxObjectType(), getEntryKey());
          VxxtTRACE.stackTrace(e);
        }
      }
    }
    // The state is always set, even after a logged error, and the method returns true on every
    // path.
    setState(tableState);

    return true;
  }

  /**
   * True when at least one recorded tablespace drop/create has object type 2. It is false when
   * none have been recorded.
   */
  private boolean tableDropCreatedTS() {
    if (tablespaceDropCreatesExist()) {
      Vector tablespaceDropCreates = getTablespaceDropCreates();
      TablespaceDropCreate tablespaceDropCreate;
      for (int i = 0; i < tablespaceDropCreates.size(); i++) {
        tablespaceDropCreate = (TablespaceDropCreate)tablespaceDropCreates.elementAt(i);
        if (tablespaceDropCreate.getObjectType() == 2)
           return true;
      }
    }
    return false;
  }

  private boolean tablespaceDropCreatesExist() {
    return m_TSDropCreates != null;
  }

  /**
   * Marks this table as modifying column datatypes and records a warning impact that carries the
   * row's reason.
   */
  void warnColumnDatatypeOnRecovery(String rowReason) {
    setModifyingColumnDatatypes(true);
    m_wist.logImpact("0009",
                     "0004",
                     new VbztComment("2117", rowReason),
                     new VbztComment("1048"),
                     getVxxObjectType(), getEntryKey());
  }
  
  public boolean wasClusterColumn(String colName)
  {
    // Analysis runs first so that the column information is filled before it is read. An unknown
    // column yields false.
    doTableAnalysis();
    VbztColumnInfo clColInfo = getColumnInfo(colName);

    if (clColInfo != null && clColInfo.m_clusterColumn)
      return true;
    return false;
  }

  boolean wasLongColumn(String colName) {
    doTableAnalysis();
    VbztColumnInfo columnInfo = getColumnInfo(colName);

    // A column counts as long only if its recorded datatype is 3 or 6.
    if (columnInfo != null &&
        (columnInfo.m_datatype == 3 ||
         columnInfo.m_datatype == 6))
      return true;
    return false;
  }

  public boolean wasNoLongColumn() {
    doTableAnalysis();
    return !m_wasLongColumn;
  }

  /**
   * A column known to analysis exists unless it is being dropped. Any other name exists only if it
   * appears among the renamed columns.
   */
  public boolean willColumnExist(String colName) {
    doTableAnalysis();
    VbztColumnInfo cInfo = (VbztColumnInfo)m_columnInfo.get(colName);
    if (cInfo != null)
      return !(cInfo.m_droppingColumn);
    else {
      // Column name, if renamed, will not be in m_columnInfo
      return m_renamedColumns.get(colName) != null;
    }
  }

  // ****************************************************************************
  // NESTED CLASSES
  // ****************************************************************************

  private class VbztColumnInfo {
    public String m_newName = null;
    public boolean m_droppingColumn = false;
    public boolean m_addingColumn = false;
    public boolean m_clusterColumn = false;
    public int m_datatype = 0;
    public int m_length = 0;
    public int m_scale = 0;
    public boolean m_ref = false;
    public String m_dtSchema = null; // schema
    public String m_dtName = null; // type name
    public String m_scopeSchema = null; // scope table schema
    public String m_scopeTable = null; // scope table name

    /**
     * Used for built-in datatypes. The type schema, name and scope fields stay null.
     */
    VbztColumnInfo(String newName, int datatype, int length, int scale) {
      m_newName = newName;
      m_droppingColumn = false;
      m_addingColumn = false;
      m_clusterColumn = false;
      m_datatype = datatype;
      m_length = length;
      m_scale = scale;
    }
    
    /**
     * Used for object-typed or REF columns. m_datatype, m_length and m_scale stay 0.
     */
    VbztColumnInfo(String newName, String dtSchem, String dtName,
                      boolean ref, String scopeSchem, String scopeTab) {
      m_newName = newName;
      m_droppingColumn = false;
      m_addingColumn = false;
      m_clusterColumn = false;
      m_dtSchema = dtSchem;
      m_dtName = dtName;
      m_scopeSchema = scopeSchem;
      m_scopeTable = scopeTab;
      m_ref = ref;
    }
  }

  /**
   * Snapshot of a constraint's name, ordinal and state flags, so that substitute values can be
   * applied to the shared constraint object and later undone.
   */
  private class ConsNameOridinalAndState {
    VbosTabConstraint m_cons;
    String m_name;
    short m_ordinal;
    boolean m_disabled;
    boolean m_isNew;
    boolean m_noValidate;

    ConsNameOridinalAndState(VbosTabConstraint cons) {
      m_cons = null;
      m_name = null;
      m_ordinal = -1;
      m_disabled = false;
      m_isNew = false;
      m_noValidate = false;
      m_cons = cons;
      m_name = cons.name;
      m_ordinal = cons.ordinal;
      m_disabled = cons.disable;
      m_isNew = cons.isNew;
      m_noValidate = cons.noValidate;
    }

    /**
     * Writes the saved values back into the same constraint object that was passed to the
     * constructor.
     */
    void restoreOriginalCons() {
      m_cons.name = m_name;
      m_cons.ordinal = m_ordinal;
      m_cons.disable = m_disabled;
      m_cons.isNew = m_isNew;
      m_cons.noValidate = m_noValidate;
    }

    /**
     * Before substituting, this re-captures the constraint's current values, replacing whatever
     * the constructor saved. A restore therefore returns the values held just before the latest
     * substitution, so calling this twice without a restore in between loses the earlier
     * originals.
     */
    void substValues(String consName, short ordinal, boolean disabled, boolean noValidate) {
      // update with old vals
      m_name = m_cons.name;
      m_ordinal = m_cons.ordinal;
      m_disabled = m_cons.disable;
      m_isNew = m_cons.isNew;
      m_noValidate = m_cons.noValidate;

      // set substitute vals; the constraint is always marked as new
      m_cons.name = consName;
      m_cons.ordinal = ordinal;
      m_cons.disable = disabled;
      m_cons.isNew = true;
      m_cons.noValidate = noValidate;
    }
  }

}
