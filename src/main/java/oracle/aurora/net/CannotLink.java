/*
 * Unchecked exception whose only public constructor stores a VirtualCircuit in the public circuit
 * field.
 */
package oracle.aurora.net;

public class CannotLink extends RuntimeException {
	public VirtualCircuit circuit ;

	private CannotLink() {
		super();
		}

	public 	CannotLink(VirtualCircuit circ) { 
		this();
		circuit = circ;
		}
	}
