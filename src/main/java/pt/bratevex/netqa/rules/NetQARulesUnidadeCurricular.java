/*
 * Holds the view and edit checks for one codeDiscip and NetQAUser, which getInstance hands to the
 * rules manager as context parameters matching the two annotated fields. Every view check returns
 * true except canViewRUC. canViewRUC and isContentUnidadeCurricularEditable are the only two
 * checks that consult the user and codeDiscip.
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

@RuleGroup(name="NetQARulesUnidadeCurricular")
public abstract class NetQARulesUnidadeCurricular extends AbstractRuleGroup {

	private static IRulesManager ruleManager				= (IRulesManager) DIFIoCRegistry.getRegistry().getImplementation(IRulesManager.class);  

	public static NetQARulesUnidadeCurricular getInstance(String codeDiscip, NetQAUser netQAUser) throws NetQAException {
		try {
			// Keys are spelled exactly as the @ContextParameter fields below. Both lookup
			// exceptions are rethrown inside NetQAException.
			Map<String, Object> parameters = new HashMap<String, Object>();
			parameters.put("codeDiscip", codeDiscip);
			parameters.put("netQAUser", netQAUser);
			return (NetQARulesUnidadeCurricular) ruleManager.getRuleGroupInstance(NetQARulesUnidadeCurricular.class, parameters);
		} catch (MissingContextException e) {
			throw new NetQAException(e);
		} catch (RuleGroupException e) {
			throw new NetQAException(e);
		} 
	}
	
	@ContextParameter
	String		codeDiscip;
	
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
	
	public Boolean canViewFUC() {
		return true;		
	}	
	
	public Boolean canViewHorario() {
		return true;		
	}
	
	public Boolean canViewInqueritos() {
		return true;		
	}
	
	public Boolean canViewPautas() {
		return true;		
	}
	
	public Boolean canViewPlanosEstudos() {
		return true;		
	}
	
	public Boolean canViewRegencia() {
		return true;		
	}
	
	//Apenas os Membros do BackOffice e o Regente da Unidade Curricular têm acesso ao RUC.
	public Boolean canViewRUC() {
		try {
			// isRegenteUC runs only for users where isBOUser is false. If either call throws
			// IdentityManagerException, the stack trace is printed and access is denied with false
			// rather than passed on.
			return netQAUser.isBOUser() || netQAUser.isRegenteUC(codeDiscip);
		} catch (IdentityManagerException e) {
			e.printStackTrace();
			return false;
		}		
	}
	
	public Boolean canViewSumarios() {
		return true;		
	}
	
	//Apenas o Administrador, os Membros do BackOffice e o Regente da Unidade Curricular podem editar o conteúdo dos campos da unidade curricular.
	public Boolean isContentUnidadeCurricularEditable() throws IdentityManagerException {
		// Tests run in the order administrator, isBOUser, isRegenteUC and stop at the first true.
		// Example: a user for whom only isRegenteUC(codeDiscip) is true passes on the third test.
		// Unlike canViewRUC, this lets an IdentityManagerException reach the caller.
		return netQAUser.isAdministrator() || netQAUser.isBOUser() || netQAUser.isRegenteUC(codeDiscip);
	}
}
