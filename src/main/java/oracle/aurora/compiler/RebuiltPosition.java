/*
 * Maps an error position in transformed SQLJ code back to the original source, using a
 * SourceMapper. getLine and getColumn pass the near position through tgtLineToSrc and then read
 * the mapper's start line or start column. The line text and the source entity come from the far
 * side of the transformed source.
 */
package oracle.aurora.compiler;

import sqlj.tools.SourceMapper;

class RebuiltPosition extends ErrorPosition
{
    ErrorPosition nearPosition;
    SourceMapper mapper;
    
    RebuiltPosition(ErrorPosition nearPosition, SourceMapper mapper)
    {
        this.nearPosition = nearPosition;
        this.mapper = mapper;
    }

    public int getColumn()
    {
        // The mapper keeps the result of the mapping call, so startCol must be read after
        // tgtLineToSrc.
        mapper.tgtLineToSrc(nearPosition.getLine(),
                            nearPosition.getColumn());
        return mapper.startCol();
    }
    
    public int getLine()
    {
        int line = nearPosition.getLine();
        mapper.tgtLineToSrc(line, 0);
        return mapper.startLine();
    }

    public String getLineString()
    {
        return getNearSource().getFarMapper().getLine(getLine());
    }
    
    /**
     * The near position's source must be a TransformedSqljSource; anything else throws
     * ClassCastException.
     */
    private SqljInterface.TransformedSqljSource getNearSource()
    { return (SqljInterface.TransformedSqljSource)nearPosition.getSource(); }

    public ExternalEntity getSource() { return getNearSource().farSource; }
}
