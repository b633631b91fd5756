/*
 * Defines what a catalog store must provide, with folders and objects addressed by
 * BIStorageManagerID and names or path arrays. It covers naming operations shaped like JNDI (bind,
 * rebind, unbind, rename, list, subcontexts, attributes and search), plus copying, moving and
 * lookup by a unique id string. It also covers entry and privilege queries for users, setup from
 * an environment Hashtable through init, and close. Every operation except getRoot and setLocale
 * reports failure as NamingException.
 */
package oracle.dss.persistence.storagemanager.bi;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.ModificationItem;

import oracle.dss.bicontext.BISearchControls;
import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.User;
import oracle.dss.persistence.state.StateAgent;

/**
 * The store behind BIStorageManagerImpl: the database catalog (JdbcAdapter) or
 * a directory of files (FileAdapter). Folders and objects are addressed by
 * their BIStorageManagerID.
 */
public interface Adapter
{
  public void init(Hashtable env) throws NamingException;

  public BIStorageManagerID getRoot();

  /**
   * bind and rebind take an int count beside the agent and return one BasicAttributes per entry of
   * the result array.
   */
  public BasicAttributes[] bind(BIStorageManagerID folder, StateAgent agent, int count) throws NamingException;

  public BasicAttributes[] rebind(BIStorageManagerID folder, StateAgent agent, int count) throws NamingException;

  public BIStorageManagerID resolvePath(BIStorageManagerID start, String[] path, StateAgentHolder holder) throws NamingException;

  public void unbind(BIStorageManagerID folder, String name) throws NamingException;

  public void rename(BIStorageManagerID folder, String oldName, String newName) throws NamingException;

  public Vector list(BIStorageManagerID folder) throws NamingException;

  public Vector listBindings(BIStorageManagerID folder) throws NamingException;

  public void close() throws NamingException;

  public BIStorageManagerID createSubcontext(BIStorageManagerID folder, String name, Attributes attrs) throws NamingException;

  public void destroySubcontext(BIStorageManagerID folder, String[] path) throws NamingException;

  /**
   * copy names the source and target folders separately, with an old and a new name and an int
   * mode, while move keeps the name.
   */
  public void copy(String name, BIStorageManagerID from, String newName, BIStorageManagerID to, int mode) throws NamingException;

  public void move(String name, BIStorageManagerID from, BIStorageManagerID to) throws NamingException;

  public Attributes getAttributes(BIStorageManagerID folder, String name, String[] attrIds) throws NamingException;

  public void modifyAttributes(BIStorageManagerID folder, String name, ModificationItem[] mods) throws NamingException;

  public Vector search(BIStorageManagerID folder, Attributes matching, BISearchControls controls) throws NamingException;

  public Object getObject(String uniqueId) throws NamingException;

  /**
   * addEntries and removeEntries take a Vector of entries and a recursive flag, and report their
   * outcome as a boolean.
   */
  public boolean addEntries(BIStorageManagerID folder, Vector entries, boolean recursive) throws NamingException;

  public boolean removeEntries(BIStorageManagerID folder, Vector entries, boolean recursive) throws NamingException;

  public boolean checkUserPrivilege(BIStorageManagerID id, User user, Privilege privilege) throws NamingException;

  public Privilege getUserPrivilege(BIStorageManagerID id, User user) throws NamingException;

  public Vector entries(BIStorageManagerID id) throws NamingException;

  public Vector getAllUsers() throws NamingException;

  public void setLocale(Locale locale);
}
