// Stand-in for the tracing agent.
package whatap.agent.api.trace;

/**
 * endHttpCall prints stepId as the step= value.
 */
public class HttpCallSpec {
	public String driver, host, url;
	public int port;
	public long stepId;
}
