package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbox.VboxColumnDepend;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuClusterDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Schema work item for a table: checks foreign-key and cluster dependencies
 * of changed columns and drops the table's constraints.
 */
public class VbztTableWorkItem extends VbztSchemaWorkItem
{
  private boolean m_tableIsClustered = false;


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
 

} // end of class VbztTableWorkItem
