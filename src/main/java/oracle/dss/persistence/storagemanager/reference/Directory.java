/*
 * Keeps an in-memory, folder-shaped store of bound objects, with per-folder access control lists,
 * users and groups, behind the StorageManager interface. Every folder is a Directory whose
 * m_entries table holds its direct children. The static s_list maps every full slash-separated
 * name to those same Entry objects, s_acls maps each folder's storage name to its ACL table, and
 * s_users holds users and groups; these tables and the single current user name are shared by
 * every instance. Callers obtain the shared root through getStorageManager, which must run first
 * because it fills s_users and sets the current user. Multi-part names are resolved by
 * BaseDirectoryName, which walks searchDirectoryBasedOnName down from the directory it was created
 * in, and most operations then check the current user's privilege against the parent folder's ACL
 * before touching the tables.
 */
package oracle.dss.persistence.storagemanager.reference;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

import javax.naming.CompoundName;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.AttributeInUseException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InvalidAttributeValueException;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;

import oracle.dss.bicontext.BIInvalidNameException;
import oracle.dss.bicontext.BINameAlreadyBoundException;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.bicontext.BIOperationNotSupportedException;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.bicontext.Group;
import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.User;
import oracle.dss.persistence.persistencemanager.common.PersistenceBindingImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceNameClassPairImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceSearchResultImpl;
import oracle.dss.persistence.security.common.AclEntry;
import oracle.dss.persistence.security.common.AclEntryImpl;
import oracle.dss.persistence.security.common.GroupImpl;
import oracle.dss.persistence.security.common.PublicGroupImpl;
import oracle.dss.persistence.security.common.UserImpl;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAgentImpl;
import oracle.dss.persistence.state.StateAggregate;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.persistence.test.Debug;

/**
 * The Directory object.  It defines many methods that extend the standard StorageManager default behavior.
 * Generally, these methods deal with the naming and organizational structures that give it the appearance of a directory.
 *
 * This class acts a simple client. It aims mainly to demo the use of the api.  Some methods are not needed for persistence.
 *
 */
public class Directory implements StorageManager, java.io.Serializable {

    /**
     * Fixed so that a root Directory written by save, or by plain serialization, can still be read
     * back after this class is recompiled.
     */
    static final long serialVersionUID = 8386477324812712452L;

    /**
     * Key and name of the administrator group in s_users; isAdmin looks the group up by this
     * value, so every admin check depends on that entry existing and being a Group.
     */
    public static final String ADMIN = "admin";
    /**
     * Name under which init finds the public group when it grants FULL_CONTROL on the root folder.
     */
    public static final String PUBLIC = "Public";


    // the structure containing the objects and their id, organized according to their location in the directory tree.
    private Hashtable m_entries = new Hashtable(5, 5);
    // the attributes associated with an entry in the directory
    private Attributes m_attrs;
    // the compound name to specify the storage name of the directory
    private Name m_storageName;
    // the environment properties
    Hashtable       m_myEnv;
    // the entire list of entries in the tables.
    private static Hashtable s_list = null;
    // the structure containing the access control lists
    private static Hashtable s_acls = null;
    // pointer to the root directory
    private static Directory s_directory = null;
    // the current user (string)
    public static String     s_currentUser = null;
    // the hashtable containing the list of users
    private static Hashtable s_users = null;
    // the relevant locale
    Locale m_locale;
    
    
    
    /**
     * Create a directory with no given storage name to specify the access control mechanism with.
     * if no directory exists yet, it will create it together with the default admin group, public group and administrator user
     * @param properties the hashtable containing the JNDI properties (java.naming.security.principal needed)
     */
    static public StorageManager getStorageManager(Hashtable properties)
        throws NamingException {
           
        // Only the first call builds the user table and the root; later calls reuse both and only
        // switch the current user, so every caller shares one tree and one s_users.
        if (s_directory == null) { 
            // no directory exists yet so create it
            s_users = new Hashtable();
            // add the administrator group (its default member psrdba is added below)
            GroupImpl admin = new GroupImpl(ADMIN, "Administrator group");
            // Users and groups share one name-keyed table, so a group name blocks a user of the
            // same name and the reverse.
            s_users.put(admin.getName(), admin);

            // add the public group
            User publ = new PublicGroupImpl();
            s_users.put(publ.getName(), publ);
            // add user
            User u = new UserImpl("psrdba", "Persistence Administrator");
            s_users.put(u.getName(), u);
            // add psrdba as a member to the admin group
            try {
                // psrdba becomes the only member of admin, so it is the one account that passes
                // isAdmin until an administrator adds others; a failure here is only printed and
                // the setup goes on.
                admin.addMember(u);
            } catch (Exception e) {
               
                e.printStackTrace();
            }
            // The root must be built after s_users is filled, because its init looks up the Public
            // group through getUser.
            s_directory = new Directory(properties);
        }

        // set the current user into the static variable of the class
        s_currentUser = (String) properties.get("java.naming.security.principal");        
        // s_currentUser is static, so the principal from the latest call becomes the current user
        // for every holder of the shared root; a missing property leaves it null.
        String p = s_currentUser;
        if (!s_users.containsKey(p)) { // do no add a User that has the same name as an existing group
            Vector v = new Vector();
            v.addElement(new UserImpl(p, "Default User"));
            // An unknown principal is registered as a plain user in no group, so its rights come
            // only from ACL entries naming it or naming a group that counts it as a member.
            s_directory.addUsersNoCheck(v);
        }
        return s_directory;

    }

    // no-op; initialization is done by init(Hashtable, Name)
    public void init(Hashtable properties) throws NamingException {
    }
    /**
     * Create a directory with no given storage name to specify the access control mechanism with
     * @param properties the hash table containing the JNDI properties
     */
    public Directory(Hashtable properties)
        throws NamingException {

        // Trace output goes through Debug only when Debug.DEBUG is set; the same guard opens most
        // operations below.
        if (Debug.DEBUG)
            Debug.println(">public Directory(Hashtable " + "[" + properties + "])");

        // An empty compound name makes this instance the root, because init treats the empty
        // storage name as the root case.
        init(properties, newCompoundName(""));
    }

    /**
     * Create a directory with the given storage name to specify the access control mechanism with
     * @param properties the hash table containing the JNDI properties
     * @param name the name of the parent directory (e.g. the compound name "/TopDirectory/ParentDirectory")
     */
    public Directory(Hashtable properties, Name name)
        throws NamingException {

        if (Debug.DEBUG)
            Debug.println(">public Directory(Hashtable " + "[" + properties + ", Name " + "[" + name + "])");

        // name must be the folder's full path from the root, since it becomes the storage name
        // that keys this folder's ACL table and prefixes its children's full names.
        init(properties, name);
    }

    /**
     * initialization method setting up the data structures used during operation of the API
     * similar to the initialization of the Directory 'Folder'
     * @param properties the hashtable containing the JNDI properties
     * @param name the name of the parent folder, as a compound name object.
     */
    public void init(Hashtable properties, Name name)
	throws NamingException {

        // set the current environment properties
        m_myEnv = (properties != null) ? (Hashtable)properties.clone() : null;

        // check if the list of the entire repository is initialised
        // if not, create it
        if (s_list == null) {
            // s_list and s_acls are static and created only once, so directories made later join
            // the same tables.
            s_list = new Hashtable(5);
        }

        // check if the list of the acl is initialised
        // if not create
        if (s_acls == null) {
            s_acls = new Hashtable(5);
        }


        // store the directory
        m_storageName = name;
        // m_storageName, set just above, and this table must both exist before the entries below
        // are added, since addEntriesNoCheck finds the table through getStorageName. Each folder
        // gets a fresh empty table; a second Directory built with the same name replaces the
        // earlier table.
        s_acls.put(name,new Hashtable(10));

        try {
            // The root grants Public FULL_CONTROL; any other folder grants FULL_CONTROL to
            // whichever user is current when it is created.
            if (name.toString().equals("")) {
                // create an entry with Public having full control
                Vector acl = new Vector(1);
                // getUser reads the static s_users, so the root can only be built once
                // getStorageManager has filled it; getUser returns null when no Public entry is
                // registered.
                acl.addElement(new AclEntryImpl( getUser(Directory.PUBLIC), Privilege.FULL_CONTROL));
                // set the contents of the new ACLs to the top level directory
                addEntriesNoCheck(name,acl,false);

                // When persistent_store_load names a file, load replaces m_entries, s_list and
                // s_acls from it, including the table that just received the Public entry, and
                // init returns right after.
                if (System.getProperty("persistent_store_load")!=null) {
                    System.out.println("Checking if .ser file exists...");
                    load(System.getProperty("persistent_store_load"));
                    return;
                }
            } else {
                // create a new entry at the given location and give
                // the current user full access to it
                Vector acl = new Vector(1);
                acl.addElement(new AclEntryImpl(getCurrentUser(), Privilege.FULL_CONTROL));
                // The empty name resolves, inside addEntriesNoCheck, to this new directory itself,
                // so the entry lands in the table registered above under the folder's full path.
                addEntriesNoCheck(newCompoundName(""),acl,false);
            }
        } catch(SecurityException e) {
            // System.getProperty can throw SecurityException under a restrictive security manager,
            // as in an applet; the folder then keeps its ACL but no file is loaded.
            e.printStackTrace();
            System.out.println("Ignore when using reference API in an Applet");
            System.out.println("Serializing the contents of the tree in a .ser file is not supported from an Applet");
            return;
        }
    }


    /**
     * Look up for an object with the specified name, and returns it if
     * found. The name must identify a unique object.
     * @param name the name of the object to be found, as a compound name object.
     * @return the object instance.
     */
    public Object lookup(Name name) throws NamingException {

        if (Debug.DEBUG)
            Debug.println(">public Object lookup(Name " + "[" + name + "])");

        // start recursion
        BaseDirectoryName base;
        Object s = null;
        
        // For "A/B" called on the root, the constructor resolves folder A as the parent and A/B as
        // the full name, which is the key used in s_list.
        base = new BaseDirectoryName(name);
        // READ is checked against the parent folder's ACL; objects have no ACL of their own.
        base.getDirectory().checkAccessControl(newCompoundName(""),Privilege.READ);
        s = base.getDirectory().getStorageName();

        // just return the object with the given name
        try {
            // s_list.get returns null for an unknown name, so getObject then throws and the catch
            // turns that into BINameNotFoundException.
            s = ((Entry)s_list.get(base.getFullName())).getObject();
        } catch(Exception e) {
            throw new BINameNotFoundException("Name not bound");
        }

        // if the object is a name then do a recursive
        // lookup
        if (s instanceof Name) {
            // An object stored as a Name acts as a link and is resolved by a fresh lookup from
            // this directory, with a new READ check on the target's parent.
            s = lookup((Name)s);
        }

        return s;
    }

    /**
     * Unbinds (removes a reference to) an object from the network/resource.
     * @param name the name of the object to unbind.
     */
    public void unbind(Name name) throws NamingException {

        if (Debug.DEBUG)
            Debug.println(">public void unbind(Name " + "[" + name + "])");

        BaseDirectoryName base;
        // No privilege is checked here; destroySubcontext checks WRITE before it calls this
        // method.
        base = new BaseDirectoryName(name);
        // check if entry exists
        if (s_list.containsKey(base.getFullName())) {
            // The name must be in both the global s_list and the parent's own table; being only in
            // s_list gives the narrower "not bound to this context" error.
            if (base.getDirectory().m_entries.containsKey(base.getFullName())) {
                // Only this entry's keys are removed; if it is a folder, its children stay in
                // s_list unless the caller removes them, as destroySubcontext does with
                // removeChildrenFromList.
                base.getDirectory().m_entries.remove(base.getFullName());
                s_list.remove(base.getFullName());
            } else {
                throw new BINameNotFoundException("Name not bound to this context");
            }
        } else {
            throw new BINameNotFoundException("Name not bound");
        }
    }

    /**
     * Renames an object of this directory
     * Note: only name component (leaf part) may be renamed from here.
     * @param oldName the name of the object to rename, as a compound name object.
     * @param newName the new name for the object, as a compound name object.
     */
    public void rename(Name oldName, Name newName) throws NamingException {

        if (Debug.DEBUG)
            Debug.println(">public void rename(Name " + "[" + oldName + "], Name " + "[" + newName + "])");

        // Both names are resolved on their own, so the parent of newName must already exist as a
        // folder or the constructor throws BINameNotFoundException.
        BaseDirectoryName baseOld = new BaseDirectoryName(oldName);
        BaseDirectoryName baseNew = new BaseDirectoryName(newName);
        Entry e;

        // find entry in Dir, return link if obj is a Name
        e = (Entry) baseOld.getDirectory().m_entries.get(baseOld.getFullName());

        // no such entry
        if (e == null) {
            throw new BINameNotFoundException("Name not bound to this context");
        }

        // verify if proper renaming is taking place
        if ((oldName.size() == newName.size() &&
             (oldName.size() == 1   ||
              (oldName.size() > 1   &&
               oldName.getPrefix(oldName.size()-1).equals(newName.getPrefix(newName.size() - 1)))))
            || newName.size() == 1) {

            // The test above accepts two shapes: equal length with the same parent prefix, such as
            // A/x to A/y, or a one-component newName whatever the depth of oldName; anything else
            // is BIInvalidNameException. Renaming a name to itself skips the duplicate test and
            // just re-stores the entry.
            if (!baseNew.getFullName().equals(baseOld.getFullName()) && s_list.containsKey(baseNew.getFullName())) {
                throw new BINameAlreadyBoundException("Name already bound!",null);
            }
            // change name in Entry
            e.setName(baseNew.getFullName());
            // remove current entry from Dir
            baseOld.getDirectory().m_entries.remove(baseOld.getFullName());
            // reset entry with new name _
            baseOld.getDirectory().m_entries.put(baseNew.getFullName(), e);

            // changes entry in all map from root folder
            s_list.remove(baseOld.getFullName());
            // The same Entry instance is re-keyed in both tables, so attributes and bound object
            // carry over; its own name was updated first because listings and search results take
            // the displayed name from it.
            System.out.println("Rename: new " + baseNew.getFullName());
            s_list.put(baseNew.getFullName(), e);

        } else {
            throw new BIInvalidNameException("Invalid new name",null);
        }
    }

    /**
     * Renames an object of this directory
     * Note: only name component (leaf part) may be renamed from here.
     * @param oldName the name of the object to rename.
     * @param newName the new name for the object.
     */
    public void rename(String oldName, String newName) throws NamingException {

        if (Debug.DEBUG)
            Debug.println(">public void rename(String " + "[" + oldName + "], String " + "[" + newName + "])");

        // Both strings are parsed as slash-separated compound names, so "A/x" to "A/y" renames a
        // child of folder A.
        rename(newCompoundName(oldName), newCompoundName(newName));
    }

    /**
     * Lists objects under the given node in the current directory.
     * @param name the name of the root of the listing, as a compound name object.
     * @return the list of name of objects under this directory structure
     */
    public Vector list(Name name) throws NamingException {

        if (Debug.DEBUG)
            Debug.println(">public NamingEnumeration list(Name " + "[" + name + "])");

        // start recursion
        BaseDirectoryName base;
        // This constructor treats the whole name as a folder path: an empty name means this
        // directory, and a path ending at a non-folder throws BINameNotFoundException.
        base = new BaseDirectoryName(name, true);
        // LIST is checked on the folder being listed, using that folder's own ACL.
        base.getDirectory().checkAccessControl(newCompoundName(""),Privilege.LIST);
        base.getDirectory().getStorageName();
        // Only direct children are returned; a nested folder appears as a single Folder entry.
        return directoryList(base.getDirectory().m_entries.elements());
    }

    /**
     * Lists objects' name under the given node in the current directory.
     * @param name the name of the root of the listing, as a compound name object.
     * @return the list of binding names of objects under this directory structure
     */
    public Vector listBindings(Name name) throws NamingException {

        if (Debug.DEBUG)
            Debug.println(">public NamingEnumeration listBindings(Name " + "[" + name + "])");

        // start recursion
        BaseDirectoryName base;
        base = new BaseDirectoryName(name, true);
        base.getDirectory().checkAccessControl(newCompoundName(""),Privilege.LIST);
        base.getDirectory().getStorageName();
        // Same resolution and LIST check as list, but each result also carries a DirectoryID built
        // from the child's full name.
        return directoryBindings(base.getDirectory().m_entries.elements());
    }

    /**
     * Removes a directory from the current naming context.
     * @param name the name of directory to destroy, as a compound name object.
     */
    public void destroySubcontext(Name name) throws NamingException {

        if (Debug.DEBUG)
            Debug.println(">public void destroySubcontext(Name " + "[" + name + "])");

        // An empty name would mean this directory itself, which has no parent table it could be
        // removed from.
        if (name == null || name.size() == 0) {
            throw new BIInvalidNameException("Directory cannot apply destroySubcontext on itself",null);
        }


        // The target must be a folder reached from this directory; a plain object at that name
        // gives BINameNotFoundException.
        Directory d = searchDirectoryBasedOnName(name);
        // WRITE is checked on the folder being destroyed, against its own ACL rather than its
        // parent's.
        d.checkAccessControl(newCompoundName(""),Privilege.WRITE);

        BaseDirectoryName base = new BaseDirectoryName(name);
        // base.getName() is only the last component; resolved again in the parent folder it forms
        // the same full name, since a one-component name is keyed under that folder's storage
        // name.
        base.getDirectory().unbind(base.getName());
        // unbind removed only the folder's own key, so every descendant's key is dropped from
        // s_list here, walking nested folders depth first.
        removeChildrenFromList(d);
    }

    /**
     * removes the entries of a folder and of its subfolders from the global list
     */
    private static void removeChildrenFromList(Directory d) {
        // Walks the detached folder's own table, which unbind leaves in place, so every child is
        // still reachable for removal from s_list.
        for (Enumeration en = d.m_entries.elements(); en.hasMoreElements();) {
            Entry child = (Entry) en.nextElement();
            s_list.remove(child.getName());
            if (child.getObject() instanceof Directory) {
                removeChildrenFromList((Directory) child.getObject());
            }
        }
    }

    /**
     * Removes a directory from the current naming context.
     * @param name the name of directory to remove.
     */
    public void destroySubcontext(String name) throws NamingException {

        if (Debug.DEBUG)
            Debug.println(">public void destroySubcontext(String " + "[" + name + "])");

        destroySubcontext(newCompoundName(name));
    }

    /**
     * Retrieves the named object (link).
     * @param name the name of the object to look up, as a compound name object.
     * @return the object bound to name.
     */
    public Object lookupLink(Name name) throws NamingException {

        if (Debug.DEBUG)
            Debug.println(">public Object lookupLink(Name " + "[" + name + "])");

        // delegates to a normal lookup
        return lookup(name);
    }

    /**
     * Retrieves the named object (link).
     * @param name the name of the object to look up.
     * @return the object bound to name.
     */
    public Object lookupLink(String name) throws NamingException {

        if (Debug.DEBUG)
            Debug.println(">public Object lookupLink(String " + "[" + name + "])");

        // Delegates to lookup, so a stored link Name is followed rather than returned.
        return lookup(newCompoundName(name));
    }

    /**
     * Composes the name of this directory with a name relative to this directory.
     * This method merely appends name to the directory name, as name is not
     * in the same namespace as the current one. Thus name should not be in a suffix relationship
     * to the directory name.
     * <p>For example, calling this method with the prefix "TOP" and the name "LINK"
     * would return "TOP/LINK".
     * @param name the name to be composed with the current directory name, as a compound name object.
     * @param prefix the compound name to which the name to compose must be appended to. Cannot
     *               be null, otherwise an exception is thrown.
     * @return a new name object, representing the composed name.
     */
    public Name composeName(Name name, Name prefix) throws NamingException {

        if (Debug.DEBUG)
            Debug.println(">public Name composeName(Name " + "[" + name + "], Name " + "[" + prefix + "])");

        // prefix is cloned so the caller's Name, often a directory's storage name, is not changed;
        // name.toString() is added as one component, so prefix TOP and name LINK give TOP/LINK and
        // an empty prefix gives just LINK. A null prefix throws NullPointerException.
        return ((Name)prefix.clone()).add(name.toString());
    }


    /**
     * Adds a environment property to the set.
     * This updates the property set or adds a property to the current set.
     * @param propName the property name.
     * @param propVal the property value.
     * @return the old property value (null if property didn't previously exist).
     */
    public Object addToEnvironment(String propName, Object propVal)
	throws NamingException {

        if (Debug.DEBUG)
            Debug.println(">public Object addToEnvironment(String " + "[" + propName + "], Object " + "[" + propVal + "])");

        // m_myEnv is null when the directory was built with null properties, and the calls below
        // then throw NullPointerException.
        Object old = null;
        // if property exists, then replace it
        if(m_myEnv.containsKey(propName)) {
            // remove old property
            old = m_myEnv.get(propName);
            m_myEnv.remove(propName);
        }
        // set new property
        m_myEnv.put(propName, propVal);

        return old;
    }

    /**
     * Removes an environment property from the set.
     * If property exists, it is removed, otherwise this has no effect.
     * @param propName the property name to remove.
     * @return the old property value (null if property didn't exist).
     */
    public Object removeFromEnvironment(String propName)
	throws NamingException {

        if (Debug.DEBUG)
            Debug.println(">public Object removeFromEnvironment(String " + "[" + propName + "])");

        Object old = null;

        if(m_myEnv.containsKey(propName)) {
            // remove property
            old = m_myEnv.get(propName);
            m_myEnv.remove(propName);
        }

        return old;
    }

    /**
     * Retrieves the environment properties for this directory.
     * <p>
     * The caller should not make changes to the object returned:
     * their effect is
     * undefined.  The environment properties are not changed by
     * operations in this interface apart from other methods
     * documented in this interface.
     * @return a copy of the environment properties, or null if there are none.
     */
    public Hashtable getEnvironment()
	throws NamingException {

        if (Debug.DEBUG)
            Debug.println(">public Object getEnvironment()");

        return (m_myEnv == null) ? null : (Hashtable)m_myEnv.clone();
    }

    /**
     * Closes this directory.
     * After this method gets called, methods calls on this object
     * have undefined behavior.
     */
    public void close() throws NamingException {

        if (Debug.DEBUG)
            Debug.println(">public void close()");

        // save the contents to the SER file
        // if this directory is the root directory...
        // nothing happens if it isn't
        if(m_storageName.toString().equals("")) {
            // Only the root saves, and only when persistent_store_save is set; save writes the
            // root's m_entries together with the static s_list and s_acls, so the whole tree goes
            // into one file.
            try {
                if (System.getProperty("persistent_store_save")!=null) {
                    save(System.getProperty("persistent_store_save"));
                }
            } catch(SecurityException e) {
                e.printStackTrace();
                System.out.println("Ignore when using reference API in an Applet");
                System.out.println("Serializing the contents of the tree in a .ser file is not supported from an Applet");
                return;
            }
        }
    }

    /**
     * Retrieves the attributes associated with a named object.
     * See the class description regarding attributes and attribute sets.
     * @param name the name of the object.
     * @return the attributes associated with the object.
     *      Can be empty, meaning that there is not any attributes for this object,
     *      but not null.
     */
    public Attributes getAttributes(Name name)
	throws NamingException {

        if (Debug.DEBUG)
            Debug.println(">public Attributes getAttributes(Name " + "[" + name + "])");
        // With null ids the inner call returns the Entry's live Attributes object, so it is cloned
        // here to keep caller edits from changing the stored binding.
        return (Attributes)getAttributes(name, null).clone();
    }

    /**
     * Retrieves selected attributes associated with a named object.
     * See the class description regarding attributes and attribute sets.
     * @param name the name of the object.
     * @param attrIds the identifiers of the attributes to retrieve.
     *        null indicates that all attributes should be retrieved; an empty array indicates
     *        none should be retrieved.
     * @return the attributes associated with the object.
     *      Can be empty, meaning that there is not any attributes with the given identifiers for this object,
     *      but not null.
     */
    public Attributes getAttributes(Name name, String[] attrIds)
	throws NamingException {

        if (Debug.DEBUG)
            Debug.println(">public Attributes getAttributes(Name " + "[" + name + "], String[]" + "[" + attrIds + "])");

        // start recursion
        BaseDirectoryName base;
        // The parent folder must exist; no privilege is checked for reading attributes.
        base = new BaseDirectoryName(name);

        // Prints the requested name and every key of the parent's table, with its class, to
        // standard output on each call.
        System.out.println("GetAttributes: " + base.getFullName());

        for (Enumeration e = base.getDirectory().m_entries.keys(); e.hasMoreElements();){
            Object k = e.nextElement();
            System.out.println(k.getClass().getName());
            System.out.println("key: " + k);
        }

        // find entry in Dir
        Entry entry = (Entry) base.getDirectory().m_entries.get(base.getFullName());
        // no such entry
        if (entry == null) {
            throw new BINameNotFoundException("Object with name ["+base.getFullName()+"] not found");
        }

        Attributes attrs = entry.getAttributes();

        // Entries bound with null attributes read as an empty set rather than null.
        if (attrs == null) {
            attrs = new BasicAttributes();
        }

        // This branch returns the stored object itself, not a copy; getAttributes(Name) adds the
        // clone.
        if (attrIds == null) {
            // return all attributes
            return attrs;
        } else {
            // return only the requested ones
            Attributes retval = new BasicAttributes();
            // Ids with no matching attribute are skipped, so the result may be smaller than
            // attrIds and an empty array gives an empty set; each kept attribute is cloned.
            for (int i = 0; i < attrIds.length; i++) {
                if (attrs.get(attrIds[i]) != null) {
                  retval.put((Attribute)attrs.get(attrIds[i]).clone());
                }
            }
            return retval;
        }
    }

    /**
     * Retrieves selected attributes associated with a named object.
     * See the class description regarding attributes and attribute sets.
     * @param name the name of the object.
     * @param attrIds the identifiers of the attributes to retrieve.
     *        null indicates that all attributes should be retrieved; an empty array indicates
     *        none should be retrieved.
     * @return the attributes associated with the object.
     *      Can be empty, meaning that there is not any attributes with the given identifiers for this object,
     *      but not null.
     */
    public Attributes getAttributes(String name, String[] attrIds)
	throws NamingException {

        if (Debug.DEBUG)
            Debug.println(">public Attributes getAttributes(String " + "[" + name + "], String[]" + "[" + attrIds + "])");

        return getAttributes(newCompoundName(name), attrIds);
    }

    //Helper method for binding all of a StateAgents aggregate children and their parameters
    public StateAgent bindHelper(StateAgent sa){
     
     // Resolves a StateAgent tree before binding: a named object is swapped for the agent already
     // stored under its object name, and any other agent has each aggregate child resolved in turn
     // and set back in place.
     String oname = sa.getPersistableAttributes().getObjectName();                           
     StateAgent STRSA = null;
      if(sa.isNamedObject()){
       System.out.println("NAMED OBJECT DETECTED! = " + oname);

          try{
              // The object name is used as a full path from the root to read s_list directly. An
              // unknown name makes getObject throw on the null entry; the trace is printed and
              // null is returned, so that aggregate's child becomes null.
              STRSA = (StateAgent)((Entry)s_list.get(newCompoundName(oname))).getObject();
              if(STRSA == null) System.out.println("Object Not Found!")  ;        
          }catch(Exception e){
        e.printStackTrace();
          }
        
          return((StateAgent)STRSA);
              
      }else{
          
        // Children are replaced in place through setChild on this agent's aggregates, and the same
        // agent is returned to the caller.
        StateAggregate[] stragg = sa.getAggregates();
        for(int i = 0; i < stragg.length; i++){
          StateAgent strSA =  bindHelper(stragg[i].getChild());
          stragg[i].setChild(strSA); 
        }
        
      return(sa);
      
  }
    }



    
    /**
     * Binds an object which can be serialized, with the specified name.
     * See the class description regarding attributes and attribute sets.
     * @param name the name of the object.
     * @param obj the object to bind with name.
     * @param attrs the attributes to associate with the binding.
     */
    public Attributes[] bind(Name name, Object obj, Attributes attrs)
	throws NamingException {

		 Attributes atts = null;
		 
		 // Only StateAgentImpl agents pass, because the clone goes through that class; for a
		 // StateAgent the attrs argument is not consulted and the clone's own attributes are used.
		 if (obj instanceof StateAgent){

		StateAgent sacopy = (StateAgent)((StateAgentImpl)obj).clone();
                                
        atts = sacopy.getAttributes();
	if(atts == null) atts = new BasicAttributes();


	// Named-object children of the clone are replaced by the instances already bound under their
	// names, so those objects are shared with their own bindings rather than copied.
	StateAggregate[] strAgg = sacopy.getAggregates();
	for(int i = 0; i < strAgg.length; i++){
		StateAgent strSA =  bindHelper(strAgg[i].getChild());
		strAgg[i].setChild(strSA); 
	}

	obj = sacopy;
	}
	else if (attrs == null)
		{

		atts = new BasicAttributes();

	}
	else {
		
		// The caller's Attributes object is used directly, so the standard attributes below and
		// the object_id added in directoryBind also appear in the caller's set.
		atts = attrs; }
		


	// These standard attributes overwrite any values of the same id supplied by the caller or
	// carried by the agent; creator and modifier both start as the current user, and each time
	// stamp is taken at call time.
	atts.put("user_visible", new Boolean(true));
	atts.put("created_by", getCurrentUser().getName());
	atts.put("modified_by", getCurrentUser().getName());
	atts.put("time_date_created", new Date());
	atts.put("time_date_modified", new Date());
	
	// directoryBind checks WRITE on the parent folder and rejects a name already present anywhere
	// in s_list.
	return directoryBind(name, obj, atts);
    }
    /**
     * Modifies the attributes associated with a named object.
     * The order of the modification items is not specified.
     * modifying this list has no effect on this update.
     * @param name the name of the object.
     * @param mod_op the modification operation applied to every attribute.
     * @param attrs the attributes to apply to the object.
     * @throws BINamingException
     * @throws BINameNotFoundException
     */
    public void modifyAttributes(Name name, int mod_op, Attributes attrs)
	throws NamingException {

        if (Debug.DEBUG)
            Debug.println(">public void modifyAttributes(Name " + "[" + name + "], int "
                          + "[" + mod_op + "], Attributes "
                          + "[" + attrs + "])");

        // Each attribute becomes one ModificationItem with the same operation, in the order of
        // attrs.getAll(); null attrs throws NullPointerException.
        ModificationItem[] mods = new ModificationItem[attrs.size()];
        Attribute e;
        int i = 0;
        for (NamingEnumeration ne = attrs.getAll(); ne.hasMore();) {
            e = (Attribute)ne.next();
            mods[i++] = new ModificationItem(mod_op, e);
        }

        // now delegate
        modifyAttributes(name, mods);
    }

    /**
     * Modifies the attributes associated with a named object using an
     * attribute modification operation (one of ADD_ATTRIBUTE,
     * REPLACE_ATTRIBUTE, or REMOVE_ATTRIBUTE).
     * @param name the name of the object.
     * @param mod_op the modification operation specified.
     * @param attrs the attributes to apply to the object.
     * @throws BINamingException
     * @throws BINameNotFoundException
     */
    public void modifyAttributes(String name, int mod_op, Attributes attrs)
	throws NamingException {

        if (Debug.DEBUG)
            Debug.println(">public void modifyAttributes(String " + "[" + name + "], int "
                          + "[" + mod_op + "], Attributes "
                          + "[" + attrs + "])");

        modifyAttributes(newCompoundName(name), mod_op, attrs);
    }

	/**
	 * Modifies the attributes associated with a named object using
	 * the given modification items.  The order of the
	 * modification items is not specified.  Modifying this list
	 * has no effect on the update.
	 */
    public void modifyAttributes(Name name, ModificationItem[] mods)
	throws NamingException {

        if (Debug.DEBUG)
            Debug.println(">public void modifyAttributes(Name " + "[" + name + "], ModificationItem[] "
                          + "[" + mods + "])");

        // start recursion
        BaseDirectoryName base;
        Entry entry = null;
        Attributes attrs;
        // No privilege is checked; only the parent folder and the entry must exist.
        base = new BaseDirectoryName(name);

        entry =  (Entry) base.getDirectory().m_entries.get(base.getFullName());
        if (entry == null) {
            throw new BINameNotFoundException("Name not bound");
        }

        // the attributes are cloned so that the Entry is only changed at the end
        if (entry.getAttributes() == null) {
            attrs = new BasicAttributes();
        } else {
            // Because all work is done on this clone, an exception on any item discards every
            // earlier item as well: the entry changes all at once or not at all.
            attrs = (Attributes)entry.getAttributes().clone();
        }

        // now, going through ModificationItems to update the Attributes.
        int i;
        for (i = 0 ; i < mods.length; ++i) {

            switch (mods[i].getModificationOp()) {
            case DirContext.ADD_ATTRIBUTE: //add values, fails if already present
                // ADD accepts exactly one non-null value for an id not yet present; adding
                // owner=bob fails when owner already exists, whatever its current value.
                if (mods[i].getAttribute().get() == null) {
                    throw new InvalidAttributeValueException("Empty attribute value");
                }

		if (mods[i].getAttribute().size() != 1) {

                    throw new InvalidAttributeValueException("Only 1 attribute value allowed");
		}
                if (attrs.get(mods[i].getAttribute().getID()) != null) {
                    throw new AttributeInUseException("Attribute already in use");
                }

                attrs.put(mods[i].getAttribute());

                break;
            case DirContext.REPLACE_ATTRIBUTE: //replace values, create if not exist
                // REPLACE accepts zero or one value: one value replaces or creates the attribute,
                // while an empty attribute deletes an existing id and does nothing when the id is
                // absent.
                if (mods[i].getAttribute().size() > 1) {
                    throw new InvalidAttributeValueException("Only 1 attribute value allowed");
                }

                boolean found = false;
	        String id;
                NamingEnumeration ne = attrs.getIDs();
	        while(ne.hasMore()) {
                    id = (String)ne.next();

		    if (mods[i].getAttribute().getID().equals(id)) {
                        found = true;
			// IDs are compared with String.equals, so the match is case-sensitive; the loop breaks
			// right after the removal, so the ID enumeration is not read again after the set
			// changed.
			attrs.remove(id);

			if (mods[i].getAttribute().size() == 1) {
                            attrs.put(mods[i].getAttribute());
			}

                        break;
	            }
	        }

	        if (! found) {
                    if (mods[i].getAttribute().size() == 1) {
                        attrs.put(mods[i].getAttribute());
                    }
		}
                break;

            case DirContext.REMOVE_ATTRIBUTE:

                // REMOVE drops the whole attribute by id and ignores any values in the item; an
                // absent id is an error here, unlike with REPLACE.
                found = false;
                ne = attrs.getIDs();
	        while(ne.hasMore()) {
                    id = (String)ne.next();
                    if (mods[i].getAttribute().getID().equals(id)) {
                        found = true;
			attrs.remove(id);
                        break;
		    }
	        }

	        if (! found) {
                    throw new BINamingException("Attribute not found");
	        }
                break;


            default:
                // Any operation code other than the three DirContext ones is rejected, which also
                // leaves the entry unchanged.
                throw new BINamingException("InvalidOperation");
            }
        }

        // update Entry
        entry.setAttributes(attrs);
    }

    /**
     * Modifies the attributes associated with a named object using
     * the given modification items.  The order of the
     * modification items is not specified.  Modifying this list
     * has no effect on the update.
     */
    public void modifyAttributes(String name, ModificationItem[] mods)
	throws NamingException {

        if (Debug.DEBUG)
            Debug.println(">public void modifyAttributes(String " + "[" + name + "], ModificationItem[] "
                          + "[" + mods + "])");

        modifyAttributes(newCompoundName(name), mods);
    }

    /**
     *Binds a name to an object, overwriting any existing binding.
     * If obj is a StateAgent, its attributes are used and attrs are added to them.
     * The creation date and creator of the previous binding, if any, are kept.
     * See the class description regarding attributes and attribute sets.
     *
     * Caveat: This method should be used carefully since calling this will change
     * the modified time of the object.
     *
     * @param name the name of the object.
     * @param obj the object to bind with name.
     * @param attrs the attributes to associate with the binding.
     */
    public Attributes[] rebind(Name name, Object obj, Attributes attrs)
	throws NamingException{

        if (Debug.DEBUG)
            Debug.println(">public void rebind(Name " + "[" + name + "], Object " + "[" + obj + "], Attributes "
                          + "[" + attrs + "])");

        Attributes old = null;
        try {
            // get old attributes for object to be overwritten
            String[] reqAttr = new String[2];
            reqAttr[0] = "time_date_created";
            reqAttr[1] = "created_by";
            // Creation time and creator are read before the old entry is removed; any lookup
            // failure, including a missing parent folder, is treated as no previous binding.
            old = getAttributes(name, reqAttr);
        } catch (NamingException ne){
            // no previous binding
        }

        Attributes atts = null;

        // Unlike bind, the passed attrs are merged into the agent's own attributes, and no
        // bindHelper pass runs, so named-object children are stored as they are.
        if (obj instanceof StateAgent) {
            // clone StateAgent
            obj = ((StateAgentImpl)obj).clone();
	    // take the attributes stored in the StateAgent
	    atts = ((StateAgent)obj).getAttributes();
	    if(atts == null)
		atts = new BasicAttributes();

	    // if attrs are passed in, add them to existing attributes
	    if (attrs != null) {
                String key;
	        for(Enumeration e = attrs.getIDs(); e.hasMoreElements();) {
			key = (String)e.nextElement();
			// Only the first value of each passed attribute is copied, replacing any value of the
			// same id in the agent's set.
			atts.put(key, attrs.get(key).get());
		}
	    }
	} else if (attrs == null) {
	    atts = new BasicAttributes();
	} else {
	    atts = attrs;
	}

	// put the old attributes (overwriting them)
	if (old != null) {
       	    // Putting the old attributes last lets them win over new ones, so time_date_created
       	    // and created_by survive the rebind; with no earlier binding these two are not set by
       	    // this method.
       	    for(NamingEnumeration e = old.getAll(); e.hasMore();) {
	        atts.put((Attribute)e.next());
            }
	}

	// unbind the old object at the previous location, if it exists
	try {
	    // Removal must come before directoryBind, which refuses names already in s_list; errors
	    // such as a name that was never bound are ignored.
	    unbind(name);
        } catch(Exception ne) {
	    // do nothing
        }

	// put some default attributes
	atts.put("user_visible", new Boolean(true));
	atts.put("modified_by", getCurrentUser().getName());
	atts.put("time_date_modified", new Date());

	// now add binding
    	try {
      	    return directoryBind(name, obj, atts);
    	} catch(Exception e) {
            // Any failure, including a permission error, is rethrown as a plain BINamingException
            // carrying only the message.
            throw new BINamingException(e.getMessage());
    	}
    }




    /**
     * Creates and binds a new context.  Creates a new context with the given
     * name and binds it in the current context. Note that changes the calling object.
     * @param name the name of the context to create.
     * @param attrs the attributes to associate with the newly created context.
     * @return the newly created context.
     */
    public Object createSubcontext(Name name, Attributes attrs)
	throws NamingException {

        if (Debug.DEBUG)
            Debug.println(">public Context createSubcontext(Name " + "[" + name + "], Attributes "
                          + "[" + attrs + "])");


        // An empty name would mean this directory itself.
        if (name.size()==0) {
            throw new BINamingException("Directory cannot create an empty directory");
        }

        Directory d = null;

        // The parent folder must already exist; only the last component is created, so missing
        // intermediate folders give BINameNotFoundException.
        BaseDirectoryName base = new BaseDirectoryName(name);

        if (attrs == null) {
            attrs = new BasicAttributes();
        }

        // set additional object_type attribute
        attrs.put("object_type", "Folder");
	// object_name defaults to the last component, for example Sales for Reports/Sales, but a
	// caller-supplied value is kept; object_type is always forced to Folder.
	if(attrs.get("object_name") == null)
	    attrs.put("object_name", name.getSuffix(name.size()-1).toString());	    

        // create a new directory
        if (s_list.containsKey(base.getFullName())) {
            throw new BINameAlreadyBoundException("Name already bound!",null);
        }
        // The new folder takes this directory's environment and its full path as storage name; its
        // constructor registers an ACL table for that path, giving the current user FULL_CONTROL,
        // before bind runs the WRITE check on the parent.
        d = new Directory(m_myEnv, base.getFullName());
	
        // add binding of the directory
        bind(name, d, attrs);
        
        // Returns the same instance now stored in both tables, so changes made through it show in
        // the tree.
        return d;
    }

    /**
     * Searches in a single naming context for objects that contain a
     * specified set of attributes, and returns the set of
     * attributes of the objects found.  The Name must identify a
     * unique context.  See the class description regarding attributes
     * and attribute sets.
     */
    public Vector search(Name name, Attributes matchingAttributes, String[] attributesToReturn) 
	throws NamingException{

        if (Debug.DEBUG)
            Debug.println(">public NamingEnumeration search(Name " + "[" + name + "], Attributes "
                          + "[" + matchingAttributes + "], String[]"
                          + "[" + attributesToReturn + "])");

        // LIST is checked against this directory's ACL, while the entries searched belong to the
        // folder resolved from name.
        checkAccessControl(newCompoundName(""),Privilege.LIST);
	
        // start recursion
        BaseDirectoryName base;
        base = new BaseDirectoryName(name, true);
        base.getDirectory().getStorageName();

        // The ONELEVEL_SCOPE set first is overwritten by 101 below, which directorySearch reads as
        // one level with folders always included; count and time limits of 0 are passed along.
        SearchControls controls = new BISearchControls();
        controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
        controls.setCountLimit(0);
        controls.setTimeLimit(0);
        // one level scope, with folders
        controls.setSearchScope(101);
		// EXPL.: controls.setReturningAttributes(atts) will specify
		// atts to be returned in this search 
        controls.setReturningAttributes(attributesToReturn);

        // Only direct children of the resolved folder are examined.
        return directorySearch(base.getDirectory().m_entries.elements(), matchingAttributes, controls);
        

    }

    /**
     * Searches in a single naming context for objects that contain a
     * specified set of attributes, using the given search controls.
     * The Name must identify a unique context.
     */
    public Vector search(Name name, Attributes matchingAttributes, SearchControls controls)
	throws NamingException{

        if (Debug.DEBUG)
            Debug.println(">public NamingEnumeration search(Name " + "[" + name + "], Attributes "
                          + "[" + matchingAttributes + "], SearchControls"
                          + "[" + controls + "])");

        checkAccessControl(newCompoundName(""),Privilege.LIST);

        // start recursion
        BaseDirectoryName base;
        base = new BaseDirectoryName(name, true);
        base.getDirectory().getStorageName();

        // The caller's controls decide the scope; directorySearch accepts only ONELEVEL_SCOPE or
        // 101 and throws for anything else.
        return directorySearch(base.getDirectory().m_entries.elements(), matchingAttributes, controls);
    }

    /**
     * Searches in a single namespace for objects using a search filter.
     * Performs a search in the node identified by name for objects using the filter filter and search controls cons. The filter can include variables of the form "{i}" where i is a number. For example, "(!(mail={0}))". These variables are replaced at runtime with the values given in filterArgs when conducting the search.
     * @throws BIOperationNotSupportedException this method is not supported in persistence... use the other search method.
     */
    public Vector search(Name name, Object filter, Object[] filterArgs,SearchControls cons)
	throws NamingException {
        throw new BIOperationNotSupportedException("Operation not supported");
    }

    /**
     * Gets the schema associated with the named object.
     * This method is not currently supported by the querying namespace. the
     * implemetation throws an OperationNotSupported exception all the times.\
     * @throws BIOperationNotSupportedException this method is not supported
     */
    public DirContext getSchema(Name name)
	throws NamingException {
        throw new BIOperationNotSupportedException("Operation not supported");
    }

    /**
     * Gets the schema associated with the named object.
     * This method is not currently supported by the querying namespace. the
     * implemetation throws an OperationNotSupported exception all the times.\
     * @throws BIOperationNotSupportedException this method is not supported
     */
    public DirContext getSchema(String name)
	throws NamingException {

        throw new BIOperationNotSupportedException("Operation not supported");
    }

    /**
     * Gets a context containing the schema objects of the named object's class definitions.
     * This method is not currently supported by the querying namespace. the implemetation throws an OperationNotSupported exception all the times.
     * @throws BIOperationNotSupportedException this method is not supported
     */
    public DirContext getSchemaClassDefinition(Name name)
	throws NamingException {
        throw new BIOperationNotSupportedException("Operation not supported");
    }

    /**
     * Gets a context containing the schema objects of the named object's class definitions.
     * This method is not currently supported by the querying namespace. the implemetation throws an OperationNotSupported exception all the times.
     * @throws BIOperationNotSupportedException this method is not supported
     */
    public DirContext getSchemaClassDefinition(String name)
	throws NamingException {
        throw new BIOperationNotSupportedException("Operation not supported");
    }


    /**
     * Copying is not supported by this directory.
     * @throws BIOperationNotSupportedException always
     */
    public void copy(Name sourceName, StorageManager targetSM, Name targetName, int flags) 
                     throws NamingException {
        throw new BIOperationNotSupportedException("Operation not supported");
    }

    /**
     * Moving is not supported by this directory.
     * @throws BIOperationNotSupportedException always
     */
    public void move(Name name, StorageManager sm)
	throws NamingException {
        throw new BIOperationNotSupportedException("Operation not supported");
    }

    /**
     * Linking is not supported by this directory.
     * @throws BIOperationNotSupportedException always
     */
    public void link(Name name, StorageManager sm)
	throws NamingException {
       throw new BIOperationNotSupportedException("Operation not supported");
    }

    /**
     * Retrieves the named Object.
	 * @param name the name to be retrieved as a String
	 * @return the object bound to the name
     */
    public Object getObject(String name){

        // Reads s_list directly with name as a full path from the root, with no privilege check
        // and no link resolution; an unknown name throws NullPointerException.
        return ((Entry)s_list.get(newCompoundName(name))).getObject();
    }

    /**
     * Same as getObject.
     */
    public Object getObjectDefinition(String name){
		return getObject(name);
    }

  /****************************************************
   * PERMISSIONS                                      *
   ****************************************************/
    /**
     * Add new entries to the access control list for this node.  The entries overwrite any preexisting ACL entry with the same user.  Entries with the same user for an entire sub-tree must be set explicitly in lower levels.
     * @param name the name of the node where to add the
     * @param entries the vector of entries (must be of AclEntry type)
     * @param recursive if true, the ACL change is propagated to subfolders; if false, only the current folder is changed.
     * @return true if success, false if there is no such node, throws BINoPermissionException if current user does not have enough privileges
     */
    public boolean addEntries(Name name, Vector entries, boolean recursive)
	throws NamingException {
        // FULL_CONTROL is checked against this directory's ACL, not against the folder named by
        // name.
        checkAccessControl(newCompoundName(""),Privilege.FULL_CONTROL);
        return addEntriesNoCheck(name,entries,recursive);
    }

  /*
   * addEntries WITHOUT check for current user priviledges to
   * acess control, allows admin to initialise directory
   * with psrdba priviledges
   */
    private boolean addEntriesNoCheck(Name name, Vector entries, boolean recursive)
	throws NamingException {
     	Enumeration e;
    	Directory directory = null;
    	BaseDirectoryName base;
    	try {
        // name is a folder path, with the empty name meaning this directory; an unresolvable path
        // is printed and reported as false.
        base = new BaseDirectoryName(name, true);
    	} catch(Exception exc) {
     	exc.printStackTrace();
            return false;
    	}

    	Name storageName = base.getDirectory().getStorageName();
    	// The ACL table is found through the folder's storage name, the key init registered it
    	// under.
    	Hashtable acl = (Hashtable)s_acls.get(storageName);

    	for(e = entries.elements(); e.hasMoreElements();) {
        AclEntry aclEntry = (AclEntry)e.nextElement();

        // Entries are keyed by user or group name, so a new entry for a name replaces the stored
        // one, and within one call the last wins; adding Public READ where Public had FULL_CONTROL
        // leaves READ.
        acl.put(aclEntry.getUser().getName(),aclEntry); //replaces current entries
    	}

    	if(recursive) {
        try {
          // The children are copied into a Vector first, so the walk runs over a snapshot of the
          // folder's table.
          Vector bindings = new Vector(base.getDirectory().m_entries.values());
          for(e = bindings.elements(); e.hasMoreElements();) {
            Object object = ((Entry)e.nextElement()).getObject();
            if(object instanceof Directory) {
              directory = (Directory)object;
              // Subfolders go through the checked addEntries, so the current user needs
              // FULL_CONTROL in each subfolder's own ACL; a failure there returns false after this
              // folder and any earlier subfolders have already changed.
              directory.addEntries(newCompoundName(""),entries,recursive);
            }
          }
        } catch(Exception exc) {
                System.out.println("Error setting acl on subfolders");
                exc.printStackTrace();
          return false;
        }
    	}

    	return true;
    }


  /**
   * Remove  entries from the access control list for this node.
   * @param name the name of the node where to add the
   * @param entries the vector of entries (must be of AclEntry type)
   * @param recursive if true, the ACL change is propagated to subfolders; if false, only the current folder is changed.
   * @return true if success,
   *  false if there is no entry for some user or no such node,
   *  throws BINoPermissionException if current user does not have enough privileges
   */

  public boolean removeEntries(Name name, Vector entries, boolean recursive) throws NamingException {
     // As with addEntries, FULL_CONTROL is checked on this directory, not on the named folder.
     checkAccessControl(newCompoundName(""),Privilege.FULL_CONTROL);

     Directory directory = null;
     BaseDirectoryName base;

     try {
       base = new BaseDirectoryName(name, true);
     } catch(Exception exc) {
       exc.printStackTrace();
       return false;
     }

     Name storageName = base.getDirectory().getStorageName();

    Hashtable acl = (Hashtable)s_acls.get(storageName);
     boolean res = true;
     for(Enumeration e = entries.elements(); e.hasMoreElements();) {
     AclEntry aclEntry = (AclEntry)e.nextElement();

     // Only the user or group name of each AclEntry is used; its privilege does not have to match
     // the stored one.
     if(acl.remove(aclEntry.getUser().getName()) == null){
        // no entry exists for this user
        System.out.println("No Access control for user: " + aclEntry.getUser().getName() + " found, entry ignored");
        // A missing entry makes the result false but does not stop the loop, so the remaining
        // entries are still removed.
        res = res & false;
     }
   }

   if(recursive) {
    try {
       Vector bindings = new Vector(base.getDirectory().m_entries.values());
       for(Enumeration e = bindings.elements(); e.hasMoreElements();) {
        Object object = ((Entry)e.nextElement()).getObject();
        if(object instanceof Directory) {
          directory = (Directory)object;

          // The subfolders' own true or false results are not used; only an exception from them
          // makes this return false.
          directory.removeEntries(newCompoundName(""),entries,recursive);
        }
      }

     } catch(Exception exc) {
        System.out.println("Error removing acl on subfolders");
        exc.printStackTrace();
        return false;
       }
     }

    return res;
  }

  /**
   * This method determinew wether this User has the indicated Privilege at the current level of the Domain Tree
   * @param name the name of the node
   * @param u the requested user
   * @param requestedPrivilege the privilege requested by the user
   */
  public boolean checkUserPrivilege (Name name, User u, Privilege requestedPrivilege) throws NamingException {
      // A user with no matching ACL entry gets null and is refused; otherwise the effective
      // privilege must imply the requested one.
      Privilege userPrivilege = getUserPrivilege(name, u);
      if (userPrivilege != null && userPrivilege.implies(requestedPrivilege)) {
          return true;
      }

      return false;
  }

  /**
   * This method get the privilege of this User at the current level of the Domain Tree
   * @param name the name of the node
   * @param u the requested user
   */
  public Privilege getUserPrivilege (Name name, User u) throws NamingException {
      
      // Members of the admin group skip the ACL entirely and get FULL_CONTROL on every folder.
      if (isAdmin(u)) return Privilege.FULL_CONTROL;

      // set the privilege from the access control list at the current level
      // get all the acl at current level
      boolean firstTime = false;
      Privilege nextPriv;
      Privilege requestedPrivilege = null;

      // entries returns the clone() results of the node's ACL entries, in hashtable order.
      Vector entries = entries(name);

      for (Enumeration e = entries.elements(); e.hasMoreElements();) {
          AclEntry ae = (AclEntry) e.nextElement();
          // An entry applies when it names the user, or names a group that reports the user as a
          // member; the current user is a new UserImpl on each call, so this relies on equals
          // rather than identity.
          if (ae.getUser().equals(u) || (ae.getUser() instanceof Group && ((Group) ae.getUser()).isMember(u))) {
              // The first applicable entry sets the result, and a later one replaces it only when
              // it implies the current result. With Public READ and a personal WRITE that implies
              // READ, the result is WRITE in either order; two privileges that do not imply each
              // other leave whichever came first.
              if (firstTime == false) {
                  requestedPrivilege = ae.getPrivilege();
                  firstTime = true;
              } else {
                  nextPriv = ae.getPrivilege();
                  if (nextPriv != null && nextPriv.implies(requestedPrivilege)) {
                      requestedPrivilege = nextPriv;
                  }
              }
          }
      }
              
      return requestedPrivilege;
  }

    /**
     * get the entry that applies to a user in this Directory node
     * @param user the requested user
     */
    public AclEntry getEntry(Name name, User user) throws NamingException {
        Directory directory = null;
        BaseDirectoryName base;
        try {
            base = new BaseDirectoryName(name, true);
        } catch(Exception e) {
         e.printStackTrace();
            return null;
        }

        Name storageName = base.getDirectory().getStorageName();

        Hashtable acl = (Hashtable)s_acls.get(storageName);

        // Returns the stored AclEntry itself, found by user name, or null; unlike
        // getUserPrivilege, group membership is not considered.
        return (AclEntry) acl.get(user.getName());
        
    }
  /**
   * get the entries in this Directory node
   */
  public Vector entries(Name name) throws NamingException {

    Directory directory = null;
    BaseDirectoryName base;
    try {
       base = new BaseDirectoryName(name, true);
      } catch(Exception e) {
         e.printStackTrace();
          return null;
      }

      Name storageName = base.getDirectory().getStorageName();
      Hashtable acl = (Hashtable)s_acls.get(storageName);
      Vector res = new Vector(acl.size());
      for (Enumeration e=acl.keys(); e.hasMoreElements();) {
       // The caller receives clone() results rather than the stored entries.
       res.addElement(((AclEntry)acl.get(e.nextElement())).clone());
      }

      return res;
    }


  /**
   * Utility method for setting the access control for an individual user
   * (will replace the current acl)
   * @param name the user for this user
   * @param u the requested user
   * @param privilege the desired privilege for the  user
   * @param recursive if true, the ACL change is propagated to subfolders; if false, only the current folder is changed.
   */
    public void setUserPrivilege(Name name, User u, Privilege privilege, boolean recursive) throws NamingException {
        try {
            // This check turns a permission failure into a generic BINamingException; addEntries
            // then checks the same privilege again.
            checkAccessControl(newCompoundName(""),Privilege.FULL_CONTROL);
        } catch(Exception e) {
            throw new BINamingException(e.getMessage());
        }

        Vector v = new Vector(1);
        v.addElement(new AclEntryImpl(u,privilege));
        // A false result from addEntries, such as for an unresolvable name, is not passed back to
        // the caller.
        addEntries(name,v,recursive);
    }

    /**
     * Lists objects in the storage that references the object at the given name. Not supported.
     * @param name the object we want to list dependents from.
     * @throws BIOperationNotSupportedException always
     */
    public Vector listDependents(Name name) throws NamingException {
       throw new BIOperationNotSupportedException("Operation not supported");
    }


    /**
     * Add new Users to this Domain.
     * Users are stored directly in the Directory and not
     * in a group mapper soi user and group names must be unique
     * @param users the users
     */
    public void addUsersNoCheck(Vector users) throws NamingException {
        User user;

        for(Enumeration e = users.elements(); e.hasMoreElements();) {
            user = (User) e.nextElement();
            // Names are unique across users and groups; a duplicate is skipped with a message and
            // the first registration stays.
            if(s_users.containsKey(user.getName()) == false) {
                s_users.put(user.getName(),user);
            } else {
                // already exists
                System.out.println("User already exists");
            }
        }
    }

  /**
   * same as addUsersNoCheck... but checks that the current user is an administrator
   * throws BINamingException if the current user is not an administrator
   */
    public void addUsers(Vector users) throws NamingException {

            // Only members of the admin group may add users; others get BINamingException, not the
            // BINoPermissionException used by removeUsers.
            if(isAdmin(getCurrentUser())){
                addUsersNoCheck(users);
            } else {
                throw new BINamingException("User is not an administrator");
            }
    }


  /**
   * Remove  Users from this Domain.
   * The specified users are removed from
   * this Domain
   * @param users to remove
   */
    public void removeUsers(String[] users) throws NamingException {

        if(isAdmin(getCurrentUser())){
            for(int i=0; i < users.length; ++i){
                // Only the name table is changed; groups that contain the user and ACL entries
                // keyed by that name are left as they are, and unknown names are reported and
                // skipped.
                if(s_users.remove(users[i]) == null) {
                    // entry not found
                    System.out.println("User: " + users[i] + " not found, ignored");
                }
            }
        } else {
            throw new BINoPermissionException("User is not an administrator");
        }
    }

  /**
   * Retrieve the list of users in this  Directory
   * @return a Vector of Users
   */
  public Vector getAllUsers() throws NamingException {
    // Returns a new Vector of the registered users and groups, so the caller can change the list
    // without touching s_users.
    Vector users = new Vector(s_users.size());
    for(Enumeration e = s_users.elements(); e.hasMoreElements();) {
      users.addElement(e.nextElement());
    }
    return users;
  }


  /**
   * retrieve an user from its name in this domain
   * @param name the user for this user
   * @return a User or null if not found
   */

  public User getUser(String name) throws NamingException {
    // Groups live in the same table, so a group name returns its Group; an unknown name returns
    // null.
    return (User)s_users.get(name);
  }


  /**
   * Add the indicated entries as members of group identified by the string
   * @param groupName the name of the group
   * @param membersToAdd the users to add
   */

  public void addMembersToGroup(String groupName, Vector membersToAdd) throws NamingException {
    addMembersToGroup(groupName,membersToAdd,false);
  }

  private void addMembersToGroup(String groupName, Vector membersToAdd, boolean withUsers) throws NamingException {
        // Requires the current user to be in the admin group, then delegates with withUsers false.
        if(isAdmin(getCurrentUser())) {
            addMembersToGroupNoCheck(groupName,membersToAdd,false);
        } else {
            throw new BINoPermissionException("User is not an administrator");
        }
    }


  /*
   * addMembersToGroup WITHOUT check for current user priviledges to
   * acess control, allows admin to initialise directory
   * with psrdba priviledges
   * @param groupName the name of the group
   * @param MembersToAdd the users to be added to that group
   * @param withUsers true only when adding members for the first time; should always be false otherwise
   */
    private void addMembersToGroupNoCheck(String groupName, Vector membersToAdd, boolean withUsers) throws NamingException {
    // Group and members are looked up in s_users; an unknown name, or a plain user given as
    // groupName, only prints a message.
    User group = (User) s_users.get(groupName);
    if( group != null && group instanceof Group) {
      User u;
      Group g = (Group)group;
      for(Enumeration e = membersToAdd.elements(); e.hasMoreElements();) {
        Object member = e.nextElement();
        // A member is taken only if it is a User registered under its name and not a Group;
        // withUsers would let a Group past this test, but the inner check still keeps groups out,
        // so nested groups are never added.
        if(member instanceof User && (!(member instanceof Group) || withUsers)&& s_users.containsKey(((User)member).getName())) {
          u = (User)member;
          try {
            // groups are not added as members
            if (!(u instanceof Group)){
                g.addMember(u);
            }
          } catch(Exception e2) {
                System.out.println("Error while adding user: " + u.getName());
                e2.printStackTrace();
          }
        } else {
            System.out.println("Ignored user: " + member + ", reason it is not a user or it is a group, or is not a registered users");
        }
      }
    } else {
        System.out.println("Unknown group: " + groupName);
    }
  }


  /**
   * remove members from a group
   * @param groupName the name of the group
   * @param membersToRemove the names of the members to be removed
   */
  public void removeMembersFromGroup(String groupName, String[] membersToRemove) throws NamingException {
        if(isAdmin(getCurrentUser())) {
            User group = (User) s_users.get(groupName);
            if( group != null && group instanceof Group) {
                Group g = (Group)group;
                for(int i=0; i < membersToRemove.length; ++i){
                try {
            	    // getUser returns null for an unregistered name, and that null is passed to
            	    // removeMember; a false result only prints a message and the loop continues.
            	    if (!g.removeMember(getUser(membersToRemove[i]))){
            	        System.out.println("Error removing user: " + membersToRemove[i] +" from group " + groupName);
            	    }
                } catch(Exception e) {
            	    e.printStackTrace();
            	}
                }
            } else {
                System.out.println("Unknown group: " + groupName);
            }
        } else {
            throw new BINoPermissionException("User is not an administrator");
        }
  }


  /**
   * replaces the group 'name' in the current directory
   * if previous value existed, it is replaced by the new one given in
   */
  public void setGroup(String name, Group g) throws NamingException{
    // No administrator check is made, and the key is name rather than g.getName(), so the group
    // can be stored under a different name than it reports.
    s_users.put(name,g);
  }


  /**
   * Load previously saved data structures from a given file
   * <p>
   * Sets the <tt>Entries</tt>, <tt>List</tt> and <tt>Acl</tt> data from the file.
   *
   * @param path path to serialized file with the previous hashtables
   * @see save
   */
    public void load(String path) {

        if (Debug.DEBUG)
            Debug.println(">public void load(String " + "[" + path + "])");

        Hashtable h = null;

        System.out.println("Loading from: " + path);

        try {
            // Entries, List and Acl were written in one writeObject call, so entries shared
            // between them come back as shared objects.
            FileInputStream fis = new FileInputStream(path);
            ObjectInputStream ois = new ObjectInputStream(fis);

            h = (Hashtable) ois.readObject();
            // Replaces this directory's table and the static global and ACL tables; a key absent
            // from the file sets its field to null, and the Attributes key written by save is not
            // read back. Users and groups are not in the file and stay as getStorageManager built
            // them.
            m_entries = (Hashtable) h.get("Entries");
            s_list = (Hashtable) h.get("List");
            s_acls = (Hashtable) h.get("Acl");

        } catch (java.lang.Exception e) {
         // A failure while opening or reading, such as a missing file, is printed and leaves the
         // current tables in place.
         System.out.println("Error loading file: " + path);
         System.out.println(e.getMessage());
            return;
        }
    }

  /**
   * Saves persistent store to a serialized file
   *<p>
   * The entries, attributes, list and access control lists are put into a hashtable
   * which is serialized to the given file.
   * @param path path to the serialized file
   * @see load
   */

  public void save(String path) {

    if (Debug.DEBUG)
        Debug.println(">public void save(String " + "[" + path + "])");

    // Only non-null tables are stored, so a later load may find a key missing.
    Hashtable h = new Hashtable(5, 5);

    System.out.println("Saving to: " + path);

    if(m_entries != null) {
      h.put("Entries", m_entries);
    }
    if(m_attrs != null) {
      h.put("Attributes", m_attrs);
    }
    if(s_list != null) {
      h.put("List", s_list);
    }
    if(s_acls != null) {
      h.put("Acl", s_acls);
    }
    try {
      FileOutputStream fos = new FileOutputStream(path);
      ObjectOutputStream oos = new ObjectOutputStream(fos);
      // Folders bound as entries are written along with their own m_entries; the static tables
      // reach the file only through the List and Acl keys, and s_users and the current user are
      // not written.
      oos.writeObject(h);
      oos.flush();
    } catch(Exception exc) {
      // Write errors are printed, not thrown, so close returns normally even when nothing was
      // saved.
      System.out.println(exc.getMessage());
    }
   }

  /**
   * this method throws a BINoPermissionException when the current user doses not have enough privileges
   */
  private void checkAccessControl(Name name, Privilege requestedPrivilege)
	throws NamingException {

    // Tests the static current user against the ACL of the directory this runs on, resolving name
    // relative to it; every caller passes the empty name, so that is always this directory's own
    // ACL.
    if(!checkUserPrivilege(name,getCurrentUser(),requestedPrivilege)) {

      throw new BINoPermissionException( "User does not have the required privilege: "+requestedPrivilege,null);
    }
  }

  
    /**
     * protected method to search for a directory
     * the directory name will be searched on the entire Domain tree
     * @param Name representing the storage name we want to search in
     * @return Directory
     * @throw NamingException
     */
    protected Directory searchDirectoryBasedOnName(Name name) throws NamingException {
        if (Debug.DEBUG)
            Debug.println(">protected Directory searchDirectoryBasedOnName(Name " + "[" + name + "])");

        Directory res = null;
        Entry e = null;
        Hashtable tempTbl = null;
        Name nameTBSearched = null;

        // look up the first component in this directory and recurse on the rest
 	nameTBSearched = composeName(name.getPrefix(1), getStorageName());
	// The first component is looked up under this folder's full path, since each child is keyed by
	// its full name; for "A/B" on the root the key is A, then folder A looks up A/B for the rest.
	if(m_entries.containsKey(nameTBSearched)) {
              
           e = (Entry) m_entries.get(nameTBSearched);
          
	       if(e.getObject() instanceof Directory) {
                if(name.size() > 1) {
		              // Recursion continues in the child folder with the remaining components, so
		              // each level only searches its own table.
		              res = ((Directory)e.getObject()).searchDirectoryBasedOnName(name.getSuffix(1));
                } else if(name.size() < 1) {
                    throw new BINameNotFoundException("Directory not found");
	        } else {
            	    res = (Directory)e.getObject();
                }
            } else {
            // A plain object at a folder position ends the search with BINameNotFoundException.
            throw new BINameNotFoundException("Directory not found");
            }
        } else {
          throw new BINameNotFoundException("Directory not found");
        }

    return res;
  }

	/**
	 * Return the storage name of the directory
	 */
    private Name getStorageName() {
        return m_storageName;
    }

    /**
     * Method to build a list of name pairs
     *@param an Enumeration of Entry
     *@return a Vector of PersistenceNameClassPair
     **/

    public Vector directoryList(Enumeration e) {
      Vector res = new Vector();
      Entry   entry;
      String  objectType;
 
      while (e.hasMoreElements()) {
         entry = (Entry)e.nextElement();
         objectType = null;
         Object o = entry.getObject();
         // Folders are recognized as StorageManager instances; a StateAgent takes its type from
         // its object_type attribute, and any other object gets a null type.
         if(o instanceof StorageManager) {
		objectType = "Folder";
	} else if(o instanceof StateAgent) {
	     try{
          objectType = (String)((StateAgent)o).getAttributes().get("object_type").get();
	     }catch(NamingException ne){
		 ne.printStackTrace();
	     }
		
	}
        // Only the last component of the entry's full name is shown, for example Q1 for
        // Reports/Q1, with the class name; directoryBind records a class name only for objects
        // that are not StateAgents.
        res.addElement(new PersistenceNameClassPairImpl(entry.getName().getSuffix(entry.getName().size() - 1).toString(), entry.getClassName(), objectType));
     }
     return res;
  }

    /**
     * Method to build a list of bindings
     *@param an Enumeration of Entry
     *@return a Vector of PersistenceBinding
     **/

    public Vector directoryBindings(Enumeration e) {
     Vector res = new Vector();
     Entry   entry;
  String objectType = null;

     while (e.hasMoreElements()) {
     entry = (Entry)e.nextElement();
     objectType = null;
         Object o = entry.getObject();
         if(o instanceof StorageManager) {
		objectType = "Folder";
	} else if(o instanceof StateAgent) {
	   try{
           objectType = (String)((StateAgent)o).getAttributes().get("object_type").get();
	     }catch(NamingException ne){
		 ne.printStackTrace();
	     }
	}
        // Same type rules as directoryList; the DirectoryID is built from the full name, so it
        // identifies the object from the root.
        res.addElement(new PersistenceBindingImpl(entry.getName().getSuffix(entry.getName().size() - 1).toString(), entry.getClassName(), new DirectoryID(entry.getName()), objectType));
      }

    return res;
  }


    /**
     * Method to build a list of search results
     * the search is not made recursively
     * @param Enumeration of entries to search
     * @param Attributes list of the desired attributes
     * @param SearchControls Search controls to restict the search
     * @return a vector of SearchReults
     **/

    public Vector directorySearch(Enumeration entries, Attributes matchingAttributes, SearchControls cons)
        throws NamingException {

        Entry   entry;
  Attribute a = null;
  Attribute b = null;
  NamingEnumeration e = null;
  Vector res = new Vector();
  boolean isAttMatch = false; // flag to record if the object is of the desired attributes
  int requestDepth = 0;

        if(cons == null) {
            cons = new BISearchControls();
        }

        // Controls of other classes are copied field by field into a new BISearchControls, so the
        // caller's object is never changed.
        if(!(cons instanceof BISearchControls)) {
            //create a new SearchContrls instance
      SearchControls oldCons = cons;
            cons = new BISearchControls();
      cons.setCountLimit(oldCons.getCountLimit());
      cons.setDerefLinkFlag(oldCons.getDerefLinkFlag());
      cons.setReturningAttributes(oldCons.getReturningAttributes());
      cons.setReturningObjFlag(oldCons.getReturningObjFlag());
            cons.setSearchScope(oldCons.getSearchScope());
      cons.setTimeLimit(oldCons.getTimeLimit());
  }

    // 101 is the one level scope with folders
    if(cons.getSearchScope() != 101 && cons.getSearchScope() != SearchControls.ONELEVEL_SCOPE) {
      throw new BIOperationNotSupportedException("Only support the ONELEVEL_SCOPE and the ONELEVEL_SCOPE_WITH_FOLDERS",null);
    } else {
      // Only ONELEVEL_SCOPE and 101 pass; 101 sets requestDepth to 1, which lets folders through
      // without attribute matching.
      requestDepth = (cons.getSearchScope() == 101) ? 1 : 0;
    }


    String objectType = null;
    Attribute att = null;

  while (entries.hasMoreElements()) {

        // Matching is skipped when no attributes are given or, at depth 1, when the entry's
        // object_type is Folder, so those entries are always returned.
        entry = (Entry)entries.nextElement();

        // if there is not matching attributes,
        // one cannot expect anything else but to add the current object
        // to the result
        isAttMatch = true;

        // folders are returned without matching if requested depth is 1
        if(matchingAttributes != null && matchingAttributes.size() != 0 && (requestDepth == 0 || entry.getAttributes().get("object_type") == null || !entry.getAttributes().get("object_type").get().equals("Folder"))) {
                // for each matching attribute
                for(e = matchingAttributes.getAll(); e.hasMore() && isAttMatch;) {
                    // get the matching attribute to be checked
                    a = (Attribute) e.next();
                    // Matching is a logical AND: each requested attribute must exist on the entry
                    // with an equal first value, and the loop stops at the first miss. Matching
                    // object_type=Report keeps an entry whose object_type is Report and drops one
                    // lacking object_type.
                    isAttMatch = false;
                    // get the attribute of the entry
                    if(entry.getAttributes() != null) {
                        b = (Attribute) entry.getAttributes().get(a.getID());
                        if(b != null && b.get().equals(a.get())) {
                            isAttMatch = true;
                        }
                    }
                }
        }

        if(isAttMatch) {
             // depending on the Entry nature
             objectType = null;
             Object o = entry.getObject();
             if(o instanceof StorageManager){
               objectType = "Folder";
             } else if(o instanceof StateAgent) {
               // Unlike directoryList, a NamingException here is not caught and ends the whole
               // search.
               objectType = (String)((StateAgent)o).getAttributes().get("object_type").get();
       }

             // this entry can presumably be added
             res.addElement(new PersistenceSearchResultImpl(entry.getName().getSuffix(entry.getName().size() - 1).toString(), entry.getClassName(), new DirectoryID(entry.getName()), entry.getAttributes(cons.getReturningAttributes()), objectType));
        }
    }

    return res;
  }

  /**
   * helper method for generating a compound name
   * from a string
   */
  private Name newCompoundName(String nameAsString) {

    // Names use '/' as separator and read left to right, so "A/B/c" has three components and the
    // empty string has none.
    Properties p = new Properties();
    p.put("jndi.syntax.direction", "left_to_right");
    p.put("jndi.syntax.separator", "/");

    CompoundName name = null;

    try {
        name = new CompoundName(nameAsString, p);
    } catch(InvalidNameException e) {
		// An invalid string is only printed, and null is returned to the caller.
		e.printStackTrace();
    }

    return (Name)name;
  }


	/**
     * Binds an object which can be serialized, with the specified name.
	 * This method does not clone the entry being value. If called from
     * <code>bind(Name, Object, Attributes)</code>, it is the caller responsibility
     * to clone the value object.
     * This method expects all the arguments to be valid. It should be called only
     * after the correctness of the arguments has been ensured.
	 */
    private Attributes[] directoryBind(Name name, Object obj, Attributes attrs) throws NamingException {
        
  BaseDirectoryName base;
        Object s = null;

        // The parent is resolved from name and must exist; WRITE is then checked against that
        // parent's ACL.
        base = new BaseDirectoryName(name);
        base.getDirectory().checkAccessControl(newCompoundName(""),Privilege.WRITE);
        s = base.getDirectory().getStorageName();
        String id = base.getFullName().toString();

        // The duplicate test uses the global s_list, so a name already bound by the same full path
        // anywhere in the tree is refused.
        if(s_list.containsKey(base.getFullName())) {
            throw new BINameAlreadyBoundException("Name already bound!",null);
        } else {
            // set object_id as the compound name as string
            attrs.put("object_id", id);
            // object_id holds the full path as a string, for example Reports/Q1, and is written
            // into attrs before the Entry keeps that same object.
            Entry e = new Entry(base.getFullName(), attrs);
	    e.setObject(obj);

	    // A StateAgent shares the same Attributes object as its Entry; other objects have their
	    // class name recorded for listings.
	    if(obj instanceof StateAgent){
        ((StateAgent)obj).setAttributes(attrs);
		}
		else{ e.setClassName(obj.getClass().getName()); }

            // The same Entry goes into the global table and the parent's table, so later edits
            // through either one are seen in both.
            s_list.put(base.getFullName(), e);
            base.getDirectory().m_entries.put(base.getFullName(), e);
        }
        return new Attributes[]{attrs};
    }

    /**
     * return the current user attached to this session
     */
    public User getCurrentUser() {
        // Builds a new UserImpl on each call from the static name, which is null before
        // getStorageManager has run.
        return new UserImpl(Directory.s_currentUser,Directory.s_currentUser);
    }

  /**
   * return whether the attached user is an admin
   */
    private boolean isAdmin(User u) {

        // Asks the group stored under ADMIN whether u is a member; if that entry has been removed
        // or replaced by something other than a Group, this throws.
        return ( (Group) s_users.get(Directory.ADMIN)).isMember(u);
    }

  /**
   * return whether the attached user(name) is an admin
   */
    private boolean isAdmin(String un) {
        return isAdmin(new UserImpl(un));
    }

    /**
     * The protected class for base compound name
     */
    private class BaseDirectoryName {
        // the compound name without its parent name
        Name m_name;
        // the full compound name
        Name m_fullName;
        // the base directory (parent) associated with the name
        Directory m_dir;
        // constructor
        protected BaseDirectoryName(Name name) throws NamingException {
            if (Debug.DEBUG)
                Debug.println(">protected BaseDirectoryName (Name " + "[" + name + "])");

            // A one-component name belongs to this directory; a longer one is split into its
            // folder path, resolved from this directory, and its last component. For "A/B/c" on
            // the root, m_dir is folder A/B, m_name is c and m_fullName is A/B/c.
            if(name.size() == 1) {
                m_dir = Directory.this;
                m_name = name;
            } else {
                m_dir = Directory.this.searchDirectoryBasedOnName(name.getPrefix(name.size() - 1));
                m_name = name.getSuffix(name.size() - 1);
            }
            // The full name is built from the folder's storage name, so it matches the keys used
            // in s_list and m_entries.
            m_fullName = Directory.this.composeName(m_name, m_dir.getStorageName());
        }
        // constructor
        protected BaseDirectoryName(Name name, boolean isDir) throws NamingException {
            // Treats the whole name as a folder path; m_name stays null in this form, and
            // m_fullName is the folder's own storage name.
            if(name.size() == 0) {
            m_dir = Directory.this;
      } else {
                // the whole name is the directory
                m_dir = Directory.this.searchDirectoryBasedOnName(name);
      }

            m_fullName = m_dir.getStorageName();
      }

    // ACCESSORS
    protected Name getName() {
      return m_name;
    }
    protected Directory getDirectory() {
      return m_dir;
    }
    protected Name getFullName() {
      return m_fullName;
      }
  }

  /**
   *sets the locale to be used for this method invocation
   */
  public void setLocale(Locale locale) {
    m_locale = locale;
  }

  /**
   *gets the locale to be used for this method invocation
   */
  public Locale getLocale() {
    return m_locale;
  }

}
