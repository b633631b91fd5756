/*
 * Reads one row of vbz$destinations for a plan's destination and exposes its settings as typed
 * values. The destination name is cut from the object's name and the plan id comes from setPlanId
 * or from the name. init loads the row into attributes under fixed keys. The getters then read
 * those keys back: numeric ones give -1 when the attribute cannot be read, and text ones give
 * null.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * A destination of a plan (vbz$destinations), named "plan.version.destination": where the plan
 * is deployed, with the settings its script is generated with.
 */
public class VbozDestinationImpl extends VboDBObjectImpl
{
  /**
   * Plan id to look the row up by; while it stays -1, init takes the id from the first part of the
   * name.
   */
  private int m_planId = -1;

  public void setPlanId(int planId)
  {
    m_planId = planId;
  }

  /**
   * Splits "plan.version.destination": for "12.3.PROD" the destination is everything after the
   * second dot, "PROD", and the plan id is 12 unless setPlanId gave one. A name with fewer than
   * two dots yields the whole name as the destination.
   */
  public void init(int flags) throws VboInitFailureException
  {
    String n = getName();
    String dest = n.substring(n.indexOf('.', n.indexOf('.') + 1) + 1);
    // The select columns and the attribute names pair up by position, so both arrays must change
    // together.
    loadRow("select deployment_id, scratch_tablespace, use_scratch, commit_interval, exemplar_option, since_version, "
            + "last_exec_version from vbz$destinations where cp_id = ? and dest_name = ?",
            new String[] { String.valueOf(m_planId >= 0 ? m_planId : Integer.parseInt(n.substring(0, n.indexOf('.')))), dest },
            new String[] { "deploymentId", "scratchTablespace", "useScratch", "commitInterval", "exemplarOption",
                           "sinceVersion", "lastExecVersion" });
  }

  /**
   * Reads an integer attribute loaded by init, turning VboInsufficientInitException into -1, so
   * callers must treat -1 as "not known".
   */
  private int num(String attr)
  {
    try
    {
      return getIntAttribute(attr);
    }
    catch (VboInsufficientInitException e)
    {
      return -1;
    }
  }

  public int getDeploymentId()
  {
    return num("deploymentId");
  }

  /**
   * Null when the column was null or the attribute is absent; any other value is returned as its
   * string form.
   */
  public String getScratchTablespace()
  {
    Object t = getCurrAttr().get("scratchTablespace");
    return t == null ? null : t.toString();
  }

  /** Whether tables are copied through the scratch tablespace (Y). */
  public boolean getUseScratchTablespace()
  {
    // Only an exact "Y" counts; null, "N" or lower-case "y" all give false.
    return "Y".equals(getCurrAttr().get("useScratch"));
  }

  public int getCommitInterval()
  {
    return num("commitInterval");
  }

  /**
   * How exemplars are compared: 0 with the database, 1 by their updates, 2 since a version,
   * 3 since the last version executed.
   */
  public int getExemplarOption()
  {
    return num("exemplarOption");
  }

  public int getSinceVersion()
  {
    return num("sinceVersion");
  }

  public int getLastExecVersion()
  {
    return num("lastExecVersion");
  }
}
