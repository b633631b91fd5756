// Stand-in for the console's administration-object front end (oracle.sysman.vto): shows objects in
// property sheet dialogs over a frame; OK writes the changes.
package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public class VtoPSManager
{
  private Frame  m_frame;
  private Object m_owner;
  private java.util.Hashtable m_open = new java.util.Hashtable();

  /** owner hears the objects changed when it is a VtoAdminObjectListener. */
  public VtoPSManager(Frame frame, Object owner)
  {
    m_frame = frame;
    m_owner = owner;
  }

  /** Closes the sheet open on the object, if any; true when none stays open. */
  public boolean dismiss(VtoObject obj)
  {
    BufferedDialog d = (BufferedDialog)m_open.remove(obj);
    if (d != null)
      d.dispose();
    return true;
  }

  /** The object's sheet, of the class it names (taking an ImageLoader), or the plain sheet. */
  public VtoPropertySheet createSheet(VtoObject obj)
  {
    try
    {
      return (VtoPropertySheet)Class.forName(obj.getPropertySheetClassName())
        .getConstructor(new Class[] { ImageLoader.class }).newInstance(new Object[] { null });
    }
    catch (Exception e)
    {
      return new VtoPropertySheet(null);
    }
  }

  public BufferedDialog show(final VtoObject obj)
  {
    if (obj == null)
      return null;
    if (m_owner instanceof VtoAdminObjectListener)
      obj.addVtoAdminObjectListener((VtoAdminObjectListener)m_owner);
    final BufferedDialog d = new BufferedDialog(m_frame, false);
    d.setTitle(obj.getDisplayName());
    d.setLayout(new BorderLayout());
    VtoPropertySheet sheet = createSheet(obj);
    Panel content = new Panel(new BorderLayout());
    sheet.createEmbedded(obj, content);
    d.add(content, BorderLayout.CENTER);
    Panel buttons = new Panel(new FlowLayout(FlowLayout.RIGHT));
    PushButton ok = new PushButton("OK");
    PushButton cancel = new PushButton("Cancel");
    ok.setEnabled(!obj.isReadOnlyMode());
    ok.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        try
        {
          obj.updateDataSource(true);
          d.dispose();
        }
        catch (Exception ex)
        {
          obj.getPageAt(0).reportError(ex.getMessage(), null, null);
        }
      }
    });
    cancel.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        d.dispose();
      }
    });
    buttons.add(ok);
    buttons.add(cancel);
    d.add(buttons, BorderLayout.SOUTH);
    d.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        d.dispose();
      }
    });
    d.setSize(500, 400);
    m_open.put(obj, d);
    d.setVisible(true);
    return d;
  }
}
