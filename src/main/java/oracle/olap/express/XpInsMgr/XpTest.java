/*
 * Test routine that visits every host instance and makes sure it has a session agent object, using
 * DBA authentication with a new Credentials if none exists. It then gets the client-specific
 * service admin object and prints that object's key tree. PrintKeyObjectObject recurses through
 * the keys depth-first, printing each key's name, its values and then its sub-keys. Indentation
 * grows by five spaces per level.
 */
package oracle.olap.express.XpInsMgr;

import oracle.olap.express.Admin.ExpressAdmin.AgentException;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.Credentials;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentials;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidServerAccountInformation;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManager;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyObject;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueData;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueNotInRangeException;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObject;
import oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.Instance.ExpressCorbaObjects;
import oracle.olap.express.Instance.HostInstance;

public class XpTest {
    XpTest( ExpressCorbaObjects exobj )
    {
		System.out.println( "Running Test Code");
		int i = 0;
        try
        {
            // The host vector is looked up again on every iteration, both for its size and for the
            // element.
            for( i = 0; i < exobj.getHostInstanceVector().size(); i++ )
            {
                HostInstance hostInstance = exobj.getHostInstanceVector().getHostInstance(i);

                // Authentication happens only when no agent object exists. The result is stored on
                // the host, so later calls reuse it.
                if( hostInstance.getSessionAgentObject() == null )
                {
                    Credentials m_creds = new Credentials();
                    hostInstance.setSessionAgentObject( hostInstance.getPseudoServiceAdminObject().DBAAuthenticate( m_creds ) );
                }

                ClientSpecificServiceAdminObject csadmin = hostInstance.getPseudoServiceAdminObject().GetClientSpecificServiceAdminObject(hostInstance.getSessionAgentObject());

                KeyManager km = csadmin.GetKeyManagerObject();
                
                Debug.println( csadmin.sName() );
                
                KeyObject[] keys = km.EnumKeyObjects();
                
                for (int j = 0; j < keys.length; j++) {
                    PrintKeyObjectObject( keys[j], 1 );
                }
            }
            
        }
        catch( InvalidCredentials ie1 )
        {
                // These catches sit outside the loop, so an exception for one host ends the walk,
                // and later hosts are not printed.
                System.out.println( ie1 );
        }
        catch( InvalidServerAccountInformation ie2 )
        {
                System.out.println( ie2 );
        }
        catch( AgentException ie3 )
        {
                System.out.println( ie3 );
        }
        catch( InvalidSessionAgentObject ie4 )
        {
                System.out.println( ie4 );
        }
        i = i / 0;

    }


    /**
     * Prints a key at 5*level spaces and its values at 5*(level+1), then recurses into the
     * sub-keys at level+1. Example: at level 1, the key is indented 5 spaces, its values 10, and a
     * sub-key 10 with that sub-key's values at 15.
     */
    void PrintKeyObjectObject(KeyObject ko, int level)
    {
		try {
            for (int i = 0; i < 5 * level; i++) {
                System.out.print( " " );
            }
            System.out.println( ko.sName() );
            ValueObject[] values = ko.EnumValueObjects();

            for (int k = 0; k < values.length; k++) {
                // print the Value object.
                for (int i = 0; i < 5 * (level + 1); i++) {
                    System.out.print( " " );
                }
                System.out.print( "VALUE : " );
                System.out.print( values[k].sName() );
                ValueData daValue = values[k].QueryValueData();
                System.out.print( " = " );
				// A ValueNotInRangeException from this check jumps to the catch, which skips this
				// key's remaining values and all its sub-keys.
				values[k].TestValueData( daValue );
                if( daValue.isNA == false )
				{
					System.out.print( "\"" );
					// At most the first 40 characters are printed, one at a time. A 50-character
					// value prints only 40 before the closing quote.
					for( int j = 0; j < 40 && j < daValue.sData.length(); j++ )
					{
						System.out.print( daValue.sData.substring( j, j + 1 ) );
					}
					System.out.println( "\"" );					
				}
				else
				{
					// is N/A.  Print <<default>>
                    daValue = values[k].QueryDefaultValueData();
					System.out.print( "<<" );
					// The default value is printed in full, without the 40-character limit.
					System.out.print( daValue.sData );
					System.out.println( ">>" );					
					
				}
            }
            KeyObject[] keyObjects = ko.EnumSubKeyObjects();
            for (int j = 0; j < keyObjects.length; j++) {
                PrintKeyObjectObject( keyObjects[j], level + 1 );
            }
        }
		catch( AgentException ae )
		{
			// Each recursive call catches its own exceptions, so the caller then goes on with its
			// next sub-key.
			System.out.println( ae );
		}
		catch( InvalidSessionAgentObject ee )
		{
			System.out.println( ee );
		}
		catch( ValueNotInRangeException ex )
		{
			System.out.print("Value exception: ");
            System.out.print(ex.badValue.sName());
            System.out.print(": ");
			// The range type string is compared against known names. Any other value prints
			// "Unknown range type" before "end." closes the line.
			if (ex.ranget
                                    .equals("FULLY_QUALIFIED_LIST")) {
                System.out.print("Fully-qualified list, ");
            }
			else if (ex.ranget
													.equals("START_END_RANGE"))
			{
				System.out.print("Start-end range, ");
			}
			else if (ex.ranget
													.equals("STRING_TOO_LONG"))
			{
				System.out.print("String too long, ");
			}
			else if (ex.ranget
													.equals("BADVALUE_TEMPLATEPROVIDED"))
			{
				System.out.print("Bad value; template provided, ");
			}
			else if (ex.ranget
													.equals("MUST_BE_POWER_OF_TWO"))
			{
				System.out.print("Must-Be-Power-Of-two, ");
			}
			else if (ex.ranget
													.equals("OCTAL_REQUIRED"))
			{
				System.out.print("OCTAL-REQUIRED, ");
			}
			else
			{
				System.out.print("Unknown range type, ");
			}

            System.out.println("end.");
		 }
	}


}
