/*
 * CORBA object type for a database with two remote calls, close and getSupportedMetadataModels;
 * the second may also throw RemoteObjectClosedException.
 */
package oracle.express.idl.ExpressConnectionModule;

public interface DatabaseInterface extends org.omg.CORBA.Object
{
  void close () throws oracle.express.idl.ExpressModule.ExpressException;
  String[] getSupportedMetadataModels () throws oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;
} // interface DatabaseInterface
