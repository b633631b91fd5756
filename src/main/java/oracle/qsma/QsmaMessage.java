/*
 * Builds advisor messages either from a directly set text or from a bundle entry keyed by the
 * message id and filled with the collected arguments; getMessage does this on every call. The
 * bundle name is static, so registerResource changes it for all messages. With the header flag on,
 * which is the default, the text is prefixed by the formatted ORA-30479 entry and the id.
 */
package oracle.qsma;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * A message of the summary advisor: a message id ("QSM-00601") whose text comes from the
 * QsmaTextList bundle with {0}, {1} ... replaced by the arguments, or a text set directly. With
 * the header on, the text follows the advisor's error line (ORA-30479) and the message id.
 */
public class QsmaMessage
{
    private static String  m_resource = "oracle.qsma.QsmaTextList";

    private String  m_id;
    private String  m_text;
    private boolean m_header;
    private Vector  m_args;

    public QsmaMessage() {
        this(null);
    }

    public QsmaMessage(String id) {
        m_id = id;
        m_header = true;
        m_args = new Vector();
    }

    /**
     * Use another bundle for the message texts.
     */
    public static void registerResource(String resource) {
        m_resource = resource;
    }

    /**
     * The text of a key, or the key itself when no bundle has it.
     */
    public static String loadMessage(String key) {
        try {
            // A missing bundle or key yields the key itself, so an id without an entry is shown as
            // the bare id.
            return ResourceBundle.getBundle(m_resource).getString(key);
        }
        catch (MissingResourceException e) {
            return key;
        }
    }

    public void addArg(Object arg) {
        // Arguments are stored as strings, so MessageFormat inserts them as text with no number
        // formatting: addArg(12345) prints 12345, not 12,345.
        m_args.addElement(String.valueOf(arg));
    }

    public void addArg(String arg) {
        m_args.addElement(arg);
    }

    public void addArg(int arg) {
        m_args.addElement(String.valueOf(arg));
    }

    public void clearArgs() {
        m_args.removeAllElements();
    }

    public void setHeader(boolean header) {
        m_header = header;
    }

    public void setMessageId(String id) {
        m_id = id;
    }

    public String getMessageId() {
        return m_id;
    }

    public void setMessageText(String text) {
        m_text = text;
    }

    public String getMessage() {
        String text = m_text;
        // A directly set text is used as is: the arguments are ignored and braces or quotes in it
        // are not interpreted.
        if (text == null) {
            text = loadMessage(m_id);
            if (m_args.size() > 0)
                text = MessageFormat.format(text, m_args.toArray());
        }
        if (! m_header)
            return text;
        // The ORA-30479 entry is formatted with one empty argument, so a {0} in it disappears.
        StringBuffer sb = new StringBuffer(MessageFormat.format(loadMessage("ORA-30479"), new Object[] {""}));
        if (m_id != null)
            sb.append(m_id).append(": ");
        return sb.append(text).toString();
    }

    public String toString() {
        return getMessage();
    }
}
