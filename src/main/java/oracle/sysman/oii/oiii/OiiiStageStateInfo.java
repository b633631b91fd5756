package oracle.sysman.oii.oiii;

import java.io.Serializable;

/**
 * State of a staged component kept in the stage inventory (not persisted
 * in the version independent form).
 */
public class OiiiStageStateInfo implements Serializable
{
}
