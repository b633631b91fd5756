/*
 * Checked advisor error that always carries a QsmaMessage, whose formatted text becomes the
 * exception message.
 */
package oracle.qsma;

/**
 * An error of the summary advisor, carrying its message.
 */
public class QsmaException extends Exception
{
    private QsmaMessage m_message;

    public QsmaException(QsmaMessage message) {
        super(message.getMessage());
        m_message = message;
    }

    public QsmaException(String text) {
        // Plain text is wrapped in a header-less message, so getMessage returns exactly that text.
        this(textMessage(text));
    }

    private static QsmaMessage textMessage(String text) {
        QsmaMessage message = new QsmaMessage();
        message.setHeader(false);
        message.setMessageText(text);
        return message;
    }

    public QsmaMessage getQsmaMessage() {
        return m_message;
    }

    /**
     * Any exception as a QsmaException; other exceptions keep their text.
     */
    public static QsmaException translateException(Exception e) {
        // An existing QsmaException is returned as is, not wrapped; other exceptions use their
        // message, or toString when the message is null.
        if (e instanceof QsmaException)
            return (QsmaException) e;
        return new QsmaException(String.valueOf(e.getMessage() != null ? e.getMessage() : e.toString()));
    }
}
