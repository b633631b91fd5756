/*
 * Immutable pair fixed at construction, serializable so it can be stored with other profile data.
 */
package sqlj.runtime.profile;

import java.io.Serializable;

/**
 * The java.sql.ResultSet type and concurrency a scrollable iterator's query is prepared with.
 */
public class ScrollableResultSetDescriptor implements Serializable
{
	private int m_type;
	private int m_concurrency;

	public ScrollableResultSetDescriptor(int type, int concurrency)
	{
		m_type = type;
		m_concurrency = concurrency;
	}

	public int getResultSetType()
	{
		return m_type;
	}

	public int getConcurrency()
	{
		return m_concurrency;
	}
}
