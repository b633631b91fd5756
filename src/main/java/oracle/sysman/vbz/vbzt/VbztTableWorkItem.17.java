package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Table work item. Beyond what the schema work item supplies, it emits the chained-row repair
 * script and the SQL that reverses an alter.
 */
public class VbztTableWorkItem extends VbztSchemaWorkItem {

    /**
     * When true, reverseAlterVector marks columns for removal from the table's column lists before
     * the reverse SQL is generated. It starts false and is read only there.
     */
    private boolean m_dropColOnRevert = false;

    /**
     * Null or empty means the repair covers the whole table. Any other value limits steps 2 to 5
     * to that one partition, while steps 1, 6 and 7 are the same either way.
     */
    private String m_repairRowsPartitionName = null;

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
}
