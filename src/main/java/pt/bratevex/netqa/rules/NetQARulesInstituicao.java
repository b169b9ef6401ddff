/*
 * Holds the view and edit checks for one instituicao code and NetQAUser. getInstance passes these
 * to the rules manager as context parameters under the names of the two annotated fields.
 * canViewApresentacao grants access to everyone. isContentCursoEditable is the only check that
 * consults the user.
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

@RuleGroup(name="NetQARulesInstituicao")
public abstract class NetQARulesInstituicao extends AbstractRuleGroup {

	private static IRulesManager ruleManager				= (IRulesManager) DIFIoCRegistry.getRegistry().getImplementation(IRulesManager.class);  

	public static NetQARulesInstituicao getInstance(String codeInstituicao, NetQAUser netQAUser) throws NetQAException {
		try {
			// Both manager exceptions are wrapped in NetQAException, so callers deal with one
			// checked type.
			Map<String, Object> parameters = new HashMap<String, Object>();
			parameters.put("codeInstituicao", codeInstituicao);
			parameters.put("netQAUser", netQAUser);
			return (NetQARulesInstituicao) ruleManager.getRuleGroupInstance(NetQARulesInstituicao.class, parameters);
		} catch (MissingContextException e) {
			throw new NetQAException(e);
		} catch (RuleGroupException e) {
			throw new NetQAException(e);
		} 
	}
	
	@ContextParameter
	String		codeInstituicao;
	
	@ContextParameter
	NetQAUser	netQAUser;
	
	public Boolean canViewApresentacao() {
		return true;		
	}
	
	//Apenas o Administrador e os Membros do BackOffice têm acesso a editar os conteúdos dos campos das instituições.  
	public Boolean isContentCursoEditable() throws IdentityManagerException {
		// Returns true for an administrator without calling isBOUser; otherwise it returns the
		// result of isBOUser. A null netQAUser throws NullPointerException, and an
		// IdentityManagerException propagates.
		return netQAUser.isAdministrator() || netQAUser.isBOUser();
	}
}
