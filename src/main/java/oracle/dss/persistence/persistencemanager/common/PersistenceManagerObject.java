package oracle.dss.persistence.persistencemanager.common;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;

import oracle.dss.persistence.security.common.AclObject;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.jbo.ComponentObject;

/**
 *  PersistenceManagerObject interface
 */
public interface PersistenceManagerObject extends ComponentObject {

    //  Retrieve the named object
    public Object lookup(Name name, Hashtable serialization) throws NamingException;

    //  Retrieve the named object definition
    public Object lookupDefinition(Name name) throws NamingException;

    //  Binds a name to an object.
    public PersistableAttributes bind(Name name, Object obj, Attributes attrs) throws NamingException;

    //  Binds a name to an object, overwriting any existing binding.
    public PersistableAttributes rebind(Name name, Object obj, Attributes attrs) throws NamingException;
    /**
     * Removes the binding for name. There is no return value, so failures show only as
     * NamingException.
     */
    public void unbind(Name name) throws NamingException;

    //  Renames an object
    public void rename(Name oldName, Name newName) throws NamingException;

    //  Enumerates the names bound in the named context, along with the class
    //  names of objects bound to them.
    public Vector list(Name name) throws NamingException;

    //Enumerates the names bound in the named context, along with the objects
    //  bound to them.
    public Vector listBindings(Name name) throws NamingException;

    //  Explicitly closes the naming context.
    public void close() throws NamingException;

    //  Creates a naming context with the specified name.
    public PersistenceManagerObject createSubcontext(Name name, Attributes attrs) throws NamingException;

    //  Destroys the naming context with the specified name.
    public void destroySubcontext(Name name) throws NamingException;

    //  Get the ACL associated with this naming context.
    public AclObject getAcl() throws NamingException;

    //  Copy an object from one context to another
    public void copy(Name subject, PersistenceManagerObject destContext, Name destName, int scope)
            throws NamingException;

    //  Move an object from one context to another
    public void move(Name subject, PersistenceManagerObject destContext) throws NamingException;

    //  Retrieves the attributes of the named object, restricted to the specified
    //  list of attribute identifiers.
    public Attributes getAttributes(Name name, String[] attrIds) throws NamingException;

    //  Modifies the attributes of the named object atomically.
    public void modifyAttributes(Name name, ModificationItem[] mods) throws NamingException;

    //  Use this search to find all entries that match the "matchingAttributes".
    //  If the "attributesToReturn" parameter is not null, then only those attributes
    //  specified are returned.
    public Vector search(Name name, Attributes matchingAttributes, String[] attributesToReturn) throws NamingException;
    /**
     * Filter search in the shape of DirContext.search: filterArgs fill the placeholders in filter,
     * and cons sets scope and limits. Results come back in a Vector, not a NamingEnumeration.
     */
    public Vector search2(Name name, String filter, Object[] filterArgs, SearchControls cons) throws NamingException;
    /**
     * Works like search with matching attributes, but scope and limits come from cons instead of a
     * list of attributes to return.
     */
    public Vector search3(Name name, Attributes matchingAttributes, SearchControls cons) throws NamingException;
    /**
     * id is the string form of a stored object ID, the same form the bindings pass to their loader
     * via toString().
     */
    public Object getObject(String id) throws NamingException;
    /**
     * Returns the definition for that id rather than the object itself.
     */
    public Object getObjectDefinition(String id) throws NamingException;

    //  Export the naming tree
    public boolean exportSubcontext(Attributes attrs, String context);

    //  Import the naming tree
    public boolean importSubcontext(String context);

    //  Set the locale for this tree
    public void setLocale(Locale locale);

    //  Registers a state handler for a state id.
    public void bindHandler(String stateId, StateHandler handler);

    //  Deregisters the state handler for a state id.
    public void unbindHandler(String stateId);

    //  Enumerates the state ids that have handlers registered.
    public String[] listHandler();

    //  Allows factories to register themselves dynamically with the Context.
    public void bindFactory(ObjectFactory factory);

    //  Allows entry for different state ids to specify subclasses of Persistable
    // to instantiate and stateful ids for creating state information
    public String getObjectInstanceClassName(String stateId);
    /**
     * Records which Persistable subclass to instantiate for a state id. It is read back by
     * getObjectInstanceClassName.
     */
    public void setObjectInstanceClassName(String stateId, String className);
    /**
     * Returns the object definition name used when creating state information for a state id.
     */
    public String getObjectDefName(String stateId);
    /**
     * Sets the value that getObjectDefName returns for the same state id.
     */
    public void setObjectDefName(String stateId, String objDef);
    /**
     * Diagnostic output only. It returns nothing and declares no exception.
     */
    public void dump();
    /**
     * Matches PersistenceManager.listDependents but returns a Vector. The Vector constructors of
     * PersistenceNamingEnumerationImpl can wrap it.
     */
    public Vector listDependents(Name name) throws NamingException;

}
