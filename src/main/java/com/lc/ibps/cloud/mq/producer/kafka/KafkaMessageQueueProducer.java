/*
 * Publishes messages to Kafka: push takes the topic from each message's own queue name, logs at
 * debug, and hands the message to an autowired KafkaTemplate keyed by Integer.
 */
package com.lc.ibps.cloud.mq.producer.kafka;

import com.lc.ibps.cloud.mq.core.model.Message;
import com.lc.ibps.cloud.mq.producer.api.IMessageQueueProducer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.kafka.core.KafkaTemplate;

public class KafkaMessageQueueProducer<T extends Message<?>> implements IMessageQueueProducer<T> {
	private Logger logger = LoggerFactory.getLogger(this.getClass());

	@Autowired
	private KafkaTemplate<Integer, T> kafkaTemplate;

	@Override
	public void push(T message) {
		logger.debug("send message {} to kafka {}.", message, message.getQueue());
		// KafkaTemplate.send is asynchronous, so push returns before the broker acknowledges.
		kafkaTemplate.send(message.getQueue(), message);
	}
}
