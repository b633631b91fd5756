package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Vector;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuSymbolTable;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Work item for a table. It adds the table's dependencies on its owner, tablespaces, cluster and
 * foreign-key parents, and after an alter it finds the dependents that were impacted.
 */
public class VbztTableWorkItem extends VbztSchemaWorkItem
{
  private boolean m_alterTableMove = false;
  /**
   * Starts true. cascadeAlter clears it when it meets a dependent at abstraction 32 or 33, and
   * nothing here sets it back to true.
   */
  private boolean m_noSnapshotDependents = true;
  private boolean m_alterDropColumn = false;    //indicate alter drop column CAUSING the cascaded alter
  /**
   * When set, trigger and abstraction 4 dependents are queued directly, abstraction 6 dependents
   * are skipped, and abstraction 13 dependents run doObjectSpecific on this table.
   */
  private boolean m_repairRows = false;
  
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

}
// class VbztTableWorkItem
