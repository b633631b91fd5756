package oracle.sysman.oii.oiis;

import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixPlatform;

class OiisPlatIndexMapping implements Serializable, Cloneable
{
	// Maps an index to a platform id.

	// This represents the object's version UID.
	// It should be changed everytime a change is made to the class which will make it incompatible with an object stored on disk etc.
	static final long serialVersionUID = 4823480249598900492L;

	public OiisPlatIndexMapping()
	{
	}

	/**
	 * A platform's position in this array is its index. The array starts as the platforms
	 * OiixPlatform knows at construction.
	 */
	private int [] m_platArr = OiixPlatform.getPlatforms();

	public int [] getPlats()
	{
		return m_platArr;
	}

	// takes the plats of the parameter and appends any known platforms it lacks
	public boolean updateFrom(OiisPlatIndexMapping piMap)
	{
		// Returns true when piMap is null or when platforms were appended, and false when nothing
		// was added.
		boolean isOK = false;
		int numPlats;
		int [] platformArr = OiixPlatform.getPlatforms();
		if (piMap != null)
		{
			Vector addedPlats = new Vector();
			for (int i=0; i<platformArr.length; ++i)
			{
				if (piMap.indexOfPlat(platformArr[i]) == -1)
				{
					addedPlats.addElement(new Integer(platformArr[i]));
				}
			}
			numPlats = addedPlats.size();
			// piMap's order is kept so existing indices stay stable. Example: piMap [3,7] with
			// known [3,5,7] gives [3,7,5].
			int[] newPlatArr = piMap.getPlats();
			m_platArr = new int[newPlatArr.length + numPlats];
			// Copied into a new array, so this object never shares piMap's array.
			System.arraycopy(newPlatArr, 0, m_platArr, 0, newPlatArr.length);
			if (numPlats != 0)
			{
				isOK = true;
				int offset = newPlatArr.length;
				for (int i=0; i<numPlats; ++i)
				{
					m_platArr[offset+i] = ((Integer)addedPlats.elementAt(i)).intValue();
				}
			}
		}
		else
		{
			isOK = true;
		}
		return isOK;
	}


	public int indexOfPlat(int platId)
	{
		int retVal = -1;

		int arrSize = m_platArr.length;
		for(int i=0; i < arrSize ; i++)
		{
			if(m_platArr[i] ==  platId)
			{
				retVal = i;
				break;
			}
		}
		return retVal;
	}

	public Object clone()
	{
		OiisPlatIndexMapping o = null;
		try
		{
			// Call clone in Object.
			o = (OiisPlatIndexMapping) super.clone();
		}
		catch(CloneNotSupportedException e)
		{
		}
		return o;
	}


	public String toString()
	{
		StringBuffer sBuf = new StringBuffer();
		int i;
		// Assumes at least one platform. With an empty array, the access after the loop throws
		// ArrayIndexOutOfBoundsException.
		for( i=0; i < m_platArr.length - 1; i++ )
		{
			sBuf.append("[" + i + "=>" + m_platArr[i] + "]"); 
			sBuf.append(",");
		}
		sBuf.append("[" + i +"=>" + m_platArr[i] + "]");
		return sBuf.toString();
	}
	
	public static void main(String args[])
	{

		OiisPlatIndexMapping platIndexMap = new OiisPlatIndexMapping();
		System.out.println(platIndexMap.toString());

	}

}
