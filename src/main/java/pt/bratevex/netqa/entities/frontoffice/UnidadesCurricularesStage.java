/*
 * Builds the AJAX JSON grid behind "ucs", listing disciplines from the TableDiscip dataset for the
 * logged-in user's academic year. Rows are joined to their turmas, limited to active and public
 * disciplines and sorted by description. For a teacher with the regency setting on, the grid's
 * query is replaced by a teacher-specific one. Each row is rendered as one HTML link to the detail
 * stage.
 */
package pt.bratevex.netqa.entities.frontoffice;

import org.hibernate.HibernateException;

import pt.bratevex.dif.dem.annotations.entities.StageDefinition;
import pt.bratevex.dif.dem.annotations.parameter.Parameter;
import pt.bratevex.dif.dem.annotations.presentation.OnAJAX;
import pt.bratevex.dif.dem.annotations.stage.Callback;
import pt.bratevex.dif.dem.annotations.stage.View;
import pt.bratevex.dif.exception.InternalFrameworkException;
import pt.bratevex.dif.exception.security.IdentityManagerException;
import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.dif.model.dataset.Filter;
import pt.bratevex.dif.model.dataset.FilterType;
import pt.bratevex.dif.model.dataset.JoinType;
import pt.bratevex.dif.model.dataset.Sort;
import pt.bratevex.dif.model.dataset.SortMode;
import pt.bratevex.dif.presentation.ajax.IJSONResponse;
import pt.bratevex.dif.presentation.views.jsp.objects.ajax.JSONResponseDataSetGrid;
import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.AbstractCalcField;
import pt.bratevex.dif.rules.exceptions.MissingContextException;
import pt.bratevex.dif.rules.exceptions.rules.RuleGroupException;
import pt.bratevex.netqa.entities.frontoffice.helperclasses.AbstractFrontOfficeStage;
import pt.bratevex.siges.SIGESException;
import pt.bratevex.siges.model.data.cse.TableDiscip;
import pt.bratevex.siges.users.preferences.NetpaUserPreferencesException;
import pt.bratevex.utils.common.StringUtils;
import pt.bratevex.utils.config.ConfigurationException;

@StageDefinition(name = "Unidades Curriculares", service = "FrontofficePrivateService")
@View(target = "netqa/frontoffice/unidadesCurriculares.jsp")
@Callback
public class UnidadesCurricularesStage extends AbstractFrontOfficeStage {
	
	/**
	 * Optional search text from the request; a blank value adds no filter.
	 */
	@Parameter
	protected String discipFilter;
	
	@OnAJAX("ucs")
	public IJSONResponse getDisciplinas() throws MissingContextException, DataSetException, RuleGroupException, SIGESException, NetpaUserPreferencesException, IdentityManagerException, HibernateException, InternalFrameworkException, ConfigurationException {
		// The user's academic year code, matched against the joined turmas below.
		String anoLectivo = getNetQAUser().getAnoLectivo().getCodeLectivo();
		JSONResponseDataSetGrid<TableDiscip> response = new JSONResponseDataSetGrid<>(siges.getCSE().getTableDiscipDataSet());
		// The join lets the next filter reach the turmas' CODELECTIVO; a discipline with several
		// matching turmas would repeat, which is why distinct entities are requested later.
		response.addJoin(TableDiscip.FK().turmas(), JoinType.NORMAL);
		response.addFilter(new Filter(TableDiscip.FK().turmas().id().CODELECTIVO(), FilterType.EQUALS, anoLectivo));
		response.addFilter(new Filter("activa", FilterType.EQUALS, "S"));
		response.addFilter(new Filter("codePublico", FilterType.EQUALS, "S"));
		// Applies only when both conditions hold; the replacement query is built from the
		// teacher's functionary code.
		if (getIsDocente() && isAplicarFiltroRegenciaAsListas()) {
			response.setQuery(NetQADataProviderStage.getQueryUCParaDocente(siges, docenteUser.getCodeFuncionario(), getNetQAUser()));
		}
		response.setDistinctEntities(true, false);
		response.addDefaultSort(new Sort(SortMode.ASCENDING, "descDiscip"));
		if (StringUtils.isNotBlank(discipFilter)) {
			// A purely numeric value such as "123" searches codeDiscip, while text such as "Mat"
			// searches descDiscip; both use LIKE.
			if (StringUtils.isNumeric(discipFilter)) {
				response.addFilter(new Filter("codeDiscip", FilterType.LIKE, discipFilter));
			} else {
				response.addFilter(new Filter("descDiscip", FilterType.LIKE, discipFilter));
			}
		}
		// Sorting the grid on "content" sorts by descDiscip rather than by the generated HTML.
		response.addCalculatedField("content", new AbstractCalcField() {

			public String getOrderByField() {
				return "descDiscip";
			}

			public String getValue(Object record, String calcFieldID) {
				TableDiscip discip = (TableDiscip) record;
				StringBuffer buffer = new StringBuffer();
				buffer.append("<div id='homelists'><dl>\n");
				// For code 123 and description "Algebra", the link reads "[123] Algebra" and
				// points to page?stage=UnidadeCurricularStage&codeDiscip=123.
				buffer.append("<dt><a href='page?stage=" + UnidadeCurricularStage.class.getSimpleName() + "&codeDiscip=" + discip.getCodeDiscip() + "'>[" + discip.getCodeDiscip() + "] " + discip.getDescDiscip() + "</a></dt>\n");
				buffer.append("</dl>\n");
				return buffer.toString();
			}

		});
		return response;
	}
}
