package oracle.sysman.oii.oiif.oiifc;

import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.TextPainter;

public class OiifcCTVersionPainter extends TextPainter
{
   
    /** Returns the version string to be painted: the selected patch
	level for a patch, otherwise the string form of the data.
	@param pc the paint context
    */
    protected String getStringData(PaintContext pc)
    {
	Object obj = getData(pc);
	
	if (obj != null && obj instanceof OiifcCompTreeObject)
        {
	    OiifcCompTreeObject compTreeObj = (OiifcCompTreeObject) obj;
	    OiifcIDepBaseObject iDepObj = compTreeObj.getInterfaceObject();
	    if(iDepObj instanceof OiifcIDepPatchObject)
	    {
	       OiifcIDepPatchObject patchObject = (OiifcIDepPatchObject) iDepObj;
	       // For a patch, the selected patch level is painted, so that level must be set whenever
	       // the row is painted.
	       return patchObject.getSelectedPatchLevel().toString();
	    }
	    else
	    {
                return iDepObj.toString();
	    }
        }
        else
        {
	    // Null data yields a null string.
	    return obj == null ? null : obj.toString();
        }
    }
}
