/*
 * Holds seven int status fields of a service, each marshalled as a CORBA unsigned long by
 * ServiceStatusHelper in declaration order. Instances start with every field zero. The full
 * constructor takes the values positionally in the same order, so swapping arguments silently
 * swaps fields. toString inserts the struct into a fresh Any and returns its text.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObjectPackage;

public final class ServiceStatus {


  public int dwServiceType = 0;
  public int dwCurrentState = 0;
  public int dwControlsAccepted = 0;
  public int dwExitCode = 0;
  public int dwServiceSpecificExitCode = 0;
  public int dwCheckPoint = 0;
  public int dwWaitHint = 0;

  public ServiceStatus() {

  } // ctor

  public ServiceStatus(
         int _dwServiceType
        , int _dwCurrentState
        , int _dwControlsAccepted
        , int _dwExitCode
        , int _dwServiceSpecificExitCode
        , int _dwCheckPoint
        , int _dwWaitHint
           
  ) {

        
    dwServiceType = _dwServiceType;               
    dwCurrentState = _dwCurrentState;             
    dwControlsAccepted = _dwControlsAccepted;     
    dwExitCode = _dwExitCode;                     
    dwServiceSpecificExitCode = _dwServiceSpecificExitCode; 
    dwCheckPoint = _dwCheckPoint;                           
    dwWaitHint = _dwWaitHint;                               

  } // ctor

  public String toString() {

    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    ServiceStatusHelper.insert(any,this);
    return any.toString();
  }

} // class ServiceStatus
