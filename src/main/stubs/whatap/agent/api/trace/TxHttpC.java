// Stand-in for the tracing agent.
package whatap.agent.api.trace;

import whatap.agent.trace.HttpcContext;

public class TxHttpC {
	/**
	 * Only wraps the spec in a new context; endHttpCall later reads driver, url and stepId back
	 * from it.
	 */
	public static HttpcContext startHttpCall(HttpCallSpec spec) {
		HttpcContext call = new HttpcContext();
		call.spec = spec;
		return call;
	}

	public static void endHttpCall(HttpcContext call, int status, String message, Throwable error) {
		// Status, message and error are not printed.
		System.out.println("call " + call.spec.driver + " " + call.spec.url + " step=" + call.spec.stepId);
	}
}
