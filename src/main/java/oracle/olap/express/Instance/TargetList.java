/*
 * Turns the targets of one type into string arrays using the console's target manager.
 * getTargetList returns each target's name in order, keeping duplicates. getTargetHosts returns
 * the names of the nodes the targets run on, deduplicated without regard to case, in first-seen
 * order. Both wrap objects in OEMTarget to read names, and they log and rethrow any exception.
 */
package oracle.olap.express.Instance;

import java.util.Vector;

import oracle.olap.express.AdminCommon.AReflect;
import oracle.olap.express.AdminCommon.Debug;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.ClientComponent;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;

public class TargetList
{
	/**
	 * cliComp must be a Client, or the cast throws ClassCastException, which is logged and
	 * rethrown.
	 */
	static public String[] getTargetList(ClientComponent cliComp, String targetType)
		throws Exception
	{
		Debug.println("oracle.olap.express.Instance..TargetList - getting target list");

        try
        {
        	String[] targetList = null;
        	TargetManager targetMngr = ((Client) cliComp).getTargetManager();
        	Target[] targets = null;
        	Object target = null; 

			Debug.println("oracle.olap.express.Instance..TargetList.getTargets()");
        	targets = targetMngr.getTargets(targetType);

        	Debug.println("oracle.olap.express.Instance..TargetList -- looping thru targets"); 
        	// One slot per target in the manager's order; zero targets give an empty array.
        	targetList = new String[targets.length];
        	target = null;
        	for (int i = 0; i < targets.length; i++) 
        	{
				target = new OEMTarget(targets[i]);
        		targetList[i] = ((OEMTarget)target).getName();
        		Debug.println( targetList[i] ); 
        	}

			return targetList;
		}
		catch (Exception ex)
		{
        	Debug.println(ex);
        	throw ex;
		}
	} // getTargetList()

    static public String[] getTargetHosts(ClientComponent cliComp, String targetType)
    	throws Exception
    {
        try
        {
            TargetManager targetMngr = ((Client) cliComp).getTargetManager();
            Object target_h = null;
			AReflect areflect = new AReflect(targetMngr); 

			Debug.println("oracle.olap.express.Instance..TargetList -- calling targetManager.getTargets()"); 
			// Unlike getTargetList, the target list here is fetched reflectively.
			Object[] targets = areflect.invokeMethod1RetArray("getTargets", targetType);
            
			Debug.println("oracle.olap.express.Instance..TargetList -- looping thru targets");  
            Vector targetHostNames = new Vector();
    
            for(int i = 0; i<targets.length; i++)
            {
				// For each target, getNode is called reflectively on the target manager with that
				// target, giving the host node whose name is collected.
				Object node = areflect.invokeMethod1("getNode", targets[i]);
				target_h = new OEMTarget(node);
				
				Debug.println("oracle.olap.express.Instance..TargetList -- targethost.name=" + ((OEMTarget)target_h).getName());
				
				// add it only if its not there already.. it will be unique
				int j;      
	    		// Linear scan over the names kept so far. For example, nodes "HostA", "hosta",
	    		// "HostB" yield {"HostA", "HostB"}, and the first spelling seen wins.
	    		for ( j=0; j<targetHostNames.size(); j++)
				{         
					String targetHostName = (String)targetHostNames.elementAt(j);
				
					if ( ((OEMTarget)target_h).getName().equalsIgnoreCase(targetHostName) )
						break;
				}   
				
				// j reaches size() only when the loop ran to the end without a match.
				if ( j == targetHostNames.size() )
					targetHostNames.addElement( new String(((OEMTarget)target_h).getName()) );
            } // for each target host
            

            	String targetHostList[] = null;
            	// Copies the Vector into an array of exactly its size.
            	targetHostList = new String[targetHostNames.size()];
            	for (int i = 0; i < targetHostNames.size(); i++) 
            	{                       
					targetHostList[i] = (String)targetHostNames.elementAt(i);
            		Debug.println( targetHostList[i] ); 
	            } // for

            	// leave
    			return targetHostList;

	    } // try
   		catch (Exception ex)
		{
			Debug.println(ex);
			throw ex;
		}
    } // getTargetHosts()

} // TargetList
