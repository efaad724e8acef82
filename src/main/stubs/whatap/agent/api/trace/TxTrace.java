// Stand-in for the tracing agent.
package whatap.agent.api.trace;

import whatap.agent.trace.TraceContext;

public class TxTrace {
	/**
	 * The fresh context's mcaller_stepId starts at zero, so endTx prints 0 unless a caller step is
	 * written into it first.
	 */
	public static TraceContext startTx(String name) {
		TraceContext ctx = new TraceContext();
		ctx.name = name;
		return ctx;
	}

	public static void endTx(TraceContext ctx, Throwable error) {
		System.out.println("tx " + ctx.name + " caller step=" + ctx.mcaller_stepId + " error=" + error);
	}
}
