/*
 * Asks the user for username, password and role in a modal AWT dialog and writes the answers back
 * into a ConnectionDescriptor. promptUser stores the descriptor and calls run. run builds the
 * form, blocks in show until actionPerformed hides the dialog, and then copies the field values
 * into the descriptor unless the user cancelled. promptUser checks the _cancelled flag afterwards
 * and turns a cancel into a CMException. Field values are found again by the component names set
 * in addComponent.
 */
package oracle.jdeveloper.cm;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ConnectInformationDialog
    implements ConnectInfoPrompter, ActionListener
{
    protected ConnectionDescriptor _descriptor;
    protected Panel _contentPane;

    /**
     * Written by actionPerformed just before the dialog is hidden; run and promptUser read it
     * after show returns.
     */
    boolean _cancelled = false;

    protected Dialog dialog;
    private static final int DEFAULT_FIELD_SIZE = 25;

    /**
    * This method constructs a Connect dialog using Grid Bag Layout.
    */
    public void promptUser (ConnectionDescriptor descriptor) throws CMException
    {
        _descriptor = descriptor;
        try
        {
            run();
        }
        catch (Exception e)
        {
            // Any failure during run becomes a generic CMException, and the original exception is
            // not attached.
            throw new CMException("Caught exception while displaying Connect dialog.");
        }
        if (_cancelled)
        {
            throw new CMException("User canceled Connect dialog.");
        }
    }

    protected void addComponent (Panel contentPane, Component component, GridBagLayout gridbag,
                               GridBagConstraints c, String componentName)
    {
        // A null name leaves the component unnamed, as for labels, so getFieldValue never matches
        // it.
        if (null != componentName)
            component.setName(componentName);
        gridbag.setConstraints(component, c);
        contentPane.add(component);
    }

    protected String getFieldValue (String componentName)
    {
        String retval = null;
        Component[] c = null;

        try
        {
            c = _contentPane.getComponents();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        // cicle thru all components to find the one that matches the name
        for (int i=0; i < c.length; i++)
        {
            String name = c[i].getName();
            if (null != name && name.equals(componentName))
            {
                retval = ((TextField)c[i]).getText();
                break;
            }
        }
        return retval;
    }

    protected void run()
    {
        _contentPane = new Panel();
        TextField tf = null;
        String s = null;
        Button b = null;
        Panel p = null;

        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();

        _contentPane.setLayout(gridbag);

        c.ipady = 0;    // default is no padding
        // One constraints object serves every component; setConstraints keeps a copy, so fields
        // are changed one by one between adds.
        c.insets = new Insets(0, 5, 0, 0); // padding for these elements
        c.weightx = 0.0;
        c.gridwidth = 1;
        addComponent(_contentPane, new Label("Username:"), gridbag, c, null);

        c.weightx = 1.0;
        // REMAINDER ends the row, giving a two-column grid of a label and a stretching text field
        // for each of the three entries.
        c.gridwidth = GridBagConstraints.REMAINDER;  // this is the last component in the row
        c.fill = GridBagConstraints.HORIZONTAL;
        s = _descriptor.getUsername();
        s = (null == s) ? "" : s;
        tf = new TextField(s, DEFAULT_FIELD_SIZE);
        tf.addActionListener(this);     // recieve action events
        addComponent(_contentPane, tf, gridbag, c, "username");

        c.weightx = 0.0;
        c.gridwidth = 1;
        c.fill = GridBagConstraints.NONE;  //reset to default
        addComponent(_contentPane, new Label("Password:"), gridbag, c, null);

        c.weightx = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridwidth = GridBagConstraints.REMAINDER;
        // The password field starts empty rather than filled from the descriptor, and it masks
        // input with '*'.
        tf = new TextField(DEFAULT_FIELD_SIZE);
        tf.setEchoChar('*');
        tf.addActionListener(this);     // recieve action events
        addComponent(_contentPane, tf, gridbag, c, "password");

        c.weightx = 0.0;
        c.gridwidth = 1;
        c.fill = GridBagConstraints.NONE;
        addComponent(_contentPane, new Label ("Role:"), gridbag, c, null);

        c.weightx = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridwidth = GridBagConstraints.REMAINDER;
        s = _descriptor.getRole();
        s = (null == s) ? "" : s;
        tf = new TextField(s, DEFAULT_FIELD_SIZE);
        tf.addActionListener(this);     // recieve action events
        addComponent(_contentPane, tf, gridbag, c, "role");


        dialog = new Dialog(new Frame(), _descriptor.getConnectionName(), true);
        dialog.setResizable(false);
        dialog.add(_contentPane, BorderLayout.CENTER);

        // Add Ok/Cancel buttons to their own panel.
        p = new Panel();

        b = new Button("OK");
        b.setActionCommand("OK");
        b.addActionListener(this);
        p.add(b);

        b = new Button("Cancel");
        b.setActionCommand("Cancel");
        b.addActionListener(this);
        p.add(b);

        dialog.add(p, BorderLayout.SOUTH);

        dialog.pack();      // sizes the frame

        try
        {
            // A failure while centering is ignored; the dialog then shows at its default location.
            _centerDialog();    // compute the location to center the frame
        }
        catch (Exception e)
        {
        }

        dialog.show();      // modal: this blocks until the dialog is hidden

        if (!_cancelled)
        {
            // Runs only after OK or Enter. An empty field makes put remove that key, so clearing
            // the role removes any stored role.
            _descriptor.put(ConnectionDescriptor.USERNAME, getFieldValue("username"));
            _descriptor.put(ConnectionDescriptor.PASSWORD, getFieldValue("password"));
            _descriptor.put(ConnectionDescriptor.ROLE, getFieldValue("role"));
        }

        dialog.dispose();   //release resources
    }

    // centers the dialog on the screen
    private void _centerDialog () throws Exception
    {
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = dialog.getSize();

        // reduce frame dimensions if greater
        if (frameSize.height > screenSize.height)
            frameSize.height = screenSize.height;

        if (frameSize.width > screenSize.width)
            frameSize.width = screenSize.width;

        dialog.setLocation ((screenSize.width - frameSize.width) / 2,
                            (screenSize.height - frameSize.height) / 2);
    }

    // going to implement ActionListener interface
    public void actionPerformed(ActionEvent e)
    {
        String cmd = e.getActionCommand();
        // Buttons send their set commands. Enter in a text field sends the field's text as the
        // command, so the name check below treats Enter in any field as OK, unless the typed text
        // is itself "OK" or "Cancel".
        if (cmd.equals("Cancel"))
        {
            _cancelled = true;
            dialog.setVisible(false);
        }
        else if (cmd.equals("OK"))
        {
            _cancelled = false;
            dialog.setVisible(false);
        }
        else
        {
            try
            {
                // The cast and name lookup are guarded, so an event from any other kind of source
                // is ignored.
                String srcName = ((Component)e.getSource()).getName();
                if (null != srcName)
                {
                        if (srcName.equals("username") || srcName.equals("password") || srcName.equals("role"))
                        {
                            _cancelled = false;
                            dialog.setVisible(false);
                        }
                }
            } catch (Exception ex)
            {
            }
        }
    }
}
