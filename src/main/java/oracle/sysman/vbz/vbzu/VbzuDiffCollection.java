/*
 * Stores the differences of one object in a VbzuBtree keyed by the entries themselves. Entry
 * ordering and equality cover subobject type, subobject name and attribute, so each such target
 * holds at most one entry. Lookups build a probe entry with a null value and ask the tree for the
 * stored one; enumerations filter a snapshot of the tree through select. The static variants
 * accept a null collection, and toByteArray and fromByteArray carry the whole tree through Java
 * serialization.
 */
package oracle.sysman.vbz.vbzu;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

/**
 * The differences of one object, at most one entry per attribute of each (sub)object, ordered
 * by subobject and attribute. Stored in the repository as a byte array.
 */
public class VbzuDiffCollection extends VbzuBtree
{
  static final long serialVersionUID = 1L;

  /** Adds the entry, replacing one about the same attribute of the same (sub)object. */
  public void add(VbzuDiffEntry entry)
  {
    // The entry serves as both key and value; put replaces an entry with the same target, so the
    // latest old and new values win.
    put(entry, entry);
  }

  /** Adds the entry; one about the same attribute of the same (sub)object is refused. */
  public void insert(VbzuDiffEntry entry) throws VbzuUniquenessException
  {
    // The tree's insert throws VbzuUniquenessException when an entry with the same target is
    // already held.
    insert(entry, entry);
  }

  public int getSize()
  {
    return count();
  }

  public VbzuDiffEntryEnum elements()
  {
    return new VbzuDiffEntryEnum(this, snapshot());
  }

  /**
   * Collects the entries of subType, restricted to subId unless subId is null. With
   * firstPerSubobject, only the first entry met for each subobject name is kept: entries (COLUMN
   * A, CACHE), (COLUMN A, LOGGING) and (COLUMN B, CACHE) give the first A entry and the B entry.
   * The enumeration holds tree elements, which nextEntry unwraps.
   */
  private VbzuDiffEntryEnum select(VbzuDiffSubobject subType, VbzuDiffSubobjectId subId, boolean firstPerSubobject)
  {
    Vector v = new Vector();
    Vector ids = new Vector();
    Vector all = snapshot();
    for (int i = 0; i < all.size(); i++)
    {
      VbzuDiffEntry e = (VbzuDiffEntry)((VbzuBtreeElement)all.elementAt(i)).getValue();
      // subId is compared by name only, as VbzuDiffSubobjectId.equals does, so a constraint id
      // with a different body still matches.
      if (!e.getSubObjectType().equals(subType) || subId != null && !e.getSubObjectId().equals(subId))
        continue;
      if (firstPerSubobject && ids.contains(e.getSubObjectId()))
        continue;
      ids.addElement(e.getSubObjectId());
      v.addElement(all.elementAt(i));
    }
    return new VbzuDiffEntryEnum(this, v);
  }

  /** The entry of an attribute of the object itself. */
  public VbzuDiffEntry getScalarDiffEntry(VbzuDiffAttribute attribute)
  {
    // The object's own attributes are held under subobject NONE with an empty name, the same
    // defaults VbzuDiffEntry's fields take.
    return getScalarSubObjectEntry(this, VbzuDiffSubobject.NONE, new VbzuDiffSubobjectId(""), attribute);
  }

  /** The entry of an attribute (ANY: the first of any) of a subobject; null when none. */
  public VbzuDiffEntry getScalarSubObjectEntry(VbzuDiffSubobject subType, VbzuDiffSubobjectId subId,
                                               VbzuDiffAttribute attribute)
  {
    if (attribute.equals(VbzuDiffAttribute.ANY))
      return select(subType, subId, false).nextEntry();
    // The probe's value is null because the lookup compares only subobject type, name and
    // attribute.
    return (VbzuDiffEntry)get(new VbzuDiffEntry(attribute, subType, subId, null));
  }

  public VbzuDiffValue getScalarSubObjectAttribute(VbzuDiffSubobject subType, VbzuDiffSubobjectId subId,
                                                   VbzuDiffAttribute attribute, int keyParts)
  {
    VbzuDiffEntry e = getScalarSubObjectEntry(subType, subId, attribute, keyParts);
    return e == null ? null : e.getNewValue();
  }

  /** The same; keyParts is the form of the key the caller matches on, 2 (subobject and attribute). */
  public VbzuDiffEntry getScalarSubObjectEntry(VbzuDiffSubobject subType, VbzuDiffSubobjectId subId,
                                               VbzuDiffAttribute attribute, int keyParts)
  {
    checkKeyParts(keyParts);
    return getScalarSubObjectEntry(subType, subId, attribute);
  }

  private static void checkKeyParts(int keyParts)
  {
    // Only the two-part key (subobject and attribute) is accepted; any other keyParts, e.g. 3,
    // throws before any lookup.
    if (keyParts != 2)
      throw new IllegalArgumentException("unsupported key form " + keyParts);
  }

  /** The entries about the object itself, not its subobjects. */
  public VbzuDiffEntryEnum getScalarAttributeEnum()
  {
    // A null subId matches every name, so this returns all NONE entries.
    return select(VbzuDiffSubobject.NONE, null, false);
  }

  public VbzuDiffEntryEnum getScalarSubObjectAttributeEnum(VbzuDiffSubobject subType, VbzuDiffSubobjectId subId)
  {
    return select(subType, subId, false);
  }

  public byte[] toByteArray() throws IOException
  {
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    ObjectOutputStream o = new ObjectOutputStream(b);
    o.writeObject(this);
    // Closing flushes the object stream's buffer into b; reading b before that could give
    // incomplete bytes.
    o.close();
    return b.toByteArray();
  }

  /** A collection stored by toByteArray; bytes that hold none are refused. */
  public static VbzuDiffCollection fromByteArray(byte[] data)
  {
    try
    {
      ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
      try
      {
        // A stream holding an object of another type fails this cast with ClassCastException
        // rather than IllegalArgumentException.
        return (VbzuDiffCollection)in.readObject();
      }
      finally
      {
        // Closed in finally so the stream is released whether readObject returns or throws.
        in.close();
      }
    }
    catch (IOException e)
    {
      // Both failure kinds become IllegalArgumentException carrying the cause's text, so callers
      // handle no checked exception.
      throw new IllegalArgumentException("not a stored difference collection: " + e);
    }
    catch (ClassNotFoundException e)
    {
      throw new IllegalArgumentException("not a stored difference collection: " + e);
    }
  }

  public static VbzuDiffEntry getScalarDiffEntry(VbzuDiffCollection coll, VbzuDiffAttribute attribute)
  {
    return coll == null ? null : coll.getScalarDiffEntry(attribute);
  }

  /** The new value of an attribute of the object itself; null when it does not change. */
  public static VbzuDiffValue getScalarAttribute(VbzuDiffCollection coll, VbzuDiffAttribute attribute)
  {
    VbzuDiffEntry e = getScalarDiffEntry(coll, attribute);
    return e == null ? null : e.getNewValue();
  }

  public static VbzuDiffEntry getScalarSubObjectEntry(VbzuDiffCollection coll, VbzuDiffSubobject subType,
                                                      VbzuDiffSubobjectId subId, VbzuDiffAttribute attribute)
  {
    return coll == null ? null : coll.getScalarSubObjectEntry(subType, subId, attribute);
  }

  public static VbzuDiffEntry getScalarSubObjectEntry(VbzuDiffCollection coll, VbzuDiffSubobject subType,
                                                      VbzuDiffSubobjectId subId, VbzuDiffAttribute attribute,
                                                      int keyParts)
  {
    checkKeyParts(keyParts);
    return getScalarSubObjectEntry(coll, subType, subId, attribute);
  }

  public static VbzuDiffValue getScalarSubObjectAttribute(VbzuDiffCollection coll, VbzuDiffSubobject subType,
                                                          VbzuDiffSubobjectId subId, VbzuDiffAttribute attribute,
                                                          int keyParts)
  {
    checkKeyParts(keyParts);
    return getScalarSubObjectAttribute(coll, subType, subId, attribute);
  }

  /** The new value of an attribute of a subobject; null when it does not change. */
  public static VbzuDiffValue getScalarSubObjectAttribute(VbzuDiffCollection coll, VbzuDiffSubobject subType,
                                                          VbzuDiffSubobjectId subId, VbzuDiffAttribute attribute)
  {
    VbzuDiffEntry e = getScalarSubObjectEntry(coll, subType, subId, attribute);
    return e == null ? null : e.getNewValue();
  }

  /** The entries about one subobject. */
  public static VbzuDiffEntryEnum getScalarSubObjectAttributeEnum(VbzuDiffCollection coll, VbzuDiffSubobject subType,
                                                                  VbzuDiffSubobjectId subId)
  {
    // A null collection gives an empty enumeration, not null, so callers can loop without a check.
    return coll == null ? new VbzuDiffEntryEnum(null, new Vector()) : coll.select(subType, subId, false);
  }

  /** The same, null when there are none. */
  public static VbzuDiffEntryEnum getSubObjectEnumeration(VbzuDiffCollection coll, VbzuDiffSubobject subType,
                                                          VbzuDiffSubobjectId subId)
  {
    // The first select only tests for emptiness; a second, fresh enumeration is returned so the
    // caller starts at the first entry.
    if (coll == null || !coll.select(subType, subId, false).hasMoreElements())
      return null;
    return coll.select(subType, subId, false);
  }

  /** The first entry of each subobject of the type: one per subobject that has differences. */
  public static VbzuDiffEntryEnum getSubObjectIdEnumeration(VbzuDiffCollection coll, VbzuDiffSubobject subType)
  {
    // With subId null and firstPerSubobject set, each subobject name appears once, through its
    // first entry in snapshot order.
    return coll == null ? new VbzuDiffEntryEnum(null, new Vector()) : coll.select(subType, null, true);
  }

  /** The entries of one subobject (of any subobject of the type when subId is null). */
  public VbzuDiffEntryEnum getSubObjectEnumeration(VbzuDiffSubobject subType, VbzuDiffSubobjectId subId)
  {
    return getSubObjectEnumeration(this, subType, subId);
  }
}
