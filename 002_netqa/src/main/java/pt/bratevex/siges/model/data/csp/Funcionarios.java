package pt.bratevex.siges.model.data.csp;

/**
 * A member of staff, teachers among them (CSP.T_FUNCIONARIOS).
 */
public class Funcionarios {

	private Long	codeFuncionario;
}
