package oracle.dss.persistence.persistencemanager.common;

import java.util.Hashtable;

import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

import oracle.dss.bicontext.BIContext;
import oracle.dss.bicontext.ObjectLoader;
import oracle.dss.util.ErrorHandlerCallback;
import oracle.dss.util.persistence.Persistable;

/**
 * Combines a BI naming context with the error-callback and object-loader roles. One instance can
 * therefore act as the ObjectLoader that bindings and search results use to turn stored IDs into
 * objects and definitions.
 */
public interface PersistenceManager extends BIContext, ErrorHandlerCallback, ObjectLoader {

    /**
     * These are fixed key strings that callers compare by value. Changing the text of any constant
     * changes what matches it, so all four values must stay distinct.
     */
    public static final String SERVER_XML = "server_xml";
    /**
     * Differs from SERVER_XML only in its prefix. Keep the two apart when adding similar keys.
     */
    public static final String CLIENT_XML = "client_xml";
    /**
     * Names the application-level context, as opposed to DATABASE_CONTEXT below.
     */
    public static final String APPLICATION_CONTEXT = "application";
    /**
     * Names the database-level context, the counterpart of APPLICATION_CONTEXT.
     */
    public static final String DATABASE_CONTEXT = "database";

    /**
     * Lookup the object with the specified name.
     * Name is a JNDI registered name.
     * 
     * @param name a string representing a JNDI registered name
     * @param client PersistenceManager client
     * @return the object reference
     * @exception NamingException
     */
    public Object lookup(String name, Persistable client) throws javax.naming.NamingException;

    /**
     * Lookup the object with the specified name.
     * Name is a JNDI registered name.
     * 
     * @param name a JNDI registered name
     * @param client PersistenceManager client
     * @return the object reference
     * @exception NamingException
     */
    public Object lookup(Name name, Persistable client) throws javax.naming.NamingException;

    /**
     * Lookup the object with the specified name.
     * Name is a JNDI registered name.
     * 
     * @param name a string representing a JNDI registered name
     * @param client PersistenceManager client
     * @return the object reference
     * @exception NamingException
     */
    public Object lookup(String name, Persistable client, Hashtable serialization) throws javax.naming.NamingException;

    /**
     * Lookup the object with the specified name.
     * Name is a JNDI registered name.
     * 
     * @param name a JNDI registered name
     * @param client PersistenceManager client
     * @return the object reference
     * @exception NamingException
     */
    public Object lookup(Name name, Persistable client, Hashtable serialization) throws javax.naming.NamingException;

    /**
     * Lookup definition for the object with the specified name.
     * Name is a JNDI registered name.
     * 
     * @param name a string representing a JNDI registered name
     * @return the object definition reference
     * @exception NamingException
     */
    public Object lookupDefinition(String name) throws javax.naming.NamingException;

    /**
     * Lookup definition for the object with the specified name.
     * Name is a JNDI registered name.
     * 
     * @param name a JNDI registered name
     * @return the object definition reference
     * @exception NamingException
     */
    public Object lookupDefinition(Name name) throws javax.naming.NamingException;

    /**
     * Link the object identified by <code>context</code> with
     * the name <code>name</code> relative to the current context.
     * Use this operation to specify references between objects.
     * 
     * @param name a JNDI registered name
     * @param context a naming context identifying an instance of an object to be linked
     * @exception NamingException
     */
    public void link(Name name, DirContext context) throws javax.naming.NamingException;

    /**
     * Link the object identified by <code>context</code> with
     * the name <code>name</code> relative to the current context.
     * Use this operation to specify references between objects.
     * 
     * @param name a JNDI registered name
     * @param context a naming context identifying an instance of an object to be linked
     * @exception NamingException
     */
    public void link(String name, DirContext context) throws javax.naming.NamingException;

    /**
     * Export a naming subcontext with the specified <code>root</code>.
     * 
     * @param attributes export attributes
     * @param root a subcontext name
     * @return true if successfully exported, otherwise false
     */
    public boolean exportSubcontext(Attributes attributes, String root);

    /**
     * Import a naming subcontext with the specified <code>root</code>.
     * 
     * @param root a subcontext name
     * @return true if successfully imported, otherwise false
     */
    public boolean importSubcontext(String root);

    /**
     * Lists the dependents of the named object
     * 
     * @param name Name of the naming context whose collection of dependents
     *      are to be returned
     * @return javax.naming.NamingEnumeration Enumeration of the dependent objects
     *
     * @exception NamingException if the target context does not exists
     */

    public NamingEnumeration listDependents(Name name) throws NamingException;

}
