/*
 * Shows an alert over a parent frame with text from a string or an exception, substituting a
 * localized default for blank text, and can add a details button that appends the stack trace.
 * Every constructor chain reaches one that calls runAlert() and keeps its outcome in results.
 * Display through run() is serialized by the static ErrorLock, whose queue shows one alert at a
 * time and starts the next when one is hidden.
 */
package oracle.ldap.admin.client;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.PrintWriter;
import java.io.StringWriter;

import oracle.ldap.admin.client.common.AdminAlert;
import oracle.ldap.admin.client.common.AdminButton;
import oracle.ldap.admin.common.ClientLang;
import oracle.ldap.admin.common.PropertyException;

/**
* Show a simple error alert and place it in the middle of the parent.
*/
public class ErrorAlert extends AdminAlert implements Runnable, ActionListener {

	/**
	 * Hides then disposes the alert on close; the hide goes through the overridden setVisible,
	 * which releases the ErrorLock queue once m_running is true.
	 */
	static class WAdapter extends WindowAdapter {
		private ErrorAlert t;
		public void windowClosing(WindowEvent e) {
			t.setVisible(false);
			t.dispose();
		}

		WAdapter (ErrorAlert tt) {
			t = tt;
		}
	}


	static ErrorLock m_errorLock = new ErrorLock();

	public int results = -1;
	static int counter;
	int myCounter;

	Exception m_e;
	AdminButton m_btn;
	
	public String toString () {
		return new StringBuffer("ErrorAlert").append(myCounter).toString();
	}
	/**
	 * Null or whitespace-only text, e.g. "  ", is replaced by ClientLang.getStrAnErrOccured().
	 */
	public static String getMessage(String sMsg) {
		if (sMsg == null || sMsg.trim().length() == 0) {
			sMsg = ClientLang.getStrAnErrOccured();
		}

		return sMsg;
	}

	/**
	 * Without message text this yields the default text, a newline and the class name, e.g. for a
	 * bare NullPointerException the default followed by "java.lang.NullPointerException".
	 */
	public static String getMessage(Exception e) {
		String sMsg = e.getMessage();
		if (sMsg == null || sMsg.trim().length() == 0) {
			sMsg = getMessage("") + "\n" + e.getClass().getName();
		} else {
			sMsg = getMessage(sMsg);
		}
		return sMsg;
	}

	public void addStackTraceButton(Exception e) {
		if (e == null) return;

		m_e = e;

		addUserButton(m_btn = new AdminButton(ClientLang.getStrDetails()));
		m_btn.setLeftmost(true);
		m_btn.setRightmost(true);
		m_btn.addActionListener(this);
	}

	public void actionPerformed(ActionEvent evt) {
		if (evt.getSource() == m_btn) {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			m_btn.setEnabled(false);
			m_e.printStackTrace(pw);
			StringBuffer text = new StringBuffer(getMessage() + "\n-----------------------------\n" + sw.toString());

			// replace tabs and carriage returns with spaces
			int x = text.length();
			// Only \r and \t become spaces, so \n still breaks lines and "\r\n" becomes " \n".
			for (int i=0; i<x; i++) {
				switch(text.charAt(i)) {
					case '\r':
					case '\t':
						text.setCharAt(i, ' ');
						break;
				}
			}

			// Sizes, lays out, then sizes again, so the second setSize sees the preferred size
			// computed for the expanded text.
			setMessage(text.toString());
			((Component)this).setSize(((Container)this).getPreferredSize());
			invalidate();
			doLayout();
			((Component)this).setSize(((Container)this).getPreferredSize());
			invalidate();
			validate();
			doLayout();
		}
	}
	/**
	 * While false, setVisible starts a thread running run() instead of acting; constructors set it
	 * true once runAlert() returns.
	 */
	boolean m_running = false;
	public void run() {
		// Set before locking so the setVisible(true) below acts directly; an alert not at the head
		// of the queue waits until ErrorLock.unlock starts run() for it again.
		m_running = true;
		if (m_errorLock.lock(this)) {
			setVisible(true);
		}
	}

	boolean m_hasDetailBtn = true;

	public ErrorAlert(Frame parent, String sMsg) {
		this(parent, getMessage(sMsg), 1);
	}
	
	public ErrorAlert(Frame parent, String sMsg, int type) {
		this(parent, getMessage(sMsg), ClientLang.getStrError(), type, 4);
		myCounter = ++counter;
		addWindowListener(new WAdapter(this));
		
		setModal(true);
	}

	public ErrorAlert(	Frame parent,
						String sMsg, 
						String sTitle,
						int type,
						int iOKButtons) {
		this(parent, sMsg, sTitle, type, iOKButtons, false);
	}

	public ErrorAlert(	Frame parent,
						String sMsg,
						String sTitle,
						int type,
						int iOKButtons,
						boolean fRunning) {

		super(parent, getMessage(sMsg), type, iOKButtons);
		m_running = fRunning; 
		myCounter = ++counter;
		setTitle(sTitle);
		addWindowListener(new WAdapter(this));
		center();

		// A NullPointerException with a null sMsg is retried once as a new alert with the default
		// text, whose results are kept; any other failure leaves results at -1.
		try {
			results = runAlert();
		} catch(NullPointerException npe) {
			if(sMsg == null) {
				results = new ErrorAlert(parent,
							ClientLang.getStrAnErrOccured()).getResults();
			}
		} catch(Exception dust) {
		}
		m_running = true;
	}

	public ErrorAlert(Frame parent,
						Exception e, 
						String title,
						int nErrType,
						int iOKButtons,
						boolean fStack) {
	
		this(parent, getMessage(e), title, nErrType, iOKButtons);
		
		m_hasDetailBtn = fStack;
		myCounter = ++counter;
		addWindowListener(new WAdapter(this));
		m_running = true;
	}
	
	public ErrorAlert(Frame parent, Exception e, String title, int nErrType, int iOKButtons) {
		this(parent, getMessage(e), title, nErrType, iOKButtons);

		// m_hasDetailBtn is still its initial true here, so a non-null e always gets the button,
		// added after the alert has run.
		if(m_hasDetailBtn) addStackTraceButton(e);

		myCounter = ++counter;
		addWindowListener(new WAdapter(this));
		m_running = true;
	}

    public ErrorAlert(Frame parent, Exception e) {
		// Unlike the chained constructors, the button, title, modality and centring are all set
		// before runAlert().
		super(parent, getMessage(e), getAlertType(e), 1);

		if (e instanceof PropertyException) {
			m_hasDetailBtn = !((PropertyException) e).isReminder();
		}

		if(m_hasDetailBtn) addStackTraceButton(e);

		setTitle(e);
		m_running = false;
		myCounter = ++counter;
		addWindowListener(new WAdapter(this));

		setModal(true);
		center();

		try {
			results = runAlert();
		} catch(Exception dust) {
		}
		m_running = true;
	}
	
	public void setTitle(String s) {
		super.setTitle(s);
	}
	
	public void setTitle(Exception e) {
		if (e instanceof PropertyException) {
			PropertyException pe = (PropertyException) e;
			if (pe.isNotice()) {
				setTitle(ClientLang.getStrNotice());
			} else if (pe.isWarning()) {
				setTitle(ClientLang.getStrWarning());
			} else {
				setTitle(ClientLang.getStrError());
			}
		} else {
			setTitle(ClientLang.getStrException());
		}
	}

	/**
	 * Notice is checked first (2), then warning (1); any other exception, or null, gives 0.
	 */
	public static int getAlertType(Exception e) {
		if (e instanceof PropertyException) {
			PropertyException pe = (PropertyException) e;

			if (pe.isNotice()) {
				return 2;
			}

			if (pe.isWarning()) {
				return 1;
			}
		}

		return 0;
	}

	public int getResults() {
		return results;
	}

	/**
	 * Uses the preferred size; e.g. a parent at (100,100) sized 400x300 and a preferred size of
	 * 200x100 give x = 100+200-100 = 200 and y = 100+150-50 = 200, with negative results clamped
	 * to 0.
	 */
	public void center() {
        Rectangle parentbounds = ((Component)this).getParent().getBounds();
        Rectangle bounds = ((Component)this).getBounds();

		Dimension d = ((Container)this).getPreferredSize();
		bounds.width = d.width;
		bounds.height = d.height;

        int x = (parentbounds.x+parentbounds.width/2 - bounds.width/2);
        int y = (parentbounds.y + parentbounds.height/2-bounds.height/2);

		if(x < 0) x = 0;
		if(y < 0) y = 0;

		((Component)this).setBounds(x, y, bounds.width, bounds.height);
	}


	public void setVisible(boolean onOff) {
		// While m_running is false any call, whatever onOff is, only starts a thread running
		// run(); otherwise showing recentres and hiding releases this alert's place in ErrorLock.
		if (!m_running) {
			Thread thread = new Thread(this);
			thread.start();
			return;
		} 
		if (onOff) center();
		super.setVisible(onOff);
		if (! onOff) {
			m_errorLock.unlock(this);
		}
	}

	public static void main(String args[]) {
		// Drop a frame on the screen.
		Frame f = new Frame();
		f.setBounds(150, 130, 200, 100);
		new ErrorAlert(f, (String)null);
	}
}
