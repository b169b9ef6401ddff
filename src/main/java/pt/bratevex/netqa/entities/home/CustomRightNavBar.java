/*
 * Replaces the default right navigation bar stage. On execution it walks the NetQA user's profiles
 * and, for each SiGES profile instance, builds an HTML entry from the profile name and instance
 * description. Course and curricular-unit regencies are linked to their stages. The entries are
 * published as the stage results cargos, cursos and ucs. The view also reads helper getters: the
 * stage whose content the page shows, the main response's side-menu options, visible UONode
 * records, and whether the content stage belongs to the netqa or csenet application.
 */
package pt.bratevex.netqa.entities.home;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pt.bratevex.dif.controller.interfaces.IDIFResponse;
import pt.bratevex.dif.dataminer.session.IDDMUserProfile;
import pt.bratevex.dif.dem.annotations.entities.StageDefinition;
import pt.bratevex.dif.dem.annotations.netqa.InjectNetQAUser;
import pt.bratevex.dif.dem.annotations.stage.Execute;
import pt.bratevex.dif.dem.annotations.stage.View;
import pt.bratevex.dif.dem.annotations.stage.controller.DispatcherMode;
import pt.bratevex.dif.dem.interfaces.IStage;
import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.dif.presentation.entities.system.home.RightNavBar;
import pt.bratevex.dif.presentation.views.jsp.taglibs.TagLibUtils;
import pt.bratevex.netqa.entities.frontoffice.CursoStage;
import pt.bratevex.netqa.entities.frontoffice.UnidadeCurricularStage;
import pt.bratevex.netqa.model.InetQAService;
import pt.bratevex.netqa.model.data.UONode;
import pt.bratevex.netqa.rules.NetQAUser;
import pt.bratevex.netqa.rules.NetQAUtils;
import pt.bratevex.siges.cmenet.business.session.AbstractSiGESDDMUserProfile;
import pt.bratevex.siges.cmenet.business.session.CMEUserProfileCargoGestao;
import pt.bratevex.siges.cmenet.business.session.CMEUserProfileRegenciasDeCurso;
import pt.bratevex.siges.cmenet.business.session.CMEUserProfileRegenciasDeUnidadeCurricular;
import pt.bratevex.siges.presentation.utils.SideMenuOption;
import pt.bratevex.utils.common.StringUtils;
import pt.bratevex.utils.common.collections.CaseInsentiveArrayList;

@StageDefinition(id="customdifrightnavbar", name = "Right Navigation Bar", service = "difhomeservice", overrideDefault="difrightnavbar")
@View(target="internal/rightnavbar.jsp", defaultView = true)
@DispatcherMode(authenticate=false, authorize=false)
public class CustomRightNavBar extends RightNavBar {

  @Inject
  protected InetQAService netQADatabaseService;
  
  @InjectNetQAUser
  protected NetQAUser     netQAUser;

  
  @Execute
  public void execute() {
    List<String> cargos = new ArrayList<>();
    List<String> cursos = new ArrayList<>();
    List<String> ucs = new ArrayList<>();
    
    for (IDDMUserProfile profile : getNetQAUser().getProfiles()) {
      if (profile instanceof AbstractSiGESDDMUserProfile) {
        for (String instanceID : profile.getInstanceIDs()) {
          // A fresh buffer per instance means a profile with two instances yields two separate
          // entries.
          StringBuffer buffer = new StringBuffer();
          String       name   = profile.getProfileNameOnly(instanceID, context.getLanguage());
          String       detail = profile.getProfileInstanceDescriptionOnly(instanceID, context.getLanguage());
          
          
          buffer.append(name);

          // Without a description the entry is just the name, with no link or span even for
          // regency profiles.
          if (StringUtils.isNotBlank(detail)) {
            buffer.append("<br/><span class='font85 themecolor00'>");
            
            if (profile instanceof CMEUserProfileRegenciasDeUnidadeCurricular) {
              // The opening anchor is inserted at position 0 so it wraps the name as well. The
              // anchor closes after the detail inside the span, giving <a
              // href='...codeDiscip=X'>Name<br/><span ...>Detail</a></span>.
              buffer.insert(0, "<a href='" + TagLibUtils.getStageLinkWithParameters(UnidadeCurricularStage.class.getSimpleName(), "codeDiscip=" + instanceID) + "'>");
              buffer.append(detail + "</a>");
            }
            else if (profile instanceof CMEUserProfileRegenciasDeCurso) {
              buffer.insert(0, "<a href='" + TagLibUtils.getStageLinkWithParameters(CursoStage.class.getSimpleName(), "codeCurso=" + instanceID) + "'>");
              buffer.append(detail + "</a>");
            } 
            else {
              buffer.append(detail);
            }
            
            buffer.append("</span>");
          }
          
          // Entries from SiGES profiles of any other subclass are built but kept in none of the
          // three lists.
          if (profile instanceof CMEUserProfileCargoGestao) {
            cargos.add(buffer.toString());
          } else if (profile instanceof CMEUserProfileRegenciasDeCurso) { 
            cursos.add(buffer.toString());
          } else if (profile instanceof CMEUserProfileRegenciasDeUnidadeCurricular) { 
            ucs.add(buffer.toString());
          }
        }
      }
    }
    
    // All three lists are always published, and they are empty when the user has no matching
    // profiles.
    context.addStageResult("cargos", cargos);
    context.addStageResult("cursos", cursos);
    context.addStageResult("ucs", ucs);
  }
  
  public IStage getContentStage() {

    // The main response is read from a request attribute; when that attribute is absent, the bar
    // stage itself is returned.
    IDIFResponse mainResponse = (IDIFResponse) context.getRequest() .getAttribute("mainResponseObject");
    if (mainResponse == null) {
      return (IStage) this;
    }

    return mainResponse.getStageInstance();
  }
  
  public boolean getHasContextMenu() {
    List<SideMenuOption> options = getRightNavBarLinks();

    // A null option list and an empty one both mean there is no context menu.
    return (options != null) && !options.isEmpty();
  } 
  
  
  public Map<String, String> getNetQAMessages() {
    return NetQAUtils.getApplicationMessages(context.getLanguage());
  }
  
  public NetQAUser getNetQAUser() {
    return netQAUser;
  }
  
  public List<SideMenuOption> getRightNavBarLinks() {

    return SideMenuOption.getOptionsInMainResponse(context);
  }  
  
  public Boolean getShowUserInfo() {
    return false;
  }
  
  public List<UONode> getUOList() throws DataSetException {
    // Only nodes whose visible attribute equals the string true are kept, sorted by position and
    // then by name.
    return netQADatabaseService.getUONodeDataSet().query().equals("visible", "true")
        .sortBy("position").sortBy("name").asList();
  }
  
  public boolean isNetQAApplicationStage() {
    CaseInsentiveArrayList list = new CaseInsentiveArrayList();
    
    list.add("netqa");
    list.add("csenet");

    return list.contains(getContentStage().getService().getApplication().getID());
  }
}
