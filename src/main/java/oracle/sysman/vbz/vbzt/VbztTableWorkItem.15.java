package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxTableDepend;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuBtreeEnum;
import oracle.sysman.vbz.vbzu.VbzuDatatypeDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTableWorkItem extends VbztSchemaWorkItem {
    /**
     * Shared by every table work item, not held per instance.
     */
    protected static VbzuRuleHash m_validityHash = new VbzuRuleHash();

    private Vector m_references; // list of schemas referencing the table

    private boolean m_longColumns; // table has long (or long raw) columns?

    private boolean m_ukCommentsWanted = true; // add comments to UK prelude or wrapup?

    private String m_scratchTS; // for temporary tablespace dependency

    private boolean m_tableIsClustered; // old or new table is clustered?

    private boolean m_rebuildAllPartitions;

    /**
     * Hash-tables for keeping track of disparities in column information. The
     * column hash maps the old name of columns to a VbztColumnInfo containing
     * the seldom changing information about a column. The renamed column hash
     * maps new column names to their old name.
     */
    private Hashtable m_columnInfo = null;

    private Hashtable m_renamedColumns = null; // old-names from current-names

    private Hashtable m_sourceColumnsNotDropped = null; // source columns excluded from the column scope

    /**
     * A hash-table containing constraint names (keys) and VbztIndexWorkItems
     * (values) of the indexes supporting UNIQUE/PRIMARY constraints that are
     * being dropped.
     */
    private Hashtable m_constraintIndexes = null;

    /**
     * a vector of "foreign" constraint records whose referenced column types
     * are checked
     */
    private Vector m_fkConstraints = null;

    private boolean m_fkTypesLookedAt = false;

    /* Vector of TablespaceDropCreates containing objects */
    private Vector m_TSDropCreates = null;

    private boolean m_repairRows = false;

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
} // end of VbztTableWorkItem
