/*
 * Abstract base for entries that carry a destination path; toString renders it as " ->path ".
 */
package oracle.sysman.oii.oiis;

import java.io.Serializable;

abstract public class OiisPathEntry implements Serializable
{
	static final long serialVersionUID = -1770220786055744327L;
	private String m_destPath;
	
	public OiisPathEntry(String destPath)
	{
		m_destPath = destPath;
	}

	public String getDestination()
	{
		return m_destPath;
	}
	
	public void setDestination(String dest)
	{
		m_destPath = dest;
	}

	/**
	 * Overloads rather than overrides Object.equals, so it is chosen only for String arguments.
	 */
	public boolean equals(String destPath )
	{
		return ( m_destPath.equals(destPath));
	}

	protected int getSize()
	{
		return 0;
	} 

	public String toString()
	{
		StringBuffer sBuf = new StringBuffer();
		sBuf.append(" ");
		sBuf.append("->");
		sBuf.append(m_destPath);
		sBuf.append(" ");
		return sBuf.toString();
	}
}
