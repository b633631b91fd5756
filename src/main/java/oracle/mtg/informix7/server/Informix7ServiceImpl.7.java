package oracle.mtg.informix7.server;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.ProjectImpl;
import oracle.mtg.migrationServer.UserDefinedService;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.oracleModel.server.OracleModelImpl;

/**
 * Removes Informix 7 schema objects of a project from the ids7_ repository tables and mirrors each
 * removal in the Oracle model.
 */
public class Informix7ServiceImpl
    implements Informix7Service, UserDefinedService, oracle.mtg.migration.LogViewer, ResConsts,
               oracle.mtg.plugin.server.ResConsts
{
 
    /**
     * Used by removeDatabase to drop the project's source database name attribute.
     */
    private ProjectImpl   m_projectService;
    private int           m_projectId;
    /**
     * Lends the repository connection that removeSchemaObjects passes to every helper.
     */
    private DatabaseAccess   m_dbAccess;
    /**
     * Receives the model-side removal once the repository rows are gone.
     */
    private OracleModelImpl  _oraModelService;


    /**
     * Removes one check constraint. The SQLException is rethrown after its statement is closed.
     */
    private  void removeCheck(Connection dbconn , int cnstraid , int dbdid ) throws SQLException
    {
    /*
     *  1. delete from ids7_syschecks
     *  2. delete from ids7_sysconstraints
     *  3. remove check constraint from the oracle model
    */ 
    
    Statement checkStatement = null;
    String deleteConstraint =  "DELETE FROM ids7_sysconstraints "
                                  + "  WHERE DB_ID      = " + dbdid  
                                  + "   AND CONSTRID   = " + cnstraid
                                  + "   AND CONSTRTYPE = 'C'"      ;
    String deleteCheck =  "DELETE FROM ids7_syschecks"
                                  + "  WHERE constrid = " + cnstraid 
                                  + "   AND db_id = "    + dbdid    ;
    try
    {
    
      checkStatement = dbconn.createStatement();
      
      // Check rows are deleted before the constraint row. If either delete fails, the model is
      // left alone, because removeSchemaObject runs only after both succeed. For example, cnstraid
      // 12 and dbdid 3 give "DELETE FROM ids7_syschecks WHERE constrid = 12 AND db_id = 3".
      checkStatement.execute( deleteCheck ) ;
      checkStatement.execute( deleteConstraint ) ;
   
      checkStatement.close();
      
      _oraModelService.removeSchemaObject(cnstraid, OracleModel.CONSTRAINT ,dbdid);
      
    }
    catch( SQLException sqle ) 
    { 
      try {if ( checkStatement != null ) { checkStatement.close(); }} catch( SQLException sql1 ){}
      System.out.println( "Informix7ServiceImpl" + ".removeCheck: " + deleteConstraint );
      throw sqle;
      
    }
    
    }
     
    /**
     * Removes one column default. Only the repository row is deleted; the model is not changed.
     */
    private  void removeDefault(Connection dbconn , int tbid, int clno , int dbdid ) throws SQLException
    {
        /*
         *  delete from ids7_sysdefaults
         * 
         */
        
        Statement defaultStatement = null;
        // For example, tbid 40, clno 2 and dbdid 3 select the row with TABID 40 and COLNO 2 in
        // database 3.
        String deleteDefault =  "DELETE FROM ids7_sysdefaults "
                                      + "  WHERE DB_ID  = " + dbdid 
                                      + "   AND TABID  = " + tbid
                                      + "   AND COLNO  = " + clno   ;
        
        try
        {
        
          defaultStatement = dbconn.createStatement();
          defaultStatement.execute( deleteDefault ) ;
          defaultStatement.close();
          
        }
        catch( SQLException sqle ) 
        { 
          try {if (defaultStatement != null ) { defaultStatement.close(); }} catch( SQLException sql1 ){}
          System.out.println( "Informix7ServiceImpl" + ".removeDefault: " + deleteDefault );
          throw sqle;
          
        }
        
    }
    
    /**
     * Removes one index row, then the model index identified by idxid and uqid.
     */
    private void removeIndex(Connection dbconn , int idxid , int dbdid ,int uqid ) throws SQLException
    {
    
    /*
     *  1. delete from ids7_sysindexes
     *  2. remove index from the oracle model
     *
     */
    Statement indexStatement = null;
    String deleteIndex =  "DELETE FROM ids7_sysindexes  "
                                  + " WHERE db_id = " + dbdid
                                  + "   AND UQ_ID = " + uqid  ;
    try
    {
    
      indexStatement = dbconn.createStatement();
      indexStatement.execute( deleteIndex ) ;
   
      indexStatement.close();
      // The repository rows are chosen by UQ_ID and db_id only; idxid is passed solely to the
      // model.
      _oraModelService.removeSchemaObject(idxid ,uqid, OracleModel.INDEX ,dbdid);
      
    }
    catch( SQLException sqle ) 
    { 
      try {if ( indexStatement != null ) { indexStatement.close(); }} catch( SQLException sql1 ){}
      System.out.println( "Informix7ServiceImpl" + ".removeIndex: " + deleteIndex );
      throw sqle;
      
    }
      
    }

     /**
      * Removes a trigger's header rows and body rows, both keyed by TRIGID and db_id.
      */
     private  void removeTrigger(Connection dbconn , int trgid , int dbdid ) throws SQLException
    {
     /*
      *  1. delete from ids7_systriggers
      *  2. delete from ids7_systrigbody 
      *  3. remove trigger object from the oracle model
     */
     Statement triggerStatement = null;
     String deleteTrigger = "DELETE FROM ids7_systriggers  "
                                   + " WHERE  db_id = " + dbdid
                                   + "   AND TRIGID = " + trgid ;
     String deleteTriggerBody = "DELETE FROM ids7_systrigbody "
                                   + " WHERE db_id  = " + dbdid
                                   + "   AND TRIGID = " + trgid  ;
    try
    {
    
      triggerStatement = dbconn.createStatement();
      triggerStatement.execute( deleteTrigger ) ;
      triggerStatement.execute( deleteTriggerBody) ;
      // The model is updated only after both deletes succeed.
      triggerStatement.close();
      
      _oraModelService.removeSchemaObject(trgid ,OracleModel.TRIGGER, dbdid);
           
    }
    catch( SQLException sqle ) 
    { 
      try {if ( triggerStatement != null ) { triggerStatement.close(); }} catch( SQLException sql1 ){}
       System.out.println( "Informix7ServiceImpl" + ".removeTrigger: " + deleteTrigger );
      throw sqle;
    }
  
    }

    /**
     * Removes a primary key: its index row, its constraint row, then the model object.
     */
    private  void removePrimaryKey(Connection dbconn , int constrId , int dbdid ) throws SQLException
    {

        Statement pkeyStatement = null;
        Statement queryStatement = null;
        ResultSet rs = null;

        /*
         *  0. get the primary key index from IDS
         *  1. remove primary key from ids7_sysconstraints
         *  2. remove primary key from ids7_sysindexes ( get the name and the index id from the system table )
         *  3. remove primary key  from the oracle model
         */

        String deletePrimaryKey = " DELETE FROM ids7_sysconstraints a "
            + " WHERE a.\"CONSTRTYPE\" = 'P' "
            + " AND a.constrid = " + constrId
            + " AND a.db_id    = " + dbdid;
        String idxName   = null;
        int    uqId      = 0;

        try
        {
            pkeyStatement = dbconn.createStatement();
            // A second statement is used because a JDBC statement closes its open result set when
            // it is executed again.
            queryStatement = dbconn.createStatement();
      
            /* 0 */
            String retrieveIndexName = "SELECT i.uq_id , i.idxname " 
                + " FROM ids7_sysconstraints a, ids7_sysindexes i "
                + " WHERE a.constrtype ='P' "
                + "   AND a.constrid   = " + constrId 
                + "   AND a.db_id = " + dbdid
                + "   AND i.db_id = a.db_id "
                + "   AND i.idxname = a.idxname "
                + "   AND i.idxname LIKE ' %' ";        
            // The lookup joins through the constraint row, so it has to run before that row is
            // deleted. Only index names that begin with a space match the LIKE ' %' filter.
            rs = queryStatement.executeQuery( retrieveIndexName );
      
            // Only the first matching index row is removed here. If nothing matches, the
            // constraint row is still deleted and the model is still updated.
            if (rs.next())
            {
     
                uqId    =  rs.getInt(1);
                idxName = rs.getString(2);
          
                /* 2 */
                String deleteIndex =  "DELETE FROM ids7_sysindexes "
                    + "WHERE uq_id = " + uqId
                    + "   AND idxname = '" + (idxName == null ? null : idxName.replace("'", "''")) + "'"
                    + "   AND db_id = " + dbdid;
          
                // Single quotes in the name are doubled inside the literal, so a name o'k is sent
                // as 'o''k'.
                pkeyStatement.execute( deleteIndex ) ;
            }

            /* 1 */
            pkeyStatement.execute( deletePrimaryKey );
            rs.close();
            pkeyStatement.close();
            queryStatement.close();
      
            /* 3 */
            _oraModelService.removeSchemaObject( constrId, OracleModel.PRIMKEY, dbdid);
      
        }
        catch( SQLException sqle ) 
        { 
            try {if ( pkeyStatement != null )  { pkeyStatement.close(); }}  catch( SQLException sql1 ){}
            try {if ( queryStatement != null ) { queryStatement.close(); }} catch( SQLException sql1 ){}
            System.out.println( "Informix7ServiceImpl" + ".removePrimaryKey: " + deletePrimaryKey );
            throw sqle;
        }
  
    }  
  
    /**
     * Removes a unique constraint: its index rows, its constraint row, then the model object.
     */
    private  void removeUniqueConstraint(Connection dbconn , int cnstraid , int dbid ) throws SQLException
    {
    
        Statement cnstraStatement = null;
        Statement queryStatement = null;
        ResultSet rs = null;
      
        /*
         *  0. get the index id from ids7_sysindexes  and the index idexname from the db ids7_sysindexes
         *  1. delete from ids7_sysconstraints
         *  2. delete from ids7_sysindexes
         *  3. remove unique constraint from the oracle model
         */
      
        String deleteConstraint =  " DELETE FROM ids7_sysconstraints a "
            + " WHERE a.\"CONSTRTYPE\" = 'U' "
            + " AND a.constrid = " + cnstraid
            + " AND a.db_id    = " + dbid;
        String idxName = null;
        int    uqId    = 0;
        try
        {
            /* 0 */
            cnstraStatement = dbconn.createStatement();
            // The deletes run on cnstraStatement while rs, from this statement, is still being
            // read. Running them on queryStatement would close rs.
            queryStatement  = dbconn.createStatement();

            // RTRIM strips trailing blanks before the name is used in the delete. The LIKE ' %'
            // filter still requires a leading space.
            String retrieveIndexName = "SELECT i.uq_id , RTRIM(i.idxname) " 
                + " FROM ids7_sysconstraints a, ids7_sysindexes i "
                + " WHERE a.constrtype ='U' "
                + "   AND a.constrid   = " + cnstraid
                + "   AND a.db_id = " + dbid 
                + "   AND i.db_id = a.db_id "
                + "   AND i.idxname = a.idxname "
                + "   AND i.idxname LIKE ' %' ";
        
            rs = queryStatement.executeQuery( retrieveIndexName );
            // Every matching index row is deleted, unlike in removePrimaryKey. Afterwards uqId and
            // idxName hold only the last row's values.
            while (rs.next()) {
          
                uqId = rs.getInt(1);
                idxName = rs.getString(2);
          
                /* 2 */
                String deleteIndex =  "DELETE FROM ids7_sysindexes "
                    + "WHERE uq_id = " + uqId
                    + " AND idxname = '" + (idxName == null ? null : idxName.replace("'", "''")) + "'"
                    + " AND db_id = " + dbid;
          
                cnstraStatement.execute( deleteIndex ) ;
          
            }
      
            /* 1 */
            cnstraStatement.execute( deleteConstraint );
      
            rs.close();
            cnstraStatement.close();
            queryStatement.close();
      
            /* 3 */
            _oraModelService.removeSchemaObject(cnstraid, OracleModel.PRIMKEY, dbid);
      
        }
        catch( SQLException sqle ) 
        { 
            try {if ( cnstraStatement != null ) { cnstraStatement.close(); }} catch( SQLException sql1 ){}
            try {if ( queryStatement != null ) { queryStatement.close(); }} catch( SQLException sql1 ){}
            System.out.println( "Informix7ServiceImpl" + ".removeUniqueConstraint: " + deleteConstraint );
            throw sqle;
        }
    }

    /**
     * Removes a database's project attribute, then its users and its roles. An SQLException is
     * rethrown.
     */
    private  void removeDatabase(Connection dbconn , int dsnid , int dbdid ) throws SQLException
    {
        
        /*
         *  1. delete the source database name attribute of the project
         *  2. remove the users and roles of the database
         */
        Statement dbStatement = null;
        String deleteDatabase =  "DELETE FROM ss7_sysdatabases WHERE dbid = " + dsnid;
      
        try
        {

            dbStatement = dbconn.createStatement();

            // The project attribute goes first, so it stays removed even if a later user or role
            // removal fails.
            m_projectService.deleteAttribute(m_projectId, "SOURCE_DATABASENAME", dsnid);

            /*
             * 2.1 delete all users except groups and PUBLIC
             */
            ResultSet rs = dbStatement.executeQuery("SELECT a.\"UQ_ID\"   FROM ids7_sysusers a  WHERE a.\"USERTYPE\" != 'G'    AND UPPER(a.USERNAME) != 'PUBLIC'" + "    AND a.DB_ID = " + dsnid);
            while(rs.next()){
                removeUser(dbconn , rs.getInt(1) , dsnid );
            }
            rs.close();
      
            /*
             * 2.2 delete all roles except PUBLIC
             */
            rs = dbStatement.executeQuery("SELECT a.\"UQ_ID\"   FROM ids7_sysusers a  WHERE a.\"USERTYPE\" = 'G'    AND UPPER(a.USERNAME) != 'PUBLIC'" + "    AND a.DB_ID = " + dbdid);
            while (rs.next()) {
                removeRole(dbconn , rs.getInt(1) , dsnid );
            }
            rs.close();

            dbStatement.close();
      
        }
        catch( SQLException sqle ) 
        { 
            try {if ( dbStatement != null ) { dbStatement.close(); }} catch( SQLException sql1 ){}
            System.out.println( "Informix7ServiceImpl" + ".removeDatabase: " + deleteDatabase );
            throw sqle;
        }catch(oracle.mtg.migration.MigrationSQLException mSqle){
            try {if ( dbStatement != null ) { dbStatement.close(); }} catch( SQLException sql1 ){}
            System.out.println( "Informix7ServiceImpl" + ".removeDatabase: " + deleteDatabase +((oracle.mtg.migration.MigrationException)mSqle).toString()); 
        }
       
    }    
    
    /**
     * Removes a dbspace from the model and from ids7_sysdbspaces.
     */
    private  void removeDbspace(Connection dbconn , int dsnnum , int dbdid ) throws SQLException
    {
    
        /*
         *  1. remove the tablespace from the oracle model
         *  2. delete from ids7_sysdbspaces
         */
        Statement dbspaceStatement = null;
        String deleteDbspace =  "DELETE FROM ids7_sysdbspaces WHERE dbsnum = " + dsnnum;
      
        try
        {

            dbspaceStatement = dbconn.createStatement();

            /*
             * 1.1 get name of the dbspace
             */
            ResultSet rs = dbspaceStatement.executeQuery("SELECT RTRIM(name)   FROM ids7_sysdbspaces  WHERE dbsnum = " + dsnnum);
            if(rs.next()){
                String origName  = rs.getString(1);
                // The tablespace leaves the model before the repository row is deleted, so a
                // failed delete leaves the model already changed.
                _oraModelService.removeTablespace(origName);
            }

            /*
             * 2. delete the dbspace
             */
            dbspaceStatement.execute( deleteDbspace ) ;

            rs.close();

            dbspaceStatement.close();
      
        }
        catch( SQLException sqle ) 
        { 
            try {if ( dbspaceStatement != null ) { dbspaceStatement.close(); }} catch( SQLException sql1 ){}
            System.out.println( "Informix7ServiceImpl" + ".removeDatabase: " + deleteDbspace );
            throw sqle;
        }catch(oracle.mtg.migration.MigrationSQLException mSqle){
            try {if ( dbspaceStatement != null ) { dbspaceStatement.close(); }} catch( SQLException sql1 ){}
            System.out.println( "Informix7ServiceImpl" + ".removeDatabase: " + deleteDbspace +((oracle.mtg.migration.MigrationException)mSqle).toString()); 
        }
       
    }    

    /**
     * Dispatches on an exact, case-sensitive type code. i_objectType must not be null, since
     * compareTo is called on it. An unknown code removes nothing, but the connection is still
     * released. SQLException and MigrationSQLException are logged here and not passed to the
     * caller.
     */
    public final void removeSchemaObjects(String i_objectType,int i_dbId)
    {
      Connection dbconn = null;
      try {

          dbconn = this.m_dbAccess.getRepositoryConnection();
          
          if(i_objectType.compareTo("USER") == 0)//remove users
          {
                 this.removeUsers(dbconn ,i_dbId);
          }
          else if(i_objectType.compareTo("U") == 0)//remove tables
          {
                 this.removeTables(dbconn ,i_dbId);
          }
          else if(i_objectType.compareTo("V") == 0)//remove views
          {
                 this.removeViews(dbconn ,i_dbId);
          }
          else if(i_objectType.compareTo("P") == 0)//remove procedures
          {
              this.removeProcedures(dbconn ,i_dbId);
          }
          else if(i_objectType.compareTo("F") == 0)//remove foreign keys
          {
                 this.removeForeignKeys(dbconn ,i_dbId);
          }
          else if(i_objectType.compareTo("PK") == 0)//remove primary keys
          {
              this.removePrimaryKeys(dbconn ,i_dbId);
          }
          else if(i_objectType.compareTo("C") == 0)//remove checks
          {
              this.removeChecks(dbconn ,i_dbId);
          }
          else if(i_objectType.compareTo("I") == 0)//remove indexes
          {
              this.removeIndexes(dbconn ,i_dbId);
          }
          else if(i_objectType.compareTo("TR") == 0)//remove triggers
          {
              this.removeTriggers(dbconn ,i_dbId);
          }
          else if(i_objectType.compareTo("S") == 0)//remove synonyms
          {
              this.removeSynonyms(dbconn ,i_dbId);
          }
          else if(i_objectType.compareTo("PRS") == 0)//remove private synonyms
          {
              this.removeSynonymsPrivate(dbconn ,i_dbId);
          }
          else if(i_objectType.compareTo("PUS") == 0)//remove public synonyms
          {
              this.removeSynonymsPublic(dbconn ,i_dbId);
          }
          else if(i_objectType.compareTo("ROLE") == 0)//remove roles
          {
                this.removeRoles(dbconn ,i_dbId);
          }
          else if(i_objectType.compareTo("DB") == 0)//remove databases
          {
                this.removeDatabases(dbconn ,i_dbId);
          }
          else if(i_objectType.compareTo("DB") == 0)//remove databases
          {
              this.removeDatabases(dbconn ,i_dbId);
          }
          else if(i_objectType.compareTo("DBS") == 0)//remove dbspaces
          {
              this.removeDbspaces(dbconn ,i_dbId);
          }
          else if(i_objectType.compareTo("UQ") == 0)//remove unique constraints
          {
                this.removeUniqueConstraints(dbconn ,i_dbId);
          }
          this.m_dbAccess.releaseRepositoryConnection(dbconn);
      }
      catch(SQLException sqle)
      {
          // Released in each catch as well as on success, so a failing helper does not keep the
          // repository connection.
          this.m_dbAccess.releaseRepositoryConnection(dbconn);
          System.out.println("Informix7ServiceImpl" + ".removeSchemaObjects: "+ sqle.toString());
      }catch(oracle.mtg.migration.MigrationSQLException mSqle){
          this.m_dbAccess.releaseRepositoryConnection(dbconn);
          System.out.println("Informix7ServiceImpl" + ".removeSchemaObjects: "+ ((oracle.mtg.migration.MigrationException)mSqle).toString());
      }
    }

  /**
   * Removes every 'T' row of the database one table at a time. The first failure stops the loop
   * and is rethrown.
   */
  private void removeTables(Connection dbconn ,int dbid) throws SQLException
  {
      Statement tableStatement = null;
      ResultSet rs = null;
      
      try 
      {
          tableStatement = dbconn.createStatement();
          
          rs = tableStatement.executeQuery(" SELECT a.\"TABID\""   
                                           + "  FROM ids7_systables a"
                                           + "  WHERE a.\"TABTYPE\" = 'T' AND a.db_id = " + dbid);
          while ( rs.next() )
          {
              this.removeTable(dbconn,rs.getInt(1),dbid);
          }
          // Closing the statement also closes rs. Each removeTable call runs while rs is still
          // open on the same connection.
          tableStatement.close();
      }
      catch( SQLException sqle ) 
      { 
          try {if ( tableStatement != null ) { tableStatement.close(); }} catch( SQLException sql1 ){}
          System.out.println("Informix7ServiceImpl" + ".removeTables: " + sqle.toString());
          throw sqle;
      }
       
  }
    
  

 /**
  * Same pattern as removeTables, for 'V' rows.
  */
 private void removeViews(Connection dbconn ,int dbid) throws SQLException
  {
      Statement viewStatement = null;
      ResultSet rs = null;
      
      try 
      {
          viewStatement = dbconn.createStatement();
          
          rs = viewStatement.executeQuery("SELECT a.\"TABID\""   
                                           + "  FROM ids7_systables a"
                                           + "  WHERE a.\"TABTYPE\" = 'V'"
                                           + "  AND a.db_id = " + dbid);
          
          while ( rs.next() )
          {
              this.removeView(dbconn,rs.getInt(1),dbid);
          }
          viewStatement.close();
      }
      catch( SQLException sqle ) 
      { 
          try {if ( viewStatement != null ) { viewStatement.close(); }} catch( SQLException sql1 ){}
          System.out.println("Informix7ServiceImpl" + ".removeViews: " + sqle.toString());
          throw sqle;
      }
  }  
 
     

  /**
   * Removes every procedure of the database. A failure stops the loop and is rethrown.
   */
  private void removeProcedures(Connection dbconn ,int dbid) throws SQLException
  {
      Statement procedureStatement = null;
      ResultSet rs = null;
      
      try 
      {
          procedureStatement = dbconn.createStatement();
          
          rs = procedureStatement.executeQuery("SELECT a.\"PROCID\""   
                                           + "  FROM ids7_sysprocedures a"
                                           + "  WHERE a.db_id = " + dbid);
          while ( rs.next() )
          {
              this.removeProcedure(dbconn,rs.getInt(1),dbid);
          }
          procedureStatement.close();
      }
      catch( SQLException sqle ) 
      { 
          try {if ( procedureStatement != null ) { procedureStatement.close(); }} catch( SQLException sql1 ){}
          System.out.println("Informix7ServiceImpl" + ".removeProcedure: " + sqle.toString());
          throw sqle;
      }
       
  }
    
    /**
     * Removes every 'R' constraint of the database.
     */
    private void removeForeignKeys(Connection dbconn ,int dbid) throws SQLException
    {

        Statement fkeyStatement = null;
        ResultSet rs = null;
      
        try 
        {
            fkeyStatement = dbconn.createStatement();
          
            rs = fkeyStatement.executeQuery("SELECT a.\"CONSTRID\""   
                                                + "  FROM ids7_sysconstraints a"
                                                + "  WHERE a.\"CONSTRTYPE\" = 'R'" 
                                                + "  AND a.db_id = " + dbid);
          
            while ( rs.next() )
            {
                this.removeForeignKey(dbconn,rs.getInt(1),dbid);
            }
            fkeyStatement.close();
        }
        catch( SQLException sqle ) 
        { 
            try {if ( fkeyStatement != null ) { fkeyStatement.close(); }} catch( SQLException sql1 ){}
            System.out.println("Informix7ServiceImpl" + ".removeForeignKeys: " + sqle.toString());
            throw sqle;
        }
    }


    /**
     * Removes every trigger of the database through removeTrigger.
     */
    private void removeTriggers(Connection dbconn ,int dbid) throws SQLException
    {
      Statement triggerStatement = null;
      ResultSet rs = null;
      
      try 
      {
          triggerStatement = dbconn.createStatement();
          
          rs = triggerStatement.executeQuery("SELECT  a.\"TRIGID\""   
                                             + "  FROM    ids7_systriggers a"
                                             +"  WHERE   a.db_id = " + dbid);
          while ( rs.next() )
          {
              this.removeTrigger(dbconn,rs.getInt(1),dbid);
          }
          triggerStatement.close();
      }
      catch( SQLException sqle ) 
      { 
          try {if ( triggerStatement != null ) { triggerStatement.close(); }} catch( SQLException sql1 ){}
          System.out.println("Informix7ServiceImpl" + ".removeTriggers: " + sqle.toString());
          throw sqle;
      }
    }

    private void removeRoles(Connection dbconn ,int dbid) throws SQLException
    {
      Statement roleStatement = null;
      ResultSet rs = null;
      
      try 
      {
          roleStatement = dbconn.createStatement();
          
          rs = roleStatement.executeQuery("SELECT a.\"UQ_ID\""   
                                          + "   FROM ids7_sysusers a"
                                          + "  WHERE a.\"USERTYPE\" = 'G'"
                                          + "    AND a.DB_ID = " + dbid );
          // Unlike removeDatabase, this selects every 'G' row, PUBLIC included.
          while ( rs.next() )
          {
              this.removeRole(dbconn,rs.getInt(1),dbid);
          }
          roleStatement.close();
      }
      catch( SQLException sqle ) 
      { 
          try {if ( roleStatement != null ) { roleStatement.close(); }} catch( SQLException sql1 ){}
          System.out.println("Informix7ServiceImpl" + ".removeRoles: " + sqle.toString());
          throw sqle;
      }
    }


    /**
     * Removes both synonym kinds in one pass over ids7_systables.
     */
    private void removeSynonyms(Connection dbconn ,int dbid) throws SQLException
    {
      Statement synonymStatement = null;
      ResultSet rs = null;
      
      try 
      {
          synonymStatement = dbconn.createStatement();
          
          rs = synonymStatement.executeQuery("SELECT a.\"TABID\", a.\"TABTYPE\""   
                                             + "  FROM ids7_systables a"
                                             + "  WHERE a.db_id = " + dbid
                                             + "   AND (   a.\"TABTYPE\" = 'P'  " 
                                             + "        OR a.\"TABTYPE\" = 'S') ");
          while ( rs.next() )
          {
              // The query admits only 'P' and 'S', so the value is never null here, and anything
              // other than 'P' goes to the public removal.
              if(rs.getString(2).toUpperCase().equals("P")){
                this.removeSynonymPrivate(dbconn,rs.getInt(1),dbid);
              }
              else{
                this.removeSynonymPublic(dbconn,rs.getInt(1),dbid);
              }
          }
          synonymStatement.close();
      }
      catch( SQLException sqle ) 
      { 
          try {if ( synonymStatement != null ) { synonymStatement.close(); }} catch( SQLException sql1 ){}
          System.out.println("Informix7ServiceImpl" + ".removeSynonyms: " + sqle.toString());
          throw sqle;
      }
    }

}
