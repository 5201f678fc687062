/*
 * Spring placeholder configurer that, for each property it resolves, hands values whose name is in
 * encryptPropNames to AESUtils.Decrypt and returns all other values unchanged.
 */
package com.galnovex.sg.tools;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.config.PropertyPlaceholderConfigurer;

public class EncryptPropertyPlaceholderConfigurer extends PropertyPlaceholderConfigurer {

	private final static Logger logger = LoggerFactory.getLogger(EncryptPropertyPlaceholderConfigurer.class);
	
	/**
	 * Matched by exact, case-sensitive name; only jdbc.pwd is decrypted.
	 */
	private String[] encryptPropNames = { "jdbc.pwd" };

	protected String convertProperty(String propertyName, String propertyValue) {
		if (isEncryptProp(propertyName)) {
			String decryptValue = null;
			try {
				decryptValue = AESUtils.Decrypt(propertyValue);
			} catch (Exception e) {
				// On a decryption error only the message is logged, and null is returned as the
				// value.
				logger.error(e.getMessage());
			}
			return decryptValue;
		} else {
			return propertyValue;
		}
	}

	private boolean isEncryptProp(String propertyName) {
		for (String encryptName : encryptPropNames) {
			if (encryptName.equals(propertyName)) {
				return true;
			}	
		}

		return false;
	}
}
