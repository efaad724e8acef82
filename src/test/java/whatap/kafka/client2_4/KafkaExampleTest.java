/*
 * Runs KafkaExample twice, once with two values and once with none, capturing System.out to check
 * the printed trace lines.
 */
package whatap.kafka.client2_4;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class KafkaExampleTest {
	@Test
	public void consumedBatchIsLinkedToTheSendingStep() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(out, true));
		KafkaExample.main(new String[] { "apple", "pear" });
		KafkaExample.main(new String[0]);
		System.setOut(old);
		String text = out.toString();
		// The backreference \1 requires the consumer's caller step to equal the step on the first
		// call line. The empty run must print Unknown, count 0 and step 0.
		assertTrue(text, text.matches("(?s)call Kafka orders step=(-?\\d+)\n.*tx \\[kafka\\] orders \\(topic cnt:2\\) caller step=\\1 .*tx \\[kafka\\] Unknown \\(topic cnt:0\\) caller step=0 .*"));
	}
}
