/*
 * Tracks the space of one tablespace while failure prediction fits objects into it. The
 * constructor takes size, free space and allocation settings from the tablespace once.
 * incrUsedSpace and decrUsedSpace then move the running use, and the peak of that use is kept. The
 * two availability methods subtract the running use from the space free now or from the space
 * reachable by autoextension. After setFailed, getWarnings appends two message ids, each followed
 * by its argument array.
 */
package oracle.sysman.vdkb.utilities.fp;

import java.util.Vector;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbog.VbogTablespaceImpl;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Space of one tablespace during failure prediction: the free space it has, what the objects
 * fitted so far use of it, and the peak of that use.
 */
public class VdkbuFpSpaceUsage extends VdkbuFpRoot
{
	private String m_name;
	private boolean m_local;
	private int m_allocation;
	private int m_uniAllocSize;
	private int m_minExtentSize;
	private boolean m_autoExtend;
	private int m_size;      // allocated now
	private int m_maxSize;   // reachable with AUTOEXTEND
	private int m_free;      // free now
	private int m_used;      // used by the objects fitted so far
	private int m_maxUsed;   // peak of m_used
	private boolean m_failed;
	private Vector m_warnings = new Vector();

	public VdkbuFpSpaceUsage(VbogTablespaceImpl ts) throws VboInsufficientInitException
	{
		// Every size in this object is in this unit, and getWarnings reports the unit with the
		// suggested size.
		m_sizeUnit = 2;  //kilobytes
		m_name = ts.getName();
		m_local = ts.isLocallyManaged();
		m_allocation = ts.getAllocationType();
		m_uniAllocSize = ts.getUniformSize();
		m_minExtentSize = ts.getMinExtentSize();
		m_autoExtend = ts.isAutoExtend();
		m_size = ts.getSize();
		m_maxSize = ts.getMaxSize();
		m_free = ts.getFreeSpace();
	}

	public String getName()
	{
		return m_name;
	}

	public boolean isLocal()
	{
		return m_local;
	}

	// 2 = uniform extents
	public int getAllocation()
	{
		return m_allocation;
	}

	public int getUniAllocSize()
	{
		return m_uniAllocSize;
	}

	public int getMinExtentSize()
	{
		return m_minExtentSize;
	}

	public boolean isAutoExtend()
	{
		return m_autoExtend;
	}

	protected void incrUsedSpace(int space)
	{
		m_used += space;
		// decrUsedSpace never lowers the peak, so warnings size for the worst point of the fitting
		// and not for its end state.
		if (m_used > m_maxUsed)
			m_maxUsed = m_used;
	}

	protected void decrUsedSpace(int space)
	{
		// Clamped at zero: used 30 minus 50 gives 0, not -20.
		m_used = m_used < space ? 0 : m_used - space;
	}

	// free space left now
	public int getMaxAvailSpaceActual()
	{
		return m_free - m_used;
	}

	// free space left once the data files have grown as far as AUTOEXTEND lets them
	public int getMaxAvailSpaceTheoretical()
	{
		// Example: size 100, max 500, free 20 and used 30 give 500 - 100 + 20 - 30 = 390. Without
		// autoextension the result is 20 - 30 = -10, so a negative result is possible.
		return m_autoExtend ? m_maxSize - m_size + m_free - m_used : m_free - m_used;
	}

	protected void setFailed()
	{
		m_failed = true;
	}

	public boolean getFailed()
	{
		return m_failed;
	}

	/**
	 * Message ids and their arguments: 2009/2010 (or 2011/2012 with AUTOEXTEND), suggesting the
	 * size that holds what is in use now plus the peak use of the fitted objects.
	 */
	public Vector getWarnings()
	{
		if (m_failed)
		{
			m_warnings.addElement(m_autoExtend ? "2011" : "2009");
			m_warnings.addElement(new Object[] { m_name });
			m_warnings.addElement(m_autoExtend ? "2012" : "2010");
			// The suggested size is the space in use now (size minus free) plus the peak: 100 - 20
			// + 50 = 130.
			m_warnings.addElement(new Object[] { m_name, String.valueOf(m_size - m_free + m_maxUsed),
												 getSizeUnitAsString() });
		}
		return m_warnings;
	}

	protected void print()
	{
		VxxtTRACE.out("Tablespace: " + m_name + ", free: " + m_free + ", used: " + m_used + ", maxUsed: " + m_maxUsed);
	}
}
