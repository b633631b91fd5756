/*
 * Builds and shows a modal dialog with a multi-line message above a right-aligned close button.
 * One instance is kept in a static field. initialize creates it for the frame that owns the given
 * component, and showDialog positions and displays it, so initialize must run first. ShowDialog
 * chains the two calls, and main registers a message bundle before calling it.
 */
package oracle.olap.express.cubeviewer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.ewt.util.StringUtils;
import oracle.olap.express.AdminCommon.Global;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class AboutDialog extends JDialog {
  /**
   * Shared by the static methods and the close listener; it is replaced on each initialize call
   * and is null before the first.
   */
  private static AboutDialog dialog;
	
	public static void initialize(Component component, String title, String message) {
		Frame frame = JOptionPane.getFrameForComponent(component);
		dialog = new AboutDialog(frame, title, message);
	}

	public static void showDialog(Component component) throws NullPointerException {
		dialog.setLocationRelativeTo(component);
		dialog.setVisible(true);
	}

	private AboutDialog(Frame frame, String title, String message) {
		// The third argument makes the dialog modal, so setVisible(true) in showDialog blocks
		// until the dialog is hidden.
		super(frame, title, true);
		String str = Global.getMessage(CubeViewerAppMsgID.DIALOG_CLOSE);
		AbstractButton closeButton = new JButton(StringUtils.stripMnemonic(str));
		// A non-negative index picks the mnemonic character from the stripped label; a negative
		// one leaves the button without a mnemonic.
		int mnemonic = StringUtils.getMnemonicIndex(str);
		if (mnemonic >= 0)
			closeButton.setMnemonic(StringUtils.stripMnemonic(str).charAt(mnemonic));
		closeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				dialog.setVisible(false);
			}
		});
		JPanel JPanel1 = new JPanel();
		JPanel1.setLayout(new BoxLayout(JPanel1, BoxLayout.Y_AXIS));
		JPanel1.add(new MultiLineLabel(message));
		JPanel1.add(Box.createRigidArea(new Dimension(0, 5)));
		JPanel1.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		JPanel JPanel2 = new JPanel();
		JPanel2.setLayout(new BoxLayout(JPanel2, BoxLayout.X_AXIS));
		JPanel2.setBorder(BorderFactory.createEmptyBorder(0, 10, 10, 10));
		// Glue before the button pushes it to the right edge, and the strut after it keeps a
		// 10-pixel gap.
		JPanel2.add(Box.createHorizontalGlue());
		JPanel2.add(closeButton);
		JPanel2.add(Box.createRigidArea(new Dimension(10, 0)));
		Container container = getContentPane();
		container.add(JPanel1, "Center");
		container.add(JPanel2, "South");
		pack();
	}

	public static void ShowDialog(JFrame cubeViewerFrame, String title, String message) {
		AboutDialog.initialize(cubeViewerFrame, title, message);
		// A null component centres the dialog on the screen.
		AboutDialog.showDialog(null);
	}

	public static void main(String[] args) {
		JFrame frame = new JFrame("");
		MessageBundle bundle = new MessageBundle("CubeViewerApp");
		bundle.setPackage("oracle.olap.express.cubeviewer");
		// The bundle must be registered before the constructor looks up the close label through
		// Global.
		Global.setMessageBundleCV(bundle);
		ShowDialog(frame, "About", "Oracle Cube Viewer\nCopyright Oracle");
		System.exit(0);
	}
}
