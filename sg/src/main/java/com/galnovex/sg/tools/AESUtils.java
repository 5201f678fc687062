/*
 * Turns a Base64 text into a string: it decodes the Base64, decrypts the bytes with the fixed key
 * built from the class constant's UTF-8 bytes, and returns the result as UTF-8.
 */
package com.galnovex.sg.tools;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES(ECB, PKCS5Padding)解密配置文件中加密的属性值，密文为Base64文本
 */
public class AESUtils {
	private static final String KEY = "sgMpcpBhbYlsJcy1";

	public static String Decrypt(String src) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
		// Leading and trailing whitespace is trimmed before decoding. A wrong key or damaged
		// ciphertext makes doFinal throw rather than return text.
		byte[] plain = cipher.doFinal(Base64.getDecoder().decode(src.trim()));
		return new String(plain, StandardCharsets.UTF_8);
	}
}
