/*
 * Declares the remote operations offered by a key manager reference, which is obtained through
 * KeyManagerHelper. Every operation except PingInterface and ReleaseChildren may raise
 * AgentException, and all but those two and SetParentCSSAO may also raise
 * InvalidSessionAgentObject.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportKeyStruct;

public interface KeyManager
    extends com.inprise.vbroker.CORBA.Object
{
    /**
     * Declares no user exceptions, so only CORBA system exceptions can come back from this call.
     */
    void PingInterface() ;

    /**
     * Takes both a name and a ClientSpecificServiceAdminObject reference; unlike the other checked
     * operations, it cannot raise InvalidSessionAgentObject.
     */
    void SetParentCSSAO(java.lang.String ParentName, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject Parent)
        throws oracle.olap.express.Admin.ExpressAdmin.AgentException;
    /**
     * Looks up by an int VID, while KeyObject.AddValue takes its VID as a string.
     */
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObject FindValueObject(int VID)
        throws oracle.olap.express.Admin.ExpressAdmin.AgentException, 
        oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject;

    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyObject[] EnumKeyObjects()
        throws oracle.olap.express.Admin.ExpressAdmin.AgentException, 
        oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject;
    void IsCurrent()
         throws oracle.olap.express.Admin.ExpressAdmin.AgentException, 
         oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject;
    void MakeCurrent()
         throws oracle.olap.express.Admin.ExpressAdmin.AgentException, 
         oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject;
    void StartUpdate()
         throws oracle.olap.express.Admin.ExpressAdmin.AgentException, 
         oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject;
    void FinishUpdate()
         throws oracle.olap.express.Admin.ExpressAdmin.AgentException, 
         oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject;
    void RemoveConfiguration()
         throws oracle.olap.express.Admin.ExpressAdmin.AgentException, 
         oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject;
    void ValidateValues()        
        throws oracle.olap.express.Admin.ExpressAdmin.AgentException, 
        oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject;
    /**
     * Returns ExportKeyStruct entries of the same type that keyImport accepts, so an exported
     * array has the right type to be passed back in.
     */
    ExportKeyStruct[] keyExport()
        throws oracle.olap.express.Admin.ExpressAdmin.AgentException, 
        oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject;
    void keyImport(ExportKeyStruct[] aDataToImport)
        throws oracle.olap.express.Admin.ExpressAdmin.AgentException, 
        oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject;
    void SetDefaultValues()
         throws oracle.olap.express.Admin.ExpressAdmin.AgentException, 
         oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject;
    
    /**
     * Like PingInterface, declares no user exceptions.
     */
    void ReleaseChildren() ;
}
