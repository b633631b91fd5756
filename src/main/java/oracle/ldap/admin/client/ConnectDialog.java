/*
 * Shows a notice dialog with a single message line. It is made visible from its own thread, and
 * construction returns after a half-second pause; stop hides and disposes it.
 */
package oracle.ldap.admin.client;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import oracle.ldap.admin.client.common.AdminDialog;
import oracle.ldap.admin.client.common.AdminLabel;
import oracle.ldap.admin.client.common.AdminMeter;
import oracle.ldap.admin.client.common.AdminPanel;
import oracle.ldap.admin.common.ClientLang;

class ConnectDialog extends AdminDialog implements Runnable {

	Thread m_thread;

	AdminLabel 		m_mll;
	AdminMeter 		m_meter;

	boolean	m_showProgress;

	public ConnectDialog(String command) {

		init(command);
		setTitle(ClientLang.getStrNotice());
		setLocation(50, 50);

		m_thread = new Thread(this);
		m_thread.start();

		try {
			Thread.sleep(500);
		}
		catch (Exception e) {
		}

		// Runs after the display thread has had time to show the dialog, so the label's panel is
		// laid out.
		AdminUtil.fixup(m_mll.getParent());
	}

	public void init(String command) {

		AdminPanel p = new AdminPanel();
		setContentLayout(new BorderLayout());
		addContentComponent(BorderLayout.CENTER, p);

		GridBagLayout gbl;
		p.setLayout(gbl = new GridBagLayout());

		int MIN_WIDTH = 250;
		// Widens the dialog by 3 per character: a 50-character message gives 250 + 150 = 400 wide
		// by 100 high.
		int dlg_width = MIN_WIDTH + 3 * command.length();
		setSize(dlg_width, 100);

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
		C.gridwidth = 0;

		C.weightx = 0;
		gbl.setConstraints(m_mll, C);
		p.add(m_mll);
	}

	public void stop() {
		setVisible(false);
		dispose();
	}

	public void run() {
		setVisible(true);
	}

}
