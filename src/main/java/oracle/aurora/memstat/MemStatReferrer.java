/*
 * A plain pair: holder result and slot index, both public and settable.
 */
package oracle.aurora.memstat;

/** A reference to an object: the result of the object holding it and the slot it is in. */
public class MemStatReferrer {
    public MemStatResult ref;
    public int slotIdx;

    public MemStatReferrer(MemStatResult ref, int slotIdx) {
	this.ref = ref;
	this.slotIdx = slotIdx; }
}
