/*
 * A naming binding whose stored object is an ID rather than the object itself. getObject and
 * getObjectDefinition pass the ID's string form to the binding's object loader to get the real
 * object or its definition. getObjectID returns the stored ID untouched. Without a loader, or when
 * the loader raises NamingException, both throw PersistenceManagerRuntimeException with key
 * "14052" and argument "Binding".
 */
package oracle.dss.persistence.persistencemanager.common;

import javax.naming.NamingException;

import oracle.dss.bicontext.BIBinding;

/**
 * PersistenceBindingImpl is a <code>BIBinding</code> whose object is resolved through its object loader.
 */
public class PersistenceBindingImpl extends BIBinding {
    /**
     * The resource bundle class is looked up by name only when the first error is built, then
     * reused by every later error from this class.
     */
    static Class persistenceCommonBundleClass;

    //  Constructor
    public PersistenceBindingImpl(String name, Object object, String objectName) {
        super(name, object, objectName);
    }

    //  Constructor
    public PersistenceBindingImpl(String name, Object object, boolean cached, String objectName) {
        super(name, object, cached, objectName);
    }

    //  Constructor
    public PersistenceBindingImpl(String name, String className, Object object, String objectName) {
        super(name, className, object, objectName);
    }

    //  Constructor
    public PersistenceBindingImpl(String name, String className, Object object, boolean cached, String objectName) {
        super(name, className, object, cached, objectName);
    }

    //  Get the object which is an Object ID by default
    public Object getObject()
    {
        // The super value is the ID and must be non-null here, since toString is called on it once
        // a loader exists.
        Object obj = super.getObject();
        try {
            if (getObjectLoader() != null) {
                return getObjectLoader().getObject(obj.toString());
            } else {
                throw new PersistenceManagerRuntimeException((persistenceCommonBundleClass != null ?
                        persistenceCommonBundleClass :
                        (persistenceCommonBundleClass =
                         classForName("oracle.dss.persistence.resource.PersistenceCommonBundle"))), "14052",
                                        new Object[] { "Binding" }, null);
            }
        } catch (NamingException ne) {
            // This reports the same key and argument as the no-loader case, and the caught
            // NamingException is not passed on as the previous exception.
            throw new PersistenceManagerRuntimeException((persistenceCommonBundleClass != null ?
                    persistenceCommonBundleClass :
                    (persistenceCommonBundleClass =
                     classForName("oracle.dss.persistence.resource.PersistenceCommonBundle"))), "14052",
                                    new Object[] { "Binding" }, null);
        }
    }

    //  Get Object ID
    public Object getObjectID() {
        // This gives the raw stored ID without consulting the loader, so it works even when no
        // loader is set.
        return (Object) super.getObject();
    }

    // Get Object Definition
    public Object getObjectDefinition() {
        Object obj = super.getObject();
        try {
            if (getObjectLoader() != null) {
                return getObjectLoader().getObjectDefinition(obj.toString());
            } else {
                throw new PersistenceManagerRuntimeException((persistenceCommonBundleClass != null ?
                        persistenceCommonBundleClass :
                        (persistenceCommonBundleClass =
                         classForName("oracle.dss.persistence.resource.PersistenceCommonBundle"))), "14052",
                                        new Object[] { "Binding" }, null);
            }
        } catch (NamingException ne) {
            throw new PersistenceManagerRuntimeException((persistenceCommonBundleClass != null ?
                    persistenceCommonBundleClass :
                    (persistenceCommonBundleClass =
                     classForName("oracle.dss.persistence.resource.PersistenceCommonBundle"))), "14052",
                                    new Object[] { "Binding" }, null);
        }
    }

    //  Convert to a string.
    public String toString() {
        // Printing the binding shows its name, not the loaded object or the ID.
        return getName();
    }

    /**
     * The checked ClassNotFoundException becomes an unchecked NoClassDefFoundError, so the lookup
     * can sit inside the throw expressions above without a throws clause.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
