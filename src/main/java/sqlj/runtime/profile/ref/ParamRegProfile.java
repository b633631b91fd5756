/*
 * For callable entries, registers each parameter whose mode is not IN as an OUT parameter with its
 * SQL type, right after the inner profile hands over the statement.
 */
package sqlj.runtime.profile.ref;

import java.sql.SQLException;

import sqlj.runtime.profile.ConnectedProfile;
import sqlj.runtime.profile.EntryInfo;
import sqlj.runtime.profile.RTStatement;
import sqlj.runtime.profile.TypeInfo;

/**
 * Registers the OUT and INOUT parameters of callable entries, so callers only bind and read.
 */
public class ParamRegProfile extends CachedStatementProfile
{
	public ParamRegProfile(ConnectedProfile profile)
	{
		super(profile);
	}

	protected RTStatement getStatement(int idx, RTStatement stmt) throws SQLException
	{
		// The entry is looked up with the same idx that fetched the statement.
		EntryInfo entry = getProfileData().getEntryInfo(idx);
		if (entry.getStatementType() == EntryInfo.CALLABLE_STATEMENT)
		{
			for (int i = 1; i <= entry.getParamCount(); i++)
			{
				TypeInfo param = entry.getParamInfo(i);
				// INOUT (2) and OUT (4) both register. Statements made by JDBCProfile are
				// RTStatementJDBC, which implements RTCallableStatement, so the cast holds for
				// them.
				if (param.getMode() != TypeInfo.IN)
					((RTCallableStatement)stmt).registerOutParameter(i, param.getSQLType());
			}
		}
		return stmt;
	}
}
