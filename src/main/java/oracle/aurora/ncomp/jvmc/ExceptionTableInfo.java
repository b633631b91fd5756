/*
 * Holds one entry of a method's exception table. The constructor reads it from a stream as four
 * unsigned 16-bit values, in this order: start pc, end pc, handler pc and catch type. Entries sort
 * by start pc through compareTo. insertTryBlockMarkers turns an entry into a linked begin/end
 * marker pair placed on the instructions found at the start and end pcs.
 */
package oracle.aurora.ncomp.jvmc;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * ExceptionTableInfo models a line in class Code's exception table.
 * 
 */


public class ExceptionTableInfo implements Sortable {

    private short startPc;
    private short endPc;
    private short handlerPc;
    private short catchType;

    public ExceptionTableInfo(DataInputStream in) throws IOException {
        startPc = (short)in.readUnsignedShort();
        endPc = (short)in.readUnsignedShort();
        handlerPc = (short)in.readUnsignedShort();
        catchType = (short)in.readUnsignedShort();
    }

    // This method is needed to sort exception tables.

    public int compareTo(Sortable s) {
        // Subtracting two shorts cannot overflow an int, so the sign alone gives ascending
        // start-pc order. The argument must be an ExceptionTableInfo or the cast throws.
        return getStartPc() - ((ExceptionTableInfo)s).getStartPc();
    }


    /*
     * dump exception to screen
     */
    public void dump() {
        System.out.println("      startPc = " + startPc);
        System.out.println("      endPc = " + endPc);
        System.out.println("      handlerPc = " + handlerPc);
        System.out.println("      catchType = " + catchType);
    }

    public short getCatchType() {
        return catchType;
    }

    public short getEndPc() {
        return endPc;
    }
    
    public short getHandlerPc() {
        return handlerPc;
    }
    
    public short getStartPc() {
        return startPc;
    }


    /**
     * Inserts the begin and end markers of the try block covered by
     * this exception table entry.
     */

    public void insertTryBlockMarkers(InstructionFlow insF) {
        // The instruction map is indexed directly by bytecode pc.
        Instruction[] ia = insF.getCode().getInstructionMap();
        String handlerName = (
	    getCatchType() != 0 ?
	    Utilities.classMacroName(insF, getCatchType()) :
	    "Any"
	);
        TryBlockBegin ti = new TryBlockBegin(this, ia[getStartPc()]);
        TryBlockEnd ei = new TryBlockEnd(ia[getEndPc()]);
        // Begin and end are linked to each other before either is inserted. The end marker is
        // inserted only if inserting the begin marker left it attached.
        ti.setEnd(ei);
        ei.setBegin(ti);
        ti.insert();
        if (ti.isAttached())
            ei.insert();
    }    

    public void setCatchType(short catchType) {
        this.catchType = catchType;
    }

    public void setEndPc(short endPc) {
        this.endPc = endPc;
    }
    
    public void setHandlerPc(short handlerPc) {
        this.handlerPc = handlerPc;
    }

    public void setStartPc(short startPc) {
        this.startPc = startPc;
    }

}
