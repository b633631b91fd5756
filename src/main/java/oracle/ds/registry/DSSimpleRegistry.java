/*
 * Implements the registry operations by handing each one to a single provider object that initImpl
 * creates by class name. Methods that change registry data call the provider, then commit. If a
 * DSRegistryException is thrown, they roll back and rethrow it, so each call is its own unit of
 * work. Read methods return the provider's result directly, with no commit or rollback. initImpl
 * must run before any other Impl method, because the provider starts out null. resyncImpl does
 * nothing. main passes a fresh instance to a test driver.
 */
package oracle.ds.registry;

import java.io.InputStream;
import java.io.Reader;
import java.util.Hashtable;
import java.util.List;

import javax.naming.directory.DirContext;

import oracle.ds.registry.utils.DSRegistryTestDriver;

public class DSSimpleRegistry extends DSRegistry
{
    /**
     * The provider that does all the storage work. It is null until initImpl assigns it, so
     * calling any other Impl method first throws NullPointerException.
     */
    protected DSRegistryProvider m_dsrp;

    /**
     * Package-private, so only code in this package can create the registry directly. It leaves
     * the provider unset, so initImpl has to follow.
     */
    DSSimpleRegistry() {
	m_dsrp = null;
    }
    
    /**
     * The commit sits inside the try, so a failing commit also leads to a rollback. Only
     * DSRegistryException is caught. Any other exception propagates without a rollback.
     */
    protected void addCategoryImpl(String szCategory) throws DSRegistryException {
        try {
            m_dsrp.addCategory(szCategory);
            m_dsrp.commit();
        }
        catch(DSRegistryException e) {
            // Rolling back before rethrowing keeps a half-applied change from staying pending on
            // the provider, where a later commit from another call could pick it up.
            m_dsrp.rollback();
            throw e;
        }   
    }

    /**
     * This is the shortest of the three overloads: it passes no user and no modifier. The provider
     * decides which user and modifier apply.
     */
    protected void addPropertyImpl(String serviceID, String propertyName, String value) throws DSRegistryException{
	try
	{
	    m_dsrp.addProperty(serviceID, propertyName, value);
	    m_dsrp.commit();
	}
	catch (DSRegistryException e)
	{
	    m_dsrp.rollback();
	    throw e;
	}
    }

    /**
     * Same as the overload above, with an explicit modifier. It follows the same
     * commit-or-rollback pattern.
     */
    protected void addPropertyImpl(String serviceID, String modifier, String propertyName, String value) throws DSRegistryException{
	try
	{
	    m_dsrp.addProperty(serviceID, modifier, propertyName, value);
	    m_dsrp.commit();
	}
	catch (DSRegistryException e)
	{
	    m_dsrp.rollback();
	    throw e;
	}
    }

    /**
     * The fully qualified form, naming the user explicitly. The shorter overloads leave the user
     * for the provider to choose.
     */
    protected void addPropertyImpl(String userName, String serviceID, String modifier, String propertyName, String value) throws DSRegistryException{
	try
	{
	    m_dsrp.addProperty(userName, serviceID, modifier, propertyName, value);
	    m_dsrp.commit();
	}
	catch (DSRegistryException e)
	{
	    m_dsrp.rollback();
	    throw e;
	}
    }

    protected void addUserImpl(String userName) throws DSRegistryException{
	try
	{
	    m_dsrp.addUser(userName);
	    m_dsrp.commit();
	}
	catch (DSRegistryException e)
	{
	    m_dsrp.rollback();
	    throw e;
	}
    }
    
    /**
     * Closes the provider without a commit or rollback here. Any changes the other methods made
     * were already committed or rolled back inside their own calls.
     */
    protected void closeImpl() throws DSRegistryException {
        m_dsrp.close();
    }

    protected void deRegisterEngineImpl() throws DSRegistryException {
        try {
            // The engine ID is not a parameter. It is read from the provider's current engine
            // metadata, so this deregisters whichever engine the provider reports as its own.
            DSEMetadata metadata = m_dsrp.getEngineMetadata();
            m_dsrp.deRegisterEngine(metadata.getDSEID());
            m_dsrp.commit();
        }
        catch(DSRegistryException e) {
            m_dsrp.rollback();
            throw e;
        }  
    }
    
    protected void deRegisterImpl(String serviceID) throws DSRegistryException {
	try
	{
	    m_dsrp.deRegister(serviceID);
	    m_dsrp.commit();
	}
	catch (DSRegistryException e)
	{
	    m_dsrp.rollback();
	    throw e;
	}
    }

    /**
     * A straight pass-through read. Nothing is committed, and no rollback is attempted if the
     * provider throws.
     */
    protected List getAllPropertiesImpl(String userName, String serviceID) throws DSRegistryException{
	return m_dsrp.getAllProperties(userName, serviceID);
    }

    protected List getAllServiceEnginesImpl() throws DSRegistryException
    {
	return m_dsrp.getAllServiceEngines();
    }

    protected List getAllServiceIDsImpl(String userName) throws DSRegistryException{
	return m_dsrp.getAllServiceIDs(userName);
    }

    protected List getAllUserNamesImpl() throws DSRegistryException{
	return m_dsrp.getAllUserNames();
    }

    protected InputStream getBinaryAsStreamImpl(String docId) throws DSRegistryException {
        return m_dsrp.getBinaryAsStream(docId);
    }

    protected DServicePkg getDServicePkgByServiceIDImpl(String serviceID) throws DSRegistryException {
        return m_dsrp.getDServicePkgByServiceID(serviceID);
    }

    protected Reader getDocumentAsReaderImpl(String docId) throws DSRegistryException {
        return m_dsrp.getDocumentAsReader(docId);
    }

    protected DSEMetadata getEngineMetadataImpl() throws DSRegistryException{
	return m_dsrp.getEngineMetadata();
    }

    protected String getPropertyImpl(String serviceID, String propertyName) throws DSRegistryException{
	return m_dsrp.getProperty(serviceID, propertyName);
    }

    protected String getPropertyImpl(String serviceID, String modifier, String propertyName) throws DSRegistryException {
	return m_dsrp.getProperty(serviceID, modifier, propertyName);
    }

    protected String getPropertyImpl(String userName, String serviceID, String modifier, String propertyName) throws DSRegistryException{
	return m_dsrp.getProperty(userName, serviceID, modifier, propertyName);
    }

    protected DirContext getServiceRegistryContextImpl() throws DSRegistryException{
	return m_dsrp.getServiceRegistryContext();
    }
    
    protected String getUserNameImpl() throws DSRegistryException{
	return m_dsrp.getUserName();
    }

    protected DirContext getUserProfileRegistryContextImpl() throws DSRegistryException{
	return m_dsrp.getUserProfileRegistryContext();
    }

    protected void grantAdminPrivilegeImpl(String userName) throws DSRegistryException{
	try
	{
	    m_dsrp.grantAdminPrivilege(userName);
	    m_dsrp.commit();
	}
	catch (DSRegistryException e)
	{
	    m_dsrp.rollback();
	    throw e;
	}
    }

    protected void grantServicePrivilegeImpl(String userName, String serviceID) throws DSRegistryException{
	try
	{
	    m_dsrp.grantServicePrivilege(userName, serviceID);
	    m_dsrp.commit();
	}
	catch (DSRegistryException e)
	{
	    m_dsrp.rollback();
	    throw e;
	}
    }

    /**
     * The provider class is named by a fixed string and built by createProvider from the given
     * environment. Changing this string swaps the storage backend for every method in this class.
     */
    protected void initImpl(Hashtable env) throws DSRegistryException {
        m_dsrp = createProvider("oracle.ds.registry.db.DSRegistryDBProvider", env);
    }

    protected DService lookupByServiceIDImpl(String serviceID) throws DSRegistryException {
        return m_dsrp.lookupByServiceID(serviceID);
    }

    /**
     * Runs the shared test driver against an uninitialised registry. The driver is given the
     * command-line arguments and is responsible for any setup.
     */
    public static void main(String[] args)
    {
        DSRegistryTestDriver.test(new DSSimpleRegistry(), args);
    }
    
    /**
     * The provider's result is stored before the commit, so it reaches the caller only after the
     * commit succeeds. If the commit fails, nothing is returned and the exception is rethrown
     * after the rollback.
     */
    protected List reRegisterImpl(DServicePkg service) throws DSRegistryException{
	try
	{
	    List result = m_dsrp.reRegister(service);
	    m_dsrp.commit();
	    return result;
	}
	catch (DSRegistryException e)
	{
	    m_dsrp.rollback();
	    throw e;
	}
    }

    protected void registerEngineImpl(String engineClassName, String engineIDSeq) throws DSRegistryException {
        try {
            m_dsrp.registerEngine(engineClassName, engineIDSeq);
            m_dsrp.commit();
        }
        catch(DSRegistryException e) {
            m_dsrp.rollback();
            throw e;
        }
    }
    
    protected List registerImpl(DServicePkg service) throws DSRegistryException {
	try
	{
	    // Registration follows the same sequence as reRegisterImpl: capture the provider's result,
	    // commit, then return it.
	    List result = m_dsrp.register(service);
	    m_dsrp.commit();
	    return result;
	}
	catch (DSRegistryException e)
	{
	    m_dsrp.rollback();
	    throw e;
	}
    }

    protected void removeCategoryImpl(String szCategory) throws DSRegistryException{
        try
        {
            m_dsrp.removeCategory(szCategory);
            m_dsrp.commit();
        }
        catch (DSRegistryException e)
        {
            m_dsrp.rollback();
            throw e;
        }   
    }
    
    protected void removePropertyImpl(String serviceID, String modifier, String propertyName) throws DSRegistryException{
	try
	{
	    m_dsrp.removeProperty(serviceID, modifier, propertyName);
	    m_dsrp.commit();
	}
	catch (DSRegistryException e)
	{
	    m_dsrp.rollback();
	    throw e;
	}
    }

    protected void removePropertyImpl(String userName, String serviceID, String modifier, String propertyName) throws DSRegistryException{
	try
	{
	    m_dsrp.removeProperty(userName, serviceID, modifier, propertyName);
	    m_dsrp.commit();
	}
	catch (DSRegistryException e)
	{
	    m_dsrp.rollback();
	    throw e;
	}
    }

    protected void removeUserImpl(String userName) throws DSRegistryException{
	try
	{
	    m_dsrp.removeUser(userName);
	    m_dsrp.commit();
	}
	catch (DSRegistryException e)
	{
	    m_dsrp.rollback();
	    throw e;
	}
    }

    /**
     * The provider's reset is committed as one unit, or rolled back as one if it fails.
     */
    protected void resetImpl() throws DSRegistryException{
	try
	{
	    m_dsrp.reset();
	    m_dsrp.commit();
	}
	catch (DSRegistryException e)
	{
	    m_dsrp.rollback();
	    throw e;
	}
    }
    
    /**
     * A deliberate no-op. This registry holds no local copy that could drift from the provider.
     */
    protected void resyncImpl() throws DSRegistryException
    {
        // there is nothing to resync
    }

    protected void revokeAdminPrivilegeImpl(String userName) throws DSRegistryException {
    	try
    	{
    	    m_dsrp.revokeAdminPrivilege(userName);
    	    m_dsrp.commit();
    	}
    	catch (DSRegistryException e)
    	{
    	    m_dsrp.rollback();
    	    throw e;
    	}
    }

    protected void revokeServicePrivilegeImpl(String userName, String serviceID) throws DSRegistryException {
    	try
    	{
    	    m_dsrp.revokeServicePrivilege(userName, serviceID);
    	    m_dsrp.commit();
    	}
    	catch (DSRegistryException e)
    	{
    	    m_dsrp.rollback();
    	    throw e;
    	}
    }

    /**
     * Passes the scope and keywords through unchanged. The meaning of scope values is defined by
     * the provider.
     */
    protected DSRSearchResult searchImpl(int scope, String keywords) throws DSRegistryException{
	return m_dsrp.search(scope, keywords);
    }

    /**
     * Rejects any provider that does not support validation during register. It raises internal
     * error 92 with the provider's class name and the name of the missing capability.
     */
    protected void verifyProviderCharacteristics() throws DSRegistryException {
        if(! m_dsrp.supportValidationInRegister())
            throw new DSRInternalErrorException(92, m_dsrp.getClass().getName(), "supportValidationInRegister");
    }
}
