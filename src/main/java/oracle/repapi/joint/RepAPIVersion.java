package oracle.repapi.joint;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Contains information on the compatibility of two Replication API classes.
 * A RepAPIVersion object keeps track of the code version of the Replication
 * API class holding the object itself and the minimum compatible code version
 * the Replication API class could be compatible with.
 */
public class RepAPIVersion implements Serializable
{
    //  To force all classes to restore the same classId
    static final long serialVersionUID = -1589138876954028025L;

    // Current version for code
    public static final int codeVersion = 134348800;
    public static final int minCompatibleCodeVersion = 134284800;

    /**
     * Returns a flag to determine if the current RepAPI version is compatible
     * with the last object deserialized.
     *
     * @return boolean for compatibility.
     */
    public static boolean isCompatible()
    {
	// This static value comes from the most recently deserialized RepAPIVersion in this JVM and is
	// shared by all instances. It is false until the first read.
	return compatibilityFlag;
    }

    /**
     * Returns the API version number of the last deserialized object.
     *
     * @return int
     */
    public static int getDataVersion()
    {
	return dataVersion;
    }

    /**
     * 
     * For finding the range of data versions that can work with the 
     * current data.  The "dataRecommendedCodeRange" method will yield:
     * the minimum version required to do proper type-checking, 
     * the maximum version that properly define the data
     *
     * @return Array of minimum data version and maximum data version.
     */
    public int[] dataRecommendedCodeRange()
    {
	// range[0] holds the minimum version and range[1] the writer's version. Both stay 0 if the
	// object was neither written nor read.
	int []range = new int[2];
	range[0] = dataMinCompatibleCodeVersion;
	range[1] = dataCodeVersion;

	return range;
    }

    /**
     * For internal use only.
     */
    private void writeObject(ObjectOutputStream out) throws IOException
    {
	// This stamps the writing code's versions into the stream and overwrites any values left by an
	// earlier read.
	dataCodeVersion = codeVersion;
	dataMinCompatibleCodeVersion = minCompatibleCodeVersion;
	out.defaultWriteObject();
    }

    /**
     * For internal use only.
     */
    private void readObject(ObjectInputStream in)
	throws IOException, ClassNotFoundException
    {
	in.defaultReadObject();

	// This must come after defaultReadObject, which is what fills dataCodeVersion.
	dataVersion = dataCodeVersion;

	// Taken together, the branches give compatible exactly when data min <= codeVersion and data
	// codeVersion >= minCompatibleCodeVersion. Newer data is accepted if its minimum still admits
	// this code.
	if (dataMinCompatibleCodeVersion > codeVersion) {
	    compatibilityFlag = false;
	} else {
	    if (dataCodeVersion >= codeVersion) {
		compatibilityFlag = true;
	    } else {
		if ( (dataCodeVersion >= minCompatibleCodeVersion) &&
		     (dataCodeVersion < codeVersion) ) {
		    compatibilityFlag = true;
		} else {
		   compatibilityFlag = false;
		}
	    }

	}

    }

    /**
     * Checks whether the given code version is compatible.
     *
     * @return boolean for compatibility flag.
     */

    public static boolean checkCompatibility(int codeVersion) {

	// The parameter hides the static codeVersion. The literals equal minCompatibleCodeVersion and
	// codeVersion, so the result is true only for values in that inclusive range.
	boolean tempflag = false;

	if (codeVersion < 134284800) {
	    tempflag = false;
	} else {
            if (codeVersion <= 134348800) {
		tempflag = true;
            } else {
		if ( (codeVersion >= 134284800) && (codeVersion < 134348800) ) {
		    tempflag = true;
		} else {
		   tempflag = false;
		}
	    }

	}

	return tempflag;
    }


    /* ---------- Internal implementation items ---------- */

    // Static vars
    static boolean compatibilityFlag;
    static int dataVersion;

    // Local Vars
    int dataCodeVersion;  // Code version of last deserialized obj
    int dataMinCompatibleCodeVersion;
}
