/*
 * Looks up the current console user's preferred credentials for one named target when the object
 * is constructed. It decodes them from their serialized ExpressCredentials form into username,
 * password and domain, which the getters return. The target object is built through reflection
 * from the runtime class of the first target of the given type. Any failure is only logged,
 * leaving the fields at their empty-string defaults.
 */
package oracle.olap.express.Instance;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

import oracle.olap.express.AdminCommon.AReflect;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.credentials.ExpressCredentials;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.ClientComponent;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.User;

public class TargetCredentials
{
	/** Reads the current user's preferred credentials for the target server */
	public TargetCredentials(ClientComponent cliComp, String targetServer, String targetType)
	{


		try
		{
			Debug.println(this, "targetServer=" + targetServer);

			TargetManager targetMngr = ((Client) cliComp).getTargetManager();
			Debug.println(this, "targetMngr.getTargets()");
			AReflect areflect = new AReflect(targetMngr); 
			// Only the class of targets[0] is used. If no target of this type exists, indexing
			// throws, and the constructor ends with empty credentials.
			Object[] targets = areflect.invokeMethod1RetArray("getTargets", targetType);
			Class class_tgt = targets[0].getClass();
			Debug.println(this, "get class from first target assume targets.length > 0");

			Object target = OEMTarget.createTargetObject(class_tgt, targetServer, targetType);
			PreferredCredential preferredCred = null;

			User user = ((Client) cliComp).getUserManager().getCurrentUser();
			preferredCred = (PreferredCredential)new AReflect(user).invokeMethod1("getPreferredCredential", target);
			Debug.println(this, "getPrefferdCredential")	; 
			byte[] byteArry = preferredCred.getRawCredentials();
			Debug.println(this, "getRaw")	; 
			Debug.println(this, "length = " + byteArry.length);

			// An empty credential array skips decoding and leaves all three values empty.
			if (byteArry != null && byteArry.length > 0)
			{
				ByteArrayInputStream bais;
				ObjectInputStream ois;
				ExpressCredentials user_credentials = null;

				bais = new ByteArrayInputStream(byteArry);
				// The ObjectInputStream constructor reads and checks a stream header first, so the
				// raw bytes must have been written by an ObjectOutputStream.
				ois = new ObjectInputStream(bais);
				user_credentials = new ExpressCredentials();
				user_credentials.readExternal(ois);

				m_user = user_credentials.getUsername();
				m_password = user_credentials.getPassword();
				m_domain = user_credentials.getDomain();
			}
		}
		catch (Exception ex)
		{
			Debug.println(ex);
		}
	}

	/**
	 * Field initializers run before the constructor body even though they are declared after it,
	 * so these defaults never overwrite decoded values.
	 */
	private String m_user = "";

	private String m_password = "";

	private String m_domain = "";

	public String getUser()
	{
		return m_user;
	}

	public String getPassword()
	{
		return m_password;
	}

	public String getDomain()
	{
		return m_domain;
	}
}
