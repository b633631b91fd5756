package oracle.sysman.vbz.vbzt;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTableWorkItem extends VbztSchemaWorkItem
{

  protected static VbzuRuleHash m_alterHash;

  protected static VbzuRuleHash m_validityHash;

  // valid data types
  protected static Hashtable m_validDatatypeNames;

  /**
   * Both rule tables are keyed by diff attribute and built once when the class loads, so every
   * instance shares the same rule objects.
   */
  static
  {
    // Attributes mapped to VbztDiffRule.True or VbztDiffRule.False get a fixed answer, and the
    // rest get a rule object of their own. IS_MONITORING, BUFFERPOOL, DEGREE, NOVALIDATE,
    // ENFORCE_CONSTRAINT, FORCE_REBUILD and REPAIR_MIGRATEDROW appear here but not in
    // m_validityHash.
    m_alterHash = new VbzuRuleHash();
    m_alterHash.put(VbzuDiffAttribute.EXISTENCE,new VbztTableExistenceCA());
    m_alterHash.put(VbzuDiffAttribute.COLUMN_DATATYPE,new VbztTableDatatypeCA());
    m_alterHash.put(VbzuDiffAttribute.DEFAULT_VALUE,new VbztTableDefaultValueCA());
    m_alterHash.put(VbzuDiffAttribute.NULL_CONSTRAINT,new VbztTableNullConstraintCA());
    m_alterHash.put(VbzuDiffAttribute.POSITION,VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.BODY,new VbztTableBodyCA());
    m_alterHash.put(VbzuDiffAttribute.ENABLED,new VbztTableEnabledCA());
    m_alterHash.put(VbzuDiffAttribute.CACHE,VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.IS_MONITORING,VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.PRIMARY,new VbztTablePrimaryCA());
    m_alterHash.put(VbzuDiffAttribute.PCTFREE,VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.PCTUSED,VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.INITRANS,VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.MAXTRANS,VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.TABLESPACE,new VbztTableTrueIfNewSubobjectCA());
    m_alterHash.put(VbzuDiffAttribute.INIEXTENT,new VbztTableTrueIfNewSubobjectCA());
    m_alterHash.put(VbzuDiffAttribute.NEXTEXTENT,VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.MINEXTENT,new VbztTableTrueIfNewSubobjectCA());
    m_alterHash.put(VbzuDiffAttribute.MAXEXTENT,VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.PCTINCREASE,VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.BUFFERPOOL,VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.CLUSTER,VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.IS_TABLE_CLUSTERED,VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.NAME,new VbztTableNameCA());
    m_alterHash.put(VbzuDiffAttribute.SCHEMA_NAME,VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.OBJECT_NAME,VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.FREELISTS,new VbztTableTrueIfNewSubobjectCA());
    m_alterHash.put(VbzuDiffAttribute.FREELIST_GROUPS,new VbztTableTrueIfNewSubobjectCA());
    m_alterHash.put(VbzuDiffAttribute.PARALLEL,VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.DEGREE,VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.PARTITION_HIGHVALUES,new VbztTableTrueIfNewSubobjectCA());
    m_alterHash.put(VbzuDiffAttribute.DEFERRABLE,new VbztTableDeferrableCA());
    m_alterHash.put(VbzuDiffAttribute.DEFERRED,VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.NOVALIDATE,VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.ENFORCE_CONSTRAINT,VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.ENABLE_IN_ROW,new VbztTableTrueIfNewSubobjectCA());
    m_alterHash.put(VbzuDiffAttribute.CHUNK,new VbztTableTrueIfNewSubobjectCA());
    m_alterHash.put(VbzuDiffAttribute.PCTVERSION,VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.LOGGING,VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.IOT_NOT_SUPPORTED,VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.COMMENT,VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.FORCE_REBUILD,new VbztTableTrueIfNewSubobjectCA());
    m_alterHash.put(VbzuDiffAttribute.REPAIR_MIGRATEDROW,new VbztTableMigrateCA());

    // Each validity entry pairs with the alter entry for the same attribute above. PCTFREE and
    // PCTUSED share one rule object.
    m_validityHash = new VbzuRuleHash();
    m_validityHash.put(VbzuDiffAttribute.EXISTENCE,new VbztTableExistenceVC());
    m_validityHash.put(VbzuDiffAttribute.COLUMN_DATATYPE,new VbztTableDatatypeVC());
    m_validityHash.put(VbzuDiffAttribute.DEFAULT_VALUE,VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.NULL_CONSTRAINT,VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.POSITION,VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.BODY,new VbztTableBodyVC());
    m_validityHash.put(VbzuDiffAttribute.ENABLED,VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.CACHE,VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.PRIMARY,new VbztTablePrimaryVC());
    m_validityHash.put(VbzuDiffAttribute.PCTFREE,VbztDiffRule.PctFreeAndUsedVC);
    m_validityHash.put(VbzuDiffAttribute.PCTUSED,VbztDiffRule.PctFreeAndUsedVC);
    m_validityHash.put(VbzuDiffAttribute.INITRANS,VbztDiffRule.IniTransVC);
    m_validityHash.put(VbzuDiffAttribute.MAXTRANS,VbztDiffRule.MaxTransVC);
    m_validityHash.put(VbzuDiffAttribute.TABLESPACE,VbztDiffRule.TablespaceVC);
    m_validityHash.put(VbzuDiffAttribute.INIEXTENT,VbztDiffRule.IniExtentVC);
    m_validityHash.put(VbzuDiffAttribute.NEXTEXTENT,VbztDiffRule.NextExtentVC);
    m_validityHash.put(VbzuDiffAttribute.MINEXTENT,VbztDiffRule.MinExtentsVC);
    m_validityHash.put(VbzuDiffAttribute.MAXEXTENT,VbztDiffRule.MaxExtentsVC);
    m_validityHash.put(VbzuDiffAttribute.PCTINCREASE,VbztDiffRule.PctIncreaseVC);
    m_validityHash.put(VbzuDiffAttribute.CLUSTER,VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.IS_TABLE_CLUSTERED,new VbztTableIsClusteredVC());
    m_validityHash.put(VbzuDiffAttribute.NAME,new VbztTableNameVC());
    m_validityHash.put(VbzuDiffAttribute.SCHEMA_NAME,VbztDiffRule.SchemaNameVC);
    m_validityHash.put(VbzuDiffAttribute.OBJECT_NAME,VbztDiffRule.ObjectNameVC);
    m_validityHash.put(VbzuDiffAttribute.FREELISTS,VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.FREELIST_GROUPS,VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.PARALLEL,VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.PARTITION_HIGHVALUES,new VbztPartitionHighvaluesVC());
    m_validityHash.put(VbzuDiffAttribute.DEFERRABLE,VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.DEFERRED,VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.ENABLE_IN_ROW,VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.CHUNK,VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.PCTVERSION,VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.LOGGING,VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.IOT_NOT_SUPPORTED,new VbztTableIOTVC());
    m_validityHash.put(VbzuDiffAttribute.COMMENT,VbztDiffRule.True);

    m_validDatatypeNames = new Hashtable();
  }

  public VbztTableWorkItem()
  {
    // Field initializers run before this body, so these allocations replace the null initial
    // values. m_TSDropCreates is not allocated here and starts as null.
    m_references = new Vector();
    m_columnInfo = new Hashtable();
    m_renamedColumns = new Hashtable();
    m_fkConstraints = new Vector();
    m_sourceColumnsNotDropped = new Hashtable();
    m_constraintIndexes = new Hashtable();
  }


  private static final int PLACE_IN_RIGHT_DIFFS = 0;

  private static final int PLACE_IN_FKWRAPUP_DIFFS = 1;

  private static final int PLACE_IN_UKWRAPUP_DIFFS = 2;

  private Vector m_references;

  private boolean m_analysisDone = false;

  private boolean m_longColumns = false;

  private boolean m_wasLongColumn = false;

  private boolean m_LOBColumns = false;

  private String m_primaryKeyName = null;

  private String m_oldPKName = null;

  private boolean m_droppingPK = false;
  
  private boolean m_pkExisted = false;

  private boolean m_ukCommentsWanted = true; 

  private boolean m_fkCommentsWanted = true; 
  
  private String m_scratchTS = null;
  
  private boolean m_movedToScratchForOnline = false;
  
  private boolean m_alterTableMove = false;

  private boolean m_noSnapshotDependents = true;

  private boolean m_alterDropColumn = false;
  
  private boolean m_dropColOnRevert = false;

  private boolean m_clusterColumnListChecked = false;

  private boolean m_tableIsClustered = false;

  private boolean m_rebuildAllPartitions = false;
  
  private Hashtable m_columnInfo = null;

  private Hashtable m_renamedColumns = null;

  private Hashtable m_sourceColumnsNotDropped = null;

  private Hashtable m_constraintIndexes = null;

  private Vector m_fkConstraints = null;
  private boolean m_fkTypesLookedAt = false;

  private boolean m_cloneData = false;

  private boolean m_replaceIfExists = false;
  
  private boolean m_movedTableToTempTS = false;
  
  private boolean m_dropCreatedInUL = false;
  
  private boolean m_usedDropCreateCP = false;
  
  private boolean m_onlineUseTempTS = false;

  private Vector m_TSDropCreates = null;
  
  private boolean m_repairRows = false;
  
  private String m_repairRowsPartitionName = null;
  
  private boolean m_repairRowsCK = false;

  private boolean m_columnExist = false;

  private int m_commitInterval = 100;
  
  private String m_longToLobColName = null;

  // if table get altered by Drop/Create
  private boolean m_alterDropCreate = false;

  private boolean m_addingColumns = false;

  private boolean m_modifyingColumnDatatypes = false;

  private static final String ASM_INTERIM = "$OEM";

  private static final String ASM_REF_INTERIM = "$ROEM";

  /**
   * Returns the tablespace name of the drop-created entry of object type 1
   * for the given subobject, or null if there is none.
   */
  private String LOBsDropCreatedTS(String subobjectName)
  {
    if (tablespaceDropCreatesExist())
    {
      Vector dropCreates = getTablespaceDropCreates();
      for (int i = 0; i < dropCreates.size(); i++)
      {
        TablespaceDropCreate dropCreate = (TablespaceDropCreate) dropCreates.elementAt(i);
        // Only the first entry that matches both the object type and the subobject name is used,
        // and later duplicates are ignored. getSubobjectName() is dereferenced only for type 1
        // entries, so those entries must have a non-null subobject name. A null subobjectName
        // argument never matches.
        if (dropCreate.getObjectType() == 1 &&
            dropCreate.getSubobjectName().equals(subobjectName))
        {
          return dropCreate.getTablespaceName();
        }
      }
      // Null here and below means either that no drop-creates are recorded or that none matches
      // this subobject. Callers cannot tell the two cases apart.
      return null;
    }
    return null;
  }

  /**
   * Logs an impact message for a column difference.
   */
  protected void addColumnMsg(String attributeName, String diffsAttribute,
                              VbztTranslator translator)
  {
    if (diffsAttribute == "CLUSTER")
    {
      // for clusters, check the cluster column list
      try
      {
        VbosTableImpl table = (VbosTableImpl) getVboDBObjectImpl();
        // With no table implementation available, the cluster case returns without logging any
        // impact.
        if (table == null)
          return;

        checkClusterColumnList(table.getCluster(), table.getClusterSchema(), 
                               table.getCurrentClusterColumns());
      }
      catch (VboInsufficientInitException vbo)
      {
        // The init failure is logged as an impact and traced but not rethrown, so the caller
        // carries on normally.
        translator.logImpact("0009",
                           "0002", new VbztComment(
            "0008", "2123"),
                           new VbztComment("1019"),
                           getVxxObjectType(), getEntryKey());
        VxxtTRACE.stackTrace(vbo);
      }
    }
    else
    {
      translator.logImpact("0009",
                           "0002",
          new VbztComment("2047", diffsAttribute, attributeName),
                           new VbztComment("1017"),
                           getVxxObjectType(), getEntryKey());
    }
  }

  public boolean amAddingColumns()
  {
    return m_addingColumns;
  }
  
  public boolean amModifyingColumnDatatypes()
  {
    return m_modifyingColumnDatatypes;
  }
  
  /**
   * Checks if the currently existing table can be altered using 'alter table
   * move'.
   * @param VbosTableImpl table; existing version of the table (changes are not 
   * known yet)
   * @return boolean; true if alter table move can be used
   * @throws VboInsufficientInitException
   */
  boolean canAlterTableMove(VbosTableImpl table) throws  VboInsufficientInitException, 
                VdbSQLException, VdbLostConnectionException
  {
      // Delegates with the right-diff scan turned on. Call the two-argument form with false to ask
      // only whether the existing table allows a move.
      return canAlterTableMove(table, true);
  }

  /**
   * Checks if the currently existing table can be altered using 'alter table
   * move'. Not possible before 8.1, for partitioned tables or tables with
   * long columns, nor, if requested, when the right diffs hold any storage
   * attribute difference.
   * @param VbosTableImpl table; existing version of the table (changes are not 
   * known yet)
   * @return boolean; true if alter table move can be used
   */
  boolean canAlterTableMove(VbosTableImpl table, boolean checkRightDiffs) 
                                  throws  VboInsufficientInitException, 
                                  VdbSQLException,
                                  VdbLostConnectionException
  {
    boolean canAlterTableMve = false;
    
    // Below 8.1 the result is false whatever the table looks like. Partitioned tables and tables
    // with long columns are refused even on later releases.
    if (table.compareDBVersionTo("8.1") >= 0)
    {
      if (table.asmIsPartitioned())
      { 
        canAlterTableMve = false;
      }
      else if (!noLongColumns())
      {
        canAlterTableMve = false;
      }
      else
      {
        canAlterTableMve = true;
        // With checkRightDiffs false, only the version, partitioning and long-column tests decide,
        // so the answer can be yes even when storage attributes are about to change.
        if (checkRightDiffs)
        {
          VbzuDiffCollection diffsCol = getRightDiffs();
          // A null diff collection or a null enumeration leaves the result true, so a table with
          // no recorded right diffs can still be moved.
          if (diffsCol != null)
          {
            VbzuDiffEntryEnum enuma = diffsCol.elements();
            if (enuma != null)
            {
              VbzuDiffEntry diff = null;
              while ((diff = enuma.nextEntry()) != null)
              {
                VbzuComparableObject attribute = diff.getAttributeType();
     
                 // Any one storage-related difference rules out the move, and the loop stops at
                 // the first such entry. OPTIMAL is tested here although neither rule table has an
                 // entry for it.
                 if (attribute.equals(VbzuDiffAttribute.TABLESPACE) ||
                    attribute.equals(VbzuDiffAttribute.INIEXTENT) ||
                    attribute.equals(VbzuDiffAttribute.NEXTEXTENT) ||
                    attribute.equals(VbzuDiffAttribute.MINEXTENT) ||
                    attribute.equals(VbzuDiffAttribute.MAXEXTENT) ||
                    attribute.equals(VbzuDiffAttribute.PCTINCREASE) ||
                    attribute.equals(VbzuDiffAttribute.FREELISTS) ||
                    attribute.equals(VbzuDiffAttribute.FREELIST_GROUPS) ||
                    attribute.equals(VbzuDiffAttribute.PCTFREE) ||
                    attribute.equals(VbzuDiffAttribute.PCTUSED) ||
                    attribute.equals(VbzuDiffAttribute.INITRANS) ||
                    attribute.equals(VbzuDiffAttribute.MAXTRANS) ||
                    attribute.equals(VbzuDiffAttribute.OPTIMAL) ||
                    attribute.equals(VbzuDiffAttribute.ENABLE_IN_ROW) ||
                    attribute.equals(VbzuDiffAttribute.CHUNK) ||
                    attribute.equals(VbzuDiffAttribute.PCTVERSION) ||
                    attribute.equals(VbzuDiffAttribute.FORCE_REBUILD))
                {
                  canAlterTableMve = false;
                  break;
                }
              }
            }
          }
        }
      }
    }
    else
    {
      canAlterTableMve = false;
    }
    return canAlterTableMve;
  }
  
  /**
   * Checks if the currently existing table's partitions can be rebuilt
   * using 'alter table move partition'.
   */
  boolean canAlterTableMovePartition(VbosTableImpl table) 
        throws  VboInsufficientInitException, VdbSQLException, 
         VdbLostConnectionException
  {
    boolean canAlterTableMovePartition = false;
    // Partition moves need only 8.0, one release lower than the whole-table move in
    // canAlterTableMove.
    if (table.compareDBVersionTo("8.0") >= 0)
    {
      canAlterTableMovePartition = true;
    }
    else
    {
      canAlterTableMovePartition = false;
    }

    return canAlterTableMovePartition;
  }

    
  /**
   * Online redefinition can be done if online reorg is enabled, the table
   * is being altered by a move, the database is at least 8.2 and the
   * table passes the redefinition check.
   */
  boolean canDoOnlineRedef() throws VdbLostConnectionException, VdbSQLException
  {
    // The two flags are tested first, so the version lookup and the redefinition check, which can
    // throw the declared database exceptions, run only when online reorg is enabled and a move is
    // planned. While m_alterTableMove is false this returns false without touching the database.
    return m_wist.getOnlineReorgEnabled() && m_alterTableMove
             && (getVboDBObjectImpl()).compareDBVersionTo("8.2") >= 0
      && m_wist.checkCanDoRedefForTable(getSchemaName(), getObjectName(), getVxxObjectType(), getEntryKey());
  }

}
