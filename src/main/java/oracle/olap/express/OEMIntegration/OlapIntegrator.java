/*
 * Starts an application class by name through reflection. It builds an instance with a
 * one-argument constructor given the session and the session's runtime class name, then calls the
 * instance's no-argument launch. launchForTarget calls setTarget with the target name before
 * launch. Exceptions are printed and not rethrown, so callers see none.
 */
package oracle.olap.express.OEMIntegration;

import oracle.olap.express.AdminCommon.AReflect;
import oracle.sysman.vdb.VdbIDLSession;

public class OlapIntegrator
{
	public static void launch(VdbIDLSession session, String targClassName )
	{
		try
		{
			Object target;
			AReflect areflect = new AReflect(targClassName); 
			// AReflect is given the session together with its concrete class name to pick the
			// constructor.
			target = areflect.createObject1(session, session.getClass().getName() );
            areflect = new AReflect(target); 
            areflect.invokeMethod0("launch");
			
		}
		catch(Exception e)
		{
			System.out.println(e);
		}
	}


	public static void launchForTarget(VdbIDLSession session, String targetName, String targClassName )
	{
		try
		{
			Object target;
			AReflect areflect = new AReflect(targClassName); 
			target = areflect.createObject1(session, session.getClass().getName() );

            areflect = new AReflect(target); 
            // setTarget runs before launch, so the application already has its target when it
            // starts.
            areflect.invokeMethod1("setTarget", targetName);
            areflect.invokeMethod0("launch");

		}
		catch(Exception e)
		{
			System.out.println(e);
		}
	}
}
