package oracle.olap.express.Instance;

import oracle.olap.express.AdminCommon.Debug;

public class InstanceThread extends Thread 
	{
	private HostInstance m_hostInstance;
	public InstanceThread(HostInstance hostInstance)
		{
		Debug.println(this,"Constructor()",2);	
		m_hostInstance=hostInstance;
		}
	public void run()
		{
		Debug.println(this,"run()",2);

		try
			{
			while(true)
                {
                m_hostInstance.ping();
                // 10*60*1000 is 600,000 ms, so ping runs every ten minutes; an interrupt during
                // sleep also ends the loop through the catch below.
                sleep(10*60*1000);
                } // end of while
			} // end of try
		catch(Exception e)
			{
			Debug.println(this,"Caught Exception from Session Thread -- "+e.getMessage());
			// agent is unreachable: release the session agent object
			m_hostInstance.getClientSpecificServiceAdminObject().ReleaseSelf();
			m_hostInstance.setSessionAgentObject(null);
			} // end of catch
		}//end of run
	}
