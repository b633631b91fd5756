package oracle.sysman.oii.oiix;

import java.io.IOException;
import java.io.OutputStream;

/**
A local OuputStream so we can take output messages from various processes that writes to a Stream.
The best would be if we gave nice specific interfaces and didn't need output to a stream but we
can't always do that so we create a Buffer that writes to our local output.
*/

public class OiixBufferOutputStream extends OutputStream
{

/*--------------------------------------------------------------------------+
 |                            Constructor(s)                                |
 +--------------------------------------------------------------------------*/

//@disable CFC
  private static final int DEFAULT_SIZE = 512;
//@enable CFC
  /**
  * Use Java Stringbuffer clas to just store and write to the string buffer
  */
  public  OiixBufferOutputStream() {
    m_sbuf = new StringBuffer();
    m_charCount = 0;
    m_streamListener = null;
  }

  /*--------------------------------------------------------------------------+
   |                            Methods                                       |
   +--------------------------------------------------------------------------*/
  public void write(int a_ch) throws IOException {
    // Each call stores one char, with no charset decoding. A byte 0xE9 is kept as the char U+00E9.
    m_sbuf.append((char)a_ch);
    m_charCount++;
    if (m_streamListener != null) {
      // The listener receives the running count including this char.
      m_streamListener.newChar(m_charCount, (char) a_ch);
    }
  }

  public void write(String a_str) throws IOException {
    m_sbuf.append(a_str);
    // a_str must not be null.
    m_charCount = m_charCount + a_str.length();
    // For a string, only its last char is reported, and an empty string reports nothing.
    if (a_str.length() > 0 && m_streamListener != null) {
      m_streamListener.newChar(m_charCount, a_str.charAt(a_str.length() - 1));
    }
  }

  public int getLength() {
    return m_charCount;
  }

  public char[] getChars(int a_beginIndx, int a_stopIndx) {
    int hLen = a_stopIndx - a_beginIndx + 1;
    char[] hResult = null;
    // Returns null, not an empty array, when a_stopIndx is less than a_beginIndx.
    if (hLen > 0) {
      hResult = new char[hLen];
      m_sbuf.getChars(a_beginIndx, a_stopIndx + 1, hResult, 0);
    }
    return hResult;

  }

  public String getContents() {
    StringBuffer hBuff = null;
    try {
    hBuff = new StringBuffer(m_sbuf.length());
    // Both CRLF and a lone CR become LF. Example: "a\r\nb\rc" becomes "a\nb\nc".
    for (int i = 0; i < m_sbuf.length(); i++) {
      char c = m_sbuf.charAt(i);
      // Do not copy '\r' if '\r' and '\n' both exists.
      if (c != '\r') {
        hBuff.append(c);
      } else {
        if (i + 1 < m_sbuf.length() && m_sbuf.charAt(i+1) == '\n') {
          continue;
        } else {
          hBuff.append('\n');
        }
      }
    }
    } catch (Exception e) {
      // On any failure the raw buffer, with CR characters left in place, is returned.
      return m_sbuf.toString();
    }
    return hBuff.toString();
  }

  public void setStreamListener(OiixStreamListener a_streamListener) {
    // Only one listener is held, and setting a new one replaces the previous listener.
    m_streamListener = a_streamListener;
  }

  public OiixStreamListener getStreamListener() {
    return m_streamListener;
  }

  public void resetStreamListener() {
    m_streamListener = null;
  }

  /*--------------------------------------------------------------------------+
   |                            Variables                                     |
   +--------------------------------------------------------------------------*/
  //@disable CFC
  private StringBuffer m_sbuf;
  /**
   * To keep current buffer length when buffer is updated.
   */
  private int m_charCount;

  /**
   * To keep the listener reference.
   */
  private OiixStreamListener m_streamListener;

  //@enable CFC
}
