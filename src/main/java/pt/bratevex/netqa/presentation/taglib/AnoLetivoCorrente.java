/*
 * Renders the session user's formatted school year from NetQAUser inside a right-floated block.
 * When allowChange is true, which is the default and is restored by cleanUp, the year becomes a
 * link. That link opens a modal window listing every school year in the SIGES table by descending
 * code. Each entry links back to the main requested stage with the stage's passed parameters plus
 * newAnoLetivo set to that year's code. When allowChange is false, only the plain text is written.
 */
package pt.bratevex.netqa.presentation.taglib;

import java.util.ArrayList;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import pt.bratevex.dif.controller.interfaces.INavigationHistory;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.model.dataset.Query;
import pt.bratevex.dif.model.dataset.SortMode;
import pt.bratevex.dif.presentation.views.jsp.objects.contributions.CSSDocumentContribution;
import pt.bratevex.dif.presentation.views.jsp.taglibs.AbstractInnerDIFTag;
import pt.bratevex.dif.presentation.views.jsp.taglibs.objects.beans.GridColumn;
import pt.bratevex.dif.presentation.views.jsp.taglibs.objects.beans.Option;
import pt.bratevex.dif.presentation.views.jsp.taglibs.objects.beans.panels.GridPanelDefinition;
import pt.bratevex.dif.presentation.views.jsp.taglibs.objects.definitions.panels.GridDefinition;
import pt.bratevex.dif.presentation.views.jsp.taglibs.objects.definitions.panels.WindowDefinition;
import pt.bratevex.netqa.rules.NetQAUser;
import pt.bratevex.siges.model.data.cse.TableLectivo;
import pt.bratevex.siges.model.impl.SIGESDirectoryImpl;
import pt.bratevex.siges.model.storedprocs.SIGESStoredProcedures;
import pt.bratevex.utils.common.StringUtils;

public class AnoLetivoCorrente extends AbstractInnerDIFTag {

	private static final long	serialVersionUID		= 3667598384960811881L;
	/**
	 * Defaults to true; cleanUp resets it so that a reused tag instance does not keep a false
	 * value from an earlier use.
	 */
	private Boolean allowChange = true;

	public AnoLetivoCorrente() {
	}

	@Override
	protected void cleanUp() {
		allowChange = true;
		super.cleanUp();
	}

	@Override
	protected void customDoEndTag() throws JspException {

		JspWriter out = pageContext.getOut();

		try{
			// Built from the current stage's context, so the year shown is the one held for the
			// current session user.
			NetQAUser netQAUser = new NetQAUser(getStageInstance().getContext());

			// Floats h2.h2style headings left so the page title can sit beside the right-floated
			// year block.
			getContributions().addContribution(new CSSDocumentContribution().addClass("h2.h2style {float:left;}"));

			out.println("<div class=\"content\">");
			out.println("    <div>");
			out.println("        <div class=\"floatRight font250\">");

			StringBuffer buffer = new StringBuffer();

			if(getAllowChange()){

				INavigationHistory navHistory = DIFIoCRegistry.getRegistry().getImplementation(INavigationHistory.class);
				String stageParameters = navHistory.getParametersPassed(getStageInstance(), "newAnoLetivo");
				// The "&" is added only when parameters exist. For example, a stage ID of X with
				// passed parameters "id=5" gives "page?stage=X&id=5&newAnoLetivo=", and each row
				// then appends its year code.
				stageParameters = StringUtils.isBlank(stageParameters) ? "" : "&" + stageParameters;
				String newAnoLetivoURL = "page?stage=" + getMainRequestedStageID() + stageParameters + "&newAnoLetivo=";

				// The query is sorted descending by codeLectivo, so the highest code is listed
				// first.
				SIGESDirectoryImpl siges = new SIGESDirectoryImpl(null);
				Query<TableLectivo> query = siges.getCSE().getTableLectivoDataSet().query();
				query.sortBy("codeLectivo", SortMode.DESCENDING);

				ArrayList<Option<String>> list = new ArrayList<Option<String>>();
				for(TableLectivo anoLetivo : query.asList())
					list.add(new Option(anoLetivo.getCodeLectivo(), "<a class=\"font150 padding10 displayblock\" href=\"" + newAnoLetivoURL + anoLetivo.getCodeLectivo() + "\">" + SIGESStoredProcedures.getAnoLectivoDescription(anoLetivo.getCodeLectivo()) + "</a>"));

				// The window embeds this grid by the ID changeLetivoGrid_grid, so renaming the
				// grid means changing the window's items as well.
				GridDefinition gridDefinition = new GridDefinition("changeLetivoGrid", this);
				gridDefinition.setDataList(list);
				gridDefinition.setReadonly(true);
				gridDefinition.setAutoRenderGrid(false);
				gridDefinition.setExportToExcel(false);
				gridDefinition.setShowHeader(false);
				gridDefinition.setShowResetConfigButton(false);
				gridDefinition.addColumnElment(new GridColumn().setAttribute("value").setWidth("100").setAlign("center"));

				GridPanelDefinition<GridDefinition> gridPanel = new GridPanelDefinition<GridDefinition>(gridDefinition);
				getContributions().addContributions(getWebUIJavascriptAPI().getAPIImpl().getGrid(gridPanel));

				WindowDefinition windowDef = new WindowDefinition();
				windowDef.setTitle(getTagMessage("changeAnoLetivo"));
				windowDef.setShowHeader(true);
				windowDef.setBodyCssClass("backgwhite");
				windowDef.setWidth(400);
				windowDef.setHeight(300);
				windowDef.setItems("changeLetivoGrid_grid");
				windowDef.setModal(true);
				// Names the JavaScript function openAnoLetivoSelector, which the year link's
				// onclick calls to open the modal.
				windowDef.setWindowCreatorJSFunctionName("openAnoLetivoSelector");
				windowDef.setButtons("cancel:" + getTagMessage("cancel"));
				windowDef.setAnimateTargetParam(false);
				windowDef.setResizable(false);

				getContributions().addContributions(getWebUIJavascriptAPI().getAPIImpl().getWindow(this, windowDef));

				// The onclick returns false so that the "#" href does not navigate.
				buffer.append("<a href=\"#\" title=\"" + getTagMessage("clickToChangeAnoLetivo") + "\" onclick=\"openAnoLetivoSelector(); return false;\">");
				buffer.append(netQAUser.getAnoLectivoFormatado());
				buffer.append("</a>");
			}
			else
				buffer.append(netQAUser.getAnoLectivoFormatado());

			out.println("            " + buffer.toString() + "</div>");
			out.println("        </div>");
			out.println("    </div>");
			out.println("    <div style=\"clear: both;\"></div>");
			out.println("</div>");
		}
		catch(Exception e){
			// Errors are only printed, so any markup already written stays in the output and the
			// page continues rendering.
			e.printStackTrace();
		}
	}

	public Boolean getAllowChange() {
		return allowChange;
	}

	public void setAllowChange(Boolean allowChange) {
		this.allowChange = allowChange;
	}	
}
