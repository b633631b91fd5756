package oracle.sysman.vdkb.utilities.fp;

// size units: 1 = bytes, 2 = kilobytes, 4 = megabytes
public abstract class VdkbuFpRoot
{
    //used to convert between the size units of the space and quota items
    public int  convertSize(short originalUnit, int originalSz)
    {
		// Zero, or an unknown target unit, returns the input unchanged. An unknown source unit
		// also passes the value through unchanged.
		int convertedSz = originalSz;

		//no conversion needed when either originalSz is 0 or m_sizeUnit is unknown

		if (originalSz != 0)
		{
			if (m_sizeUnit == 1) // convert originalUnit to bytes
				convertedSz = convertToBytes(originalUnit, originalSz);
			else if (m_sizeUnit == 2) // convert originalUnit to kilobytes 
				convertedSz = convertToKBytes(originalUnit, originalSz);
			else if (m_sizeUnit == 4) // convert originalUnit to megabytes 
				convertedSz = convertToMBytes(originalUnit, originalSz);
		}

		return convertedSz;
    }

    //////////////////// private methods /////////////////
    private int convertToBytes(short originalUnit, int originalSz)
    {
        int  convertedSz = originalSz;
        switch (originalUnit)
        {
            case 1:     //no conversion needed
				break;
            case 2:  //kb -> b
				// 2,097,152 KB or more exceeds the int range and is clamped to it.
				convertedSz = clampToInt((long)originalSz*1024);
                break;
            case 4:  //mb -> b
                // 2048 MB or more exceeds the int range, since 2048 * 1024 * 1024
                // = 2^31, and is clamped to it.
                convertedSz = clampToInt((long)originalSz*1024*1024);
                break;
            default: //unknown unit
                break;
        }
        return convertedSz;
    }

    private static int clampToInt(long sz)
    {
        if (sz > Integer.MAX_VALUE)
            return Integer.MAX_VALUE;
        if (sz < Integer.MIN_VALUE)
            return Integer.MIN_VALUE;
        return (int) sz;
    }

    private int convertToKBytes(short originalUnit, int originalSz)
    {
        int  convertedSz = originalSz;
					
        switch (originalUnit)
        {
            case 1:      //b -> kb
                // Integer division truncates. For example, 1500 bytes becomes 1 KB.
                convertedSz = originalSz/1024;
				break;
            case 2:  //no conversion is needed
                break;
            case 4:  //mb -> kb
                convertedSz = originalSz*1024;
                break;
            default: //unknown unit
                break;
        }
        return convertedSz;
    }

    private int convertToMBytes(short originalUnit, int originalSz)
    {
        int  convertedSz = originalSz;
		switch (originalUnit)
        {
            case 1:
				// Truncates twice. For example, 1,500,000 bytes becomes 1 MB.
				convertedSz = originalSz/1024/1024;   //b->mb
                break;
            case 2:
                convertedSz = originalSz/1024;          //kb->mb
                break;
            case 4:
                break;
            default: //unknown unit
		break;
        } 

        return convertedSz;
    }


    // subclass call this to get the getSizeUnit()
    public short getSizeUnit()
    {
		return m_sizeUnit;
    }

    public String getSizeUnitAsString()
    {
		// Returns null for any unit other than 1, 2 or 4.
		String unitStr = null;

		if (m_sizeUnit == 1)
		unitStr = "B";
		else if (m_sizeUnit == 2)
			unitStr = "KB";
		else if(m_sizeUnit == 4)
        	unitStr = "MB";

		return unitStr;
    }

    protected void  setSizeUnit(short szUnit)
    {
        m_sizeUnit = szUnit;
    }

    //////////////////// protected attributes ///////////////
    protected short m_sizeUnit;  // for defining convertible size unit

}  //class end
