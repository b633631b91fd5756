package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbos.VbosOneTablePartitionImpl;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuBtreeEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  VBO table object work item.
 *
 * @see     oracle.sysman.vbz.vbzt.VbztWorkItem
 */

public class VbztTableWorkItem extends VbztSchemaWorkItem
{
    /**
     * When true, genLeftAlterCP builds a recovery copy for the dropped columns and
     * genCleanupAlterCP drops it.
     */
    private boolean   m_alterDropColumn = false;             // TRUE if a column was dropped
    /**
     * Set only by genLeftAlterCP, when an unpartitioned table is relocated to the scratch
     * tablespace.
     */
    private boolean   m_movedTableToTempTS = false;   // TRUE if table was moved to
                                                      // temporary tablespace
    private boolean m_dropCreatedInUL = false;        // TRUE if object was created in
                                                      // this upgrade log. Special cleanup
                                                      // logic applies in this case.
    private Vector      m_references;                 // Vector of schema objects name, 
                                                      // which reference objects in primary
                                                      // schema. It is filled  
                                                      // in dropCreateHierarchy().
    private boolean   m_onlineUseTempTS = false;      // True if partition(s) will be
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
    
}
