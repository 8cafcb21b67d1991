/*
 * Contract for sending one message at a time, where T may be any Message subtype.
 */
package com.lc.ibps.cloud.mq.producer.api;

import com.lc.ibps.cloud.mq.core.model.Message;

public interface IMessageQueueProducer<T extends Message<?>> {
	void push(T message);
}
