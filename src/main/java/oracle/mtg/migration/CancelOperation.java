package oracle.mtg.migration;

/** The user cancelled the operation in a dialog. */
public class CancelOperation extends Exception {
    public CancelOperation() {
        super();
    }

    public CancelOperation(String msg) {
        super(msg);
    }
}
