/*
 * Builds an OLAP data source for a client from a dictionary of string parameters. The constructor
 * reads two flags from the parameters and starts an application session. It then either runs the
 * OLAP setup or starts only the persistence manager. The OLAP setup configures connections,
 * creates and attaches a metadata manager, creates a query manager and one query, and may then
 * start the persistence manager. Callers ask getOlapDataSource for one of three fixed cube
 * layouts, each of which reshapes that single shared query, and call cleanup to release the query
 * manager, metadata manager and connections. Setup steps report the failures they catch to the
 * error handler instead of throwing, so a failed step leaves its members null and the getters then
 * return null.
 */
package oracle.dss.dataSource.client;

import java.applet.Applet;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.Properties;

import oracle.dss.appmodule.client.BISession;
import oracle.dss.connection.client.Connection;
import oracle.dss.dataSource.common.Query;
import oracle.dss.datautil.ParamConstants;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.persistence.persistencemanager.client.InitialPersistenceManager;
import oracle.dss.persistence.persistencemanager.common.ObjectFactory;
import oracle.dss.persistence.persistencemanager.common.PersistenceManager;
import oracle.dss.security.BIUser;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.util.BIBaseException;
import oracle.dss.util.DataSource;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.MetadataMap;

public class DataSourceUtils implements ParamConstants {

   private static final boolean DEBUG = true;
   
   /**
    * Source of every setting read by the property helpers and of the optional "Applet" entry;
    * values other than the applet are cast to String.
    */
   Dictionary _params;
   /**
    * Set to a DefaultErrorHandler by the constructor when none is passed, since every method
    * reports through it.
    */
   ErrorHandler _errorHandler;
   private PersistenceManager m_persistenceManager;
   /**
    * Configured only when persistence is allowed during OLAP setup, and then handed to the
    * metadata manager as its second connection.
    */
   private Connection    m_connectionPersistence;
   private Connection    m_connectionMDM;
   private MetadataManager m_metadataManager;
   /**
    * Created in initOlap after the metadata manager attaches; initPersistenceManager reads it on
    * the OLAP path, so it must exist before persistence starts.
    */
   private QueryManager m_queryManager;
   /**
    * The single query that each layout method reshapes and that getOlapDataSource returns; asking
    * for another view type reinitializes this same object.
    */
   private Query m_query;
   
   public DataSourceUtils(Dictionary params, ErrorHandler errorHandler)
   {
      _params = params;
      // Set before anything else because every init step below logs or reports errors through it.
      setErrorHandler(errorHandler==null ? new DefaultErrorHandler() : errorHandler);
      
      // The session starts whatever the flags say; if it fails, the error is reported and
      // construction continues.
      initAppModule();

      //m_persistenceAllowed defaults to true
      //m_useOlapDataSource defaults to true
         
      m_persistenceAllowed = getBooleanProperty("PersistenceAllowed", true);
      // Field initializers run before this body, so these reads replace the false defaults.
      m_useOlapDataSource = getBooleanProperty("UseOlapDataSource", true);
      
      // With OLAP on, initOlap starts persistence itself after building the query manager; the
      // else branch starts persistence alone, with no query manager.
      if (m_useOlapDataSource) 
         initOlap();
      else if (m_persistenceAllowed) 
         initPersistenceManager();
   }   

   public ErrorHandler getErrorHandler() {
      return _errorHandler;
   }   

   public void setErrorHandler(ErrorHandler handler) {
      _errorHandler =  handler;
   }   

   /**
    * View types 1 and 2 select the first and second layouts, and any other number selects the
    * third. Returns the shared query, or null when no metadata manager was built or the layout
    * throws.
    */
   public DataSource getOlapDataSource(int viewTypeNumber) {
      if (m_metadataManager!=null) {
         try {
            switch(viewTypeNumber) {
            	case 1:
               		doFirstQuery();
               	break;
            	case 2:
               		doSecondQuery();
               	break;
                case 3:
               	default:
  	                doThirdQuery();
	       	    break;               		   
            }
            return m_query ;
         }
         catch(Exception e){
            getErrorHandler().error(e, getClass().getName(), "getOlapDataSource" );
         }
      }   
      return null;
   }   
   
   public MetadataManager getMetadataManager() {
      return m_metadataManager;
   }

   public QueryManager getQueryManager() {
      return m_queryManager;
   }   

   public PersistenceManager getPersistenceManager() {
      return m_persistenceManager;
   }   

   /**
    * Returns the parameter value, or the given default when the key is absent; a non-String value
    * fails the cast with ClassCastException.
    */
   private String getStringProperty(String name, String defaultKey) {
      String result = (String) _params.get(name);
      if (result == null)
         result = defaultKey;
      return result;
   }   

   /**
    * An absent key gives the default; a present key gives true only for "true" in any letter case,
    * so "TRUE" is true and "yes" or "1" is false.
    */
   private boolean getBooleanProperty(String name, boolean defaultResult) {
      String theResult  = (String) _params.get(name);
      boolean result = defaultResult;
      if (theResult!=null) 
       result = theResult.equalsIgnoreCase(WEB_TRUE);
      return result;
   }   

   /**
    * Returns the raw entry; callers cast it to Applet only when it is non-null.
    */
   private Object getApplet() {
      return _params.get("Applet");
   }   
   
   /**
    * Order matters here. The metadata manager needs both connections, and attach must succeed
    * before the query manager is given the metadata manager. Persistence starts last because it
    * receives the query manager. A BIBaseException stops the chain and leaves the later members
    * null.
    */
   private void initOlap() {
      
      m_connectionMDM = getMDMConnection();
      if (m_persistenceAllowed)
         m_connectionPersistence = getPersistenceConnection();

      // get an MDM
      m_metadataManager = getMetadataManager( m_connectionMDM, m_connectionPersistence);
      // Without a metadata manager nothing else is built, so getOlapDataSource later returns null.
      if (m_metadataManager == null)
         return;
      try {
         m_metadataManager.attach();
         getErrorHandler().log("AttachDatabase success",getClass().getName(),"initOlap");

         // create a query manager
         m_queryManager = new QueryManager();
         m_queryManager.setMetadataManager(m_metadataManager);
         getErrorHandler().log("setMetadataManager success",getClass().getName(),"initOlap");

         // create a query object
         m_query = m_queryManager.createQuery();
         getErrorHandler().log("createQuery success",getClass().getName(),"initOlap");
          
         // tell the Query object what metadata we want
         MetadataMap metadataMap = m_query.getMetadataMap(null);
         metadataMap.addType("graphicImage");
         m_query.setMetadataMap(null,metadataMap);
         getErrorHandler().log("setMetadataMap success",getClass().getName(),"initOlap");
         
         //stop here if no persistence for this applet
         if (!m_persistenceAllowed) {
            return;
         }   

         //initialize and start the persistence manager
         initPersistenceManager();
      } catch (BIBaseException biException) {
         this.getErrorHandler().error(biException, getClass().getName(), "initOlap" );
         return;
      }
   }   

   /**
    * Releases in reverse order of creation: the query manager, the metadata manager, then each
    * connection. Each release has its own try, so a failure in one is reported and the later ones
    * still run. Members are not reset to null.
    */
   public void cleanup() {
      
      if (m_queryManager!=null) {
         m_queryManager.close();
      }

      if (m_metadataManager != null) {
         try {
            m_metadataManager.detach();
            m_metadataManager.free();
         }
         catch(MetadataManagerException metadataManagerException) {
            getErrorHandler().error(metadataManagerException, getClass().getName(), "cleanup" );
         }
      }
      try {
         if (m_connectionMDM != null) {
            m_connectionMDM.disconnect();
            m_connectionMDM.free();
         }
      }
      catch(Exception e) {
         getErrorHandler().error(e, getClass().getName(), "cleanup" );
      }
      try {
         if (m_connectionPersistence != null) {
            m_connectionPersistence.disconnect();
            m_connectionPersistence.free();
         }
      }
      catch(Exception e) {
         getErrorHandler().error(e, getClass().getName(), "cleanup" );   
      }   
   }   

   /**
    * Builds and connects a BISession. The mode is kept only when it equals BISession.VB, in which
    * case the host name is also set; any other value, such as the default "LOCAL" or a misspelled
    * mode, becomes "LOCAL". The user comes from "PersistenceUser". Any exception is reported and
    * not rethrown.
    */
   private void initAppModule() {
      BISession session  = new BISession();
      try {
         String  mode       = getStringProperty("AppModuleMode",     "LOCAL");
         String  vbhostname = getStringProperty("AppModuleVBHost",   "vbhost.example");
         String  user       = getStringProperty("PersistenceUser",   "REL2");
         if ((vbhostname==null)||(!mode.equals(BISession.VB))) {
            mode="LOCAL";
         }
         else  
            session.setHostName(vbhostname); 
         
         Object applet = getApplet();
         if (applet != null)
            session.setApplet((Applet) applet);
         
         session.setDeploymentOption(mode);

         BIUser biUser = new BIUser(user);
         session.setProperty("user", biUser);   
         
         session.connect();
         getErrorHandler().log("initAppmodule success",getClass().getName(),"initAppmodule");
      }
      catch (Exception ex) {
         getErrorHandler().error(ex, getClass().getName(), "initAppmodule" );   
      }
   }   

   /**
    * Puts the persistence user, password and service, with the same keys and defaults as
    * getPersistenceConnection, into the environment table given to InitialPersistenceManager.
    */
   private void initPersistenceManager() {
         
      String  user       = getStringProperty("PersistenceUser",           "REL2");
      String  password   = getStringProperty("PersistencePassword",       "<persistence-password>");
      String  pmdb       = getStringProperty("PersistenceService",        "SONGO");

      // Sized for the seven fixed entries; an eighth is added on the OLAP path.
      Hashtable varArgs  = new Hashtable(7);
         
      varArgs.put("java.naming.factory.initial", "oracle.dss.persistence.persistencemanager.client.InitPersistenceManagerFactory");
      varArgs.put("sm_driver", "oracle.dss.persistence.storagemanager.bi.BIStorageManagerImpl");
      varArgs.put("java.naming.security.principal", user);
      varArgs.put("java.naming.security.credentials", password);
      varArgs.put("user_name", user);      
      varArgs.put("password", password);   
      varArgs.put("service", pmdb);
      
      // On the OLAP path this runs after initOlap has created the query manager, so the value is
      // non-null; Hashtable throws NullPointerException on a null value.
      if (m_useOlapDataSource)
         varArgs.put("QueryManager", getQueryManager());
      try {    
         m_persistenceManager = new InitialPersistenceManager(varArgs);
         getErrorHandler().log("InitialPersistenceManager success",getClass().getName(),"initPersistenceManager");

         // In "Thin" mode, which is the default and is compared ignoring case, the object factory
         // is told which thin bean classes to create for the Crosstab, Table and Graph object
         // types; any other mode leaves the factory unchanged.
         String persistenceBeansMode  = getStringProperty("PersistenceBIBeanMode",    "Thin");
         if (persistenceBeansMode.equalsIgnoreCase("Thin")) {

            ObjectFactory objFactory = ((InitialPersistenceManager)m_persistenceManager).getObjectFactory(false);
            objFactory.setObjectInstanceClassName("Crosstab", "oracle.dss.thin.beans.crosstab.ThinCrosstab");
            objFactory.setObjectInstanceClassName("Table", "oracle.dss.thin.beans.table.ThinTable");
            objFactory.setObjectInstanceClassName("Graph", "oracle.dss.thin.beans.graph.ThinGraph");
         }            
      }
      catch(Exception e) {
         getErrorHandler().error(e,getClass().getName(),"initPersistenceManager");
      }   
   }   

   /**
    * Only configures the connection from the Olap* parameters and does not connect it here.
    * Returns null if construction or any setter throws.
    */
   private Connection getMDMConnection() {
      Connection connection = null;
      String connectString  = getStringProperty("OlapServerName",     "olapserver.example:OLAPServer_demo");
      String serverType     = getStringProperty("OlapServerType",     "OLAPServer");
      String driverType     = getStringProperty("OlapDriverType",     "MDM");
      String userName       = getStringProperty("OlapUser",           "xademo");
      String password       = getStringProperty("OlapPassword",       "<olap-password>");
      try {   
         Object applet = getApplet();
         if (applet==null) //so we can run the app outside an Applet for debugging purposes.
            connection = new Connection();
         else   
            connection = new Connection((Applet) applet);

         connection.setConnectionString(connectString);
         connection.setServerType(serverType);
         connection.setDriverType(driverType);
         connection.setUsername(userName);
         connection.setPassword(password);
         getErrorHandler().log("getMDMConnection success",getClass().getName(),"getMDMConnection");
      }
      catch(Exception e) {
         getErrorHandler().error(e, getClass().getName(), "getMDMConnection");
         connection = null;
      }
      return connection;
   }   

   /**
    * Builds a persistence-driver connection holding the user, password and service from the
    * Persistence* parameters. Returns null on any exception, and initOlap then gives the metadata
    * manager no persistence connection.
    */
   private Connection getPersistenceConnection() {
      
      String  user       = getStringProperty("PersistenceUser",           "REL2");
      String  password   = getStringProperty("PersistencePassword",       "<persistence-password>");
      String  pmdb       = getStringProperty("PersistenceService",        "SONGO");
            
      Connection connection = null;
      try {   
         connection = new Connection(null, new Properties());
         connection.setProperty("java.naming.security.principal",user,1,1);
         connection.setProperty("java.naming.security.credentials",password,1,8);
         connection.setProperty("user_name", user, 1,1);
         connection.setProperty("password",  password, 1,8);
         connection.setProperty("service",   pmdb, 1,1);

         connection.setDriverType("PERSISTENCE");
         if (!m_persistenceAllowed) {
            connection.setProperty("sm_driver", "oracle.dss.persistence.storagemanager.bi.BIFileStorageManagerImpl", 1,1);
            String  path       = getStringProperty("InitialPathname",         null);
            if (path!=null)
               connection.setProperty("path", path, 1,1);
         }
         getErrorHandler().log("getPersistenceConnection success",getClass().getName(),"getPersistenceConnection");
      }
      catch (Exception e) {
         getErrorHandler().error(e,getClass().getName(),"getPersistenceConnection");
         connection = null;
      }   
      return connection;
   }   

   /**
    * Creates a metadata manager bound to the database named by "OlapDatabaseName" and to the
    * analytic connection, then adds the persistence connection if there is one. A setter that
    * returns 0 is turned into an exception, which is reported and gives null. If the analytic
    * connection is null, no manager is created and null is returned without an error.
    */
   private MetadataManager getMetadataManager(Connection connAnalytic, Connection connPersistence) {
      String databaseName = getStringProperty("OlapDatabaseName",     "xademo");
      MetadataManager mdm = null;
      int ret = 0;
      try {
         if (databaseName!=null && connAnalytic!=null) {
            // create the metadata manager to browse metadata
            mdm = new MetadataManager();  

            // set the database string and connection (connAnalytic)
            ret = mdm.setDatabaseString(databaseName,connAnalytic);  
            if (ret==0) throw new Exception("SetDatabaseString failed.");
               ret = mdm.setConnection(connAnalytic);  
            if (ret==0) throw new Exception("set MetadataManager connection failed.");

            //setting the metadata manager connection (connPersistence)
            if (connPersistence != null) {
               ret = mdm.setConnection(connPersistence);
               if (ret==0) throw new Exception("set persistence connection failed.");               
            }   
         }
         getErrorHandler().log("getMetadataManager success",getClass().getName(),"getMetadataManager");
         return mdm;
      }
      catch(Exception e) {
         getErrorHandler().error(e,getClass().getName(),"getMetadataManager");
      }
      return null;   
   }
   

   /**
    * Shows only the measures F.SALES and F.UNITS. The TIME selection holds CURRENT.YTD and the
    * PRODUCT selection holds three division members.
    */
   protected void doFirstQuery() throws Exception {

      // the selections are built here but not applied to the query
      Selection[] selections = new Selection[2];
      
      // Selection 1, TIME, CURRENT.YTD
      selections[0] = new Selection(lookupMetadata("TIME", "Dimension"));
      MemberStep mstep = new MemberStep(selections[0].getDimension());
      mstep.addMember("CURRENT.YTD");
      selections[0].addStep(mstep);
      
      // Selection 2, PRODUCT, AUDIODIV/VIDEODIV/ACCDIV
      selections[1] = new Selection(lookupMetadata("PRODUCT", "Dimension"));
      mstep = new MemberStep(selections[1].getDimension());
      mstep.addMember("AUDIODIV");
      mstep.addMember("VIDEODIV");
      mstep.addMember("ACCDIV");
      selections[1].addStep(mstep);
      
    String[][] axes = new String[3][];
    axes[0] = new String[2];
    axes[1] = new String[2];
    axes[2] = new String[1];
      
    axes[0][0] = this.lookupMetadata("PRODUCT", "Dimension");
    axes[0][1] = this.lookupMetadata("GEOGRAPHY", "Dimension");
    
    axes[1][0] = getMeasDim();
    axes[1][1] = this.lookupMetadata("TIME", "Dimension");
    
    axes[2][0] = this.lookupMetadata("CHANNEL", "Dimension");
      
    String[] measures = new String[2];
    measures[0] = lookupMetadata("F.SALES", "Measure");
      measures[1] = lookupMetadata("F.UNITS", "Measure");

    // initialize the measures, with no axes
    m_query.initCubeQuery(measures,null);
   }   

    /**
     * Puts the measure dimension with TIME on edge 0, PRODUCT alone on edge 1, and GEOGRAPHY with
     * CHANNEL on edge 2, showing the single measure F.SALES.
     */
    protected void doSecondQuery() throws Exception {
       
      String[][] axes = new String[3][];
      axes[0] = new String[2];
      axes[1] = new String[1];
      axes[2] = new String[2];
      
      axes[0][0] = getMeasDim();
      axes[0][1] = this.lookupMetadata("TIME", "Dimension");
      
      axes[1][0] = this.lookupMetadata("PRODUCT", "Dimension");

      axes[2][0] = this.lookupMetadata("GEOGRAPHY", "Dimension");
      axes[2][1] = this.lookupMetadata("CHANNEL", "Dimension");

      String[] measures = new String[1];
      measures[0] = lookupMetadata("F.SALES", "Measure");

      // initialize the axes and measures
      m_query.initCubeQuery(measures, axes);
   }   

   /**
    * Puts TIME with the measure dimension on edge 0, PRODUCT with GEOGRAPHY on edge 1 and CHANNEL
    * on edge 2, with the measures F.SALES and F.QUOTA. The PRODUCT selection is applied to the
    * query before initCubeQuery sets these edges.
    */
   protected void doThirdQuery() throws Exception {
       
      String[][] axes = new String[3][];
      axes[0] = new String[2];
      axes[0][0] = this.lookupMetadata("TIME", "Dimension");
      axes[0][1] = getMeasDim();
      axes[1] = new String[2];
      axes[1][0] = this.lookupMetadata("PRODUCT", "Dimension");
      axes[1][1] = this.lookupMetadata("GEOGRAPHY", "Dimension");
      axes[2] = new String[1];
      axes[2][0] = this.lookupMetadata("CHANNEL", "Dimension");
      
      String[] measures = new String[2];
      measures[0] = lookupMetadata("F.SALES", "Measure");
      measures[1] = lookupMetadata("F.QUOTA", "Measure");
      
      // selections on PRODUCT, using the STANDARD hierarchy
      Selection[] selections = new Selection[1];
      selections[0] = new Selection(this.lookupMetadata("PRODUCT", "Dimension"));
      // If no PRODUCT hierarchy is named "STANDARD", getHierarchyID yields null, and that null is
      // set on both the selection and the step.
      selections[0].setHierarchy(this.getHierarchyID("PRODUCT", "STANDARD"));
      MemberStep step = new MemberStep(selections[0].getDimension());
      step.setHierarchy(selections[0].getHierarchy());
      step.addMember("AUDIODIV");
      step.addMember("VIDEODIV");
      step.addMember("ACCDIV");
      step.addMember("TV");
      step.addMember("VCR");
      selections[0].addStep(step);

      // apply the selections
      m_query.applySelections(selections);
    
      // initialize the axes and measures
      m_query.initCubeQuery(measures, axes);
   }   

   /**
    * Asks the metadata manager for the measure dimension of the query manager's database and
    * returns its unique ID, so both managers must already exist.
    */
   private String getMeasDim() throws MetadataManagerException {
      return m_metadataManager.getMeasureDimension(
                m_queryManager.getDatabaseString()).getUniqueID();
   }
	   
    /**
     * Finds the dimension by object name and scans its hierarchies for the first one whose name
     * equals the given name exactly. Returns null when the dimension, its hierarchy array or a
     * match is missing.
     */
    private MDHierarchy _getHierarchy(String dimension, String hierarchy) 
               throws MetadataManagerException {
      MDDimension dim = (MDDimension) m_metadataManager.getMDObject(
      			"object_name",dimension,"Dimension");
		if (dim != null){
         MDHierarchy[] hiers = dim.getHierarchies();
			if (hiers!=null) {
            for (int i = 0; i<hiers.length; i++)
					if(hiers[i].getName().equals(hierarchy)) 
                  return hiers[i];
			}
		}
		return null;
	}   

    /**
     * Converts the found hierarchy to its unique ID, or gives null when none matched.
     */
    private String getHierarchyID(String dimension, String hierarchy) 
               throws MetadataManagerException {
      MDObject object = _getHierarchy(dimension, hierarchy);
      if (object != null)
			return object.getUniqueID();
		else
         return null;
	}   

   /**
    * This method looks for and returns the unique ID of an 
    * MDM object (such as a dimension or a measure).
    * 
    * @param objectName the name of the object to locate
    * @param objectType the type of the object to locate
    * @return returns the unique ID of the object with the given name
    */
    
   public String lookupMetadata( String objectName, String objectType ) {
      MDObject object = null;
      // A lookup failure is printed to standard error rather than sent to the error handler, and
      // the method returns null; that null then goes into the callers' axes or measures arrays.
      try {
         object = this.m_metadataManager.getMDObject("object_name", objectName, objectType);
      } catch (MetadataManagerException mme) {
         mme.printStackTrace();
      }
      if (object!=null) {
         return object.getUniqueID();
      }
      return null;
   }


   
   //Private Members
   /*****************/  

   private boolean m_persistenceAllowed  = false;
   /**
    * Both flags are overwritten in the constructor, so false is only their value before that.
    */
   private boolean m_useOlapDataSource  = false;
   /**
    * The only value getBooleanProperty treats as true, compared ignoring case.
    */
   private static final String  WEB_TRUE   = "true";   
}
