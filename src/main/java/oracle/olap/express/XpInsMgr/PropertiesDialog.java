/*
 * Shows a modal dialog with two labelled, initially empty text fields above a single close button.
 * The constructor builds, lays out and packs the whole dialog, and the dialog listens to itself:
 * the button's action and the window-close event both dispose it.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.FocusLabel;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.IButton;

public class PropertiesDialog
    extends BufferedDialog
    implements WindowListener, 
    ActionListener {

	private IButton m_closeButton;

	public PropertiesDialog(BufferedFrame parent) {
		// The true argument makes the dialog modal, so it blocks input to the parent frame until
		// it is disposed.
		super(parent, Global.getMessage("10801"), true);

		Debug.println(this,"Constructor of PropertiesDialog");
		
		setLocation(300,200);
		// pack() at the end of the constructor resizes the dialog to fit its contents, so only the
		// location set here lasts.
		setSize(200,100);

		Container propContainer = new EwtComponent();
		FocusLabel osusernameLabel = null, hostnameLabel = null;
		// Two rows by two columns fill in add order, so each label must be added just before its
		// text field to share a row.
		propContainer.setLayout( new GridLayout( 2, 2) );
		osusernameLabel = new FocusLabel(Global.getMessage("10802"));
		LWTextField osusernameTextField = new LWTextField("");
		propContainer.add( osusernameLabel );
		propContainer.add( osusernameTextField );
		
		osusernameLabel.setFocusComponent(osusernameTextField);
		osusernameLabel.setMnemonicChar('P');

		hostnameLabel = new FocusLabel(Global.getMessage("10803"));

		LWTextField hostnameTextField = new LWTextField("");
		propContainer.add( hostnameLabel );
		propContainer.add( hostnameTextField );
		
		hostnameLabel.setFocusComponent(hostnameTextField);
		hostnameLabel.setMnemonicChar('r');

		setLayout(new BorderLayout());
		add("North", propContainer);
		
		m_closeButton = new IButton();
		m_closeButton.setLabel(Global.getMessage("10804"));

		//Add ActionListeners to the buttons
		m_closeButton.addActionListener(this);

		// Add button to the dialog.
		add("South", m_closeButton);

		// Clicking the window's close box disposes the window from the event, the same result as
		// pressing the close button.
		addWindowListener(this);
		// pack() comes after every component is added so the computed size includes them all.
		pack();
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == m_closeButton) {
			dispose();
		}
	}

	public void windowOpened(WindowEvent e) {
	}

	public void windowClosing(WindowEvent e) {
		Window w = e.getWindow();
		w.dispose();
	}

	public void windowClosed(WindowEvent e) {
	}

	public void windowIconified(WindowEvent e) {
	}

	public void windowDeiconified(WindowEvent e) {
	}

	public void windowActivated(WindowEvent e) {
	}

	public void windowDeactivated(WindowEvent e) {
	}
}
