package oracle.jdeveloper.cm;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import oracle.xml.parser.v2.SAXParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.Text;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * WritableConnectionStore implementation that provides services for reading
 * connections from the classpath or an absolute file path as well as writing
 * to an arbitrary XML file.
 * There are two constructors. One that takes the name of the file and a
 * boolean for absolute path and the other that takes no parameters.  If the
 * constructor with no arguments is used, the classpath resource
 * "/connections.xml" is read.
 *
 *
 * @see WritableConnectionStore
 * @see oracle.jdeveloper.cm.ConnectionDescriptor
 *
 */
public final class DefaultConnectionStore extends DefaultHandler
		    implements WritableConnectionStore {
    private static final String DEFAULT_FILE = "connections.xml";
    private static final String CONNECTION_TAG = "connection";
    private static final String ROOT_TAG = "connections";
    /**
     * Read as a file path when isAbsolutePath is true, otherwise as a class resource.
     */
    private final String fName;
    private final boolean isAbsolutePath;
    /**
     * Parse state lives in these fields, so one instance must not run two reads at the same time.
     */
    private List _list = null;
    private ConnectionDescriptor _curDesc = null;
    private String _curKey;
    private String _curValue;


    /**
     * Creates a new DefaultConnectionStore object
     */
    public DefaultConnectionStore() {
        // The leading slash makes the resource resolve from the classpath root rather than this
        // class's package.
        this("/connections.xml", false);
    }


    /**
     * Creates a new DefaultConnectionStore object
     *
     * @param fName the name of the XML file
     * @param isAbsolutePath is true, if it's an absolute path
     */
    public DefaultConnectionStore(final String fName,
        		      final boolean isAbsolutePath) {
        this.fName = fName;
        this.isAbsolutePath = isAbsolutePath;
    }


    /**
     * Writes List of ConnectionDescriptor objects to the passed outputFile
     *
     * @param outputFile the output file
     * @param descriptors list of ConnectionDescriptor objects
     * @param stripPasswords if <code>true</code>, always strip passwords
     * @throws CMException if the file cannot be written
     */
    public final void write(final String outputFile,
			    final List descriptors,
			    final boolean stripPasswords)
    		     throws CMException {
        try {
            XMLDocument doc = new XMLDocument();
            doc.setVersion("1.0");
            doc.setDoctype(ROOT_TAG, null, null);

            final Element root = doc.createElement(ROOT_TAG);
            final FileOutputStream fos = new FileOutputStream(outputFile);

            for (Iterator iter = descriptors.iterator(); iter.hasNext();) {
                final Element connection =
			doc.createElement(CONNECTION_TAG);

                // Works on a copy so removing the password never changes the caller's descriptor.
                final ConnectionDescriptor desc =
			(ConnectionDescriptor)
			((ConnectionDescriptor)iter.next()).clone();

                // The password is dropped only when stripping is requested and the descriptor is
                // not marked for password deployment.
                if (stripPasswords && !desc.isDeployPassword()) {
                    desc.remove(ConnectionDescriptor.PASSWORD);
                }

                final Enumeration piEnum = desc.keys();

                while (piEnum.hasMoreElements()) {
                    final Object key = piEnum.nextElement();
                    final Object value = desc.get(key);

                    if (key == null) {
                        continue;
                               }

                    // Each key becomes an element name, so keys must be legal XML names; a null
                    // value gives an empty element.
                    final Element element =
			doc.createElement(key.toString());

                    if (value != null) {
                        final Text text = doc.createTextNode(value.toString());
                        element.appendChild(text);
                           }

                    connection.appendChild(element);
                }

                root.appendChild(connection);
        }

            doc.appendChild(root);
            doc.print(fos);
            fos.close();
        } catch (FileNotFoundException fnfEx) {
            throw new CMException(fnfEx);
        } catch (IOException ioEx) {
            throw new CMException(ioEx);
    }
    }


    /**
     * Reads the connections from the XML file. Returns null if the file
     * cannot be found or read.
     *
     * @see oracle.jdeveloper.cm.ConnectionStore#read()
     */
    public final List read() {
        SAXParser parser = null;

        try {
            // Reset so a missing resource returns null rather than the previous result.
            _list = null;
            InputStream is = null;

            if (isAbsolutePath) {
                is = new FileInputStream(fName);
                  } else {
                is = this.getClass().getResourceAsStream(fName);
               }

            if (null != is) {
                try {
                    parser = new SAXParser();
                    parser.setContentHandler(this);
                    // Parse errors are ignored; the result holds only descriptors completed before
                    // the error, or null if the document never started.
                    parser.parse(is);
                } catch (SAXException e) {
                } finally {
                    if (parser != null) {
                        parser.reset();
                        parser = null;
                    }
                    try {
                        is.close();
                    } catch (IOException closeEx) {
                    }
                }
            }

            return _list;
        } catch (IOException e) {
            // Not present
            return null;
        }
    }


    /**
     * DefaultHandler method
     */
    public void startDocument() {
        if (_list == null) {
            _list = new ArrayList(10);
                    } else {
            _list.clear();
                    }
                }


    /**
     * DefaultHandler method
     */
    public void endDocument() {
        _curKey = null;
        _curValue = null;
        _curDesc = null;
    }


    /**
     * DefaultHandler method
     */
    public void startElement(String uri, String name, String qName,
			     Attributes atts) {
        if (name.equals(CONNECTION_TAG)) {
            // Create a new connection descriptor
            _curDesc = new ConnectionDescriptor();
            _curKey = null;
            _curValue = null;
        } else if (_curDesc != null) {
            // The tag is the key, get the value in the characters method
            _curKey = name;
            _curValue = null;
        }
        }


    /**
     * DefaultHandler method
     */
    public void endElement(String uri, String name, String qName) {
        if (name.equals(CONNECTION_TAG)) {
            // Connections without a name are dropped.
            if ((_curDesc != null) && (_curDesc.getConnectionName() != null)) {
                _list.add(_curDesc);
                // else invalid connection descriptor, we won't accept it
                }

            _curDesc = null;
        } else if ((_curDesc != null) && (_curKey != null)) {
            // An element with no text is stored with a null value.
            _curDesc.put(_curKey, _curValue);
            }

        _curKey = null;
        _curValue = null;
        }


    /**
     * DefaultHandler method
     */
    public void characters(final char[] ch, final int start, final int length) {
        // Only text inside a key element is kept; endElement clears the key, so text between
        // elements is ignored.
        if (_curKey != null) {
            final String chunk = new String(ch, start, length);
            _curValue = (_curValue == null) ? chunk : _curValue + chunk;
        }
    }
}
