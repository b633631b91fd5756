package oracle.express.idl.ExpressMdmModule;

/**
      *  <code>MetadataProviderInterface</code> retrieves metadata properties for objects.
      */
public interface MetadataProviderInterface extends oracle.express.idl.ExpressConnectionModule.DatabaseInterface
{

  /**
                * Gets a string identifier for this provider.
                */
  public String getID () throws oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

  /**
                *<code> getMetadataPropertyBags </code> returns the metadata properties
                * for multiple objects.
                * @param connectionStrings connection strings
                * to the objects whose metadata properties are wanted
                * @return an array of MetadataPropertyBagUnions
               */
  public oracle.express.idl.ExpressMdmModule.MetadataPropertyBagUnion[] getMetadataPropertyBags (String[] connectionStrings)
    throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

  /**
                *  <code> invalidate </code> invalidates the information stored
                *  by this provider.
                */
  public void invalidate () throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;
} // interface MetadataProviderInterface
