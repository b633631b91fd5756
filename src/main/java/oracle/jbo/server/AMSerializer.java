/*
 * Package-private wrapper whose every method forwards unchanged to the Serializer given at
 * construction. The int handles returned by the snap and passivate methods are the keys later
 * passed to the replay, activate and remove calls.
 */
package oracle.jbo.server;

/**
 * The state store of a root application module, as the transaction and the module use it: it
 * hands the change-set and passivation calls to the Serializer of the chosen passivation store
 * (memory, file or database).
 */
public class AMSerializer {
    private Serializer mSer;

    AMSerializer(Serializer ser) {
        mSer = ser;
    }

    Serializer getSerializer() {
        return mSer;
    }

    int snapCommittedEOs() {
        return mSer.snapCommittedEOs();
    }

    void replayCommittedEOs(int id) {
        mSer.replayCommittedEOs(id);
    }

    void removeCommittedEOs(int id) {
        mSer.removeCommittedEOs(id);
    }

    int passivateRootAM(byte[] clientData) {
        return mSer.passivateRootAM(clientData);
    }

    /**
     * keep is passed through as given: callers decide whether the stored state survives
     * activation.
     */
    byte[] activateRootAM(int id, boolean keep) {
        return mSer.activateRootAM(id, keep);
    }

    void removeRootAM(int id) {
        mSer.removeRootAM(id);
    }
}
