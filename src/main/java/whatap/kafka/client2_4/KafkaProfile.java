/*
 * Links a Kafka send to its consumer through a header: the sender stamps a random long as decimal
 * text, and the receiver parses it into the trace context.
 */
package whatap.kafka.client2_4;

import java.util.Random;

import org.apache.kafka.common.header.Header;
import org.apache.kafka.common.header.Headers;

import whatap.agent.trace.TraceContext;

public class KafkaProfile {
	private static final Random random = new Random();

	public static long sendKafkaHeader(Headers headers) {
		long stepId = random.nextLong();
		headers.add("x-trace-step", Long.toString(stepId).getBytes());
		return stepId;
	}

	public static void recvKafkaHeader(TraceContext ctx, String topic, Headers headers) {
		// Null headers or a missing header leave the caller step unchanged. If the header was
		// added more than once, the last one wins.
		Header step = headers == null ? null : headers.lastHeader("x-trace-step");
		if (step != null) {
			ctx.mcaller_stepId = Long.parseLong(new String(step.value()));
		}
	}
}
