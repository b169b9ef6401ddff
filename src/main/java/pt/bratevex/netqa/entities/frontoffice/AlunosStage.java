/*
 * Lists the students enrolled in the user's current academic year as a server-side grid over the
 * Histalun dataset, joined to student, person and course. An optional text filter matches either
 * the student number or the full name. Teachers also get a raw SQL filter that narrows the list to
 * their own students. Each row is rendered as HTML, and links to a student-situation stage when
 * the user may open it. init loads the user preferences and sets a session flag before the grid is
 * requested.
 */
package pt.bratevex.netqa.entities.frontoffice;

import javax.servlet.http.HttpServletRequest;

import pt.bratevex.dif.dem.Entity;
import pt.bratevex.dif.dem.annotations.entities.StageDefinition;
import pt.bratevex.dif.dem.annotations.parameter.Parameter;
import pt.bratevex.dif.dem.annotations.presentation.OnAJAX;
import pt.bratevex.dif.dem.annotations.stage.Callback;
import pt.bratevex.dif.dem.annotations.stage.Init;
import pt.bratevex.dif.dem.annotations.stage.View;
import pt.bratevex.dif.exception.BusinessException;
import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.dif.model.dataset.Filter;
import pt.bratevex.dif.model.dataset.FilterType;
import pt.bratevex.dif.model.dataset.JoinType;
import pt.bratevex.dif.model.dataset.Sort;
import pt.bratevex.dif.model.dataset.SortMode;
import pt.bratevex.dif.presentation.ajax.IJSONResponse;
import pt.bratevex.dif.presentation.views.jsp.objects.ajax.JSONResponseDataSetGrid;
import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.AbstractCalcField;
import pt.bratevex.netqa.entities.frontoffice.helperclasses.AbstractFrontOfficeStage;
import pt.bratevex.siges.entities.csenet.situacaoaluno.GestaoSituacaoDeAluno;
import pt.bratevex.siges.entities.csenet.situacaoaluno.GestaoSituacaoDeAlunoDocentes;
import pt.bratevex.siges.model.data.cse.Alunos;
import pt.bratevex.siges.model.data.cse.Histalun;
import pt.bratevex.siges.model.storedprocs.SIGESStoredProcedures;
import pt.bratevex.siges.users.preferences.NetpaUserPreferences;
import pt.bratevex.siges.users.preferences.NetpaUserPreferencesException;
import pt.bratevex.utils.common.StringUtils;
import pt.bratevex.utils.config.ConfigurationException;

@StageDefinition(
	name="Alunos",
	service="FrontofficePrivateService")
@View(target="netqa/frontoffice/alunos.jsp")
@Callback
public class AlunosStage extends AbstractFrontOfficeStage {

	/**
	 * A numeric value filters on student code and any other non-blank value filters on full name;
	 * a blank value adds no filter.
	 */
	@Parameter
	protected String	alunoFilter;

	@OnAJAX("alunos")
	public IJSONResponse getAlunos() throws Exception {

		// Declared final because the anonymous calc fields capture it; the SQL filter and the
		// Excel header use it too.
		final String anoLectivo = getNetQAUser().getAnoLectivo().getCodeLectivo();

		String[] fields = new String[] {
			Histalun.FK().id().CODECURSO(), 
			Histalun.FK().id().CODEALUNO(), 
			Histalun.FK().alunos().individuo().NOME(), 
			Histalun.FK().alunos().cursos().NAMECURSO()
		};

		JSONResponseDataSetGrid<Histalun> response = new JSONResponseDataSetGrid<Histalun>(context, siges.getCSE().getHistalunDataSet(), fields);
		// These joins supply the name and course columns that the fields, filters, calc fields and
		// sorts below refer to.
		response.addJoin(Histalun.FK().alunos(), JoinType.NORMAL);
		response.addJoin(Histalun.FK().alunos().individuo(), JoinType.NORMAL);
		response.addJoin(Histalun.FK().alunos().cursos(), JoinType.NORMAL);
		response.addFilter(new Filter(Histalun.FK().id().CODELECTIVO(), FilterType.EQUALS, anoLectivo));
		response.addFilter(new Filter("codeActCse", FilterType.EQUALS, "S"));

		if (StringUtils.isNotBlank(alunoFilter)) {
			// "1234" filters by student code while "Silva" filters by full name, in both cases
			// with the LIKE filter type.
			if (StringUtils.isNumeric(alunoFilter))
				response.addFilter(new Filter(Histalun.FK().id().CODEALUNO(), FilterType.LIKE, alunoFilter));
			else
				response.addFilter(new Filter(Histalun.FK().alunos().individuo().NAMECOMPLETO(), FilterType.LIKE, alunoFilter));
		}

		// Back-office takes precedence: if the user is both back-office and a teacher, the
		// back-office stage is used; a user who is neither gets null, and no links are produced.
		final String stageAlunoID = getIsBackoffice() ? GestaoSituacaoDeAluno.class.getSimpleName() : (getIsDocente() ? GestaoSituacaoDeAlunoDocentes.class.getSimpleName() : null);
		// Computed once per request rather than once per row; it needs a logged-in session, a
		// non-blank stage id and permission on that stage.
		final boolean hasAccessToSituacaoAluno = context.getSession().isLogged() && StringUtils.isNotBlank(stageAlunoID)
				&& context.getSession().getUser().canAccess(Entity.STAGE, stageAlunoID);

		response.addCalculatedField("content", new AbstractCalcField() {

			// Sorting on this column sorts by the student's name.
			@Override
			public String getOrderByField() {
				return Histalun.FK().alunos().individuo().NAMECOMPLETO();
			}

			@Override
			public String getValue(Object record, String calcFieldID) {
				// The link parameters come from the student's own id, not from the Histalun row.
				Alunos aluno = ((Histalun) record).getAlunos();
				StringBuffer buffer = new StringBuffer();

				buffer.append("<div id='homelists'><dl>\n");

				// With access, the row renders as a link "[1234] Full Name" carrying the year,
				// course and student code; without it, it renders as plain "Full Name [1234]".
				if (hasAccessToSituacaoAluno)
					buffer.append("<dt><a href='page?stage=" + stageAlunoID + "&anoLetivo=" + anoLectivo + "&codeCurso=" + aluno.getId().getCodeCurso() + "&codeAluno=" + aluno.getId().getCodeAluno() + "'>[" + aluno.getId().getCodeAluno() + "] " + aluno.getIndividuo().getNameCompleto() + "</a></dt>\n");
				else
					buffer.append("<dt>" + aluno.getIndividuo().getNameCompleto() + " [" + aluno.getId().getCodeAluno() + "]</dt>\n");

				buffer.append("</dl>\n");

				return buffer.toString();
			}
		});

		response.addCalculatedField("cursoCalc", new AbstractCalcField() {

			@Override
			public String getOrderByField() {
				// Sorting on this column sorts by course code, not by the displayed "[code] name"
				// text.
				return Histalun.FK().id().CODECURSO();
			}

			@Override
			public String getValue(Object record, String calcFieldID) {
				Histalun histalun = (Histalun) record;
				return "[" + histalun.getCursos().getCodeCurso() + "] " + histalun.getCursos().getNameCurso();
			}
		});

		// For teachers, a student is kept if their course-and-student pair is enrolled this year
		// in a discipline from getQueryUCDocenciaRegencia, or if the teacher holds a type 'C'
		// regency that year over the student's course. The SQL relies on the generated query
		// aliasing the Histalun table as this_.
		if (getIsDocente()) {
			StringBuffer sqlFiltro = new StringBuffer();

			sqlFiltro.append("((this_.CD_CURSO, this_.CD_ALUNO) IN\n");
			sqlFiltro.append("     (SELECT CD_CURSO, CD_ALUNO\n");
			sqlFiltro.append("      FROM   INSCRI\n");
			sqlFiltro.append("      WHERE  CD_DISCIP IN " + getQueryUCDocenciaRegencia() + "\n");
			sqlFiltro.append("  AND    CD_LECTIVO = '" + anoLectivo + "'\n");
			sqlFiltro.append("     )\n");
			sqlFiltro.append(" OR\n");
			sqlFiltro.append(" this_.CD_CURSO IN (SELECT R.CD_CURSO\n");
			sqlFiltro.append("                    FROM   REG_DOCENTE R, TBTIPO_REGENCIA T\n");
			sqlFiltro.append("                    WHERE  R.ID_TIPO_REG = T.ID\n");
			sqlFiltro.append("                    AND    T.TIPO        = 'C'\n");
			sqlFiltro.append("                    AND    R.CD_DOCENTE  = " + docenteUser.getCodeFuncionario().toString() + "\n");
			sqlFiltro.append("                 AND    R.CD_LECTIVO = '" + anoLectivo + "'\n");
			sqlFiltro.append("                   )\n");
			sqlFiltro.append(")\n");

			response.addFilter(new Filter(FilterType.SQL, sqlFiltro.toString()));
		}

		// These sorts keep rows grouped by course and then ordered by name.
		response.addMandatorySort(new Sort(SortMode.ASCENDING, "cursoCalc"));
		response.addMandatorySort(new Sort(SortMode.ASCENDING, Histalun.FK().id().CODECURSO()));
		response.addMandatorySort(new Sort(SortMode.ASCENDING, Histalun.FK().alunos().individuo().NAMECOMPLETO()));

		response.setHandleRESTActions(true, false, false, false, null);
		// The Excel export gets a title line, a blank line, the academic-year description and
		// another blank line.
		response.addExcelHeader(stageMessages.get("title"), "");
		response.addNewExcelHeaderEmptyLine();
		response.addExcelHeader(stageMessages.get("filtroAnoLectivo") + ": ", (SIGESStoredProcedures.getAnoLectivoDescription(anoLectivo)));
		response.addNewExcelHeaderEmptyLine();

		return response;
	}

	@Override
	@Init
	public void init() throws DataSetException, NetpaUserPreferencesException, BusinessException, ConfigurationException {

		// super.init() runs first so the base stage state is ready before the preferences are
		// loaded.
		super.init();

		NetpaUserPreferences.getUserPreferences(context);

		// Expects the request attribute "originalRequest" to hold an HttpServletRequest; if it is
		// absent, the next line fails with a NullPointerException.
		HttpServletRequest originalRequest = (HttpServletRequest) context.getRequest().getAttribute("originalRequest");
		originalRequest.getSession().setAttribute("podeVisualizarPhoto", true);
	}
}
