package oracle.dss.dataSource.common;

import oracle.dss.util.MetadataMap;
import oracle.dss.util.QDR;

/**
 * <code>InfoBusDataAccess</code> for relational queries, with its own check
 * of QDR positions.
 * @see  InfoBusDataAccess
 */
public class RelationalInfoDataAccess extends InfoBusDataAccess 
{ 
	public RelationalInfoDataAccess(
		RelationalQueryDataAccess df,
	    QueryCursor qc,
		MetadataMap mm) 
	{
		super();
		super.initialize(df, qc, mm);  
	}
    
    /**
     * Checks whether the position of a given <code>QDRCursor</code> can be
     * found in a given <code>QueryDataAccess</code> object and, if so, sets
     * the cursor to that position.
     * @param df The <code>QueryDataAccess</code> object to check
     * @param qdr contains the data position
     * @return <code>true</code> if data position is legal, otherwise <code>false</code>
     */
    protected boolean checkQDR(QueryDataAccess df, QDRCursor qdr) {
        
		boolean numQDRFound = false;       //flag measure member of qdr
		int nullEdgePos = 0;
		int jEdgeSize = 0;
		// Indexed by edge: pos[0] edge 0, pos[1] edge 1, pos[2] edge 2.
		int[] pos = new int[3];
        QDR qdrData = qdr.getQDR();
        
		try {
			//look at each slice of edge 2 for the measure dimension and
			//the members of the qdr on its layers
			int j;
			// j is kept after the loop and becomes pos[2]. The cube cursor is left on the last
			// slice set.
			for (j = 0; j < df.getEdgeExtent(2); j++)
			{
				// jEdgeSize is the extent of edge 0; its last column is read for the measure
				// dimension name.
				jEdgeSize = df.getEdgeExtent(0);
				df.getCubeCursor().setTrueSlice(
					2,
					j);

				String jDimMember = getCursor().getDimensionMetaData(
					df,
					0,
					0,
					jEdgeSize - 1,
					getMap()).toString();
                
				if (jDimMember.equals(qdrData.getMeasureDim()))
				{
					numQDRFound = true;
					for (int k = 0; k <  df.getLayerCount(2); k++)
					{
						String hdrString = getCursor().getDimensionMetaData(
							df,
							2,
							k,
							j,
							getMap()).toString();

						int kEdgePos = hdrString.indexOf(jDimMember);

						// Layers whose header starts with the measure name are skipped.
						if (kEdgePos != 0)
						{
							String jMeasMember = qdrData.getDimMember(
								df.getCubeCursor().getDimensionNameFromLocation(
									2,
									k)).toString();
                                
							int kPos  = -1;
							for (int kNum = 0; kNum < df.getEdgeExtent(2); kNum++)
							{
								hdrString = getCursor().getDimensionMetaData(
									df,
									2,
									k,
									kNum,
									getMap()).toString();
                                
								// Prefix match: the qdr member must start with the header text.
								if (jMeasMember.indexOf(hdrString) == 0)
								{
									kPos = kNum;
									break;
								}
							}

							if (kPos < 0)
							{
								numQDRFound = false;
								break;
							}
						}
					}
					if (numQDRFound) {
						break;
					}
				}
				else
				{
					numQDRFound = false;
				}
			}
			
			if (!numQDRFound)  return false;
					

			//look up the remaining dimension members of the qdr on edge 1
			int rowL1Size = df.getCubeCursor().getDimensionDepth(
				1,
				0);
			// Indexes below rowL1Size name edge 1 dimensions; the rest map to edge 0, offset by
			// rowL1Size.
			for (int i = 0; i < jEdgeSize - 1; i++)
			{
				String iDimMember = null; 
				if (i < rowL1Size)
					iDimMember = df.getCubeCursor().getDimensionNameFromLocation(
						1,
						i);
				else 
					iDimMember = df.getCubeCursor().getDimensionNameFromLocation(
						0,
						i - rowL1Size);

				String qdrIStr = qdrData.getDimMember(iDimMember) != null ? qdrData.getDimMember(iDimMember).toString() : null;

				if (qdrIStr != null)
				{
					boolean foundMatchingI = false;
	                
					// the search goes on from the last matched position
					for (; nullEdgePos < df.getEdgeExtent(1); nullEdgePos++)
					{
						String iStr = (String) df.getValue(
							nullEdgePos, 
							i, 
							"dataFormatted");
                
						int iEdgePos = iStr.indexOf(qdrIStr);
						if (iEdgePos == 0)
						{
							foundMatchingI = true;
							break;
						}

					}
					if (!foundMatchingI)
					{
						return false;
					}
				}
			}
		
			pos[2] = j;
			pos[1] = nullEdgePos;
			pos[0] = jEdgeSize-1;
			qdr.setPosition(pos);
		}
		catch (Exception ex)
		{
			// Any failure is reported to the query's error handler and treated as a position not
			// found.
			df.getCubeCursor().getQuery().getErrorHandler().error(
				ex,
				getClass().getName(),
				"checkQDR");

			return false;
		}
		return true;
	}
}
