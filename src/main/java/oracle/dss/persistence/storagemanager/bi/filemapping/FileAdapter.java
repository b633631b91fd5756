/*
 * Persists named objects as one XML file each inside a folder tree. A store context is a folder
 * path, and an object name maps to either "<name>" as a subfolder or "<name>.xml" as an object
 * file. bind and rebind walk a state agent graph, stamp storage attributes such as object_id and
 * the audit fields, and export the graph to one file. getObject and resolvePath import a file back
 * into a state agent. search walks folders recursively and matches attribute values. Copy and move
 * go through an inner copier that rewrites object_id values line by line, and modifyAttributes
 * edits the root element's attributes in place through a temporary file.
 */
package oracle.dss.persistence.storagemanager.bi.filemapping;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.ModificationItem;

import oracle.dss.bicontext.BICannotProceedException;
import oracle.dss.bicontext.BINameAlreadyBoundException;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.persistence.administration.XMLBranch;
import oracle.dss.persistence.persistencemanager.common.PersistenceBindingImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceNameClassPairImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceSearchResultImpl;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAggregate;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIFileStorageManagerID;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.dss.persistence.storagemanager.bi.StateAgentHolder;

/**
 * Folder-based Adapter: every operation turns a context ID and name into a File with getDirectory
 * or getFile and then acts on the file system directly, so a name's folder and its .xml file are
 * checked separately throughout.
 */
public class FileAdapter extends AbstractFileAdapter implements Adapter
{

  /**
   * Creates the filter and the ID generator here; the root path is only known after init, so
   * getRoot and getFullPathName must not be used before init has run.
   */
  public FileAdapter(StorageManager sm)
  {
    super(sm);
    m_filter = new XMLFilenameFilter();
    m_gen = new GUIDGenerator();
  }

  /**
   * The environment must carry a "path" entry naming the root folder; without it init fails, and
   * nothing in the class can resolve paths.
   */
  public void init(Hashtable env) throws NamingException
  {
    super.init(env);
    m_root = (String)env.get("path");
    if(m_root == null)
      throw new BICannotProceedException(fileAdapterBundleClass != null ? fileAdapterBundleClass : (fileAdapterBundleClass = classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")), "14817", null, getLocale(), null);
    else
      return;
  }

  /**
   * Builds a fresh ID from the root path on every call; refDeleted uses it as the start of its
   * whole-tree search.
   */
  public BIStorageManagerID getRoot()
  {
    return new BIFileStorageManagerID(m_root);
  }

  /**
   * Walks the agent graph depth first from the root and appends each agent's attributes to v in
   * visit order, so the array returned by bind lists the root first. An agent reached by several
   * paths is walked again and appended once per visit, while nodeMap records every parent seen for
   * each agent.
   */
  private void bindHelper(Vector v, File dest, StateAgent agent, Vector visitedAgents, StateAgent parentAgent, StateAgent rootAgent, Hashtable nodeMap)
    throws NamingException
  {
    // An agent seen earlier in this walk, or one that already has an OID, keeps its object_id.
    // Only a new agent gets a generated one, though the audit fields are stamped either way.
    if(visitedAgents.contains(agent) || agent.getOID() != null)
	{
      fillSMAttrs(agent, dest, false);
	}
    else
	{
      fillSMAttrs(agent, dest, true);
	}
    // An unnamed agent reached a second time is shared. That is allowed only if it is not also
    // reachable from some named agent other than the root. A named agent other than the root is a
    // reference and must still exist somewhere under the root.
    if(visitedAgents.contains(agent) && !agent.isNamedObject())
    {
      if(hasNamedParent(agent, parentAgent, rootAgent, nodeMap))
        throw new BICannotProceedException(fileAdapterBundleClass != null ? fileAdapterBundleClass : (fileAdapterBundleClass = classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")), "14815", null, getLocale(), null);
    } else
    if(agent != rootAgent && agent.isNamedObject() && refDeleted(agent))
      throw new BINamingException(fileAdapterBundleClass != null ? fileAdapterBundleClass : (fileAdapterBundleClass = classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")), "14816", null, getLocale(), null);
    // The agent is marked as visited before its children are walked, so a child that leads back to
    // it sees it in visitedAgents.
    visitedAgents.addElement(agent);
    v.addElement(agent.getAttributes());
    // Each child's parent link is recorded in nodeMap before the recursion, because hasNamedParent
    // reads those links when the child is met again.
    StateAggregate children[] = agent.getAggregates();
    for(int i = 0; i < children.length; i++)
    {
      StateAgent child = children[i].getChild();
      setParentChild(agent, child, nodeMap);
      bindHelper(v, dest, child, visitedAgents, agent, rootAgent, nodeMap);
    }

  }

  /**
   * Keeps one TreeNode per agent in nodeMap. A null child is ignored. A child already in the map
   * gets the current parent added to its node, and a new child gets a node whose parent is the
   * current agent's node.
   */
  private void setParentChild(StateAgent parent, StateAgent child, Hashtable nodeMap)
  {
    TreeNode n = null;
    if(child == null)
	{
      return;
	}
    // An existing node here means the child was reached through another parent; that extra parent
    // is what hasNamedParent later inspects.
    if((n = (TreeNode)nodeMap.get(child)) != null)
	{
      n.setParent((TreeNode)nodeMap.get(parent));
	}
    else
    {
      TreeNode p = (TreeNode)nodeMap.get(parent);
      TreeNode c = new TreeNode(child);
      c.setParent(p);
      nodeMap.put(child, c);
    }
  }

  /**
   * Looks at every recorded parent of a except the one it was just reached from. The first named
   * parent found decides the result, which is true unless that parent is the root. An unnamed
   * parent is searched upward the same way, with no excluded parent. For example, an unnamed chart
   * shared by the root and a named report returns true through the report.
   */
  private boolean hasNamedParent(StateAgent a, StateAgent parent, StateAgent root, Hashtable nodeMap)
  {
    TreeNode n = (TreeNode)nodeMap.get(a);
    TreeNode p[] = n.getParents();
    int cnt = n.getParentCount();
    boolean hasParent = false;
    int i = 0;
    do
    {
      // The loop stops when the parents run out or when an unnamed parent's own chain has already
      // found a named parent.
      if(hasParent || i >= cnt)
		break;
      // This skips the parent the walk came through, so the single path that reached the agent
      // does not count against it.
      if(p[i].getStateAgent() != parent)
      {
	  if(p[i].getStateAgent().isNamedObject())
	  {
	      return p[i].getStateAgent() != root;
	  }
	  else
	  {
	      hasParent = hasNamedParent(p[i].getStateAgent(), null, root, nodeMap);
	  }
      }
      i++;
    } while(true);
    return hasParent;
  }

  /**
   * Searches the whole tree under the root for any entry whose object_id equals the agent's OID
   * and stops at the first hit. It returns true when nothing is found.
   */
  private boolean refDeleted(StateAgent a)
    throws NamingException
  {
    BasicAttributes ba = new BasicAttributes("object_id", a.getOID());
    BISearchControls sc = new BISearchControls();
    // Scope 2 is the subtree scope that search handles by recursing into every folder.
    sc.setSearchScope(2);
    sc.setCountLimit(1L);
    Vector v = search(getRoot(), ba, sc);
    return v.size() <= 0;
  }

  /**
   * Reads the agent's attributes, updates them and writes them back with setAttributes. The
   * created and modified stamps get the current principal and the current time every time this
   * runs.
   */
  private void fillSMAttrs(StateAgent agent, File f, boolean insert)
  {
    Attributes a = agent.getAttributes();
    // A new object_id is generated only for insert; otherwise the existing one is left as it was.
    if(insert)
		a.put("object_id", m_gen.generateID());
    a.put("created_by", m_principal);
    a.put("modified_by", m_principal);
    a.put("time_date_created", new Date(System.currentTimeMillis()));
    a.put("time_date_modified", new Date(System.currentTimeMillis()));
    agent.setAttributes(a);
  }

  /**
   * Fails if either a folder or an .xml file with the object's name already exists in the context.
   * It then stamps the whole graph, writes it as one XML file and returns the attributes in
   * depth-first visit order. deepCount only sizes the result vector.
   */
  public BasicAttributes[] bind(BIStorageManagerID context, StateAgent agent, int deepCount)
    throws NamingException
  {
    // A folder and an object cannot share a name, because both are looked up by the same name in
    // the same context.
    File d = getDirectory(context, agent.getPersistableAttributes().getObjectName());
    if(d.exists())
      throw new BINameAlreadyBoundException(persistenceServerBundleClass != null ? persistenceServerBundleClass : (persistenceServerBundleClass = classForName("oracle.dss.persistence.resource.PersistenceServerBundle")), "14110", new Object[] {
        d.getName()
      }, getLocale(), null);
    // The exception below reports the folder's name, which is the object name without the ".xml"
    // suffix.
    File dest = getFile(context, agent.getPersistableAttributes().getObjectName());
    if(dest.exists())
		throw new BINameAlreadyBoundException(persistenceServerBundleClass != null ? persistenceServerBundleClass : (persistenceServerBundleClass = classForName("oracle.dss.persistence.resource.PersistenceServerBundle")), "14110", new Object[] {
        d.getName()
      }, getLocale(), null);
    // The root gets a node with no parent before the walk, so setParentChild can find it when the
    // first child is linked.
    Vector v = new Vector(deepCount, 1);
    Hashtable nodeMap = new Hashtable(10, 10F);
    TreeNode rootNode = new TreeNode(agent);
    rootNode.setParent(null);
    nodeMap.put(agent, rootNode);
    Vector visitedAgents = new Vector(10);
    // Attributes are stamped before the file is opened, so a naming failure in the walk leaves no
    // file behind.
    bindHelper(v, dest, agent, visitedAgents, null, agent, nodeMap);
    BufferedWriter w = null;
    try
    {
      w = new BufferedWriter(new FileWriter(dest));
      // The root element is built from the root agent's type and attributes, and the header is
      // printed before the element is opened, so the declaration comes first in the file.
      XMLBranch xmlBranch = Export.createXMLBranch(agent.getPersistableAttributes().getObjectType(), agent.getAttributes(), w);
      Export.printXMLHeader(w);
      xmlBranch.open();
      m_export.exportStateAgent(agent, w, xmlBranch);
      xmlBranch.close();
      w.flush();
      // The file is flushed before the result is returned; the finally block then closes the
      // writer, and a failure to close is reported as a separate error.
      BasicAttributes result[] = new BasicAttributes[v.size()];
      v.copyInto(result);
      BasicAttributes basicattributes[] = result;
      return basicattributes;
    }
    catch(IOException e)
    {
      throw new BINamingException(fileAdapterBundleClass != null ? fileAdapterBundleClass : (fileAdapterBundleClass = classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")), "14801", new Object[] {
        e.getLocalizedMessage()
      }, getLocale(), e);
    }
    finally
    {
      try
      {
        if(w != null)
          w.close();
      }
      catch(IOException e)
      {
        throw new BINamingException(fileAdapterBundleClass != null ? fileAdapterBundleClass : (fileAdapterBundleClass = classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")), "14814", new Object[] {
          e.getLocalizedMessage()
        }, getLocale(), e);
      }
    }
  }

  /**
   * Works like bind but overwrites an existing object file, because FileWriter truncates it. It
   * refuses only when the name belongs to a folder.
   */
  public BasicAttributes[] rebind(BIStorageManagerID context, StateAgent agent, int deepCount)
    throws NamingException
  {
    String n = agent.getPersistableAttributes().getObjectName();
    File d = getDirectory(context, n);
    // A folder cannot be replaced by an object, so this check runs before anything is written.
    if(d.exists())
	{
		throw new BINamingException(fileAdapterBundleClass != null ? fileAdapterBundleClass : (fileAdapterBundleClass = classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")), "14802", null, getLocale(), null);
	}
    File dest = getFile(context, n);
    Vector v = new Vector(deepCount, 1);
    Hashtable nodeMap = new Hashtable(10, 10F);
    TreeNode rootNode = new TreeNode(agent);
    rootNode.setParent(null);
    nodeMap.put(agent, rootNode);
    Vector visitedAgents = new Vector(10);
    bindHelper(v, dest, agent, visitedAgents, null, agent, nodeMap);
    BufferedWriter w = null;
    try
    {
      w = new BufferedWriter(new FileWriter(dest));
      XMLBranch xmlBranch = Export.createXMLBranch(agent.getPersistableAttributes().getObjectType(), agent.getAttributes(), w);
      Export.printXMLHeader(w);
      xmlBranch.open();
      m_export.exportStateAgent(agent, w, xmlBranch);
      xmlBranch.close();
      w.flush();
      BasicAttributes result[] = new BasicAttributes[v.size()];
      v.copyInto(result);
      BasicAttributes basicattributes[] = result;
      return basicattributes;
    }
    catch(IOException e)
    {
      throw new BINamingException(fileAdapterBundleClass != null ? fileAdapterBundleClass : (fileAdapterBundleClass = classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")), "14801", new Object[] {
        e.getLocalizedMessage()
      }, getLocale(), e);
    }
    finally
    {
      try
      {
        if(w != null)
          w.close();
      }
      catch(IOException e)
      {
        throw new BINamingException(fileAdapterBundleClass != null ? fileAdapterBundleClass : (fileAdapterBundleClass = classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")), "14814", new Object[] {
          e.getLocalizedMessage()
        }, getLocale(), e);
      }
    }
  }

  /**
   * Joins the atoms onto the root name with the separator. For root "r" and atoms {"a","b"}, it
   * tries folder r/a/b first and then the file r/a/b.xml.
   */
  public BIStorageManagerID resolvePath(BIStorageManagerID root, String atoms[], StateAgentHolder holder)
    throws NamingException
  {
    BIFileStorageManagerID id = null;
    StringBuffer path = new StringBuffer(root.getName());
    for(int i = 0; i < atoms.length; i++)
    {
      path.append(m_sep);
      path.append(atoms[i]);
    }

    // When the path is a folder, the folder's ID is returned and holder is left unchanged.
    File f = new File(path.toString());
    if(f.exists() && f.isDirectory())
    {
      id = new BIFileStorageManagerID(path.toString());
    } else
    {
      // When the path is an object, the file is imported into a state agent that is placed in
      // holder, and the method returns null. Callers must therefore check holder whenever the
      // result is null.
      path.append(".xml");
      f = new File(path.toString());
      if(!f.exists())
        throw new BINameNotFoundException(persistenceServerBundleClass != null ? persistenceServerBundleClass : (persistenceServerBundleClass = classForName("oracle.dss.persistence.resource.PersistenceServerBundle")), "14111", new Object[] {
          f.getName()
        }, getLocale(), null);
      BufferedReader r = null;
      try
      {
        r = new BufferedReader(new FileReader(f));
        m_import.Import(m_sm, r);
        StateAgent agent = m_import.importStateAgent();
        Attributes attrs = agent.getAttributes();
        attrs.put("obj_fullpath_name", getFullPathName(f.getPath()));
        agent.setAttributes(attrs);
        // obj_fullpath_name is derived from the file path and not stored in the file. For example,
        // root "/s" and "/s/a/b.xml" give "a/b".
        holder.setStateAgent(agent);
      }
      catch(IOException e)
      {
        throw new BINamingException(fileAdapterBundleClass != null ? fileAdapterBundleClass : (fileAdapterBundleClass = classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")), "14803", new Object[] {
          e.getLocalizedMessage()
        }, getLocale(), e);
      }
      finally
      {
        try
        {
          if(r != null)
            r.close();
        }
        catch(IOException e)
        {
          throw new BINamingException(fileAdapterBundleClass != null ? fileAdapterBundleClass : (fileAdapterBundleClass = classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")), "14814", new Object[] {
            e.getLocalizedMessage()
          }, getLocale(), e);
        }
      }
    }
    // id is null on the object branch, because the object itself travels in holder.
    return id;
  }

  /**
   * Only object files can be removed here. A name that is a folder is rejected, and folders go
   * through destroySubcontext.
   */
  public void unbind(BIStorageManagerID context, String name)
    throws NamingException
  {
    File d = getDirectory(context, name);
    // Folders are checked first, so a folder and its same-named file are never confused.
    if(d.exists())
		throw new BINamingException(fileAdapterBundleClass != null ? fileAdapterBundleClass : (fileAdapterBundleClass = classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")), "14804", null, getLocale(), null);
    File f = getFile(context, name);
    if(!f.exists())
		throw new BINameNotFoundException(persistenceServerBundleClass != null ? persistenceServerBundleClass : (persistenceServerBundleClass = classForName("oracle.dss.persistence.resource.PersistenceServerBundle")), "14111", new Object[] {
      f.getName()
    }, getLocale(), null);
    if(!f.delete())
      throw new BINamingException(fileAdapterBundleClass != null ? fileAdapterBundleClass : (fileAdapterBundleClass = classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")), "14805", null, getLocale(), null);
    else
      return;
  }

  /**
   * If oldName is a folder, the folder is renamed; otherwise the .xml file is. In both cases the
   * new name must be free for that kind of entry.
   */
  public void rename(BIStorageManagerID context, String oldName, String newName)
    throws NamingException
  {
    File d = getDirectory(context, oldName);
    if(d.exists())
    {
      File dest = getDirectory(context, newName);
      if(dest.exists())
	      throw new BINameAlreadyBoundException(persistenceServerBundleClass != null ? persistenceServerBundleClass : (persistenceServerBundleClass = classForName("oracle.dss.persistence.resource.PersistenceServerBundle")), "14110", new Object[] {
          dest.getName()
        }, getLocale(), null);
      // The folder branch returns without looking at the result of renameTo.
      d.renameTo(dest);
      return;
    }
    File f = getFile(context, oldName);
    if(!f.exists())
		throw new BINameNotFoundException(persistenceServerBundleClass != null ? persistenceServerBundleClass : (persistenceServerBundleClass = classForName("oracle.dss.persistence.resource.PersistenceServerBundle")), "14111", new Object[] {
      f.getName()
    }, getLocale(), null);
    File dest = getFile(context, newName);
    if(dest.exists())
		throw new BINameAlreadyBoundException(persistenceServerBundleClass != null ? persistenceServerBundleClass : (persistenceServerBundleClass = classForName("oracle.dss.persistence.resource.PersistenceServerBundle")), "14110", new Object[] {
      dest.getName()
    }, getLocale(), null);
    if(!f.renameTo(dest))
      throw new BINamingException(fileAdapterBundleClass != null ? fileAdapterBundleClass : (fileAdapterBundleClass = classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")), "14806", null, getLocale(), null);
    else
      return;
  }

  /**
   * Lists every entry the filter accepts in the context folder. The name passes through
   * fixFileName, and the type comes from each entry's object_type attribute. For folders that is
   * "Folder", synthesised by getAttributes.
   */
  public Vector list(BIStorageManagerID context)
    throws NamingException
  {
    File rootDir = new File(context.getName());
    String files[] = rootDir.list(m_filter);
    Vector rt = new Vector(files.length);
    for(int i = 0; i < files.length; i++)
    {
      Attributes attrs = getAttributes(context, fixFileName(files[i]), null);
      rt.addElement(new PersistenceNameClassPairImpl(fixFileName(files[i]), "", (String)attrs.get("object_type").get()));
    }

    return rt;
  }

  /**
   * Like list, but each entry also carries its full ID string, built from the context and the raw
   * file name.
   */
  public Vector listBindings(BIStorageManagerID context)
    throws NamingException
  {
    File rootDir = new File(context.getName());
    String files[] = rootDir.list(m_filter);
    Vector rt = new Vector(files.length);
    for(int i = 0; i < files.length; i++)
    {
      Attributes attrs = getAttributes(context, fixFileName(files[i]), null);
      // The ID uses files[i] with its ".xml" suffix, while the name uses the fixFileName form.
      rt.addElement(new PersistenceBindingImpl(fixFileName(files[i]), (new BIFileStorageManagerID((new StringBuffer(String.valueOf(String.valueOf(context)))).append(m_sep).append(files[i]).toString())).toString(), (String)attrs.get("object_type").get()));
    }

    return rt;
  }

  public void close()
    throws NamingException
  {
  }

  /**
   * The name must not be taken by a folder or by an object file. mkdirs also creates any missing
   * parent folders, so a name with separators creates the whole chain.
   */
  public BIStorageManagerID createSubcontext(BIStorageManagerID context, String name, Attributes attributes)
    throws NamingException
  {
    File d = getDirectory(context, name);
    File f = getFile(context, name);
    if(d.exists() || f.exists())
		throw new BINameAlreadyBoundException(persistenceServerBundleClass != null ? persistenceServerBundleClass : (persistenceServerBundleClass = classForName("oracle.dss.persistence.resource.PersistenceServerBundle")), "14110", new Object[] {
      f.getName()
    }, getLocale(), null);
    // The returned ID is the context name plus separator plus name, the same path that
    // getDirectory built.
    if(!d.mkdirs())
		throw new BINamingException(fileAdapterBundleClass != null ? fileAdapterBundleClass : (fileAdapterBundleClass = classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")), "14807", null, getLocale(), null);
    else
	    return new BIFileStorageManagerID((new StringBuffer(String.valueOf(String.valueOf((context.getName()))))).append(m_sep).append(name).toString());
  }

  /**
   * The name parts are joined with the separator into a relative path. For example, {"a","b"}
   * becomes "a" + separator + "b", and that folder and everything the filter accepts beneath it
   * are deleted.
   */
  public void destroySubcontext(BIStorageManagerID context, String name[])
    throws NamingException
  {
    StringBuffer b = new StringBuffer();
    // Every part except the last is followed by a separator, and the last one is appended without
    // a trailing separator.
    for(int i = 0; i < name.length - 1; i++)
    {
      b.append(name[i]);
      b.append(m_sep);
    }

    b.append(name[name.length - 1]);
    File d = getDirectory(context, b.toString());
    if(!d.exists())
    {
		throw new BINameNotFoundException(persistenceServerBundleClass != null ? persistenceServerBundleClass : (persistenceServerBundleClass = classForName("oracle.dss.persistence.resource.PersistenceServerBundle")), "14111", new Object[] {
        d.getName()
      }, getLocale(), null);
    }
    else
    {
      nestedDelete(d);
      return;
    }
  }

  /**
   * Deletes a file directly. A folder's filtered entries are deleted depth first before the folder
   * itself, since a folder can only be removed once it is empty. Any failed delete raises the same
   * error.
   */
  private void nestedDelete(File f)
    throws NamingException
  {
    if(!f.isDirectory())
    {
      if(!f.delete())
			throw new BINamingException(fileAdapterBundleClass != null ? fileAdapterBundleClass : (fileAdapterBundleClass = classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")), "14808", null, getLocale(), null);
      return;
    }
    // Only entries accepted by the XML filter are listed for deletion.
    String files[] = f.list(m_filter);
    if(files.length > 0)
    {
      for(int i = 0; i < files.length; i++)
      {
        File currentFile = new File(f, files[i]);
        nestedDelete(currentFile);
      }
      if(!f.delete())
			throw new BINamingException(fileAdapterBundleClass != null ? fileAdapterBundleClass : (fileAdapterBundleClass = classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")), "14808", null, getLocale(), null);
    } else
    if(!f.delete())
				throw new BINamingException(fileAdapterBundleClass != null ? fileAdapterBundleClass : (fileAdapterBundleClass = classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")), "14808", null, getLocale(), null);
  }

  /**
   * Takes an absolute path. It returns null when nothing exists there, a folder ID for a folder,
   * and otherwise the imported state agent.
   */
  public Object getObject(String path)
    throws NamingException
  {
    BufferedReader r = null;
    File f = new File(path);
    if(!f.exists())
	    return null;
    // Folders are returned as IDs, so callers receive either a BIFileStorageManagerID or a
    // StateAgent.
    if(f.isDirectory())
    {
      Object rt = new BIFileStorageManagerID(path);
      return rt;
    }
    StateAgent agent = null;
    try
    {
      r = new BufferedReader(new FileReader(f));
      m_import.Import(m_sm, r);
      agent = m_import.importStateAgent();
      boolean insert;
      // An agent read without an OID is given a fresh object_id in memory only; the file itself is
      // not rewritten here.
      if(agent.getOID() == null)
		insert = true;
      else
		insert = false;
      fillSMAttrs(agent, f, insert);
      Attributes a = agent.getAttributes();
      a.put("obj_fullpath_name", getFullPathName(path));
      agent.setAttributes(a);
    }
    catch(IOException e)
    {
      throw new BINamingException(fileAdapterBundleClass != null ? fileAdapterBundleClass : (fileAdapterBundleClass = classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")), "14809", new Object[] {
        e.getLocalizedMessage()
      }, getLocale(), e);
    }
    finally
    {
      try
      {
        if(r != null)
          r.close();
      }
      catch(IOException e)
      {
        throw new BINamingException(fileAdapterBundleClass != null ? fileAdapterBundleClass : (fileAdapterBundleClass = classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")), "14814", new Object[] {
          e.getLocalizedMessage()
        }, getLocale(), e);
      }
    }
    return agent;
  }

  /**
   * Folders store no attributes of their own, so both timestamps come from the folder's last
   * modified time and the users are set to the current principal.
   */
  private void fillFolderAttr(Attributes a, File f)
  {
    a.put("created_by", m_principal);
    a.put("modified_by", m_principal);
    a.put("time_date_created", new Date(f.lastModified()));
    a.put("time_date_modified", new Date(f.lastModified()));
  }

  /**
   * A name containing the platform separator is treated as a folder path on its own, an empty name
   * means the context folder itself, and any other name is a folder under the context. Only if no
   * such folder exists is the name read as an object file, which must exist.
   */
  public Attributes getAttributes(BIStorageManagerID context, String name, String ids[])
    throws NamingException
  {
    boolean rel = false;
    // The character scan only decides which folder path to test; the object branch always uses
    // getFile with the context.
    char nameChars[] = name.toCharArray();
    for(int i = 0; i < nameChars.length; i++)
      if(nameChars[i] == File.separatorChar)
      {
        rel = true;
        break;
      }

    File d = null;
    if(rel)
    {
      d = new File(name);
    } else
    if(name.equals(""))
    {
      d = new File(context.getName());
    } else
    {
      d = getDirectory(context, name);
    }
    // Folder attributes are synthesised: type "Folder", the given name, visible, and timestamps
    // from the folder.
    if(d.exists())
    {
      BasicAttributes rtAttrs = new BasicAttributes("object_type", "Folder");
      rtAttrs.put("object_name", name);
      rtAttrs.put("user_visible", new Boolean(true));
      fillFolderAttr(rtAttrs, d);
      return rtAttrs;
    }
    File f = getFile(context, name);
    if(f.exists())
    {
      // An empty ids array returns no attributes without reading the file. A null array returns
      // everything stored in the file.
      if(ids != null && ids.length == 0)
			return new BasicAttributes();
      BasicAttributes outAttrs = null;
      try
      {
        Attributes attrs = null;
        attrs = getAttributes(f);
        if(ids == null)
		  return attrs;
        outAttrs = new BasicAttributes();
        for(int i = 0; i < ids.length; i++)
          if(attrs.get(ids[i]) != null)
            outAttrs.put(ids[i], attrs.get(ids[i]).get());
        return outAttrs;
      }
      catch(IOException e)
      {
        throw new BINamingException(fileAdapterBundleClass != null ? fileAdapterBundleClass : (fileAdapterBundleClass = classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")), "14810", new Object[] {
          e.getLocalizedMessage()
        }, getLocale(), e);
      }
    } else
    {
      throw new BINameNotFoundException(persistenceServerBundleClass != null ? persistenceServerBundleClass : (persistenceServerBundleClass = classForName("oracle.dss.persistence.resource.PersistenceServerBundle")), "14111", new Object[] {
        f.getName()
      }, getLocale(), null);
    }
  }

  /**
   * Changes the attributes of an object file by editing the text of its second line. A folder is
   * left unchanged without error, and a missing object raises not found. The edited copy replaces
   * the original through unbind and rename.
   */
  public void modifyAttributes(BIStorageManagerID context, String name, ModificationItem mods[])
    throws NamingException
  {
    boolean rel = false;
    char nameChars[] = name.toCharArray();
    for(int i = 0; i < nameChars.length; i++)
      if(nameChars[i] == File.separatorChar)
      {
        rel = true;
        break;
      }

    File d = null;
    if(rel)
    {
      d = new File(name);
    } else
    if(name.equals(""))
    {
      d = new File(context.getName());
    } else
    {
      d = getDirectory(context, name);
    }
    if(d.exists())
      return;
    File f = getFile(context, name);
    if(!f.exists())
		throw new BINameNotFoundException(persistenceServerBundleClass != null ? persistenceServerBundleClass : (persistenceServerBundleClass = classForName("oracle.dss.persistence.resource.PersistenceServerBundle")), "14111", new Object[] {
      f.getName()
    }, getLocale(), null);
    BufferedReader r = null;
    PrintWriter w = null;
    // The second line holds the root element's attributes; it is edited into a "__" copy that then replaces the original
    try
    {
      // The temporary object is named "__" plus the name, so it lives in the same context folder
      // and can be renamed over the original.
      File f2 = getFile(context, (new StringBuffer("__")).append(name).toString());
      r = new BufferedReader(new FileReader(f));
      w = new PrintWriter(new BufferedWriter(new FileWriter(f2)));
      // The first line, which is the XML header written by bind, is copied unchanged.
      w.println(r.readLine());
      String currentLine = r.readLine();
      if(currentLine != null)
      {
        for(int i = 0; i < mods.length; i++)
        {
          int op = mods[i].getModificationOp();
          Attribute attr = mods[i].getAttribute();
          String id = attr.getID();
          String value = attr.get().toString();
          // The ops are the JNDI codes: 1 adds, 2 replaces and 3 removes. Adding inserts '
          // id="value"' before the first '>', so '<R a="1">' plus b=2 becomes '<R a="1" b="2">'.
          if(op == 1)
          {
            int l = currentLine.indexOf(">");
            if(l > -1)
            {
              StringBuffer b = new StringBuffer(currentLine.substring(0, l));
              b.append(" ");
              b.append(id);
              b.append("=\"");
              b.append(value);
              b.append("\">");
              currentLine = b.toString();
            }
          } else
          if(op == 2)
          {
            // Replacing keeps everything up to and including 'id="' and resumes at the closing
            // quote. With a="1", replacing a with 7 gives a="7". A missing attribute leaves the
            // line unchanged.
            int l = currentLine.indexOf((new StringBuffer(String.valueOf(String.valueOf(id)))).append("=\"").toString());
            if(l > -1)
            {
              int u = currentLine.indexOf("\"", l + id.length() + 2);
              if(u > -1)
              {
                StringBuffer b = new StringBuffer(currentLine.substring(0, l + id.length() + 2));
                b.append(value);
                b.append(currentLine.substring(u, currentLine.length()));
                currentLine = b.toString();
              }
            }
          } else
          if(op == 3)
          {
            int l = currentLine.indexOf((new StringBuffer(String.valueOf(String.valueOf(id)))).append("=\"").toString());
            if(l > -1)
            {
              int u = currentLine.indexOf("\"", l + id.length() + 2);
              if(u > -1)
              {
                // Removing cuts from the character before the id, the separating space, through
                // the closing quote. '<R a="1" b="2">' without b becomes '<R a="1">'.
                StringBuffer b = new StringBuffer(currentLine.substring(0, l - 1));
                b.append(currentLine.substring(u + 1, currentLine.length()));
                currentLine = b.toString();
              }
            }
          }
        }

        // The edited second line is written only if the file has one, and all remaining lines are
        // then copied unchanged.
        w.println(currentLine);
      }
      for(currentLine = r.readLine(); currentLine != null; currentLine = r.readLine())
        w.println(currentLine);

    }
    catch(IOException e)
    {
      throw new BINamingException(fileAdapterBundleClass != null ? fileAdapterBundleClass : (fileAdapterBundleClass = classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")), "14811", new Object[] {
        e.getLocalizedMessage()
      }, getLocale(), e);
    }
    finally
    {
      try
      {
        if(r != null)
          r.close();
        if(w != null)
          w.close();
      }
      catch(IOException e)
      {
        throw new BINamingException(fileAdapterBundleClass != null ? fileAdapterBundleClass : (fileAdapterBundleClass = classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")), "14814", new Object[] {
          e.getLocalizedMessage()
        }, getLocale(), e);
      }
    }
    // Reader and writer are already closed by the finally block, so the original can be deleted
    // and the copy renamed under the original name.
    unbind(context, name);
    rename(context, (new StringBuffer("__")).append(name).toString(), name);
  }

  /**
   * Collects every match below the context and adds matching folders for the folder-only scope.
   * The vector grows in steps of 50.
   */
  public Vector search(BIStorageManagerID context, Attributes matchingAttributes, BISearchControls searchControls)
    throws NamingException
  {
    Vector v = new Vector(50, 50);
    search(v, context, matchingAttributes, searchControls, false, true);
    return v;
  }

  /**
   * Scans the context folder's filtered entries and compares each entry's stored values with every
   * matching attribute using equals; a null or empty set matches everything. It returns true only
   * when returnFirst is set and an entry matches. The count limit ends the scan as soon as results
   * reach it.
   */
  public boolean search(Vector results, BIStorageManagerID context, Attributes matchingAttributes, BISearchControls searchControls, boolean returnFirst, boolean addFolders)
    throws NamingException
  {
    int scope = searchControls.getSearchScope();
    File rootDir = new File(context.getName());
    if(!rootDir.exists())
	    throw new BINameNotFoundException(persistenceServerBundleClass != null ? persistenceServerBundleClass : (persistenceServerBundleClass = classForName("oracle.dss.persistence.resource.PersistenceServerBundle")), "14111", new Object[] {
        rootDir.getName()
      }, getLocale(), null);
    // A null matchingAttributes is replaced with an empty set, so every entry then matches.
    if(matchingAttributes == null)
		matchingAttributes = new BasicAttributes();
    String files[] = rootDir.list(m_filter);
    for(int i = 0; i < files.length; i++)
    {
      // A recursive call may have filled the results up to the limit.
      if(searchControls.getCountLimit() > 0L && searchControls.getCountLimit() <= results.size())
        return false;
      // Attributes come from getAttributes, so folders compare against their synthesised
      // attributes, including object_type "Folder".
      Attributes fileAttrs = getAttributes(context, fixFileName(files[i]), null);
      boolean matched = true;
      Attribute a = null;
      String key = null;
      // All matching ids must be present with an equal, non-null value; the first mismatch stops
      // the check.
      for(Enumeration ids = matchingAttributes.getIDs(); ids.hasMoreElements();)
      {
        key = (String)ids.nextElement();
        Object value = matchingAttributes.get(key).get();
        if(fileAttrs.get(key) == null || fileAttrs.get(key).get() == null || !fileAttrs.get(key).get().equals(value))
        {
          matched = false;
          break;
        }
      }

      Attributes returnAttrs = null;
      // With returning attributes set, only those ids are copied, and obj_fullpath_name is
      // computed from the path. Without them the entry's full attribute set is returned.
      if(searchControls != null)
      {
        String ids[] = searchControls.getReturningAttributes();
        if(ids != null)
        {
          returnAttrs = new BasicAttributes();
          for(int j = 0; j < ids.length; j++)
            if(ids[j].equals("obj_fullpath_name"))
            {
              returnAttrs.put(ids[j], getFullPathName((new StringBuffer(String.valueOf(String.valueOf(context.toString())))).append(m_sep).append(files[i]).toString()));
            } else
            {
              a = fileAttrs.get(ids[j]);
              if(a != null)
                returnAttrs.put(ids[j], a.get());
            }

        } else
        {
          returnAttrs = fileAttrs;
        }
      }
      // With returnFirst set, the first match ends the scan before anything is added, so the
      // caller only learns that something in this folder matched.
      if(matched)
      {
        if(returnFirst)
			return true;
        PersistenceSearchResultImpl sr = new PersistenceSearchResultImpl(fixFileName(files[i]), (new BIFileStorageManagerID((new StringBuffer(String.valueOf(String.valueOf(context)))).append(m_sep).append(files[i]).toString())).toString(), returnAttrs, (String)fileAttrs.get("object_type").get());
        results.addElement(sr);
      }
      // The limit is checked again after adding, so a limit of 1 stops right after the first
      // result.
      if(searchControls.getCountLimit() > 0L && searchControls.getCountLimit() <= results.size())
		  return false;
      // Folders are handled by scope. Scope 2 recurses into every folder. Scope 101 adds the
      // folder as a result whether or not it matched. Scope 100 adds a folder only at the top
      // level. Nested calls pass addFolders false.
      if(fileAttrs.get("object_type").get().equals("Folder"))
        if(scope == 2)
        {
          BIFileStorageManagerID id = new BIFileStorageManagerID((new StringBuffer(String.valueOf(String.valueOf(context)))).append(m_sep).append(files[i]).toString());
          search(results, id, matchingAttributes, searchControls, false, false);
        } else
        if(scope == 101)
          results.addElement(new PersistenceSearchResultImpl(fixFileName(files[i]), (new BIFileStorageManagerID((new StringBuffer(String.valueOf(String.valueOf(context)))).append(m_sep).append(files[i]).toString())).toString(), returnAttrs, (String)fileAttrs.get("object_type").get()));
        else
		if(scope == 100)
        {
          // Adds the folder only if something below it matches
          BIFileStorageManagerID id = new BIFileStorageManagerID((new StringBuffer(String.valueOf(String.valueOf(context)))).append(m_sep).append(files[i]).toString());
          // The nested call uses returnFirst, so it returns true only when an entry directly
          // within that folder matches.
          boolean rt = search(results, id, matchingAttributes, searchControls, true, false);
          if(addFolders && rt)
            results.addElement(new PersistenceSearchResultImpl(fixFileName(files[i]), (new BIFileStorageManagerID((new StringBuffer(String.valueOf(String.valueOf(context)))).append(m_sep).append(files[i]).toString())).toString(), returnAttrs, (String)fileAttrs.get("object_type").get()));
        }
    }

    return false;
  }

  /**
   * Copies a folder or an object into another store folder. mode is passed through to the copier,
   * and a same-named copy keeps its name.
   */
  public void copy(String oldName, BIStorageManagerID oldStore, String newName, BIStorageManagerID newStore, int mode)
    throws NamingException
  {
    copymove(oldName, oldStore, newName, newStore, mode, false);
  }

  /**
   * Resolves the source as a folder first and then as an object file. The target store folder must
   * already exist. The copier is created on first use and reused after that.
   */
  private void copymove(String oldName, BIStorageManagerID oldStore, String newName, BIStorageManagerID newStore, int mode, boolean move)
    throws NamingException
  {
    if(m_copier == null)
      m_copier = new FileCopier();
    // A null newName tells the copier to keep the source's own file or folder name.
    if(oldName.equals(newName))
      newName = null;
    File src = null;
    File destDir = null;
    File dest = getDirectory(oldStore, oldName);
    if(dest.exists())
    {
      src = dest;
    } else
    {
      dest = getFile(oldStore, oldName);
      if(dest.exists())
		  src = dest;
      else
        throw new BINameNotFoundException(persistenceServerBundleClass != null ? persistenceServerBundleClass : (persistenceServerBundleClass = classForName("oracle.dss.persistence.resource.PersistenceServerBundle")), "14111", new Object[] {
          dest.getName()
        }, getLocale(), null);
    }
    // newStore names the destination folder itself; the copy is created inside it.
    destDir = new File(newStore.getName());
    if(!destDir.exists())
		 throw new BINameNotFoundException(persistenceServerBundleClass != null ? persistenceServerBundleClass : (persistenceServerBundleClass = classForName("oracle.dss.persistence.resource.PersistenceServerBundle")), "14111", new Object[] {
        destDir.getName()
      }, getLocale(), null);
    m_copier.copy(src, destDir, newName, mode, move);
  }

  /**
   * Copies with mode 1 and the move flag, then deletes the source: a folder is deleted through
   * destroySubcontext, and an object file through unbind only when the two stores differ. Moving a
   * file within its own store copies nothing and deletes nothing, because filecopy returns early
   * when the target is the source.
   */
  public void move(String objectName, BIStorageManagerID oldStore, BIStorageManagerID newStore)
    throws NamingException
  {
    copymove(objectName, oldStore, objectName, newStore, 1, true);
    // The source is deleted only after the copy has finished, so a failed copy leaves the original
    // in place.
    if(getDirectory(oldStore, objectName).exists())
    {
      destroySubcontext(oldStore, new String[] {
        objectName
      });
      return;
    }
    if(getFile(oldStore, objectName).exists() && !oldStore.equals(newStore))
    {
      unbind(oldStore, objectName);
      return;
    } else
    {
      return;
    }
  }

  /**
   * Makes a path relative to the root and strips ".xml". For example, root "/s" and path
   * "/s/a/b.xml" give "a/b". A path outside the root is returned whole. When the separator differs
   * from "/", it is converted to "/".
   */
  private String getFullPathName(String path)
  {
    String rt = null;
    if(path.startsWith(m_root))
    {
      // The extra 1 skips the separator that follows the root.
      rt = path.substring(m_root.length() + 1, path.length());
      if(path.endsWith(".xml"))
		  rt = rt.substring(0, rt.length() - 4);
    } else
    {
      rt = path;
    }
    if(m_sep != "/")
      rt = rt.replace(m_sep.toCharArray()[0], '/');
    return rt;
  }

  /**
   * Maps a name in a context to its object file: context + separator + name + ".xml".
   */
  private File getFile(BIStorageManagerID context, String name)
  {
    StringBuffer b = new StringBuffer(context.getName());
    b.append(m_sep);
    b.append(name);
    b.append(".xml");
    StringBuffer b1 = b;
    return new File(b1.toString());
  }

  /**
   * Maps a name in a context to its folder: context + separator + name.
   */
  private File getDirectory(BIStorageManagerID context, String name)
  {
    StringBuffer b = new StringBuffer(context.getName());
    b.append(m_sep);
    b.append(name);
    StringBuffer b1 = b;
    return new File(b1.toString());
  }

  /**
   * Reads the stored attributes through the reader-based getAttributes and adds folder audit
   * fields when f is a directory.
   */
  private Attributes getAttributes(File f)
    throws IOException
  {
    Attributes attrs = null;
    attrs = getAttributes(new FileReader(f));
    if(f.isDirectory())
		fillFolderAttr(attrs, f);
    return attrs;
  }

  private void dumpAttributes(Attributes a)
    throws NamingException
  {
    for(Enumeration attribs = a.getIDs(); attribs.hasMoreElements();)
    {
      String key = (String)attribs.nextElement();
      Object value = a.get(key).get();
      System.out.println((new StringBuffer("key: ")).append(key).toString());
      System.out.println((new StringBuffer("value: ")).append(value).toString());
    }

  }

  private boolean isSMAttr(String id)
  {
    if(id.equals("object_id") || id.equals("object_type") || id.equals("created_by") || id.equals("modified_by") || id.equals("time_date_created") || id.equals("time_date_modified"))
		return true;
    else
	    return false;
  }

  /**
   * Loads a resource bundle class by name. The result is cached in the static bundle fields at
   * each use, and a missing class becomes a NoClassDefFoundError.
   */
  static Class classForName(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch(ClassNotFoundException x)
    {
      throw new NoClassDefFoundError(x.getMessage());
    }
  }

  /**
   * m_root is the root folder path from init; getFullPathName relies on it being a prefix of
   * stored paths. m_gen is shared by stamping and copying, and m_copier is created lazily by
   * copymove.
   */
  private String m_root;
  private FilenameFilter m_filter;
  private GUIDGenerator m_gen;
  private FileCopier m_copier;
  static Class fileAdapterBundleClass;
  static Class persistenceServerBundleClass;

  /**
   * Decides which folder entries count as stored items for listing, searching, deleting and
   * copying.
   */
  private class XMLFilenameFilter
    implements FilenameFilter
  {

    public boolean accept(File dir, String name)
    {
      // Names of four characters or fewer are always accepted, names ending in ".xml" are
      // accepted, and anything else is accepted only if it is an existing subfolder.
      if(name.length() <= 4)
		  return true;
      if(name.substring(name.length() - 4, name.length()).equals(".xml"))
		  return true;
      File f2 = new File(dir, name);
      if(f2.exists() && f2.isDirectory())
		  return true;
      else
	      return false;
    }

  }


  /**
   * Builds IDs from the current time in milliseconds followed directly by a per-adapter counter,
   * with no separator between them.
   */
  private class GUIDGenerator
  {

    public String generateID()
    {
      String rt = null;
      long timeStamp = System.currentTimeMillis();
      _counter++;
      // For example, time 1000 and counter 3 give "SYS:10003". The counter makes two IDs generated
      // in the same millisecond differ.
      rt = (new StringBuffer("SYS:")).append((new Long(timeStamp)).toString()).append(_counter).toString();
      return rt;
    }

    private int _counter;
  }


  /**
   * Copies files and folder trees. Mode and move are held in fields for the length of one copy
   * call, because filecopy reads them at every level of the recursion.
   */
  private class FileCopier
  {

    public void copy(File src, File destDir, String newName, int mode, boolean move)
      throws NamingException
    {
      // These must be set before any filecopy or dircopy call, since both read them.
      m_mode = mode;
      m_move = move;
      if(src.isFile())
      {
        filecopy(src, destDir, newName);
        return;
      } else
      {
        dircopy(src, destDir, newName, true);
        return;
      }
    }

    /**
     * The target folder is newName or the source folder's own name and must not exist yet. Entries
     * accepted by the filter are copied into it recursively, and nested entries always keep their
     * original names.
     */
    public void dircopy(File src, File destDir, String newName, boolean topLevel)
      throws NamingException
    {
      File nTD = null;
      if(newName == null)
      {
        nTD = new File(destDir, src.getName());
      } else
      {
        nTD = new File(destDir, newName);
		}
		if(nTD.exists())
		{
			throw new BINameAlreadyBoundException(persistenceServerBundleClass != null ? persistenceServerBundleClass : (persistenceServerBundleClass = classForName("oracle.dss.persistence.resource.PersistenceServerBundle")), "14110", new Object[] {
			nTD.getName()
			}, getLocale(), null);
		}
		// A folder may not be copied into itself
		if(topLevel)
		{
			// For example, copying /s/f to /s/f/sub/f is refused, because the target path is
			// longer than the source path and contains it.
			String a = src.getAbsolutePath();
			String b = nTD.getAbsolutePath();
			if(b.length() > a.length() && b.indexOf(a) != -1)
			{
			  throw new BINamingException(fileAdapterBundleClass != null ? fileAdapterBundleClass : (fileAdapterBundleClass = classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")), "14812", null, getLocale(), null);
			}
		}
      if(!nTD.mkdirs())
      {
        throw new BINamingException(fileAdapterBundleClass != null ? fileAdapterBundleClass : (fileAdapterBundleClass = classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")), "14807", null, getLocale(), null);
      }
      else
      {
        // Only filtered entries are copied: .xml files, subfolders and very short names.
        String files[] = src.list(m_filter);
        for(int i = 0; i < files.length; i++)
        {
          File nF = new File(src, files[i]);
          if(nF.isFile())
          {
            filecopy(nF, nTD, null);
          } else
          {
            dircopy(nF, nTD, null, false);
          }
        }
      }
    }

    /**
     * The target is the source's own name, or newName + ".xml". A folder with the same base name
     * must not exist, and neither may the target file, except when a move targets the source file
     * itself. Lines are then copied with object_id values rewritten.
     */
    public void filecopy(File src, File destDir, String newName)
      throws NamingException
    {
      File destFile = null;
      // With no new name, the folder check uses the fixFileName form of the source name.
      if(newName == null)
      {
        destFile = new File(destDir, src.getName());
        File tempFile = new File(destDir, fixFileName(src.getName()));
        if(tempFile.exists())
        {
          throw new BINameAlreadyBoundException(persistenceServerBundleClass != null ? persistenceServerBundleClass : (persistenceServerBundleClass = classForName("oracle.dss.persistence.resource.PersistenceServerBundle")), "14110", new Object[] {
            destFile.getName()
          }, getLocale(), null);
        }
      } else
      {
        // With a new name, the file gets the ".xml" suffix and the folder check uses the bare
        // name.
        destFile = new File(destDir, newName + ".xml");
        File tempFile = new File(destDir, newName);
        if(tempFile.exists())
        {
          throw new BINameAlreadyBoundException(persistenceServerBundleClass != null ? persistenceServerBundleClass : (persistenceServerBundleClass = classForName("oracle.dss.persistence.resource.PersistenceServerBundle")), "14110", new Object[] {
            destFile.getName()
          }, getLocale(), null);
        }
      }
      // When a move's target is the source file, nothing is copied and the file stays where it is.
      if(destFile.exists())
      {
		if (m_move && destFile.equals(src))
        {
          return;
        }
        else
        {
          throw new BINameAlreadyBoundException(persistenceServerBundleClass != null ? persistenceServerBundleClass : (persistenceServerBundleClass = classForName("oracle.dss.persistence.resource.PersistenceServerBundle")), "14110", new Object[] {
            destFile.getName()
          }, getLocale(), null);
        }
      }
      BufferedReader r = null;
      PrintWriter w = null;
      try
      {
        r = new BufferedReader(new FileReader(src));
        w = new PrintWriter(new BufferedWriter(new FileWriter(destFile)));
        boolean changedID = false;
        String currentLine = r.readLine();
        String id = null;
        // The copy gets a new object id; mode 1 renews every id and marks the copied objects as not user visible
        for(; currentLine != null; currentLine = r.readLine())
        {
          // Outside mode 1, only the first object_id found is replaced. In mode 1, every object_id
          // on every line gets a fresh value.
          if(!changedID || m_mode == 1)
          {
            int i = currentLine.indexOf("object_id=\"");
            if(i > -1)
            {
              // The value starts 11 characters after the match, the length of 'object_id="', and
              // runs to the next quote. So 'object_id="SYS:5"' keeps its quotes and only the ID
              // between them changes.
              int j = currentLine.indexOf("\"", i + 11);
              if(j > -1)
              {
                id = m_gen.generateID();
                StringBuffer b = new StringBuffer(currentLine.substring(0, i + 11));
                b.append(id);
                b.append(currentLine.substring(j, currentLine.length()));
                currentLine = b.toString();
                changedID = true;
              }
            }
          }
          // After the first ID change in mode 1, every user_visible value is set to "false". Its
          // value starts 14 characters after the match, the length of 'user_visible="'.
          if(changedID && m_mode == 1)
          {
            int i = currentLine.indexOf("user_visible=\"");
            if(i > -1)
            {
              int j = currentLine.indexOf("\"", i + 14);
              if(j > -1)
              {
                StringBuffer b = new StringBuffer(currentLine.substring(0, i + 14));
                b.append("false");
                b.append(currentLine.substring(j, currentLine.length()));
                currentLine = b.toString();
              }
            }
          }
          w.println(currentLine);
        }
      }
      catch(IOException e)
      {
        throw new BINamingException(fileAdapterBundleClass != null ? fileAdapterBundleClass : (fileAdapterBundleClass = classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")), "14813", new Object[] {
          e.getLocalizedMessage()
        }, getLocale(), e);
      }
      finally
      {
        try
        {
          if(r != null)
            r.close();
          if(w != null)
            w.close();
        }
        catch(IOException e)
        {
          throw new BINamingException(fileAdapterBundleClass != null ? fileAdapterBundleClass : (fileAdapterBundleClass = classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")), "14814", new Object[] {
            e.getLocalizedMessage()
          }, getLocale(), e);
        }
      }
    }

    public FileCopier()
    {
    }

    /**
     * Set by copy for the duration of a single copy or move.
     */
    int m_mode;
    boolean m_move;
  }


}
