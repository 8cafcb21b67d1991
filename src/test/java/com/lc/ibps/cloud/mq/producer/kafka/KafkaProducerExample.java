/*
 * Demo main that starts an embedded Kafka broker with one topic and boots this Spring application
 * against it. It pushes each argument after the first as a message body to the queue named by the
 * first argument. It then reads the records back and prints their values. The broker outlives the
 * Spring context, so the records are consumed after the context is closed.
 */
package com.lc.ibps.cloud.mq.producer.kafka;

import com.lc.ibps.cloud.mq.core.model.DefaultMessage;
import com.lc.ibps.cloud.mq.producer.api.IMessageQueueProducer;

import java.util.Arrays;

import org.apache.kafka.clients.consumer.Consumer;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.kafka.core.DefaultKafkaConsumerFactory;
import org.springframework.kafka.test.EmbeddedKafkaBroker;
import org.springframework.kafka.test.utils.KafkaTestUtils;

// 示例：推送消息到嵌入式Kafka，再读回主题。
@SpringBootApplication
public class KafkaProducerExample {

	@SuppressWarnings("unchecked")
	public static void main(String[] args) {
		// One broker, controlled shutdown on, one partition, topic args[0]; afterPropertiesSet
		// starts it before its address is read.
		EmbeddedKafkaBroker broker = new EmbeddedKafkaBroker(1, true, 1, args[0]);
		broker.afterPropertiesSet();
		// Overrides the bootstrap servers with the embedded broker's address.
		ConfigurableApplicationContext context = SpringApplication.run(KafkaProducerExample.class,
				"--spring.kafka.bootstrap-servers=" + broker.getBrokersAsString());
		// The bean is looked up by raw type, which is why unchecked warnings are suppressed.
		IMessageQueueProducer<DefaultMessage<?>> producer = context.getBean(IMessageQueueProducer.class);
		// args[0] is both queue and topic; with the arguments orders hello world, two messages go
		// to orders.
		Arrays.stream(args).skip(1).forEach(body -> producer.push(new DefaultMessage<>(args[0], body)));
		context.close();
		// Consumer in group example with auto-commit off, built from the broker rather than from
		// the closed context.
		Consumer<Integer, String> consumer = new DefaultKafkaConsumerFactory<Integer, String>(
				KafkaTestUtils.consumerProps("example", "false", broker)).createConsumer();
		broker.consumeFromAnEmbeddedTopic(consumer, args[0]);
		// Waits up to 10000 ms for at least args.length - 1 records, one per pushed body (2 for
		// orders hello world), then prints each value.
		KafkaTestUtils.getRecords(consumer, 10000, args.length - 1).forEach(record -> System.out.println(record.value()));
		consumer.close();
		// The broker shuts down last, after the consumer is closed.
		broker.destroy();
	}
}
