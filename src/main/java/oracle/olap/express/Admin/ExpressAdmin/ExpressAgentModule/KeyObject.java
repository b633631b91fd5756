/*
 * Declares the remote operations on one key: its sName attribute, listing nested keys and values,
 * and adding or removing values. All but the sName accessors and ReleaseChildren may raise
 * AgentException or InvalidSessionAgentObject.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

public interface KeyObject
    extends com.inprise.vbroker.CORBA.Object
{
    /**
     * The two sName methods are the setter and getter of one IDL attribute, and neither declares
     * user exceptions.
     */
    void sName(java.lang.String ssName);
    java.lang.String sName() ;

    void Create()
         throws oracle.olap.express.Admin.ExpressAdmin.AgentException, 
         oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject;
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyObject[] EnumSubKeyObjects()
         throws oracle.olap.express.Admin.ExpressAdmin.AgentException, 
         oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject;
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObject[] EnumValueObjects()
         throws oracle.olap.express.Admin.ExpressAdmin.AgentException, 
         oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject;
    /**
     * Can also raise DuplicateValueObject, and returns a ValueObject reference.
     */
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObject AddValue(java.lang.String VID, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueData VData)
         throws oracle.olap.express.Admin.ExpressAdmin.AgentException, 
         oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject, 
         oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.DuplicateValueObject;
    /**
     * Can also raise InvalidValueObject, whose wire form InvalidValueObjectHelper defines as the
     * repository id alone.
     */
    void RemoveValue(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObject ValueToRemove)
         throws oracle.olap.express.Admin.ExpressAdmin.AgentException, 
         oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject, 
         oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidValueObject;
    void ReleaseChildren() ;
}
