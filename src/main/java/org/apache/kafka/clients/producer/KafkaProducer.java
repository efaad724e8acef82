/*
 * Wraps the producer's send so each record is traced as an outbound call. The call is labelled
 * with the record's topic and given a step id derived from the record headers. The original send
 * then runs, and the call is closed afterward.
 */
package org.apache.kafka.clients.producer;

import java.util.concurrent.Future;

import org.apache.kafka.common.header.Headers;

import whatap.agent.api.trace.HttpCallSpec;
import whatap.agent.api.trace.TxHttpC;
import whatap.agent.api.weaving.OriginMethod;
import whatap.agent.api.weaving.Weaving;
import whatap.agent.trace.HttpcContext;
import whatap.kafka.client2_4.KafkaProfile;

@Weaving
public abstract class KafkaProducer<K, V> implements Producer<K, V> {

	public Future<RecordMetadata> send(ProducerRecord<K, V> record, Callback callback) {
		Headers headers = record.headers();
		String topic = record.topic();

		HttpCallSpec ctx_spec = new HttpCallSpec();
		ctx_spec.driver = "Kafka";
		ctx_spec.host = "";
		ctx_spec.port = 0;
		ctx_spec.url = topic;
		ctx_spec.stepId = KafkaProfile.sendKafkaHeader(headers);
		HttpcContext httpContext = TxHttpC.startHttpCall(ctx_spec);
		try {
			// Runs the original send and returns its future unchanged.
			return (Future<RecordMetadata>) OriginMethod.call();
		} finally {
			// Runs in finally, so the traced call is closed even when send throws.
			TxHttpC.endHttpCall(httpContext, 0, null, null);
		}

	}

}
