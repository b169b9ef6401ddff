/*
 * Replaces the default page template stage and sets what the template view shows. The header, the
 * goto-content link and the top logout link are hidden. The right side bar, the top-bar date, the
 * login/logout/register link and the breadcrumbs are shown. It resolves the stage whose content
 * the page holds from the request's main response. That stage decides whether the page belongs to
 * the netqa application and whether the navigation bar shows.
 */
package pt.bratevex.netqa.entities.home;

import java.util.Map;

import pt.bratevex.dif.controller.interfaces.IDIFResponse;
import pt.bratevex.dif.dem.annotations.entities.StageDefinition;
import pt.bratevex.dif.dem.annotations.stage.View;
import pt.bratevex.dif.dem.annotations.stage.controller.DispatcherMode;
import pt.bratevex.dif.dem.interfaces.IStage;
import pt.bratevex.dif.presentation.entities.system.home.DIFTemplate;
import pt.bratevex.netqa.rules.NetQAUtils;

@StageDefinition(name="CustomTemplate", service="HomeService", overrideDefault="diftemplate")
@DispatcherMode(authorize=false, authenticate=false)
@View(target="internal/difTemplate.jsp")
public class CustomTemplate extends DIFTemplate {

	public IStage getContentStage() {

		IDIFResponse mainResponse = (IDIFResponse) context.getRequest() .getAttribute("mainResponseObject");
		if (mainResponse == null) {
			return (IStage) this;
		}

		return mainResponse.getStageInstance();
	}
	
	public Map<String, String> getNetQAMessages(){
		return NetQAUtils.getApplicationMessages(context.getLanguage());
	}

	@Override
	public String getRightBarCSSClass() {
		return super.getRightBarCSSClass();
	}
	
	public Boolean getShowHeader() {
		return false;
	}

	public boolean getShowRightSideBar() {
		return true;
	}
	
	public Boolean getShowTopBarDate() {
		return true;
	}
	
	public Boolean getShowTopBarGotoContent() {
	    return false;
	}
	
	public Boolean getShowTopLoginLogoutRegisterLink() {
		return true;
	}
	
	public Boolean getShowTopLogoutLink() {
	    return false;
	}
	
	public boolean isNetQAApplicationStage() {
		return "netqa".equalsIgnoreCase( getContentStage().getService().getApplication().getID() );
	}
	
	public boolean isShowBreadCrumbs() {
	    return true;
	}
	
	public boolean isShowNavigationBar() {
		// The navigation bar is hidden only on the home stage, matched against HomeNetQA's simple
		// class name ignoring case.
		return !getContentStage().getID().equalsIgnoreCase(HomeNetQA.class.getSimpleName());
	}
}
