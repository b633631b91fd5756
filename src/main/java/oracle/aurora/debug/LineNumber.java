/*
 * A plain holder set once by its constructor; its package fields are read directly.
 */
package oracle.aurora.debug;

/** The absolute pc range of one source line; endPC is -1 when the end is not known. */
class LineNumber {
    int lineno;
    int startPC;
    int endPC;

    LineNumber(int lineno, int startPC, int endPC) {
	this.lineno = lineno;
	this.startPC = startPC;
	this.endPC = endPC;
    }
}
