/*
 * Connects to the repository API over HTTP by subclassing RepAPIBase. The constructors fill in
 * default thresholds and flags before handing everything to the base constructor. getNewAllA gives
 * each new AllA an AllAH callback built with m_http_url. connectOnline later reads that callback
 * back and passes the connection details, plus the base's thresholds, trace vector and debug
 * switch, to its setup, so it needs an AllA made by getNewAllA.
 */
package oracle.repapi.http.client;

import oracle.repapi.client.AllA;
import oracle.repapi.client.ClientConsts;
import oracle.repapi.client.FDSAccess;
import oracle.repapi.client.RepAPIBase;
import oracle.repapi.joint.RepAPIConditionals;
import oracle.repapi.joint.RepAPIException;

public final class RepAPIHttp 
extends RepAPIBase
implements ClientConsts, RepAPIConditionals
{
    public RepAPIHttp(
        FDSAccess[] a_fdsa,
        String a_dbid,
        String a_luid,
        String a_lupw,
        String a_ssou,
        String a_logn)
        throws RepAPIException
    {
        // Unlike the other shortcuts, this one calls the base directly with the connect flag
        // false, and no logp, tnsn or HTTP URL; both thresholds default to 4096.
        super(a_fdsa,a_dbid,a_luid,a_lupw,
            a_logn,null,
            a_ssou,null,
            4096,4096,false,false,0,false,
            null);
    }

    public RepAPIHttp(
        FDSAccess[] a_fdsa,
        String a_dbid,
        String a_luid,
        String a_lupw,
        String a_logn,
        String a_logp,
        String a_ssou,
        String a_htpu)
        throws RepAPIException
    {
        // Defaults both thresholds to 4096, connect to true, rejoin to false, and turns tracing
        // and debug off.
        this(a_fdsa,a_dbid,a_luid,a_lupw,
            a_logn,a_logp,
            a_ssou,null,
            4096,4096,true,false,0,false,
            a_htpu );
    }
    public RepAPIHttp(
        FDSAccess[] a_fdsa,
        String a_dbid,
        String a_luid,
        String a_lupw,
        String a_logn,
        String a_logp,
        String a_ssou,
        String a_tnsn,
        int a_rthd,
        int a_lthd,
        boolean a_conn,
        boolean a_rejo,
        String a_htpu)
        throws RepAPIException
    {
        // Keeps the caller's thresholds and flags, but turns tracing (0) and debug off.
        this(a_fdsa,a_dbid,a_luid,a_lupw,
            a_logn,a_logp,
            a_ssou,a_tnsn,a_rthd,a_lthd,a_conn,a_rejo,0,false,
            a_htpu);
    }
    public RepAPIHttp(
        FDSAccess[] a_fdsa,
        String a_dbid,
        String a_luid,
        String a_lupw,
        String a_logn,
        String a_logp,
        String a_ssou,
        String a_tnsn,
        boolean a_rejo,
        String a_htpu)
        throws RepAPIException
    {
        // Like the eight-argument form, except that the caller chooses rejoin and supplies tnsn.
        this(a_fdsa,a_dbid,a_luid,a_lupw,
            a_logn,a_logp,
            a_ssou,a_tnsn,4096,4096,true,a_rejo,0,false,
            a_htpu);
    }
    public RepAPIHttp(
        FDSAccess[] a_fdsa,
        String a_dbid,
        String a_luid,
        String a_lupw,
        String a_logn,
        String a_logp,
        String a_ssou,
        String a_tnsn,
        int a_rthd,
        int a_lthd,
        boolean a_conn,
        boolean a_rejo,
        int a_trace,
        boolean a_debug,
        String a_htpu)
        throws RepAPIException
    {
        // Every constructor but the six-argument one ends here.
        super(a_fdsa,a_dbid,a_luid,a_lupw,
            a_logn,a_logp,
            a_ssou,a_tnsn,a_rthd,a_lthd,a_conn,a_rejo,a_trace,a_debug,
            a_htpu);
    }

    protected void connectOnline(
        String a_name,
        String a_conn,
        boolean a_sync,
        String a_logn,
        String a_logp,
        String a_luot,
        AllA a_lsfr,
        boolean a_crsn,
        String a_htpu)
    throws RepAPIException
    {
        // the HTTP callback object is attached when the AllA is created
        AllAH allah = (AllAH)a_lsfr.getCallbackObj();
        // An AllA without a callback cannot be set up over HTTP, so it fails with error 606.
        if( allah==null )
        {
            if( m_debug_switch )System.out.println(
                "RepAPIHttp: alla.m_alla_http = null");
            throw new RepAPIException(606,null,null);
        }
        // The thresholds, trace vector and debug switch are fields kept by RepAPIBase, not
        // arguments of this call.
        allah.setup(a_name,a_conn,a_logn,a_logp,a_luot,a_crsn,a_htpu,
            m_refresh_threshold,m_lob_threshold,m_trace_vector,m_debug_switch);
    }

    protected AllA getNewAllA(FDSAccess a_fdsa,boolean a_conn)
    {
        AllA alla = new AllA(a_fdsa, a_conn);
        // Attaching the callback here is what lets connectOnline find it later.
        alla.setCallbackObj(new AllAH(alla, m_http_url));
        return alla;
    }
}
