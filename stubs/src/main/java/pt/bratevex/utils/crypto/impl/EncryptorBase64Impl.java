/*
 * Stand-in for the maker's utilities: AES (CBC, a random IV put before the cipher text) under the
 * first 16 bytes of the SHA-256 of the seed, the result in Base64.
 */
package pt.bratevex.utils.crypto.impl;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import pt.bratevex.utils.crypto.IEncryptor;
import pt.bratevex.utils.crypto.exeption.CryptoException;

public class EncryptorBase64Impl implements IEncryptor {

	private static final String CIPHER = "AES/CBC/PKCS5Padding";

	private SecretKeySpec key;

	@Override
	public void setSeed(String seed) {
		try {
			byte[] digest = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
			key = new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public String encrypt(String text) throws CryptoException {
		try {
			byte[] iv = new byte[16];
			new SecureRandom().nextBytes(iv);
			Cipher cipher = Cipher.getInstance(CIPHER);
			cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
			byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
			byte[] all = Arrays.copyOf(iv, iv.length + encrypted.length);
			System.arraycopy(encrypted, 0, all, iv.length, encrypted.length);
			return Base64.getEncoder().encodeToString(all);
		} catch (GeneralSecurityException e) {
			throw new CryptoException("Cannot encrypt", e);
		}
	}

	@Override
	public String decrypt(String text) throws CryptoException {
		try {
			byte[] all = Base64.getDecoder().decode(text);
			if (all.length < 32) {
				throw new CryptoException("Not an encrypted text", null);
			}
			Cipher cipher = Cipher.getInstance(CIPHER);
			cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(all, 0, 16));
			return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			throw new CryptoException("Cannot decrypt", e);
		}
	}
}
