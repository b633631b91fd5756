/*
 * Provides an abstract modal dialog frame: a grid-bag content panel inside a gray pane, above a
 * button bar with Help, an optional Preview, OK and Cancel. The constructor records whether
 * Preview is wanted, builds the panel, then runs init to assemble the layout and buttons, and
 * packs the dialog. Subclasses place their controls in m_panel via getMainPanel or addToGrid. The
 * dialog listens to its own buttons; OK and Cancel hide it, while Help and Preview leave it open.
 */
package oracle.dss.dataView.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

import oracle.bali.ewt.border.GrayPane;
import oracle.bali.ewt.button.DialogButtonBar;
import oracle.bali.ewt.button.PushButton;
import oracle.bali.ewt.olaf.ColorScheme;

public abstract class DefaultDialog extends JDialog implements ActionListener {

    protected JPanel m_panel;

    /**
     * The third super argument makes the dialog modal, so showing it blocks its caller until it is
     * hidden.
     */
    public DefaultDialog(Frame owner, String title, boolean showPrevBtn) {
        super(owner, title, true);
        // Must be assigned before init, which reads it to decide whether to create the preview
        // button.
        this.showPrevBtn = showPrevBtn;
        m_panel = new JPanel();
        m_panel.setLayout(new GridBagLayout());
        m_panel.setBorder(new EmptyBorder(10, 10, 10, 10));

        setResizable(false);
        // pack sizes the dialog from the components init added; controls added to m_panel later
        // are not counted unless the dialog is packed again.
        init();
        pack();
    }

    public JPanel getMainPanel() {
        return m_panel;
    }

    /**
     * Only the four position and span fields of gbc are overwritten; fill, anchor, weights and
     * insets keep whatever the caller set. GridBagLayout stores a copy of the constraints, so one
     * gbc can be reused across calls.
     */
    public void addToGrid(JPanel panel, Component comp, GridBagConstraints gbc, int x,
            int y, int w, int h) {
        gbc.gridx = x;
        gbc.gridy = y;
        gbc.gridwidth = w;
        gbc.gridheight = h;
        panel.add(comp, gbc);
    }

    private void init() {
        // Set up the content pane with a border so that we have a visible border
        JComponent _contentPane = (JComponent) getContentPane();
        // The vertical gap of _BORDER_INSET (6 pixels) separates the gray pane from the button
        // bar.
        _contentPane.setLayout(new BorderLayout(0, _BORDER_INSET));
        _contentPane.setBorder(_sBorder);
        _contentPane.setBackground(UIManager.getColor(ColorScheme.DARK_LOOK));

        // Main panel wrapped in a gray pane
        GrayPane grayPane = new GrayPane(m_panel);
        getContentPane().add(grayPane, BorderLayout.CENTER);

        // Button pane at the bottom
        Container buttonPane = new JPanel();
        buttonPane.setLayout(new DataviewDialogBarLayout(buttonPane));

        // Button labels come from the default-locale bundle, not from any dataview locale.
        helpButton = new PushButton(ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle").getString("help"));
        buttonPane.add(helpButton, DialogButtonBar.CONSTRAINT_HELP);
        ((AbstractButton) helpButton).addActionListener(this);
        helpButton.setLeftmost(true);
        helpButton.setRightmost(true);

        // Without this branch previewButton stays null.
        if (showPrevBtn == true) {
            previewButton = new PushButton(ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle").getString("preview"));
            ((AbstractButton) previewButton).addActionListener(this);
            buttonPane.add(previewButton, null);
            previewButton.setLeftmost(true);
            previewButton.setRightmost(true);
        }

        okButton = new PushButton(ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle").getString("OK"));
        buttonPane.add(okButton, DialogButtonBar.CONSTRAINT_YES);
        ((AbstractButton) okButton).addActionListener(this);
        okButton.setLeftmost(true);
        okButton.setRightmost(true);

        cancelButton = new PushButton(ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle").getString("cancel"));
        buttonPane.add(cancelButton, DialogButtonBar.CONSTRAINT_CANCEL);
        ((AbstractButton) cancelButton).addActionListener(this);
        cancelButton.setLeftmost(true);
        cancelButton.setRightmost(true);

        getContentPane().add(buttonPane, BorderLayout.SOUTH);
    }

    /**
     * Hides the dialog unless the preview or help button was pressed.
     */
    public void actionPerformed(ActionEvent event) {
        // When no preview button exists, equals(null) is false, so only Help is excluded and any
        // other source hides the dialog.
        if (event.getSource().equals(previewButton)) {
            return;
        } else if (event.getSource().equals(helpButton)) {
            return;
        } else {
            this.setVisible(false);
        }
    }
    /**
     * These initializers run before the constructor body, so init can already use the border.
     */
    private final int _BORDER_INSET = 6;
    private final Border _sBorder = new EmptyBorder(_BORDER_INSET,
            _BORDER_INSET,
            _BORDER_INSET,
            _BORDER_INSET);
    protected PushButton previewButton;
    protected PushButton okButton;
    protected PushButton cancelButton;
    protected PushButton helpButton;
    protected boolean showPrevBtn = false;
}
