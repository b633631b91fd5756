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
import java.util.Enumeration;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuSymbolTable;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn;
import oracle.sysman.vbz.vbzu.VbzuClusterDiffValue;
import oracle.sysman.vbz.vbzu.VbzuColumnListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuCommaListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuForeignKeyDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniqueDiffValue;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vbos.VbosIndexImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosTriggerImpl;
import oracle.sysman.vbz.vbzu.VbzuDatatypeDiffValue;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vbo.vbox.VboxPrimaryDepend;
import oracle.sysman.vbo.vbox.VboxTableColDepend;
import oracle.sysman.vbo.vbox.VboxUniqueDepend;
import oracle.sysman.vbz.vbzu.VbzuBtreeEnum;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.vbos.VbosOneTablePartitionImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbox.VboxColumnDepend;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbos.VbosStorageImpl;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxTableDepend;

public class VbztTableWorkItem extends VbztSchemaWorkItem
{
   /**
    * This hash is static, so every table work item shares one instance; getAlterHash exposes it.
    */
   protected static VbzuRuleHash m_alterHash  = new VbzuRuleHash();

    /**
     * Shared by every table work item, not held per instance.
     */
    protected static VbzuRuleHash m_validityHash = new VbzuRuleHash();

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

  /**
   * Names of schemas whose tables reference this table.
   */
  private Vector m_references;

  /**
   * Indicates whether initial analysis has been done on this workitem
   */
  private boolean m_analysisDone = false;

  /**
   * Flag used to indicate whether long columns are used
   */
  private boolean m_longColumns = false;

  /**
   * Flag used to indicate whether long was used, before any modifications were requested
   */
  private boolean m_wasLongColumn = false;

  /**
   * Flag used to indicate whether LOBs are used
   */
  private boolean m_LOBColumns = false;

  /**
   * Name of the primary key for this table
   */
  private String m_primaryKeyName = null;

  /**
   * Name of the old primary key for this table
   */
  private String m_oldPKName = null;

  /**
   * Flag used to indicate whether there is a primary key being dropped for this table
   */
  private boolean m_droppingPK = false;

  /**
   * Flag used to indicate whether or not there is an original primary key on the table
   */
  private boolean m_pkExisted = false;

  private boolean m_ukCommentsWanted = true; 


   /**
    * Whether foreign key comments are wanted
    */
  private boolean m_fkCommentsWanted = true; 
  
  private String m_scratchTS = null;
  
  private boolean m_movedToScratchForOnline = false;

  /**
   * Cached flag describing whether or not the table could be moved to a scratch
   * tablespace.
   **/
  private boolean m_alterTableMove = false;
  /**
   * Starts true. cascadeAlter clears it when it meets a dependent at abstraction 32 or 33, and
   * nothing here sets it back to true.
   */
  private boolean m_noSnapshotDependents = true;

	/**
	 * When set, the revert side gets a recovery update step and the drop-column clauses are
	 * cleared before the revert ALTERs are built.
	 */
  private boolean m_alterDropColumn = false;
	/**
	 * When set, the add-column revert warnings are not attached.
	 */
  private boolean m_dropColOnRevert = false;

  private boolean m_clusterColumnListChecked = false;

  /**
   * Flag used to indicate whether or not the table is clustered
   */
  private boolean m_tableIsClustered = false;

  /**
   * Flag used to indicate whether or not all partitions should get rebuilt
   */
  private boolean m_rebuildAllPartitions = false;
   /**
    * VbztColumnInfo entries keyed by old column name.
    */
  private Hashtable m_columnInfo = null;

  private Hashtable m_renamedColumns = null;

  private Hashtable m_sourceColumnsNotDropped = null;

   /**
    * Constraint name to index work item; used by generateUKPrelude().
    */
  private Hashtable m_constraintIndexes = null;

  /**
   * List of foreign key constraints
   */
  private Vector m_fkConstraints = null;
  private boolean m_fkTypesLookedAt = false;
  /**
   * Cloning together with m_replaceIfExists selects cloneTableData in the drop-create generators.
   * In genRightCreateCP, cloning alone selects it.
   */
  private boolean m_cloneData = false;

  private boolean m_replaceIfExists = false;
	/**
	 * When set, the forced extent clauses are set for proceed and all cleared before revert.
	 */
  private boolean m_movedTableToTempTS = false;
                                                      // temporary tablespace
  private boolean m_dropCreatedInUL = false;

  /**
   * Set to true when a drop/create CP was used instead of the UL drop/create.
   **/
  private boolean m_usedDropCreateCP = false;
                                                      // which reference objects in primary
                                                      // schema. It is filled  
                                                      // in dropCreateHierarchy().
  private boolean m_onlineUseTempTS = false;

    /* Vector of TablespaceDropCreates containing objects */
  private Vector m_TSDropCreates = null;
  /**
   * When set, trigger and abstraction 4 dependents are queued directly, abstraction 6 dependents
   * are skipped, and abstraction 13 dependents run doObjectSpecific on this table.
   */
  private boolean m_repairRows = false;

    /**
     * Null or empty means the repair covers the whole table. Any other value limits steps 2 to 5
     * to that one partition, while steps 1, 6 and 7 are the same either way.
     */
  private String m_repairRowsPartitionName = null;

   /**
    * Whether rows are being repaired for check constraints; suppresses the
    * FK prelude and wrapup comments.
    */
  private boolean m_repairRowsCK = false;

  private boolean m_columnExist = false;

  private int m_commitInterval = 100;
   /**
    * Original name of the column wrapped in TO_LOB when getOldColumnsText is asked for conversion.
    */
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
  
  /**
   * Queries for and schedules to be translated all of this table's dependent
   * objects that have been impacted by an alter.
   * 
   */
  protected void cascadeAlter( VbztTranslator wist )
  {
    wist.writeLogLine( new VbztComment("3214", this.getEntryKey()) );

    // The catch below takes every Exception, so the matching decrLogIndent after it runs on both
    // normal and failed passes.
    wist.incrLogIndent();
    try 
    {
      this.doAlterDependencyMessages();

      // The recorded dependents are the base list, and the baseline translator uses only these.
      Vector dependents = this.getDependents();

      if( wist.isBaseline() == false )            //the baseline translator does not query
      {                                           //the current dependents
        // Outside baseline mode, the dependents queried now are merged into the same vector, so
        // the loop sees both the recorded and the current ones.
        VboxDependRow.addToDependVector( dependents, queryDependents( wist ) );
      } 

      for( Enumeration de = dependents.elements() ; de.hasMoreElements() ; ) 
      {
        VboxDependRow dr = (VboxDependRow) de.nextElement();

        int abstraction = VxxTypeConstants.typeNameToIndex( dr.getType() );
        String ds = dr.getSchema();
        String dn = dr.getName();
        dr.isHard();
        String dReason = dr.getReason();
        String fkName = dr.getFKName();
        
        // cwi stays null in the branches that only link trees or run analysis. Only a non-null cwi
        // gets sendDependencyMsgs at the end of the loop.
        VbztWorkItem cwi = null;
        String cwi_type = VbztWorkItem.vxxObjTypeToWorkItemString( abstraction ); 
        
        // A dependent with no work-item class is logged as an impact and gets no further handling.
        if( cwi_type == "Unknown_class" ) 
        {
          wist.logImpact("0009", "0002", 
                         new VbztComment("2001", VxxTypeConstants.typeIndextoName( abstraction )
                                                                    + "." + ds + "." + dn),
                         new VbztComment("1005"), 
                         this.getVxxObjectType(), this.getEntryKey() );
        } 
        else 
        {
          if ( (abstraction == 33) || (abstraction == 32) )
          {
            m_noSnapshotDependents = false;
            cwi = wist.findWorkItem( !wist.isBaseline(), cwi_type, ds, dn, this.getVxxObjectType(), this.getEntryKey() );
          }
          else if( (abstraction == 4) && (m_alterTableMove || m_alterDropColumn) )
          {
            // On a move, the index goes to rebuild analysis and is not messaged. On a drop column,
            // it is linked under this table and then messaged.
            VbztIndexWorkItem iwi = (VbztIndexWorkItem) wist.findWorkItem( !wist.isBaseline(), cwi_type, 
                                                                  ds, dn, this.getVxxObjectType(), this.getEntryKey() );
            if (iwi != null) 
            {
              if( m_alterTableMove )
              {
                doRebuildAnalysis(iwi);
              }
              else if( m_alterDropColumn )
              {
                ((VbztDepTreeNode)iwi).addToDependencyTree((VbztDepTreeNode) this);
                cwi = iwi;
              }
            }
          }
          else if( m_alterDropColumn && (abstraction == 13) )           
          {              
            VbztTableWorkItem twi = (VbztTableWorkItem) wist.findWorkItem( !wist.isBaseline(), cwi_type, 
                                                                  ds, dn, this.getVxxObjectType(), this.getEntryKey() );
            if( twi != null )
            {
              cwi = (VbztWorkItem)twi;
            }
          }
          else if( (abstraction == 17) && dReason.equals("REFERENCED") && (getVboDBObjectImpl() != null) )
          {
            // Views are only linked into the dependency tree, and cwi stays null, so they get no
            // dependency message. This needs a current object for this table.
            VbztViewWorkItem vwi = (VbztViewWorkItem)wist.findWorkItem(!wist.isBaseline(), cwi_type, ds, dn, this.getVxxObjectType(), this.getEntryKey());
            if (vwi != null)
            {
              vwi.addToDependencyTree((VbztDepTreeNode) this);
            }
          }            
          else if (((abstraction == 3) || (abstraction == 7)
                   || (abstraction == 5) || (abstraction == 6))
                   && dReason.equals("REFERENCED")) 
          {
            cwi = wist.findWorkItem( !wist.isBaseline(), cwi_type, ds, dn, this.getVxxObjectType(), this.getEntryKey() );
          }
          else if ( (!m_repairRows) && (abstraction == 15) && (dReason == "ON_OBJECT") && m_alterTableMove )
          {
            VbztTriggerWorkItem trwi = (VbztTriggerWorkItem) wist.findWorkItem( !wist.isBaseline(), cwi_type, 
                                                                  ds, dn, this.getVxxObjectType(), this.getEntryKey() );
            trwi.addToDependencyTree((VbztDepTreeNode) this);
          }
          else if ( (m_repairRows) && 
                    ((abstraction == 15) || (abstraction == 4)) )
          {
            cwi = wist.findWorkItem( !wist.isBaseline(), cwi_type, ds, dn, this.getVxxObjectType(), this.getEntryKey() );
          }
          else if( (m_repairRows) && (abstraction == 6) )
          {
            // nothing to do for this dependent
          }
          else if ((m_repairRows) && (abstraction == 13))
          {
            // The dependent is not looked up. The work uses this table's own old and new object
            // ids.
            doObjectSpecific( this.getOldDBObjectId(), this.getNewDBObjectId() );
          }
          else if((abstraction == 13) && (dReason == "FK_REF_OBJECT"))
          {
            // A foreign-key dependent is messaged only when its constraint's existence diff is
            // true. That gives a drop/create message and, for a table dependent, links its
            // foreign-constraint node with this table's unique-constraint node.
            cwi = wist.findWorkItem( !wist.isBaseline(), cwi_type, ds, dn, this.getVxxObjectType(), this.getEntryKey() );
            if (cwi != null)
            {
              VbzuDiffCollection rightDiffs = ((VbztDepTreeNode)cwi).getRightDiffs();
              if( rightDiffs!= null)
              {
                VbzuDiffSubobjectId diffId = new VbzuDiffSubobjectId(fkName);
                // existence change of the foreign key constraint on the dependent table
                VbzuBoolDiffValue dFKExistence = (VbzuBoolDiffValue)VbzuDiffCollection.
                                                           getScalarSubObjectAttribute(rightDiffs, 
                                                                                 VbzuDiffSubobject.CONSTRAINT,
                                                                                 diffId, 
                                                                                 VbzuDiffAttribute.EXISTENCE, 
                                                                                 2);
                if( dFKExistence != null)
                {
                  if (dFKExistence.booleanValue())
                  {
                    cwi.dropCreateFKMsg(fkName, dReason, true, this.m_wist);
                    if( cwi instanceof VbztTableWorkItem)
                    {
                      VbztConstraintNode uniqueCons = m_wist.findOrCreateUniqueConstraint( this );                    
                      m_wist.findOrCreateForeignConstraint((VbztTableWorkItem)cwi).addToDependencyTree(uniqueCons);
                    }
                  }                  
                }                               
              }
              // Reset so the generic sendDependencyMsgs below is skipped. The FK handling above is
              // the only message this dependent gets.
              cwi = null;
            }
          }
          else
          {
            // The symbol is "schema.name", for example "S.T", or just the name when the schema is
            // empty. The entry is only looked up here, never created.
            String wiSymbol = null;
            if( ds != "" )
            {
              wiSymbol = ds + "." + dn;
            }
            else
            {
              wiSymbol = dn;
            }
            //find it in the working symbol table
            cwi = (VbztWorkItem)((VbzuSymbolTable)wist).findEntry( cwi_type, wiSymbol );
          }

          if (cwi != null)
          {
            this.sendDependencyMsgs( cwi, dr );
          }
        }
      }

    } 
    catch (Exception e) 
    {
      // A failure ends the rest of the dependent loop. It is logged as an impact and traced, not
      // rethrown.
      wist.logImpact("0009", "0002", 
                     new VbztComment("0008", e.toString()), 
                     new VbztComment("1005"), this.getVxxObjectType(), this.getEntryKey() );

      VxxtTRACE.stackTrace(e);
    }
      
    wist.decrLogIndent();
  }

  /**
   * Method changeColumnDatatypeMsg
   * 
   * @param    name                a  String
   * @param    type                a  String
   * @param    targetRef           a  String
   * @param    wist                a  VbztTranslator
   * 
   */
  protected void changeColumnDatatypeMsg(String name, String type, String targetRef, VbztTranslator wist)
  {
    // A cluster column gets its cluster column list rechecked, an FK_REF_OBJECT target gets its
    // foreign-key types rechecked, and anything else is logged as an impact naming the column.
    if (targetRef == "CLUSTER")
    {
      try
      {
        VbosTableImpl tbl = (VbosTableImpl)getVboDBObjectImpl();
        // With no current table object there is nothing to check, so the method returns without
        // logging.
        if (tbl == null) return;

        String clusterName = tbl.getCluster();
        String clusterSchema = tbl.getClusterSchema();

        // make sure that the cluster column set is still the same.
        Vector clusterColNames = tbl.getCurrentClusterColumns();

        checkClusterColumnList( clusterName, clusterSchema, clusterColNames );
      }
      catch (VboInsufficientInitException vboe)
      {
        wist.logImpact("0009", "0002", 
                       new VbztComment("0008", "2123"), 
                       new VbztComment("1019"), this.getVxxObjectType(), this.getEntryKey() );
        
        VxxtTRACE.stackTrace(vboe);
      }
    }//change datatype for a column which is part of cluster
    else if(targetRef == "FK_REF_OBJECT")
    {
      lookAtFKTypes();
    }
    else
    {
      wist.logImpact("0009", "0002", 
                     new VbztComment("2024", name), 
                     new VbztComment("1017"), this.getVxxObjectType(), this.getEntryKey() );
    }
  }

  /**
   * Method changeColumnPositionMsg
   * 
   * @param    name                a  String
   * @param    position            an int
   * @param    targetRef           a  String
   * @param    wist                a  VbztTranslator
   * 
   */
  protected void changeColumnPositionMsg(String name, int position, String targetRef, VbztTranslator wist)
  {
    // Same cluster recheck as for a datatype change. Any other target is logged with the column
    // name and its new position.
    if (targetRef == "CLUSTER")
    {
      try
      {
        VbosTableImpl tbl = (VbosTableImpl)getVboDBObjectImpl();
        if (tbl == null) return;

        String clusterName = tbl.getCluster();
        String clusterSchema = tbl.getClusterSchema();

        // make sure that the cluster column set is still the same.
        Vector clusterColNames = tbl.getCurrentClusterColumns();

        checkClusterColumnList( clusterName, clusterSchema, clusterColNames );
      }
      catch (VboInsufficientInitException vboe)
      {
        wist.logImpact("0009", "0002", 
                       new VbztComment("0008", "2123"), 
                       new VbztComment("1019"), this.getVxxObjectType(), this.getEntryKey() );
        
        VxxtTRACE.stackTrace(vboe);
      }
    }
    else
    {
      wist.logImpact("0009", "0002", 
                     new VbztComment("2038", name, Integer.toString(position)), 
                     new VbztComment("1017"), this.getVxxObjectType(), this.getEntryKey() );
    }
  }

  /**
   * Method checkAndAddDependency
   * 
   * Adds the owner, tablespace, cluster, foreign key, partition and LOB
   * storage dependencies of this table.
   * 
   * @param    wist                a  VbztTranslator
   * 
   */

  protected void checkAndAddDependency(VbztTranslator wist)
  {
    // Without a current table object, no dependency is added, not even the owner.
    VbosTableImpl tbl = (VbosTableImpl)getVboDBObjectImpl();
    if( tbl == null) return;

    //
    // go through the table to see if there are any problems that we can
    // diagnose
    //
    doTableAnalysis();

    // The table analysis runs before the inherited dependencies and the table's own dependencies
    // are added.
    super.checkAndAddDependency(wist);
    try
    {
      // The owner dependency is always added, with the schema name as the user.
      addDependentElement( "oracle.sysman.vbz.vbzt.VbztUserWorkItem",
                           null, this.getSchemaName(), VxxTypeConstants.typeIndextoName(13), 
                           this.getSchemaName(), this.getObjectName(), true, null, 
                           "OWNER", wist);

      if (tbl == null) return;


      // add tablespace dependency
      if (m_ignoreTablespace == false)
      {
        String spClass = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
        String spName  = tbl.getTablespace();
        // The "<DEFAULT>" placeholder is matched case-insensitively using the translator's locale.
        // Default storage adds no tablespace dependency.
        if (!spName.toUpperCase(wist.getLocale()).equals("<DEFAULT>"))
        {
          addDependentElement( spClass, null, spName, VxxTypeConstants.typeIndextoName(13), 
                           getSchemaName(), this.getObjectName(), true, null, 
                               "STORAGE", wist);
          
        }
      }      
      // add cluster dependencies
      if (tbl.isClusterUsed())
      {
        String cluster = tbl.getCluster();
        String clustersch = tbl.getClusterSchema();

        addDependentElement( "oracle.sysman.vbz.vbzt.VbztClusterWorkItem",
                             clustersch, cluster, VxxTypeConstants.typeIndextoName(13), 
                             this.getSchemaName(), this.getObjectName(), true, null,
                             "CLUSTER", wist);
      
        // make sure that the cluster column set is still the same.
        Vector clusterColNames = tbl.getCurrentClusterColumns();

        checkClusterColumnList( cluster, clustersch, clusterColNames );

      
      }

      // add constraint dependencies

      Enumeration cons = ((Vector) tbl.getCurrentConstraints()).elements();

      while (cons.hasMoreElements())
      {
        VbosTabConstraint cn = (VbosTabConstraint)cons.nextElement();

        // Every constraint is checked against the schema, not only foreign keys.
        wist.isConstraintInSchema( cn.name, this.getSchemaName(), this.getVxxObjectType(), this.getEntryKey() );
        
        if (cn.type.equals("FOREIGN"))
        {
          // The constraint name and the FK_REF_OBJECT reason are recorded, and cascadeAlter on the
          // referenced table matches on that reason.
          addDependentElement( "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                               cn.refdSchema, cn.refdTable, 
                               VxxTypeConstants.typeIndextoName(13), this.getSchemaName(), this.getObjectName(),
                               true, cn.name, "FK_REF_OBJECT", wist);
          
        }
      }

      // add the partitioned items please

      if (m_ignoreTablespace == false)
      {
        // build the partition list
        int partitions = ((VbosPartitionedStorageImpl)tbl).asmNumPartitions();
        String spClass;
        String spName;
        for (int n = 0; n < partitions; n++)
        {
          spClass = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
          spName  = ((VbosPartitionedStorageImpl)tbl).asmGetPartitionsTablespace(n);
          // Partitions with an empty or default tablespace add no dependency.
          if( !spName.toUpperCase(wist.getLocale()).equals("<DEFAULT>") && !spName.equals("") )
          {
            addDependentElement( spClass, null, spName, VxxTypeConstants.typeIndextoName(13), 
                                 getSchemaName(), this.getObjectName(), true, null,
                                 "STORAGE", wist);
          }
        }
        
        // add lob storage dependencies
        int lobs = tbl.asmNumLOBColumns();

        for (int i = 0; i < lobs; i++)
        {
          spClass = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
          spName  = tbl.asmGetLOBColumnTablespace(i);
          // LOB tablespaces get their own LOB_STORAGE reason, and empty or default ones are
          // skipped the same way.
          if( !spName.toUpperCase(wist.getLocale()).equals("<DEFAULT>") && !spName.equals("") )
          {
            addDependentElement( spClass, null, spName, VxxTypeConstants.typeIndextoName(13), 
                                 getSchemaName(), this.getObjectName(), true, null,
                                 "LOB_STORAGE", wist);
          }
        }
      }
      
      // Foreign-key types are checked only after every dependency has been added.
      lookAtFKTypes();
    }
    catch (VboInsufficientInitException vboe)
    {
      // An init failure stops the remaining dependencies from being added. Those already added
      // stay in place.
      wist.logImpact("0009", "0002", 
                     new VbztComment("0008", "2123"), 
                     new VbztComment("1019"), this.getVxxObjectType(), this.getEntryKey() );
      VxxtTRACE.stackTrace(vboe);
    }
  }

  /**
   * Returns true only when the entry was turned into deleted diffs. A dependency is added at the
   * end only if some case set depType.
   */
  protected boolean checkAndAddDependency(VbztTranslator trans, VbzuDiffEntry dEntry) {    
    doTableAnalysis();    
    
    String objectTypeStr = null;
    String objectOwner   = null;    
    String objectName    = null;    
    String subObjectName = null;
    String depType = null;    
    boolean isLocal = false;
    boolean converted = false;
        
    // temps
    String dstName;
    
    //// now go on to check table-specific dependencies

    switch (dEntry.getAttributeType().getAttributeType()) {
    case 1 :
      try {
        int subType = dEntry.getSubObjectType().getSubobjectType();
        // a dropped column or constraint that the plan preserves stays on the destination
        if (getWasExemplar() && !((VbzuBoolDiffValue) dEntry.getNewValue()).booleanValue() &&
            (trans.getPlanImpl().getPreserveColumns() && subType == 1 ||
             trans.getPlanImpl().getPreserveConstraints() && subType == 5)) {
          // insert diffs as deleted!!!
          insertDeletedDiffs(dEntry);
          converted = true;
          String name = dEntry.getSubObjectId().getName();
          // The column name maps to itself, so the table works as a set of names.
          m_sourceColumnsNotDropped.put(name, name);
          trans.logImpact("0010", "0005",
                          new VbztComment("2010", dEntry.getSubObjectType().toString(),
                                          dEntry.getSubObjectId().getName()),
                          new VbztComment("1022"),
                          getVxxObjectType(), getEntryKey());
          dstName = null;
          if (dEntry.getSubObjectId().getBody() != null) {
            dstName = dEntry.getSubObjectId().getBody().toString();
          }
          m_wist.insertName(35,
                            getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
                            name, dstName,
                            getVxxObjectType(),
                            "2010", getObjectName());
          // The name added above under the new schema is removed here with "ANY STRING" in place
          // of a body.
          m_wist.removeName(35,
                            getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
                            name, "ANY STRING",
                            getVxxObjectType(),
                            getSchemaName(), getObjectName());
          // This break leaves the switch from inside the try, so a preserved drop never reaches
          // the constraint handling below.
          break;
        }
        if (subType == 5) {
          String ownerName = getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
          String tableName = getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);
          dstName = null;
          if (dEntry.getSubObjectId().getBody() != null) {
            dstName = dEntry.getSubObjectId().getBody().toString();
          }
          // An added constraint only registers its name. The break skips the key cleanup that
          // applies to drops.
          if (((VbzuBoolDiffValue) dEntry.getNewValue()).booleanValue()) {
            m_wist.insertName(35, ownerName, dEntry.getSubObjectId().getName(), dstName,
                              getVxxObjectType(),
                              getSchemaName(), getObjectName());
            break;
          }
          m_wist.removeName(35, ownerName, dEntry.getSubObjectId().getName(), dstName,
                            getVxxObjectType(),
                            getSchemaName(), getObjectName());
          // a dropped primary or unique key also frees its column set and index
          VbosTableImpl tableImpl = (VbosTableImpl) getVboDBObjectImpl();
          // With no table object, the column set and index of a dropped key are left registered.
          if (tableImpl != null) {
            VbosTabConstraint tc = tableImpl.getConstraint(dEntry.getSubObjectId().getName());
            if (tc != null && (tc.type.equals("PRIMARY") || tc.type.equals("UNIQUE"))) {
              String[] cols = tc.columns.tableColumns;
              String colStr = VbztTranslator.getStringSetFromStringArray(cols);
              // The " EXISTING" tag matches the tag used when a unique constraint is added under
              // the same name.
              m_wist.removeName(38, ownerName, tableName, colStr, getVxxObjectType(),
                                getSchemaName(), getObjectName(),
                                new StringBuffer().append(dEntry.getSubObjectId().getName()).append(" EXISTING").toString());
              trans.removeName(37, ownerName, tableName,
                               getIndexColListString(cols), getVxxObjectType(),
                               getSchemaName(), getObjectName());
            }
          }
        }
        break;
      }
      catch (VboInsufficientInitException vie) {
        trans.logImpact("0009", "0002",
                        new VbztComment("0008", "2123"),
                        new VbztComment("1007"),
                        getVxxObjectType(), getEntryKey());
        // tracing
        VxxtTRACE.stackTrace(vie);
        break;
      }
    case 5 : {
      int subType = dEntry.getSubObjectType().getSubobjectType();
      // Column entries seen from the exemplar are turned into deleted diffs.
      if (getWasExemplar() && subType == 1) {
        insertDeletedDiffs(dEntry);
        converted = true;
      }
      break;
    }
    case 6 :
      if (dEntry.getSubObjectType().getSubobjectType() == 5) {
        VbzuDiffValue dv = dEntry.getNewValue();
        if (dv instanceof VbzuForeignKeyDiffValue) {
          VbzuForeignKeyDiffValue fkDv = (VbzuForeignKeyDiffValue) dv;
          
          String finalOwner = fkDv.getRefdSchema();
          // try to map schema
          if (!m_wasExemplar) {
            finalOwner = trans.getSchemaMap().applyMap(finalOwner);
          }
          fkDv.setRefdSchema(finalOwner);
          
          String finalName  = fkDv.getRefdTable();
          subObjectName = dEntry.getSubObjectIdName();
          objectTypeStr = "oracle.sysman.vbz.vbzt.VbztTableWorkItem";
          objectOwner = finalOwner;
          objectName = finalName;
          depType = "FK_REF_OBJECT";
          isLocal = true;

          String columnStr = VbztTranslator.getStringSetFromStringArray(fkDv.getReferencedColumns());
          
          // note: table could be mapped; in this case, WI will grab translated values
          VbztSchemaWorkItem work = (VbztSchemaWorkItem) trans.findWorkItem(false, VbztWorkItem.vxxObjTypeToWorkItemString(13),
                                                                            finalOwner, finalName, getVxxObjectType(),
                                                                            getEntryKey());
          String rightSchema = finalOwner;
          boolean mapped = false;
          if (work != null && !rightSchema.equals(work.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME))) {
            mapped = true;
            rightSchema = work.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
          }
          String rightObj = finalName;
          if (work != null && !rightObj.equals(work.getNewObjectName(VbzuDiffAttribute.OBJECT_NAME))) {
            mapped = true;
            rightObj = work.getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);
            // allows target to be mapped
            fkDv.setRefdTable(rightObj);
          }
          
          // referenced table lives in another schema: privileges are needed
          if (!rightSchema.equals(getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME))) {
            trans.requiredPrivs(finalOwner, finalName, fkDv.getReferencedColumns(),
                                getVxxObjectType(),
                                getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
                                getNewObjectName(VbzuDiffAttribute.OBJECT_NAME),
                                subObjectName);
            // Only a mapped table work item records this schema in its references and logs the
            // remap.
            if (mapped && work instanceof VbztTableWorkItem) {
              // add the change to List
              ((VbztTableWorkItem) work).m_references.addElement(getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME));
              
              // impact msg
              m_wist.logImpact("0010", "0005",
                               new VbztComment("2195", new StringBuffer().append(finalOwner).append(".").append(finalName).toString(),
                                               new StringBuffer().append(rightSchema).append(".").append(rightObj).toString()),
                               new VbztComment("1080", getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME)),
                               getVxxObjectType(), getEntryKey());
            }
          }
          
          // must require name on constraint id
          trans.requiredName(38,
                             rightSchema, rightObj, columnStr, getVxxObjectType(),
                             getSchemaName(), getObjectName());
          
          trans.doesPUKExistOnTabCols(finalOwner, finalName,
                                      fkDv.getReferencedColumns().length,
                                      columnStr, getVxxObjectType(),
                                      getEntryKey());
          
          // check for UDT match
          lookAtFKTypes();
          break;
        }
        if (dv instanceof VbzuUniqueDiffValue) {
          // make the name for dep_tree_object
          VbzuCommaListDiffValue cdv = (VbzuColumnListDiffValue) dv;
          String colStr = VbztTranslator.getStringSetFromStringArray(cdv.getEntries());
          String ownerName = getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
          String tableName = getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);
          
          // The " ADDED" tag keeps this entry distinct from the " EXISTING" entry of a same-named
          // constraint on the destination.
          trans.insertName(38,
                           ownerName, tableName, colStr, getVxxObjectType(),
                           getSchemaName(), getObjectName(),
                           new StringBuffer().append(dEntry.getSubObjectIdName()).append(" ADDED").toString());
              
          // be sure to look for an existing PUK constraint
          // of this name on the dst in case it was NOT DROPPED!!!
          VbosTabConstraint tc = ((VbosTableImpl) getVboDBObjectImpl()).getConstraint(dEntry.getSubObjectId().getName());
          if (tc != null) {
            String existingColStr = VbztTranslator.getStringSetFromStringArray(tc.columns.tableColumns);
            m_wist.removeName(38,
                              ownerName, tableName, existingColStr, getVxxObjectType(),
                              getSchemaName(), getObjectName(),
                              new StringBuffer().append(dEntry.getSubObjectIdName()).append(" EXISTING").toString());
          }
          
          // also add an index to the dep tree
          String indCol = getIndexColListString(cdv.getEntries());
            
          trans.insertName(37, ownerName, tableName, indCol,
                           13,
                           getSchemaName(), getObjectName());

          try {
            // The bitmap index check runs only for database version 8.0 or later. An SQL or
            // lost-connection error is logged and processing goes on.
            if (getVboDBObjectImpl().compareDBVersionTo("8.0") >= 0) {
              trans.doesBitmapIndexExistOnTabCols(ownerName, tableName,
                                                  cdv.getNumEntries(), indCol,
                                                  getVxxObjectType(), getEntryKey());          
            }
          }
          catch (VdbSQLException sqle) {
            m_wist.logImpact("0009", "0002",
                             new VbztComment("2011", sqle.reason),
                             new VbztComment("1005"),
                             getVxxObjectType(), getEntryKey());
            
            // tracing
            VxxtTRACE.stackTrace(sqle);                                        
          }
          catch (VdbLostConnectionException vdbe) {
            m_wist.logImpact("0009", "0002",
                             new VbztComment("2012", vdbe.reason),
                             new VbztComment("1005"),
                             getVxxObjectType(), getEntryKey());
            
            // tracing
            VxxtTRACE.stackTrace(vdbe);                                        
          }
          
          // remove the index of the existing constraint
          if (tc != null) {
            trans.removeName(37, ownerName, tableName,
                             getIndexColListString(tc.columns.tableColumns), getVxxObjectType(),
                             getSchemaName(), getObjectName());
          }
        }
      }
      break;
    // Subtype 1 gives a LOB_STORAGE dependency and every other subtype gives STORAGE.
    case 13 : 
      if (dEntry.getSubObjectType().getSubobjectType() == 1) {
        objectTypeStr = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
        objectName = ((VbzuStringDiffValue) dEntry.getNewValue()).stringValue();
        // An empty tablespace name adds no dependency. The owner stays null.
        if (objectName.length() != 0) {
          // only add dependency if tablespace is set!!
          depType = "LOB_STORAGE"; 
          isLocal = true;
          subObjectName = null;
        }
      }
      else {
        objectTypeStr = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
        objectName = ((VbzuStringDiffValue) dEntry.getNewValue()).stringValue();
        if (objectName.length() != 0) {
          // only add dependency if tablespace is set!!
          depType = "STORAGE";
          isLocal = true;
          subObjectName = null;
        }
      }
      break;
    case 29 : {
      String clusterName = ((VbzuClusterDiffValue) dEntry.getNewValue()).getClusterName();
      String clusterSchema = ((VbzuClusterDiffValue) dEntry.getNewValue()).getClusterSchema();
      if (!m_wasExemplar) {
        // try to map schema
        clusterSchema = trans.getSchemaMap().applyMap(clusterSchema);
      }
      ((VbzuClusterDiffValue) dEntry.getNewValue()).setClusterSchema(clusterSchema);
      // The cluster column list is checked against the mapped schema before the dependency is
      // recorded.
      checkClusterColumnList(clusterName, clusterSchema,
                             ((VbzuClusterDiffValue) dEntry.getNewValue()).getClusterColumnVector());
      objectTypeStr = "oracle.sysman.vbz.vbzt.VbztClusterWorkItem";
      objectOwner = clusterSchema;
      objectName = clusterName;
      depType = "CLUSTER";
      isLocal = true;
      subObjectName = null;
      break;
    }
    case 30 :
      try {
        if (dEntry.getSubObjectType().getSubobjectType() == 5) {
          // When constraints are matched ignoring names, a rename seen from the exemplar becomes a
          // deleted diff instead of a name change.
          if (m_wasExemplar && trans.getPlanImpl().getMatchConstsIgnoreNames()) {
            // insert diffs as deleted!!!
            insertDeletedDiffs(dEntry);
            converted = true;
            break;
          }
          dstName = null;
          if (dEntry.getSubObjectId().getBody() != null) {
            dstName = dEntry.getSubObjectId().getBody().toString();
          }
          // insert the new name and remove the old one
          trans.insertName(35,
                           getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
                           ((VbzuStringDiffValue) dEntry.getNewValue()).stringValue(),
                           dstName,
                           getVxxObjectType(),
                           getSchemaName(), getObjectName());
          // A null body is replaced with "ANY STRING" only for the removal. The insert above keeps
          // the null.
          if (dstName == null) {
            dstName = "ANY STRING";
          }
          trans.removeName(35,
                           getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
                           dEntry.getSubObjectId().getName(),
                           dstName,
                           getVxxObjectType(),
                           getSchemaName(), 
                           getObjectName());
        }
        break;
      }
      catch (VboInsufficientInitException vie) {
        trans.logImpact("0009", "0002",
                        new VbztComment("0008", "2123"),
                        new VbztComment("1007"),
                        getVxxObjectType(), getEntryKey());
        // tracing
        VxxtTRACE.stackTrace(vie);
        break;
      }
    case 31 : {
      String val = ((VbzuStringDiffValue) dEntry.getNewValue()).stringValue();
      if (!m_wasExemplar) {
        // try to map schema
        val = trans.getSchemaMap().applyMap(val);
      }
      // The mapped owner replaces the diff's value with a new diff value.
      dEntry.setNewValue(new VbzuStringDiffValue(val));
      objectTypeStr = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
      objectName = val;
      isLocal = true;
      subObjectName = null;
      depType = "OWNER";
      break;
    }
    case 103 :
      lookAtFKTypes();
      break;
    // This case only queues a deferrable message and adds no dependency.
    case 157 : {
      boolean val = ((VbzuBoolDiffValue) dEntry.getNewValue()).booleanValue();
      
      VbztDependencyMsg dMsg = VbztDependencyMsg.createConstraintDeferrableMsg(dEntry.getSubObjectId().getName(), val);
      
      // add it to the list
      getDependencyMsgs().addElement(dMsg);
      break;
    }
    default :
      // skip it
      break;
    } // end switch(dEntry.getAttributeType().getAttributeType())
    
    if (depType != null) {
      addDependentElement(objectTypeStr,
                          objectOwner, objectName, VxxTypeConstants.typeIndextoName(13),
                          getSchemaName(), getObjectName(),
                          isLocal, subObjectName, depType, trans);
    }
    
    return converted;    
  } // end checkAndAddDependency  
  
  // this function checks the cluster column list 
  private void checkClusterColumnList(String cName, String cSch, Vector cclv) {
    // check it
    if (isNewTableClustered()) {
      // The flag is set before any lookup, so the check runs at most once per work item. It is not
      // retried after an early return.
      if (!m_clusterColumnListChecked) {
        m_clusterColumnListChecked = true;
        
        // step 1: find the cluster work item
        VbztClusterWorkItem resWork = (VbztClusterWorkItem)
          m_wist.findWorkItem(true, "oracle.sysman.vbz.vbzt.VbztClusterWorkItem", cSch, cName, getVxxObjectType(), getEntryKey());

        if (resWork == null) {
          return;
        }

        // step 1a: build the col list, minus dropped columns
        Vector eCCV = new Vector();
        Enumeration enu = cclv.elements();
        boolean boo = false;
        while (enu.hasMoreElements()) {
          String cname = (String) enu.nextElement();
          VbzuBoolDiffValue bv = (VbzuBoolDiffValue)
            VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs(),
                                                           VbzuDiffSubobject.COLUMN,
                                                           new VbzuDiffSubobjectId(cname),
                                                           VbzuDiffAttribute.EXISTENCE);
          if (bv != null) {
            // got one, remove it from list
            if (!bv.booleanValue()) {
              boo = true;
            }
            else {
              eCCV.addElement(cname);
            }
          }
          else {
            eCCV.addElement(cname);
          }
        } // end while

        Hashtable cci = resWork.getClusterColumnInfo();
        
        // If the count differs, the message is logged only when no column was dropped. After a
        // drop the method returns without a message and without rewriting the cluster list.
        if (eCCV.size() != resWork.getNumCols()) {
          if (!boo) {
            // provide msg
            m_wist.logImpact("0010", "0002",
                             new VbztComment("2121", cSch, cName),
                             new VbztComment("1020"),
                             getVxxObjectType(), getEntryKey());
          }
          
          return;
        }

        // check each column against its corresponding cluster column
        boolean mismatchFound = false;
        // The comparison is by position: the i-th remaining table column is checked against the
        // cluster column stored under Integer key i.
        for (int i = 0; i < resWork.getNumCols(); i++) {
          String cname = (String) eCCV.elementAt(i);
          VbosClusterColumn cc = (VbosClusterColumn) cci.get(new Integer(i));
          VbztColumnInfo colx = getColumnInfo(cname);
          
          // A column mismatches its cluster column if the datatype or length differs, or if scale
          // and precision differ. One exception counts as a match: a column scale of -1 against a
          // cluster precision of 0. A scale of 2 against precision 0 is a mismatch.
          if (colx.m_datatype != VxxDatatypeConstants.typeNameToIndex(cc.datatype) ||
              colx.m_length != cc.length ||
              (colx.m_scale != cc.precision &&
               !(colx.m_scale == -1 &&
                 cc.precision == 0))) {
            if (!boo) {
              m_wist.logImpact("0010", "0002",
                               new VbztComment("2122", cname, cc.name, cSch, cName),
                               new VbztComment("1020"),
                               getVxxObjectType(), getEntryKey());
            }
            mismatchFound = true;            
          }
        } // end for(int i = 0; i < resWork.getNumCols(); i++)

        // re-set the col list iff we dropped 
        // column and we DIDN'T find a problem
        if (boo && !mismatchFound) {
          // action: find the cluster column list entry (if any--if none, create one)
          // and reset its value to eCCV
          VbzuClusterDiffValue ccdv = (VbzuClusterDiffValue)
            VbzuDiffCollection.getScalarAttribute(getRightDiffs(), VbzuDiffAttribute.CLUSTER);

          // When there is no cluster diff yet, one is built from the given name and schema and
          // added as a right diff with no subobject.
          if (ccdv == null) {
            // create new with name and owner and fill with eCCV
            ccdv = new VbzuClusterDiffValue();
            ccdv.setClusterName(cName);
            ccdv.setClusterSchema(cSch);
            for (int i = 0; i < eCCV.size(); i++) {
              ccdv.addClusterColumn((String)eCCV.elementAt(i));
            }
            
            insertRightDiffs(new VbzuDiffEntry(VbzuDiffAttribute.CLUSTER,
                                               VbzuDiffSubobject.NONE, "", ccdv));              
          }
          else {
            VbzuCommaListDiffValue colList = ccdv.getClusterCols();
            
            // clear contents, add in new
            for (int i = colList.getNumEntries() - 1; i >= 0; i--) {
              colList.removeEntryAt(i);
            }
            
            for (int i = 0; i < eCCV.size(); i++) {
              ccdv.addClusterColumn((String)eCCV.elementAt(i));
            }
          }
          
          // provide msg we fixed the cluster list
          m_wist.logImpact("0010", "0003",
                           new VbztComment("2214", cSch, cName),
                           new VbztComment("1086"),
                           getVxxObjectType(), getEntryKey());
        }
      }
    }
  } // end checkClusterColumnList  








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
                    VbztDependencyMsg msg = VbztDependencyMsg.createAddPartitionMsg ( partitionName ); 
                    getDependencyMsgs().addElement (msg);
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
    String tableColumn, refdColumn;
    for (int k = 0; k < colLength; k++) {
        tableColumn = constraint.columns.tableColumns[k];
        refdColumn = constraint.columns.refdColumns[k];
        tgtColExists = refdTable.willColumnExist(refdColumn);
        srcColExists = willColumnExist (tableColumn);
        if (srcColExists && tgtColExists) {
            dbTab1Datatype = getColumnInfo(tableColumn);
            dbTab2Datatype = refdTable.getColumnInfo(refdColumn);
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
                        new VbztComment ("2124", constraint.name, tableColumn, refdColumn, constraint.refdSchema, constraint.refdTable),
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

	/**
	 * Emits the messages for one foreign key of this table whose referenced constraint is
	 * changing. When fkValueInScope is true, the key's own right-diff entries are moved to wrapup.
	 * When false, the disable entry is repeated in wrapup, so the key ends disabled.
	 */
	protected void disableEnableFKMsg(String fkName, String constraintType, boolean fkValueInScope, VbztTranslator wist)
	{
		// Only foreign-key references get enable/disable handling; any other reason is only logged
		// as an impact.
		if (constraintType == "FK_REF_OBJECT")
		{
			wist.findOrCreateForeignConstraint(this);

			VbzuDiffCollection rightDiffs = ((VbztDepTreeNode) this).getRightDiffs();
			VbzuDiffCollection prelude     = ((VbztDepTreeNode) this).getFKPreludeDiffs();

			VbzuDiffSubobjectId fkNameId = new VbzuDiffSubobjectId(fkName);

			// Look in the prelude diffs for an entry that modifies the state of the enabled flag
			VbzuDiffValue enabled = VbzuDiffCollection.getScalarSubObjectAttribute(prelude, VbzuDiffSubobject.CONSTRAINT, fkNameId, VbzuDiffAttribute.ENABLED, 2);
			// An ENABLED change already in the prelude means this key was handled before, so
			// nothing more is added for it.
			if (enabled == null)
			{
				// Existence is looked up in the prelude first, then in the right diffs. Either one
				// means the key is dropped or created, and that goes to dropCreateFKMsg instead.
				VbzuBoolDiffValue existence = (VbzuBoolDiffValue) VbzuDiffCollection.getScalarSubObjectAttribute(prelude, VbzuDiffSubobject.CONSTRAINT, fkNameId, VbzuDiffAttribute.EXISTENCE, 2);
				if (existence == null)
					existence = (VbzuBoolDiffValue) VbzuDiffCollection.getScalarSubObjectAttribute(rightDiffs, VbzuDiffSubobject.CONSTRAINT, fkNameId, VbzuDiffAttribute.EXISTENCE, 2);

				// Is the constraint being dropped or added?
				if (existence != null)
				{
					// Drop constraint
					dropCreateFKMsg(fkName, constraintType, fkValueInScope, wist);
				}
				else
				{
					// The FK is disabled in the prelude.
					VbzuDiffEntry entry = new VbzuDiffEntry(VbzuDiffAttribute.ENABLED, VbzuDiffSubobject.CONSTRAINT, fkNameId, VbzuBoolDiffValue.FALSE);
					((VbztDepTreeNode) this).insertFKPreludeDiffs(entry);

					// See if there are any other modifications of this foreign key
					VbzuDiffValue newExistence = VbzuDiffCollection.getScalarSubObjectAttribute(rightDiffs, VbzuDiffSubobject.CONSTRAINT, fkNameId, VbzuDiffAttribute.ANY, 2);

					// Only go on if this FK is modified otherwise or stays disabled
					if (newExistence != null || !fkValueInScope)
					{
						VbzuDiffValue oldEnabled = VbzuDiffCollection.getScalarSubObjectAttribute(rightDiffs, VbzuDiffSubobject.CONSTRAINT, fkNameId, VbzuDiffAttribute.ENABLED, 2);

						// With no enabled change in either collection, the result is recorded
						// here: a prelude comment when in scope, or an impact when the key stays
						// disabled.
						if (oldEnabled == null)
						{
							// No modification of the enabled flag was found in either the right or prelude diffs
							if (fkValueInScope)
							{
								VbztComment comment = new VbztComment("3123", fkName);
								((VbztDepTreeNode) this).addFKPreludeComment(comment);
							}
							else
							{
								wist.logImpact("0010", "0003", new VbztComment("2164", fkName), new VbztComment("1061"), getVxxObjectType(), getEntryKey());
							}
						}
						// Remove any entries
						VbzuDiffEntryEnum rightEnum = VbzuDiffCollection.getSubObjectEnumeration(rightDiffs, VbzuDiffSubobject.CONSTRAINT, new VbzuDiffSubobjectId(fkName));

						if (rightEnum != null)
						{
							// Every right-diff entry of this key leaves the right diffs. In scope,
							// it is moved to wrapup so it runs after the prelude disable;
							// otherwise it is discarded. Removal goes through the enumerator so
							// the walk stays valid.
							for (VbzuDiffEntry entry2 = rightEnum.nextEntry(); entry2 != null; entry2 = rightEnum.nextEntry())
							{
								if (fkValueInScope)
								{
									((VbztDepTreeNode) this).insertFKWrapupDiffs(entry2);
								}

								((VbzuBtreeEnum) rightEnum).removeCurrentElement();
							}
						}

						// Repeating the disable entry in wrapup keeps the key disabled after the
						// other changes.
						if (!fkValueInScope)
						{
							((VbztDepTreeNode) this).insertFKWrapupDiffs(entry);
						}
					}
				}
			}
		}
		else
		{
			wist.logImpact("0009", "0002", new VbztComment("2017", fkName), new VbztComment("1017"), getVxxObjectType(), getEntryKey());
		}
	}

	// Process dependents of this table work item.
	protected void doAlterDependencyMessages()
	{
		// When rows are to be repaired, only the repair-rows message is emitted and every other
		// dependency check is skipped.
		if (getRepairRows())
		{
			VbztDependencyMsg repairRowsMsg = VbztDependencyMsg.createRepairRowsMsg(((VbztSchemaWorkItem) this).getOldDBObjectId().getSchema(), ((VbztSchemaWorkItem) this).getOldDBObjectId().getName());
			getDependencyMsgs().addElement(repairRowsMsg);
		}
		else
		{
			VbzuDBObjectId oldDBObjectId = ((VbztSchemaWorkItem) this).getOldDBObjectId();
			VbzuDBObjectId newDBObjectId = ((VbztSchemaWorkItem) this).getNewDBObjectId();
			// Does the target table name need to be changed?
			if (oldDBObjectId.compareTo(newDBObjectId) != 0)
			{
				VbztDependencyMsg renameMsg = VbztDependencyMsg.createRenameMsg(oldDBObjectId, newDBObjectId);
				getDependencyMsgs().addElement(renameMsg);
			}
			// Errors from the column check are dropped here, so the constraint and datatype passes
			// still run.
			if (m_alterDropColumn)
			{
				try
				{
					checkColumnsForDropsRenamesAndDatatype(m_wist);
				}
				catch (VdbSQLException e)
				{
				}
				catch (VdbLostConnectionException e)
				{
				}
			}
			VbosTableImpl vbo = (VbosTableImpl) getVboDBObjectImpl();

			// The constraint pass needs the table object; with none, it is skipped.
			if (m_alterDropCreate && vbo != null)
			{
				// Right dependencies are those that must be done after (includes drops, add or modifies)
				VbzuDiffEntryEnum rightEnum = VbzuDiffCollection.getSubObjectIdEnumeration(((VbztDepTreeNode) this).getRightDiffs(), VbzuDiffSubobject.CONSTRAINT);

				if (rightEnum != null)
				{
					VbzuDiffEntry entry = rightEnum.nextEntry();
					try
					{
						for (; entry != null; entry = rightEnum.nextEntry())
						{
							String key = entry.getSubObjectId().getName();
							VbosTabConstraint con = vbo.getConstraint(key);

							// Only unique and primary constraints are processed, since foreign
							// keys reference only those.
							if (con != null && (con.type.equals("UNIQUE") || con.type.equals("PRIMARY")))
							{
								// Stays true unless the constraint's existence changes; it is also
								// what dropUKMsg receives.
								boolean entryValue = true;

								VboxUniqueDepend dedep = new VboxUniqueDepend(m_wist.getSession());
								dedep.getDependents(key, ((VbztSchemaWorkItem) this).getSchemaName());

								Vector deencVect = getDependents();
								VboxDependRow.addToDependVector(deencVect, dedep);

								for (Enumeration deenc = deencVect.elements(); deenc.hasMoreElements();)
								{
									VboxDependRow row = (VboxDependRow) deenc.nextElement();
									int oindex = VxxTypeConstants.typeNameToIndex(row.getType());
									String schema = row.getSchema();
									String name = row.getName();
									row.isHard();
									String deenfk = row.getFKName();
									String reason = row.getReason();

									switch (oindex)
									{
									// Only this type index is acted on; rows of any other type
									// fall through the switch.
									case 13:
										VbztTableWorkItem twi = (VbztTableWorkItem) m_wist.findWorkItem(!m_wist.isBaseline(),
											"oracle.sysman.vbz.vbzt.VbztTableWorkItem", schema, name, getVxxObjectType(), getEntryKey());

										// For a PK or UK constraint we are only having dependencies on
										// the other end of a FK.
										if (twi != null && reason == "FK_REF_OBJECT")
										{
											// Now have the table work item log the messages
											// for the foreign key constraint.
											VbzuDiffValue enabled = VbzuDiffCollection.getScalarSubObjectAttribute(((VbztDepTreeNode) this).getRightDiffs(), entry.getSubObjectType(), entry.getSubObjectId(), VbzuDiffAttribute.ENABLED);
											// If the constraint's only right-diff entry is its
											// ENABLED change, no drop/create message is sent. The
											// first entry is skipped, and the presence of a second
											// one decides.
											boolean hasOtherEntries = true;

											if (enabled != null)
											{
												boolean isEnabled = ((VbzuBoolDiffValue) enabled).booleanValue();

												twi.disableEnableFKMsg(deenfk, reason, isEnabled, m_wist);

												VbzuDiffEntryEnum rightEnum2 = VbzuDiffCollection.getScalarSubObjectAttributeEnum(((VbztDepTreeNode) this).getRightDiffs(), entry.getSubObjectType(), entry.getSubObjectId());

												if (rightEnum2 != null)
												{
													rightEnum2.nextEntry();
													VbzuDiffEntry entry2 = rightEnum2.nextEntry();

													if (entry2 == null)
														hasOtherEntries = false;
												}
											}

											if (hasOtherEntries)
											{
												VbzuDiffValue existence = VbzuDiffCollection.getScalarSubObjectAttribute(((VbztDepTreeNode) this).getRightDiffs(), entry.getSubObjectType(), entry.getSubObjectId(), VbzuDiffAttribute.EXISTENCE);

												// A missing existence change is passed as true.
												if (existence != null)
												{
													entryValue = ((VbzuBoolDiffValue) existence).booleanValue();

													twi.dropCreateFKMsg(deenfk, reason, entryValue, m_wist);
												}
												else
													twi.dropCreateFKMsg(deenfk, reason, true, m_wist);
											}

											// Make the referencing foreign key depend on this unique constraint.
											VbztConstraintNode tb_unique_key_wi = m_wist.findOrCreateUniqueConstraint(this);

											VbztConstraintNode fkey_wi = m_wist.findOrCreateForeignConstraint(twi);

											// Ordering the foreign key node under the unique key
											// node makes the key handled after the constraint it
											// references.
											fkey_wi.addToDependencyTree(tb_unique_key_wi);
										}
										break;
									}
								}

								// The constraint should be implemented by exactly one unique index
								dedep.getDependencies(key, ((VbztSchemaWorkItem) this).getSchemaName());
								Vector dependVector = VboxDependRow.getDependVector(dedep);

								// Index messages are built only when exactly one dependency is
								// found; any other count is only traced.
								if (dependVector.size() == 1)
								{
									VboxDependRow row = (VboxDependRow) dependVector.elementAt(0);
									int oindex = VxxTypeConstants.typeNameToIndex(row.getType());
									String reason = row.getReason();

									if (oindex == 4 && reason != null && reason.equals("UNIQUE"))
									{
										String schema = row.getSchema();
										String name = row.getName();
										VbztIndexWorkItem iwi = (VbztIndexWorkItem) m_wist.findWorkItem(!m_wist.isBaseline(),
											"oracle.sysman.vbz.vbzt.VbztIndexWorkItem", schema, name, getVxxObjectType(), getEntryKey());

										if (iwi != null)
										{
											indexBeingDroppedMsg(key, "UNIQUE", false, m_wist, iwi);

											// Deferrability is read from the unique-key wrapup
											// diffs, not the right diffs.
											VbzuDiffValue deferrable = VbzuDiffCollection.getScalarSubObjectAttribute(((VbztDepTreeNode) this).getUKWrapupDiffs(), VbzuDiffSubobject.CONSTRAINT, entry.getSubObjectId(), VbzuDiffAttribute.DEFERRABLE);

											if (deferrable != null)
											{
												VbztDependencyMsg deferrableMsg = VbztDependencyMsg.createConstraintDeferrableMsg(key, ((VbzuBoolDiffValue) deferrable).booleanValue());
												getDependencyMsgs().addElement(deferrableMsg);

												// Drop pending "not null" changes of nullable primary key columns
												String[] primKeyConsCols = vbo.getPrimKeyConsCols();
												for (int i = 0; i < primKeyConsCols.length; i++)
												{
													if (!m_wist.isColumnNotNull(((VbztSchemaWorkItem) this).getSchemaName(), ((VbztDepTreeNode) this).getObjectName(), primKeyConsCols[i]))
													{
														VbzuDiffEntry nullEntry = VbzuDiffCollection.getScalarSubObjectEntry(((VbztDepTreeNode) this).getRightDiffs(), VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(primKeyConsCols[i]), VbzuDiffAttribute.NULL_CONSTRAINT, 2);

														if (nullEntry != null && ((VbzuBoolDiffValue) nullEntry.getNewValue()).booleanValue())
														{
															((VbztDepTreeNode) this).getRightDiffs().remove(nullEntry);
														}
													}
												}
											}
											iwi.dropUKMsg(key, entryValue, reason, m_wist);
										}
									}
								}
								else
								{
									VxxtTRACE.out(new StringBuffer("Unique constraint ").append(key).append(" implemented by ").append(dependVector.size()).append(" indexes, should be 1.").toString());
								}

								// && binds tighter than ||, so this matches the current primary
								// key, or the old one while it is being dropped.
								if (key.equals(getPrimaryKeyName()) || getDroppingPK() && key.equals(getOldPKName()))
								{
									VboxPrimaryDepend pkdep = new VboxPrimaryDepend(m_wist.getSession());
									pkdep.getDependents(key, ((VbztSchemaWorkItem) this).getSchemaName());

									for (Enumeration pkenc = VboxDependRow.getDependVector(pkdep).elements(); pkenc.hasMoreElements();)
									{
										VboxDependRow row = (VboxDependRow) pkenc.nextElement();
										int oindex = VxxTypeConstants.typeNameToIndex(row.getType());
										String schema = row.getSchema();
										String name = row.getName();
										row.isHard();
										String reason = row.getReason();

										if (oindex == 33)
										{
											// The current primary key name, when set, replaces the
											// constraint key in the snapshot log message.
											String pkName = key;
											if (getPrimaryKeyName() != null)
											{
												pkName = getPrimaryKeyName();
											}
											VbztWorkItem slwi = m_wist.findWorkItem(!m_wist.isBaseline(),
												"oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem", schema, name, getVxxObjectType(), getEntryKey());

											// We would get a null object here if the associated
											// change list is altering a previously non-existent
											// snapshot log.
											if (slwi != null && reason == "SNAPSHOT_LOG")
											{
												slwi.dropCreateFKMsg(pkName, reason, true, m_wist);
											}
										}
									}
								}
							}
						}
					}
					catch (VdbSQLException ex)
					{
						// Any of these errors ends the constraint pass for all remaining
						// constraints; each is logged as an impact with its reason.
						m_wist.logImpact("0009", "0002", new VbztComment("2011", ex.reason), new VbztComment("1005"), getVxxObjectType(), getEntryKey());
						VxxtTRACE.stackTrace(ex);
					}
					catch (VdbLostConnectionException ex)
					{
						m_wist.logImpact("0009", "0002", new VbztComment("2012", ex.reason), new VbztComment("1005"), getVxxObjectType(), getEntryKey());
						VxxtTRACE.stackTrace(ex);
					}
					catch (VboInsufficientInitException ex)
					{
						m_wist.logImpact("0009", "0002", new VbztComment("0008", "2123"), new VbztComment("1005"), getVxxObjectType(), getEntryKey());
						VxxtTRACE.stackTrace(ex);
					}
				}
			}

			if (amModifyingColumnDatatypes())
			{
				try
				{
					VboxTableColDepend columndep = new VboxTableColDepend(m_wist.getSession());

					columndep.getDependents(((VbztDepTreeNode) this).getObjectName(), ((VbztSchemaWorkItem) this).getSchemaName());
					Vector dependents = VboxDependRow.getDependVector(columndep);

					VbzuDiffEntryEnum rightEnum = VbzuDiffCollection.getSubObjectIdEnumeration(((VbztDepTreeNode) this).getRightDiffs(), VbzuDiffSubobject.COLUMN);

					if (rightEnum != null)
					{
						for (VbzuDiffEntry entry = rightEnum.nextEntry(); entry != null; entry = rightEnum.nextEntry())
						{
							String key = entry.getSubObjectId().getName();
							VbzuDatatypeDiffValue datatype = (VbzuDatatypeDiffValue) VbzuDiffCollection.getScalarSubObjectAttribute(((VbztDepTreeNode) this).getRightDiffs(), VbzuDiffSubobject.COLUMN, entry.getSubObjectId(), VbzuDiffAttribute.COLUMN_DATATYPE);

							if (datatype != null)
							{
								boolean pkColumn = this.isPrimaryKeyColumn(key);

								// The dependents were fetched once for the table and are walked
								// again for each column whose datatype changes.
								for (Enumeration deenc = dependents.elements(); deenc.hasMoreElements();)
								{
									VboxDependRow row = (VboxDependRow) deenc.nextElement();
									int oindex = VxxTypeConstants.typeNameToIndex(row.getType());
									String schema = row.getSchema();
									String name = row.getName();
									row.isHard();

									switch (oindex)
									{
									case 33:
										String datatypeMsgType;
										if (pkColumn)
											datatypeMsgType = "PK_COLUMN";
										else
											datatypeMsgType = "NON_PK_COLUMN";

										VbztWorkItem slwi = m_wist.findWorkItem(!m_wist.isBaseline(),
											"oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem", schema, name, getVxxObjectType(), getEntryKey());

										// We would get a null object here if the associated
										// change list is altering a previously non-existent
										// snapshot log.
										if (slwi != null)
										{
											slwi.changeColumnDatatypeMsg(key, datatype.toString(), datatypeMsgType, m_wist);
										}
										break;
									}
								}
							}
						}
					}

					// Runs whenever datatypes change, even if no column entry is found above.
					checkClusterColumnList(vbo.getCluster(), vbo.getClusterSchema(), vbo.getCurrentClusterColumns());
				}
				catch (VdbSQLException ex)
				{
					m_wist.logImpact("0009", "0002", new VbztComment("2011", ex.reason), new VbztComment("1005"), getVxxObjectType(), getEntryKey());
					VxxtTRACE.stackTrace(ex);
				}
				catch (VdbLostConnectionException ex)
				{
					m_wist.logImpact("0009", "0002", new VbztComment("2012", ex.reason), new VbztComment("1005"), getVxxObjectType(), getEntryKey());
					VxxtTRACE.stackTrace(ex);
				}
				catch (VboInsufficientInitException ex)
				{
					m_wist.logImpact("0009", "0002", new VbztComment("0008", "2123"), new VbztComment("1005"), getVxxObjectType(), getEntryKey());
					VxxtTRACE.stackTrace(ex);
				}
			}
		}
	}

	/**
	 * Adds rename, datatype and drop messages for one column, in that order. A dropValue of false
	 * means the column is dropped: FALSE gives a drop message, while TRUE or null gives none.
	 */
	private void doDependentColumns(String columnName, VbzuStringDiffValue renameValue, VbzuBoolDiffValue dropValue, VbzuDatatypeDiffValue typeValue, VbztTranslator wist) throws VdbSQLException, VdbLostConnectionException
	{
		boolean columnDropped = (dropValue != null && dropValue.booleanValue() == false);
		boolean columnRenamed = false;
		String  newColumnName = null;

		if (renameValue != null)
		{
			newColumnName = (String) renameValue.stringValue();
			columnRenamed = true;
		}

		if (columnRenamed)
		{
			// The new name is recorded before the message is queued, so later lookups by the old
			// name resolve to the new one.
			putNewColumnName(columnName, newColumnName);

			VbztDependencyMsg renameMsg = VbztDependencyMsg.createRenameColumnMsg(columnName, newColumnName);
			getDependencyMsgs().addElement(renameMsg);
		}

		if (typeValue != null)
		{
			VbztDependencyMsg renameMsg = VbztDependencyMsg.createColumnDatatypeMsg(columnName, typeValue.toString());
			getDependencyMsgs().addElement(renameMsg);
		}

		if (columnDropped)
		{
			VbztDependencyMsg dropMsg = VbztDependencyMsg.createDropColumnMsg(columnName);
			getDependencyMsgs().addElement(dropMsg);
		}
	}

	/**
         * This method genrates a statement that does a "regular" right ALTER.
	 *
	 * @throws VboInsufficientInitException
	 */
	private void
	doRegularRightAlterCp(VbztScript p_script, VbosTableImpl p_newSourceObj)
		throws 	VboInsufficientInitException,
			VdbLostConnectionException,
			VdbSQLException
	{
		String		newName;
		String		oldName;
		Vector		sqlElems;
		Vector		sqlRevertElems;
		boolean		nameChanged		= false;


		oldName = p_newSourceObj.getObjectName();

		newName = getObjectName();

		//
		//  Name change?
		//
		if( !(newName.equals( oldName ) ) )
		{
			nameChanged = true;
			// The object carries getObjectName() while the ALTER and revert SQL are built. The
			// original name is put back below, before the rename step is added after all ALTER
			// steps.
			p_newSourceObj.setObjectName( getObjectName() );
		}

		// A name change adds one entry to the right diffs. The ALTER is only generated when more
		// than that entry exists. For example, a rename plus one tablespace diff gives 2 > 1.
		if( getRightDiffs().getSize() > ( nameChanged ? 1 : 0 ) )
		{
			VbzuDiffValue	oldValue;
			VbzuDiffValue	newValue;
			int 		nNoPartitions = 0;

			//
			// Create a new AlterTable/TablePartition object from the
			// supplied diff collection to reflect the changes that will
			// be made in the set alter clause.
			//
			// we need to swap in those tablespaces which are locally managed.
			// because vbo will not set the tablespace in change side only
			// and it need to goto from fulldiffs.
			// as we are announcing warning for revert is different from proceed
			// side.
			//
			//

			oldValue 		= null;
			newValue 		= null;

			//
			// If the target schema has a locally managed temp tablespace,
			// the table needs to be created local with uniform size 64k
			// before any of the changes take place except for the table in target is single partitioned
			// table or itlp we have moved this table to local with 64k, so now gen forced extent clauses
			// in revert alter. revert alter agaist targert, so log in target.
			//

			if ( m_wist.isTempTablespaceLocallyMgd() && m_movedTableToTempTS )
			{
				// The forced extent clauses are set before the proceed SQL is built, and only when
				// the table's tablespace is not locally managed.
				if( !m_wist.isTablespaceLocallyMgd( p_newSourceObj.getTablespace() ) )
				{
					// The original table is not partitioned, but it has a 'forceExtent' clause
					p_newSourceObj.asmSetForceExtentClauses( true ) ;
				}
			}

			//
			// If we are adding columns,
			// then the whole statement must be issued in one go
			// else we can omit the unchangeable stuff
			//
			if( m_alterDropCreate )
			{
				String		partialSqlStr;

				// Drop-constraint text goes first in the proceed list. Its revert is appended
				// last, so revert mirrors proceed.
				partialSqlStr = getSQLText( VbosTableImpl.ONLY_DROP_CONSTRAINTS );
				sqlElems = getSqlVector( VbosTableImpl.NOT_DROP_CONSTRAINTS );
				if( partialSqlStr != null && !partialSqlStr.equals( "" ) )
				{
					sqlElems.insertElementAt( partialSqlStr, 0 );
				}
			}
			else
			{
				sqlElems =  getSqlVector( VbosTableImpl.ENTIRE_STATEMENT );
			}

			//
			// We don't want the extent clauses in revert phase of change so clean it.
			//
			// if partition table then clean partition wise also, else whole tablespace.
			if ( m_movedTableToTempTS )
			{
				// This must come after the proceed SQL is built. The force extent clauses set for
				// proceed must not reach the revert statements built later.
				p_newSourceObj.asmSetForceExtentClauses( false );
			}
			else
			{
				// When the table was not moved, only partitioned tables have their per-partition
				// force extent cleared.
				if( p_newSourceObj.asmIsPartitioned() )
				{
					p_newSourceObj.asmClearAllPartitionsForceExtent();
				}
			}

			// if target(aka change proper/old) side has datatype as
			// then set new datatype to be applied.
			if( amModifyingColumnDatatypes() )
			{
				//
				// Make sure the new datatype is set in the object.
				//
				VbzuDiffEntryEnum 	colsCursor;
				VbzuDiffEntry		colDiff;
				VbzuDiffEntry		subObjEntry;

				colsCursor = VbzuDiffCollection.getSubObjectIdEnumeration( getRightDiffs(), VbzuDiffSubobject.COLUMN );
				if( colsCursor != null)
				{
					while( ( colDiff = colsCursor.nextEntry() ) != null )
					{
						subObjEntry = VbzuDiffCollection.getScalarSubObjectEntry( getRightDiffs(), 
										VbzuDiffSubobject.COLUMN, colDiff.getSubObjectId(), VbzuDiffAttribute.COLUMN_DATATYPE );
						if( subObjEntry != null )
						{
							//
							// Swap datatype values:  When we apply the diff, the
							// fully qualified datatype name contains the contents
							// that should be the new value.
							//
							newValue = subObjEntry.getNewValue();
							oldValue = subObjEntry.getOldValue();
							if( oldValue != null )
							{
								//
								// swap new and old values.
								//
								subObjEntry.setNewValue( oldValue );
								subObjEntry.setOldValue( newValue );
								try
								{
									p_newSourceObj.applyDiff( subObjEntry );
								}
								catch(VboDiffNotAppliedException e)
								{
									//
									// Ignore -- this diff has to do with a
									// beginning datatype, so the attributes that
									// we glean it from are mistaken.
									//
								}
							}
						}
					}
				}
			}


			// add drop columns ( if is any) in revert ALTERs
			String			sRevertTableName = null;

			VbosTabColumn 	dropColArray[] = null;
			if( m_alterDropColumn )
			{
				dropColArray = p_newSourceObj.getDropColumns();

				// The revert update text must be built from the drop columns before
				// initDropColumn() clears them. Otherwise the revert ALTERs would carry drop
				// clauses.
				sRevertTableName = getDropColRevertUpdateText( 	VbztWorkItem.getRecoveryName( getObjectName() ),
										p_newSourceObj.getSchemaName(),
										p_newSourceObj.getObjectName(),
										dropColArray);
				// initialize data struction so that when generating revert alters
				// we won't add drop clause.
				p_newSourceObj.initDropColumn();
			}

			//
			// Deal with the tablespace move of a
			// partition from a ltm to a dtm or vice-versa
			//
			if( p_newSourceObj.asmIsPartitioned() )
			{
				String		partitionSourceTS;
				String 		partitionTargetTS;

				nNoPartitions = p_newSourceObj.asmNumPartitions() ;

				for( int i = 0 ; i < nNoPartitions ; i++ )
				{
					partitionSourceTS = p_newSourceObj.asmGetPartitionsOriginalTablespace( i ) ;
					partitionTargetTS = p_newSourceObj.asmGetPartitionsTablespace( i ) ;


					// A partition moving from a non-locally-managed tablespace into a locally
					// managed one gets force extent clauses. This happens after the proceed SQL
					// exists, so only the revert statements carry them.
					if(((m_wist.isTablespaceLocallyMgd( partitionTargetTS )) &&
					     (!m_wist.isTablespaceLocallyMgd( partitionSourceTS ))))
					{
						//
						// TODO: Take a closer look. There could be a problem with
						// a new partition being added and creation would have
						// already happened with uniform 64k, no need to ALTER again
						//

						// The original table does not have a 'forceExtent' clause, but the partition
						// has to get one
						p_newSourceObj.asmSetPartitionForceExtent( i, true, true );
					}
				}
			}
			else
			{
				if( !m_movedTableToTempTS )
				{

					//
					// If moving FROM or TO or PART-OF TEMP tablespace, ignore it
					// as we have already taken care of it by force extent normal clause.
					// 
					// If moving FROM a ltm to a dtm(non-temp), add force extent
					// clause for rollback, since change side is not good as it is.  
					//
					if( (m_wist.isTablespaceLocallyMgd( p_newSourceObj.getTablespace() ) ) &&
					(!m_wist.isTablespaceLocallyMgd( p_newSourceObj.getOriginalTablespace() ) ) )
					{
						// The force extent flag is set on the original side, so only the revert
						// carries it. The two switches must stay paired, or later calls would read
						// the wrong side.
						p_newSourceObj.switchOriginalAndCurrent();
						p_newSourceObj.asmSetForceExtentClauses( true ) ;						
						p_newSourceObj.switchOriginalAndCurrent() ;
					}
				}
			}

			//
			// Revert Statement Processing
			//

			//
			// Get the column comments and set the revert phase.
			//
			Vector	rightComments = getRightComments();

			//
			// check if this table is being dropped / recreated (for example  any column is removed ).
			// if not, get revert alter statement
			//
			if( m_alterDropCreate )
			{
				// first, add all generate revert statemens for any thing
				// other DROP CONSTRAINTS (it's unable to force extent clause for one table when the table
				// does not exist anymore
				sqlRevertElems = reverseAlterVector( VbosTableImpl.NOT_DROP_CONSTRAINTS );
				// for DROP CONSTRAINTS, we have to ignore force extent clause;  Since at the time we
				//		revert it, the table is not exist anymore.
				sqlRevertElems.addElement( reverseAlter( VbosTableImpl.ONLY_DROP_CONSTRAINTS ) );
			}
			else
			{
				sqlRevertElems = reverseAlterVector( VbosTableImpl.ENTIRE_STATEMENT );
			}

			int stepNo = p_script.getStepNo();
			boolean fullyReverted = true;
			if( m_alterDropColumn )
			{
				// The dropped-column recovery update is added as a NO_OP proceed step with a
				// commit flag ahead of the ALTER steps. stepNo is advanced by hand because this
				// call's return value is not used.
				p_script.putStep( null, VbztScript.NO_OP, null, VbztScript.SQL, sRevertTableName,
							VbztScript.COMMIT_STEP_FLAG, null);
				stepNo += 1;
			}

			for ( int i = 0; i < sqlElems.size(); i++ )
			{
				String sqlRevertText = null;
				if( i < sqlRevertElems.size() )
					sqlRevertText = getSqlText( sqlRevertElems, i );

				int oldStepNo = stepNo;
				// Revert i is paired with proceed i. The column comments attach only to the first
				// step.
				stepNo = p_script.putStep( rightComments,
						getSqlText( sqlElems, i ),
						sqlRevertText );

				rightComments = null;
				// fullyReverted stays true only when no putStep call moved the step number. The
				// revert warnings below depend on this.
				if( stepNo != oldStepNo )
					fullyReverted = false;
			} //end of looping for sqlElems.

			// There are more revert statements than proceed statements. Each extra revert
			// statement gets its own NO_OP proceed step, plus handlers that replay the earlier
			// reverts and the first proceed in order.
			if( sqlElems.size() < sqlRevertElems.size() )
			{
				int		iHandlerNo;
				int		iCurStepNo = p_script.getStepNo();
				// This is the step number after the extra revert statements. For example, with the
				// current step at 10, 5 proceed statements and 7 revert statements, iEndStepNo is
				// 10 + 2 = 12.
				int		iEndStepNo = iCurStepNo + (sqlRevertElems.size() - sqlElems.size());

				//  we already know that we got error before all revert call are issued.
				//  so the first step revert would be right after successfully proceed alter
				//
				//  the handler will be executed if following error:
				//	proceed: get same error since revert call is affected as well
				//	revert: re-exec revert( iEndStepNo ), proceed( iCurStepNo )
				//
				iHandlerNo = p_script.addHandlerEntry( "is_revert_was_proceed_" 
									+ iCurStepNo );
				// revert
				p_script.putHandlerStep( iHandlerNo, 1, null, VbztScript.TCL,
							 "    revert_" + iEndStepNo + " $cur", 0, null );

				iHandlerNo = p_script.addHandlerEntry( "is_proceed_was_revert_" 
									+ iCurStepNo );
				// proceed
				p_script.putHandlerStep( iHandlerNo, 1, null, VbztScript.TCL, 
							 "    revert_" + iCurStepNo + " $cur", 0, null );
				// revert
				p_script.putHandlerStep( iHandlerNo, 2, null, VbztScript.TCL,
							 "    proceed_" + iCurStepNo + " $cur", 0, null );

				//  fill the hole except for the first proceed, it should be done in writeScript()
				for( int indx=sqlElems.size(); indx < sqlRevertElems.size(); indx++ )
				{
					stepNo = p_script.putStep( null, VbztScript.NO_OP, null, VbztScript.SQL,
									getSqlText( sqlRevertElems, indx ) );

					int iLastStepNo = p_script.getStepNo();

					iHandlerNo = p_script.addHandlerEntry( "is_proceed_was_revert_" 
										+ iLastStepNo );

					int iStepIndx = 1;
					// Revert handlers run newest first. With iCurStepNo 10 and iLastStepNo 12, the
					// entries are revert_12, revert_11, revert_10, then proceed_10 at index 4.
					for( int i=iLastStepNo; i >= iCurStepNo; i-- )
					{
						// revert
						p_script.putHandlerStep( iHandlerNo, iStepIndx++, null, VbztScript.TCL,
							"    revert_" + i + " $cur", 0, null );
					}
					//  the first step revert would be right after successfully proceed alter, which handled
					//  in writeSctipt()
					//
					// proceed
					p_script.putHandlerStep( iHandlerNo, iStepIndx, null, VbztScript.TCL,
							 "    proceed_" + iCurStepNo
							 + " $cur", 0, null );
				}
			}

			if( amAddingColumns() && !( m_dropColOnRevert ) && !fullyReverted )
			{
				p_script.putCommentRevert( stepNo, new VbztComment( "0003" ) );
				p_script.putCommentRevert( stepNo, new VbztComment( "3021" ) );
				p_script.putCommentRevert( stepNo, new VbztComment( "3022" ) );
			}
			if( amModifyingColumnDatatypes() && !fullyReverted )
			{
				p_script.putCommentRevert( stepNo, new VbztComment( "0003" ) );
				p_script.putCommentRevert( stepNo, new VbztComment( "3023" ) );
				p_script.putCommentRevert( stepNo, new VbztComment( "3022" ) );
			}

			//
			// Add the tablespace change information, relative to the table space list in "wist"
			//
			try
			{
				if( p_newSourceObj.asmIsPartitioned() )
				{
					for( int i=0; i < p_newSourceObj.asmNumPartitions(); i++ )
					{
						VbosOneTablePartitionImpl 		impl = null;
						String					oldts 	= null;
						String 					newts 	= null;
						String					pname = p_newSourceObj.asmGetPartitionsName( i );
						VbzuDiffEntry 				diff 	= null;

						VbzuDiffSubobjectId subObjId = new VbzuDiffSubobjectId(pname);
						diff = getRightDiffs().getScalarSubObjectEntry(VbzuDiffSubobject.PARTITION,
										subObjId,
										VbzuDiffAttribute.TABLESPACE, 2);

						if( diff != null)
						{
							VbzuStringDiffValue oldDiffValue = (VbzuStringDiffValue)diff.getOldValue();
							if( oldDiffValue != null )
							{
								oldts = oldDiffValue.stringValue();
								newts =((VbzuStringDiffValue)diff.getNewValue()).stringValue();
								impl = getPartitionImpl( pname, null );
							}
						}
						else
						{
							VbzuDiffEntryEnum partEnum = getRightDiffs().getSubObjectEnumeration( VbzuDiffSubobject.PARTITION, subObjId );
							if(partEnum != null && hasCreateTimeAttrs(partEnum))
							{
								impl = getPartitionImpl( pname, null );
								if( impl != null )
								{
									// With no tablespace diff but create-time attributes present,
									// the old tablespace is read from the original side between
									// the two switches. The new tablespace is read from the
									// current side.
									p_newSourceObj.switchOriginalAndCurrent() ;
									oldts = (String)p_newSourceObj.asmGetPartitionsTablespace( i );
									p_newSourceObj.switchOriginalAndCurrent() ;
									newts = (String)p_newSourceObj.asmGetPartitionsTablespace( i );
								}
							}
						}

						//
						// Is this information valid, were we able to fetch ?
						//
						if( impl != null )
						{
							if( oldts != null && newts != null )
							{
								//
								// In order to create the corresponding GET label during script generation,
								// we have to provide a string describing the type of the object. This basically
								// means adding the word PARTITION to the normal type name of the object.
								//
								String tableType = getTypeName() + " PARTITION";

								// The object is added to the new tablespace before being removed
								// from the old one.
								m_wist.addObjectToTablespace( impl, newts, tableType, "genRightAlterCP" );
								m_wist.removeObjectFromTablespace( impl, oldts, tableType, "genRightAlterCP" );
							}
						}
					}
				}
				else
				{
					String	oldts 	= null;
					String 	newts 	= null;
					VbzuDiffEntry 	diff 	= null;

					diff = getRightDiffs().getScalarDiffEntry( VbzuDiffAttribute.TABLESPACE );
					if( diff == null )
					{
						VbzuDiffEntryEnum		scalarEnum;

						scalarEnum = getRightDiffs().getScalarAttributeEnum();
						if (scalarEnum != null && hasCreateTimeAttrs(scalarEnum))
						{
							p_newSourceObj.switchOriginalAndCurrent() ;
							oldts = p_newSourceObj.getTablespace();
							p_newSourceObj.switchOriginalAndCurrent() ;
							newts = p_newSourceObj.getTablespace();
						}
					}
					else
					{
						oldts = ((VbzuStringDiffValue)diff.getOldValue()).stringValue();
						newts =((VbzuStringDiffValue)diff.getNewValue()).stringValue();
					}

					//
					// Is this information valid, were we able to fetch ?
					//
					if( oldts != null && newts != null )
					{
						//
						// In order to create the corresponding GET label during script generation,
						// we have to provide a string describing the type of the object. For the
						// case of nonpartitioned tables, the normal type name suffices.
						//
						String tableType = getTypeName();

						m_wist.addObjectToTablespace( p_newSourceObj, newts, tableType, "genRightAlterCP" );
						m_wist.removeObjectFromTablespace( p_newSourceObj, oldts, tableType, "genRightAlterCP" );
					}
				}
			}
			catch(VboInitFailureException excepMug)
			{
				// An init failure is logged as an impact and traced rather than rethrown. The
				// rename step below is still generated.
				m_wist.logImpact("0009", "0002", new VbztComment("0008", excepMug.toString()), new VbztComment("1008"),
				 getVxxObjectType(), getEntryKey());
				VxxtTRACE.stackTrace(excepMug);
			}
		}

		//
		// if object has been renamed, issue a rename command
		//
		if( nameChanged == true )
		{
			p_newSourceObj.setObjectName( oldName );
			// The rename comment is tied to the step after the current one, which is where the
			// rename step follows.
			int	iCurTmpStepNo = p_script.getStepNo() + 1;

			p_script.putCommentProceed( iCurTmpStepNo, new VbztComment( "3011" ) );
			p_script.putStep( null,
					  getRenameText(getObjectName(),oldName),
					  getRenameText(oldName,getObjectName()),
					  getSchemaName() );
		}
	}

	/**
	 * Method genrates a statement that does a repair rows.
	 */
		private void
	doRepairRowsRightAlterCP(VbztScript p_script, VbosTableImpl p_newSourceObj)
		throws 	VboInsufficientInitException,
			VdbLostConnectionException,
			VdbSQLException
	{
		// repairRows runs once for each right-diff entry, so several entries produce several
		// repair calls.
		VbzuDiffCollection rightDiffs = getRightDiffs();
		if (rightDiffs != null)
		{
			VbzuDiffEntryEnum diffEnum = rightDiffs.elements();
			if (diffEnum != null)
			{
				VbzuDiffEntry diffEntry = null;
				while((diffEntry = diffEnum.nextEntry()) != null)
				{
					String tablespace = null;
					tablespace = m_wist.getTempTablespace();
					// With no temp tablespace, a partition entry uses that partition's current
					// tablespace. This only applies when a matching partition with a partition
					// impl is found. If none matches, the null or empty value is passed on.
					if (tablespace == null || tablespace.equals(""))// temptablespace is not present
					{
						if (((VbzuComparableObject)diffEntry.getSubObjectType()).equals(VbzuDiffSubobject.PARTITION))
						{
							String partitionName = null;
							partitionName = diffEntry.getSubObjectId().getName();
							setRepairRowsPartitionName(partitionName);
							//check if the partition that is being dropped is same as the partition that is being added
							//this would be the case of partition move
							int nNumPartitions = p_newSourceObj.asmNumPartitions();
							for (int i = 0; i < nNumPartitions ; ++i)
							{
								String sTempPartName = p_newSourceObj.asmGetPartitionsName(i);
								VbosOneTablePartitionImpl oldPartition = getPartitionImpl(sTempPartName, null);
								if (oldPartition != null)
								{
									if (sTempPartName.equals(partitionName))
									{
										tablespace = p_newSourceObj.asmGetPartitionsTablespace(i);
									}
								}
							}
						}
						else
						{
							// A non-partition entry falls back to the table's own tablespace.
							tablespace = p_newSourceObj.getTablespace();
						}
					}
					else
					{
						// When a temp tablespace exists, every entry is repaired into it, and only
						// partition entries set the repair partition name.
						if (((VbzuComparableObject)diffEntry.getSubObjectType()).equals(VbzuDiffSubobject.PARTITION))
						{
							String partitionName = null;
							partitionName = diffEntry.getSubObjectId().getName();
							setRepairRowsPartitionName(partitionName);
						}
					}
					repairRows( p_newSourceObj, p_script, tablespace);
				}
			}
		}
	}

  /*
   * Does an initial analysis on the work item
   * <ul>
   *   <li>Logs entry for incompatible object types
   *   <li>Analyzes constraints contributing PK constraint name or need for pk name generation
   *   <li>Fills the column info with LONG column attributes
   *   <li>Handles clusters; log unsupported and do privilege analysis
   * </ul>
   */
  private void doTableAnalysis()
  {
    // Analysis runs once per work item. Every exit path, including the early returns for
    // unsupported tables, sets m_analysisDone so impacts are not logged twice.
    if (m_analysisDone)
    {
      return;
    }

    VbosTableImpl vbTable = (VbosTableImpl) getVboDBObjectImpl();
    String theClusterSchema = null;
    String theClusterName = null;
    Vector theClusterColumns = null;

    // do not schedule anything further until we know this is supported
    try
    {
      if (vbTable != null)
      {
        VbztComment impactReason = null;

        // Only the first matching reason is logged, in the order IOT, hash or subpartitions,
        // object table. Any of them stops the analysis.
        if (vbTable.isIOT())
        {
          impactReason = new VbztComment("2146");
        }
        else if (vbTable.asmHasHashPartitions() || vbTable.asmHasSubPartitions())
        {
          impactReason = new VbztComment("2175");
        }
        else if (vbTable.isObjectTable())
        {
          impactReason = new VbztComment("2220");
        }

        if (impactReason != null)
        {
          m_wist.logImpact("0009", "0002", impactReason,
                           new VbztComment("1019"), getVxxObjectType(), getEntryKey());
          m_analysisDone = true;

          return;
        }
      }
    }
    catch (VboInsufficientInitException eiie)
    {
      // Without enough initialization data the table is reported and analysis stops.
      m_wist.logImpact("0009", "0002",
                       new VbztComment("0008", "2123"), new VbztComment("1019"), getVxxObjectType(), getEntryKey());

      VxxtTRACE.stackTrace(eiie);

      m_analysisDone = true;

      return;
    }

    if (vbTable != null)
    {
      // The right-hand diffs hold the requested changes that the checks below compare against the
      // current table.
      VbzuDiffCollection diffs = getRightDiffs();

      // analyze constraints for the table
      for (Enumeration en = ((Vector) vbTable.getCurrentConstraints()).elements(); en.hasMoreElements();)
      {
        VbosTabConstraint tabcon = (VbosTabConstraint) en.nextElement();
        VbzuDiffValue body = vbTable.getBodyDiffValue(tabcon);
        String bodyStr = null;

        if (body != null)
        {
          bodyStr = body.toString();
        }

        m_wist
          .insertName(35, getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME), tabcon.name, bodyStr,
                      getVxxObjectType(), getSchemaName(), getObjectName());

        VbzuDiffSubobjectId id = new VbzuDiffSubobjectId(tabcon.name, body);
        VbzuDiffValue pkChange = null;

        // A primary key counts as kept, and its name goes into m_primaryKeyName, only when it has
        // neither a PRIMARY nor an EXISTENCE diff. Otherwise its name is kept as m_oldPKName and
        // m_droppingPK is set.
        if (tabcon.type.equals("PRIMARY"))
        {
          m_pkExisted = true;

          pkChange = 
            VbzuDiffCollection.getScalarSubObjectAttribute(diffs, VbzuDiffSubobject.CONSTRAINT, id, VbzuDiffAttribute.PRIMARY);

          if (pkChange == null)
          {
            pkChange = 
              VbzuDiffCollection.getScalarSubObjectAttribute(diffs, VbzuDiffSubobject.CONSTRAINT, id, 
                                                             VbzuDiffAttribute.EXISTENCE);

            if (pkChange == null)
            {
              m_primaryKeyName = tabcon.name;
            }
            else
            {
              m_droppingPK = true;
              m_oldPKName = tabcon.name;
            }
          }
          else
          {
            m_droppingPK = true;
            m_oldPKName = tabcon.name;
          }
        }

        VbzuDiffValue existenceEntry;
        VbzuDiffValue diffVal;
        String refdCols;
        VbztSchemaWorkItem refdWi;
        boolean schemaChanged;

        if (tabcon.type.equals("FOREIGN"))
        {

          diffVal = 
            VbzuDiffCollection.getScalarSubObjectAttribute(diffs, VbzuDiffSubobject.CONSTRAINT, id, 
                                                           VbzuDiffAttribute.EXISTENCE);

          // Only foreign keys with no EXISTENCE and no BODY diff get the reference checks below.
          // Added, dropped or changed constraints are skipped here.
          if (diffVal == null)
          {
            diffVal = 
              VbzuDiffCollection.getScalarSubObjectAttribute(diffs, VbzuDiffSubobject.CONSTRAINT, id, 
                                                             VbzuDiffAttribute.BODY);
          }
          if (diffVal == null)
          {
            //
            // Get the set of referred columns as a string set
            //
            refdCols = VbztTranslator.getStringSetFromStringArray(tabcon.columns.refdColumns);

            //
            // Try to see if there is a work item for the referred table
            //
            refdWi =
              (VbztSchemaWorkItem) m_wist
                .findWorkItem(false, VbztWorkItem.vxxObjTypeToWorkItemString(13),
                              tabcon.refdSchema, tabcon.refdTable, getVxxObjectType(), getEntryKey());

            String refdSchema = tabcon.refdSchema;

            schemaChanged = false;

            // When the referenced table has its own work item, its new schema and object name
            // replace the ones stored in the constraint.
            if (refdWi != null)
            {
              if (!refdSchema.equals(refdWi.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME)))
              {
                schemaChanged = true;
		refdSchema = refdWi.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
              }
            }

	    String refdTable = tabcon.refdTable;
	    if (refdWi != null)
                refdTable = (refdWi).getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);


            // Collect fk constraints so we can figure out privileges we need to recover later
            m_fkConstraints.addElement(tabcon);

            //
            // Check privileges for referenced table in the new schema.
            //
            if (!refdSchema.equals(getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME)))
            {
              //
              // Check privileges to ensure that you have SELECT/REFERENCE privilege on columns
              // of referenced table.
              //
              m_wist
                .requiredPrivs(tabcon.refdSchema, tabcon.refdTable, tabcon.columns.refdColumns, getVxxObjectType(),
                               getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
                               getNewObjectName(VbzuDiffAttribute.OBJECT_NAME), tabcon.name);

              //
              // Record this schema on the referenced table's work item.
              //
              if (schemaChanged)
              {
                // Only a referenced table work item whose schema changes and differs from this
                // table's new schema records this schema in m_references.
                if (refdWi instanceof VbztTableWorkItem)
                {
                  ((VbztTableWorkItem) refdWi).m_references.addElement(getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME));
                }
              }
            }

            // The mapped schema and table are used, so the name registered under 38 for the
            // referenced table must match.
            m_wist
              .requiredName(38, refdSchema, refdTable, refdCols, getVxxObjectType(),
                            getSchemaName(), getObjectName());

            // The PK/UK existence check uses the referenced table's current schema and name, with
            // the number of referenced columns.
            m_wist
              .doesPUKExistOnTabCols(tabcon.refdSchema, tabcon.refdTable, 
                                     tabcon.columns.refdColumns.length, refdCols, getVxxObjectType(),
                                     getEntryKey());
          }
        }
        else if (tabcon.type.equals("PRIMARY") || tabcon.type.equals("UNIQUE"))
        {
          existenceEntry = 
            VbzuDiffCollection.getScalarSubObjectAttribute(diffs, VbzuDiffSubobject.CONSTRAINT, id, 
                                                           VbzuDiffAttribute.EXISTENCE);

          // A PRIMARY or UNIQUE constraint with an EXISTENCE diff adds a dependency message
          // instead of registering its columns.
          if (existenceEntry != null)
          {
            VbztDependencyMsg depmsg = VbztDependencyMsg.createDropUKMsg(tabcon.name, false);

            getDependencyMsgs().addElement(depmsg);
          }
          else
          {
            // Get the set of constrained columns as a string set
            String tabCols = VbztTranslator.getStringSetFromStringArray(tabcon.columns.tableColumns);

            // An unchanged key registers its column set under 38, the same kind the foreign key
            // check requires. It also registers its index column list under 37, so other items can
            // find both.
            m_wist
              .insertName(38, getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME), 
                          getNewObjectName(VbzuDiffAttribute.OBJECT_NAME), tabCols,
                          getVxxObjectType(), getSchemaName(), getObjectName(), (tabcon.name + " " + "EXISTING"));

            // This is an existing constraint.
            String tabColsForIndex = getIndexColListString(tabcon.columns.tableColumns);

            m_wist
              .insertName(37, getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME), 
                          getNewObjectName(VbzuDiffAttribute.OBJECT_NAME), tabColsForIndex,
                          getVxxObjectType(), getSchemaName(), getObjectName());
          }
        }
      }

      // The flags are recomputed from scratch here. m_wasLongColumn reflects the original LONG
      // columns, even ones being dropped or retyped.
      m_longColumns = false;
      m_wasLongColumn = false;
      m_LOBColumns = false;

      for (Enumeration en = ((Vector) vbTable.getCurrentColumns()).elements(); en.hasMoreElements();)
      {
        VbosTabColumn column = (VbosTabColumn) en.nextElement();

        // add column information
        putColumnInfo(column.name,
                      new VbztColumnInfo(column.name, VxxDatatypeConstants.typeNameToIndex(column.datatype),
                                         column.length, column.precision));

        int newType = VxxDatatypeConstants.typeNameToIndex(column.datatype);

        // Columns being dropped are ignored. For kept columns, a datatype diff decides, else the
        // current type does.
        if (isLongDatatype(newType) || isLOBDatatype(newType))
        {

          m_wasLongColumn |= isLongDatatype(newType);

          // See if this column is being dropped
          if (VbzuDiffCollection.getScalarSubObjectEntry(diffs, VbzuDiffSubobject.COLUMN, 
                                                         new VbzuDiffSubobjectId(column.name), 
                                                         VbzuDiffAttribute.EXISTENCE, 
                                                         2) == null)
          {

            VbzuDiffEntry colTypeDiff = 
              VbzuDiffCollection.getScalarSubObjectEntry(diffs, VbzuDiffSubobject.COLUMN, 
                                                         new VbzuDiffSubobjectId(column.name), 
                                                         VbzuDiffAttribute.COLUMN_DATATYPE, 
                                                         2);

            if (colTypeDiff == null)
            {
              m_longColumns |= isLongDatatype(newType);
              m_LOBColumns |= isLOBDatatype(newType);
            }
            else
            {
              int newColType = ((VbzuDatatypeDiffValue) colTypeDiff.getNewValue()).datatype();

              // See if the new column type is long
              m_longColumns |= isLongDatatype(newColType);
              // See if the new column type is LOB
              m_LOBColumns |= isLOBDatatype(newColType);
            }
          }
        }
        else if (!VxxDatatypeConstants.isO7Type(newType) && newType != 15
                 && newType != 16)
        {
          m_wist
            .logImpact("0009", "0002",
                       new VbztComment("2144", column.datatype, column.name), new VbztComment("1019"),
                       getVxxObjectType(), getEntryKey());
        }
      }

      //
      // See if the LONG column is going to be a LOB.
      //
      for (VbzuDiffEntryEnum diffEntryEnum = 
             VbzuDiffCollection.getSubObjectIdEnumeration(diffs, VbzuDiffSubobject.COLUMN); diffEntryEnum != null; )
      {

        // The loop ends when the enumeration returns a null entry. The null check on the
        // enumeration itself only guards a missing enumeration.
        VbzuDiffEntry diffEntry = diffEntryEnum.nextEntry();

        if (diffEntry == null)
          break;

        VbzuDiffEntry existenceEntry = 
          VbzuDiffCollection.getScalarSubObjectEntry(diffs, VbzuDiffSubobject.COLUMN, 
                                                     diffEntry.getSubObjectId(), VbzuDiffAttribute.EXISTENCE);

        VbzuBoolDiffValue existence = null;
        int newColType;

        if (existenceEntry != null)
        {
          existence = (VbzuBoolDiffValue) existenceEntry.getNewValue();
        }

        // existence stays null when the column has no EXISTENCE diff.
        columnExistenceCheck(existence, diffEntry.getSubObjectIdName());

        VbzuDiffEntry typeEntry = 
          VbzuDiffCollection.getScalarSubObjectEntry(diffs, VbzuDiffSubobject.COLUMN, diffEntry.getSubObjectId(),
                                                     VbzuDiffAttribute.COLUMN_DATATYPE);

        // New datatypes from column diffs are stored and can only raise the LONG/LOB flags, never
        // clear them.
        if (typeEntry != null)
        {
          newColType = ((VbzuDatatypeDiffValue) typeEntry.getNewValue()).datatype();
          
          ((VbzuDatatypeDiffValue) typeEntry.getNewValue()).scale();
          ((VbzuDatatypeDiffValue) typeEntry.getNewValue()).length();
          // Remember the new column datatypes
          putNewColumnDatatype(diffEntry.getSubObjectId().getName(), (VbzuDatatypeDiffValue) typeEntry.getNewValue());
      

          m_longColumns |= isLongDatatype(newColType);
          m_LOBColumns |= isLOBDatatype(newColType);
        }
      }

      try
      {
        // Cluster columns are looked up in the column info filled in the column loop above, so
        // that loop must run first.
        if (vbTable.isClusterUsed())
        {
          m_tableIsClustered = true;

          // For an existing clustered table. Get the cluster columns and
          // mark them in the column info.
          String[] theClusterCols = vbTable.getTableClusterColumns();

          for (int i = 0; i < theClusterCols.length; i++)
          {
            (getColumnInfo(theClusterCols[i])).m_clusterColumn = true;
          }
        }

        // get is table clustered attrib, this may have been changed by the user
        VbzuBoolDiffValue tableIsClustered = 
          (VbzuBoolDiffValue) 
            VbzuDiffCollection
              .getScalarAttribute(getRightDiffs(), VbzuDiffAttribute.IS_TABLE_CLUSTERED);
        // A user change to the clustered attribute overrides what the current table reports.
        if (tableIsClustered != null)
          m_tableIsClustered = tableIsClustered.booleanValue();

        if (m_tableIsClustered)
        {
          VbzuClusterDiffValue theClusterInfo = (VbzuClusterDiffValue) 
                          VbzuDiffCollection.getScalarAttribute(getRightDiffs(),
                                                                VbzuDiffAttribute.CLUSTER);
       
          // Cluster details come from the cluster diff when present, else from the current table.
          if (theClusterInfo != null)
          {
             theClusterSchema = theClusterInfo.getClusterSchema();
             theClusterName = theClusterInfo.getClusterName();
             String[] str_columns = ((VbzuCommaListDiffValue)
		                                 theClusterInfo.getClusterCols()).getEntries();
	      theClusterColumns = new Vector<String>();
             for (int i=0; i < str_columns.length; i++)
	      theClusterColumns.addElement(str_columns[i]);
          }
          else
          { 
            theClusterSchema = vbTable.getClusterSchema();
            theClusterName = vbTable.getCluster();
            theClusterColumns = vbTable.getCurrentClusterColumns();
	  }
 
          // The schema is mapped before the cluster work item lookup, so the lookup uses the
          // target schema.
          theClusterSchema = m_wist.getSchemaMap().applyMap(theClusterSchema);
          VbztClusterWorkItem textWi = (VbztClusterWorkItem) m_wist
                                        .findWorkItem(true, "oracle.sysman.vbz.vbzt.VbztClusterWorkItem", theClusterSchema,
                                                      theClusterName, getVxxObjectType(), getEntryKey());

          if (textWi != null)
          {
            textWi.checkForClusterIndex();
          }

        }
      }
      catch (VboInsufficientInitException e)
      {
        m_wist.logImpact("0009", "0002",
                         new VbztComment("0008", "2123"), new VbztComment("1019"), getVxxObjectType(), getEntryKey());
        VxxtTRACE.stackTrace(e);
      }

      // determine if LONG columns are allowed
      int numPartitions = vbTable.asmNumPartitions();
      // The original count is kept because later messages differ for tables that were already
      // partitioned. Example: 4 partitions, 1 added and 2 dropped gives numPartitions 3 and
      // originalNumPartitions 4.
      int originalNumPartitions = numPartitions;

      for (VbzuDiffEntryEnum diffEntryEnum = 
             VbzuDiffCollection.getSubObjectIdEnumeration(diffs, VbzuDiffSubobject.PARTITION); diffEntryEnum != null;)
      {

        VbzuDiffEntry diffEntry = diffEntryEnum.nextEntry();

        if (diffEntry == null)
          break;

        VbzuDiffEntry existenceEntry = 
          VbzuDiffCollection.getScalarSubObjectEntry(diffs, VbzuDiffSubobject.PARTITION, 
                                                     diffEntry.getSubObjectId(), VbzuDiffAttribute.EXISTENCE);

        if (existenceEntry != null)
        {
          // Each partition existence diff adds 1 when its new value is true and subtracts 1
          // otherwise.
          if (((VbzuBoolDiffValue) existenceEntry.getNewValue()).booleanValue())
          {
            numPartitions++;
          }
          else
          {
            numPartitions--;
          }
        }
      }

      // LONG columns are reported only when the resulting table still has partitions. The message
      // depends on whether the table was partitioned before.
      if (m_longColumns && numPartitions > 0)
      {
        VbztComment msg = null;
        if (originalNumPartitions == 0)
          msg = new VbztComment("2162");
        else
          msg = new VbztComment("2163");

        m_wist.logImpact("0010", "0002", msg, new VbztComment("1019"),
                         getVxxObjectType(), getEntryKey());
      }

      if (m_LOBColumns && numPartitions > 0)
      {
        // Check the database version for LOB columns on a partitioned table
        try
        {
          // The 8.1 version check is skipped when the state is 4 or 6.
          if (getState() != 4 
              && getState() != 6)
          {
            if ((vbTable).compareDBVersionTo("8.1") < 0)
            {
              VbztComment msg = null;
              if (originalNumPartitions == 0)
                msg = new VbztComment("2188");
              else
                msg = new VbztComment("2189");

              m_wist.logImpact("0010", "0002", msg,
                               new VbztComment("1019"), getVxxObjectType(), getEntryKey());
            }
          }
        }
        catch (VdbSQLException sqe)
        {
          m_wist.logImpact("0009", "0002",
                           new VbztComment("2011", sqe.reason), new VbztComment("1005"), getVxxObjectType(),
                           getEntryKey());

          VxxtTRACE.stackTrace(sqe);
        }
        catch (VdbLostConnectionException e)
        {
          m_wist.logImpact("0009", "0002",
                           new VbztComment("2012", e.reason), new VbztComment("1005"), getVxxObjectType(),
                           getEntryKey());

          VxxtTRACE.stackTrace(e);
        }
      }

      //
      // If there are partitions in the original table, check to see if they need to be rebuilt
      //
      if (originalNumPartitions > 0)
      {
        // i is declared outside the loop so its final value shows whether every original partition
        // was checked. The loop stops at the first partition without a force-rebuild attribute. A
        // null diff collection never breaks the loop, so it counts as all partitions rebuilt.
        int i;

        // Check for 'force rebuild' on all partitions.
        for (i = 0; i < originalNumPartitions; i++)
        {
          String partName = vbTable.asmGetPartitionsName(i);

          VbzuDiffSubobjectId vdso = new VbzuDiffSubobjectId(partName);
          diffs = getRightDiffs();

          if (diffs != null)
          {
             if (!hasForceRebuildAttr(diffs.getScalarSubObjectAttributeEnum(VbzuDiffSubobject.PARTITION, vdso)))
               break;
          }
        }

        //
        // Remember whether all partitions of the original table are being rebuilt.
        //
        m_rebuildAllPartitions = (i == originalNumPartitions);
      }
    }

    // Marked done before the version check, so a failure there does not cause the analysis to
    // repeat.
    m_analysisDone = true;

    try
    {
      // LOB columns are reported when the database version is below 8.0.
      if (m_LOBColumns && (getVboDBObjectImpl()).compareDBVersionTo("8.0") < 0)
      {
        m_wist.logImpact("0010", "0002",
                         new VbztComment("2161"), new VbztComment("1019"), getVxxObjectType(),
                         getEntryKey());
      }
    }
    catch (VdbSQLException sqe)
    {
      m_wist.logImpact("0009", "0002",
                       new VbztComment("2011", sqe.reason), new VbztComment("1005"), getVxxObjectType(),
                       getEntryKey());

      VxxtTRACE.stackTrace(sqe);
    }
    catch (VdbLostConnectionException e)
    {
      m_wist.logImpact("0009", "0002",
                       new VbztComment("2012", e.reason), new VbztComment("1005"), getVxxObjectType(),
                       getEntryKey());

      VxxtTRACE.stackTrace(e);
    }

    if (vbTable != null)
    {
      // The cluster values stay null when the table is not clustered or cluster lookup failed.
      checkClusterColumnList(theClusterName, theClusterSchema, theClusterColumns);
    }
  }


  /////////////////////////////////////////////////////////////////////////////
  ////////// column dependency messages ///////////////////////////////////////
  /////////////////////////////////////////////////////////////////////////////

  // a master column exists (compatible change or rename),
  // so now check for dependencies
  private void doUniqueAndCheckDependencies (String               masterCol, 
                                             VbzuStringDiffValue slaveVal, 
                                             VbzuBoolDiffValue   uniqueVal, 
                                             VbztTranslator      trans) 
      throws VdbSQLException, VdbLostConnectionException
  {
    // check for FK dependencies
    VboxColumnDepend fkDepend = new VboxColumnDepend(trans.getSession());
    fkDepend.getDependents(masterCol, getObjectName(), getSchemaName());
    
    Enumeration fkDepens = VboxDependRow.getDependVector(fkDepend).elements();
    while (fkDepens.hasMoreElements())
    {
      VboxDependRow row = (VboxDependRow) fkDepens.nextElement();
      String              fkName = row.getFKName();
      String              fkReason = row.getReason();
      
      // A dependent foreign key can get both a rename message and a drop message, one for each
      // non-null diff value passed in.
      if (slaveVal != null)
        renameColumnMsg(masterCol, slaveVal.stringValue(), fkName, fkReason, trans);

      if (uniqueVal != null && !uniqueVal.booleanValue())
        dropColumnMsg(masterCol, fkName, fkReason, trans);
    }       
    
    // if not uniquifying, check whether the column is used in a cluster
    if (uniqueVal != null && !uniqueVal.booleanValue()) 
    {
      VbosTableImpl master = (VbosTableImpl) getVboDBObjectImpl();
      try
      {
        if (  master != null && master.isClusterUsed()  )
        {
          VbzuClusterDiffValue clusDiffs = (VbzuClusterDiffValue) 
            VbzuDiffCollection.getScalarAttribute(getRightDiffs(), VbzuDiffAttribute.CLUSTER);
          String[] clusColumns = null;
          // When the diffs recreate the cluster, its new column list is checked. Otherwise the
          // table's current cluster columns are used.
          if (clusDiffs != null)/*cluster is recreated*/
            clusColumns = clusDiffs.getClusterColumns();
          else
            clusColumns = master.getTableClusterColumns();
         
          boolean found = false;
          for (int j = 0; j < clusColumns.length; j++)
            if (masterCol.equals(clusColumns[j]) && m_tableIsClustered)
            {
              // The flag makes sure the IS_TABLE_CLUSTERED=false entry is inserted at most once
              // per call. The impact is still logged for every cluster column that matches.
              if (!found)//remove is_table_clustered to avoid error message in next column
              {
                insertRightDiffs (new VbzuDiffEntry(VbzuDiffAttribute.IS_TABLE_CLUSTERED,
                                                    VbzuDiffSubobject.NONE,
                                                    (VbzuDiffSubobjectId) null,
                                                    (VbzuDiffValue) 
                                                      new VbzuBoolDiffValue(false)  ));
                found = true;//so don't set it again to false
              }
              trans.logImpact("0010", "0003", new VbztComment("2113", masterCol), 
                              new VbztComment("1077"), 
                              getVxxObjectType(),  getEntryKey());  
            }
        }
      }
      catch(VboInsufficientInitException ie)
      {  // couldn't figure out if cluster
        // This is logged through m_wist, not the translator. The cluster check is abandoned, but
        // the foreign-key messages above have already been issued.
        m_wist.logImpact( "0009", "0002", new VbztComment("0008", "2123"), new VbztComment("1019"), 
                            getVxxObjectType(),  getEntryKey());  
        VxxtTRACE.stackTrace(ie);
      } //end try 
    } 
  }



  /////////////////////////////////////////////////////////////////////////////
  ////////// dropAllConstraints ///////////////////////////////////////////////
  /////////////////////////////////////////////////////////////////////////////

  public  void dropAllConstraints (VbztScript script) 
    throws VdbSQLException, VdbLostConnectionException  
  {
    // throw away previous changes, work directly off master
    VbosTableImpl master = (VbosTableImpl) getVboDBObjectImpl();
    // Without a master object there is nothing to drop, so no script step is written.
    if (master == null)
      return;
    else
      master.setUseConstraintStorage(false);

    try
    {
      Vector existH = master.getCurrentConstraints();
      
      VbzuDiffCollection dropDiffs = new VbzuDiffCollection();
      boolean addComment = true;
      for (Enumeration it = existH.elements(); it.hasMoreElements(); )
      {
        VbosTabConstraint tc = (VbosTabConstraint) it.nextElement();
      
        try
        {
          // An existence value of FALSE on a constraint sub-object marks that constraint to be
          // dropped.
          VbzuDiffEntry diffEnt = new VbzuDiffEntry(
            VbzuDiffAttribute.EXISTENCE,  VbzuDiffSubobject.CONSTRAINT,  
            new VbzuDiffSubobjectId(tc.name),  VbzuBoolDiffValue.FALSE);

          // skip constraints already handled by the UK or FK prelude diffs
          if (VbzuDiffCollection.getScalarSubObjectAttribute(
                getUKPreludeDiffs(), VbzuDiffSubobject.CONSTRAINT,
            new VbzuDiffSubobjectId(tc.name),  VbzuDiffAttribute.EXISTENCE, 
                                    2 ) != null   ||
             VbzuDiffCollection.getScalarSubObjectAttribute(
                getFKPreludeDiffs(), VbzuDiffSubobject.CONSTRAINT,
            new VbzuDiffSubobjectId(tc.name),  VbzuDiffAttribute.EXISTENCE, 
                                    2 ) != null  ) continue;
          
          // A duplicate constraint name throws VbzuUniquenessException here. It is only traced for
          // that constraint, and the loop goes on dropping the rest.
          dropDiffs.insert(diffEnt);

          // log comment (only need to log once)
          if (addComment)
          {
            // The comment is tied to the next step number, which is the step written after the
            // loop. It is logged only if at least one constraint is actually dropped, not skipped.
            script.putCommentProceed( script.getStepNo() + 1,
                                      new VbztComment("3013"));  
            addComment = false;
          }        
        }
        catch(VbzuUniquenessException ue)
        {
          VxxtTRACE.stackTrace(ue);
        }
      }
      // apply dropDiffs to delta
      applyDiffs(dropDiffs);

      // want script command
      script.putStep(null, master.getSQLText(),  reverseAlter());

      // roll back master changes
      master.revert();
    }
    catch(VboInsufficientInitException ie) 
    {
      // If the master cannot supply its constraints or SQL, only a trace is written and no drop
      // step is added to the script.
      VxxtTRACE.stackTrace(ie);
    }
  }



   /**
    * Adjusts the constraint s_conName after s_colName is dropped. A constraint keeping other
    * columns loses just that column; a constraint left with no columns is dropped instead. Any
    * resulting entry goes to the list chosen by wind.
    */
   protected void    dropColumnMsg( String s_colName, String s_conName, String s_conType,
                                    VbztTranslator innerTranslator )
   {
      VbzuDiffEntry  dropDE = null;
      VbzuDiffEntry  existsDE;
      VbzuDiffEntry  bodyDE;
      VbzuColumnListDiffValue  clValue;
      VbzuForeignKeyDiffValue  fkValue;
      String                   columns[];
      int                      subCt;
      String                   objStr;
      boolean                  changeBody;
      // target list of dropDE: 0 right diffs, 1 FK wrapup diffs, 2 UK wrapup diffs
      int              wind = 0;
      VbzuDiffCollection  diffs = getRightDiffs();

       // without a table impl there is nothing to process
       VbosTableImpl vboTableImpl = (VbosTableImpl)((VbztWorkItem)this).getVboDBObjectImpl();
       if(vboTableImpl == null)
       return;

       // get the corresponding constraint object impl to this item
       VbosTabConstraint  cons = vboTableImpl.getConstraint( s_conName );

      // This id keys every lookup and new entry for the constraint in this call.
      VbzuDiffSubobjectId dsoID = new VbzuDiffSubobjectId( s_conName );

      // The type tests use ==, which compares references, so they match only when the caller
      // passes the same String instance as these literals. Any other type falls through to the
      // final else and is only logged.
      if( s_conType == "CLUSTER" )
      {

          try{
             checkClusterColumnList( vboTableImpl.getCluster(),  vboTableImpl.getClusterSchema(),  vboTableImpl.getCurrentClusterColumns() );
          }
          catch(VboInsufficientInitException vboie){
             m_wist.logImpact( "0009",    // level
                                                "0002",
                                                new VbztComment( "0008", "2123" ),  // summary
                                                new VbztComment( "1019" ),          // comment
                                                getVxxObjectType(),               // obj types
                                                getEntryKey() );
             VxxtTRACE.stackTrace( vboie );
          }

      }
      else
      if( s_conType == "UNIQUE" )
      {
         existsDE = VbzuDiffCollection.getScalarSubObjectEntry(
                           getRightDiffs(),
                           VbzuDiffSubobject.CONSTRAINT,
                           dsoID,
                           VbzuDiffAttribute.EXISTENCE,
                           2 );
         wind      = 0;
         diffs     = getRightDiffs();
         // the body is only changed when the constraint is not being dropped
         changeBody = ( existsDE == null ) ||
                ( ((VbzuBoolDiffValue)existsDE.getNewValue()).booleanValue() );

         // With no existence diff on the right, the change is built in the UK wrapup list, so wind
         // and diffs are switched to it.
         if( existsDE == null )
         {
            VbzuDiffCollection.getScalarSubObjectEntry(
                           getUKPreludeDiffs(),
                           VbzuDiffSubobject.CONSTRAINT,
                           dsoID,
                           VbzuDiffAttribute.EXISTENCE,
                           2 );
            wind      = 2;
            diffs     = getUKWrapupDiffs();
         }
         if( changeBody )
         {
             bodyDE = VbzuDiffCollection.getScalarSubObjectEntry(
                           diffs,
                           VbzuDiffSubobject.CONSTRAINT,
                           dsoID,
                           VbzuDiffAttribute.BODY,
                           2 );
             // With no body diff yet, the current body is taken from the table impl, and editing
             // it yields a new body entry.
             if( bodyDE == null )
             {
                bodyDE = vboTableImpl.getBodyDiffEntry( cons );
             }

             // The body value of a unique constraint is expected to be a column list; any other
             // value type fails this cast.
             clValue  = (VbzuColumnListDiffValue)(bodyDE.getNewValue());
             columns  = clValue.getEntries();
             for( subCt = 0; subCt < columns.length; subCt++ )
             {
                // Only the first matching column is handled; the break below ends the scan.
                if( columns[subCt].equals( s_colName ) )
                {
                   // A multi-column key keeps its other columns, and the edited body entry is the
                   // one stored. A single-column key cannot become empty, so the whole constraint
                   // is dropped.
                   if( columns.length > 1 )
                   {
                      dropDE = bodyDE;
                      clValue.removeEntryAt( subCt );
                      innerTranslator.logImpact( "0010",
                                                "0003",
                                                new VbztComment( "2020", s_colName, s_conName ),
                                                new VbztComment( "1024" ),
                                                getVxxObjectType(),
                                                getEntryKey() );
                      addUKWrapupComment( new VbztComment( "3106", s_conName, s_colName ) );
                      String from_a_schema  = getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
                      String from_a_object  = getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);
                      String to_a_schema    = getSchemaName();
                      String to_a_object    = getObjectName();
                      // columns was read before removeEntryAt, so it gives the old set here. The
                      // new set below is re-read from clValue after the removal. Swapping these
                      // two calls would register the wrong sets.
                      innerTranslator.removeName(38,from_a_schema,from_a_object,
                           VbztTranslator.getStringSetFromStringArray(columns), getVxxObjectType(),
                           to_a_schema,to_a_object,s_conName+" EXISTING");
                      to_a_schema    = getSchemaName();
                      to_a_object    = getObjectName();

                      innerTranslator.insertName(38,from_a_schema,from_a_object,
                           VbztTranslator.getStringSetFromStringArray(clValue.getEntries()), getVxxObjectType(),
                           to_a_schema,to_a_object,s_conName+" ADDED");
                   }
                   else
                   {
                      dropDE = new VbzuDiffEntry( VbzuDiffAttribute.EXISTENCE,
                                                  VbzuDiffSubobject.CONSTRAINT,
                                                  dsoID,
                                                  new VbzuBoolDiffValue( false ) );

                      // If the target list already holds this exact drop, dropDE is cleared. That
                      // skips a duplicate insert and a duplicate impact log.
                      if( ( diffs == null ) ||
                          (diffs.get( dropDE ) == null ) )
                      {
                         innerTranslator.logImpact( "0010",
                                                "0003",
                                                new VbztComment( "2020", s_colName, s_conName ),
                                                new VbztComment( "1024" ),
                                                getVxxObjectType(),
                                                getEntryKey() );
                         addUKPreludeComment( new VbztComment( "3105", s_conName, s_colName ) );
                      }
                      else
                      {
                         dropDE = null;
                      }
                   }
                   break;
                }
             }
         }
      }
      else
      if( s_conType == "CHECK" )
      {
         bodyDE = VbzuDiffCollection.getScalarSubObjectEntry(
                           getRightDiffs(),
                           VbzuDiffSubobject.CONSTRAINT,
                           dsoID,
                           VbzuDiffAttribute.BODY,
                           2 );
         if( bodyDE != null )
         {
            objStr   = ((VbzuStringDiffValue)bodyDE.getNewValue() ).stringValue();
            // The match is plain text: any occurrence of the column name in the new check body
            // counts, and the constraint is dropped rather than edited.
            if( objStr.lastIndexOf( s_colName ) >= 0 )
            {
               dropDE = new VbzuDiffEntry( VbzuDiffAttribute.EXISTENCE,
                                                  VbzuDiffSubobject.CONSTRAINT,
                                                  dsoID,
                                                  new VbzuBoolDiffValue( false ) );
                  innerTranslator.logImpact( "0010",
                                                "0003",
                                                new VbztComment( "2021", s_colName, s_conName ),
                                                new VbztComment( "1023" ),
                                                getVxxObjectType(),
                                                getEntryKey() );
                  addRightComment( new VbztComment( "3105", s_conName, s_colName ) );
            }
         }
         else
         if( VbzuDiffCollection.getScalarSubObjectEntry(
                           getRightDiffs(),
                           VbzuDiffSubobject.CONSTRAINT,
                           dsoID,
                           VbzuDiffAttribute.EXISTENCE,
                           2 ) == null )
         {
            // Without a body diff the check text cannot be searched. The constraint is dropped
            // unless the right list already has an existence diff for it.
            dropDE = new VbzuDiffEntry( VbzuDiffAttribute.EXISTENCE,
                                                  VbzuDiffSubobject.CONSTRAINT,
                                                  dsoID,
                                                  new VbzuBoolDiffValue( false ) );
            innerTranslator.logImpact( "0010",
                                                "0003",
                                                new VbztComment( "2021", s_colName, s_conName ),
                                                new VbztComment( "1023" ),
                                                getVxxObjectType(),
                                                getEntryKey() );
            addRightComment( new VbztComment( "3105", s_conName, s_colName ) );
         }
      }
      else
      if( s_conType == "FK_REF_OBJECT" )
      {
         existsDE = VbzuDiffCollection.getScalarSubObjectEntry(
                           getRightDiffs(),
                           VbzuDiffSubobject.CONSTRAINT,
                           dsoID,
                           VbzuDiffAttribute.EXISTENCE,
                           2 );
         // the body is only changed when the constraint is not being dropped
         changeBody = ( existsDE == null ) ||
             ( ((VbzuBoolDiffValue)existsDE.getNewValue()).booleanValue() );

         // When the constraint is unchanged on the right, the work moves to the FK wrapup list
         // (wind 1).
         if( existsDE == null )
         {
            VbzuDiffCollection.getScalarSubObjectEntry(
                           getFKPreludeDiffs(),
                           VbzuDiffSubobject.CONSTRAINT,
                           dsoID,
                           VbzuDiffAttribute.EXISTENCE,
                           2 );
            wind      = 1;
            diffs     = getFKWrapupDiffs();
         }
         if( changeBody )
         {
            bodyDE = VbzuDiffCollection.getScalarSubObjectEntry(
                           diffs,
                           VbzuDiffSubobject.CONSTRAINT,
                           dsoID,
                           VbzuDiffAttribute.BODY,
                           2 );
            if( bodyDE == null )
            {
               VbzuForeignKeyDiffValue fk_value = vboTableImpl.getForeignKeyDiffValue( cons );
               bodyDE      = new VbzuDiffEntry(
                                       VbzuDiffAttribute.BODY,
                                       VbzuDiffSubobject.CONSTRAINT,
                                       dsoID,
                                       fk_value );
            }

            fkValue  = (VbzuForeignKeyDiffValue)(bodyDE.getNewValue());
            // This branch matches the column among the referenced columns; the REFERENCES branch
            // matches among the key columns.
            columns  = fkValue.getReferencedColumns();
            for( subCt = 0; subCt < columns.length; subCt++ )
            {
               if( columns[subCt].equals( s_colName ) )
               {
                  String refTabName  = fkValue.getRefdTable();
                  String refSchName  = fkValue.getRefdSchema();
                  // The referenced table's own work item supplies its new schema and object name.
                  // This keeps the requirements below on the name it will have after a rename.
                  // When no item is found, the names from the key are used.
                  VbztTableWorkItem twi = (VbztTableWorkItem) innerTranslator.findWorkItem(
                                             !innerTranslator.isBaseline(),
                                             "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                                             refSchName, refTabName,
                                             getVxxObjectType(), getEntryKey());
                  if (twi != null) {
                     // If the referenced table has been renamed
                     // find the new name
                     refTabName = twi.getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);
                     refSchName = twi.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
                  }
                  String from_a_schema;
                  String from_a_object;
                  String to_a_schema;
                  String to_a_object;
                  String strObjs = VbztTranslator.
                    getStringSetFromStringArray(columns);

                  from_a_schema = refSchName;
                  from_a_object = refTabName;
                  to_a_schema   = getSchemaName();
                  to_a_object   = getObjectName();
                  // Both requirements for the old column set are removed before the reduced set is
                  // registered again below. A single-column key gets no new requirement because it
                  // is dropped.
                  innerTranslator.removeRequired(36,from_a_schema,from_a_object,
                                                 s_colName, getVxxObjectType(),
                                                 to_a_schema,to_a_object);
                  innerTranslator.removeRequired(38,from_a_schema,from_a_object,
                                                 strObjs, getVxxObjectType(),
                                                 to_a_schema,to_a_object);

                  if( columns.length > 1 )
                  {
                     // Key and referenced columns are parallel arrays, so both lose the same index
                     // to stay paired. For example, removing index 1 from (A,B,C)->(X,Y,Z) leaves
                     // (A,C)->(X,Z).
                     fkValue.deleteRefdColumnAt( subCt );
                     fkValue.deleteKeyColumnAt( subCt );
                     dropDE = bodyDE;
                     innerTranslator.logImpact( "0010",
                                                "0003",
                                                new VbztComment( "2022", s_colName, s_conName ),
                                                new VbztComment( "1024" ),
                                                getVxxObjectType(),
                                                getEntryKey() );
                     addFKWrapupComment( new VbztComment( "3106", s_conName, s_colName ) );

                     innerTranslator.requiredName(
                            38,
                            from_a_schema, from_a_object,
                            VbztTranslator.getStringSetFromStringArray(
                               fkValue.getReferencedColumns()), getVxxObjectType(),
                            to_a_schema,to_a_object);
                  }
                  else
                  {
                     dropDE = new VbzuDiffEntry( VbzuDiffAttribute.EXISTENCE,
                                                  VbzuDiffSubobject.CONSTRAINT,
                                                  dsoID,
                                                  new VbzuBoolDiffValue( false ) );

                     if( ( diffs == null ) ||
                         (diffs.get( dropDE ) == null ) )
                     {
                        innerTranslator.logImpact( "0010",
                                                   "0003",
                                                   new VbztComment( "2022", s_colName, s_conName ),
                                                   new VbztComment( "1024" ),
                                                   getVxxObjectType(),
                                                   getEntryKey() );
                        addFKPreludeComment( new VbztComment( "3105", s_conName, s_colName ) );
                     }
                     else
                     {
                        dropDE = null;
                     }
                  }
                  break;
               }
            }
         }
         // Runs after every FK_REF_OBJECT case, whether or not a column matched.
         lookAtFKTypes();
      }
      else
      if( s_conType == "REFERENCES")
      {
          existsDE = VbzuDiffCollection.getScalarSubObjectEntry(
                     getRightDiffs(),
                     VbzuDiffSubobject.CONSTRAINT,
                     dsoID,
                     VbzuDiffAttribute.EXISTENCE,
                     2 );
          // if the new value is false, this may be a drop or drop/create
          // of the constraint, either way no further action is required
          changeBody = (existsDE == null) || ((VbzuBoolDiffValue)existsDE.getNewValue()).booleanValue();
          // Unlike the UNIQUE and FK_REF_OBJECT branches, diffs and wind stay unchanged here. The
          // body is read from the right list, and any result goes back to the right list.
          if(existsDE == null){

            VbzuDiffCollection.getScalarSubObjectEntry(
                          getFKPreludeDiffs(),
                          VbzuDiffSubobject.CONSTRAINT,
                          dsoID,
                          VbzuDiffAttribute.EXISTENCE,
                          2 );
          }

          if( changeBody )
          {
               // try to get the body entry for this constraint
               bodyDE = VbzuDiffCollection.getScalarSubObjectEntry(
                                             getRightDiffs(),
                                             VbzuDiffSubobject.CONSTRAINT,
                                             dsoID,
                                             VbzuDiffAttribute.BODY,
                                             2 );

               // if the body is null, then get a handle from the VBOS layer
               // and create a dummy body diff which has the constraints current
               // body
               if( bodyDE == null )
               {
                  VbzuForeignKeyDiffValue  fkdv = vboTableImpl.getForeignKeyDiffValue( cons );
                  bodyDE  = new VbzuDiffEntry( VbzuDiffAttribute.BODY,
                                                VbzuDiffSubobject.CONSTRAINT,
                                                dsoID,
                                                fkdv  );
               }

              fkValue  = (VbzuForeignKeyDiffValue)(bodyDE.getNewValue());
              // The key columns are matched here. Both parallel arrays are still trimmed at the
              // same index below.
              columns  = fkValue.getKeyColumns();
              for( subCt = 0; subCt < columns.length; subCt++ )
              {
                 if( columns[subCt].equals( s_colName ) )
                 {

                  // look up the referenced table's work item to use its new name

                  String refTabName  = fkValue.getRefdTable();
                  String refSchName  = fkValue.getRefdSchema();
                  VbztTableWorkItem twi = (VbztTableWorkItem) innerTranslator.findWorkItem(
                                             !innerTranslator.isBaseline(),
                                             "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                                             refSchName, refTabName,
                                             getVxxObjectType(), getEntryKey());
                  if (twi != null) {
                     // If the referenced table has been renamed
                     // find the new name
                     refTabName = twi.getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);
                     refSchName = twi.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
                  }
                  String refColStr = VbztTranslator.
                                                getStringSetFromStringArray(fkValue.getReferencedColumns());

                  innerTranslator.removeRequired(36,refSchName,refTabName,
                                                    s_colName, getVxxObjectType(),
                                                    getSchemaName(),getObjectName());

                  innerTranslator.removeRequired(38,refSchName,refTabName,
                                                     refColStr, getVxxObjectType(),
                                                     getSchemaName(),getObjectName());

                    // Same split as above: trim a multi-column key and re-register its reduced
                    // referenced set, or drop a single-column key.
                    if( columns.length > 1 )
                    {

                       fkValue.deleteKeyColumnAt( subCt );
                       fkValue.deleteRefdColumnAt( subCt );

                       dropDE = bodyDE;
                       innerTranslator.logImpact( "0010",
                                                  "0003",
                                                  new VbztComment( "2129", s_colName, s_conName ),
                                                  new VbztComment( "1024" ),
                                                  getVxxObjectType(),
                                                  getEntryKey() );
                       addFKWrapupComment( new VbztComment( "3106", s_conName, s_colName ) );

                       String from_a_schema = refSchName;
                       String from_a_object = refTabName;
                       String to_a_schema   = getSchemaName();
                       String to_a_object   = getObjectName();

                       innerTranslator.requiredName(
                                38,
                                from_a_schema, from_a_object,
                                VbztTranslator.getStringSetFromStringArray(
                                   fkValue.getReferencedColumns()), getVxxObjectType(),
                                to_a_schema,to_a_object);
                    }
                    else
                    {
                       dropDE = new VbzuDiffEntry( VbzuDiffAttribute.EXISTENCE,
                                                     VbzuDiffSubobject.CONSTRAINT,
                                                     dsoID,
                                                     new VbzuBoolDiffValue( false ) );

                       // skip the drop if the diffs already hold it
                       if( ( diffs == null ) ||
                           (diffs.get( dropDE ) == null ) )
                       {
                          innerTranslator.logImpact( "0010",
                                                     "0003",
                                                     new VbztComment( "2022", s_colName, s_conName ),
                                                     new VbztComment( "1024" ),
                                                     getVxxObjectType(),
                                                     getEntryKey() );
                          addFKPreludeComment( new VbztComment( "3105", s_conName, s_colName ) );
                       }
                       else
                       {
                          dropDE = null;
                       }
                    }

                    break;
                 }
              }
          }


      }
      else
      {
         // Unrecognised types make no change and only log an impact.
         innerTranslator.logImpact( "0009",
                                                "0002",
                                                new VbztComment( "2006", s_colName ),
                                                new VbztComment( "1017" ),
                                                getVxxObjectType(),
                                                getEntryKey() );
      }


      // wind selects the list for the result: 1 is FK wrapup, 2 is UK wrapup, and anything else is
      // the right list.
      if( dropDE != null )
      {
         switch (wind)
         {
            case 1:
                insertFKWrapupDiffs(dropDE);
            break;
            case 2:
                insertUKWrapupDiffs(dropDE);
            break;
            default:
                insertRightDiffs(dropDE);
            break;
         }
      }
   }




 /**
  * Handles a drop/create of a foreign key constraint.
  *
  */
 protected void    dropCreateFKMsg( String s_consName, String s_consType, boolean v_wrapup,
                                    VbztTranslator tranContext )
   {
      String  constraintName = s_consName;
      String  constraintType = s_consType;
      boolean makeWrapups    = v_wrapup;

      // Table analysis runs first, before any diff list is read or changed here.
      doTableAnalysis();

      if (constraintType == "FK_REF_OBJECT")
      {
         // The translator records this item as holding a foreign constraint before the diffs are
         // rearranged.
         tranContext.findOrCreateForeignConstraint(this);


         String stringObjectID = constraintName;
         VbzuDiffCollection diffs     = getRightDiffs();
         VbzuDiffCollection fkPreludeDiffs = getFKPreludeDiffs();
         VbzuDiffSubobjectId dsoID    = new VbzuDiffSubobjectId( stringObjectID );
         VbzuDiffEntry dEntry = null;

         Object attributeValue = VbzuDiffCollection.
               getScalarSubObjectAttribute( fkPreludeDiffs,
                                          VbzuDiffSubobject.CONSTRAINT,
                                          dsoID,
                                          VbzuDiffAttribute.EXISTENCE,
                                          2 );


         // only proceed if the prelude holds no existence attribute yet
        if (attributeValue == null)
         {
             // add drop create diff entry to the prelude list
             //
             VbzuDiffEntry dropEntry = new VbzuDiffEntry(
               VbzuDiffAttribute.EXISTENCE,
               VbzuDiffSubobject.CONSTRAINT,
               dsoID,
               VbzuBoolDiffValue.FALSE);

            // The drop goes to the prelude so the constraint is gone before the other changes
            // apply. The null check above makes a repeat call for the same constraint do nothing.
            insertFKPreludeDiffs(dropEntry);

             // now check to see if a new diff exists for the current drop create message
            Object newAttributes  = VbzuDiffCollection.getScalarSubObjectAttribute(
                                                                   diffs,
                                                                   VbzuDiffSubobject.CONSTRAINT,
                                                                   dsoID,
                                                                   VbzuDiffAttribute.ANY,
                                                                   2 );

             // continue if the constraint has diffs or no wrapups are made
            if( ( newAttributes != null ) || ( makeWrapups == false ))
            {
               // The existence value in the right list tells whether the constraint is already
               // being created or dropped there.
               VbzuBoolDiffValue existenceValue = (VbzuBoolDiffValue) VbzuDiffCollection.
                              getScalarSubObjectAttribute( diffs,
                                          VbzuDiffSubobject.CONSTRAINT,
                                          dsoID,
                                          VbzuDiffAttribute.EXISTENCE,
                                          2 );

               // With no existence diff on the right, the drop/create comes only from this call.
               // With wrapups it gets a prelude comment. Without wrapups it is logged as an
               // impact, and the requirement on the referenced columns is withdrawn.
               if( existenceValue == null )
               {
                  if (makeWrapups)
                  {
                     addFKPreludeComment( new VbztComment( "3101", constraintName) );
                  }
                  else
                  {
                     tranContext.logImpact( "0010",
                                            "0003",
                                            new VbztComment( "2120", constraintName ),
                                            new VbztComment( "1023" ),
                                            getVxxObjectType(),
                                            getEntryKey() );

                     // get the corresponding constraint object impl to this item
                     VbosTableImpl vboTableImpl = (VbosTableImpl)((VbztWorkItem)this).getVboDBObjectImpl();
                     if(vboTableImpl != null)
                     {
                        VbosTabConstraint  cons = vboTableImpl.getConstraint( constraintName );

                        // The referenced columns come from the current constraint definition,
                        // since the right list has no body to read them from.
                        String refColStr = VbztTranslator.
                                 getStringSetFromStringArray(cons.columns.refdColumns);

                        m_wist.removeRequired( 38,cons.refdSchema,cons.refdTable,
                                             refColStr, getVxxObjectType(),
                                             getSchemaName(),getObjectName());


                     }
                  }
               }
               else
               {
                  // The right list already creates the constraint, so further foreign key comments
                  // are switched off.
                  if( existenceValue.booleanValue() == true )
                  {
                     m_fkCommentsWanted = false;
                  }
               }

               // remove the constraint's diff entries, moving them into the
               // wrapup when wrapups are made
               VbzuDiffEntryEnum enumeration = VbzuDiffCollection.
                                    getSubObjectEnumeration(
                                       diffs,
                                       VbzuDiffSubobject.CONSTRAINT,
                                       new VbzuDiffSubobjectId( stringObjectID ) );

               if( enumeration != null )
               {
                  dEntry   = enumeration.nextEntry();
                  while( dEntry != null )
                  {
                     // Each entry is removed from the right list. With wrapups it is first copied
                     // to the FK wrapup, so the constraint is rebuilt there after the prelude
                     // drop.
                     if (makeWrapups)
                     {
                        insertFKWrapupDiffs(dEntry);
                     }
                     ((VbzuBtreeEnum)enumeration).removeCurrentElement();
                     dEntry   = enumeration.nextEntry();
                  }

               }

               // Without wrapups the constraint's right-hand entries are gone, so the wrapup gets
               // only the drop. The same dropEntry instance then sits in both the prelude and the
               // wrapup.
               if (makeWrapups == false)
               {
                  // otherwise append the drop entry to the wrapup
                  insertFKWrapupDiffs(dropEntry);

               }
            }
         }
      }

      else
      if( ! m_repairRows || ( constraintType != "CHECK" ) )
            {
               // For every type other than FK_REF_OBJECT an impact is logged. The one exception is
               // a CHECK constraint while m_repairRows is set.
               tranContext.logImpact( "0009",    // level
                                                "0002",
                                                new VbztComment( "2017", constraintName ),  // summary
                                                new VbztComment( "1017" ),          // comment
                                                getVxxObjectType(),               // obj types
                                                getEntryKey() );
            }
   }
                                                      // moved to temporary tablespace
                                                      // and then back as part of online
                                                      // redef.

   protected boolean dropCreateHierarchy(    // build relationship via dependency; 
                                             // return TRUE if can use normal approach
        VboxDependRow depRow,                // the dependent
        VbztWorkItem  refer )                // workItem dependent on
    {
        // The result stays true only for hard dependents whose type is not 13 and for type 17 with
        // reason "REFERENCED". Every other path sets it to false.
        boolean       retval  = true;
        int        depType = VxxTypeConstants.typeNameToIndex( depRow.getType() );

        switch ( depType )
        {
        // these dependents are logged as an impact and block the normal approach
        case 30:
        case 28:
        case 29:
             m_wist.logImpact( "0009",
                               "0002",
                               new VbztComment( "2096", depRow.getSchema()
                                              + "."
                                              + depRow.getName() ),
                               new VbztComment( "1019" ),
                        depType,
                        depRow.getSchema()
                                 + "."
                                 + depRow.getName() );

             retval  = false;
             break;

        default:

            // Type 32 in state 4 is tested before isHard(), so it blocks the normal approach
            // whether or not the dependency is hard.
            if (depType == 32 && getState() == 4)
            {
                m_wist.logImpact( "0010",
                                  "0003",
                                  new VbztComment( "2149", depRow.getSchema()
                                                 + "."
                                                 + depRow.getName() ),
                                  new VbztComment( "1055" ),
                                  13,
                                  getEntryKey()  );
                retval  = false;
            }
            else if (depRow.isHard())                        // object is hard dependency
            {
                // Hard type-13 dependents always return false. States 4 and 2 also record the
                // referencing schema and link the constraint nodes.
                if (depType == 13)
                {
                    if (getState() == 4
                        || getState() == 2)
                    {
                        String   thisSchema  = getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);

                        if ((getSchemaName().equals(thisSchema))
                             && (depRow.getReason()).equals("FK_REF_OBJECT"))
                        {
                             String fkSchemaName = ((VbztSchemaWorkItem) refer).getSchemaName();
                             String fkNewSchemaName = ((VbztSchemaWorkItem) refer).getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);

                             // Only a third schema is saved, one that is neither this object's new
                             // schema nor the referencing object's current schema. Duplicates are
                             // not filtered, so a name can be added once per referencing row.
                             if (!fkNewSchemaName.equals(thisSchema)    // if schema of fk
                              && !fkNewSchemaName.equals(fkSchemaName)) // is not going to be recovery schema
                                 m_references.addElement(fkNewSchemaName);// then save it
                        }
                        if (depRow.getReason() == "FK_REF_OBJECT")
                        {
                            refer.dropCreateFKMsg( depRow.getFKName(), 
                                                   depRow.getReason(), 
                                                   true, m_wist );
                            if (refer instanceof VbztTableWorkItem)
                            {
                                // Both nodes are found or created on first use. The referring
                                // table's foreign-key node is made to depend on this table's
                                // unique-key node.
                                VbztConstraintNode conn = m_wist.findOrCreateUniqueConstraint(this);
                                    VbztConstraintNode conf = m_wist.findOrCreateForeignConstraint((VbztTableWorkItem)refer);
                                    conf.addToDependencyTree(conn);
                            }
                        }
                      }

                    retval  = false;
                }
            }
            else if (depType == 17
                   && depRow.getReason() == "REFERENCED")
            {
                retval = true;
            }
            else
            {
                retval = false;
            }
            break;
        }

        return( retval );
    }

    /**
     * Creates instance to hold all info about tablespace 
     * drop/create statements.
     */
    protected void dropCreateTSMsg( String       dropStmt, 
                                    String       createStmt, 
                                    String       tsName, 
                                    VbztTranslator error )
    {
        getTablespaceDropCreates().addElement(
          new TablespaceDropCreate(dropStmt, createStmt, tsName));
    }

    /**
     * For dropping foreign keys due to revoke of end user
     */
    protected void dropFKBecausePrivRevokedMsg( String fkName )
    {
        // Called only so that the foreign constraint node exists; the returned node is not kept.
        m_wist.findOrCreateForeignConstraint(this);

        VbzuDiffCollection diffs = getRightDiffs();         
        VbzuDiffEntry fkNonExistDiff = 
            new VbzuDiffEntry( VbzuDiffAttribute.EXISTENCE
                             , VbzuDiffSubobject.CONSTRAINT
                             , new VbzuDiffSubobjectId(fkName)
                             , VbzuBoolDiffValue.FALSE );

        // The prelude is inserted before the constraint's entries are removed and the wrap-up
        // after. The same non-existence entry is passed to both.
        insertFKPreludeDiffs(fkNonExistDiff);

        // if the fk constraint has no existence attribute in the diffs,
        // log the impact
        VbzuDiffSubobjectId id = new VbzuDiffSubobjectId(fkName);
        VbzuBoolDiffValue bool = (VbzuBoolDiffValue) VbzuDiffCollection.
            getScalarSubObjectAttribute(diffs,
                                        VbzuDiffSubobject.CONSTRAINT,
                                        id,
                                        VbzuDiffAttribute.EXISTENCE,
                                        2);
        // The lookup runs after the prelude is inserted. The impact is logged only when no
        // existence entry for the constraint is found.
        if (bool == null)
        {
            m_wist.logImpact("0010",
                             "0003",
                             new VbztComment("2130", fkName),
                             new VbztComment("1023"),
                             getVxxObjectType(),
                             getEntryKey());
        }

        VbzuDiffEntryEnum fkAttributesEnum =
            VbzuDiffCollection.getSubObjectEnumeration(diffs,
                                                       VbzuDiffSubobject.CONSTRAINT,
                                                       new VbzuDiffSubobjectId(fkName));
        
        // remove all of the fk diff entries
        if (fkAttributesEnum != null)
        {
            // This drains the enumeration, removing each entry as it is reached. The cast requires
            // a VbzuBtreeEnum.
            VbzuDiffEntry fkAttrDiffEntry = fkAttributesEnum.nextEntry();
            while (fkAttrDiffEntry != null)
            {
                ((VbzuBtreeEnum) fkAttributesEnum).removeCurrentElement();
                fkAttrDiffEntry = fkAttributesEnum.nextEntry();
            }
        }

        insertFKWrapupDiffs(fkNonExistDiff);
    }

    /**
     * Adds the constraints which are not primary keys; foreign keys are
     * added disabled and not validated.
     */
    private void enableNonForeignAndNonPKConstraints( String tableName, VbosTableImpl impl, Vector sqlStatements, 
                                                      boolean enabledInGetCurrentStatementsAgain,  boolean enabledInGetCurrentStatements  )
                    throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException {

        // Saved states let the cached constraints be restored after the SQL text is generated.
        Vector consOridinalStateValues = new Vector();

        Enumeration consts = ((Vector)impl.getCurrentConstraints()).elements();
        boolean needsToBeAdded = false;
        // Iterate through all the constraints, save their state and substitute
        // the name and state to be used in the statement.
        while (consts.hasMoreElements()) {
            VbosTabConstraint cons = (VbosTabConstraint) consts.nextElement();
            // Primary keys are neither renamed nor added by this method.
            if (!cons.type.equals("PRIMARY")) {
                needsToBeAdded = true;
                // Save its object number, disable, noValidate state in saved
                // object state
                ConsNameOridinalAndState ordinalStateValues = new ConsNameOridinalAndState(cons);
                String consName = cons.name;
                boolean disableState = cons.disable;

                boolean noValidateSate = cons.noValidate;
                // Foreign keys are added disabled and not validated.
                if (cons.type.equals("FOREIGN")) {
                    // Foreign keys get disable and novalidate whatever their cached state is.
                    disableState = true;
                    noValidateSate = true;
                }

                // By Java precedence this reads as (not m_onlineUseTempTS and not
                // enabledInGetCurrentStatementsAgain) or (m_onlineUseTempTS and exactly one of the
                // two enabled flags set). For example, false/false/false gives the interim name,
                // false with the "again" flag set keeps the real name, and true with both flags
                // set keeps the real name.
                if ( !m_onlineUseTempTS &&
                     ! enabledInGetCurrentStatementsAgain ||
                      enabledInGetCurrentStatements && ! enabledInGetCurrentStatementsAgain &&
                     m_onlineUseTempTS ||
                      enabledInGetCurrentStatementsAgain && ! enabledInGetCurrentStatements &&
                     m_onlineUseTempTS){
                    consName = getInterimName(cons.name);
                }
                // These values are only for the generated statement; restoreOriginalCons puts the
                // originals back afterwards.
                ordinalStateValues.substValues(consName, (short) -1,
                                               disableState, noValidateSate);
                consOridinalStateValues.addElement(ordinalStateValues);
            }
        }
        // Do the SQL with the substituted constraint states.
        if (needsToBeAdded)
            sqlStatements.addElement(impl.doSQLText(VboDBObjectImpl.SHOW_SQL,
              VbosTableImpl.ONLY_ADD_CONSTRAINTS));
                    
        // Loop through the vector of constraints which map ordinal number and
        // saved constraint states. Restore original constraint object number,
        // disable and novalidate values from this vector.
        for( int index = 0; index < consOridinalStateValues.size(); index++)
        {
                // Restore modified values to original in the cache for all 
                // the constraints which are not primary keys.
                ((ConsNameOridinalAndState) consOridinalStateValues.
                elementAt(index)).restoreOriginalCons();
        }
    }

    /**
     * A recovery copy exists only when a column drop was scheduled.
     */
    protected void genCleanupAlterCP(VbztScript script)
         throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
       if ( m_alterDropColumn)
          genCleanupCP(script);
    }

    public void genCleanupCP(VbztScript script)
         throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
       // This is the same recovery name genLeftAlterCP uses for the dropped-column copy.
       String objectName = VbztWorkItem.getRecoveryName(getObjectName());
       script.bodyCleanup( VbztScript.SQL
        , getDropText(getSchemaName(), objectName));
       // An impact is logged if an object with the recovery name is present in the database.
       if ((m_wist.isSchemaObjectInDB(getVxxObjectType(), getSchemaName(), 
                                      objectName, getVxxObjectType(), getEntryKey())))
       {
           m_wist.logImpact( "0010",
                             "0002",
                             new VbztComment( "2104", objectName ),
                             new VbztComment( "1040" ),
                             getVxxObjectType(),
                             getEntryKey() );
       }
    }

    /**
     * genCleanupUL depends on m_dropCreatedInUL.
     */
    public void genCleanupUL(VbztScript script)
         throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
        // Drop the recovery table only if it was created in this upgrade log.
        if (m_dropCreatedInUL) genCleanupCP(script);
    }

    protected void genLeftAlterCP(VbztScript script)
        throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {

       VbosTableImpl tabImpl = (VbosTableImpl)getVboDBObjectImpl();

       // With no table impl, no steps are generated.
       if (null == tabImpl)
          return;

       tabImpl.setUseConstraintStorage( false);

       String scratch = getScratchTablespace();
       // By precedence this is (always use temp and scratch non-empty) or a dropped column. So the
       // dropped-column branch runs even when scratch is null or empty. In the else branch scratch
       // is always non-null and non-empty.
       if ( m_wist.getAlwaysUseTempTablespace() && 
            scratch != null &&
            ! scratch.equals("") ||
            m_alterDropColumn ){
          if ( m_alterDropColumn){
                String objectName = VbztWorkItem.getRecoveryName(getObjectName());
                // Eval right diffs in order to get the dropped columns
                applyDiffs(getRightDiffs());
                VbosTabColumn cols[] = tabImpl.getDropColumns();
                tabImpl.revert(); // revert here because of applyDiffs above
                // The forward step creates the recovery table; the revert drops it.
                script.putStep( null
                 , getDropColRecoTableDef(  objectName, cols, scratch)
                 , "DROP TABLE " + "\"" + tabImpl.getSchemaName() + "\"." + "\"" + objectName + "\"" );
                // for 8.0 and above logging is switched off during the data copy
                int ddbbVer = tabImpl.compareDBVersionTo("8.0");
                boolean oldDB = ddbbVer < 0;
                script.startStep();
                if ( ! oldDB){
                    script.bodyProceed( VbztScript.SQL
                     , getSetLoggingText(  objectName, false)
                     , 0
                     , null);
                }
                // This insert is the only statement here that carries the commit flag.
                script.bodyProceed( VbztScript.SQL
                 , getDropColInsertText( objectName, cols)
                 , VbztScript.COMMIT_STEP_FLAG
                 , null);
                if ( ! oldDB){
                    script.bodyProceed( VbztScript.SQL
                     , getSetLoggingText(  objectName, true)
                     , 0
                     , null);
                } // if ( ! oldDB)
                // The revert is a no-op because the previous step's revert already drops the
                // recovery table.
                script.bodyRevert( VbztScript.NO_OP, null, 0, null);
                script.finishStep();
            } // if dropped column
            else{
                try{
                    if ( ((VbosPartitionedStorageImpl) tabImpl).asmIsPartitioned()){
                        int partitions = ((VbosPartitionedStorageImpl) tabImpl).asmNumPartitions();
                        boolean onlineRedefWasScheduled = false;
                        // This is computed once. When it is true, no per-partition move steps are
                        // written; a single doOnlineRedef after the loop covers every qualifying
                        // partition.
                        boolean canDoOnlineRedef = canDoOnlineRedef();
                        for (int i = 0; i < partitions; i++)
                        {
                            String partitionName = ((VbosPartitionedStorageImpl) tabImpl).asmGetPartitionsName(i);
                            VbzuDiffSubobjectId id = new VbzuDiffSubobjectId(partitionName);
                            boolean partCanBeRelocated = false;
                            VbzuDiffCollection rightDiffs = getRightDiffs();
                            if (rightDiffs != null)
                            {
                                // A partition is relocated only if its right diffs hold
                                // create-time attributes, it is not already in scratch, and no
                                // tablespace diff exists for it. Each check runs only after the
                                // previous one passed, so rightDiffs is non-null at the third
                                // check.
                                partCanBeRelocated 
                                    = hasCreateTimeAttrs(rightDiffs.getScalarSubObjectAttributeEnum(VbzuDiffSubobject.PARTITION, id));
                            }

                            if (partCanBeRelocated)
                            {
                                // if partition exists in scratch already no need to move it. 
                                partCanBeRelocated 
                                    = !scratch.equals(((VbosPartitionedStorageImpl)tabImpl).asmGetPartitionsTablespace(i));
                            }                                                    

                            if (partCanBeRelocated)
                            {
                                partCanBeRelocated 
                                    = rightDiffs.getScalarSubObjectEntry( VbzuDiffSubobject.PARTITION
                                                                        , id
                                                                        , VbzuDiffAttribute.TABLESPACE
                                                                        , 2) == null;                       
                            }

                            if (partCanBeRelocated)
                            {
                                // This is read before the cached tablespace for index i is set to
                                // scratch below.
                                String oldTablespace = 
                                           ((VbosPartitionedStorageImpl)tabImpl).asmGetPartitionsTablespace(i);
                                VbosOneTablePartitionImpl 
                                           partitionImpl = getPartitionImpl(partitionName, null);
                                // Once one partition schedules online redefinition, later
                                // partitions do the same.
                                if (canDoOnlineRedef || onlineRedefWasScheduled)
                                {   
                                    onlineRedefWasScheduled = true;
                                }
                                else
                                {
                                     // Tablespace bookkeeping needs the partition impl. The move
                                     // step is written even when it is null.
                                     if (partitionImpl != null)
                                     {
                                         String partType = new StringBuffer(getTypeName())
                                                 .append(" PARTITION")
                                                 .toString();
                                         m_wist.addObjectToTablespace(partitionImpl, scratch,
                                             partType, "genLeftAlterCP");
                                         m_wist.removeObjectFromTablespace(partitionImpl, oldTablespace,
                                             partType, "genLeftAlterCP");
                                     }
                                     // true if the temporary tablespace is locally managed
                                     // and the original one is not
                                     boolean stepZeroForStorage =
                                         m_wist.isTempTablespaceLocallyMgd() &&
                                             !m_wist.isTablespaceLocallyMgd(oldTablespace);
                                     // The forward step moves the partition to scratch and the
                                     // revert moves it back to its old tablespace. The revert text
                                     // carries stepZeroForStorage and the partition index.
                                     script.putStep( null
                                         , getAlterTableMovePartitionsText(getSchemaName()
                                                               , getObjectName(), partitionName, scratch)
                                         , getAlterTableMovePartitionsText(getSchemaName(), getObjectName()
                                         , partitionName, oldTablespace, stepZeroForStorage, i ));
                                     ((VboObjectImpl)tabImpl).switchOriginalAndCurrent();
                                     ((VbosPartitionedStorageImpl) tabImpl).asmSetPartitionsTablespace(i, scratch);
                                     ((VboObjectImpl)tabImpl).switchOriginalAndCurrent();
                                     // The same condition as stepZeroForStorage. Force-extent is
                                     // set only when the move goes from a dictionary-managed
                                     // tablespace to a locally managed one.
                                     if( m_wist.isTempTablespaceLocallyMgd() &&
                                             !m_wist.isTablespaceLocallyMgd( oldTablespace) )
                                     {
                                         ((VbosPartitionedStorageImpl) tabImpl).asmSetPartitionForceExtent(i, true, false);                                        
                                     }
                                }
                            }
                        }
                        // m_onlineUseTempTS is set before doOnlineRedef so that the constraint
                        // naming in enableNonForeignAndNonPKConstraints sees it.
                        if (onlineRedefWasScheduled)
                        {
                            m_onlineUseTempTS = true;
                            doOnlineRedef(script, tabImpl, true);
                        }
                        // Partitioned tables never reach table-level relocation, so
                        // m_movedTableToTempTS stays false for them.
                        return; // partitioned tables are done here
                    }
                        // if table has certain attributes relocate it, but only if it
                        // is not in scratch tablespace already.
                    boolean canBeRelocated =
                              getRightDiffs() != null && 
                              hasCreateTimeAttrs(getRightDiffs().getScalarAttributeEnum());
                        if ( canBeRelocated)
                              canBeRelocated = ! scratch.equals( tabImpl.getTablespace() );

                        if( canBeRelocated)
                        {
                            canBeRelocated = getRightDiffs().getScalarDiffEntry(
                                VbzuDiffAttribute.TABLESPACE) == null;
                        }
                        if (canBeRelocated)
                        {
                            // The online path writes no explicit move step. Both paths then record
                            // scratch as the tablespace.
                            if (canDoOnlineRedef())
                            {
                                m_onlineUseTempTS = true;
                                doOnlineRedef(script, tabImpl, true);
                            }
                            else
                            {
                                m_wist.addObjectToTablespace( tabImpl, scratch,
                                    getTypeName(), "genLeftAlterCP");
                                // tabImpl.getTablespace() still returns the old tablespace here.
                                // setTablespace is applied below, and only between the two
                                // switches.
                                m_wist.removeObjectFromTablespace( tabImpl, tabImpl.getTablespace(),
                                    getTypeName(), "genLeftAlterCP");
                                // true if the temporary tablespace is locally managed
                                // and the original one is not
                                boolean stepZeroForStorage = 
                                    m_wist.isTempTablespaceLocallyMgd() && 
                                      !m_wist.isTablespaceLocallyMgd(tabImpl.getTablespace());
                                script.putStep(null, 
                                     getAlterTableMoveText(getSchemaName(), getObjectName(), scratch),
                                     getAlterTableMoveText( getSchemaName(),
                                     getObjectName(), tabImpl.getTablespace(), stepZeroForStorage));
                            }
                            // Set scratch as tablespace
                            ((VboObjectImpl)tabImpl).switchOriginalAndCurrent();
                            // The switches around this call make the change apply to the side that
                            // switchOriginalAndCurrent swaps in, and the second switch swaps back.
                            tabImpl.setTablespace(scratch);
                            ((VboObjectImpl)tabImpl).switchOriginalAndCurrent();
                            // This is set for both online redefinition and an explicit move of an
                            // unpartitioned table.
                            m_movedTableToTempTS = true;
                        }
                }catch( VboInitFailureException e){
                    // The failure becomes an impact and a trace and the method returns normally.
                    // Steps already put into the script stay there.
                    m_wist.logImpact( "0009",
                                      "0002",
                                      new VbztComment( "0008",  e.toString()),
                                      new VbztComment( "1008"),
                                      getVxxObjectType(),
                                      getEntryKey());
                    VxxtTRACE.stackTrace( e);
                }
            }
        }
    }

    protected void genLeftAlterMoveCP(VbztScript script)
         throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {

    }

  /**
   * Alter a table by moving relevant partitions and lobs.
   * @param script to update
   */
  protected void genLeftAlterMoveUL(VbztScript script) throws
      VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
    // first make sure we've got all the stuff we need.
    doTableAnalysis();
    // Without an implementation object nothing is emitted.
    VbosTableImpl tableImpl = (VbosTableImpl) getVboDBObjectImpl();
    if (tableImpl == null) {
      return;
    }
    // process this one without a constraint storage object.
    tableImpl.setUseConstraintStorage(false);

    String scratchTablespace = getScratchTablespace();

    // Move the table, its LOBs and partitions to the scratch tablespace and back.
    try {
      // Move LOBs out.

      if (m_LOBColumns) {
        // m_LOBColumns is read only after doTableAnalysis has run above.
        int numLOBColumns = tableImpl.asmNumLOBColumns();
        for (int i = 0; i < numLOBColumns; i++) {
          String LOBColumnName = tableImpl.asmGetLOBColumnName(i);
          // If LOB column was moved to a new tablespace, then we need to
          // move it out and back to apply changes.

          String LOBTablespace = null;
          // A null tablespace means this LOB column was not placed in a new tablespace, so it gets
          // no move step.
          if ((LOBTablespace = LOBsDropCreatedTS(LOBColumnName)) != null) {

            script.putStep(null,
               getAlterTableMoveLOBsText(getSchemaName(), getObjectName(),
                                         LOBColumnName, scratchTablespace),
               getAlterTableMoveLOBsText(getSchemaName(), getObjectName(),
                                         LOBColumnName, LOBTablespace));
          }
        }
      }

      if (tableImpl.asmIsPartitioned()) {
        int numOldPartitions = tableImpl.asmNumPartitions();
        for (int i = 0; i < numOldPartitions; i++) {

          String partitionName = tableImpl.asmGetPartitionsName(i);
          String partitionTablespace = null;

          // If partition was created in a new tablespace, then we need to
          // move it out and back to apply changes.

          if ((partitionTablespace = partitionsDropCreatedTS(partitionName)) != null) {

            // Partitions not found in the destination emit no step and are only traced.
            VbosOneTablePartitionImpl partitionImpl = getPartitionImpl(
               partitionName, null);
            if (partitionImpl != null) {
              // True only when the scratch tablespace is locally managed and the partition's own
              // tablespace is not; the flag shapes only the move-back text.
              boolean localMgmtChange =
                 m_wist.isTempTablespaceLocallyMgd() &&
                 !m_wist.isTablespaceLocallyMgd(partitionTablespace);
              script.putStep(null,
                             getAlterTableMovePartitionsText(getSchemaName(), getObjectName(),
                                                             partitionName, scratchTablespace),
                             getAlterTableMovePartitionsText(getSchemaName(),
                getObjectName(), partitionName, partitionTablespace,
                localMgmtChange, i));

              // Update the tablespace tracking for the moved partition.
              String typeName = getTypeName() + " PARTITION";
              // Tracking records the partition as residing in the scratch tablespace and no longer
              // in its own, matching the move step just emitted.
              m_wist.addObjectToTablespace(partitionImpl, scratchTablespace, typeName,
                                           "genLeftAlterMoveUL");
              m_wist.removeObjectFromTablespace(partitionImpl, partitionTablespace, typeName,
                                                "genLeftAlterMoveUL");
            }
            else {
              VxxtTRACE.out(
                 "genLeftAlterMoveUL: Partition " + partitionName
                 + " of table " + this.getSchemaName() + "."
                 + this.getObjectName() + " not found in destination.");
            }
          }
        }
        // Move the table's default attributes to the scratch tablespace and back.
        if (tableDropCreatedTS()) {
          // For partitioned tables only the default attributes are moved; the flag records that
          // the table touched the scratch tablespace.
          m_movedTableToTempTS = true;
          String newTablespace = tableImpl.getTablespace();
          script.putStep(null,
                         getAlterTableModDefAttText(getSchemaName(), getObjectName(), scratchTablespace),
                         getAlterTableModDefAttText(getSchemaName(), getObjectName(), newTablespace));
        }
      }
      else {
        // A non-partitioned table is moved out and back when the right-side diffs change a
        // create-time attribute or the table was placed in a new tablespace.
        if ( (getRightDiffs() != null
              && hasCreateTimeAttrs(getRightDiffs().getScalarAttributeEnum()))
             ||tableDropCreatedTS()) {
          m_movedTableToTempTS = true;
          m_wist.addObjectToTablespace(tableImpl, scratchTablespace,
                                       getTypeName(), "genLeftAlterMoveUL");
          // The tracking update reads the same tablespace that becomes the move-back target below.
          m_wist.removeObjectFromTablespace(tableImpl, tableImpl.getTablespace(),
                                            getTypeName(), "genLeftAlterMoveUL");

          String newTablespace = tableImpl.getTablespace();
          boolean localMgmtChange =
             m_wist.isTempTablespaceLocallyMgd() &&
             !m_wist.isTablespaceLocallyMgd(newTablespace);
          script.putStep(null,
                         getAlterTableMoveText(getSchemaName(), getObjectName(),
                                               scratchTablespace),
                         getAlterTableMoveText(getSchemaName(), getObjectName(),
                                               newTablespace, localMgmtChange));
        }
      }
    }
    catch (VboInitFailureException e) {}
  }

  /**
   * Drop a table by rebuilding full definition string, saving off the data,
   * and then dropping it.
   * @param tgtScript script to update
   */
  public void genLeftDropCP(VbztScript tgtScript) throws VboInsufficientInitException,
      VdbSQLException, VdbLostConnectionException {
    VbosTableImpl tableImpl = (VbosTableImpl) getVboDBObjectImpl();
    if (tableImpl == null) {
      return;
    }
    // process this one without a constraint storage object.
    tableImpl.setUseConstraintStorage(false);

    // save off data
    tgtScript.putStep(null, VbztScript.EXEC,
                      VbztScript.getUnloadText(getSchemaName(), getObjectName()),
                      VbztScript.EXEC,
                      VbztScript.getLoadText(getObjectName()));
    // Index 0 holds the table statement and later indices hold its constraints.
    Vector vector = getDefinitionTextVector(VbosTableImpl.ENTIRE_STATEMENT);

    // constraints before table
    for (int i = vector.size() - 1; i > 0; i--) {
      // Emits entries from the last index down to 1, so every constraint step comes before the
      // table step; index 0 is the table itself and is written after the loop. The constraint
      // steps carry only revert text.
      tgtScript.putStep(null, null, getSqlText(vector, i));
    }

    // table is last
    tgtScript.putStep(getLeftComments(), getDropText(true),
                      getSqlText(vector, 0));
  }

  /**
   * Drop all constraints of the table.
   * @param tgtScript script to update
   */
  public void genLeftDropCreateCP(VbztScript tgtScript) throws
      VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {

    // Drop all constraints so not part of CREATE.
    dropAllConstraints(tgtScript);
  }

  /**
   * Drop and recreate the table in UL, using a recovery table in the scratch
   * tablespace and the standard create with no constraints.
   * @param tgtScript script to update
   */
  public void genLeftDropCreateUL(VbztScript tgtScript) throws
      VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
    VbosTableImpl tableImpl = (VbosTableImpl) getVboDBObjectImpl();
    if (tableImpl == null) {
      return;
    }
    // process this one without a constraint storage object.
    tableImpl.setUseConstraintStorage(false);

    String scratchTablespace = getScratchTablespace();
    try {
      // When the table was not placed in a new tablespace but its TABLESPACE attribute still
      // differs, the dependency-free CP drop/create is used instead, and m_dropCreatedInUL stays
      // false.
      if (!tableDropCreatedTS()) {
        VbzuDiffCollection rightDiffs = getRightDiffs();
        if (rightDiffs != null) {
          VbzuDiffEntry tablespaceDiffs = rightDiffs.
              getScalarDiffEntry(VbzuDiffAttribute.TABLESPACE);
          if (tablespaceDiffs != null) {
            String oldTablespaceName = null;
            // The old value may be absent; equals(null) is then false, so any new tablespace name
            // takes the CP path.
            if (tablespaceDiffs.getOldValue() != null) {
              oldTablespaceName = ( (VbzuStringDiffValue) tablespaceDiffs.getOldValue()).
                  stringValue();
            }
            String newTablespaceName = ( (VbzuStringDiffValue) tablespaceDiffs.
                                        getNewValue()).stringValue();
            if (!newTablespaceName.equals(oldTablespaceName)) {
              // Set before the fallback so callers can tell the CP path was taken.
              m_usedDropCreateCP = true;
              // Generate a dep free drop/create.
              genLeftDropCreateCP(tgtScript);
              return;
            }
          }
        }
      }

      // do the drop/recreate in UL.

      m_dropCreatedInUL = true;
      // Only the table is added to the scratch tablespace; partitions are only removed from their
      // own tablespaces, and partitions not found here stay tracked where they were.
      m_wist.addObjectToTablespace(tableImpl, scratchTablespace,
                                   getTypeName(), "genLeftDropCreateUL");

      if (tableImpl.asmIsPartitioned()) {
        int numOldPartitions = tableImpl.asmNumPartitions();
        for (int i = 0; i < numOldPartitions; i++) {
          String partitionName = tableImpl.asmGetPartitionsName(i);

          VbosOneTablePartitionImpl partitionImpl = getPartitionImpl(
             partitionName, null);
          if (partitionImpl != null) {
            String partitionTablespace =
               tableImpl.asmGetPartitionsTablespace(i);
            // Update the tablespace tracking for the partition.
            String typeName = getTypeName() + " PARTITION";
            m_wist.removeObjectFromTablespace(partitionImpl, partitionTablespace,
                                              typeName, "genLeftDropCreateUL");
          }
        }
      }
      else {
        m_wist.removeObjectFromTablespace(tableImpl, tableImpl.getTablespace(),
                                          getTypeName(), "genLeftDropCreateUL");
      }

      // Pretend that clusters don't exist.
      tableImpl.setClusterUsedOnly(false);

      // Put the table and its LOBs into the scratch tablespace.
      tableImpl.setTablespace(scratchTablespace);
      int i;
      // LOB columns follow the table into the scratch tablespace, so the recovery table holds
      // nothing in the destination tablespaces.
      for (i = 0; i < tableImpl.asmNumLOBColumns(); i++) {
        tableImpl.asmSetLOBColumnTablespace(i, scratchTablespace);
      }

      // For partitioned tables, we remove the partitioning info from the table definition.
      if (tableImpl.asmIsPartitioned()) {
        // The recovery table is created unpartitioned so it fits in the single scratch tablespace.
        tableImpl.asmSetUnpartitioned(true);
      }

      // logging can only be switched from 8.0 on
      int logFlag = 0;
      // Logging is switched off around the bulk insert only when the database version is 8.0 or
      // later.
      if (tableImpl.compareDBVersionTo("8.0") >= 0) {
        logFlag = 1;
      }
      String recoveryTableName = VbztWorkItem.getRecoveryName(getObjectName());
      // Renaming before the definition is built makes the CREATE text target the recovery table,
      // not the original.
      tableImpl.setObjectName(recoveryTableName);

      Vector tableDefinition =
         getDefinitionTextVector(VbosTableImpl.NO_CONSTRAINTS);
      // create the recovery table
      int stepNum = tgtScript.putStep(getRightComments(),
                                      getSqlText(tableDefinition, 0),
                                      getDropText(false));
      // constraints, LOBs, partitions...
      for (i = 1; i < tableDefinition.size(); i++) {
        // stepNum tracks the number of the last emitted step, so the copy step below gets the next
        // number for its comment.
        stepNum++;
        tgtScript.putStep(null, getSqlText(tableDefinition, i), null);
      }

      // Must run before the ENTIRE_STATEMENT definition below is built, so the drop and its revert
      // describe the original table; the partitioning flag is restored explicitly afterwards.
      tableImpl.revert();
      if (tableImpl.asmIsPartitioned()) {
        // Restore the partitioning info.
        tableImpl.asmSetUnpartitioned(false);
      }
      // Without LONG columns, one INSERT with a commit flag copies the data and a matching revert
      // insert undoes it; otherwise the COPY_DATA path is used.
      if (wasNoLongColumn()) {
        tgtScript.startStep();
        if (logFlag != 0) {
          tgtScript.bodyProceed(VbztScript.SQL, getSetLoggingText(recoveryTableName, false),
                                0, null);
        }
        tgtScript.bodyProceed(VbztScript.SQL, getInsertTextUL(),
                              VbztScript.COMMIT_STEP_FLAG, null);
        if (logFlag != 0) {
          tgtScript.bodyProceed(VbztScript.SQL, getSetLoggingText(recoveryTableName, true),
                                0, null);
        }
        tgtScript.bodyRevert(VbztScript.SQL, getRevertInsertTextUL(),
                             VbztScript.COMMIT_STEP_FLAG, null);

        tgtScript.finishStep();
      }
      else {
        stepNum++;
        tgtScript.startStep();
        boolean needsAutocommit = doIntermediateCommit();
        tgtScript.putCommentProceed(stepNum,
                                    new VbztComment("3014"), needsAutocommit);
        // When intermediate commits are needed, a deferred truncate is paired with the copy in
        // both directions so a rerun starts from an empty table.
        if (needsAutocommit) {
          tgtScript.bodyProceed(VbztScript.SQL_DEFER, getTruncateTextUL(), 0,
                                null);
        }
        tgtScript.bodyProceed(VbztScript.COPY_DATA, getLongInsertTextUL(), 0,
                              null);
        if (needsAutocommit) {
          tgtScript.bodyRevert(VbztScript.SQL_DEFER, getTruncateText(), 0, null);
        }
        tgtScript.bodyRevert(VbztScript.COPY_DATA, getLongRevertInsertTextUL(), 0,
                             null);

        tgtScript.finishStep();
      }

      // Apply PreludeDiffs.
      applyDiffs(getUKPreludeDiffs());
      // Both UK and FK prelude diffs are applied before the drop definition is read, so its revert
      // text reflects them.
      applyDiffs(getFKPreludeDiffs());

      // drop the original table
      Vector dropTableDefinition =
         getDefinitionTextVector(VbosTableImpl.ENTIRE_STATEMENT);
      // constraints before table
      for (i = dropTableDefinition.size() - 1; i > 0; i--) {
        tgtScript.putStep(null, null, getSqlText(dropTableDefinition, i));
      }

      // table is last
      tgtScript.putStep(getLeftComments(),
                        getDropText(true), getSqlText(dropTableDefinition, 0));
    }

    catch (VboInitFailureException e) {
      // On init failure the impact is logged and the method returns normally; steps already
      // written to the script stay there.
      m_wist.logImpact("0009", "0002", new VbztComment(
         "0008", e.toString()),
         new VbztComment("1008"),
         getVxxObjectType(), getEntryKey());
      VxxtTRACE.stackTrace(e);
    }
  }

  /**
   * Drop the table and all constraints.
   * @param tgtScript script to update
   */
  public void genLeftDropUL(VbztScript tgtScript) throws VboInsufficientInitException,
      VdbSQLException, VdbLostConnectionException {
    // A UL drop is generated exactly like the CP drop.
    genLeftDropCP(tgtScript);
  }

  /**
   * Right impl: generate the alter steps for the table.
   * @param tgtScript script to update
   */
  public void genRightAlterCP(VbztScript tgtScript) throws
      VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
    VbosTableImpl tableImpl = (VbosTableImpl) getVboDBObjectImpl();
    if (tableImpl == null) {
      return;
    }
    // process this one without a constraint storage object.
    tableImpl.setUseConstraintStorage(false);

    // Repairing rows takes precedence over any diffs; otherwise alter steps are generated only
    // when right-side diffs exist.
    if (getRepairRows()) {
      doRepairRowsRightAlterCP(tgtScript, tableImpl);
    }
    else if (getRightDiffs() != null && !getRightDiffs().isEmpty()) {
      if (canDoOnlineRedef()) {
        // The impact is logged, but online redefinition still proceeds.
        if (tableImpl.asmIsPartitioned() && m_wist.getOnlineReorgEnabled() && m_alterTableMove && !isRebuildAllPartitions()) {
          m_wist.logImpact("0010", "0003", new VbztComment("3505"),
                           new VbztComment("3506"), getVxxObjectType(), getEntryKey());
        }
        doOnlineRedef(tgtScript, tableImpl, false);
      }
      else {
        // Logged when the table could have been moved online but online redefinition is not
        // possible.
        if (m_wist.getOnlineReorgEnabled() && m_alterTableMove) {
          m_wist.logImpact("0010", "0005", new VbztComment("3503"),
                           new VbztComment("3504"), getVxxObjectType(), getEntryKey());

        }
        doRegularRightAlterCp(tgtScript, tableImpl);
      }
    }
  }

  /**
   * Right impl: does nothing for tables.
   * @param tgtScript script to update
   */
  protected void genRightAlterMoveCP(VbztScript tgtScript) throws
      VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {}

  /**
   * Routine to generate appropriate recovery directive for right-hand table alters.
   * Handles alters where the target is the temp tablespace and alters that moved
   * the table out of the tablespace.
   *
   * @param script The script to add steps to.
   * @exception VboInsufficientInitException Not ready for action object initialization
   * @exception VdbSQLException SQL failure on the target database
   * @exception VdbLostConnectionException Connection to target database lost
   */
  protected void genRightAlterMoveUL(VbztScript script) throws
    VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    VbosTableImpl vboTable     = (VbosTableImpl)getVboDBObjectImpl();
    String        vtablespace  = null;
    String        vPartitionTS = null;
    boolean       vIsPartitioned;
    int           vNumPartitions;
    String        scratchTS    = null;

    if (vboTable == null)
    {
      return;
    }

    // Tell VBO not to generate any storage clauses for table constraints
    vboTable.setUseConstraintStorage(false);

    // With online reorganisation enabled, an impact is logged but generation still goes ahead.
    if (m_wist.getOnlineReorgEnabled())
    {
      m_wist.logImpact("0010", "0005", new VbztComment("3503"),
                       new VbztComment("3504"), getVxxObjectType(),
                       getEntryKey());
    }
    
    scratchTS = getScratchTablespace();
    // A VboInitFailureException below ends generation without logging an impact, unlike the
    // drop-create generators.
    try
    {
      
      // If we have LOB Columns check to see if they need to be created in a different tablespace
      if (m_LOBColumns)
      {
         int numLOBs =  vboTable.asmNumLOBColumns();
         for (int i = 0; i < numLOBs; i ++)
         {
           String LOBTargetTableSpace = LOBsDropCreatedTS(vboTable.asmGetLOBColumnName(i));
           if (LOBTargetTableSpace !=null)
           {
            // Only the other side's LOB tablespace is changed. The LOB's drop-created tablespace
            // decides only whether the LOB is moved; the value set is always scratchTS. The second
            // switch must follow so later code sees the sides in their usual order.
            vboTable.switchOriginalAndCurrent();
            vboTable.asmSetLOBColumnTablespace(i, scratchTS);
            vboTable.switchOriginalAndCurrent();
           }
         }
      }
      
      
      // If table level move to/from Temp tablespace, set up dependency relationships
      if (!((VbosPartitionedStorageImpl)vboTable).asmIsPartitioned() && m_movedTableToTempTS)
      {
        m_wist.addObjectToTablespace(vboTable, vboTable.getTablespace(),
                                     getTypeName(), "genRightAlterMoveUL");

        m_wist.removeObjectFromTablespace(vboTable, scratchTS,
                                          getTypeName(), "genRightAlterMoveUL");
      }

      // From here until the matching switch, reads and writes go to the other side of the object.
      // vtablespace is that side's table tablespace, and the restore block puts it back later.
      vboTable.switchOriginalAndCurrent();
      vtablespace = vboTable.getTablespace();

      vIsPartitioned =  ((VbosPartitionedStorageImpl)vboTable).asmIsPartitioned();
      if (vIsPartitioned)
      {
         // Read once for all partitions. A moved partition gets FORCE EXTENT only when the temp
         // tablespace is locally managed and the partition's drop-created tablespace is not.
         boolean  destTablespaceIsLocallyMgd = m_wist.isTempTablespaceLocallyMgd();
            
         vNumPartitions  = ((VbosPartitionedStorageImpl)vboTable).asmNumPartitions();
         for ( int i = 0; i < vNumPartitions; i++ )
         {
            String partitionName   = ((VbosPartitionedStorageImpl)vboTable).asmGetPartitionsName( i );
            String partitionTypeName = null;

            // Only partitions that partitionsDropCreatedTS reports are moved. vPartitionTS is
            // their drop-created tablespace.
            if ((vPartitionTS = partitionsDropCreatedTS( partitionName)) != null)
            {
              // Check to see if this is a newly added partition.  If so, ignore it...
              VbosOneTablePartitionImpl vboPartition  =
                          (VbosOneTablePartitionImpl)getPartitionImpl(partitionName,null);
              if ( vboPartition == null)
              {
                  // Partition is not in destination, nothing to do here.
                  VxxtTRACE.out("genRightAlterMoveUL: Partition " + partitionName + " of table " + getSchemaName() + "." + getObjectName() + " not found in destination.");
                  continue;
               }
               
               // Now, modify the holding tablespace for the partition...
               ((VbosPartitionedStorageImpl)vboTable).asmSetPartitionsTablespace( i, getScratchTablespace());

                // Set up dependencies to indicate the object is now in the temp tablespace...
                partitionTypeName = getTypeName() + " PARTITION";
                // As at table level, the dependency is added for vPartitionTS and removed for
                // scratchTS.
                m_wist.addObjectToTablespace( vboPartition, vPartitionTS, 
                                              partitionTypeName,
                                              "genRightAlterMoveUL");

                m_wist.removeObjectFromTablespace( vboPartition, scratchTS,
                                                   partitionTypeName,
                                                   "genRightAlterMoveUL");

                // Check locally managed temp for non-locally managed destination of moved partition.
                // If so, add FORCE EXTENT clause
                if( destTablespaceIsLocallyMgd &&
                   (!m_wist.isTablespaceLocallyMgd(vPartitionTS)))  
                {
                  ((VbosPartitionedStorageImpl)vboTable).asmSetPartitionForceExtent( i,  true, 
                                                                                     true);
                }
            }
         }
         // A partitioned table moved to temp also has its table-level tablespace set to scratch,
         // in addition to the per-partition moves.
         if ( m_movedTableToTempTS)
         {
           vboTable.setTablespace( getScratchTablespace());
         }
      }
      else if (m_movedTableToTempTS)
      {
        vboTable.setTablespace( getScratchTablespace());
      }

      vboTable.switchOriginalAndCurrent();

      // Check locally managed temp for non-locally managed destination of moved table
      // If so, add FORCE EXTENT clause - only needed if table moved to temp since the
      // destination of the alter may be locally managed.
      if (m_wist.isTempTablespaceLocallyMgd() &&
          m_movedTableToTempTS && 
          (!((VbosPartitionedStorageImpl)vboTable).asmIsPartitioned()) && 
          (! m_wist.isTablespaceLocallyMgd(vtablespace)))
      {
        ((VbosStorageImpl)vboTable).asmSetForceExtentClauses(true);
      }

      // The forward SQL is built while the FORCE EXTENT flags are still set. They are cleared
      // before the reverse SQL is built, so only the forward statements carry the clause.
      Vector forwardSQL = getSqlVector(VbosTableImpl.ENTIRE_STATEMENT);
            
      // Turn off force extent
      if (((VbosPartitionedStorageImpl)vboTable).asmIsPartitioned())
      {
         ((VbosPartitionedStorageImpl)vboTable).asmClearAllPartitionsForceExtent();
      }
      else 
      {
         ((VbosStorageImpl)vboTable).asmSetForceExtentClauses(false);
      }
            
      Vector reverseSQL = reverseAlterVector(VbosTableImpl.ENTIRE_STATEMENT);
            
      // Statements are paired by index. A forward statement past the end of reverseSQL gets a null
      // revert, and extra reverse statements are never emitted.
      for (int i = 0; i < forwardSQL.size(); i++)
      {
        String vbackSQL = null;
        if (i < reverseSQL.size())
        {
          vbackSQL = getSqlText(reverseSQL, i);
        }
        script.putStep(null, getSqlText(forwardSQL, i), vbackSQL);
      }
            
      ((VboObjectImpl)vboTable).switchOriginalAndCurrent();

      // Reset partition tablespaces to their original values 
      vIsPartitioned =  ((VbosPartitionedStorageImpl)vboTable).asmIsPartitioned();
      // Undoes the scratch settings on the other side once the SQL is built. Each drop-created
      // partition gets its drop-created tablespace back, and an unpartitioned table gets
      // vtablespace. The switches around this block must stay paired.
      if (vIsPartitioned)
      {
        vNumPartitions  = ((VbosPartitionedStorageImpl)vboTable).asmNumPartitions();
        for ( int i = 0; i < vNumPartitions; i++ )
        {
           String partitionName   = ((VbosPartitionedStorageImpl)vboTable).asmGetPartitionsName( i );
           String tablespacePart = null;
           if ((tablespacePart = partitionsDropCreatedTS( partitionName)) != null)
           {
              ((VbosPartitionedStorageImpl)vboTable).asmSetPartitionsTablespace( i, tablespacePart);
           }
        }
      }
      else 
      {
        vboTable.setTablespace( vtablespace);
      }
      ((VboObjectImpl)vboTable).switchOriginalAndCurrent();
            
    }
    catch (VboInitFailureException e)
    {
      // Current object not initialized
    }

  }
  
  /**
   * Routine to generate appropriate recovery directive for a created right-hand table.
   *
   * @param script The script to add steps to.
   * @exception VboInsufficientInitException Not ready for action object initialization
   * @exception VdbSQLException SQL failure on the target database
   * @exception VdbLostConnectionException Connection to target database lost
   */
  protected void genRightCreateCP(VbztScript script)  throws
    VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    VbosTableImpl vboTable     = (VbosTableImpl)getVboDBObjectImpl();

    if (vboTable == null)
    {
      return;
    }
    
    // Tell VBO not to generate any storage clauses for table constraints
    vboTable.setUseConstraintStorage(false);

    Vector sql = getDefinitionTextVector(VbosTableImpl.ENTIRE_STATEMENT);

    // Only the first statement has a revert, which drops the table. The later statements get no
    // revert of their own.
    script.putStep(getRightComments(), getSqlText(sql, 0), getDropText(false));
    for (int i = 1; i < sql.size(); i++)
    {
      script.putStep(null, getSqlText(sql, i), null);
    }

    // Tablespace registration happens only when data is cloned. Here newName is always the pre-map
    // schema name, while the drop-create paths set it only for exemplars. oldName stays null
    // unless the owner was renamed.
    if (m_cloneData)
    {
      cloneTableData(script);
      String newName = getPreMapSchemaName();
      String oldName = null;
      if (ownerWasRenamed())
      {
        oldName = getOldOwnerName();
      }

      try
      {
        
        if (((VbosPartitionedStorageImpl)vboTable).asmIsPartitioned())
        {
          int vNumPartitions  =
                  ((VbosPartitionedStorageImpl)vboTable).asmNumPartitions();

          for (int i = 0; i < vNumPartitions; i++)
          {
            String partitionName =
                   ((VbosPartitionedStorageImpl)vboTable).asmGetPartitionsName(i);
            VbosOneTablePartitionImpl vboPartition  =
                           (VbosOneTablePartitionImpl)getPartitionImpl(partitionName,
                                                                       newName);
            if (vboPartition != null)
            {
              String tablespace = ((VbosPartitionedStorageImpl)vboTable).
                           asmGetPartitionsTablespace(i);
              String typeName = getTypeName() + " PARTITION";
              m_wist.addObjectToTablespace(vboPartition, tablespace, oldName,
                           typeName, newName, "genRightCreateCP");
            }
          }
        }
        else
        {
          m_wist.addObjectToTablespace(vboTable, vboTable.getTablespace(),
                                       oldName, getTypeName(), newName,
                                       "genRightCreateCP");
        }
      }
      catch (VboInitFailureException e)
      {
        // A registration failure is logged as an impact, and the clone steps already in the script
        // stay.
        m_wist.logImpact("0009", "0002", new VbztComment("0008", e.toString()),
                         new VbztComment("1008"), getVxxObjectType(),
                         getEntryKey());
                        
        VxxtTRACE.stackTrace(e);
      }
    }
  }
  
  /**
   * Routine to generate appropriate recovery directive for a drop-created right-hand table.
   * The table is renamed to a recovery name, recreated and its data is then cloned,
   * inserted or copied from the renamed table.
   *
   * @param script The script to add steps to.
   * @exception VboInsufficientInitException Not ready for action object initialization
   * @exception VdbSQLException SQL failure on the target database
   * @exception VdbLostConnectionException Connection to target database lost
   */
  public void genRightDropCreateCP(VbztScript script) throws
    VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    VbosTableImpl vboTable  = (VbosTableImpl)getVboDBObjectImpl();

    if (vboTable == null)
    {
      return;
    }
    
    // Tell VBO not to generate any storage clauses for table constraints
    vboTable.setUseConstraintStorage(false);
    
    if ( m_wist.getOnlineReorgEnabled())
    {
      m_wist.logImpact("0010","0005", new VbztComment("3503"),
                       new VbztComment("3504"),
                       getVxxObjectType(), getEntryKey());
    }

    // Registration failures are logged and swallowed here. The rename, recreate and copy steps are
    // still generated.
    try
    {
      String newName = null;
      // For exemplar objects, associate the object with the pre-map schema name.
      if (getWasExemplar())
      {
        newName = getPreMapSchemaName();
      }

      String oldName = null;
      if (ownerWasRenamed())
      {
        oldName = getOldOwnerName();
      }

      if (((VbosPartitionedStorageImpl)vboTable).asmIsPartitioned())
      {
        int vNumPartitions =  ((VbosPartitionedStorageImpl)vboTable).asmNumPartitions();
        for (int i = 0; i < vNumPartitions; i++)
        {
           String partitionName =  ((VbosPartitionedStorageImpl)vboTable).asmGetPartitionsName(i);
           VbosOneTablePartitionImpl vboPartition  =
                           (VbosOneTablePartitionImpl)getPartitionImpl(partitionName, newName);
           if (vboPartition != null)
           {
              String tablespace = ((VbosPartitionedStorageImpl)vboTable).
                           asmGetPartitionsTablespace(i);
              String typeName = getTypeName() + " PARTITION";
              m_wist.addObjectToTablespace(vboPartition, tablespace, oldName,
                        typeName, newName,
                        "genRightDropCreateCP");
           }
        }
      }
      else
      {
        m_wist.addObjectToTablespace(vboTable, vboTable.getTablespace(),
                                     oldName, getTypeName(), newName,
                                     "genRightDropCreateCP");

      } 
    }
    catch (VboInitFailureException e)
    {
      // Current object not initialized
      m_wist.logImpact("0009", "0002", new VbztComment("0008", e.toString()),
                       new VbztComment("1008"), getVxxObjectType(),
                       getEntryKey());
      VxxtTRACE.stackTrace(e);
    }

    // Step numbers follow the script so the comment steps are numbered in line. For example, if
    // getStepNo returns 4, the rename comment is step 5. If putStep then returns 9 and sql holds 3
    // statements, vStepNo reaches 11, and the copy comment is 12.
    int vStepNo = script.getStepNo();



    // Now generate the appropriate code...
    vStepNo++;
    script.putCommentProceed(vStepNo,  new VbztComment("3012"));

    // Rename the base object to a recovery name
    String key          = getObjectName();
    String recoveryName = getRecoveryName(key);

    // Renaming first frees the name for the recreate, and the revert renames the table back. The
    // step runs in the table's schema.
    script.putStep(null,  getRenameText(key, recoveryName),
                    getRenameText(recoveryName, key),
                    getSchemaName());


    // Get the definitional text
    Vector sql =  getDefinitionTextVector(VbosTableImpl.ENTIRE_STATEMENT);

    vStepNo =
      script.putStep(getRightComments(), getSqlText(sql, 0),
                     getDropText(false));

    for (int i = 1; i < sql.size(); i++)
    {
      vStepNo = vStepNo + 1;
      script.putStep(null, getSqlText(sql, i), null);
    }

    // If the corresponding replace-if-exists was also called, its effort
    // for creating full definition and clone INSERT is adequate.
    // Otherwise, need to do the appropriate subset.
    if (m_cloneData && m_replaceIfExists)
    {
      cloneTableData(script);
    } 
    else if (noLongColumns())
    {
      // Without long columns, a single INSERT step with the commit flag carries the rows. Its
      // revert is a no-op.
      script.startStep();
      script.bodyProceed(VbztScript.SQL,  getInsertText(), VbztScript.COMMIT_STEP_FLAG, null);
      script.bodyRevert(VbztScript.NO_OP, null, 0, null);
      script.finishStep();
    } else 
    {
      // Set up Intermediate table REPLACE
      vStepNo++;
      script.startStep();
      // When doIntermediateCommit is true, the copy comment is told so and a deferred TRUNCATE
      // runs before COPY_DATA. The revert is a no-op either way.
      boolean vVerifyTruncate = doIntermediateCommit();
      script.putCommentProceed(vStepNo, new VbztComment("3014"),vVerifyTruncate);
      if (vVerifyTruncate)
      {
        script.bodyProceed(VbztScript.SQL_DEFER, getTruncateText(), 0, null);
      }
      script.bodyProceed(VbztScript.COPY_DATA, getLongInsertText(), 0, null);
      script.bodyRevert(VbztScript.NO_OP, "", 0, null);
      script.finishStep();
    }

  }
  
  /**
   * Routine to generate appropriate recovery directive for a drop-created right-hand table
   * using unload-load. The table is recreated and its data is then cloned, inserted or copied.
   *
   * @param script The script to add steps to.
   * @exception VboInsufficientInitException Not ready for action object initialization
   * @exception VdbSQLException SQL failure on the target database
   * @exception VdbLostConnectionException Connection to target database lost
   */
  public void genRightDropCreateUL(VbztScript script) throws
    
    VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    
    VbosTableImpl vboTable  = (VbosTableImpl)getVboDBObjectImpl();

    if (vboTable == null)
    {
      return;
    }
    
    // Tell VBO not to generate any storage clauses for table constraints
    vboTable.setUseConstraintStorage(false);
    
    if ( m_wist.getOnlineReorgEnabled())
    {
      m_wist.logImpact("0010", "0005", new VbztComment("3503"),
                       new VbztComment("3504"),
                       getVxxObjectType(), getEntryKey());
    }
    
    // If the drop-create used the copy method, generate that recovery instead.
    if (m_usedDropCreateCP )
    {
      // Delegates to the copy-method recovery and returns. That method repeats the
      // constraint-storage and online-reorg setup itself.
      genRightDropCreateCP(script);
      return;
    }
    
    getScratchTablespace();

    // Unlike genRightDropCreateCP, no rename step comes before the recreate. A
    // VboInitFailureException here also skips every step not yet written, including the data copy.
    try
    {
      String newName = null;
      // For exemplar objects, associate the object with the pre-map schema name.
      if (getWasExemplar())
      {
        newName = getPreMapSchemaName();
      }

      String oldName = null;
      if (ownerWasRenamed())
      {
        oldName = getOldOwnerName();
      }

      // Partitions are walked on the other side. For each one present in the destination, the
      // sides are switched back. The partition is registered only if the current side has the same
      // name at index i, and its tablespace is read from the current side. Each inner switch is
      // undone before the next iteration, and the last switch restores the usual order.
      if (((VbosPartitionedStorageImpl)vboTable).asmIsPartitioned())
      {
        ((VboObjectImpl)vboTable).switchOriginalAndCurrent();
        
        int vNumPartitions =  ((VbosPartitionedStorageImpl)vboTable).asmNumPartitions();

        for (int i = 0; i < vNumPartitions; i++)
        {
           String partitionName =  ((VbosPartitionedStorageImpl)vboTable).asmGetPartitionsName(i);
           VbosOneTablePartitionImpl vboPartition  =
                           (VbosOneTablePartitionImpl)getPartitionImpl(partitionName, newName);
           if (vboPartition != null)
           {
              ((VboObjectImpl)vboTable).switchOriginalAndCurrent();
              
              // If the partition names still match, the partition has not
              // been moved.
              if (partitionName.equals(((VbosPartitionedStorageImpl)vboTable).asmGetPartitionsName(i)))
              {
                String tablespace = ((VbosPartitionedStorageImpl)vboTable).
                           asmGetPartitionsTablespace(i);
                String typeName = getTypeName() + " PARTITION";
                m_wist.addObjectToTablespace(vboPartition, tablespace, oldName,
                        typeName, newName, "genRightDropCreateUL");
              }
               

              ((VboObjectImpl)vboTable).switchOriginalAndCurrent();
              
           }
        }
        ((VboObjectImpl)vboTable).switchOriginalAndCurrent();
      }
      else
      {
        m_wist.addObjectToTablespace(vboTable, vboTable.getTablespace(),
                                     oldName, getTypeName(), newName,
                                     "genRightDropCreateUL");
      } 

      // Get the definitional text
      Vector sql =  getDefinitionTextVector(VbosTableImpl.ENTIRE_STATEMENT);

      // Recreate the object i.e. performing an unload-load
      int vStepNo =
        script.putStep(getRightComments(), getSqlText(sql, 0),
                       getDropText(false));

      for (int i = 1; i < sql.size(); i++)
      {
        vStepNo = vStepNo + 1;
        script.putStep(null, getSqlText(sql, i), null);
      }

      // If the corresponding replace-if-exists was also called, its effort
      // for creating full definition and clone INSERT is adequate.
      // Otherwise, need to do the appropriate subset.
      if (m_cloneData && m_replaceIfExists)
      {
        // Each data-copy branch returns, so exactly one of clone, INSERT or COPY_DATA is emitted.
        cloneTableData(script);
        return;
      } 
      
      if (noLongColumns())
      {
        script.startStep();
        script.bodyProceed(VbztScript.SQL,  getInsertText(), VbztScript.COMMIT_STEP_FLAG, null);
        script.bodyRevert(VbztScript.NO_OP, null, 0, null);
        script.finishStep();
        return;
      } 

      // Set up Intermediate table REPLACE
      vStepNo++;
      script.startStep();
      boolean vVerifyTruncate = doIntermediateCommit();
      script.putCommentProceed(vStepNo, new VbztComment("3014"),vVerifyTruncate);
      if (vVerifyTruncate)
      {
        script.bodyProceed(VbztScript.SQL_DEFER, getTruncateText(), 0, null);
      }
      script.bodyProceed(VbztScript.COPY_DATA, getLongInsertText(), 0, null);
      script.bodyRevert(VbztScript.NO_OP, "", 0, null);
      script.finishStep();
    }
    catch (VboInitFailureException e)
    {
      // Current object not initialized
      m_wist.logImpact("0009", "0002", new VbztComment("0008", e.toString()),
                       new VbztComment("1008"), getVxxObjectType(),
                       getEntryKey());
      VxxtTRACE.stackTrace(e);
    }
  }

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
             VdbSQLException, VboInitFailureException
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
         VbzuDiffCollection diffs = getFKWrapupDiffs();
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
         VbzuDiffCollection diffs = getUKWrapupDiffs();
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
                                    String separator,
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
                  clist.append(separator);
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
                                        String separator,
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
                  clist.append(separator);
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
                                    String separator,
                                    boolean usedForInsertIntoORC)
   {
      return getOldColumnsText(table, separator, usedForInsertIntoORC, false);
   }

   // usedForORCSystemQuestionMark -- use current column names, else original column names
   // addLongConversion -- add TO_LOB( ) for LONG-to-LOB conversion only when true
   private String getOldColumnsText(VbosTableImpl table,
                                    String separator,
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
               clist.append(separator);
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

    /**
     * Builds the insert that copies rows from the recovery-named table back into the table under
     * its original name. Returns null when no table object exists.
     */
    private String getRevertInsertTextUL() {
        String insertCmd = null;
        VbosTableImpl tblimp = (VbosTableImpl) getVboDBObjectImpl();

        if (tblimp != null) {
            insertCmd = getInsertTextUL(getRecoveryName(getObjectName()), tblimp
                    .getObjectName());
        }
        return (insertCmd);
    }

    protected String getSQLText(short sqlOptions)
            throws VboInsufficientInitException {
        VbosTableImpl vboDBObjectImpl = null;
        try {
            vboDBObjectImpl = (VbosTableImpl) getVboDBObjectImpl();
            if (vboDBObjectImpl != null) {
                // reset constraint storage to default
                vboDBObjectImpl.setUseConstraintStorage(false);
                return (vboDBObjectImpl.doSQLText(VboDBObjectImpl.SHOW_SQL,
                        sqlOptions));
            }
        } catch (VdbSQLException vdbe) {
            m_wist
                    .logImpact("0009", "0002",
                            new VbztComment("2011", vdbe.reason),
                            new VbztComment("1008"),
                            getVxxObjectType(), getEntryKey());
            VxxtTRACE.stackTrace(vdbe);
        } catch (VdbLostConnectionException vdle) {
            m_wist
                    .logImpact("0009", "0002",
                            new VbztComment("2012", vdle.reason),
                            new VbztComment("1008"),
                            getVxxObjectType(), getEntryKey());
            VxxtTRACE.stackTrace(vdle);
        }
        // An empty string comes back both when no table object exists and after a logged SQL or
        // connection failure.
        return ("");
    }

    private String getScratchTablespace() throws VboInsufficientInitException,
            VdbSQLException, VdbLostConnectionException {
        // The result is computed once and cached. The translator's temporary tablespace wins, and
        // the table's own tablespace is used when that is null or empty. If it is empty and no
        // table object exists, the empty string is cached and returned on later calls.
        if (m_scratchTS == null) {
            m_scratchTS = m_wist.getTempTablespace();
            if (m_scratchTS == null || m_scratchTS.equals("")) {
                VbosTableImpl newTable = (VbosTableImpl) getVboDBObjectImpl();
                if (newTable != null) {
                    m_scratchTS = newTable.getTablespace();
                }
            }
        }
        return m_scratchTS;
    }

    /**
     * Produces text such as ALTER TABLE "S"."T" NOLOGGING. Only the table name is passed in. The
     * schema always comes from the table object, which must exist.
     */
    private String getSetLoggingText(String tabName, boolean onOff) {
        VbosTableImpl tblimp = (VbosTableImpl) getVboDBObjectImpl();

        return (new StringBuffer("ALTER TABLE \"").append(tblimp.getSchemaName())
                .append("\".\"").append(tabName).append("\" ").append(
                        onOff ? "LOGGING" : "NOLOGGING").toString());
    }

    /**
     * Retrieve a particular element from a Vector containing SQL statements
     * forming the DDL for a table object.
     * 
     * @return a String containing the Nth element of the specified Vector
     * 
     * @param sqlVector
     *            Vector containing SQL
     * 
     * @param index
     *            offset into the Vector
     */
    protected String getSqlText(Vector sqlVector, int index) {
        return ((String) sqlVector.elementAt(index));
    }

    private Vector getSqlVector(short sqlOptions)
            throws VboInsufficientInitException {
        VbosTableImpl vboDBObjectImpl = null;
        try {
            vboDBObjectImpl = (VbosTableImpl) getVboDBObjectImpl();
            if (vboDBObjectImpl != null) {
                // reset constraint storage to default
                vboDBObjectImpl.setUseConstraintStorage(false);
                return (vboDBObjectImpl.doSQLTextArray(VboDBObjectImpl.SHOW_SQL,
                        sqlOptions));
            }
        } catch (VdbSQLException vdbe) {
            m_wist
                    .logImpact("0009", "0002",
                            new VbztComment("2011", vdbe.reason),
                            new VbztComment("1008"),
                            getVxxObjectType(), getEntryKey());
            VxxtTRACE.stackTrace(vdbe);
        } catch (VdbLostConnectionException vdle) {
            m_wist
                    .logImpact("0009", "0002",
                            new VbztComment("2012", vdle.reason),
                            new VbztComment("1008"),
                            getVxxObjectType(), getEntryKey());
            VxxtTRACE.stackTrace(vdle);
        }
        // Unlike getSQLText, failure yields null here, so callers must check before indexing the
        // Vector.
        return (null);
    }

    /**
     * Created on first use, so callers never see a null Vector.
     */
    private Vector getTablespaceDropCreates() {
        if (m_TSDropCreates == null) {
            m_TSDropCreates = new Vector();
        }
        return (m_TSDropCreates);
    }

    private String getTruncateText() {
        String trunc = null;
        VbosTableImpl tblimp = (VbosTableImpl) getVboDBObjectImpl();

        if (tblimp != null) {
            // The schema and name come from the table object, not from the work item.
            trunc = new StringBuffer("TRUNCATE TABLE \"")
                    .append(tblimp.getSchemaName()).append("\".\"").
                    // use original table name for truncate
                    append(tblimp.getObjectName()).append(
                            "\" DROP STORAGE").toString();
        }
        return (trunc);
    }

    private String getTruncateTextUL() {
        // This uses the work item's schema and the recovery name of its object. DROP STORAGE
        // releases the truncated table's extents.
        return (new StringBuffer("TRUNCATE TABLE \"").append(getSchemaName())
                .append("\".\"").append(getRecoveryName(getObjectName()))
                .append("\" DROP STORAGE").toString());
    }

    protected VbzuRuleHash getValidityHash() {
        return m_validityHash;
    }

    /**
     * This value is the object type reported in logged impacts and passed to work item lookups.
     */
    public int getVxxObjectType() {
        return (13);
    }

    VbztWorkItemStats getWorkItemStats() {
        return (m_wist.tableStats);
    }

    /**
     * Handles the "CHECK" constraints of the table.
     * 
     * @param wist
     *            the translator
     * 
     */
    public void handleAllCKs(VbztTranslator wist) {
        VbosTableImpl tableImpl = (VbosTableImpl) getVboDBObjectImpl();

        if (tableImpl == null) {
            return;
        }

        Vector constraints = tableImpl.getCurrentConstraints();
        getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);

        for (Enumeration cts = constraints.elements(); cts.hasMoreElements();) {
            VbosTabConstraint constraint = (VbosTabConstraint) cts
                    .nextElement();

            if (constraint.type.equals("CHECK")) {
                // This switches queryDependents to fetch only check-constraint dependents.
                setRepairRowsCK(); // must be able to "repair rows"
                dropCreateFKMsg(constraint.name, "FK_REF_OBJECT",
                        true, wist); // for commentary
                // The lookup uses this table's own schema and name, so it finds this table's
                // counterpart with the baseline flag inverted, not a referenced table.
                VbztTableWorkItem ftable = (VbztTableWorkItem) m_wist
                        .findWorkItem(!wist.isBaseline(),
                                "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                                ((VbosSchemaObjectImpl) tableImpl).getSchemaName(),
                                ((VbosSchemaObjectImpl) tableImpl).getObjectName(),
                                getVxxObjectType(), getEntryKey());
                if (ftable != null) {
                    m_wist.findOrCreateForeignConstraint(this)
                            .addToDependencyTree(ftable);
                    ftable.m_references.addElement(getSchemaName());
                }
            }
        }
    }

    /**
     * Handles the "FOREIGN" constraints of the table.
     * 
     * @param wist
     *            the translator
     * 
     */
    public void handleAllFKs(VbztTranslator wist) {
        VbosTableImpl tableImpl = (VbosTableImpl) getVboDBObjectImpl();

        if (tableImpl == null) {
            return;
        }

        Vector vec = tableImpl.getCurrentConstraints();
        String parentSchema = getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);

        for (Enumeration en = vec.elements(); en.hasMoreElements();) {
            VbosTabConstraint cons = (VbosTabConstraint) en.nextElement();

            if (cons.type.equals("FOREIGN")) {
                dropCreateFKMsg(cons.name, "FK_REF_OBJECT", true, wist);
                VbztTableWorkItem ftable = (VbztTableWorkItem) wist
                        .findWorkItem(!wist.isBaseline(),
                                "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                                cons.refdSchema, cons.refdTable,
                                getVxxObjectType(), getEntryKey());

                // if the refd table is not in this namespace, then no action
                // is taken.

                String refd_schema = cons.refdSchema;
                if (ftable != null) {
                    // need since both might be renamed
                    refd_schema = ((VbztSchemaWorkItem)ftable)
                            .getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
                }
                // A link is made only when the referenced table is in scope, the constraint points
                // into this table's own schema (or the state is 2), and the two new schema names
                // differ. Foreign keys that stay within one schema after renaming add no
                // dependency.
                if (ftable != null
                && ((getSchemaName().equals(cons.refdSchema)) || (getState() == 2))
                            && !(parentSchema.equals(refd_schema))) {

                    m_wist.findOrCreateForeignConstraint(this)
                            .addToDependencyTree(ftable);
                    ftable.m_references.addElement(parentSchema);
                }
            }
        }
    }

    /**
     * Consumes the enumeration and stops at the first match, so the caller's enumerator is left
     * part-way through and cannot be reused.
     */
    static boolean hasCreateTimeAttrs(VbzuDiffEntryEnum scalars) {
        VbzuDiffEntry entry = null;

        while ((entry = scalars.nextEntry()) != null) {
            if (isCreateTimeAttr(entry.getAttributeType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks whether the enumeration holds a FORCE_REBUILD attribute.
     * 
     * @param scalarIter
     */
    static boolean hasForceRebuildAttr(VbzuDiffEntryEnum scalarIter) {
        VbzuDiffEntry coll = null;
        VbzuDiffAttribute pt = null;

        while ((coll = scalarIter.nextEntry()) != null) {
            pt = coll.getAttributeType();
            if (pt.equals(VbzuDiffAttribute.FORCE_REBUILD)) {
                return true;
            }
        }
        return false;
    }

    /**
     * This method checks whether a column is included, based on column name
     * for source columns and on the column's new flag otherwise.
     * 
     * @param fromSource
     *            a flag indicating whether the subject column is from the
     *            source column enumeration
     * 
     * @param column
     *            a table column
     * 
     */
    private boolean includeColumn(boolean fromSource, VbosTabColumn column) {
        boolean includeCol = false;

        // m_sourceColumnsNotDropped must already be built when fromSource is true. A source column
        // is excluded only when its name is a key there.
        if (fromSource) {
            /*
             * A Source column is OK if it is not listed in
             * m_sourceColumnsNotDropped.
             */
            includeCol = (m_sourceColumnsNotDropped.get(column.name) == null);
        } else {
            /*
             * A Current column is OK if it is not a new one.
             */
            includeCol = !column.isNew;

        }
        return includeCol;
    }

    /**
     * Like its SchemaWorkItem counterpart, this method handles comments and
     * modification rules for the impact of a dropped index.
     * 
     */
    protected void indexBeingDroppedMsg(String indexName,
            String typeOfIndex, boolean destinationRecoverable,
            VbztTranslator wist) {
        indexBeingDroppedMsg(indexName, typeOfIndex, destinationRecoverable,
                wist, null);
    }

    /**
     * Like its SchemaWorkItem counterpart, this method handles comments and
     * modification rules for the impact of a dropped index.
     * 
     */
    protected void indexBeingDroppedMsg(String indexName,
            String typeOfIndex, boolean destinationRecoverable,
            VbztTranslator wist, VbztIndexWorkItem master) {
        if (typeOfIndex != "ON_OBJECT"
                && typeOfIndex != "UNIQUE") {
            wist.logImpact("0009", "0002",
                    new VbztComment("2026", indexName),
                    new VbztComment("1017"), getVxxObjectType(),
                    getEntryKey());
        } else {
            // This just tells the wist to create a UK prelude:
            wist.findOrCreateUniqueConstraint(this);
            // Adding the prelude drop needs the UK prelude collection that the translator call
            // above ensures exists.
            VbzuDiffCollection rightDiffColl = getRightDiffs();
            VbzuDiffCollection UKPreludeDiffColl = getUKPreludeDiffs();
            VbzuDiffSubobjectId id = new VbzuDiffSubobjectId(indexName);
            VbzuDiffEntry ukPrelude = null;

            // only add the prelude drop if it is not there already

            if ((VbzuDiffCollection.getScalarSubObjectAttribute(UKPreludeDiffColl,
                    VbzuDiffSubobject.CONSTRAINT, id,
                    VbzuDiffAttribute.EXISTENCE, 2)) == null) {
                ukPrelude = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                        VbzuDiffSubobject.CONSTRAINT, id, VbzuBoolDiffValue.FALSE);
                if (ukPrelude != null) {
                    // set when the constraint has an existence diff
                    boolean revertMods = false;

                    insertUKPreludeDiffs(ukPrelude);
                    // Comment 3107 is added only if the current table still defines a constraint
                    // with the index's name.
                    if (destinationRecoverable
                            && ((VbosTableImpl) getVboDBObjectImpl())
                                    .getConstraint(indexName) != null) {
                        addUKPreludeComment(new VbztComment(
                                "3107", indexName));
                    }
                    // Keeps the supporting index against the constraint name so the index can be
                    // found again when the constraint drop is handled.
                    if (master != null) {
                        m_constraintIndexes.put(indexName, master);
                    }
                    // Only when the right-hand diffs hold some change to this constraint does any
                    // work move to the wrapup. An EXISTENCE entry also marks the constraint as
                    // recreated, so references must revert their modifications.
                    if ((VbzuDiffCollection.getScalarSubObjectAttribute(rightDiffColl,
                            VbzuDiffSubobject.CONSTRAINT, id,
                            VbzuDiffAttribute.ANY, 2)) != null) {
                        VbzuBoolDiffValue existVal = null;
                        existVal = (VbzuBoolDiffValue) rightDiffColl
                                .getScalarSubObjectAttribute(
                                        VbzuDiffSubobject.CONSTRAINT, id,
                                        VbzuDiffAttribute.EXISTENCE,
                                        2);

                        if (existVal != null) {
                            // Comment 3102 is added only when the right-hand existence value is
                            // not TRUE and the destination is recoverable.
                            if (destinationRecoverable
                                    && !existVal.equals(VbzuBoolDiffValue.TRUE)) {
                                addUKPreludeComment(new VbztComment(
                                        "3102"));
                            }
                            // update for new constraint:
                            revertMods = true;
                        }

                        // Move the constraint subobject diffs to the UK wrapup
                        VbzuDiffEntryEnum diffIterator = VbzuDiffCollection
                                .getSubObjectEnumeration(rightDiffColl,
                                        VbzuDiffSubobject.CONSTRAINT, new VbzuDiffSubobjectId(
                                                indexName));

                        // Each entry is copied into the UK wrapup before being removed from the
                        // right-hand diffs, so it is applied once, after the prelude drop. Removal
                        // goes through the enumerator itself, which must be a VbzuBtreeEnum for
                        // this cast to hold.
                        if (diffIterator != null) {
                            VbzuDiffEntry diffEntry = diffIterator
                                    .nextEntry();
                            while (diffEntry != null) {
                                insertUKWrapupDiffs(diffEntry);
                                ((VbzuBtreeEnum) diffIterator)
                                        .removeCurrentElement();
                                diffEntry = diffIterator.nextEntry();
                            }
                        }
                    }

                    // Runs for every first-time prelude drop, whether or not constraint diffs were
                    // moved. revertMods is true only when an existence diff was found.
                    sendFkDropCreateToReferences(indexName,
                            revertMods);
                    // Once a UNIQUE index's constraint has been placed in the prelude, later UK
                    // comments are suppressed for this table.
                    if (typeOfIndex == "UNIQUE") {
                        m_ukCommentsWanted = false;
                    }
                }
            }
        }
    }

    /**
     * this "isColumnDropped" service is offered to other Vbzt classes when
     * determinations need to be made regarding the retention of columns.
     * 
     * @return boolean value indicating whether the hash entry for the
     *         specified column contains a reference to a VbztColumnInfo object
     *         whose value is "dropped"
     */
    public boolean isColumnDropped(String origName) {
        VbztColumnInfo ci = null;
        boolean droppingColumn = false;

        // A column with no entry counts as not dropped. The lookup is keyed by the column's old
        // name.
        ci = (VbztColumnInfo) m_columnInfo.get(origName);
        if (ci != null) {
            droppingColumn = ci.m_droppingColumn;
        }
        return (droppingColumn);
    }

    /**
     * Any attribute in this list makes hasCreateTimeAttrs report true.
     */
    static boolean isCreateTimeAttr(VbzuDiffAttribute attr) {
        if ((attr.equals(VbzuDiffAttribute.TABLESPACE))
                || (attr.equals(VbzuDiffAttribute.MINEXTENT))
                || (attr.equals(VbzuDiffAttribute.INIEXTENT))
                || (attr.equals(VbzuDiffAttribute.INITRANS))
                || (attr.equals(VbzuDiffAttribute.FREELISTS))
                || (attr.equals(VbzuDiffAttribute.FREELIST_GROUPS))
                || (attr.equals(VbzuDiffAttribute.ENABLE_IN_ROW))
                || (attr.equals(VbzuDiffAttribute.CHUNK))
                || (attr.equals(VbzuDiffAttribute.FORCE_REBUILD))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Tests whether a datatype id is one of the LOB datatypes.
     * 
     * @return boolean value indicating whether the datatype is a LOB
     */
    private static boolean isLOBDatatype(int dtype_id) {
        switch (dtype_id) {
        case 9:
        case 10:
        case 11:
        case 12:
            return true;
        default:
            return false;
        }
    }

    /**
     * Tests whether a datatype id is one of the long datatypes (ie: long or
     * long raw).
     * 
     * @return boolean value indicating whether the datatype is long
     */
    private static boolean isLongDatatype(int dtype_id) {
        switch (dtype_id) {
        case 3:
        case 5:
        case 6:
            return true;
        default:
            return false;
        }
    }

    /**
     * Does the new table have some clustered attribute?
     * 
     * @return boolean true iff the current / new state of the subject table is
     *         clustered
     */
    public boolean isNewTableClustered() {
        // The clustered flag is meaningful only after doTableAnalysis has run, as with the other
        // analysis-backed queries below.
        doTableAnalysis();

        return (m_tableIsClustered);
    }

    private boolean isPrimaryKeyColumn(String primColName) {
        VbosTableImpl impl = (VbosTableImpl) getVboDBObjectImpl();

        if (impl == null) {
            return false;
        }

        String[] keyConsCols = null;
        try {
            // An initialisation failure is logged and treated as "not a key column". The match is
            // exact and case-sensitive.
            keyConsCols = impl.getPrimKeyConsCols();
        } catch (VboInsufficientInitException e1) {
            m_wist
                    .logImpact("0009", "0002",
                            new VbztComment("0008", "2123"),
                            new VbztComment("1005"),
                            getVxxObjectType(), getEntryKey());
            VxxtTRACE.stackTrace(e1);
            return false;
        }

        for (int j = 0; j < keyConsCols.length; j++) {
            if (keyConsCols[j].equals(primColName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Do all partitions of the table need to be rebuilt?
     * 
     * @return boolean true iff the table analysis found that all partitions
     *         are rebuilt
     */
    public boolean isRebuildAllPartitions() {
        doTableAnalysis();

        return (m_rebuildAllPartitions);
    }

    /**
     * Checks the referenced column types of each foreign constraint, once.
     * 
     * It is preceded by a call to doTableAnalysis() to make sure that the
     * constraint objects have been established
     * 
     */
    private void lookAtFKTypes() {
        // The flag is set before the analysis runs, so the checks happen at most once per work
        // item even if they are re-entered or fail partway.
        if (m_fkTypesLookedAt) {
            return;
        }
        m_fkTypesLookedAt = true;
        // The analysis fills m_fkConstraints, which the loop below reads.
        doTableAnalysis();

        for (Enumeration cons = m_fkConstraints.elements(); cons
                .hasMoreElements();) {
            VbosTabConstraint cp = (VbosTabConstraint) cons.nextElement();

            checkRefdColumnTypes(cp);
        }
    }

    public boolean noLongColumns() {
        doTableAnalysis();

        return (!m_longColumns);
    }

    private String partitionsDropCreatedTS(String pname) {
        String tsName = null;
        TablespaceDropCreate tdc = null;

        // Returns the tablespace of the first type-0 entry whose subobject name matches, or null
        // if none matches.
        if (tablespaceDropCreatesExist()) {
            Vector tdcVector = getTablespaceDropCreates();

            for (int i = 0; i < tdcVector.size(); i++) {
                tdc = (TablespaceDropCreate) tdcVector.elementAt(i);

                if ((tdc.getObjectType() == 0)
                        && (tdc.getSubobjectName().equals(pname))) {
                    tsName = tdc.getTablespaceName();
                    break;
                }
            }
        }
        return tsName;
    }

    /**
     * Define an attribute for a specific column of the table.
     * 
     * @param column
     *            the column_name used to key by in the hash
     * 
     * @param ci
     *            the seldom changing column information
     * 
     */
    private void putColumnInfo(String column, VbztColumnInfo ci) {
        // A null ci removes the column's entry without adding a new one.
        m_columnInfo.remove(column);
        if (ci != null) {
            m_columnInfo.put(column, ci);
        }
    }

    /**
     * Define a new datatype specification for a specific column of the table.
     * 
     * @param column
     *            the column_name used to key by in the hash
     * 
     * @param dtypeval
     *            the new datatype value
     * 
     */
    public void putNewColumnDatatype(String column,
            VbzuDatatypeDiffValue dtypeval) {
        VbztColumnInfo ci;

        // An existing entry is updated in place, so a new name recorded earlier survives a
        // datatype change. Only type 13 uses the schema-and-name form. All other types carry
        // length and scale.
        ci = (VbztColumnInfo) m_columnInfo.remove(column);
        if (ci == null) {
            if (dtypeval.datatype() == 13) {
                ci = new VbztColumnInfo(column, dtypeval.getSchema(),
                        dtypeval.getName(), dtypeval.isDatatypeRef(),
                        dtypeval.getScopeSchema(), dtypeval.getScopeTable());
            } else {
                ci = new VbztColumnInfo(column, dtypeval.datatype(),
                        dtypeval.length(), dtypeval.scale());
            }
            m_columnInfo.put(column, ci);
        } else {
            ci.m_datatype = dtypeval.datatype();
            ci.m_length = dtypeval.length();
            ci.m_scale = dtypeval.scale();
            ci.m_ref = dtypeval.isDatatypeRef();
            ci.m_dtSchema = dtypeval.getSchema();
            ci.m_dtName = dtypeval.getName();
            ci.m_scopeSchema = dtypeval.getScopeSchema();
            ci.m_scopeTable = dtypeval.getScopeTable();
            m_columnInfo.put(column, ci);
        }
    }

    /**
     * Define a new name for a specific column of the table.
     * 
     *<ul>
     *<li>
     *<p>
     *Retrieve any existing VbztColumnInfo for the specified column name. If one
     * is found, remove it.
     * 
     *<li>
     * <p>
     * Define the VbztColumnInfo new name, then "re-insert" it. If no
     * VbztColumnInfo was previously found (see above), then create a new blank
     * one before doing this insertion.
     * 
     *<li>
     *<p>
     *Update the reverse-pointer column hash.
     * 
     * @param column
     *            the column_name used to key by in the hash
     * 
     * @param revision
     *            the new column_name
     * 
     */
    public void putNewColumnName(String column, String revision) {
        VbztColumnInfo ci = null;
        // make note that this column is the return-product of a rename:
        ci = (VbztColumnInfo) m_columnInfo.remove(column);
        if (revision != null) {
            if (ci == null) {
                /* Create a non-datatype carrying ColumnInfo */
                ci = new VbztColumnInfo(revision, 0, 0, 0);
                m_columnInfo.put(column, ci);
            } else {
                ci.m_newName = revision;
                m_columnInfo.put(column, ci); // replace the update
            }
            // Example: renaming A to B leaves m_columnInfo mapping A to an entry whose new name is
            // B, and m_renamedColumns mapping B to A.
            m_renamedColumns.put(revision, column);
        }
    }

    protected VboxDependQuery queryDependents(VbztTranslator wist)
            throws VdbSQLException, VdbLostConnectionException {
        VboxTableDepend vboq = new VboxTableDepend(wist.getSession());
        // When rows must be repaired, only dependents of check constraints are fetched.
        if (m_repairRows) {
            // Get only dependents for check constraint
            vboq.getCheckDependents(getObjectName(),
                    getSchemaName());
        } else {
            vboq.getDependents(getObjectName(), getSchemaName());
        }
        return vboq;
    }


  /**
   * Renames column oldColumn to newColumn inside constraint constraintName of kind constraintKind.
   * Pending diff entries are searched first, and the current table definition is used only when
   * none exist. Does nothing when the table has no object implementation.
   */
  protected void renameColumnMsg(String oldColumn, String newColumn, String constraintName, String constraintKind,
                              VbztTranslator vbztranslator)
  {
    VbzuDiffAttribute entryAttribute1, entryAttribute2;
    VbzuDiffSubobjectId subobjectId;
    VbzuDiffSubobject subobjects1;
    VbzuDiffSubobject subobjects2;
    // true: the changed entry goes to the right diffs, false: to the FK wrapup diffs
    boolean useRights = true;
    VbzuDiffEntry changedEntry = null;
    VbzuDiffEntry constraintEntry = null;

    VbosTableImpl tableImpl = (VbosTableImpl)getVboDBObjectImpl();
    if(tableImpl != null)
    {
      VbosTabConstraint vbostabconstraint = tableImpl.getConstraint(constraintName);
      if(constraintKind == "CLUSTER")
      {
        // nothing to adjust for cluster columns
      }
      else
      if(constraintKind == "UNIQUE")
      {
        entryAttribute1 = VbzuDiffAttribute.EXISTENCE;
        subobjects1 = VbzuDiffSubobject.CONSTRAINT;
        subobjectId = new VbzuDiffSubobjectId(constraintName);
        constraintEntry = VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(), subobjects1, subobjectId, entryAttribute1, 2);
        if(constraintEntry == null)
        {
          subobjects2 = VbzuDiffSubobject.CONSTRAINT;
          subobjectId = new VbzuDiffSubobjectId(constraintName);
          entryAttribute2 = VbzuDiffAttribute.EXISTENCE;
          constraintEntry = VbzuDiffCollection.getScalarSubObjectEntry(getUKPreludeDiffs(), subobjects2, subobjectId, entryAttribute2, 2);
        }
        // The column list is rewritten only when the constraint has no pending existence change or
        // still exists afterwards. A constraint being dropped is left untouched.
        if((constraintEntry == null) || ((VbzuBoolDiffValue)constraintEntry.getNewValue()).booleanValue())
        {
          subobjects1 = VbzuDiffSubobject.CONSTRAINT;
          subobjectId = new VbzuDiffSubobjectId(constraintName);
          entryAttribute1 = VbzuDiffAttribute.BODY;
          constraintEntry = VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(), subobjects1, subobjectId, entryAttribute1, 2);
          // With no body change pending, the list is taken from the constraint's current body. The
          // cast below expects a column list value.
          if(constraintEntry == null)
            constraintEntry = tableImpl.getBodyDiffEntry(vbostabconstraint);

          VbzuCommaListDiffValue vbzucommalistdiffvalue = (VbzuColumnListDiffValue)constraintEntry.getNewValue();
          String[] columnNames = vbzucommalistdiffvalue.getEntries();
          for(int i = 0; i < columnNames.length; i++)
          {
            if(!columnNames[i].equals(oldColumn))
              continue;
            // Removing and inserting at the same index keeps the column order. For example,
            // renaming B to X in (A,B,C) gives (A,X,C). Only the first match is renamed.
            vbzucommalistdiffvalue.removeEntryAt(i);
            vbzucommalistdiffvalue.insertEntryAt(newColumn, i);
            changedEntry = constraintEntry;
            addUKWrapupComment(new VbztComment("3104", constraintName, oldColumn, newColumn));
            break;
          }
        }
      }
      else
      if(constraintKind == "CHECK")
      {
        subobjects1 = VbzuDiffSubobject.CONSTRAINT;
        subobjectId = new VbzuDiffSubobjectId(constraintName);
        entryAttribute2 = VbzuDiffAttribute.BODY;
        constraintEntry = VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(), subobjects1, subobjectId, entryAttribute2, 2);
        if(constraintEntry != null)
        {
          VbzuStringDiffValue vbzustringdiffvalue = (VbzuStringDiffValue)constraintEntry.getNewValue();
          // A CHECK body is free text and is not rewritten. An impact is logged when the old name
          // occurs anywhere in it. This is a substring test, so renaming column ID also matches
          // text containing PAID.
          if(vbzustringdiffvalue.stringValue().lastIndexOf(oldColumn) >= 0)
            vbztranslator.logImpact("0010", "0003", new VbztComment("2018", constraintName, oldColumn, newColumn), new VbztComment("1017"), getVxxObjectType(), getEntryKey());
        } else
        {
          subobjects2 = VbzuDiffSubobject.CONSTRAINT;
          subobjectId = new VbzuDiffSubobjectId(constraintName);
          entryAttribute1 = VbzuDiffAttribute.EXISTENCE;
          constraintEntry = VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(), subobjects2, subobjectId, entryAttribute1, 2);
          // With neither a body nor an existence change pending, the stored condition still names
          // the old column, so the impact is always logged.
          if(constraintEntry == null)
            vbztranslator.logImpact("0010", "0003", new VbztComment("2018", constraintName, oldColumn, newColumn), new VbztComment("1017"), getVxxObjectType(), getEntryKey());
        }
      }
      else
      if(constraintKind == "FK_REF_OBJECT")
      {
        subobjects2 = VbzuDiffSubobject.CONSTRAINT;
        subobjectId = new VbzuDiffSubobjectId(constraintName);
        entryAttribute1 = VbzuDiffAttribute.EXISTENCE;
        constraintEntry = VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(), subobjects2, subobjectId, entryAttribute1, 2);
        if(constraintEntry == null)
        {
          subobjects2 = VbzuDiffSubobject.CONSTRAINT;
          subobjectId = new VbzuDiffSubobjectId(constraintName);
          entryAttribute1 = VbzuDiffAttribute.EXISTENCE;
          constraintEntry = VbzuDiffCollection.getScalarSubObjectEntry(getFKPreludeDiffs(), subobjects2, subobjectId, entryAttribute1, 2);
          // Set whether or not the prelude lookup finds anything, so the resulting entry always
          // goes to the FK wrapup diffs on this path.
          useRights = false;
        }
        // false when the constraint is dropped and recreated in the FK wrapup diffs
        boolean rewriteColumns = true;
        if(constraintEntry != null)
        {
          // True means the constraint exists after the change, so its pending body in the right
          // diffs is used. False means it is dropped. If the FK wrapup diffs also hold an
          // existence entry for it, rewriteColumns turns off the rewrite. Otherwise the wrapup body is
          // taken, which may be null.
          if(((VbzuBoolDiffValue)constraintEntry.getNewValue()).booleanValue())
          {
            subobjects1 = VbzuDiffSubobject.CONSTRAINT;
            subobjectId = new VbzuDiffSubobjectId(constraintName);
            entryAttribute2 = VbzuDiffAttribute.BODY;
            constraintEntry = VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(), subobjects1, subobjectId, entryAttribute2, 2);
          } else
          {
            subobjects2 = VbzuDiffSubobject.CONSTRAINT;
            subobjectId = new VbzuDiffSubobjectId(constraintName);
            entryAttribute1 = VbzuDiffAttribute.EXISTENCE;
            constraintEntry = VbzuDiffCollection.getScalarSubObjectEntry(getFKWrapupDiffs(), subobjects2, subobjectId, entryAttribute1, 2);
            if(constraintEntry != null)
            {
              rewriteColumns = false;
            } else
            {
              subobjects2 = VbzuDiffSubobject.CONSTRAINT;
              subobjectId = new VbzuDiffSubobjectId(constraintName);
              entryAttribute1 = VbzuDiffAttribute.BODY;
              constraintEntry = VbzuDiffCollection.getScalarSubObjectEntry(getFKWrapupDiffs(), subobjects2, subobjectId, entryAttribute1, 2);
            }
          }
        }
        // With nothing pending, the entry is built from the table's current foreign key
        // definition.
        if(constraintEntry == null)
        {
          entryAttribute1 = VbzuDiffAttribute.BODY;
          subobjects1 = VbzuDiffSubobject.CONSTRAINT;
          subobjectId = new VbzuDiffSubobjectId(constraintName);
          VbzuForeignKeyDiffValue foreignKeyDiffValue = tableImpl.getForeignKeyDiffValue(vbostabconstraint);
          constraintEntry = new VbzuDiffEntry(entryAttribute1, subobjects1, subobjectId, foreignKeyDiffValue);
        }
        if(rewriteColumns)
        {
          VbzuForeignKeyDiffValue vbzuforeignkeydiffvalue = (VbzuForeignKeyDiffValue)constraintEntry.getNewValue();
          String[] refdColumns = vbzuforeignkeydiffvalue.getReferencedColumns();
          for(int i = 0; i < refdColumns.length; i++)
          {
            if(!refdColumns[i].equals(oldColumn))
              continue;
            String refdTable = vbzuforeignkeydiffvalue.getRefdTable();
            String refdSchema = vbzuforeignkeydiffvalue.getRefdSchema();
            // The referenced table may be renamed in the same run, so its work item's new schema
            // and name are used. With no such work item, the names stored in the FK value are
            // kept.
            VbztTableWorkItem vbzttableworkitem = (VbztTableWorkItem)vbztranslator.findWorkItem(!vbztranslator.isBaseline(), "oracle.sysman.vbz.vbzt.VbztTableWorkItem", refdSchema, refdTable, getVxxObjectType(), getEntryKey());
            if(vbzttableworkitem != null)
            {
              refdTable = ((VbztWorkItem)vbzttableworkitem).getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);
              refdSchema = ((VbztSchemaWorkItem)vbzttableworkitem).getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
            }
            String refdColumnSet = VbztTranslator.getStringSetFromStringArray(refdColumns);
            // The old required-name records are removed before the column is replaced and
            // registered again after it. The translator never holds both the old and new forms for
            // this key. refdColumnSet is built once from the array read before the change and is used for
            // both removal and registration.
            vbztranslator.removeRequired(36, refdSchema, refdTable, oldColumn, getVxxObjectType(), getSchemaName(), getObjectName());
            vbztranslator.removeRequired(38, refdSchema, refdTable, refdColumnSet, getVxxObjectType(), getSchemaName(), getObjectName());
            vbzuforeignkeydiffvalue.deleteRefdColumnAt(i);
            vbzuforeignkeydiffvalue.insertRefdColumnAt(newColumn, i);
            changedEntry = constraintEntry;
            addFKWrapupComment(new VbztComment("3104", constraintName, oldColumn, newColumn));
            // Record 36 is registered again only when the referenced schema differs from this
            // table's new schema. Record 38 is always registered again.
            if(!refdSchema.equals(getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME)))
            {
              vbztranslator.requiredName(36, refdSchema, refdTable, newColumn, getVxxObjectType(), getSchemaName(), getObjectName());
            }

            vbztranslator.requiredName(38, refdSchema, refdTable, refdColumnSet, getVxxObjectType(), getSchemaName(), getObjectName());
            break;
          }

        }
      }
      else
      if(constraintKind == "REFERENCES")
      {
        entryAttribute1 = VbzuDiffAttribute.EXISTENCE;
        subobjects1 = VbzuDiffSubobject.CONSTRAINT;
        subobjectId = new VbzuDiffSubobjectId(constraintName);
        constraintEntry = VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(), subobjects1, subobjectId, entryAttribute1, 2);
        if(constraintEntry == null)
        {
          subobjects2 = VbzuDiffSubobject.CONSTRAINT;
          subobjectId = new VbzuDiffSubobjectId(constraintName);
          entryAttribute2 = VbzuDiffAttribute.EXISTENCE;
          constraintEntry = VbzuDiffCollection.getScalarSubObjectEntry(getFKPreludeDiffs(), subobjects2, subobjectId, entryAttribute2, 2);
        }
        if((constraintEntry == null) || ((VbzuBoolDiffValue)constraintEntry.getNewValue()).booleanValue())
        {
          subobjects1 = VbzuDiffSubobject.CONSTRAINT;
          subobjectId = new VbzuDiffSubobjectId(constraintName);
          entryAttribute1 = VbzuDiffAttribute.BODY;
          constraintEntry = VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(), subobjects1, subobjectId, entryAttribute1, 2);
          if(constraintEntry == null)
          {
            VbzuForeignKeyDiffValue foreignKeyDiffValue = tableImpl.getForeignKeyDiffValue(vbostabconstraint);
            constraintEntry = new VbzuDiffEntry(VbzuDiffAttribute.BODY, VbzuDiffSubobject.CONSTRAINT, new VbzuDiffSubobjectId(constraintName), foreignKeyDiffValue);
          }
          VbzuForeignKeyDiffValue vbzuforeignkeydiffvalue = (VbzuForeignKeyDiffValue)constraintEntry.getNewValue();
          String[] keyColumns = vbzuforeignkeydiffvalue.getKeyColumns();
          for(int i = 0; i < keyColumns.length; i++)
          {
            if(!keyColumns[i].equals(oldColumn))
              continue;
            vbzuforeignkeydiffvalue.deleteKeyColumnAt(i);
            vbzuforeignkeydiffvalue.insertKeyColumnAt(newColumn, i);
            changedEntry = constraintEntry;
            addFKWrapupComment(new VbztComment("3104", constraintName, oldColumn, newColumn));
            break;
          }

        }
      } else
      {
        vbztranslator.logImpact("0009", "0002", new VbztComment("2004", oldColumn, newColumn), new VbztComment("1017"), getVxxObjectType(), getEntryKey());
      }
      // Only an entry whose column list actually changed is inserted. If no column matched,
      // nothing is added.
      if(changedEntry != null)
      {
        if(useRights)
          insertRightDiffs(changedEntry);
        else
          insertFKWrapupDiffs(changedEntry);
      }
    }
  }

  /**
   * For each dependent index, and each trigger defined on this table, adds one script step. In the
   * forward direction, the step locks the table and renames the object to an interim name. In the
   * revert direction, it locks the table and renames it back. Dependents whose type maps to no
   * work item class are skipped.
   */
  private void renameDependentObjects(VbztScript vbztScript, String tabName) throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
  {
    for(Enumeration enumeration = getDependents().elements(); enumeration.hasMoreElements();)
    {
      String workItemClass = null;
      VboxDependRow vboxdependrow = (VboxDependRow)enumeration.nextElement();
      int i = VxxTypeConstants.typeNameToIndex(vboxdependrow.getType());
      String depSchema = vboxdependrow.getSchema();
      String depName = vboxdependrow.getName();
      String depReason = vboxdependrow.getReason();
      workItemClass = VbztWorkItem.vxxObjTypeToWorkItemString(i);
      if(workItemClass ==  "Unknown_class")
        continue;
      // indexes (type 4) and triggers on this table (type 15) are renamed to an interim name and back
      if(i ==  4)
      {
        VbztIndexWorkItem vbztindexworkitem = (VbztIndexWorkItem)m_wist.findWorkItem(!m_wist.isBaseline(), workItemClass, depSchema, depName, getVxxObjectType(), getEntryKey());
        String indexLockSQL = getLockTableSQL(tabName);
        vbztScript.startStep();
        String indexName = ((VbztDepTreeNode) (vbztindexworkitem)).getObjectName();
        String indexInterimName = getInterimName(indexName);
        String indexRenameSQL = vbztindexworkitem.getRenameText(indexInterimName, indexName);
        String indexRevertSQL = vbztindexworkitem.getRenameText(indexName, indexInterimName);
        // In both directions the lock statement is emitted before the rename.
        vbztScript.bodyProceed(VbztScript.SQL, indexLockSQL, 0, null);
        vbztScript.bodyProceed(VbztScript.SQL, indexRenameSQL, 0, null);
        vbztScript.bodyRevert(VbztScript.SQL, indexLockSQL, 0, null);
        vbztScript.bodyRevert(VbztScript.SQL, indexRevertSQL, 0, null);
        vbztScript.finishStep();
      } else
      if(i ==  15)
      {
        if(depReason ==  "ON_OBJECT")
        {
          VbztTriggerWorkItem vbzttriggerworkitem = (VbztTriggerWorkItem)m_wist.findWorkItem(!m_wist.isBaseline(), workItemClass, depSchema, depName, getVxxObjectType(), getEntryKey());
          VbosTriggerImpl vbostriggerimpl = (VbosTriggerImpl)vbzttriggerworkitem.getVboDBObjectImpl();
          // A trigger without an object implementation gets no step.
          if(vbostriggerimpl != null)
          {
            String triggerName = vbostriggerimpl.getObjectName();
            String triggerSchema = vbostriggerimpl.getSchemaName();
            String triggerInterimName = getInterimName(triggerName);
            String triggerRenameSQL = VbztTriggerWorkItem.getRenameText(triggerSchema, triggerInterimName, triggerName);
            String triggerRevertSQL = VbztTriggerWorkItem.getRenameText(triggerSchema, triggerName, triggerInterimName);
            String triggerLockSQL = getLockTableSQL(tabName);
            vbztScript.startStep();
            vbztScript.bodyProceed(VbztScript.SQL, triggerLockSQL, 0, null);
            vbztScript.bodyProceed(VbztScript.SQL, triggerRenameSQL, 0, null);
            vbztScript.bodyRevert(VbztScript.SQL, triggerLockSQL, 0, null);
            vbztScript.bodyRevert(VbztScript.SQL, triggerRevertSQL, 0, null);
            vbztScript.finishStep();
          }
        }
      }
    }

  }

  /**
   * Records that object oldObjectId was renamed to newObjectId in the property named by propertyName.
   * subobjectName names the column, partition, LOB index or constraint involved. The analysis and log line
   * run even when the table has no object implementation.
   */
  protected void renameMsg(VbzuDBObjectId oldObjectId, VbzuDBObjectId newObjectId, String propertyName, String subobjectName, VbztTranslator vbztTranslator)
  {
    boolean useRights;
    VbzuDiffAttribute entryAttribute;
    VbzuDiffAttribute entryAttribute1;
    VbzuDiffSubobject subobjects;
    VbzuDiffSubobjectId subobjId;
    VbzuDiffAttribute entryAttribute2;
    VbzuDiffAttribute entryAttribute3;
    VbzuDiffSubobject subobjects1;

    doTableAnalysis();
    vbztTranslator.writeLogLine(new VbztComment("3201", getEntryKey(), oldObjectId.toString(), newObjectId.toString()));
    VbosTableImpl tableImpl = (VbosTableImpl)getVboDBObjectImpl();
    if(tableImpl == null)
      return;
    // true: the changed entry goes to the right diffs, false: to the FK wrapup diffs
    useRights = true;
    VbzuDiffEntry changedEntry = null;
    try
    {
      if(propertyName == "OWNER")
        changedEntry = handleSchemaRename(oldObjectId, newObjectId, vbztTranslator);
      else
      if(propertyName == "CLUSTER")
      {
        // A pending cluster change is edited in place only if it still points at the old cluster.
        // Otherwise a new entry is built from the table's current cluster columns.
        VbzuDiffEntry pendingClusterEntry = VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(), VbzuDiffAttribute.CLUSTER);
        if(pendingClusterEntry != null)
        {
          VbzuClusterDiffValue pendingClusterValue = (VbzuClusterDiffValue)pendingClusterEntry.getNewValue();
          String clusterName = pendingClusterValue.getClusterName();
          String clusterSchema = pendingClusterValue.getClusterSchema();
          if(clusterName.equals(oldObjectId.getName()) && clusterSchema.equals(oldObjectId.getSchema()))
          {
            pendingClusterValue.setClusterName(newObjectId.getName());
            pendingClusterValue.setClusterSchema(newObjectId.getSchema());
          }
        } else
        {
          VbzuClusterDiffValue newClusterValue = new VbzuClusterDiffValue();
          newClusterValue.setClusterSchema(newObjectId.getSchema());
          newClusterValue.setClusterName(newObjectId.getName());
          if(tableImpl != null)
          {
            String clusterColumns[] = tableImpl.getTableClusterColumns();
            for(int i = 0; i < clusterColumns.length; i++)
              newClusterValue.addClusterColumn(clusterColumns[i]);

          }
          changedEntry = new VbzuDiffEntry();
          entryAttribute1 = VbzuDiffAttribute.CLUSTER;
          subobjects1 = VbzuDiffSubobject.NONE;
          subobjId = null;
          changedEntry.init(entryAttribute1, subobjects1, subobjId, newClusterValue);
        }
      } else
      if((propertyName == "STORAGE") || (propertyName == "DEF_TABLESPACE"))
      {
        entryAttribute = VbzuDiffAttribute.TABLESPACE;
        changedEntry = handleObjectRename(entryAttribute, oldObjectId, newObjectId, vbztTranslator);
      } else
      if(propertyName == "LOB_STORAGE")
      {
        entryAttribute1 = VbzuDiffAttribute.TABLESPACE;
        subobjects = VbzuDiffSubobject.COLUMN;
        subobjId = new VbzuDiffSubobjectId(subobjectName);
        changedEntry = handleObjectRename(entryAttribute1, subobjects, subobjId, oldObjectId, newObjectId, vbztTranslator);
      } else
      if(propertyName == "PARTITION_STORAGE")
      {
        entryAttribute2 = VbzuDiffAttribute.TABLESPACE;
        subobjects = VbzuDiffSubobject.PARTITION;
        subobjId = new VbzuDiffSubobjectId(subobjectName);
        changedEntry = handleObjectRename(entryAttribute2, subobjects, subobjId, oldObjectId, newObjectId, vbztTranslator);
      } else
      if(propertyName == "LOB_INDEX_STORAGE")
      {
        entryAttribute3 = VbzuDiffAttribute.TABLESPACE;
        subobjects = VbzuDiffSubobject.LOB_INDEX_STORAGE;
        subobjId = new VbzuDiffSubobjectId(subobjectName);
        changedEntry = handleObjectRename(entryAttribute3, subobjects, subobjId, oldObjectId, newObjectId, vbztTranslator);
      } else
      if(propertyName == "FK_REF_OBJECT")
      {
        subobjects1 = VbzuDiffSubobject.CONSTRAINT;
        subobjId = new VbzuDiffSubobjectId(subobjectName);
        // The FK wrapup diffs are read only after this call, so whatever it places there is seen
        // by the lookup below.
        dropCreateFKMsg(subobjectName, propertyName, true, vbztTranslator);
        if(tableImpl != null)
        {
          VbzuForeignKeyDiffValue pendingFkValue = (VbzuForeignKeyDiffValue)VbzuDiffCollection.getScalarSubObjectAttribute(getFKWrapupDiffs(), subobjects1, subobjId, VbzuDiffAttribute.BODY, 2);
          if(pendingFkValue != null)
          {
            // A pending FK body is updated in place, and only while it still references the old
            // object. No new entry is inserted on this path.
            if(pendingFkValue.getRefdSchema().equals(oldObjectId.getSchema()) && pendingFkValue.getRefdTable().equals(oldObjectId.getName()))
            {
              pendingFkValue.setRefdSchema(newObjectId.getSchema());
              pendingFkValue.setRefdTable(newObjectId.getName());
            } else
            {
              changedEntry = null;
            }
          } else
          {
            // With no pending body, a new FK body is built from the current constraint with the
            // new referenced name. It goes to the FK wrapup diffs. An unknown constraint name adds
            // nothing.
            VbosTabConstraint vbostabconstraint = tableImpl.getConstraint(subobjectName);
            if(vbostabconstraint != null)
            {
              VbzuForeignKeyDiffValue newFkValue = tableImpl.getForeignKeyDiffValue(vbostabconstraint);
              newFkValue.setRefdTable(newObjectId.getName());
              newFkValue.setRefdSchema(newObjectId.getSchema());
              changedEntry = new VbzuDiffEntry();
              VbzuDiffAttribute entryAttribute4 = VbzuDiffAttribute.BODY;
              VbzuDiffSubobject subobjects2 = VbzuDiffSubobject.CONSTRAINT;
              VbzuDiffSubobjectId subobjId1 = new VbzuDiffSubobjectId(subobjectName);
              changedEntry.init(entryAttribute4, subobjects2, subobjId1, newFkValue);
              useRights = false;
            } else
            {
              changedEntry = null;
            }
          }
        }
      } else
      {
        // Other properties are not rewritten; only an impact is logged.
        vbztTranslator.logImpact("0009", "0002", new VbztComment("2002", oldObjectId.toString(), newObjectId.toString()), new VbztComment("1017"), getVxxObjectType(), getEntryKey());
      }
      if(changedEntry != null)
      {
        if(useRights)
          insertRightDiffs(changedEntry);
        else
          insertFKWrapupDiffs(changedEntry);
      }
    }
    catch(VboInsufficientInitException e)
    {
      // The exception is not rethrown. Values already edited in place before it was raised stay
      // edited.
      vbztTranslator.logImpact("0009", "0002", new VbztComment("0008", "2123"), new VbztComment("1017"), getVxxObjectType(), getEntryKey());
      VxxtTRACE.stackTrace(e);
    }
  }

    /**
     * Appends seven steps to the script. Each step is paired with the SQL that undoes it, or null
     * where nothing is undone. Rows listed as chained are copied to a temp table, deleted and
     * inserted back. SQL and lost-connection failures are logged as an impact on this item and not
     * rethrown, so any steps appended before the failure stay in the script.
     */
    public void repairRows(VbosTableImpl impl, VbztScript script, String sTSpace) throws VboInsufficientInitException,
            VdbSQLException, VdbLostConnectionException {
        try {
            String sObject = ((VbosSchemaObjectImpl) impl).getObjectName();

            String sSchema = getSchemaName();

            // The list table lives in the connecting user's own schema, while the temp table lives
            // in the repaired table's schema. The two are qualified differently in every
            // statement.
            String sOwner = VxxString.upCaseIfNotQuoted(m_wist.getDestCred().username);

            // The plan id is the suffix of the list table name, so plan 42 gives REPAIR_ROWS_42.
            // Every step of one plan addresses the same list table.
            int iPlanId = m_wist.getPlanId();

            int iCounter = script.getStepNo();

            iCounter++;
            // The text of step 1 depends on the database version. Its revert drops the list table.
            script.putStep(null, repairRowsStep1Text(sOwner, iPlanId, sTSpace), repairRowsRevert1Text(sOwner, iPlanId));

            iCounter++;
            // Step 2 fills the list table with the rowids of chained rows. It has no revert, so
            // whatever ANALYZE wrote stays until step 7, or the step 1 revert, drops the table.
            if (m_repairRowsPartitionName != null && !"".equals(m_repairRowsPartitionName)) {
                script.putStep(null, repairRowsPartitionStep2Text(sObject, sSchema, sOwner, m_repairRowsPartitionName, iPlanId),
                        null);
            } else {
                script.putStep(null, repairRowsStep2Text(sObject, sSchema, sOwner, iPlanId), null);
            }

            iCounter++;
            // Step 3 copies the listed rows into the temp table before anything is deleted. Its
            // revert drops the temp table and is the same for a partition or the whole table.
            if (m_repairRowsPartitionName != null && !"".equals(m_repairRowsPartitionName)) {
                script.putStep(null, repairRowsPartitionStep3Text(sObject, sSchema, sOwner, m_repairRowsPartitionName,
                        iPlanId, sTSpace), repairRowsRevert3Text(sObject, sSchema, iPlanId));
            } else {
                script.putStep(null, repairRowsStep3Text(sObject, sSchema, sOwner, iPlanId, sTSpace), repairRowsRevert3Text(
                        sObject, sSchema, iPlanId));
            }

            iCounter++;
            // Step 4 deletes the listed rows. Its revert inserts them back from the temp table, so
            // it relies on that table still existing.
            if (m_repairRowsPartitionName != null && !"".equals(m_repairRowsPartitionName)) {
                script.putStep(null, repairRowsPartitionStep4Text(sObject, sSchema, sOwner, m_repairRowsPartitionName,
                        iPlanId), repairRowsPartitionRevert4Text(sObject, sSchema, m_repairRowsPartitionName));
            } else {
                script.putStep(null, repairRowsStep4Text(sObject, sSchema, sOwner, iPlanId), repairRowsRevert4Text(sObject,
                        sSchema));
            }

            iCounter++;
            // Step 5 inserts the saved rows back. Its revert deletes by the rowids held in the
            // list table.
            if (m_repairRowsPartitionName != null && !"".equals(m_repairRowsPartitionName)) {
                script.putStep(null, repairRowsPartitionStep5Text(sObject, sSchema, m_repairRowsPartitionName),
                        repairRowsPartitionRevert5Text(sObject, sSchema, sOwner, m_repairRowsPartitionName, iPlanId));
            } else {
                script.putStep(null, repairRowsStep5Text(sObject, sSchema), repairRowsRevert5Text(sObject, sSchema, sOwner,
                        iPlanId));
            }

            // Step 6 drops the temp table. Its revert rebuilds it from the rows whose rowids are
            // in the list table, so it needs the list table in place.
            iCounter++;
            script.putStep(null, repairRowsStep6Text(sObject, sSchema), repairRowsRevert6Text(sObject, sSchema, sOwner,
                    iPlanId, sTSpace));

            // Step 7 drops the list table. Its revert recreates it with the same version-dependent
            // DDL as step 1.
            iCounter++;
            script.putStep(null, repairRowsStep7Text(sOwner, iPlanId), repairRowsRevert7Text(sOwner, iPlanId, sTSpace));
        } catch (VdbSQLException e) {
            // Both failure types log the same impact and follow-up comment. Only the message code
            // differs, and it carries the exception reason.
            m_wist
                    .logImpact("0009", "0002", new VbztComment("2011",
                            e.reason), new VbztComment("1008"), getVxxObjectType(), getEntryKey());

            // Trace the exception stack.
            VxxtTRACE.stackTrace(e);
        } catch (VdbLostConnectionException e) {
            m_wist.logImpact("0009", "0002", new VbztComment("2012",
                    e.reason), new VbztComment("1008"), getVxxObjectType(), getEntryKey());

            // Trace the exception stack.
            VxxtTRACE.stackTrace(e);
        }

    }

    /**
     * Logs impact 3502 with the object name and type. bTarget and the type argument's source play
     * no other part.
     */
    protected void repairRowsMsg(String sObjectType, String sObjectName, boolean bTarget, VbztTranslator vTranslator) {
        vTranslator.logImpact("0009", "0002", new VbztComment(
                "3502", sObjectName, sObjectType), new VbztComment("1017"),
                getVxxObjectType(), getEntryKey());
    }

    protected String repairRowsPartitionRevert4Text(String sObject, String sSchema, String sPartition) {
        StringBuffer queryBuf = new StringBuffer("INSERT INTO ");

        queryBuf.append(VbztWorkItem.getQuotedName(sSchema));
        queryBuf.append(".");
        queryBuf.append(VbztWorkItem.getQuotedName(sObject));
        queryBuf.append(" PARTITION (");
        queryBuf.append(VbztWorkItem.getQuotedName(sPartition));
        queryBuf.append(")");
        queryBuf.append(" SELECT * FROM ");
        queryBuf.append(VbztWorkItem.getQuotedName(sSchema));
        queryBuf.append(".");
        queryBuf.append("\"");
        // Every method here builds the temp table name with the same getTempName arguments and
        // wraps it in literal quotes rather than getQuotedName. All of these must stay identical,
        // or a step and its revert would address different tables.
        queryBuf.append(VbztWorkItem.getTempName(sObject, "$$TEMP", 29));
        queryBuf.append("\"");

        return queryBuf.toString();

    }

    protected String repairRowsPartitionRevert5Text(String sObject, String sSchema, String sOwner, String sPartition, int id) {
        StringBuffer queryBuf = new StringBuffer("DELETE FROM ");

        queryBuf.append(VbztWorkItem.getQuotedName(sSchema));
        queryBuf.append(".");
        queryBuf.append(VbztWorkItem.getQuotedName(sObject));
        queryBuf.append(" PARTITION (");
        queryBuf.append(VbztWorkItem.getQuotedName(sPartition));
        queryBuf.append(")");
        queryBuf.append(" WHERE ROWID IN (SELECT HEAD_ROWID FROM ");
        queryBuf.append(VbztWorkItem.getQuotedName(sOwner));
        queryBuf.append(".\"REPAIR_ROWS_");
        queryBuf.append(id);
        queryBuf.append("\")");

        return queryBuf.toString();

    }

    protected String repairRowsPartitionStep2Text(String sObject, String sSchema, String sOwner, String sPartition, int id) {
        StringBuffer queryBuf = new StringBuffer("ANALYZE TABLE ");

        queryBuf.append(VbztWorkItem.getQuotedName(sSchema));
        queryBuf.append(".");
        queryBuf.append(VbztWorkItem.getQuotedName(sObject));
        queryBuf.append(" PARTITION (");
        queryBuf.append(VbztWorkItem.getQuotedName(sPartition));
        queryBuf.append(")");
        queryBuf.append(" LIST CHAINED ROWS INTO ");
        queryBuf.append(VbztWorkItem.getQuotedName(sOwner));
        // The name is quoted, so the upper-case literal is matched exactly as written, e.g.
        // "REPAIR_ROWS_42".
        queryBuf.append(".\"REPAIR_ROWS_");
        queryBuf.append(id);
        queryBuf.append("\"");

        return queryBuf.toString();

    }

    protected String repairRowsPartitionStep3Text(String sObject, String sSchema, String sOwner, String sPartition, int id,
            String sTSpace) {
        StringBuffer queryBuf = new StringBuffer("CREATE TABLE ");

        queryBuf.append(VbztWorkItem.getQuotedName(sSchema));
        queryBuf.append(".");
        queryBuf.append("\"");
        queryBuf.append(VbztWorkItem.getTempName(sObject, "$$TEMP", 29));
        queryBuf.append("\"");
        queryBuf.append(" TABLESPACE ");
        queryBuf.append(VbztWorkItem.getQuotedName(sTSpace));
        queryBuf.append(" AS SELECT * FROM ");
        queryBuf.append(VbztWorkItem.getQuotedName(sSchema));
        queryBuf.append(".");
        queryBuf.append(VbztWorkItem.getQuotedName(sObject));
        queryBuf.append(" PARTITION (");
        queryBuf.append(VbztWorkItem.getQuotedName(sPartition));
        queryBuf.append(")");
        queryBuf.append(" WHERE ROWID IN (SELECT HEAD_ROWID FROM ");
        queryBuf.append(VbztWorkItem.getQuotedName(sOwner));
        queryBuf.append(".\"REPAIR_ROWS_");
        queryBuf.append(id);
        queryBuf.append("\")");

        return queryBuf.toString();

    }

    protected String repairRowsPartitionStep4Text(String sObject, String sSchema, String sOwner, String sPartition, int id) {
        StringBuffer queryBuf = new StringBuffer("DELETE FROM ");

        queryBuf.append(VbztWorkItem.getQuotedName(sSchema));
        queryBuf.append(".");
        queryBuf.append(VbztWorkItem.getQuotedName(sObject));
        queryBuf.append(" PARTITION (");
        queryBuf.append(VbztWorkItem.getQuotedName(sPartition));
        queryBuf.append(")");
        queryBuf.append(" WHERE ROWID IN (SELECT HEAD_ROWID FROM ");
        queryBuf.append(VbztWorkItem.getQuotedName(sOwner));
        queryBuf.append(".\"REPAIR_ROWS_");
        queryBuf.append(id);
        queryBuf.append("\")");

        return queryBuf.toString();

    }

    protected String repairRowsPartitionStep5Text(String sObject, String sSchema, String sPartition) {
        StringBuffer queryBuf = new StringBuffer("INSERT INTO ");

        queryBuf.append(VbztWorkItem.getQuotedName(sSchema));
        queryBuf.append(".");
        queryBuf.append(VbztWorkItem.getQuotedName(sObject));
        queryBuf.append(" PARTITION (");
        queryBuf.append(VbztWorkItem.getQuotedName(sPartition));
        queryBuf.append(")");
        queryBuf.append(" SELECT * FROM ");
        queryBuf.append(VbztWorkItem.getQuotedName(sSchema));
        queryBuf.append(".");
        queryBuf.append("\"");
        queryBuf.append(VbztWorkItem.getTempName(sObject, "$$TEMP", 29));
        queryBuf.append("\"");

        return queryBuf.toString();

    }

    protected String repairRowsRevert1Text(String sOwner, int id) {
        StringBuffer queryBuf = new StringBuffer("DROP TABLE ");

        queryBuf.append(VbztWorkItem.getQuotedName(sOwner));
        queryBuf.append(".\"REPAIR_ROWS_");
        queryBuf.append(id);
        queryBuf.append("\"");

        return queryBuf.toString();

    }

    protected String repairRowsRevert3Text(String sName, String sSchema, int id) {
        StringBuffer queryBuf = new StringBuffer("DROP TABLE ");

        queryBuf.append(VbztWorkItem.getQuotedName(sSchema));
        queryBuf.append(".");
        queryBuf.append("\"");
        queryBuf.append(VbztWorkItem.getTempName(sName, "$$TEMP", 29));
        queryBuf.append("\"");

        return queryBuf.toString();

    }

    protected String repairRowsRevert4Text(String sName, String sSchema) {
        StringBuffer queryBuf = new StringBuffer("INSERT INTO ");

        queryBuf.append(VbztWorkItem.getQuotedName(sSchema));
        queryBuf.append(".");
        queryBuf.append(VbztWorkItem.getQuotedName(sName));
        queryBuf.append(" SELECT * FROM ");
        queryBuf.append(VbztWorkItem.getQuotedName(sSchema));
        queryBuf.append(".");
        queryBuf.append("\"");
        queryBuf.append(VbztWorkItem.getTempName(sName, "$$TEMP", 29));
        queryBuf.append("\"");

        return queryBuf.toString();

    }

    protected String repairRowsRevert5Text(String sName, String sSchema, String sOwner, int id) {
        StringBuffer queryBuf = new StringBuffer("DELETE FROM ");

        queryBuf.append(VbztWorkItem.getQuotedName(sSchema));
        queryBuf.append(".");
        queryBuf.append(VbztWorkItem.getQuotedName(sName));
        queryBuf.append(" WHERE ROWID IN (SELECT HEAD_ROWID FROM ");
        queryBuf.append(VbztWorkItem.getQuotedName(sOwner));
        queryBuf.append(".\"REPAIR_ROWS_");
        queryBuf.append(id);
        queryBuf.append("\")");

        return queryBuf.toString();

    }

    protected String repairRowsRevert6Text(String sName, String sSchema, String sOwner, int id, String sTSpace) {
        StringBuffer queryBuf = new StringBuffer("CREATE TABLE ");

        queryBuf.append(VbztWorkItem.getQuotedName(sSchema));
        queryBuf.append(".");
        queryBuf.append("\"");
        queryBuf.append(VbztWorkItem.getTempName(sName, "$$TEMP", 29));
        queryBuf.append("\"");
        queryBuf.append(" TABLESPACE ");
        queryBuf.append(VbztWorkItem.getQuotedName(sTSpace));
        queryBuf.append(" AS SELECT * FROM ");
        queryBuf.append(VbztWorkItem.getQuotedName(sSchema));
        queryBuf.append(".");
        queryBuf.append(VbztWorkItem.getQuotedName(sName));
        queryBuf.append(" WHERE ROWID IN (SELECT HEAD_ROWID FROM ");
        queryBuf.append(VbztWorkItem.getQuotedName(sOwner));
        queryBuf.append(".\"REPAIR_ROWS_");
        queryBuf.append(id);
        queryBuf.append("\")");

        return queryBuf.toString();

    }

    protected String repairRowsRevert7Text(String sOwner, int id, String sTSpace) throws VdbSQLException,
            VdbLostConnectionException {
        StringBuffer queryBuf = null;

        // This must build the same DDL as repairRowsStep1Text for the same version, because it
        // recreates the table that step 1 made and step 7 dropped.
        if (getVboDBObjectImpl().compareDBVersionTo("8.1") >= 0) {
            queryBuf = new StringBuffer("CREATE TABLE ");

            queryBuf.append(VbztWorkItem.getQuotedName(sOwner));
            queryBuf.append(".\"REPAIR_ROWS_");
            queryBuf.append(id);
            // This column layout is what ANALYZE ... LIST CHAINED ROWS writes into. 8.1 and later
            // add SUBPARTITION_NAME, and 8.0 adds PARTITION_NAME.
            queryBuf
                    .append("\" (OWNER_NAME VARCHAR2(30), TABLE_NAME VARCHAR2(30), CLUSTER_NAME VARCHAR2(30), PARTITION_NAME VARCHAR2(30), SUBPARTITION_NAME VARCHAR2(30), HEAD_ROWID ROWID,  ANALYZE_TIMESTAMP DATE) TABLESPACE ");
            queryBuf.append(VbztWorkItem.getQuotedName(sTSpace));
        } else if (getVboDBObjectImpl().compareDBVersionTo("8.0") >= 0) {
            queryBuf = new StringBuffer("CREATE TABLE ");

            queryBuf.append(VbztWorkItem.getQuotedName(sOwner));
            queryBuf.append(".\"REPAIR_ROWS_");
            queryBuf.append(id);
            queryBuf
                    .append("\" (OWNER_NAME VARCHAR2(30), TABLE_NAME VARCHAR2(30), CLUSTER_NAME VARCHAR2(30), PARTITION_NAME VARCHAR2(30), HEAD_ROWID ROWID,  ANALYZE_TIMESTAMP DATE) TABLESPACE ");
            queryBuf.append(VbztWorkItem.getQuotedName(sTSpace));
        } else if (getVboDBObjectImpl().compareDBVersionTo("7.3") >= 0) {
            queryBuf = new StringBuffer("CREATE TABLE ");

            queryBuf.append(VbztWorkItem.getQuotedName(sOwner));
            queryBuf.append(".\"REPAIR_ROWS_");
            queryBuf.append(id);
            queryBuf
                    .append("\" (OWNER_NAME VARCHAR2(30), TABLE_NAME VARCHAR2(30), CLUSTER_NAME VARCHAR2(30), HEAD_ROWID ROWID,  TIMESTAMP DATE)");
            queryBuf.append(" TABLESPACE ");
            queryBuf.append(VbztWorkItem.getQuotedName(sTSpace));

        } else {
            return null;
        }

        return queryBuf.toString();

    }

    protected String repairRowsStep1Text(String sOwner, int id, String sTSpace) throws VdbSQLException,
            VdbLostConnectionException {
        StringBuffer queryBuf = null;

        // Versions are tested newest first, so a database at 8.1 or later never reaches the 8.0
        // branch.
        if (getVboDBObjectImpl().compareDBVersionTo("8.1") >= 0) {
            queryBuf = new StringBuffer("CREATE TABLE ");

            queryBuf.append(VbztWorkItem.getQuotedName(sOwner));
            queryBuf.append(".\"REPAIR_ROWS_");
            queryBuf.append(id);
            queryBuf
                    .append("\" (OWNER_NAME VARCHAR2(30), TABLE_NAME VARCHAR2(30), CLUSTER_NAME VARCHAR2(30), PARTITION_NAME VARCHAR2(30), SUBPARTITION_NAME VARCHAR2(30), HEAD_ROWID ROWID,  ANALYZE_TIMESTAMP DATE) TABLESPACE ");
            queryBuf.append(VbztWorkItem.getQuotedName(sTSpace));
        } else if (getVboDBObjectImpl().compareDBVersionTo("8.0") >= 0) {
            queryBuf = new StringBuffer("CREATE TABLE ");

            queryBuf.append(VbztWorkItem.getQuotedName(sOwner));
            queryBuf.append(".\"REPAIR_ROWS_");
            queryBuf.append(id);
            queryBuf
                    .append("\" (OWNER_NAME VARCHAR2(30), TABLE_NAME VARCHAR2(30), CLUSTER_NAME VARCHAR2(30), PARTITION_NAME VARCHAR2(30), HEAD_ROWID ROWID,  ANALYZE_TIMESTAMP DATE) TABLESPACE ");
            queryBuf.append(VbztWorkItem.getQuotedName(sTSpace));
        } else if (getVboDBObjectImpl().compareDBVersionTo("7.3") >= 0) {
            queryBuf = new StringBuffer("CREATE TABLE ");

            queryBuf.append(VbztWorkItem.getQuotedName(sOwner));
            queryBuf.append(".\"REPAIR_ROWS_");
            queryBuf.append(id);
            // At 7.3 the date column is named TIMESTAMP, not ANALYZE_TIMESTAMP, and there are no
            // partition columns.
            queryBuf
                    .append("\" (OWNER_NAME VARCHAR2(30), TABLE_NAME VARCHAR2(30), CLUSTER_NAME VARCHAR2(30), HEAD_ROWID ROWID,  TIMESTAMP DATE)");
            queryBuf.append(" TABLESPACE ");
            queryBuf.append(VbztWorkItem.getQuotedName(sTSpace));
        } else {
            // Below 7.3 no DDL is built and null is returned.
            return null;
        }

        return queryBuf.toString();

    }

    protected String repairRowsStep2Text(String sObject, String sSchema, String sOwner, int id) {
        StringBuffer queryBuf = new StringBuffer("ANALYZE TABLE ");

        queryBuf.append(VbztWorkItem.getQuotedName(sSchema));
        queryBuf.append(".");
        queryBuf.append(VbztWorkItem.getQuotedName(sObject));
        queryBuf.append(" LIST CHAINED ROWS INTO ");
        queryBuf.append(VbztWorkItem.getQuotedName(sOwner));
        queryBuf.append(".\"REPAIR_ROWS_");
        queryBuf.append(id);
        queryBuf.append("\"");

        return queryBuf.toString();

    }

    protected String repairRowsStep3Text(String sObject, String sSchema, String sOwner, int id, String sTSpace) {
        StringBuffer queryBuf = new StringBuffer("CREATE TABLE ");

        queryBuf.append(VbztWorkItem.getQuotedName(sSchema));
        queryBuf.append(".");
        queryBuf.append("\"");
        queryBuf.append(VbztWorkItem.getTempName(sObject, "$$TEMP", 29));
        queryBuf.append("\"");
        queryBuf.append(" TABLESPACE ");
        queryBuf.append(VbztWorkItem.getQuotedName(sTSpace));
        queryBuf.append(" AS SELECT * FROM ");
        queryBuf.append(VbztWorkItem.getQuotedName(sSchema));
        queryBuf.append(".");
        queryBuf.append(VbztWorkItem.getQuotedName(sObject));
        queryBuf.append(" WHERE ROWID IN (SELECT HEAD_ROWID FROM ");
        queryBuf.append(VbztWorkItem.getQuotedName(sOwner));
        queryBuf.append(".\"REPAIR_ROWS_");
        queryBuf.append(id);
        queryBuf.append("\")");

        return queryBuf.toString();

    }

    protected String repairRowsStep4Text(String sObject, String sSchema, String sOwner, int id) {
        StringBuffer queryBuf = new StringBuffer("DELETE FROM ");

        queryBuf.append(VbztWorkItem.getQuotedName(sSchema));
        queryBuf.append(".");
        queryBuf.append(VbztWorkItem.getQuotedName(sObject));
        queryBuf.append(" WHERE ROWID IN (SELECT HEAD_ROWID FROM ");
        queryBuf.append(VbztWorkItem.getQuotedName(sOwner));
        queryBuf.append(".\"REPAIR_ROWS_");
        queryBuf.append(id);
        queryBuf.append("\")");

        return queryBuf.toString();

    }

    protected String repairRowsStep5Text(String sObject, String sSchema) {
        StringBuffer queryBuf = new StringBuffer("INSERT INTO ");

        queryBuf.append(VbztWorkItem.getQuotedName(sSchema));
        queryBuf.append(".");
        queryBuf.append(VbztWorkItem.getQuotedName(sObject));
        queryBuf.append(" SELECT * FROM ");
        queryBuf.append(VbztWorkItem.getQuotedName(sSchema));
        queryBuf.append(".");
        queryBuf.append("\"");
        queryBuf.append(VbztWorkItem.getTempName(sObject, "$$TEMP", 29));
        queryBuf.append("\"");

        return queryBuf.toString();

    }

    protected String repairRowsStep6Text(String sObject, String sSchema) {
        StringBuffer queryBuf = new StringBuffer("DROP TABLE ");

        queryBuf.append(VbztWorkItem.getQuotedName(sSchema));
        queryBuf.append(".");
        queryBuf.append("\"");
        queryBuf.append(VbztWorkItem.getTempName(sObject, "$$TEMP", 29));
        queryBuf.append("\"");

        return queryBuf.toString();

    }

    protected String repairRowsStep7Text(String sOwner, int id) {
        StringBuffer queryBuf = new StringBuffer("DROP TABLE ");

        queryBuf.append(VbztWorkItem.getQuotedName(sOwner));
        queryBuf.append(".\"REPAIR_ROWS_");
        queryBuf.append(id);
        queryBuf.append("\"");

        return queryBuf.toString();

    }

    /**
     * Keys must be Strings and values VbosTabConstraint, or the casts throw ClassCastException. An
     * empty table changes nothing.
     */
    private void restoreConstraintObjectNames(Hashtable constraints) {
        Enumeration enumConstraints = constraints.keys();
        String constraintName = null;

        while (enumConstraints.hasMoreElements())
        {
            constraintName = (String) enumConstraints.nextElement();

            // apply the key as name to the constraint object. 
            // This would just change the local copy of name in memory
            // not the name in destination DB yet.			
            ((VbosTabConstraint) constraints.get(constraintName)).name = constraintName;
        }

    }

    /**
     * Builds the SQL that takes the object from its current definition back to the original one.
     * The impl must be a VbosTableImpl, or the cast throws.
     */
    protected Vector reverseAlterVector(short iAction) throws VboInsufficientInitException {
        VboObjectImpl impCurrent;
        Vector vReturn = null;

        impCurrent = getVboDBObjectImpl();
        // With no impl there is nothing to reverse, and null is returned rather than an empty
        // vector.
        if (impCurrent == null) {
            return null;
        }

        ((VbosTableImpl) impCurrent).setUseConstraintStorage(false);
        // After the swap the original definition is treated as the target, so getSqlVector
        // generates the reversing statements.
        impCurrent.switchOriginalAndCurrent();

        // if columns are dropped on revert, mark them for removal from the column lists
        if (m_dropColOnRevert) {
            ((VbosTableImpl) impCurrent).setColsToRemoveFromColLists();
        }
        vReturn = getSqlVector(iAction);
        // Swapping again restores the impl to the state it was in before this call.
        impCurrent.switchOriginalAndCurrent();

        return vReturn;
    }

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

  /**
   * The text undoing the table's changes: its statements with original and current swapped.
   */
  protected String reverseAlter() throws VboInsufficientInitException {
    return reverseAlter(VbosTableImpl.ENTIRE_STATEMENT);
  }

  protected String reverseAlter(short iAction) throws VboInsufficientInitException {
    Vector v = reverseAlterVector(iAction);
    StringBuffer sb = new StringBuffer();
    for (int i = 0; v != null && i < v.size(); i++) {
      if (sb.length() > 0)
        sb.append('\n');
      sb.append((String) v.elementAt(i));
    }
    return sb.toString();
  }

  /**
   * An index of a table that is moved becomes unusable: it is rebuilt after the table.
   */
  private void doRebuildAnalysis(VbztIndexWorkItem iwi) {
    iwi.addToDependencyTree(this);
    if (iwi.getState() == 0 || iwi.getState() == 3)
      iwi.setState(6);
  }

  /**
   * Redefines the table online: an interim table with the new definition (in the scratch
   * tablespace when useTempTS) is filled and swapped in by the database's redefinition
   * package, then dropped.
   */
  private void doOnlineRedef(VbztScript script, VbosTableImpl tabImpl, boolean useTempTS)
      throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
    String schema = getSchemaName();
    String name = getObjectName();
    String interim = getInterimName(name);
    String tablespace = tabImpl.getTablespace();
    tabImpl.setObjectName(interim);
    if (useTempTS)
      tabImpl.setTablespace(getScratchTablespace());
    Vector create = getDefinitionTextVector(VbosTableImpl.ENTIRE_STATEMENT);
    tabImpl.setObjectName(name);
    tabImpl.setTablespace(tablespace);
    String args = "('" + schema + "', '" + name + "', '" + interim + "'); END;";
    script.putStep(getRightComments(), getSqlText(create, 0), getDropText(schema, interim));
    script.putStep(null, VbztScript.PLSQL, "BEGIN DBMS_REDEFINITION.START_REDEF_TABLE" + args,
                   VbztScript.PLSQL, "BEGIN DBMS_REDEFINITION.ABORT_REDEF_TABLE" + args);
    script.putStep(null, VbztScript.PLSQL, "BEGIN DBMS_REDEFINITION.FINISH_REDEF_TABLE" + args,
                   VbztScript.NO_OP, null);
    script.putStep(null, getDropText(schema, interim), null);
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
