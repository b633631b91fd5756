package oracle.repapi.joint;

/** Build-time switches shared by the client and the server. */
public interface RepAPIConditionals
{
}
