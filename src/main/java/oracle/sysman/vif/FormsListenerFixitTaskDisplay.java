/*
 * Connects a FormsListenerFixitTask to a FormsListenerFixitTaskPanel and forwards state,
 * validation, enabling and problem handling to that panel. Before validating, before returning
 * state and after restoring state, it copies the repository connect string and the panel's Oracle
 * home into the task, so the task matches what the panel shows. The connect string comes from a
 * FormsDBManager opened with the session key of the client data passed to setClientData.
 */
package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;

public class FormsListenerFixitTaskDisplay extends VtkBaseTaskDisplay
	implements TrustedTaskInterface {

  private ClientData  m_clientData;

  public FormsListenerFixitTaskDisplay()
  {
	super( new FormsListenerFixitTask() );

	// Every forwarding method below casts this base display field back to the panel type.
	super.display = new FormsListenerFixitTaskPanel( this );

  }

  public void destroy()
  {
  }

  public oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject doValidation()
  {
	// Syncing first means the task holds the current values before the base and panel checks run.
	this.synchState();

	super.doValidation();

	return ( (FormsListenerFixitTaskPanel)super.display ).doValidation();

  }

  public ClientData getClientData()
	{ return m_clientData; }

  public Object getState()
  {
	this.synchState();

	return( (FormsListenerFixitTaskPanel)super.display ).getState();
  }

  public void handleValidationProblem(Component comp)
  {
	( (FormsListenerFixitTaskPanel)display ).handleValidationProblem(comp);
  }

  public void init()
  {
	FormsListenerFixitTask task = (FormsListenerFixitTask)super.getTask();

  }

  public boolean isExitAllowed()
  {
   return true;
  }

  public void setClientData( ClientData data )
	{ m_clientData = data; }

  public void setEnabled( boolean lock )
  {
	( (FormsListenerFixitTaskPanel)super.display ).setEnabled( lock );
  }

  public boolean setState(Object obj)
  {
	// The panel is restored before the sync so that the task picks up the restored Oracle home.
	boolean flag = ( (FormsListenerFixitTaskPanel)display ).setState(obj);
	// Sync up the task
	this.synchState();

	return flag;
  }

  // Copies the repository connect string and the Oracle home into the task;
  // any failure is ignored
  private void synchState()
  {
	FormsListenerFixitTask task = (FormsListenerFixitTask)super.getTask();
	try {
	  FormsDBManager mgr = new FormsDBManager( this.getClientData().sessionKey );
	  task.setConnectString( mgr.getRepositoryConnectString() );
	  task.setOracleHome( ( (FormsListenerFixitTaskPanel)super.display ).getOracleHome() );
	  mgr.cleanup();
	  mgr = null;
	} catch (Exception e) { }
  }
}
