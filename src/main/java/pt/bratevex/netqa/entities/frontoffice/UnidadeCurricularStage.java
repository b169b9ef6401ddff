/*
 * Builds the page of one curricular unit from the numeric request parameter codeDiscip, which all
 * three handlers read. execute looks the unit up and publishes its code, description, presentation
 * content and edit flag as stage results for the JSP view. The "caracteristicas" AJAX call serves
 * a grid of the unit's course, plan and branch rows with a calculated column. getRightNavBarLinks
 * builds the side menu entries from the current user's viewing rules for the unit.
 */
package pt.bratevex.netqa.entities.frontoffice;

import java.util.ArrayList;
import java.util.List;

import pt.bratevex.dif.dem.annotations.entities.StageDefinition;
import pt.bratevex.dif.dem.annotations.parameter.Parameter;
import pt.bratevex.dif.dem.annotations.presentation.OnAJAX;
import pt.bratevex.dif.dem.annotations.stage.Callback;
import pt.bratevex.dif.dem.annotations.stage.Execute;
import pt.bratevex.dif.dem.annotations.stage.View;
import pt.bratevex.dif.model.dataset.Filter;
import pt.bratevex.dif.model.dataset.FilterType;
import pt.bratevex.dif.model.sql.GenericBeanAttributes;
import pt.bratevex.dif.model.sql.SQLDataSet;
import pt.bratevex.dif.model.sql.SQLDialect;
import pt.bratevex.dif.presentation.ajax.IJSONResponse;
import pt.bratevex.dif.presentation.views.jsp.objects.ajax.JSONResponseDataSetGrid;
import pt.bratevex.netqa.entities.frontoffice.helperclasses.AbstractEntityPageStage;
import pt.bratevex.netqa.entities.frontoffice.helperclasses.CaracteristicasUCCalc;
import pt.bratevex.netqa.entities.frontoffice.helperclasses.NetQAPagesContentHelper;
import pt.bratevex.netqa.rules.NetQARulesUnidadeCurricular;
import pt.bratevex.netqa.rules.exceptions.NetQAException;
import pt.bratevex.siges.model.data.cse.TableDiscip;
import pt.bratevex.siges.presentation.utils.SideMenuOption;

/**
 * The page of a curricular unit: its code and description, its presentation text (editable as the
 * rules allow), its characteristics in each plan, and the sections the rules let the user see.
 */
@StageDefinition(name = "Unidade Curricular", service = "FrontofficePrivateService")
@View(target = "netqa/frontoffice/unidadeCurricular.jsp")
@Callback
public class UnidadeCurricularStage extends AbstractEntityPageStage {

	/**
	 * Null when the request omits it. It is used unchanged as the lookup key, the grid filter
	 * value and the calculated field's code.
	 */
	@Parameter(constraints = "numeric")
	protected String	codeDiscip;

	@Execute
	public void execute() throws Exception {
		// The lookup is skipped for a null code. When no unit is found, none of the four results
		// below are added, so the view gets none of them.
		TableDiscip discip = codeDiscip == null ? null : siges.getCSE().getTableDiscipDataSet().get(codeDiscip);
		if (discip != null) {
			context.addStageResult("codeDiscip", discip.getCodeDiscip());
			context.addStageResult("descDiscip", discip.getDescDiscip());
			// The content is fetched with the request parameter, not with the code read back from
			// the TableDiscip record.
			context.addStageResult("content", NetQAPagesContentHelper.getContentForUC(codeDiscip, context.getSession().getUser()));
			// This flag comes from the same rules object that getRightNavBarLinks uses to pick
			// menu entries.
			context.addStageResult("contentEditable", getNetQAUser().getUCViewingRights().isContentUnidadeCurricularEditable());
		}
	}

	/** The unit's characteristics in each plan and branch that has it (the column "caracteristicas"). */
	@OnAJAX("caracteristicas")
	public IJSONResponse getCaracteristicas() {
		// The data set reads through the session's connection, in a transaction that the request's end closes.
		siges.getSession().beginTransaction();
		// DISTINCT over the four columns means each course, plan and branch combination that holds
		// the unit appears as one row, however many PLANDISC rows repeat it.
		JSONResponseDataSetGrid<GenericBeanAttributes> response = new JSONResponseDataSetGrid<GenericBeanAttributes>(new SQLDataSet(
				siges.getSession(), "SELECT DISTINCT CD_CURSO, CD_PLANO, CD_RAMO, CD_DISCIP FROM PLANDISC", SQLDialect.ORACLE));
		// Without this filter the grid would list every unit of every plan, because the query
		// itself selects all of PLANDISC.
		response.addFilter(new Filter("CD_DISCIP", FilterType.EQUALS, codeDiscip));
		// The column is computed for each row from the stage's messages and this unit's code, not
		// from a database column.
		response.addCalculatedField("caracteristicas", new CaracteristicasUCCalc(stageMessages, codeDiscip));
		return response;
	}

	@Override
	public List<SideMenuOption> getRightNavBarLinks() {
		// Entries appear in the order of the checks below. Each one pairs a label from
		// stageMessages with the anchor name "<key>Anchor".
		List<SideMenuOption> titles = new ArrayList<>();
		try {
			NetQARulesUnidadeCurricular rules = getNetQAUser().getUCViewingRights();
			if (rules.canViewApresentacao()) { titles.add(new SideMenuOption(stageMessages.get("apresentacao"), "apresentacaoAnchor")); }
			if (rules.canViewCaracteristicas()) { titles.add(new SideMenuOption(stageMessages.get("caracteristicas"), "caracteristicasAnchor")); }
			if (rules.canViewDSD()) { titles.add(new SideMenuOption(stageMessages.get("dsd"), "dsdAnchor")); }
			if (rules.canViewRegencia()) { titles.add(new SideMenuOption(stageMessages.get("regencia"), "regenciaAnchor")); }
			if (rules.canViewAlunos()) { titles.add(new SideMenuOption(stageMessages.get("alunos"), "alunosAnchor")); }
			if (rules.canViewPautas()) { titles.add(new SideMenuOption(stageMessages.get("pautas"), "pautasAnchor")); }
			if (rules.canViewHorario()) { titles.add(new SideMenuOption(stageMessages.get("horario"), "horarioAnchor")); }
			if (rules.canViewSumarios()) { titles.add(new SideMenuOption(stageMessages.get("sumarios"), "sumariosAnchor")); }
			if (rules.canViewInqueritos()) { titles.add(new SideMenuOption(stageMessages.get("inqueritos"), "inqueritosAnchor")); }
		} catch (NetQAException e) {
			// A rules failure part-way leaves the entries added before it, so the menu can be
			// partial rather than empty.
			e.printStackTrace();
		}
		return titles;
	}
}
