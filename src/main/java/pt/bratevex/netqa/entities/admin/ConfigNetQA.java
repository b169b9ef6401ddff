/*
 * Shows and saves the global netQ@ settings, and switches the "docentes" group's access to three
 * private services on or off. On execute, the settings are copied from the shared
 * netQAConfigurations singleton into the form-bound fields. submitConfig copies them back and
 * persists them, but only if parameter validation found no errors. The changeAccess, indicadores
 * and config AJAX handlers act on the fields the framework has bound for that request.
 * getIndicadores and getOptionsFiltrarListas supply the choice lists for the form.
 */
package pt.bratevex.netqa.entities.admin;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pt.bratevex.dif.controller.security.managers.IAuthorizationManager;
import pt.bratevex.dif.controller.security.managers.IIdentityManager;
import pt.bratevex.dif.dataminer.definition.Area;
import pt.bratevex.dif.dataminer.definition.DashboardManager;
import pt.bratevex.dif.dataminer.definition.IIndicator;
import pt.bratevex.dif.dem.Entity;
import pt.bratevex.dif.dem.annotations.entities.StageDefinition;
import pt.bratevex.dif.dem.annotations.parameter.InjectParameterErrors;
import pt.bratevex.dif.dem.annotations.parameter.Parameter;
import pt.bratevex.dif.dem.annotations.presentation.OnAJAX;
import pt.bratevex.dif.dem.annotations.presentation.OnAJAXSubmit;
import pt.bratevex.dif.dem.annotations.stage.Callback;
import pt.bratevex.dif.dem.annotations.stage.Execute;
import pt.bratevex.dif.dem.annotations.stage.InjectMessages;
import pt.bratevex.dif.dem.annotations.stage.View;
import pt.bratevex.dif.dem.managers.IDEMManager;
import pt.bratevex.dif.dem.objects.parameters.errors.ParameterErrors;
import pt.bratevex.dif.exception.security.AuthorizationManagerException;
import pt.bratevex.dif.exception.security.IdentityManagerException;
import pt.bratevex.dif.presentation.ajax.IJSONResponse;
import pt.bratevex.dif.presentation.views.jsp.objects.ajax.JSONResponseComboBox;
import pt.bratevex.dif.presentation.views.jsp.taglibs.objects.beans.Option;
import pt.bratevex.netqa.entities.frontoffice.FrontofficePrivateService;
import pt.bratevex.netqa.entities.frontoffice.helperclasses.AbstractFrontOfficeStage;
import pt.bratevex.netqa.entities.integrations.IntegrationsPrivateService;
import pt.bratevex.netqa.entities.reports.ReportsPrivateService;
import pt.bratevex.netqa.netQAConfigurations;
import pt.bratevex.utils.common.StringUtils;
import pt.bratevex.utils.config.ConfigurationException;
import pt.bratevex.utils.config.IConfigurations;

@StageDefinition(
	name="netQ@ Configuration",
	service="NetQAAdminService")
@View(target="netqa/admin/config.jsp")
@Callback
public class ConfigNetQA extends AbstractFrontOfficeStage {

	@Inject
	protected IAuthorizationManager	authorizationManager;

	/**
	 * Required on the "config" form, with a declared default of 22; it is read from and written to
	 * the singleton as the calendar's end hour.
	 */
	@Parameter(
		constraints="required",
		defaultValue="22",
		linkToForm="config")
	protected Long									calendarEndHour;

	/**
	 * Required start hour with a declared default of 8; it pairs with calendarEndHour, but the two
	 * values are not compared here.
	 */
	@Parameter(
		constraints="required",
		defaultValue="8",
		linkToForm="config")
	protected Long									calendarStartHour;

	@Inject
	protected IConfigurations				configurations;

	@Inject
	protected IDEMManager						demManager;

	@InjectParameterErrors
	protected ParameterErrors				errors;

	/**
	 * Holds one of the option keys built by getOptionsFiltrarListas, "1" or "2".
	 */
	@Parameter(
		constraints="required",
		linkToForm="config")
	protected String								filtrarListasPorRegenciaModo;

	/**
	 * This field is not linked to the config form, so it is bound only for the changeAccess call
	 * and is never saved to the configuration.
	 */
	@Parameter
	protected String								grantAccessToDocentes;

	@Inject
	protected IIdentityManager			identityManager;

	/**
	 * Each indicadorLinhaN_left/right field takes a key of the form "areaId:indicatorId" from the
	 * getIndicadores combo, and its matching _title field holds free text; together they cover
	 * three lines with two slots each.
	 */
	@Parameter(linkToForm="config")
	protected String								indicadorLinha1_left;

	@Parameter(linkToForm="config")
	protected String								indicadorLinha1_left_title;

	@Parameter(linkToForm="config")
	protected String								indicadorLinha1_right;

	@Parameter(linkToForm="config")
	protected String								indicadorLinha1_right_title;

	@Parameter(linkToForm="config")
	protected String								indicadorLinha2_left;

	@Parameter(linkToForm="config")
	protected String								indicadorLinha2_left_title;

	@Parameter(linkToForm="config")
	protected String								indicadorLinha2_right;

	@Parameter(linkToForm="config")
	protected String								indicadorLinha2_right_title;

	@Parameter(linkToForm="config")
	protected String								indicadorLinha3_left;

	@Parameter(linkToForm="config")
	protected String								indicadorLinha3_left_title;

	@Parameter(linkToForm="config")
	protected String								indicadorLinha3_right;

	@Parameter(linkToForm="config")
	protected String								indicadorLinha3_right_title;

	/**
	 * Not required, so it can arrive as null and is passed to the setter unchanged.
	 */
	@Parameter(linkToForm="config")
	protected Boolean								multiInstituicoesAtivas;

	@InjectMessages
	protected Map<String, String>		stageMessages;

	/**
	 * If grantAccessToDocentes is absent, nothing changes, yet the method still returns true.
	 * Boolean.parseBoolean treats only "true" (in any case) as true, so "TRUE" grants access while
	 * "yes" or "1" revokes it.
	 */
	@OnAJAX("changeAccess")
	public Boolean changeAccess() throws AuthorizationManagerException {

		if (grantAccessToDocentes != null) {
			Boolean grantAccess = Boolean.parseBoolean(grantAccessToDocentes);

			if (grantAccess) {
				// The same three service names must appear in the revoke branch, or access would
				// be left half granted.
				authorizationManager.grantAccessToGroup("docentes", Entity.SERVICE, FrontofficePrivateService.class.getSimpleName());
				authorizationManager.grantAccessToGroup("docentes", Entity.SERVICE, IntegrationsPrivateService.class.getSimpleName());
				authorizationManager.grantAccessToGroup("docentes", Entity.SERVICE, ReportsPrivateService.class.getSimpleName());
				context.addResultMessage("ok", stageMessages.get("acessoDocentes"), stageMessages.get("acessoDocentesGranted"), true, false);
			} else {
				authorizationManager.revokeAccessFromGroup("docentes", Entity.SERVICE, FrontofficePrivateService.class.getSimpleName());
				authorizationManager.revokeAccessFromGroup("docentes", Entity.SERVICE, IntegrationsPrivateService.class.getSimpleName());
				authorizationManager.revokeAccessFromGroup("docentes", Entity.SERVICE, ReportsPrivateService.class.getSimpleName());
				context.addResultMessage("ok", stageMessages.get("acessoDocentes"), stageMessages.get("acessoDocentesRevoked"), true, false);
			}
		}
		return true;
	}

	/**
	 * Refreshes every form field from the current singleton values, so the page always opens on
	 * what is stored, and not on the last submitted values.
	 */
	@Execute
	public void execute() throws AuthorizationManagerException, IdentityManagerException, ConfigurationException {

		netQAConfigurations c = netQAConfigurations.getInstance();

		this.filtrarListasPorRegenciaModo = c.getFiltrarListasPorRegenciaModo();
		this.multiInstituicoesAtivas = c.getMultiInstituicoesAtivas();
		this.calendarStartHour = c.getCalendarStartHour();
		this.calendarEndHour = c.getCalendarEndHour();
		this.indicadorLinha1_left = c.getIndicadorLinha1_left();
		this.indicadorLinha1_left_title = c.getIndicadorLinha1_left_title();
		this.indicadorLinha1_right = c.getIndicadorLinha1_right();
		this.indicadorLinha1_right_title = c.getIndicadorLinha1_right_title();
		this.indicadorLinha2_left = c.getIndicadorLinha2_left();
		this.indicadorLinha2_left_title = c.getIndicadorLinha2_left_title();
		this.indicadorLinha2_right = c.getIndicadorLinha2_right();
		this.indicadorLinha2_right_title = c.getIndicadorLinha2_right_title();
		this.indicadorLinha3_left = c.getIndicadorLinha3_left();
		this.indicadorLinha3_left_title = c.getIndicadorLinha3_left_title();
		this.indicadorLinha3_right = c.getIndicadorLinha3_right();
		this.indicadorLinha3_right_title = c.getIndicadorLinha3_right_title();

		// currentState reflects only FrontofficePrivateService; the other two services are assumed
		// to follow it, because changeAccess changes all three together.
		context.addStageResult("currentState", authorizationManager.hasAccessGroup(identityManager.getGroup("docentes"), Entity.SERVICE, FrontofficePrivateService.class.getSimpleName()));
	}

	/**
	 * Builds a key-to-label map over every area and indicator in the "CMEnetCatalogInstance"
	 * dashboard catalog. For area id "A1" titled "Sales" and indicator "I3" with group "X|Y" and
	 * title "Total", the key is "A1:I3" and the label is "[Sales] X - Y: Total". A null group
	 * title becomes "", giving "[Sales] : Total". HashMap keeps no order, and a repeated key keeps
	 * the last label.
	 */
	@OnAJAX("indicadores")
	public IJSONResponse getIndicadores() {

		Map<String, String> indicators = new HashMap<String, String>();

		DashboardManager catalog = DashboardManager.getInstance("CMEnetCatalogInstance");
		for (Area area : catalog.getAreas().values()) {

			for (IIndicator indicator : area.getIndicators().values()) {
				indicators.put(area.getId() + ":" + indicator.getId(), "[" + area.getTitle() + "] " + StringUtils.nvl(indicator.getGroupTitle(), "").replace("|", " - ") + ": " + indicator.getTitle());
			}
		}

		JSONResponseComboBox response = new JSONResponseComboBox();
		response.setRecords(indicators);
		return response;
	}

	/**
	 * Key "1" means no filtering and key "2" means always filter; the labels come from stage
	 * messages and are null if a key is missing.
	 */
	public List<Option<String>> getOptionsFiltrarListas() {
		ArrayList<Option<String>> list = new ArrayList<Option<String>>();

		list.add(new Option<String>("1", stageMessages.get("filterOptions.semFiltro")));
		list.add(new Option<String>("2", stageMessages.get("filterOptions.filtrarSempre")));

		return list;
	}

	@OnAJAXSubmit("config")
	public void submitConfig() throws Exception {
		// When validation fails, nothing is written and no message is added here, so the stored
		// settings stay as they were.
		if (!errors.hasErrors()) {
			netQAConfigurations c = netQAConfigurations.getInstance();
			c.setFiltrarListasPorRegenciaModo(filtrarListasPorRegenciaModo);
			c.setMultiInstituicoesAtivas(multiInstituicoesAtivas);
			c.setCalendarStartHour(calendarStartHour);
			c.setCalendarEndHour(calendarEndHour);
			c.setIndicadorLinha1_left(indicadorLinha1_left);
			c.setIndicadorLinha1_left_title(indicadorLinha1_left_title);
			c.setIndicadorLinha1_right(indicadorLinha1_right);
			c.setIndicadorLinha1_right_title(indicadorLinha1_right_title);
			c.setIndicadorLinha2_left(indicadorLinha2_left);
			c.setIndicadorLinha2_left_title(indicadorLinha2_left_title);
			c.setIndicadorLinha2_right(indicadorLinha2_right);
			c.setIndicadorLinha2_right_title(indicadorLinha2_right_title);
			c.setIndicadorLinha3_left(indicadorLinha3_left);
			c.setIndicadorLinha3_left_title(indicadorLinha3_left_title);
			c.setIndicadorLinha3_right(indicadorLinha3_right);
			c.setIndicadorLinha3_right_title(indicadorLinha3_right_title);
			// The setters above have already changed the shared singleton, so if this write
			// throws, the in-memory settings differ from what is persisted.
			configurations.writeConfiguration(c);
		}
	}

}
