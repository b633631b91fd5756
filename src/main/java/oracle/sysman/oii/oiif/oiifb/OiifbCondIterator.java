/*
 * Runs a vector of wizard operations, moving forward when an operation's doOperation returns 0 and
 * backward otherwise. A stack holds each operation that returned 0, so going back revisits
 * operations in the reverse order they were passed, even where conditional operations jumped ahead
 * by index.
 */
package oracle.sysman.oii.oiif.oiifb;

import java.util.Stack;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifw.OiifwWizDialog;

/**
 * Create a OiifbCondIterator object, which knows how to iterate
 * over a vector of OiifbWizOperation, following OiifbCondWizOperation
 * branches where present.
 */

public class OiifbCondIterator implements OiifbWizIterator {
	public OiifbCondIterator(Vector o) {
		this(o, false, null);
	}

	public OiifbCondIterator(Vector o, boolean noBack, OiifwWizDialog wd) {
		m_noBack = noBack;
		m_wd = wd;
		m_stack = new Stack();
		m_elems = o;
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
 // Iterate
	public int iterate(boolean back) throws OiifbEndIterateException {
		// With no elements, a backward call returns 1 and a forward call returns 0, so the caller
		// keeps moving in the direction it came from.
		if (m_elems == null || m_elems.isEmpty()) {
			return back ? 1 : 0;
		}
		OiifbWizOperation  here;
		int				size = m_elems.size();
		int 				ret, next;

                if (back == true) {
                        // Entering backward resumes at the last completed operation, so the stack
                        // must not be empty here; pop on an empty Stack throws.
                        here = (OiifbWizOperation)m_stack.pop();
		}
                else {
			m_current = 0;
			here = (OiifbWizOperation)m_elems.elementAt(m_current);
                }
		while (true) {
			// Only a forward arrival initializes the operation; one reached by going back is not
			// initialized again.
			if (!back) here.initialize();
			if (m_wd != null) {
				// An empty stack means nothing has been passed yet, so with noBack set the Back
				// button is off on the first page only.
				if (m_stack.isEmpty() && m_noBack)
					m_wd.setEnabledBack(false);
				else
					m_wd.setEnabledBack(true);
			}
			if ((ret=here.doOperation(back)) == 0) {
				back = false;
				m_stack.push(here);
				if (here instanceof OiifbCondWizOperation) {
					// A conditional operation chooses the next index itself, and DONE (-1) ends
					// the walk with the last result.
					if ((next=((OiifbCondWizOperation)here).getNext()) == DONE)
						return ret;
					m_current = next;
				}
				else {
					m_current++;
					if (m_current >= size)
						return ret;
				}
				here = (OiifbWizOperation)m_elems.elementAt(m_current);
			}
			else {
				back = true;
				if (m_stack.empty())
					return ret;
				here = (OiifbWizOperation)m_stack.pop();
				// indexOf puts m_current back on the popped element, so a later plain forward step
				// continues from its position.
				m_current = m_elems.indexOf(here);
			}
		}
	}

	public static final int DONE = -1;


	private Stack		m_stack;

protected Vector m_elems;
private boolean m_noBack;
private OiifwWizDialog m_wd;
protected int m_current;

//----DEBUG----
 	private static final boolean s_debug = false;

	private static final int s_debugCategory = 16;
}
