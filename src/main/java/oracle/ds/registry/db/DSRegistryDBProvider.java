/*
 * Implements the registry provider on an Oracle database: nearly every public operation prepares
 * one call into the DSSYS.DS_REGISTRY PL/SQL package on the shared connection m_conn, binds its
 * arguments plus the current user name, and turns vendor error codes into specific registry
 * exceptions. initImpl must run first, because it obtains m_conn from the registry context and
 * parses the four cached XSLT stylesheets. Registration walks a service package in a fixed order:
 * jar binary, schema and renderer documents, the descriptor and its adaptor parameters, contacts,
 * organization and classification. It then reads the service back through lookupByServiceID to
 * validate its adaptors and resource bundle. Users, admin roles and service grants are all stored
 * as registry properties on the pseudo-service "NA", and the check and grant helpers build on the
 * property methods.
 */
package oracle.ds.registry.db;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.directory.DirContext;

import oracle.ds.context.DebugControlConstants;
import oracle.ds.context.DefaultAdaptorContext;
import oracle.ds.engine.Adaptor;
import oracle.ds.registry.AdaptorNameParamPair;
import oracle.ds.registry.DSAdaptorLoader;
import oracle.ds.registry.DSClassificationConstants;
import oracle.ds.registry.DSEMetadata;
import oracle.ds.registry.DSParameter;
import oracle.ds.registry.DSParameterXMLImpl;
import oracle.ds.registry.DSRCategoryNotEmptyException;
import oracle.ds.registry.DSRInternalErrorException;
import oracle.ds.registry.DSRInvalidObjectException;
import oracle.ds.registry.DSRObjectAlreadyBoundException;
import oracle.ds.registry.DSRObjectNotFoundException;
import oracle.ds.registry.DSROperationNotSupportedException;
import oracle.ds.registry.DSRSearchResult;
import oracle.ds.registry.DSRSecurityException;
import oracle.ds.registry.DSRegistryException;
import oracle.ds.registry.DSRegistryProvider;
import oracle.ds.registry.DSUserProperty;
import oracle.ds.registry.DService;
import oracle.ds.registry.DServicePkg;
import oracle.ds.registry.DocAndDocID;
import oracle.ds.registry.RegistryDService;
import oracle.ds.registry.utils.CategoryUtils;
import oracle.ds.registry.utils.DSRegistryTestDriver;
import oracle.ds.utils.IOUtils;
import oracle.ds.utils.OraErrorCode;
import oracle.ds.utils.XMLUtils;
import oracle.jdbc.OracleTypes;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OracleConnection;
import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLParseException;
import oracle.xml.parser.v2.XSLException;
import oracle.xml.parser.v2.XSLProcessor;
import oracle.xml.parser.v2.XSLStylesheet;

import org.xml.sax.SAXException;

/*************************************************************************
 
   Service Registry Implementation using Oracle Database

**************************************************************************/
  

public class DSRegistryDBProvider extends DSRegistryProvider
                         implements OraErrorCode, DebugControlConstants, DSParamFactoryConstants
{
    
   // Couple of local Constants
   private final static String  COMPONENT_PREFIX = "DSRP_DB.";  

   // Member variable
   protected DirContext               m_ctx          = null;
   /**
    * Holds the table passed to initImpl and is returned unchanged by getEnvironment; it stays null
    * until initImpl has run.
    */
   private Hashtable               m_env     = null;
   /**
    * Single connection shared by every method; the LOB and package-building code synchronizes on
    * this object so that their multi-step call sequences do not interleave on it.
    */
   protected OracleConnection         m_conn         = null;        

   /**
    * The four stylesheet documents are parsed once in initImpl and wrapped in a new XSLStylesheet
    * on every register call, so that parameters set for one registration never carry over to the
    * next.
    */
   protected XMLDocument           m_xmlServiceDescriptor = null; // cache the style sheet document
   protected XMLDocument           m_xmlServiceContacts   = null; // cache the style sheet document
   protected XMLDocument           m_xmlServiceOrganization   = null; // cache the style sheet document
   protected XMLDocument           m_xmlServiceClassification = null; // cache the style sheet document


/**
 *   Add a category to the taxonomy.
 *   @param aCategory Name of the category; its parent category must exist.
 *
 */ 
   public void addCategory(String aCategory) 
               throws DSRegistryException { 

     // The normalized form is what gets stored, and it is also the name reported in exceptions, so
     // errors show the canonical spelling rather than the caller's.
     String                       szCanonicalName = CategoryUtils.normalizeCat(aCategory);
     // The parent is derived from the raw argument, not from the normalized name; the database
     // rejects the insert if that parent row is missing.
     String                       szParentCat     = CategoryUtils.getParentCat(aCategory); 

     // Argument order for the PL/SQL call: canonical category, parent category, then the acting
     // user.
     String                           szPlsql             = "BEGIN DSSYS.DS_REGISTRY.addCategory(?, ?, ?); END;";
     OracleCallableStatement          caBlock             = null;

     try
     {
        caBlock = (OracleCallableStatement) m_conn.prepareCall (szPlsql);
        caBlock.setString(1, szCanonicalName);
        caBlock.setString(2, szParentCat);
        caBlock.setString(3, getUserName());
        caBlock.execute(); 
        dbgVerbose(COMPONENT_PREFIX, "addCategory", 
                  szCanonicalName, "... returns");
     }
     catch (java.sql.SQLException e)
     {
          int iOraError = e.getErrorCode ();
          // Error 1 maps to already-bound message 52 on the category, 2291 maps to not-found
          // message 32 on the parent, and 1031 and 20090 both map to security message 22. Any
          // other code is wrapped as an internal error.
          switch (iOraError) {
              case 1:
                 throw new DSRObjectAlreadyBoundException (52, e, szCanonicalName);  
              case 2291:
                 throw new DSRObjectNotFoundException (32, e, szParentCat);  
              case 1031:
              case 20090:
                 throw new DSRSecurityException(22);
              default: throw new DSRInternalErrorException (e); 
          }
     }
     finally 
     {
        // Closing happens in finally so the statement is released on both paths; a failure while
        // closing is itself wrapped, and that replaces any exception already in flight.
        try 
        {
           if (caBlock != null)  
           {
              caBlock.close ();
           } 
        }
        catch (java.sql.SQLException e) 
        {
           throw new DSRInternalErrorException (e); 
        }        
     }
             
   }

/**
 *   Add RegistryProperty.
 *
 *   @param serviceID  First key (service ID) of the property
 *   @param engineName Second key of the property
 *   @param name       Third key of the property
 *   @param value      Value of the property
 *   @param userName   User name associated with the property.
 *
 *   POST: If a the property combination (serviceID, engineName, name, userName)
 *         already exists, an exception of type DSRObjectAlreadyBoundException
 *         is thrown. Otherwise the property is added.
 *
 */ 
   public void addProperty(String serviceID, String engineName, String name, String value)
               throws DSRegistryException { 

      // The four-argument form records the property for the acting user, so it is equivalent to
      // the five-argument form with userName set to getUserName().
      String dsUser = getUserName();

      addProperty(serviceID, engineName, name, value, dsUser);
   } 
          
   /**
    * Unlike addPropertyTrusted, this overload first requires the target user to hold a grant on
    * serviceID, or serviceID to be "NA"; only then does it insert.
    */
   public void addProperty(String serviceID, String engineName, String name, String value, String userName)
               throws DSRegistryException { 
     
      // Check that the user has the service
      checkIfUserHasService(userName,serviceID);

      // All writes funnel through addPropertyTrusted, so the PL/SQL binding and the error mapping
      // exist in one place.
      addPropertyTrusted(serviceID, engineName, name, value, userName); 
   }

   /**
    * Performs no Java-side grant or admin check before the insert; addUser, grantAdminPrivilege
    * and grantServicePrivilege call it directly for that reason.
    */
   public void addPropertyTrusted(String serviceID, String engineName, String name, String value, String userName)
               throws DSRegistryException { 

      // Six binds: the four property keys, the owning user, and finally the acting user, which the
      // PL/SQL side receives separately from the owner.
      String                           szPlsql             = "BEGIN DSSYS.DS_REGISTRY.addProperty(?, ?, ?, ?, ?, ?); END;";
      OracleCallableStatement          caBlock             = null;
     
      try
      {

         caBlock = (OracleCallableStatement) m_conn.prepareCall (szPlsql);
         caBlock.setString(1, serviceID);
         caBlock.setString(2, engineName);
         caBlock.setString(3, name);
         caBlock.setString(4, value);
         caBlock.setString(5, userName);
         caBlock.setString(6, getUserName());
         caBlock.execute(); 
     
      }
      catch (java.sql.SQLException e)
      {

         int iOraError = e.getErrorCode ();
         // A duplicate key is reported as already-bound message 53, with the property rendered by
         // DSUserProperty.toPropertyString in the order user, service, name, engine.
         switch (iOraError) {
             case 1:
                throw new DSRObjectAlreadyBoundException (53, e, DSUserProperty.toPropertyString(userName,serviceID,name,engineName));  
                 
             case 1031:
             case 20090:
                 throw new DSRSecurityException(22);

             default: throw new DSRInternalErrorException (e); 
         }
      }
      finally 
      {
         try 
         {
            if (caBlock != null)  
            {
               caBlock.close ();
            } 
         }
         catch (java.sql.SQLException e) 
         {
            throw new DSRInternalErrorException (e); 
         }        
      }      
   }
   
   
   
/**
 *   
 *   Add an user 
 *
 *
 *   @param userName  User name in the repository
 *
 *   See also 'verifyUser'
 */ 

   public void addUser(String userName)
               throws DSRegistryException { 
     // A user exists only as the property with value "U" keyed by "NA" and "DSUPR$TYPE";
     // checkIfUserExists and verifyUser read that same value back.
     try
     {

       // A user is the property DSUPR$TYPE with value 'U' of service NA.
       addPropertyTrusted("NA", "DSUPR$TYPE", "NA", "U",userName);
       dbgVerbose(COMPONENT_PREFIX,"addUser",userName,"... returns"); 
     }
     catch ( DSRObjectAlreadyBoundException ex )  
     {
       // Simply rethrow with a slightly different error message.
       throw new DSRObjectAlreadyBoundException (54, ex.getException(), userName);  
     }    
   } 


/**
 *     Check if the current user is an admin.  If not, throw a security exception.
 *
 *
 */
   protected void checkAdminPrivilege()
             throws DSRegistryException
   {
       // The check always targets the acting user; possessAdminPrivilegeTrusted reports a refusal
       // as false rather than throwing, so this method converts false into security message 22.
       if ( !possessAdminPrivilegeTrusted( getUserName() ) )
       {
           throw new DSRSecurityException ( 22 );
       }
   }


/**
 *     Check if an user exists.  If not, throw a not found exception.
 *
 *
 */
   protected void checkIfUserExists(String userName)
            throws DSRegistryException
   {

     try
     {
        // Check if the user exists as an user property of NA
        String szType = getProperty("NA", "DSUPR$TYPE", "NA", userName); 
        // A stored value other than "U" means the key is occupied by something that is not a user
        // marker, and this is reported as internal message 95.
        if (!szType.equals("U")) { 
         // The property exists but does not mark a user
         throw new DSRInternalErrorException(95,userName);     
        }
     }
     catch ( DSRObjectNotFoundException ex )
     {
         throw new DSRObjectNotFoundException(34,ex.getException(),userName);
     }

   }

/**
 *     Check if the user has been granted the service.  If not, throw a security exception.
 *
 *
 */
   protected void checkIfUserHasService(String userName, String serviceId)
            throws DSRegistryException
   {

     try
     {
        // The pseudo-service "NA" needs no grant, so for it the method returns at once and never
        // queries the database.
        if (!serviceId.equals("NA")) {
          // A granted service is stored as a property with a null value
          String szType = getProperty(serviceId, "NA", "NA", userName); 
          // A grant is stored with a null value, so a non-null value under the grant key is
          // treated as inconsistent data and raised as internal message 95.
          if (szType != null) { 
            throw new DSRInternalErrorException(95,userName);  
          }  
        }
     }
     catch ( DSRObjectNotFoundException ex )
     {
         // When no grant row is found, the method tells two failures apart: a user who does not
         // exist gets not-found message 34, and an existing user without the grant gets security
         // message 23.
         try {
            checkIfUserExists(userName);
         }
         catch (DSRObjectNotFoundException uex) 
         {
            throw new DSRObjectNotFoundException(34,ex.getException(),userName);
         }        

         // User exists. And user don't have an associated service
         throw new DSRSecurityException(23, serviceId, userName);             
     }

   }


   /**
    *
    *   Nothing to release.
    *
    */                     
   public void close() throws DSRegistryException{
      // The connection belongs to the registry context, so closing the provider leaves m_conn
      // open.
      return;
   } 
   
/**
 *
 *   Commit the transaction.
 *
 */   
   public void commit() 
               throws DSRegistryException
   {

      try
      {
         // Registry writes made through this provider stay pending on m_conn until this method or
         // rollback runs; no other Java code in the class commits.
         m_conn.commit();  
         dbgTrace(COMPONENT_PREFIX, "commit", 
                "", "... returns");
      }
      catch (java.sql.SQLException e)
      {

           
         // The failure is logged at terse level before being wrapped, so it appears in the trace
         // even if the caller swallows the exception.
         dbgTerse(COMPONENT_PREFIX,"commit",
                  "WARNING - " + e.getMessage(),""); 
         throw new DSRInternalErrorException (e);
      } 
   }
/**
 *
 *
 *
 *   DeRegister a service given its Service ID.
 *
 *   @param serviceID ServiceID of the required service.
 *   @param force true will remove the service even if a category is associated
 *                with it. false will not force serice removal and an 
 *                appropriate exception will be thrown.
 *
 *   POST: The service is removed if the arguments are correct, otherwise an
 *         exception is thrown.
 *
 */   
   public void deRegister(String serviceID, boolean force) 
               throws DSRegistryException
   {

      // Initialize for PLSQL
      String                           szPlsql             = "BEGIN DSSYS.DS_REGISTRY.DeregisterService(?, ?, ?); END;";
      
      OracleCallableStatement          caBlock             = null;
      
      dbgVerbose(COMPONENT_PREFIX,"deRegister", 
                 serviceID, "..."); 
      
      try
      {
         caBlock = (OracleCallableStatement) m_conn.prepareCall (szPlsql);
         caBlock.setString(1, serviceID);
         // The PL/SQL side takes the force flag as a number: true is sent as 1 and false as 0.
         caBlock.setInt(2, (force) ? 1 : 0);
         caBlock.setString(3, getUserName());
         caBlock.execute(); 
         
         dbgVerbose(COMPONENT_PREFIX,"deRegister", 
                  serviceID, "... Done"); 
         
      }
      catch (java.sql.SQLException e)
      {
         
         int iOraError = e.getErrorCode ();
         // 1031 and 20090 map to security message 22, 1403 maps to not-found message 31, and 2292
         // maps to internal message 95 on the service ID; anything else is wrapped.
         switch (iOraError) {
         
         case 1031:
         case 20090:
             throw new DSRSecurityException(22);
         case 1403:
             throw new DSRObjectNotFoundException (31, e, serviceID);
         case 2292:
             throw new DSRInternalErrorException (95, e, serviceID);
         default: throw new DSRInternalErrorException (e); 
         }
      }
      finally 
      {
         try 
         {
            if (caBlock != null)  
            {
               caBlock.close ();
            } 
         }
         catch (java.sql.SQLException e) 
         {
            throw new DSRInternalErrorException (e); 
         }        
      }
   }

   /**
    *
    *
    *
    *   DeRegister  engine
    *
    *   @param engineName Engine name
    *
    *   POST: The engine is removed if the arguments are correct, otherwise an
    *         exception is thrown.
    *
    *
    */
public void deRegisterEngine(String engineName )
        throws  DSRegistryException
{

        // Initialize For PLSQL
        String                           szPlsql             = "BEGIN DSSYS.DS_REGISTRY.deRegisterEngine(?, ?); END;";
        OracleCallableStatement          caBlock             = null;
        
        try
        {
                caBlock = (OracleCallableStatement) m_conn.prepareCall (szPlsql);
                caBlock.setString(1, engineName);
                caBlock.setString(2, getUserName());
                caBlock.execute();
                dbgVerbose(COMPONENT_PREFIX,"deRegisterEngine",
                           engineName,"... returns");
        }
        catch (java.sql.SQLException e)
        {
                int iOraError = e.getErrorCode ();
                // Engine removal recognizes only the security codes and 20091, which is reported
                // as not-found message 35 naming the engine.
                switch (iOraError) {
                case 1031:
                case 20090:
                        throw new DSRSecurityException(22);
                case 20091:
                        throw new DSRObjectNotFoundException (35, e, engineName);
                default: throw new DSRInternalErrorException (e);
                }
        }
        finally
        {
                try
                {
                        if (caBlock != null)
                        {
                                caBlock.close ();
                        }
                }
                catch (java.sql.SQLException e)
                {
                        throw new DSRInternalErrorException (e);
                }
        }
}


   /**
    *  Execute a PLSQL Block
    *
    *
    */

    private void executePLSQLBlock(String sqlBlock)
          throws java.sql.SQLException {
     

      // The full generated block is dumped at trace level before it runs, so a failing statement
      // can be read in the log.
      dbgTraceHugeOutput(COMPONENT_PREFIX,"executePLSQLBlock",sqlBlock);
  
      // Construct a CallableStatement from the SQL statement
      CallableStatement callStmt = m_conn.prepareCall(sqlBlock);
                                                                                                                                                             
       // Call the stored procedure
       callStmt.executeUpdate();

      // Close the statement
      callStmt.close();
                                                                                                                                                             
     }
     
    
    
/**
 *
 *  Return a Vector with all the properties for all users associated with
 *  a service and engine.  Needs admin privileges.
 *
 *  @param serviceID Service ID
 *  @param engineName Engine name
 *
 */
public List getAllProperties(String serviceID, String engineName)
            throws DSRegistryException
{
        // Each cursor row becomes one DSUserProperty. The service and engine come from the
        // arguments, and the row supplies name, value and owning user in columns 1 to 3.
        Vector                           vpropertyList          = new Vector();
        DSUserProperty                      property           = null;
        String                           szPlsql             = "BEGIN ? := DSSYS.DS_REGISTRY.getAllPropertiesTrusted(?, ?); END;";

        OracleCallableStatement          caBlock             = null;
        ResultSet                        rs2                 = null;

        // Need Admin privileges
        checkAdminPrivilege();

        try
        {

                // The statement is prepared only after checkAdminPrivilege succeeds, so a
                // non-admin caller never reaches the database query.
                caBlock = (OracleCallableStatement) m_conn.prepareCall (szPlsql);
                // Output parameter 1 is a REF CURSOR, read back through getCursor once execute has
                // returned.
                caBlock.registerOutParameter(1, OracleTypes.CURSOR);

                caBlock.setString(2, serviceID);
                caBlock.setString(3, engineName);

                caBlock.execute();
                rs2 = ((OracleCallableStatement)caBlock).getCursor(1);
                // WHILE of SQL CURSOR values
                //
                while (rs2.next ())
                {
                        String szDSPPropertyName  = rs2.getString(1);
                        String DSPPropertyValue = rs2.getString(2);
                        String DSPUserName      = rs2.getString(3);

                        property = new DSUserProperty(serviceID, engineName, szDSPPropertyName, DSPPropertyValue, DSPUserName);
                        vpropertyList.add(property);
                }
        }
        catch (java.sql.SQLException e)
        {
                throw new DSRInternalErrorException (e);
        }
        finally
        {
                try
                {
                        // The result set is closed before its statement. If nothing matched, the
                        // method returns an empty Vector rather than null.
                        if (rs2 != null)
                        {
                                rs2.close ();
                        }
                        if (caBlock != null)
                        {
                                caBlock.close ();
                        }
                }
                catch (java.sql.SQLException e)
                {
                        throw new DSRInternalErrorException (e);
                }
        }

        return vpropertyList;

}
/**
 *
 *
 *   Search for all distinct service engines.
 *
 *
 *
 */
   public List getAllServiceEngines()
               throws DSRegistryException {

      // Calling this provider for the engine list always fails with
      // DSROperationNotSupportedException.
      throw new DSROperationNotSupportedException();
      
   } 

   
/**
 *
 *
 *   Return the Vector of all services with the right service engine ID.
 *
 *   @param engineName Name of the engine
 *
 */     
   public List getAllServiceIDs(String engineName) 
               throws DSRegistryException { 

      // Only the first column of each cursor row, the service ID, is collected.
      final int KEY_VALUE_INDEX = 1;
      Vector                           vserviceIdList      = new Vector();
      // The trusted PL/SQL variant is used because the admin check has already been made in Java.
      String                           szPlsql             = "BEGIN ? := DSSYS.DS_REGISTRY.getAllServiceIDsTrusted(?); END;";
      OracleCallableStatement          caBlock             = null;
      ResultSet                        rs2                 = null;

      // we need admin privileges
      checkAdminPrivilege();

      try
      {  
        
        caBlock = (OracleCallableStatement) m_conn.prepareCall(szPlsql);
        caBlock.registerOutParameter(1, OracleTypes.CURSOR);
        caBlock.setString(2, engineName);
        caBlock.execute(); 
        rs2 = ((OracleCallableStatement)caBlock).getCursor(1);

        // WHILE of SQL CURSOR values
        //
        while(rs2.next()) {

          String szThisServiceID = rs2.getString(KEY_VALUE_INDEX);
          vserviceIdList.add(szThisServiceID);
 
        }
        
      }
      catch (java.sql.SQLException e)
      {
            throw new DSRInternalErrorException (e);
      }
      finally 
      {
         try 
         {
            if (rs2 != null) {
              rs2.close ();
            }  
            if (caBlock != null) {
              caBlock.close ();
            } 
         }
         catch (java.sql.SQLException e) 
         {
            throw new DSRInternalErrorException (e); 
         }        
      }

      return vserviceIdList;

   }

/**
 *
 *   Search for all users ID in the repository.
 *
 *
 */
   public List getAllUserNames()
               throws DSRegistryException {

      Vector                           vUserList      = new Vector();
      // The function takes no arguments, so the call text has no parentheses after
      // getAllUserNamesTrusted.
      String                           szPlsql             = "BEGIN ? := DSSYS.DS_REGISTRY.getAllUserNamesTrusted; END;";
      OracleCallableStatement          caBlock             = null;
      ResultSet                        rs2                 = null;


      // Need Admin privileges
      checkAdminPrivilege();

      try
      {

         // Execute PLSQL
         caBlock = (OracleCallableStatement)m_conn.prepareCall(szPlsql);
         caBlock.registerOutParameter(1, OracleTypes.CURSOR);
         caBlock.execute();
         rs2 = ((OracleCallableStatement)caBlock).getCursor(1);

        // WHILE of SQL CURSOR values
        //
        while(rs2.next()) {
          String szThisUser = rs2.getString(1);
          vUserList.add(szThisUser);
        }

      }
      catch (java.sql.SQLException e)
      {
            throw new DSRInternalErrorException (e);
      }
      finally
      {
         try
         {
            if (rs2 != null)
            {
              rs2.close ();
            }
            if (caBlock != null)
            {
              caBlock.close ();
            }
         }
         catch (java.sql.SQLException e)
         {
            throw new DSRInternalErrorException (e);
         }
      }

   return vUserList;

   }

/**
 *
 *
 *   Return the binary content given the binary ID.
 *
 *   @param szBinID ID of the binary
 *
 *
 */ 
   public InputStream getBinaryAsStream(String szBinID) 
               throws DSRegistryException { 

      // The BLOB comes back as output parameter 1; the binary ID and the acting user are inputs 2
      // and 3.
      final String                     szPlsql             = "BEGIN ? := DSSYS.DS_REGISTRY.getBinary(?, ?); END;";
            
      OracleCallableStatement          caBlock             = null;
 
      dbgTrace("getBinaryAsStream: ", "szBinID", szBinID, " >End szBinID");
      try
      {

         // Force serialization of this code
         synchronized (m_conn)
         {
              
             
            caBlock = (OracleCallableStatement) m_conn.prepareCall(szPlsql);
            
            // registering BLOB as OUT parameter
            caBlock.registerOutParameter(1, Types.BLOB);
            // Inputs are bound after the output registration, but they are independent of it, so
            // the order of these calls does not matter.
            caBlock.setString(2, szBinID);
            caBlock.setString(3, getUserName());
            
            // Executing the statement
            caBlock.execute();
            
            // A null BLOB is treated as a missing binary and raised as internal message 94. A
            // missing row surfaces instead as error 1403, which maps to not-found message 37.
            oracle.sql.BLOB blobut = caBlock.getBLOB(1);
            
            if(null == blobut)
            {
                throw new DSRInternalErrorException(94,szBinID);
            }
            
            // The entire BLOB is copied into a byte array before the statement closes in finally,
            // because the returned stream must stay readable after the statement, and thus the LOB
            // locator, is gone. Reading is done in buffers of the BLOB's own buffer size.
            InputStream biOutStream = blobut.getBinaryStream();

            dbgVerbose(COMPONENT_PREFIX,"getBinaryStream", szBinID, "... returns");
             
            // Put the binary into memory
            byte[] bytes = IOUtils.toByteArray(biOutStream, blobut.getBufferSize() );

            // Close the binary stream
            biOutStream.close();

            // return a stream containing the byte array as it was read from the DB.                
            return new ByteArrayInputStream(bytes);

         } // synchronized ends here
         
      }
      
      catch (java.sql.SQLException e)
      {
            // Throw the right exception
            int iOraError = e.getErrorCode ();
            
            // Only 1403 gets a specific mapping here; the security codes used elsewhere fall
            // through to the internal-error wrapper.
            switch (iOraError) {
              case 1403:
                   throw new DSRObjectNotFoundException (37,e, szBinID);           
              default: throw new DSRInternalErrorException (e); 
            }
       
      }
      catch (IOException e)
      {
         throw new DSRInternalErrorException (e);
      }      
      finally 
      {
         try 
         {  
            if (caBlock != null)  
            {
               caBlock.close ();
            } 
         }
         catch (java.sql.SQLException e) 
         {
            throw new DSRInternalErrorException (e); 
         }        
      }

   }

   
   /**
  *
  *
  *
  *   Return the service package given the service ID.
  *
  *   @param aDspID ID of the service
  *
  *
  */     
   public DServicePkg getDServicePkgByServiceID(String aDspID)
                         throws DSRegistryException {

      DServicePkg         retValue = null;
   
      // The environment carries this provider and the requested ID under the keys that
      // DatabaseDServicePkg.init receives, so the package can call back into this provider.
      Hashtable aEnv = new Hashtable();
      aEnv.put("orclDynsDBProvider", this);
      aEnv.put("orclDynsServiceID", aDspID);

      // Initialization runs while holding the connection lock, so it cannot interleave with LOB
      // reads or writes made by other threads through this provider.
      synchronized(m_conn)
      {
               
        DatabaseDServicePkg ddspElem = new DatabaseDServicePkg();
        ddspElem.init (aEnv,m_dbg);
        retValue = ddspElem;
               
      } // end of synchronized

      
      
      return retValue;

   }

/**
 *
 *
 *
 *   Return the String content given the docID.
 *
 *   @param szDocID ID of the document
 *
 *
 */ 
   public Reader getDocumentAsReader(String szDocID) 
               throws DSRegistryException { 

      // Mirrors getBinaryAsStream, but reads a CLOB: output 1 is the document, and inputs 2 and 3
      // are the document ID and the acting user.
      final String                     szPlsql             = "BEGIN ? := DSSYS.DS_REGISTRY.getDocument(?, ?); END;" ;
            
      OracleCallableStatement          caBlock             = null;
      
      try
      {
         // Force serialization of this code
         synchronized (m_conn)
         {
             
             
            caBlock = (OracleCallableStatement) m_conn.prepareCall(szPlsql);
            
            // registering CLOB as OUT parameter
            caBlock.registerOutParameter(1, Types.CLOB);
            caBlock.setString(2, szDocID);
            caBlock.setString(3, getUserName());
            
            // Executing the statement
            caBlock.execute();
            
            // A null CLOB is raised as internal message 94; a missing row arrives as 1403 and
            // becomes not-found message 36.
            oracle.sql.CLOB clob = caBlock.getCLOB(1);
            
            if(null == clob)
            {
                throw new DSRInternalErrorException(94,szDocID);
            }
            
            // The character stream is drained into a String and closed while the statement is
            // still open; the caller gets a StringReader that does not depend on the database.
            java.io.Reader cout = clob.getCharacterStream();

            dbgVerbose(COMPONENT_PREFIX,"getDocumentAsReader", szDocID, "... returns");

            // Convert this reader stream into read-once reader stream.

            String szBuffer = IOUtils.toString(cout,clob.getBufferSize());
            
            // Close the stream
            cout.close();
            
            // Return a reader
            return new StringReader(szBuffer);
         }  // synchronized ends here
                  
      }
      
      catch (java.sql.SQLException e)
      {
            // Throw the right exception
            int iOraError = e.getErrorCode ();
            
            switch (iOraError) {
              case 1403:
                   throw new DSRObjectNotFoundException (36,e, szDocID);           
              default: throw new DSRInternalErrorException (e); 
            }
       
      }
      catch (IOException e)
      {
         throw new DSRInternalErrorException (e);
      }      
      finally 
      {
         try 
         {  
            if (caBlock != null)  
            {
               caBlock.close ();
            } 
         }
         catch (java.sql.SQLException e) 
         {
            throw new DSRInternalErrorException (e); 
         }        
      }

   }
   
   /**

   *   Return the EngineMetadata for the currently connected user.
   *
   **/
 
   public DSEMetadata getEngineMetadata()
      throws DSRegistryException
   {
 
      // Only the acting user is sent in; output parameters 2 and 3 are both VARCHAR and become the
      // two constructor arguments of DSEMetadata, in that order.
      String sql = "BEGIN DSSYS.DS_REGISTRY.getEngineMetadata(?, ?, ?); END;";
      OracleCallableStatement                  caBlock = null;
 
      try
      {
 
         caBlock = (OracleCallableStatement)m_conn.prepareCall(sql);
         caBlock.setString(1, getUserName());
         caBlock.registerOutParameter(2, Types.VARCHAR);
         caBlock.registerOutParameter(3, Types.VARCHAR);
         caBlock.execute();
         DSEMetadata metadata = new DSEMetadata( caBlock.getString(2),
                                         caBlock.getString(3) );
         dbgVerbose(COMPONENT_PREFIX,"getEngineMetadata", "", "... returns");
         return metadata;
      }
        catch (java.sql.SQLException e)
        {
           // When the user has no engine metadata, 1403 maps to not-found message 35 with an empty
           // name, because there is no engine name to report.
           int error = e.getErrorCode ();
           switch(error) {

              case 1031:
                 case 20090:
                 throw new DSRSecurityException(22);

              case 1403:
                 throw new DSRObjectNotFoundException(35,e, "");

              default: throw new DSRInternalErrorException (e);
           }
        }
        finally
        {
           try
           {
              if (caBlock != null)
              {
                 caBlock.close ();
              }
           }
           catch (java.sql.SQLException e1)
           {
              throw new DSRInternalErrorException (e1);
           }
        }
    }

   /**
    * Returns the same table given to initImpl, not a copy, so changes made by the caller are
    * visible to this provider.
    */
   protected Hashtable getEnvironment() {
      return this.m_env;
   }
/** 
 *  Find the PlSql block in the generated sql from the stylesheet
 *  
 *
 */
   private String getPLSQLBlock(String szSqlText) 
                          throws DSRegistryException
   {
      // Marker that parsed out the PlSql block
      String marker = "-- Donot Remove magic marker";

      // Everything the stylesheet emits before the marker is discarded, and the returned block
      // starts with the marker line itself.
      int from = szSqlText.indexOf(marker);

      try 
      {
         // When the marker is absent, indexOf yields -1 and substring(-1) throws
         // StringIndexOutOfBoundsException, a subclass of the caught type, so the missing marker
         // surfaces as an internal error.
         return szSqlText.substring(from);
      }
      catch (IndexOutOfBoundsException e ) 
      {
         throw new DSRInternalErrorException (e); 
      }  
   }                          

/**
 *
 *
 *
 *   Return property value for 'propertyName' property of the service ID specified.
 *
 *   @param serviceID  ServiceID of the service whose category value you want
 *   @param propertyName  name of the category attribute whose value you want
 *
 *
 */ 
   public String getProperty(String serviceID, String propertyName)
               throws DSRegistryException { 

      // The two-argument form fixes the engine to "NA" and the owner to the acting user, then
      // calls the variant that binds no acting-user parameter.
      return (getPropertyTrusted(serviceID, propertyName, "NA", getUserName()));
                  
   } 

/**
 *
 *
 *
 *   Return property value for 'propertyName' property of the service ID
 *   specified and engine associated with it.
 *
 *   @param serviceID  ServiceID of the service whose property value you want
 *   @param propertyName  name of the property attribute whose value you want
 *   @param engineName Engine associated with the property
 *
 *
 */ 
   public String getProperty(String serviceID, String propertyName,
          String engineName)
               throws DSRegistryException { 

      // Same as the two-argument form, except the engine name comes from the caller.
      return (getPropertyTrusted(serviceID, propertyName, engineName, getUserName()));
                  
   } 


/**
 *
 *
 *
 *   Return property value for 'propertyName' property of the service ID,
 *   engine and user specified.
 *
 *   @param serviceID  ServiceID of the service whose property value you want
 *   @param propertyName  name of the property attribute whose value you want
 *   @param engineName Engine associated with the property
 *   @param userName   User name for which this property is defined.
 *
 *
 */ 
   public String getProperty(String serviceID, String propertyName,
          String engineName, String userName)
               throws DSRegistryException { 

     // Unlike getPropertyTrusted, this calls the non-trusted PL/SQL function and passes the acting
     // user as a sixth argument, so permission refusals map to security message 22.
     String                           szPlsql             = "BEGIN ? := DSSYS.DS_REGISTRY.getProperty(?, ?, ?, ?, ?); END;";
     OracleCallableStatement          caBlock             = null;

     try
     {      
        caBlock = (OracleCallableStatement) m_conn.prepareCall (szPlsql);
                        
        caBlock.registerOutParameter(1, Types.VARCHAR);

        caBlock.setString(2, serviceID);
        caBlock.setString(3, propertyName);
        caBlock.setString(4, engineName);
        caBlock.setString(5, userName);
        caBlock.setString(6, getUserName());
        caBlock.execute();
                        
        // The value can legitimately be null, because service grants are stored with a null value;
        // callers such as checkIfUserHasService rely on that.
        String szGetProperty = caBlock.getString(1);
        dbgVerbose(COMPONENT_PREFIX,"getProperty", 
                       DSUserProperty.toPropertyString(userName,serviceID,engineName,propertyName),
                       "... returns");
     
        return szGetProperty;           
     }
      
     catch (java.sql.SQLException e)
     {
         // A missing property arrives as 1403 and becomes not-found message 33. checkIfUserExists,
         // checkIfUserHasService and verifyUser catch that exception to detect absent users and
         // grants.
         int iOraError = e.getErrorCode ();
         switch (iOraError) {
               
                case 1403:
                    throw new DSRObjectNotFoundException (33,e, 
                         DSUserProperty.toPropertyString(userName,serviceID,engineName,propertyName));
                         
                case 1031:
                case 20090:
                    throw new DSRSecurityException(22);                  
                default: throw new DSRInternalErrorException (e);
         }
         
     }                           
     finally 
     {
         try 
         {
            if (caBlock != null)  
            {
               caBlock.close ();
            } 
         }
         catch (java.sql.SQLException e) 
         {
            throw new DSRInternalErrorException (e); 
         }        
      }
   } 

/**
 *
 *
 *
 * Internal function.
 * Return property value for 'propertyName' property of the service ID,
 *  engine and user specified.  No privilege check.  Caller is reponsible.
 * 
 * @param serviceID Service associated with the property
 * @param propertyName Name of the property
 * @param engineName Engine associated with the property
 * @param userName Name of the user associated with the property
 */
   protected String getPropertyTrusted(String serviceID, String propertyName,
             String engineName, String userName)
             throws DSRegistryException
   {

           // Four inputs and no acting user; the owner in userName is the only user the PL/SQL
           // function sees.
           String sql = "BEGIN ? := DSSYS.DS_REGISTRY.getPropertyTrusted(?, ?, ?, ?); END;";
           OracleCallableStatement          caBlock = null;
        
           try
           {                
                caBlock = (OracleCallableStatement) m_conn.prepareCall (sql);
                caBlock.registerOutParameter(1, Types.VARCHAR);
                caBlock.setString(2, serviceID);
                caBlock.setString(3, propertyName);
                caBlock.setString(4, engineName);
                caBlock.setString(5, userName);
                caBlock.execute();
                String result = caBlock.getString(1);
                dbgTrace(COMPONENT_PREFIX,"getPropertyTrusted", 
                             DSUserProperty.toPropertyString(userName,serviceID,engineName,propertyName),
                             "... returns");
                return result;  
           }
           catch (java.sql.SQLException e)
           {
                int error = e.getErrorCode ();
                // Only 1403 is mapped, to not-found message 33; every other code, security errors
                // included, becomes an internal error.
                switch(error) {
                          
                    case 1403:
                        throw new DSRObjectNotFoundException (33,e, 
                          DSUserProperty.toPropertyString(userName,serviceID,engineName,propertyName));
                    default:
                        throw new DSRInternalErrorException (e);
                }
           }
           finally
           {
                 try
                 {
                       if (caBlock != null)
                       {
                           caBlock.close();
                       }
                 }
                 catch (java.sql.SQLException e)
                 {
                       throw new DSRInternalErrorException (e);
                 }
         }
   }


/**
 *  
 *   Return all service IDs matching the criteria for the given search type.
 *
 *   @param iSearchType Index of the classification to search by
 *   @param szCriteria  Search criteria
 *
 *
 */
    protected Collection getServiceIDsTrusted(int iSearchType, String szCriteria ) 
             throws DSRegistryException {
                
               // Only search type 1 takes a category path, so only that criterion is normalized,
               // the same way addCategory stores it.
               if ( iSearchType == 1 ) {
                      szCriteria = CategoryUtils.normalizeCat(szCriteria);
               }
               
               // Result of the search
               Vector vSwsList = new Vector(); 
               // The PL/SQL function name is built from the classification table. For example,
               // search type 1 calls getServiceIDsBy followed by CLASSIFICATION_NAME[1]; an index
               // outside that array throws before any SQL runs.
               String  szPlsql = "BEGIN ? := DSSYS.DS_REGISTRY.getServiceIDsBy" +
               DSClassificationConstants.CLASSIFICATION_NAME[iSearchType]
               + "(?, ?); END;";

               ResultSet                rs2                 = null;
               OracleCallableStatement  caBlock             = null;
          
               try
               {
               caBlock = (OracleCallableStatement)m_conn.prepareCall(szPlsql);
               caBlock.registerOutParameter(1, OracleTypes.CURSOR);
               caBlock.setString(2, szCriteria);
               caBlock.setString(3, getUserName());
               caBlock.execute();
               // Column 1 of each row is a service ID; no match yields an empty Vector.
               rs2 = ((OracleCallableStatement)caBlock).getCursor(1);

               while(rs2.next())
               {  
               String szSws = rs2.getString(1);
               vSwsList.add(szSws);
               }
               }
               catch (java.sql.SQLException e)
               {
                throw new DSRInternalErrorException (e);
               }
               finally 
               {
                 try 
                 {
                    if (rs2 != null)  
                    {
                       rs2.close();
                    } 
                    if (caBlock != null) {
                    caBlock.close ();
                    }
                 }
                catch (java.sql.SQLException e) 
                {
                 throw new DSRInternalErrorException (e); 
                }        
              }
               return vSwsList; // Return search result
  
   }


/**
 *
 *
 *
 *   Return the DirContext containing the Services' descriptions.
 *   
 *
 */ 
   public DirContext getServiceRegistryContext() 
               throws DSRegistryException { 

      throw new DSROperationNotSupportedException();
      
   } 
/**
 *
 *   Returns a collection of subcategories (of given category) for the search type.
 *   @param iSearchType   Search type
 *   @param aCategoryName Search criteria
 */     
    private Collection getSubCategories(int iSearchType, String  aCategoryName) 
               throws DSRegistryException { 

               // Types 2 to 4 do not query the database and return this empty Vector; they only
               // reject a null criterion.
               Collection aCategories = new Vector();
               switch ( iSearchType) {

                // Category search is the only type with a taxonomy, so only it fetches
                // subcategories, using the normalized name.
                case 1: 
                         aCategories = getSubCategoriesTrusted(CategoryUtils.normalizeCat(aCategoryName));
                         break;
                case 2:
                         if( aCategoryName == null ) {                              
                            throw new DSRInvalidObjectException (68,aCategoryName);                                                 
                         }                     
                         break;
                case 3:
                         if( aCategoryName == null ) {                              
                            throw new DSRInvalidObjectException (69,aCategoryName);                                                 
                         }                     
                         break;
                case 4:
                         if( aCategoryName == null ) {                              
                            throw new DSRInvalidObjectException (69,aCategoryName);                                                 
                         }                     
                         break;
                // Any type other than 1 to 4 is rejected with invalid-object message 67. search
                // calls this method first, so getServiceIDsTrusted never sees such a type from
                // that path.
                default:
                         throw new DSRInvalidObjectException (67,new Integer(iSearchType));                                                 
               }
               return aCategories;                                                  

   }
/**
 *
 *   Return the subcategories of the given category.
 *
 *   @param aCategory Name of the category whose subcategories are required.
 *
 */ 
   protected Collection getSubCategoriesTrusted(String aCategory) 
               throws DSRegistryException 
   {

      // Holds the answer to return.
      Vector                     aCategories = new Vector();

    
      // Initialize for PLSQL
      String                           szPlsql      = "BEGIN ? := DSSYS.DS_REGISTRY.getSubCategories(?, ?); END;";
      // The subcategory names come back through a REF CURSOR registered as output parameter 1.
      OracleCallableStatement          caBlock      = null;
      ResultSet                        categoryRS   = null;
      
      try
       {

         // Execute PLSQL
         caBlock = (OracleCallableStatement)m_conn.prepareCall(szPlsql);
         caBlock.registerOutParameter(1, OracleTypes.CURSOR);
         caBlock.setString(2, aCategory);
         caBlock.setString(3, getUserName());
         caBlock.execute ();
         categoryRS = ((OracleCallableStatement)caBlock).getCursor(1);
         
         while ( categoryRS.next() )
         {
            aCategories.add(categoryRS.getString(1));
         }
         
         
        }
        catch (java.sql.SQLException e)
        {
            // An unknown parent category reported as 1403 becomes not-found message 32.
            int iOraError = e.getErrorCode ();
            switch (iOraError) {
               case 1403:
                  throw new DSRObjectNotFoundException(32,e, aCategory);
               default: throw new DSRInternalErrorException (e); 
           }
        }
        finally 
        {
           try 
           {
              if (categoryRS != null) 
              {
                 categoryRS.close();
              }
              if (caBlock != null) {
                caBlock.close ();
              } 
           }
           catch (java.sql.SQLException e) 
           {
              throw new DSRInternalErrorException (e); 
           }        
        }

         // Return Answer
         return aCategories;        

   } 

/**
 *
 *
 *
 *   Return the DirContext containing the User Profiles.
 *   
 *
 */ 
   public DirContext getUserProfileRegistryContext() 
               throws DSRegistryException { 

      throw new DSROperationNotSupportedException();
      
      
   } 

/**
 *
 *   Gives Admin privileges
 *
 *   @param userName Name of the user
 *
 *
 */ 
   public void grantAdminPrivilege(String userName) 
               throws DSRegistryException { 

     // Check if the user exists
     checkIfUserExists(userName);

     try {                                                                                                                                 
       // The admin role is a property with value "T" on "NA", keyed by "DSUPR$ROLE" and
       // "$R$DSADMIN"; revokeAdminPrivilegeInternal removes it using the same strings.
       addPropertyTrusted("NA", "DSUPR$ROLE", "$R$DSADMIN", "T", userName); 
       
       
       dbgVerbose(COMPONENT_PREFIX, "grantAdminPrivilege", 
               userName, "... returns");
     }
     catch (DSRObjectAlreadyBoundException e) 
     {
       // Repeated grant is ignored
       dbgVerbose(COMPONENT_PREFIX, "grantAdminPrivilege", 
                  userName, " [repeated grant]");
     }
     
   }
   
/**
 *  
 *   Assigns privileges on the service with the serviceID given as argument 
 *   to the user specified. The privilege is stored as a property with a
 *   null value.  Repeated grants are ignored.
 *
 *   Does not check for 'admin' privilege.  Only checks that the user exists.
 *
 *   @param userName      User name to be associated with serviceID for privilege
 *   @param serviceID     Service ID to be associated with the user for privilege.
 *                                                           
 */ 
   public void grantServicePrivilege(String userName, String serviceID) 
               throws DSRegistryException { 


     // Check if the user exists
     checkIfUserExists(userName);
                 
     // Now grant permissions
     try {
       
       // The null value is what marks this row as a grant; checkIfUserHasService treats any
       // non-null value under this key as an error.
       addPropertyTrusted(serviceID, "NA" , "NA", null, userName); 
       dbgVerbose(COMPONENT_PREFIX, "grantServicePrivilege", 
                         userName + " - " + serviceID , "... returns");
     }
     catch (DSRObjectAlreadyBoundException e) 
     {
       
        dbgVerbose(COMPONENT_PREFIX, "grantServicePrivilege", 
                          userName + " - " + serviceID, " [repeated grants]");
                               
     }
     
     return;
     
   } 

   /**
    * Must run before any other method: every database call uses m_conn, and register needs the
    * four stylesheet documents parsed here.
    */
   protected void initImpl(Hashtable aEnv)
               throws DSRegistryException { 
              
     m_env = aEnv;
    
     try
     {
        // The registry context's connection must be the Oracle driver class, because the code
        // relies on OracleCallableStatement; any other connection type is reported as internal
        // message 91.
        m_conn = (oracle.jdbc.driver.OracleConnection) m_regCtx.getDBConnection();
     }
     catch ( java.lang.ClassCastException e)
     {
        throw new DSRInternalErrorException(91,e,"RegistryContext","OracleConnection");
     }

    
     InputStream registerSD = null;
     try
     {
      
        // getClass() resolves the relative name against the package of the runtime class, so a
        // subclass in another package would look for the stylesheets next to itself.
        registerSD = getClass().getResourceAsStream("registerSD.xsl");
        m_xmlServiceDescriptor = parseXMLDocument(registerSD);         
        
     } 
     catch (NullPointerException e) 
     {
       // A missing resource and a parse failure are reported the same way, as internal message 93
       // naming the file, and the stream is closed in finally in either case.
       throw new DSRInternalErrorException(93, e, "registerSD.xsl");  
     }
     catch (Exception e) 
     {
       throw new DSRInternalErrorException(93, e, "registerSD.xsl");
     } 
     finally 
     {
        registerSD = IOUtils.closeInputStream(registerSD);
     }
     // The contacts, organization and classification stylesheets repeat the same load, parse and
     // close sequence, each in its own try so the error names the right file.
     InputStream  registerContacts = null;
     try
     {
        registerContacts = getClass().getResourceAsStream("registerContacts.xsl");         
        m_xmlServiceContacts   = parseXMLDocument(registerContacts);         
     }
     catch (NullPointerException e) 
     {
        throw new DSRInternalErrorException(93, e, "registerContacts.xsl");       
     }
     catch (Exception e) 
     {
        throw new DSRInternalErrorException(93, e, "registerContacts.xsl");         
     }
     finally 
     {
        registerContacts = IOUtils.closeInputStream(registerContacts);        
     }
     InputStream  registerOrg  = null;
     try
     {  
        registerOrg  = getClass().getResourceAsStream("registerOrg.xsl");         
        m_xmlServiceOrganization   = parseXMLDocument(registerOrg);         
     }
     catch (NullPointerException e) 
     {
        throw new DSRInternalErrorException(93, e, "registerOrg.xsl");       
     }
     catch (Exception e) 
     {
        throw new DSRInternalErrorException(93, e, "registerOrg.xsl");         
     }
     finally 
     {
        registerOrg = IOUtils.closeInputStream(registerOrg);        
     }

     InputStream  registerClassification = null;
     try
     {
        registerClassification = getClass().getResourceAsStream("registerClassification.xsl");         
        m_xmlServiceClassification = parseXMLDocument(registerClassification);         
     }
     catch (NullPointerException e) 
     {
        throw new DSRInternalErrorException(93, e, "registerClassification.xsl");       
     }
     catch (Exception e) 
     {
        throw new DSRInternalErrorException(93, e, "registerClassification.xsl");         
     }    
     finally 
     {
        registerClassification = IOUtils.closeInputStream(registerClassification);        
     }


  
   }
/**
 *  Insert adaptor parameters
 *
 */
   private void insertAdaptorParameters(DServicePkg szPkg,String szServiceID,XMLDocument szDoc) 
   	throws DSRegistryException,java.sql.SQLException,XSLException,java.io.IOException { 

		// One statement serves all four parameter groups: the service ID stays bound at position 2
		// while uploadAdaptorParam rebinds position 3 with a different label each time.
		final String            szPlsql        = "BEGIN ? := DSSYS.DS_REGISTRY.getAdaptorParamForUpload( ?, ? ); END;" ;
		OracleCallableStatement caBlock    = null;
			
		try
		{ 
			caBlock = (OracleCallableStatement)m_conn.prepareCall(szPlsql);      
			caBlock.registerOutParameter(1, Types.CLOB);
	
			caBlock.setString(2, szServiceID);
		  
			// Each call runs only if the package has parameters for that stage, so a service with
			// no output adaptor parameters makes no BDY_OUT_ADAPTOR_PARAM call.
			uploadAdaptorParam(caBlock,3,"BDY_IN_ADAPTOR_PARAM",szPkg.getAdaptorParams("INPUT"));		

			uploadAdaptorParam(caBlock,3,"BDY_PROT_ADAPTOR_PARAM",szPkg.getAdaptorParams("PROTOCOL"));       
	 
			uploadAdaptorParam(caBlock,3,"BDY_EXEC_ADAPTOR_PARAM",szPkg.getAdaptorParams("EXECUTION"));       

			uploadAdaptorParam(caBlock,3,"BDY_OUT_ADAPTOR_PARAM",szPkg.getAdaptorParams("OUTPUT"));
	
			dbgVerbose(COMPONENT_PREFIX,"deRegister", 
					  szServiceID, "... Done"); 	     
		}
		finally 
		{
			  // Only the statement is closed here; SQL, XSL and IO failures go unchanged to
			  // register, which maps them.
			  if (caBlock != null) {
			     caBlock.close ();
			  }
		}
   }

  
/**
 *     Upload a binary into a LOB
 *
 *
 */
	private void insertBinary(String szBinID,InputStream iStream, String szContext) 
			throws java.sql.SQLException, DSRegistryException  
	{		
        
		// InsertBinary either creates an entry and returns an empty BLOB to fill, or records
		// another reference to an existing ID and returns null.
		final String                     szPlsql             = "BEGIN ? := DSSYS.DS_REGISTRY.InsertBinary(?); END;" ;
        
		OracleCallableStatement          caBlock             = null;        
		
		try 
		{ 
           // Force serialization of this code
           synchronized (m_conn)
           {
              caBlock = (OracleCallableStatement)m_conn.prepareCall(szPlsql);      
              caBlock.registerOutParameter(1, Types.BLOB);
            
              caBlock.setString(2, szBinID);
             
              caBlock.executeQuery();
                
              // The returned BLOB is written while the connection lock is still held, so the
              // create-then-fill sequence is not split by another thread using the connection.
              oracle.sql.BLOB blobut = caBlock.getBLOB(1);
      
              if ( blobut != null )          // Then this is a new binary
              {
                  // For example, a 1200-byte jar is written in chunks of 512, 512 and 176 bytes,
                  // and lSize becomes 1200.
                  long lSize = upload(iStream,blobut);
                  // A stream that yields no bytes gives a size of 0 and is rejected with
                  // invalid-object message 62.
                  if( lSize < 1 ){  // Empty binaries are rejected
                     throw new DSRInvalidObjectException (62,szBinID);  	
                  }else {
                      dbgVerbose(COMPONENT_PREFIX,
                        "insertBinary",szBinID," - new binary - a new entry is added. " + " length = " + lSize);
                  }
              } else
              {
                  // Reference count has been updated
                 dbgVerbose(COMPONENT_PREFIX,"insertBinary",
                             szBinID, " - existing binary - reference count has been updated"); 
              }
           }  // end of synchronized block
       }
       
       catch (java.sql.SQLException e)
       {
         // If szBinID is null, throw a debugger friendly exception; other errors are rethrown.
         if ( szBinID == null && 
              e.getErrorCode() == 1400 ) {  
            // A null ID rejected by the database with error 1400 is reported as invalid-object
            // message 63 naming the context, such as "<jar>", so it is clear which part of the
            // package lacked an ID.
            throw new DSRInvalidObjectException (63,e,szContext,"");
         }
         // Any other SQL failure passes through unchanged so that register can map it.
         throw e;
         
       }
       finally
       {
          if (caBlock != null) {
             caBlock.close ();
          }
       }
   }


/**
 *  Insert a document
 *
 *
 */
    private void insertDocument(DocAndDocID aDoc,int docType,String context) 
                  throws DSRegistryException, java.sql.SQLException,XSLException 
    {
      // A null document is rejected
            
      if ( aDoc == null  ) 
      {
         throw new DSRInvalidObjectException (62,aDoc); 
      } 
                  
      final String          szPlsql       = "BEGIN ? := DSSYS.DS_REGISTRY.InsertDocument(?, ?); END;" ;
      
      OracleCallableStatement caBlock       = null;
               
      // The ID is read before the try so the catch block can check it for null.
      String szDocID = aDoc.getDocID();
      
      try 
      { 
         // Force serialization of this block of code - DB
         synchronized (m_conn)
         {             
           caBlock = (OracleCallableStatement)m_conn.prepareCall(szPlsql);      
           caBlock.registerOutParameter(1, Types.CLOB);
              
           caBlock.setString(2, szDocID);
           caBlock.setInt(3, docType);
              
           // docType is stored with the document; register passes 1 for schemas and 2 for
           // renderers.
           caBlock.executeQuery();

           oracle.sql.CLOB clob = caBlock.getCLOB(1);
                     
           // A non-null CLOB signals a new document that must be filled now, while a null means an
           // existing ID whose reference was counted by the PL/SQL call.
           if(clob != null)
           { 
             String szDoc = aDoc.getDocAsString();
             // A new document whose text is null or empty is rejected with invalid-object message
             // 62, so no empty entry is filled.
             if ( szDoc == null || szDoc.length() < 1 ) {
                throw new DSRInvalidObjectException (62,szDocID);  
             }  
                  
             // The whole string is written in a single putChars at position 1, and the logged
             // length is the character count that putChars reports.
             long lSize = upload(szDoc,clob);
             dbgVerbose(COMPONENT_PREFIX,"insertDocument", 
             szDocID, " - new document; a new entry is added. document length = " + lSize);
                       
          } else
          {  
                         
             dbgVerbose(COMPONENT_PREFIX,"insertDocument",
                   aDoc.getDocID(), " - existing document; reference count has been updated.");
          }
        }
      }      
      catch (java.sql.SQLException e)
      {
         // If szDocID is null, throw a debugger friendly exception; other errors are rethrown.
         if ( szDocID == null && 
              e.getErrorCode() == 1400 ) {  
            throw new DSRInvalidObjectException (63,e,context,"");
         }
         throw e;
                   
      }
      finally 
      {
         if (caBlock != null) {
            caBlock.close ();
         }
      }      
    }   
/**
 *  Transform the document aDoc and insert into DB
 *
 *
 */
    protected void insertWithStylesheet(XMLDocument aDoc,XSLStylesheet aSt,String aContext)
       throws XSLException,java.sql.SQLException,DSRegistryException
    {

        // Apply the stylesheet and run the generated PL/SQL block
        try
        {
        XSLProcessor xslProc = new XSLProcessor();
        // Stylesheet warnings go to System.err; they are not routed through the debug channel.
        xslProc.showWarnings(true);
        xslProc.setErrorStream(System.err);
        StringWriter sw = new StringWriter();
        // The transformation output is PL/SQL text gathered in memory; it is run only once the
        // stylesheet has finished.
        xslProc.processXSL(aSt, aDoc, new PrintWriter(sw, true));
              
      // Only the part from the marker onward is executed.
      executePLSQLBlock(getPLSQLBlock(sw.toString()));              
      dbgVerbose(COMPONENT_PREFIX,"insertWithStylesheet", 
      aContext, "... returns");       
        }
        catch (IOException e)
        {
           throw new DSRInternalErrorException(e);
        }
   }
/**
 *
 *
 *
 *   This method searches for the service definition given the service ID.
 *
 *   @param serviceID (Service id to be used in search)
 *
 *
 */ 

   public DService lookupByServiceID(String serviceID) 
               throws DSRegistryException
   {
      try
      {
     
         synchronized(m_conn) {
       
            // Read the service package into a parameter
            DSParamFactory factory   = new DSParamFactory(m_regCtx);
            // The factory builds the service parameter tree from the database on m_conn, using the
            // acting user. It is created on each call, and the connection lock is held while it
            // runs.
            DSParameterXMLImpl dsp = factory.create(m_conn, serviceID,getUserName());

            // The service not found.
            if ( dsp == null ) {               
               // A null result from the factory is raised as internal message 94; a missing
               // service reported by the database as 20091 becomes not-found message 31 instead.
               throw new DSRInternalErrorException(94,serviceID); 
            }        

            // Construct a service from service description
            RegistryDService regService = new RegistryDService(dsp,m_regCtx.getDebugger(),this);
            dbgVerbose(COMPONENT_PREFIX,"lookupByServiceID",
                   serviceID,"... returns");
            return regService;
         }
      }
      catch (SAXException e)
      {
         throw new DSRInternalErrorException (e);
      }
      catch (XSLException e)
      {
         throw new DSRInternalErrorException (e);
      }
      catch (IOException e)
      {
         throw new DSRInternalErrorException (e);
      }
      catch (java.sql.SQLException e) 
      {
         // Parser, stylesheet and IO failures while building the parameter tree are all wrapped as
         // internal errors; only 20091 gets a specific message.
         int iOraError = e.getErrorCode ();
         switch (iOraError) {
            case 20091:
                 throw new DSRObjectNotFoundException (31,e, serviceID);
            default: throw new DSRInternalErrorException (e);
         }         
      }
   }            
   /**
    * Command-line entry that hands an unconfigured provider and the arguments to
    * DSRegistryTestDriver.test.
    */
   public static void main(String[] arg)
   {
       DSRegistryDBProvider dbp = new DSRegistryDBProvider();
       DSRegistryTestDriver.test(dbp, arg);
   }
/**
 *   Set up the style sheet
 *
 */
   protected XMLDocument parseXMLDocument(InputStream iSt)
     throws XMLParseException, SAXException, IOException
   {
      // parse data and create new DOM structure
      DOMParser domParser = new DOMParser();
      // Whitespace text nodes in the stylesheet are kept, so any whitespace the stylesheet writes
      // literally appears unchanged in the generated PL/SQL.
      domParser.setPreserveWhitespace(true);
      domParser.parse(iSt);
      return domParser.getDocument();
   }  
/**
 *
 *
 *   Check to see if a user has admin privilege.  The current user must
 *   be an admin, otherwise a security exception is thrown.
 *
 *   @param userName userName of the user to be checked
 *
 *
 */ 
   public boolean possessAdminPrivilege(String userName) 
               throws DSRegistryException { 

     // Asking about another user needs admin rights, so the acting user is checked first and a
     // non-admin caller gets security message 22 instead of an answer.
     checkAdminPrivilege();
     boolean isAdmin = possessAdminPrivilegeTrusted(userName);
     return isAdmin;
   } 

/**
 *
 *
 *   Check to see if a user has admin privilege.
 *
 *   @param userName userName of the user to be checked
 *
 *
 */ 
   protected boolean possessAdminPrivilegeTrusted(String userName) 
               throws DSRegistryException { 
     
     String                           szPlsql             = "BEGIN DSSYS.DS_REGISTRY.checkAdminPrivilege(?); END;";
     OracleCallableStatement          caBlock             = null;
     boolean                          bAnswer             = false;
     
     try 
     {
                
        // The PL/SQL procedure returns nothing: completing normally means the user is an admin.
        caBlock = (OracleCallableStatement) m_conn.prepareCall (szPlsql);

        caBlock.setString(1, userName);
        caBlock.execute(); 

        bAnswer = true;
     }
     catch (java.sql.SQLException e)
     {
        // 1031 and 20090 mean "not an admin" and become false instead of an exception; any other
        // failure is an internal error.
        int iOraError = e.getErrorCode ();
        switch (iOraError) {
            case 1031:
            case 20090:
               bAnswer = false;
               break;
            default: throw new DSRInternalErrorException (e); 
        }

     }
     finally 
     {
        try 
        {
           if (caBlock != null)  
           {
              caBlock.close ();
           } 
        }
        catch (java.sql.SQLException e) 
        {
           throw new DSRInternalErrorException (e); 
       }        
     }
     
     return bAnswer;

   } 

/**
 *
 *
 *
 *   Register a service.
 *
 *   @param dspPkg DspPkg to be registered
 *
 */ 
 public List register(DServicePkg dspPkg) 
         throws DSRegistryException
 {

        // The service ID is only known once the descriptor is read, so the first trace line uses a
        // placeholder.
        dbgVerbose(COMPONENT_PREFIX, "register", "<service id to be determined>", "...");

        // Registration needs admin rights and checks them before touching any package content.
        checkAdminPrivilege();

        String serviceID = null;

        try
        {

                // When a jar location is set, the location string serves as the binary ID, and
                // later it selects the DSAdaptorLoader used for validation.
                String strJar = ((dspPkg.getJavaClassesJarLocation()));

                // Register the jarfile only if one exists, will be many
                // services without jars.
                if ( strJar != null )
                {
                   InputStream szJar = null;
                   try
                   {
                     szJar = (dspPkg.getJavaClassesJar());
		     // Add the jarfile to the binary
		     insertBinary(strJar, szJar,"<jar>");
                   }
                   finally
                   {
		     // If there is a jar, lets close it
		       if ( szJar != null )
		          {
		             szJar.close();
                          }
                    }
                 }else {
                     dbgVerbose(COMPONENT_PREFIX, "register", "no jar is specified", "");                    
                 }
                 
                
                 
                // Handle the Input Schema document
                // Insert input schema
                insertDocument(dspPkg.getInputSchema(),1,"<input schema>");

                // Handle the Output Schema document
                // Insert output schema
                insertDocument(dspPkg.getOutputSchema(),1,"<output schema>");

                // Handle Input Renderer documents
                DocAndDocID[] inputRenderers = dspPkg.getInputRenderes();

                for ( int countIR = 0; countIR < inputRenderers.length; countIR++ )
                {
                  // Insert this input renderer
                   insertDocument(inputRenderers[countIR],
                                  2,
                                  "<input renderer>");
                }

                // Handle Output Renderer documents
                DocAndDocID[] outputRenderers = dspPkg.getOutputRenderes();

                for ( int countOR = 0; countOR < outputRenderers.length; countOR++ )
                {
                   insertDocument(outputRenderers[countOR],
                                   2,"<output renderer>");
                }

                // Handle Service Descriptor
                // Determine service id and insert service descriptor
                //
                DocAndDocID sd = dspPkg.getServiceDescriptor();
                // The descriptor's document ID becomes the service ID. It stays null until this
                // point, so a SQL error raised earlier reports a null ID.
                serviceID = sd.getDocID();

                // Set the name of the XSLT Stylesheet
                XSLStylesheet xsltSSS = new XSLStylesheet(m_xmlServiceDescriptor,null);

                // Set XSLT variables
                xsltSSS.setParam("dbSchema","\"DSSYS\"");
                // XSLStylesheet parameters are XPath expressions, so string values are wrapped in
                // double quotes to pass them as literals.
                xsltSSS.setParam("regPkgName","\"DSSYS.DS_REGISTRY\"");

                // Pass the dsuser name as a parameter of the XSLT
                xsltSSS.setParam("dsUser",'\"' + getUserName() + '\"');

                // The descriptor is passed through XMLUtils.escapeSingleQuote and cast back before
                // transformation; the generated block is run by insertWithStylesheet, and the
                // document ID is used only for logging.
                this.insertWithStylesheet(
                           (XMLDocument) XMLUtils.escapeSingleQuote(sd.getDoc(),m_dbg),xsltSSS,sd.getDocID());

                // Insert the parameters
                insertAdaptorParameters(dspPkg,serviceID,sd.getDoc());
         
   
                // Handle Contacts
                DocAndDocID[] contacts = dspPkg.getContacts();
                // Create a transformer specifically for the contacts
                XSLStylesheet xsltSSSContact = new XSLStylesheet(m_xmlServiceContacts,null);
                // Set XSLT variables
                xsltSSSContact.setParam("regPkgName","\"DSSYS.DS_REGISTRY\"");
                // Contacts, organization and classification each get their own stylesheet carrying
                // the service ID, which ties the rows to the service just inserted.
                setXSLTWithServiceID(xsltSSSContact, serviceID);

                for ( int countContact = 0; countContact < contacts.length; countContact++ )
                {
                   insertWithStylesheet(contacts[countContact].getDoc(),
                                        xsltSSSContact,
                                        contacts[countContact].getDocID());

                }
                
                // Insert Organization
                XSLStylesheet xsltSSSOrg = new XSLStylesheet(m_xmlServiceOrganization,null);
                 // Set XSLT variables
                xsltSSSOrg.setParam("regPkgName","\"DSSYS.DS_REGISTRY\"");
                setXSLTWithServiceID(xsltSSSOrg,serviceID);
                
                // The organization and classification are read without a null check, so a package
                // must supply both.
                insertWithStylesheet(dspPkg.getOrganization().getDoc(),
                                        xsltSSSOrg,
                                        dspPkg.getOrganization().getDocID());

          
                // Insert Classification
                XSLStylesheet xsltSSSsClass = new XSLStylesheet(m_xmlServiceClassification,null);
                 // Set XSLT variables
                xsltSSSsClass.setParam("regPkgName","\"DSSYS.DS_REGISTRY\"");
                setXSLTWithServiceID(xsltSSSsClass,serviceID);
                
                // The classification has no document ID, so a fixed label stands in for it in the
                // trace.
                insertWithStylesheet(dspPkg.getClassification().getDoc(),
                                        xsltSSSsClass, "[classification has no id]");
                
                // Without a jar, adaptors and bundles are resolved from this class's own loader;
                // with one, they are loaded from the registered binary through DSAdaptorLoader.
                ClassLoader loader = null;
                if (dspPkg.getJavaClassesJarLocation() == null ) {
                  loader = this.getClass().getClassLoader(); // Use the default class loader
                } 
                else {
                  loader = new DSAdaptorLoader( this,dspPkg.getJavaClassesJarLocation(),m_regCtx);
                }                                
                
                // Look up the registered service to validate its adaptors and resources
                DSParameter dspService = lookupByServiceID(serviceID);

                // The service is read back from the database before validation, so the adaptor
                // names and parameters checked are those actually stored. The four stages are
                // checked in order: input, protocol, execution, output.
                validateAdaptorParameters(loader, 
                             new AdaptorNameParamPair(
                                   dspService.getChildParameterStringValue("SERVICE_BODY.INPUT.ADAPTOR.NAME"), 
                                   dspService.getChildParameterStringValue("SERVICE_BODY.INPUT.ADAPTOR.PARAMETERS")));

                validateAdaptorParameters(loader, 
                             new AdaptorNameParamPair(
                                   dspService.getChildParameterStringValue("SERVICE_BODY.PROTOCOL.ADAPTOR.NAME"), 
                                   dspService.getChildParameterStringValue("SERVICE_BODY.PROTOCOL.ADAPTOR.PARAMETERS")));
    
                validateAdaptorParameters(loader, 
                             new AdaptorNameParamPair(dspService.getChildParameterStringValue("SERVICE_BODY.EXECUTION.ADAPTOR.NAME"), 
                                   dspService.getChildParameterStringValue("SERVICE_BODY.EXECUTION.ADAPTOR.PARAMETERS")));
                 
                validateAdaptorParameters(loader, 
                             new AdaptorNameParamPair(dspService.getChildParameterStringValue("SERVICE_BODY.OUTPUT.ADAPTOR.NAME"), 
                                   dspService.getChildParameterStringValue("SERVICE_BODY.OUTPUT.ADAPTOR.PARAMETERS")));

		// Validate the exception resource bundle
		String szResourceBundle = dspService.getChildParameterStringValue(
				"SERVICE_HEADER.PACKAGE.BINARY_RESOURCES.EXCEPTIONS.EXCEPTION_MSG_BUNDLE");

		// A null bundle name skips this check; a bundle that cannot be loaded fails registration
		// with invalid-object message 62.
		validateResourceBundle(loader,szResourceBundle);				
		
                dbgVerbose(COMPONENT_PREFIX, "register", serviceID, "... Done"); 



        }
        catch (DSRegistryException e)
        {
                // Registry exceptions thrown inside the block pass through unchanged, so the SQL
                // mapping below applies only to raw driver errors.
                throw e;
        }
        catch (IOException e)
        {
                throw new DSRInternalErrorException(e);
        }
        catch (XSLException e)
        {    
                throw new DSRInternalErrorException(e);
        }
        catch (java.sql.SQLException e)
        {
                // A duplicate reported as error 1 becomes already-bound message 51 and 2291
                // becomes not-found message 38, both naming the service ID, which may still be
                // null if the failure came early.
                int iOraError = e.getErrorCode ();
                switch (iOraError) {
                 case 1:             
                       throw new DSRObjectAlreadyBoundException(51,e, serviceID);
                 case 2291:             
                       throw new DSRObjectNotFoundException(38,e, serviceID);
                 default: throw new DSRInternalErrorException (e);
                }
        }

        // ** must have the shape of the return vector like this **
        Vector ret = new Vector(1);
        // The caller expects a list holding exactly one element, the new service ID.
        ret.add(serviceID);

        return ret;
}

/**
 *
 *
 *
 *   Register an engine with the registry.
 *
 *   @param engineName Name of the engine to be registered
 *   @param metadata   Metadata of the engine.
 *
 *   POST: The engine is registered if it is not already registered,
 *         otherwise an exception is thrown.
 *
 */ 

   public void registerEngine(String engineName, String metadata)
      throws DSRegistryException
   {
 
      // Engine name, metadata text and acting user are the three inputs, in that order.
      String sql = "BEGIN DSSYS.DS_REGISTRY.registerEngine(?, ?, ?); END;";
      OracleCallableStatement                  caBlock = null;
 
      try
      {
 
         caBlock = (OracleCallableStatement)m_conn.prepareCall(sql);
         caBlock.setString(1, engineName);
         caBlock.setString(2, metadata);
         caBlock.setString(3, getUserName());
         caBlock.execute();
         dbgVerbose(COMPONENT_PREFIX,"registerEngine",
                    engineName,"... returns");
      }
      catch (java.sql.SQLException e)
      {
         int error = e.getErrorCode ();
         switch(error) {
             case 1031:
             case 20090:
                  throw new DSRSecurityException(22);
             // 20092 maps to already-bound message 55 and 1400 to invalid-object message 75, which
             // carries the rejected name and metadata as a DSEMetadata.
             case 20092:
                  throw new DSRObjectAlreadyBoundException(55, e);
             case 1400:
                  throw new DSRInvalidObjectException(75,
                                                      new DSEMetadata(engineName, metadata));
             default: throw new DSRInternalErrorException (e);
  
         }  
      }
      finally 
      {
         try 
         {
            if (caBlock != null)  
            {
               caBlock.close ();
            } 
         }
         catch (java.sql.SQLException e1) 
         {
            throw new DSRInternalErrorException (e1); 
         }        
      }
 
   }

   /**
    *
    *
    *
    *   Remove category  from  the taxonomy tree.
    *
    *   @param aCategory Name of the category to be removed
    *
    *   POST: The category is removed if the arguments are correct, otherwise an
    *         exception is thrown.
    *
    */                     
public void removeCategory(String  aCategory) 
               throws DSRegistryException
{

     String                           szPlsql             = "BEGIN DSSYS.DS_REGISTRY.removeCategory(?, ?); END;";
     CallableStatement                caBlock             = null;

     // The name is normalized the same way addCategory stores it, so the stored row is found
     // whatever spelling the caller used.
     String szCanonicalName = CategoryUtils.normalizeCat(aCategory) ;

     
     
     try
     {
        caBlock = m_conn.prepareCall (szPlsql);
        caBlock.setString(1, szCanonicalName);
        caBlock.setString(2, getUserName());
        caBlock.execute(); 
        dbgVerbose(COMPONENT_PREFIX, "removeCategory", 
               szCanonicalName , "... returns");
     }
     catch (java.sql.SQLException e)
     {

        int iOraError = e.getErrorCode ();
        switch (iOraError) {
    
              case 1031:
              case 20090:
                  throw new DSRSecurityException(22);
              // 2292 maps to DSRCategoryNotEmptyException and 20091 to not-found message 32, so a
              // category that still has children or services is told apart from an unknown one.
              case 2292:
                  throw new DSRCategoryNotEmptyException (e, szCanonicalName);
              case 20091:
                  throw new DSRObjectNotFoundException(32, e, szCanonicalName);
              default: throw new DSRInternalErrorException (e); 
         }
     }
     finally 
     {
         try 
         {
            if (caBlock != null) {
               caBlock.close ();
            }
         }
         catch (java.sql.SQLException e1) 
         {
            throw new DSRInternalErrorException (e1); 
         }        
     }
       
   
   }


/**
 *
 *
 *
 *   Remove an existing property.
 *
 *   @param serviceID  First key (service ID) of the property
 *   @param propertyName       Second key (property name) of the property
 *   @param engineName Third key (engine name) of the property
 *   @param userName   User name associated with the property.
 *
 *   PRE: The property exists, otherwise an exception is thrown
 *
 *   POST: The property is removed if the arguments are correct, otherwise an
 *         exception is thrown.
 *
 */ 
   protected void removePropertyInternal(String serviceID, String propertyName,
                  String engineName, String userName)
         throws DSRegistryException
   {
      // Binds the four keys in the order service, property name, engine and owner, followed by the
      // acting user.
      String szPlsql = "BEGIN DSSYS.DS_REGISTRY.removeProperty(?, ?, ?, ?, ?); END;";
      OracleCallableStatement caBlock = null;
      try
      {
         caBlock = (OracleCallableStatement)m_conn.prepareCall(szPlsql);
         caBlock.setString(1, serviceID);
         caBlock.setString(2, propertyName);
         caBlock.setString(3, engineName);
         caBlock.setString(4, userName);
         caBlock.setString(5, getUserName());
         caBlock.execute();
         dbgTrace(COMPONENT_PREFIX,"removePropertyInternal",
                       DSUserProperty.toPropertyString(userName,serviceID,engineName,propertyName),
                       "... returns" );
      }
      catch (java.sql.SQLException e)
      {
         int iOraError = e.getErrorCode ();
         switch (iOraError) {
                case 1031:
                case 20090:
                     throw new DSRSecurityException(22);                  
                // A property that does not exist is reported by the PL/SQL side as 20091, here
                // mapped to not-found message 33; revokeAdminPrivilegeInternal depends on that
                // exception.
                case 20091:
                     throw new DSRObjectNotFoundException(33, e,
                           DSUserProperty.toPropertyString(userName,serviceID,engineName,propertyName));
 
                default: 
                     throw new DSRInternalErrorException (e);
         }
      }
      finally
      {
         try
         {
            if (caBlock != null)
            {
               caBlock.close (); 
            } 
         }
         catch (java.sql.SQLException e)  
         {
            throw new DSRInternalErrorException (e); 
         }        
      }

   }

   /**
    *
    *
    *
    *   Remove an existing user.
    *
    *   @param userName   User name of the user to be removed.
    *
    *   PRE: The user exists, otherwise an exception is thrown
    *
    *   POST: The user is removed if the arguments are correct, otherwise an
    *         exception is thrown.
    *
    */
   protected void removeUserInternal(String userName)
         throws DSRegistryException
   {
      // The user to remove and the acting user are the only arguments.
      String szPlsql = "BEGIN DSSYS.DS_REGISTRY.removeUser(?, ?); END;";
      OracleCallableStatement caBlock = null;
      try
      {
         caBlock = (OracleCallableStatement)m_conn.prepareCall(szPlsql);
         caBlock.setString(1, userName);
         caBlock.setString(2, getUserName());
         caBlock.execute();
         dbgTrace(COMPONENT_PREFIX,"removeUserInternal",
                    userName,"... returns");
      }
      catch (java.sql.SQLException e)
      {
         int iOraError = e.getErrorCode ();
         switch (iOraError) {
                case 1031:
                case 20090:
                     throw new DSRSecurityException(22);                  
                case 20091:
                     throw new DSRObjectNotFoundException (34,e, userName);
 
                default: throw new DSRInternalErrorException (e);
         }
       }
       finally
       {
          try
          {             
             if (caBlock != null)
             {
                caBlock.close ();
             } 
          }
          catch (java.sql.SQLException e)
          {
             throw new DSRInternalErrorException (e); 
          }        
        }
    }
 
/**
 *
 *
 *
 *   Reset the registry.
 *
 */ 
   public void reset() 
               throws DSRegistryException { 

     // Define the PLSQL block to execute
     String                           szPlsql             = "BEGIN DSSYS.DS_REGISTRY.reset(?); END;";
     // Only the acting user is passed; the PL/SQL side decides whether that user may reset and
     // answers with one of the security codes if not.
     OracleCallableStatement          caBlock             = null;

     try
     {
        caBlock = (OracleCallableStatement) m_conn.prepareCall (szPlsql);
        caBlock.setString(1,getUserName());
        caBlock.execute(); 
        dbgVerbose(COMPONENT_PREFIX, "reset", 
               "" , "... returns");
     }
     catch (java.sql.SQLException e)
     {
        int iOraError = e.getErrorCode ();
        switch (iOraError) {
      
            case 1031:
            case 20090:
                throw new DSRSecurityException(22);
            default:
                throw new DSRInternalErrorException (e); 
        }
     }
     finally {
        try 
        {
           if (caBlock != null) {
              caBlock.close ();
           }
        }
        catch (java.sql.SQLException e) 
           {
              throw new DSRInternalErrorException (e); 
          }        
      }
     
   } 

/**
 *
 *   Revoke admin privilege
 *
 *   @param userName userName of the user to be have revoked Admin privilege
 *
 *
 */ 
   protected void revokeAdminPrivilegeInternal(String userName) 
               throws DSRegistryException { 

       // Check if the user exists
       checkIfUserExists(userName);
       
       // The user's existence is checked before this block, so a not-found exception here can only
       // mean the admin role row is absent, reported as security message 24.
       try
       {
          // The admin role is the property DSUPR$ROLE of service NA.
          removePropertyInternal("NA", "DSUPR$ROLE","$R$DSADMIN",userName);
          dbgVerbose(COMPONENT_PREFIX,"revokeAdminPrivilegeInternal",userName,"... returns"); 
       }
       catch (DSRObjectNotFoundException ex)
       {  
          throw new DSRSecurityException(24,ex,userName);            
       }
   }

/**
 *
 *   Revoke service privilege
 *
 *   @param userName  User whose privilege is removed
 *   @param serviceID Service ID to be disassociated with the user for privilege removal.
 *
 */ 
   public void revokeServicePrivilege(String userName, String serviceID) 
               throws DSRegistryException { 

     // Inputs are the target user, the service and the acting user.
     String                           szPlsql       = "BEGIN DSSYS.DS_REGISTRY.revokeServicePrivilege(?, ?, ?); END;";      
     OracleCallableStatement          caBlock     = null;


       try {
       
       caBlock = (OracleCallableStatement) m_conn.prepareCall(szPlsql);                    
       caBlock.setString(1, userName);
       caBlock.setString(2, serviceID);
       caBlock.setString(3, getUserName());       
       caBlock.execute();
       
       dbgVerbose(COMPONENT_PREFIX, "revokeServicePrivilege", 
                  userName + " - " + serviceID , "... returns");
                  
       
       
     }
     catch (java.sql.SQLException e)
     {
        int iOraError = e.getErrorCode ();
        switch (iOraError) {
      
            case 20090:
            case 1031:
                throw new DSRSecurityException(22);
            // For 20091, checkIfUserHasService throws the precise not-found or security error when
            // it can tell; if it returns normally, the original failure is wrapped.
            case 20091:                
                // Throws a more specific error if the user or grant is missing
                checkIfUserHasService(userName,serviceID);
                // So, Throw a default exception.                                
                throw new DSRInternalErrorException (e);
            default: 
                throw new DSRInternalErrorException (e); 
        }
     }
     finally 
     {
        try 
        {
           if (caBlock != null) {
              caBlock.close ();
           }
        }
        catch (java.sql.SQLException e) 
           {
              throw new DSRInternalErrorException (e); 
        }        
     }
     

   } 

/**
 *
 *
 *
 *   Rollback the un-committed transaction.
 *
 */                     
public void rollback() 
               throws DSRegistryException
{
      
    try
    {
       // Discards all pending registry changes on m_conn, including a partly completed register.
       m_conn.rollback();
       dbgTrace(COMPONENT_PREFIX, "rollback", 
               "", "... returns");
    }
    catch (java.sql.SQLException e)
    {
                                    
          dbgTerse(COMPONENT_PREFIX,"rollback",
                   "WARNING - " + e.getMessage(),""); 
          throw new DSRInternalErrorException (e);
    } 
}

/**
 *
 *
 *
 *   Return the subcategories and services matching the criteria.
 *
 *   @param iSearchType Search type
 *   @param szCriteria category or engine or serviceID, based on searchType. 
 *
 *
 */ 
   public DSRSearchResult search(int iSearchType, String szCriteria) 
               throws DSRegistryException { 

      Collection subCategories = new Vector();
    
     // Validation of the search type happens here, before the service query builds its function
     // name from that type.
     subCategories = getSubCategories(iSearchType, szCriteria);
    
     // Do the search for services 
     Collection services = getServiceIDsTrusted(iSearchType,szCriteria);

     // The result pairs the matching service IDs with the subcategories, which are empty for every
     // type except category search.
     return new DSRSearchResult(services,subCategories);
                         
   } 

/**
 *
 *   Sets the service ID parameter of the style sheet.
 *
 *   @param stylesheet XSL object to update
 *   @param serviceID Service ID
 *
 */
   protected void setXSLTWithServiceID(XSLStylesheet stylesheet, String serviceID)
      throws XSLException
   {

   
      // For example, service ID abc becomes the XPath string literal "abc".
      stylesheet.setParam("serviceid",'\"'+serviceID+'\"');
      
     
   }
/**
 *
 *
 *
 *   See Interface...
 *
 *
 */                                 
    public boolean supportTransaction() 
    {
        // Reports true: changes wait for commit or rollback on m_conn.
        return true;
    }

/**
 *
 *   := true
 *
 *
 */
public boolean supportValidationInRegister()
{

    // Reports true, in line with register validating adaptors and the resource bundle after
    // insertion.
    return true;

}


/**
 *
 *    Upload a stream into LOB.
 *
 *
 */
	private long upload(InputStream aIn, BLOB aLOB) 
							throws DSRegistryException, java.sql.SQLException 
	{ 
		// The 512-byte buffer is reused for every read; only a short read gets a right-sized copy.
		final int BUF_SIZE = 512;
		byte[] buffer      = new byte[BUF_SIZE]; // 512 byte blocks
		
		long lKb            = 0;
		int  nOctets        = 0;
		int  iCount         = 0;
		while ( true ) 
		{ 
			try
			{
				// read blocks until at least one byte is available or the end is reached, so the
				// loop ends only when it returns -1.
				nOctets = aIn.read(buffer,0,BUF_SIZE);
			}
			catch ( IOException e ) 
			{ 
				throw new DSRInternalErrorException(e);
			}
		// return -1 if no more data is there
			if ( nOctets < 0 ) break;          
  
		byte[] nBuffer = buffer;
		// putBytes writes the whole array given, so a short read such as 176 bytes must be copied
		// into a 176-byte array to avoid writing stale buffer contents.
		if ( nOctets != buffer.length ) 
                {
			nBuffer = new byte[nOctets];
			System.arraycopy(buffer,0,nBuffer,0,nOctets);
		}

		// LOB positions start at 1, so each chunk goes at the byte count written so far plus one:
		// 1, then 513, then 1025 for 512-byte chunks.
		int iBTS = aLOB.putBytes(lKb+1,nBuffer);
        // A write that stores fewer bytes than were read is raised as internal message 96 with
        // both counts.
        if ( iBTS != nOctets ) {
        	throw new DSRInternalErrorException(96,new Integer(nOctets),new Integer(iBTS));   	
        }
        lKb+=nOctets;
    
        iCount += 1;
       
    }
    // The total number of bytes written; insertBinary treats 0 as an empty binary.
    return lKb;
 }
/**
 *
 *    Upload a Reader into CLOB
 *
 *
 */
	private long upload(Reader aIn, CLOB aClob) 
							throws DSRegistryException, java.sql.SQLException 
	{  
		// Character counterpart of the BLOB upload, with the same 512-unit buffer and 1-based
		// offsets.
		final int    BUF_SIZE   = 512;
		char[]       buffer     = new char[BUF_SIZE]; // 512 char blocks

		int          nChars     = 0; 
		long         lKBytes    = 0;
		int          iCount     = 0;
	
		// Forever read till end of stream.
		while ( true ) { 
		   try 
		   {
		      nChars = aIn.read(buffer,0,BUF_SIZE);
		   }
		   catch ( IOException e ) 
		   { 
			  throw new DSRInternalErrorException(e);
		   }
	
		   // return -1 if no more data is there
		   if ( nChars < 0 ) break;          
	  
		   // A short read is copied into an exact-size array so that putChars writes only the
		   // characters just read.
		   char[] cBuffer = buffer;
		   if ( nChars != buffer.length ) {
			cBuffer = new char[nChars];
			System.arraycopy(buffer,0,cBuffer,0,nChars);
		   }
 
		   // The count that putChars reports is compared with the characters read; a mismatch is
		   // raised as internal message 96.
		   iCount = aClob.putChars(lKBytes+1,cBuffer);
	
		   if ( iCount != nChars ) 
		   {
				throw new DSRInternalErrorException(96,new Integer(nChars),new Integer(iCount));
		   } 
	   
		   lKBytes += nChars;
		}

		return lKBytes;
	}
/**
 *      Upload a String
 *
 *
 */
	private long upload(String aSt, CLOB aClob) 
							throws java.sql.SQLException 
   {
	     // Char is always 16-bit.
		 return aClob.putChars(1,aSt.toCharArray()); 
   }
/**
 *
 *   Write the adaptor parameters into the CLOB returned for the given label.
 *
 */
	private void uploadAdaptorParam(CallableStatement caBlock,int aIndex,String aLabel,String aParams) 
								throws java.sql.SQLException, java.io.IOException, XSLException
	{ 
		// A null parameter string means the stage has no parameters: nothing is executed and no
		// empty CLOB is written.
		if ( aParams == null ) return;
  
		// Force serialization of this block.
		synchronized(m_conn)
		{ 
			// Rebinding only the label at position 3 reuses the statement prepared by
			// insertAdaptorParameters, including its registered CLOB output.
			caBlock.setString(aIndex,aLabel);
			caBlock.execute();
  
			// The function returns a CLOB for this label, and the parameter text is written into
			// it through a character stream.
			oracle.sql.CLOB clob = ((CLOB)caBlock.getClob(1));
				    
			// Closing the writer is what flushes the parameter text into the CLOB.
			Writer stream = clob.getCharacterOutputStream();
			stream.write(aParams);
				
			// Issues close
			stream.close();
		}
   } 
/**
 *
 *   This will force validation of user defined adaptor.
 *
 */
    private void validateAdaptorParameters(ClassLoader aLoader, AdaptorNameParamPair aPair )
    	  throws DSRegistryException 
    {  

    	String szAdapterClassName  = null;
    	try
		{     
			// A null pair or a blank adaptor name means the stage has no adaptor, and validation
			// is skipped without error.
			if ( aPair == null ) 
			{ 
				dbgVerbose(COMPONENT_PREFIX,"validateAdaptorParameters",
						   "No adaptor exists. validation skipped.",""); 
				return; 
			}    	
			szAdapterClassName = aPair.getName();   	    		
 
			// A name of only spaces counts as blank; a non-blank name is passed to loadClass
			// exactly as given, without trimming.
			if ( szAdapterClassName == null || szAdapterClassName.trim().length() <  1 )
			{ 
				dbgVerbose(COMPONENT_PREFIX,"validateAdaptorParameters",
							"No adaptor exists. validation skipped.",""); 
				return; 
			}    	
    		// Load the adapter class from Jar
    		String szParams = aPair.getParameters();

    		StringReader aParamsReader = null;

    		try 
    		{
    			aParamsReader = new StringReader(szParams);
    		}
    		catch (NullPointerException e ) {} // no parameters: validate with a null reader

    		// Name and parameters are traced before loading, so they show up in the log even when
    		// loading fails.
    		dbgTrace(COMPONENT_PREFIX,"validateAdaptorParameters","Adaptor class name - ", szAdapterClassName); 
    		dbgTraceHugeOutput(COMPONENT_PREFIX,"validateAdaptorParameters(parameters to be validated)",szParams);
    		// Class loading Code
    		Class aClass = aLoader.loadClass(szAdapterClassName);
    		// Class instantiated
    		Adaptor ada  = (Adaptor) aClass.newInstance();
    		// Set Adaptor Context
    		ada.setAdaptorContext(new DefaultAdaptorContext(ada,m_regCtx,aLoader));    		
    		// Throws if the parameters are invalid.
    		ada.validateParameters(aParamsReader);    		    	
    		dbgVerbose(COMPONENT_PREFIX,"validateAdaptorParameters",szAdapterClassName,"... returns"); 
    	}
      // Various exception mapped to DSRInvalidObjectException (62)
    	catch(NoClassDefFoundError e) 
    	{  
    		// A missing class, a failed instantiation or cast, and rejected parameters all surface
    		// as invalid-object message 62 naming the adaptor class; errors other than
    		// NoClassDefFoundError propagate unchanged.
    		throw new DSRInvalidObjectException (62,
    				e, szAdapterClassName);    
    	}
    	catch(Exception e) 
    	{ 
           throw new DSRInvalidObjectException (62,
									e, szAdapterClassName);   	   	
    	}		   	         
     	 
	}

/**
 * Check that the resource bundle can be loaded with the given class loader.
 * @param aLoader          Class loader of the service
 * @param szResourceBundle Name of the resource bundle, can be null
 */ 
	private void validateResourceBundle(ClassLoader aLoader,String szResourceBundle) 
			throws DSRegistryException 
	{
		try	
		{                                            			
                // A null name means the service declares no exception bundle, and the check is
                // skipped.
                if (szResourceBundle == null) {
                	dbgVerbose(COMPONENT_PREFIX,"validateResourceBundle",
							  "No resource bundle specified. validation skipped.",""); 
                   return;                 	                 
                }
                
				// This will throw the MissingResourceException if you cannot retrieve
				ResourceBundle.getBundle(szResourceBundle,Locale.getDefault(),aLoader);				
				dbgVerbose(COMPONENT_PREFIX,"validateResourceBundle",
						   "szResourceBundle","... returns"); 		                                                                              
		} 
		catch (Exception e) 
		{ 
			// Any failure to load the bundle with the default locale and the service's loader
			// becomes invalid-object message 62 naming the bundle.
			throw new DSRInvalidObjectException (62,e, szResourceBundle);    
		}
	}

 /**
 * Privilege  verification
 * 
 */ 
   protected void verifyUser() 
               throws DSRegistryException { 
    
     try
     {

        // Reads the acting user's own type marker with engine "NA"; only the value "U" lets the
        // method return, and a missing marker falls through to security message 21.
        String szType = getProperty("NA","DSUPR$TYPE");
        
        // Check if he is a user
        if ( szType.equals("U") ) { 
          return; 
        }       
     }
     catch ( DSRObjectNotFoundException ex ) {
       // Not a user
     }
     // Lets throw an exception for the dsUser.     
     throw new DSRSecurityException (21);                  
                 
   } 

}
