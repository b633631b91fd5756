/*
 * Shows a dialog for a running command: a label from property 1638914 and, when requested, a meter
 * filled from the percent property 1638935. The constructor builds the layout, registers the
 * dialog as a listener on the prop, and shows it from its own thread. Events with status id
 * 2031631 and the value finish, ignoring case, call stop. The volatile m_stopped flag is shared
 * between stop and run, so a finish that arrives first keeps the dialog hidden.
 */
package oracle.ldap.admin.client;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import oracle.ldap.admin.client.common.AdminLabel;
import oracle.ldap.admin.client.common.AdminMeter;
import oracle.ldap.admin.client.common.AdminPanel;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.ClientLang;
import oracle.ldap.admin.common.IAdminProp;

class CommandProgress extends CenteredDialog
	implements Runnable, AdminPropertyChangeListener {

	Thread m_thread;

	AdminLabel 		m_mll;
	AdminMeter 		m_meter;
	IAdminProp m_prop;

	boolean	m_showProgress;

	volatile boolean m_stopped;

	public CommandProgress(IAdminProp prop, Frame f, String command,
	                       boolean showProgress) {

		super(f, ClientLang.getStrStatusOf() + command, true);

		// Must be set before init, which reads it to decide whether to build the meter; update
		// returns early when it is false, so m_meter is only used when it exists.
		m_showProgress = showProgress;

		m_prop = prop;
		init(m_prop);
		// Registered after init, so m_mll and m_meter already exist before this listener can call
		// update.
		prop.addAdminPropertyChangeListener(this);
		setSize(300, 70);

		// The dialog is shown on a separate thread, so the constructor does not wait on
		// setVisible.
		m_thread = new Thread(this);
		m_thread.start();

		try {
			// The half-second pause gives the display thread time to show the dialog before the
			// label's parent is fixed up; an interrupt just ends the wait early.
			Thread.sleep(500);
		}
		catch (Exception e) {
		}

		AdminUtil.fixup(m_mll.getParent());
	}

	public void init(IAdminProp prop) {

		AdminPanel p = new AdminPanel();
		setContentLayout(new BorderLayout());
		addContentComponent(BorderLayout.CENTER, p);

		GridBagLayout gbl;
		p.setLayout(gbl = new GridBagLayout());

		String command = null;
		try {
			// label text shown in the dialog
			command = (String) prop.getProp(1638914);
		}
		catch (Exception e) {
			AdminProp.sUnexpectedException(e);
		}

		// Falls back to the search string when the property is null or empty, or when reading it
		// threw.
		if (command == null || command.length() == 0)
			command = ClientLang.getStrSearch();

		m_mll = new AdminLabel(command);

		GridBagConstraints C = new GridBagConstraints();

		C.gridx = 0;
		C.gridy = 0;
		C.insets.top = 20;
		C.insets.bottom = 20;
		C.insets.left = 0;
		C.insets.right = 0;

		C.fill = GridBagConstraints.NONE;
		C.anchor = GridBagConstraints.WEST;
		// A gridwidth of 0 equals GridBagConstraints.REMAINDER, so the label ends its row.
		C.gridwidth = 0;

		C.weightx = 0;
		gbl.setConstraints(m_mll, C);
		p.add(m_mll);

		if (m_showProgress) {
			AdminLabel ll = new AdminLabel(ClientLang.getStrProgress());
			gbl.setConstraints(ll, C);

			C.gridx = 0;
			C.gridy = 1;
			C.insets.left = 15;
			C.insets.right = 5;
			C.fill = GridBagConstraints.NONE;
			C.anchor = GridBagConstraints.NORTHWEST;
			C.gridwidth = GridBagConstraints.RELATIVE;
			C.weightx = 0;
			C.gridwidth = 1;
			gbl.setConstraints(ll, C);
			p.add(ll);

			m_meter = new AdminMeter(0, 0, 100);

			C.gridx = 1;
			C.fill = GridBagConstraints.HORIZONTAL;
			C.anchor = GridBagConstraints.NORTHWEST;
			C.gridwidth = GridBagConstraints.REMAINDER;
			C.insets.left = 0;
			C.insets.right = 20;

			C.weightx = 1;
			C.weighty = 1;

			gbl.setConstraints(m_meter, C);
			p.add(m_meter);
		}

		// Applies the current status and percent at once, so a command that is already done or
		// partly done shows that before any change event arrives.
		update(prop);
	}

	public void update(String status) {
		if (status.equalsIgnoreCase("finish")) {
			stop();
		}
		return;
	}

	public void update(IAdminProp prop) {

		String status = null;

		try {
			status = (String) prop.getProp(2031631);
			if (((status == null) || (status.length() == 0))
			        && (IAdminProp) prop.getProp(4784659) != null) {
				status = (String) prop.getProp(2031631);
			}
		}
		catch (Exception e) {
			AdminProp.sUnexpectedException(e);
		}

		// Comparing from the literal side handles a null status without throwing.
		if ("finish".equalsIgnoreCase(status)) {
			stop();
		}

		if (!m_showProgress)
			return;

		Integer o = null;

		try {
			// percent complete
			o = (Integer) prop.getProp(1638935);
		}
		catch (Exception e) {
			AdminProp.sUnexpectedException(e);
		}

		int percentComplete = 0;
		if (o == null)
			return;

		percentComplete = (int) o.intValue();
		// Clamps the value into 0..100, so 130 becomes 100 and -5 becomes 0.
		if (percentComplete < 0)
			percentComplete = 0;
		else if (percentComplete > 100)
			percentComplete = 100;

		m_meter.setValue(percentComplete);

	}

	public void stop() {
		// The flag is set before hiding, so a run call still pending on the display thread sees it
		// and does not show the dialog.
		m_stopped = true;
		setVisible(false);
		dispose();
	}

	public void run() {
		if (!m_stopped)
			setVisible(true);
	}

	/**
	 * Walks the chained events with hasMoreElements and nextElement. A percent change rereads the
	 * whole prop. A status change uses the event's new value when it is non-null and otherwise
	 * rereads the prop. Other ids are ignored.
	 */
	public void adminPropertyChange(AdminPropertyChangeEvent propChangeEvt) {
		do {
			switch (propChangeEvt.getPropId()) {
				case 1638935:
					update(m_prop);
					break;

				case 2031631:

					String status = (String)(propChangeEvt.getNewPropValue().getValue());
					if (status != null)
						update(status);
					else
						update(m_prop);

					break;

				default:
					break;
			}
			if (propChangeEvt.hasMoreElements()) {
				propChangeEvt = (AdminPropertyChangeEvent) propChangeEvt.nextElement();
			}
			else {
				break;
			}
		} while(true);
	} // adminPropertyChange
}
