package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuClusterDiffValue;
import oracle.sysman.vbz.vbzu.VbzuCommaListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDatatypeDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTableWorkItem extends VbztSchemaWorkItem
{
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

  /**
   * Flag used to indicate whether or not the table is clustered
   */
  private boolean m_tableIsClustered = false;

  /**
   * Flag used to indicate whether or not all partitions should get rebuilt
   */
  private boolean m_rebuildAllPartitions = false;

  /**
   * List of foreign key constraints
   */
  private Vector m_fkConstraints = null;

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
}
