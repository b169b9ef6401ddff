/*
 * Holds the general netQA settings, read as a bean from the "netQA" configuration in section
 * "Config/General", with getter annotations supplying defaults, allowed values and display text.
 * getInstance reads the bean once through the IConfigurations implementation taken from the IoC
 * registry, then hands the cached object to later callers. The mode property selects normal,
 * netQA+ main server or netQA+ node operation, and the isMode helpers test it.
 */
package pt.bratevex.netqa;

import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.utils.config.ConfigurationException;
import pt.bratevex.utils.config.IConfigurations;
import pt.bratevex.utils.config.annotations.ConfigAlias;
import pt.bratevex.utils.config.annotations.ConfigDefault;
import pt.bratevex.utils.config.annotations.ConfigID;
import pt.bratevex.utils.config.annotations.ConfigIgnore;
import pt.bratevex.utils.config.annotations.ConfigLOVValues;
import pt.bratevex.utils.config.annotations.ConfigSectionID;

@ConfigID("netQA")
@ConfigSectionID("Config/General")
public class netQAConfigurations {

	/**
	 * Holds the cached instance from the first successful read, which every later caller shares.
	 * If readConfiguration throws, it stays null and the next getInstance call reads again.
	 */
	private static netQAConfigurations configuration = null;

	/**
	 * The three mode constants are the values stored in mode. The last two are also concatenated
	 * into the allowed-values list on getMode, so the list and the isMode checks stay in step.
	 */
	public static final String MODE_NORMAL = "NORMAL";

	public static final String MODE_PLUS_MAIN = "PLUS_MAIN";

	public static final String MODE_PLUS_NODE = "PLUS_NODE";

	/**
	 * @return the configuration
	 */
	@ConfigIgnore
	public static netQAConfigurations getInstance() throws ConfigurationException {
		if (configuration == null) {
			configuration = ((IConfigurations) DIFIoCRegistry.getRegistry().getImplementation(IConfigurations.class)).readConfiguration(netQAConfigurations.class);
		}

		return configuration;
	}

	/**
	 * The getters declare defaults of 8 for the start hour and 22 for the end hour. Nothing here
	 * checks that start lies before end.
	 */
	private Long calendarEndHour;

	private Long calendarStartHour;

	/**
	 * Holds one of the codes 1 or 2 declared on its getter, defaulting to 2.
	 */
	private String filtrarListasPorRegenciaModo;

	private Boolean forceProprietarySSOForNodes;

	/**
	 * The indicator settings form three rows, each with a left and a right value and a title for
	 * each. Only the values of rows one and two declare defaults; row three and all the titles
	 * have none.
	 */
	private String indicadorLinha1_left;

	private String indicadorLinha1_left_title;

	private String indicadorLinha1_right;

	private String indicadorLinha1_right_title;

	private String indicadorLinha2_left;

	private String indicadorLinha2_left_title;

	private String indicadorLinha2_right;

	private String indicadorLinha2_right_title;

	private String indicadorLinha3_left;

	private String indicadorLinha3_left_title;

	private String indicadorLinha3_right;

	private String indicadorLinha3_right_title;

	/**
	 * Compared against the MODE_ constants by the isMode helpers; defaults to NORMAL.
	 */
	private String mode;

	/**
	 * No default is declared for this flag or for the main server URL below.
	 */
	private Boolean multiInstituicoesAtivas;

	private String netQAPlusMainServerBaseURL;

	@ConfigDefault("22")
	public Long getCalendarEndHour() {
		return calendarEndHour;
	}

	@ConfigDefault("8")
	public Long getCalendarStartHour() {
		return calendarStartHour;
	}

	/**
	 * The list-of-values string pairs each stored code with a display label, separated by commas,
	 * so "2" is what gets stored and "Filtrar sempre" is only its label.
	 */
	@ConfigLOVValues("1=Sem filtro,2=Filtrar sempre")
	@ConfigDefault("2")
	public String getFiltrarListasPorRegenciaModo() {
		return filtrarListasPorRegenciaModo;
	}

	/**
	 * The alias gives a display name and description for this setting, and the value defaults to
	 * false.
	 */
	@ConfigAlias(name = "netPA proprietary SSO when accessing nodes", description = "If you wish to have Single-Sign-On between central and its notes in netPA+ configuration and you have no Central Authentication service, you can activate netQA SSO Proprietary method. This method still requires that the same user with the same password exists in all netQA nodes including the central one. SSL comunication if of course highly recomended!")
	@ConfigDefault("false")
	public Boolean getForceProprietarySSOForNodes() {
		return forceProprietarySSOForNodes;
	}

	@ConfigDefault("alunos:ALU.02.01.03")
	public String getIndicadorLinha1_left() {
		return indicadorLinha1_left;
	}

	public String getIndicadorLinha1_left_title() {
		return indicadorLinha1_left_title;
	}

	@ConfigDefault("alunos:ALU.01.01.02")
	public String getIndicadorLinha1_right() {
		return indicadorLinha1_right;
	}

	public String getIndicadorLinha1_right_title() {
		return indicadorLinha1_right_title;
	}

	@ConfigDefault("alunos:ALU.02.01.05")
	public String getIndicadorLinha2_left() {
		return indicadorLinha2_left;
	}

	public String getIndicadorLinha2_left_title() {
		return indicadorLinha2_left_title;
	}

	@ConfigDefault("alunos:ALU.01.01.04")
	public String getIndicadorLinha2_right() {
		return indicadorLinha2_right;
	}

	public String getIndicadorLinha2_right_title() {
		return indicadorLinha2_right_title;
	}

	public String getIndicadorLinha3_left() {
		return indicadorLinha3_left;
	}

	public String getIndicadorLinha3_left_title() {
		return indicadorLinha3_left_title;
	}

	public String getIndicadorLinha3_right() {
		return indicadorLinha3_right;
	}

	public String getIndicadorLinha3_right_title() {
		return indicadorLinha3_right_title;
	}

	/**
	 * The allowed values mix the literal NORMAL with the two constants. Since that literal equals
	 * MODE_NORMAL, each of the three listed codes matches exactly one isMode helper.
	 */
	@ConfigLOVValues("NORMAL=Normal,"+MODE_PLUS_MAIN+"=netQA+ Main server,"+MODE_PLUS_NODE+"=netQA+ Node server (para cada UO)")
	@ConfigDefault("NORMAL")
	@ConfigAlias(name = "Modo de funcionamento", description = "O modo de funcionamento do netPA. Modo normal assume um netQA em modo autónomo sem interligação com outros netQA.<br/>"
			+ "O modo netQA+ possibilita que existe um netQA Central com estatísticas agrupadas de várias Unidades Organicas de uma instituição. "
			+ "Neste modo é necessário indicar se esta instância é o nó da instituição ou de uma das Unidades Orgânicas.")
	public String getMode() {
		return mode;
	}

	public Boolean getMultiInstituicoesAtivas() {
		return multiInstituicoesAtivas;
	}

	@ConfigAlias(name = "netQA+ Main server base URL", description = "Apenas necessário quando a instância corrente do netPA foi um nó de um netPA+ central.")
	public String getNetQAPlusMainServerBaseURL() {
		return netQAPlusMainServerBaseURL;
	}

	@ConfigIgnore
	public boolean isModeNetQANormal() {
		// Calling equals on the constant means a null mode makes each helper return false instead
		// of throwing.
		return MODE_NORMAL.equals(getMode());
	}

	@ConfigIgnore
	public boolean isModeNetQAPlusNode() {
		return MODE_PLUS_NODE.equals(getMode());
	}

	@ConfigIgnore
	public boolean isModeNetQAPlusServer() {
		// Tests MODE_PLUS_MAIN; there is no separate constant for a server mode.
		return MODE_PLUS_MAIN.equals(getMode());
	}

	/**
	 * Setters assign without validation, so mode or the filter code can hold values outside their
	 * declared lists. When mode holds such a value, none of the isMode helpers returns true.
	 */
	public void setCalendarEndHour(Long calendarEndHour) {
		this.calendarEndHour = calendarEndHour;
	}

	public void setCalendarStartHour(Long calendarStartHour) {
		this.calendarStartHour = calendarStartHour;
	}

	public void setFiltrarListasPorRegenciaModo(String filtrarListasPorRegenciaModo) {
		this.filtrarListasPorRegenciaModo = filtrarListasPorRegenciaModo;
	}

	public void setForceProprietarySSOForNodes(Boolean forceProprietarySSOForNodes) {
		this.forceProprietarySSOForNodes = forceProprietarySSOForNodes;
	}

	public void setIndicadorLinha1_left(String indicadorLinha1_left) {
		this.indicadorLinha1_left = indicadorLinha1_left;
	}

	public void setIndicadorLinha1_left_title(String indicadorLinha1_left_title) {
		this.indicadorLinha1_left_title = indicadorLinha1_left_title;
	}

	public void setIndicadorLinha1_right(String indicadorLinha1_right) {
		this.indicadorLinha1_right = indicadorLinha1_right;
	}

	public void setIndicadorLinha1_right_title(String indicadorLinha1_right_title) {
		this.indicadorLinha1_right_title = indicadorLinha1_right_title;
	}

	public void setIndicadorLinha2_left(String indicadorLinha2_left) {
		this.indicadorLinha2_left = indicadorLinha2_left;
	}

	public void setIndicadorLinha2_left_title(String indicadorLinha2_left_title) {
		this.indicadorLinha2_left_title = indicadorLinha2_left_title;
	}

	public void setIndicadorLinha2_right(String indicadorLinha2_right) {
		this.indicadorLinha2_right = indicadorLinha2_right;
	}

	public void setIndicadorLinha2_right_title(String indicadorLinha2_right_title) {
		this.indicadorLinha2_right_title = indicadorLinha2_right_title;
	}

	public void setIndicadorLinha3_left(String indicadorLinha3_left) {
		this.indicadorLinha3_left = indicadorLinha3_left;
	}

	public void setIndicadorLinha3_left_title(String indicadorLinha3_left_title) {
		this.indicadorLinha3_left_title = indicadorLinha3_left_title;
	}

	public void setIndicadorLinha3_right(String indicadorLinha3_right) {
		this.indicadorLinha3_right = indicadorLinha3_right;
	}

	public void setIndicadorLinha3_right_title(String indicadorLinha3_right_title) {
		this.indicadorLinha3_right_title = indicadorLinha3_right_title;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setMultiInstituicoesAtivas(Boolean multiInstituicoesAtivas) {
		this.multiInstituicoesAtivas = multiInstituicoesAtivas;
	}

	public void setNetQAPlusMainServerBaseURL(String netQAPlusMainServerBaseURL) {
		this.netQAPlusMainServerBaseURL = netQAPlusMainServerBaseURL;
	}

}
