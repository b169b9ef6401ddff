/*
 * Wraps one servlet request and pulls from it the routing identifiers (provider, application,
 * media, service, stage, config), the language, the debug flags and the user credentials. The
 * constructor reads these values and picks a language. initializeParameters must be called after
 * that, with stage parameters, user details and a SecurityMapper. It builds the parameters map,
 * sanitizing values, and copies entries onto the request as attributes. A DIFRedirection can be
 * set and then applied with performRedirection, which replaces the identifiers and parameters and
 * stops later reads of HTTP parameters.
 */
package tasks;

import controller.exceptions.DIFException;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import model.cache.DIFModelCache;
import model.ejb.session.MessageSessionUtil;
import model.interfaces.LanguageData;
import model.interfaces.ParameterData;

import modules.cache.DIFCacheException;
import modules.cache.DIFCacheInterface;
import modules.cache.DIFCacheKeyGen;

import org.owasp.validator.html.AntiSamy;
import org.owasp.validator.html.Policy;
import org.owasp.validator.html.PolicyException;

import pt.bratevex.dif.controller.http.ChALHTTPImpl;
import pt.bratevex.dif.controller.interfaces.IDIFSession;
import pt.bratevex.dif.controller.security.managers.ISessionManager;
import pt.bratevex.dif.exception.BusinessException;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.startup.DIFGeneralConfigurationParameters;
import pt.bratevex.dif.utils.IObjectFormatter;
import pt.bratevex.dif.utils.ObjectFormatter;
import pt.bratevex.dif.utils.http.HttpUtils;
import pt.bratevex.dif.utils.logging.DIFLogger;
import pt.bratevex.dif.utils.security.HTTPSecurityConfiguration;
import pt.bratevex.dif.utils.security.ParameterSanitizationManager;
import pt.bratevex.utils.common.StringUtils;

import tasks.secure.SecurityMapper;

import util.BrowserInfo;
import util.Filter;
import util.collection.CollectionUtil;
import util.collection.ReadOnlyMap;

/**
 * Needed for the unchecked casts of the cached language list and the raw stage-parameter list
 * handled below.
 */
@SuppressWarnings("unchecked")
public class DIFRequest extends BaseDIFRequest implements IObjectFormatter {

  /**
   * Request parameter names. The constructor parses the numeric routing ones as Short, and
   * selectLanguage reads the language one from both the request and the session.
   */
  public static final String          APPLICATION_PARAM                    = "_AP_";

  public static final String          BROWSER_NOT_SUPPORTED_CONTINUE_ANYWAY  = "BROWSER_NOT_SUPPORTED_CONTINUE_ANYWAY";
  public static final String          COMPONENT_MODE_PARAM                 = "component_mode";

  public static final String          CONFIG_PARAM                         = "_CFG_";

  public static final String          DEBUG_PARAM                          = "_DEBUG_";
  public static final String          DIF_DEBUG_VIEW_MODE_PARAM            = "DIF_DEBUG_VIEW_MODE_PARAM";
  public static final String          DISABLE_CONTEXT_DEBUG_CTRL_PARAM     = "DISABLE_CONTEXT_DEBUG";

  public static final String          HELP_PARAMETER                       = "HELP_PARAMETER";

  public static final String          LANGUAGE_PARAM                       = "_LG_";
  
  public static final String          LOGOUT_PARAM                         = "difLogoutParam";

  public static final String          MEDIA_PARAM                          = "_MD_";
  
  @Deprecated
  public static final String          OUTPUT_FORMAT_CTRL_PARAM             = "_OFORMAT_";
  
  public static final String          PLUG_IN_PARAM                        = "_CPI_";

  public static final String          PROVIDER_PARAM                       = "_PR_";
  public static final String          SERVICE_PARAM                        = "_SR_";
 
  public static final String          SESSION_FRIST_ACCESS_PARAM           = "SE_FIRSTACCESS";

  public static final String          SESSION_INACTIVITY_PARAM             = "SE_INACTIVITY";

  /**
   * Taken from the DIFSessionKeys key when the class is initialised, so it always matches the key
   * used for the session identifier.
   */
  public static final String          SESSION_PARAM                        = DIFSessionKeys.SESSION_IDENTIFIER.getKey();

  public static final String          SESSION_TIMEOUT_PARAM                = "SE_TIMEOUT";

  public static final String          STAGE_PARAM                          = "_ST_";

 

  /**
   * Applies the same RequestIterator wrapper that setParameters puts around the validated
   * parameter names.
   */
  public static Iterator<String> getDifRequestIterator(Iterator<String> iter) {
	  return new RequestIterator(iter);
  }

  /**
   * Resolved from the IoC registry once per instance. getDIF2LanguageISO and toObjectFormatter use
   * it to find the session by the id built from the HttpSession.
   */
  private final ISessionManager sessionManager = DIFIoCRegistry.getRegistry().getImplementation( ISessionManager.class );

  private Short                       application                          = null;

  private Short                       config                               = null;

  private boolean                     debug                                = false;

  private boolean                     disableContextDebug                  = false;

  private HttpServletRequest          httpRequest                          = null;

  /**
   * Set to true only by performRedirection. Once it is true, setParameters stops copying HTTP
   * request parameters.
   */
  private boolean                     ignoreHttpRequestParameters          = false;

  /**
   * While true, getConfig returns null whatever value is stored. setConfig resets it to false.
   */
  private boolean                     invalidConfig                        = false;

  private LanguageData                language                             = null;

  private Short                       media                                = null;

  private String                      password                             = null;

  private String                      plugIn                               = null;

  private Short                       provider                             = null;

  private DIFRedirection              redirect                             = null;

  /**
   * Assigned by initializeParameters. While it is null, setParameters and setArrayParameters add
   * nothing to the parameters map.
   */
  private SecurityMapper              securityMapper                       = null;

  private String                      service                              = null;

  private Short                       stage                                = null;

  private String                      userName                             = null;

  /**
   * Each numeric identifier is parsed with new Short. A missing parameter (null) or a non-numeric
   * value, or one outside the short range such as "40000", throws NumberFormatException, which is
   * swallowed, so the field stays null. If the sanitizer cannot be created, construction fails
   * with a DIFException of code 0.
   */
  public DIFRequest(HttpServletRequest req, boolean ignoreHttpParameters) throws DIFException {

    ParameterSanitizationManager sanitizer = null;

    try {
      sanitizer = ParameterSanitizationManager.getNewInstance();
    } catch (Exception e) {
      throw new DIFException("Cannot instantiate the Parameter Sanitization manager", e, 0);
    }
    
    this.httpRequest = req;

    try {
      // Example: _PR_=3 gives provider 3. With no _PR_ the field stays null, and getProvider later
      // replaces it with 1.
      this.setProvider(new Short(req.getParameter(PROVIDER_PARAM)));
    } catch (NumberFormatException e) {
    }

    try {
      this.setApplication(new Short(req.getParameter(APPLICATION_PARAM)));
    } catch (NumberFormatException e) {
    }

    try {
      this.setMedia(new Short(req.getParameter(MEDIA_PARAM)));
    } catch (NumberFormatException e) {
    }

    try {
      this.setService(sanitizer.sanitizeParameter(req.getParameter(SERVICE_PARAM), true));
    } catch (NumberFormatException e) {
    }

    try {
      this.setStage(new Short(req.getParameter(STAGE_PARAM)));
    } catch (NumberFormatException e) {
    }

    try {
      this.setConfig(new Short(req.getParameter(CONFIG_PARAM)));
    } catch (NumberFormatException e) {
    }

    // This must come after the identifiers are set, because selectLanguage uses them to build the
    // language cache key and to query the language lists.
    this.setLanguage(selectLanguage());

    // Only the presence of the parameter counts, so even an empty value such as _DEBUG_= turns
    // debug on.
    this.setDebug(req.getParameter(DEBUG_PARAM) != null);

    this.setDisableContextDebug(req.getParameter(DISABLE_CONTEXT_DEBUG_CTRL_PARAM) != null);

    // If the request has no user name parameter, both the user name and the password come from
    // session attributes. Otherwise both come from the request and are sanitized. The setters then
    // turn empty strings into null.
    String aux = req.getParameter(DIFSessionKeys.USER_NAME_PARAM.getKey());
    if (aux == null) {
      HttpSession ses = req.getSession();
      this.setUserName((String) ses.getAttribute(DIFSessionKeys.USER_NAME_PARAM.getKey()));
      this.setPassword((String) ses.getAttribute(DIFSessionKeys.PASSWORD_PARAM.getKey()));
    } else {
      this.setUserName(sanitizer.sanitizeParameter(req.getParameter(DIFSessionKeys.USER_NAME_PARAM.getKey()), true));
      this.setPassword(sanitizer.sanitizeParameter(req.getParameter(DIFSessionKeys.PASSWORD_PARAM.getKey()), true));
    }

    this.setPlugIn(sanitizer.sanitizeParameter(req.getParameter(PLUG_IN_PARAM), true));
    
    // Starts empty here and is filled later by initializeParameters, or by performRedirection.
    this.parameters = new HashMap<String, String>();
  }

  /**
   * Creates the map on first use. A duplicate name prints a warning to standard output but still
   * overwrites the earlier value.
   */
  protected void addParameter(String name, String value) {
    if (parameters == null) {
      parameters = new HashMap<String, String>();
    } else if (parameters.containsKey(name)) {
      System.out.println(" #%# WARNING #%# O par\u00ef\u00bf\u00bdmetro  " + name + " encontra-se definido como um par\u00ef\u00bf\u00bdmetro da stage!");
    }

    parameters.put(name, value);
  }

 /**
  * Assigns the stage parameters as request attributes.
  */
  protected void addStageParametersToRequest(ArrayList<ParameterData> stgParams) {
	  for (int i=0; i<stgParams.size(); i++) {
		  ParameterData param = stgParams.get(i);
		  this.getHTTPRequest().setAttribute(param.getKey(), param.getValue()); 
	  }
	  		
  }

  /**
   * Each entry is copied onto the request as an attribute, so views can read user details
   * directly. An existing attribute with the same key is replaced.
   */
  protected void addUserDetailToRequest(HashMap<String, String> details) {
	    Iterator<String> keys = details.keySet().iterator();
	    String key;
	    while (keys.hasNext()) {
			key = keys.next();
			this.getHTTPRequest().setAttribute(key, details.get(key));
		}
	  		
}

private AntiSamy getAntiSamyInstance() throws PolicyException {
	String POLICY_FILE_LOCATION = "antisamy.xml";
	Policy policy = Policy.getInstance(Thread.currentThread().getContextClassLoader().getResourceAsStream(POLICY_FILE_LOCATION));
	AntiSamy antiSamy = new AntiSamy(policy);
	return antiSamy;
}



  public Short getApplication() {
    return this.application;
  }

  protected void setApplication(Short application) {
    this.application = application;
  }

  /**
   * Callers get the parameters map wrapped in a ReadOnlyMap and cannot modify the map through this
   * accessor.
   */
  public Map<String, String> getAttributes() {
    return new ReadOnlyMap<String, String>(this.parameters);
  }

  /**
   * Returns null while the invalid flag is set, even when a config value is stored.
   */
  public Short getConfig() {
    if (this.isInvalidConfig()) {
      return null;
    } else {
      return this.config;
    }
  }

  /**
   * Setting a value clears the invalid flag, so a config stored after setInvalidConfig(true)
   * becomes visible again.
   */
  protected void setConfig(Short config) {
    this.setInvalidConfig(false);
    this.config = config;
  }
  
  /**
   * Looks up the session through the session manager. If none is found, it uses the default
   * language from the general configuration. getSession() on the servlet request creates an
   * HttpSession if none exists yet.
   */
  public String getDIF2LanguageISO() {
	  IDIFSession dif2Session = sessionManager.getSession(HttpUtils.buildSessionId(this.getHTTPRequest().getSession()));
	  String language = "";
	  if (dif2Session == null) {
		  language = DIFGeneralConfigurationParameters.getInstance().getDefaultLanguage();
	  } else {
		  language = dif2Session.getLanguage();
	  }
	  return language;
  }

  /**
   * Built through the getters, so a null provider becomes 1 and an invalid config becomes null in
   * the new redirection.
   */
  public DIFRedirection getDefaultRedirector() {
    return new DIFRedirection(this.getProvider(), this.getApplication(), this.getMedia(), this.getService(), this.getStage(), this.getConfig());
  }

  public HttpServletRequest getHTTPRequest() {
    return httpRequest;
  }

  /**
   * Returns an empty string when no language was selected, while getLanguageId returns null in
   * that case.
   */
  public String getLanguage() {
    String result = "";
    if (language != null) {
      result = language.getName();
    }
    return result;
  }

  protected void setLanguage(LanguageData language) {
    this.language = language;
  }

  public Short getLanguageId() {
    Short result = null;
    if (language != null) {
      result = language.getLanguageId();
    }
    return result;
  }

  public Short getMedia() {
    return media;
  }

  protected void setMedia(Short media) {
    this.media = media;
  }

  public String getPassword() {
    return this.password;
  }

  /**
   * Empty strings are stored as null, so a blank password behaves like an absent one.
   */
  protected void setPassword(String password) {
    if ("".equals(password)) {
      this.password = null;
    } else {
      this.password = password;
    }
  }

  public String getPlugIn() {
    return this.plugIn;
  }

  protected void setPlugIn(String plugIn) {
    this.plugIn = plugIn;
  }

  /**
   * The default of 1 is written into the field on first read. toObjectFormatter reads the field
   * directly, so it shows null until this getter has been called.
   */
  public Short getProvider() {
    if (this.provider == null) {
      this.provider = new Short((short) 1);
    }

    return this.provider;
  }

  protected void setProvider(Short provider) {
    this.provider = provider;
  }

  protected DIFRedirection getRedirector() {
    return this.redirect;
  }

  /**
   * Builds the context map passed to the sanitizer. Concatenating with "" turns null identifiers
   * into the text "null", and the remote port is stored as text.
   */
  private HashMap<String, Object> getRequestInformation() {
    HashMap<String, Object> infoMap = new HashMap<String, Object>();
    infoMap.put("APPLICATION ", this.application + "");
    infoMap.put("SERVICE ", this.service + "");
    infoMap.put("STAGE ", this.stage + "");
    infoMap.put("REMOTE ADDRESS ", this.httpRequest.getRemoteAddr());
    infoMap.put("REMOTE HOST ", this.httpRequest.getRemoteHost());
    infoMap.put("REMOTE USER ", this.httpRequest.getRemoteUser());
    infoMap.put("REMOTE PORT ", this.httpRequest.getRemotePort() + "");
    BrowserInfo binfo = new BrowserInfo(this.httpRequest);
    infoMap.put("OPERATING SYSTEM ", binfo.getOs());
    infoMap.put("Browser ", "Company: " + binfo.getCompany() + " Name: " + binfo.getName() + " Main Version: " + binfo.getMainVersion() + " Minor Versio:  " + binfo.getMinorVersion());
    return infoMap;
  }

  public String getService() {
    return this.service;
  }

  protected void setService(String service) {
    this.service = service;
  }

  public Short getStage() {
    return this.stage;
  }

  protected void setStage(Short stage) {
    this.stage = stage;
  }

  public String getUserName() {
    return this.userName;
  }

  protected void setUserName(String userName) {
    if ("".equals(userName)) {
      this.userName = null;
    } else {
      this.userName = userName;
    }
  }

  /**
   * Parameter order, from weakest to strongest: filtered HTTP parameters, then stage parameters,
   * then user details. Each later putAll or put overwrites equal keys without the duplicate
   * warning from addParameter. The sanitizer is created only when XSS sanitization is configured;
   * otherwise null is passed to getSanitizedParameterValue.
   */
  protected void initializeParameters(ArrayList stageParameters, HashMap<String, String> userDetails, SecurityMapper mapper) throws DIFException {
    this.securityMapper = mapper;
    ParameterSanitizationManager sanitizer = null;

    try {
      if (HTTPSecurityConfiguration.getInstance().getXssParameterSanitization()) {
        sanitizer = ParameterSanitizationManager.getNewInstance();
      }

      this.setParameters();

      // One request-information map is built and shared by every stage parameter sanitized in the
      // loop.
      HashMap<String, Object> info = this.getRequestInformation();
      for (int i = 0; i < stageParameters.size(); i++) {
        // The list is raw, so each element is cast to ParameterData.
        ParameterData parameterData = (ParameterData) stageParameters.get(i);
        
        parameters.put(parameterData.getKey(),
            ChALHTTPImpl.getSanitizedParameterValue(sanitizer, null, parameterData.getKey(), parameterData.getValue(), true, info));
      }
    } catch (Exception e) {
      // Failures are only logged as warnings with the identifiers as context. Stage parameters put
      // before the failure stay in the map.
      DIFLogger.getLogger().warn(
          new BusinessException("Erro a inicializar os par\u00e2metros do Request", e).
        addToExceptionContext("Application ", this.application).
        addToExceptionContext("Service ", this.service).
        addToExceptionContext("Stage ", this.stage).getRenderedExceptionContext());
    }

    // Placed after the try block so user details and request attributes are still applied when
    // sanitizing failed.
    this.parameters.putAll(userDetails);
    this.addStageParametersToRequest(stageParameters);
    this.addUserDetailToRequest(userDetails);
  }

  public boolean isDebug() {
    return debug;
  }

  protected void setDebug(boolean debug) {
    this.debug = debug;
  }

  public boolean isDisableContextDebug() {
    return this.disableContextDebug;
  }

  protected void setDisableContextDebug(boolean disableContextDebug) {
    this.disableContextDebug = disableContextDebug;
  }

  public boolean isIncludedStage() {
    return disableContextDebug;
  }

  public boolean isInvalidConfig() {
    return this.invalidConfig;
  }

  public void setInvalidConfig(boolean flag) {
    this.invalidConfig = flag;
  }

  /**
   * A redirection is pending only when one is set and it reports itself valid.
   */
  public boolean isRedirection() {
    return this.getRedirector() != null && this.getRedirector().isValid();
  }

  public void setRedirection(DIFRedirection redirector) {
    this.redirect = redirector;
  }

  /**
   * Copies all identifiers, the debug flag and the plug-in from the pending redirection, and
   * clears the credentials. It then replaces the parameters with the redirection's own, filtered
   * through the security mapper. The language is not selected again. Throws DIFException with code
   * 0 when no valid redirection is pending.
   */
  public void performRedirection() throws DIFException {
    if (!this.isRedirection()) {
      throw new DIFException("Redirection was requested though it's wasn't marked to be performed.", null, 0);
    } else {
      this.setProvider(this.redirect.getProvider());
      this.setApplication(this.redirect.getApplication());
      this.setMedia(this.redirect.getMedia());
      this.setService(this.redirect.getService());
      this.setStage(this.redirect.getStage());
      // Going through setConfig also clears any invalid-config flag set earlier.
      this.setConfig(this.redirect.getConfig());
      this.setDebug(this.redirect.isDebug());
      this.setPlugIn(this.redirect.getPlugIn());
      this.setUserName(null);
      this.setPassword(null);
      this.parameters.clear();
      // This reads the redirector, so it must run before setRedirection(null) below.
      this.setParameters(this.getRedirector().getParameters());
      this.setRedirection(null);
      // From here on setParameters no longer reads the original HTTP parameters, which belong to
      // the request before the redirection.
      this.ignoreHttpRequestParameters = true;
    }
  }

  /**
   * Order of choice: a language name given in _LG_, then the language kept in the session, then
   * the first browser locale matching an available language, then the default language for
   * provider, application and media. A session language is reused without validation. A request
   * value or a missing session value triggers a full selection, and its result is stored back in
   * the session.
   */
  private LanguageData selectLanguage() throws DIFException {

    HttpSession httpSession = this.getHTTPRequest().getSession();
   
    Boolean validateLanguage = true;

    LanguageData langSelected = null;

    String languageAux = null;

    if (this.getHTTPRequest().getParameter(LANGUAGE_PARAM) != null)
      languageAux = this.getHTTPRequest().getParameter(LANGUAGE_PARAM);
    
    // The session is consulted only when the request has no _LG_ parameter. An _LG_ value, even an
    // empty one, overrides the session.
    if (languageAux == null){

      if (httpSession.getAttribute(LANGUAGE_PARAM) != null)
        langSelected = (LanguageData) httpSession.getAttribute(LANGUAGE_PARAM);
      
      // Validation is skipped only when the session already holds a language.
      validateLanguage = (langSelected == null);
    
    }

    // *** Valida a lingua quando foi enviada por parametro ou nao existe uma na sessao
    if (validateLanguage){
      // *** Recolhe a lista de linguas disponiveis para a stage
      LanguageData langSelectedData = null;
      ArrayList<LanguageData> langsAvail = null;
      // The list is read from the cache under a key made of the five identifiers. A cache
      // exception loads it from the EJB and stores it. Any other failure is ignored and leaves the
      // list null.
      try {
    	   DIFCacheInterface instance = DIFModelCache.getInstance();
    	   String key = DIFCacheKeyGen.genLanguageKey(getProvider(), getApplication(), getMedia(), getService(), getStage());
    	   
    	   try {
      	    	// Carrega a lista de linguas a partir da cache
      	    	 langsAvail = (ArrayList<LanguageData>) instance.getCache(DIFModelCache.LANGUAGES_CACHE_NAME, key);
        	
        	} catch (DIFCacheException ce) {
        		// Carrega a lista de linguas a partir do EJB
           		langsAvail = MessageSessionUtil.getLocalHome().create().getAllStageLanguages(this.getProvider(), this.getApplication(), this.getMedia(), this.getService(), this.getStage());
        		// Coloca a lista de linguas na cache
        		instance.useCache(DIFModelCache.LANGUAGES_CACHE_NAME, key, langsAvail);
        	}    	  
        } catch (Exception e) {
        	
        }

      // *** Valida a expressao linguistica se a lista de linguas foi obtida
      if (langsAvail != null) {
        // *** Verifica se a expressao linguistica foi enviada
        if (languageAux != null && !languageAux.equals("")) {
          // *** Verifica se a expressao linguistica enviada existe na lista de linguas
          final String lang = languageAux;
          
          // Names are compared ignoring case. Example: _LG_=PT with available names "pt" and "en"
          // selects "pt".
          LanguageData langData = CollectionUtil.filterFirst(langsAvail, new Filter<LanguageData>() {
            public boolean accept(LanguageData _objToCheck) {
              return (_objToCheck.getName().equalsIgnoreCase(lang));
            }
          });
          
          if (langData != null){
            langSelectedData = langData;
          }
        }
      }
         
      // *** Adapta a lingua existente se nao houve linga enviada por parametro 
      if (langSelectedData == null) {

        // Per the servlet API, getLocales lists the Accept-Language locales in preference order,
        // or the server default locale when there are none. This gives at least one element for
        // nextElement below.
        Enumeration<Locale> locales = this.getHTTPRequest().getLocales();

        if (langsAvail != null) {
          // *** Verifica se uma das linguas disponiveis corresponde a uma das linguas enviadas pelo browser
          while (locales.hasMoreElements() && langSelectedData == null) {
            Locale local = locales.nextElement();
            final String lang = local.getLanguage();

            LanguageData langData = CollectionUtil.filterFirst(langsAvail, new Filter<LanguageData>() {
              public boolean accept(LanguageData _objToCheck) {
                return (_objToCheck.getName().equalsIgnoreCase(lang));
              }
            });
            if (langData != null){
              langSelectedData = langData;
            }
          }
        } else {
          // Without a language list, a new LanguageData holding only the first browser locale's
          // language name is used, so it carries no id.
          Locale local = locales.nextElement();
          langSelectedData = new LanguageData();
          langSelectedData.setName(local.getLanguage());
        }

        // *** Elege, por omissao, a lingua por omissao do EJB da DIF (lingua associada ao provider/application/media)
        if (langSelectedData == null) {
          try {
            // A failure here is not swallowed like the list lookup. It aborts construction with a
            // DIFException.
            langSelectedData = MessageSessionUtil.getLocalHome().create().getDefaultLanguage(this.getProvider(), this.getApplication(), this.getMedia());
          } catch (Exception e) {
            throw new DIFException("Error getting the default language.", e, 0);
          }
        }
      }
      langSelected = langSelectedData;
      httpSession.setAttribute(LANGUAGE_PARAM, langSelected);
     
    }
    return langSelected;
  }

  /**
   * Does nothing when no security mapper is set. Otherwise the validated map either becomes the
   * parameters map or is merged into it, overwriting equal keys.
   */
  protected void setArrayParameters(HashMap<String, String[]> parameters) {
    if (this.securityMapper != null) {
      Map<String, String> valParams = this.securityMapper.validateRequestParameters(parameters);
      
      if (this.parameters == null) {
          this.parameters = valParams;
        } else {
          this.parameters.putAll(valParams);
        }
      
      
    }
  }

  protected void setParameters() {

    ParameterSanitizationManager sanitizer = null;

    try {
      if (HTTPSecurityConfiguration.getInstance().getXssParameterSanitization()) {
        sanitizer = ParameterSanitizationManager.getNewInstance();
      }
      
      HashMap<String, Object> info = this.getRequestInformation();
      
      // Only names returned by the security mapper are kept, but each value is read again from the
      // request with getParameter, which gives the first value of that name.
      if (!this.ignoreHttpRequestParameters && securityMapper != null) {
        Map<String, String> params;
        
        params = this.securityMapper.validateRequestParameters(this.getHTTPRequest().getParameterMap());
        Iterator<String> paramNames = new RequestIterator(params.keySet().iterator());

        while (paramNames.hasNext()) {
          String name = paramNames.next();
          String value = this.getHTTPRequest().getParameter(name);
          // Blank values skip sanitizing. A null value is stored as "" in the map, while the
          // attribute receives null, which the servlet API treats as removing it.
          if (StringUtils.isNotBlank(value)) {
            value = ChALHTTPImpl.getSanitizedParameterValue(sanitizer, null, name, value, true, info);
          } 
          this.addParameter(name, value == null ? "" : value);
          getHTTPRequest().setAttribute(name, value);
        }
      }
    } catch (Exception e) {
      // Errors are logged as warnings and not rethrown. Parameters added before the failure stay
      // in the map.
      DIFLogger.getLogger().warn(
          new BusinessException("Error setting DIF request parameters", e).
        addToExceptionContext("Application ", this.application).
        addToExceptionContext("Service ", this.service).
        addToExceptionContext("Stage ", this.stage)
        .getRenderedExceptionContext());
    }
  }

  /**
   * Wraps each value in a one-element array so redirection parameters pass through the same mapper
   * validation as HTTP parameters. Example: {"a":"1"} becomes {"a":["1"]}.
   */
  private void setParameters(HashMap<String, String> parameters) {
    HashMap<String, String[]> parametersAux = new HashMap<String, String[]>();

    String[] value;
    String key;
    for (Iterator<String> paraIterator = parameters.keySet().iterator(); paraIterator.hasNext();) {
      key = paraIterator.next();
      value = new String[1];
      value[0] = (String) parameters.get(key);
      parametersAux.put(key, value);
    }

    this.setArrayParameters(parametersAux);
  }

	/**
	 * Fields are read directly, so a provider not yet defaulted shows as null. The password is
	 * always masked. The session is looked up in the same way as in getDIF2LanguageISO.
	 */
	public ObjectFormatter toObjectFormatter(ObjectFormatter.Format format, List<Object> dumpedObjects) {
	
	    ObjectFormatter formatter = new ObjectFormatter(format, null);
	
	    formatter.addItem("provider", this.provider);
	    formatter.addItem("application", this.application);
	    formatter.addItem("media", this.media);	    
	    formatter.addItem("service", this.service);	  
	    formatter.addItem("stage", this.stage);	    
	    formatter.addItem("config", this.config);
	    formatter.addItem("userName ", this.userName);
	    
	    formatter.addItem("debug", this.debug);
	    formatter.addItem("disableContextDebug", this.disableContextDebug);	
	    
	    formatter.addItem("httpRequest", this.httpRequest);
	    formatter.addItem("ignoreHttpRequestParameters", this.ignoreHttpRequestParameters);
	    formatter.addItem("invalidConfig", this.invalidConfig);
	    formatter.addItem("language", this.language);
	    formatter.addItem("password ", "*****");
	    formatter.addItem("plugIn ", this.plugIn);
	    formatter.addItem("redirect", this.redirect);
	    formatter.addItem("securityMapper", this.securityMapper);
	    IDIFSession dif2Session = sessionManager.getSession(HttpUtils.buildSessionId(this.getHTTPRequest().getSession()));
	    formatter.addItem("session", dif2Session);
	    formatter.addItem("parameters ", this.parameters);
	    return formatter;
	  }

	  @Override
	  public String toString() {
	    try {
	      // If formatting throws, the stack trace is printed and null is returned instead of text.
	      return toObjectFormatter(ObjectFormatter.Format.TEXT, null).getFormatedObject();
	    } catch (Exception e) {
	      e.printStackTrace();
	      return null;
	    }
	  }


}
