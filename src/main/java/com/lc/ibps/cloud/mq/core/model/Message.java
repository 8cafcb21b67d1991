/*
 * Contract for a message: the name of the queue it targets plus a typed body.
 */
package com.lc.ibps.cloud.mq.core.model;

public interface Message<T> {
	String getQueue();

	T getBody();
}
