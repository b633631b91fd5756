package oracle.sysman.vbz.vbzt;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbos.VbosClusterImpl;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vboy.VboyGranteeImpl;
import oracle.sysman.vbo.vboz.VbozDirectiveSQLList;
import oracle.sysman.vbo.vboz.VbozExemplarSQLList;
import oracle.sysman.vbo.vboz.VbozPlanImpl;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuOwnedDBObjId;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSymbolTable;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdkb.utilities.fp.VdkbuFpObject;
import oracle.sysman.vdkb.utilities.fp.VdkbuFpQuotaUsage;
import oracle.sysman.vdkb.utilities.fp.VdkbuFpSpaceUsage;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  The main class for handling translation.
 */
public class VbztTranslator extends VbzuSymbolTable implements Runnable {
    // Constants

    public static int STEP_1a = 1;              // processing directives
    public static int STEP_1b = 2;              // processing exemplars
   
    // Instance Variables

    private Locale m_locale;
    protected int m_initialWorkItems = 0;
    private VdbAutoCommitSession m_acRepoSess = null;
    private VdbTransactionSession m_repoSess = null;
    private VdbAutoCommitSession m_sourceSess = null;
    private boolean m_someCloned = false;
    private boolean m_sourceSameAsDest = false;
    /**
     * -1 until set, and bound as-is into the repository queries.
     */
    private int m_cpId = -1;
    private int m_versionNo = -1;
    private int m_historyId = -1;
    private VbozPlanImpl m_plan = null;
    /**
     * Static, so one SQL list is shared by all translators.
     */
    static VbztSQLList m_sqlList = new VbztSQLList();
    VbztTranslatorImpl m_translatorImpl;

    /* Flag indicating whether this translator is being used to create a baseline    */
    boolean m_baseline = false;

    private boolean m_failurePrediction = false;
    private VdkbuFpObject m_fpObject = null;

    /**
     * Values 0 to 3 choose how exemplar updates become right diffs in readExemplars.
     */
    protected int m_exemplarOption = 0;
    protected int m_exemplarSinceVersion = 0;
    private Vector m_removeNamesVector;

    /**
     * This method reads directives from the Vbz repository and uses them to create VbzWorkItems and other
     * members of the actions list.
     */
    public void readDirectives (VdbReadOnlyTransaction rots)
        throws VdbSQLException, VdbTransactionException, VdbLostConnectionException  {

        // Count the rows to process so that progress can be reported.
        VdbStatement acstmt = (VdbStatement) ((VdbSession)m_acRepoSess).createStatement(((VdbSQLList)VbozDirectiveSQLList.sqlList).getSQLItem("GetDirectiveVersionCount").getStatement());
        VdbResultSet rs;
        int count = 0;
        try {
            // Positional binds: the plan id first, then the version, matching the count query.
            acstmt.bindParameter(m_cpId);
            acstmt.bindParameter(m_versionNo);
            rs = (VdbResultSet) m_acRepoSess.executeQuery(acstmt);
            if (rs.next()) {
                count = rs.getInt(1);
            }
            // Closed and nulled on success so the finally block does not close it again. On an
            // exception the finally block closes it.
            acstmt.close();
            acstmt = null;
        } finally {
            if (acstmt != null) 
                acstmt.close();
            acstmt = null;
        }
    
        // The count above ran on the autocommit session. The rows themselves are read inside the
        // read-only transaction.
        VdbStatement stmt = (VdbStatement) ((VdbSession)m_repoSess).createStatement(((VdbSQLList)m_sqlList).getSQLItem("GetDirectiveVersions").getStatement());
        try {
            stmt.bindParameter(m_cpId);
            stmt.bindParameter(m_versionNo);
            rs = (VdbResultSet) rots.executeQuery(stmt);

            int directiveId;
            int objectType;
            String objectName;
            int loopcount = 0;
            int percentage = 0;
            while (rs.next()) {
                loopcount++;
                // Integer percentage of rows done, truncated; for example, 10 of 40 rows gives 10
                // * 100 / 40 = 25. The count comes from a separate query, so it is assumed to
                // match the rows read here.
                percentage = (loopcount * 100 / count);
                // Progress is reported before the cancel check, so a cancel takes effect between
                // rows, never within one.
                setProgress(STEP_1a, percentage);
                checkCancelTranslation();

                directiveId = rs.getInt(1);
                rs.getInt(2);        // version number, not used
                objectName = rs.getString(3);
                String schemaName = rs.getString(4);
                objectType = rs.getInt(5);
                // Only schema object types carry a schema name. For other types it is forced to
                // null.
                if (!VxxTypeConstants.isSchemaType(objectType)) schemaName = null;

                // Get information about directive changes
                VdbStatement diffstmt = (VdbStatement) ((VdbSession)m_repoSess).createStatement(((VdbSQLList)VbozDirectiveSQLList.sqlList).getSQLItem("GetDirectiveVersionDiffs").getStatement());
                try {
                    diffstmt.bindParameter(directiveId);
                    diffstmt.bindParameter(m_versionNo);
                    VdbResultSet diffrs = (VdbResultSet) rots.executeQuery(diffstmt);

                    // Only the first diff row is used. A directive with no diff row creates no
                    // work items.
                    if (diffrs.next()) {
                       renderScopeAndCreateDirectiveWorkItems(directiveId, objectType, schemaName, objectName, diffrs.getBytes(1));
                    }
                } finally {
                    if (diffstmt != null) diffstmt.close();
                    diffstmt = null;
                }
            }
        } finally { 
            if (stmt != null) 
                stmt.close(); 
            stmt = null;
        }

        return;
    }
      
    /**
     * This method reads exemplar information from the Vbz repository and adds work items to the actions list
     * for these exemplars.
     */
    public void readExemplars (VdbReadOnlyTransaction rots)
        throws VdbSQLException, VdbTransactionException, VdbLostConnectionException, VboInsufficientInitException {

        // Count the rows to process so that progress can be reported.
        VdbStatement acstmt;
        if( m_baseline ) {
            acstmt = (VdbStatement)((VdbSession)m_acRepoSess).createStatement(((VdbSQLList)VbozExemplarSQLList.sqlList).getSQLItem("GetExemplarVersionCountBL").getStatement());
        } else {
            acstmt = (VdbStatement)((VdbSession)m_acRepoSess).createStatement(((VdbSQLList)VbozExemplarSQLList.sqlList).getSQLItem("GetExemplarVersionCount").getStatement());
        }
        VdbResultSet rs;
        int count = 0;
        try {
            acstmt.bindParameter(m_cpId);
            acstmt.bindParameter(m_versionNo);
            rs = (VdbResultSet) m_acRepoSess.executeQuery(acstmt);
            if (rs.next()) {
                count = rs.getInt(1);
            }
            acstmt.close();
            acstmt = null;
        } finally {
            if (acstmt != null)
                acstmt.close();
            acstmt = null;
        }

        VdbStatement stmt = null;
        // Get exemplar definitions
        if (m_baseline) {
            stmt = (VdbStatement) ((VdbSession)m_repoSess).createStatement(((VdbSQLList)m_sqlList).getSQLItem("GetExemplarVersionsBL").getStatement());
        } else {
            stmt = (VdbStatement) ((VdbSession)m_repoSess).createStatement(((VdbSQLList)m_sqlList).getSQLItem("GetExemplarVersions").getStatement());
        }

        try {
            stmt.bindParameter(m_cpId);
            stmt.bindParameter(m_versionNo);
            rs = (VdbResultSet)rots.executeQuery(stmt);

            String schema;
            String name;
            String fullName;
            int id, flags, objectType;
            VbztWorkItem item;
            VbzuDiffEntry diffEntry;
            boolean hasDBImpl = false;
            boolean toBeCloned = false;
            int loopcount = 0;
            int percentage = 0;

            while (rs.next()) {
                loopcount++;
                // Integer percentage of exemplar rows done; for example, 3 of 8 rows gives 300 / 8
                // = 37. Skipped type 25 rows still advance the count.
                percentage = (loopcount * 100 / count);
                
                setProgress(STEP_1b, percentage);
                checkCancelTranslation();

                id = rs.getInt(1);
                flags = rs.getInt(2);
                rs.getInt(3);        // version number, not used
                name = rs.getString(4);
                schema = rs.getString(5);
                objectType = rs.getInt(6);
                // Rows of object type 25 get no work item, are not counted in m_initialWorkItems
                // and are never initialized.
                if (objectType == 25) continue;

                // Only schema objects get a schema-qualified full name
                String preMapSchema = null;
                if (VxxTypeConstants.isSchemaType(objectType)) {
                    preMapSchema = schema;
                    // The work item is keyed by the mapped schema, and the full name uses the
                    // mapped schema. preMapSchema keeps the original, which the cloning test below
                    // compares against.
                    schema = getSchemaMap().applyMap(schema);
                    fullName = new StringBuffer().append(schema).append(".").append(name).toString();
                } else {
                    schema = null;  // force null
                    fullName = name;    
                    // For type 16 only the name is mapped. fullName was already taken from the
                    // unmapped name, so the work item and the impl name use the unmapped form.
                    if (objectType == 16) {
                        name = getSchemaMap().applyMap(name);
                    }                        
                }
    
                // Find or create the work item
                item = findWorkItem(true, VbztWorkItem.vxxObjTypeToWorkItemString(objectType), schema, name, "0002", 0, objectType, fullName);
                
                // Remember the schema name before mapping
                if (preMapSchema != null) {
                    ((VbztSchemaWorkItem) item).setPreMapSchemaName(preMapSchema);
                }
                
                VboDBObjectImpl compImpl = item.getVboDBObjectImpl();
                hasDBImpl = compImpl != null;
                VboDBObjectImpl newImpl = item.getNewDBObjectImpl();

                // Separate impls for the exemplar and database diffs - only initialized when needed
                VboDBObjectImpl newImplExemplar = item.getNewDBObjectImpl();
                VboDBObjectImpl newImplDB = item.getNewDBObjectImpl();

                try {
                    // A baseline is built without a database session; otherwise the new impl is
                    // initialized against the current session.
                    if (isBaseline()) {
                        newImpl.initCreating(m_locale, null);
                        // The exemplar and database impls are prepared only for options 2 and 3
                        // with an existing database impl. The same condition guards their later
                        // use, and the checks must stay in step.
                        if (hasDBImpl && (m_exemplarOption == 2 || m_exemplarOption == 3)) {
                            newImplExemplar.initCreating(m_locale, null);
                            newImplDB.initCreating(m_locale, null);
                        }
                    } else {
                        newImpl.initCreating(m_locale, getSession());
                        if (hasDBImpl && (m_exemplarOption == 2 || m_exemplarOption == 3)) {
                            newImplExemplar.initCreating(m_locale, getSession());
                            newImplDB.initCreating(m_locale, getSession());
                        }
                    }
                    // Counted only after the creating init returned without
                    // VboInitFailureException. A failed row is logged in the catch below and not
                    // counted.
                    m_initialWorkItems++;
                    item.setInPlan(true);
                    item.setWasExemplar(true);
                    item.incrInPlan();            // Increase the in-plan count of this item
    
                    item.setDbObjId(id);
                    
                    // Get database object definition
                    VdbStatement defstmt = (VdbStatement) ((VdbSession)m_repoSess).createStatement(((VdbSQLList)VbozExemplarSQLList.sqlList).getSQLItem("GetExemplarVersionDefinition").getStatement());
                    try {
                        // The definition query takes the exemplar id in two positions, then the
                        // version. Bind order must match the placeholders.
                        defstmt.bindParameter(id);
                        defstmt.bindParameter(id);
                        defstmt.bindParameter(m_versionNo);
                        VdbResultSet defrs = (VdbResultSet) rots.executeQuery(defstmt);

                        byte[] dbBytes;
                        // If no row or no definition is found, newImpl keeps only its creating
                        // init and its name is not set to fullName.
                        if (defrs.next()) {
                            dbBytes = defrs.getBytes(1);
                            // Check whether BLOB was found
                            if (dbBytes != null) {
                                try {
                                    ((VboObjectImpl)newImpl).initFromByteArray(dbBytes);
                                    item.setStoredDependencies(((VboObjectImpl)newImpl).getDependencies());             // store the dependencies being created
                                    if (hasDBImpl && (m_exemplarOption == 2 || m_exemplarOption == 3)) {
                                        ((VboObjectImpl)newImplExemplar).initFromByteArray(dbBytes);
                                        ((VboObjectImpl)newImplDB).initFromByteArray(dbBytes);
                                    }
                                } catch (Exception e) {
                                    // A deserialization failure is recorded as a history event and
                                    // rethrown. The per-row catch below logs it and moves on to
                                    // the next exemplar rather than ending the loop.
                                    String msg1 = new StringBuffer().append("An unexpected Deserialization Exception has Occurred: ").append(e).toString();
                                    VxxtTRACE.out(msg1);
                                    VxxtTRACE.stackTrace(e);
    
                                    // Record the event and re-throw as a VboInitFailureException.
                                    m_translatorImpl.addEvent(m_historyId, 5, msg1);
                                    throw new VboInitFailureException(0, msg1, new String[0]);
                                }
    
                                // Set the object name to the full name
                                ((ServerObjectImpl)newImpl).setName(fullName);
                                if (hasDBImpl && (m_exemplarOption == 2 || m_exemplarOption == 3)) {
                                    ((ServerObjectImpl)newImplExemplar).setName(fullName);
                                    ((ServerObjectImpl)newImplDB).setName(fullName);
                                }
                                
                            }
                        }
                    } finally { 
                        if (defstmt != null) 
                            defstmt.close(); 
                        defstmt = null;
                    }
    
                    // Get the exemplar updates as a diff collection
                    VbzuDiffCollection diffs = initExUpdatesFromDataSource(rots, id, m_versionNo);
    
                    // Schema and object name changes are reported as an impact and removed from
                    // the diffs. The applied diffs therefore never rename the object; it keeps the
                    // exemplar definition's name.
                    if ((diffEntry = VbzuDiffCollection.getScalarDiffEntry(diffs, VbzuDiffAttribute.SCHEMA_NAME)) != null) {
                        // exemplar has changed its schema name
                        VbztComment descr = new VbztComment("2199", ((VbzuStringDiffValue)diffEntry.getNewValue()).stringValue());
                        VbztComment resl = new VbztComment("1047");
                        logImpact("0010", "0003", descr, resl, ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
                        
                        // leave this with the exemplar definition
                        diffs.remove(diffEntry);
                    }           
    
                    if ((diffEntry = VbzuDiffCollection.getScalarDiffEntry(diffs, VbzuDiffAttribute.OBJECT_NAME)) != null) {
                        // exemplar has changed its object name
                        VbztComment descr = new VbztComment("2200", ((VbzuStringDiffValue)diffEntry.getNewValue()).stringValue());
                        VbztComment resl = new VbztComment("1047");
                        logImpact("0010", "0003", descr, resl, ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
                        
                        // leave this with the exemplar definition
                        diffs.remove(diffEntry);
                        
                    }
    
                    // With an existing database impl, option 1 applies no diffs here, and options
                    // 2 and 3 apply them only to the separate exemplar and database impls. Only
                    // option 0, or a missing database impl, applies the diffs to newImpl.
                    if (hasDBImpl && m_exemplarOption != 0) {
                        // Apply the diffs to the exemplar and database impls
                        if (m_exemplarOption == 2 || m_exemplarOption == 3) {
                            // With a since-version, the exemplar impl gets the updates from that
                            // version and the database impl gets those up to m_versionNo.
                            // Comparing the two below then yields the change between them. Without
                            // it, the exemplar impl stays at the stored definition.
                            if (m_exemplarSinceVersion > 0 ) {
                                VbzuDiffCollection diff2 = initExUpdatesFromDataSource(rots, id, m_exemplarSinceVersion);
                                if (diff2 != null) {
                                    ((VboObjectImpl)newImplExemplar).applyDiffs(diff2.toByteArray());
                                }
                                if (diffs != null) {
                                    ((VboObjectImpl)newImplDB).applyDiffs(diffs.toByteArray());
                                }
                            } else {
                                if (diffs != null) {
                                    ((VboObjectImpl)newImplDB).applyDiffs(diffs.toByteArray());
                                }
                            }                           
                        }
                            
                    } else {
                        // apply diffs as normal.
                        if (diffs != null) {
                            ((VboObjectImpl)newImpl).applyDiffs(diffs.toByteArray());
                        }
                        // Grantee items keep the exemplar updates themselves, and only on this
                        // path.
                        if (item instanceof VbztGranteeWorkItem) {
                            ((VbztGranteeWorkItem)item).setExemplarUpdates(diffs);
                        }
                    }
                    // Map schema names in the impl according to the schema map
                    newImpl.mapSchemaNames(getSchemaMap());
    
                    if (hasDBImpl) {
                        // We need a comparison impl!
                        VboDBObjectImpl compareImpl = item.getVboDBObjectImpl();
                        try {
                            // The ignore and compare options are set on both sides so that the
                            // comparison treats them alike.
                            item.setIgnoreTablespace(m_plan.getIgnoreTablespace());
                            compareImpl.setIgnoreStorageAttrs(m_plan.getIgnorePhysical());
                            // Set the ignore options in both the comparison impl and the new impl
                            ((VboDBObjectImpl) compareImpl).setIgnoreTablespaceInCompareAndCreateSQL(m_plan.getIgnoreTablespace());
                            ((VboDBObjectImpl) compareImpl).setDoLogicalSQLCompare(m_plan.getDoLogicalSQLCompareState());
    
                            // Propagate the same option states onto the creative object
                            newImpl.setIgnoreStorageAttrs(m_plan.getIgnorePhysical());
                            ((VboDBObjectImpl) newImpl).setIgnoreTablespaceInCompareAndCreateSQL(m_plan.getIgnoreTablespace());
                            ((VboDBObjectImpl) newImpl).setDoLogicalSQLCompare(m_plan.getDoLogicalSQLCompareState());
    
                            if ((Object) compareImpl instanceof VboyGranteeImpl) {
                                ((VboyGranteeImpl) (Object) compareImpl).setIgnoreRevokesInCompare(m_plan.getPreserveGrants());
                                // Propagate the same option states onto the creative object
                                ((VboyGranteeImpl) (Object) newImpl).setIgnoreRevokesInCompare(m_plan.getPreserveGrants());
                            }
                            if (compareImpl instanceof VbosClusterImpl) {
                                 ((VbosClusterImpl) compareImpl).setColumnsCompareFlag((short) 1);
                                 ((VbosClusterImpl) newImpl).setColumnsCompareFlag((short) 1);
                            }
                            if (compareImpl instanceof VbosTableImpl) {
                               ((VbosTableImpl) compareImpl).setColumnsCompareFlag((short) 1);
                               ((VbosTableImpl) newImpl).setColumnsCompareFlag((short) 1);
                               // The constraint compare flag depends on the plan's
                               // match-by-definition setting, and both impls get the same value.
                               if (m_plan.getMatchConstsByDef()) {
                                   ((VbosTableImpl) compareImpl).setConstraintsCompareFlag((short) 4);
                                   ((VbosTableImpl) newImpl).setConstraintsCompareFlag((short) 4);
                               } else {
                                   ((VbosTableImpl) compareImpl).setConstraintsCompareFlag((short) 1);
                                   ((VbosTableImpl) newImpl).setConstraintsCompareFlag((short) 1);
                               }
                               
                            }
                            if (compareImpl instanceof VbosPartitionedStorageImpl) {
                                ((VbosPartitionedStorageImpl) compareImpl).setPartitionsCompareFlag((short) 1);
                                 ((VbosPartitionedStorageImpl) newImpl).setPartitionsCompareFlag((short) 1);
                            }
                        } catch (VboInsufficientInitException ex) {
                            logImpact("0009", "0002", new VbztComment("0008", "2123"),// $NON-NLS-1$ //$NON-NLS-2$
                                    new VbztComment("1002"), -1, this.getMsgs().getMessage("0007",  // $NON-NLS-1$ //$NON-NLS-2$
                                            false));
                            VxxtTRACE.stackTrace(ex);
                        }
                        
                        // Right diffs come from a full comparison for option 0, the raw exemplar
                        // updates for option 1, or the exemplar-to-database comparison for options
                        // 2 and 3. Any other option sets neither the diffs nor the type.
                        if (m_exemplarOption == 0) {
                        	((VbztDepTreeNode)item).setRightDiffs(((VboObjectImpl)compareImpl).compare(newImpl));
                        		item.setType(1);
                        } else if (m_exemplarOption == 1) {
                        	((VbztDepTreeNode)item).setRightDiffs(diffs);
                        		item.setType(1);
                        } else if (m_exemplarOption == 2 || m_exemplarOption == 3) {
                        	   ((VbztDepTreeNode)item).setRightDiffs(((VboObjectImpl)newImplExemplar).compare(newImplDB));
                        	   item.setType(1);
                        }   
                        
                    } else {
                        // With no database impl, the exemplar definition becomes the item's impl.
                        item.setVboDBObjectImpl(newImpl);
                        ((VbztDepTreeNode)item).setState(2);
                       
                        // Warn if a schema object of that name already exists in the database
                        if (VxxTypeConstants.isSchemaType(objectType)) {
                           // The object will be created, so an existing schema object of the same
                           // name is only warned about, not treated as an error.
                           if( isSchemaObjectInDB (objectType, schema, name, objectType, fullName)) {
                             VbztComment descr = new VbztComment("2198",  // $NON-NLS-1$ 
                                   new StringBuffer().append(schema).append(".").append(name).toString()); // $NON-NLS-1$
                              VbztComment resl = new VbztComment("1021"); // $NON-NLS-1$
                              logImpact("0010", "0002", descr, resl, objectType, fullName); // $NON-NLS-1$ //$NON-NLS-2$
                           }
                        } 
                        
                        try {
                            item.doExemplarSpecificInit();
                        } catch (VboInsufficientInitException ex) {
                            logImpact("0009", "0002", new VbztComment("0008", "2123"),// $NON-NLS-1$ //$NON-NLS-2$
                                    new VbztComment("1002"), -1, this.getMsgs().getMessage("0007",  // $NON-NLS-1$ //$NON-NLS-2$
                                            false));
                            VxxtTRACE.stackTrace(ex);
                        }
                    }
                    
                    if (item instanceof VbztTableWorkItem) {
                        try {
                            // Clone table data when requested and the exemplar has no updates
                            toBeCloned = (m_plan.getCopyDataState() || ((flags &1) != 0)) && (diffs == null || diffs.getSize() == 0);
                            
                            // When source and destination are the same, data is cloned only if the
                            // schema map moved the table to another schema. When they differ,
                            // preMapSchema is not evaluated.
                            toBeCloned = (toBeCloned && (!m_sourceSameAsDest || !(preMapSchema.equals(schema))));
                            // Sticky across the loop: once any table is cloned, this stays true
                            // for the rest of the run.
                            m_someCloned = m_someCloned || toBeCloned;
                            ((VbztTableWorkItem) item).setCloneData(toBeCloned);
                           
                            // a table whose data is cloned is not altered
                            item.setAlterable(!((VbztTableWorkItem) item).getCloneData());
                            
                            ((VbztTableWorkItem) item).setReplaceIfExists(true);
                            
                        } catch (VboInsufficientInitException ex) {
                            logImpact("0009", "0002", new VbztComment("0008", "2123"),// $NON-NLS-1$ //$NON-NLS-2$
                                    new VbztComment("1002"), -1, this.getMsgs().getMessage("0007",  // $NON-NLS-1$ //$NON-NLS-2$
                                            false));
                            VxxtTRACE.stackTrace(ex);
                        }
                    }
                } catch (VboInitFailureException e) {
                    // Object could not be initialized
                    logImpact("0009", "0002", new VbztComment("0008", e.reason),// $NON-NLS-1$ //$NON-NLS-2$
                            new VbztComment("1003"), -1,// $NON-NLS-1$
                            this.getMsgs().getMessage("0007", false)); //$NON-NLS-1$
                    VxxtTRACE.stackTrace(e);
                }
            } // while
            return;

        } finally { 
            if (stmt != null) 
                stmt.close(); 
            stmt = null;
        }
    }

    /**
     * Overloads that default the other name and the owner's other name to null.
     */
    void removeName(int type, String schema, String name, int ownerType, String ownerSchema, String ownerName) {
        removeName(type, schema, name, null, ownerType, ownerSchema, ownerName);
    }

    void removeName(int type, String schema, String name, String other, int ownerType, String ownerSchema, String ownerName) {
        removeName(type, schema, name, other, ownerType, ownerSchema, ownerName, null);
    }

    void removeName(int type, String schema, String name, String other, int ownerType, String ownerSchema, String ownerName, String ownerOther) {
        // The owner id is built without its other name, which is set right after.
        VbzuOwnedDBObjId obj = new VbzuOwnedDBObjId(type, schema, name, other, new VbzuDBObjectId(ownerType, ownerSchema, ownerName));
        obj.getOwner().setOther(ownerOther);
   
        // Appended without a duplicate check, so the same name added twice appears twice.
        m_removeNamesVector.addElement(obj);
    }

    // Related to failure prediction
    void removeObjectFromTablespace(VbosStorageImpl vbosObjectImpl, String tsname, String type, String side)
        throws VdbSQLException, VdbLostConnectionException, VboInitFailureException, VboInsufficientInitException {
        // No schema name is passed on to failure prediction.
        this.removeObjectFromTablespace(vbosObjectImpl, tsname, type, null, side);
    }

    // Related to failure prediction
    void removeObjectFromTablespace(VbosStorageImpl vbosObjectImpl, String tsname, String type, String schemaName, String side)
        throws VdbSQLException, VdbLostConnectionException, VboInitFailureException, VboInsufficientInitException {
        
        // Only when not building a baseline and failure prediction is enabled
        if (m_baseline || !m_failurePrediction) {
            return;
        }
        
        // Get the schema name
        String sch = ((VbosSchemaObjectImpl) vbosObjectImpl).getSchemaName();

        // Get the object name
        String name = ((ServerObjectImpl) vbosObjectImpl).getName();

        VxxtTRACE.out(new StringBuffer().append("--- Removing ").append(type).append(" ").append(name).append(" from tablespace ").append(tsname).append(": ").append(side).toString()); // $NON-NLS-1$ //$NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$ // $NON-NLS-5$
        // Get VDKB Failure Prediction objects
        VdkbuFpSpaceUsage space = this.getSpaceUsage(tsname);
        VdkbuFpQuotaUsage quota;

        // A missing space or quota entry is only traced, and the object is then not removed from
        // the tablespace figures.
        if (space == null) {
            VxxtTRACE.out(new StringBuffer().append("Failed to get spaceUsage object for ").append(tsname).toString());
        } else {
          
            quota = getQuotaUsage(sch);
            if (quota == null) {
                VxxtTRACE.out(new StringBuffer().append("Failed to get quotaUsage object for ").append(sch).toString());
            } else {
                try { 
                    m_fpObject.removeObjectFromTS(space, quota, vbosObjectImpl, m_sourceSess, schemaName);
                } catch (VboInitFailureException e) {
                    VxxtTRACE.out("VboInitFailureException from failure prediction."); //$NON-NLS-1$
                    VxxtTRACE.stackTrace(e);
                }
            }
        }
    }
}
