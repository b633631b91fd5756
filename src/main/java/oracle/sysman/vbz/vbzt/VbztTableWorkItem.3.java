package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuClusterDiffValue;
import oracle.sysman.vbz.vbzu.VbzuColumnListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuCommaListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuForeignKeyDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniqueDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// Work item for a table: turns table diffs into dependencies and name
// impacts, and checks a clustered table's columns against its cluster.
public class VbztTableWorkItem extends VbztSchemaWorkItem {
  private Vector m_references;
  private Hashtable m_sourceColumnsNotDropped = null;
  private boolean m_clusterColumnListChecked = false;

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
        boolean boo1 = false;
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
            boo1 = true;            
          }
        } // end for(int i = 0; i < resWork.getNumCols(); i++)

        // re-set the col list iff we dropped 
        // column and we DIDN'T find a problem
        if (boo && !boo1) {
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
} // end class VbztTableWorkItem
