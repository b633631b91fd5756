package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbos.VbosTriggerImpl;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuClusterDiffValue;
import oracle.sysman.vbz.vbzu.VbzuColumnListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuCommaListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuForeignKeyDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Table work item that rewrites its pending diff entries when a column, a referenced object or a
 * dependent object is renamed.
 */
public class VbztTableWorkItem extends VbztSchemaWorkItem
{

  /**
   * Renames column s to s1 inside constraint s2, handling each constraint kind named by s3.
   * Pending diff entries are searched first, and the current table definition is used only when
   * none exist. Does nothing when the table has no object implementation.
   */
  protected void renameColumnMsg(String s, String s1, String s2, String s3,
                              VbztTranslator vbztranslator)
  {
    VbzuDiffAttribute entryAttribute1, entryAttribute2;
    VbzuDiffSubobjectId subobjectId;
    VbzuDiffSubobject subobjects1;
    VbzuDiffSubobject subobjects2;
    // true: the changed entry goes to the right diffs, false: to the FK wrapup diffs
    boolean flag = true;
    VbzuDiffEntry vbzudiffentry = null;
    VbzuDiffEntry vbzudiffentry1 = null;

    VbosTableImpl vbostableimpl = (VbosTableImpl)getVboDBObjectImpl();
    if(vbostableimpl != null)
    {
      VbosTabConstraint vbostabconstraint = vbostableimpl.getConstraint(s2);
      if(s3 == "CLUSTER")
      {
        // nothing to adjust for cluster columns
      }
      else
      if(s3 == "UNIQUE")
      {
        entryAttribute1 = VbzuDiffAttribute.EXISTENCE;
        subobjects1 = VbzuDiffSubobject.CONSTRAINT;
        subobjectId = new VbzuDiffSubobjectId(s2);
        vbzudiffentry1 = VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(), subobjects1, subobjectId, entryAttribute1, 2);
        if(vbzudiffentry1 == null)
        {
          subobjects2 = VbzuDiffSubobject.CONSTRAINT;
          subobjectId = new VbzuDiffSubobjectId(s2);
          entryAttribute2 = VbzuDiffAttribute.EXISTENCE;
          vbzudiffentry1 = VbzuDiffCollection.getScalarSubObjectEntry(getUKPreludeDiffs(), subobjects2, subobjectId, entryAttribute2, 2);
        }
        // The column list is rewritten only when the constraint has no pending existence change or
        // still exists afterwards. A constraint being dropped is left untouched.
        if((vbzudiffentry1 == null) || ((VbzuBoolDiffValue)vbzudiffentry1.getNewValue()).booleanValue())
        {
          subobjects1 = VbzuDiffSubobject.CONSTRAINT;
          subobjectId = new VbzuDiffSubobjectId(s2);
          entryAttribute1 = VbzuDiffAttribute.BODY;
          vbzudiffentry1 = VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(), subobjects1, subobjectId, entryAttribute1, 2);
          // With no body change pending, the list is taken from the constraint's current body. The
          // cast below expects a column list value.
          if(vbzudiffentry1 == null)
            vbzudiffentry1 = vbostableimpl.getBodyDiffEntry(vbostabconstraint);

          VbzuCommaListDiffValue vbzucommalistdiffvalue = (VbzuColumnListDiffValue)vbzudiffentry1.getNewValue();
          String[] as = vbzucommalistdiffvalue.getEntries();
          for(int i = 0; i < as.length; i++)
          {
            if(!as[i].equals(s))
              continue;
            // Removing and inserting at the same index keeps the column order. For example,
            // renaming B to X in (A,B,C) gives (A,X,C). Only the first match is renamed.
            vbzucommalistdiffvalue.removeEntryAt(i);
            vbzucommalistdiffvalue.insertEntryAt(s1, i);
            vbzudiffentry = vbzudiffentry1;
            addUKWrapupComment(new VbztComment("3104", s2, s, s1));
            break;
          }
        }
      }
      else
      if(s3 == "CHECK")
      {
        subobjects1 = VbzuDiffSubobject.CONSTRAINT;
        subobjectId = new VbzuDiffSubobjectId(s2);
        entryAttribute2 = VbzuDiffAttribute.BODY;
        vbzudiffentry1 = VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(), subobjects1, subobjectId, entryAttribute2, 2);
        if(vbzudiffentry1 != null)
        {
          VbzuStringDiffValue vbzustringdiffvalue = (VbzuStringDiffValue)vbzudiffentry1.getNewValue();
          // A CHECK body is free text and is not rewritten. An impact is logged when the old name
          // occurs anywhere in it. This is a substring test, so renaming column ID also matches
          // text containing PAID.
          if(vbzustringdiffvalue.stringValue().lastIndexOf(s) >= 0)
            vbztranslator.logImpact("0010", "0003", new VbztComment("2018", s2, s, s1), new VbztComment("1017"), getVxxObjectType(), getEntryKey());
        } else
        {
          subobjects2 = VbzuDiffSubobject.CONSTRAINT;
          subobjectId = new VbzuDiffSubobjectId(s2);
          entryAttribute1 = VbzuDiffAttribute.EXISTENCE;
          vbzudiffentry1 = VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(), subobjects2, subobjectId, entryAttribute1, 2);
          // With neither a body nor an existence change pending, the stored condition still names
          // the old column, so the impact is always logged.
          if(vbzudiffentry1 == null)
            vbztranslator.logImpact("0010", "0003", new VbztComment("2018", s2, s, s1), new VbztComment("1017"), getVxxObjectType(), getEntryKey());
        }
      }
      else
      if(s3 == "FK_REF_OBJECT")
      {
        subobjects2 = VbzuDiffSubobject.CONSTRAINT;
        subobjectId = new VbzuDiffSubobjectId(s2);
        entryAttribute1 = VbzuDiffAttribute.EXISTENCE;
        vbzudiffentry1 = VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(), subobjects2, subobjectId, entryAttribute1, 2);
        if(vbzudiffentry1 == null)
        {
          subobjects2 = VbzuDiffSubobject.CONSTRAINT;
          subobjectId = new VbzuDiffSubobjectId(s2);
          entryAttribute1 = VbzuDiffAttribute.EXISTENCE;
          vbzudiffentry1 = VbzuDiffCollection.getScalarSubObjectEntry(getFKPreludeDiffs(), subobjects2, subobjectId, entryAttribute1, 2);
          // Set whether or not the prelude lookup finds anything, so the resulting entry always
          // goes to the FK wrapup diffs on this path.
          flag = false;
        }
        // false when the constraint is dropped and recreated in the FK wrapup diffs
        boolean flag2 = true;
        if(vbzudiffentry1 != null)
        {
          // True means the constraint exists after the change, so its pending body in the right
          // diffs is used. False means it is dropped. If the FK wrapup diffs also hold an
          // existence entry for it, flag2 turns off the rewrite. Otherwise the wrapup body is
          // taken, which may be null.
          if(((VbzuBoolDiffValue)vbzudiffentry1.getNewValue()).booleanValue())
          {
            subobjects1 = VbzuDiffSubobject.CONSTRAINT;
            subobjectId = new VbzuDiffSubobjectId(s2);
            entryAttribute2 = VbzuDiffAttribute.BODY;
            vbzudiffentry1 = VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(), subobjects1, subobjectId, entryAttribute2, 2);
          } else
          {
            subobjects2 = VbzuDiffSubobject.CONSTRAINT;
            subobjectId = new VbzuDiffSubobjectId(s2);
            entryAttribute1 = VbzuDiffAttribute.EXISTENCE;
            vbzudiffentry1 = VbzuDiffCollection.getScalarSubObjectEntry(getFKWrapupDiffs(), subobjects2, subobjectId, entryAttribute1, 2);
            if(vbzudiffentry1 != null)
            {
              flag2 = false;
            } else
            {
              subobjects2 = VbzuDiffSubobject.CONSTRAINT;
              subobjectId = new VbzuDiffSubobjectId(s2);
              entryAttribute1 = VbzuDiffAttribute.BODY;
              vbzudiffentry1 = VbzuDiffCollection.getScalarSubObjectEntry(getFKWrapupDiffs(), subobjects2, subobjectId, entryAttribute1, 2);
            }
          }
        }
        // With nothing pending, the entry is built from the table's current foreign key
        // definition.
        if(vbzudiffentry1 == null)
        {
          entryAttribute1 = VbzuDiffAttribute.BODY;
          subobjects1 = VbzuDiffSubobject.CONSTRAINT;
          subobjectId = new VbzuDiffSubobjectId(s2);
          VbzuForeignKeyDiffValue foreignKeyDiffValue = vbostableimpl.getForeignKeyDiffValue(vbostabconstraint);
          vbzudiffentry1 = new VbzuDiffEntry(entryAttribute1, subobjects1, subobjectId, foreignKeyDiffValue);
        }
        if(flag2)
        {
          VbzuForeignKeyDiffValue vbzuforeignkeydiffvalue = (VbzuForeignKeyDiffValue)vbzudiffentry1.getNewValue();
          String[] as1 = vbzuforeignkeydiffvalue.getReferencedColumns();
          for(int i = 0; i < as1.length; i++)
          {
            if(!as1[i].equals(s))
              continue;
            String s4 = vbzuforeignkeydiffvalue.getRefdTable();
            String s5 = vbzuforeignkeydiffvalue.getRefdSchema();
            // The referenced table may be renamed in the same run, so its work item's new schema
            // and name are used. With no such work item, the names stored in the FK value are
            // kept.
            VbztTableWorkItem vbzttableworkitem = (VbztTableWorkItem)vbztranslator.findWorkItem(!vbztranslator.isBaseline(), "oracle.sysman.vbz.vbzt.VbztTableWorkItem", s5, s4, getVxxObjectType(), getEntryKey());
            if(vbzttableworkitem != null)
            {
              s4 = ((VbztWorkItem)vbzttableworkitem).getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);
              s5 = ((VbztSchemaWorkItem)vbzttableworkitem).getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
            }
            String s6 = VbztTranslator.getStringSetFromStringArray(as1);
            // The old required-name records are removed before the column is replaced and
            // registered again after it. The translator never holds both the old and new forms for
            // this key. s6 is built once from the array read before the change and is used for
            // both removal and registration.
            vbztranslator.removeRequired(36, s5, s4, s, getVxxObjectType(), getSchemaName(), getObjectName());
            vbztranslator.removeRequired(38, s5, s4, s6, getVxxObjectType(), getSchemaName(), getObjectName());
            vbzuforeignkeydiffvalue.deleteRefdColumnAt(i);
            vbzuforeignkeydiffvalue.insertRefdColumnAt(s1, i);
            vbzudiffentry = vbzudiffentry1;
            addFKWrapupComment(new VbztComment("3104", s2, s, s1));
            // Record 36 is registered again only when the referenced schema differs from this
            // table's new schema. Record 38 is always registered again.
            if(!s5.equals(getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME)))
            {
              vbztranslator.requiredName(36, s5, s4, s1, getVxxObjectType(), getSchemaName(), getObjectName());
            }

            vbztranslator.requiredName(38, s5, s4, s6, getVxxObjectType(), getSchemaName(), getObjectName());
            break;
          }

        }
      }
      else
      if(s3 == "REFERENCES")
      {
        entryAttribute1 = VbzuDiffAttribute.EXISTENCE;
        subobjects1 = VbzuDiffSubobject.CONSTRAINT;
        subobjectId = new VbzuDiffSubobjectId(s2);
        vbzudiffentry1 = VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(), subobjects1, subobjectId, entryAttribute1, 2);
        if(vbzudiffentry1 == null)
        {
          subobjects2 = VbzuDiffSubobject.CONSTRAINT;
          subobjectId = new VbzuDiffSubobjectId(s2);
          entryAttribute2 = VbzuDiffAttribute.EXISTENCE;
          vbzudiffentry1 = VbzuDiffCollection.getScalarSubObjectEntry(getFKPreludeDiffs(), subobjects2, subobjectId, entryAttribute2, 2);
        }
        if((vbzudiffentry1 == null) || ((VbzuBoolDiffValue)vbzudiffentry1.getNewValue()).booleanValue())
        {
          subobjects1 = VbzuDiffSubobject.CONSTRAINT;
          subobjectId = new VbzuDiffSubobjectId(s2);
          entryAttribute1 = VbzuDiffAttribute.BODY;
          vbzudiffentry1 = VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(), subobjects1, subobjectId, entryAttribute1, 2);
          if(vbzudiffentry1 == null)
          {
            VbzuForeignKeyDiffValue vbzuforeignkeydiffvalue1 = vbostableimpl.getForeignKeyDiffValue(vbostabconstraint);
            vbzudiffentry1 = new VbzuDiffEntry(VbzuDiffAttribute.BODY, VbzuDiffSubobject.CONSTRAINT, new VbzuDiffSubobjectId(s2), vbzuforeignkeydiffvalue1);
          }
          VbzuForeignKeyDiffValue vbzuforeignkeydiffvalue = (VbzuForeignKeyDiffValue)vbzudiffentry1.getNewValue();
          String[] as2 = vbzuforeignkeydiffvalue.getKeyColumns();
          for(int i = 0; i < as2.length; i++)
          {
            if(!as2[i].equals(s))
              continue;
            vbzuforeignkeydiffvalue.deleteKeyColumnAt(i);
            vbzuforeignkeydiffvalue.insertKeyColumnAt(s1, i);
            vbzudiffentry = vbzudiffentry1;
            addFKWrapupComment(new VbztComment("3104", s2, s, s1));
            break;
          }

        }
      } else
      {
        vbztranslator.logImpact("0009", "0002", new VbztComment("2004", s, s1), new VbztComment("1017"), getVxxObjectType(), getEntryKey());
      }
      // Only an entry whose column list actually changed is inserted. If no column matched,
      // nothing is added.
      if(vbzudiffentry != null)
      {
        if(flag)
          insertRightDiffs(vbzudiffentry);
        else
          insertFKWrapupDiffs(vbzudiffentry);
      }
    }
  }

  /**
   * For each dependent index, and each trigger defined on this table, adds one script step. In the
   * forward direction, the step locks the table and renames the object to an interim name. In the
   * revert direction, it locks the table and renames it back. Dependents whose type maps to no
   * work item class are skipped.
   */
  private void renameDependentObjects(VbztScript vbztScript, String s) throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
  {
    for(Enumeration enumeration = getDependents().elements(); enumeration.hasMoreElements();)
    {
      String s4 = null;
      VboxDependRow vboxdependrow = (VboxDependRow)enumeration.nextElement();
      int i = VxxTypeConstants.typeNameToIndex(vboxdependrow.getType());
      String s1 = vboxdependrow.getSchema();
      String s2 = vboxdependrow.getName();
      String s3 = vboxdependrow.getReason();
      s4 = VbztWorkItem.vxxObjTypeToWorkItemString(i);
      if(s4 ==  "Unknown_class")
        continue;
      // indexes (type 4) and triggers on this table (type 15) are renamed to an interim name and back
      if(i ==  4)
      {
        VbztIndexWorkItem vbztindexworkitem = (VbztIndexWorkItem)m_wist.findWorkItem(!m_wist.isBaseline(), s4, s1, s2, getVxxObjectType(), getEntryKey());
        String s7 = getLockTableSQL(s);
        vbztScript.startStep();
        String s8 = ((VbztDepTreeNode) (vbztindexworkitem)).getObjectName();
        String s10 = getInterimName(s8);
        String s11 = vbztindexworkitem.getRenameText(s10, s8);
        String s12 = vbztindexworkitem.getRenameText(s8, s10);
        // In both directions the lock statement is emitted before the rename.
        vbztScript.bodyProceed(VbztScript.SQL, s7, 0, null);
        vbztScript.bodyProceed(VbztScript.SQL, s11, 0, null);
        vbztScript.bodyRevert(VbztScript.SQL, s7, 0, null);
        vbztScript.bodyRevert(VbztScript.SQL, s12, 0, null);
        vbztScript.finishStep();
      } else
      if(i ==  15)
      {
        if(s3 ==  "ON_OBJECT")
        {
          VbztTriggerWorkItem vbzttriggerworkitem = (VbztTriggerWorkItem)m_wist.findWorkItem(!m_wist.isBaseline(), s4, s1, s2, getVxxObjectType(), getEntryKey());
          VbosTriggerImpl vbostriggerimpl = (VbosTriggerImpl)vbzttriggerworkitem.getVboDBObjectImpl();
          // A trigger without an object implementation gets no step.
          if(vbostriggerimpl != null)
          {
            String s9 = vbostriggerimpl.getObjectName();
            String s14 = vbostriggerimpl.getSchemaName();
            String s13 = getInterimName(s9);
            String s15 = VbztTriggerWorkItem.getRenameText(s14, s13, s9);
            String s16 = VbztTriggerWorkItem.getRenameText(s14, s9, s13);
            String s17 = getLockTableSQL(s);
            vbztScript.startStep();
            vbztScript.bodyProceed(VbztScript.SQL, s17, 0, null);
            vbztScript.bodyProceed(VbztScript.SQL, s15, 0, null);
            vbztScript.bodyRevert(VbztScript.SQL, s17, 0, null);
            vbztScript.bodyRevert(VbztScript.SQL, s16, 0, null);
            vbztScript.finishStep();
          }
        }
      }
    }

  }

  /**
   * Records that object vbzudbobjectid was renamed to vbzudbobjectid1 in the property named by s.
   * s1 names the column, partition, LOB index or constraint involved. The analysis and log line
   * run even when the table has no object implementation.
   */
  protected void renameMsg(VbzuDBObjectId vbzudbobjectid, VbzuDBObjectId vbzudbobjectid1, String s, String s1, VbztTranslator vbztTranslator)
  {
    boolean useRights;
    VbzuDiffAttribute entryAttribute;
    VbzuDiffAttribute entryAttribute1;
    VbzuDiffSubobject subobjects;
    VbzuDiffSubobjectId subobjId;
    VbzuDiffAttribute entryAttribute2;
    VbzuDiffAttribute entryAttribute3;
    VbzuDiffSubobject subobjects1;

    doTableAnalysis();
    vbztTranslator.writeLogLine(new VbztComment("3201", getEntryKey(), vbzudbobjectid.toString(), vbzudbobjectid1.toString()));
    VbosTableImpl vbostableimpl = (VbosTableImpl)getVboDBObjectImpl();
    if(vbostableimpl == null)
      return;
    // true: the changed entry goes to the right diffs, false: to the FK wrapup diffs
    useRights = true;
    VbzuDiffEntry vbzudiffentry = null;
    try
    {
      if(s == "OWNER")
        vbzudiffentry = handleSchemaRename(vbzudbobjectid, vbzudbobjectid1, vbztTranslator);
      else
      if(s == "CLUSTER")
      {
        // A pending cluster change is edited in place only if it still points at the old cluster.
        // Otherwise a new entry is built from the table's current cluster columns.
        VbzuDiffEntry vbzudiffentry1 = VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(), VbzuDiffAttribute.CLUSTER);
        if(vbzudiffentry1 != null)
        {
          VbzuClusterDiffValue vbzuclusterdiffvalue = (VbzuClusterDiffValue)vbzudiffentry1.getNewValue();
          String s3 = vbzuclusterdiffvalue.getClusterName();
          String s6 = vbzuclusterdiffvalue.getClusterSchema();
          if(s3.equals(vbzudbobjectid.getName()) && s6.equals(vbzudbobjectid.getSchema()))
          {
            vbzuclusterdiffvalue.setClusterName(vbzudbobjectid1.getName());
            vbzuclusterdiffvalue.setClusterSchema(vbzudbobjectid1.getSchema());
          }
        } else
        {
          VbzuClusterDiffValue vbzuclusterdiffvalue1 = new VbzuClusterDiffValue();
          vbzuclusterdiffvalue1.setClusterSchema(vbzudbobjectid1.getSchema());
          vbzuclusterdiffvalue1.setClusterName(vbzudbobjectid1.getName());
          if(vbostableimpl != null)
          {
            String as[] = vbostableimpl.getTableClusterColumns();
            for(int i = 0; i < as.length; i++)
              vbzuclusterdiffvalue1.addClusterColumn(as[i]);

          }
          vbzudiffentry = new VbzuDiffEntry();
          entryAttribute1 = VbzuDiffAttribute.CLUSTER;
          subobjects1 = VbzuDiffSubobject.NONE;
          subobjId = null;
          vbzudiffentry.init(entryAttribute1, subobjects1, subobjId, vbzuclusterdiffvalue1);
        }
      } else
      if((s == "STORAGE") || (s == "DEF_TABLESPACE"))
      {
        entryAttribute = VbzuDiffAttribute.TABLESPACE;
        vbzudiffentry = handleObjectRename(entryAttribute, vbzudbobjectid, vbzudbobjectid1, vbztTranslator);
      } else
      if(s == "LOB_STORAGE")
      {
        entryAttribute1 = VbzuDiffAttribute.TABLESPACE;
        subobjects = VbzuDiffSubobject.COLUMN;
        subobjId = new VbzuDiffSubobjectId(s1);
        vbzudiffentry = handleObjectRename(entryAttribute1, subobjects, subobjId, vbzudbobjectid, vbzudbobjectid1, vbztTranslator);
      } else
      if(s == "PARTITION_STORAGE")
      {
        entryAttribute2 = VbzuDiffAttribute.TABLESPACE;
        subobjects = VbzuDiffSubobject.PARTITION;
        subobjId = new VbzuDiffSubobjectId(s1);
        vbzudiffentry = handleObjectRename(entryAttribute2, subobjects, subobjId, vbzudbobjectid, vbzudbobjectid1, vbztTranslator);
      } else
      if(s == "LOB_INDEX_STORAGE")
      {
        entryAttribute3 = VbzuDiffAttribute.TABLESPACE;
        subobjects = VbzuDiffSubobject.LOB_INDEX_STORAGE;
        subobjId = new VbzuDiffSubobjectId(s1);
        vbzudiffentry = handleObjectRename(entryAttribute3, subobjects, subobjId, vbzudbobjectid, vbzudbobjectid1, vbztTranslator);
      } else
      if(s == "FK_REF_OBJECT")
      {
        subobjects1 = VbzuDiffSubobject.CONSTRAINT;
        subobjId = new VbzuDiffSubobjectId(s1);
        // The FK wrapup diffs are read only after this call, so whatever it places there is seen
        // by the lookup below.
        dropCreateFKMsg(s1, s, true, vbztTranslator);
        if(vbostableimpl != null)
        {
          VbzuForeignKeyDiffValue vbzuforeignkeydiffvalue = (VbzuForeignKeyDiffValue)VbzuDiffCollection.getScalarSubObjectAttribute(getFKWrapupDiffs(), subobjects1, subobjId, VbzuDiffAttribute.BODY, 2);
          if(vbzuforeignkeydiffvalue != null)
          {
            // A pending FK body is updated in place, and only while it still references the old
            // object. No new entry is inserted on this path.
            if(vbzuforeignkeydiffvalue.getRefdSchema().equals(vbzudbobjectid.getSchema()) && vbzuforeignkeydiffvalue.getRefdTable().equals(vbzudbobjectid.getName()))
            {
              vbzuforeignkeydiffvalue.setRefdSchema(vbzudbobjectid1.getSchema());
              vbzuforeignkeydiffvalue.setRefdTable(vbzudbobjectid1.getName());
            } else
            {
              vbzudiffentry = null;
            }
          } else
          {
            // With no pending body, a new FK body is built from the current constraint with the
            // new referenced name. It goes to the FK wrapup diffs. An unknown constraint name adds
            // nothing.
            VbosTabConstraint vbostabconstraint = vbostableimpl.getConstraint(s1);
            if(vbostabconstraint != null)
            {
              VbzuForeignKeyDiffValue vbzuforeignkeydiffvalue1 = vbostableimpl.getForeignKeyDiffValue(vbostabconstraint);
              vbzuforeignkeydiffvalue1.setRefdTable(vbzudbobjectid1.getName());
              vbzuforeignkeydiffvalue1.setRefdSchema(vbzudbobjectid1.getSchema());
              vbzudiffentry = new VbzuDiffEntry();
              VbzuDiffAttribute entryAttribute4 = VbzuDiffAttribute.BODY;
              VbzuDiffSubobject subobjects2 = VbzuDiffSubobject.CONSTRAINT;
              VbzuDiffSubobjectId subobjId1 = new VbzuDiffSubobjectId(s1);
              vbzudiffentry.init(entryAttribute4, subobjects2, subobjId1, vbzuforeignkeydiffvalue1);
              useRights = false;
            } else
            {
              vbzudiffentry = null;
            }
          }
        }
      } else
      {
        // Other properties are not rewritten; only an impact is logged.
        vbztTranslator.logImpact("0009", "0002", new VbztComment("2002", vbzudbobjectid.toString(), vbzudbobjectid1.toString()), new VbztComment("1017"), getVxxObjectType(), getEntryKey());
      }
      if(vbzudiffentry != null)
      {
        if(useRights)
          insertRightDiffs(vbzudiffentry);
        else
          insertFKWrapupDiffs(vbzudiffentry);
      }
    }
    catch(VboInsufficientInitException e)
    {
      // The exception is not rethrown. Values already edited in place before it was raised stay
      // edited.
      vbztTranslator.logImpact("0009", "0002", new VbztComment("0008", "2123"), new VbztComment("1017"), getVxxObjectType(), getEntryKey());
      VxxtTRACE.stackTrace(e);
    }
  }

}
