/*
 * Picks each grid cell's painter by the kind of dependency object at that cell, using the
 * component painter also as the default.
 */
package oracle.sysman.oii.oiif.oiifc;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.ProxyPainter;
import oracle.ewt.painter.Painter;

public class OiifcCTProxyPainter extends ProxyPainter 
{
    private Painter _compPainter = null;
    private Painter _rulePainter = null;
    private Painter _patchPainter = null;

    public OiifcCTProxyPainter( Painter compPainter, 
				Painter rulePainter, 
				Painter patchPainter )
    {
	super(compPainter);
	_compPainter = compPainter;
	_rulePainter = rulePainter;
	_patchPainter = patchPainter;
    }

    public Painter getPainter(Grid grid, int row, int col )
    {
	OiifcIDepBaseObject obj = OiifcCTUtils.getIObjectFromHGrid(grid, row, col );

	Painter painter = null;

	if( obj instanceof OiifcIDepCompObject )
	    painter = _compPainter;

	if( obj instanceof OiifcIDepRuleObject )
	    painter = _rulePainter;

	if(obj instanceof OiifcIDepPatchObject)
	    painter = _patchPainter;

	// Reached for a null object, an unmatched kind, or a matching painter passed as null.
	if(painter == null) 
	    painter = getDefaultPainter();

	return painter;
    }
}
