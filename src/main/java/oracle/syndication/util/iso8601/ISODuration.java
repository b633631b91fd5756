package oracle.syndication.util.iso8601;

import java.io.Serializable;
import java.util.StringTokenizer;

/**
 * An {@link ISODuration} represents a duration in the following format: PSS[,fS] 
 * 
 * Where the P and S are literal and the parts in []'s are optional. The SS is a number 
 * representing seconds, and f represents the subseconds. Only seconds are represented,
 * so 2 minutes would be represented as P120S. 
 */
public class ISODuration implements Serializable {
	protected int seconds;
	/**
	 * Null means no subsecond part. It also controls whether toString prints ",f".
	 */
	protected Integer subseconds = null;
	
	/**
	 * Creates empty duration. 
	 *
	 */
	public ISODuration() {
		seconds = 0;
	}
	
	/**
	 * Creates duration. 
	 *
	 * @param seconds int Seconds 
	 */
	public ISODuration(int seconds) {
		this.seconds = seconds;
	}
	
	/**
	 * Creates duration. 
	 *
	 * @param seconds int - Seconds
	 * @param subSeconds int - Subseconds
	 */
	public ISODuration(int seconds, int subSeconds) {
		this.seconds = seconds;
		this.subseconds = new Integer(subSeconds);
	}
	
	/**
	 * Seconds getter. 
	 * 
	 * @return int - Seconds
	 */
	public int getSeconds() {
		return this.seconds;
	}
	
	/**
	 * Subseconds getter. 
	 * 
	 * @return int -  Subseconds
	 */
	public int getSubSeconds() {
		// Only valid when hasSubSeconds() is true; otherwise the null field throws.
		return this.subseconds.intValue();
	}
	
	/**
	 * If object has subseconds.
	 * 
	 * @return boolean
	 */
	public boolean hasSubSeconds() {
		return ( subseconds != null );
	}
	
	/**
	 * Parse duration and create ISODuration object. 
	 * 
	 * @param source String -  
	 * @return ISODuration
	 */
	public static ISODuration parseDuration(String source) {
		if( source != null ) {
			// 'P', 'S' and ',' are all delimiters, so "P120,5S" yields 120 seconds and subseconds
			// 5.
			StringTokenizer st = new StringTokenizer(source, "PS,");
			ISODuration dur = new ISODuration();
			if( st.hasMoreTokens()) {
				dur.setSeconds(Integer.parseInt(st.nextToken()));
				if( st.hasMoreTokens()) {
					// Stored as an int, so leading zeros are not kept: "P1,05S" gives 5 and prints
					// as "P1,5S".
					dur.setSubSeconds(Integer.parseInt(st.nextToken()));
				}
			} else {
				return null;
			}
			return dur;
		}
		return null;
	}
	
	/**
	 * Seconds setter. 
	 * 
	 * @param seconds int - Seconds
	 */
	public void setSeconds(int seconds) {
		this.seconds = seconds;
	}
	
	/**
	 * Subseconds setter. 
	 * 
	 * @param subSeconds int -  Subseconds
	 */
	public void setSubSeconds(int subSeconds) {
		this.subseconds = new Integer(subSeconds);
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuffer stuff = new StringBuffer();
		stuff.append("P");
		stuff.append(this.seconds);
		if( subseconds != null ) {
			stuff.append(",");
			stuff.append(subseconds.intValue());
		}
		stuff.append("S");
		return stuff.toString();
	}
}
