// Stand-in for the tracing agent.
package whatap.agent.trace;

public class TraceContext {
	public String name;
	/**
	 * Stays 0 unless recvKafkaHeader finds an x-trace-step header.
	 */
	public long mcaller_stepId;
}
