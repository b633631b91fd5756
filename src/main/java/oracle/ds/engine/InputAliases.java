/*
 * Hashtable of alias names to resolved string values, filled by InputManager. toXML writes each
 * entry as an element named after its key inside ALIASES, in sorted key order.
 */
package oracle.ds.engine;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Set;

public class InputAliases extends Hashtable
{
	public String getAliasValue(String szAlias)
	{
		if ( szAlias == null ) return null;
		return (String)this.get(szAlias);
	}

	public Enumeration getAliases()
	{
		// Enumerates the values, not the alias names.
		return this.elements();
	}

	public String toXML()
	{
		StringBuffer sb = new StringBuffer("");
		sb.append("<ALIASES>\n");

		Set entries = this.keySet();
		Object []keys = entries.toArray();
		// Sorting needs mutually comparable keys, and each key is then cast to String.
		Arrays.sort(keys);
		for ( int j = 0 ; j < keys.length ; j++ )
		{
			String szKey = (String)keys[j];
			String szValue = (String)this.get(szKey);
			sb.append("<"+szKey+">");
            sb.append(szValue);
            sb.append("</"+szKey+">\n");
		}
		sb.append("</ALIASES>\n");
		return sb.toString();
	}
}
