/*
 * Client view of a remote value object. The name attribute and the deletable flag are plain
 * accessors that declare no user exceptions. The other operations are remote calls that may raise
 * AgentException or InvalidSessionAgentObject, and two of them also raise
 * ValueNotInRangeException. Data comes back as ValueData structs copied by value, while related
 * objects come back as remote references.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

/**
 *	IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/ValueObject:1.0
 */
public interface ValueObject extends com.inprise.vbroker.CORBA.Object
{
  /**
   * Setter half of the sName attribute. It shares its name with the getter below.
   */
  public void sName(String newName);
  public String sName();
  public boolean bDeletable();

  /**
   * Returns a remote KeyObject reference, not a copy.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyObject GetParentKeyObject() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject;

  /**
   * The ValueData struct is returned by value, so changing it locally has no effect on the server
   * until SetValueData is called.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueData QueryValueData() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject;

  /**
   * Returns a RangeStruct value describing the value's range.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.RangeStruct QueryValueRange() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject;

  public void Regenerate() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject;

  /**
   * Declares ValueNotInRangeException, which carries the rejected object, a string and a ValueData
   * array.
   */
  public void SetValueData(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueData valData) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueNotInRangeException;

  /**
   * Takes the raw bytes and type code directly, not a full ValueData, and declares no range
   * exception.
   */
  public void SetValueDataByteArray(byte[] bData, int dataType) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject;

  /**
   * Has the same signature and exceptions as SetValueData.
   */
  public void TestValueData(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueData valData) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueNotInRangeException;

  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueData QueryDefaultValueData() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject;

  /**
   * Takes an int index, returns a ValueObject reference and declares no user exceptions.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObject FindValueObject(int index);
}
