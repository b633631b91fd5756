package oracle.sysman.vbz.vbzt;

import java.util.Vector;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbos.VbosOneTablePartitionImpl;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Generates right-hand recovery steps for a table: alter-move, create and drop-create. The
 * drop-create steps can use either the copy method or unload-load.
 */
public class VbztTableWorkItem extends VbztSchemaWorkItem
{
  private boolean m_LOBColumns         = false;
  /**
   * Cloning together with m_replaceIfExists selects cloneTableData in the drop-create generators.
   * In genRightCreateCP, cloning alone selects it.
   */
  private boolean m_cloneData          = false;
  private boolean m_replaceIfExists    = false;
  /**
   * When set, alter-move recovery switches the table-level tablespace to scratch and moves its
   * dependency off scratchTS.
   */
  private boolean m_movedTableToTempTS = false;
  /**
   * When set, genRightDropCreateUL hands over to genRightDropCreateCP.
   */
  private boolean m_usedDropCreateCP   = false;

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

}
