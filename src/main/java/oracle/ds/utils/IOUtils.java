package oracle.ds.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;

import oracle.ds.context.DebugControlConstants;
import oracle.ds.context.Debugger;
import oracle.xml.parser.v2.XMLNode;

/**
 * Static helpers for streams, charsets and debug tracing. Streams and readers passed in are left
 * open, except by the close helpers.
 */
public class IOUtils implements DebugControlConstants {


    /* ------------------------------------------------------------ */
    /*                      Static Fields                           */
    /* ------------------------------------------------------------ */

    public static final String XML_DEFAULT_CHARSET  = "UTF-8";
    /**
     * Fallback charset used by createReaderForHTML when the content type names none.
     */
    public static final String HTML_DEFAULT_CHARSET = "ISO-8859-1";


    /* ------------------------------------------------------------ */
    /*                      Public Methods                          */
    /* ------------------------------------------------------------ */


    /**
     * This method will close the InputStream and return null.
     *
     * @param in    InputStream to be closed
     * @return  null
     */
    public static InputStream closeInputStream(InputStream in) {
        // If the InputStream is not null, close it
        if (in != null) {
            // Close failures are swallowed, and a null stream is a no-op. Returning null lets a
            // caller write in = closeInputStream(in) to close and clear its reference in one step.
            try { in.close();} catch (IOException ioe) {}
        }
        return (null);
    }
    /**
     * This method will close the Reader and return null.
     *
     * @param read    Reader to be closed
     * @return  null
     */
    public static Reader closeReader(Reader read) {
        // If the Reader is not null, close it
        if (read != null) {
            // Same contract for a Reader. getForms relies on it in its finally block, where the
            // reader may still be null.
            try { read.close();} catch (IOException ioe) {}
        }
        return (null);
    }
    /**
     * This method creates a Reader from an InputStream from the passed in
     * strMimeType (which may be null).  The strDefaultCharset is used if
     * the strMimeType does not contain a charset to use.
     * 
     * @param in                InputStream to create the Reader from
     * @param strMimeType       MIME Type of the InputStream passed in
     * @param strDefaultCharset Default charset to use if the MIME type does not
     *  contain charset information
     * @return Reader object created from in using the MIME type or null
     * @exception IOException
     * @exception UnsupportedEncoding
     */
    public static Reader createReader(InputStream in, String strMimeType, String strDefaultCharset) 
            throws IOException, UnsupportedEncodingException {
        // Parse the charset from the MIME type.  If the charset is not found, use the default
        String strCharset = parseCharacterEncoding(strMimeType, strDefaultCharset);

        // If the Charset is still null at this point we will return a null
        if (strCharset == null)
            return (null);

        // Return a Reader using the InputStream and the charset found
        Reader read = new InputStreamReader(in, strCharset);

        // Reached only when a charset was resolved. A type without a charset plus a null default,
        // or a quoted empty charset, returns null above.
        return(read);
    }
    /**
     * This method creates a Reader from an InputStream from the passed in
     * URLConnection.
     * 
     * @param urlcon    URLConnection to create the InputStream from
     * @return Reader object created from in using the MIME type or null
     * @exception IOException
     * @exception UnsupportedEncoding
     */
    public static Reader createReader(URLConnection urlcon) throws IOException, UnsupportedEncodingException {
        // Use the InputStream from the URLConnection passed in and use the MIME type
        return (createReader(urlcon.getInputStream(), urlcon.getContentType(), null));
    }
    /**
     * This method creates a Reader from an InputStream from the passed in
     * URLConnection and default character set.
     * 
     * @param urlcon            URLConnection to create the InputStream from
     * @param strDefaultCharset Default charset to use if one is not found using
     *  the MIME Type from the URLConnection
     * @return Reader object created from in using the MIME type or null
     * @exception IOException
     * @exception UnsupportedEncoding
     */
    public static Reader createReader(URLConnection urlcon, String strDefaultCharset) throws IOException, UnsupportedEncodingException {
        // Use the InputStream from the URLConnection passed in and the MIME type
        return (createReader(urlcon.getInputStream(), urlcon.getContentType(), strDefaultCharset));
    }
    /**
     * This method creates a Reader from an InputStream from the passed in
     * URLConnection.
     * 
     * @param urlcon    URLConnection to create the InputStream from
     * @return Reader object created from in using the MIME type or null
     * @exception IOException
     * @exception UnsupportedEncoding
     */
    public static Reader createReaderForHTML(URLConnection urlcon) throws IOException, UnsupportedEncodingException {
        // Use the InputStream from the URLConnection passed in and the MIME type
        return (createReader(urlcon.getInputStream(), urlcon.getContentType(), HTML_DEFAULT_CHARSET));
    }
    /**
     * Checks to see if a file exists or not.
     *
     * @param strFileName
     * @return True If File exists
     */
    public static boolean doesFileExists(String strFileName) {
        // If the passed in String is null return false
        if (strFileName == null)
            return (false);

        File file = new File(strFileName);
        return (file.exists());
    }
    /**
     * This method returns true if the strMimeType is text/html.
     */
    public static boolean isMimeHTML(String strMimeType) {
        // The match is by prefix and case-sensitive: "text/html; charset=UTF-8" matches,
        // "TEXT/HTML" does not.
        return (strMimeType != null && strMimeType.startsWith("text/html"));
    }
    /**
     * This method returns true if the strMimeType is text/xml.
     */
    public static boolean isMimeXML(String strMimeType) {
        return (strMimeType != null && strMimeType.startsWith("text/xml"));
    }
    /**
     * This method will parse the strMimeType for the character encoding.  If
     * it is not found then the strDefaultCharset is used.
     * 
     */
    public static String parseCharacterEncoding(String strMimeType, String strDefaultCharset) {
        // If the strMimeType is null, return the default charset passed in
        if (strMimeType == null) {
          // The default may itself be null, and the caller then gets null.
          return(strDefaultCharset);
        }

        // The lookup is case-sensitive, so "Charset=" is not found and the default is used.
        String strChar = "charset=";

        // Look for the charset in the content type
        int index = strMimeType.indexOf(strChar);

        // If not found, use DefaultCharset passed in
        if (index == -1)
            return(strDefaultCharset);

        // Get the rest of the string passed the string from indexOf
        String strTmp = strMimeType.substring(index + strChar.length());

        // Check if there is any remaining attributes after the charset
        index = strTmp.indexOf(";");

        // If more parameters exist, strip them off
        if (index > -1)
            strTmp = strTmp.substring(0, index);

        // An empty charset value names no encoding, so use the default
        if (strTmp.length() == 0)
            return(strDefaultCharset);

        // Is the character encoding surrounded by double quotes
        if (strTmp.charAt(0) == '"' && strTmp.charAt(strTmp.length() - 1) == '"') {
            // '"UTF-8"' becomes UTF-8. A value of just '""' or a single '"' becomes null, which
            // makes createReader return null.
            if (strTmp.length() > 2)
                strTmp = strTmp.substring(1, strTmp.length() - 1);
            else
                strTmp = null;
        }
        // Whitespace is kept, so "charset=UTF-8 ;x" gives "UTF-8 ". Example: "text/html;
        // charset=UTF-8; level=1" gives "UTF-8".
        return(strTmp);
    }
    /**
     * This method will parse the strMimeType to return just the MIME Type.
     */
    public static String parseMimeType(String strMimeType, String strDef) {
        // If the passed in MIME type is null, return the Default
        if (strMimeType == null)
            return (strDef);

        // Initialize to null
        String strCharset = null;
        // Initialize temp to strMimeType
        String strTemp = strMimeType;

        // Does the content-type contain a charset?
        // If so, remove it
        int index = strMimeType.indexOf("charset=");

        // strTemp is what is passed in minus the charset (if found)
        if (index == -1) {
            strTemp = strMimeType;
        } else {
            // Keeps only the text before "charset=", so the separator stays: "text/html;
            // charset=x" gives "text/html; " here.
            strTemp = strMimeType.substring(0, index);
        }

        // Check if there is any remaining attributes after the charset
        index = strTemp.indexOf(";");

        // If more parameters exist, strip them off
        if (index > -1) {
            // Cutting at the first ';' then leaves "text/html". Nothing is trimmed, so spaces
            // before the ';' remain.
            strTemp = strTemp.substring(0, index);
        }       

        // strDef is used only for a null input. An empty type returns "".
        return (strTemp);
    }

    /**
     * Reads the REST of the bytes from given InputStream up to int_len.
     * This function reads in a loop since InputStream may return without
     * reading int_len byte of data.
     * The function returns byte[] as read from the input stream.
     * @param in InputStream to read the bytes from.
     * @param int_len Length of the bytes to read
     * @exception IOException Thrown from any of the InputStream operations.
     * It is upto the client to catch IOException.
     */     
    public static byte[] readByteArray(InputStream in, int int_len)
                                                throws IOException {
        // Create the byte array for the length and initialize the counters to 0
        byte[] input = new byte[int_len];
        // read counts the bytes filled so far. The loop stops once int_len bytes are in or the
        // stream ends. The returned array is always int_len long, and on an early end its unread
        // tail stays zero.
        int length = 0x00;
        int read = 0x00;

        // Loop while there are still bytes to read
        while (int_len - read > 0) {
            // Read what is left and advance read by the amount read
            read += (length = in.read(input, read, int_len - read));

            // Prematurely ended the file
            if (length == -1)
                break;
        }
        // Return the byte array
        return (input);
    }
    /**
     * This method will return a byte array from the InputStream passed
     * in.  It will continue to read from the current position of the
     * InputStream until there is no more data.
     *
     * @param in    InputStream to read from
     * @param intBufferLength buffer size so that we DRAIN the stream
     */
    public static byte[] toByteArray(InputStream in, int intBufferLength) throws IOException {
        // intBufferLength must be positive. With 0, each read returns 0 and never -1, so the loop
        // does not end. The stream is read to its end and not closed.
        byte buffer[] = new byte[intBufferLength];
        int total = -1;

        // Output Stream to write to
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // Read the buffer from the InputStream
        int n = in.read(buffer, 0, intBufferLength);

        // Loop until no more data
        while (n != -1) {
            // Write the data read in to the ByteArrayOutputStream
            baos.write(buffer, 0, n);

            // Read more data
            n = in.read(buffer, 0, intBufferLength);
        }
        // Return a byte array from the ByteArrayOutputStream
        return (baos.toByteArray());
    }
    /**
     * Read the contents of a stream and return a String with those contents in it.
     * @param reader Reader The stream to read.
     * @return String A String containing the contents of the stream.
     * @throws IOException Thrown if an error occurs on the stream.
     */
    static public String toString(Reader reader) throws IOException {
      // Uses a 512-char buffer. The reader is read to its end and left open.
      return(toString(reader, 512));
    }

    /**
     * Read the contents of a stream and return a String with those contents in it.
     *
     * @param reader Reader The stream to read.
     * @param bufSize Size of the buffer created while reading data.
     *
     * @return String A String containing the contents of the stream.
     */
    static public String toString(Reader reader, int bufSize) throws IOException {
        int len = -1;
        char buf[] = new char[bufSize];

        StringBuffer sb = new StringBuffer();

        len = reader.read(buf, 0, bufSize);

        while(len != -1) {
          sb.append(buf, 0, len);
          len = reader.read(buf, 0, bufSize);
        }
      
        return(sb.toString());
    }
    /**
     * This method will trace the contents of the InputStream to the
     * Debugger passed in.
     *
     * @param dbg   Debugger containing debug settings
     * @param read  Reader containing the content of the InputStream
     * @param bReset On Reader reset when done
     */
    public static void traceReader(Debugger dbg, Reader read, boolean bReset, String strComment) {
        // If debugging is null or the output level is less than 2
        // then just return (quicker to do the check before calling this method)
        if (dbg == null || dbg.getOutputLevel() < 2)
            return;

        // The level check above comes first, so the reader is not consumed when nothing would be
        // traced.
        int len = -1;
        int bufSize = 512;
        char buf[] = new char[bufSize];

        StringBuffer strbuf = new StringBuffer();

        // Get a buffer of what is in the Reader
        try {
            // Reads the whole Reader. Without bReset, the caller gets back an exhausted Reader.
            len = read.read(buf, 0, bufSize);
    
            while(len != -1) {
              strbuf.append(buf, 0, len);
              len = read.read(buf, 0, bufSize);
            }

            // Reset the Reader
            if (bReset)
                read.reset();
            // Tracing happens after the reset. If reset throws, for example because the Reader was
            // not marked, the exception is swallowed and nothing is traced.
            dbg.trace("<--------- " + strComment + " Start ------------>");
            dbg.trace(strbuf.toString());
            dbg.trace("<--------- " + strComment + " End   ------------>");
        } catch (Exception e) { }
    }
    /**
     * This method will trace the Exception's strack trace.
     *
     * @param dbg   Debugger containing debug settings
     * @param re    Exception to trace
     */
    public static void traceStackTrace(Debugger dbg, Exception re) {
        // All trace helpers need level 2 or above, and getHttpURLConnection sets exactly 2.
        if (dbg == null)
            return;
        if (dbg.getOutputLevel() < 2)
            return;
    
        StringWriter strwrtr = new StringWriter();
        // re must not be null.
        re.printStackTrace(new PrintWriter(strwrtr));
        dbg.trace(strwrtr.toString());
    }
    /**
     * This method will trace the string passed in to the
     * Debugger passed in.
     *
     * @param dbg   Debugger containing debug settings
     * @param str   String to trace
     */
    public static void traceString(Debugger dbg, String str, String strComment) {
        if (dbg == null)
            return;
        if (dbg.getOutputLevel() < 2)
            return;
    
        // strComment labels the start and end markers around the traced text.
        dbg.trace("<--------- " + strComment + " Start ------------>");
        dbg.trace(str);
        dbg.trace("<--------- " + strComment + " End   ------------>");
    }
    /**
     * This method will trace the XMLDocument (or XMLElement) contents to the
     * Debugger passed in.
     *
     * @param dbg   Debugger containing debug settings
     * @param node  XMLNode to trace
     */
    public static void traceXMLDocument(Debugger dbg, XMLNode node, String strComment) {
        if (dbg == null)
            return;
        if (dbg.getOutputLevel() < 2)
            return;
    
        try {
            StringWriter strwrtr = new StringWriter();
            // The node is printed into a buffer first, so a failing print traces nothing rather
            // than a partial document, and the exception is swallowed.
            node.print(new PrintWriter(strwrtr));
            dbg.trace("<--------- " + strComment + " Start ------------>");
            dbg.trace(strwrtr.toString());
            dbg.trace("<--------- " + strComment + " End   ------------>");
        } catch (Exception e) { }
    }
}
