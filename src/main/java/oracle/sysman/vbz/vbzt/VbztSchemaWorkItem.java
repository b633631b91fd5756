/*
 * Keeps the work item of an object owned by a schema. The schema is read from the entry key, and a
 * pre-map schema name can be stored next to it. getOldDBObjectId builds an id from the current
 * key. getNewDBObjectId asks getNewName and getNewObjectName for the schema and object name
 * attributes. The rename handlers turn a rename of some other object into a VbzuDiffEntry holding
 * the old and new names. The grant list is returned by getGrants as the same instance every time.
 */
package oracle.sysman.vbz.vbzt;

import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuGrant;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;

/**
 * A work item of an object owned by a schema: its key is schema.name. The schema may come
 * from the plan under another name (the pre-map name) through the deployment's schema map.
 */
public class VbztSchemaWorkItem extends VbztWorkItem
{
  /** Grants on the object, searched by grant id. */
  public static class GrantList extends Vector
  {
    /** Index of the grant with the same id, or -1. */
    public int searchByKey(VbzuGrant grant)
    {
      // Grants are compared by getGrantId alone, so two grants with the same id count as the same
      // entry whatever else differs.
      for (int i = 0; i < size(); i++)
        if (((VbzuGrant)elementAt(i)).getGrantId().equals(grant.getGrantId()))
          return i;
      return -1;
    }
  }

  private String m_preMapSchemaName = null;
  /**
   * getGrants hands out this list itself, so additions made through it change the item's grants.
   */
  private GrantList m_grants = new GrantList();

  public String getSchemaName()
  {
    String key = getEntryKey();
    // A key like "HR.EMPLOYEES" gives dot 2 and schema "HR"; a null key or a key with no dot gives
    // a null schema.
    int dot = key == null ? -1 : key.indexOf('.');
    return dot < 0 ? null : key.substring(0, dot);
  }

  public String getPreMapSchemaName()
  {
    // Falls back to the schema from the key when no pre-map name was set.
    return m_preMapSchemaName == null ? getSchemaName() : m_preMapSchemaName;
  }

  public void setPreMapSchemaName(String name)
  {
    m_preMapSchemaName = name;
  }

  /** Whether the schema map gave the object another owner than in the plan. */
  public boolean ownerWasRenamed()
  {
    // False when no pre-map name was set; true only when it differs from the key's schema, e.g.
    // pre-map "DEV" with key "PROD.T".
    return m_preMapSchemaName != null && !m_preMapSchemaName.equals(getSchemaName());
  }

  public String getOldOwnerName()
  {
    // Unlike getPreMapSchemaName, this gives null when none was set instead of falling back to the
    // key's schema.
    return m_preMapSchemaName;
  }

  public String getNewSchemaName(VbzuDiffAttribute attr)
  {
    return getNewName(attr, getSchemaName());
  }

  public VbzuDBObjectId getOldDBObjectId()
  {
    // Built from the current key, without applying any rename diff.
    return new VbzuDBObjectId(getVxxObjectType(), getSchemaName(), getObjectName());
  }

  public VbzuDBObjectId getNewDBObjectId()
  {
    // Schema and object name each go through their own attribute, so either part can change on its
    // own.
    return new VbzuDBObjectId(getVxxObjectType(), getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
                              getNewObjectName(VbzuDiffAttribute.OBJECT_NAME));
  }

  public GrantList getGrants()
  {
    return m_grants;
  }

  /** Step 4: an object dropped and created gets its grants again. */
  public void handleObjectGrants(VbztTranslator wist)
  {
  }

  /** The statement that renames the object from oldName to newName. */
  protected String getRenameText(String oldName, String newName)
  {
    // Each name is quoted on its own through getQuotedName.
    return "RENAME " + getQuotedName(oldName) + " TO " + getQuotedName(newName);
  }

  /** Whether the script commits between the rows it copies. */
  protected boolean doIntermediateCommit()
  {
    // False without a translator or when its commit interval is zero or less.
    return m_wist != null && m_wist.getCommitInterval() > 0;
  }

  /** The changes an object of this kind makes when another object is renamed. */
  protected void doObjectSpecific(VbzuDBObjectId oldId, VbzuDBObjectId newId)
  {
  }

  /** The object now named oldId is renamed newId: its owner changes. */
  protected VbzuDiffEntry handleSchemaRename(VbzuDBObjectId oldId, VbzuDBObjectId newId, VbztTranslator wist)
  {
    // A SCHEMA_NAME entry on the object itself, with no subobject and an empty subobject id; the
    // values are getName of the two ids.
    return new VbzuDiffEntry(VbzuDiffAttribute.SCHEMA_NAME, VbzuDiffSubobject.NONE, new VbzuDiffSubobjectId(""),
                             new VbzuStringDiffValue(oldId.getName()), new VbzuStringDiffValue(newId.getName()));
  }

  /** An object this one names by attr (e.g. its tablespace) is renamed. */
  protected VbzuDiffEntry handleObjectRename(VbzuDiffAttribute attr, VbzuDBObjectId oldId, VbzuDBObjectId newId,
                                             VbztTranslator wist)
  {
    // Delegates with no subobject and an empty subobject id, so the entry applies to the object
    // itself.
    return handleObjectRename(attr, VbzuDiffSubobject.NONE, new VbzuDiffSubobjectId(""), oldId, newId, wist);
  }

  protected VbzuDiffEntry handleObjectRename(VbzuDiffAttribute attr, VbzuDiffSubobject subType,
                                             VbzuDiffSubobjectId subId, VbzuDBObjectId oldId, VbzuDBObjectId newId,
                                             VbztTranslator wist)
  {
    // Old and new values are the names of the two ids, wrapped as string diff values.
    return new VbzuDiffEntry(attr, subType, subId, new VbzuStringDiffValue(oldId.getName()),
                             new VbzuStringDiffValue(newId.getName()));
  }

}
