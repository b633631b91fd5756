package oracle.dss.bicontext;

import java.util.Locale;

import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;

//----------------------------------------------------------------------------
//---    INTERFACE:  BIContext
//----------------------------------------------------------------------------
/**
*   Directory context for Oracle BI objects. Adds refreshing, access control
*   lists, moving, copying, searching with search controls and a locale to
*   the JNDI DirContext interface.
*/
//----------------------------------------------------------------------------
public interface BIContext
  extends DirContext 
{
    //---    Operations --------------------------------------------------------------
    /**
    *   Refresh the attributes stored in this Context object and hence
    *   re-synchronize state of this Context object with the
    *   persistent storage.
    **/
    public void refresh() throws NamingException;

    
    /**
    *   Get the Access Control List (ACL) on this Context object.
    *   
    *   @return      obtained access control list (can be null, if none can be found)
    *   @throws NamingException  severe problem when obtained ACL are non-resolvable. 
    **/    
    public Acl getAcl() throws NamingException;

    
    /**
    *   Move the given root Context to this Context object.
    *    
    *   
    *   @param newName      the new name for new root Context in this Context object
    *   @param fromRoot     the root Context object to be moved in
    *   @throws NamingException  
    *                   if root Context is non-movable to this Context location
    **/    
    public void move(Name newName, DirContext fromRoot) throws NamingException ;  


    /**
    *   Same as move(Name newName, DirContext fromRoot) in functions.  
    **/    
    public void move(String newName, DirContext fromRoot) throws NamingException ;  


    /**
    *   Copy the given root Context into this Context object.
    *    
    *   
    *   @param newName      the new name for new Context being populated in this Context  
    *   @param fromRoot     the root Context object to be copied into this Context object
    *   @throws NamingException      
    *                   if root Context is not copyable to this Context location
    **/    
    public void copy(Name newName, DirContext fromRoot, Name srcName, int depth) throws NamingException;


    /**
    *   Same as copy(Name newName, DirContext fromRoot, Name srcName, int depth) in functions.  
    **/    
    public void copy(String newName, DirContext fromRoot, String srcName, int depth)
                    throws NamingException;


    /**
    *   Searches the named context for objects with the matching attributes,
    *   using the given search controls.
    **/
    public NamingEnumeration search(String name, Attributes matchingAttributes, SearchControls searchControls)
                            throws NamingException; 


    /**
    *   Same as search(String name, Attributes matchingAttributes, SearchControls searchControls)            
    **/
    public NamingEnumeration search(Name name, Attributes matchingAttributes, SearchControls searchControls)
                            throws NamingException; 


    /**
    *   Gets the Locale of this Context object.  
    **/    
    public Locale getLocale();


    /**
    *   Sets the Locale for this Context object.  
    **/    
    public void setLocale(Locale locale);
}
