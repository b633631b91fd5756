package oracle.jbo.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

import oracle.jbo.JboException;
import oracle.jbo.JboSerializationException;
import oracle.jbo.common.MOMProperties;
import oracle.jbo.common.PropertyConstants;
import oracle.jbo.common.PropertyMetadata;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

/**
 * Stores XML snapshots as files in the temporary directory; the int id returned by storeToFile is
 * the only key needed to read or remove one.
 */
class FileSerializer extends Serializer {
  Random randomGen=null;
  String tmpDir=null;
  static final String SNAP_FILE_EXT = "BCD";
  static final String SNAP_FILE_PREFIX = "BC";
  static final byte READ=0;
  static final byte READ_AND_REMOVE=1;
  static final byte REMOVE=2;


  FileSerializer(ApplicationModuleImpl theRoot) {
    super(theRoot);
  }

  void setup() {
    randomGen = new Random();
    tmpDir = PropertyMetadata.TEMPORARY_FILES_HOME.getProperty();
    // When no directory is configured, the working directory is used and written back to the
    // property, so tmpDir is never null after setup and setup runs once.
    if (tmpDir == null || tmpDir.length()==0) {
      tmpDir = System.getProperty("user.dir") + File.separatorChar;
      MOMProperties.setProperty(PropertyConstants.TEMPORARY_FILES_HOME, tmpDir);

    } else {
      // we'll add the ending separator if necessary
      if (tmpDir.charAt(tmpDir.length() -1 ) != File.separatorChar) {
        // A trailing separator is required because file names are appended directly.
        tmpDir += File.separatorChar;
      }
    }

  }

  int storeToFile(XMLDocument doc) {
    if (tmpDir == null) setup();
    String fileName;
    File f =null;
    int randomNum = randomGen.nextInt();

    // Find an unused file name
    while (f==null) {
      // The name is prefix, hex of the number and extension: 255 gives "BCffBCD", and -1 gives
      // "BCffffffffBCD".
      fileName = SNAP_FILE_PREFIX + Integer.toHexString(randomNum) + SNAP_FILE_EXT;
      f = new File(tmpDir + fileName);
      // Draws new numbers until the name is unused, so an existing snapshot is never overwritten.
      if (f.exists()) {
        f = null;  // clear it so the while loop will continue
        randomNum = randomGen.nextInt();
      }


    }
    // Write out the XMLDocument
    FileOutputStream d = null;
    try {
      d = new FileOutputStream(f);
      doc.print(d);
      d.close();
      // The number is returned, not the name; processFile rebuilds the same name from it.
      return (randomNum);
    } catch (IOException e) {
      throw new JboSerializationException(true, randomNum, "File", e);
    }
  }

  XMLDocument processFile(int id, byte operation) {
    if (tmpDir == null) setup();
    String fullname;
    File f;

    // Find the file name
    fullname = tmpDir + SNAP_FILE_PREFIX + Integer.toHexString(id) + SNAP_FILE_EXT;

    f = new File(fullname);
    // An unknown id fails even for REMOVE.
    if (!f.exists()) {
      throw new JboSerializationException(false, id, "File", null);
    }

    // Read the XMLDocument, or just remove the file
    DOMParser xd = null;
    try {
      if (operation==READ || operation == READ_AND_REMOVE) { 
        xd = new DOMParser();
        FileInputStream d = new FileInputStream(f);
        xd.parse( d);
        d.close();

        // The file is deleted only after a successful parse, so a failed read leaves it in place.
        if (operation == READ_AND_REMOVE) f.delete();
        return (xd.getDocument());
      } else {
        f.delete();
        // REMOVE always returns null.
        return null;
      }
    } catch (JboException je) {
      // Rethrown as is so it is not wrapped in a second serialization exception.
      throw(je);
    } catch (Exception e) {
      throw new JboSerializationException(false, id, "File", e);
    }
  }

  // Snapshot any committed EOs to a file and return
  // a reference by which they may be extracted out
  int snapCommittedEOs() {
    XMLDocument d = new XMLDocument();
    passivateCommitList(d);
    return(storeToFile(d));
  }

  // Replay any previously committed EOs
  void replayCommittedEOs(int id) {
    XMLDocument xd = processFile(id, READ);
    activateCommitList(xd);
    return;
  }

  // Remove any previously committed EOs saved in a file
  void removeCommittedEOs(int id) {
    processFile(id, REMOVE);
    return;
  }

  // Passivate the ApplicationModule and serialize to a file
  int passivateRootAM(byte[] state) {
    XMLDocument d = new XMLDocument();
    passivate(d, state);
    return(storeToFile(d));

  }

  // Activate the ApplicationModuleImpl from a file
  byte[] activateRootAM(int id, boolean delete) {

    XMLDocument xd = processFile(id,  delete ? READ_AND_REMOVE : READ);
    return (activate(xd));
  }

  // Remove ApplicationModuleImpl serialized to a file
  void removeRootAM(int id) {
    processFile(id, REMOVE);
    return;
  }



}
