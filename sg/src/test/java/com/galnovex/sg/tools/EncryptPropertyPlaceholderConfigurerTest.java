/*
 * Checks that EncryptPropertyPlaceholderConfigurer, when added to a context as a bean factory
 * post-processor, decrypts the AES value of jdbc.pwd as placeholders in bean definitions are
 * resolved. The same ciphertext stored under jdbc.user comes through unchanged. Two String beans
 * take the placeholders as constructor arguments, and refresh runs the configurer before either
 * bean is built.
 */
package com.galnovex.sg.tools;

import static org.junit.Assert.assertEquals;

import java.util.Properties;

import org.junit.Test;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.context.support.GenericApplicationContext;

public class EncryptPropertyPlaceholderConfigurerTest {

	@Test
	public void decryptsJdbcPwdAndLeavesOtherPropertiesAsWritten() {
		Properties properties = new Properties();
		// openssl enc -aes-128-ecb -K <AESUtils key in hex> -base64, of "Sg#Pwd2026"
		properties.setProperty("jdbc.pwd", "aJnnsd1sOee+JD/ePsW+ow==");
		// This is the same ciphertext as jdbc.pwd, so any difference in the results can only come
		// from the property name, not from the value.
		properties.setProperty("jdbc.user", "aJnnsd1sOee+JD/ePsW+ow==");
		EncryptPropertyPlaceholderConfigurer configurer = new EncryptPropertyPlaceholderConfigurer();
		configurer.setProperties(properties);

		GenericApplicationContext context = new GenericApplicationContext();
		context.addBeanFactoryPostProcessor(configurer);
		context.registerBeanDefinition("pwd", BeanDefinitionBuilder.genericBeanDefinition(String.class)
				.addConstructorArgValue("${jdbc.pwd}").getBeanDefinition());
		context.registerBeanDefinition("user", BeanDefinitionBuilder.genericBeanDefinition(String.class)
				.addConstructorArgValue("${jdbc.user}").getBeanDefinition());
		// Refresh resolves the ${...} placeholders in both definitions through the configurer, and
		// only then are the String beans created.
		context.refresh();

		assertEquals("Sg#Pwd2026", context.getBean("pwd"));
		assertEquals("aJnnsd1sOee+JD/ePsW+ow==", context.getBean("user"));
		context.close();
	}
}
