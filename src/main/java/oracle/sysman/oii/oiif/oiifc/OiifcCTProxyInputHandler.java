/*
 * Routes each grid cell's input to one of three handlers by the kind of dependency object found at
 * that cell, and otherwise to the default handler given to the superclass.
 */
package oracle.sysman.oii.oiif.oiifc;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.ProxyInputHandler;

public class OiifcCTProxyInputHandler extends ProxyInputHandler 
{

    private CellInputHandler _patchHandler = null;
    private CellInputHandler _compHandler = null;
    private CellInputHandler _ruleHandler = null;

    public OiifcCTProxyInputHandler(CellInputHandler default_,
				   CellInputHandler compHandler,
				   CellInputHandler ruleHandler,
				   CellInputHandler patchHandler)
    {
	super(default_);
	_compHandler = compHandler;
	_ruleHandler = ruleHandler;
	_patchHandler = patchHandler;
    }

    public CellInputHandler getCellInputHandler(Grid grid, int row, int col)
    {
	OiifcIDepBaseObject dataObject = OiifcCTUtils.getIObjectFromHGrid(grid, row, col );
        CellInputHandler handler = null;
	// select the correct handler.
        if (dataObject instanceof OiifcIDepCompObject)
            handler = _compHandler;
        if (dataObject instanceof OiifcIDepRuleObject)
            handler = _ruleHandler;
        if(dataObject instanceof OiifcIDepPatchObject)
      	    handler = _patchHandler;
        // The checks are not exclusive, so an object of several kinds gets the last match (patch
        // over rule over component); a null object, an unmatched kind or a null handler falls back
        // to the default.
        if(handler == null) 
	    handler = super.getCellInputHandler(grid, row, col);
        
        return handler;
    }
}
