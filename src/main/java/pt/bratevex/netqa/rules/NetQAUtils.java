package pt.bratevex.netqa.rules;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import pt.bratevex.dif.controller.interfaces.IDIFContext;
import pt.bratevex.dif.controller.interfaces.IDIFSession;
import pt.bratevex.dif.controller.security.managers.IIdentityManager;
import pt.bratevex.dif.controller.security.managers.ISessionManager;
import pt.bratevex.dif.controller.security.managers.ISessionManagerInternal;
import pt.bratevex.dif.dem.interfaces.IApplication;
import pt.bratevex.dif.dem.managers.IDEMManager;
import pt.bratevex.dif.dem.managers.IMessageManager;
import pt.bratevex.dif.exception.security.AuthenticationManagerException;
import pt.bratevex.dif.exception.security.IdentityManagerException;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.utils.http.HttpUtils;
import pt.bratevex.netqa.netQAConfigurations;
import pt.bratevex.utils.common.StringUtils;
import pt.bratevex.utils.config.ConfigurationException;
import pt.bratevex.utils.crypto.IEncryptor;
import pt.bratevex.utils.crypto.exeption.CryptoException;
import pt.bratevex.utils.crypto.impl.EncryptorBase64Impl;

/**
 * Static helpers for the netQA application: signed-on links, the time-limited SSO token they
 * carry, and cached application lookups.
 */
public class NetQAUtils
{

	private static IApplication					 application							 = null;
	private static String 						 dateFormatString				 = "dd'#er$%r'MM'12rt23'yyyy'34'HH'$%'mm'7'ss'r'%";
	private static IEncryptor					 encryptor							 = null;
	private static Date								 lastEncryptedUserReceiveDate = null;
	private static IMessageManager			 messageManager 				 = (IMessageManager) DIFIoCRegistry.getRegistry().getImplementation(IMessageManager.class);



	/**
	 * Authenticates a user using the SSOAuthenticationToken (created by {@link NetQAUtils#generateSSOAuthenticationToken(IDIFSession)})
	 * @param token the SSOAuthenticationToken
	 * @param session The IDIFSession to use to store the login
	 * @param urlDecode whether the token must be URL decoded before decryption
	 * @throws	SecurityException if it isn't possible to decrypt user<br>
	 *            UnsupportedEncodingException If the token is not in the UTF-8 encoding that would be expected after a URL decode 
	 * @throws IdentityManagerException
	 * @throws AuthenticationManagerException
	 */
	public static void authenticateWithSSOAuthenticationToken(String token, IDIFSession session, boolean urlDecode) throws UnsupportedEncodingException, IdentityManagerException, org.opensaml.xml.security.SecurityException,
			CryptoException, AuthenticationManagerException
	{

		String userID = decryptUser(token, urlDecode);
		// A blank user ID leaves the session as it is and throws nothing.
		if (StringUtils.isNotBlank(userID)) {
			ISessionManagerInternal sessionManager = (ISessionManagerInternal) DIFIoCRegistry.getRegistry().getImplementation(
					ISessionManager.class);
			// Logs in with no password check, so decrypting the token and passing the time checks
			// in decryptUser is the only proof of identity.
			sessionManager.logInNoPasswordValidation(session.getSessionID(), userID, null);
		}
	}

	/**
	 * Decrypt user from autentication token
	 * 
	 * @param encripted the user to be decrypted
	 * @param urlDecode whether the token must be URL decoded before decryption
	 * @return the decrypted user
	 * @throws SecurityException if it isn't possible to decrypt user
	 * @throws UnsupportedEncodingException 
	 * @throws CryptoException 
	 * @throws IdentityManagerException 
	 */
	private static String decryptUser(String encripted, boolean urlDecode) throws org.opensaml.xml.security.SecurityException, UnsupportedEncodingException, CryptoException, IdentityManagerException
	{

		Date currentDate = new Date();
		String dateFormatStringNoInvalidCharacters = dateFormatString.replace("'", "");
		String decryptedString = getEncrypter().decrypt(urlDecode ? URLDecoder.decode(encripted, "UTF-8") : encripted);
		// Skips the "netqa" prefix added by encryptUser without checking it. A decrypted text
		// shorter than the prefix plus the date suffix makes substring throw
		// StringIndexOutOfBoundsException.
		decryptedString = decryptedString.substring("netqa".length());
		// The user ID is everything between the prefix and a date suffix whose length is the
		// pattern length with its quote marks removed.
		String userID = decryptedString.substring(0, decryptedString.length() - dateFormatStringNoInvalidCharacters.length());
		String dateString = decryptedString.substring(userID.length());
		StringBuffer dateStringToParse = new StringBuffer();
		StringBuffer dateTemplateToParse = new StringBuffer();
		boolean reportInvalidToken = false;

		if (dateString.length() != dateFormatStringNoInvalidCharacters.length()) {

			reportInvalidToken = true;

		} else {

			for (int i = 0; i < dateFormatStringNoInvalidCharacters.length(); i++) {

				Character currentChar = dateFormatStringNoInvalidCharacters.charAt(i);
				// Only characters at pattern-letter positions are kept, so the literal text
				// between the date fields is dropped and never compared.
				if ("dMyHms".contains(currentChar.toString())) {
					dateStringToParse.append(dateString.charAt(i));
					dateTemplateToParse.append(dateFormatStringNoInvalidCharacters.charAt(i));
				}
			}

			try {
				Date parsedDate = new SimpleDateFormat(dateTemplateToParse.toString()).parse(dateStringToParse.toString());
				// Seconds since the token was made. A token more than 60 seconds old is rejected,
				// while a future-dated one gives a negative value and passes.
				long timePassedSinceParsedDate = (currentDate.getTime() - parsedDate.getTime()) / 1000;
				// Seconds between this token's date and the last accepted one, or 0 for the first
				// token. This value is shared by all users.
				long timePassedSinceLastRequest = (lastEncryptedUserReceiveDate == null ? 0 : ((parsedDate.getTime() - lastEncryptedUserReceiveDate
						.getTime()) / 1000));
				/*
				 * The difference between this token creation and the last one is lower than minus 60 seconds
				 */
				if (timePassedSinceLastRequest < -60) {
					reportInvalidToken = true;
				}
				/*
				 * token was created more than 60 seconds ago
				 */
				else if (timePassedSinceParsedDate > 60) {
					reportInvalidToken = true;
				}

				// Only accepted tokens move the marker, so a rejected token cannot push back the
				// 60-second window.
				if (!reportInvalidToken) lastEncryptedUserReceiveDate = parsedDate;

			} catch (ParseException e) {
				reportInvalidToken = true;
			}

		}

		if (reportInvalidToken) {
			throw new org.opensaml.xml.security.SecurityException("Authentication token invalid!");
		} else {
			// A token with a valid time is still rejected if the user no longer exists.
			if (((IIdentityManager) DIFIoCRegistry.getRegistry().getImplementation(IIdentityManager.class)).userExists(userID)) return userID;
			else
				throw new org.opensaml.xml.security.SecurityException("Authentication token contains invalid user!");

		}

	}

	/**
	 * Encrypt user
	 * 
	 * @param userID to be encrypted
	 * @return encrypted user
	 * @throws UnsupportedEncodingException 
	 * @throws CryptoException 
	 */
	private static String encryptUser(String userID) throws UnsupportedEncodingException, CryptoException
	{

		// For user "jdoe" the plain text is "netqa" + "jdoe" + the current date formatted with
		// dateFormatString, which decryptUser splits again from the end.
		String userIDKey = "netqa" + userID + new SimpleDateFormat(dateFormatString).format(new Date());
		// URL-encoded so the token can go straight into the query string built by getSSOLink. The
		// caller must pass urlDecode = true if the container has not already decoded it.
		String encrypted = URLEncoder.encode(getEncrypter().encrypt(userIDKey), "UTF-8");
		return encrypted;
	}

	/**
	 * Generates an SSO Authentication Token based on a DIF Session
	 * @param session the DIFSession of the currently logged user
	 * @return the generated SSOAuthenticationToken
	 * @throws CryptoException 
	 * @throws UnsupportedEncodingException 
	 */
	public static String generateSSOAuthenticationToken(IDIFSession session) throws UnsupportedEncodingException, CryptoException
	{
		return generateSSOAuthenticationToken(session.getUser().getID());
	}

	/**
	 * Generates an SSO Authentication Token based on a user ID
	 * @param userID the ID of the user
	 * @return the generated SSOAuthenticationToken
	 * @throws CryptoException 
	 * @throws UnsupportedEncodingException 
	 */
	public static String generateSSOAuthenticationToken(String userID) throws UnsupportedEncodingException, CryptoException
	{

		return encryptUser(userID);
	}

	public static IApplication getApplication()
	{
		if (application == null) application = ((IDEMManager) DIFIoCRegistry.getRegistry().getImplementation(IDEMManager.class))
				.getApplication("netqa");
		return application;
	}

	public static Map<String,String> getApplicationMessages(String language)
	{
		return messageManager.getMessages(getApplication(), language);
	}

	/**
	 * Synchronized so the encryptor is created and seeded only once. The same seed must be used
	 * for encrypting and decrypting.
	 */
	private synchronized static IEncryptor getEncrypter()
	{
		if (encryptor == null) {
			encryptor = new EncryptorBase64Impl();
			encryptor.setSeed("<ENCRYPTION_SEED>");
		}
		return encryptor;
	}
	


	


	public static String getSSOLink(String baseURL, IDIFSession session) throws UnsupportedEncodingException, CryptoException, ConfigurationException
	{
		// When proprietary SSO is not forced, the URL is returned unchanged, even if it is blank
		// or null.
		if (!netQAConfigurations.getInstance().getForceProprietarySSOForNodes()) return baseURL;
		if (StringUtils.isBlank(baseURL)) return null;
		//Clear possible prefixes
		baseURL = HttpUtils.removeListenerPrefix(baseURL);
		baseURL = HttpUtils.removeRESTPrefix(baseURL);
		// Ensures exactly one slash before "page".
		if (!baseURL.endsWith("/"))  baseURL+="/";
		return baseURL + "page?stage=" + "homenetqa" + "&netQASSOToken=" + generateSSOAuthenticationToken(session);
	}

	static NetQAUser getUserInfo(IDIFContext context) throws IdentityManagerException
	{
		return new NetQAUser(context);
	}

}
