package tasks.sianet.requirement.engine;

/**
 * 
 * The Engine will run all the classes, but they will not return a "isValid" Boolean, but something more complex, an RequirementResult object
 * This object contains:
 *	- isValid: Boolean -> which validates in a simple way the use in the validation 
 *	- url: The url to redirect to. It can be null.
 *	- window type: Type of consumer that should be applied to the window type (New Window / Redirect same Window / Core Popup Window)
 *  - validationResult : A message with the result of the validation.
 *	- requirementName : Requirement name which allows to group message(s) by requirement.
 *	- hasDependencies : Flag to indicate if there are dependencies for this requirement
 *	- isExternal : Flag to indicate if the result will be the expected print or by url.
 *	- urlState : Flag to indicate if the url is valid or not for safe redirect.
 * 	- aditionalMessage : Aditional message in case of a well succeded operation
 */
public class RequirementResult {

	/**
	 * The additional message applies to a successful operation.
	 */
	private String				aditionalMessage	= null;
	private boolean				hasDependecies		= false;
	private boolean				isExternal			= false;
	/**
	 * Results default to valid. The one-argument constructor sets only this flag, leaving url,
	 * name, messages and windowType null and the other flags false.
	 */
	private boolean				isValid				= true;
	/**
	 * The name is the key used by Engine.putResponse. Results left unnamed all share a single
	 * entry there.
	 */
	private String				name				= null;
	private String				url					= null;
	/**
	 * This flag marks whether url can be used for redirection. It defaults to false, so a URL is
	 * not marked usable unless a caller sets it.
	 */
	private boolean				urlState			= false;
	private String				validationResult	= null;
	private Engine.WindowType	windowType			= null;

	/**
	 * The constructor with the minimum boolean
	 */
	public RequirementResult(boolean isValid) {

		this.isValid = isValid;
	}

	/**
	 * Constructor with all the parameters
	 */
	public RequirementResult(boolean isValid, String url, String validationResult, Engine.WindowType windowType, String name, boolean hasDependencies, boolean isExternal, boolean urlState, String aditionalMessage) {

		// Every field is assigned through its setter with no checks, so any reference argument may
		// be null.
		this.setValid(isValid);
		this.setUrl(url);
		this.setValidationResult(validationResult);
		this.setWindowType(windowType);
		this.setName(name);
		this.setHasDependecies(hasDependencies);
		this.setExternal(isExternal);
		this.setUrlState(urlState);
		this.setAditionalMessage(aditionalMessage);
	}

	/**
	 * @return the aditionalMessage
	 */
	public String getAditionalMessage() {

		return aditionalMessage;
	}

	/**
	 * @param aditionalMessage the aditionalMessage to set
	 */
	public void setAditionalMessage(String aditionalMessage) {

		this.aditionalMessage = aditionalMessage;
	}

	/**
	 * @return the requirementName
	 */
	public String getName() {

		return name;
	}

	/**
	 * @param requirementName
	 */
	public void setName(String requirementName) {

		this.name = requirementName;
	}

	/**
	 * @return the url
	 */
	public String getUrl() {

		return url;
	}

	/**
	 * @param url
	 *            the url to set
	 */
	public void setUrl(String url) {

		this.url = url;
	}

	/**
	 * @return the validationResult
	 */
	public String getValidationResult() {

		return validationResult;
	}

	/**
	 * @param validationResult
	 *            the validationResult to set
	 */
	public void setValidationResult(String validationResult) {

		this.validationResult = validationResult;
	}

	/**
	 * @return the windowType
	 */
	public Engine.WindowType getWindowType() {

		return windowType;
	}

	/**
	 * @param windowType
	 *            the windowType to set
	 */
	public void setWindowType(Engine.WindowType windowType) {

		this.windowType = windowType;
	}

	/**
	 * @return the isExternal
	 */
	public boolean isExternal() {

		return isExternal;
	}

	/**
	 * @param isExternal
	 *            the isExternal to set
	 */
	public void setExternal(boolean isExternal) {

		this.isExternal = isExternal;
	}

	/**
	 * @return hasDependecies
	 */
	public boolean isHasDependecies() {

		return hasDependecies;
	}

	/**
	 * @param hasDependecies
	 */
	public void setHasDependecies(boolean hasDependecies) {

		this.hasDependecies = hasDependecies;
	}

	/**
	 * @return the urlState
	 */
	public boolean isUrlState() {

		return urlState;
	}

	/**
	 * @param urlState
	 *            the urlState to set
	 */
	public void setUrlState(boolean urlState) {

		this.urlState = urlState;
	}

	/**
	 * @return the isValid
	 */
	public boolean isValid() {

		return isValid;
	}

	/**
	 * @param isValid
	 *            the isValid to set
	 */
	public void setValid(boolean isValid) {

		this.isValid = isValid;
	}

}
