/*
 * Holds the two settings of a SET TRANSACTION entry, fixed at construction and read back
 * unchanged; TransactionControlProfile applies to the connection each setting that is not UNSET.
 */
package sqlj.runtime.profile;

import java.io.Serializable;

/**
 * What a SET TRANSACTION statement sets: the access mode and the isolation level
 * (java.sql.Connection TRANSACTION_ constants), each UNSET when not given.
 */
public class SetTransactionDescriptor implements Serializable
{
	public static final int UNSET      = -1;
	public static final int READ_ONLY  = 1;
	public static final int READ_WRITE = 2;

	private int m_accessMode;
	private int m_isolationLevel;

	public SetTransactionDescriptor(int accessMode, int isolationLevel)
	{
		m_accessMode = accessMode;
		m_isolationLevel = isolationLevel;
	}

	public int getAccessMode()
	{
		return m_accessMode;
	}

	public int getIsolationLevel()
	{
		return m_isolationLevel;
	}
}
