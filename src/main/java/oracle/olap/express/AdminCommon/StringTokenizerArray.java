/*
 * Splits a string on one delimiter while keeping empty fields, and fetches a single field by
 * index; null input gives null from getTokens and "" from getTokenElement.
 */
package oracle.olap.express.AdminCommon;

import java.util.StringTokenizer;
import java.util.Vector;

public class StringTokenizerArray 
{
	public static String [] getTokens(String st, String delim)
	{
		if(st != null)
		{
			// Delimiters come back as tokens so that gaps are visible: a delimiter token means an
			// empty field, while a text token also consumes the delimiter after it. The whole
			// token is compared to delim, so this works only for a one-character delim. For
			// "a##b#c##" the result is a, "", b, c, "", which is five entries.
			StringTokenizer tokenizer = new StringTokenizer(st,delim,true);
			Vector v = new Vector();
			int token_count = 0;

			while(tokenizer.hasMoreTokens())
			{
				String s = tokenizer.nextToken(); // String token
				if (s.equals(delim))
				{
					v.addElement("");
					token_count++;
				}
				else
				{
					v.addElement(s);
					token_count++;
					if(tokenizer.hasMoreTokens()) 
						tokenizer.nextToken(); //Read the delimeter
				}
			}

			String r[] = new String[v.size()];
	
			for (int i=0; i<r.length; i++)
				r[i] = (String)v.elementAt(i);

			return r;
		}
		else
		{
			return null;
		}

	}

	
	/*
	Gets the one element from the token array.
	*/
	public static String getTokenElement(String st, String delim, int a)
	{
		String tokens[];
		tokens = getTokens(st,delim);
		// An index past the end gives "" rather than an exception.
		if ((tokens != null) && (tokens.length > a))
		{
			if(tokens[a] != null)
				return tokens[a];
			else
				return "";
		}
		else
			return "";

	}

	public static void main(String[] args) 
	{
		String tokens[];
		tokens = StringTokenizerArray.getTokens("a##b#c##", "#");
		System.out.println("tokens length="+tokens.length);
		for (int i=0; i<tokens.length; i++)
		{
			System.out.println(tokens[i] + "$");
		}
	}

}
