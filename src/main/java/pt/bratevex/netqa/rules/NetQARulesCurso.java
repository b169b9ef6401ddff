/*
 * Decides which parts tied to a course code a NetQAUser may view or edit. getInstance hands the
 * code and the user to the rules manager as context parameters, and the checks read them back from
 * the two annotated fields. All view checks return a constant true except canViewHorario, which is
 * always false, and canViewRAC. canViewRAC and isContentCursoEditable are the only checks that
 * consult the user.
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

@RuleGroup(name="netQARulesCurso")
public abstract class NetQARulesCurso extends AbstractRuleGroup {
	
	private static IRulesManager ruleManager					= (IRulesManager) DIFIoCRegistry.getRegistry().getImplementation(IRulesManager.class);  

	public static NetQARulesCurso getInstance(String codeCurso, NetQAUser netQAUser) throws NetQAException {
		try {
			// Keys are spelled exactly as the @ContextParameter fields below.
			Map<String, Object> parameters = new HashMap<String, Object>();
			parameters.put("codeCurso", codeCurso);
			parameters.put("netQAUser", netQAUser);
			return (NetQARulesCurso) ruleManager.getRuleGroupInstance(NetQARulesCurso.class, parameters);
		} catch (MissingContextException e) {
			throw new NetQAException(e);
		} catch (RuleGroupException e) {
			throw new NetQAException(e);
		} 
	}
	
	@ContextParameter
	String		codeCurso;
	
	@ContextParameter
	NetQAUser	netQAUser;
	
	public Boolean canViewAlunos() {
		return true;		
	}
	
	public Boolean canViewApresentacao() {
		return true;		
	}
	
	public Boolean canViewCaracteristicas() {
		return true;		
	}
	
	public Boolean canViewDSD() {
		return true;		
	}
	
	public Boolean canViewHorario() {
		return false;		
	}
	
	public Boolean canViewIndicadores() {
		return true;		
	}
	
	public Boolean canViewInqueritos() {
		return true;		
	}
	
	public Boolean canViewPautas() {
		return true;		
	}
	
	//Apenas os Membros do BackOffice e o Regente do Curso têm acesso ao RAC do curso.
	public Boolean canViewRAC() {
		try {
			// Short-circuits: when isBOUser is true, isRegenteCurso is never called. An identity
			// lookup failure prints its stack trace and denies access by returning false.
			return netQAUser.isBOUser() || netQAUser.isRegenteCurso(codeCurso);
		} catch (IdentityManagerException e) {
			e.printStackTrace();
			return false;
		}		
	}
	
	public Boolean canViewPlanoEstudos() {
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
	
	//O Administrador, os Membros do BackOffice e o Regente do Curso podem editar os conteúdos dos campos do curso.
	public Boolean isContentCursoEditable() throws IdentityManagerException {
		// Unlike canViewRAC, this lets an IdentityManagerException reach the caller. Example: a
		// user who is neither administrator nor BO, but for whom isRegenteCurso(codeCurso) is
		// true, gets true from the last test.
		return netQAUser.isAdministrator() || netQAUser.isBOUser() || netQAUser.isRegenteCurso(codeCurso);
	}
}
