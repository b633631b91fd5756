package oracle.sysman.oii.oiif.oiifm;

import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**

  A standard message dialog that can show a detailed message. This
  is an alternative to errorAlert and displays a message describing the
  error situation with an expandable area with more information about that.

*/

public class OiifmDetailsAlert extends OiifmAlert implements ActionListener {

   private Component m_details;
   private LWButton m_detailsButton;

   private boolean m_showDetails;

   /**
    * Create a DetailAlert with details that will be displayed on
    * a text area (line based). By default it is not disaplyed.
    */
   public OiifmDetailsAlert (Frame frame, int type,
                             String title, String message,
                             Vector message_strings) {
      // type is passed as the icon flags. An ERROR gets buttons 5, that is codes 1 and 4; any
      // other type gets only code 1.
      super(frame, message, type,
            (type == ERROR) ? 5 : 1);

      setTitle(title);

      m_detailsButton = new LWButton(OiixResourceBundle.getString("S_SHOW_DETAILS"));
      m_detailsButton.addActionListener(this);
      addUserButton(m_detailsButton);

      // The return value is stored in m_details, which later code uses. createDetails runs inside
      // the constructor, before any subclass fields are initialized.
      Component details = createDetails(message_strings);
      m_details = details;
      setExtraComponent(details);
      // The details start hidden, matching the initial "show" label on the button.
      m_details.setVisible(false);
      m_showDetails = false;
   }

   /**
      Create the details component. Override this
      method if you want to put a more elaborate component.
   */
   protected Component createDetails(Vector details) {
      LWTextArea details_text = new LWTextArea();
      details_text.setEditable(false);
      details_text.setFont(new Font("Sans Serif", Font.PLAIN, 10));

      // A null vector leaves the area empty. Each element must be a String and is put on its own
      // line.
      if (details != null) {
         for (int pos=0, lim=details.size() ; pos<lim ; pos++) {
            details_text.append((String)details.elementAt(pos));
            details_text.append("\n");
         }
      }

      m_details = new ScrollBox(details_text, 0, 0);
      return m_details;
   }

   /**
   Creates and runs a window displaying a message with a title, icon,
   and appropriate buttons, based on the parameters passed.
   Alternatively, use the static <code>displayError</code> function.

   @param frame The frame in which the dialog is to be centered. Can be null.
   @param type alert type which can be WARNING or ERROR icons
   @param title Title of the dialog (optional)
   @param message_content Message to display
   @param message_strings  Vector of strings (String object) to display
   @return int value indicating which button was pressed
   */

   public static int displayAlert(Frame frame, int type, String title,
                                  String message_content, Vector message_strings) {
      if (message_content != null) {
         OiifmAlert alertBox = new OiifmDetailsAlert(frame, type, title,
                                                     message_content, message_strings);
         return alertBox.runAlert();
      } else {
         // A null message shows and logs nothing and returns 4, as OiifmAlert does.
         return 4;
      }
    }

   /**
    * Creates a window displaying an error message with a title,
    * a context specific message and a detailed message is expandable.
    *
    * @param frame The frame in which the dialog is to be centered. Can be null.
    * @param title Title of the dialog (optional)
    * @param message_content Message to display
    * @param message_strings Vector of strings (String object) to display
    * @return int value indicating which button was pressed
    */

   public static int displayError(Frame frame, String title,
                                  String message_content,
                                  Vector message_strings) {
     return displayAlert(frame, 0, title, message_content,
                         message_strings);
   }

   /**
      this method intercepts the ActionEvents for handling the
      expand of the details area.
   */
   public void actionPerformed(ActionEvent e) {
      // Only the details button is handled here. It flips visibility and the label together.
      if (e.getSource() == m_detailsButton) {
         String stringResource = "";
         if (m_details.isVisible()) {
            m_details.setVisible(false);
            stringResource = OiixResourceBundle.getString("S_SHOW_DETAILS");
         } else {
            m_details.setVisible(true);
            stringResource = OiixResourceBundle.getString("S_HIDE_DETAILS");
         }
         m_detailsButton.setLabel(stringResource);
         // pack resizes the dialog to fit, growing when the details are shown and shrinking when
         // they are hidden.
         pack();
         validate();
      }
   }
}
