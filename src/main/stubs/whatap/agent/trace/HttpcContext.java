// Stand-in for the tracing agent.
package whatap.agent.trace;

import whatap.agent.api.trace.HttpCallSpec;

public class HttpcContext {
	/**
	 * Set by startHttpCall; endHttpCall reads it without a null check.
	 */
	public HttpCallSpec spec;
}
