package oracle.sysman.vbz.vbzt;
import java.util.Vector;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosOneTablePartitionImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Generates the script steps that drop, recreate, move or alter one table, keeping tablespace
 * tracking in m_wist in step with the steps it emits.
 */
public class VbztTableWorkItem extends VbztSchemaWorkItem {
  /**
   * Cached flag describing if the source table has any LOB columns.
   **/
  private boolean m_LOBColumns = false;

  /**
   * Cached flag describing whether or not the table could be moved to a scratch
   * tablespace.
   **/
  private boolean m_alterTableMove = false;

  /**
   * Set to true when the table is moved to the scratch tablespace.
   **/
  private boolean m_movedTableToTempTS = false;

  /**
   * Set to true when the drop/create is done in UL.
   **/
  private boolean m_dropCreatedInUL = false;

  /**
   * Set to true when a drop/create CP was used instead of the UL drop/create.
   **/
  private boolean m_usedDropCreateCP = false;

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
}
