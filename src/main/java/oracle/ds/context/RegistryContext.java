/*
 * Consumer context that also exposes a database connection and properties.
 */
package oracle.ds.context;

import java.sql.Connection;

import oracle.ds.utils.DSProperties;

public interface RegistryContext extends ConsumerContext
{

  public Connection getDBConnection();

  public DSProperties getProperties();

}
