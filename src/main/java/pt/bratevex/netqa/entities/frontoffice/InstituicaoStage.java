/*
 * A netQA front-office stage for the JSP view. execute looks the institution up by codeInstituicao
 * in the SIGES data set and, when found, publishes its code, its description, the page content for
 * the session's user and whether that content may be edited. getRightNavBarLinks adds the
 * presentation anchor to the side menu only when the user's rights allow viewing it.
 */
package pt.bratevex.netqa.entities.frontoffice;

import java.util.ArrayList;
import java.util.List;

import pt.bratevex.dif.dem.annotations.entities.StageDefinition;
import pt.bratevex.dif.dem.annotations.parameter.Parameter;
import pt.bratevex.dif.dem.annotations.stage.Callback;
import pt.bratevex.dif.dem.annotations.stage.Execute;
import pt.bratevex.dif.dem.annotations.stage.View;
import pt.bratevex.netqa.entities.frontoffice.helperclasses.AbstractEntityPageStage;
import pt.bratevex.netqa.entities.frontoffice.helperclasses.NetQAPagesContentHelper;
import pt.bratevex.netqa.rules.exceptions.NetQAException;
import pt.bratevex.siges.model.data.siges.TableInstituic;
import pt.bratevex.siges.presentation.utils.SideMenuOption;

/**
 * The page of an institution: its name and its presentation text (editable as the rules allow).
 */
@StageDefinition(name = "Instituicao", service = "FrontofficePrivateService")
@View(target = "netqa/frontoffice/instituicao.jsp")
@Callback
public class InstituicaoStage extends AbstractEntityPageStage {

	/**
	 * Declared numeric for the stage's parameter handling; may still be null.
	 */
	@Parameter(constraints = "numeric")
	protected String	codeInstituicao;

	@Execute
	public void execute() throws Exception {
		// A missing code or an unknown institution publishes no results at all.
		TableInstituic instituicao = codeInstituicao == null ? null : siges.getSIGES().getTableInstituicDataSet().get(codeInstituicao);
		if (instituicao != null) {
			context.addStageResult("codeInstituicao", instituicao.getCodeInstituic());
			context.addStageResult("descInstituic", instituicao.getDescInstituic());
			context.addStageResult("content", NetQAPagesContentHelper.getContentForInstituicao(codeInstituicao, context.getSession().getUser()));
			// A NetQAException from getNetQAUser here propagates out of execute, unlike in the
			// side menu below.
			context.addStageResult("contentEditable", getNetQAUser().getInstituicaoViewingRights().isContentCursoEditable());
		}
	}

	@Override
	public List<SideMenuOption> getRightNavBarLinks() {
		List<SideMenuOption> titles = new ArrayList<>();
		try {
			if (getNetQAUser().getInstituicaoViewingRights().canViewApresentacao()) {
				titles.add(new SideMenuOption(stageMessages.get("apresentacao"), "apresentacaoAnchor"));
			}
		} catch (NetQAException e) {
			// A failed rights lookup is printed and leaves the menu empty instead of failing the
			// page.
			e.printStackTrace();
		}
		return titles;
	}
}
