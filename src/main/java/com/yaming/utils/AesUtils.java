/*
 * Encrypts text with AES in CBC mode with PKCS5 padding, and reverses it. Each call derives the
 * key afresh from the text key. encrypt draws a new IV every time, so the same input gives
 * different output. decrypt reads the IV back from the front of the decoded bytes.
 */
package com.yaming.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128/CBC with a random IV, keyed by the SHA-256 of a text key. The result is Base64 text of
 * the IV followed by the cipher text.
 */
public final class AesUtils {

	private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
	private static final int IV_LENGTH = 16;

	private AesUtils() {
	}

	public static String encrypt(String key, String text) {
		try {
			byte[] iv = new byte[IV_LENGTH];
			new SecureRandom().nextBytes(iv);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
			byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
			// Copying the IV into a longer array puts it first; for example, a 5-byte text pads to
			// one 16-byte block, giving 32 bytes before Base64.
			byte[] out = Arrays.copyOf(iv, IV_LENGTH + sealed.length);
			System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
			return Base64.getEncoder().encodeToString(out);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Returns null when the text was not sealed with this key.
	 */
	public static String decrypt(String key, String text) {
		try {
			byte[] in = Base64.getDecoder().decode(text);
			// Sixteen bytes or fewer hold an IV with no cipher block, so they cannot be sealed
			// text.
			if (in.length <= IV_LENGTH) {
				return null;
			}
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new IvParameterSpec(in, 0, IV_LENGTH));
			return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			// Bad Base64 (IllegalArgumentException) and padding or block errors all end here as
			// null instead of an exception.
			return null;
		}
	}

	private static SecretKeySpec secretKey(String key) throws GeneralSecurityException {
		byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
		// Only the first 16 of the 32 digest bytes are kept, which makes the key AES-128.
		return new SecretKeySpec(digest, 0, 16, "AES");
	}
}
