/*
 * Locates a platform-specific .rgs file under an inventory directory and loads it line by line
 * into a Vector of OiipgRgsEntry objects. Callers must call init first, which stores the path
 * built by getRgsFileName, and then doReadRgs. doReadRgs splits each line with splitRgsLine and
 * turns the tokens into an entry through addOiipgRgsEntry, and getRgsTable then returns the
 * collected entries. The table is never cleared, so each further doReadRgs appends to it.
 */
package oracle.sysman.oii.oiip.oiipg;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;

public class OiipgReadRGS {

    // private class variables
    // this file name should be opened
    String m_sFileName;
    /**
     * Filled only by addOiipgRgsEntry; getRgsTable hands out this same Vector, not a copy.
     */
    Vector m_vRgsTable = new Vector();

    private static final boolean s_debug = false;
    private static final int s_debugCategory = 131072;

    public void init(String sInventoryLoc)
	throws IOException
    {

        m_sFileName = getRgsFileName(sInventoryLoc);
    }

    public String getRgsFileName(String sInventoryLoc) {
	// Kept as the file name when the platform matches none of the cases below, so the path still
	// ends in orainst/unknownPlat.
	String sRgsFileName = "unknownPlat";
	System.getProperties();

	int p = OiixPlatform.getCurrentPlatform();
	// Now depending on the platform we can find out right .rgs
	// file.
	switch( OiixPlatform.getPlatGroup(p) ) {
	    case -3:
		switch(p) {
		    case 50:
		    case 615:
			sRgsFileName = "win95.rgs";
			break;
		    case 912:
			sRgsFileName = "nt.rgs";
			break;
		}
		break;
	    case -1:
		sRgsFileName = "unix.rgs";
	}
	// Backslashes become slashes before the trailing-slash test so either separator style is
	// recognised; for example C:\inv gives C:/inv/orainst/nt.rgs before getNativeForm is applied.
	sInventoryLoc = sInventoryLoc.replace('\\', '/');
	if(!sInventoryLoc.endsWith("/"))
	    sInventoryLoc += "/";

	return OiixPathOps.getNativeForm(sInventoryLoc + "orainst/" + sRgsFileName);
    }

    public Vector getRgsTable() {
	return m_vRgsTable;
    }

    private void addOiipgRgsEntry(Vector vLineInfo) {
	OiipgRgsEntry RGS = new OiipgRgsEntry();
	// Expects at least nine tokens with fields 0 and 6 numeric; fewer tokens or non-numeric text
	// throw unchecked exceptions that propagate out of doReadRgs.
	Integer ID = new Integer((String)vLineInfo.elementAt(0));
	RGS.setID(ID);
	RGS.setName((String)vLineInfo.elementAt(1));
	RGS.setParentRegistry((String)vLineInfo.elementAt(2));
	RGS.setFileName((String)vLineInfo.elementAt(3));
	RGS.setVersion((String)vLineInfo.elementAt(4));
	RGS.setInterfaceLabel((String)vLineInfo.elementAt(5));
	RGS.setSize(new Long((String)vLineInfo.elementAt(6)));
	RGS.setRegDate((String)vLineInfo.elementAt(7));
	RGS.setReferences((String)vLineInfo.elementAt(8));

	m_vRgsTable.addElement(RGS);
    }
    public void doReadRgs()
	throws IOException
    {
	FileInputStream fis;
	InputStreamReader isr;
	BufferedReader br;

	// Fails with NullPointerException if init was not called first; the reader uses the platform
	// default charset.
	fis = new FileInputStream( new File(m_sFileName));
	isr = new InputStreamReader( fis);
	br = new BufferedReader( isr);

	// Read one by one line into string and parse it, and also do
	// semantic checking.
	while(true) {
	    String sOneLine =br.readLine();
	    if(sOneLine == null)
		break;

	    // Now from this string we have to extract the
	    // each token.
	    Vector vLineInfo = splitRgsLine(sOneLine);

	    addOiipgRgsEntry(vLineInfo);
	    int iMax = vLineInfo.size();

	    for(int i = 0; i < iMax; i++) {
	    }
	}
	br.close();
	isr.close();
	fis.close();
    }

    Vector splitRgsLine(String sLine) {
	Vector vInfo = new Vector();

	StringBuffer sb = null;

	// Space is the only separator, and a token starting with a double quote runs to the next quote
	// with the quotes kept, so 1 "A B" x gives the tokens 1, "A B" and x.
	sLine = sLine.trim();
	int iMax = sLine.length();
	boolean bTokenStart = false;
	boolean bInsideQuote = false;
	for(int i = 0; i < iMax; i++) {
	    char ch = sLine.charAt(i);
	    switch(ch) {
		case ' ':
		    if(!bTokenStart) {
			continue;
		    }
		    if(bInsideQuote) {
			sb.append(ch);
			continue;
		    }
		    bTokenStart = false;
		    vInfo.addElement(sb.toString());
		    sb = null;
		    continue;
		case '"':
		    if(!bTokenStart) {
			bTokenStart = true;
			bInsideQuote = true;
			sb = new StringBuffer();
			sb.append(ch);
			continue;
		    }
		    sb.append(ch);
		    bInsideQuote = false;
		    bTokenStart = false;
		    vInfo.addElement(sb.toString());
		    sb = null;
		    continue;
		default:
		    if(!bTokenStart) {
			bTokenStart = true;
			sb = new StringBuffer();
			sb.append(ch);
			continue;
		    }
		    sb.append(ch);
	    }
	}
	if(sb != null) {
	    vInfo.addElement(sb.toString());
	}

	return vInfo;
    }

	public static void main( String[] args) {
		try {
			OiipgReadRGS rgsReader = new OiipgReadRGS();
			rgsReader.init("c:\\orant\\orainst\\nt.rgs");

			rgsReader.doReadRgs();
			return;
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
}
