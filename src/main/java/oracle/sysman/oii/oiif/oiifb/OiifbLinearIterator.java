/*
 * Runs a vector of wizard operations by index, moving forward when doOperation returns 0 and back
 * otherwise, and stops at either end. The position is kept between calls, so iterate resumes at
 * the current element.
 */
package oracle.sysman.oii.oiif.oiifb;

import java.util.Vector;

import oracle.sysman.oii.oiif.oiifw.OiifwWizDialog;

/**
 * Create a OiifbLinearIterator object, which knows how to iterate
 * over a vector of OiifbWizOperation.
 */

public class OiifbLinearIterator implements OiifbWizIterator {
	public OiifbLinearIterator() {
		this(false, null);
	}

        public OiifbLinearIterator(boolean noBack, OiifwWizDialog wd) {
                m_noBack = noBack;
                m_wd = wd;

		m_elems = new Vector();
	}

	/**
	 * Replacing the list also resets the position to its first element.
	 */
	public void setElements(Vector elems) {
		m_elems = elems;
		m_current = 0;
	}

	public synchronized void dispose() {
		if (m_elems != null) {
			int size = m_elems.size();

			for (int i=0; i<size; i++) ((OiifbWizOperation)m_elems.elementAt(i)).dispose();
			m_elems.removeAllElements();
			m_elems = null;
		}
	}

	public synchronized void addElement(OiifbWizOperation e) {
		m_elems.addElement(e);
	}

	public int iterate(boolean back) throws OiifbEndIterateException {
		if (m_elems == null || m_elems.isEmpty()) {
			// With no elements, a backward call returns 1 and a forward call returns 0.
			return back ? 1 : 0;
		}

		OiifbWizOperation  here;
		int size = m_elems.size();
		int ret;

		while (true) {
			here = (OiifbWizOperation)m_elems.elementAt(m_current);
			// Only a forward arrival initializes the operation; going back does not initialize it
			// again.
			if (back == false) here.initialize();
			if (m_wd != null) {
				if (m_current == 0 && m_noBack)
					m_wd.setEnabledBack(false);
				else
					m_wd.setEnabledBack(true);
			}
	       		if ((ret=here.doOperation(back)) == 0) {
				back = false;
				// On the last element a forward result is returned and m_current stays there; for
				// example, with 3 elements, index 2 returning 0 ends the call at index 2.
				if (m_current + 1 < size) m_current ++;
				else return ret;
			}
			else {
				back = true;
				// Going back from index 0 returns the result and leaves m_current at 0.
				if (m_current - 1 >= 0) m_current --;
				else return ret;
			}
       		}
	}

	protected Vector m_elems;
	private boolean m_noBack;
	private OiifwWizDialog m_wd;
	protected int m_current;

	//----DEBUG----
 	private static final boolean s_debug = false;

	private static final int s_debugCategory = 16;
}
