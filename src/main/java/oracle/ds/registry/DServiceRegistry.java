/*
 * Declares the operations of a service registry: registering, re-registering and removing service
 * packages, looking services up by ID or by search, and reading the XML and binary resources kept
 * in the registry's hierarchy. RegistryDService resolves its schema and renderer references
 * through getDocumentAsReader on this interface.
 */
package oracle.ds.registry;

import java.io.InputStream;
import java.io.Reader;
import java.util.List;

import javax.naming.directory.DirContext;

/**
 * Extends DSClassificationConstants so that implementations and callers share those constants
 * without a qualifying prefix.
 */
public interface DServiceRegistry extends DSClassificationConstants
{
    // Use this method to register a service
    // The passed DServicePkg object is expected to have a valid 
    //   Descriptor object (SDDocument)
    public List register (DServicePkg oDP) throws DSRegistryException;
	
    // De-register all generation versions that match the passed Service ID
    public void deRegister(String aServiceID) throws DSRegistryException;

    // Re-register the service contained in the passed package
    public List reRegister (DServicePkg oDP) throws DSRegistryException;

    // ----------------   read methods    ----------------   
    
    public DService lookupByServiceID (String aServiceID)
    	throws DSRegistryException;

    public DSRSearchResult search (int aSearchKind, String aSearchText)
    	throws DSRegistryException;


    // Use this method to retrieve the internal reference used by the 
    //   parent Registry to represent the context of the Service Registry 
    public DirContext getServiceRegistryContext () throws DSRegistryException;

    // Use this method to retrieve the contents of an XML resource as an 
    //   XML document stored in the hierarchy of the Service Registry
    public Reader getDocumentAsReader (String aRef) throws DSRegistryException;

    // Use this method to retrieve the contents of a Binary resource as a 
    //   binary input stream stored in the hierarchy of the Service Registry
    public InputStream getBinaryAsStream (String aRef) throws DSRegistryException;


    // ----------------   utility methods   ----------------   

    // Use this method to add a Category entry to a Service Registry
    public void addCategory (String aStringPair) throws DSRegistryException;

    // Use this method to remove a Category entry from a Service Registry
    public void removeCategory (String aStringPair) throws DSRegistryException;
}
