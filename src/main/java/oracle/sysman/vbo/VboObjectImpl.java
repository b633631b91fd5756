/*
 * Holds two attribute sets per object and moves them through reading, editing, comparison and
 * storage. Reads go through loadAttribute into both sets, and edits go through setAttribute into
 * the current set only. getAttribute answers from the current set and fails for names never read.
 * compare turns the gap between two objects' current sets into difference entries, which applyDiff
 * and applyDiffs write back as current values. toByteArray and initFromByteArray store the current
 * set and then the dependency list, and reading makes the stored set both original and current.
 */
package oracle.sysman.vbo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Vector;
import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;

/**
 * Base of the object model: keeps the attributes as read (original) and as edited (current).
 * switchOriginalAndCurrent swaps the two sets, so the getters then answer with the other one.
 * The current set, with the name, is what an exemplar stores as its byte array.
 */
public class VboObjectImpl extends ServerObjectImpl implements VboObject
{
  /**
   * Both sets start empty. getCurrAttr and getOrigAttr return these live objects, so changes made
   * through them alter the object.
   */
  private VboAttributesObject m_current = new VboAttributesObject();
  private VboAttributesObject m_original = new VboAttributesObject();
  private Vector m_dependencies = new Vector();

  public void switchOriginalAndCurrent()
  {
    // This is a plain swap of references: nothing is copied, and calling it twice restores the
    // first state.
    VboAttributesObject h = m_current;
    m_current = m_original;
    m_original = h;
  }

  /** Reads the attributes from the data source; flags -1 reads them all. */
  public void init(int flags) throws VboInitFailureException
  {
  }

  public VboAttributesObject getCurrAttr()
  {
    return m_current;
  }

  public VboAttributesObject getOrigAttr()
  {
    return m_original;
  }

  /** Takes a set of attributes as both original and current. */
  public void initFromAttributes(VboAttributesObject attrs)
  {
    // Clones each set, so later edits to attrs or to either set do not reach the other two. The
    // Hashtable clone is shallow, so the values themselves are shared.
    m_current = (VboAttributesObject)attrs.clone();
    m_original = (VboAttributesObject)attrs.clone();
    // A stored "name" attribute, when present, overrides the object's name; a stored null name
    // sets a null name.
    if (attrs.has("name"))
      setName((String)attrs.get("name"));
  }

  public byte[] toByteArray() throws IOException
  {
    // The name is written into the current set first so the stream carries it. This changes the
    // current set as a side effect.
    m_current.put("name", getName());
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    ObjectOutputStream o = new ObjectOutputStream(b);
    // The order matters: initFromByteArray reads the attributes first and the dependencies second.
    o.writeObject(m_current);
    o.writeObject(m_dependencies);
    o.close();
    return b.toByteArray();
  }

  public void initFromByteArray(byte[] data) throws IOException, ClassNotFoundException
  {
    initFromByteArray(data, true);
  }

  /** withDependencies false ignores the dependencies stored with the attributes. */
  public void initFromByteArray(byte[] data, boolean withDependencies) throws IOException, ClassNotFoundException
  {
    ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
    initFromAttributes((VboAttributesObject)in.readObject());
    // The dependency vector is always read. With withDependencies false, the object keeps its
    // present dependencies.
    Vector deps = (Vector)in.readObject();
    if (withDependencies)
      m_dependencies = deps;
    in.close();
  }

  public Vector getDependencies()
  {
    return m_dependencies;
  }

  public void setDependencies(Vector dependencies)
  {
    m_dependencies = dependencies;
  }

  /**
   * The differences that turn this object's current attributes into the other's: one entry per
   * attribute a difference can be about, with this value as old and the other's as new.
   */
  public VbzuDiffCollection compare(VboObjectImpl other)
  {
    VbzuDiffCollection diffs = new VbzuDiffCollection();
    // Keys of both sets are walked, so an attribute present on only one side still yields an
    // entry. The second pass meets the shared keys again, and the get check before add guards
    // against adding them twice.
    addDiffs(diffs, m_current.names(), m_current, other.m_current);
    addDiffs(diffs, other.m_current.names(), m_current, other.m_current);
    return diffs;
  }

  /** Adds the differences of the attributes named by keys, from a to b. */
  private static void addDiffs(VbzuDiffCollection diffs, Enumeration keys, VboAttributesObject a,
                               VboAttributesObject b)
  {
    while (keys.hasMoreElements())
    {
      String key = (String)keys.nextElement();
      VbzuDiffAttribute attr = VbzuDiffAttribute.fromKey(key);
      // Keys with no VbzuDiffAttribute, and the name itself, never become differences.
      if (attr == null || attr.equals(VbzuDiffAttribute.NAME))
        continue;
      Object va = a.get(key), vb = b.get(key);
      // Equality is null-aware. Since get returns null both for a missing name and for one stored
      // as null, "not read" and "known empty" compare as equal.
      if (va == null ? vb == null : va.equals(vb))
        continue;
      // Values are compared as objects but stored as strings. For example, Integer 5 and String
      // "5" count as different, yet both show as "5".
      VbzuDiffEntry entry = new VbzuDiffEntry(attr, VbzuDiffSubobject.NONE, new VbzuDiffSubobjectId(""),
        new VbzuStringDiffValue(va == null ? null : va.toString()), new VbzuStringDiffValue(vb == null ? null : vb.toString()));
      if (diffs.get(entry) == null)
        diffs.add(entry);
    }
  }

  /** Gives the current attribute the new value of a difference about the object itself. */
  public void applyDiff(VbzuDiffEntry entry) throws VboDiffNotAppliedException
  {
    // Only entries about the object itself, with a string new value and a specific attribute, are
    // applied. Anything else throws, and applyDiffs treats it as not applicable.
    if (!entry.getSubObjectType().equals(VbzuDiffSubobject.NONE) || !(entry.getNewValue() instanceof VbzuStringDiffValue)
        || entry.getAttributeType().equals(VbzuDiffAttribute.ANY))
      throw new VboDiffNotAppliedException(0, "difference not applicable to " + getName() + ": " + entry,
                                           new String[] { String.valueOf(entry) });
    // Writes only the current set, so the original keeps the value as read.
    setAttribute(entry.getAttributeType().toKey(),
                 ((VbzuStringDiffValue)entry.getNewValue()).stringValue());
  }

  /**
   * Applies the differences of a stored collection; those that do not apply are skipped and
   * returned, stored the same way.
   */
  public byte[] applyDiffs(byte[] diffs)
  {
    VbzuDiffCollection notApplied = new VbzuDiffCollection();
    VbzuDiffEntryEnum e = VbzuDiffCollection.fromByteArray(diffs).elements();
    // The loop ends when nextEntry returns null.
    for (VbzuDiffEntry entry; (entry = e.nextEntry()) != null;)
    {
      try
      {
        // A failing entry does not stop the loop, and entries applied before it stay applied.
        applyDiff(entry);
      }
      catch (VboDiffNotAppliedException ex)
      {
        // not an attribute of this object
        notApplied.add(entry);
      }
    }
    try
    {
      return notApplied.toByteArray();
    }
    catch (IOException ex)
    {
      // The IOException is rethrown unchecked because applyDiffs, like the interface method,
      // declares no checked exception.
      throw new IllegalStateException(ex.toString());
    }
  }

  /** A value read from the data source: both original and current. */
  protected void loadAttribute(String name, Object value)
  {
    // Both sets get the value, so a fresh read shows no difference between original and current.
    m_current.put(name, value);
    m_original.put(name, value);
  }

  protected void setAttribute(String name, Object value)
  {
    m_current.put(name, value);
  }

  protected Object getAttribute(String name) throws VboInsufficientInitException
  {
    // has decides, not get. A name stored as null returns null, while a name never read throws
    // with error code 0.
    if (!m_current.has(name))
      throw new VboInsufficientInitException(0, "attribute " + name + " of " + getName() + " is not initialized",
                                             new String[] { name });
    return m_current.get(name);
  }

  protected String getStringAttribute(String name) throws VboInsufficientInitException
  {
    Object v = getAttribute(name);
    return v == null ? null : v.toString();
  }

  /** A number attribute; -1 when the data source has none. */
  protected int getIntAttribute(String name) throws VboInsufficientInitException
  {
    Object v = getAttribute(name);
    // A null value, meaning known empty, becomes -1. A string is parsed as a double and truncated,
    // so " 12.9 " gives 12, and non-numeric text throws NumberFormatException.
    if (v == null)
      return -1;
    return v instanceof Number ? ((Number)v).intValue() : (int)Double.parseDouble(v.toString().trim());
  }
}
