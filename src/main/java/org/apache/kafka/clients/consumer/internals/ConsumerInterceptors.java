/*
 * Wraps onConsume in a trace transaction named after the first record's topic and the batch's
 * record count. It passes that record's headers to KafkaProfile, returns the result of
 * OriginMethod.call(), and ends the transaction with any error thrown.
 */
package org.apache.kafka.clients.consumer.internals;

import java.util.Iterator;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.common.header.Headers;

import whatap.agent.api.trace.TxTrace;
import whatap.agent.api.weaving.OriginMethod;
import whatap.agent.api.weaving.Weaving;
import whatap.agent.trace.TraceContext;
import whatap.kafka.client2_4.KafkaProfile;

@Weaving
public class ConsumerInterceptors<K, V> {


	public ConsumerRecords<K, V> onConsume(ConsumerRecords<K, V> records) {
		String topic = "Unknown";
		Headers headers = null;
		int cnt = records.count();
		
		Iterator<ConsumerRecord<K, V>> iterator = records.iterator();
		// Only the first record is read; an empty batch keeps topic "Unknown" and null headers,
		// naming the transaction "[kafka] Unknown (topic cnt:0)".
		if (iterator.hasNext()) {
			ConsumerRecord<K, V> record = iterator.next();
			if (record != null) {
				headers = record.headers();
				topic = record.topic();
			}
		}

		TraceContext ctx = TxTrace.startTx(new StringBuilder("[kafka] ").append(topic).append(" (topic cnt:").append(cnt).append(")").toString());
		
		// startTx can return null, so the header step is skipped then.
		if(ctx != null) {
			KafkaProfile.recvKafkaHeader(ctx, topic, headers);
		}

		Throwable error = null;
		try {
			return (ConsumerRecords<K, V>) OriginMethod.call();
		} catch (Throwable t) {
			error = t;
			// The error is saved before rethrowing so the finally block can pass it to endTx.
			throw t;
		} finally {
			TxTrace.endTx(ctx, error);
		}
	}


}
