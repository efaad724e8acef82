/*
 * Replays a send-and-consume round trip without a broker. Each argument is sent on topic orders
 * through a Mockito KafkaProducer mock that calls real methods. It is then rebuilt as a
 * ConsumerRecord on partition 0 that shares the sent record's headers, and the whole batch goes to
 * ConsumerInterceptors.onConsume.
 */
package whatap.kafka.client2_4;

import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.clients.consumer.internals.ConsumerInterceptors;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.TopicPartition;
import org.apache.kafka.common.record.TimestampType;

import whatap.agent.api.weaving.OriginMethod;

// Plays the tracing agent, handing in the original methods.
public class KafkaExample {
	public static void main(String[] args) {
		KafkaProducer<String, String> producer = mock(KafkaProducer.class, CALLS_REAL_METHODS);
		// While sending, OriginMethod.call yields null; origin is reset to the batch before
		// consuming.
		OriginMethod.origin = () -> null;
		List<ConsumerRecord<String, String>> list = new ArrayList<>();
		for (String value : args) {
			ProducerRecord<String, String> record = new ProducerRecord<>("orders", value);
			producer.send(record, null);
			// Offsets run 0, 1, ... from list.size(); sharing record.headers() carries any header
			// the send added.
			list.add(new ConsumerRecord<>("orders", 0, list.size(), 0L, TimestampType.CREATE_TIME, 0L, 0, 0, null, value, record.headers()));
		}
		ConsumerRecords<String, String> records = new ConsumerRecords<>(Collections.singletonMap(new TopicPartition("orders", 0), list));
		OriginMethod.origin = () -> records;
		new ConsumerInterceptors<String, String>().onConsume(records);
	}
}
