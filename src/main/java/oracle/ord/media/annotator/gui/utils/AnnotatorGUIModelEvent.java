package oracle.ord.media.annotator.gui.utils;

import java.awt.event.ActionEvent;

/** This class represents ModelEvent objects. These are special events used to simplify the communication 
* between the AnnotatorGUIModel and the AnnotatorGUIViews. */

public class AnnotatorGUIModelEvent extends ActionEvent implements AnnotatorGUIConstants
{
	/**
	 * May be null when the event carries no arguments.
	 */
	Object [] m_args;

	/** Creates a ModelEvent instance. The source specified should be the model. The identifier 
	* is a combination of two numbers, one describing the type of operation that needs to be 
	* processed and the second one describing the type of element to be processed. Combinations 
	* are permitted. The string specified should be a textual description of the event. The 
	* arguments may be null. */

	public AnnotatorGUIModelEvent(Object source, int iID, String szEvent, Object [] args)
	{
		super(source, iID, szEvent);
		m_args = args;
	}

	/** Returns the argument found at position i of the arguments pool, starting at 0. */

	public Object getArg(int i)
	{
		// Throws when no arguments were given or when i is outside 0 to getNumArgs() - 1.
		return m_args [i];
	}

	/** Returns the arguments used to create this event. */

	public Object getArgs()
	{
		return m_args;
	}

	/** Returns the number of arguments used to create this event. If no arguments were given at 
	* construction, then this method returns -1. */

	public int getNumArgs()
	{
		if (m_args == null)
		{
			// -1 tells a null argument array apart from an empty one, which gives 0.
			return -1;
		}
		else
		{
			return m_args.length;
		}
	}

	/** Creates a textual representation of this event, describing its arguments in the most part.*/

	public String toString()
	{
		String s = "Source is [" + this.getSource() + "] ";
		
		// The upper bits hold the operation, the lower 16 bits the element type.
		switch (this.getID() & ~0xffff)
		{
			// Each operation is one bit from 65536 up and each element type one bit below it, so
			// an ID of 524288 | 1 = 524289 prints "ADD | ANNOTATION". An ID holding two operations
			// or two element types matches no case and prints nothing for that half.
			case 524288 : s += "ADD"; break;
			case 131072 : s += "SET"; break;
			case 2097152 : s += "SHOW"; break;
			case 262144 : s += "OPEN"; break;
			case 4194304 : s += "SAVE"; break;
			case 8388608 : s += "ENABLE"; break;
			case 16777216 : s += "ALTER"; break;
			case 65536 : s += "NEW"; break;
			case 33554432 : s += "QUIT"; break;
			case 67108864 : s += "STOP"; break;
			case 134217728 : s += "CLIPBOARD"; break;
			default: break;
		}

		switch (this.getID() & 0xffff)
		{
			case 2 : s += " | PROGRESS"; break;
			case 4 : s += " | COMPONENT"; break;
			case 8 : s += " | DIALOG"; break;
			case 32768 : s += " | ERROR"; break;
			case 1 : s += " | ANNOTATION"; break;
			case 16 : s += " | CONSOLE"; break;
			case 32 : s += " | OFM"; break;
			case 64 : s += " | CURSOR"; break;
			case 128 : s += " | CUT"; break;
			case 256 : s += " | COPY"; break;
			case 512 : s += " | PASTE"; break;
			default: break;
		}

		// Null arguments print as "[]", the same as an empty array.
		int l = (m_args == null) ? 0 : m_args.length;
		s += " with args [";
		
		for (int i=0; i<l; i++)
		{
			if (i > 0)	
			{
				s += ", ";
			}
			// A null argument prints as "null".
			s += m_args [i];
		}		
		s += "]";
		
		return s;
	}
}
