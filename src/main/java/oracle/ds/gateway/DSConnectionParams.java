package oracle.ds.gateway;

/**
 * Interface to be implemented by the specific context.
 * Provides the parameters needed to build a connection pool to a Data Service
 * (id, pool size, driver, url, username and password).
 */
public interface DSConnectionParams {

   /**
    * Key under which DSConnectionManager shares a single pool; a null value is rejected when the
    * pool is opened.
    */
   public String getId ();
   public int    getDSConnectionPoolSize ();
   public String getDSDriver ();
   public String getDSURL ();
   public String getUsername ();
   public String getPassword ();

}
