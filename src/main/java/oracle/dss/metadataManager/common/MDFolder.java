/*
 * A metadata folder that also serves as a read-only directory context over its tree. resolve walks
 * "/"-separated names through getChild, and lookup, listBindings and getAttributes are built on
 * it. search matches objects on the two attributes each one exposes, object_type and object_name,
 * and collect walks the children according to the search scope. Each result is named relative to
 * the search base and passes an optional BIFilter. A root folder also holds the map of driver
 * class names and the error handler for its tree. Every write operation throws
 * BIOperationNotSupportedException.
 */
package oracle.dss.metadataManager.common;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.Binding;
import javax.naming.CompositeName;
import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;

import oracle.dss.bicontext.Acl;
import oracle.dss.bicontext.BIContext;
import oracle.dss.bicontext.BIFilter;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINamingEnumeration;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BIOperationNotSupportedException;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.bicontext.BISearchResult;
import oracle.dss.util.ErrorHandler;

/**
 * A folder of metadata objects; a root folder also keeps the driver class names and the error handler.
 * As a directory context (read only) it names its children by "/"-separated paths and searches them
 * on the catalog's attributes object_type and object_name.
 */
public class MDFolder extends MDObject implements BIContext
{
  public MDFolder()
  {
    setObjectType("Folder");
  }

  public MDFolder(MetadataManagerServices mds, String name, MDObject parent)
  {
    super(mds, name, parent);
    setObjectType("Folder");
  }

  /**
   * Starts empty; the root constructors replace it only with a non-null map.
   */
  protected Hashtable m_stringMap = new Hashtable();
  /**
   * Not serialized, so a deserialized folder falls back to the handler returned by
   * super.getErrorHandler().
   */
  protected transient ErrorHandler m_errorHandler;

  /** A root folder: the map of driver class names, and the error handler of its tree. */
  public MDFolder(Hashtable stringMap, ErrorHandler errorHandler)
  {
    this();
    if (stringMap != null)
      m_stringMap = stringMap;
    m_errorHandler = errorHandler;
  }

  public MDFolder(MetadataManagerServices mds, String name, MDObject parent, Hashtable stringMap, ErrorHandler errorHandler)
  {
    this(mds, name, parent);
    if (stringMap != null)
      m_stringMap = stringMap;
    m_errorHandler = errorHandler;
  }

  public Map getStringMap()
  {
    return m_stringMap;
  }

  public ErrorHandler getErrorHandler()
  {
    return m_errorHandler != null ? m_errorHandler : super.getErrorHandler();
  }

  public void setErrorHandler(ErrorHandler errorHandler)
  {
    m_errorHandler = errorHandler;
  }

  public MDFolder[] getFolders() throws MetadataManagerException
  {
    return getFolderArray(getChildren());
  }

  public static MDFolder[] getFolderArray(MDObject[] objects)
  {
    return (MDFolder[])filter(objects, MDFolder.class);
  }

  // directory context over the children

  private Hashtable m_env = new Hashtable();
  /**
   * Null means getLocale returns the JVM default locale.
   */
  private Locale m_locale;

  /** The object of a "/"-separated name below this folder ("" is the folder). */
  private MDObject resolve(String name) throws NamingException
  {
    // "Sales/Q1" calls getChild("Sales") then getChild("Q1"). Empty separators are skipped, so
    // "Sales//Q1/" resolves the same way, and null or "" gives this folder. The first missing part
    // throws with the whole name.
    MDObject o = this;
    for (StringTokenizer st = new StringTokenizer(name == null ? "" : name, "/"); st.hasMoreTokens(); )
      if ((o = o.getChild(st.nextToken())) == null)
        throw new BINameNotFoundException(name);
    return o;
  }

  private static MDObject[] children(MDObject o) throws NamingException
  {
    try
    {
      return o.getChildren();
    }
    catch (MetadataManagerException e)
    {
      // Wraps the metadata error so directory callers see only NamingException.
      throw new BINamingException(e.getMessage(), e);
    }
  }

  private static Attributes attributes(MDObject o)
  {
    BasicAttributes a = new BasicAttributes();
    // These are the only attributes any object has for matching and for returning.
    a.put("object_type", o.getObjectType());
    a.put("object_name", o.getName());
    return a;
  }

  /** Each matching attribute the object has must hold one of the wanted values; others (hints) are ignored. */
  private static boolean matches(MDObject o, Attributes match) throws NamingException
  {
    Attributes a = attributes(o);
    // A null match accepts every object. An ID other than object_type or object_name finds no
    // attribute and is ignored, so {object_type: Measure, hint: x} matches every measure. A match
    // attribute with several values accepts any of them.
    for (NamingEnumeration e = match == null ? null : match.getAll(); e != null && e.hasMore(); )
    {
      Attribute m = (Attribute)e.next();
      Attribute v = a.get(m.getID());
      if (v != null && !m.contains(v.get()))
        return false;
    }
    return true;
  }

  private static boolean holdsMatch(MDObject folder, Attributes match) throws NamingException
  {
    // Depth-first through subfolders, stopping at the first matching object.
    MDObject[] c = children(folder);
    for (int i = 0; i < c.length; i++)
      if (matches(c[i], match) || c[i] instanceof MDFolder && holdsMatch(c[i], match))
        return true;
    return false;
  }

  /**
   * One level adds the matching children; ONELEVEL_SCOPE_WITH_FOLDERS adds every folder too,
   * SELECTIVE_ONELEVEL_SCOPE the folders that hold a match; the subtree scope goes down the folders.
   */
  private static void collect(MDObject folder, String prefix, Attributes match, int scope, BIFilter filter, Vector v) throws NamingException
  {
    MDObject[] c = children(folder);
    for (int i = 0; i < c.length; i++)
    {
      boolean isFolder = c[i] instanceof MDFolder;
      // A child is added if it matches. With ONELEVEL_SCOPE_WITH_FOLDERS every folder child is
      // added too; with SELECTIVE_ONELEVEL_SCOPE a folder child is added only when something below
      // it matches.
      if (matches(c[i], match) || isFolder && (scope == BISearchControls.ONELEVEL_SCOPE_WITH_FOLDERS ||
          scope == BISearchControls.SELECTIVE_ONELEVEL_SCOPE && holdsMatch(c[i], match)))
        add(v, prefix + c[i].getName(), c[i], filter);
      // The subtree scope recurses into each folder whether or not the folder matched, extending
      // the prefix so a grandchild is named "Sales/Q1".
      if (isFolder && scope == SearchControls.SUBTREE_SCOPE)
        collect(c[i], prefix + c[i].getName() + "/", match, scope, filter, v);
    }
  }

  private static void add(Vector v, String name, MDObject o, BIFilter filter)
  {
    BISearchResult r = new BISearchResult(name, o.getClass().getName(), o, attributes(o), true, o.getObjectType());
    // The filter runs after matching and can only drop results.
    if (filter == null || filter.evaluate(r))
      v.addElement(r);
  }

  public NamingEnumeration search(String name, Attributes match, SearchControls controls) throws NamingException
  {
    // No controls means a one-level search.
    int scope = controls == null ? SearchControls.ONELEVEL_SCOPE : controls.getSearchScope();
    // Only BISearchControls carry a result filter.
    BIFilter filter = controls instanceof BISearchControls ? ((BISearchControls)controls).getResultFilter() : null;
    MDObject base = resolve(name);
    Vector v = new Vector();
    if (scope == SearchControls.OBJECT_SCOPE)
    {
      // The object scope tests the base itself, named "" relative to the search base.
      if (matches(base, match))
        add(v, "", base, filter);
    }
    else
      collect(base, "", match, scope, filter, v);
    return new BINamingEnumeration(v);
  }

  public NamingEnumeration search(Name name, Attributes match, SearchControls controls) throws NamingException { return search(name.toString(), match, controls); }
  public NamingEnumeration search(String name, Attributes match) throws NamingException { return search(name, match, (SearchControls)null); }
  public NamingEnumeration search(Name name, Attributes match) throws NamingException { return search(name.toString(), match); }

  /** Returns only the wanted attributes. */
  public NamingEnumeration search(String name, Attributes match, String[] ids) throws NamingException
  {
    SearchControls sc = new SearchControls();
    sc.setReturningAttributes(ids);
    Vector v = new Vector();
    for (NamingEnumeration e = search(name, match, sc); e.hasMore(); )
    {
      BISearchResult r = (BISearchResult)e.next();
      // Each result is named relative to the base, so the base name is put in front to get back to
      // this folder: base "Sales" and result "Q1" read "Sales/Q1". The result's attributes are
      // then replaced by the requested subset.
      r.setAttributes(getAttributes(composeName(r.getName(), name), ids));
      v.addElement(r);
    }
    return new BINamingEnumeration(v);
  }

  public NamingEnumeration search(Name name, Attributes match, String[] ids) throws NamingException { return search(name.toString(), match, ids); }

  public Attributes getAttributes(String name, String[] ids) throws NamingException
  {
    Attributes all = attributes(resolve(name));
    // Null ids return both attributes; ids the object lacks are left out.
    if (ids == null)
      return all;
    BasicAttributes a = new BasicAttributes();
    for (int i = 0; i < ids.length; i++)
      if (all.get(ids[i]) != null)
        a.put(all.get(ids[i]));
    return a;
  }

  public Attributes getAttributes(String name) throws NamingException { return getAttributes(name, null); }
  public Attributes getAttributes(Name name) throws NamingException { return getAttributes(name.toString()); }
  public Attributes getAttributes(Name name, String[] ids) throws NamingException { return getAttributes(name.toString(), ids); }

  /**
   * Returns the MDObject itself; "" returns this folder.
   */
  public Object lookup(String name) throws NamingException { return resolve(name); }
  public Object lookup(Name name) throws NamingException { return lookup(name.toString()); }
  /**
   * There are no links, so lookupLink is the same as lookup.
   */
  public Object lookupLink(String name) throws NamingException { return lookup(name); }
  public Object lookupLink(Name name) throws NamingException { return lookup(name); }

  /** The children of the named folder, with their objects. */
  public NamingEnumeration listBindings(String name) throws NamingException
  {
    // Works on any resolved object, using its getChildren; each binding carries the object and its
    // class name.
    MDObject[] c = children(resolve(name));
    Vector v = new Vector();
    for (int i = 0; i < c.length; i++)
      v.addElement(new Binding(c[i].getName(), c[i].getClass().getName(), c[i]));
    return new BINamingEnumeration(v);
  }

  public NamingEnumeration listBindings(Name name) throws NamingException { return listBindings(name.toString()); }
  /**
   * list returns Binding objects, which are also NameClassPair objects.
   */
  public NamingEnumeration list(String name) throws NamingException { return listBindings(name); }
  public NamingEnumeration list(Name name) throws NamingException { return listBindings(name); }

  /**
   * The name argument is ignored; every name is parsed as a CompositeName.
   */
  public NameParser getNameParser(String name) { return CompositeName::new; }
  public NameParser getNameParser(Name name) { return CompositeName::new; }
  /**
   * With no prefix the name is returned unchanged; otherwise the two are joined with "/".
   */
  public String composeName(String name, String prefix) { return prefix == null || prefix.length() == 0 ? name : prefix + "/" + name; }
  /**
   * Clones the prefix first so the caller's Name is not modified by addAll.
   */
  public Name composeName(Name name, Name prefix) throws NamingException { return ((Name)prefix.clone()).addAll(name); }
  /**
   * A folder without a path reports "".
   */
  public String getNameInNamespace() { return getPath() == null ? "" : getPath(); }

  public Hashtable getEnvironment() { return m_env; }
  public Object addToEnvironment(String prop, Object value) { return m_env.put(prop, value); }
  public Object removeFromEnvironment(String prop) { return m_env.remove(prop); }
  public void close() { }
  /** The folder is the metadata itself: nothing to reload. */
  public void refresh() { }
  /** Metadata carries no access control list. */
  public Acl getAcl() { return null; }
  public Locale getLocale() { return m_locale != null ? m_locale : Locale.getDefault(); }
  public void setLocale(Locale locale) { m_locale = locale; }

  // the metadata is changed through the metadata manager, not through the directory
  private static NamingException unsupported() { return new BIOperationNotSupportedException("not supported on a metadata folder"); }
  public void bind(String name, Object obj) throws NamingException { throw unsupported(); }
  public void bind(Name name, Object obj) throws NamingException { throw unsupported(); }
  public void bind(String name, Object obj, Attributes attrs) throws NamingException { throw unsupported(); }
  public void bind(Name name, Object obj, Attributes attrs) throws NamingException { throw unsupported(); }
  public void rebind(String name, Object obj) throws NamingException { throw unsupported(); }
  public void rebind(Name name, Object obj) throws NamingException { throw unsupported(); }
  public void rebind(String name, Object obj, Attributes attrs) throws NamingException { throw unsupported(); }
  public void rebind(Name name, Object obj, Attributes attrs) throws NamingException { throw unsupported(); }
  public void unbind(String name) throws NamingException { throw unsupported(); }
  public void unbind(Name name) throws NamingException { throw unsupported(); }
  public void rename(String oldName, String newName) throws NamingException { throw unsupported(); }
  public void rename(Name oldName, Name newName) throws NamingException { throw unsupported(); }
  public void move(String newName, DirContext fromRoot) throws NamingException { throw unsupported(); }
  public void move(Name newName, DirContext fromRoot) throws NamingException { throw unsupported(); }
  public void copy(String newName, DirContext fromRoot, String srcName, int depth) throws NamingException { throw unsupported(); }
  public void copy(Name newName, DirContext fromRoot, Name srcName, int depth) throws NamingException { throw unsupported(); }
  public void destroySubcontext(String name) throws NamingException { throw unsupported(); }
  public void destroySubcontext(Name name) throws NamingException { throw unsupported(); }
  public javax.naming.Context createSubcontext(String name) throws NamingException { throw unsupported(); }
  public javax.naming.Context createSubcontext(Name name) throws NamingException { throw unsupported(); }
  public DirContext createSubcontext(String name, Attributes attrs) throws NamingException { throw unsupported(); }
  public DirContext createSubcontext(Name name, Attributes attrs) throws NamingException { throw unsupported(); }
  public void modifyAttributes(String name, int op, Attributes attrs) throws NamingException { throw unsupported(); }
  public void modifyAttributes(Name name, int op, Attributes attrs) throws NamingException { throw unsupported(); }
  public void modifyAttributes(String name, ModificationItem[] mods) throws NamingException { throw unsupported(); }
  public void modifyAttributes(Name name, ModificationItem[] mods) throws NamingException { throw unsupported(); }
  // no LDAP filter strings and no schema
  public NamingEnumeration search(String name, String filter, SearchControls cons) throws NamingException { throw unsupported(); }
  public NamingEnumeration search(Name name, String filter, SearchControls cons) throws NamingException { throw unsupported(); }
  public NamingEnumeration search(String name, String filter, Object[] args, SearchControls cons) throws NamingException { throw unsupported(); }
  public NamingEnumeration search(Name name, String filter, Object[] args, SearchControls cons) throws NamingException { throw unsupported(); }
  public DirContext getSchema(String name) throws NamingException { throw unsupported(); }
  public DirContext getSchema(Name name) throws NamingException { throw unsupported(); }
  public DirContext getSchemaClassDefinition(String name) throws NamingException { throw unsupported(); }
  public DirContext getSchemaClassDefinition(Name name) throws NamingException { throw unsupported(); }
}
