/*
 * Stand-in for the maker's utilities: a symmetric cipher of text under a seed.
 */
package pt.bratevex.utils.crypto;

import pt.bratevex.utils.crypto.exeption.CryptoException;

public interface IEncryptor {

	void setSeed(String seed);

	String encrypt(String text) throws CryptoException;

	String decrypt(String text) throws CryptoException;
}
