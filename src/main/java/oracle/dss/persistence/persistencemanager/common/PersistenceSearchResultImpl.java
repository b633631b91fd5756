package oracle.dss.persistence.persistencemanager.common;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;

import oracle.dss.bicontext.BISearchResult;

/**
 * PersistenceSearchResultImpl is a <code> BISearchResult</code> with persistence definitions
 */
public class PersistenceSearchResultImpl extends BISearchResult {
    /**
     * The bundle class is loaded lazily and shared by all instances, in the same way as in
     * PersistenceBindingImpl.
     */
    static Class persistenceCommonBundleClass;

    //  Allocate a <code> BISearchResult</code> with the specified object and attribute set.
    public PersistenceSearchResultImpl(String name, Object obj, Attributes attrSet, String objectName) {
        super(name, obj, attrSet, objectName);
    }

    //  Allocate a <code> BISearchResult</code> with the specified object and attribute set.
    public PersistenceSearchResultImpl(String name, Object obj, Attributes attrSet, boolean inputName,
            String objectName) {
        super(name, obj, attrSet, inputName, objectName);
    }

    //  Allocate a <code> BISearchResult</code> with the specified object and attribute set.
    public PersistenceSearchResultImpl(String className, String name, Object obj, Attributes attrSet, String objectName) {
        super(className, name, obj, attrSet, objectName);
    }

    //  Allocate a <code> BISearchResult</code> with the specified object and attribute set.
    public PersistenceSearchResultImpl(String className, String name, Object obj, Attributes attrSet, boolean inputName,
            String objectName) {
        super(className, name, obj, attrSet, inputName, objectName);
    }

    //  Gets the object which is a reference, which is an object by default
    public Object getObject()
    {
        // The stored object is an ID. Its toString() is the key handed to the loader.
        Object obj = super.getObject();
        try {
            // With no loader the ID cannot be resolved, so this fails with the "Search Result"
            // parameter.
            if (getObjectLoader() != null) {
                return getObjectLoader().getObject(obj.toString());
            } else {
                throw new PersistenceManagerRuntimeException((persistenceCommonBundleClass != null ?
                        persistenceCommonBundleClass :
                        (persistenceCommonBundleClass =
                         classForName("oracle.dss.persistence.resource.PersistenceCommonBundle"))), "14052",
                                        new Object[] { "Search Result" }, null);
            }
        } catch (NamingException ne) {
            // Here the NamingException is kept as the previous exception and its message becomes
            // the parameter. getNamingException() on the thrown error therefore returns ne.
            throw new PersistenceManagerRuntimeException((persistenceCommonBundleClass != null ?
                    persistenceCommonBundleClass :
                    (persistenceCommonBundleClass =
                     classForName("oracle.dss.persistence.resource.PersistenceCommonBundle"))), "14099",
                                    new Object[] { ne.getMessage() }, ne);
        }
    }

    //  Get Object ID
    public Object getObjectID() {
        // Returns the raw stored ID without the loader, so it works when no loader is set.
        return (Object) super.getObject();
    }

    // Get Object Definition
    public Object getObjectDefinition() {
        // Asks the loader for the definition. A naming failure here is not chained, so
        // getNamingException() returns null for it.
        Object obj = super.getObject();
        try {
            if (getObjectLoader() != null) {
                return getObjectLoader().getObjectDefinition(obj.toString());
            } else {
                throw new PersistenceManagerRuntimeException((persistenceCommonBundleClass != null ?
                        persistenceCommonBundleClass :
                        (persistenceCommonBundleClass =
                         classForName("oracle.dss.persistence.resource.PersistenceCommonBundle"))), "14052",
                                        new Object[] { "Search Result" }, null);
            }
        } catch (NamingException ne) {
            throw new PersistenceManagerRuntimeException((persistenceCommonBundleClass != null ?
                    persistenceCommonBundleClass :
                    (persistenceCommonBundleClass =
                     classForName("oracle.dss.persistence.resource.PersistenceCommonBundle"))), "14052",
                                    new Object[] { "Search Result" }, null);
        }
    }

    //  Get the reference to the object
    public Object getReference() {
        // Returns the same value as getObjectID: the unresolved stored reference.
        return super.getObject();
    }

    //  Convert to a string.
    public String toString() {
        // Prints as the result name, not as the resolved object.
        return getName();
    }

    /**
     * A missing bundle class becomes NoClassDefFoundError, which escapes the NamingException
     * handlers.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
