/*
 * Builds producer settings from Spring Boot's KafkaProperties, a producer factory over them, a
 * prototype KafkaTemplate, and the queue producer bean; all are skipped when com.lc.mq.enabled is
 * set to anything but true.
 */
package com.lc.ibps.cloud.mq.producer.kafka.config;

import com.lc.ibps.cloud.mq.core.model.DefaultMessage;
import com.lc.ibps.cloud.mq.producer.api.IMessageQueueProducer;
import com.lc.ibps.cloud.mq.producer.kafka.KafkaMessageQueueProducer;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.autoconfigure.kafka.KafkaProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Scope;
import org.springframework.kafka.annotation.EnableKafka;
import org.springframework.kafka.core.DefaultKafkaProducerFactory;
import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.kafka.core.ProducerFactory;

@Configuration
@EnableKafka
@ConditionalOnProperty(prefix = "com.lc.mq", name = "enabled", havingValue = "true", matchIfMissing = true)
public class KafkaProducerConfig {
	
	@Autowired
	private KafkaProperties kafkaProperties;

	 @Bean
	    public Map<String, Object> producerConfigs() {
		 // Copies the Boot-derived producer properties into a new map exposed as its own bean.
		 return new HashMap<>(this.kafkaProperties.buildProducerProperties());
	}

	
	@Bean
    public ProducerFactory<Integer, String> producerFactory() {
        // Inside a @Configuration class this call goes through the proxy, so the existing map bean
        // is reused.
        return new DefaultKafkaProducerFactory<>(producerConfigs());
    }
	
    @Bean
    @Scope("prototype")
    @ConditionalOnMissingBean(name="kafkaTemplate")
    public KafkaTemplate kafkaTemplate() {
        return new KafkaTemplate<Integer, String>(producerFactory());
    }
    
    /**
     * MQ的KProducer实现。
     */
    @Bean("messageQueueKProducer")
    public IMessageQueueProducer<DefaultMessage<?>> kafkaMessageQueueProducer(){
    	// Created without a template; Spring fills its autowired field afterwards.
    	return new KafkaMessageQueueProducer<>();
    }


}
