/*
 * Holds the view and edit checks for one docente code and NetQAUser. getInstance hands these to
 * the rules manager as context parameters named after the two annotated fields. Every canView
 * check returns true whatever the user. isContentCursoEditable is the only check that consults the
 * user.
 */
package pt.bratevex.netqa.rules;

import java.util.HashMap;
import java.util.Map;

import pt.bratevex.dif.exception.security.IdentityManagerException;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.rules.IRulesManager;
import pt.bratevex.dif.rules.annotations.ContextParameter;
import pt.bratevex.dif.rules.annotations.RuleGroup;
import pt.bratevex.dif.rules.exceptions.MissingContextException;
import pt.bratevex.dif.rules.exceptions.rules.RuleGroupException;
import pt.bratevex.dif.rules.objects.rules.AbstractRuleGroup;
import pt.bratevex.netqa.rules.exceptions.NetQAException;

@RuleGroup(name="NetQARulesDocente")
public abstract class NetQARulesDocente extends AbstractRuleGroup {

	private static IRulesManager ruleManager				= (IRulesManager) DIFIoCRegistry.getRegistry().getImplementation(IRulesManager.class);  

	public static NetQARulesDocente getInstance(String codeDocente, NetQAUser netQAUser) throws NetQAException {
		try {
			// Map keys are spelled exactly as the @ContextParameter fields below. A
			// MissingContextException or RuleGroupException from the manager is rethrown wrapped
			// in NetQAException.
			Map<String, Object> parameters = new HashMap<String, Object>();
			parameters.put("codeDocente", codeDocente);
			parameters.put("netQAUser", netQAUser);
			return (NetQARulesDocente) ruleManager.getRuleGroupInstance(NetQARulesDocente.class, parameters);
		} catch (MissingContextException e) {
			throw new NetQAException(e);
		} catch (RuleGroupException e) {
			throw new NetQAException(e);
		} 
	}
	
	@ContextParameter
	String		codeDocente;
	
	@ContextParameter
	NetQAUser	netQAUser;
	
	/**
	 * Like every other canView method here, returns true without reading netQAUser, so it can't
	 * fail even when the user is null.
	 */
	public Boolean canViewApresentacao() {
		return true;		
	}
	
	public Boolean canViewCaracteristicas() {
		return true;		
	}
	
	public Boolean canViewCargosGestao() {
		return true;		
	}
	
	public Boolean canViewCurriculum() {
		return true;		
	}
	
	public Boolean canViewDSD() {
		return true;		
	}
	
	public Boolean canViewExperienciaProfissional() {
		return true;		
	}
	
	public Boolean canViewFormacaoComplementar() {
		return true;		
	}
	
	public Boolean canViewHabilitacoesLiterarias() {
		return true;		
	}
	
	public Boolean canViewHistoricoAnoLetivo() {
		return true;		
	}
	
	public Boolean canViewHorario() {
		return true;		
	}
	
	public Boolean canViewIdiomas() {
		return true;		
	}
	
	public Boolean canViewInqueritos() {
		return true;		
	}
	
	public Boolean canViewInvestigacao() {
		return true;		
	}
	
	public Boolean canViewOrientacaoTeses() {
		return true;		
	}
	
	public Boolean canViewParticipacaoJuri() {
		return true;		
	}
	
	public Boolean canViewOutrasActividades() {
		return true;		
	}
	
	public Boolean canViewPautas() {
		return true;		
	}
	
	public Boolean canViewPremiosLouvores() {
		return true;		
	}
	
	public Boolean canViewProjetos() {
		return true;		
	}
	
	public Boolean canViewRegencia() {
		return true;		
	}
	
	public Boolean canViewSumarios() {
		return true;		
	}
	
	//Apenas o Administrador e os Membros do BackOffice podem editar os conteúdos dos campos de um docente.
	public Boolean isContentCursoEditable() throws IdentityManagerException {
		// isAdministrator is checked first, so isBOUser runs only when it returns false. An
		// IdentityManagerException from either call goes to the caller, and a null netQAUser
		// throws NullPointerException.
		return netQAUser.isAdministrator() || netQAUser.isBOUser();
	}
}
