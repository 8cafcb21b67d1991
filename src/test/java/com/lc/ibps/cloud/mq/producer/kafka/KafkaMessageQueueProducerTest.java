/*
 * Tests the Kafka producer in two ways: end to end, by running KafkaProducerExample and checking
 * the records it prints, and by loading KafkaProducerConfig alone with the enable flag switched
 * off.
 */
package com.lc.ibps.cloud.mq.producer.kafka;

import static org.assertj.core.api.Assertions.assertThat;

import com.lc.ibps.cloud.mq.producer.kafka.config.KafkaProducerConfig;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@ExtendWith(OutputCaptureExtension.class)
class KafkaMessageQueueProducerTest {

	@Test
	void pushPutsMessagesOnTheQueueTopicAsJson(CapturedOutput output) {
		// Topic orders gets two bodies; the example prints each record it reads back, and the
		// output capture collects those lines.
		KafkaProducerExample.main(new String[] { "orders", "hello", "world" });
		// Each record value must be the whole message serialized as JSON, with its queue and body
		// fields.
		assertThat(output.getOut()).contains("{\"queue\":\"orders\",\"body\":\"hello\"}",
				"{\"queue\":\"orders\",\"body\":\"world\"}");
	}

	@Test
	void disabledAddsNoProducer() {
		// Only KafkaProducerConfig is loaded, so with the flag false no bean named
		// messageQueueKProducer may appear.
		new ApplicationContextRunner().withUserConfiguration(KafkaProducerConfig.class)
				.withPropertyValues("com.lc.mq.enabled=false")
				.run(context -> assertThat(context).doesNotHaveBean("messageQueueKProducer"));
	}
}
