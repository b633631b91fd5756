package oracle.aurora.AuroraServices;

/** The in-database EJB deployer's object, as its clients see it. */
public interface DeployEJB extends com.inprise.vbroker.CORBA.Object
{
}
