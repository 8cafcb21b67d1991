/*
 * Plain Message implementation that stores the queue name and body passed to its constructor and
 * returns them unchanged.
 */
package com.lc.ibps.cloud.mq.core.model;

public class DefaultMessage<T> implements Message<T> {
	private String queue;
	private T body;

	public DefaultMessage(String queue, T body) {
		this.queue = queue;
		this.body = body;
	}

	@Override
	public String getQueue() {
		return queue;
	}

	@Override
	public T getBody() {
		return body;
	}
}
