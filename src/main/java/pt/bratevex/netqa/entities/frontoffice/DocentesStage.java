/*
 * Serves the teacher search list. execute only redirects away in NetQA Plus server mode, and the
 * docentes AJAX call returns a grid of active teachers narrowed by the docenteFilter parameter.
 * Each row renders as an HTML link that opens DocenteStage for that employee code. When the viewer
 * is a teacher under the regency list filter, the grid's query is replaced by the list of teachers
 * that viewer may see.
 */
package pt.bratevex.netqa.entities.frontoffice;

import org.hibernate.HibernateException;

import pt.bratevex.dif.dem.annotations.entities.StageDefinition;
import pt.bratevex.dif.dem.annotations.parameter.Parameter;
import pt.bratevex.dif.dem.annotations.presentation.OnAJAX;
import pt.bratevex.dif.dem.annotations.stage.Callback;
import pt.bratevex.dif.dem.annotations.stage.Execute;
import pt.bratevex.dif.dem.annotations.stage.View;
import pt.bratevex.dif.exception.InternalFrameworkException;
import pt.bratevex.dif.exception.security.IdentityManagerException;
import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.dif.model.dataset.Filter;
import pt.bratevex.dif.model.dataset.FilterType;
import pt.bratevex.dif.presentation.ajax.IJSONResponse;
import pt.bratevex.dif.presentation.views.jsp.objects.ajax.JSONResponseDataSetGrid;
import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.AbstractCalcField;
import pt.bratevex.dif.rules.exceptions.MissingContextException;
import pt.bratevex.dif.rules.exceptions.rules.RuleGroupException;
import pt.bratevex.netqa.entities.frontoffice.helperclasses.AbstractFrontOfficeStage;
import pt.bratevex.netqa.netQAConfigurations;
import pt.bratevex.siges.SIGESException;
import pt.bratevex.siges.model.data.csp.Funcionarios;
import pt.bratevex.siges.users.preferences.NetpaUserPreferencesException;
import pt.bratevex.utils.common.StringUtils;
import pt.bratevex.utils.config.ConfigurationException;

@StageDefinition(name = "Docentes", service = "FrontofficePrivateService")
@View(target = "netqa/frontoffice/docentes.jsp")
@Callback
public class DocentesStage extends AbstractFrontOfficeStage {

	/**
	 * Search text from the request: a digits-only value filters by employee code, any other value
	 * by full name, and a blank value adds no filter.
	 */
	@Parameter
	protected String	docenteFilter;

	public DocentesStage() {
	}

	@Execute
	public void execute() throws ConfigurationException {

		// Em modo servidor NetQA Plus este stage não é acessível

		if (netQAConfigurations.getInstance().isModeNetQAPlusServer()) {
			context.redirectTo(InstituicaoStage.class.getSimpleName());
		}
	}

	@OnAJAX("docentes")
	public IJSONResponse getDocentes() throws MissingContextException, HibernateException, IdentityManagerException, NetpaUserPreferencesException, InternalFrameworkException, DataSetException, RuleGroupException, SIGESException, ConfigurationException {

		// The grid reads employees and exposes code and full name; the two filters keep only rows
		// whose docente and activo flags are both S.
		JSONResponseDataSetGrid<Funcionarios> response = new JSONResponseDataSetGrid<Funcionarios>(siges.getCSP().getFuncionariosDataSet(), new String[] {"codeFuncionario", Funcionarios.FK().individuo().NAMECOMPLETO()});
		response.addFilter(new Filter("docente", FilterType.EQUALS, "S"));
		response.addFilter(new Filter("activo", FilterType.EQUALS, "S"));

		// Filtro por código ou por nome do docente
		if (StringUtils.isNotBlank(docenteFilter)) {
			// For example, 123 filters codeFuncionario with LIKE, while abc filters the full name
			// with LIKE.
			if (StringUtils.isNumeric(docenteFilter)) {
				response.addFilter(new Filter("codeFuncionario", FilterType.LIKE, docenteFilter));
			}
			else
				response.addFilter(new Filter(Funcionarios.FK().individuo().NAMECOMPLETO(), FilterType.LIKE, docenteFilter));
		}

		// Renders each record as a link carrying its code, so code 42 links to
		// page?stage=DocenteStage&codeFuncionario=42 with the text [42] followed by the full name.
		response.addCalculatedField("content", new AbstractCalcField() {

			// Sorting on this column sorts by the teacher's name.
			@Override
			public String getOrderByField() {
				return Funcionarios.FK().individuo().NAMECOMPLETO();
			}

			@Override
			public String getValue(Object record, String calcFieldID) {

				Funcionarios funcionario = (Funcionarios) record;
				StringBuffer buffer = new StringBuffer();

				buffer.append("<div id='homelists'><dl>\n");
				buffer.append("<dt><a href='page?stage=" + DocenteStage.class.getSimpleName() + "&codeFuncionario=" + funcionario.getCodeFuncionario() + "'>[" + funcionario.getCodeFuncionario() + "] " + funcionario.getIndividuo().getNameCompleto() + "</a></dt>\n");
				buffer.append("</dl>\n");

				return buffer.toString();
			}
		});

		// Uses the same condition and the same query as DocenteStage.getFuncionario, so the list
		// and the detail page agree on which teachers a teacher may open.
		if (getIsDocente() && isAplicarFiltroRegenciaAsListas()) {
			response.setQuery(NetQADataProviderStage.getQueryDocentesParaDocente(siges, docenteUser.getCodeFuncionario(), getNetQAUser()));
			response.setDistinctEntities(true, false);
		}

		return response;
	}
}
