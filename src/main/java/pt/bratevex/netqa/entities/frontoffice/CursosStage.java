/*
 * Answers the "cursos" AJAX request with a grid of courses drawn from the course dataset, always
 * limited to records flagged "S" as active, public and valid. An optional text parameter narrows
 * the list by course code when it is numeric, or by name otherwise. Each row gets an HTML
 * "content" column linking to CursoStage for that course. For a teacher with the regency filter
 * enabled, only courses the teacher is registered for in the user's current academic year are
 * kept.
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
import pt.bratevex.dif.model.dataset.Filter;
import pt.bratevex.dif.model.dataset.FilterType;
import pt.bratevex.dif.model.dataset.Sort;
import pt.bratevex.dif.model.dataset.SortMode;
import pt.bratevex.dif.presentation.ajax.IJSONResponse;
import pt.bratevex.dif.presentation.views.jsp.objects.ajax.JSONResponseDataSetGrid;
import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.AbstractCalcField;
import pt.bratevex.netqa.entities.frontoffice.helperclasses.AbstractFrontOfficeStage;
import pt.bratevex.siges.SIGESException;
import pt.bratevex.siges.model.data.cse.Cursos;
import pt.bratevex.siges.users.preferences.NetpaUserPreferencesException;
import pt.bratevex.utils.common.StringUtils;

@StageDefinition(name = "Cursos", service = "FrontofficePrivateService")
@View(target = "netqa/frontoffice/cursos.jsp")
@Callback
public class CursosStage extends AbstractFrontOfficeStage {

	/**
	 * Search text from the request; a blank or null value adds no filter.
	 */
	@Parameter
	protected String cursoFilter;

	@OnAJAX("cursos")
	@SuppressWarnings("unchecked")
	public IJSONResponse getCursos() throws NetpaUserPreferencesException, IdentityManagerException, HibernateException, InternalFrameworkException, SIGESException, Exception {

		// The grid exposes only the course code and name columns.
		JSONResponseDataSetGrid<Cursos> response = new JSONResponseDataSetGrid<Cursos>(siges.getCSE().getCursosDataSet(),
				new String[]{ Cursos.FK().CODECURSO(), "nameCurso" });
		
		response.addFilter(new Filter("codeActivo", FilterType.EQUALS, "S"));
		response.addFilter(new Filter("codePublico", FilterType.EQUALS, "S"));
		response.addFilter(new Filter("valido", FilterType.EQUALS, "S"));
		
		if (StringUtils.isNotBlank(cursoFilter)) {
			// Picks the column to match, so "123" is matched against the code and "Gest" against
			// the name.
			if (StringUtils.isNumeric(cursoFilter)) {
				response.addFilter(new Filter("codeCurso", FilterType.LIKE, cursoFilter));
			} else {
				response.addFilter(new Filter("nameCurso", FilterType.LIKE, cursoFilter));
			}
		}
		
		// getOrderByField makes sorting on the content column sort by the course name.
		response.addCalculatedField("content", new AbstractCalcField() {
			@Override
			public String getOrderByField() {
				return "nameCurso";
			}
			@Override
			public String getValue(Object record, String calcFieldID) {
				Cursos curso = (Cursos) record;

				StringBuffer buffer = new StringBuffer();
				buffer.append("<div id='homelists'><dl>\n");
				// The link carries codeCurso so CursoStage can open that course, shown as "[code]
				// name".
				buffer.append("<dt><a href='page?stage=" + CursoStage.class.getSimpleName() + "&codeCurso=" + curso.getCodeCurso() + "'>[" + curso.getCodeCurso() + "] " + curso.getNameCurso() + "</a></dt>\n");
				buffer.append("</dl>\n");

				return buffer.toString();
			}
		});
		
		// The user's current academic year is used by the teacher filter below.
		String anoLectivo = getNetQAUser().getAnoLectivo().getCodeLectivo();
		
		// Always sorted by the course's name.
		response.addMandatorySort(new Sort(SortMode.ASCENDING, "nameCurso"));
		// The teacher filter is added only when both checks pass; the two filters together match
		// regency records for this teacher in that year.
		if (getIsDocente() &&
				isAplicarFiltroRegenciaAsListas()) {
			response.addFilter(new Filter(Cursos.FK().regDocentesForCdCurso().funcionarios().CODEFUNCIONARIO(), FilterType.EQUALS, docenteUser.getCodeFuncionario().toString()));
			response.addFilter(new Filter(Cursos.FK().regDocentesForCdCurso().tableLectivo().CODELECTIVO(), FilterType.EQUALS, anoLectivo));
		}
    	
		return response;
	}
	
}
