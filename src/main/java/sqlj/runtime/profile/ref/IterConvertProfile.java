/*
 * Builds iterator objects from result sets by calling a public constructor that takes an
 * RTResultSet. createIterator resolves the class through the profile. RTResultSetJDBC also calls
 * construct for cursor columns. As a profile layer it adds nothing to CachedStatementProfile, so
 * statements pass through unchanged.
 */
package sqlj.runtime.profile.ref;

import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;

import sqlj.runtime.error.ProfileRefErrors;
import sqlj.runtime.profile.ConnectedProfile;
import sqlj.runtime.profile.Profile;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.profile.TypeInfo;

/**
 * Turns result sets into the iterator classes of a profile.
 */
public class IterConvertProfile extends CachedStatementProfile
{
	public IterConvertProfile(ConnectedProfile profile)
	{
		super(profile);
	}

	public static class IterConvertStatement
	{
		/**
		 * An iterator of the class typeInfo names, loaded through the profile, over rs.
		 */
		public static Object createIterator(Profile profile, TypeInfo typeInfo, RTResultSet rs)
			throws SQLException
		{
			return construct(profile.getJavaType(typeInfo), new Class[] { RTResultSet.class }, new Object[] { rs });
		}

		public static Object construct(Class type, Class[] params, Object[] args)
			throws SQLException
		{
			try
			{
				// getConstructor finds only a public constructor whose parameter types match
				// exactly.
				return type.getConstructor(params).newInstance(args);
			}
			catch (InvocationTargetException e)
			{
				// A SQLException thrown by the constructor itself is rethrown unchanged; any other
				// throwable is reported under the type's name followed by "()".
				if (e.getTargetException() instanceof SQLException)
					throw (SQLException)e.getTargetException();
				ProfileRefErrors.raise_EXCEPTION_IN_METHOD(type.getName() + "()", e.getTargetException());
			}
			catch (Exception e)
			{
				// A missing constructor, an abstract class or denied access all land here and are
				// reported as the type not fitting the first parameter type.
				ProfileRefErrors.raise_INCOMPATIBLE_TYPE(type, params[0]);
			}
			// Reached only when the ProfileRefErrors call returns instead of throwing.
			return null;
		}
	}
}
