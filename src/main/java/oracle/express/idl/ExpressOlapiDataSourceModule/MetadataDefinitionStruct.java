/*
 * Plain data struct of three strings that Java can serialize and MetadataDefinitionStructHelper
 * marshals for CORBA.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public final class MetadataDefinitionStruct implements java.io.Serializable {
  public String id;
  public String metadataProviderId;
  public String persistentId;

  public MetadataDefinitionStruct() {
  }

  public MetadataDefinitionStruct(String id, String metadataProviderId, String persistentId) {
    this.id = id;
    this.metadataProviderId = metadataProviderId;
    this.persistentId = persistentId;
  }

  public String toString() {
    // Builds its text by inserting this struct into a fresh Any and returning the Any's own
    // toString, so the format comes from the ORB in use.
    final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
    final org.omg.CORBA.Any any = orb.create_any();
    MetadataDefinitionStructHelper.insert(any, this);
    return any.toString();
  }
}
