/*
 * Adds OUT parameter registration and a BigDecimal getter to a profile statement; ParamRegProfile
 * registers OUT parameters through it.
 */
package sqlj.runtime.profile.ref;

import java.math.BigDecimal;
import java.sql.SQLException;

import sqlj.runtime.profile.RTStatement;

/**
 * A statement with OUT parameters.
 */
public interface RTCallableStatement extends RTStatement
{
	public void registerOutParameter(int index, int sqlType) throws SQLException;

	public BigDecimal getBigDecimal(int index) throws SQLException;
}
