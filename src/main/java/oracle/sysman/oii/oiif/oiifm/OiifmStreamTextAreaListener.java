package oracle.sysman.oii.oiif.oiifm;

import java.awt.BorderLayout;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.oii.oiix.OiixBufferOutputStream;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixSpawner;
import oracle.sysman.oii.oiix.OiixStreamListener;

/**
 * A Class for updating the contents of an AWT Textarea with output from a StreamBufferOutputStream.
 * This class does not handle ANSI escape sequences. Problems may occur with some.
 * A typical use of this class would be to plug it into an existing GUI.
 *
 *
 */
public class OiifmStreamTextAreaListener implements OiixStreamListener {
    /**
     * m_lastLen is written only by the updater thread after construction. m_curLen is shared with
     * the stream's callbacks and is read and written only through the synchronized newChar and
     * getLength.
     */
    private int m_lastLen; //Length of previous text
    private int m_curLen; //Length of new text
    private OiixBufferOutputStream m_bos; //OiixBufferOutputStream providing stream
    private LWTextArea m_textArea; //LWTextArea for obtaining and updating text
    private OiifmTextUpdater m_txtUpdater;
    private static final int WIDTH = 550;
    private static final int HEIGHT = 500;

    /**
     * A class for updating the contents of an LightWeight Object Research AWT Textarea
     * with text provided by a Bufferedoutputstream.  The result should be that the textarea
     * will be updated with ALL text that is sent to the stream.
     */
    private class OiifmTextUpdater implements Runnable {
         /**
         * Default Constructor
         */
        OiifmTextUpdater() {
        }

        private boolean m_done = false;
        /** Notify the class that text updating should be finished and that the
         * <CODE>OiixStreamListener</CODE> should be removed from the buffered output stream as soon the
         * text area listener is up to date
         * @param isDone
         */
        synchronized public void setDone(boolean isDone) {
            m_done = isDone;
        }

        /**
         * @return boolean
         * @see #setDone(boolean)
         */
        private synchronized boolean getDone() {
            return m_done;
        }

        /**
         * Safely format the text from an OutputStream.  For example:
         * revert CRLF to LF, convert a lone CR to LF, and trim Null characters.
         * @param text The text to format
         * @return Text with properly formatted newlines, and nulls
         */
        private String formatNewlines(String text) {
            // Example: "a\r\nb\rc\0" becomes "a\nb\nc". A CR that is the last character of text is
            // always turned into LF, because the next character is not visible here.
            StringBuffer sb = new StringBuffer(text.length());
            try {
                for (int i = 0; i < text.length(); i++) {
                    char c = text.charAt(i);
                    switch (c) {
                    case '\r':
                        if (i + 1 < text.length() && text.charAt(i + 1) == '\n') {
                            //Windows crlf - skip cr and let lf be appended
                        } else {
                            //Convert cr to lf
                            sb.append('\n');
                        }
                        break;
                    case '\0':
                        break;
                    default:
                        sb.append(c);
                    }
                }
            } catch (Exception e) {}
            return sb.toString();
        }

        /**
         * Run method for updating the text.
         */
        public void run() {
            try {
                do {
                    // The loop sleeps before it samples, so new text shows up at most about one
                    // second late. The done flag is checked after the copy, so the pass that
                    // follows setDone(true) still copies whatever arrived before it.
                    Thread.currentThread().sleep(1000);
                    int clen = getLength();
                    if (clen > m_lastLen) {
                        // This asks for positions m_lastLen through clen - 1. With m_lastLen 10
                        // and clen 15 it requests characters 10 to 14.
                        char[] newChars = m_bos.getChars(m_lastLen, clen - 1);
                        String newText = formatNewlines(new String(newChars));
                        if (m_textArea != null) {
                            m_textArea.append(newText);
                        }
                        // The mark advances even when there is no text area, so skipped text is
                        // never appended later.
                        m_lastLen = clen;
                    }
                } while (!getDone());
                // The listener is removed only when the loop ends normally. An interrupt leaves
                // this object registered on the stream.
                m_bos.resetStreamListener();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Constructor takes an OiixBufferedOutputStream and a LWTextArea.
     * The Text Area will be updated as long as the OiixBufferedOutputStream has not been closed.
     * The OiixStreamListener can be removed when neccessary with the resetStreamListener() method.
     * The postcondition of calling this method is that the LWTextArea will be
     * assigned to listen for text from the OiifmBufferedOutputStream
     * @see #stopListening
     * @param bos Buffered stream with Output already in it.
     * @param txtArea TextArea to update with Output
     */
    public OiifmStreamTextAreaListener(OiixBufferOutputStream bos,
                                       LWTextArea txtArea) {
        m_bos = bos;
        m_textArea = txtArea;
        // The area is seeded with the existing contents and both lengths start at that size, so
        // the updater appends only text written later.
        String curText = m_bos.getContents(); //Get current contents of stream
        if (m_textArea != null) {
            m_textArea.setText(curText); //Set textarea with these contents
        }

        //Set up textarea updating thread, and begin sampling for new text
        m_curLen = curText.length(); //Initialize the Text length sampler
        m_lastLen = m_curLen;
        m_txtUpdater = new OiifmTextUpdater();
        new Thread(m_txtUpdater).start();

        //Now we can let the world know that we want to recieve any new text
        //written to the stream
        m_bos.setStreamListener(this);
    }

    /**
     * Stops updating the text, and removes the OiixStreamListener from the buffered output stream
     */
    public void stopListening() {
        m_txtUpdater.setDone(true);
    }

    /**
     * New Character.
     *
     * @param charCount Number of characters received so far
     * @param newChar Newly received character
     */

    synchronized public void newChar(int charCount, char newChar) {
        // charCount is a running total, so only the latest value matters. The character itself is
        // ignored because the text is read back from the stream.
        m_curLen = charCount;
    }

    /**
     * Gets the length of the stream
     * @return int
     */
    synchronized public int getLength() {
        return (m_curLen);
    }


    /**
     * This does nothing without arguments. Otherwise the arguments are joined with spaces, leaving
     * one trailing space, and run as a command. Each of the two streams is shown in its own area,
     * north and south.
     */
    public static void main(String[] argv) {
        try {
            if (argv.length > 0) {
                StringBuffer cmdLine = new StringBuffer();
                for (int i = 0; i < argv.length; i++) {
                    cmdLine.append(argv[i]).append(" ");
                }
                System.out.println("Creating streams");
                OiixBufferOutputStream bos1 = new OiixBufferOutputStream();
                OiixBufferOutputStream bos2 = new OiixBufferOutputStream();
                BufferedFrame mainWin = new BufferedFrame(OiixResourceBundle.getString("S_RESULTS"));
                mainWin.setSize(WIDTH, HEIGHT);
                mainWin.setLayout(new BorderLayout());
                System.out.println("Creating areas");
                LWTextArea txtArea1 = new LWTextArea("", 10, 80);

                LWTextArea txtArea2 = new LWTextArea("", 10, 80);
                System.out.println("Creating listeners");
                OiifmStreamTextAreaListener bta1 = new OiifmStreamTextAreaListener(bos1, txtArea1);
                OiifmStreamTextAreaListener bta2 = new OiifmStreamTextAreaListener(bos2, txtArea2);


                System.out.println("Adding listeners to gui");
                mainWin.add(new ScrollBox(txtArea1, 0, 0), "North");
                mainWin.add(new ScrollBox(txtArea2, 0, 0), "South");
                System.out.println("Showing frame ");
                mainWin.show();
                System.out.println("After show ");
                System.out.println("Spawning " + cmdLine);
                OiixSpawner exe = new OiixSpawner(bos1, bos2);
                exe.execute(cmdLine.toString());
                bta1.stopListening();
                bta2.stopListening();
                // This ends the process even though the updater threads and the frame are still
                // alive. It can run before the updaters' final pass.
                System.exit(0);
            }
        } catch (Exception cle) {
            cle.printStackTrace();
        }
    }
}
