/*
 * Plain data record returned by ConnectionInterface.getConnectionStruct. It holds host and service
 * names, language, country and variant, user id, processor type, a sharing flag, system and OS
 * version, group names, and eProduct, eRelease and eVersions strings. The full constructor assigns
 * all fourteen fields in parameter order and keeps the groupNames array by reference. toString
 * renders the record through ConnectionStructHelper.insert into an Any.
 */
package oracle.express.idl.ExpressConnectionModule;

public final class ConnectionStruct implements java.io.Serializable {
  public ConnectionStruct()
  {
  }
  public ConnectionStruct(String hostName, String serviceName, String language, String country, String variant, String userID, String processorType, boolean sharingAllowed, String system, String osVersion, String[] groupNames, String eProduct, String eRelease, String eVersions)
  {
    this.hostName = hostName;
    this.serviceName = serviceName;
    this.language = language;
    this.country = country;
    this.variant = variant;
    this.userID = userID;
    this.processorType = processorType;
    this.sharingAllowed = sharingAllowed;
    this.system = system;
    this.osVersion = osVersion;
    this.groupNames = groupNames;
    this.eProduct = eProduct;
    this.eRelease = eRelease;
    this.eVersions = eVersions;
  }
  public String hostName;
  public String serviceName;
  public String language;
  public String country;
  public String variant;
  public String userID;
  public String processorType;
  public boolean sharingAllowed;
  public String system;
  public String osVersion;
  public String[] groupNames;
  public String eProduct;
  public String eRelease;
  public String eVersions;
  public String toString()
  {
      org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
      oracle.express.idl.ExpressConnectionModule.ConnectionStructHelper.insert(any, this);
      return any.toString();
  }
}
